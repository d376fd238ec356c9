/*
 * Maps a pseudo-wire trace result, which holds a list of hops, to and from an Ipv4TraceResult.
 * decode reads key properties and spec keys, stores the result in the context and gets the
 * operation type from setAddOrDeleted. Unless the type is DELETE, it converts the hop list into
 * detail models through QAsnTracertTranslator and marks that property as changed. encode stores
 * the model, writes the key properties and converts the details back into a hop list.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwTracertResult;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracertList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnPwTracertResultSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4TraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4TraceResultDetail;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnPwTracertResultTranslator extends AbstractAsnTranslator<QAsnPwTracertResult, Ipv4TraceResult> {
    /**
     * Typed as the translator interface, whose list-taking decode and encode convert every hop in
     * one call.
     */
    private final IAsnTranslator<QAsnTracert, Ipv4TraceResultDetail> qasnTracertTranslator = new QAsnTracertTranslator();
    /**
     * Holds the key-property and spec-key logic for the trace result, and is reused by decode and
     * encode.
     */
    private final QAsnPwTracertResultSpecTranslator qasnPwTracertResultSpecTranslator = new QAsnPwTracertResultSpecTranslator();
   
    public Class<QAsnPwTracertResult> getAsnClass() {
        return QAsnPwTracertResult.class;
    }

    public Class<Ipv4TraceResult> getMoClass() {
        return Ipv4TraceResult.class;
    }

    @Override
    public void decode(final QAsnPwTracertResult asnModel,
                       final Ipv4TraceResult moModel,
                       final IAsnTranslationContext context) throws VMFException {
        if (asnModel == null || moModel == null) {
            return;
        }

        this.qasnPwTracertResultSpecTranslator.decodeKeyProperties(asnModel,
                moModel, context);
        // Key properties are read before decodeIpv4TraceResult, so the result has its identity
        // when the operation type is worked out.
        this.decodeIpv4TraceResult(asnModel, moModel, context);
        if (isDelete(0, null, context)) {
            return;
        }
        
    }

    @Override
    public void encode(final Ipv4TraceResult moModel,
                       final QAsnPwTracertResult asnModel,
                       final IAsnTranslationContext context) throws VMFException {
        if (asnModel == null || moModel == null) {
            return;
        }

        // The model is placed in the context before the key properties are encoded.
        context.addProperty(Ipv4TraceResult.class.getName(), moModel);
        this.qasnPwTracertResultSpecTranslator.encodeKeyProperties(moModel,
                asnModel, context);

        this.encodeIpv4TraceResult(moModel, asnModel, context);
    }
    
    public void decodeIpv4TraceResult(final QAsnPwTracertResult asnModel,
                                      final Ipv4TraceResult moModel,
                                      final IAsnTranslationContext context) throws VMFException {
    	// Spec keys are decoded before the result is stored in the context under its class name.
    	this.qasnPwTracertResultSpecTranslator.decodeQAsnPwTracertResultSpecKeys(asnModel, moModel, context);
    	context.addProperty(Ipv4TraceResult.class.getName(), moModel);
        EOperationType operType = setAddOrDeleted(moModel, 0, 0, context);
        // A result whose type is DELETE keeps its existing hop details, and the list is not
        // decoded.
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        this.decodeTracertList(asnModel, moModel, context);
    }

    private void decodeTracertList(
                                   final QAsnPwTracertResult asnModel,
                                   final Ipv4TraceResult moModel,
                                   final IAsnTranslationContext context) throws VMFException {
        // A missing hop list leaves the details untouched and does not mark them as changed.
        if (null == asnModel.tracertList) {
            return;
        }

        // Decoded hops are added to the details already on the model. setChanged then receives the
        // full combined collection.
        moModel.addIpv4TraceResultDetails(this.qasnTracertTranslator.decode(
        		asnModel.tracertList, context));
        setChanged(moModel, "ipv4TraceResultDetails",
        		moModel.getIpv4TraceResultDetails(), context);
    }
    
    public void encodeIpv4TraceResult(final Ipv4TraceResult moModel,
            final QAsnPwTracertResult asnModel,
            final IAsnTranslationContext context) throws VMFException {
    	this.encodeTracertList(moModel, asnModel, context);
    }
    
    private void encodeTracertList(final Ipv4TraceResult moModel,
            final QAsnPwTracertResult asnModel,
            final IAsnTranslationContext context) throws VMFException {
		// If the model has no details, tracertList is not touched and may stay null.
		if (null == moModel.getIpv4TraceResultDetails()) {
			return;
		}
		// The list is created only if it is absent, so encoded hops are appended after any that
		// are already there.
		if (null == asnModel.tracertList) {
			asnModel.tracertList = new QAsnTracertList();
		}
		asnModel.tracertList.addAll(this.qasnTracertTranslator.encode(
				moModel.getIpv4TraceResultDetails(), context));
    }
    
}
