/*
 * Describes the grandmaster clock seen by the clock-sync feature: its clock id, the receive source
 * name, steps removed, accuracy, class, two priorities and a time-source code. Identity is the
 * superclass state plus the clock id and source name. The numeric attributes take no part in
 * equals or hashCode, so two objects differing only in priority or accuracy compare equal.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtpGrandMasterAttributes extends VmfMO{

	private static final long serialVersionUID = -6846241755789823629L;
	
	public static final String PTP_MASTER_CLOCK_ID = "ptpMasterClockId";
	
	public static final String PTP_RECV_SRC_NAME = "ptpRecvSrcName";
	
	public static final String PTP_STEP_REMOVED = "ptpStepRemoved";
	
	public static final String PTP_ACCURACY = "ptpAccuracy";
	
	public static final String PTP_CLK_CLASS = "ptpClkClass";
	
	public static final String PTP_PRIORITY1 = "ptpPriority1";
	
	public static final String PTP_PRIORITY2 = "ptpPriority2";
	
	public static final String PTP_TIME_SOURCE = "ptpTimeSource";
	
	private String ptpMasterClockId;
	private String ptpRecvSrcName;
	/**
	 * Boxed types leave a value null until its setter runs.
	 */
	private Long   ptpStepRemoved;
	private Long   ptpAccuracy;
	private Long   ptpClkClass;
	private Long   ptpPriority1;
	private Long   ptpPriority2;
	/**
	 * Holds one of the codes in PTP_TIME_SOURCE_ENUM below; the setter does not check the value
	 * against them.
	 */
	private Integer ptpTimeSource;

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

	public String getPtpMasterClockId() {
		return ptpMasterClockId;
	}

	public String getPtpRecvSrcName() {
		return ptpRecvSrcName;
	}

	public Long getPtpStepRemoved() {
		return ptpStepRemoved;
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

	public void setPtpMasterClockId(String ptpMasterClockId) {
		this.ptpMasterClockId = ptpMasterClockId;
	}

	public void setPtpRecvSrcName(String ptpRecvSrcName) {
		this.ptpRecvSrcName = ptpRecvSrcName;
	}

	public void setPtpStepRemoved(Long ptpStepRemoved) {
		this.ptpStepRemoved = ptpStepRemoved;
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
	  * Codes run from 1 to 8 but are declared out of numeric order. PtpLocalSrc keeps its own
	  * copy, so a change here does not reach it.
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

	/**
	 * Uses the same two fields as equals, keeping equal objects at equal hashes. A null field
	 * contributes 0, and each step multiplies by 31 before adding.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result
				+ ((ptpMasterClockId == null) ? 0 : ptpMasterClockId.hashCode());
		result = prime * result
				+ ((ptpRecvSrcName == null) ? 0 : ptpRecvSrcName.hashCode());
		return result;
	}

	/**
	 * Equality rests on super.equals plus an exact runtime class match. Subclasses never equal
	 * this class. The clock id and the receive source name are compared as well, as in hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// An exact class match rather than instanceof keeps equals symmetric between this class
		// and any subclass.
		if (getClass() != obj.getClass())
			return false;
		PtpGrandMasterAttributes other = (PtpGrandMasterAttributes) obj;
		// Null-tolerant comparison: two null clock ids count as equal, but null against a non-null
		// id does not.
		if (ptpMasterClockId == null) {
			if (other.ptpMasterClockId != null)
				return false;
		} else if (!ptpMasterClockId.equals(other.ptpMasterClockId))
			return false;
		if (ptpRecvSrcName == null) {
			if (other.ptpRecvSrcName != null)
				return false;
		} else if (!ptpRecvSrcName.equals(other.ptpRecvSrcName))
			return false;
		return true;
	}

}
