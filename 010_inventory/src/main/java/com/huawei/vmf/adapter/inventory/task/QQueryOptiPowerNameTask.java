/*
 * Answers a request that identifies optical-power ports by device, shelf, slot, sub-slot and port
 * number, and returns a display name for each port it can resolve. execute walks the request list
 * and resolves each entry to a stored Port through the static getPortName. It then looks up a
 * PortEntName record by device and port name to get the device and board names. When no record
 * exists, it falls back to the device service and a Board query. The request's nameType chooses
 * the name format. getPortName is also called by the support task, and it writes the resolved port
 * name into the request entry's cliName when that field is null.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerNameReq;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerNameRsp;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerNameAndPortInfo;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerPortInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.PortEntName;
import com.huawei.vmf.adapter.inventory.Activator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class QQueryOptiPowerNameTask {

    /**
     * The request's nameType bytes are turned into a String and compared against these values; any
     * other value leaves the name empty.
     */
    public static final String NAME_TYPE_ALL = "1";
    public static final String NAME_TYPE_PORTNUM = "2";
    public static final String NAME_TYPE_PORTNAME = "3";
    /**
     * An entPosition that splits into more than this many '/'-separated levels triggers
     * board-based disambiguation. A query field list of this size means both slot and sub-slot
     * were dropped.
     */
    public static final int ThreeDimension = 3;
    /**
     * Log.
     */
    private static final Logger logger = LoggerFactory.getLogger(QQueryOptiPowerNameTask.class);

    /**
     * Get port entity name by port ID.
     *
     * @param optiPowerPortInfo
     *            param
     * @return Port
     */
    public static Port getPortName(QAsnOptiPowerPortInfo optiPowerPortInfo) {
        // Returns null for missing input, for no match, or for an ambiguous result that none of
        // the tie-break rules below settles; callers treat null as an unresolved port.
        if (null == optiPowerPortInfo) {
            return null;
        }
        Port indexPort = new Port();
        indexPort.setDevID(optiPowerPortInfo.neID);
        indexPort.setChassisID(optiPowerPortInfo.shelfID.intValue());
        indexPort.setSlotID(optiPowerPortInfo.slotID);
        indexPort.setSubSlotID(optiPowerPortInfo.subSlotID);
        // The request's port number is matched against the stored port's parentRelPosition.
        indexPort.setParentRelPosition(optiPowerPortInfo.portID);

        //去掉subslotID为-1
        List<String> fields = new ArrayList<>(Arrays.asList("devID", "chassisID",
                "slotID", "subSlotID", "parentRelPosition"));
        // A sub-slot that is absent or -1 means the request carries no sub-slot, so that column is
        // not used as a filter.
        if (null == indexPort.getSubSlotID() || -1 == indexPort.getSubSlotID()) {
            fields.remove("subSlotID");
        }
        // A slot of 0 is likewise treated as "no slot given". With both removed, only devID,
        // chassisID and parentRelPosition remain, which is three fields.
        if (null == indexPort.getSlotID() || 0 == optiPowerPortInfo.slotID) {
            fields.remove("slotID");
        }
        String[] queryColumns = fields.toArray(new String[fields.size()]);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Port> ports;
        try {
            // Only the columns left in queryColumns are matched against indexPort, so a dropped
            // slot or sub-slot can return one port per board that shares that port number.
            ports = dao.queryByFields(Port.class, queryColumns, Arrays.asList(indexPort), false);

            if (CollectionUtils.isEmpty(ports)) {
                logger.info("Can't find the port information:{" + indexPort.getDevID() + "," + indexPort.getSlotID()
                        + "," + indexPort.getSubSlotID() + "," + indexPort.getParentRelPosition());
                return null;
            }
            // With several matches, the tie-break order is: deep entPosition first, then request
            // slot 0 (active main board), then split ID. Only the first result's entPosition
            // decides whether the deep-position branch is taken.
            int size = ports.size();
            Port queryPort = ports.iterator().next();
            if (null == queryPort || size == 0) {
                logger.error("query failed:{" + size + ":" + indexPort.getDevID() + "," + indexPort.getSlotID() + ","
                        + indexPort.getSubSlotID() + "," + indexPort.getParentRelPosition());
                return null;
            } else if (size == 1) {

                // The name is written into the request object itself and only when the caller left
                // it null, so later users of the same entry see the resolved name.
                if (null == optiPowerPortInfo.cliName) {
                    // 如果端口信息只有一条数据直接返回
                    optiPowerPortInfo.cliName = queryPort.getName().getBytes();
                }

                return queryPort;
            } else if (!StringUtils.isEmpty(queryPort.getEntPosition()) && queryPort.getEntPosition().split("/").length > ThreeDimension) {

                //端口位置超过三级的情况
                if (fields.size() == ThreeDimension) {
                    //表明槽位和子槽位均未参与查询，需要查询主控板信息
                    int slotId = getMainBoardId(dao, indexPort);
                    // With slot and sub-slot both absent from the query, the first port on the
                    // active main board is chosen.
                    for (Port portTemp : ports) {
                        // Only the slot is compared, since the request carries no sub-slot.
                        if (slotId == AsnUtil.intValue(portTemp.getSlotID())) {
                            return portTemp;
                        }
                    }
                } else if (null == indexPort.getSlotID() || 0 == indexPort.getSlotID()) {
                    //主控板情况
                    int slotId = getMainBoardId(dao, indexPort);
                    // This branch covers a missing or zero slot while the sub-slot still filtered
                    // the query; the active main board's slot picks the port.
                    for (Port portTemp : ports) {
                        if (slotId == AsnUtil.intValue(portTemp.getSlotID())) {
                            return portTemp;
                        }
                    }
                } else if (null == indexPort.getSubSlotID() || 0 == indexPort.getSubSlotID()) {
                    //按子槽位匹配端口
                    for (Port portTemp : ports) {
                        // Reached only when the slot is non-zero and the sub-slot is null or 0.
                        // The request's sub-slot is compared with each port's, both read through
                        // AsnUtil.intValue.
                        if (AsnUtil.intValue(indexPort.getSubSlotID()) == AsnUtil.intValue(portTemp.getSubSlotID())) {
                            return portTemp;
                        }
                    }
                }

            } else if (size > 1 && 0 == optiPowerPortInfo.slotID) {
                //槽位为0且查到多条的情况，按主控板槽位匹配
                int slotId = getMainBoardId(dao, indexPort);
                // Reached when the first port's position has three levels or fewer and the request
                // slot is 0. If getMainBoardId returns -1 because there is no active main board, a
                // port matches only if its slot is -1.
                for (Port portTemp : ports) {
                    if (slotId == portTemp.getSlotID()) {
                        return portTemp;
                    }
                }
            } else if (null != indexPort.getSplitID() && indexPort.getSplitID() >= 0) {
                //父子端口的情况
                for (Port portTemp : ports) {
                    // Split-port case: the match whose splitID equals the request's is returned,
                    // and its name is copied into cliName if that is still null.
                    if (portTemp.getSplitID().equals(indexPort.getSplitID())) {
                        if (null == optiPowerPortInfo.cliName) {
                            optiPowerPortInfo.cliName = portTemp.getName().getBytes();
                        }
                        return portTemp;
                    }
                }
            }
            // Every multi-match path that finds no winner ends here and returns null.
            logger.error("Find more port information:{" + size + ":" + indexPort.getDevID() + "," + indexPort.getSlotID()
                    + "," + indexPort.getSubSlotID() + "," + indexPort.getParentRelPosition());
        } catch (VMFException e) {
            // Query failures are only logged, and the caller gets null as for a missing port.
            logger.error("getPortName exception", e);
        }

        return null;

    }

    //获取主控板在机框ID
    private static int getMainBoardId(IDao dao, Port indexPort) throws VMFException {
        // Finds the slot of the first board on the port's device and chassis that has entity class
        // mpuModule (case-insensitive) and standby status MASTER or SYSTEM_MASTER. Returns -1 when
        // no board qualifies.
        Board board = new Board();
        board.setDevID(indexPort.getDevID());
        board.setChassisID(indexPort.getChassisID());
        Collection<Board> boards = dao.queryByFields(Board.class, new String[]{"chassisID", "devID"},
                Arrays.asList(board), false);

        //取主控板ID
        for (Board b : boards) {
            if ("mpuModule".equalsIgnoreCase(b.getEntityClass())) {
                if (PhyEntity.ENT_STANDBY_STATE_ENUM.MASTER.equals(b.getStandbyStatus())
                        || (PhyEntity.ENT_STANDBY_STATE_ENUM.SYSTEM_MASTER.equals(b.getStandbyStatus()))) {
                    return b.getSlotID();
                }
            }

        }
        return -1;
    }

    /**
     * start req.
     *
     * @param req
     *            asn1-aop request
     * @param resp
     *            asn1-aop response
     */
    public void execute(QAsnGetOptiPowerNameReq req, QAsnGetOptiPowerNameRsp resp) {
        logger.info("start req:{}", AsnUtil.toString(req, AsnUtil.getRequestAsnPrintTruncateSize()));

        // The result is set to 0 here and not changed again in this method; entries that fail to
        // resolve are left out of portsAndNames.
        resp.result.result = 0;
        int iCount = req.portInfoList.size();
        // An empty list returns with result 0 and nothing added.
        if (0 == iCount) {
            logger.error("QQueryOptiPowerNameTask: portInfoList is empty!");
            return;
        }
        QAsnOptiPowerPortInfo asnFiberPortInfo = null;
        for (int i = 0; i < iCount; i++) {
            asnFiberPortInfo = (QAsnOptiPowerPortInfo) req.portInfoList.get(i);
            QAsnOptiPowerNameAndPortInfo asnNameInfo = new QAsnOptiPowerNameAndPortInfo();
            String devName = "";
            String strBoardName = "";

            // This call may fill asnFiberPortInfo.cliName as a side effect.
            Port port = getPortName(asnFiberPortInfo);
            if (null != port) {
                String strPortName = port.getName();
                Collection<PortEntName> portIndexLst = new ArrayList<PortEntName>();
                PortEntName portIndex = new PortEntName();
                portIndex.setDevID(asnFiberPortInfo.neID);
                portIndex.setPortName(port.getName());
                portIndexLst.add(portIndex);
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                String[] fieldNames = new String[]{"devID", "portName"};
                PortEntName oPortEntName = null;
                Collection<PortEntName> portEntNames = null;
                try {
                    // A failed query leaves portEntNames null, which the check below handles the
                    // same way as an empty result.
                    portEntNames = dao.queryByFields(PortEntName.class, fieldNames, portIndexLst, false);
                } catch (VMFException e) {
                    logger.error("portEntNames is Exception ", e);
                }
                if (null == portEntNames || portEntNames.isEmpty()) {
                    try {
                        // Fallback: the device name comes from the device service and the board
                        // name from a Board query by device and the resolved port's slot. If a
                        // call throws, any name already set stays; names start as empty strings.
                        devName = ((IDeviceService) Activator.getService(IDeviceService.class)).getDevNameByID(asnFiberPortInfo.neID);
                        strBoardName = getBoardName(asnFiberPortInfo.neID, port.getSlotID());
                    } catch (VMFException e) {
                        logger.error("QQueryOptiPowerNameTask: get devName error.", e);
                    }
                } else {
                    oPortEntName = portEntNames.iterator().next();
                    devName = oPortEntName.getDevName();
                    strBoardName = oPortEntName.getBoardName();
                }
                String strName = "";
                // Example: devName NE1, slot 3, board B1 and port P1 give NE1-3-B1-P1 for types 2
                // and 3, and for type 1 when no PortEntName record exists. Type 1 with a record
                // uses the shelf form built from that record.
                if (NAME_TYPE_ALL.equals(new String(req.nameType))) {
                    if (null != oPortEntName) {
                        strName = getFullPortInfo(oPortEntName);
                    } else {
                        strName = getFullPortInfo(devName, port.getSlotID(), strBoardName, strPortName);
                    }
                } else if (NAME_TYPE_PORTNUM.equals(new String(req.nameType))) {
                    strName = getPortInfoWithoutPortName(devName, port.getSlotID(), strBoardName, strPortName);
                } else if (NAME_TYPE_PORTNAME.equals(new String(req.nameType))) {
                    strName = getFullPortInfo(devName, port.getSlotID(), strBoardName, strPortName);
                }
                // getBytes here, like new String(req.nameType) above, uses the platform default
                // charset.
                asnNameInfo.name = strName.getBytes();
                asnNameInfo.portInfo = asnFiberPortInfo;
                // The request's own port info is echoed back, including any cliName that
                // getPortName filled in.
                resp.portsAndNames.add(asnNameInfo);
            }
        }
        logger.info("stop rsp:{}", AsnUtil.toString(resp, AsnUtil.getRequestAsnPrintTruncateSize()));
    }

    /**
     * Returns the first board's name for the device at this slot, or -- when the query finds no
     * board.
     */
    private String getBoardName(int iDevID, int iSlotID) throws VMFException {

        List<Board> boardList = new ArrayList<Board>();
        Board board = new Board();
        board.setDevID(iDevID);
        board.setSlotID(iSlotID);
        boardList.add(board);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Board> mosByName = new ArrayList<Board>();
        if (!boardList.isEmpty()) {
            mosByName = dao.queryByFields(Board.class, new String[]{"slotID", "devID"}, boardList, false);
        }
        if (CollectionUtils.isEmpty(mosByName)) {
            return "--";
        }
        Board temp = mosByName.iterator().next();
        return temp.getName();

    }

    /**
     * get Full port Info.
     *
     * @param strNeName
     *            strNeName
     * @param slotID
     *            slotID
     * @param strSlotName
     *            strSlotName
     * @param strPortName
     *            strPortName
     * @return string
     */
    public String getPortInfoWithoutPortName(String strNeName, int slotID, String strSlotName, String strPortName) {
        // Appends device and slot, then -board and -port only for the non-null parts; for example
        // NE1, 3, null, P1 gives NE1-3-P1.
        StringBuilder strPortDesc = new StringBuilder();
        strPortDesc.append(strNeName);
        strPortDesc.append("-");
        strPortDesc.append(slotID);
        if (strSlotName != null) {
            strPortDesc.append("-");
            strPortDesc.append(strSlotName);
        }
        if (strPortName != null) {
            strPortDesc.append("-");
            strPortDesc.append(strPortName);
        }
        return strPortDesc.toString();
    }

    /**
     * getFullPortInfo.
     *
     * @param strNeName
     *            strNeName
     * @param slotID
     *            slotID
     * @param strSlotName
     *            strSlotName
     * @param strPortName
     *            strPortName
     * @return string
     */
    public String getFullPortInfo(String strNeName, int slotID, String strSlotName, String strPortName) {
        // Nulls are omitted, but an empty or placeholder name still gets its dash; for example
        // NE1, 3, --, P1 gives NE1-3----P1.
        StringBuilder strPortDesc = new StringBuilder();
        strPortDesc.append(strNeName);
        strPortDesc.append("-");
        strPortDesc.append(slotID);

        if (strSlotName != null) {
            strPortDesc.append("-");
            strPortDesc.append(strSlotName);
        }

        if (strPortName != null) {
            strPortDesc.append("-");
            strPortDesc.append(strPortName);
        }

        return strPortDesc.toString();
    }

    /**
     * getFullPortInfo.
     *
     * @param oPortEntName
     *            oPortEntName
     * @return String
     */
    public String getFullPortInfo(PortEntName oPortEntName) {
        // Builds device and -shelf plus chassis, then slot and board, then sub-slot and sub-card,
        // then port ID with the port name in parentheses. Each group is added only when its name
        // is non-null; for example NE1, chassis 1, slot 3 board B1, no sub-card, port 2 named P1
        // gives NE1-shelf1-3-B1-2(P1).
        StringBuilder strPortDesc = new StringBuilder();
        strPortDesc.append(oPortEntName.getDevName());
        strPortDesc.append("-shelf");
        strPortDesc.append(oPortEntName.getChassisID());

        if (null != oPortEntName.getBoardName()) {
            strPortDesc.append("-");
            strPortDesc.append(oPortEntName.getSlotID());
            strPortDesc.append("-");
            strPortDesc.append(oPortEntName.getBoardName());
        }

        if (null != oPortEntName.getSubCardName()) {
            strPortDesc.append("-");
            strPortDesc.append(oPortEntName.getSubSlotID());
            strPortDesc.append("-");
            strPortDesc.append(oPortEntName.getSubCardName());
        }

        if (null != oPortEntName.getPortName()) {
            strPortDesc.append("-");
            strPortDesc.append(oPortEntName.getPortID());
            strPortDesc.append("(").append(oPortEntName.getPortName()).append(")");
        }

        return strPortDesc.toString();
    }

}
