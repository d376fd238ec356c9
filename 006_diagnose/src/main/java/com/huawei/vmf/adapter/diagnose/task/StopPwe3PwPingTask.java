/*
 * Stops a running diagnostic test named by the request's test case ID. The ID goes in a
 * one-element collection to the shared DiagSchedulerCache singleton's stop method.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopPwe3PwPingReq;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import java.util.ArrayList;
import java.util.Collection;

public class StopPwe3PwPingTask extends
        AbstractQTask<QAsnStopPwe3PwPingReq, QAsnSingleReturn>{

    @Override
    protected void executeTask(QAsnStopPwe3PwPingReq req,
            QAsnSingleReturn rsp, Task task) {
        Collection<Integer> iResIDList = new ArrayList<Integer>();
        iResIDList.add(req.testCaseID);
        DiagSchedulerCache.getInstance().stop(iResIDList);
        // Success and return code 0 are set whatever happens; nothing from the stop call is
        // checked.
        rsp.isSuccess = true;
        rsp.retCode = 0;
    }

}
