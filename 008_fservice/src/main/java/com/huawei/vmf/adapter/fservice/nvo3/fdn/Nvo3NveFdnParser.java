/*
 * Converts an Nvo3Nve to and from its identifier string by copying the device ID, VR ID and
 * interface name into or out of an NveResIDParser, so getFdn and getIndexMo mirror each other over
 * those three fields.
 */
package com.huawei.vmf.adapter.fservice.nvo3.fdn;

import com.huawei.vmf.adapter.common.fdn.NveResIDParser;
import com.huawei.vmf.adapter.fservice.nvo3.model.Nvo3Nve;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

public class Nvo3NveFdnParser extends AbstractFdnParser<Nvo3Nve> {
    
    @Override
    public String getFdn(Nvo3Nve mo) {
        NveResIDParser parser = new NveResIDParser();
        parser.setDevID(mo.getDevID());
        parser.setVrID(mo.getVrID());
        // The object's interface name fills the parser's NVE name slot, and getIndexMo maps it
        // back through getNveName.
        parser.setNveName(mo.getIfName());
        return parser.serialize();
    }

    @Override
    public Nvo3Nve getIndexMo(String fdn) {
        Nvo3Nve mo = new Nvo3Nve();
        mo.setFdn(fdn);
        NveResIDParser parser = new NveResIDParser();
        parser.deserialize(fdn);
        mo.setDevID(parser.getDevID());
        mo.setVrID(parser.getVrID());
        mo.setIfName(parser.getNveName());
        return mo;
    }

    @Override
    public Class<Nvo3Nve> getMoClass() {
        return Nvo3Nve.class;
    }

}
