/*
 * Converts an LDP LSP between its model object and its FDN, keyed by device ID, VR ID and LSP
 * address, with LdpLspUniResIDParser doing the encoding and decoding.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.LdpLspUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpLsp;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * LdpLsp FDN转换实现类
 * 
 */
public class LdpLspFdnParser extends AbstractFdnParser<LdpLsp> {
    /**
     * MOC
     */
    private static final String MOC = "TUNNEL";

    @Override
    public String getFdn(LdpLsp mo) {
        LdpLspUniResIDParser parser = new LdpLspUniResIDParser(mo.getDevID(),
                mo.getVrID(), mo.getLspAddr());
        return parser.serialize();
    }

    @Override
    public LdpLsp getIndexMo(String fdn) {
        LdpLsp ldpLsp = new LdpLsp();
        String moType = FDNUtil.getFdnType(fdn);
        // Only FDNs whose type is TUNNEL are parsed; any other FDN gives an empty LdpLsp with no
        // FDN set, never null.
        if (MOC.equals(moType)) {
            LdpLspUniResIDParser parser = new LdpLspUniResIDParser();
            parser.deserialize(fdn);
            ldpLsp.setLspAddr(parser.getLspAddr());
            ldpLsp.setDevID(parser.getDevID());
            ldpLsp.setVrID(parser.getVrID());
            ldpLsp.setFdn(fdn);
        }
        return ldpLsp;
    }

    @Override
    public Class<LdpLsp> getMoClass() {
        return LdpLsp.class;
    }

}
