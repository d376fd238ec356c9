/*
 * Builds and parses FDNs for VE group instances. getFdn serializes the device ID, VR ID and VE
 * group ID through VeGroupUniResIDParser. getIndexMo reads an FDN back into an index instance that
 * keeps the original FDN string, and it accepts only the NE and VEGROUP FDN types.
 */
package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.NEUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.VeGroupUniResIDParser;
import com.huawei.vmf.adapter.fservice.ifm.model.GveGroupInstance;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 
 * 说明: GveGroupFdnParser<br>
 */
public class GveGroupFdnParser extends AbstractFdnParser<GveGroupInstance>
{
    private static final int ADMIN_VR = 0;
    
    /**
     * 通过MO获取FDN
     * @param mo GveGroupInstance的mo
     * @return string 返回FDN
     */
    @Override
    public String getFdn(GveGroupInstance mo)
    {
        // Only the device ID and the VE group ID are checked; a null VR ID is passed on to the
        // parser as is. A missing ID gives null rather than an FDN.
        if (null == mo.getDevID() || null == mo.getVeGroupId())
        {
            getLogger().debug("GveGroupFdnParser getFdn is failed! DevID is null or vegroup is null");
            return null;
        }
        VeGroupUniResIDParser veParser = new VeGroupUniResIDParser(mo.getDevID(), mo.getVrID(), mo.getVeGroupId());

		return veParser.serialize();
    }

    /**
     * 通过FDN获取索引MO
     * @param fdn GveGroupInstance的fdn
     * @return GveGroupInstance 返回索引MO
     */
    @Override
    public GveGroupInstance getIndexMo(String fdn)
    {
        if (fdn == null || fdn.equals(""))
        {
            return null;
        }
        
        GveGroupInstance index = new GveGroupInstance();
        String moType = FDNUtil.getFdnType(fdn);
        index.setFdn(fdn);
        

        // An NE FDN yields an index with the device ID and ADMIN_VR but no VE group ID.
        if ("NE".equals(moType))
        {
            NEUniResIDParser parser = new NEUniResIDParser();
            parser.deserialize(fdn);
            
            index.setDevID(parser.getDevID());
            index.setVrID(ADMIN_VR);
        }
        else if ("VEGROUP".equals(moType))
        {
            VeGroupUniResIDParser parser = new VeGroupUniResIDParser();
            parser.deserialize(fdn);
            
            index.setDevID(parser.getDevID());
            // The VR ID is set to ADMIN_VR and is not read from the parsed FDN.
            index.setVrID(ADMIN_VR);
            index.setVeGroupId(parser.getveGroupID());
        }
        else
        {
            return null;
        }
        return index;
    }
    
    @Override
    public Class<GveGroupInstance> getMoClass()
    {
        return GveGroupInstance.class;
    }

}
