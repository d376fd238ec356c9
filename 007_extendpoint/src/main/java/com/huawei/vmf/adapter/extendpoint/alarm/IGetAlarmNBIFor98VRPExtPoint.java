/*
 * Hook answering a northbound alarm-suppression query, filling rsp from req within a Task.
 */
package com.huawei.vmf.adapter.extendpoint.alarm;

import com.huawei.commextend.taskmgr.Task;

import net.commustru.fstru.FStruct;

public interface IGetAlarmNBIFor98VRPExtPoint {
	 public void qAlarmSuppressForNBI(FStruct req, FStruct rsp, Task task);
}
