/*
 * Answers the port bandwidth query. Each requested resource ID's FDN is converted to a String and
 * resolved to a stored Port by PortIndexUtil.findPortByFdn. That port's device and name then find
 * the TeLink whose interfaceName matches, and the link's BC0 available bandwidth is answered with
 * the resource ID. On any VMFException the list is cleared and the result marks failure with the
 * exception's code.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiBandInfo;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthReq;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;

import java.math.BigInteger;
import java.util.Collections;

/**
 * Queries the bandwidth the listed ports (given by resource ID) have available: the BC0 bandwidth still
 * available on the TE link of the port, as the bandwidth change report gives it, -1 when the port has
 * none. A port that is not stored is left out.
 */
public class QQueryPortAvaiableBandwidthTask extends AbstractQTask<QAsnPortAvaiableBandwidthReq, QAsnPortAvaiableBandwidthRsp>
{
    @Override
    protected void executeTask(QAsnPortAvaiableBandwidthReq req, QAsnPortAvaiableBandwidthRsp rsp, Task task)
    {
        // Success with code 0 stays unless the catch below replaces it.
        rsp.result.isSuccess = true;
        rsp.result.retCode = 0;
        try
        {
            for (QAsnUniResID resID : req.portIndexList)
            {
                // The FDN arrives as bytes and is turned into a String with
                // StringUtil.globalString before parsing.
                Port port = PortIndexUtil.findPortByFdn(StringUtil.globalString(resID.strFDN));
                if (null == port)
                {
                    // An unresolved FDN gives no response entry, so the answer list can be shorter
                    // than the request list.
                    continue;
                }
                TeLink condition = new TeLink();
                condition.setDevID(port.getDevID());
                // The port's name is matched against the link's interfaceName field.
                condition.setInterfaceName(port.getName());
                Long bandwidth = null;
                // If several links match, each overwrites bandwidth, so the last one the DAO
                // returns wins.
                for (TeLink link : DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(TeLink.class,
                    new String[] {"devID", "interfaceName"}, Collections.singletonList(condition), false))
                {
                    // A matching link whose bandwidth is itself null leaves null here, which is
                    // answered as -1.
                    bandwidth = link.getTeIfBc0AvailableBw();
                }
                QAsnPortAvaiBandInfo info = new QAsnPortAvaiBandInfo();
                // The requested resource ID object is echoed, so the caller can pair each answer
                // with its request.
                info.portIndex = resID;
                // No matching link leaves bandwidth null, so the port is answered with -1.
                info.avaiBandwidth = BigInteger.valueOf(null == bandwidth ? -1L : bandwidth);
                rsp.portAvaiBandList.add(info);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("query port bandwidth failed.", e);
            // Cleared so that the entries built before the failure are not answered alongside the
            // error.
            rsp.portAvaiBandList.clear();
            rsp.result.isSuccess = false;
            rsp.result.retCode = e.getErrorCode();
        }
    }
}
