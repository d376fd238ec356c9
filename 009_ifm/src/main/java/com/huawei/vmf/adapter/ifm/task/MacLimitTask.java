package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetPtpMacLimitReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetPtpMacLimitRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;

/**
 * 接口MAC地址限制的命令入口: serves the command that sets the MAC address limits of ports.
 */
public class MacLimitTask
{
    /**
     * Command code of the setting of port MAC limits.
     */
    public static final int QCMD_SET_PTP_MAC_LIMIT = 0x00b0064f;

    @TaskDes(taskmgrID = 5, cmdCode = QCMD_SET_PTP_MAC_LIMIT, cmdForServer = 1)
    public void setPtpMacLimit(QAsnSetPtpMacLimitReq req, QAsnSetPtpMacLimitRsp rsp, Task task)
    {
        // The begin and end callbacks bracket the task. The end callback receives the result code,
        // so the task must have set rsp.oResult.result.
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnSetIfMacLimitTask().execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.result);
    }
}
