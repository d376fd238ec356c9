/*
 * Maps LAG member interfaces to and from interface FDNs through InterfaceFdnParser, passing the
 * device ID, VR ID and interface name in both directions.
 */
package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 说明：lag成员接口的FDN<br>
 */
public class LagMemberIfFdnParser extends AbstractFdnParser<LagMemberIf> {

	/**
	 * Scratch Interface refilled by each getFdn call, so only the latest call's values remain in
	 * it.
	 */
	private Interface infMO = new Interface();

	@Override
	public String getFdn(LagMemberIf mo) {
		infMO.setDevID(mo.getDevID());
		infMO.setVrID(mo.getVrID());
		// Unlike the bundle and CPOS member parsers, this one uses the member's own interface name
		// directly.
		infMO.setIfName(mo.getIfName());

		return new InterfaceFdnParser().getFdn(infMO);
	}

	@Override
	public LagMemberIf getIndexMo(String fdn) {
		// A null or empty FDN returns null here, and then no index MO is returned.
		Interface indexMO = new InterfaceFdnParser().getIndexMo(fdn);
		if (indexMO == null) {
			return null;
		}

		LagMemberIf lagMemberIf = new LagMemberIf();

		lagMemberIf.setDevID(indexMO.getDevID());
		lagMemberIf.setVrID(indexMO.getVrID());
		lagMemberIf.setIfName(indexMO.getIfName());

		return lagMemberIf;
	}

	@Override
	public Class<LagMemberIf> getMoClass() {
		return LagMemberIf.class;
	}

}
