/*
 * Stops a scheduled test by its test case ID via DiagSchedulerCache. The ID is read from the same
 * request type that the SP ring ping stop task uses.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopSPRingPingReq;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import java.util.ArrayList;
import java.util.Collection;

public class StopSPRingTracertTask
        extends
        AbstractQTask<QAsnStopSPRingPingReq, QAsnSingleReturn> {
    @Override
    protected void executeTask(QAsnStopSPRingPingReq req,
            QAsnSingleReturn rsp, Task task) {
        Collection<Integer> iResIDList = new ArrayList<Integer>();
        iResIDList.add(req.testCaseID);
        DiagSchedulerCache.getInstance().stop(iResIDList);
        // Success and code 0 are written without checking the stop result.
        rsp.isSuccess = true;
        rsp.retCode = 0;
    }
}
