/*
 * Converts an MPLS ring between its model object and its FDN, keyed by device ID, VR ID and ring
 * ID through MplsRingUniResIDParser.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.MplsRingUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * MPLS环网段FDN解析
 * 
 */
public class MplsRingFdnParser extends AbstractFdnParser<MplsRing> {
    /**
     * wrapping环网
     */
    private static final int RING_TYPE_WRAPPING = 0x01;

    @Override
    public String getFdn(MplsRing mo) {
        MplsRingUniResIDParser parser = new MplsRingUniResIDParser(mo.getDevID(),
                mo.getVrID(), mo.getRingId());
        // Every ring FDN is built with the wrapping ring type, which is not taken from the object
        // being converted.
        parser.setRingType(RING_TYPE_WRAPPING);
        return parser.serialize();
    }

    @Override
    public MplsRing getIndexMo(String fdn) {
        MplsRing mo = new MplsRing();
        String moType = FDNUtil.getFdnType(fdn);
        // Only RING FDNs are decoded; others give an empty MplsRing with no FDN set.
        if ("RING".equals(moType)) {
            MplsRingUniResIDParser parser = new MplsRingUniResIDParser();
            parser.deserialize(fdn);
            mo.setRingId(parser.getRingId());
            mo.setDevID(parser.getDevID());
            mo.setVrID(parser.getVrID());
            mo.setFdn(fdn);
        }
        return mo;
    }

    @Override
    public Class<MplsRing> getMoClass() {
        return MplsRing.class;
    }

}
