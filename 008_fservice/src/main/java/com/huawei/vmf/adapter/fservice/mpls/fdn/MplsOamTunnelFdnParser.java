/*
 * Converts an MPLS OAM tunnel to and from a tunnel FDN through TunnelUniResIDParser. Decoding
 * reads device ID, VR ID, protocol type and tunnel name. When the FDN carries no name, the same
 * FDN is handed to StaticTunnelFdnParser, and that tunnel's name is used. If that name is also
 * empty, one is built from its ingress LSR, tunnel ID and egress LSR with calStaticTunnelName and
 * ipToNumber.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

public class MplsOamTunnelFdnParser extends AbstractFdnParser<MplsOamTunnel> {
    /**
     * 隧道名称前缀
     */
    private static final String TUNNEL = "Tunnel";

    @Override
    public String getFdn(MplsOamTunnel mo) {
        TunnelUniResIDParser parser = new TunnelUniResIDParser(mo.getDevID(),
                mo.getVrID(), mo.getTunnelName());
        // A null tunnel type leaves the parser's own protocol type untouched.
        if (null != mo.getTunnelType()) {
            parser.setProtocolType(mo.getTunnelType());
        }
        return parser.serialize();
    }

    @Override
    public MplsOamTunnel getIndexMo(String fdn) {
        MplsOamTunnel mo = new MplsOamTunnel();
        // The FDN is stored before the type check, so an FDN of another type still returns an
        // object holding it, with no other fields set.
        mo.setFdn(fdn);
        String moType = FDNUtil.getFdnType(fdn);
        if ("TUNNEL".equals(moType)) {
            TunnelUniResIDParser parser = new TunnelUniResIDParser();
            parser.deserialize(fdn);

            String tunnelName = parser.getTunnelName();
            if (StringUtil.isEmpty(tunnelName)) {
                IFdnParser<StaticTunnel> tnlFdnParser = new StaticTunnelFdnParser();

                StaticTunnel tunnel = tnlFdnParser.getIndexMo(fdn);
                // If the static tunnel parser cannot read the FDN, the whole lookup yields null.
                if (null == tunnel) {
                    return null;
                }

                if (!StringUtil.isEmpty(tunnel.getTunnelName())) {
                    mo.setTunnelName(tunnel.getTunnelName());
                } else {
                    mo.setTunnelName(calStaticTunnelName(
                            tunnel.getIngressLsrId(), tunnel.getTunnelId(),
                            tunnel.getEgressLsrId()));
                }

            } else {
                mo.setTunnelName(parser.getTunnelName());
            }
            mo.setDevID(parser.getDevID());
            mo.setVrID(parser.getVrID());
            mo.setTunnelType(parser.getProtocolType());
        }
        return mo;
    }

    @Override
    public Class<MplsOamTunnel> getMoClass() {
        return MplsOamTunnel.class;
    }

    private String calStaticTunnelName(String ingressLsrId, Integer tunnelId,
            String egressLsrId) {
        // Any missing part gives a null name.
        if (StringUtil.isEmpty(ingressLsrId) || null == tunnelId
                || StringUtil.isEmpty(egressLsrId)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(TUNNEL);
        sb.append(tunnelId);
        sb.append("/");
        sb.append(ipToNumber(ingressLsrId));
        sb.append("/");
        sb.append(ipToNumber(egressLsrId));

        return sb.toString();
    }

    private long ipToNumber(String strIPAddress) {
        String[] ipArray = strIPAddress.split("\\.");
        long[] ipNum = new long[4];
        for (int i = 0; i < 4; i++) {
            ipNum[i] = Long.parseLong(ipArray[i].trim());
        }
        long ipNumTotal = ipNum[0] * 256 * 256 * 256 + ipNum[1] * 256 * 256
                + ipNum[2] * 256 + ipNum[3];

        return ipNumTotal;
    }
}
