/*
 * Resolves each port index in the request to a stored port through PortIndexUtil. For each port
 * found, it adds an entry that pairs the original index with the port's resource ID as encoded by
 * QAsnPortUniResIDTranslator. A VMFException ends the loop and is logged and added to the response
 * result; entries already added stay in the response.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkGetPortFDNByPortIndexReq;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkGetPortFDNByPortIndexRsp;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkPortIndexAndRes;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortUniResIDTranslator;

/**
 * Gives the link management the resource ID (FDN) of each port index; an index of a port that is not
 * stored is left out.
 */
public class QQuerytPortFDNByPortIndexTask
    extends AbstractQTask<QAsnLinkGetPortFDNByPortIndexReq, QAsnLinkGetPortFDNByPortIndexRsp>
{
    @Override
    protected void executeTask(QAsnLinkGetPortFDNByPortIndexReq req, QAsnLinkGetPortFDNByPortIndexRsp rsp, Task task)
    {
        QAsnPortUniResIDTranslator translator = new QAsnPortUniResIDTranslator();
        try
        {
            // The request field named neIDList holds port indexes here, and each element is cast
            // to QAsnPortIndex.
            for (Object obj : req.neIDList)
            {
                QAsnPortIndex index = (QAsnPortIndex) obj;
                Port port = PortIndexUtil.findPort(index);
                if (null == port)
                {
                    // Ports not found are skipped, so the response can be shorter than the request
                    // and callers must match entries by portIndex, not by position.
                    continue;
                }
                QAsnLinkPortIndexAndRes portRes = new QAsnLinkPortIndexAndRes();
                // The request's own index object is echoed back unchanged.
                portRes.portIndex = index;
                portRes.portRes = new QAsnUniResID();
                // The translator fills the new resource ID in place and is given no translation
                // context.
                translator.encode(port, portRes.portRes, null);
                rsp.linkPortIndexAndResList.add(portRes);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("query port FDNs failed.", e);
            AsnTranslatorUtil.addRspResultError(rsp.result, e);
        }
    }
}
