/*
 * Answers a client query for one VSI of a device, looked up by device ID and VSI name. It reuses
 * the list query's encoding of the base fields, repeats the description at the top level of the
 * answer, adds a CRC of the stored VSI and sets the result code last.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsGetVsiInfoReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsGetVsiInfoRsp;

/**
 * 查询VSI详情: one VSI of a device by name, with its base information and description.
 */
public class AsnEmlVplsCmdVsiGetTask extends AbstractQTask<AsnEmlVplsGetVsiInfoReq, AsnEmlVplsGetVsiInfoRsp>
{
    @Override
    protected void executeTask(AsnEmlVplsGetVsiInfoReq req, AsnEmlVplsGetVsiInfoRsp rsp, Task task)
    {
        rsp.iUserID = req.iUserID;
        rsp.iDevID = req.iDevID;
        VMFException error = null;
        try
        {
            VplsInstance vsi = EmlQueryHelper.queryByName(VplsInstance.class, new VplsInstance(),
                VplsInstance::setInstanceName, req.iDevID, req.strVsiName, "instanceName");
            if (null == vsi)
            {
                throw EmlQueryHelper.notFound("VSI");
            }
            // encode is shared with the VSI list query, so detail and list answers carry the same
            // base fields. The description copied here is already non-null bytes, because encode
            // turns a missing description into an empty string.
            rsp.oVsiInfo.oVsiBase = AsnEmlVplsCmdVsiQueryTask.encode(vsi);
            rsp.oVsiInfo.strDescription = rsp.oVsiInfo.oVsiBase.strDescription;
            rsp.oVsiInfo.iVplsCRC = EmlQueryHelper.crc(vsi);
        }
        catch (VMFException e)
        {
            getLogger().error("AsnEmlVplsCmdVsiGetTask query failed.", e);
            error = e;
        }
        EmlQueryHelper.setResult(rsp.oResult, error);
    }
}
