/*
 * Adjusts interface data around the base handler's full and incremental sync processing, reshaping
 * the Interface change record and records of related MOs. Preprocessing recomputes FDNs, interface
 * type codes and IPv4 network addresses, and cancels change entries that should not be written.
 * Incremental sync also re-polls the device for operational status and ATM detail. After a full
 * sync it reports interfaces whose ifIndex changed and passes deleted interfaces to the PWE3
 * service. Under the VMF application name, both sync kinds then ask resource management to release
 * and occupy IPv4 addresses. Two context properties carry state between these stages: the set of
 * addresses of deleted interfaces, collected in preprocessing and drained afterward, and an
 * FDN-to-interface map built while requests are encoded.
 */
package com.huawei.vmf.adapter.ifm.sync;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnMibindexChangeRpt;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnOccupyIPReq;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnOccupyIPRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnPortIpInfo;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnReleasePortIpReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.common.res.ResReqSender;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.sync.IIFMSyncHandlerExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.sync.IIfmSupportTopMosExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.device.INetconfPoller;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.FullSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.StaticDimRange;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.pwe3.service.IPwe3Service;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;
import com.huawei.vmf.adapter.ifm.translation.asn.atm.QAsnAtmSapTranslator;
import com.huawei.vmf.common.common.DefaultConstants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.netconf.service.TargetType;

import java.math.BigInteger;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * IFM属性同步
 */
public class InterfaceSyncHandler extends AbstractFeatureSyncHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceSyncHandler.class);
    /**
     * Property name used for the netAddr change item that decodeNetAddr adds to IPv4 modify
     * records.
     */
    private static final String IPV4_NETADDR = "netAddr";
    /**
     * Context property key of the FDN-to-interface map. encodeIpv4AddressToAsnPortIpInfo fills it
     * and decodeOccupiedResult reads it back, so both must run on the same context.
     */
    private static final String FDN_TO_IFM_KEY = "fdnToIfmKey";
    /**
     * Context property key of the set of addresses of deleted interfaces.
     * decodeIfmDeletedIpv4Address fills it during preprocessing and
     * handleIpAddressOccupiedOrRelease releases and clears it after the sync.
     */
    private static final String IFM_DELETED_IPV4_KEY = "ifmDeletedIpv4Key";
    /**
     * Collecting, occupying and releasing IP addresses only happen when the running application
     * name equals this value.
     */
    private static final String VMF_APP_NAME = "nemgr_vmf";
    /**
     * Event ID passed with every ifIndex change report sent by sendNoReliableEvent.
     */
    private static final Integer QEVENT_MIBINDEXCHANGE = 0x00010008;
    /**
     * Default top-level MO classes, in insertion order. getTopMoClasses returns a copy of this set
     * unless an extension point supplies its own.
     */
    private LinkedHashSet<Class<? extends VmfMO>> moTypes;

    /**
     * Seeds moTypes with Interface, then StaticDimRange. The LinkedHashSet keeps that order for
     * every copy made from it.
     */
    public InterfaceSyncHandler() {
        super();
        moTypes = new LinkedHashSet<Class<? extends VmfMO>>();
        moTypes.add(Interface.class);
        moTypes.add(StaticDimRange.class);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFM;
    }

    /**
     * Order matters here. Stored interfaces get FDN and type corrections first, then new records
     * get FDN and net-address decoding, and unwanted MTU and subnet-mask changes are cancelled,
     * all before the base step. The sub-interface delete promotion and both delete-related passes
     * run after the base step, so they see the record as it leaves it.
     */
    @Override
    protected void fullSyncPreProcess(FullSyncTranslationContext translationContext) throws VMFException {
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        IMOChangeRecord<Interface> changeRecord = (IMOChangeRecord<Interface>) translationContext.getContext()
            .getChangeRecord(Interface.class);
        // Stored interfaces of this device are the baseline that recomputed FDNs and type codes
        // are compared with.
        Collection<Interface> dbIfData = (Collection<Interface>) fullSyncLoadData(translationContext.getDao(),
            Interface.class,
            translationContext.getDevID());

        // 获取接口modifylist，用于生成addmodify结构，避免多次addmodify
        Map<Interface, Interface> modifyMap = new HashMap<Interface, Interface>();
        // Key and value are the same object, so a lookup with an equal stored interface returns
        // the instance already in the modify set. New changes then land on that instance instead
        // of a second copy.
        if (!CollectionUtils.isEmpty(changeRecord.getModifies())) {
            for (Interface iInterface : changeRecord.getModifies()) {
                modifyMap.put(iInterface, iInterface);
            }
        }

        for (Interface ifdata : dbIfData) {
            // Interfaces already scheduled for deletion get no FDN or type modify.
            if (!CollectionUtils.isEmpty(changeRecord.getDeletes()) && changeRecord.getDeletes().contains(ifdata)) {
                continue;
            }
            String strIfDBFDN = ifdata.getFdn();
            String strIfNewFDN = interfaceFdnParser.getFdn(ifdata);
            // A null or empty recomputed FDN leaves the stored one untouched. For example, stored
            // "A" and computed "" adds no change, while stored "A" and computed "B" writes "B" as
            // an fdn modify.
            if (!StringUtil.isEmpty(strIfNewFDN) && !strIfNewFDN.equals(strIfDBFDN)) {
                Interface iInterface = null == modifyMap.get(ifdata) ? ifdata : modifyMap.get(ifdata);
                iInterface.setFdn(strIfNewFDN);
                changeRecord.addModify(iInterface, new PropertyChangeItem("fdn"));
            }

            Integer oldIfType = ifdata.getiQIfType();
            // The type code comes from the interface name alone. A mismatch with the stored code
            // becomes an iQIfType modify on the same instance the fdn change used.
            Integer newIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifdata.getIfName());

            if (!(newIfType.equals(oldIfType))) {
                Interface iifm = null == modifyMap.get(ifdata) ? ifdata : modifyMap.get(ifdata);
                iifm.setiQIfType(newIfType);
                changeRecord.addModify(iifm, new PropertyChangeItem("iQIfType"));
            }

        }
        // Runs after the loop, so it parses FDNs only for newly created interfaces; stored ones
        // were handled above.
        decodeFdn(translationContext.getContext());
        decodeNetAddr(translationContext.getContext());

        // Runs before the base preprocessing, so the cancelled ifMtu and subnetMask changes never
        // reach it.
        decodeUnmodifiedProperty(translationContext.getContext());
        super.fullSyncPreProcess(translationContext);

        // Runs after the base step because it reads the deployStatus change items and delete set
        // as they stand then.
        delPreDataWithOutMainIf(translationContext);
        decodeDeleteMos(translationContext.getContext());
        decodeIfmDeletedIpv4Address(translationContext.getContext());        
    }

    private void decodeUnmodifiedProperty(Context context) {
        // 取消MTU为空或-1的接口的MTU修改记录，以及子网掩码的修改记录
        IMOChangeRecord<Interface> record = context.getChangeRecord(Interface.class);
        Set<Interface> ifms = record.getModifies();
        if (CollectionUtils.isEmpty(ifms)) {
            return;
        }
        // Candidates are collected into separate sets and cancelled after the loop, so the modify
        // set is not changed while it is being iterated.
        Set<Interface> ifmNeedCancelMtuModify = new HashSet<>();
        Set<Interface> ifmNeedCancelNetMaskModify = new HashSet<>();
        for (Interface ifm : ifms) {
            // Example: an ifMtu of null or -1 drops only the ifMtu change item. An ifMtu of 1500
            // keeps it.
            if ((null == ifm.getIfMtu()) || ifm.getIfMtu().equals(-1)) {
                ifmNeedCancelMtuModify.add(ifm);
            }
            // Any non-null subnet mask on an Interface drops its subnetMask change, whether or not
            // the value differs.
            if (null != ifm.getSubnetMask()) {
                ifmNeedCancelNetMaskModify.add(ifm);
            }
        }
        for (Interface ifm : ifmNeedCancelMtuModify) {
            LOGGER.debug("mtu = -1 for interface:[{}].", ifm);
            record.cancelModify(ifm, "ifMtu");
        }
        for (Interface ifm : ifmNeedCancelNetMaskModify) {
            LOGGER.debug("cancel subnetmask modificaion record for interface:[{}].", ifm);
            record.cancelModify(ifm, "subnetMask");
        }
    }

    /**
     * Calls the base post step first, then ifIndex reports, then PWE3 delete handling, then IP
     * occupy and release. Each of the later steps logs its own failures instead of throwing.
     */
    @Override
    public void fullSyncPost(int ret, Context context) {
        super.fullSyncPost(ret, context);
        handleIfIndexChgRpt(context);
        handleInterfaceLinkage(context);
        handleIpAddressOccupiedOrRelease(context);
    }

    /**
     * Incremental sync sends no ifIndex reports and does no PWE3 delete handling; only the IP
     * occupy and release step runs after the base.
     */
    @Override
    protected void incrSyncPost(int ret, Context context) {
        super.incrSyncPost(ret, context);
        handleIpAddressOccupiedOrRelease(context);
    }

    /**
     * Sends a report only for modified interfaces whose change items include ifIndex. Creates and
     * deletes are not reported.
     */
    private void handleIfIndexChgRpt(Context context) {
        IMOChangeRecord<Interface> ifmChangeRecord = context.getChangeRecord(Interface.class);
        Collection<Interface> modifyIfs = ifmChangeRecord.getModifies();
        if (CollectionUtils.isEmpty(modifyIfs)) {
            LOGGER.info("no modify interfaces");
            return;
        }
        for (Interface ifMo : modifyIfs) {
            if (ifmChangeRecord.isModified(ifMo, "ifIndex")) {
                LOGGER.info("ifindex is changed: {}", ifMo.getIfIndex());
                sendIfIndexChgRpt(ifMo);
            } else {
                LOGGER.info("ifindex no change: {}", ifMo.getIfName());
            }
        }
    }

    /**
     * Builds one report per interface. neID is the device ID, and mibIndex is the decimal text of
     * the ifIndex as bytes, so ifIndex 17 becomes the bytes of "17". The resource ID carries the
     * FDN and its type.
     */
    private void sendIfIndexChgRpt(Interface ifMo) {
        // 接口索引变化上报，发送IfIndexChgRpt。
        QAsnMibindexChangeRpt chgRpt = new QAsnMibindexChangeRpt();
        chgRpt.neID = ifMo.getDevID();
        chgRpt.mibIndex = String.valueOf(ifMo.getIfIndex()).getBytes();

        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        // The FDN is recomputed from the interface fields instead of being taken from the stored
        // fdn property.
        String strFdn = fdnParser.getFdn(ifMo);
        chgRpt.resID = new QAsnUniResID();
        chgRpt.resID.strFDN = StringUtil.globalByte(strFdn);
        chgRpt.resID.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(strFdn));
        chgRpt.resID.neID = ifMo.getDevID();
        sendNoReliableEvent(QEVENT_MIBINDEXCHANGE, chgRpt);
    }

    /**
     * Opens a new session for each event. A send failure is logged and not rethrown, so one failed
     * report does not stop the rest of the post step.
     */
    private void sendNoReliableEvent(Integer eventID, QAsnMibindexChangeRpt chgRpt) {
        try {
            MdpSessionImpl session = new MdpSessionImpl();
            session.sendNoReliableEvent(eventID, chgRpt);
            LOGGER.info("send rpt QAsnMibindexChangeRpt");
        } catch (VMFException e) {
            LOGGER.error("send rpt QAsnMibindexChangeRpt ", e);
        }
    }

    @Override
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses() {
        LOGGER.info("InterfaceSyncHandler, moTypes = {}", moTypes);
        // Rebuilds the defaults if the field has become empty, so the copy returned below is never
        // empty.
        if (CollectionUtils.isEmpty(moTypes)) {
            // moTypes为空时重新初始化
            moTypes = new LinkedHashSet<Class<? extends VmfMO>>();
            moTypes.add(Interface.class);
            moTypes.add(StaticDimRange.class);
        }
        Object ifmSupportTopMosExtPoint = ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IIfmSupportTopMosExtPoint.class);
        // When an extension point is registered, its list fully replaces the default classes.
        if (null != ifmSupportTopMosExtPoint) {
            return ((IIfmSupportTopMosExtPoint) ifmSupportTopMosExtPoint).getTopMoClasses();
        }

        // Returns a fresh copy, so callers changing the result do not alter moTypes.
        LinkedHashSet<Class<? extends VmfMO>> topmoClass = new LinkedHashSet<Class<? extends VmfMO>>();
        topmoClass.addAll(moTypes);
        return topmoClass;
    }

    @Override
    protected Set<Class<? extends VmfMO>> getRelationMoClasses() {
        // AtmInterface, Port and EthSubIf are always related classes. EthernetIf is left out when
        // InterfaceUtil.isNemgrWebtrans() is true, and TrunkIf is left out when
        // InterfaceService.isPtn() is true.
        LinkedHashSet<Class<? extends VmfMO>> linkedHashSet = new LinkedHashSet<Class<? extends VmfMO>>();
        linkedHashSet.add(AtmInterface.class);
        linkedHashSet.add(Port.class);
        linkedHashSet.add(EthSubIf.class);
        if (!InterfaceUtil.isNemgrWebtrans()) {
            linkedHashSet.add(EthernetIf.class);
        }
        if (!InterfaceService.isPtn()) {
            linkedHashSet.add(TrunkIf.class);
        }
        return linkedHashSet;
    }

    @Override
    protected INetconfPoller getNetconfPoller(int devID) {
        return DeviceAccessorFactory.getNetconfPoller(devID);
    }

    /**
     * Replaces incoming creates with device-polled data and fills in operational status for
     * modifies. Admin-down modifies get ifOperStatus DOWN without a query. Created and other
     * admin-status modifies are polled, and any poll error aborts the step. Each polled interface
     * with a valid ifIndex then becomes a create or an ifOperStatus modify, after which port
     * records and FDNs are derived.
     */
    @SuppressWarnings("PMD.ExcessiveMethodLength")
    @Override
    protected void incrSyncDynamicStatus(IncreaseSyncTranslationContext incrSyncContext) throws VMFException {
        // 需要直接修改操作状态的接口及其变更属性
        Map<Interface, List<String>> mapChgStatus = new HashMap<Interface, List<String>>();

        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(incrSyncContext.getDevID());

        IMOService pollService = new DefaultMOService();

        // 处理逻辑：管理状态为DOWN的接口直接将操作状态置为DOWN并记录修改；
        // 其他状态的接口加入查询列表。

        IMOChangeRecord<Interface> interfaceRecord = incrSyncContext.getContext().getChangeRecord(Interface.class);
        // Presized to the create count because constructQueryParam adds exactly one index object
        // per create.
        Collection<Interface> ifMoIndexs = new ArrayList<Interface>(interfaceRecord.getCreates().size());
        Collection<Interface> ifChgIndexs = new ArrayList<Interface>();
        // The flag is true when at least one modified interface was queued for a device query.
        boolean delayFlag = constructQueryParam(interfaceRecord, queryContext, ifMoIndexs, mapChgStatus, ifChgIndexs);
        // 用新的变更属性列表替换原修改记录
        for (Map.Entry<Interface, List<String>> entry : mapChgStatus.entrySet()) {
            // Cancelling and re-adding replaces each entry's change items with the list built in
            // constructQueryParam, which ends in ifOperStatus.
            interfaceRecord.cancelModify(entry.getKey());
            interfaceRecord.addModify(entry.getKey(), entry.getValue());
        }

        pollService.addQueryJob(queryContext);
        // Waits between queueing and polling, only when modifies were queued.
        delay(delayFlag);
        try {
            pollService.poll();
        } catch (VMFException e) {
            // Rethrows with the same error code and message.
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }

        for (Interface mo : ifMoIndexs) {
            // A null error info means no error was recorded for that index object.
            if (null == pollService.getErrorInfo(mo)) {
                continue;
            }
            int errorCode = pollService.getErrorInfo(mo).getErrorCode();
            String errMsg = pollService.getErrorInfo(mo).getErrorMessage();
            // Any nonzero code aborts the whole incremental step. A missing message is replaced by
            // a fixed text.
            if (0 != errorCode) {
                LOGGER.error("incrSyncDynamicStatus poll failed: {}", mo);
                throw new VMFException(errorCode,
                    InterfaceUtil.isValid(errMsg) ? errMsg : "invoke poll unknown error.");
            }
        }

        for (Interface mo : ifChgIndexs) {
            if (null == pollService.getErrorInfo(mo)) {
                continue;
            }
            int errorCode = pollService.getErrorInfo(mo).getErrorCode();
            String errMsg = pollService.getErrorInfo(mo).getErrorMessage();
            if (0 != errorCode) {
                LOGGER.error("incrSyncDynamicStatus poll failed: {}", mo);
                throw new VMFException(errorCode,
                    InterfaceUtil.isValid(errMsg) ? errMsg : "invoke poll unknown error.");
            }
        }
        Collection<Interface> ifMoIndexMos = new ArrayList<Interface>();
        // The list created on the previous line is discarded; the poll result replaces it.
        ifMoIndexMos = pollService.getQueryContext(incrSyncContext.getDevID()).getQueryResult(Interface.class);

        // Incoming creates are dropped. Only interfaces returned by the poll are re-added, so a
        // created interface the device did not return is not created.
        interfaceRecord.getCreates().clear();
        Collection<Interface> chgInfs = interfaceRecord.getModifies();
        for (Interface ifInfo : ifMoIndexMos) {
            // A polled interface with a null or negative ifIndex is skipped and appears in neither
            // creates nor modifies.
            if (null == ifInfo.getIfIndex() || ifInfo.getIfIndex().intValue() < 0) {
                LOGGER.error("incrSyncDynamicStatus queryIfMos from NE is fail: {}", ifInfo);
                continue;
            }
            // Membership uses Interface equality against the current modify set. Polled interfaces
            // not in it become creates and get an ATM lookup.
            if ((null == chgInfs) || !chgInfs.contains(ifInfo)) {
                interfaceRecord.addCreate(ifInfo);
                // 处理ATM类型接口
                refreshAtmIfInfo(incrSyncContext, ifInfo);
            } else {
                // The entry is re-added with the polled object, keeping its earlier change item
                // keys and appending ifOperStatus.
                List<String> lstChg = new ArrayList<String>();
                lstChg.addAll(interfaceRecord.getAllPropertyChanges(ifInfo).keySet());
                lstChg.add("ifOperStatus");
                interfaceRecord.cancelModify(ifInfo);
                interfaceRecord.addModify(ifInfo, lstChg);
            }
        }
        // Runs after creates and modifies are final, so port status follows the polled interface
        // status.
        addPortsChangeRecord(incrSyncContext);
        decodeFdn(incrSyncContext.getContext());

        // Status refresh of modifies is scheduled only when some modify was queried on the device.
        if (delayFlag) {
            InterfaceSyncHelper.delayRefreshStatus(chgInfs);
        }

    }

    /**
     * 构造新建和修改接口的查询参数。
     * @return 是否有需要重新查询的修改接口
     */
    private boolean constructQueryParam(IMOChangeRecord<Interface> interfaceRecord,
        QuerySchemaTranslatorContext queryContext,
        Collection<Interface> ifMoIndexs,
        Map<Interface, List<String>> mapChgStatus, Collection<Interface> ifChgIndexs) {
        // Each create yields a fresh index object with only devID, vrID and ifName set, queued
        // with a null attribute set. The index list lets the caller look up a poll error for each
        // object.
        for (Interface ifMoIndex : interfaceRecord.getCreates()) {
            Interface ifmIndex = new Interface();
            ifmIndex.setDevID(ifMoIndex.getDevID());
            ifmIndex.setVrID(ifMoIndex.getVrID());
            ifmIndex.setIfName(ifMoIndex.getIfName());
            queryContext.addQueryAttributes(FeatureName.IFM, ifmIndex, null);
            ifMoIndexs.add(ifmIndex);
        }

        boolean delayFlag = false;
        // Modifies whose admin status is null are neither queried nor changed.
        for (Interface ifMoIndex : interfaceRecord.getModifies()) {
            // 管理状态为空的接口不处理
            if (null != ifMoIndex.getIfAdminStatus()) {
                // 管理状态为DOWN时，直接将操作状态置为DOWN
                Interface ifmIndex = null;
                // Example: when the admin status equals the DOWN constant, ifOperStatus is set to
                // DOWN and the change list becomes the earlier keys plus "ifOperStatus", with no
                // device query.
                if (Interface.IF_OPER_STATUS_ENUM.DOWN == ifMoIndex.getIfAdminStatus()) {
                    List<String> lstChg = new ArrayList<String>();
                    lstChg.addAll(interfaceRecord.getAllPropertyChanges(ifMoIndex).keySet());
                    lstChg.add("ifOperStatus");
                    ifMoIndex.setIfOperStatus(Interface.IF_OPER_STATUS_ENUM.DOWN);
                    mapChgStatus.put(ifMoIndex, lstChg);
                } else {
                    // 否则重新查询
                    ifmIndex = new Interface();
                    ifmIndex.setDevID(ifMoIndex.getDevID());
                    ifmIndex.setVrID(ifMoIndex.getVrID());
                    ifmIndex.setIfName(ifMoIndex.getIfName());

                    queryContext.addQueryAttributes(FeatureName.IFM, ifmIndex, null);
                    ifChgIndexs.add(ifmIndex);
                    // Any single queried modify turns on the delay before polling and the later
                    // status refresh.
                    delayFlag = true;
                }

            }
        }
        return delayFlag;
    }

    private void delay(boolean delayFlag) {
        // Sleeps 5.5 seconds only when modifies were queued and the application name matches this
        // one value. An interrupt is logged and the method returns.
        if (delayFlag && "nemgr_v8ptn".equals(DefaultConstants.getAppName())) {
            try {
                Thread.sleep(5500);
            } catch (InterruptedException e) {
                LOGGER.error("sleep error", e);
            }
        }
    }

    private void refreshAtmIfInfo(IncreaseSyncTranslationContext incrSyncContext, Interface ifInfo)
        throws VMFException {
        // The type code is taken from the interface name.
        int key = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifInfo.getIfName());
        // A name with type code 65543 that contains a dot goes straight to the ATM query. Any
        // other name is queried only if the ATM SAP translator's type list contains its code.
        if (65543 != key || ifInfo.getIfName().indexOf(".") == -1) {
            // 判断是否是Atm类型接口
            QAsnAtmSapTranslator atmSap = new QAsnAtmSapTranslator();
            if (!atmSap.getType().contains(key)) {
                return;
            }
        }

        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(incrSyncContext.getDevID());
        IMOService pollService = new DefaultMOService();
        AtmInterface atmMoIndex = new AtmInterface();
        atmMoIndex.setDevID(ifInfo.getDevID());
        atmMoIndex.setVrID(ifInfo.getVrID());
        atmMoIndex.setIfName(ifInfo.getIfName());
        // Only devID, vrID and ifName are set on the ATM index, and it is queued under the IFMATM
        // feature.
        queryContext.addQueryAttributes(FeatureName.IFMATM, atmMoIndex, null);

        pollService.addQueryJob(queryContext);
        Collection<AtmInterface> atmMoIndexMos = null;
        try {
            pollService.poll();
            atmMoIndexMos = pollService.getQueryContext(incrSyncContext.getDevID()).getQueryResult(AtmInterface.class);
        } catch (VMFException e) {
            // A poll failure is rethrown, which also aborts incrSyncDynamicStatus.
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }
        IMOChangeRecord<AtmInterface> atmRecord = incrSyncContext.getContext().addChangeRecord(AtmInterface.class);
        // Every ATM object returned is added as a create, with no ifIndex or equality check.
        for (AtmInterface atmMoInfo : atmMoIndexMos) {
            atmRecord.addCreate(atmMoInfo);
        }
    }

    /**
     * 接口删除联动处理，由PWE3服务处理被删除的接口
     * @param context
     */

    private void handleInterfaceLinkage(Context context) {
        // Passes the delete set, which may be empty, to the PWE3 service. Any exception is logged,
        // so the IP step in fullSyncPost still runs.
        getLogger().info("handleInterfaceLinkage.");
        IMOChangeRecord<Interface> ifmChgRec = context.getChangeRecord(Interface.class);
        Set<Interface> ifm2Del = ifmChgRec.getDeletes();

        IPwe3Service pwe3Service = Activator.getService(IPwe3Service.class);
        try {
            pwe3Service.handleInterfaceDelete(ifm2Del, context);
        } catch (Exception e) {
            getLogger().error("fullSync interface post: delete vpws instance error. {}", e);
        }
    }

    @Override
    protected void incrSyncPreProcess(IncreaseSyncTranslationContext incrSyncContext)
        throws VMFException {
        // FDN decoding runs first, so creates whose FDN cannot be parsed are cancelled before the
        // EthernetIf and TrunkIf creates are derived from them.
        decodeFdn(incrSyncContext.getContext());
        LOGGER.info("incrSyncPreProcess begin, moTypes = {}", this.getAbstractTopMoClasses());
        decodeNetAddr(incrSyncContext.getContext());
        decodeDeleteMos(incrSyncContext.getContext());
        // An optional extension hook sees the record after FDN, net-address and IPv4-delete
        // decoding but before the Ethernet/Trunk derivation and the base step.
        Object ifmSyncHandlerExtSvr = ExtendPointServiceMgr.getInstance()
                                                           .getExtendPoitService(IIFMSyncHandlerExtPoint.class);
        if (null != ifmSyncHandlerExtSvr) {
            ((IIFMSyncHandlerExtPoint) ifmSyncHandlerExtSvr).incrSyncPreProcess(incrSyncContext);
        }
        // Ethernet/Trunk child records are derived only when InterfaceService.isPtn() is false.
        if (!InterfaceService.isPtn()) {
            addAndDelEthernetTrunkIf(incrSyncContext);
        }
        super.incrSyncPreProcess(incrSyncContext);
        // Runs after the base step, so it reads the delete set the base step leaves.
        decodeIfmDeletedIpv4Address(incrSyncContext.getContext());
    }

    /**
     * <为删除的接口添加以太网接口和trunk接口的删除记录>
     * @param incrSyncContext
     */
    private void delEthernetTrunkIf(IncreaseSyncTranslationContext incrSyncContext) {
        // Every deleted interface, whatever its type, gets both an EthernetIf and a TrunkIf delete
        // keyed by devID, vrID and ifName.
        IMOChangeRecord<Interface> recoder = incrSyncContext.getContext().getChangeRecord(Interface.class);
        Set<Interface> ifms = recoder.getDeletes();
        if (CollectionUtils.isEmpty(ifms)) {
            return;
        }
        for (Interface ifm : ifms) {
            delChangeRecEthIF(incrSyncContext, ifm);
            delChangeRecTrunkIF(incrSyncContext, ifm);
        }
    }

    /**
     * <添加以太网接口的删除记录>
     * @param incrSyncContext
     * @param ifm
     */
    private void delChangeRecEthIF(IncreaseSyncTranslationContext incrSyncContext, Interface ifm) {
        EthernetIf ethIf = new EthernetIf();
        ethIf.setDevID(ifm.getDevID());
        ethIf.setVrID(ifm.getVrID());
        ethIf.setIfName(ifm.getIfName());
        // Links the child object to the deleted interface through addKeyRefMo before its delete is
        // recorded.
        ifm.addKeyRefMo(ethIf);
        LOGGER.info("[InterfaceSyncHandler]add EthernetIf deleted. {}", ethIf.getIfName());
        incrSyncContext.getContext().addChangeRecord(EthernetIf.class).addDelete(ethIf);
    }

    /**
     * <添加TRUNK接口的删除记录>
     * @param incrSyncContext
     * @param ifm
     */
    private void delChangeRecTrunkIF(IncreaseSyncTranslationContext incrSyncContext, Interface ifm) {
        TrunkIf trunkIf = new TrunkIf();
        trunkIf.setDevID(ifm.getDevID());
        trunkIf.setVrID(ifm.getVrID());
        trunkIf.setIfName(ifm.getIfName());
        // Same linkage as for EthernetIf: only key fields are set and the object is attached to
        // the interface.
        ifm.addKeyRefMo(trunkIf);
        LOGGER.info("[InterfaceSyncHandler]add trunkIf deleted. {}", trunkIf.getIfName());
        incrSyncContext.getContext().addChangeRecord(TrunkIf.class).addDelete(trunkIf);
    }

    /**
     * <为新建的Eth-Trunk接口添加以太网接口和trunk接口的新建记录>
     * @param incrSyncContext
     */
    private void addEthernetTrunkIf(IncreaseSyncTranslationContext incrSyncContext) {
        IMOChangeRecord<Interface> recoder = incrSyncContext.getContext().getChangeRecord(Interface.class);
        Set<Interface> ifmCreates = recoder.getCreates();
        if (CollectionUtils.isEmpty(ifmCreates)) {
            return;
        }
        for (Interface ifm : ifmCreates) {
            // Only creates whose iQIfType equals 65539 and whose physical type contains
            // "Eth-Trunk" get child records. A null type or null physical type skips the
            // interface.
            if ((ifm.getiQIfType() != null) 
                && (ifm.getIfPhyType() != null)                
                && (ifm.getiQIfType().intValue() == 65539)
                && (ifm.getIfPhyType().indexOf("Eth-Trunk") >= 0)) {
                creChangeRecEthIF(incrSyncContext, ifm);
                creChangeRecTrunkIF(incrSyncContext, ifm);
            }
        }
    }

    /**
     * <添加以太网接口的新建记录>
     * @param incrSyncContext
     * @param ifm
     */
    private void creChangeRecEthIF(IncreaseSyncTranslationContext incrSyncContext, Interface ifm) {
        EthernetIf ethIf = new EthernetIf();
        ethIf.setDevID(ifm.getDevID());
        ethIf.setVrID(ifm.getVrID());
        ethIf.setIfName(ifm.getIfName());
        // A null L2 switch-port flag is treated as DISABLE.
        if (null == ifm.getIsL2SwitchPort()) {
            ethIf.setL2Enable(EthernetIf.L2_ENABLE_ENUM.DISABLE);
        } else {
            ethIf.setL2Enable(ifm.getIsL2SwitchPort() ? EthernetIf.L2_ENABLE_ENUM.ENABLE
                : EthernetIf.L2_ENABLE_ENUM.DISABLE);
        }
        ifm.addKeyRefMo(ethIf);
        LOGGER.info("[InterfaceSyncHandler]add EthernetIf added. {}", ethIf.getIfName());
        incrSyncContext.getContext().addChangeRecord(EthernetIf.class).addCreate(ethIf);

    }

    /**
     * <添加TRUNK接口的新建记录>
     * @param incrSyncContext
     * @param ifm
     */
    private void creChangeRecTrunkIF(IncreaseSyncTranslationContext incrSyncContext, Interface ifm) {
        TrunkIf trunkIf = new TrunkIf();

        trunkIf.setDevID(ifm.getDevID());
        trunkIf.setVrID(ifm.getVrID());
        trunkIf.setIfName(ifm.getIfName());
        // The trunk type is set to the same code 65539 that addEthernetTrunkIf filters on.
        trunkIf.setTrunkType(65539);

        ifm.addKeyRefMo(trunkIf);
        LOGGER.info("[InterfaceSyncHandler]add trunkIf added. {}", trunkIf.getIfName());
        incrSyncContext.getContext().addChangeRecord(TrunkIf.class).addCreate(trunkIf);
    }

    /**
     * <处理以太网接口和trunk接口的删除和新建记录>
     * @param incrSyncContext
     */
    private void addAndDelEthernetTrunkIf(IncreaseSyncTranslationContext incrSyncContext) {
        // Deletes are derived before creates.
        delEthernetTrunkIf(incrSyncContext);
        addEthernetTrunkIf(incrSyncContext);

    }

    /**
     * Keeps an IPv4 address delete only when its interface is deployed. Deleted addresses become
     * interface probes with deployStatus 0, and any stored interface matching on devID, vrID,
     * ifName and deployStatus has its IPv4 delete cancelled.
     */
    private void decodeDeleteMos(Context context) {
        IMOChangeRecord<Ipv4Address> changeRecord = context.getChangeRecord(Ipv4Address.class);

        Set<Ipv4Address> delMos = changeRecord.getDeletes();
        if (CollectionUtils.isEmpty(delMos)) {
            return;
        }
        Collection<Interface> delIfms = new ArrayList<Interface>(delMos.size());
        Map<String, Ipv4Address> ifNameMap = new HashMap<String, Ipv4Address>();
        for (Ipv4Address ethSubIf : delMos) {
            Interface ifm = new Interface();
            ifm.setDevID(ethSubIf.getDevID());
            ifm.setVrID(ethSubIf.getVrID());
            ifm.setIfName(ethSubIf.getIfName());
            // 按部署状态0查询
            ifm.setDeployStatus(0);
            delIfms.add(ifm);

            // Key format is devID_vrID_ifName, for example "7_0_Eth1". If two deleted addresses
            // share an interface, the later put wins, so only that address's delete can be
            // cancelled.
            String ifNameKey = ifm.getDevID() + "_" + ifm.getVrID() + "_" + ifm.getIfName();
            ifNameMap.put(ifNameKey, ethSubIf);
        }
        Collection<Interface> ifmByUndeploy = getUndeployIfmInfo(delIfms);
        // A null result, which getUndeployIfmInfo returns on a database error, cancels nothing.
        if (CollectionUtils.isEmpty(ifmByUndeploy)) {
            return;
        }

        for (Interface ifmMo : ifmByUndeploy) {
            // 部署状态为空或0的接口，取消其IPv4地址的删除记录
            if ((null != ifmMo.getDeployStatus()) && (0 != ifmMo.getDeployStatus().intValue())) {
                continue;
            }

            String ifNameKey = ifmMo.getDevID() + "_" + ifmMo.getVrID() + "_" + ifmMo.getIfName();
            Ipv4Address subMo = ifNameMap.get(ifNameKey);
            if (null != subMo) {
                changeRecord.cancelDelete(subMo);
            }
        }

    }

    // 从数据库查询与条件匹配的接口信息
    private Collection<Interface> getUndeployIfmInfo(Collection<Interface> delIfms) {
        // Returns null when the query fails. Callers check for null or empty.
        Collection<Interface> resIfms = null;

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        String[] fieldNames = new String[] {"devID", "vrID", "ifName", "deployStatus"};

        try {
            resIfms = dao.queryByFields(Interface.class, fieldNames, delIfms, false);
        } catch (VMFException e) {
            LOGGER.error("InterfaceSyncHandler getUndeployIfmInfo is fail: "+e);
        }

        return resIfms;
    }

    private void decodeFdn(Context context) {
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        IMOChangeRecord<Interface> changeRecord = context.getChangeRecord(Interface.class);
        Set<Interface> creates = changeRecord.getCreates();
        // Iterates a copy of the creates, so cancelCreate can remove entries from the record
        // during the loop.
        Set<Interface> ifs = new HashSet<Interface>(creates);
        Iterator<Interface> iter = ifs.iterator();
        while (iter.hasNext()) {
            Interface inf = iter.next();
            String fdn = interfaceFdnParser.getFdn(inf);
            // A null FDN is logged and the interface is left as it is. It is not cancelled and
            // gets no fdn or type update.
            if (fdn == null) {
                LOGGER.error("Cannot parser fdn for interface: {}", inf.toString());
                continue;
            }
            LOGGER.info("incrSyncPreProcess add interface, fdn = {}", fdn);
            // FDN为空时，将Global-Ima-group接口名中的g替换为G后重新解析
            if (fdn.isEmpty()) {
                if (inf.getIfName().startsWith("Global-Ima-group")) {
                    // Every lowercase 'g' in the name is replaced, so "Global-Ima-group1" becomes
                    // "Global-Ima-Group1". The renamed value stays on the object.
                    String strIfName = inf.getIfName().replace('g', 'G');
                    inf.setIfName(strIfName);
                    fdn = interfaceFdnParser.getFdn(inf);
                }
            }
            inf.setFdn(fdn);
            // The type code is recomputed from the possibly renamed interface name.
            inf.setiQIfType(U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(inf.getIfName()));
            // Creates whose final FDN is empty or "--" are cancelled after their fields have been
            // set.
            if (fdn.isEmpty() || "--".equals(fdn)) {
                LOGGER.error("decodeFdn is null: {}", inf);
                changeRecord.cancelCreate(inf);
            }
        }
    }

    // 根据IP地址和子网掩码重新计算网段地址
    private void decodeNetAddr(Context context) {
        IMOChangeRecord<Ipv4Address> ipv4ChangeRecord = context.getChangeRecord(Ipv4Address.class);
        // Covers every change entry. Addresses missing either the IP or the mask keep their net
        // address as it is.
        Set<Ipv4Address> ipv4Addresss = ipv4ChangeRecord.getAllChanges();
        for (Ipv4Address ipv4Address : ipv4Addresss) {
            String ipAddr = ipv4Address.getIpAddr();
            String subnetMask = ipv4Address.getSubnetMask();

            if ((null == ipAddr) || (null == subnetMask)) {
                continue;
            } else {
                ipv4Address.setNetAddr(IpAddressUtil.getNetAddress(ipAddr, subnetMask));
                // The netAddr change item is added only when the record already holds some modify
                // property, whichever address it belongs to.
                if (ipv4ChangeRecord.getAllModifyProperties().size() > 0) {
                    ipv4ChangeRecord.addModify(ipv4Address, new PropertyChangeItem(IPV4_NETADDR,
                        ipv4Address.getNetAddr(),
                        null));
                }
            }
        }
    }

    private void delPreDataWithOutMainIf(FullSyncTranslationContext translationContext) throws VMFException {
        Context context = translationContext.getContext();
        IMOChangeRecord<Interface> changeRecord = context.getChangeRecord(Interface.class);
        Set<Interface> modifys = changeRecord.getModifies();
        Set<Interface> deletes = changeRecord.getDeletes();
        // 主接口被删除时，部署状态变为0的子接口也改为删除
        Map<String, Integer> mapName = new HashMap<String, Integer>();
        // Collects deleted main interfaces, meaning names without a dot, keyed by name.
        for (Interface info : deletes) {           
            if (info.getIfName().contains(".")) {
                continue;
            }
            mapName.put(info.getIfName(), info.getDevID());
        }
        List<Interface> ifms = new ArrayList<Interface>(modifys.size());
        for (Interface inf : modifys) {
            if (!inf.getIfName().contains(".")) {
                continue;
            }
            PropertyChangeItem item = changeRecord.getPropertyChangeItem(inf, "deployStatus");
            // Example: with "Eth1" deleted and "Eth1.100" modified with a deployStatus change to
            // 0, the parent is the text before the first dot, "Eth1". The match is on name only;
            // the stored devID is not compared.
            if ((null != item) && (0 == inf.getDeployStatus())) {
                String ifname = inf.getIfName();
                int iPos = ifname.indexOf(".");
                String ifParenetName = ifname.substring(0, iPos);
                if (!mapName.containsKey(ifParenetName)) {
                    continue;
                }
                ifms.add(inf);
            }
        }
        // Conversion happens after the loop, so the modify set is not changed while it is
        // iterated. Each match loses its modify and becomes a delete.
        for (Interface ifm : ifms) {
            changeRecord.cancelModify(ifm);
            changeRecord.addDelete(ifm);
        }
    }

    private void refreshIpv4Address(IncreaseSyncTranslationContext incrSyncContext) throws VMFException {
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(incrSyncContext.getDevID());

        Set<String> queryIpAttributes = new HashSet<String>();
        queryIpAttributes.add("ipv4Addresss");
        Interface index = new Interface();
        Set<Ipv4Address> ipv4Conditions = new HashSet<Ipv4Address>();
        IMOChangeRecord<Ipv4Address> addressRecord = incrSyncContext.getContext().getChangeRecord(Ipv4Address.class);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        String[] fieldNames = new String[] {"devID", "vrID", "ifName", "addrType"};

        for (Ipv4Address ipAddress : addressRecord.getCreates()) {
            if (ipAddress.getAddrType().equals(Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER)
                || ipAddress.getAddrType().equals(Ipv4Address.ADDR_TYPE_ENUM.NAP)) {
                index.setDevID(ipAddress.getDevID());
                index.setVrID(ipAddress.getVrID());
                index.setIfName(ipAddress.getIfName());

                Interface inf = (Interface) index.clone();
                queryContext.addQueryAttributes(FeatureName.IFM, inf, queryIpAttributes);
                queryContext.addDecodeCache(ipAddress);
            } else if (ipAddress.getAddrType().equals(Ipv4Address.ADDR_TYPE_ENUM.MAIN)) {
                Ipv4Address ipaddr = new Ipv4Address();
                ipaddr.setDevID(ipAddress.getDevID());
                ipaddr.setVrID(ipAddress.getVrID());
                ipaddr.setIfName(ipAddress.getIfName());
                ipaddr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);
                ipv4Conditions.add(ipaddr);
            }
        }

        if (!queryContext.getFeatureMap().isEmpty()) {
            INetconfPoller poller = DeviceAccessorFactory.getNetconfPoller(incrSyncContext.getDevID(),
                TargetType.RDB);
            poller.query(queryContext);
        }

        IMOChangeRecord<Interface> interfaceRecord = incrSyncContext.getContext().getChangeRecord(Interface.class);
        for (Interface ifMoIndex : interfaceRecord.getCreates()) {
            if (null == ifMoIndex.getIpv4Addresss()) {
                continue;
            }

            for (Ipv4Address ipv4Address : ifMoIndex.getIpv4Addresss()) {
                if (ipv4Address.getAddrType().equals(Ipv4Address.ADDR_TYPE_ENUM.MAIN)) {
                    Ipv4Address ipaddr = new Ipv4Address();
                    ipaddr.setDevID(ipv4Address.getDevID());
                    ipaddr.setVrID(ipv4Address.getVrID());
                    ipaddr.setIfName(ipv4Address.getIfName());
                    ipaddr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);
                    ipv4Conditions.add(ipaddr);
                }

                // IP地址和子网掩码都不为空时计算网段地址
                String ipAddr = ipv4Address.getIpAddr();
                String subnetMask = ipv4Address.getSubnetMask();
                if ((null == ipAddr) || (null == subnetMask)) {
                    continue;
                } else {
                    LOGGER.info("Update interface.getIpv4Addresss().NetAddr.");
                    ipv4Address.setNetAddr(IpAddressUtil.getNetAddress(ipAddr, subnetMask));
                }
            }
        }
        Set<Ipv4Address> ipv4Addr = new HashSet<Ipv4Address>();
        for (Ipv4Address ipAddress : addressRecord.getCreates()) {
            if (ipAddress.getAddrType().equals(Ipv4Address.ADDR_TYPE_ENUM.MAIN)) {
                Ipv4Address ipaddr = new Ipv4Address();
                ipaddr.setDevID(ipAddress.getDevID());
                ipaddr.setVrID(ipAddress.getVrID());
                ipaddr.setIfName(ipAddress.getIfName());
                ipaddr.setIpAddr(ipAddress.getIpAddr());
                if (null != ipAddress.getNetAddr()) {
                    ipaddr.setNetAddr(ipAddress.getNetAddr());
                }
                if (null != ipAddress.getSubnetMask()) {
                    ipaddr.setSubnetMask(ipAddress.getSubnetMask());
                }
                ipaddr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);
                ipv4Addr.add(ipaddr);
            }
        }

        try {
            Collection<Ipv4Address> existMainIp = dao.queryByFields(Ipv4Address.class,
                fieldNames,
                ipv4Conditions,
                false);
            if (!CollectionUtils.isEmpty(existMainIp)) {
                addressRecord.addDelete(existMainIp);
            }
            if (!ipv4Addr.isEmpty()) {
                addressRecord.addCreate(ipv4Addr);
            }
        } catch (VMFException e) {
            LOGGER.error("refreshIpv4Address queryByFields Ipv4Address is fail: "+e);
        }
    }

    @Override
    protected boolean isAlwaysUpInterface(Interface inf) {
        // A null type is treated as 0. Types 65562 and 1 count as always up, and the passed
        // interface is set to admin and operational status UP as a side effect.
        int type = (inf.getiQIfType() == null) ? 0 : inf.getiQIfType().intValue();
        if ((65562 == type)
            || (1 == type)) {
            inf.setIfAdminStatus(Interface.IF_ADMIN_STATUS_ENUM.UP);
            inf.setIfOperStatus(Interface.IF_OPER_STATUS_ENUM.UP);
            return true;
        }
        return false;
    }

    /**
     * 接口的管理状态和操作状态变化后，同步刷新对应Port的管理状态和操作状态。
     * @param incrSyncContext IncreaseSyncTranslationContext
     */
    private void addPortsChangeRecord(IncreaseSyncTranslationContext incrSyncContext) {
        // Copies the admin and operational status of changed interfaces onto their stored Port
        // rows. Ports are matched by devID and a name equal to the interface name, and each match
        // gets an adminStatus and operStatus modify.
        Context context = incrSyncContext.getContext();
        IMOChangeRecord<Interface> changeRecords = context.getChangeRecord(Interface.class);
        if (null == changeRecords) {
            return;
        }
        Collection<Interface> interfaces = changeRecords.getPropertyChangedMO(new String[] {"ifAdminStatus",
                                                                                           "ifOperStatus"});
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        Collection<Port> ports = new ArrayList<Port>();
        Map<String, Interface> interfaceMap = new HashMap<String, Interface>();
        for (Interface tempInterface : interfaces) {
            if ((null == tempInterface.getFdn()) || tempInterface.getFdn().isEmpty()) {
                tempInterface.setFdn(interfaceFdnParser.getFdn(tempInterface));
            }
            // Skips interfaces whose FDN is null or contains "LP" or "SUBIF" after its first
            // character. An occurrence at position 0 does not exclude the interface.
            if ((null == tempInterface.getFdn()) || tempInterface.getFdn().indexOf("LP") > 0
                || tempInterface.getFdn().indexOf("SUBIF") > 0) {
                continue;
            }

            Integer devID = tempInterface.getDevID();
            String ifName = tempInterface.getIfName();
            Integer adminStatue = tempInterface.getIfAdminStatus();
            // A null devID, ifName or admin status leaves the interface without a port probe.
            if ((null == devID) || (null == ifName) || (null == adminStatue)) {
                continue;
            }
            // Key is devID_ifName, for example "7_Eth1". VR is not part of the key, so equal names
            // in different VRs share one entry, and the last one wins.
            String indexStr = devID + "_" + ifName;
            interfaceMap.put(indexStr, tempInterface);

            Port portMo = new Port();
            portMo.setDevID(devID);
            portMo.setName(ifName);
            ports.add(portMo);
        }
        if (interfaceMap.isEmpty() || ports.isEmpty()) {
            return;
        }

        Collection<Port> portsFromDB = null;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            // A query failure is logged and leaves portsFromDB null, so no port records are added.
            portsFromDB = dao.queryByFields(Port.class, new String[] {"devID", "name"}, ports, false);
        } catch (VMFException e) {
            LOGGER.error("query Ports By Fields error. ", e);
        }

        if ((null == portsFromDB) || portsFromDB.isEmpty()) {
            return;
        }
        // The Port change record is taken from the context only when stored ports were found.
        IMOChangeRecord<Port> changeRecord = context.addChangeRecord(Port.class);
        for (Port port : portsFromDB) {
            Integer devID = port.getDevID();
            String ifName = port.getName();
            String indexStr = devID + "_" + ifName;
            Interface oInterface = interfaceMap.get(indexStr);
            // The stored port object is changed in place and then added as a modify with both
            // status items.
            boolean isNeedAddModify = isPortNeedAddToModifyLst(port, oInterface);
            Collection<String> changeItems = Arrays.asList("adminStatus",
                "operStatus");
            if (isNeedAddModify) {
                changeRecord.addModify(port, changeItems);
            }
        }
        LOGGER.info("addPortsChangeRecord successfully.");
        return;
    }

    /**
     * Returns false only when the port, the interface or its admin status is null. Admin UP maps
     * to ACTIVE, otherwise INACTIVE. Operational UP maps to NORMAL, otherwise FAULT. With a null
     * operational status, only an INACTIVE port is set to FAULT, so admin down with operational
     * null gives INACTIVE and FAULT.
     */
    private boolean isPortNeedAddToModifyLst(Port port, Interface oInterface) {
        boolean isNeedRefresh = false;
        if ((null == port) || (null == oInterface) || (null == oInterface.getIfAdminStatus())) {
            LOGGER.error("oInterface is null. indexStr = ");
            return isNeedRefresh;
        }
        isNeedRefresh = true;
        if (Interface.IF_ADMIN_STATUS_ENUM.UP.intValue() == oInterface.getIfAdminStatus().intValue()) {
            port.setAdminStatus(Port.ENT_ADMIN_STATE_ENUM.ACTIVE);
        } else {
            port.setAdminStatus(Port.ENT_ADMIN_STATE_ENUM.INACTIVE);
        }
        if (null == oInterface.getIfOperStatus()) {
            if (Port.ENT_ADMIN_STATE_ENUM.INACTIVE.equals(port.getAdminStatus())) {
                port.setOperStatus(PhyEntity.ENT_OPER_STATE_ENUM.FAULT);
            }
            return isNeedRefresh;
        }
        if (Interface.IF_OPER_STATUS_ENUM.UP.intValue() == oInterface.getIfOperStatus().intValue()) {
            port.setOperStatus(PhyEntity.ENT_OPER_STATE_ENUM.NORMAL);
        } else {
            port.setOperStatus(PhyEntity.ENT_OPER_STATE_ENUM.FAULT);
        }
        return isNeedRefresh;
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected final synchronized Set<Class> getAllPersistentType(IDao dao) {
        // Port and EthSubIf are added to whatever set the base returns.
        Set<Class> allPersistentType = super.getAllPersistentType(dao);
        // 手动添加Port和EthSubIf
        allPersistentType.add(Port.class);
        allPersistentType.add(EthSubIf.class);
        return allPersistentType;
    }

    /**
     * 记录已删除接口（部署状态非0）的IPv4地址信息
     * 	仅在nemgr_vmf应用下执行
     * @param context
     */
    private void decodeIfmDeletedIpv4Address(Context context) {
		// Only the nemgr_vmf application collects these addresses; every other application returns
		// at once, so the context set stays empty there.
		if (!VMF_APP_NAME.equals(DefaultConstants.getAppName())) {
			return;
		}
        // Only deleted interfaces with a non-null, nonzero deployStatus become probes on devID and
        // ifName. Matching stored IPv4 rows are appended to the context set, and a query failure
        // is logged, leaving the set as it was.
        final Set<Interface> ifmDelete = context.getChangeRecord(Interface.class).getDeletes();
        try {
            getIfmDeletedIpv4(context).addAll(DaoFactory.getInstance().getDefaultDao(null).queryByFields(Ipv4Address.class,
                    new String[] {
                            "devID", "ifName"
                    },
                    ifmDelete.stream().filter(ifm -> !(null == ifm.getDeployStatus() || (0 == ifm.getDeployStatus()))).map(ifm -> {
                    	Ipv4Address ipv4Address = new Ipv4Address();
                    	ipv4Address.setDevID(ifm.getDevID());
                    	ipv4Address.setIfName(ifm.getIfName());
                    	return ipv4Address;
					}).collect(Collectors.toList()), false));
        } catch (VMFException e) {
            LOGGER.error("query ipv4 address that ifm deleted failed, ", e);
        }
    }

    /**
     * 调用资源管理接口释放/占用IP地址。ip的释放和占用之间不是事务。
     * 仅在nemgr_vmf应用下执行
     * @param context
     */
    private void handleIpAddressOccupiedOrRelease(Context context) {
		if (!VMF_APP_NAME.equals(DefaultConstants.getAppName())) {
			return;
		}
        // Created addresses are first released and then occupied. After that, deleted addresses
        // and the addresses of deleted interfaces go out together in one release request. Each
        // request's failure is only logged.
        Set<Ipv4Address> create = context.getChangeRecord(Ipv4Address.class).getCreates();
        Set<Ipv4Address> delete = context.getChangeRecord(Ipv4Address.class).getDeletes();
        Set<Ipv4Address> ifmDeleted = getIfmDeletedIpv4(context);
        LOGGER.info("ipv4 address create size: {}, delete size: {}, interface deleted address size: {}",
                create.size(), delete.size(), ifmDeleted.size());
        release(context, create, null);
        occupy(context, create);
        release(context, delete, ifmDeleted);
        // The set belongs to this sync's context, so it is cleared here and the same addresses
        // are not released again if this method runs once more on the same context.
        ifmDeleted.clear();
    }

    @SuppressWarnings("unchecked")
    private Set<Ipv4Address> getIfmDeletedIpv4(Context context) {
        // Creates the set lazily and stores it in the context, so every caller on the same context
        // shares one set.
        Set<Ipv4Address> deleted = (Set<Ipv4Address>) context.getProperty(IFM_DELETED_IPV4_KEY);
        if (deleted == null) {
            deleted = new HashSet<>();
            context.addProperty(IFM_DELETED_IPV4_KEY, deleted);
        }
        return deleted;
    }

    private void occupy(Context context, Set<Ipv4Address> occupy) {
        if (occupy.isEmpty()) {
            return;
        }
        // Addresses without IP text, or whose IP or mask fail conversion, are left out. If none
        // remain, no request is sent.
        Collection<QAsnPortIpInfo> portIpInfos = encodeIpv4AddressToAsnPortIpInfo(occupy, context);
        if (portIpInfos.isEmpty()) {
            return;
        }

        QAsnOccupyIPReq req = new QAsnOccupyIPReq();
        // Occupy and release requests both use IP type 1.
        req.poIPType = 1;
        req.olstOccuIP.addAll(portIpInfos);
        QAsnOccupyIPRsp rsp = new QAsnOccupyIPRsp();
        int result = ResReqSender.sendQAsnOccupyIPReq(req, rsp);
        // Either a nonzero send result or a nonzero response result is logged. The returned status
        // list is still decoded.
        if ((0 != result) || (0 != rsp.result)) {
            LOGGER.error("send occupy ipAddr failed, retCode: {}, rsp result: {}", result, rsp.result);
        }

        // The decoded addresses are used only for the logged count.
        List<Ipv4Address> rspIpv4List = decodeOccupiedResult(rsp.olstOccuIPSta, context);
        LOGGER.info("occupy ipv4 size: {}", rspIpv4List.size());
    }

    private void release(Context context, Set<Ipv4Address> release, Set<Ipv4Address> ifmDeleted) {
        // ifmDeleted may be null, as on the create-release call. It is encoded to an empty
        // collection, so only the first set's addresses are sent.
        if (release.isEmpty() && (ifmDeleted == null || ifmDeleted.isEmpty())) {
            return;
        }
        Collection<QAsnPortIpInfo> portIpInfos = encodeIpv4AddressToAsnPortIpInfo(release, context);
        Collection<QAsnPortIpInfo> ifmDeletedPortIpInfos = encodeIpv4AddressToAsnPortIpInfo(ifmDeleted, context);
        if (portIpInfos.isEmpty() && ifmDeletedPortIpInfos.isEmpty()) {
            return;
        }

        QAsnReleasePortIpReq req = new QAsnReleasePortIpReq();
        req.poIPType = 1;
        req.olstPortIp.addAll(portIpInfos);
        // Both lists are merged into one request, so one response covers both.
        req.olstPortIp.addAll(ifmDeletedPortIpInfos);
        QAsnErrInfoReturn rsp = new QAsnErrInfoReturn();
        int result = ResReqSender.sendQAsnReleasePortIpReq(req, rsp);
        if ((0 != result) || (0 != rsp.result)) {
            LOGGER.error("send release ipAddr failed, retCode: {}, rsp result: {}", result, rsp.result);
        }

        decodeReleaseResult(rsp);
    }

    private List<Ipv4Address> decodeOccupiedResult(Collection<QAsnPortIpInfo> asnPortIpInfos, Context context) {
        // An empty or null status list, or a null context, yields an empty list.
        if (CollectionUtils.isEmpty(asnPortIpInfos) || context == null) {
            return Collections.emptyList();
        }

        Map<String, Interface> fdn2Inf = (Map) context.getProperty(FDN_TO_IFM_KEY);
		return asnPortIpInfos.stream().map(asnPortIpInfo -> {
			if (null == asnPortIpInfo) {
				return null;
			}
			Ipv4Address ipv4Address = new Ipv4Address();
			// The interface comes from the FDN map filled while encoding requests, or from the
			// parser when the map or entry is missing.
			Interface indexInf = getIfmFromContextMap(fdn2Inf, asnPortIpInfo);
			ipv4Address.setDevID(indexInf.getDevID());
			ipv4Address.setVrID(indexInf.getVrID());
			ipv4Address.setIfName(indexInf.getIfName());
			try {
				// IP and mask arrive as numbers and are turned back into address text.
				ipv4Address.setIpAddr(IpAddressUtil.longAsIp(asnPortIpInfo.portIp.longValue()));
				ipv4Address.setSubnetMask(IpAddressUtil.longAsIp(asnPortIpInfo.ipMask.longValue()));
				// An entry with a nonzero allocation error is logged but still returned. Only a
				// failed number-to-address conversion drops it.
				if (asnPortIpInfo.allocErrCode != 0) {
					LOGGER.error("decode mo exist error info, errCode: {}, mo: {}", asnPortIpInfo.allocErrCode,
							ipv4Address);
				}
			} catch (IllegalArgumentException e) {
				ipv4Address = null;
				LOGGER.error("trans long to ip addr failed, ", e);
			}
			return ipv4Address;
		}).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private void decodeReleaseResult(QAsnErrInfoReturn asnErrInfoRsp) {
        // Returns early when the overall result is 0 or the error list is empty. Otherwise each
        // entry with a nonzero error code is logged.
        if ((asnErrInfoRsp.result == 0) || asnErrInfoRsp.errList.size() == 0) {
            return;
        }

        for (Object obj : asnErrInfoRsp.errList) {
            QAsnErrInfo asnErrInfo = (QAsnErrInfo)obj;
            if (asnErrInfo.errCode == 0) {
                continue;
            }
            LOGGER.error("QAsnReleasePortIpReq error. errCode: {}, objID: {}, objName: {}, operDesc: {}",
                    asnErrInfo.errCode, asnErrInfo.objID, StringUtil.globalString(asnErrInfo.objName),
                    StringUtil.globalString(asnErrInfo.strOperDesc));
        }
    }

    private Interface getIfmFromContextMap(Map<String, Interface> fdn2Inf, QAsnPortIpInfo asnPortIpInfo) {
        InterfaceFdnParser parser = new InterfaceFdnParser();
        if (fdn2Inf == null) {
            return parser.getIndexMo(asnPortIpInfo.portIndex);
        }

        // Looks up by FDN string first and falls back to parsing the resource ID when the FDN was
        // never registered.
        Interface temp = fdn2Inf.get(StringUtil.globalString(asnPortIpInfo.portIndex.strFDN));
        return temp == null ? parser.getIndexMo(asnPortIpInfo.portIndex) : temp;
    }

    private Collection<QAsnPortIpInfo> encodeIpv4AddressToAsnPortIpInfo(Set<Ipv4Address> ipv4Addresses, Context context) {
        // Null or empty input, or a null context, yields an empty collection and leaves the map
        // untouched.
        if (CollectionUtils.isEmpty(ipv4Addresses) || context == null) {
            return Collections.emptySet();
        }

		Map<String, Interface> temp = (Map) context.getProperty(FDN_TO_IFM_KEY);
		// Reuses the map already stored on the context. Because release encodes created addresses
		// first, later encodes and occupy's decode see the FDNs registered then.
		final Map<String, Interface> fdn2Inf = temp == null ? new HashMap<>() : temp;
        context.addProperty(FDN_TO_IFM_KEY, fdn2Inf);

		return ipv4Addresses.stream().map(ipv4 -> {
			// Only non-null addresses with non-blank IP text are encoded. The rest are logged and
			// dropped.
			if (null != ipv4 && StringUtils.hasText(ipv4.getIpAddr())) {
				QAsnPortIpInfo asnPortIpInfo = new QAsnPortIpInfo();
				asnPortIpInfo.allocErrCode = 0;
				Interface tmpInf = new Interface();
				tmpInf.setDevID(ipv4.getDevID());
				tmpInf.setVrID(ipv4.getVrID());
				tmpInf.setIfName(ipv4.getIfName());
				asnPortIpInfo.portIndex = new InterfaceFdnParser().getUniResID(tmpInf);
				// The FDN mapping is recorded before the IP conversion, so it stays even when the
				// conversion below fails and the entry is dropped.
				fdn2Inf.put(StringUtil.globalString(asnPortIpInfo.portIndex.strFDN), tmpInf);
				try {
					// IP and mask are sent as numbers. A conversion failure drops only this entry.
					asnPortIpInfo.portIp = BigInteger.valueOf(IpAddressUtil.ipAsLong(ipv4.getIpAddr()));
					asnPortIpInfo.ipMask = BigInteger.valueOf(IpAddressUtil.ipAsLong(ipv4.getSubnetMask()));
				} catch (UnknownHostException e) {
					asnPortIpInfo = null;
					LOGGER.error("trans ip addr to long failed, ", e);
				}
				return asnPortIpInfo;
			} else {
				LOGGER.error("ipv4 addr {} is invalid", ipv4 == null ? null : ipv4.getIpAddr());
				return null;
			}
		}).filter(Objects::nonNull).collect(Collectors.toCollection(Vector::new));
    }
}
