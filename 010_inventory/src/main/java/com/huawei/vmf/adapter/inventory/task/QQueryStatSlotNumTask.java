/*
 * Counts slots per device type for a batch of device IDs. The request's objList holds BigInteger
 * IDs, which are turned into ints. Three batch DAO queries then give each device's total slots,
 * in-use slots and NE count. Each device is resolved through the device service to its type's
 * version name, and its counts are added into one QAsnDevTypeSlotNum per version name, kept in
 * first-seen order. The three remaining overrides set the response result code to 0 or -1 and
 * append the built entries to the response list.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnDevTypeSlotNum;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnStatSlotNumReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnStatSlotNumRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQQueryTask;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.dao.HolderDao;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按设备类型统计槽位数.
 */
public class QQueryStatSlotNumTask extends AbstractQQueryTask<QAsnStatSlotNumReq, QAsnStatSlotNumRsp> {
    private static Logger logger = LoggerFactory.getLogger(QQueryStatSlotNumTask.class);

    /**
     * Fetched once in the constructor and shared by every queryMoInfo call on this instance; a
     * null here makes queryMoInfo return an empty collection.
     */
    private IDeviceService deviceService;

    public QQueryStatSlotNumTask() {
        super();
        try {
            this.deviceService = Activator.getDeviceService();
        } catch (VMFException e) {
            getLogger().error("get device service error.", e);
            // 返回结果错误，异常抛出
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Collection<?> queryMoInfo(QAsnStatSlotNumReq req, QAsnStatSlotNumRsp rsp, Task task) throws VMFException {
        HolderDao holderDao = (HolderDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, HolderDao.class);
        Map<String, QAsnDevTypeSlotNum> deviceSlotNums = new LinkedHashMap<String, QAsnDevTypeSlotNum>();
        DevTypeInfo devType = null;
        QAsnDevTypeSlotNum tmpAsnDevTypeSlotNum = null;
        // Every objList element must be a BigInteger, since the cast below fails on any other
        // type; the list keeps request order, which fixes the order of the loop further down.
        List<Integer> devIDs = new ArrayList<Integer>(req.objList.size());
        for (Object neID : req.objList) {
            devIDs.add(((BigInteger) neID).intValue());
        }
        // Each map is keyed by device ID; a device absent from a map contributes 0 for that count
        // in the loop below.
        Map<Integer, Long> totals = holderDao.queryTotalSlot(devIDs);
        Map<Integer, Long> usings = holderDao.queryUsingSlot(devIDs);
        Map<Integer, Long> nes = holderDao.queryTotalNe(devIDs);
        logger.info("[queryMoInfo] query data end. ");
        // The check comes after the three queries, so those queries still run when the service is
        // missing and the result is then an empty collection.
        if (null == deviceService) {
            logger.error("[queryMoInfo] this.deviceService is null. ");
            return deviceSlotNums.values();
        }
        for (Integer devID : devIDs) {
            DevSysInfo sysInfo = deviceService.getDevSysInfo(devID);
            // Devices lacking system info, an OID, a type or a version name are logged and
            // skipped, so they add nothing to any total.
            if (sysInfo == null || sysInfo.getDevSysOID() == null) {
                logger.error("[queryMoInfo] DevSysInfo or DevSysOID is null. devID is {}", devID);
                continue;
            }
            devType = deviceService.getDevTypeInfoBySysOID(sysInfo.getDevSysOID());
            Long totalSlotNum = totals.get(devID);
            Long usingSlotNum = usings.get(devID);
            Long neNum = nes.get(devID);
            if (null == devType || null == devType.getDevVersionName()) {
                logger.error("[queryMoInfo] devType or devType.getDevVersionName() is null. devID is {}", devID);
                continue;
            }
            // Grouping is by version name. For example, devices 1 and 2 of the same version with
            // totals 10 and 6, in-use 4 and 2 and NE counts 1 and 1 give one entry with
            // totalSlotNum 16, usingSlotNum 6 and totalNeNum 2.
            tmpAsnDevTypeSlotNum = deviceSlotNums.get(devType.getDevVersionName());
            if (null == tmpAsnDevTypeSlotNum) {
                tmpAsnDevTypeSlotNum = new QAsnDevTypeSlotNum();
                tmpAsnDevTypeSlotNum.devtypeName = StringUtil.globalByte(devType.getDevVersionName());
                // Null counts become 0, and each Long is narrowed to int with intValue before it
                // is stored.
                tmpAsnDevTypeSlotNum.totalSlotNum = totalSlotNum == null ? 0 : totalSlotNum.intValue();
                tmpAsnDevTypeSlotNum.usingSlotNum = usingSlotNum == null ? 0 : usingSlotNum.intValue();
                tmpAsnDevTypeSlotNum.totalNeNum = (null == neNum? 0 : neNum.intValue());
                deviceSlotNums.put(devType.getDevVersionName(), tmpAsnDevTypeSlotNum);
            } else {
                tmpAsnDevTypeSlotNum.totalSlotNum += (totalSlotNum == null ? 0 : totalSlotNum.intValue());
                tmpAsnDevTypeSlotNum.usingSlotNum += (usingSlotNum == null ? 0 : usingSlotNum.intValue());
                tmpAsnDevTypeSlotNum.totalNeNum += (null == neNum? 0 : neNum.intValue());
            }
        }
        // tmpAsnDevTypeSlotNum holds the entry touched last in the loop, so this logs that entry's
        // total, or 0 when no device was grouped.
        logger.info("queryMoInfo() end, totalSlotNum = {}",
                (null == tmpAsnDevTypeSlotNum ? 0 : tmpAsnDevTypeSlotNum.totalSlotNum));
        return deviceSlotNums.values();
    }

    @Override
    protected void handleErrorResult(VMFException e, QAsnStatSlotNumRsp rsp) {
        // -1 marks a failed query in the response.
        rsp.result = -1;
    }

    @Override
    protected void initRspResult(QAsnStatSlotNumRsp rsp) {
        // Starts the response as success (0) before any query work.
        rsp.result = 0;
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnStatSlotNumRsp rsp) {
        // Appends to the list already held by rsp, so that list must be non-null when this is
        // called.
        rsp.devtypeslotNumList.addAll(queryAsns);
    }
}
