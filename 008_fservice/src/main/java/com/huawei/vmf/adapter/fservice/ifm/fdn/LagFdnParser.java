/*
 * Builds and parses FDNs for LAG MOs. getFdn serializes the device ID and LAG ID through
 * LagUniResIDParser with a fixed interface type number. getIndexMo turns an NE or LP FDN back into
 * an index Lag that holds the original FDN string.
 */
package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.LagUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.NEUniResIDParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Lag;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 
 * 说明: LagFdnParser的解析
 */
public class LagFdnParser extends AbstractFdnParser<Lag>
{
    private static final int ADMIN_VR = 0;

    /**
     * 通过MO获取FDN
     * @param mo lag的mo
     * @return string 返回FDN
     */
    @Override
    public String getFdn(Lag mo)
    {
        // A missing device ID or LAG ID gives null instead of an FDN. The VR ID plays no part in
        // the LAG FDN.
        if (null == mo.getDevID() || null == mo.getLagID())
        {
            getLogger().debug("LagFdnParser getFdn is failed! DevID is null or lagID is null");
            return null;
        }
        // 第二个参数为LAG逻辑口的接口类型标识
        LagUniResIDParser lagParser = new LagUniResIDParser(mo.getDevID(), 
        		Integer.valueOf(65539), mo.getLagID());

		return lagParser.serialize();
    }

    /**
     * 通过FDN获取索引MO
     * @param fdn lag的fdn
     * @return Lag 返回索引MO
     */
    @Override
    public Lag getIndexMo(String fdn)
    {
        if (fdn == null || fdn.equals(""))
        {
            return null;
        }
        
        Lag index = new Lag();
        String moType = FDNUtil.getFdnType(fdn);
        index.setFdn(fdn);
        

        // An NE FDN yields the device ID and ADMIN_VR only, with no LAG ID.
        if ("NE".equals(moType))
        {
            NEUniResIDParser parser = new NEUniResIDParser();
            parser.deserialize(fdn);
            
            index.setDevID(parser.getDevID());
            index.setVrID(ADMIN_VR);
        }
        else if ("LP".equals(moType))
        {
            LagUniResIDParser parser = new LagUniResIDParser();
            parser.deserialize(fdn);
            
            index.setDevID(parser.getDevID());
            index.setVrID(ADMIN_VR);
            // The parser's port ID becomes the LAG ID and the VR is always ADMIN_VR. Any FDN type
            // other than NE or LP gives null.
            index.setLagID((int)parser.getPortID());
        }
        else
        {
            return null;
        }
        return index;
    }
    
    @Override
    public Class<Lag> getMoClass()
    {
        return Lag.class;
    }

}
