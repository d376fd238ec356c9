/*
 * Single hook that refreshes the stored port states of one NE.
 */
package com.huawei.vmf.adapter.extendpoint.alarm;

public interface IPortInfoMgr {
		
	void updateDevPortsState(int neId);
}
