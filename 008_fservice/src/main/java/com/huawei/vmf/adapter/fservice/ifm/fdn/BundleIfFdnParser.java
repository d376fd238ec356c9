package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 
 * 说明: BundleIFFDN的解析
 */
public class BundleIfFdnParser extends AbstractFdnParser<BundleIf>
{
    /**
     * Shared scratch object that getFdn overwrites, so concurrent calls on
     * one parser instance can interfere.
     */
    private Interface infMO = new Interface();
	
    /**
     * 通过MO获取FDN
     * @param mo bundleif的mo
     * @return string 返回FDN
     */
    @Override
    public String getFdn(BundleIf mo)
    {
    	// Only device, VR and interface name are copied, so the FDN is the plain interface FDN for
    	// this name.
    	infMO.setDevID(mo.getDevID());
    	infMO.setVrID(mo.getVrID());
    	infMO.setIfName(mo.getIfName());
    	
		return new InterfaceFdnParser().getFdn(infMO);
    }

    /**
     * 通过FDN获取索引MO
     * @param fdn bundleif的fdn
     * @return BundleIf 返回索引MO
     */
    @Override
    public BundleIf getIndexMo(String fdn)
    {
    	// Parses into a local object; if the FDN cannot be parsed the result is null and null
    	// is returned.
    	Interface parsedInf = new InterfaceFdnParser().getIndexMo(fdn);
    	if (parsedInf == null)
    	{
    		return null;
    	}
    	BundleIf trunkIf = new BundleIf();
    	
    	trunkIf.setDevID(parsedInf.getDevID());
    	trunkIf.setVrID(parsedInf.getVrID());
    	trunkIf.setIfName(parsedInf.getIfName());
		return trunkIf;
    }
    
    @Override
    public Class<BundleIf> getMoClass()
    {
        return BundleIf.class;
    }

}
