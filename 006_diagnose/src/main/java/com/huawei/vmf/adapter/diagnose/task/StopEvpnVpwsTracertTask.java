/*
 * Stops an EVPN VPWS tracert test case through DiagSchedulerCache, taking the ID from the PWE3 PW
 * tracert stop request, and logs that ID.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopPwe3PwTracertReq;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 停止对应testCaseID的追踪任务
 * 
 */
public class StopEvpnVpwsTracertTask extends AbstractQTask<QAsnStopPwe3PwTracertReq, QAsnSingleReturn>
{
    @Override
    protected void executeTask(QAsnStopPwe3PwTracertReq req, QAsnSingleReturn rsp, Task task)
    {
        Collection<Integer> iResIDList = new ArrayList<Integer>();
        iResIDList.add(req.testCaseID);
        
        DiagSchedulerCache.getInstance().stop(iResIDList);
        
        getLogger().info("Enter into StopEvpnVpwsTracertTask()," + " do stop(). The TestCaseID is " + req.testCaseID);
        
        // Success with code 0 is set without checking the stop outcome, because no stop result is
        // read here.
        rsp.isSuccess = true;
        rsp.retCode = 0;
    }
}
