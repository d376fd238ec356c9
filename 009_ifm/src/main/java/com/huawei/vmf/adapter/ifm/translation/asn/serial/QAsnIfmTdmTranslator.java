package com.huawei.vmf.adapter.ifm.translation.asn.serial;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesCtp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;

/**
 * The fast alarm detection switch of a CES CTP on the TDM interface; the TDM interface is the one
 * the translation context holds under the Interface class name.
 */
public class QAsnIfmTdmTranslator extends AbstractAsnTranslator<QAsnCesCtp, TdmIf>
{
    @Override
    public void decode(QAsnCesCtp asn, TdmIf mo, IAsnTranslationContext context) throws VMFException
    {
        // When the context holds no Interface under this name, or holds something else, the TDM
        // interface keeps its key fields. Only the alarm flag is set.
        Object ifm = context.getProperty(Interface.class.getName());
        if (ifm instanceof Interface)
        {
            mo.setDevID(((Interface) ifm).getDevID());
            mo.setVrID(((Interface) ifm).getVrID());
            mo.setIfName(((Interface) ifm).getIfName());
        }
        mo.setFastAlarmFlag(asn.pofastAlmDetectEnable);
    }

    @Override
    public void encode(TdmIf mo, QAsnCesCtp asn, IAsnTranslationContext context) throws VMFException
    {
        // Encode writes only the alarm flag.
        asn.pofastAlmDetectEnable = mo.getFastAlarmFlag();
    }
}
