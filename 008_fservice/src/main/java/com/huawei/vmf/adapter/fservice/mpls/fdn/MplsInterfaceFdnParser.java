/*
 * Converts an MPLS interface to and from an FDN by mapping it onto a plain Interface and reusing
 * InterfaceFdnParser. Both kinds therefore share one FDN format, keyed by device ID, VR ID and
 * interface name.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

public class MplsInterfaceFdnParser extends AbstractFdnParser<MplsInterface> {
    /**
     * Each parser instance holds one delegate, and every conversion goes through it.
     */
    private IFdnParser<Interface> fdnParser = new InterfaceFdnParser();

    @Override
    public String getFdn(MplsInterface mo) {
        Interface ifm = new Interface();
        ifm.setDevID(mo.getDevID());
        ifm.setVrID(mo.getVrID());
        ifm.setIfName(mo.getInterfaceName());
        return fdnParser.getFdn(ifm);
    }

    @Override
    public MplsInterface getIndexMo(String fdn) {
        Interface ifm = fdnParser.getIndexMo(fdn);
        MplsInterface mifm = new MplsInterface();

        // A null from the delegate gives an empty MplsInterface rather than null.
        if (ifm == null) {
            return mifm;
        }

        mifm.setDevID(ifm.getDevID());
        mifm.setVrID(ifm.getVrID());
        mifm.setInterfaceName(ifm.getIfName());

        return mifm;
    }

    @Override
    public Class<MplsInterface> getMoClass() {
        return MplsInterface.class;
    }

}
