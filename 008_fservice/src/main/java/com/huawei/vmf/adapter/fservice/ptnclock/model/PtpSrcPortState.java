/*
 * Models the PTP port settings and observed state of one clock source. It holds identity fields
 * (name, clock id, port number, local priority), packet details (VLAN, VLAN priority, DSCP, MAC or
 * UDP encoding, MAC and IP addresses) and several state codes. Each field is nullable and moves
 * through a plain getter and setter, except that the real port state starts as MASTER. The nested
 * constant holders list the codes for each coded field. Equals and hashCode key on the superclass
 * state plus ptpClkSrcName only.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PtpSrcPortState extends VmfMO {
	private static final long serialVersionUID = 1L;

	/**
	 * Each key string equals its field name; PTP_CLK_IDNUM maps to the field ptpClkId.
	 */
	public static final String PTP_CLK_SRC_NAME = "ptpClkSrcName";
	public static final String PTP_REAL_PORT_STATE = "ptpRealPortState";
	public static final String PTP_PORT_ENABLE = "ptpPortEnable";
	public static final String PTP_CLK_IDNUM = "ptpClkId";
	public static final String PTP_CLK_PORTNUM = "ptpClkPortNum";
	public static final String PTP_PACKET_VLAN = "ptpPacketVlan";
	public static final String PTP_PACKET_VLAN_PRI = "ptpPacketVlanPri";
	public static final String PTP_PACKET_VLAN_DSCP = "ptpPacketVlanDscp";
	public static final String PTP_PACKET_ENC = "ptpPacketEnc";
	public static final String PTP_PACKET_DEST_MAC_ADDR = "ptpPacketDestMacAddr";
	public static final String PTP_PACKET_SRC_IP_ADDR = "ptpPacketSrcIpAddr";
	public static final String PTP_PACKET_DEST_IP_ADDR = "ptpPacketDestIpAddr";
	public static final String PTP_SET_PORT_STATE = "ptpSetPortState";
	public static final String PTP_PRE_SET_STATE = "ptpPreSetState";
	public static final String PTP_STEP_MODE = "ptpStepMode";
	public static final String PTP_NOT_SLAVE = "ptpNotSlave";
	public static final String PTP_LOCAL_PRIORITY = "ptpLocalPriority";
	
	private String ptpClkSrcName;
	/**
	 * Defaults to PTP_REAL_PORT_STATE_ENUM.MASTER, value 1, so a fresh object reads as master
	 * rather than null until setPtpRealPortState is called. Every other field starts null.
	 */
	private Integer ptpRealPortState = PTP_REAL_PORT_STATE_ENUM.MASTER;
	private Integer ptpPortEnable;
	private String ptpClkId;
	private Integer ptpClkPortNum;
	private Integer ptpLocalPriority;

	private Integer ptpPacketVlan;
	private Integer ptpPacketVlanPri;
	private Integer ptpPacketVlanDscp;
	/**
	 * Holds one of the PTP_PACKET_ENC_ENUM codes, 0 for MAC or 1 for UDP. The MAC and IP address
	 * fields below are independent, and nothing here clears one when the encoding changes.
	 */
	private Integer ptpPacketEnc;
	private String ptpPacketDestMacAddr;
	private String ptpPacketSrcIpAddr;
	private String ptpPacketDestIpAddr;

	/**
	 * ptpPreSetState, ptpSetPortState and ptpRealPortState each use their own code table, and the
	 * same word maps to different numbers. MASTER is 1 in the pre-set and real tables but 2 in the
	 * set table, while SLAVE is 2, 0 and 2 respectively. Always take the constant from the table
	 * named after the field.
	 */
	private Integer ptpPreSetState;
	private Integer ptpSetPortState;
	private Integer ptpStepMode;
	private Integer ptpNotSlave;
	
	public void setPtpLocalPriority(Integer ptpLocalPriority) {
		this.ptpLocalPriority = ptpLocalPriority;
	}
	
	public Integer getPtpLocalPriority() {
		return ptpLocalPriority;
	}

	public void setPtpClkSrcName(String ptpClkSrcName) {
		this.ptpClkSrcName = ptpClkSrcName;
	}

	public String getPtpClkSrcName() {
		return ptpClkSrcName;
	}

	public void setPtpRealPortState(Integer ptpRealPortState) {
		this.ptpRealPortState = ptpRealPortState;
	}

	public Integer getPtpRealPortState() {
		return ptpRealPortState;
	}

	public void setPtpPortEnable(Integer ptpPortEnable) {
		this.ptpPortEnable = ptpPortEnable;
	}

	public Integer getPtpPortEnable() {
		return ptpPortEnable;
	}

	public String getPtpClkId() {
		return ptpClkId;
	}

	public Integer getPtpClkPortNum() {
		return ptpClkPortNum;
	}

	public void setPtpClkId(String ptpClkId) {
		this.ptpClkId = ptpClkId;
	}

	public void setPtpClkPortNum(Integer ptpClkPortNum) {
		this.ptpClkPortNum = ptpClkPortNum;
	}

	public Integer getPtpPacketVlan() {
		return ptpPacketVlan;
	}

	public void setPtpPacketVlan(Integer ptpPacketVlan) {
		this.ptpPacketVlan = ptpPacketVlan;
	}

	public Integer getPtpPacketVlanPri() {
		return ptpPacketVlanPri;
	}

	public void setPtpPacketVlanPri(Integer ptpPacketVlanPri) {
		this.ptpPacketVlanPri = ptpPacketVlanPri;
	}

	public Integer getPtpPacketVlanDscp() {
		return ptpPacketVlanDscp;
	}

	public void setPtpPacketVlanDscp(Integer ptpPacketVlanDscp) {
		this.ptpPacketVlanDscp = ptpPacketVlanDscp;
	}

	public Integer getPtpPacketEnc() {
		return ptpPacketEnc;
	}

	public void setPtpPacketEnc(Integer ptpPacketEnc) {
		this.ptpPacketEnc = ptpPacketEnc;
	}

	public String getPtpPacketDestMacAddr() {
		return ptpPacketDestMacAddr;
	}

	public void setPtpPacketDestMacAddr(String ptpPacketDestMacAddr) {
		this.ptpPacketDestMacAddr = ptpPacketDestMacAddr;
	}

	public String getPtpPacketSrcIpAddr() {
		return ptpPacketSrcIpAddr;
	}

	public void setPtpPacketSrcIpAddr(String ptpPacketSrcIpAddr) {
		this.ptpPacketSrcIpAddr = ptpPacketSrcIpAddr;
	}

	public String getPtpPacketDestIpAddr() {
		return ptpPacketDestIpAddr;
	}

	public void setPtpPacketDestIpAddr(String ptpPacketDestIpAddr) {
		this.ptpPacketDestIpAddr = ptpPacketDestIpAddr;
	}

	public Integer getPtpPreSetState() {
		return ptpPreSetState;
	}

	public void setPtpPreSetState(Integer ptpPreSetState) {
		this.ptpPreSetState = ptpPreSetState;
	}

	public Integer getPtpSetPortState() {
		return ptpSetPortState;
	}

	public void setPtpSetPortState(Integer ptpSetPortState) {
		this.ptpSetPortState = ptpSetPortState;
	}

	public Integer getPtpStepMode() {
		return ptpStepMode;
	}

	public void setPtpStepMode(Integer ptpStepMode) {
		this.ptpStepMode = ptpStepMode;
	}

	public Integer getPtpNotSlave() {
		return ptpNotSlave;
	}

	public void setPtpNotSlave(Integer ptpNotSlave) {
		this.ptpNotSlave = ptpNotSlave;
	}

	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

	/**
	 * Ten codes covering 1 to 10, declared out of numeric order; MASTER (1) is the default of
	 * ptpRealPortState.
	 */
	public static final class PTP_REAL_PORT_STATE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer SLAVE = 2;
		public static final Integer UNCALIBRATED = 9;
		public static final Integer PASSIVE = 3;
		public static final Integer MASTER = 1;
		public static final Integer PREMASTER = 7;
		public static final Integer LISTENING = 4;
		public static final Integer FAULTY = 5;
		public static final Integer DISABLED = 8;
		public static final Integer INITIALIZING = 6;
		public static final Integer WRONG = 10;
	}

	/**
	 * Uses 0 for disabled and 1 for enabled, the same numbering as PTP_NOT_SLAVE_ENUM.
	 */
	public static final class PTP_PORT_ENABLE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer DISABLE = 0;
		public static final Integer ENABLE = 1;
	}

	/**
	 * MASTERSLAVE (0) is the only code here with no counterpart in the other two state tables.
	 */
	public static final class PTP_PRE_SET_STATE_ENUM {
		public static final Integer MASTERSLAVE = 0;
		public static final Integer MASTER = 1;
		public static final Integer SLAVE = 2;
	}

	/**
	 * Has only four codes, with no faulty or disabled value, unlike the real-state table.
	 */
	public static final class PTP_SET_PORT_STATE_ENUM {
		public static final Integer SLAVE = 0;
		public static final Integer PASSIVE = 1;
		public static final Integer MASTER = 2;
		public static final Integer INITIALIZING = 3;
	}

	public static final class PTP_PACKET_ENC_ENUM {
		public static final Integer MAC = 0;
		public static final Integer UDP = 1;
	}

	public static final class PTP_STEP_MODE_ENUM {
		public static final Integer ONESTEP = 0;
		public static final Integer TWOSTEP = 1;
	}

	public static final class PTP_NOT_SLAVE_ENUM {
		public static final Integer DISABLE = 0;
		public static final Integer ENABLE = 1;
	}

	/**
	 * Combines the superclass hash h and the name hash n as 31*h + n, counting a null name as 0.
	 * The default real port state and all packet fields play no part.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (ptpClkSrcName == null ? 0 : ptpClkSrcName.hashCode());
		return result;
	}

	/**
	 * Objects are equal when the superclass agrees, the classes match exactly and Objects.equals
	 * finds the same source name, with null matching null. hashCode relies on this same key.
	 */
	@Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        if (getClass() != obj.getClass()) return false;
        PtpSrcPortState other = (PtpSrcPortState) obj;
        return Objects.equals(ptpClkSrcName , other.ptpClkSrcName);
    }

}
