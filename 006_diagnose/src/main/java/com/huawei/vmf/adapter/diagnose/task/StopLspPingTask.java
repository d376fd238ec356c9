/*
 * Stops the LSP ping test case named by req.testCaseID through DiagSchedulerCache and reports
 * success.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopLspPingReq;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 停止对应testCaseID的Ping任务
 * 
 * 
 */
public class StopLspPingTask extends AbstractQTask<QAsnStopLspPingReq, QAsnSingleReturn>
{
    @Override
    protected void executeTask(QAsnStopLspPingReq req, QAsnSingleReturn rsp, Task task)
    {
        Collection<Integer> iResIDList = new ArrayList<Integer>();
        int iResID = req.testCaseID;
        iResIDList.add(iResID);
        
        // The single ID is wrapped in a list because stop takes a collection; the result that
        // follows is always success.
        DiagSchedulerCache.getInstance().stop(iResIDList);
        
        rsp.isSuccess = true;
        rsp.retCode = 0;
    }
}
