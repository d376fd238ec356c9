/*
 * Resolves the requested layer 2 VE IDs with VeRelationHelper.query and passes them to
 * encodeL2ToL3, which fills the VE group list. The result starts at 0 and takes any VMFException's
 * code.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByL2VEReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByL2VERsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

/**
 * 根据二层VE查询三层VE: for each requested layer 2 VE interface, the layer 3 VE interface of its VE
 * group.
 */
public class QAsnGetL3VERelationByL2VETask
    extends AbstractQTask<QAsnGetL3VERelationByL2VEReq, QAsnGetL3VERelationByL2VERsp>
{
    @Override
    public void executeTask(QAsnGetL3VERelationByL2VEReq req, QAsnGetL3VERelationByL2VERsp rsp, Task task)
    {
        rsp.result.result = 0;
        try
        {
            // Same encoding as the Eth-Trunk task, but here the layer 2 VEs come from the request
            // directly, not through a packIfName query.
            VeRelationHelper.encodeL2ToL3(VeRelationHelper.query(req.lstL2VE), rsp.lstVEGp);
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnGetL3VERelationByL2VETask failed.", e);
            rsp.result.result = e.getErrorCode();
        }
    }
}
