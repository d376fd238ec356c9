/*
 * Resolves display names for a batch of route ports. executeTask turns each request entry's port
 * index into a PortEntName key, chooses the key fields, queries the default DAO once for the whole
 * batch, and passes the matches to encodeRsp. encodeRsp builds one response entry per match, using
 * encodePortIndex to fill each entry's index. The result code starts at 0 and is replaced by the
 * VMFException error code only when the query fails. An empty request returns 0 with no entries.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryRoutePortNameReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryRoutePortNameRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnRoutePortData;
import com.huawei.network.qasn.m_q_inventory_port.QAsnRoutePortDataList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.inventory.model.PortEntName;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查询逻辑端口名称。 根据请求中的端口信息（qasn格式）构造
 * [devid,shelfid,slotid,subslotid,portid]的查询条件，返回时构造[devname,
 * shelfname,boardname,subslotname,portname]信息。
 * 
 */
public class GetPortEntNameTask extends
        AbstractQTask<QAsnQueryRoutePortNameReq, QAsnQueryRoutePortNameRsp> {

    /**
     * 记录日志的对象.
     */
    private static Logger logger = LoggerFactory
            .getLogger(GetPortEntNameTask.class);

    /**
     * 重写任务处理方法.
     * 
     * @param req
     *            人工路由 端口列表请求消息
     * 
     * @param rsp
     *            人工路由 端口列表响应消息
     * @param task
     *            任务
     * 
     */
    @Override
    protected void executeTask(QAsnQueryRoutePortNameReq req,
            QAsnQueryRoutePortNameRsp rsp, Task task) {
        // Success is set first so that both the early return for an empty list and the normal path
        // report 0; only the catch block below overwrites it.
        rsp.result.result = 0;

        QAsnRoutePortDataList portDataList = req.portDataList;
        // One key is built per request entry, and the list is sized to the request so it never
        // grows while being filled.
        Collection<PortEntName> portIndexLst = new ArrayList<PortEntName>(
                portDataList.size());
        // Becomes true once any entry has a shelf ID that passes OTNPortTask.validInteger, and
        // then decides for the whole batch whether chassisID is part of the query.
        boolean hasShelfID = false;

        // 把请求中的Port列表转为PortIndex，供数据层使用
        for (Object portData : portDataList)
        {
            QAsnPortIndex asnPathIndex = ((QAsnRoutePortData) portData).bdPort;
            PortEntName portIndex = new PortEntName();
            portIndex.setDevID(asnPathIndex.neID);
            // The shelf ID is copied only when it passes the check; otherwise the key keeps
            // whatever chassis ID PortEntName starts with.
            if (OTNPortTask.validInteger(asnPathIndex.shelfID)) {
                hasShelfID = true;
                portIndex.setChassisID(asnPathIndex.shelfID.intValue());
            }
            portIndex.setSlotID(asnPathIndex.slotID);
            // A missing sub-slot becomes -1 so every key has a sub-slot value to match on. For
            // example, a request with neID 5, slot 3, no sub-slot and port 1 is queried with
            // subSlotID -1.
            if (null != asnPathIndex.subSlotID) {
                portIndex.setSubSlotID(asnPathIndex.subSlotID);
            } else {
                portIndex.setSubSlotID(-1);
            }
            portIndex.setPortID(asnPathIndex.portID);
            portIndexLst.add(portIndex);
        }

        if (portIndexLst.isEmpty()) {
            return;
        }
        try {
            // 获取DAO对象
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            // 调用数据层获取设备和端口信息
            String[] fieldNames = new String[] { "devID", "chassisID", "slotID",
                    "subSlotID", "portID" };
            // When no entry has a valid shelf, the chassis column is dropped and ports match on
            // device, slot, sub-slot and port alone. A single valid shelf anywhere keeps chassisID
            // in the query for every key.
            if (!hasShelfID) {
                fieldNames = new String[] { "devID", "slotID", "subSlotID",
                        "portID" };
            }
            Collection<PortEntName> portEntNames = dao.queryByFields(
                    PortEntName.class, fieldNames, portIndexLst, false);
            // Reached only when the query succeeds, so a failed query leaves the response list
            // empty.
            encodeRsp(rsp, portEntNames);
        } catch (VMFException e) {
            rsp.result.result = e.getErrorCode();
            logger.error("getWDMPortAttrTask failed :", e);
        }
    }

    /**
     * 将对象信息转为消息响应.
     * 
     * @param rsp
     *            消息响应信息
     * @param portEntNames
     *            设备端口间接获取信息实体
     */
    private void encodeRsp(QAsnQueryRoutePortNameRsp rsp,
            Collection<PortEntName> portEntNames) {
        // Builds one response entry per DAO match, in the order the DAO returns them rather than
        // the order of the request.
        for (PortEntName portEntName : portEntNames) {
            QAsnRoutePortData asnRoutePortData = new QAsnRoutePortData();
            this.encodePortIndex(asnRoutePortData.bdPort, portEntName);
            // Each name is set only when it passes OTNPortTask.validString; otherwise the field
            // keeps its default. getBytes encodes with the platform default charset.
            if (OTNPortTask.validString(portEntName.getDevName())) {
                asnRoutePortData.neName = portEntName.getDevName().getBytes();
            }
            if (OTNPortTask.validString(portEntName.getChassisName())) {
                asnRoutePortData.shelfName = portEntName.getChassisName()
                        .getBytes();
            }
            if (OTNPortTask.validString(portEntName.getBoardName())) {
                asnRoutePortData.boardName = portEntName.getBoardName()
                        .getBytes();
            }
            if (OTNPortTask.validString(portEntName.getSubCardName())) {
                asnRoutePortData.subSlotName = portEntName.getSubCardName()
                        .getBytes();
            }
            if (OTNPortTask.validString(portEntName.getPortName())) {
                asnRoutePortData.portName = portEntName.getPortName()
                        .getBytes();
            }
            rsp.portDataList.add(asnRoutePortData);
        }
    }

    /**
     * 对象转换为查询索引.
     * 
     * @param asnPortIndex
     *            端口查询索引
     * @param portEntName
     *            设备端口间接获取信息实体
     */
    private void encodePortIndex(QAsnPortIndex asnPortIndex,
            PortEntName portEntName) {
        // oneID is always set to -1 here, and the other identifiers come from the stored record,
        // not from the request.
        asnPortIndex.oneID = -1;
        asnPortIndex.neID = portEntName.getDevID();
        asnPortIndex.shelfID = portEntName.getChassisID();
        asnPortIndex.slotID = portEntName.getSlotID();
        asnPortIndex.subSlotID = portEntName.getSubSlotID();
        asnPortIndex.portID = portEntName.getPortID();
        // Unlike the names in encodeRsp, cliname only requires the port name to be non-null; it
        // does not have to pass validString.
        if (null != portEntName.getPortName()) {
            asnPortIndex.cliname = portEntName.getPortName().getBytes();
        }
    }
}
