/*
 * Answers a client query for one CPOS interface of a device. The interface is read from the
 * database by device ID and name through EmlQueryHelper. Its base information and a CRC of the
 * stored interface are packed into the response. The result code is set last: 0 on success, or the
 * error's code.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetDetailDefaultReq;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfCposInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifoper.AsnEmlNeIfGetCposDetailRsp;

/**
 * 查询CPOS接口详情: the base information of one CPOS interface of a device.
 */
public class AsnEmlNeIfGetCposDetailTask extends AbstractQTask<AsnEmlRouterNeIfGetDetailDefaultReq, AsnEmlNeIfGetCposDetailRsp>
{
    @Override
    protected void executeTask(AsnEmlRouterNeIfGetDetailDefaultReq req, AsnEmlNeIfGetCposDetailRsp rsp, Task task)
    {
        rsp.iUserID = req.iUserID;
        rsp.iDevID = req.iDevID;
        VMFException error = null;
        try
        {
            Interface inf = EmlQueryHelper.queryInterface(req.iDevID, req.strIfName);
            if (null == inf)
            {
                throw EmlQueryHelper.notFound("interface");
            }
            AsnEmlRouterNeIfCposInfo info = new AsnEmlRouterNeIfCposInfo();
            info.oBaseInfo = EmlQueryHelper.baseInfo(inf);
            info.iCposInfoCRC = EmlQueryHelper.crc(inf);
            // The info is built in a local and attached only once it is complete, so on a failed
            // lookup oCposIfInfo stays as the response had it and only the result code reports the
            // error.
            rsp.oCposIfInfo = info;
        }
        catch (VMFException e)
        {
            getLogger().error("AsnEmlNeIfGetCposDetailTask query failed.", e);
            error = e;
        }
        EmlQueryHelper.setResult(rsp.oResult, error);
    }
}
