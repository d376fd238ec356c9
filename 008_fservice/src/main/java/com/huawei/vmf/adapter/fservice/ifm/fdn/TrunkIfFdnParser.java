/*
 * Converts trunk interfaces to and from FDN strings by copying device ID, VR ID and interface name
 * into an Interface and delegating to InterfaceFdnParser, so a trunk's FDN is the same as the FDN
 * of an ordinary interface with that name.
 */
package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/*Trunk IF fdn解析器*/
public class TrunkIfFdnParser extends AbstractFdnParser<TrunkIf> {
    /**
     * Scratch value shared by both directions: getFdn overwrites its three fields and getIndexMo
     * replaces it, so it holds whatever the last call left.
     */
    private Interface infMO = new Interface();

    @Override
    public String getFdn(TrunkIf mo) {
        infMO.setDevID(mo.getDevID());
        infMO.setVrID(mo.getVrID());
        infMO.setIfName(mo.getIfName());

        return (new InterfaceFdnParser()).getFdn(infMO);
    }

    @Override
    public TrunkIf getIndexMo(String fdn) {
        infMO = (new InterfaceFdnParser()).getIndexMo(fdn);

        TrunkIf trunkIf = new TrunkIf();
        trunkIf.setDevID(infMO.getDevID());
        trunkIf.setVrID(infMO.getVrID());
        trunkIf.setIfName(infMO.getIfName());

        return trunkIf;
    }

    @Override
    public Class<TrunkIf> getMoClass() {
        return TrunkIf.class;
    }

}
