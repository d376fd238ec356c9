/*
 * Supplies the tunnel part of a tunnel-service relation for SR-TE tunnels of the AC model. It
 * overrides only the tunnel-key step of the base relation translator and writes a resource ID in
 * the AC form with a fixed signal type.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelSvrRelationInfoTranslator;

/**
 * Relates SR-TE tunnels of the AC model to their service: the tunnel key by the AC form and signal
 * type 7 (SR-TE).
 */
public class QAsnTunnelSvrRelationInfoSrTeACTranslator extends QAsnTunnelSvrRelationInfoTranslator<SrTeTunnelAcModel>
{
    /**
     * Signal type written for every tunnel this translator encodes.
     */
    private static final int SIGNAL_TYPE_SR_TE = 7;

    @Override
    public Class<SrTeTunnelAcModel> getMoClass()
    {
        return SrTeTunnelAcModel.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void encodeTunnelKey(SrTeTunnelAcModel mo, QAsnTunnelSvrRelationInfo asn, IAsnTranslationContext context)
    {
        // A parser set to the AC form is built on each call, so the resource ID is derived in the
        // AC form rather than in any other form.
        IFdnParser<SrTeTunnelAcModel> fdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.AC);
        asn.oTunnelKey = fdnParser.getUniResID(mo);
        asn.iSignalType = SIGNAL_TYPE_SR_TE;
    }
}
