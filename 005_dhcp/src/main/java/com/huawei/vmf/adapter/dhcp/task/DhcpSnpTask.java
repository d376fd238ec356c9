/*
 * Maps four DHCP snooping commands onto task classes: global and per-interface, get and set. Each
 * method opens a tracker scope and runs a new task instance that fills the response. It then
 * closes the scope with the code found in rsp.result.result, so the task must leave that field
 * set. The handlers share no state.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetDhcpSnoopingRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetIfDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetIfDhcpSnoopingRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetDhcpSnoopingRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetIfDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetIfDhcpSnoopingRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * DHCP-SNOOPING 特性定义
 */
public class DhcpSnpTask {
    private static final Logger logger = LoggerFactory.getLogger(DhcpSnpTask.class);

    /**
     * Queries global snooping settings through GetGolbalDhcpSnpTask; a new task object is created
     * for every request.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11538010, cmdForServer = 1)
    public void getGlobalDhcpSnp(QAsnGetDhcpSnoopingReq req, QAsnGetDhcpSnoopingRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetGolbalDhcpSnpTask queryTask = new GetGolbalDhcpSnpTask();
        queryTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }

    /**
     * Per-interface query, in the same begin, execute, end order as the global query.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11538012, cmdForServer = 1)
    public void getIfDhcpSnp(QAsnGetIfDhcpSnoopingReq req, QAsnGetIfDhcpSnoopingRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetIfDhcpSnpTask queryTask = new GetIfDhcpSnpTask();
        queryTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }

    /**
     * Applies global snooping settings; the tracker end callback receives the code left in the set
     * response.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11538009, cmdForServer = 1)
    public void setGlobalDhcpSnp(QAsnSetDhcpSnoopingReq req, QAsnSetDhcpSnoopingRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        SetGlobalDhcpSnpTask setGlobalDhcpSnpTask = new SetGlobalDhcpSnpTask();
        setGlobalDhcpSnpTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }

    /**
     * Applies per-interface snooping settings through SetIfDhcpSnpTask, wrapped the same way.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11538011, cmdForServer = 1)
    public void setIfDhcpSnp(QAsnSetIfDhcpSnoopingReq req, QAsnSetIfDhcpSnoopingRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        SetIfDhcpSnpTask setIfDhcpSnpTask = new SetIfDhcpSnpTask();
        setIfDhcpSnpTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }
}
