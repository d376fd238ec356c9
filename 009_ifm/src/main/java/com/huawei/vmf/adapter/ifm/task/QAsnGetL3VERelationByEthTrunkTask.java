/*
 * Resolves the requested Eth-Trunks through VeRelationHelper.query, then finds the stored
 * interfaces on the same device whose packIfName is a trunk's name. It passes those bound
 * interfaces to VeRelationHelper.encodeL2ToL3, which fills the VE group list. It extends no task
 * base class and logs through its own logger. A VMFException puts its code in the result.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByEthTrunkReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByEthTrunkRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 根据Eth-Trunk查询三层VE: for the layer 2 VE interfaces bound to each requested Eth-Trunk, the layer
 * 3 VE interface of their VE group.
 */
public class QAsnGetL3VERelationByEthTrunkTask
{
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnGetL3VERelationByEthTrunkTask.class);

    public void executeTask(QAsnGetL3VERelationByEthTrunkReq req, QAsnGetL3VERelationByEthTrunkRsp rsp)
    {
        // Starts successful, and only a VMFException changes it.
        rsp.result.result = 0;
        try
        {
            List<Interface> keys = new ArrayList<Interface>();
            for (Interface trunk : VeRelationHelper.query(req.lstEthTrunk))
            {
                Interface key = new Interface();
                key.setDevID(trunk.getDevID());
                // The trunk's name goes into packIfName. With devID, that field is matched below,
                // so the key finds interfaces bound to this trunk on this device.
                key.setPackIfName(trunk.getIfName());
                keys.add(key);
            }
            // If no trunk was resolved, the query is skipped and an empty collection is encoded.
            Collection<Interface> bound = keys.isEmpty() ? keys : DaoFactory.getInstance().getDefaultVmfDao(null)
                .queryByFields(Interface.class, new String[] {"devID", "packIfName"}, keys, false);
            VeRelationHelper.encodeL2ToL3(bound, rsp.lstVEGp);
        }
        catch (VMFException e)
        {
            LOGGER.error("QAsnGetL3VERelationByEthTrunkTask failed.", e);
            rsp.result.result = e.getErrorCode();
        }
    }
}
