/*
 * Maps CPOS trunk member MOs to and from interface FDNs through InterfaceFdnParser. It carries the
 * device ID, the VR ID and the member interface name, which becomes the interface name of the
 * Interface being built or parsed.
 */
package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkMemberIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 说明 ：CPOS member成员接口的FDN<br>
 */
public class CposMemberIfFdnParser extends AbstractFdnParser<CposTrunkMemberIf> {


	private Interface infMO = new Interface();
	
	@Override
	public String getFdn(CposTrunkMemberIf mo) {
		infMO.setDevID(mo.getDevID());
	    infMO.setVrID(mo.getVrID());
	    infMO.setIfName(mo.getMemberIfName());
    	
		return new InterfaceFdnParser().getFdn(infMO);
	}

	@Override
	public CposTrunkMemberIf getIndexMo(String fdn) 
	{
		
		// Null or empty input gives null here, and then no index MO is returned.
		Interface infMO = new InterfaceFdnParser().getIndexMo(fdn);
		// The local infMO declared just above hides the field of the same name, so parsing here
		// never touches the scratch object that getFdn uses.
		if (infMO == null) {
			return null;
		}
		
		CposTrunkMemberIf cposTrunkMemberIf = new CposTrunkMemberIf();
		
		cposTrunkMemberIf.setDevID(infMO.getDevID());
		cposTrunkMemberIf.setVrID(infMO.getVrID());
		cposTrunkMemberIf.setMemberIfName(infMO.getIfName());
		
		return cposTrunkMemberIf;
	}
	
	@Override
    public Class<CposTrunkMemberIf> getMoClass()
    {
        return CposTrunkMemberIf.class;
    }

}
