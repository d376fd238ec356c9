/*
 * Translates a request that sets per-interface MAC-address limits into change records, applies
 * them to devices as MAC actions, checks the outcome by querying each device, and writes a result
 * for each entry back into the response. decode turns each request entry into an IfVlanMacLimit
 * create, delete or modify in the transaction context's change record. service reads that record,
 * groups the actions by device, runs them, and then calls synFromDev to compare each requested MO
 * with what the device reports. The per-MO results stored in the context's OperResult are what
 * encode reads to mark each response entry as success or failure, so encode depends on service
 * having recorded them. MOs confirmed on a device are collected in a separate Context and merged
 * through the default DAO.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPtpMacLimit;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPtpMacLimitList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPtpMacLimitMaxEntry;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPtpMacLimitMaxEntryList;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetPtpMacLimitReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetPtpMacLimitRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.mac.model.IfVlanMacLimit;
import com.huawei.vmf.adapter.fservice.mac.model.action.IfVlanLimitCreat;
import com.huawei.vmf.adapter.fservice.mac.model.action.IfVlanLimitDel;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 设置接口MAC地址限制任务
 */
public class QAsnSetIfMacLimitTask extends AbstractConfigQTask<QAsnSetPtpMacLimitReq, QAsnSetPtpMacLimitRsp> {

    private static final Logger logger = LoggerFactory.getLogger(QAsnSetIfMacLimitTask.class);

    /**
     * Value of iOperType that makes decode record the entry as a create; 2 records a delete and 3
     * a modify.
     */
    public static final int MASK_ADD = 1;

    public static final int MASK_DEL = 2;

    public static final int MASK_MOD = 3;

    /**
     * Bit flag in poOperMask selecting the maximum attribute for a modify; together with 2 (rate)
     * and 4 (VLAN range), a mask of 7 yields three separate modify entries.
     */
    public static final int MASK_MOD_NAX_ENTRY_COUNT = 1;

    public static final int MASK_MOD_RATE = 2;

    public static final int MASK_MOD_VLANID = 4;

    /**
     * Minimum VLAN list size at which decode takes the first and last elements as a range instead
     * of a single VLAN.
     */
    public static final int VLAN_BEGIN_END = 2;

    //等待下发数据休眠时间
    public static final int WAIT_TIME = 5000;

    /**
     * The base task is built with EOperationType.NONE, and a DefaultCompositeService is registered
     * for the IfVlanMacLimit class.
     */
    public QAsnSetIfMacLimitTask() {
        super(EOperationType.NONE);
        addMoCompositeService(IfVlanMacLimit.class, new DefaultCompositeService(IfVlanMacLimit.class));
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnSetPtpMacLimitReq req) {
        // Returns null for every request; no task flag is derived from it.
        return null;
    }

    @Override
    protected Integer getAsnBestEffort(QAsnSetPtpMacLimitReq req) {
        // Returns null for every request; no best-effort value is taken from it.
        return null;
    }

    /**
     * Builds one IfVlanMacLimit per max-entry item of each resolvable request item and files it as
     * a create, delete or modify in the transaction context, where service picks it up.
     */
    @Override
    protected void decode(QAsnSetPtpMacLimitReq req, Task task, IAsnTranslationContext context) {


        QAsnPtpMacLimitList macLimitList = req.ptpMacLimitList;
        // A null or empty list adds no changes, so service and encode have nothing from this
        // request to process.
        if (CollectionUtils.isEmpty(macLimitList)) {
            logger.info("setIfMacLimitByVlanIf[The req's macLimit is empty.");
            return;
        }

        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        for (Object macLimitObj : macLimitList) {
            QAsnPtpMacLimit macLimit = (QAsnPtpMacLimit) macLimitObj;
            // Resolves the uniResID to the interface whose devID, vrID and ifName every MO built
            // below copies.
            Interface ifMo = fdnParser.getIndexMo(macLimit.uniResID);
            if (null == ifMo) {

                logger.error("The mac uniResID is invalid.[" + macLimit.uniResID);

                // Unresolvable items are skipped while the rest are still processed; no MO is
                // built for them, so they get no item in the response.
                continue;
            }

            // Fetched inside the loop for each request item; all entries go into the
            // IfVlanMacLimit record of the transaction context that service reads.
            IMOChangeRecord<IfVlanMacLimit> changeRecord = context.getTransactionContext().addChangeRecord(
                    IfVlanMacLimit.class);
            QAsnPtpMacLimitMaxEntryList macLimitMaxEntryList = macLimit.maxEntryCfgList;
            for (Object macLimitMaxEntryObj : macLimitMaxEntryList) {
                IfVlanMacLimit ifVlanMacLimit = new IfVlanMacLimit();
                ifVlanMacLimit.setDevID(ifMo.getDevID());
                ifVlanMacLimit.setVrID(ifMo.getVrID());
                ifVlanMacLimit.setIfName(ifMo.getIfName());
                QAsnPtpMacLimitMaxEntry macLimitMaxEntry = (QAsnPtpMacLimitMaxEntry) macLimitMaxEntryObj;
                ifVlanMacLimit.setMaximum(macLimitMaxEntry.iMaxEntryCount.intValue());
                ifVlanMacLimit.setRate(macLimitMaxEntry.iRate.intValue());
                QAsnTinyIntList vlanIdList = macLimitMaxEntry.poVlanIDList;
                // With one VLAN the range is that VLAN alone, e.g. [100] gives begin 100 and end
                // 100; with an empty list neither bound is set.
                if (vlanIdList.size() == 1) {
                    int vlanBegin = (Integer) vlanIdList.get(0);
                    ifVlanMacLimit.setVlanBegin(vlanBegin);
                    ifVlanMacLimit.setVlanEnd(vlanBegin);
                }
                // Middle elements are ignored, e.g. [10, 15, 30] gives begin 10 and end 30, so the
                // list is read as range endpoints rather than as a set of VLANs.
                if (vlanIdList.size() >= VLAN_BEGIN_END // 取列表首尾值作为起始和结束VLAN
                ) {
                    int vlanBegin = (Integer) vlanIdList.get(0);
                    int vlanEnd = (Integer) vlanIdList.get(vlanIdList.size() - 1);
                    ifVlanMacLimit.setVlanBegin(vlanBegin);
                    ifVlanMacLimit.setVlanEnd(vlanEnd);
                }

                int operType = macLimitMaxEntry.iOperType.intValue();
                switch (operType) {
                    case MASK_ADD:
                        changeRecord.addCreate(ifVlanMacLimit);
                        break;
                    case MASK_DEL:
                        changeRecord.addDelete(ifVlanMacLimit);
                        break;
                    case MASK_MOD:
                        // Each set bit records a separate modify naming only its attributes; mask
                        // 5 (1 | 4) gives one modify for "maximum" and one for
                        // "vlanBegin"/"vlanEnd". A mask of zero or below records nothing, so the
                        // entry gets no response item.
                        int operMask = macLimitMaxEntry.poOperMask.intValue();
                        if (operMask > 0) {
                            if ((operMask & MASK_MOD_NAX_ENTRY_COUNT) == MASK_MOD_NAX_ENTRY_COUNT) {
                                changeRecord.addModify(ifVlanMacLimit, Arrays.asList("maximum"));
                            }
                            if ((operMask & MASK_MOD_RATE) == MASK_MOD_RATE) {
                                changeRecord.addModify(ifVlanMacLimit, Arrays.asList("rate"));
                            }
                            if ((operMask & MASK_MOD_VLANID) == MASK_MOD_VLANID) {
                                changeRecord.addModify(ifVlanMacLimit, Arrays.asList("vlanBegin", "vlanEnd"));
                            }
                        }

                        break;
                    default:
                        // Unknown operation types are only logged; the entry is not recorded and
                        // gets no response item.
                        logger.info("The operType is invalid.[" + operType);
                        break;

                }
            }


        }

    }

    /**
     * 按devId分组
     * @param mos mo集合
     * @param <MO> mo类型
     * @return 返回devId和mo列表的map
     */
    private <MO extends VmfMO> Map<Integer, Set<MO>> groupVmfMOByDevId(Set<MO> mos) {
        // Maps each devID to the set of its MOs, e.g. {A on dev 1, B on dev 1, C on dev 2} gives
        // {1: {A, B}, 2: {C}}. A null or empty input returns an empty map, never null, and MOs
        // equal by equals collapse in the HashSet.
        Map<Integer, Set<MO>> map = new HashMap<Integer, Set<MO>>();
        if (CollectionUtils.isEmpty(mos)) {
            return map;
        }
        for (MO mo : mos) {
            Integer devID = mo.getDevID();

            if (!map.containsKey(devID)) {
                map.put(devID, new HashSet<MO>());
            }
            Set<MO> valueSet = map.get(devID);
            valueSet.add(mo);
        }
        return map;
    }

    @Override
    protected void service(IAsnTranslationContext asnTranslatorContext) {
        Context context = asnTranslatorContext.getTransactionContext();

        // This is the record decode filled.
        IMOChangeRecord<IfVlanMacLimit> changeRecord = context.getChangeRecord(IfVlanMacLimit.class);
        boolean isBestEffort = context.isBestEffort();
        boolean success = true;
        IMOService pollService = new DefaultMOService();
        Set<IfVlanMacLimit> createIfMacLimistSet = changeRecord.getCreates();
        Set<IfVlanMacLimit> deleteIfMacLimistSet = changeRecord.getDeletes();
        Set<IfVlanMacLimit> modifyIfMacLimistSet = changeRecord.getModifies();
        // Actions are kept in HashSets, so two MOs producing equal actions yield one action.
        Set<IfVlanLimitCreat> createActions = new HashSet<IfVlanLimitCreat>();
        Set<IfVlanLimitDel> deleteActions = new HashSet<IfVlanLimitDel>();
        //存放Mo与ifVlanMacLimit的映射
        Map<VmfMO, IfVlanMacLimit> macLimitMap = new HashMap<VmfMO, IfVlanMacLimit>();
        if (!CollectionUtils.isEmpty(createIfMacLimistSet)) {
            for (IfVlanMacLimit createIfMacLimit : createIfMacLimistSet) {
                IfVlanLimitCreat createVlanLimit = createIfMacLimit.toIfVlanLimitCreat();
                macLimitMap.put(createVlanLimit, createIfMacLimit);
                createActions.add(createVlanLimit);
            }
        }

        if (!CollectionUtils.isEmpty(deleteIfMacLimistSet)) {
            for (IfVlanMacLimit deleteIfMacLimit : deleteIfMacLimistSet) {
                IfVlanLimitDel delVlanLimit = deleteIfMacLimit.toIfVlanLimitDel();
                macLimitMap.put(delVlanLimit, deleteIfMacLimit);
                deleteActions.add(delVlanLimit);
            }
        }

        if (!CollectionUtils.isEmpty(modifyIfMacLimistSet)) {
            for (IfVlanMacLimit modifyIfMacLimit : modifyIfMacLimistSet) {

                // Each modified MO yields both a create action and a delete action, both built
                // from its current values.
                IfVlanLimitCreat createVlanLimit = modifyIfMacLimit.toIfVlanLimitCreat();
                macLimitMap.put(createVlanLimit, modifyIfMacLimit);
                createActions.add(createVlanLimit);

                IfVlanLimitDel delVlanLimit = modifyIfMacLimit.toIfVlanLimitDel();
                macLimitMap.put(delVlanLimit, modifyIfMacLimit);
                deleteActions.add(delVlanLimit);
            }
        }

        Map<Integer, Set<IfVlanLimitCreat>> actionCreateMap = groupVmfMOByDevId(createActions);
        Map<Integer, Set<IfVlanLimitDel>> actionDeleteMap = groupVmfMOByDevId(deleteActions);
        Set<Entry<Integer, Set<IfVlanLimitDel>>> entrySet = actionDeleteMap.entrySet();
        // Union of every device with any action; synFromDev queries each of these devices once.
        Set<Integer> devIdSet = new HashSet<Integer>();
        devIdSet.addAll(actionCreateMap.keySet());
        devIdSet.addAll(actionDeleteMap.keySet());
        // For a device with deletes, one action context holds its deletes added first and then its
        // creates, so an old entry is queued before its replacement within the same job.
        for (Entry<Integer, Set<IfVlanLimitDel>> entry : entrySet) {
            Integer devId = entry.getKey();
            ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(entry.getKey());
            for (IfVlanLimitDel mo : entry.getValue()) {
                actionContext.addAction(FeatureName.MAC, mo);
            }
            if (actionCreateMap.containsKey(devId)) {
                Set<IfVlanLimitCreat> createSet = actionCreateMap.get(devId);
                for (IfVlanLimitCreat mo : createSet) {
                    actionContext.addAction(FeatureName.MAC, mo);
                }
                // Removing the device here keeps the next loop from building a second job for it;
                // that loop then only covers devices with creates but no deletes.
                actionCreateMap.remove(devId);
            }
            // Exactly one action job is added per device.
            pollService.addActionJob(actionContext);
        }
        Set<Entry<Integer, Set<IfVlanLimitCreat>>> entryDelSet = actionCreateMap.entrySet();
        for (Entry<Integer, Set<IfVlanLimitCreat>> entry : entryDelSet) {
            ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(entry.getKey());
            for (IfVlanLimitCreat mo : entry.getValue()) {
                actionContext.addAction(FeatureName.MAC, mo);
            }
            pollService.addActionJob(actionContext);
        }
        // If execution throws, every requested MO is marked failed and the method returns before
        // the sync and the merge.
        try {
            pollService.execute();
        } catch (VMFException e) {
            logger.error("Excecute action error", e);
            // getAllChanges spans creates, deletes and modifies, so each requested MO gets the
            // failure code.
            for (IfVlanMacLimit failedMo : changeRecord.getAllChanges()) {
                ErrorInfo errInfo = new ErrorInfo();
                // 1107499878 is the failure code this class writes in every failure case; encode
                // treats any code other than 0 as failure.
                errInfo.setErrorCode(1107499878);
                context.getOperResult().addMoOperResult(failedMo, errInfo);
            }
            return;
        }
        OperResult operResult = context.getOperResult();

        // A modify is sent as a delete plus a create, so it is checked and stored like a create.
        Set<IfVlanMacLimit> setIfMacLimistSet = new HashSet<IfVlanMacLimit>(createIfMacLimistSet);
        setIfMacLimistSet.addAll(modifyIfMacLimistSet);
        // synFromDev returns a separate Context holding only MOs confirmed against the device;
        // that context, not the request's, is handed to the DAO.
        Context ctx = synFromDev(pollService, setIfMacLimistSet, deleteIfMacLimistSet, devIdSet, operResult);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        try {
            // A merge failure is only logged and does not change the per-MO results already
            // recorded in operResult.
            dao.merge(IfVlanMacLimit.class, false);
        } catch (VMFException e) {
            logger.error("IfVlanMacLimit merge error", e);
        }
        return;
    }

    /**
     * 从设备获取数据，并进行渲染
     * @param pollService 轮询服务上下文
     * @param createIfMacLimistSet 待创建或修改的mo
     * @param deleteIfMacLimistSet 待删除的mo
     * @param devIdSet 设备id集合
     * @param operResult 渲染结果
     * @return 渲染后更新的mo
     */
    private Context synFromDev(IMOService pollService, Set<IfVlanMacLimit> createIfMacLimistSet,
            Set<IfVlanMacLimit> deleteIfMacLimistSet, Set<Integer> devIdSet,
            OperResult operResult) {
        // Starts empty; only MOs confirmed against the device are added to its change record for
        // the later merge.
        Context ctx = new Context();
        IMOChangeRecord<IfVlanMacLimit> changedRecord = ctx.addChangeRecord(IfVlanMacLimit.class);
        // Devices are handled one at a time, each with its own query job, wait and poll.
        for (Integer devId : devIdSet) {

            IfVlanMacLimit condition = new IfVlanMacLimit();
            condition.setDevID(devId);
            // The query condition sets only devID and a vrID of 0.
            condition.setVrID(0);
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(devId);
            queryContext.addQueryAttributes(FeatureName.MAC, condition, null);
            pollService.addQueryJob(queryContext);
            try {
                // The wait runs once per device, so N devices add N times WAIT_TIME ms, e.g. three
                // devices wait 15 seconds in total.
                Thread.sleep(WAIT_TIME);

                pollService.poll();
                // The contains checks below rely on IfVlanMacLimit.equals comparing requested MOs
                // with those read from the device.
                Collection<IfVlanMacLimit> moFromDevs = pollService.getQueryContext(devId)
                        .getQueryResult(IfVlanMacLimit.class);
                // Each device pass judges only the MOs of that device.
                for (IfVlanMacLimit createMo : createIfMacLimistSet) {
                    if (!devId.equals(createMo.getDevID())) {
                        continue;
                    }

                    // Found on the device: confirmed, recorded as a create in the returned context
                    // and given code 0.
                    if (moFromDevs.contains(createMo)) {
                        changedRecord.addCreate(createMo);
                        ErrorInfo errInfo = new ErrorInfo();
                        errInfo.setErrorCode(0);
                        operResult.addMoOperResult(createMo, errInfo);
                    } else {
                        // Missing with maximum 0 and rate 0: success only if vlanBegin lies
                        // outside every range the device reports. For vlanBegin 100, a device
                        // range 90..120 gives failure, while only 10..20 gives success. Neither
                        // outcome adds the MO to the change record, so nothing is merged for it.
                        if (createMo.getMaximum() == 0 && createMo.getRate() == 0) {
                            boolean success = true;
                            int vlanBegin = createMo.getVlanBegin();
                            for (IfVlanMacLimit moFrowDev : moFromDevs) {
                                int vlanBeginDev = moFrowDev.getVlanBegin();
                                int vlanEndDev = moFrowDev.getVlanEnd();
                                if (vlanBegin >= vlanBeginDev && vlanBegin <= vlanEndDev) {
                                    success = false;
                                    break;
                                }
                            }
                            if (success) {
                                ErrorInfo errInfo = new ErrorInfo();
                                errInfo.setErrorCode(0);
                                operResult.addMoOperResult(createMo, errInfo);
                            } else {
                                ErrorInfo errInfo = new ErrorInfo();
                                errInfo.setErrorCode(1107499878);
                                operResult.addMoOperResult(createMo, errInfo);
                            }
                        } else {
                            // Any other requested MO missing from the device fails.
                            ErrorInfo errInfo = new ErrorInfo();
                            errInfo.setErrorCode(1107499878);
                            operResult.addMoOperResult(createMo, errInfo);
                        }
                    }
                }
                // Deletes are judged the other way round: still present means failure, absent
                // means success and a delete recorded for the merge.
                for (IfVlanMacLimit deleteMo : deleteIfMacLimistSet) {
                    if (!devId.equals(deleteMo.getDevID())) {
                        continue;
                    }
                    if (moFromDevs.contains(deleteMo)) {
                        ErrorInfo errInfo = new ErrorInfo();
                        errInfo.setErrorCode(1107499878);
                        operResult.addMoOperResult(deleteMo, errInfo);
                    } else {
                        changedRecord.addDelete(deleteMo);
                        ErrorInfo errInfo = new ErrorInfo();
                        errInfo.setErrorCode(0);
                        operResult.addMoOperResult(deleteMo, errInfo);
                    }
                }

            } catch (Exception e) {
                logger.error("Sync IfVlanMacLimit error", e);
            }

        }
        return ctx;
    }

    @Override
    protected void encode(QAsnSetPtpMacLimitRsp rsp, IAsnTranslationContext asnTranslatorContext) {

        Context context = asnTranslatorContext.getTransactionContext();
        QAsnErrInfoReturn errInfoRtn = rsp.oResult;
        if (null == errInfoRtn) {
            errInfoRtn = new QAsnErrInfoReturn();
            rsp.oResult = errInfoRtn;
        }
        // The overall result stays 0 unless OperResult.hasFailed reports a failure.
        errInfoRtn.result = 0;
        errInfoRtn.errList = new QAsnErrInfoList();

        OperResult operResult = context.getOperResult();
        if (operResult.hasFailed()) {
            //整个事务失败
            errInfoRtn.result = 1107499878;
        }

        QAsnPtpMacLimitList macLimitList = rsp.ptpMacLimitList;
        if (null == macLimitList) {
            macLimitList = new QAsnPtpMacLimitList();
            rsp.ptpMacLimitList = macLimitList;
        }

        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        // Each MO from this record gets its own response item, with a single max entry.
        IMOChangeRecord<IfVlanMacLimit> changeRecord = context.addChangeRecord(IfVlanMacLimit.class);
        Set<IfVlanMacLimit> changedIfVlanMacLimitSet = changeRecord.getAllChanges();
        for (IfVlanMacLimit changedIfVlanMacLimit : changedIfVlanMacLimitSet) {
            QAsnPtpMacLimit macLimit = new QAsnPtpMacLimit();
            QAsnSingleReturn singleReturn = macLimit.poResult;
            if (null == singleReturn) {
                singleReturn = new QAsnSingleReturn();
                macLimit.poResult = singleReturn;
            }
            // Starts as failure; only a recorded ErrorInfo with code 0 turns it into success, so
            // an MO that has no result at all is reported as failed.
            singleReturn.isSuccess = false;
            singleReturn.retCode = 1107499878;
            ErrorInfo errInfo = operResult.getMoOperResult(changedIfVlanMacLimit);
            if (null != errInfo && 0 == errInfo.getErrorCode()) {
                singleReturn.isSuccess = true;
                singleReturn.retCode = 0;
            } else {
                logger.info("The errorInfo:" + errInfo);
            }
            Interface ifMo = new Interface();
            ifMo.setDevID(changedIfVlanMacLimit.getDevID());
            ifMo.setVrID(changedIfVlanMacLimit.getVrID());
            ifMo.setIfName(changedIfVlanMacLimit.getIfName());
            // The uniResID is rebuilt from devID, vrID and ifName, the reverse of the lookup in
            // decode.
            macLimit.uniResID = fdnParser.getUniResID(ifMo);
            QAsnPtpMacLimitMaxEntryList macLimitMaxEntryList = macLimit.maxEntryCfgList;
            if (null == macLimitMaxEntryList) {
                macLimitMaxEntryList = new QAsnPtpMacLimitMaxEntryList();
                macLimit.maxEntryCfgList = macLimitMaxEntryList;
            }

            QAsnPtpMacLimitMaxEntry macLimitMaxEntry = new QAsnPtpMacLimitMaxEntry();
            macLimitMaxEntry.iMaxEntryCount = BigInteger.valueOf(changedIfVlanMacLimit.getMaximum());
            // Response entries carry -1 as the operation type, outside the 1 to 3 read in
            // requests.
            macLimitMaxEntry.iOperType = BigInteger.valueOf(-1);
            macLimitMaxEntry.iRate = BigInteger.valueOf(changedIfVlanMacLimit.getRate());
            QAsnTinyIntList vlanIdList = macLimitMaxEntry.poVlanIDList;
            if (vlanIdList == null) {
                vlanIdList = new QAsnTinyIntList();
                macLimitMaxEntry.poVlanIDList = vlanIdList;
            }

            int vlanBegin = changedIfVlanMacLimit.getVlanBegin();
            int vlanEnd = changedIfVlanMacLimit.getVlanEnd();
            // The range is expanded into every VLAN it covers: begin 10 and end 13 give 10, 11,
            // 12, 13, so a request list [10, 30] comes back as 21 IDs. A begin greater than end
            // gives an empty list.
            for (int vlan = vlanBegin; vlan <= vlanEnd; vlan++) {
                vlanIdList.add(vlan);
            }

            macLimitMaxEntryList.add(macLimitMaxEntry);
            macLimitList.add(macLimit);
        }


    }

}
