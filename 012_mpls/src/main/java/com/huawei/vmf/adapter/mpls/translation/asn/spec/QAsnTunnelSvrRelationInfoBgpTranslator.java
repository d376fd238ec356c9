/*
 * Encodes the tunnel side of a relation record for a BGP LSP. No FDN parser is used here; instead
 * the tunnel key is a placeholder resource ID built from the device ID and fixed "BGPLSP" text.
 * The method also sets a constant signal type and the next hop, and the base class adds the
 * service key afterwards.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.route.model.BgpLspInfo;

public class QAsnTunnelSvrRelationInfoBgpTranslator extends QAsnTunnelSvrRelationInfoTranslator<BgpLspInfo>
{

    public Class<BgpLspInfo> getMoClass()
    {
        return BgpLspInfo.class;
    }

    @Override
    protected void encodeTunnelKey(BgpLspInfo mo, QAsnTunnelSvrRelationInfo asn, IAsnTranslationContext context)
    {
        // Every BGP LSP relation gets this same fixed signal type.
        asn.iSignalType = 8;
        asn.oTunnelKey = getEmptyFdn(mo);
        // The next hop is copied only when present; otherwise poNextHop keeps its previous value.
        if (null != mo.getNextHop())
        {
            asn.poNextHop = mo.getNextHop().getBytes();
        }
    }

    /**
     * 返回以BGPLSP为MOC和FDN的占位fdn
     * @param mo
     * @return
     */
    private QAsnUniResID getEmptyFdn(BgpLspInfo mo)
    {
        QAsnUniResID qAsnUniResID = new QAsnUniResID();

        // The device ID is the only per-object part of the placeholder, so two BGP LSPs on one
        // device produce equal keys.
        qAsnUniResID.neID = AsnUtil.intValue(mo.getDevID());
        qAsnUniResID.strMOC = "BGPLSP".getBytes();
        qAsnUniResID.strFDN = "BGPLSP".getBytes();
        return qAsnUniResID;
    }

}
