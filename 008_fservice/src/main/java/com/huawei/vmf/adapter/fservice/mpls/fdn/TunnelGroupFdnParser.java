/*
 * Maps a tunnel protection group to a TPG-type FDN and back via ProtectionGroupUniResIDParser,
 * with the working tunnel name stored as the protection group name.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.ProtectionGroupUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelGroup;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

public class TunnelGroupFdnParser extends AbstractFdnParser<TunnelGroup>
{

    @Override
    public String getFdn(TunnelGroup mo)
    {
        ProtectionGroupUniResIDParser parser = new ProtectionGroupUniResIDParser(mo.getDevID().intValue(),
                mo.getVrID().intValue(),mo.getWorkingTunnel());
        return parser.serialize();
    }

    /**
     * Unlike the tunnel parsers, this never returns null: a non-TPG FDN gives an empty
     * TunnelGroup, and a TPG FDN fills device, VrID, FDN and working tunnel with no check on the
     * parsed values.
     */
    @Override
    public TunnelGroup getIndexMo(String fdn)
    {
        TunnelGroup tunnelGroup = new TunnelGroup();
    
        String moType = FDNUtil.getFdnType(fdn);
        if ("TPG".equals(moType))
        {
            ProtectionGroupUniResIDParser parser = new ProtectionGroupUniResIDParser();
            parser.deserialize(fdn);
            
            tunnelGroup.setDevID(parser.getDevID());
            tunnelGroup.setVrID(parser.getVrID());
            tunnelGroup.setFdn(fdn);
            tunnelGroup.setWorkingTunnel(parser.getProtectionGroupName());
        }
        return tunnelGroup;
    }

    @Override
    public Class<TunnelGroup> getMoClass()
    {
        return TunnelGroup.class;
    }
    
}
