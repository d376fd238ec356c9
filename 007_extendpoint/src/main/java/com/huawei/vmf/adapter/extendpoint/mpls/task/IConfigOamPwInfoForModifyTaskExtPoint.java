/*
 * Declares a hook that supplies the operation type for modifying OAM PW configuration.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.task;

import com.huawei.vmf.adapter.fservice.model.EOperationType;

public interface IConfigOamPwInfoForModifyTaskExtPoint
{
	EOperationType getOperType();
}
