/*
 * Converts between an EvpnInstance and its FDN string through an EvpnResIDParser. getFdn
 * serializes the three keys devID, vrID and evpnName. getIndexMo deserializes an FDN into a new
 * EvpnInstance carrying those keys and the original string, with no other fields set.
 */
package com.huawei.vmf.adapter.fservice.evpn.fdn;

import com.huawei.vmf.adapter.common.fdn.EvpnResIDParser;
import com.huawei.vmf.adapter.fservice.evpn.model.EvpnInstance;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

public class EvpnInstanceFdnParser extends AbstractFdnParser<EvpnInstance> {

	@Override
	public String getFdn(EvpnInstance vmfMO) {
		EvpnResIDParser evpnResIDParser = new EvpnResIDParser();
		evpnResIDParser.setDevID(vmfMO.getDevID());
		evpnResIDParser.setVrID(vmfMO.getVrID());
		evpnResIDParser.setEvpnName(vmfMO.getEvpnName());
		return evpnResIDParser.serialize();
	}

	@Override
	public EvpnInstance getIndexMo(String fdn) {
		EvpnInstance evpnInstance = new EvpnInstance();
		// The given string is kept as the FDN instead of one rebuilt from the parsed keys.
		evpnInstance.setFdn(fdn);
		EvpnResIDParser evpnResIDParser = new EvpnResIDParser();
		evpnResIDParser.deserialize(fdn);
		evpnInstance.setDevID(evpnResIDParser.getDevID());
		evpnInstance.setVrID(evpnResIDParser.getVrID());
		evpnInstance.setEvpnName(evpnResIDParser.getEvpnName());
		return evpnInstance;
	}

	@Override
	public Class<EvpnInstance> getMoClass() {
		return EvpnInstance.class;
	}

}
