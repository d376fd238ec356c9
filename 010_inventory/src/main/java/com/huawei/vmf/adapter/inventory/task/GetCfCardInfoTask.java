/*
 * Builds a health-check report of CF card storage for the requested devices. One poll query per
 * device for card position, type, memory size and usage is registered on a single DefaultMOService
 * and run in one poll call. Card positions yield slot IDs, which drive one database query for the
 * matching Slot rows. Each card whose slot is found becomes a success entry, while a device with
 * no polled cards or a card without a stored slot becomes a failure entry; a VMFException from the
 * poll or the database marks the whole response failed with its code.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_healthcheck_model.QAsnHealthCheckTaskItemResult;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemReq;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.CfCard;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.Activator;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 获取CfCard信息<br/>
 */
public class GetCfCardInfoTask extends AbstractQTask<QAsnHealthCheckTaskItemReq, QAsnHealthCheckTaskItemRsp> {

    private static Logger logger = LoggerFactory.getLogger(GetCfCardInfoTask.class);

    private static final String HEALTHCHECK_NE_NAME = "NEName";

    private static final String HEALTHCHECK_CFCARD_STORAGE_SLOTID = "SlotID";

    private static final String HEALTHCHECK_CFCARD_STORAGE_BOARDNAME = "BoardName";

    private static final String HEALTHCHECK_CFCARD_STORAGE_CFCARDTYPE = "CFCardType";

    private static final String HEALTHCHECK_CFCARD_STORAGE_TOTAL_SPACE = "TotalSpace";

    private static final String HEALTHCHECK_CFCARD_STORAGE_FREE_SPACE = "FreeSpace";

    private static final String HEALTHCHECK_FAIL_OBJECT = "FailObject";

    private static final String HEALTHCHECK_FAIL_REASON = "Reason";

    @Override
    protected void executeTask(QAsnHealthCheckTaskItemReq req, QAsnHealthCheckTaskItemRsp rsp, Task task) {

        logger.debug("GetCardStorageTask begin !");

        // Success is set first, so an empty device list returns success with no result entries.
        rsp.errorCode.isSuccess = true;

        // 先校验neList
        if (req.neList.isEmpty()) {
            logger.debug("neList is empty.");
            return;
        }

        // A set, so a device listed twice has its results read once; setQueryInfo is still called
        // for each listing and reuses the context already registered for that device.
        Collection<Integer> devIdSet = new HashSet<Integer>();

        // 构造Poll查询
        IMOService pollService = new DefaultMOService();

        // 需要查询的字段
        Collection<String> cardAttrList = Arrays.asList("position", "cardType", "memorySize", "memoryUsage");

        for (Object devIDAsn : req.neList) {
            // Each element must be an Integer; any other type fails the cast.
            Integer devId = (Integer) devIDAsn;
            devIdSet.add(devId);
            setQueryInfo(pollService, devId, cardAttrList);
        }

        try {

            pollService.poll();

            Map<Integer, String> devID2NameMap = new HashMap<Integer, String>();

            // 用来获取对应的位置信息
            Collection<CfCard> cfCardList = new LinkedList<CfCard>();

            Collection<Slot> slotList = new LinkedList<Slot>();

            // 获取Poll的查询结果
            for (Integer devId : devIdSet) {

                // The name may be null; addNameAndValue then leaves out the pairs that would carry
                // it.
                String devName = ((IDeviceService) Activator.getService(IDeviceService.class)).getDevNameByID(devId);
                devID2NameMap.put(devId, devName);

                Collection<CfCard> allCfCards = pollService.getQueryContext(devId).getQueryResult(CfCard.class);

                // No polled card for a device is reported as a device RPC error for that device
                // only, and the loop goes on with the others.
                if (CollectionUtils.isEmpty(allCfCards)) {
                    // 出错时记录一下错误信息并给SDK返回
                    int errorCode = VmfErrorCode.DEVICE_RPC_ERROR;
                    handleFailedRsp(devId, devName, errorCode, rsp);

                    logger.info("Query Card Storage from device failed! The Device Id is " + devId);
                    continue;
                }

                for (CfCard cfCard : allCfCards) {
                    cfCardList.add(cfCard);
                    String position = cfCard.getPosition();
                    Slot slot = new Slot();
                    slot.setDevID(cfCard.getDevID());
                    // Text before the first '/' of the position is the slot ID, so "3/0" gives
                    // slot 3; a position without '/' or with non-numeric text there throws an
                    // unchecked exception.
                    slot.setSlotID(Integer.valueOf(position.substring(0, position.indexOf("/"))));
                    slotList.add(slot);
                }
            }

            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            // One query for all collected slots, matched on devID and slotID together.
            Collection<Slot> allSlot = dao.queryByFields(Slot.class, new String[] {"devID", "slotID"}, slotList, false);

            // key为devID&slotId
            Map<String, Slot> index2SlotMap = new HashMap<String, Slot>();
            for (Slot slot : allSlot) {
                // Example key: device 12, slot 3 gives "12&3"; the loop below rebuilds the same
                // form from each card.
                index2SlotMap.put(slot.getDevID() + "&" + slot.getSlotID(), slot);
            }

            // 组装返回消息
            StringBuilder indexBuilder = new StringBuilder();
            for (CfCard cfCard : cfCardList) {
                String devName = devID2NameMap.get(cfCard.getDevID());

                String position = cfCard.getPosition();

                // 生成索引
                indexBuilder.setLength(0);
                indexBuilder.append(cfCard.getDevID());
                indexBuilder.append('&');
                indexBuilder.append(position, 0, position.indexOf('/'));
                String index = indexBuilder.toString();

                // A card whose slot has no stored row is reported as a database configuration
                // error and gets no storage entry.
                if (!index2SlotMap.containsKey(index)) {
                    // 如果index对应的Slot不存在(无卡槽)，从索引中可以根据网元id得到网元名称并且判断无卡槽。返回无卡槽
                    int errCode = VmfErrorCode.FRAMEWORK_DB_CONFIG_ERROR;
                    handleFailedRsp(cfCard.getDevID(), devName, errCode, rsp);
                    continue;
                }

                QAsnHealthCheckTaskItemResult qAsnHealthCheckTaskItemResult = new QAsnHealthCheckTaskItemResult();
                // Kept false while the pairs are added and set true only once the entry is
                // complete.
                qAsnHealthCheckTaskItemResult.errorCode.isSuccess = false;
                qAsnHealthCheckTaskItemResult.neID = BigInteger.valueOf(cfCard.getDevID());

                QAsnNVSList qAsnNVSList = qAsnHealthCheckTaskItemResult.result;
                Slot slot = index2SlotMap.get(index);

                // 除以1024取整
                int memorySize = cfCard.getMemorySize().intValue() / 1024;
                int memoryUsage = cfCard.getMemoryUsage().intValue() / 1024;

                addNameAndValue(HEALTHCHECK_NE_NAME, devName, qAsnNVSList);
                addNameAndValue(HEALTHCHECK_CFCARD_STORAGE_SLOTID, slot.getSlotID().toString(), qAsnNVSList);
                addNameAndValue(HEALTHCHECK_CFCARD_STORAGE_BOARDNAME, slot.getName(), qAsnNVSList);
                addNameAndValue(HEALTHCHECK_CFCARD_STORAGE_CFCARDTYPE, cfCard.getCardType(), qAsnNVSList);
                addNameAndValue(HEALTHCHECK_CFCARD_STORAGE_TOTAL_SPACE, String.valueOf(memorySize), qAsnNVSList);
                // The free space entry is filled from memoryUsage.
                addNameAndValue(HEALTHCHECK_CFCARD_STORAGE_FREE_SPACE, String.valueOf(memoryUsage), qAsnNVSList);

                qAsnHealthCheckTaskItemResult.errorCode.isSuccess = true;

                rsp.resultList.add(qAsnHealthCheckTaskItemResult);

            }

        } catch (VMFException e) {
            // Entries already added, such as failures for devices with no polled cards, stay in
            // the result list alongside the overall failure.
            rsp.errorCode.isSuccess = false;
            rsp.errorCode.retCode = e.getErrorCode();
            logger.error("An Exception happen!", e);
        }

    }

    /**
     * 给SDK返回异常<br/>
     * 
     * @param devId 设备ID
     * @param devName 设备名称
     * @param errorCode 异常码
     * @param rsp 返回的消息对象
     */
    private void handleFailedRsp(Integer devId, String devName, int errorCode, QAsnHealthCheckTaskItemRsp rsp) {
        // A failure entry carries the code in retCode and again as decimal text under Reason, with
        // the device name under FailObject.
        QAsnHealthCheckTaskItemResult qAsnHealthCheckTaskItemResult = new QAsnHealthCheckTaskItemResult();
        qAsnHealthCheckTaskItemResult.errorCode.isSuccess = false;
        qAsnHealthCheckTaskItemResult.errorCode.retCode = errorCode;
        qAsnHealthCheckTaskItemResult.neID = BigInteger.valueOf(devId);

        QAsnNVSList qAsnNVSList = qAsnHealthCheckTaskItemResult.result;

        addNameAndValue(HEALTHCHECK_FAIL_OBJECT, devName, qAsnNVSList);
        addNameAndValue(HEALTHCHECK_FAIL_REASON, String.valueOf(errorCode), qAsnNVSList);

        rsp.resultList.add(qAsnHealthCheckTaskItemResult);
    }

    /**
     * 添加name，value数组到qAsnNVSList<br/>
     * 
     * @param name 名称
     * @param value 值
     * @param qAsnNVSList 扩展类型名值对列表类
     */
    private void addNameAndValue(String name, String value, QAsnNVSList qAsnNVSList) {
        // A null name or value drops the pair silently; both are encoded with the platform default
        // charset.
        if (null != name && null != value) {
            QAsnNameAndValueString qAsnNameAndValueString = new QAsnNameAndValueString();
            qAsnNameAndValueString.name = name.getBytes();
            qAsnNameAndValueString.value = value.getBytes();
            qAsnNVSList.add(qAsnNameAndValueString);
        }
    }

    /**
     * 构造Poll查询的上下文信息<br/>
     * 
     * @param pollService poll服务
     * @param devId 设备ID
     * @param cardAttrList 查询属性行表
     */
    private void setQueryInfo(IMOService pollService, Integer devId, Collection<String> cardAttrList) {
        // Reuses a context already registered for this device, so repeated calls add attributes to
        // one context instead of creating another.
        QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(devId);
        if (null == queryContext) {
            queryContext = new QuerySchemaTranslatorContext(devId);
        }
        CfCard cfCard = new CfCard();
        cfCard.setDevID(devId);
        queryContext.addQueryAttributes(FeatureName.DEVM, cfCard, cardAttrList);
        // A job is added on every call, including when the context was reused.
        pollService.addQueryJob(queryContext);
    }
}
