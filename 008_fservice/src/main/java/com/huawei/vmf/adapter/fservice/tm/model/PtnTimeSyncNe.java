/*
 * Holds a device's time-sync mode code for the TM feature; syncMode is reachable both as a public
 * field and through its accessors.
 */
package com.huawei.vmf.adapter.fservice.tm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtnTimeSyncNe extends VmfMO{
	
	private static final long serialVersionUID = 1L;

	public Integer syncMode;

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.TM;
	}

	@Override
	public String toString() {
		// Prints only the device ID, not syncMode.
		return "PtnTimeSyncNe [DevID :"+getDevID()+"]";
	}

	public void setSyncMode(Integer syncMode) {
		this.syncMode = syncMode;
	}

	public Integer getSyncMode() {
		return syncMode;
	}
	
}
