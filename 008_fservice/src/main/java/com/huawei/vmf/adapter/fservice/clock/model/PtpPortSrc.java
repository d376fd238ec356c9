/*
 * Carries the PTP settings and peer data of one interface as nullable wrapper fields with plain
 * accessors. Alongside them it holds string keys naming those fields and nested classes of integer
 * codes for the enumerated ones. Static converters move the delay mechanism between the strings
 * "delay"/"pdelay" and codes 1/2, and move the not-slave flag between Boolean and codes 1/2;
 * nothing in the class calls them itself. Equality and hashing extend the inherited VmfMO identity
 * with ptpIfName alone, and getFeatureName places every instance under CLOCKSYNC. No setter
 * validates, so any value passed in is stored as given.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PtpPortSrc extends VmfMO {
    private static final long serialVersionUID = 5908530618124267523L;
    // 该表为接口创建时填入的数据表
	public static final String PTP_PORT_ENABLE = "ptpPortEnable";    // 接口上PTP状态
	public static final String PTP_PORT_NUM = "ptpPortNum";         //关联主键PortIfName
	public static final String PTP_PEER_PORT_CLK_ID = "ptpPeerPortClkId";  //PTP协商报文中带出的接口对应的ptpClockId号
	public static final String PTP_PEER_PORT_NUM = "ptpPeerPortNum";         //PTP协商报文中带出的对端接口号
	public static final String PTP_CORRECTION_FLAG = "ptpCorrectionFlag";   //接口静态延时的正负标记，0为负，1为正
	public static final String PTP_CORRECTION_VALUE = "ptpCorrectionValue"; //接口静态延时的具体数值,单位为纳秒
	public static final String PTP_CHANGE_VALUE_FLAG = "ptpChangeValueFlag"; //接口链路长度的变化正负标记，0为负，1为正
	public static final String PTP_CHANGE_VALUE = "ptpChangeValue";        //接口链路的具体数值,单位为米
	public static final String PTP_IF_NAME = "ptpIfName";                //关联主键,对应的接口名
	public static final String PTP_PORT_STATE = "ptpPortState";          //端口状态,端口类型不是none时有效
    public static final String PTP_PORT_TYPE = "ptpPortType";   		//端口类型
    public static final String PTP_DELAY_MECHANISM = "ptpDelayMechanism";   //	 传播延时机制
	/**
	 * Holds the same key string as PTP_PORT_STATE, so both constants name the ptpPortState field;
	 * the separate ptpPortCfgState field is named only by PTP_PORT_CFG_STATE below.
	 */
	public static final String PTP_PORT_CLOCK_STATE = "ptpPortState";
	/**
	 * Key for ptpPortCfgState, whose nested code class PTP_PORT_CFG_STATE_ENUM has the same nine
	 * values as the port-state codes.
	 */
	public static final String PTP_PORT_CFG_STATE = "ptpPortCfgState";
	
	/**
	 * The key string matches the field ptpAnnounceReceiptTimeout, not this constant's own name, so
	 * a lookup by field name must use this value.
	 */
	public static final String PTP_ANNOUNCE_TIMEOUT_TIMES = "ptpAnnounceReceiptTimeout"; //allowed announce timeout times   端口接收Announce报文超时次数
	/**
	 * Each key from here down equals the name of the field it stands for; the MAC-egress fields
	 * named here are declared further down, after their accessors.
	 */
	public static final String PTP_SYNC_INTERVAL = "ptpSyncInterval";
	public static final String PTP_MIN_DELAY_REQINTERVAL = "ptpMinDelayReqInterval";
	public static final String PTP_UDP_EGRESS_SRCIP = "ptpUdpEgressSrcIp";
	public static final String PTP_PKT_PACK_TYPE = "ptpPktPackType";
	public static final String PTP_UDP_EGRESSDEST_IP = "ptpUdpEgressDestIp";
	public static final String PTP_UDP_EGRESSDEST_MAC = "ptpUdpEgressDestMac";
	public static final String PTP_UDPEGRESS_VLANID = "ptpUdpEgressVlanId";
	public static final String PTP_UDP_EGRESSPKT_PRIORITY = "ptpUdpEgressPktPriority";
	public static final String PTP_MAC_EGRESSDEST_MAC = "ptpMacEgressDestMac";
	public static final String PTP_MACEGRESS_VLANID = "ptpMacEgressVlanId";
	public static final String PTP_MAC_EGRESSPKT_PRIORITY = "ptpMacEgressPktPriority";
	
	/**
	 * Despite the shorter constant names, these two keys carry the full field names
	 * ptpMacDestMacEnable and ptpUdpDestMacEnable.
	 */
	public static final String PTP_MAC_DEST_ENABLE = "ptpMacDestMacEnable";
	public static final String PTP_UDP_DEST_ENABLE = "ptpUdpDestMacEnable";
	public static final String PTP_NOT_SLAVE = "ptpNotSlave";
	public static final String PTP_ANNOUNCE_DROP = "ptpAnnounceDrop";
    /**
    * 接口上PTP状态
    */
	private Boolean ptpPortEnable;
	
	/**
	* 关联主键PortIfName
	*/
	private Integer ptpPortNum;
	
	/**
	* PTP协商报文中带出的接口对应的ptpClockId号
	*/
	private String ptpPeerPortClkId;

	/**
	* PTP协商报文中带出的对端接口号
	*/
	private Integer ptpPeerPortNum;
	
	/**
	* 接口静态延时的正负标记，0为负，1为正
	*/
	private Integer ptpCorrectionFlag;
	
	/**
	* 接口静态延时的具体数值,单位为纳秒
	*/
	private Integer ptpCorrectionValue;
	
	/**
	* 接口链路长度的变化正负标记，0为负，1为正
	*/
	private Integer ptpChangeValueFlag;
	
	/**
	* 接口链路的具体数值,单位为米
	*/
	private Integer ptpChangeValue;
	
	/**
	* 关联主键,对应的接口名
	*/
	private String ptpIfName;
	
	/**
	* 端口状态,端口类型不是none时有效
	*/
	private Integer ptpPortState;
	/**
	 * Kept apart from ptpPortState, although the two nested code classes for these fields hold
	 * identical values 1 to 9.
	 */
	private Integer ptpPortCfgState;
	
	/**
	* 端口类型，取值见PTP_PORT_TYPE_ENUM
	*/
	private Integer ptpPortType;
	
	/**
	* 传播延时机制
	*/
	private String ptpDelayMechanism;
	/*延时机制*/
	public static final class PTP_DELAY_MECHANISM_ENMU{
		/**
		 * Integer codes for the delay mechanism; the two converters below map 1 to "delay" and 2
		 * to "pdelay" and back.
		 */
		public static final Integer DELAY = 1;
		public static final Integer PDELAY = 2;
	}
	
	/**
	 * Maps an integer code to the mechanism string. The Integer constants unbox against the int
	 * argument, so values are compared, not references. Any code other than 1, such as 0 or 3,
	 * falls through to the default "pdelay", so only 1 yields "delay".
	 */
	public static String getPtpDelayMechanism2sFromInt(int iDelayMec){
		String res = "pdelay";
		if(PTP_DELAY_MECHANISM_ENMU.DELAY == iDelayMec){
			res = "delay";
		}
		else if(PTP_DELAY_MECHANISM_ENMU.PDELAY == iDelayMec){
			res = "pdelay";
		}
		
		return res;
	}
	
	/**
	 * Maps a mechanism string back to its code. The input is lower-cased and trimmed before an
	 * equalsIgnoreCase check, so " PDelay " gives 2 and "Delay" gives 1, while any other text such
	 * as "none" keeps the default 1. A null argument throws NullPointerException at toLowerCase.
	 */
	public static int getPtpDelayMechanism2IntFroms(String sDelayMec){
		int res = 1;
		
		if("pdelay".equalsIgnoreCase(sDelayMec.toLowerCase().trim())){
			res = 2;
		}
		// Runs independently of the first test; the two literals can never both match, so the
		// order of the two checks does not change the result.
		if("delay".equalsIgnoreCase(sDelayMec.toLowerCase().trim())){
			res = 1;
		}
		
		return res;
	}
	
	/**allowed announce timeout times     端口接收Announce报文超时次数*/
	private Integer ptpAnnounceReceiptTimeout;
	
	/**
	 * Sync报文发送间隔
	 */
	private Integer ptpSyncInterval;
	
	/**
	 * Delay-Req 报文发送间隔
	 */
	private Integer ptpMinDelayReqInterval;
	
	/**
	 * 源IP地址,IP点分形式
	 */
	private String ptpUdpEgressSrcIp;
	
	/**
	 * 目的IP地址,IP点分形式
	 */
	private String ptpUdpEgressDestIp;
	/**
	 *VLAN ID
	 */
	private Integer ptpUdpEgressVlanId;
	
	/**
	 * 端口强制为passive
	 */
	private Boolean ptpNotSlave;
	private String ptpPktPackType;
	/**
	 * 	 802.1p优先级
	 */
	private Integer ptpUdpEgressPktPriority;
	
	/**
	 * Destination MAC for UDP egress, keyed by PTP_UDP_EGRESSDEST_MAC, declared beside the two
	 * Boolean enable flags that follow.
	 */
	private String ptpUdpEgressDestMac;
	/**
	 * Stored as Boolean, while the nested ENABLE/DISABLE classes below express the same switch as
	 * 1 and 0; this class holds no converter between the two forms.
	 */
	private Boolean ptpUdpDestMacEnable;
	private Boolean ptpMacDestMacEnable;
	public Integer getPtpPortCfgState() {
		return ptpPortCfgState;
	}

	public void setPtpPortCfgState(Integer ptpPortCfgState) {
		this.ptpPortCfgState = ptpPortCfgState;
	}

	/**
	 * Disable is 0 here, unlike PTP_PORT_ENABLE_ENUM and PTP_NOT_SLAVE_ENUM, where disable is 2.
	 */
	public static final class PTP_UDP_DEST_MAC_ENABLE_ENUM{
		public static final Integer ENABLE = 1;
		public static final Integer DISABLE = 0;
	}
	public static final class PTP_MAC_DEST_MAC_ENABLE_ENUM{
		public static final Integer ENABLE = 1;
		public static final Integer DISABLE = 0;
	}
	public Boolean getPtpUdpDestMacEnable() {
		return ptpUdpDestMacEnable;
	}

	public void setPtpUdpDestMacEnable(Boolean ptpUdpDestMacEnable) {
		this.ptpUdpDestMacEnable = ptpUdpDestMacEnable;
	}

	public Boolean getPtpMacDestMacEnable() {
		return ptpMacDestMacEnable;
	}

	public void setPtpMacDestMacEnable(Boolean ptpMacDestMacEnable) {
		this.ptpMacDestMacEnable = ptpMacDestMacEnable;
	}

	public String getPtpMacEgressDestMac() {
		return ptpMacEgressDestMac;
	}

	public void setPtpMacEgressDestMac(String ptpMacEgressDestMac) {
		this.ptpMacEgressDestMac = ptpMacEgressDestMac;
	}

	public Integer getPtpMacEgressVlanId() {
		return ptpMacEgressVlanId;
	}

	public void setPtpMacEgressVlanId(Integer ptpMacEgressVlanId) {
		this.ptpMacEgressVlanId = ptpMacEgressVlanId;
	}

	public Integer getPtpMacEgressPktPriority() {
		return ptpMacEgressPktPriority;
	}

	public void setPtpMacEgressPktPriority(Integer ptpMacEgressPktPriority) {
		this.ptpMacEgressPktPriority = ptpMacEgressPktPriority;
	}

	/**
	 * Fields for MAC egress, declared after their accessors, which Java allows; they map to the
	 * keys PTP_MAC_EGRESSDEST_MAC, PTP_MACEGRESS_VLANID and PTP_MAC_EGRESSPKT_PRIORITY.
	 */
	private String ptpMacEgressDestMac;
	private Integer ptpMacEgressVlanId;
	private Integer ptpMacEgressPktPriority;
	
	
	/**
	 * Boolean flag keyed by PTP_ANNOUNCE_DROP; no code class or converter is given for it.
	 */
	private Boolean ptpAnnounceDrop;

	public Boolean getPtpNotSlave() {
		return ptpNotSlave;
	}

	public void setPtpNotSlave(Boolean ptpNotSlave) {
		this.ptpNotSlave = ptpNotSlave;
	}
	/**
	 * Codes for the not-slave flag; INVALID (-1) has no branch in the converter below and so maps
	 * to true, the same as ENABLE.
	 */
	public static final class PTP_NOT_SLAVE_ENUM{
	    public static final Integer ENABLE = 1;
	    public static final Integer DISABLE = 2;
	    public static final Integer INVALID = -1;
	}
	
	/**
	 * Turns a code into a Boolean: 1 gives true, 2 gives false, and every other value, including
	 * INVALID -1 and 0, keeps the default true.
	 */
	public static Boolean getPtpNotSlave2BFromInt(int iPtpNotSlave){
		Boolean res = true;
		
		if(PTP_NOT_SLAVE_ENUM.ENABLE == iPtpNotSlave){
			res = true;
		}
		else if(PTP_NOT_SLAVE_ENUM.DISABLE == iPtpNotSlave){
			res = false;
		}
		
		return res;
	}
	
	/**
	 * Turns the flag back into a code: true gives 1 and false gives 2, so the pair round-trips
	 * with getPtpNotSlave2BFromInt for those codes. Each comparison unboxes the Boolean, so a null
	 * argument throws NullPointerException instead of reaching the default 1.
	 */
	public static int getPtpNotSlave2intFromB(Boolean bPtpNotSlave){
		int res = 1;
		
		if(true == bPtpNotSlave){
			res = 1;
		}
		if(false == bPtpNotSlave){
			res = 2;
		}
		
		return res;
	}
	public String getPtpPktPackType() {
		return ptpPktPackType;
	}

	public void setPtpPktPackType(String ptpPktPackType) {
		this.ptpPktPackType = ptpPktPackType;
	}

	public Integer getPtpUdpEgressPktPriority() {
		return ptpUdpEgressPktPriority;
	}

	public void setPtpUdpEgressPktPriority(Integer ptpUdpEgressPktPriority) {
		this.ptpUdpEgressPktPriority = ptpUdpEgressPktPriority;
	}

	public String getPtpUdpEgressDestMac() {
		return ptpUdpEgressDestMac;
	}

	public void setPtpUdpEgressDestMac(String ptpUdpEgressDestMac) {
		this.ptpUdpEgressDestMac = ptpUdpEgressDestMac;
	}
	

	/**
	 * The mechanism is held in string form; getPtpDelayMechanism2IntFroms and
	 * getPtpDelayMechanism2sFromInt move between it and the 1/2 codes.
	 */
	public String getPtpDelayMechanism() {
		return ptpDelayMechanism;
	}

	public void setPtpDelayMechanism(String ptpDelayMechanism) {
		this.ptpDelayMechanism = ptpDelayMechanism;
	}

	public Integer getPtpAnnounceReceiptTimeout() {
		return ptpAnnounceReceiptTimeout;
	}

	public void setPtpAnnounceReceiptTimeout(Integer ptpAnnounceReceiptTimeout) {
		this.ptpAnnounceReceiptTimeout = ptpAnnounceReceiptTimeout;
	}

	public Integer getPtpSyncInterval() {
		return ptpSyncInterval;
	}

	public void setPtpSyncInterval(Integer ptpSyncInterval) {
		this.ptpSyncInterval = ptpSyncInterval;
	}

	public Integer getPtpMinDelayReqInterval() {
		return ptpMinDelayReqInterval;
	}

	public void setPtpMinDelayReqInterval(Integer ptpMinDelayReqInterval) {
		this.ptpMinDelayReqInterval = ptpMinDelayReqInterval;
	}

	public String getPtpUdpEgressSrcIp() {
		return ptpUdpEgressSrcIp;
	}

	public void setPtpUdpEgressSrcIp(String ptpUdpEgressSrcIp) {
		this.ptpUdpEgressSrcIp = ptpUdpEgressSrcIp;
	}

	public String getPtpUdpEgressDestIp() {
		return ptpUdpEgressDestIp;
	}

	public void setPtpUdpEgressDestIp(String ptpUdpEgressDestIp) {
		this.ptpUdpEgressDestIp = ptpUdpEgressDestIp;
	}

	public Integer getPtpUdpEgressVlanId() {
		return ptpUdpEgressVlanId;
	}

	public void setPtpUdpEgressVlanId(Integer ptpUdpEgressVlanId) {
		this.ptpUdpEgressVlanId = ptpUdpEgressVlanId;
	}

	

	public Boolean getPtpAnnounceDrop() {
		return ptpAnnounceDrop;
	}

	public void setPtpAnnounceDrop(Boolean ptpAnnounceDrop) {
		this.ptpAnnounceDrop = ptpAnnounceDrop;
	}

	/**
	 * Equality adds only ptpIfName to the inherited check: two objects that super.equals accepts
	 * and that share an interface name are equal even when every other PTP field differs.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Requires an exact class match, so an instance of a subclass never equals a PtpPortSrc.
		if (getClass() != obj.getClass())
			return false;
		
		PtpPortSrc other = (PtpPortSrc) obj;
		// Objects.equals treats two null names as equal and a null against a non-null name as
		// unequal.
		return Objects.equals(this.ptpIfName, other.ptpIfName);
		
	}

	/**
	 * Tags every instance with the CLOCKSYNC feature.
	 */
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

	public Boolean getPtpPortEnable() {
		return ptpPortEnable;
	}

	public Integer getPtpPortNum() {
		return ptpPortNum;
	}

	public String getPtpPeerPortClkId() {
		return ptpPeerPortClkId;
	}

	public Integer getPtpPeerPortNum() {
		return ptpPeerPortNum;
	}

	public Integer getPtpCorrectionFlag() {
		return ptpCorrectionFlag;
	}

	public Integer getPtpCorrectionValue() {
		return ptpCorrectionValue;
	}

	public Integer getPtpChangeValueFlag() {
		return ptpChangeValueFlag;
	}

	public Integer getPtpChangeValue() {
		return ptpChangeValue;
	}

	public String getPtpIfName() {
		return ptpIfName;
	}

	public Integer getPtpPortState() {
		return ptpPortState;
	}

	public Integer getPtpPortType() {
		return ptpPortType;
	}

	/**
	 * Hashes the same field that equals compares, on top of the inherited hash, so equal objects
	 * get equal hashes. With a null name the term is 0, giving 31 times the inherited hash;
	 * changes to other fields never move the hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((ptpIfName == null) ? 0 : ptpIfName.hashCode()); 		
		
		return result;
	}
	
	public void setPtpPortEnable(Boolean ptpPortEnable) {
		this.ptpPortEnable = ptpPortEnable;
	}

	public void setPtpPortNum(Integer ptpPortNum) {
		this.ptpPortNum = ptpPortNum;
	}

	public void setPtpPeerPortClkId(String ptpPeerPortClkId) {
		this.ptpPeerPortClkId = ptpPeerPortClkId;
	}

	public void setPtpPeerPortNum(Integer ptpPeerPortNum) {
		this.ptpPeerPortNum = ptpPeerPortNum;
	}

	public void setPtpCorrectionFlag(Integer ptpCorrectionFlag) {
		this.ptpCorrectionFlag = ptpCorrectionFlag;
	}

	public void setPtpCorrectionValue(Integer ptpCorrectionValue) {
		this.ptpCorrectionValue = ptpCorrectionValue;
	}

	public void setPtpChangeValueFlag(Integer ptpChangeValueFlag) {
		this.ptpChangeValueFlag = ptpChangeValueFlag;
	}

	public void setPtpChangeValue(Integer ptpChangeValue) {
		this.ptpChangeValue = ptpChangeValue;
	}

	public void setPtpIfName(String ptpIfName) {
		this.ptpIfName = ptpIfName;
	}

	public void setPtpPortState(Integer ptpPortState) {
		this.ptpPortState = ptpPortState;
	}

	public void setPtpPortType(Integer ptpPortType) {
		this.ptpPortType = ptpPortType;
	}
	
	/**
	 * 接口静态延时正负标记的取值范围
	 * 负值为0；正值为1
	 */
	public static final class PTP_CORRECTION_FLAG_ENUM {
		/**
		 * Codes for the ptpCorrectionFlag field, which is a plain Integer; nothing in this class
		 * rejects values other than 0 and 1.
		 */
		public static final Integer NEGATIVE = 0; // 负值
		public static final Integer POSITIVE = 1; // 正值
	}
	
	/**
	 * 链路长度变化的正负标记
	 * 负值为0；正值为1
	 */
	public static final class PTP_CHANGE_VALUE_FLAG_ENUM {
		/**
		 * Codes for ptpChangeValueFlag, using the same 0/1 numbering as the correction flag; its
		 * setter accepts any Integer.
		 */
		public static final Integer NEGATIVE = 0; // 负值
		public static final Integer POSITIVE = 1; // 正值
	}
	
	/**
	 * 端口状态的取值范围
	 * master      :    1
	 * slave       :    2
	 * passive     :    3
	 * listening   :    4
	 * faulty      :    5
	 * initializing:    6
	 * premaster   :    7
	 * disabled    :    8
	 * uncalibrated:    9
	 */
	public static final class PTP_PORT_STATE_ENUM {
		/**
		 * Codes for ptpPortState, running without gaps from 1 to 9.
		 */
		public static final Integer MASTER        = 1;
        public static final Integer SLAVE         = 2;
        public static final Integer PASSIVE       = 3;
        public static final Integer LISTENING     = 4;
        public static final Integer FAULTY        = 5;
        public static final Integer INITIALIZING  = 6;
        public static final Integer PREMASTER     = 7;
        public static final Integer DISABLED      = 8;
        public static final Integer UNCALIBRATED  = 9;
	}
	
	public static final class PTP_PORT_CFG_STATE_ENUM {
		/**
		 * Same names and values as PTP_PORT_STATE_ENUM, so a code from ptpPortState and one from
		 * ptpPortCfgState can be compared directly.
		 */
		public static final Integer MASTER        = 1;
        public static final Integer SLAVE         = 2;
        public static final Integer PASSIVE       = 3;
        public static final Integer LISTENING     = 4;
        public static final Integer FAULTY        = 5;
        public static final Integer INITIALIZING  = 6;
        public static final Integer PREMASTER     = 7;
        public static final Integer DISABLED      = 8;
        public static final Integer UNCALIBRATED  = 9;
	}
	/**
	 * 端口类型的取值范围
	 * none        :    1
	 * tc          :    2
	 * bc          :    3
	 * tcoc        :    4
	 * oc          :    5
	 * t_bc        :    7
	 * t_tc        :    14
	 */
	public static final class PTP_PORT_TYPE_ENUM {
        /**
         * Codes for ptpPortType: the set is 1 to 5, 7 and 14, with no codes for 6 or for 8 through
         * 13, and BC is listed first although its value is 3.
         */
        public static final Integer BC         = 3;
        public static final Integer NONE       = 1;
        public static final Integer TC         = 2;
        public static final Integer TCOC       = 4;
        public static final Integer OC         = 5;
        public static final Integer T_BC       = 7;
        public static final Integer T_TC       = 14;
	}
	
	/**
	 * PTP协议状态的取值范围
	 * enable      :    1
	 * disable     :    2
	 */
	public static final class PTP_PORT_ENABLE_ENUM{
		/**
		 * Codes for enabling PTP on a port; ptpPortEnable itself is a Boolean, and this class has
		 * no converter between it and these 1/2 codes.
		 */
		public static final Integer ENABLE         = 1;
        public static final Integer DISABLE        = 2;
	}
	
	
	}
