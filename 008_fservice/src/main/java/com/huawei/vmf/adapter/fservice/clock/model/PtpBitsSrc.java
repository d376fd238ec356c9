/*
 * Holds one PTP/BITS clock source: accuracy, name, status, clock class, two priorities, time
 * source, and the BITS switch, signal type and direction. String constants give each attribute's
 * key, and nested classes list the integer codes for the switch, signal, direction, time source
 * and status. Equality and hashing add only ptpBitsName to the superclass checks. The static
 * getIntPortName turns a port name string into a small port number without touching any instance
 * state.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PtpBitsSrc extends VmfMO {

	private static final long serialVersionUID = 3310694806181147183L;
	
	// 系统精度
	public static final String PTP_ACCURACY = "ptpAccuracy";
	// bits源名称
	public static final String PTP_BITS_NAME = "ptpBitsName";
	// bits源状态
	public static final String PTP_BITS_STATUS = "ptpBitsStatus";
	// 时钟类
	public static final String PTP_CLK_CLASS = "ptpClkClass";
	// 时钟优先级1
	public static final String PTP_PRIORITY1 = "ptpPriority1";
	// 时钟优先级2
	public static final String PTP_PRIORITY2 = "ptpPriority2";
	// 时钟源类型
	public static final String PTP_TIME_SOURCE = "ptpTimeSource";
	
	/**
	 * Keys for the switch, signal and direction fields declared further down.
	 */
	public static final String PTP_BITS_SIGNAL = "ptpBitsSignal";
	public static final String PTP_BITS_DIRECTION = "ptpBitsDirection";
	public static final String PTP_BITS_SWITCH = "ptpBitsSwitch";
	
	// 系统精度
	private Long ptpAccuracy;
	// bits源名称
	private String ptpBitsName;
	// bits源状态
	private Integer ptpBitsStatus;
	// 时钟类
	private Long ptpClkClass;
	// 时钟优先级1
	private Long ptpPriority1;
	// 时钟优先级2
	private Long ptpPriority2;
	// 时钟源类型
	private Integer ptpTimeSource;
	
	// bits开关
	private Integer ptpBitsSwitch;
	
	// bits信号类型
	private Integer ptpBitsSignal;
	
	// bits信号的方向
	private Integer ptpBitsDirection;
	
	/**
	 * The switch uses 2 for on and 1 for off, not 1 and 0, so it must not be read as a C-style
	 * boolean.
	 */
	public final static class PTP_BITS_SWITCH_ENUM {
		// true
		public static final Integer TRUE = 2;
		// false
		public static final Integer FALSE = 1;
	}
	
	/**
	 * Signal-type codes 0 to 3, with NONE at 4 rather than -1.
	 */
	public final static class PTP_BITS_SIGNAL_ENUM {
		
		public static final Integer PTP_BITS_SIGNAL_ENUM_2MBPS = 0;
		
		public static final Integer PTP_BITS_SIGNAL_ENUM_2MHZ = 1;
		
		public static final Integer DCLS = 2;
		
		public static final Integer PTP_BITS_SIGNAL_ENUM_1PPS = 3;
		
		public static final Integer NONE = 4;
		
	}
	
	/**
	 * Direction codes 1 to 3 (in, out, both), with NONE at 4.
	 */
	public final static class PTP_BITS_DIRECTION_ENUM {
		
		public static final Integer IN = 1;
		
		public static final Integer OUT = 2;
		
		public static final Integer BOTH = 3;
		
		public static final Integer NONE = 4;
	}
	
	/**
	 * Codes stored in ptpTimeSource; the numbering is the same as PtpAtrSrc.ATR_TIME_SOURCE_ENUM.
	 */
	public final static class PTP_TIME_SOURCE_ENUM {
		public static final Integer ATOMICCLOCK = 1;
		public static final Integer GPS = 2;
		public static final Integer TERRESTRIALRADIO = 3;
		public static final Integer PTP = 4;
		public static final Integer NTP = 5;
		public static final Integer HANDSET = 6;
		public static final Integer OTHER = 7;
		public static final Integer INTERNALOSCILLATOR = 8;
	}
	
	/**
	 * Codes stored in ptpBitsStatus: 1 for normal and 2 for abnormal.
	 */
	public final static class PTP_BITS_STATUS_ENUM {
		public static final Integer NORMAL = 1;
		public static final Integer ABNORMAL = 2;
	}
	
	public Integer getPtpBitsSwitch() {
		return ptpBitsSwitch;
	}

	public void setPtpBitsSwitch(Integer ptpBitsSwitch) {
		this.ptpBitsSwitch = ptpBitsSwitch;
	}

	public Integer getPtpBitsSignal() {
		return ptpBitsSignal;
	}

	public void setPtpBitsSignal(Integer ptpBitsSignal) {
		this.ptpBitsSignal = ptpBitsSignal;
	}

	public Integer getPtpBitsDirection() {
		return ptpBitsDirection;
	}

	public void setPtpBitsDirection(Integer ptpBitsDirection) {
		this.ptpBitsDirection = ptpBitsDirection;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

	public Long getPtpAccuracy() {
		return ptpAccuracy;
	}

	public String getPtpBitsName() {
		return ptpBitsName;
	}

	public Integer getPtpBitsStatus() {
		return ptpBitsStatus;
	}

	public Long getPtpClkClass() {
		return ptpClkClass;
	}

	public Long getPtpPriority1() {
		return ptpPriority1;
	}

	public Long getPtpPriority2() {
		return ptpPriority2;
	}

	public Integer getPtpTimeSource() {
		return ptpTimeSource;
	}

	public void setPtpAccuracy(Long ptpAccuracy) {
		this.ptpAccuracy = ptpAccuracy;
	}

	public void setPtpBitsName(String ptpBitsName) {
		this.ptpBitsName = ptpBitsName;
	}

	public void setPtpBitsStatus(Integer ptpBitsStatus) {
		this.ptpBitsStatus = ptpBitsStatus;
	}

	public void setPtpClkClass(Long ptpClkClass) {
		this.ptpClkClass = ptpClkClass;
	}

	public void setPtpPriority1(Long ptpPriority1) {
		this.ptpPriority1 = ptpPriority1;
	}

	public void setPtpPriority2(Long ptpPriority2) {
		this.ptpPriority2 = ptpPriority2;
	}

	/**
	 * Folds only ptpBitsName into the superclass hash, matching equals; a null name adds 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((ptpBitsName == null) ? 0 : ptpBitsName.hashCode());
		return result;
	}

	/**
	 * Sources with the same name compare equal whatever their priorities, class or signal
	 * settings; a subclass instance never equals a PtpBitsSrc.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		PtpBitsSrc other = (PtpBitsSrc) obj;
		return Objects.equals(ptpBitsName, other.ptpBitsName);
	}
	
	// 端口名（取"/"之前部分）转换为端口编号：ptp 1，bits0 2，bits1 3，bits2 4，其他 -1
	public static int getIntPortName(String strPortName) {
		// A null name skips the trimming step; every comparison below then fails, because
		// equalsIgnoreCase returns false for null, so the result stays -1 and nothing throws.
		int res = -1;
		if (null == strPortName) {
			res = -1;
		}
		else if (strPortName.indexOf("/") >= 0){
			strPortName = strPortName.substring(0, strPortName.indexOf("/"));
		}
		
		// Case is ignored, so "PTP" also gives 1; the literal is the receiver, which keeps a null
		// name from throwing.
		if ("ptp".equalsIgnoreCase(strPortName)){
			res = 1;
		}
		else if ("bits0".equalsIgnoreCase(strPortName)){
			res = 2;
		}
		else if ("bits1".equalsIgnoreCase(strPortName)){
			res = 3;
		}
		else if ("bits2".equalsIgnoreCase(strPortName)){
			res = 4;
		}
		else{
			res = -1;
		}
		
		return res;
	}

	public void setPtpTimeSource(Integer ptpTimeSource) {
		this.ptpTimeSource = ptpTimeSource;
	}
	
}
