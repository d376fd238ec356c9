/*
 * Holds a chassis's trace source, lock state and clock id, tagged with the CLOCKSYNC feature.
 * Equality and hashing add only chassisId to the inherited VmfMO identity, so entries for the same
 * chassis compare equal whatever their trace source, lock state or clock id.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TimeTraceTopo extends VmfMO{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Keys equal to the field names; PTP_CLOCK_ID keeps the capital "ID" of the ptpClockID field.
	 */
	public static String CHASSIS_ID = "chassisId";
	public static String TRACE_SOURCE = "traceSource";
	public static String LOCK_STATE = "lockState";
	public static String PTP_CLOCK_ID = "ptpClockID";
	
	/**
	* 基表中的辅助定位信息，一般为底盘在一体机中的位置
	*/
	private String chassisId;
	

	/**
	* 对端设备的时钟源
	*/
	private String traceSource;

	/**
	* 对端设备的时钟锁定状态
	*/
	private Boolean lockState;

	private String ptpClockID;
	public String getChassisId() {
		return chassisId;
	}

	public void setChassisId(String chassisId) {
		this.chassisId = chassisId;
	}

	public String getTraceSource() {
		return traceSource;
	}

	public void setTraceSource(String traceSource) {
		this.traceSource = traceSource;
	}

	public Boolean getLockState() {
		return lockState;
	}

	public void setLockState(Boolean lockState) {
		this.lockState = lockState;
	}

	public String getPtpClockID() {
		return ptpClockID;
	}

	public void setPtpClockID(String ptpClockID) {
		this.ptpClockID = ptpClockID;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		TimeTraceTopo other = (TimeTraceTopo) obj;
		// Two null chassis ids count as equal; a null against a non-null id does not.
		return Objects.equals(this.chassisId, other.chassisId);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A null chassisId contributes 0, leaving 31 times the inherited hash.
		result = prime * result + ((chassisId == null) ? 0 : chassisId.hashCode());
		return result;
	}

	

}
