/*
 * Answers a client query for one VRF of a device, looked up by device ID and VRF name. The answer
 * echoes the requested name and carries a route distinguisher taken from the VRF's address
 * families and the VRF description. The result code is set last.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnDetailReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnDetailRsp;

/**
 * 查询VRF详情: one VRF of a device by name, with the route distinguisher of its first address
 * family that has one and its description.
 */
public class AsnEmlVrfCmdVrfGetTask extends AbstractQTask<AsnEmlL3vpnDetailReq, AsnEmlL3vpnDetailRsp>
{
    @Override
    protected void executeTask(AsnEmlL3vpnDetailReq req, AsnEmlL3vpnDetailRsp rsp, Task task)
    {
        rsp.iUserID = req.iUserID;
        rsp.iDevID = req.iDevID;
        // The VRF name is echoed from the request before the lookup, so it comes back even when
        // the VRF isn't found.
        rsp.strVrfName = req.strVrfName;
        VMFException error = null;
        try
        {
            L3vpnInstance vrf = EmlQueryHelper.queryByName(L3vpnInstance.class, new L3vpnInstance(),
                L3vpnInstance::setVrfName, req.iDevID, req.strVrfName, "vrfName");
            if (null == vrf)
            {
                throw EmlQueryHelper.notFound("VRF");
            }
            // The RD comes from the first address family, in iteration order, whose RD is
            // non-null. If no family has one, or the VRF has no families, postrRD keeps the value
            // the response was built with.
            if (null != vrf.getVpnInstAFs())
            {
                for (VpnInstAF af : vrf.getVpnInstAFs())
                {
                    if (null != af.getVrfRD())
                    {
                        rsp.postrRD = StringUtil.globalByte(af.getVrfRD());
                        break;
                    }
                }
            }
            // Unlike the VSI answers, a missing description is sent as null, not as empty bytes.
            rsp.postrDescription = null == vrf.getVrfDescription() ? null : StringUtil.globalByte(vrf.getVrfDescription());
        }
        catch (VMFException e)
        {
            getLogger().error("AsnEmlVrfCmdVrfGetTask query failed.", e);
            error = e;
        }
        EmlQueryHelper.setResult(rsp.oResult, error);
    }
}
