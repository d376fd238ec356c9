/*
 * Stops the L3VPN ping test case named by req.testCaseID through DiagSchedulerCache, logs the ID
 * and reports success.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopL3vpnPingReq;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import java.util.ArrayList;
import java.util.Collection;

public class StopL3vpnPingTask extends AbstractQTask<QAsnStopL3vpnPingReq, QAsnSingleReturn>
{

    @Override
    protected void executeTask(QAsnStopL3vpnPingReq req, QAsnSingleReturn rsp, Task task)
    {
        // stop accepts a collection of IDs, so the one ID is wrapped in a list.
        Collection<Integer> iResIDList = new ArrayList<Integer>();
        iResIDList.add(req.testCaseID);
        
        DiagSchedulerCache.getInstance().stop(iResIDList);
        
        getLogger().info("Enter into StopL3vpnPingTask()," + " do stop(). The TestCaseID is " + req.testCaseID);
        
        rsp.isSuccess = true;
        rsp.retCode = 0;
    }

}
