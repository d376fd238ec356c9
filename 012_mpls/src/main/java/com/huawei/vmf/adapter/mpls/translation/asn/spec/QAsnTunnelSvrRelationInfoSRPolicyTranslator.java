/*
 * Encodes the tunnel side of a relation record for an SR policy. Signal type comes from the tunnel
 * type, and the tunnel key is a synthetic resource ID built from the device ID and address family.
 * The policy color is placed in the next-hop field, and the base class adds the service key
 * afterwards.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.SRPolicyInfo;

public class QAsnTunnelSvrRelationInfoSRPolicyTranslator extends QAsnTunnelSvrRelationInfoTranslator<SRPolicyInfo>
{

    public Class<SRPolicyInfo> getMoClass()
    {
        return SRPolicyInfo.class;
    }

    @Override
    protected void encodeTunnelKey(SRPolicyInfo mo, QAsnTunnelSvrRelationInfo asn, IAsnTranslationContext context)
    {
        asn.iSignalType = getSignalType(mo);
        asn.oTunnelKey = getSrPolicyFdn(mo);
        // The color is written only when non-null; otherwise poNextHop keeps its earlier value.
        if (null != mo.getColor())
        {
            // This log runs at warn level on every encode that carries a color, not only on
            // errors.
            getLogger().warn("srpolicy color:{}, signalType:{}", mo.getColor(), asn.iSignalType);
            // The color reuses the poNextHop slot, because the record has no separate field for
            // it.
            asn.poNextHop = AsnUtil.getBytes(mo.getColor());
        }
    }

    private QAsnUniResID getSrPolicyFdn(SRPolicyInfo mo)
    {
        QAsnUniResID qAsnUniResID = new QAsnUniResID();

        qAsnUniResID.neID = AsnUtil.intValue(mo.getDevID());
        qAsnUniResID.strMOC = "SRPolicy".getBytes();
        // String concatenation appends the address family to the fixed prefix. A null afType would
        // give "SRPolicynull", so policies on one device differ in key only by family.
        qAsnUniResID.strFDN = ("SRPolicy" + mo.getAfType()).getBytes();

        return qAsnUniResID;
    }

    /**
     * Returns a boxed Integer that is auto-unboxed when assigned to iSignalType. Any tunnel type
     * other than 50, including unexpected ones, falls to 10.
     */
    private Integer getSignalType(SRPolicyInfo mo)
    {
        // 隧道类型为50时信号类型取9，其余取10
        if (50 == mo.getTunnelType())
        {
            return 9;
        }
        else
        {
            return 10;
        }
    }

}
