/*
 * Answers a port detail request by finding, for each requested device, the interfaces that stand
 * for physical ports in use. Stored ports and interfaces of the device are loaded by devID, and
 * parent interface names are gathered. A port whose name is among them counts as used, and each
 * interface placed in noParentifms whose name equals a used port's name becomes one response
 * entry. Entries for all devices go into a single list, and only neID and FDN carry real values.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <br>
 * 获取盒模型端口信息列表任务
 * <br>
 */
public class GetBeUsedPortDetailTask extends AbstractQTask<QAsnGetPortDetailInfoReq, QAsnGetPortDetailInfoRsp> {
    private static Logger logger = LoggerFactory.getLogger(GetBeUsedPortDetailTask.class);
    
    /**
     * <br>
     * 实现类执行方法
     * <br>
     */
    @Override
    public void executeTask(QAsnGetPortDetailInfoReq req, QAsnGetPortDetailInfoRsp rsp, Task task) {
        // 打印任务开始
        logger.info("Begin Task GetBeUsedPortDetailTask");
        
        // Reported as failure before any query; an empty index list instead gives success and
        // leaves portInfoList unassigned.
        if ((null == req) || (null == req.portIndexList)) {
            rsp.result.isSuccess = false;
            logger.info("portIndexList is null");
            return;
        }
        // 先设置rsp为成功，如果后续处理中有失败的，再设置为失败
        rsp.result.retCode = 0;
        rsp.result.isSuccess = true;
        // One list shared by all devices in the request, so entries accumulate across iterations.
        QAsnPortDetailInfoList asnPortDetailInfoList = new QAsnPortDetailInfoList();
        
        for (Object obj : req.portIndexList) {
            
            // Each element must be a QAsnUniResID; the cast runs outside the try, so a wrong type
            // ends the whole task with an exception.
            QAsnUniResID lstDevId = (QAsnUniResID) obj;
            
            int devID = lstDevId.neID;
            
            // 根据设备ID获取数据库中的端口信息
            Collection<Port> ports = null;
            Collection<Interface> ifms = null;
            Collection<Port> usedPorts = new ArrayList<Port>();
            Collection<Interface> phyEthIfms = new ArrayList<Interface>();
            try {
                ports = queryPortsByDevIDFromDB(Integer.valueOf(devID));
                // 获取逻辑端口对应的物理端口
                ifms = queryIfmByDevIDFromDB(Integer.valueOf(devID));
                Collection<Interface> noParentifms = new ArrayList<Interface>();
                // 把获取的端口对应的物理端口存到这个列表里面
                Collection<String> lstPhyEths = new ArrayList<String>();
                // 把逻辑端口对应的物理端口存入lstPhyEths，把没有父端口的接口存入noParentifms
                // noParentifms:1，本身端口（无父端口） 2，逻辑端口
                for (Object ifmObjs : ifms) {
                    Interface inter = (Interface) ifmObjs;
                    String parentIf = inter.getIfParentIfName();
                    // The else branch takes interfaces without a parent and also interfaces whose
                    // parent name is already listed, so a second child of the same parent joins
                    // noParentifms.
                    if ((parentIf != null) && !lstPhyEths.contains(parentIf)) {
                        lstPhyEths.add(parentIf);
                    }
                    else {
                        noParentifms.add(inter);
                    }
                }
                
                // 根据物理端口名称筛选出被使用的端口
                for (Object portObj : ports) {
                    Port port = (Port) portObj;
                    String strPortName = port.getName();
                    // 端口名称在lstPhyEths中且不在usedPorts里
                    if (lstPhyEths.contains(strPortName) && !usedPorts.contains(port)) {
                        usedPorts.add(port);
                    }
                }
                // 再依照得到的物理端口usedPorts查找NoParentifms里符合的接口
                for (Interface inter : noParentifms) {
                    // 如果物理端口业务的和没父端口接口名字一样，把这个接口加入业务端口
                    for (Port port : usedPorts) {
                        // Example: interface "GE0/0/1.100" with parent "GE0/0/1" puts that name in
                        // lstPhyEths, the stored port "GE0/0/1" counts as used, and the parentless
                        // interface "GE0/0/1" is then emitted.
                        if (port.getName().equals(inter.getIfName())) {
                            phyEthIfms.add(inter);
                        }
                    }
                }
            }
            catch (Exception e) {
                // A failure marks the whole response unsuccessful but the loop goes on with the
                // next device; interfaces matched before the failure are still emitted, and the
                // flag is never set back to true.
                logger.error("GetBeUsedPortDetailTask fail. ", e);
                rsp.result.isSuccess = false;
            }
            
            // 开始组装返回对象
            rsp.portInfoList = asnPortDetailInfoList;
            // One empty array is shared by all unset byte fields, while -1 marks the unset int
            // fields.
            byte[] arrByte = new byte[0];
            
            // 开始拼接返回对象
            for (Interface ifm : phyEthIfms) {
                QAsnPortDetailInfo asnPortDetailInfo = new QAsnPortDetailInfo();
                asnPortDetailInfoList.add(asnPortDetailInfo);
                
                // 只填网元ID和FDN，其余字段赋空值或-1
                asnPortDetailInfo.portIndex.neID = ifm.getDevID();
                // FDN赋值为接口的FDN
                asnPortDetailInfo.portIndex.strFDN = ifm.getFdn().getBytes();
                asnPortDetailInfo.portIndex.poSerialNum = arrByte;
                asnPortDetailInfo.portIndex.strMOC = arrByte;
                asnPortDetailInfo.operBit = -1;
                asnPortDetailInfo.userLabel = arrByte;
                asnPortDetailInfo.owner = arrByte;
                // 端口名字暂时为空
                asnPortDetailInfo.name = arrByte;
                asnPortDetailInfo.description = arrByte;
                asnPortDetailInfo.type = -1;
                asnPortDetailInfo.level = -1;
                asnPortDetailInfo.direction = -1;
                asnPortDetailInfo.workMode = -1;
                asnPortDetailInfo.channelizedType = -1;
                asnPortDetailInfo.encapType = -1;
                asnPortDetailInfo.portTypeName = arrByte;
                asnPortDetailInfo.boardName = arrByte;
                asnPortDetailInfo.subCardName = arrByte;
            }
            
            logger.info("execute " + devID + " end.");
        }
        
        logger.info("executeTask end");
    }
    
    /**
     * 根据网元Id从本地数据库获取端口信息.
     * 
     * @param devID 网元id
     * @throws VMFException 异常
     */
    public Collection<Port> queryPortsByDevIDFromDB(Integer devID) throws VMFException {
        // Query by example: only devID is set and the field list restricts matching to that field,
        // so all stored ports of the device are returned.
        Port port = new Port();
        port.setDevID(devID);
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        String[] fieldNames = { "devID" };
        return dao.queryByFields(Port.class, fieldNames, Collections.singleton(port), false);
    }
    
    /**
     * 根据网元Id从本地数据库获取接口信息.
     * 
     * @param devID 网元id
     * @throws VMFException 异常
     */
    public Collection<com.huawei.vmf.adapter.fservice.ifm.model.Interface> queryIfmByDevIDFromDB(Integer devID) throws VMFException {
        // Same devID query as for ports, returning all stored interfaces of the device.
        com.huawei.vmf.adapter.fservice.ifm.model.Interface ifm = new com.huawei.vmf.adapter.fservice.ifm.model.Interface();
        ifm.setDevID(devID);
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        String[] fieldNames = { "devID" };
        return dao.queryByFields(
                com.huawei.vmf.adapter.fservice.ifm.model.Interface.class, fieldNames, Collections.singleton(ifm), false);
    }
}
