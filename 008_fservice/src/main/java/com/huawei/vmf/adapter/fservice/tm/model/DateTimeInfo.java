/*
 * Carries a device's current time as an unparsed string plus the device ID inherited from VmfMO,
 * tagged with the TM feature.
 */
package com.huawei.vmf.adapter.fservice.tm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class DateTimeInfo extends VmfMO {

	private static final long serialVersionUID = 1L;

	/**
	 * 当前设备时间
	 */
	private String curTime;
	
	/**
	 * 参数名字
	 */
	public static final String CUR_TIME = "curTime";

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.TM;
	}

	@Override
	public String toString() {
		// Reports only curTime and the device ID, reading both through their getters.
		return "DateTimeInfo [getCurTime()=" + getCurTime() + ", getDevID()="
				+ getDevID() + "]";
	}

	public void setCurTime(String curTime) {
		this.curTime = curTime;
	}

	public String getCurTime() {
		return curTime;
	}

}
