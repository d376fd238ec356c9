/*
 * Holds one board's inventory record under FeatureName.DEVM: names, IDs, run and logic HA state,
 * parent resource, role, uptime and physical index. Every field is a plain value set and read
 * through unchecked accessors. Identity is VmfMO's equality plus vnfcName and boardID, and
 * hashCode mixes the same two fields into the parent hash. Nested holders list string values named
 * after the role, parent resource type, run state and logic HA state fields.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VnfBoard extends VmfMO {

	private static final long serialVersionUID = 1L;

	/**
	 * Attribute keys; each string equals a field name below, e.g. LOGIC_HA_STATE is logicHaStatus
	 * and PHYSICAL_Index is physicalIndex, even where the constant's name differs.
	 */
	public static final String VNFC_NAME = "vnfcName";

	public static final String BOARD_ID = "boardID";

	public static final String BOARD_TYPE_NAME = "boardTypeName";

	public static final String BOARD_NAME = "boardName";

	public static final String RUN_STATE = "runState";

	public static final String PAR_RES_TYPE = "parResType";

	public static final String PAR_RES_NAME = "parResName";

	public static final String LOGIC_HA_STATE = "logicHaStatus";

	public static final String VNF_ROLE = "vnfRole";

	public static final String UPTIME = "upTime";

	public static final String PHYSICAL_Index = "physicalIndex";

	private String vnfcName;

	private Integer boardID;

	private String boardTypeName;

	private String boardName;

	/**
	 * Free string; RUN_STATE_ENUM lists values of the same form, but the setter stores anything,
	 * null included.
	 */
	private String runState;

	private String parResType;

	private String parResName;

	/**
	 * LOGIC_HA_STATE_ENUM gives notSupported, master and slave, and the key for this field is
	 * LOGIC_HA_STATE although the spellings differ.
	 */
	private String logicHaStatus;

	/**
	 * Plain string; ROLE_ENUM shares the role naming, but nothing here ties the field to those
	 * values.
	 */
	private String vnfRole;

	private Integer upTime;

	private Integer physicalIndex;

	public VnfBoard() {
	}

	public void setVnfcName(String vnfcName) {
		this.vnfcName = vnfcName;
	}

	public String getVnfcName() {
		return vnfcName;
	}

	public void setBoardID(Integer boardID) {
		this.boardID = boardID;
	}

	public Integer getBoardID() {
		return boardID;
	}

	public void setBoardTypeName(String boardTypeName) {
		this.boardTypeName = boardTypeName;
	}

	public String getBoardTypeName() {
		return boardTypeName;
	}

	public void setBoardName(String boardName) {
		this.boardName = boardName;
	}

	public String getBoardName() {
		return boardName;
	}

	public void setRunState(String runState) {
		this.runState = runState;
	}

	public String getRunState() {
		return runState;
	}

	public void setParResType(String parResType) {
		this.parResType = parResType;
	}

	public String getParResType() {
		return parResType;
	}

	public void setParResName(String parResName) {
		this.parResName = parResName;
	}

	public String getParResName() {
		return parResName;
	}

	public void setLogicHaStatus(String logicHaStatus) {
		this.logicHaStatus = logicHaStatus;
	}

	public String getLogicHaStatus() {
		return logicHaStatus;
	}

	public void setVnfRole(String vnfRole) {
		this.vnfRole = vnfRole;
	}

	public String getVnfRole() {
		return vnfRole;
	}

	public void setUpTime(Integer upTime) {
		this.upTime = upTime;
	}

	public Integer getUpTime() {
		return upTime;
	}

	public void setPhysicalIndex(Integer physicalIndex) {
		this.physicalIndex = physicalIndex;
	}

	public Integer getPhysicalIndex() {
		return physicalIndex;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DEVM;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Parent hash, then vnfcName, then boardID, each null counting as 0; changing equals
		// without changing these lines would let equal boards hash differently.
		int result = super.hashCode();
		result = prime * result + ((vnfcName == null) ? 0 : vnfcName.hashCode());
		result = prime * result + ((boardID == null) ? 0 : boardID.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Needs VmfMO equality and the exact same class, then Objects.equals on vnfcName and
		// boardID, where two nulls match. Example: same parent identity and vnfcName with boardID
		// 3 on both sides gives true, while 3 against null gives false.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		VnfBoard other = (VnfBoard) obj;
		return Objects.equals(vnfcName, other.vnfcName) && Objects.equals(boardID, other.boardID);
	}

	public static final class ROLE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final String MMB = "mmb";

		public static final String MB = "mb";

		public static final String LC = "lc";
	}

	/**
	 * Holds one string, vm, under a name matching the parResType field.
	 */
	public static final class PAR_RES_TYPE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final String VM = "vm";
	}

	/**
	 * Four state strings; compare them with equals, and expect runState to hold other values too
	 * since its setter never checks.
	 */
	public static final class RUN_STATE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final String NORMAL = "normal";

		public static final String ABNORMAL = "abnormal";

		public static final String UNKNOWN = "unknown";

		public static final String OFFLINE = "offline";
	}

	public static final class LOGIC_HA_STATE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final String NOT_SUPPORTED = "notSupported";

		public static final String MASTER = "master";

		public static final String SLAVE = "slave";
	}

}
