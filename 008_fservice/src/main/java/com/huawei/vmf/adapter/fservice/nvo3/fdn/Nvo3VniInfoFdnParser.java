/*
 * Turns an Nvo3VniInfo into its identifier string and back through a VniInfoResIDParser, with
 * device ID, VR ID and VNI ID as the only fields carried either way.
 */
package com.huawei.vmf.adapter.fservice.nvo3.fdn;

import com.huawei.vmf.adapter.common.fdn.VniInfoResIDParser;
import com.huawei.vmf.adapter.fservice.nvo3.model.Nvo3VniInfo;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

public class Nvo3VniInfoFdnParser extends AbstractFdnParser<Nvo3VniInfo> {

    @Override
    public String getFdn(Nvo3VniInfo mo) {
        VniInfoResIDParser parser = new VniInfoResIDParser();
        parser.setDevID(mo.getDevID());
        parser.setVrID(mo.getVrID());
        parser.setVniId(mo.getVniId());
        return parser.serialize();
    }

    @Override
    public Nvo3VniInfo getIndexMo(String fdn) {
        Nvo3VniInfo mo = new Nvo3VniInfo();
        // The result keeps the given string as its identifier rather than one rebuilt from the
        // parsed fields.
        mo.setFdn(fdn);
        VniInfoResIDParser parser = new VniInfoResIDParser();
        parser.deserialize(fdn);
        mo.setDevID(parser.getDevID());
        mo.setVrID(parser.getVrID());
        mo.setVniId(parser.getVniId());
        return mo;
    }

    @Override
    public Class<Nvo3VniInfo> getMoClass() {
        return Nvo3VniInfo.class;
    }

}
