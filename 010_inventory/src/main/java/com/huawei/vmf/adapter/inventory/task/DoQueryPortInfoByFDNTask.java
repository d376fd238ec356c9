package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfIndexByFDNReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortNameList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives the names of the ports the request's resource IDs (port FDNs) name, in order; a port that is
 * not stored is left out.
 */
public class DoQueryPortInfoByFDNTask
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DoQueryPortInfoByFDNTask.class);

    private final QAsnGetIfIndexByFDNReq req;

    private final QAsnPortNameList rsp;

    public DoQueryPortInfoByFDNTask(QAsnGetIfIndexByFDNReq req, QAsnPortNameList rsp)
    {
        this.req = req;
        this.rsp = rsp;
    }

    /**
     * @return 0, or the error code of the failure (no name is answered then)
     */
    public int query()
    {
        try
        {
            for (QAsnUniResID resID : req.lstFdn)
            {
                Port port = PortIndexUtil.findPortByFdn(StringUtil.globalString(resID.strFDN));
                // Unstored ports are skipped, so the answer can be shorter than the request and
                // its positions need not line up with it.
                if (null != port)
                {
                    rsp.add(StringUtil.globalByte(port.getName()));
                }
            }
            return 0;
        }
        catch (VMFException e)
        {
            LOGGER.error("query ports by FDN failed.", e);
            // Names gathered before the failure are removed.
            rsp.clear();
            return e.getErrorCode();
        }
    }
}
