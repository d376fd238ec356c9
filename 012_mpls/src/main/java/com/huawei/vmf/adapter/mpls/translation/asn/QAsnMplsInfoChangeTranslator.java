package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnMplsInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;

/**
 * Encodes a created, changed or deleted MPLS common configuration (the LSR ID of a device) for the
 * MPLS change report, as the MPLS configuration record.
 */
public class QAsnMplsInfoChangeTranslator extends OnlyEncodeAsnTranslator<QAsnMplsInfo, MplsCommonCfg>
{
    /**
     * Encoding is delegated entirely to QAsnMplsInfoTranslator, so the change report carries the
     * same record as the plain MPLS information. Null handling is left to that translator.
     */
    private final QAsnMplsInfoTranslator mplsInfoTranslator = new QAsnMplsInfoTranslator();

    @Override
    public void encode(MplsCommonCfg mo, QAsnMplsInfo asn, IAsnTranslationContext context) throws VMFException
    {
        mplsInfoTranslator.encode(mo, asn, context);
    }

    @Override
    public Class<QAsnMplsInfo> getAsnClass()
    {
        return QAsnMplsInfo.class;
    }

    @Override
    public Class<MplsCommonCfg> getMoClass()
    {
        return MplsCommonCfg.class;
    }
}
