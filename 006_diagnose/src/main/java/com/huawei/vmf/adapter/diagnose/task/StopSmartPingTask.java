/*
 * Stops a smart ping test by passing its session ID and a one-element list holding the test case
 * ID to DiagSchedulerCache.stopSmartPing. It then logs the ID and reports success.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopL3vpnPingReq;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stop the scheduler
 */
public class StopSmartPingTask
        extends
        AbstractQTask<QAsnStopL3vpnPingReq, QAsnSingleReturn> {

	@Override
	protected void executeTask(QAsnStopL3vpnPingReq req, QAsnSingleReturn rsp,
			Task task) {
		Collection<Integer> iResIDList = new ArrayList<Integer>();
		iResIDList.add(req.testCaseID);
		// Unlike the plain stop tasks, this call passes the session ID along with the test case
		// IDs.
		DiagSchedulerCache.getInstance().stopSmartPing(
				req.sessionID,iResIDList);
		
		getLogger().info("Enter into StopSmartPingTask(), do stop(). The TestCaseID is " + req.testCaseID);
		rsp.isSuccess = true;
		rsp.retCode = 0;
		
	}
}
