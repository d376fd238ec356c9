/*
 * Stops the L3VPN tracert test case named by req.testCaseID through DiagSchedulerCache and reports
 * success.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopL3vpnTracertReq;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import java.util.ArrayList;
import java.util.Collection;

public class StopL3vpnTracertTask extends AbstractQTask<QAsnStopL3vpnTracertReq, QAsnSingleReturn>
{

    @Override
    protected void executeTask(QAsnStopL3vpnTracertReq req, QAsnSingleReturn rsp, Task task)
    {
        Collection<Integer> iResIDList = new ArrayList<Integer>();
        int iResID = req.testCaseID;
        iResIDList.add(iResID);
        
        DiagSchedulerCache.getInstance().stop(iResIDList);
        
        // Success with code 0 is set whatever happened in stop, since no stop result is read.
        rsp.isSuccess = true;
        rsp.retCode = 0;

    }

}
