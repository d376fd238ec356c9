/*
 * Accepts a ring protection-group modify request and reports success without changing anything,
 * setting only the response result code to 0.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyRingPGReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyRingPGRsp;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

public class ModifyRingPGTask extends AbstractQTask<QAsnModifyRingPGReq,QAsnModifyRingPGRsp>
{

    @Override
    protected void executeTask(QAsnModifyRingPGReq req,
            QAsnModifyRingPGRsp rsp, Task task)
    {
        rsp.oResult.result = 0;
    }

}
