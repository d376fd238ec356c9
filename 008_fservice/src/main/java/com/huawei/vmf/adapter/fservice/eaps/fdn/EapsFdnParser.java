/*
 * Converts between an Eaps record and its FDN string through EapsUniResIDParser, using only the
 * device id, VR id and group id as the key, and reports Eaps as the handled model class.
 */
package com.huawei.vmf.adapter.fservice.eaps.fdn;

import com.huawei.vmf.adapter.common.fdn.EapsUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.fservice.eaps.model.Eaps;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * act to get rules for Fdn.
 * 
 */
public class EapsFdnParser extends AbstractFdnParser<Eaps>
{
    /**
     * This is the parser id.
     */
    public static final String FdnTYPE = "EAPS";

    @Override
    public String getFdn(Eaps mo) {

        EapsUniResIDParser parser =
                new EapsUniResIDParser(mo.getDevID().intValue(), mo.getVrID()
                        .intValue(), mo.getGroupID().intValue());

        return parser.serialize();
    }

    @Override
    public Eaps getIndexMo(String fdn) {
        Eaps eapsMo = new Eaps();
        String moType = FDNUtil.getFdnType(fdn);
        // An FDN whose type is not "EAPS", null included, skips deserialize, so the caller gets a
        // blank Eaps whose key fields stay null.
        if (FdnTYPE.equals(moType)) {
            EapsUniResIDParser parser = new EapsUniResIDParser();
            parser.deserialize(fdn);
            eapsMo.setDevID(parser.getDevID());
            eapsMo.setVrID(parser.getVrID());
            eapsMo.setGroupID(parser.getGroupID());
        }
        return eapsMo;
    }

    @Override
    public Class<Eaps> getMoClass() {
        return Eaps.class;
    }
}
