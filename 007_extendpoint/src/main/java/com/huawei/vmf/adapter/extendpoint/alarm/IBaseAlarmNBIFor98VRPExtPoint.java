/*
 * Hook that answers a northbound query for alarm severity and auto-report, writing into rsp.
 */
package com.huawei.vmf.adapter.extendpoint.alarm;

import com.huawei.commextend.taskmgr.Task;

import net.commustru.fstru.FStruct;

public interface IBaseAlarmNBIFor98VRPExtPoint {
	
	 public void qAlarmSeverityAndAutoReportForNBI(FStruct req, final FStruct rsp, Task tsk) ;
}
