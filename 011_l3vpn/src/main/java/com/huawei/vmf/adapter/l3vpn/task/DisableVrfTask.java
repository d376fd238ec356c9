/*
 * Answers a disable-L3VPN request at the VRF level by reporting result code 0, without reading the
 * request or changing any configuration.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnRsp;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

/**
 * VRF去使能Task
 *
 */
public class DisableVrfTask extends AbstractQTask<QAsnDisableL3vpnReq, QAsnDisableL3vpnRsp> {

	@Override
	protected void executeTask(QAsnDisableL3vpnReq req, QAsnDisableL3vpnRsp rsp, Task task) {
		rsp.result.result=0;
	}
}
