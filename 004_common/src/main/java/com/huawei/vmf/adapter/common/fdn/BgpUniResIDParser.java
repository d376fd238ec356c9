/*
 * Reads and writes BGP FDNs: an NE, an optional VR, a VRF name from its own segment, and the BGP
 * segment. deserialize ignores the BGP segment's value, and serialize always writes
 * BGP_DEFAULT_INSTANCE_ID.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * BGP FDN解析器
 * 
 *
 */
public class BgpUniResIDParser extends AbstractUniResIDParser {
	public static final String TYPE = "BGP";

	public static final String TYPE_VRF = "VRF";

	private static final int BGP_DEFAULT_INSTANCE_ID = 0;

	private String vrfName;

	@Override
	public Object deserialize(String fdn) throws UIDParseException {
		checkFDN(fdn);

		StrUIDParser parser = parseFdn(fdn, TYPE);
		setDevID(intValue(parser.strValue("NE"), INVALIDNE));
		setVrID(intValue(parser.strValue("VR"), INVALIDVR));
		// The VRF text is stored as it is, with no numeric conversion. A missing segment gives
		// whatever strValue returns for an absent key.
		setVrfName(parser.strValue(TYPE_VRF));

		return null;
	}

	@Override
	public String getMOType() {
		return TYPE;
	}

	public String getVrfName() {
		return vrfName;
	}

	@Override
	public String serialize() throws UIDParseException {
		StrUIDFactory factory = new StrUIDFactory();
		factory.append("NE", devID); // NE
		if (INVALIDVR != vrID) {
			factory.append("VR", vrID); // VR
		}
		factory.append(TYPE_VRF, vrfName);
		// Writes 0 whatever instance the parsed FDN carried, so an FDN with another BGP value does
		// not survive a round trip.
		factory.append(TYPE, BGP_DEFAULT_INSTANCE_ID);
		return factory.getStr();
	}

	public void setVrfName(String vrfName) {
		this.vrfName = vrfName;
	}

}
