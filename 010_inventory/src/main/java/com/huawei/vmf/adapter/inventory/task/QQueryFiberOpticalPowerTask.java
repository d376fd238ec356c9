/*
 * Answers the port optical power query from one of two sources, chosen by the caller. With fromNE
 * true, the port list is handed to QQueryOpticalPowerTask and its powers and result are copied
 * into this response. Otherwise, stored OpticalInfo rows matching each port's device, slot and
 * port position give the received and transmitted powers as input and output power. A row missing
 * either power gives no entry, and a failure turns the result into failure with the VMFException's
 * code.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.asnotndynportres.QAsnPort;
import com.huawei.network.qasn.asnotndynportres.QAsnPortPowerInfo;
import com.huawei.network.qasn.asnotndynportres.QAsnQryPortPowerReq;
import com.huawei.network.qasn.asnotndynportres.QAsnQryPortPowerRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortOpticalPowerReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortOpticalPowerRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queries the optical powers (input, output) of optical board ports: read from the devices for the NE
 * interface, from the stored optical modules for the NM interface. A port without a module or powers
 * is left out.
 */
public class QQueryFiberOpticalPowerTask
{
    private static final Logger LOGGER = LoggerFactory.getLogger(QQueryFiberOpticalPowerTask.class);

    /**
     * @param fromNE whether to read the powers from the devices
     */
    public void execute(QAsnGetPortOpticalPowerReq req, QAsnGetPortOpticalPowerRsp rsp, boolean fromNE)
    {
        // Success with code 0 is the default answer; both branches overwrite it only on error.
        rsp.result.isSuccess = true;
        rsp.result.retCode = 0;
        if (fromNE)
        {
            QAsnQryPortPowerReq qryReq = new QAsnQryPortPowerReq();
            // The request's list object is handed over as it is, not rebuilt.
            qryReq.portInfoList = req.portInfoList;
            QAsnQryPortPowerRsp qryRsp = new QAsnQryPortPowerRsp();
            new QQueryOpticalPowerTask().execute(qryReq, qryRsp);
            rsp.portPowerList.addAll(qryRsp.portPowerList);
            // Success only when the inner result is 0; retCode takes that inner result unchanged.
            rsp.result.isSuccess = 0 == qryRsp.errInfo.result;
            rsp.result.retCode = qryRsp.errInfo.result;
            // Returning here keeps the stored-module branch below from also running.
            return;
        }
        try
        {
            for (Object obj : req.portInfoList)
            {
                // Each element is cast to QAsnPort; the powers are looked up by its inner port
                // index.
                QAsnPort port = (QAsnPort) obj;
                OpticalInfo key = new OpticalInfo();
                key.setDevID(port.port.neID);
                key.setSlotID(port.port.slotID);
                key.setParentRelPosition(port.port.portID);
                Collection<OpticalInfo> found = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(
                    OpticalInfo.class, new String[] {"devID", "slotID", "parentRelPosition"}, Arrays.asList(key), false);
                for (OpticalInfo optical : found)
                {
                    // Both powers are needed for one entry, so a row with either one missing is
                    // skipped rather than answered with a gap.
                    if (null == optical.getRxPower() || null == optical.getTxPower())
                    {
                        continue;
                    }
                    QAsnPortPowerInfo power = new QAsnPortPowerInfo();
                    // The requested port index is echoed unchanged in each answer entry.
                    power.port = port.port;
                    // Each stored power is narrowed with intValue before being widened to
                    // BigInteger.
                    power.inputPower = BigInteger.valueOf(optical.getRxPower().intValue());
                    power.outputPower = BigInteger.valueOf(optical.getTxPower().intValue());
                    rsp.portPowerList.add(power);
                }
            }
        }
        catch (VMFException e)
        {
            LOGGER.error("query stored optical powers failed.", e);
            rsp.result.isSuccess = false;
            // Entries appended before the failure stay in portPowerList.
            rsp.result.retCode = e.getErrorCode();
        }
    }
}
