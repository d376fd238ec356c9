package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiBandInfo;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthReq;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.math.BigInteger;

/**
 * Queries the bandwidth the listed ports (given by resource ID) have available: the physical
 * bandwidth the device reports for the port, 0 when it reports none. A port that is not stored is left
 * out.
 */
public class QQueryPortAvaiableBandwidthTask extends AbstractQTask<QAsnPortAvaiableBandwidthReq, QAsnPortAvaiableBandwidthRsp>
{
    @Override
    protected void executeTask(QAsnPortAvaiableBandwidthReq req, QAsnPortAvaiableBandwidthRsp rsp, Task task)
    {
        rsp.result.isSuccess = true;
        rsp.result.retCode = 0;
        try
        {
            for (QAsnUniResID resID : req.portIndexList)
            {
                Port port = PortIndexUtil.findPortByFdn(StringUtil.globalString(resID.strFDN));
                if (null == port)
                {
                    continue;
                }
                Long bandwidth = port.getPhysicalbw();
                QAsnPortAvaiBandInfo info = new QAsnPortAvaiBandInfo();
                info.portIndex = resID;
                info.avaiBandwidth = BigInteger.valueOf(null == bandwidth ? 0L : bandwidth);
                rsp.portAvaiBandList.add(info);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("query port bandwidth failed.", e);
            rsp.portAvaiBandList.clear();
            rsp.result.isSuccess = false;
            rsp.result.retCode = e.getErrorCode();
        }
    }
}
