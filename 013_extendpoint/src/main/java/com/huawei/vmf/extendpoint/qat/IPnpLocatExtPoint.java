/*
 * Returns a version string by device ID, and an exact type by type, family and mode.
 */
package com.huawei.vmf.extendpoint.qat;

public abstract interface IPnpLocatExtPoint {
	public abstract String getDevVersion(int e2eid);

	public abstract String getDevExactType(String deviceType, int productFamily,
			int runMode);

}
