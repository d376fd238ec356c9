/*
 * Describes the local clock source for the clock-sync feature: its clock id, accuracy, clock
 * class, two priorities and a time-source code, each paired with a constant naming its field.
 * Unlike PtpGrandMasterAttributes, it defines no equals or hashCode of its own, so equality is
 * whatever VmfMO provides.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtpLocalSrc extends VmfMO{

	private static final long serialVersionUID = 8959577485370920430L;
	
	public static final String PTP_LOCAL_CLOCK_ID = "ptpLocalClockId";
	
	public static final String PTP_ACCURACY = "ptpAccuracy";
	
	public static final String PTP_CLK_CLASS = "ptpClkClass";
	
	public static final String PTP_PRIORITY1 = "ptpPriority1";
	
	public static final String PTP_PRIORITY2 = "ptpPriority2";
	
	public static final String PTP_TIME_SOURCE = "ptpTimeSource";
	
	private String ptpLocalClockId;
	private Long   ptpAccuracy;
	private Long   ptpClkClass;
	private Long   ptpPriority1;
	private Long   ptpPriority2;
	/**
	 * Expected to hold a PTP_TIME_SOURCE_ENUM code; boxed fields stay null until set, and no
	 * setter validates its input.
	 */
	private Integer ptpTimeSource;
	
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}
	public String getPtpLocalClockId() {
		return ptpLocalClockId;
	}
	public Long getPtpAccuracy() {
		return ptpAccuracy;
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
	public void setPtpLocalClockId(String ptpLocalClockId) {
		this.ptpLocalClockId = ptpLocalClockId;
	}
	public void setPtpAccuracy(Long ptpAccuracy) {
		this.ptpAccuracy = ptpAccuracy;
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
	public void setPtpTimeSource(Integer ptpTimeSource) {
		this.ptpTimeSource = ptpTimeSource;
	}
	
    /**
     * Same eight codes as the time-source table in PtpGrandMasterAttributes, but defined
     * separately, so the two must be kept in step by hand.
     */
    public static final class PTP_TIME_SOURCE_ENUM {

        public static final Integer ATOMICCLOCK = 1;

        public static final Integer GPS = 2;

        public static final Integer HANDSET = 6;

        public static final Integer INTERNALOSCILLATOR = 8;

        public static final Integer NTP = 5;

        public static final Integer OTHER = 7;

        public static final Integer PTP = 4;

        public static final Integer TERRESTRIALRADIO = 3;


    }
	
}
