package com.huawei.vmf.adapter.extendpoint.alarm;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asn1alarmdefinition.AsnSynNEAlmReq;
import com.huawei.network.qasn.asn1alarmdefinition.AsnSynNEAlmRetList;

/**
 * Base文件处理时VC定制接口
 */
public interface IBaseAlarmExtPoint {
	
    /**
     * Asn告警消息过滤扩展点
     * 
     */
    void doSyncDeviceAlarm(Task task, AsnSynNEAlmReq request,AsnSynNEAlmRetList rsp);
}
