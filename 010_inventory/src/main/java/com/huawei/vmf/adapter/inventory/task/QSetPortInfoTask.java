/*
 * Gives the set-task base the ports to update, each with the properties changed on it. Each port
 * is found through PortIndexUtil, and only the fields the request carries are set.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetPortInfoReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets the user label and memo of ports; a value the request leaves out is kept.
 */
public class QSetPortInfoTask extends AbstractQSetTask
{
    private final QAsnSetPortInfoReq req;

    private final QAsnErrInfoReturn rsp;

    public QSetPortInfoTask(QAsnSetPortInfoReq req, QAsnErrInfoReturn rsp)
    {
        this.req = req;
        this.rsp = rsp;
    }

    @Override
    protected QAsnErrInfoReturn getResult()
    {
        return rsp;
    }

    @Override
    protected Map<Object, Collection<String>> decode(IDao dao) throws VMFException
    {
        // A LinkedHashMap keeps the ports in request order.
        Map<Object, Collection<String>> changes = new LinkedHashMap<Object, Collection<String>>();
        for (Object obj : req.portInfoList)
        {
            QAsnPortInfo portInfo = (QAsnPortInfo) obj;
            Port port = PortIndexUtil.findPort(portInfo.portIndex);
            if (null == port)
            {
                // A single unknown port fails the whole decode, so no changes map is returned for
                // any port in the request.
                throw new VMFException(ERR_MO_NOT_EXIST, "port " + portInfo.portIndex.portID + " is not stored");
            }
            List<String> properties = new ArrayList<String>();
            // The listed names follow what was set. For example, only a memo gives [memo]; neither
            // field gives an empty list, and the port is still added to the map.
            if (null != portInfo.userLabel)
            {
                port.setUserLabel(new String(portInfo.userLabel));
                properties.add("userLabel");
            }
            if (null != portInfo.memo)
            {
                port.setMemo(new String(portInfo.memo));
                properties.add("memo");
            }
            changes.put(port, properties);
        }
        return changes;
    }
}
