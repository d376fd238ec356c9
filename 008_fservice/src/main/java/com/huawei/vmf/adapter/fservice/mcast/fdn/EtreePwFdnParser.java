/*
 * Maps VplsLdpPw objects to and from PW FDNs through VplsPwUniResIDParser. getFdn serializes the
 * device, VR, negotiation PW id, peer IP and instance name. getIndexMo fills a new VplsLdpPw only
 * when the FDN type is PW, and otherwise returns one with default values.
 */
package com.huawei.vmf.adapter.fservice.mcast.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.VplsPwUniResIDParser;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpInst;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

/**
 * <p>FDN converter for E-Tree PWs</p>
 *
 *
 **/
public class EtreePwFdnParser extends AbstractFdnParser<VplsLdpPw> {
    /**
     * @param mo EtreePW
     * @return FDN
     */
    @Override
    public String getFdn(VplsLdpPw mo) {
        // getDevID and getVrID are unboxed, so a null value throws. No encapsulation type is
        // passed to the parser here, although getIndexMo reads one back.
        VplsPwUniResIDParser pwUniResIDParser = new VplsPwUniResIDParser(mo.getDevID().intValue(),
                mo.getVrID().intValue(), mo.getNegotiationPwId(), mo.getPeerIp(), mo.getInstanceName());
        return pwUniResIDParser.serialize();
    }
    /**
     * @param fdn FDN
     * @return EtreePW
     *
     */
    @Override
    public VplsLdpPw getIndexMo(String fdn) {

        VplsLdpPw pw = new VplsLdpPw();
        String moType = FDNUtil.getFdnType(fdn);
        // Only an exact "PW" type is parsed. Any other type, including null, returns the unfilled
        // object.
        if ("PW".equals(moType)) {
            VplsPwUniResIDParser pwUniResIDParser = new VplsPwUniResIDParser();
            pwUniResIDParser.deserialize(fdn);
            pw.setDevID(pwUniResIDParser.getDevID());
            pw.setVrID(pwUniResIDParser.getVrID());
            pw.setInstanceName(pwUniResIDParser.getVsiName());
            // The signal is set to LDP as a fixed value rather than read from the FDN.
            pw.setVplsPwLdpSignal(VplsLdpInst.VPLS_PW_LDP_SIGNAL_ENUM.PW_LDP_SIGNAL);
            pw.setNegotiationPwId(pwUniResIDParser.getPwID());
            pw.setPeerIp(pwUniResIDParser.getPeerIp());
            pw.setEncapsulateType(pwUniResIDParser.getPwEncapType());
        }
        return pw;
    }

    @Override
    public Class<VplsLdpPw> getMoClass() {
        return VplsLdpPw.class;
    }
}
