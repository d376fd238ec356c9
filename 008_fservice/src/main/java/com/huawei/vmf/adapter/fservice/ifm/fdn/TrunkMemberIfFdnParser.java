/*
 * Converts trunk member interfaces to and from FDN strings through InterfaceFdnParser, with the
 * member interface name used as the interface name, so the FDN names the member port itself and
 * the trunk it belongs to is not part of it.
 */
package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/*Trunk member IF fdn解析器*/
public class TrunkMemberIfFdnParser extends AbstractFdnParser<TrunkMemberIf> {
    /**
     * Shared between calls and overwritten by each one.
     */
    private Interface infMO = new Interface();

    @Override
    public String getFdn(TrunkMemberIf mo) {
        infMO.setDevID(mo.getDevID());
        infMO.setVrID(mo.getVrID());
        infMO.setIfName(mo.getMemberIfName());

        return (new InterfaceFdnParser()).getFdn(infMO);
    }

    @Override
    public TrunkMemberIf getIndexMo(String fdn) {
        infMO = (new InterfaceFdnParser()).getIndexMo(fdn);

        TrunkMemberIf mo = new TrunkMemberIf();
        mo.setDevID(infMO.getDevID());
        mo.setVrID(infMO.getVrID());
        mo.setMemberIfName(infMO.getIfName());

        return mo;
    }

    @Override
    public Class<TrunkMemberIf> getMoClass() {
        return TrunkMemberIf.class;
    }
}
