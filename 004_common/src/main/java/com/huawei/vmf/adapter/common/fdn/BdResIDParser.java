/*
 * Reads and writes BD FDNs: an NE, an optional VR and an Integer BD ID. The class keeps its own
 * devID and vrID, which hide the inherited ones, through overridden accessors. It has no argument
 * constructor, so it is filled through the setters before serialize.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

public class BdResIDParser extends AbstractUniResIDParser {
	private int devID;

	private int vrID;

	private Integer bdID;

	public static final String TYPE = "BD";
	
	
	
	@Override
	public Object deserialize(String fdn) throws UIDParseException {
		checkFDN(fdn);
		
		StrUIDParser parser = parseFdn(fdn, TYPE);
		// VR is optional; INVALIDVR is used when it is absent.
		setDevID(intValue(parser.strValue("NE"), INVALIDNE));
		setVrID(intValue(parser.strValue("VR"), INVALIDVR));
		// The spliter is built directly and parse's boolean result is not checked, unlike in
		// parseFragment, so bad fragment text does not throw here.
		StrSpliter spliter = new StrSpliter();
		spliter.parse(parser.strValue(TYPE));
		// Each element overwrites bdID, so the last one wins, and a non-numeric element becomes
		// -1. For example, a fragment of "5" then "7" leaves bdID at 7.
		while (spliter.next()) {
			String str = spliter.strValue();
			setBdID(intValue(str, -1));
		}
		return null;
	}

	@Override
	public int getDevID() {
		return devID;
	}

	@Override
	public String getMOType() {
		return TYPE;
	}

	@Override
	public String serialize() throws UIDParseException {
		StrUIDFactory factory = new StrUIDFactory();
		factory.append("NE", devID); // NE
		if (INVALIDVR != vrID) {
			factory.append("VR", vrID); // VR
		}
		// A null bdID is replaced in the field itself, so after serialize getBdID returns -1
		// instead of null.
		if (null == bdID) {
			bdID = -1;
		}
		factory.append(TYPE, this.bdID.intValue());
		return factory.getStr();
	}

	@Override
	public void setDevID(int devID) {
		this.devID = devID;
	}

	public Integer getBdID() {
		return bdID;
	}

	public void setBdID(Integer bdID) {
		this.bdID = bdID;
	}

	@Override
	public int getVrID() {
		return vrID;
	}

	@Override
	public void setVrID(int vrID) {
		this.vrID = vrID;
	}
}
