/*
 * Translates ring trace results in both directions between an ASN message and a RingTraceResult
 * model. decode first has the shared spec translator decode the key properties.
 * decodeRingTraceResult then registers the model, chooses add or delete, and sets the ring
 * direction only when the result is not a delete. decodeRingTraceResultDetail always follows and
 * delegates destination node, responding node, node type, ttl and minimum delay. encode runs the
 * same stages and then, as its last step, fills in the message's result field.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingTracertRet;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnSPRingTracertRetSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.RingTraceResult;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnSPRingTracertRetTranslator extends
		AbstractAsnTranslator<QAsnSPRingTracertRet, RingTraceResult> {

	/**
	 * An empty mask table given to integerValue when the direction is decoded. No mask entries are
	 * defined for trace results.
	 */
	public static final Object[][] Z_RINGTRACERESULTMASKS = {};
	
    /**
     * The spec translator is shared by decode and encode and handles the key and detail fields of
     * the trace result.
     */
    private final QAsnSPRingTracertRetSpecTranslator qasnSPRingTracertRetSpecTranslator =
        new QAsnSPRingTracertRetSpecTranslator();
        
	@Override
    public void decode(QAsnSPRingTracertRet asn, RingTraceResult mo,
			IAsnTranslationContext context) throws VMFException {

        if (asn == null || mo == null) {
            return;
        }

        // 1.key properties are decoded.
        qasnSPRingTracertRetSpecTranslator.decodeKeyProperties(asn, mo, context);

        decodeRingTraceResult(asn, mo, context);

        // Runs even when decodeRingTraceResult returned early for a delete, so detail fields are
        // decoded in both cases.
        decodeRingTraceResultDetail(asn, mo, context);

        if (isDelete(0, null, context)) {
            return;
        }
    }

    public void decodeRingTraceResult(QAsnSPRingTracertRet asn,
            RingTraceResult mo, IAsnTranslationContext context)
            throws VMFException {

        qasnSPRingTracertRetSpecTranslator.decodeQAsnSPRingTracertRetSpecKeys(
                asn, mo, context);
        // The model is stored in the context under its class name before setAddOrDeleted reads
        // that context.
        context.addProperty(RingTraceResult.class.getName(), mo);

        // The zero arguments go to the base class's add/delete decision. DELETE skips only the
        // direction field.
        EOperationType operType = this.setAddOrDeleted(mo, 0, 0, context);

        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        
        // The message direction is converted by integerValue under the property name ringDirect
        // and set on the model.
        mo.setRingDirect(integerValue(asn.direction, "ringDirect", Z_RINGTRACERESULTMASKS, mo, context));

    }

    public void decodeRingTraceResultDetail(QAsnSPRingTracertRet asn,
            RingTraceResult mo, IAsnTranslationContext context)
            throws VMFException {

		qasnSPRingTracertRetSpecTranslator.decodeDestNodeID(asn, mo, context);
		
		qasnSPRingTracertRetSpecTranslator.decodeRspNodeID(asn, mo, context);
		
		qasnSPRingTracertRetSpecTranslator.decodeNodeType(asn, mo, context);
		
		qasnSPRingTracertRetSpecTranslator.decodeTtl(asn, mo, context);
		
		qasnSPRingTracertRetSpecTranslator.decodeMinDelay(asn, mo, context);
    
    }

	@Override
	public void encode(RingTraceResult mo, QAsnSPRingTracertRet asn,
			IAsnTranslationContext context) throws VMFException {

        if (asn == null || mo == null) {
            return;
        }
        // Registration comes before the key-property encode, matching the order used in decode.
        context.addProperty(RingTraceResult.class.getName(), mo);

        qasnSPRingTracertRetSpecTranslator.encodeKeyProperties(mo, asn, context);

        encodeRingTraceResult(mo, asn, context);

        encodeRingTraceResultDetail(mo, asn, context);
        
        // Set after all key and detail fields are written, so getQAsnSingleReturn works from the
        // fully populated model and the context.
        asn.poResult = this.getQAsnSingleReturn(mo, context);
    }

    public void encodeRingTraceResult(RingTraceResult mo,
            QAsnSPRingTracertRet asn, IAsnTranslationContext context)
            throws VMFException {
    	// intValue converts the model's ring direction to the message's int direction field.
    	asn.direction=intValue(mo.getRingDirect());

    }

    public void encodeRingTraceResultDetail(RingTraceResult mo,
            QAsnSPRingTracertRet asn, IAsnTranslationContext context)
            throws VMFException {
    	
		qasnSPRingTracertRetSpecTranslator.encodeDestNodeID(mo, asn, context);
		
		qasnSPRingTracertRetSpecTranslator.encodeRspNodeID(mo, asn, context);
		
		qasnSPRingTracertRetSpecTranslator.encodeNodeType(mo, asn, context);
		
		qasnSPRingTracertRetSpecTranslator.encodeTtl(mo, asn, context);
		
		qasnSPRingTracertRetSpecTranslator.encodeMinDelay(mo, asn, context);
    }


    @Override
    public Class<QAsnSPRingTracertRet> getAsnClass() {

        return QAsnSPRingTracertRet.class;
    }

    @Override
    public Class<RingTraceResult> getMoClass() {

        return RingTraceResult.class;
    }

}
