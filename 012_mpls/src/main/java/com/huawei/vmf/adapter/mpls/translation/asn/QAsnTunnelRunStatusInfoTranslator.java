/*
 * Fills a tunnel run-status record from an RSVP-TE tunnel, in the encode direction only. The key
 * comes from the tunnel's resource ID, the status from its operational status, and the result from
 * the translation context.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelRunStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;

/**
 * Encodes the running status of an RSVP-TE tunnel for the tunnel status report.
 */
public class QAsnTunnelRunStatusInfoTranslator extends OnlyEncodeAsnTranslator<QAsnTunnelRunStatusInfo, RsvpTeTunnel>
{
    @Override
    @SuppressWarnings("unchecked")
    public void encode(RsvpTeTunnel mo, QAsnTunnelRunStatusInfo asn, IAsnTranslationContext context) throws VMFException
    {
        // Either side missing leaves the record untouched rather than failing.
        if (null == asn || null == mo)
        {
            return;
        }
        // A new parser is built on each call, and the key is the unified resource ID it derives
        // from the tunnel.
        asn.oNotifyTnlKey = new RsvpTeTunnelFdnParser().getUniResID(mo);
        asn.iRunStatus = AsnUtil.intValue(mo.getOperStatus());
        // The operation result is read through the context for this tunnel, so the record reports
        // how the current operation ended.
        asn.poOperResult = getAsnOperResult(mo, context);
    }

    @Override
    public Class<QAsnTunnelRunStatusInfo> getAsnClass()
    {
        return QAsnTunnelRunStatusInfo.class;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }
}
