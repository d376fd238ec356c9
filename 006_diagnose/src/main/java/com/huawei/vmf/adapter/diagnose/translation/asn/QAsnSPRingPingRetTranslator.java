/*
 * Translates ring ping results in both directions between an ASN message and a RingPingResult
 * model. decode first has the shared spec translator decode the key properties.
 * decodeRingPingResult then registers the model in the context and chooses add or delete. Only a
 * non-delete result gets its source and destination node ids. After that,
 * decodeRingPingResultDetail always hands packet length, sequence, ttl and delay to the spec
 * translator. encode runs the same stages in reverse: it registers the model, then encodes the key
 * properties, the node ids and the detail fields.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingPingRet;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnSPRingPingRetSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.RingPingResult;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnSPRingPingRetTranslator extends
		AbstractAsnTranslator<QAsnSPRingPingRet, RingPingResult> {

	/**
	 * An empty mask table passed with every integerValue call in this class. No mask entries are
	 * defined for this model's fields.
	 */
	public static final Object[][] Z_RINGPINGRESULTMASKS = {};

    /**
     * One spec translator instance serves both the decode and encode paths. It owns the key,
     * packet and delay field handling.
     */
    private final QAsnSPRingPingRetSpecTranslator qasnSPRingPingRetSpecTranslator =
        new QAsnSPRingPingRetSpecTranslator();
        
	@Override
	public void decode(QAsnSPRingPingRet asn, RingPingResult mo,
			IAsnTranslationContext context) throws VMFException {

        if (asn == null || mo == null) {
            return;
        }

        // 1.key properties are decoded.
        qasnSPRingPingRetSpecTranslator.decodeKeyProperties(asn, mo, context);

        // Runs before the detail step. On a delete this method returns before setting the node
        // ids, but decode still goes on to decode the detail fields.
        decodeRingPingResult(asn, mo, context);

        decodeRingPingResultDetail(asn, mo, context);

        if (isDelete(0, null, context)) {
            return;
        }
    }

    public void decodeRingPingResult(QAsnSPRingPingRet asn,
            RingPingResult mo, IAsnTranslationContext context)
            throws VMFException {

        qasnSPRingPingRetSpecTranslator.decodeQAsnSPRingPingRetSpecKeys(asn,
                mo, context);
        // The spec keys are decoded, then the model is stored in the context under its class name,
        // and only after that is the add/delete decision made from that context.
        context.addProperty(RingPingResult.class.getName(), mo);

        // The base class decides the operation from the context using zero arguments. A DELETE
        // skips the node id fields below.
        EOperationType operType = this.setAddOrDeleted(mo, 0, 0, context);

        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        
        // integerValue receives the raw message value, the model property name and the empty mask
        // table. The result is set as the model's source node id, and the destination is handled
        // the same way.
        mo.setSrcNodeId(integerValue(asn.srcNodeID, "srcNodeId", Z_RINGPINGRESULTMASKS, mo, context));


        mo.setDstNodeId(integerValue(asn.destNodeID, "dstNodeId", Z_RINGPINGRESULTMASKS, mo, context));

    }

    public void decodeRingPingResultDetail(QAsnSPRingPingRet asn,
            RingPingResult mo, IAsnTranslationContext context)
            throws VMFException {

		qasnSPRingPingRetSpecTranslator.decodePktLen(asn, mo, context);
		
		qasnSPRingPingRetSpecTranslator.decodePktSeq(asn, mo, context);
		
		qasnSPRingPingRetSpecTranslator.decodeTtl(asn, mo, context);
		
		qasnSPRingPingRetSpecTranslator.decodeDelay(asn, mo, context);
		
    }

	@Override
	public void encode(RingPingResult mo, QAsnSPRingPingRet asn,
			IAsnTranslationContext context) throws VMFException {

        if (asn == null || mo == null) {
            return;
        }

        // In encode the model is registered in the context first, before any spec translator call
        // runs.
        context.addProperty(RingPingResult.class.getName(), mo);

        qasnSPRingPingRetSpecTranslator.encodeKeyProperties(mo, asn, context);

        encodeRingPingResult(mo, asn, context);

        encodeRingPingResultDetail(mo, asn, context);
    }

    public void encodeRingPingResult(RingPingResult mo,
            QAsnSPRingPingRet asn, IAsnTranslationContext context)
            throws VMFException {

        // intValue turns the model's node ids into the int fields of the message. No delete check
        // guards them.
        asn.srcNodeID = intValue(mo.getSrcNodeId());

        asn.destNodeID = intValue(mo.getDstNodeId());

    }

    public void encodeRingPingResultDetail(RingPingResult mo,
            QAsnSPRingPingRet asn, IAsnTranslationContext context)
            throws VMFException {

		qasnSPRingPingRetSpecTranslator.encodePktLen(mo, asn, context);
		
		qasnSPRingPingRetSpecTranslator.encodePktSeq(mo, asn, context);
		
		qasnSPRingPingRetSpecTranslator.encodeTtl(mo, asn, context);
		
		qasnSPRingPingRetSpecTranslator.encodeDelay(mo, asn, context);
		
    }

    @Override
    public Class<QAsnSPRingPingRet> getAsnClass() {

        return QAsnSPRingPingRet.class;
    }

    @Override
    public Class<RingPingResult> getMoClass() {

        return RingPingResult.class;
    }

}
