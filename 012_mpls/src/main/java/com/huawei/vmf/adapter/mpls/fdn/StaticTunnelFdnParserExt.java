package com.huawei.vmf.adapter.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.mpls.fdn.IStaticTunnelFdnParserExt;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

/**
 * Parses the FDN of a static CR tunnel (a TUNNEL FDN): device, VR and name, and, when the FDN
 * carries them, the destination as egress LSR ID and the tunnel ID.
 */
public class StaticTunnelFdnParserExt implements IStaticTunnelFdnParserExt
{
    /**
     * Protocol type a static CR tunnel's FDN carries.
     */
    private static final int PROTOCOL_TYPE_STCR_LSP = 1;

    /**
     * @return the tunnel of the FDN, null when it is no TUNNEL FDN or one of another protocol
     */
    @Override
    public StaticTunnel getIndexMo(String fdn)
    {
        if (!TunnelUniResIDParser.MOC_TYPE.equals(FDNUtil.getFdnType(fdn)))
        {
            return null;
        }
        TunnelUniResIDParser parser = new TunnelUniResIDParser();
        parser.deserialize(fdn);
        // A missing protocol type counts as static CR; only another explicit type is rejected. The
        // null check must come first, as the comparison unboxes.
        if (null != parser.getProtocolType() && PROTOCOL_TYPE_STCR_LSP != parser.getProtocolType())
        {
            return null;
        }
        StaticTunnel tunnel = new StaticTunnel();
        tunnel.setDevID(parser.getDevID());
        tunnel.setVrID(parser.getVrID());
        // An empty name is stored as null.
        tunnel.setTunnelName(StringUtil.isEmpty(parser.getTunnelName()) ? null : parser.getTunnelName());
        if (!StringUtil.isEmpty(parser.getLspDestAddr()))
        {
            tunnel.setEgressLsrId(parser.getLspDestAddr());
        }
        // A tunnel ID that is not an integer is left unset instead of failing Integer.valueOf.
        if (StringUtil.isInteger(parser.getTunnelID()))
        {
            tunnel.setTunnelId(Integer.valueOf(parser.getTunnelID()));
        }
        tunnel.setFdn(fdn);
        return tunnel;
    }
}
