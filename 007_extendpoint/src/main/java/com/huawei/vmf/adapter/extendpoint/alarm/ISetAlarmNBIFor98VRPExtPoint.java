/*
 * Hook that applies a northbound alarm-suppression setting from the ASN request and reports the
 * outcome in the supplied response within a Task.
 */
package com.huawei.vmf.adapter.extendpoint.alarm;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asnalarmnetinterface.QAsnSetAlmSuppressReq;
import com.huawei.network.qasn.asnalarmnetinterface.QAsnSetAlmSuppressRsp;

public interface ISetAlarmNBIFor98VRPExtPoint {
	 public void setAlarmSupressNBI(Task tsk, QAsnSetAlmSuppressReq req, 
             QAsnSetAlmSuppressRsp rsp) ;
}
