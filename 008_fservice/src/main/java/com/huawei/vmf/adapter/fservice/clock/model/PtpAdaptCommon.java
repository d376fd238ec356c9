/*
 * Holds the shared PTP adaptive settings for clock sync: enable flag, upstream device type,
 * negotiation mode, DSCP, domain, local IP, traced upstream source and the downstream announce and
 * sync request intervals. String constants name each attribute, and nested classes list the
 * integer codes used for several of them. It defines no equals or hashCode of its own, so identity
 * is whatever the superclass provides.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtpAdaptCommon extends VmfMO {

	private static final long serialVersionUID = -5363644255472118309L;
	
	// ptpa使能
	public static final String PTPA_ENABLE = "ptpaEnable";
	// 上联设备类型
	public static final String PTPA_DEVICE_TYPE = "ptpaDeviceType";
	// 协商模式
	public static final String NEGO_MODE = "negoMode";
	// ptpa-dscp取值
	public static final String PTPA_DSCP = "ptpaDscp";
	// ptpa-domain取值
	public static final String PTPA_DOMAIN = "ptpaDomain";
	// 本端ip
	public static final String LOCAL_IP = "localIp";
	// 上联设备1
	public static final String TRACE_SOURCE = "traceSource";
	// 下联请求ann报文间隔
    public static final String REQ_ANN_INTERVAL = "reqAnnInterval";
    // 下联请求sync报文间隔
    public static final String REQ_SYNC_INTERVAL = "reqSyncInterval";

	// ptpa使能取值
	public static Integer CLOCK_PTPA_ENABLE = 1;
	/**
	 * Numeric enable values 1 and 0; PTPA_ENABLE_ENUM below uses -1 for disable instead, so the
	 * two sets disagree on the disabled value.
	 */
	public static Integer CLOCK_PTPA_DISABLE = 0;
	
	/**
	 * -1 matches the NONE code of the device-type and negotiation-mode sets and the LOCAL code of
	 * the trace-source set.
	 */
	public static Integer CLOCK_DEFAULT_INT = -1;
	public static String  CLOCK_DEFAULT_STRING = "";

	// 上联设备类型：上联服务端设备、上联无设备、上联客户端设备
	private Integer ptpaDeviceType;
	// ATR协商模式：双向协商、单向协商、ACR协商
	private Integer negoMode;
	// ptpa使能
	private Boolean ptpaEnable;
	// ptpa-dscp取值
	private Integer ptpaDscp;
	// ptpa-domain
	private Long ptpaDomain;
	// 本端IP
	private String localIp;
	// 上联设备1   -1：本地 1：Server0 2：Server1
	private Integer traceSource;
	// 下联请求ann报文间隔
    private Integer reqAnnInterval;
    // 下联请求sync报文间隔
    private Integer reqSyncInterval;

	/**
	 * Codes stored in ptpaDeviceType; there is no separate code for "no upstream device" other
	 * than NONE (-1).
	 */
	public final static class PTPA_DEVICE_TYPE_ENUM {
		public static final Integer NONE = -1;
		public static final Integer CLIENT = 3;
		public static final Integer SERVER = 4;
	}
	
	/**
	 * Codes stored in negoMode; ATR is 1 even though it is declared last, so the declaration order
	 * is not the numeric order.
	 */
	public final static class NEGO_MODE_ENUM {
		public static final Integer NONE = -1;
		public static final Integer ONE_WAY = 2;
		public static final Integer TWO_WAY = 3;
		public static final Integer ACR = 4;
		public static final Integer ATR = 1;
	}
	
	/**
	 * Codes stored in traceSource; they match PtpAdaptServer.SERVER_INDEX_ENUM value for value,
	 * with -1 meaning the local clock.
	 */
	public final static class TRACE_SOURCE_ENUM {
		public static final Integer LOCAL = -1;
		public static final Integer SERVER1 = 1;
		public static final Integer SERVER2 = 2;
	}
	
	
	/**
	 * Integer form of the Boolean ptpaEnable; disable here is -1, not the 0 of CLOCK_PTPA_DISABLE.
	 */
	public static final class PTPA_ENABLE_ENUM {
		// 使能
		public static final Integer ENABLE = 1;
		// 禁止
		public static final Integer DISABLE = -1;
	}

	public Integer getReqSyncInterval() {
		return reqSyncInterval;
	}

	public void setReqSyncInterval(Integer reqSyncInterval) {
		this.reqSyncInterval = reqSyncInterval;
	}
	
	public Integer getReqAnnInterval() {
		return reqAnnInterval;
	}

	public void setReqAnnInterval(Integer reqAnnInterval) {
		this.reqAnnInterval = reqAnnInterval;
	}

	/**
	 * Places this object under the clock-sync feature, like the other clock models.
	 */
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

	public Boolean getPtpaEnable() {
		return ptpaEnable;
	}

	public Integer getPtpaDeviceType() {
		return ptpaDeviceType;
	}

	public Integer getNegoMode() {
		return negoMode;
	}

	public Integer getPtpaDscp() {
		return ptpaDscp;
	}

	public Long getPtpaDomain() {
		return ptpaDomain;
	}

	public String getLocalIp() {
		return localIp;
	}

	public Integer getTraceSource() {
		return traceSource;
	}

	public void setPtpaEnable(Boolean ptpaEnable) {
		this.ptpaEnable = ptpaEnable;
	}

	public void setPtpaDeviceType(Integer ptpaDeviceType) {
		this.ptpaDeviceType = ptpaDeviceType;
	}

	public void setNegoMode(Integer negoMode) {
		this.negoMode = negoMode;
	}

	public void setPtpaDscp(Integer ptpaDscp) {
		this.ptpaDscp = ptpaDscp;
	}

	public void setPtpaDomain(Long ptpaDomain) {
		this.ptpaDomain = ptpaDomain;
	}

	public void setLocalIp(String localIp) {
		this.localIp = localIp;
	}

	public void setTraceSource(Integer traceSource) {
		this.traceSource = traceSource;
	}
}
