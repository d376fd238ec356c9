/*
 * Converts an RSVP-TE tunnel in a protection group to and from its FDN through
 * RsvpTeTunnelUniResIDParser. The FDN carries device ID, VR ID, ingress and egress LSR IDs, tunnel
 * index, tunnel name, signal protocol and a position. The position comes from this parser's state
 * rather than from the tunnel, so setPosition must be called before getFdn. The two private
 * helpers map the signal protocol between its integer form on the model and its string form in the
 * FDN.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.RsvpTeTunnelUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 保护组隧道段MO FDN解析
 * 
 */
public class ProGroupRSVPTeTunnelFdnParser extends
        AbstractFdnParser<RsvpTeTunnel> {
    /**
     * Shared by every getFdn call on this instance. It stays null until setPosition is called, and
     * getIndexMo does not read it back.
     */
    private Integer position;

    @Override
    public String getFdn(RsvpTeTunnel mo) {
        // Argument order matters: the egress LSR comes before the ingress LSR here.
        RsvpTeTunnelUniResIDParser parser = new RsvpTeTunnelUniResIDParser(
                mo.getDevID(), mo.getMplsTunnelEgressLSRId(),
                mo.getMplsTunnelIngressLSRId(), position,
                transSignalProtocolToStr(mo.getSignalProtocol()),
                mo.getMplsTunnelIndex(), mo.getTunnelName(), mo.getVrID());
        return parser.serialize();
    }

    @Override
    public RsvpTeTunnel getIndexMo(String fdn) {
        RsvpTeTunnel tunnel = new RsvpTeTunnel();
        String moType = FDNUtil.getFdnType(fdn);
        if ("TUNNEL".equals(moType)) {
            RsvpTeTunnelUniResIDParser parser = new RsvpTeTunnelUniResIDParser();
            parser.deserialize(fdn);
            tunnel.setDevID(parser.getDevID());
            tunnel.setVrID(parser.getVrID());
            tunnel.setTunnelName(parser.getTunnelName());
            tunnel.setSignalProtocol(transSignalProtocolToInt(parser
                    .getSignalProtocol()));
            tunnel.setMplsTunnelIndex(parser.getTunnelID());
            tunnel.setMplsTunnelEgressLSRId(parser.getEgressLSRId());
            tunnel.setMplsTunnelIngressLSRId(parser.getIngressLSRId());
        }
        return tunnel;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass() {
        return RsvpTeTunnel.class;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * CRSTATIC and RSVPTE map to their enum values; any other string gives null.
     */
    private Integer transSignalProtocolToInt(String strSignalProtocol) {
        Integer intSignalProtocol = null;
        if (strSignalProtocol.equals("CRSTATIC")) {
            intSignalProtocol = RsvpTeTunnel.SIGNAL_PROTOCOL_ENUM.CRSTATIC;
        } else if (strSignalProtocol.equals("RSVPTE")) {
            intSignalProtocol = RsvpTeTunnel.SIGNAL_PROTOCOL_ENUM.RSVPTE;
        }

        return intSignalProtocol;

    }

    /**
     * Any value other than the two known enum values, including null, gives a null string.
     */
    private String transSignalProtocolToStr(Integer intSignalProtocol) {
        String strSignalProtocol = null;
        if (RsvpTeTunnel.SIGNAL_PROTOCOL_ENUM.CRSTATIC.equals(intSignalProtocol)) {
            strSignalProtocol = "CRSTATIC";
        } else if (RsvpTeTunnel.SIGNAL_PROTOCOL_ENUM.RSVPTE.equals(intSignalProtocol)) {
            strSignalProtocol = "RSVPTE";
        }

        return strSignalProtocol;

    }

}
