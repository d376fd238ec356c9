/*
 * Holds a device's automatic time-sync settings, the next sync time and the sync period, as a
 * TM-feature managed object whose device ID comes from VmfMO.
 */
package com.huawei.vmf.adapter.fservice.tm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class AutoSyncProperty extends VmfMO{

	
	private static final long serialVersionUID = 1L;

	/**
	 * 下一次自动同步时间
	 */
	private Long nextSyncTime;
	
	/**
	 * 同步周期
	 */
	private Integer syncPeriod;
	
	
	/**
	 * Key strings equal to the field names nextSyncTime and syncPeriod, so callers can refer to
	 * these two properties by name.
	 */
	public static final String NEXT_SYNC_TIME = "nextSyncTime";
	public static final String SYNC_PERIOD = "syncPeriod";
	
	
	@Override
	public FeatureName getFeatureName() {
		
		return FeatureName.TM;
	}

	@Override
	public String toString() {
		return "AutoSyncProperty [getNextSyncTime()=" + getNextSyncTime()
				+ " ,getSyncPeriod()=" + getSyncPeriod() + ", getDevID()="
				+ getDevID() + "]";
	}

	public void setNextSyncTime(Long nextSyncTime) {
		this.nextSyncTime = nextSyncTime;
	}

	public Long getNextSyncTime() {
		return nextSyncTime;
	}

	public void setSyncPeriod(Integer syncPeriod) {
		this.syncPeriod = syncPeriod;
	}

	public Integer getSyncPeriod() {
		return syncPeriod;
	}
	
}
