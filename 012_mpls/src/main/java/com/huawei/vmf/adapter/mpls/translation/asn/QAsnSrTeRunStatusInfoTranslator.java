/*
 * Fills a generic run-status record for a router-model SR-TE tunnel. The key comes from a
 * ROUTER-type FDN parser built on each call, and the run status is copied from the tunnel's oper
 * status. Nothing is written unless both the record and the tunnel are given.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ipbase.QAsnRunStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

/**
 * Encodes the running status of an SR-TE tunnel for the generic status report; the SR-TE counterpart of QAsnRsvpTeRunStatusInfoTranslator.
 */
public class QAsnSrTeRunStatusInfoTranslator extends OnlyEncodeAsnTranslator<QAsnRunStatusInfo, SrTeTunnel>
{
    @Override
    @SuppressWarnings("unchecked")
    public void encode(SrTeTunnel mo, QAsnRunStatusInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.oStatusKey = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER).getUniResID(mo);
        // Without an oper status the record's iRunStatus is left untouched, so whatever the caller
        // or the record's defaults put there stays.
        if (null != mo.getOperStatus())
        {
            asn.iRunStatus = mo.getOperStatus();
        }
    }

    @Override
    public Class<QAsnRunStatusInfo> getAsnClass()
    {
        return QAsnRunStatusInfo.class;
    }

    @Override
    public Class<SrTeTunnel> getMoClass()
    {
        return SrTeTunnel.class;
    }
}
