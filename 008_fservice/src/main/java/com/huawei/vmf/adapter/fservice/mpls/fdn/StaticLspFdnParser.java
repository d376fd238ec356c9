/*
 * Maps a static LSP to a tunnel FDN and back, using TunnelUniResIDParser with protocol type 2 and
 * the LSP name in the tunnel-name slot.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

public class StaticLspFdnParser extends AbstractFdnParser<StaticLsp>
{
    private static final int PROTOCOL_TYPE_STATIC_LSP = 2;

    @Override
    public String getFdn(StaticLsp mo)
    {
        TunnelUniResIDParser parser = new TunnelUniResIDParser(mo.getDevID().intValue(), mo
                .getVrID().intValue(), mo.getLspName());
        parser.setProtocolType(PROTOCOL_TYPE_STATIC_LSP);
        return parser.serialize();
    }

    /**
     * An FDN whose type is not TUNNEL yields an empty StaticLsp, not null, while a TUNNEL FDN
     * without a tunnel name yields null, so callers must handle both.
     */
    @Override
    public StaticLsp getIndexMo(String fdn)
    {
        StaticLsp staticLsp = new StaticLsp();
        String moType = FDNUtil.getFdnType(fdn);
        if ("TUNNEL".equals(moType))
        {
            TunnelUniResIDParser parser = new TunnelUniResIDParser();
            parser.deserialize(fdn);
            if (null == parser.getTunnelName())
            {
                return null;
            }
            
            // The FDN's tunnel name becomes the LSP name, mirroring how getFdn stores it.
            staticLsp.setLspName(parser.getTunnelName());
            staticLsp.setDevID(parser.getDevID());
            staticLsp.setVrID(parser.getVrID());
            staticLsp.setFdn(fdn);
        }
        
        return staticLsp;
    }

    @Override
    public Class<StaticLsp> getMoClass()
    {
        return StaticLsp.class;
    }
}
