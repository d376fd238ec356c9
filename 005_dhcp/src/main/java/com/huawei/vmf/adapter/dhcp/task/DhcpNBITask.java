/*
 * Entry points for two northbound DHCP snooping commands; each wraps a one-shot task in tracker
 * begin and end callbacks.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetDhcpSnpReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetDhcpSnpRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetDhcpSnpReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetDhcpSnpRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DhcpNBITask {
    private static final Logger logger = LoggerFactory.getLogger(DhcpNBITask.class);
    
    /**
     * Delegates to a new SetDhcpSnpTask, then passes the result code the task left in rsp.oresult
     * to the tracker; the end callback runs only after execute returns normally.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11545668, cmdForServer = 1)
    public void setDhcpSnp(QAsnSetDhcpSnpReq req, QAsnSetDhcpSnpRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        SetDhcpSnpTask setTask = new SetDhcpSnpTask();
        setTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oresult.result);
    }
    
    /**
     * Same pattern as the set command, reading the result from the get response.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11545669, cmdForServer = 1)
    public void getDchpSnp(QAsnGetDhcpSnpReq req, QAsnGetDhcpSnpRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetDhcpSnpTask getTask = new GetDhcpSnpTask();
        getTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oresult.result);
    }
    
}
