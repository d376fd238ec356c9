/*
 * Carries a device date and time as an unparsed string, tagged with the TM feature, with
 * DEVDATETIME naming the devDateTime field for by-name access.
 */
package com.huawei.vmf.adapter.fservice.tm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 设备时间
 */
public class TEDevTime_Action extends VmfMO{

	
	private static final long serialVersionUID = 1L;

	/**
	 * No format is enforced on this value.
	 */
	private String devDateTime;
	
	public static final String DEVDATETIME = "devDateTime";

	public void setDevDateTime(String devDateTime) {
		this.devDateTime = devDateTime;
	}

	public String getDevDateTime() {
		return devDateTime;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.TM;
	}
	
	
	
}
