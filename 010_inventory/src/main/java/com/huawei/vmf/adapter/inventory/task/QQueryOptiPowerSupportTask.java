/*
 * Splits a request's fiber port list into ports that support optical-power reading and ports that
 * do not. Each entry's port is resolved to a name through QQueryOptiPowerNameTask.getPortName. An
 * entry counts as supported when a stored port with the same device ID and name has
 * opticalIsEquipped set to 1.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerSupportReq;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerSupportRsp;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerFiberPortInfo;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerPortInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QQueryOptiPowerSupportTask {
    /**
     * Log.
     */
    private static final Logger logger = LoggerFactory.getLogger(QQueryOptiPowerSupportTask.class);
    /**
     * 表示该光功率灯板在位
     */
    private static final Integer OPTICAL_IS_EQUIPPED_TRUE = 1;

    /**
     * start req.
     *
     * @param req
     *            asn1-aop request
     * @param resp
     *            asn1-aop response
     */
    public void execute(QAsnGetOptiPowerSupportReq req, QAsnGetOptiPowerSupportRsp resp) {
        // The result stays 0 whatever each port's outcome; an empty list returns without adding
        // anything.
        resp.result.result = 0;
        int iCount = req.fiberPortList.size();
        if (0 == iCount) {
            logger.error("QQueryOptiPowerSupportTask: fiberPortList is empty!");
            return;
        }

        QAsnOptiPowerFiberPortInfo asnFiberPortInfo = null;
        for (int i = 0; i < iCount; i++) {
            asnFiberPortInfo = (QAsnOptiPowerFiberPortInfo) req.fiberPortList.get(i);
            // Each entry is added to exactly one of the two lists, in request order.
            if (isSupportOptiPower(asnFiberPortInfo.portInfo)) {
                resp.supPortList.add(asnFiberPortInfo);
            } else {
                resp.unsupPortList.add(asnFiberPortInfo);
            }
        }
    }

    private boolean isSupportOptiPower(QAsnOptiPowerPortInfo asnPortInfo) {
        List<Integer> devIDs = new ArrayList<Integer>();
        Collection<Port> portIndexs = new ArrayList<Port>();
        Port portIndex = new Port();
        portIndex.setDevID(asnPortInfo.neID);
        portIndex.setOpticalIsEquipped(OPTICAL_IS_EQUIPPED_TRUE);
        portIndexs.add(portIndex);
        devIDs.add(asnPortInfo.neID);
        Port reqPort = QQueryOptiPowerNameTask.getPortName(asnPortInfo);
        // The name comes from the resolved port, else from the request's cliName decoded with the
        // default charset, else it is empty. For example, device 7 with name P1 gives the key
        // 7,P1.
        String portName = null == reqPort ? (asnPortInfo.cliName == null ? "" : new String(asnPortInfo.cliName))
                : reqPort.getName();
        String strPortKeyInfo = asnPortInfo.neID + "," + portName;
        try {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            // Fetches all equipped optical ports on the device and compares keys in memory, so a
            // port with a matching name that is not equipped is unsupported.
            Collection<Port> ports = dao.queryByFields(Port.class,
                    new String[]{"devID", "opticalIsEquipped"}, portIndexs, false);
            if (CollectionUtils.isEmpty(ports)) {
                logger.info("QQueryOptiPowerSupportTask: optical ports infor is empty!");
                return false;
            }
            for (Port port : ports) {
                String portLag = port.getDevID().toString() + "," + port.getName();
                if (strPortKeyInfo.equals(portLag)) {
                    return true;
                }
            }
        } catch (VMFException e) {
            // A query error makes the port count as unsupported.
            logger.error("AsnSetStdPowNewReq: exception happen!", e);
        }
        return false;
    }
}
