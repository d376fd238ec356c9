/*
 * Holds one physical clock source's configuration and runtime state as a clock-sync managed
 * object, with a string key naming each attribute and nested classes listing the integer codes
 * that attribute takes. Two static methods translate SSM quality codes between the single-station
 * code set (PHY_SRC_SSM_ENUM) and the northbound code set (NORTH_PHY_SRC_SSM_ENUM). They are not
 * exact inverses: a single-station -1 goes north as 0 and comes back as 16. Equality and hashing
 * extend the superclass with the source name only, so the priorities, SSM and state never affect
 * identity.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PhySrc extends VmfMO {

	private static final long serialVersionUID = 5254233359682764076L;

	// 物理同步是否使能
	public static final String PHY_SYNC_ENABLE = "phySyncEnable";
	// 用户配置系统优先级
	public static final String PHY_PRIORITY_SYS = "phyPrioritySys";
	// 接收二合M1优先级
	public static final String PHY_PRIORITY2_M_1 = "phyPriority2M1";
	// 接收第二路二合M2优先级
	public static final String PHY_PRIORITY2_M_2 = "phyPriority2M2";
	// 物理时钟源名称
	public static final String PHY_SRC_NAME = "phySrcName";
	// 模拟计算出来的物理时钟源SSM
	public static final String PHY_SRC_SSM = "phySrcSsm";
	// 物理时钟源工作状态
	public static final String PHY_SRC_STATE = "phySrcState";
	// SSM设置方式
	public static final String PHY_SSM_SET_MODE = "phySsmSetMode";

	// 用户配置系统优先级为不使用物理时钟源
	public static final int PHY_PRIORITY_SYS_NONE_NORTH = -1;

	public static final int PHY_PRIORITY_SYS_NONE = 0;
	
	/**
	 * Boxed types let each attribute stay null when it was never set; the getters return that null
	 * unchanged.
	 */
	private Boolean phySyncEnable;
	private Integer phyPrioritySys;
	private Integer phyPriority2M1;
	private Integer phyPriority2M2;
	private String phySrcName;
	/**
	 * Kept as a raw code; the static converters below translate it to or from the northbound set
	 * only when a caller asks.
	 */
	private Integer phySrcSsm;
	private String phySsmSetMode;
	private Integer phySrcState;

	/**
	 * Values for the string field phySsmSetMode; they are compared as strings, not as integer
	 * codes.
	 */
	public static final class PHY_SSM_SET_MODE_ENUM {
		// 自动
		public static final String AUTO = "auto";
		// 手动
		public static final String MANUAL = "manual";
	}

	/**
	 * Single-station SSM codes are sparse (2, 4, 8, 11, 15), with NONE (-1) for unconfigured and
	 * UNK (16) for unknown outside that run.
	 */
	public static final class PHY_SRC_SSM_ENUM {
		// 未配置
		public static final Integer NONE = -1;
		public static final Integer PRC = 2;
		public static final Integer SSUA = 4;
		public static final Integer SSUB = 8;
		public static final Integer SEC = 11;
		public static final Integer DNU = 15;
		// 未知
		public static final Integer UNK = 16;
	}

	/**
	 * Northbound SSM codes run contiguously from 0 to 5, with -1 kept for unconfigured.
	 */
	public static final class NORTH_PHY_SRC_SSM_ENUM {
		// 未配置
		public static final Integer NONE = -1;
		//  unknown
		public static final Integer UNKNOWN = 0;
		//  PRC_inSync
		public static final Integer PRC = 1;
		//  SSUA_inSync
		public static final Integer SSUA = 2;
		// SSUB_inSync
		public static final Integer SSUB = 3;
		//  SEC_inSync
		public static final Integer SEC = 4;
		//  Do not use
		public static final Integer DNU = 5;
	}

	/**
	 * Walks an equals chain against the single-station codes; equals() compares the boxed values,
	 * so any Integer holding the same number matches. Null, NONE (-1), UNK (16) and every unlisted
	 * value all collapse to UNKNOWN (0), so this method never returns the northbound NONE (-1).
	 * Example: 11 matches SEC and returns 4.
	 */
	public static Integer getNorthPhySrcSsmFrmSingStation(Integer phySrcSsm) {
		// Starting value is overwritten by every branch below; the last else guarantees some
		// assignment.
		int phySrcSsmIn = NORTH_PHY_SRC_SSM_ENUM.NONE;
		if (null == phySrcSsm) {
			phySrcSsmIn = NORTH_PHY_SRC_SSM_ENUM.UNKNOWN;
		}
		// 单站: -1 --> 北向  0
		else if (PhySrc.PHY_SRC_SSM_ENUM.NONE.equals(phySrcSsm)) {
			phySrcSsmIn = NORTH_PHY_SRC_SSM_ENUM.UNKNOWN;
		}
		// 单站: 2 --> 北向  1
		else if (PhySrc.PHY_SRC_SSM_ENUM.PRC.equals(phySrcSsm)) {
			phySrcSsmIn = NORTH_PHY_SRC_SSM_ENUM.PRC;
		}
		// 单站: 4 --> 北向  2
		else if (PhySrc.PHY_SRC_SSM_ENUM.SSUA.equals(phySrcSsm)) {
			phySrcSsmIn = NORTH_PHY_SRC_SSM_ENUM.SSUA;
		}
		// 单站: 8 --> 北向  3
		else if (PhySrc.PHY_SRC_SSM_ENUM.SSUB.equals(phySrcSsm)) {
			phySrcSsmIn = NORTH_PHY_SRC_SSM_ENUM.SSUB;
		}
		// 单站: 11 --> 北向  4
		else if (PhySrc.PHY_SRC_SSM_ENUM.SEC.equals(phySrcSsm)) {
			phySrcSsmIn = NORTH_PHY_SRC_SSM_ENUM.SEC;
		}
		// 单站: 15 --> 北向  5
		else if (PhySrc.PHY_SRC_SSM_ENUM.DNU.equals(phySrcSsm)) {
			phySrcSsmIn = NORTH_PHY_SRC_SSM_ENUM.DNU;
		}
		// 单站: 16及其他 --> 北向  0
		else {
			phySrcSsmIn = NORTH_PHY_SRC_SSM_ENUM.UNKNOWN;
		}
		return phySrcSsmIn;
	}

	/**
	 * Reverse chain: northbound 0 becomes UNK (16), and 1 to 5 become 2, 4, 8, 11 and 15. Null,
	 * the northbound NONE (-1) and any other number, such as 9, give single-station NONE (-1).
	 * Round trip example: single -1 goes north as 0 and returns as 16, so -1 does not survive both
	 * conversions.
	 */
	public static Integer getSingStationPhySrcSsmFrmNorth(Integer phySrcSsm) {
		int phySrcSsmIn = PhySrc.PHY_SRC_SSM_ENUM.NONE;
		if (null == phySrcSsm) {
			phySrcSsmIn = PhySrc.PHY_SRC_SSM_ENUM.NONE;
		}
		// unknown  北向  0 --> 单站: 16
		else if (NORTH_PHY_SRC_SSM_ENUM.UNKNOWN.equals(phySrcSsm)) {
			phySrcSsmIn = PhySrc.PHY_SRC_SSM_ENUM.UNK;
		}
		// PRC_inSync 北向  1 --> 单站: 2
		else if (NORTH_PHY_SRC_SSM_ENUM.PRC.equals(phySrcSsm)) {
			phySrcSsmIn = PhySrc.PHY_SRC_SSM_ENUM.PRC;
		}
		// SSUA_inSync 北向  2 --> 单站: 4
		else if (NORTH_PHY_SRC_SSM_ENUM.SSUA.equals(phySrcSsm)) {
			phySrcSsmIn = PhySrc.PHY_SRC_SSM_ENUM.SSUA;
		}
		// SSUB_inSync 北向  3 --> 单站: 8
		else if (NORTH_PHY_SRC_SSM_ENUM.SSUB.equals(phySrcSsm)) {
			phySrcSsmIn = PhySrc.PHY_SRC_SSM_ENUM.SSUB;
		}
		// SEC_inSync 北向  4 --> 单站: 11
		else if (NORTH_PHY_SRC_SSM_ENUM.SEC.equals(phySrcSsm)) {
			phySrcSsmIn = PhySrc.PHY_SRC_SSM_ENUM.SEC;
		}
		// Do not use 北向  5 --> 单站: 15
		else if (NORTH_PHY_SRC_SSM_ENUM.DNU.equals(phySrcSsm)) {
			phySrcSsmIn = PhySrc.PHY_SRC_SSM_ENUM.DNU;
		}
		// 北向  其他 --> 单站: -1
		else {
			phySrcSsmIn = PhySrc.PHY_SRC_SSM_ENUM.NONE;
		}
		return phySrcSsmIn;
	}

	/**
	 * Northbound enable codes use 2 for disable, unlike PHY_SYNC_ENABLE_ENUM, where disable is 0;
	 * pick the set that matches the side being read or written.
	 */
	public static final class NBI_PHY_SYNC_ENABLE_ENUM {
		public static final Integer INVALID = -1;
		public static final Integer ENABLE = 1;
		public static final Integer DISABLE = 2;
	}

	/**
	 * Same numbers as NBI_PHY_SYNC_ENABLE_ENUM (1, 2, -1), declared in a different order.
	 */
	public static final class ETH_SYNC_ENABLE_ENUM {
		// 使能
		public static final Integer ENABLE = 1;
		// 禁止
		public static final Integer DISABLE = 2;
		// 无效
		public static final Integer INVALID = -1;
	}

	/**
	 * Codes stored in phySrcState, from the initial state 0 through hold-off 4.
	 */
	public static final class PHY_SRC_STATE_ENUM {
		// 初始态 0
		public static final Integer INITIAL = 0;
		// 正常 1
		public static final Integer NORMAL = 1;
		// 异常 2
		public static final Integer ABNORMAL = 2;
		// WTR  3
		public static final Integer WAITWTR = 3;
		// hold Off 4
		public static final Integer HOLDOFF = 4;
	}

    /**
     * Integer form of phySyncEnable; the field itself is a Boolean, so these codes only apply
     * where a value is turned into a number.
     */
    public static final class PHY_SYNC_ENABLE_ENUM {
        // 无效
        public static final Integer INVALID = -1;
        // 禁止
        public static final Integer DISABLE = 0;
        // 使能
        public static final Integer ENABLE = 1;
    }

	/**
	 * Ties this object to the clock-sync feature, as every clock model in this package does.
	 */
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

	public Boolean getPhySyncEnable() {
		return phySyncEnable;
	}

	public Integer getPhyPrioritySys() {
		return phyPrioritySys;
	}

	public Integer getPhyPriority2M1() {
		return phyPriority2M1;
	}

	public Integer getPhyPriority2M2() {
		return phyPriority2M2;
	}

	public String getPhySrcName() {
		return phySrcName;
	}

	public Integer getPhySrcSsm() {
		return phySrcSsm;
	}

	public Integer getPhySrcState() {
		return phySrcState;
	}

	public void setPhySyncEnable(Boolean phySyncEnable) {
		this.phySyncEnable = phySyncEnable;
	}

	public void setPhyPrioritySys(Integer phyPrioritySys) {
		this.phyPrioritySys = phyPrioritySys;
	}

	public void setPhyPriority2M1(Integer phyPriority2M1) {
		this.phyPriority2M1 = phyPriority2M1;
	}

	public void setPhyPriority2M2(Integer phyPriority2M2) {
		this.phyPriority2M2 = phyPriority2M2;
	}

	public void setPhySrcName(String phySrcName) {
		this.phySrcName = phySrcName;
	}

	public void setPhySrcSsm(Integer phySrcSsm) {
		this.phySrcSsm = phySrcSsm;
	}

	public void setPhySrcState(Integer phySrcState) {
		this.phySrcState = phySrcState;
	}

	/**
	 * Checks reference identity, then superclass equality, then the exact runtime class, then
	 * compares phySrcName with a null-tolerant check. Two sources with the same name but different
	 * priorities or state compare equal, and a subclass instance never equals a PhySrc.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		PhySrc other = (PhySrc) obj;
		return Objects.equals(phySrcName, other.phySrcName);
	}

	/**
	 * Folds in the same field that equals compares, so equal objects get equal hashes; a null name
	 * adds 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((phySrcName == null) ? 0 : phySrcName.hashCode());
		return result;
	}

	public String getPhySsmSetMode() {
		return phySsmSetMode;
	}

	public void setPhySsmSetMode(String phySsmSetMode) {
		this.phySsmSetMode = phySsmSetMode;
	}
	
}
