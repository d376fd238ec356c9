/*
 * Declares a hook that receives the create SP ring request, its task and the ASN translation
 * context for post-decode handling.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateSPRingReq;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;

public interface ICreateSPRingTask {
	void postDecode(QAsnCreateSPRingReq request, Task task, IAsnTranslationContext transContext);
}
