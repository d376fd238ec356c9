package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrRsp;
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrWithLevelReq;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

/**
 * Queries service attributes of a WDM port, the request naming the attribute level too; every
 * attribute served (see WDMPortAttrUtil) is a port attribute, so the level takes no part in the query.
 */
public class GetWDMPortAttrWithLevelTask extends AbstractQTask<QAsnGetWDMPortAttrWithLevelReq, QAsnGetWDMPortAttrRsp>
{
    @Override
    protected void executeTask(QAsnGetWDMPortAttrWithLevelReq req, QAsnGetWDMPortAttrRsp rsp, Task task)
    {
        // The level is only logged; the query is the same as in GetWDMPortAttrTask.
        getLogger().info("query WDM port attributes of level {}", req.level);
        WDMPortAttrUtil.queryAttrs(req.port.port, req.attrIDList, rsp);
    }
}
