/*
 * Converts an RSVP-TE tunnel to and from a tunnel FDN keyed by device ID, VR ID and tunnel name,
 * using TunnelUniResIDParser.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

public class RsvpTeTunnelFdnParser extends AbstractFdnParser<RsvpTeTunnel> {
    /**
     * The protocol type written into each FDN this class builds.
     */
    private static final int PROTOCOL_TYPE_RSVP_TE = 4;

    @Override
    public String getFdn(RsvpTeTunnel mo) {
        TunnelUniResIDParser parser = new TunnelUniResIDParser(mo.getDevID(),
                mo.getVrID(), mo.getTunnelName());
        // The type is fixed on every encode, whatever the tunnel's own signal protocol.
        parser.setProtocolType(PROTOCOL_TYPE_RSVP_TE);
        return parser.serialize();
    }

    @Override
    public RsvpTeTunnel getIndexMo(String fdn) {
        RsvpTeTunnel tunnel = new RsvpTeTunnel();
        String moType = FDNUtil.getFdnType(fdn);
        if ("TUNNEL".equals(moType)) {
            TunnelUniResIDParser parser = new TunnelUniResIDParser();
            parser.deserialize(fdn);
            // A TUNNEL FDN without a tunnel name gives null, while an FDN of another type gives an
            // empty tunnel, not null.
            if (null == parser.getTunnelName()) {
                return null;
            }
            tunnel.setTunnelName(parser.getTunnelName());
            tunnel.setDevID(parser.getDevID());
            tunnel.setVrID(parser.getVrID());
            tunnel.setFdn(fdn);
        }
        return tunnel;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass() {
        return RsvpTeTunnel.class;
    }

}
