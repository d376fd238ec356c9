/*
 * Fills a run-status report message with an interface's operational status; decoding leaves the
 * model untouched. The object key is built from the interface FDN from InterfaceFdnParser, its
 * type from FDNUtil, the device ID and the serial number. If an IInterfaceFdnParserExtPoit service
 * is registered, the model's status is set to -1 and the message's status is left unset. Otherwise
 * an undeploy reports -1 and any other operation reports the model's status.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatus;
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

public class QAsnIfmRunStatusRptTranslator extends AbstractAsnTranslator<QAsnObjRunStatus, Interface> {

    @Override
    public void decode(QAsnObjRunStatus asn, Interface mo, IAsnTranslationContext context) throws VMFException {
    }

    @Override
    public void encode(Interface mo, QAsnObjRunStatus asn, IAsnTranslationContext context) throws VMFException {
        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        String strFdn = fdnParser.getFdn(mo);
        asn.objKey.strFDN = AsnUtil.getBytes(strFdn);
        // The MOC is taken from the FDN string itself, so key and type always describe the same
        // object.
        asn.objKey.strMOC = AsnUtil.getBytes(FDNUtil.getFdnType(strFdn));
        asn.objKey.neID = mo.getDevID();
        asn.objKey.poSerialNum = AsnUtil.getBytes(mo.getSerialNum());
        Object interfaceFdnParserExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceFdnParserExtPoit.class);
        // When the extension service exists, only the key is filled and totalStatus keeps its
        // prior value.
        if(null != interfaceFdnParserExtPoit){
            mo.setIfOperStatus(-1);
            return;
        }
        EOperationType operType = context.getOperType();
        // Undeploy reports -1 whatever the model holds, so a removed interface does not report a
        // stale status.
        if (operType == EOperationType.UNDEPLOY) {
            asn.totalStatus = -1;
        } else {
            asn.totalStatus = AsnUtil.intValue(mo.getIfOperStatus());
        }
        return;
    }

    public Class<QAsnObjRunStatus> getAsnClass() {

        return QAsnObjRunStatus.class;
    }

    public Class<Interface> getMoClass() {
        return Interface.class;
    }

}
