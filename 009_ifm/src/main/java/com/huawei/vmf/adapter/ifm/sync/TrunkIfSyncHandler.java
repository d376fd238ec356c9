/*
 * Drives incremental sync of trunk interfaces. It turns TrunkIf creates and deletes in a context
 * into Interface entries that hold only key fields. Before the shared pre-processing runs, it
 * expands those changes on a non-PTN setup. Deletes are handled first: each deleted trunk adds a
 * delete of a matching EthernetIf and TrunkIf. Creates follow: each created trunk adds matching
 * EthernetIf and TrunkIf creates. Only then is the parent step called. The top model classes it
 * reports are the moTypes set filled by the constructor and by pre-processing.
 */
package com.huawei.vmf.adapter.ifm.sync;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class TrunkIfSyncHandler extends AbstractIfSyncHandler {

    private Logger logger = LoggerFactory.getLogger(TrunkIfSyncHandler.class);

    /**
     * Declares EthernetIf as the sole related model class, in an insertion-ordered set sized for
     * that one entry.
     */
    protected Set<Class<? extends VmfMO>> getRelationMoClasses() {
        LinkedHashSet<Class<? extends VmfMO>> linkedHashSet = new LinkedHashSet<Class<? extends VmfMO>>(1);
        linkedHashSet.add(EthernetIf.class);
        return linkedHashSet;
    }

    /**
     * TrunkIf is registered as a top model class at construction, before pre-processing adds any
     * more.
     */
    public TrunkIfSyncHandler() {
        moTypes.add(TrunkIf.class);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMTRUNK;
    }

    /**
     * Maps each created TrunkIf to a new Interface that carries only devID, vrID and ifName. When
     * there are no creates it returns an empty, modifiable list rather than null.
     */
    @Override
    public Collection<Interface> getAddIfMos(Context context) throws VMFException {
        IMOChangeRecord<TrunkIf> changeRecord = context.getChangeRecord(TrunkIf.class);
        Set<TrunkIf> addMos = changeRecord.getCreates();
        if (CollectionUtils.isEmpty(addMos)) {
            return new ArrayList<>();
        }
        Collection<Interface> addifmIndex = new ArrayList<>(addMos.size());
        for (TrunkIf delIf : addMos) {
            Interface ifmIndex = new Interface();
            ifmIndex.setDevID(delIf.getDevID());
            ifmIndex.setVrID(delIf.getVrID());
            ifmIndex.setIfName(delIf.getIfName());

            logger.info("incrSyncPreProcess add TrunkIf interface, ifmIndex = " + ifmIndex);
            addifmIndex.add(ifmIndex);
        }
        return addifmIndex;
    }

    /**
     * Applies the same key projection as getAddIfMos to the deletes in the TrunkIf change record.
     */
    @Override
    public Collection<Interface> getDeleteIfMos(Context context) {
        IMOChangeRecord<TrunkIf> changeRecord = context.getChangeRecord(TrunkIf.class);
        Set<TrunkIf> delMos = changeRecord.getDeletes();
        if (CollectionUtils.isEmpty(delMos)) {
            return new ArrayList<>();
        }
        Collection<Interface> delIfmsIndex = new ArrayList<>(delMos.size());
        for (TrunkIf delIf : delMos) {
            Interface ifmIndex = new Interface();
            ifmIndex.setDevID(delIf.getDevID());
            ifmIndex.setVrID(delIf.getVrID());
            ifmIndex.setIfName(delIf.getIfName());

            logger.info("incrSyncPreProcess delete TrunkIf interface, ifmIndex = " + ifmIndex);
            delIfmsIndex.add(ifmIndex);
        }
        return delIfmsIndex;
    }

    /**
     * 在创建接口之前处理特殊规则
     *
     * @param incrSyncContext 增量上下文
     * @throws VMFException VMF相关异常
     */
    @Override
    protected void incrSyncPreProcess(IncreaseSyncTranslationContext incrSyncContext) throws VMFException {
        // On PTN nothing is expanded, and the parent pre-processing is skipped as well.
        if (InterfaceService.isPtn()) {
            return;
        }

        // moTypes is a LinkedHashSet, so TrunkIf keeps its place from the constructor and
        // EthernetIf is added only once, however often this runs.
        moTypes.add(EthernetIf.class);
        moTypes.add(TrunkIf.class);
        // 处理删除或创建EthernetIf,trunkIf逻辑
        addAndDelEthernetTrunkIf(incrSyncContext);
        // The parent step runs after the records are expanded, so it sees the added EthernetIf and
        // TrunkIf entries.
        super.incrSyncPreProcess(incrSyncContext);
    }

    private void delEthernetTrunkIf(IncreaseSyncTranslationContext incrSyncContext) {
        IMOChangeRecord<TrunkIf> recoder = incrSyncContext.getContext().getChangeRecord(
                TrunkIf.class);
        Set<TrunkIf> ifms = recoder.getDeletes();
        // With no deleted trunks, neither the EthernetIf record nor the TrunkIf record gains
        // deletes.
        if (CollectionUtils.isEmpty(ifms)) {
            return;
        }

        for (TrunkIf ifm : ifms) {
            // 删除对应的EthernetIf和TrunkIf实例
            delChangeRecEthIF(incrSyncContext, ifm);
            delChangeRecTrunkIF(incrSyncContext, ifm);
        }
    }

    private void delChangeRecEthIF(IncreaseSyncTranslationContext incrSyncContext, TrunkIf ifm) {
        // 删除对应的EthernetIf实例
        EthernetIf ethIf = new EthernetIf();
        ethIf.setDevID(ifm.getDevID());
        ethIf.setVrID(ifm.getVrID());
        ethIf.setIfName(ifm.getIfName());
        // addKeyRefMo links the key-only EthernetIf to the deleted trunk before its delete is
        // recorded.
        ifm.addKeyRefMo(ethIf);
        logger.info("[InterfaceSyncHandler]add EthernetIf deleted. " + ethIf.getIfName());
        incrSyncContext.getContext().addChangeRecord(EthernetIf.class).addDelete(ethIf);
    }

    private void delChangeRecTrunkIF(IncreaseSyncTranslationContext incrSyncContext, TrunkIf ifm) {
        // 删除对应的TrunkIf实例
        TrunkIf trunkIf = new TrunkIf();
        trunkIf.setDevID(ifm.getDevID());
        trunkIf.setVrID(ifm.getVrID());
        trunkIf.setIfName(ifm.getIfName());
        // The TrunkIf copy is linked to the deleted trunk in the same way before its delete is
        // recorded.
        ifm.addKeyRefMo(trunkIf);
        logger.info("[InterfaceSyncHandler]add trunkIf deleted. " + trunkIf.getIfName());
        incrSyncContext.getContext().addChangeRecord(TrunkIf.class).addDelete(trunkIf);
    }

    private void addEthernetTrunkIf(IncreaseSyncTranslationContext incrSyncContext) {
        IMOChangeRecord<TrunkIf> recoder = incrSyncContext.getContext().getChangeRecord(
                TrunkIf.class);
        Set<TrunkIf> ifmCreates = recoder.getCreates();
        if (CollectionUtils.isEmpty(ifmCreates)) {
            return;
        }

        for (TrunkIf ifm : ifmCreates) {
            // 创建以太接口
            if (ifm.getIfName().indexOf("Eth-Trunk") >= 0) {
                creChangeRecTrunkIF(incrSyncContext, ifm);
            } else {
                InterfaceUtil.reSetTrunkIfName(ifm, recoder);
                logger.info("[InterfaceSyncHandler]add trunkIf added. " + ifm.getIfName());
                incrSyncContext.getContext().addChangeRecord(TrunkIf.class).addCreate(ifm);
            }
            // In either branch the trunk also gets an EthernetIf create and a TrunkIf create,
            // built from its name as it stands after the branch above.
            creChangeRecEthIF(incrSyncContext, ifm);
            creChangeRecTrunkIF(incrSyncContext, ifm);
        }
    }

    private void creChangeRecEthIF(IncreaseSyncTranslationContext incrSyncContext, TrunkIf ifm) {
        // Only devID, vrID and ifName are copied, so the EthernetIf create holds key fields only.
        EthernetIf ethIf = new EthernetIf();
        ethIf.setDevID(ifm.getDevID());
        ethIf.setVrID(ifm.getVrID());
        ethIf.setIfName(ifm.getIfName());
        logger.info("[InterfaceSyncHandler]add EthernetIf added. " + ethIf.getIfName());
        incrSyncContext.getContext().addChangeRecord(EthernetIf.class).addCreate(ethIf);
    }

    private void creChangeRecTrunkIF(IncreaseSyncTranslationContext incrSyncContext, TrunkIf ifm) {
        TrunkIf trunkIf = new TrunkIf();
        trunkIf.setDevID(ifm.getDevID());
        trunkIf.setVrID(ifm.getVrID());
        trunkIf.setIfName(ifm.getIfName());
        // A null trunk type becomes -1, while a value such as 2 is copied as 2; no other TrunkIf
        // field is set.
        trunkIf.setTrunkType(ifm.getTrunkType() != null ? ifm.getTrunkType().intValue() : -1);
        logger.info("[InterfaceSyncHandler]add trunkIf added. " + trunkIf.getIfName());
        incrSyncContext.getContext().addChangeRecord(TrunkIf.class).addCreate(trunkIf);
    }

    private void addAndDelEthernetTrunkIf(IncreaseSyncTranslationContext incrSyncContext) {
        // Deletes are expanded before creates, and both happen before the parent step.
        delEthernetTrunkIf(incrSyncContext);
        addEthernetTrunkIf(incrSyncContext);
    }

    /**
     * 设置上下文中，顶层测模型，方便后续的操作，如查询，可以通过该动态获取
     *
     * @return 接口模型类
     */
    @Override
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses() {
        // Returns the handler's own moTypes set rather than a copy, so classes added in
        // incrSyncPreProcess show up here afterwards.
        return moTypes;
    }
}
