/*
 * Converts between an Evpl and its FDN string in both directions through an EvplResIDParser.
 * getFdn copies the four key fields (devID, vrID, evplId, evplMode) into a fresh parser and
 * serializes it. getIndexMo deserializes a string and builds a bare Evpl that holds just those
 * keys plus the FDN itself.
 */
package com.huawei.vmf.adapter.fservice.evpl.fdn;

import com.huawei.vmf.adapter.common.fdn.EvplResIDParser;
import com.huawei.vmf.adapter.fservice.evpl.model.Evpl;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

public class EvplFdnParser extends AbstractFdnParser<Evpl> {

	@Override
	public String getFdn(Evpl vmfMO) {
		EvplResIDParser evplResIDParser = new EvplResIDParser();
		evplResIDParser.setDevID(vmfMO.getDevID());
		evplResIDParser.setVrID(vmfMO.getVrID());
		evplResIDParser.setEvplId(vmfMO.getEvplId());
		evplResIDParser.setEvplMode(vmfMO.getEvplMode());
		return evplResIDParser.serialize();
	}

	@Override
	public Evpl getIndexMo(String fdn) {
		Evpl evpl = new Evpl();
		// The input string is stored as given, not re-serialized from the parsed keys.
		evpl.setFdn(fdn);
		EvplResIDParser evplResIDParser = new EvplResIDParser();
		evplResIDParser.deserialize(fdn);
		evpl.setDevID(evplResIDParser.getDevID());
		evpl.setVrID(evplResIDParser.getVrID());
		evpl.setEvplId(evplResIDParser.getEvplId());
		evpl.setEvplMode(evplResIDParser.getEvplMode());
		return evpl;
	}

	@Override
	public Class<Evpl> getMoClass() {
		return Evpl.class;
	}

}
