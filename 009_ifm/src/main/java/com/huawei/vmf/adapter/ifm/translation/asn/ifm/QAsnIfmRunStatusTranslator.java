/*
 * Fills a run-status message with an interface's status; decoding is a no-op. The status key
 * combines the FDN from InterfaceFdnParser, the FDN type from FDNUtil, the device ID and the
 * serial number. A registered IInterfaceFdnParserExtPoit service stops encoding after the key: the
 * model's status becomes -1 and iRunStatus is not written. Without that service, an undeploy sends
 * -1 and any other operation sends the model's oper status.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_ipbase.QAsnRunStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.IInterfaceFdnParserExtPoit;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

public class QAsnIfmRunStatusTranslator extends AbstractAsnTranslator<QAsnRunStatusInfo, Interface> {

    /**
     * Has no body, so incoming run-status messages change nothing in the model.
     */
    @Override
    public void decode(QAsnRunStatusInfo asn, Interface mo, IAsnTranslationContext context) throws VMFException {
    }

    @Override
    public void encode(Interface mo, QAsnRunStatusInfo asn, IAsnTranslationContext context) throws VMFException {
        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        String strFdn = fdnParser.getFdn(mo);
        asn.oStatusKey.strFDN = AsnUtil.getBytes(strFdn);
        asn.oStatusKey.strMOC = AsnUtil.getBytes(FDNUtil.getFdnType(strFdn));
        asn.oStatusKey.neID = mo.getDevID();
        asn.oStatusKey.poSerialNum = AsnUtil.getBytes(mo.getSerialNum());
        Object interfaceFdnParserExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceFdnParserExtPoit.class);
        // With the extension service present, the key is filled but the status field keeps
        // whatever value it had.
        if(null != interfaceFdnParserExtPoit){
            mo.setIfOperStatus(-1);
            return;
        }
        EOperationType operType = context.getOperType();
        // -1 marks the interface as undeployed and takes precedence over the model's status.
        if (operType == EOperationType.UNDEPLOY) {
            asn.iRunStatus = -1;
        } else {
            asn.iRunStatus = AsnUtil.intValue(mo.getIfOperStatus());
        }
        return;
    }

    public Class<QAsnRunStatusInfo> getAsnClass() {

        return QAsnRunStatusInfo.class;
    }

    public Class<Interface> getMoClass() {
        return Interface.class;
    }

}
