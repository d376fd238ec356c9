/*
 * Builds a protocol summary for each queried link port: IP address and mask, a diff-IP-segment
 * flag, a BFD flag and an ARP flag. executeTask first sets the response to success with an empty
 * result list, then hands the ports to getPortInfo. getPortInfo runs five batch queries, each
 * matching rows on (devID, ifName); a VMFException from any of them marks the whole response
 * failed and adds no per-port results. Otherwise it walks the ports in request order and fills one
 * QueryLinkPortResult for each by searching the fetched rows in memory. Each port's interface name
 * always comes from interfaceFdnParser.getIndexMo(portIndex).getIfName(), which every query
 * builder and matcher calls again.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.inventory_evpn_ip_link.Port;
import com.huawei.network.qasn.inventory_evpn_ip_link.PortProtocol;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnQueryVntLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnQueryVntLinkRsp;
import com.huawei.network.qasn.inventory_evpn_ip_link.QueriedLinkPort;
import com.huawei.network.qasn.inventory_evpn_ip_link.QueriedLinkPortList;
import com.huawei.network.qasn.inventory_evpn_ip_link.QueryLinkPortResult;
import com.huawei.network.qasn.inventory_evpn_ip_link.QueryLinkPortResultList;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.route.model.AreaInterface;
import com.huawei.vmf.adapter.fservice.route.model.IsCircMt;
import com.huawei.vmf.adapter.fservice.route.model.IsCircuit;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QQueryVntLinkTask extends AbstractQTask<QAsnQueryVntLinkReq, QAsnQueryVntLinkRsp> {

    private static final Logger logger = LoggerFactory.getLogger(QQueryVntLinkTask.class);

    /**
     * Turns a port index into an Interface whose name is the ifName used both to build the queries
     * and to match their rows.
     */
    private IFdnParser<Interface> interfaceFdnParser;

    public QQueryVntLinkTask() {
        super();
        interfaceFdnParser = (IFdnParser) new InterfaceFdnParser();
    }

    @Override
    protected void executeTask(QAsnQueryVntLinkReq req, QAsnQueryVntLinkRsp rsp, Task task) {
        logger.info("QQueryVntLinkTask.executeTask() begin.");
        QueriedLinkPortList queriedLinkPorts = req.queriedLinkPorts;

        // Success is preset so that an empty request and a normal run both report success; only
        // the catch in getPortInfo changes it to failure.
        QAsnSingleReturn result = new QAsnSingleReturn();
        result.isSuccess = true;
        result.retCode = 0;
        result.reason = "".getBytes();
        rsp.result = result;
        rsp.lstQueryLinkPortResult = new QueryLinkPortResultList();

        // A null or empty port list returns success with an empty result list and runs no queries.
        if (null == queriedLinkPorts || queriedLinkPorts.isEmpty()) {
            logger.error("[QQueryVntLinkTask] req.queriedLinkPorts is empty!");
            return;
        }
        getPortInfo(queriedLinkPorts, rsp);
    }

    private void getPortInfo(QueriedLinkPortList queriedLinkPorts, QAsnQueryVntLinkRsp rsp) {
        // 批量查询 & 合并结果集
        Collection<Ipv4Address> ipv4Address = null;
        Collection<ArpStaticTable> arpStaticTables = null;
        Collection<AreaInterface> areaInterfaces = null;
        Collection<IsCircuit> isCircuits = null;
        Collection<IsCircMt> isCircMts = null;
        // The queries run in this fixed order, and the first one that throws stops the rest; the
        // response then carries the exception's error code with an empty reason and no port
        // results.
        try {
            ipv4Address = getIPAddress(queriedLinkPorts);
            arpStaticTables = getArpStaticTable(queriedLinkPorts);
            areaInterfaces = getAreaInterface(queriedLinkPorts);
            isCircuits = getIsCircuit(queriedLinkPorts);
            isCircMts = getIsCircMt(queriedLinkPorts);
        } catch (VMFException e) {
            logger.error("QQueryVntLinkTask.getPortInfo(): Oper DB fail：{}", e);
            rsp.result.isSuccess = false;
            rsp.result.retCode = e.getErrorCode();
            rsp.result.reason = "".getBytes();
            return;
        }
        logger.info("QQueryVntLinkTask.getPortInfo(): Oper DB success...");

        // Each element must be a QueriedLinkPort, and results are added in request order, one for
        // each port.
        for (Object queriedLinkPortObj : queriedLinkPorts) {
            QueriedLinkPort queriedLinkPort = (QueriedLinkPort) queriedLinkPortObj;
            logger.info(
                    "QQueryVntLinkTask.getPortInfo(): devID=" + queriedLinkPort.portIndex.neID + ", ifName="
                            + new String(queriedLinkPort.name));
            QueryLinkPortResult queryLinkPortResult = new QueryLinkPortResult();
            queryLinkPortResult.result = new QAsnSingleReturn();
            queryLinkPortResult.result.isSuccess = true;
            queryLinkPortResult.result.retCode = 0;
            queryLinkPortResult.result.reason = "".getBytes();
            queryLinkPortResult.vntLinkId = queriedLinkPort.vntLinkId;
            queryLinkPortResult.name = queriedLinkPort.name;
            // Nothing in this class changes linkType after this, so every result carries -1.
            queryLinkPortResult.linkType = -1;

            // 1.设置组装port
            queryLinkPortResult.port = new Port();
            queryLinkPortResult.port.neId = queriedLinkPort.portIndex.neID;
            queryLinkPortResult.port.vntLinkId = queriedLinkPort.vntLinkId;
            queryLinkPortResult.port.ltpId = queriedLinkPort.ltpId;
            // 2.设置组装portVntProtocol
            queryLinkPortResult.portVntProtocol = new PortProtocol();
            // Each helper first sets its fields to defaults and then overwrites them only on a
            // matching row, so a port with no rows still has an empty address and mask and flags
            // of 0.
            setPortIpAdress(queriedLinkPort, ipv4Address, queryLinkPortResult.port);
            setDiffIpSegmentAndBfdEnable(queriedLinkPort, areaInterfaces, isCircuits, isCircMts,
                    queryLinkPortResult.portVntProtocol);
            setIsArpEnable(queriedLinkPort, arpStaticTables, queryLinkPortResult.portVntProtocol);
            // 3.add queryLinkPortResult
            rsp.lstQueryLinkPortResult.add(queryLinkPortResult);
        }
    }

    /**
     * 描述：按devID和ifName查询Ipv4Address实体列表.<br>
     *
     * @param queriedLinkPorts 待查询的端口列表
     * @return 查询到的Ipv4Address实体
     * @throws VMFException 数据库操作失败
     */
    private Collection<Ipv4Address> getIPAddress(QueriedLinkPortList queriedLinkPorts) throws VMFException {
        // Builds one probe entity for each port with only devID and ifName set, and passes them
        // with the two matching field names to queryByFields; the other three query builders below
        // follow the same pattern for their entity types.
        Collection<Ipv4Address> ipv4s = new ArrayList<Ipv4Address>(queriedLinkPorts.size());
        for (Object queriedLinkPortObj : queriedLinkPorts) {
            QueriedLinkPort queriedLinkPort = (QueriedLinkPort) queriedLinkPortObj;
            Ipv4Address ipv4 = new Ipv4Address();
            ipv4.setDevID(queriedLinkPort.portIndex.neID);
            // Assumes getIndexMo returns a non-null Interface for every port index.
            ipv4.setIfName(interfaceFdnParser.getIndexMo(queriedLinkPort.portIndex).getIfName());
            ipv4s.add(ipv4);
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "ifName" };
        return dao.queryByFields(Ipv4Address.class, fieldNames, ipv4s, false);
    }

    /**
     * 描述：按devID和ifName查询ArpStaticTable实体列表.<br>
     *
     * @param queriedLinkPorts 待查询的端口列表
     * @return 查询到的ArpStaticTable实体
     * @throws VMFException 数据库操作失败
     */
    private Collection<ArpStaticTable> getArpStaticTable(QueriedLinkPortList queriedLinkPorts) throws VMFException {
        Collection<ArpStaticTable> arpStaticTables = new ArrayList<ArpStaticTable>(queriedLinkPorts.size());
        for (Object queriedLinkPortObj : queriedLinkPorts) {
            QueriedLinkPort queriedLinkPort = (QueriedLinkPort) queriedLinkPortObj;
            ArpStaticTable arpStaticTable = new ArpStaticTable();
            arpStaticTable.setDevID(queriedLinkPort.portIndex.neID);
            arpStaticTable.setIfName(interfaceFdnParser.getIndexMo(queriedLinkPort.portIndex).getIfName());
            arpStaticTables.add(arpStaticTable);
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "ifName" };
        return dao.queryByFields(ArpStaticTable.class, fieldNames, arpStaticTables, false);
    }

    /**
     * 描述：按devID和ifName查询AreaInterface实体列表.<br>
     *
     * @param queriedLinkPorts 待查询的端口列表
     * @return 查询到的AreaInterface实体
     * @throws VMFException 数据库操作失败
     */
    private Collection<AreaInterface> getAreaInterface(QueriedLinkPortList queriedLinkPorts) throws VMFException {
        Collection<AreaInterface> areaInterfaces = new ArrayList<AreaInterface>(queriedLinkPorts.size());
        for (Object queriedLinkPortObj : queriedLinkPorts) {
            QueriedLinkPort queriedLinkPort = (QueriedLinkPort) queriedLinkPortObj;
            AreaInterface areaInterface = new AreaInterface();
            areaInterface.setDevID(queriedLinkPort.portIndex.neID);
            areaInterface.setIfName(interfaceFdnParser.getIndexMo(queriedLinkPort.portIndex).getIfName());
            areaInterfaces.add(areaInterface);
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "ifName" };
        return dao.queryByFields(AreaInterface.class, fieldNames, areaInterfaces, false);
    }

    /**
     * 描述：按devID和ifName查询IsCircMt实体列表.<br>
     *
     * @param queriedLinkPorts 待查询的端口列表
     * @return 查询到的IsCircMt实体
     * @throws VMFException 数据库操作失败
     */
    private Collection<IsCircMt> getIsCircMt(QueriedLinkPortList queriedLinkPorts) throws VMFException {
        Collection<IsCircMt> isCircMts = new ArrayList<IsCircMt>(queriedLinkPorts.size());
        for (Object queriedLinkPortObj : queriedLinkPorts) {
            QueriedLinkPort queriedLinkPort = (QueriedLinkPort) queriedLinkPortObj;
            IsCircMt isCircMt = new IsCircMt();
            isCircMt.setDevID(queriedLinkPort.portIndex.neID);
            isCircMt.setIfName(interfaceFdnParser.getIndexMo(queriedLinkPort.portIndex).getIfName());
            isCircMts.add(isCircMt);
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "ifName" };
        return dao.queryByFields(IsCircMt.class, fieldNames, isCircMts, false);
    }

    /**
     * 描述：按devID和ifName查询IsCircuit实体列表.<br>
     *
     * @param queriedLinkPorts 待查询的端口列表
     * @return 查询到的IsCircuit实体
     * @throws VMFException 数据库操作失败
     */
    private Collection<IsCircuit> getIsCircuit(QueriedLinkPortList queriedLinkPorts) throws VMFException {
        Collection<IsCircuit> isCircuits = new ArrayList<IsCircuit>(queriedLinkPorts.size());
        for (Object queriedLinkPortObj : queriedLinkPorts) {
            QueriedLinkPort queriedLinkPort = (QueriedLinkPort) queriedLinkPortObj;
            IsCircuit isCircuit = new IsCircuit();
            isCircuit.setDevID(queriedLinkPort.portIndex.neID);
            isCircuit.setIfName(interfaceFdnParser.getIndexMo(queriedLinkPort.portIndex).getIfName());
            isCircuits.add(isCircuit);
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "ifName" };
        return dao.queryByFields(IsCircuit.class, fieldNames, isCircuits, false);
    }

    /**
     * Empty byte arrays are the defaults, so ipAddress and ipMask are never left null, even when
     * no rows came back.
     */
    private void setPortIpAdress(QueriedLinkPort queriedLinkPort, Collection<Ipv4Address> ipv4Address, Port port) {
        port.ipAddress = "".getBytes();
        port.ipMask = "".getBytes();
        if (CollectionUtils.isEmpty(ipv4Address)) {
            logger.info("ipv4Address from DB is empty!!!");
            return;
        }
        logger.info("ipv4Address.size() = " + ipv4Address.size());
        int devID = queriedLinkPort.portIndex.neID;
        String ifName = interfaceFdnParser.getIndexMo(queriedLinkPort.portIndex).getIfName();
        for (Ipv4Address ipv4 : ipv4Address) {
            // A row matches only when both devID and ifName are equal, and the first match wins;
            // for example, with rows (5, "A") and (5, "B"), a port with devID 5 and ifName "B"
            // takes the second row's address and mask.
            if (devID == ipv4.getDevID() && ifName.equals(ipv4.getIfName())) {
                port.ipAddress = ipv4.getIpAddr().getBytes();
                port.ipMask = ipv4.getSubnetMask().getBytes();
                return;
            }
        }
    }

    /**
     * Precedence runs in three passes: a matching AreaInterface sets both flags from its own
     * fields, then a matching IsCircuit with p2pPeerIpIgnore true raises diffIpSegmentEnable to 1,
     * then a matching IsCircMt with BFD enabled raises bfdEnable to 1. For example, an
     * AreaInterface with peerIpIgnore 0 and bfdEnable false plus an IsCircuit with p2pPeerIpIgnore
     * true gives diffIpSegmentEnable 1 and bfdEnable 0.
     */
    private void setDiffIpSegmentAndBfdEnable(QueriedLinkPort queriedLinkPort,
            Collection<AreaInterface> areaInterfaces, Collection<IsCircuit> isCircuits,
            Collection<IsCircMt> isCircMts, PortProtocol portVntProtocol) {
        portVntProtocol.diffIpSegmentEnable = 0;
        portVntProtocol.bfdEnable = 0;
        int devID = queriedLinkPort.portIndex.neID;
        String ifName = interfaceFdnParser.getIndexMo(queriedLinkPort.portIndex).getIfName();

        if (CollectionUtils.isNotEmpty(areaInterfaces)) {
            logger.info("areaInterfaces.size() = " + areaInterfaces.size());
            for (AreaInterface areaInterface : areaInterfaces) {
                if (devID == areaInterface.getDevID() && ifName.equals(areaInterface.getIfName())) {
                    // A null field on the matching row leaves that flag at its default of 0.
                    if (null != areaInterface.getPeerIpIgnore()) {
                        // The peerIpIgnore value is copied as-is, not reduced to 0 or 1 as
                        // bfdEnable is on the next lines.
                        portVntProtocol.diffIpSegmentEnable = areaInterface.getPeerIpIgnore();
                    }
                    if (null != areaInterface.getBfdEnable()) {
                        portVntProtocol.bfdEnable = areaInterface.getBfdEnable() ? 1 : 0;
                    }
                    break;
                }
            }
        } else {
            logger.info("areaInterfaces from DB is empty!!!");
        }
        if (CollectionUtils.isNotEmpty(isCircuits)) {
            logger.info("isCircuits.size() = " + isCircuits.size());
            // This pass and the next only ever set a flag to 1, so neither can clear a value that
            // the AreaInterface pass set.
            for (IsCircuit isCircuit : isCircuits) {
                if (devID == isCircuit.getDevID() && ifName.equals(isCircuit.getIfName())
                        && true == isCircuit.getP2pPeerIpIgnore()) {
                    portVntProtocol.diffIpSegmentEnable = 1;
                    break;
                }
            }
        } else {
            logger.info("isCircuits from DB is empty!!!");
        }
        if (CollectionUtils.isNotEmpty(isCircMts)) {
            logger.info("isCircMts.size() = " + isCircMts.size());
            for (IsCircMt isCircMt : isCircMts) {
                if (devID == isCircMt.getDevID() && ifName.equals(isCircMt.getIfName())
                        && true == isCircMt.getBfdEnable()) {
                    portVntProtocol.bfdEnable = 1;
                    break;
                }
            }
        } else {
            logger.info("isCircMts from DB is empty!!!");
        }
    }

    /**
     * isArpEnable becomes 1 when at least one static ARP row exists for the same devID and ifName;
     * the contents of the row are not inspected.
     */
    private void setIsArpEnable(QueriedLinkPort queriedLinkPort, Collection<ArpStaticTable> arpStaticTables,
            PortProtocol portVntProtocol) {
        portVntProtocol.isArpEnable = 0;
        if (CollectionUtils.isEmpty(arpStaticTables)) {
            logger.info("arpStaticTables from DB is empty!!!");
            return;
        }
        logger.info("arpStaticTables.size() = " + arpStaticTables.size());
        int devID = queriedLinkPort.portIndex.neID;
        String ifName = interfaceFdnParser.getIndexMo(queriedLinkPort.portIndex).getIfName();
        for (ArpStaticTable arpStaticTable : arpStaticTables) {
            if (devID == arpStaticTable.getDevID() && ifName.equals(arpStaticTable.getIfName())) {
                portVntProtocol.isArpEnable = 1;
                break;
            }
        }
    }
}
