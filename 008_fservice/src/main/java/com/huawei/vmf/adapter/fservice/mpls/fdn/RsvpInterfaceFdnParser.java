/*
 * Converts an RSVP interface to and from an LP-type FDN with InterfaceUniResIDParser, keyed by
 * device ID, VR ID and interface name.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.InterfaceUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.UniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpInterface;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * RSVP接口解析器
 * 
 */
public class RsvpInterfaceFdnParser extends AbstractFdnParser<RsvpInterface> {
    @Override
    public String getFdn(RsvpInterface mo) {
        UniResIDParser parser = null;
        parser = new InterfaceUniResIDParser(mo.getDevID(), mo.getVrID(),
                mo.getInterfaceName());

        return parser.serialize();
    }

    @Override
    public RsvpInterface getIndexMo(String fdn) {
        RsvpInterface mo = new RsvpInterface();
        // The FDN is stored before the type check, so a non-LP FDN still returns an object
        // carrying it, with the other fields unset.
        mo.setFdn(fdn);
        String moType = FDNUtil.getFdnType(fdn);
        if ("LP".equals(moType)) {
            InterfaceUniResIDParser parser = new InterfaceUniResIDParser();
            parser.deserialize(fdn);
            mo.setDevID(parser.getDevID());
            mo.setVrID(parser.getVrID());
            // The parser's ifName becomes the model's interfaceName.
            mo.setInterfaceName(parser.getIfName());
        }

        return mo;
    }

    @Override
    public Class<RsvpInterface> getMoClass() {
        return RsvpInterface.class;
    }

}
