/*
 * Declares a post-load hook taking a device name, sysObjectID and product version, plus boolean
 * and path queries.
 */
package com.huawei.vmf.extendpoint.framework;

public interface IApplyDifference {
	public void  procAfterLoadPnp(String deviceName,String sysObjectID,String productVersion);
	public void initFunctreeInfos();
	public boolean isNeedSetDeviceService();
	public String getAppPath();
	public boolean isEthSubIfSupportDelete();
}
