/*
 * Maps a pseudo-wire ping result, which holds a list of ping replies, to and from an
 * Ipv4PingResult. decode reads key properties and spec keys, stores the result in the context and
 * gets the operation type. Unless the type is DELETE, it turns the reply list into detail models
 * through QAsnPingTranslator and marks that property as changed; it then decodes the LSP reference
 * key. encode does the reverse: it builds the reply list from the details, then writes the LSP
 * reference key.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPing;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwPingResult;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnPwPingResultSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResultDetail;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnPwPingResultTranslator extends AbstractAsnTranslator<QAsnPwPingResult, Ipv4PingResult> {
    /**
     * Typed as the translator interface, whose list-taking decode and encode convert a whole reply
     * list in one call.
     */
    private final IAsnTranslator<QAsnPing, Ipv4PingResultDetail> qasnPingTranslator = new QAsnPingTranslator();
    private final QAsnPwPingResultSpecTranslator qasnPwPingResultSpecTranslator = new QAsnPwPingResultSpecTranslator();
   
    public Class<QAsnPwPingResult> getAsnClass() {
        return QAsnPwPingResult.class;
    }

    public Class<Ipv4PingResult> getMoClass() {
        return Ipv4PingResult.class;
    }

    @Override
    public void decode(final QAsnPwPingResult asnModel,
                       final Ipv4PingResult moModel,
                       final IAsnTranslationContext context) throws VMFException {
        if (asnModel == null || moModel == null) {
            return;
        }

        this.qasnPwPingResultSpecTranslator.decodeKeyProperties(asnModel,
                moModel, context);
        // decodeIpv4PingResult runs before the LSP reference key is decoded, so the reference is
        // read even for a result whose operation type is DELETE.
        this.decodeIpv4PingResult(asnModel, moModel, context);
        this.qasnPwPingResultSpecTranslator.decodeKeyRefMoLspPingResult(asnModel, moModel, context);
        if (isDelete(0, null, context)) {
            return;
        }
        
    }

    @Override
    public void encode(final Ipv4PingResult moModel,
                       final QAsnPwPingResult asnModel,
                       final IAsnTranslationContext context) throws VMFException {
        if (asnModel == null || moModel == null) {
            return;
        }

        // The model is added to the context before its key properties are encoded.
        context.addProperty(Ipv4PingResult.class.getName(), moModel);
        this.qasnPwPingResultSpecTranslator.encodeKeyProperties(moModel,
                asnModel, context);

        this.encodeIpv4PingResult(moModel, asnModel, context);
        this.qasnPwPingResultSpecTranslator.encodeKeyRefMoLspPingResult(moModel, asnModel, context);
    }
    
    public void decodeIpv4PingResult(final QAsnPwPingResult asnModel,
                                     final Ipv4PingResult moModel,
                                     final IAsnTranslationContext context) throws VMFException {
    	this.qasnPwPingResultSpecTranslator.decodeQAsnPwPingResultSpecKeys(asnModel, moModel, context);
    	context.addProperty(Ipv4PingResult.class.getName(), moModel);
        // If the type is DELETE, the reply list is not decoded and the result keeps the details it
        // already had.
        EOperationType operType = setAddOrDeleted(moModel, 0, 0, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        this.decodePingList(asnModel, moModel, context);
    }

    private void decodePingList(
                                final QAsnPwPingResult asnModel,
                                final Ipv4PingResult moModel,
                                final IAsnTranslationContext context) throws VMFException {
        // An absent reply list leaves the details untouched and does not mark them as changed.
        if (null == asnModel.pingList) {
            return;
        }

        // The decoded details are added to any the model already holds rather than replacing them.
        // setChanged is then given the whole combined collection under the name
        // ipv4PingResultDetails.
        moModel.addIpv4PingResultDetails(this.qasnPingTranslator.decode(
                asnModel.pingList, context));
        setChanged(moModel, "ipv4PingResultDetails",
        		moModel.getIpv4PingResultDetails(), context);
    }
    
    /**
     * Encodes only the reply list, and key properties are left to encode.
     */
    public void encodeIpv4PingResult(final Ipv4PingResult moModel,
            final QAsnPwPingResult asnModel,
            final IAsnTranslationContext context) throws VMFException {
    	this.encodePingList(moModel, asnModel, context);
    }
    
    private void encodePingList(final Ipv4PingResult moModel,
            final QAsnPwPingResult asnModel,
            final IAsnTranslationContext context) throws VMFException {
		// With no details on the model, pingList stays as it was, including null.
		if (null == moModel.getIpv4PingResultDetails()) {
			return;
		}
		// The list is created only when it is absent, so replies already present in the record are
		// kept.
		if (null == asnModel.pingList) {
			asnModel.pingList = new QAsnPingList();
		}
		// Encoded replies are appended with addAll. For example, if the record already holds two
		// replies and the model has three details, the list ends with five.
		asnModel.pingList.addAll(this.qasnPingTranslator.encode(
				moModel.getIpv4PingResultDetails(), context));
    }
    
}
