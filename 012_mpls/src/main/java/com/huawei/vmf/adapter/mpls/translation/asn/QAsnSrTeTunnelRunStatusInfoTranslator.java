/*
 * Fills a tunnel run-status notification for a router-model SR-TE tunnel. The key comes from a
 * ROUTER-type FDN parser built on each call, the run status from the oper status, and the
 * operation result from the tunnel and the context. Nothing is written unless both the record and
 * the tunnel are given.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelRunStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

/**
 * Encodes the running status of an SR-TE tunnel (router model) for the tunnel status report.
 */
public class QAsnSrTeTunnelRunStatusInfoTranslator extends OnlyEncodeAsnTranslator<QAsnTunnelRunStatusInfo, SrTeTunnel>
{
    @Override
    @SuppressWarnings("unchecked")
    public void encode(SrTeTunnel mo, QAsnTunnelRunStatusInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.oNotifyTnlKey = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER).getUniResID(mo);
        // Unlike QAsnSrTeRunStatusInfoTranslator, the status is set on every call through
        // AsnUtil.intValue instead of being skipped when the oper status is absent.
        asn.iRunStatus = AsnUtil.intValue(mo.getOperStatus());
        asn.poOperResult = getAsnOperResult(mo, context);
    }

    @Override
    public Class<QAsnTunnelRunStatusInfo> getAsnClass()
    {
        return QAsnTunnelRunStatusInfo.class;
    }

    @Override
    public Class<SrTeTunnel> getMoClass()
    {
        return SrTeTunnel.class;
    }
}
