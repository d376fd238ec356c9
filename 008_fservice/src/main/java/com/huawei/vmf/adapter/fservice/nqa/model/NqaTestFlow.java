/*
 * Describes one NQA test flow keyed by testFlowId and its place in a test instance. Each flow
 * carries begin and end ranges for destination and source MAC, IP, CE VID and UDP ports, plus a
 * single PE VID. It also holds the CIR, EIR, FLR, FTD and FDV values, the simple-test and policing
 * switches, a description and colour settings. Equality and hashing use the inherited comparison
 * plus testFlowId only. getAllProperties passes a fixed list of property names to
 * CommonUtil.genList, and the nested classes hold integer codes for priority type and the two
 * switches.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;
import java.util.Objects;

/**
 * NQA测试流,由流ID来唯一标识
 */
public class NqaTestFlow extends VmfMO {

	private static final long serialVersionUID = 1L;

	/**
	 * (NQA定义)测试流ID，主键
	 */
	public static final String TEST_FLOW_ID = "testFlowId";

	/**
	 * (NQA定义)流编号:测试流在测试实例中的流编号
	 */
	public static final String FLOW_SERIAL_NUM = "flowSerialNum";

	/**
	 * (实例定义)NQA测试实例名称
	 */
	public static final String TEST_NAME = "testName";

	/**
	 * (NQA定义)开始目的MAC地址
	 */
	public static final String BRGIN_DST_MAC = "beginDstMac";

	/**
	 * (NQA定义)结束目的MAC地址
	 */
	public static final String END_DST_MAC = "endDstMac";

	/**
	 * (NQA定义)开始源MAC地址
	 */
	public static final String BEGIN_SRC_MAC = "beginSrcMac";

	/**
	 * (NQA定义)结束源MAC地址
	 */
	public static final String END_SRC_MAC = "endSrcMac";

	/**
	 * (NQA定义)开始目的IP地址
	 */
	public static final String BEGIN_DST_IP = "beginDstIp";

	/**
	 * (NQA定义)结束目的IP地址
	 */
	public static final String END_DST_IP = "endDstIp";

	/**
	 * (NQA定义)开始源IP地址
	 */
	public static final String BEGIN_SRC_IP = "beginSrcIp";

	/**
	 * (NQA定义)结束源IP地址
	 */
	public static final String END_SRC_IP = "endSrcIp";

	/**
	 * (NQA定义)NQA流的PE侧VID
	 */
	public static final String PE_VID = "peVid";

	/**
	 * (NQA定义)开始CE侧VID
	 */
	public static final String CE_VID = "ceVid";

	/**
	 * (NQA定义)结束CE侧VID
	 */
	public static final String END_CE_VID = "endCeVid";

	/**
	 * (NQA定义)开始目的端口号
	 */
	public static final String BEGIN_UDP_DST_PORT = "beginUdpDstPort";

	/**
	 * (NQA定义)结束目的端口号
	 */
	public static final String END_UDP_DST_PORT = "endUdpDstPort";

	/**
	 * (NQA定义)开始源端口号
	 */
	public static final String BEGIN_UDP_SRC_PORT = "beginUdpSrcPort";

	/**
	 * (NQA定义)结束源端口号
	 */
	public static final String END_UDP_SRC_PORT = "endUdpSrcPort";

	/**
	 * (NQA定义)CIR
	 */
	public static final String CIR = "cir";

	/**
	 * (NQA定义)EIR
	 */
	public static final String EIR = "eir";

	/**
	 * (NQA定义)FLR
	 */
	public static final String FLR = "flr";

	/**
	 * (NQA定义)FTD
	 */
	public static final String FTD = "ftd";

	/**
	 * (NQA定义)FDV
	 */
	public static final String FDV = "fdv";

	/**
	 * (NQA定义)简单测试模式选择
	 */
	public static final String CIR_SIMPLE_TEST = "cirSimpleTest";

	/**
	 * (NQA定义)流量监管使能开关
	 */
	public static final String TRAFFIC_POLICING = "trafficPolicing";

	/**
	 * (NQA定义)测试流描述
	 */
	public static final String DESCRIPTION = "description";
	/**
	 * (NQA定义)是否颜色感知
	 */
	public static final String IS_COLOR_AWARE = "isColorAware";
	/**
	 * (NQA定义)颜色模式
	 */
	public static final String NQA_COLOR_MODE = "nqaColorMode";

	/**
	 * (NQA定义)测试流ID，主键
	 */
	private Long testFlowId;

	/**
	 * (NQA定义)流编号:测试流在测试实例中的流编号
	 */
	private Long flowSerialNum;

	/**
	 * (实例定义)NQA测试实例名称
	 */
	private String testName;

	/**
	 * (NQA定义)开始目的MAC地址
	 */
	private String beginDstMac;

	/**
	 * (NQA定义)结束目的MAC地址
	 */
	private String endDstMac;

	/**
	 * (NQA定义)开始源MAC地址
	 */
	private String beginSrcMac;

	/**
	 * (NQA定义)结束源MAC地址
	 */
	private String endSrcMac;

	/**
	 * (NQA定义)开始目的IP地址
	 */
	private String beginDstIp;

	/**
	 * (NQA定义)结束目的IP地址
	 */
	private String endDstIp;

	/**
	 * (NQA定义)开始源IP地址
	 */
	private String beginSrcIp;

	/**
	 * (NQA定义)结束源IP地址
	 */
	private String endSrcIp;

	/**
	 * (NQA定义)NQA流的PE侧VID
	 */
	private Long peVid;

	/**
	 * (NQA定义)开始CE侧VID
	 */
	private Long ceVid;

	/**
	 * (NQA定义)结束CE侧VID
	 */
	private Long endCeVid;

	/**
	 * (NQA定义)开始目的端口号
	 */
	private Long beginUdpDstPort;

	/**
	 * (NQA定义)结束目的端口号
	 */
	private Long endUdpDstPort;

	/**
	 * (NQA定义)开始源端口号
	 */
	private Long beginUdpSrcPort;

	/**
	 * (NQA定义)结束源端口号
	 */
	private Long endUdpSrcPort;

	/**
	 * (NQA定义)CIR
	 */
	private Long cir;

	/**
	 * (NQA定义)EIR
	 */
	private Long eir;

	/**
	 * (NQA定义)FLR
	 */
	private Long flr;

	/**
	 * (NQA定义)FTD
	 */
	private Long ftd;

	/**
	 * (NQA定义)FDV
	 */
	private Long fdv;

	/**
	 * (NQA定义)简单测试模式选择
	 */
	private Boolean cirSimpleTest;

	/**
	 * (NQA定义)流量监管使能开关
	 */
	private Boolean trafficPolicing;

	/**
	 * (NQA定义)测试流描述
	 */
	private String description;
	/**
	 * (NQA定义)是否颜色感知
	 */
	private Boolean isColorAware;

	/**
	 * (NQA定义)颜色模式
	 */
	private NqaColorMode nqaColorMode;

	public void setTestFlowId(Long testFlowId) {
		// testFlowId alone, together with the inherited comparison, decides equality. Changing it
		// while the flow is in a hash-based collection strands the flow under its old hash.
		this.testFlowId = testFlowId;
	}

	public Long getTestFlowId() {
		return testFlowId;
	}

	public Long getFlowSerialNum() {
		return flowSerialNum;
	}

	public void setFlowSerialNum(Long flowSerialNum) {
		// flowSerialNum plays no part in equality: two flows with the same serial number but
		// different testFlowId are distinct, and two with equal testFlowId are equal whatever
		// their serial numbers.
		this.flowSerialNum = flowSerialNum;
	}

	public String getTestName() {
		return testName;
	}

	public void setTestName(String testName) {
		// testName links the flow to its test instance but is not part of equality, so renaming it
		// does not move the flow in a hash-based collection.
		this.testName = testName;
	}

	public void setBeginDstMac(String beginDstMac) {
		// Each begin value pairs with its end value to bound a range. These setters store values
		// as given, so keeping begin no greater than end is up to the caller.
		this.beginDstMac = beginDstMac;
	}

	public String getBeginDstMac() {
		return beginDstMac;
	}

	public void setEndDstMac(String endDstMac) {
		this.endDstMac = endDstMac;
	}

	public String getEndDstMac() {
		return endDstMac;
	}

	public void setBeginSrcMac(String beginSrcMac) {
		this.beginSrcMac = beginSrcMac;
	}

	public String getBeginSrcMac() {
		return beginSrcMac;
	}

	public void setEndSrcMac(String endSrcMac) {
		this.endSrcMac = endSrcMac;
	}

	public String getEndSrcMac() {
		return endSrcMac;
	}

	public void setBeginDstIp(String beginDstIp) {
		// IP addresses are plain strings stored without parsing, so their format is whatever the
		// caller supplies.
		this.beginDstIp = beginDstIp;
	}

	public String getBeginDstIp() {
		return beginDstIp;
	}

	public void setEndDstIp(String endDstIp) {
		this.endDstIp = endDstIp;
	}

	public String getEndDstIp() {
		return endDstIp;
	}

	public void setBeginSrcIp(String beginSrcIp) {
		this.beginSrcIp = beginSrcIp;
	}

	public String getBeginSrcIp() {
		return beginSrcIp;
	}

	public void setEndSrcIp(String endSrcIp) {
		this.endSrcIp = endSrcIp;
	}

	public String getEndSrcIp() {
		return endSrcIp;
	}

	public void setPeVid(Long peVid) {
		// peVid is a single value, unlike the CE side, which has a begin value in ceVid and an end
		// value in endCeVid.
		this.peVid = peVid;
	}

	public Long getPeVid() {
		return peVid;
	}

	public void setCeVid(Long ceVid) {
		// ceVid is the begin of the CE range even though its constant, CE_VID, carries no begin
		// prefix; its partner is END_CE_VID.
		this.ceVid = ceVid;
	}

	public Long getCeVid() {
		return ceVid;
	}

	public void setEndCeVid(Long endCeVid) {
		this.endCeVid = endCeVid;
	}

	public Long getEndCeVid() {
		return endCeVid;
	}

	public void setBeginUdpDstPort(Long beginUdpDstPort) {
		// Port numbers are held as nullable Longs with no range check in this class.
		this.beginUdpDstPort = beginUdpDstPort;
	}

	public Long getBeginUdpDstPort() {
		return beginUdpDstPort;
	}

	public void setEndUdpDstPort(Long endUdpDstPort) {
		this.endUdpDstPort = endUdpDstPort;
	}

	public Long getEndUdpDstPort() {
		return endUdpDstPort;
	}

	public void setBeginUdpSrcPort(Long beginUdpSrcPort) {
		this.beginUdpSrcPort = beginUdpSrcPort;
	}

	public Long getBeginUdpSrcPort() {
		return beginUdpSrcPort;
	}

	public void setEndUdpSrcPort(Long endUdpSrcPort) {
		this.endUdpSrcPort = endUdpSrcPort;
	}

	public Long getEndUdpSrcPort() {
		return endUdpSrcPort;
	}

	public void setCir(Long cir) {
		// CIR, EIR, FLR, FTD and FDV are stored as given in nullable Longs; nothing here converts
		// units or checks bounds between them.
		this.cir = cir;
	}

	public Long getCir() {
		return cir;
	}

	public void setEir(Long eir) {
		this.eir = eir;
	}

	public Long getEir() {
		return eir;
	}

	public void setFlr(Long flr) {
		this.flr = flr;
	}

	public Long getFlr() {
		return flr;
	}

	public void setFtd(Long ftd) {
		this.ftd = ftd;
	}

	public Long getFtd() {
		return ftd;
	}

	public void setFdv(Long fdv) {
		this.fdv = fdv;
	}

	public Long getFdv() {
		return fdv;
	}

	public void setCirSimpleTest(Boolean cirSimpleTest) {
		// As a Boolean wrapper this switch has three states: true, false and null when unset.
		// trafficPolicing below behaves the same way.
		this.cirSimpleTest = cirSimpleTest;
	}

	public Boolean getCirSimpleTest() {
		return cirSimpleTest;
	}

	public void setTrafficPolicing(Boolean trafficPolicing) {
		this.trafficPolicing = trafficPolicing;
	}

	public Boolean getTrafficPolicing() {
		return trafficPolicing;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setIsColorAware(Boolean isColorAware) {
		// With a Boolean wrapper, JavaBeans introspection finds only a get-prefixed getter,
		// because the is-prefix applies to primitive boolean. getIsColorAware therefore yields the
		// property isColorAware, which matches the IS_COLOR_AWARE constant.
		this.isColorAware = isColorAware;
	}

	public Boolean getIsColorAware() {
		return isColorAware;
	}

	public void setNqaColorMode(NqaColorMode nqaColorMode) {
		// The NQA_COLOR_MODE constant is not included in getAllProperties, so this field does not
		// appear in that name list.
		this.nqaColorMode = nqaColorMode;
	}

	public NqaColorMode getNqaColorMode() {
		return nqaColorMode;
	}

	/**
	 * (系统定义)报文优先级类型
	 * 
	 */
	public static final class PRIORITY_TYPE_ENUM {
		/**
		 * The codes are built with Integer.valueOf; compare them with equals rather than relying
		 * on boxed identity.
		 */
		private static final long serialVersionUID = 1L;
		// 8021p
		public static final Integer PRIORITY_TYPE_ENUM_8021P = Integer.valueOf(0);
		// DSCP
		public static final Integer DSCP = Integer.valueOf(1);
	}

	/**
	 * (系统定义)简单测试模式选择
	 * 
	 */
	public static final class CIRSIMPLETEST_TYPE_ENUM {
		/**
		 * These are codes 0 and 1 for disabled and enabled as boxed Integers, compared with equals
		 * like the other code classes here.
		 */
		private static final long serialVersionUID = 1L;
		// 不使能简单测试
		public static final Integer DISABLE_CIRSIMPLETEST_ENUM = Integer.valueOf(0);
		// 使能简单测试
		public static final Integer ENABLE_CIRSIMPLETEST_ENUM = Integer.valueOf(1);
	}

	/**
	 * (系统定义)流量监管使能开关
	 * 
	 */
	public static final class TRAFFICPOLICING_TYPE_ENUM {
		/**
		 * These are codes 0 and 1 for disabled and enabled policing; compare them with equals.
		 */
		private static final long serialVersionUID = 1L;
		// 不使能
		public static final Integer DISABLE_TRAFFICPOLICING_ENUM = Integer.valueOf(0);
		// 使能
		public static final Integer ENABLE_TRAFFICPOLICING_ENUM = Integer.valueOf(1);
	}

	@Override
	public FeatureName getFeatureName() {
		// The value is fixed for the type, so every flow reports NQA.
		return FeatureName.NQA;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// For example, a base hash of 3 and testFlowId 100L give 31*3+100 = 193; a null testFlowId
		// contributes 0.
		int result = super.hashCode();
		result = prime * result + ((testFlowId == null) ? 0 : testFlowId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Matching the exact class rather than using instanceof means subclass instances never
		// equal this type; it also guarantees the cast below succeeds.
		if (getClass() != obj.getClass()) {
			return false;
		}
		NqaTestFlow other = (NqaTestFlow) obj;
		// Objects.equals makes two null ids match. For example, flows with id 42 are equal even
		// when every range, rate and description differs.
		return Objects.equals(testFlowId, other.testFlowId);
	}

	/**
	 * 获得需要的返回的字段，并且过滤掉多列
	 * 
	 * @return Collection<String>
	 */
	public static Collection<String> getAllProperties() {
		// Lists 27 of the 28 name constants, leaving out NQA_COLOR_MODE. BRGIN_DST_MAC holds
		// "beginDstMac", so the returned names still match the field names. A new field must be
		// added here to be returned.
		String[] properties = new String[] { TEST_FLOW_ID, FLOW_SERIAL_NUM, TEST_NAME, BRGIN_DST_MAC, END_DST_MAC,
				BEGIN_SRC_MAC, END_SRC_MAC, BEGIN_DST_IP, END_DST_IP, BEGIN_SRC_IP, END_SRC_IP, PE_VID, CE_VID,
				END_CE_VID, BEGIN_UDP_DST_PORT, END_UDP_DST_PORT, BEGIN_UDP_SRC_PORT, END_UDP_SRC_PORT, CIR, EIR, FLR,
				FTD, FDV, CIR_SIMPLE_TEST, TRAFFIC_POLICING, DESCRIPTION,IS_COLOR_AWARE };
		return CommonUtil.genList(properties);
	}

}
