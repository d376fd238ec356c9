/*
 * Looks up one interface by device ID and name through EmlQueryHelper and answers it in the
 * encoding the interface list uses, via AsnEmlNeIfGetCommonIfTask.encode. Every outcome, whether
 * found, missing or failed, ends in EmlQueryHelper.setResult, which gets the caught exception or
 * null.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetCommonIfDetailRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetDetailDefaultReq;

/**
 * 查询网元的通用接口详情: the common information of one interface of a device, as in the interface
 * list; an interface the database doesn't hold is answered with the not-found code.
 */
public class AsnEmlNeIfGetCommonIfDetailTask
    extends AbstractQTask<AsnEmlRouterNeIfGetDetailDefaultReq, AsnEmlRouterNeIfGetCommonIfDetailRsp>
{
    @Override
    protected void executeTask(AsnEmlRouterNeIfGetDetailDefaultReq req, AsnEmlRouterNeIfGetCommonIfDetailRsp rsp,
        Task task)
    {
        rsp.iUserID = req.iUserID;
        rsp.iDevID = req.iDevID;
        VMFException error = null;
        try
        {
            Interface inf = EmlQueryHelper.queryInterface(req.iDevID, req.strIfName);
            if (null == inf)
            {
                // A missing interface is turned into an exception so it takes the same path as a
                // read failure.
                throw EmlQueryHelper.notFound("interface");
            }
            rsp.oIfInfo = AsnEmlNeIfGetCommonIfTask.encode(inf);
        }
        catch (VMFException e)
        {
            getLogger().error("AsnEmlNeIfGetCommonIfDetailTask query failed.", e);
            error = e;
        }
        EmlQueryHelper.setResult(rsp.oResult, error);
    }
}
