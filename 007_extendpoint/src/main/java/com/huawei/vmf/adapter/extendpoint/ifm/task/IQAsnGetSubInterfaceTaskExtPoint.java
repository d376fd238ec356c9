/*
 * Sub-interface hooks: execute answers a sub-interface query request in its response, and
 * batPatchSubIfName adjusts names across a batch of FStruct results using a transaction Context.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetSubInterfaceReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetSubInterfaceRsp;
import com.huawei.vmf.adapter.framework.transaction.Context;

import java.util.Collection;

import net.commustru.fstru.FStruct;

/**
 * ASN 本端子接口查询对象类 
 * 
 */
public interface IQAsnGetSubInterfaceTaskExtPoint {
    void execute(QAsnGetSubInterfaceReq req, QAsnGetSubInterfaceRsp rsp);

	void batPatchSubIfName(Collection<FStruct> rsp, Context content);
}
