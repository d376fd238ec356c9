/*
 * Turns the state of a bidirectional static CR LSP into a hop change row. The tunnel key is
 * derived by building a throwaway StaticTunnel with the LSP's device, VR and name, then passing it
 * to the static tunnel FDN parser. The hop is a fresh, defaulted record filled from the forward
 * and backward fields, with the LSP status set alongside it. Encode only.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspHop;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspHopChangeAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.BiStaticCrLspStateInfo;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;

/**
 * Encodes the changed hop of a bidirectional static CR LSP (the static tunnel of its name) for the
 * hop change report: tunnel key, hop (role, labels, next hops, out-interface) and LSP status.
 */
public class QAsnLspHopChangeAttrForStaticTunnelTranslator
    extends OnlyEncodeAsnTranslator<QAsnLspHopChangeAttr, BiStaticCrLspStateInfo>
{
    @Override
    public void encode(BiStaticCrLspStateInfo mo, QAsnLspHopChangeAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The tunnel is named after the LSP, so the key points to the static tunnel that has the
        // LSP's name on the same device and VR.
        StaticTunnel tunnel = new StaticTunnel();
        tunnel.setDevID(mo.getDevID());
        tunnel.setVrID(mo.getVrID());
        tunnel.setTunnelName(mo.getLspName());
        asn.oTunnelKey = MplsUtil.getStaticTunnelFdnParser().getUniResID(tunnel);
        QAsnLspHop hop = new QAsnLspHop();
        // Defaults are applied first, so hop fields not written below, such as the in-interface
        // name and backward out-interface, keep their default values.
        AsnUtil.setDefaultAsnValue(hop);
        hop.strLspName = getBytes(mo.getLspName());
        // Role and status go through intValue with -1 as the fallback for an absent value, the
        // same -1 used for missing labels.
        hop.iLsrType = intValue(mo.getLsrRole(), -1);
        hop.iInLabel = null == mo.getForwardInLabel() ? -1 : mo.getForwardInLabel().intValue();
        hop.iOutLabel = null == mo.getForwardOutLabel() ? -1 : mo.getForwardOutLabel().intValue();
        hop.iBackwardInLabel = null == mo.getBackwardInLabel() ? -1 : mo.getBackwardInLabel().intValue();
        hop.iBackwardOutLabel = null == mo.getBackwardOutLabel() ? -1 : mo.getBackwardOutLabel().intValue();
        hop.strNextHop = getBytes(mo.getForwardNextHop());
        hop.strBackwardNextHop = getBytes(mo.getBackwardNextHop());
        hop.strOutIfName = getBytes(mo.getForwardOutIf());
        asn.oLspHop = hop;
        asn.iLspStatus = intValue(mo.getLspStatus(), -1);
    }

    @Override
    public Class<QAsnLspHopChangeAttr> getAsnClass()
    {
        return QAsnLspHopChangeAttr.class;
    }

    @Override
    public Class<BiStaticCrLspStateInfo> getMoClass()
    {
        return BiStaticCrLspStateInfo.class;
    }
}
