/*
 * Binds the DHCP relay modify and query commands to their task classes, wrapping each run in
 * tracker begin and end callbacks that report the response result code.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyDhcpRelayReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyDhcpRelayRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnQueryDhcpRelayReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnQueryDhcpRelayRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;

public class DhcpTask {
    /**
     * Command codes used by the annotations below; they are package-private, so the rest of this
     * package can see them.
     */
    static final int QCMD_DHCP_RELAY_QUERY_FROM_NBI = 11536998;
    // Modify DCHP Relay
    static final int QCMD_DHCP_RELAY_CONF_BY_NBI = 11536999;

    /**
     * Runs QAsnModifyDhcpRelayTask; the task must populate rsp.result.result before the end
     * callback reads it.
     */
    @TaskDes(taskmgrID = 5, cmdCode = QCMD_DHCP_RELAY_CONF_BY_NBI, cmdForServer = 1)
    public void modifyDhcpRelay(QAsnModifyDhcpRelayReq req, QAsnModifyDhcpRelayRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        QAsnModifyDhcpRelayTask modifyTask = new QAsnModifyDhcpRelayTask();
        modifyTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }

    /**
     * Query path, with the same tracker wrapping as the modify path.
     */
    @TaskDes(taskmgrID = 5, cmdCode = QCMD_DHCP_RELAY_QUERY_FROM_NBI, cmdForServer = 1)
    public void queryDhcpRelay(QAsnQueryDhcpRelayReq req, QAsnQueryDhcpRelayRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        QAsnQueryDhcpRelayTask queryTask = new QAsnQueryDhcpRelayTask();
        queryTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }
}
