/*
 * Groups a device's time-zone, daylight-saving and current-time objects into one TM-feature
 * object, each set and read independently and null until set.
 */
package com.huawei.vmf.adapter.fservice.tm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class TimeLocalizationInfo extends VmfMO{
	private static final long serialVersionUID = 1L;

	private TimeZoneInfo timeZoneInfo;
	
	private DstInfo dstInfo;
	
	private DateTimeInfo dateTimeInfo;
	
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.TM;
	}

	/**
	 * Getters and setters pass the same object references, so changing a returned DstInfo changes
	 * the one held here.
	 */
	public DstInfo getDstInfo() {
		return dstInfo;
	}

	public TimeZoneInfo getTimeZoneInfo() {
		return timeZoneInfo;
	}

	public void setDstInfo(DstInfo dstInfo) {
		this.dstInfo = dstInfo;
	}

	public void setTimeZoneInfo(TimeZoneInfo timeZoneInfo) {
		this.timeZoneInfo = timeZoneInfo;
	}

	public void setDateTimeInfo(DateTimeInfo dateTimeInfo) {
		this.dateTimeInfo = dateTimeInfo;
	}

	public DateTimeInfo getDateTimeInfo() {
		return dateTimeInfo;
	}




	
}
