package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 说明: CPOSFDN的解析
 */
public class CposTrunkIfFdnParser extends AbstractFdnParser<CposTrunkIf>
{
    /**
     * Scratch interface used by getFdn and overwritten on each call.
     */
    private Interface infMO = new Interface();
	
    /**
     * 通过MO获取FDN
     * @param mo cpos的mo
     * @return string 返回FDN
     */
    @Override
    public String getFdn(CposTrunkIf mo)
    {
    	infMO.setDevID(mo.getDevID());
    	infMO.setVrID(mo.getVrID());
    	// The trunk is addressed by its interface name, so its FDN equals the plain interface FDN.
    	infMO.setIfName(mo.getIfName());
		return  new InterfaceFdnParser().getFdn(infMO);
    }

    /**
     * 通过FDN获取索引MO
     * @param fdn cpos的fdn
     * @return CposTrunkIf 返回索引MO
     */
    @Override
    public CposTrunkIf getIndexMo(String fdn)
    {
    	// The parsed interface is kept local; a null result for an empty FDN yields no index MO.
    	Interface parsed =new InterfaceFdnParser().getIndexMo(fdn);
    	if (parsed == null)
    	{
    	    return null;
    	}
    	CposTrunkIf trunkIf = new CposTrunkIf();
    	
    	trunkIf.setDevID(parsed.getDevID());
    	trunkIf.setVrID(parsed.getVrID());
    	trunkIf.setIfName(parsed.getIfName());
    	
		return trunkIf;
    }
    
    @Override
    public Class<CposTrunkIf> getMoClass()
    {
        return CposTrunkIf.class;
    }

}
