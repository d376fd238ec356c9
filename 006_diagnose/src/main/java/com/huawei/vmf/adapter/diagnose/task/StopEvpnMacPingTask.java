/*
 * Stops the diagnose test case whose ID arrives in an EVPN MAC ping stop request by handing it to
 * DiagSchedulerCache.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopEvpnMacPingReq;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 停止对应testCaseID的Ping任务
 * 
 */
public class StopEvpnMacPingTask extends AbstractQTask<QAsnStopEvpnMacPingReq, QAsnSingleReturn>
{
    
    @Override
    protected void executeTask(QAsnStopEvpnMacPingReq req, QAsnSingleReturn rsp, Task task)
    {
        Collection<Integer> iResIDList = new ArrayList<Integer>();
        int iResID = req.testCaseID;
        iResIDList.add(iResID);
        
        // The response reports success with code 0 whatever stop does, since nothing it produces
        // is read here.
        DiagSchedulerCache.getInstance().stop(iResIDList);
        
        rsp.isSuccess = true;
        rsp.retCode = 0;
    }
}
