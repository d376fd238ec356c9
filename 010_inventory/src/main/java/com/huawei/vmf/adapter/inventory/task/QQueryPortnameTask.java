/*
 * Looks up each requested port index through PortIndexUtil and appends the matching port's name,
 * as bytes, to the response. The result is set to success before the loop; a VMFException on any
 * index turns it into a failure carrying the exception's error code.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortnameReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortnameRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

/**
 * Queries the names of ports: one name per requested port index, in order, empty for a port that is
 * not stored.
 */
public class QQueryPortnameTask extends AbstractQTask<QAsnGetPortnameReq, QAsnGetPortnameRsp>
{
    @Override
    protected void executeTask(QAsnGetPortnameReq req, QAsnGetPortnameRsp rsp, Task task)
    {
        rsp.result.isSuccess = true;
        rsp.result.retCode = 0;
        try
        {
            for (Object obj : req.portIndexList)
            {
                Port port = PortIndexUtil.findPort((QAsnPortIndex) obj);
                // A missing port still adds an empty entry, so the i-th name stays paired with the
                // i-th requested index.
                rsp.portNameList.add(AsnUtil.getBytes(null == port ? "" : port.getName()));
            }
        }
        catch (VMFException e)
        {
            getLogger().error("query port names failed.", e);
            // Names gathered before the failure are dropped, so a failed response carries no names
            // rather than a partial prefix of them.
            rsp.portNameList.clear();
            rsp.result.isSuccess = false;
            rsp.result.retCode = e.getErrorCode();
        }
    }
}
