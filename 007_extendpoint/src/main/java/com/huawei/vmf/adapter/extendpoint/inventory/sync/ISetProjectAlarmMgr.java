/*
 * Extension point that sends a map of string keys to integer maintenance-state values onward.
 */
package com.huawei.vmf.adapter.extendpoint.inventory.sync;

import java.util.Map;

public interface ISetProjectAlarmMgr {

	public void sendMaintanceStateToNM(Map<String,Integer> map);
}
