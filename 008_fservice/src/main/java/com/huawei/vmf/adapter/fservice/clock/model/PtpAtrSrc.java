/*
 * Holds the attributes of an ATR-negotiated clock source: enable flag, status, time source type,
 * accuracy, clock class and two priorities. String constants give each attribute's key, and nested
 * classes list the status and time-source codes. It overrides no equals or hashCode, so identity
 * comes from the superclass.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 功能描述：atr协商时钟源
 */
public class PtpAtrSrc extends VmfMO {

	private static final long serialVersionUID = 1L;

	/**
	 * Each key is the exact name of the field it stands for.
	 */
	public static String ATR_ENABLE = "atrEnable";

	public static String ATR_STATUS = "atrStatus";

	public static String ATR_TIME_SOURCE = "atrTimeSource";

	public static String ATR_ACCURACY = "atrAccuracy";

	public static String ATR_CLK_CLASS = "atrClkClass";

	public static String ATR_PRIORITY1 = "atrPriority1";
	
	public static String ATR_PRIORITY2 = "atrPriority2";

	// ATR使能
	private Boolean atrEnable;

	// ATR状态: 1正常 2异常
	private Integer atrStatus;

	// ATR时钟源类型：1原子钟 2GPS 3地面无线电 4PTP 5NTP 6手表 7其它 8内部时钟源
	private Integer atrTimeSource;

	// 精确度
	private Integer atrAccuracy;

	// 时钟类型
	private Integer atrClkClass;
	
	// 时钟优先级1
	private Integer atrPriority1;

	// 时钟优先级2
	private Integer atrPriority2;

	/**
	 * Codes stored in atrStatus: 1 for normal and 2 for abnormal.
	 */
	public static final class ATR_STATUS_ENUM {
		private static final long serialVersionUID = 1L;
		// 正常 1
		public static final Integer NORMAL = 1;
		// 异常 2
		public static final Integer ABNORMAL = 2;
	}

	/**
	 * Codes 1 to 8 stored in atrTimeSource; they are the same numbers as
	 * PtpBitsSrc.PTP_TIME_SOURCE_ENUM.
	 */
	public final static class ATR_TIME_SOURCE_ENUM {
		private static final long serialVersionUID = 1L;
		// 原子钟
		public static final Integer ATOMICCLOCK = 1;
		// GPS
		public static final Integer GPS = 2;
		// 地面无线电
		public static final Integer TERRESTRIALRADIO = 3;
		// PTP
		public static final Integer PTP = 4;
		// NTP
		public static final Integer NTP = 5;
		// 手表
		public static final Integer HANDSET = 6;
		// 其它
		public static final Integer OTHER = 7;
		// 内部时钟源
		public static final Integer INTERNALOSCILLATOR = 8;
	}

	public Boolean getAtrEnable() {
		return atrEnable;
	}

	public void setAtrEnable(Boolean atrEnable) {
		this.atrEnable = atrEnable;
	}

	public Integer getAtrStatus() {
		return atrStatus;
	}

	public void setAtrStatus(Integer atrStatus) {
		this.atrStatus = atrStatus;
	}

	public Integer getAtrTimeSource() {
		return atrTimeSource;
	}

	public void setAtrTimeSource(Integer atrTimeSource) {
		this.atrTimeSource = atrTimeSource;
	}

	public Integer getAtrAccuracy() {
		return atrAccuracy;
	}

	public void setAtrAccuracy(Integer atrAccuracy) {
		this.atrAccuracy = atrAccuracy;
	}

	public Integer getAtrClkClass() {
		return atrClkClass;
	}

	public void setAtrClkClass(Integer atrClkClass) {
		this.atrClkClass = atrClkClass;
	}

	public Integer getAtrPriority1() {
		return atrPriority1;
	}

	public void setAtrPriority1(Integer atrPriority1) {
		this.atrPriority1 = atrPriority1;
	}

	public Integer getAtrPriority2() {
		return atrPriority2;
	}

	public void setAtrPriority2(Integer atrPriority2) {
		this.atrPriority2 = atrPriority2;
	}
	

	/**
	 * Places this object under the clock-sync feature.
	 */
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}
}
