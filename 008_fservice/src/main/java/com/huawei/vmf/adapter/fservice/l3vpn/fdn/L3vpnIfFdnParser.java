/*
 * Converts L3vpnIf objects to and from FDN strings by routing both directions through the
 * interface parser. getFdn copies devID, vrID and ifName into a fresh Interface before delegating,
 * and getIndexMo copies the same three fields back out of the parsed Interface.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.fdn;

import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

@Deprecated
public class L3vpnIfFdnParser extends AbstractFdnParser<L3vpnIf> {

    /**
     * One delegate per parser object, so the FDN text format is exactly whatever
     * InterfaceFdnParser produces and accepts.
     */
    private IFdnParser<Interface> fdnParser = new InterfaceFdnParser();

    @Override
    public String getFdn(L3vpnIf mo) {
        Interface ifm = new Interface();
        ifm.setDevID(mo.getDevID());
        ifm.setVrID(mo.getVrID());
        ifm.setIfName(mo.getIfName());
        return fdnParser.getFdn(ifm);
    }

    @Override
    public L3vpnIf getIndexMo(String fdn) {
        Interface ifm = fdnParser.getIndexMo(fdn);
        // Only devID, vrID and ifName are carried back; every other L3vpnIf field keeps its
        // default value.
        L3vpnIf mo = new L3vpnIf();
        mo.setDevID(ifm.getDevID());
        mo.setVrID(ifm.getVrID());
        mo.setIfName(ifm.getIfName());
        return mo;
    }

    @Override
    public Class<L3vpnIf> getMoClass() {
        return L3vpnIf.class;
    }

}
