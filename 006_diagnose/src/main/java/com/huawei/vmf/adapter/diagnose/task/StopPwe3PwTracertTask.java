/*
 * Stops a running trace test by wrapping the request's test case ID in a one-element collection
 * and passing it to the DiagSchedulerCache singleton's stop method.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopPwe3PwTracertReq;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import java.util.ArrayList;
import java.util.Collection;

public class StopPwe3PwTracertTask
        extends
        AbstractQTask<QAsnStopPwe3PwTracertReq, QAsnSingleReturn> {

    @Override
    protected void executeTask(QAsnStopPwe3PwTracertReq req,
            QAsnSingleReturn rsp, Task task) {
        Collection<Integer> iResIDList = new ArrayList<Integer>();
        iResIDList.add(req.testCaseID);
        DiagSchedulerCache.getInstance().stop(iResIDList);
        // The response reports success with code 0 regardless of the stop outcome.
        rsp.isSuccess = true;
        rsp.retCode = 0;
    }

}
