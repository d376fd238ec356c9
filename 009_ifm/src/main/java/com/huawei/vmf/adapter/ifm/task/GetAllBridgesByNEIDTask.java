/*
 * Answers a query for the virtual bridge interfaces of one NE with a resource ID for each. Every
 * stored VbridgeIf of the NE is turned into a transient Interface key, which the shared translator
 * encodes as a port resource ID. The result code starts at 0 and is overwritten on failure.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAllBridgesByNeIDReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAllBridgesByNeIDRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.vcluster.model.VbridgeIf;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.Collections;

/**
 * 查询网元的所有虚拟网桥: the resource IDs of the virtual bridge interfaces of a device.
 */
public class GetAllBridgesByNEIDTask extends AbstractQTask<QAsnGetAllBridgesByNeIDReq, QAsnGetAllBridgesByNeIDRsp>
{
    @Override
    protected void executeTask(QAsnGetAllBridgesByNeIDReq req, QAsnGetAllBridgesByNeIDRsp rsp, Task task)
    {
        rsp.result.result = 0;
        try
        {
            for (VbridgeIf bridge : DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(VbridgeIf.class,
                Collections.singletonList(req.neID), false))
            {
                // This Interface is never stored. It only carries the device ID, VR ID and bridge
                // name that the port ID encoding reads, so the bridge name stands as the interface
                // name.
                Interface inf = new Interface();
                inf.setDevID(bridge.getDevID());
                inf.setVrID(bridge.getVrID());
                inf.setIfName(bridge.getVbridgeIfName());
                QAsnUniResID id = new QAsnUniResID();
                TranslatorUtil.encodePortUniResID(inf, id);
                rsp.lstBridge.add(id);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("GetAllBridgesByNEIDTask failed.", e);
            // IDs already added stay in lstBridge when the query fails part way.
            rsp.result.result = e.getErrorCode();
        }
    }
}
