/*
 * Reads receive and transmit optical power for the requested ports from their devices over NETCONF
 * and reports one entry per port that has both values. execute turns each request port into a Port
 * index, loads the matching stored ports and groups them by device ID. Each device is then polled
 * once through queryPower, and each returned OpticalInfo becomes a response entry. After each
 * device, response entries are matched back to stored ports by device ID and entity index, and
 * their coordinates are rewritten from the stored port. resp.errInfo is shared with queryPower,
 * which records the error code of a failed device poll.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.asnotndynportres.QAsnPort;
import com.huawei.network.qasn.asnotndynportres.QAsnPortPowerInfo;
import com.huawei.network.qasn.asnotndynportres.QAsnQryPortPowerReq;
import com.huawei.network.qasn.asnotndynportres.QAsnQryPortPowerRsp;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.device.INetconfPoller;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.util.EntityInfoUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Query Optical Power.
 */
public class QQueryOpticalPowerTask {
    private static Logger logger = LoggerFactory.getLogger(QQueryOpticalPowerTask.class);

    /**
     * VMF start
     *
     * @param req
     *            request
     * @param resp
     *            response
     */
    public void execute(QAsnQryPortPowerReq req, QAsnQryPortPowerRsp resp) {
        logger.debug("QQueryOpticalPowerTask begin !");
        // Starts as success; only a failed device poll changes it, and polling of the other
        // devices continues.
        resp.errInfo.result = 0;
        if (req.portInfoList.isEmpty()) {
            logger.debug("portInfoList is empty.");
            return;
        }
        int iCount = req.portInfoList.size();
        // 封装查询端口的索引数据
        List<Port> portIndexes = new ArrayList<Port>(iCount);
        for (int i = 0; i < iCount; i++) {
            QAsnPort asnPortInfo = (QAsnPort) req.portInfoList.get(i);
            Port portMoIndex = new Port();
            // Request coordinates map onto stored fields: neID to devID, slotID to slotID, and
            // portID to parentRelPosition.
            portMoIndex.setDevID(asnPortInfo.port.neID);
            portMoIndex.setSlotID(asnPortInfo.port.slotID);
            // The sub-slot is copied only when present, but queryMoInfosBySlotNum names only
            // devID, slotID and parentRelPosition as query fields.
            if (null != asnPortInfo.port.subSlotID) {
                portMoIndex.setSubSlotID(asnPortInfo.port.subSlotID);
            }
            portMoIndex.setParentRelPosition(asnPortInfo.port.portID);
            portIndexes.add(portMoIndex);
        }
        QAsnPortPowerInfo oPortPowerInfo = null;
        // 通过slotNumber查询端口ported（entIndex、name）
        Collection<Port> portMos = queryMoInfosBySlotNum(portIndexes);
        // 将设备ID相同的端口数据放在一起批量查询端口的光功率信息
        Map<Integer, Collection<Port>> devID2Port = new HashMap<Integer, Collection<Port>>();
        // Groups the stored ports by device ID, so each device gets one query; for example ports
        // on devices 5, 5 and 9 give {5: two ports, 9: one port}.
        for (Port portMo : portMos) {
            if (devID2Port.containsKey(portMo.getDevID())) {
                devID2Port.get(portMo.getDevID()).add(portMo);
            } else {
                Collection<Port> tmpPorts = new ArrayList<Port>();
                tmpPorts.add(portMo);
                devID2Port.put(portMo.getDevID(), tmpPorts);
            }
        }
        for (Map.Entry<Integer, Collection<Port>> devID2PortEntry : devID2Port.entrySet()) {
            Collection<OpticalInfo> opticalInfos = queryPower(devID2PortEntry.getKey(),
                    devID2PortEntry.getValue(), resp.errInfo);
            if (null == opticalInfos) {
                continue;
            }

            for (OpticalInfo opticalInfo : opticalInfos) {
                // Entries missing the device, the entity index or either power value are skipped
                // and produce no response entry.
                if (null == opticalInfo.getDevID() || null == opticalInfo.getEntIndex()
                        || null == opticalInfo.getRxPower() || null == opticalInfo.getTxPower()) {
                    continue;
                }
                oPortPowerInfo = new QAsnPortPowerInfo();
                oPortPowerInfo.port.neID = opticalInfo.getDevID();
                oPortPowerInfo.port.portID = opticalInfo.getEntIndex();
                // Each power value is taken as its int value and wrapped in a BigInteger for the
                // ASN response.
                oPortPowerInfo.inputPower = BigInteger.valueOf(opticalInfo.getRxPower().intValue());
                oPortPowerInfo.outputPower = BigInteger.valueOf(opticalInfo.getTxPower().intValue());
                resp.portPowerList.add(oPortPowerInfo);
            }
            // The count covers entries from every device handled so far, so this pass also rescans
            // earlier entries.
            int iRspCount = resp.portPowerList.size();
            for (Port portMo : portMos) {
                for (int i = 0; i < iRspCount; i++) {
                    oPortPowerInfo = (QAsnPortPowerInfo) resp.portPowerList.get(i);
                    // port.portID still holds the entity index set above, so it is compared with
                    // the stored port's entIndex; once rewritten below, it holds the port number
                    // instead.
                    if (oPortPowerInfo.port.neID == portMo.getDevID().intValue()
                            && oPortPowerInfo.port.portID == portMo.getEntIndex().intValue()) {
                        oPortPowerInfo.port.oneID = 0;
                        oPortPowerInfo.port.shelfID = BigInteger.valueOf(portMo.getChassisID().intValue());
                        oPortPowerInfo.port.slotID = portMo.getSlotID();
                        // portID becomes the value EntityInfoUtil derives from parent position and
                        // split ID. Only the first matching entry for each stored port is
                        // rewritten, because the inner loop then stops.
                        oPortPowerInfo.port.portID = EntityInfoUtil.getInstance()
                                .getBigPortID(portMo.getParentRelPosition(), portMo.getSplitID());
                        oPortPowerInfo.port.pathID = BigInteger.ZERO;
                        break;
                    }
                }
            }
        }
        logger.debug("DoRefreshOpticalTask end !");
    }

    private Collection<Port> queryMoInfosBySlotNum(final List<Port> moIndexes) {
        // Loads the stored ports that match any index by device, slot and parent position; empty
        // input or a query error yields an empty collection.
        if (CollectionUtils.isEmpty(moIndexes)) {
            return Collections.emptyList();
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Port> ports = new ArrayList<Port>();
        try {
            ports = dao.queryByFields(Port.class, new String[]{"devID", "slotID", "parentRelPosition"},
                    moIndexes, false);
        } catch (VMFException e) {
            logger.error("queryMoInfosBySlotNum failed!", e);
        }
        return ports;
    }

    /**
     * 查询端口的光功率信息
     *
     * @param devID
     *            设备ID
     * @param portMos
     *            端口（entIndex，name）
     * @param errInfo
     *            返回给AOP的错误数据
     * @return 端口的光功率信息集合，查询失败时为null
     */
    private Collection<OpticalInfo> queryPower(final int devID, final Collection<Port> portMos,
                                               QAsnErrInfoReturn errInfo) {
        INetconfPoller netconfPoller = DeviceAccessorFactory.getNetconfPoller(devID);

        // One context collects rxPower and txPower requests for every port on this device, each
        // identified by VR ID, entity index and position, so the device is polled once.
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(devID);
        for (Port portMo : portMos) {
            OpticalInfo subMo = new OpticalInfo();
            subMo.setDevID(devID);
            subMo.setVrID(portMo.getVrID());
            subMo.setEntIndex(portMo.getEntIndex());
            subMo.setPosition(portMo.getEntPosition());
            queryContext.addQueryAttributes(FeatureName.DEVM, subMo,
                    Arrays.asList("rxPower", "txPower"));
        }
        try {
            netconfPoller.query(queryContext);
            // Results are read back as OpticalInfo objects. On VMFException the error code is
            // stored in errInfo and null is returned, which execute skips.
            return queryContext.getQueryResult(OpticalInfo.class);
        } catch (VMFException e) {
            logger.error("query Power from device failed!", e);
            errInfo.result = e.getErrorCode();
        }
        return null;
    }

}
