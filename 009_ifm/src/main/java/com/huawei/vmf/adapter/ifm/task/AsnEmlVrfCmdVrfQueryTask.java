/*
 * Answers a client query for the VRFs the database holds for one device, with only their names.
 * The names are converted to the wire's byte form one by one, and the result code is set once the
 * loop ends or fails.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnListReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnListRsp;

import java.util.Collections;

/**
 * 查询网元的VRF列表: the names of the VRFs the database holds for a device.
 */
public class AsnEmlVrfCmdVrfQueryTask extends AbstractQTask<AsnEmlL3vpnListReq, AsnEmlL3vpnListRsp>
{
    @Override
    protected void executeTask(AsnEmlL3vpnListReq req, AsnEmlL3vpnListRsp rsp, Task task)
    {
        rsp.iUserID = req.iUserID;
        rsp.iDevID = req.iDevID;
        VMFException error = null;
        try
        {
            for (L3vpnInstance vrf : DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(L3vpnInstance.class,
                Collections.singletonList(req.iDevID.intValue()), false))
            {
                // If the DAO query throws, names already added stay in lstVrfName and the result
                // code carries the error.
                rsp.lstVrfName.add(StringUtil.globalByte(vrf.getVrfName()));
            }
        }
        catch (VMFException e)
        {
            getLogger().error("AsnEmlVrfCmdVrfQueryTask query failed.", e);
            error = e;
        }
        EmlQueryHelper.setResult(rsp.oResult, error);
    }
}
