/*
 * Reads and writes associated-tunnel-group FDNs: an NE, an optional VR and a group ID kept as
 * BigInteger. The class declares its own devID and vrID, which hide the inherited fields. Its
 * overridden getters and setters route all reads and writes to these copies. parseFdn and
 * serialize use MOC_TYPE, while getMOType returns TYPE_ASSOIATETUNNELGROUP. Both now hold the same
 * string, but MOC_TYPE is not final.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

import java.math.BigInteger;

/**
 * 关联隧道组FDN解析器
 */
public class AssociateTunnelGroupUniResIDParser extends AbstractUniResIDParser {
    public static String MOC_TYPE = "ASSOIATETUNNELGROUP";
    public static final String TYPE_ASSOIATETUNNELGROUP = "ASSOIATETUNNELGROUP";

	/**
	 * This field hides the inherited devID. Only the overridden accessors below and this class's
	 * serialize see it, so the base-class field stays untouched.
	 */
	private int devID;

	private int vrID;

	private BigInteger groupID;

	public AssociateTunnelGroupUniResIDParser() {

	}

	/**
	 * 构造解析器用于序列化
	 * 
	 * @param devID    设备id
	 * @param vrID     VRID
	 * @param groupID  groupID
	 */
	public AssociateTunnelGroupUniResIDParser(int devID, int vrID, BigInteger groupID) {
		this.devID = devID;
		this.vrID = vrID;
		this.groupID = groupID;

	}

	@Override
	public Object deserialize(String fdn) throws UIDParseException {
		checkFDN(fdn);
		StrUIDParser parser = parseFdn(fdn, AssociateTunnelGroupUniResIDParser.MOC_TYPE);
		setDevID(super.intValue(parser.strValue("NE"), INVALIDNE));
		setVrID(super.intValue(parser.strValue("VR"), INVALIDVR));
		StrSpliter spliter = parseFragment(parser.strValue(AssociateTunnelGroupUniResIDParser.MOC_TYPE));
		// Reads only the first fragment element. If there is none, groupID keeps its earlier
		// value, which is null on a new instance. Non-numeric text makes new BigInteger throw the
		// unchecked NumberFormatException instead of UIDParseException.
		if (spliter.next()) {
			this.groupID = new BigInteger(spliter.strValue());
		}
		return null;
	}

	/**
	 * @return the groupID
	 */
	public BigInteger getGroupID() {
		return groupID;
	}

	public void setGroupID(BigInteger groupID) {
		this.groupID = groupID;
	}

	/**
	 * @return the vrID
	 */
	@Override
	public int getVrID() {
		return vrID;
	}

	/**
	 * @param vrID
	 *            the vrID to set
	 */
	@Override
	public void setVrID(int vrID) {
		this.vrID = vrID;
	}

	/**
	 * @return the devID
	 */
	@Override
	public int getDevID() {
		return devID;
	}

	/**
	 * @param devID
	 *            the devID to set
	 */
	@Override
	public void setDevID(int devID) {
		this.devID = devID;
	}

	@Override
	public String getMOType() {
		return TYPE_ASSOIATETUNNELGROUP;
	}

	@Override
	public String serialize() throws UIDParseException {
		StrUIDFactory factory = new StrUIDFactory();
		factory.append("NE", devID); // NE
		// The VR segment is left out for both 0 and -1, so vrID -1 also serializes without VR.
		if (INVALIDVR != vrID && -1 != vrID) {
			factory.append("VR", vrID); // VR
		}
		StrLinker linker = new StrLinker();
		// A null groupID is written as an empty fragment rather than failing.
		linker.append(groupID == null ? "" : String.valueOf(groupID));
		factory.append(MOC_TYPE, linker.getStr());
		return factory.getStr();
	}

}
