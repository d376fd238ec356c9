/*
 * Holds the settings of one virtual interface as a VmfMO for the BRASPPPOXACCESS feature: its
 * name, four authentication-mode priority slots and three keep-alive values. The public string
 * constants give each field's name as a key, and the nested constant classes list the integer
 * codes each priority slot may take. Equality and hashCode use the inherited state plus ifName
 * only, so the priority and keep-alive values can change without changing equality.
 */
package com.huawei.vmf.adapter.fservice.pppoe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 虚接口数据
 */
public class VtInterface extends VmfMO {

	private static final long serialVersionUID = 1L;

	public static final String IF_NAME = "ifName";

	/**
	 * Keys for the four priority slots, each matching its field name; every slot has its own code
	 * class below.
	 */
	public static final String AUTH_MODE_PRIORITY1 = "authModePriority1";

	public static final String AUTH_MODE_PRIORITY2 = "authModePriority2";

	public static final String AUTH_MODE_PRIORITY3 = "authModePriority3";

	public static final String AUTH_MODE_PRIORITY4 = "authModePriority4";

	/**
	 * Keys for the keep-alive interval, attempt count and response interval fields.
	 */
	public static final String KA_INTERVAL = "kaInterval";

	public static final String KA_TIMES = "kaTimes";
	
	public static final String KA_RSP_INTVL = "kaRspIntvl";
	
	/**
	 * 接口
	 */
	private String ifName;

	/**
	 * 认证模式优先级1
	 */
	private Integer authModePriority1;

	/**
	 * 认证模式优先级2
	 */
	private Integer authModePriority2;

	/**
	 * 认证模式优先级3
	 */
	private Integer authModePriority3;

	/**
	 * 认证模式优先级4
	 */
	private Integer authModePriority4;

	/**
	 * 保活时间间隔
	 */
	private Integer kaInterval;

	/**
	 * 保活尝试次数
	 */
	private Integer kaTimes;
	
	/**
	 * 保活响应间隔
	 */
	private Integer kaRspIntvl;
	
	
	public String getIfName() {
		return ifName;
	}

	public void setIfName(String ifName) {
		this.ifName = ifName;
	}

	public Integer getAuthModePriority1() {
		return authModePriority1;
	}

	public void setAuthModePriority1(Integer authModePriority1) {
		this.authModePriority1 = authModePriority1;
	}

	public Integer getAuthModePriority2() {
		return authModePriority2;
	}

	public void setAuthModePriority2(Integer authModePriority2) {
		this.authModePriority2 = authModePriority2;
	}

	public Integer getAuthModePriority3() {
		return authModePriority3;
	}

	public void setAuthModePriority3(Integer authModePriority3) {
		this.authModePriority3 = authModePriority3;
	}

	public Integer getAuthModePriority4() {
		return authModePriority4;
	}

	public void setAuthModePriority4(Integer authModePriority4) {
		this.authModePriority4 = authModePriority4;
	}

	public Integer getKaInterval() {
		return kaInterval;
	}

	public void setKaInterval(Integer kaInterval) {
		this.kaInterval = kaInterval;
	}

	public Integer getKaTimes() {
		return kaTimes;
	}

	public void setKaTimes(Integer kaTimes) {
		this.kaTimes = kaTimes;
	}

	public Integer getKaRspIntvl() {
		return kaRspIntvl;
	}

	public void setKaRspIntvl(Integer kaRspIntvl) {
		this.kaRspIntvl = kaRspIntvl;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.BRASPPPOXACCESS;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Parent hash times 31 plus ifName's hash, with null counting as 0; the priority and
		// keep-alive fields are left out to match equals.
		int result = super.hashCode();
		result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		VtInterface other = (VtInterface) obj;
		// Only ifName is compared beyond the parent and exact-class checks, so objects that differ
		// solely in a priority or keep-alive value are equal.
		return Objects.equals(ifName, other.ifName);
	}

	/**
	 * Codes for slot 1: 0 AUTO, 1 PAP, 2 CHAP, 3 MSCHAPV1, 4 MSCHAPV2; the setters accept any
	 * Integer, null included, without checking it against these codes.
	 */
	public static final class AUTH_MODE_PRIORITY1_ENUM {

		private static final long serialVersionUID = 1L;

		public static final Integer AUTO = 0;
		public static final Integer PAP = 1;
		public static final Integer CHAP = 2;
		public static final Integer MSCHAPV1 = 3;
		public static final Integer MSCHAPV2 = 4;
	}
	
	/**
	 * The same five codes, held separately for slot 2.
	 */
	public static final class AUTH_MODE_PRIORITY2_ENUM {

		private static final long serialVersionUID = 1L;

		public static final Integer AUTO = 0;
		public static final Integer PAP = 1;
		public static final Integer CHAP = 2;
		public static final Integer MSCHAPV1 = 3;
		public static final Integer MSCHAPV2 = 4;
	}
	
	/**
	 * The same five codes for slot 3.
	 */
	public static final class AUTH_MODE_PRIORITY3_ENUM {

		private static final long serialVersionUID = 1L;

		public static final Integer AUTO = 0;
		public static final Integer PAP = 1;
		public static final Integer CHAP = 2;
		public static final Integer MSCHAPV1 = 3;
		public static final Integer MSCHAPV2 = 4;
	}
	
	/**
	 * The same five codes for slot 4.
	 */
	public static final class AUTH_MODE_PRIORITY4_ENUM {

		private static final long serialVersionUID = 1L;

		public static final Integer AUTO = 0;
		public static final Integer PAP = 1;
		public static final Integer CHAP = 2;
		public static final Integer MSCHAPV1 = 3;
		public static final Integer MSCHAPV2 = 4;
	}

}
