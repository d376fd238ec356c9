package com.huawei.vmf.adapter.mpls.notify;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteProtectionGroupRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.reportfm.EventReportFrameOnMoChanged;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;

/**
 * Reports deleted MPLS rings. Upstream handles a ring as a protection group (its label is set
 * through the protection group modify request), so a deleted ring goes out as a deleted
 * protection group, keyed by the ring's resource ID.
 */
public class MplsRingEventHandler extends EventReportFrameOnMoChanged
{
    /**
     * Registers the delete report.
     */
    public MplsRingEventHandler()
    {
        // Only deletes of MplsRing are registered; each goes out as a protection group key in
        // lstProtectionGroupKey.
        registerEventHandler(MplsRing.class, 12L, QAsnDeleteProtectionGroupRpt.class,
            new OnlyEncodeAsnTranslator<QAsnUniResID, MplsRing>()
            {
                @Override
                public void encode(MplsRing mo, QAsnUniResID asn, IAsnTranslationContext context)
                    throws VMFException
                {
                    // The key comes from the ring FDN parser; its four fields are copied one by
                    // one into the report's struct.
                    QAsnUniResID key = new MplsRingFdnParser().getUniResID(mo);
                    asn.neID = key.neID;
                    asn.strFDN = key.strFDN;
                    asn.strMOC = key.strMOC;
                    asn.poSerialNum = key.poSerialNum;
                }

                @Override
                public Class<QAsnUniResID> getAsnClass()
                {
                    return QAsnUniResID.class;
                }

                @Override
                public Class<MplsRing> getMoClass()
                {
                    return MplsRing.class;
                }
            }, "lstProtectionGroupKey", 65701, null);
    }
}
