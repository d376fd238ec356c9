package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrReq;
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrRsp;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

/**
 * Queries service attributes of a WDM port (see WDMPortAttrUtil) from the stored MOs of the port.
 */
public class GetWDMPortAttrTask extends AbstractQTask<QAsnGetWDMPortAttrReq, QAsnGetWDMPortAttrRsp>
{
    @Override
    protected void executeTask(QAsnGetWDMPortAttrReq req, QAsnGetWDMPortAttrRsp rsp, Task task)
    {
        // The helper writes the answer into rsp; nothing is returned here.
        WDMPortAttrUtil.queryAttrs(req.port.port, req.attrIDList, rsp);
    }
}
