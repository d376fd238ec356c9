/*
 * Maps bundle member MOs to and from interface FDNs by delegating to InterfaceFdnParser. In both
 * directions the member interface name serves as the interface name, together with the device ID
 * and VR ID.
 */
package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.vmf.adapter.fservice.ifm.model.BundleMember;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 说明 ：bundle成员接口的FDN<br>
 */
public class BundleMemberIfFdnParser extends AbstractFdnParser<BundleMember> {


	/**
	 * Scratch Interface that getFdn overwrites on every call, so it holds only the values from the
	 * latest call.
	 */
	private Interface infMO = new Interface();
	
	@Override
	public String getFdn(BundleMember mo) {
		infMO.setDevID(mo.getDevID());
	    infMO.setVrID(mo.getVrID());
	    infMO.setIfName(mo.getMemberIfName());
    	
		return new InterfaceFdnParser().getFdn(infMO);
	}

	@Override
	public BundleMember getIndexMo(String fdn) 
	{
		
		// Null or empty input gives null here, and then no index MO is returned.
		Interface indexMO = new InterfaceFdnParser().getIndexMo(fdn);
		if (indexMO == null) {
			return null;
		}
		
		BundleMember bundleMember = new BundleMember();
		
		bundleMember.setDevID(indexMO.getDevID());
		bundleMember.setVrID(indexMO.getVrID());
		bundleMember.setMemberIfName(indexMO.getIfName());
		
		return bundleMember;
	}
	
	@Override
    public Class<BundleMember> getMoClass()
    {
        return BundleMember.class;
    }

}
