package com.huawei.vmf.adapter.ifm.service;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDot1qTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthVlan;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnStacking;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanIDSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanIDSectionList;
import com.huawei.network.qasn.m_q_ip_migrate_model.QAsnSAPCheck;
import com.huawei.network.qasn.m_q_ip_migrate_model.QAsnSAPCheckList;
import com.huawei.network.qasn.m_q_ip_migrate_model.QAsnSinglePropertyReturn;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnSAPSpecTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.extendpoint.framework.IApplyDifference;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 接口模块Service.
 * 
 */
public class InterfaceService implements IInterfaceService {
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    /**
     * 接口模块Fdn解析工具类.
     */
    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();

    /**
     * 解码接口Key属性
     * 
     * @param asn     ASN对象
     * @param mo      接口MO
     * @param context 上下文
     */
    public void decodeIfMoKey(QAsnSAP asn, Interface mo, Object context) {
        // Key decoding needs an ASN translation context; any other context is silently ignored,
        // and decoding failures are only logged.
        if (context instanceof IAsnTranslationContext) {
            try {
                new QAsnSAPSpecTranslator().decodeKeyProperties(asn, mo, (IAsnTranslationContext) context);
            } catch (VMFException e) {
                logger.error("decodeIfMoKey interface exception", e);
            }
        }
    }

    /**
     * 检查SAP下配置的子接口VLAN及子接口号是否与已有子接口冲突
     * 
     * @param devID       设备ID
     * @param polstSap    协议承载sap
     * @param checkResult 检查结果
     * @return 存在冲突时返回true
     */
    @SuppressWarnings("unchecked")
    public boolean checkSAPForVLAN(int devID, QAsnSAPList polstSap, QAsnSAPCheckList checkResult) {
        if (null == polstSap || 0 == polstSap.size()) {
            return false;
        }
        Collection<Interface> ifmIndexes = new ArrayList<Interface>();
        Interface ifm;
        Map<String, QAsnSAP> fdnSapMap = new HashMap<String, QAsnSAP>();
        // 准备待查询接口模块的MO信息
        for (int index = 0; index < polstSap.size(); index++) {
            QAsnSAP sap = (QAsnSAP) polstSap.get(index);
            String fdn = StringUtil.globalString(sap.mainPortFdn);

            // A SAP is only checked when it names a main port FDN, a real device (neID is not -1)
            // and a VLAN list; SAPs failing any of these are ignored without error.
            if (!StringUtil.isEmpty(fdn) && -1 != sap.ctpKey.neID && null != sap.poLinkProtocol
                    && null != sap.poLinkProtocol.poEthCtp && null != sap.poLinkProtocol.poEthCtp.poEthVlan
                    && null != sap.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList) {
                ifm = new Interface();
                ifm.setDevID(sap.ctpKey.neID);
                ifm.setFdn(fdn);
                ifmIndexes.add(ifm);
                // Keyed by FDN, so a later SAP on the same main port replaces an earlier one and
                // only the last is checked against that port.
                fdnSapMap.put(ifm.getFdn(), sap);
            }
        }
        if (CollectionUtils.isEmpty(ifmIndexes)) {
            return false;
        }
        String[] fieldNames = new String[2];
        // 设备ID
        fieldNames[0] = "devID";
        fieldNames[1] = "fdn";
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            // The query matches existing main interfaces by both devID and fdn, built from the
            // index MOs above.
            Collection<Interface> mainIfs = dao.queryByFields(Interface.class, fieldNames, ifmIndexes, false);
            if (CollectionUtils.isEmpty(mainIfs)) {
                return false;
            }
            // 准备查询子接口
            Collection<Interface> ifs = null;

            Collection<Interface> allSubIfs = new HashSet<Interface>();
            Collection<Interface> mainIfWithSubIfs = new HashSet<Interface>();
            for (Interface mo : mainIfs) {
                ifs = getSubIfsUnderOneMainIf(mo);
                if (CollectionUtils.isEmpty(ifs)) {
                    continue;
                }

                allSubIfs.addAll(ifs);
                // The sub-interfaces are attached to the main interface as key references;
                // checkVLANClash reads them back through getKeyRefMos.
                mo.addKeyRefMos(ifs);
                mainIfWithSubIfs.add(mo);
            }
            // VLAN data for all collected sub-interfaces is loaded in one pass before the clash
            // check reads the EthSubIf references.
            getEthSubVlan(allSubIfs);

            if (CollectionUtils.isEmpty(mainIfWithSubIfs)) {
                return false;
            }
            checkVLANClash(mainIfWithSubIfs, fdnSapMap, checkResult);
            // checkResult may already hold entries from the caller, in which case this returns
            // true even when this call added nothing.
            if (CollectionUtils.isEmpty(checkResult)) {
                // 不冲突
                return false;
            }
            return true;
        } catch (VMFException e) {
            // A query failure is logged and reported as no conflict rather than propagated.
            logger.error("checkSAPForVLAN querySAP is fail. " + e);
        }

        return false;
    }

    /**
     * Function Description:根据主接口下的子接口，检查SAP规划的子接口号和vlanId是否已被占用
     * Input param:mainIfWithSubIfs:带子接口的主接口列表
     * 冲突项添加到checkResult中
     */
    private void checkVLANClash(Collection<Interface> mainIfWithSubIfs, Map<String, QAsnSAP> fdnSapMap,
            QAsnSAPCheckList checkResult) {
        for (Interface mainIf : mainIfWithSubIfs) {
            QAsnSAP sapMainIf = fdnSapMap.get(mainIf.getFdn());
            Set<Integer> vlans = new HashSet<Integer>();
            Set<Integer> subIfNumSet = new HashSet<Integer>();

            Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRef = mainIf.getKeyRefMos();

            if (!keyRef.containsKey(Interface.class)) {
                continue;
            }
            List<? extends VmfMO> ifmMoList = keyRef.get(Interface.class);
            if (CollectionUtils.isEmpty(ifmMoList)) {
                continue;
            }
            for (VmfMO mo : ifmMoList) {
                Map<Class<? extends VmfMO>, List<? extends VmfMO>> mokeyRef = mo.getKeyRefMos();
                // Sub-interface numbers are only collected when the SAP plans a sub-interface; a
                // subIFNo of -1 leaves subIfNumSet empty, so only VLAN clashes can be reported. A
                // null subIFNo would throw here on intValue().
                if (-1 != sapMainIf.subIFNo.intValue() && mo instanceof Interface) {
                    logger.info("mo is interface.ifname is:" + ((Interface) mo).getIfName());

                    String ifNum = ((Interface) mo).getIfNumber();
                    // A purely numeric ifNumber is used as is; otherwise the number is taken from
                    // the interface name. Names yielding nothing are logged and skipped rather
                    // than failing the whole check.
                    if (ifNum != null && ifNum.matches("\\d+")) {
                        subIfNumSet.add(Integer.valueOf(((Interface) mo).getIfNumber()));
                    } else {
                        String ifNumber = this.getSubIfNumber(((Interface) mo).getIfName());

                        if (ifNumber != null && !ifNumber.isEmpty()) {
                            subIfNumSet.add(Integer.valueOf(ifNumber));
                        } else {
                            logger.error(
                                    "The interface[" + ((Interface) mo).getIfName() + "]' subIfNumber is invalid.");
                        }
                    }
                }
                if (!mokeyRef.containsKey(EthSubIf.class)) {
                    continue;
                }
                List<? extends VmfMO> refMoList = mokeyRef.get(EthSubIf.class);
                if (CollectionUtils.isEmpty(refMoList)) {
                    continue;
                }
                // 收集子接口上已配置的vlan
                for (VmfMO vmfMO : refMoList) {
                    EthSubIf ethSubIf = (EthSubIf) vmfMO;
                    Integer iDot1q = ethSubIf.getVlanTypeVid();
                    if (null != iDot1q) {
                        vlans.add(iDot1q);
                    }

                    String dot1qBitmapToDb = ethSubIf.getDot1qBitMapValue();
                    if (null != dot1qBitmapToDb) {
                        // The bitmap string is expanded into individual VLAN ids, so a
                        // sub-interface carrying a VLAN range blocks every VLAN in it, not only
                        // the single vlan-type id.
                        List<Integer> dot1qBitmapToDbList = InterfaceUtil.parseSlot(dot1qBitmapToDb);
                        vlans.addAll(dot1qBitmapToDbList);
                    }
                }
            }
            QAsnSAP sap = fdnSapMap.get(mainIf.getFdn());
            QAsnSAPCheck sapCheck = new QAsnSAPCheck();
            sapCheck.ctpKey = sap.ctpKey;

            // The loop walks the requested VLAN list of this SAP; checkSAPForVLAN only mapped SAPs
            // whose poLinkProtocol.poEthCtp.poEthVlan.vlanIDList is non-null, so these
            // dereferences hold for every main interface reached here.
            for (int index = 0; index < sap.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList.size(); index++) {
                Integer vlan = Integer.valueOf(sap.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList.get(index).toString());
                // The sub-interface number test is made per VLAN, so when the number clashes every
                // requested VLAN is reported under ETHCTP.ID and the VLAN clash check is never
                // reached for that SAP.
                if (!CollectionUtils.isEmpty(subIfNumSet) && null != sap.subIFNo && subIfNumSet.contains(sap.subIFNo)) {
                    QAsnSinglePropertyReturn proRe = new QAsnSinglePropertyReturn();
                    proRe.checkValue.valueType = 2;
                    proRe.checkValue.poIntValue = vlan;
                    proRe.propertyName = StringUtil.globalByte("ETHCTP.ID");
                    // 子接口号已存在
                    proRe.retCode = 570425493;
                    sapCheck.lstCheckCtpProperty.add(proRe);
                } else if (vlans.contains(vlan)) {
                    QAsnSinglePropertyReturn proRe = new QAsnSinglePropertyReturn();
                    proRe.checkValue.valueType = 2;
                    proRe.checkValue.poIntValue = vlan;
                    proRe.propertyName = StringUtil.globalByte("ETHCTP.VLANID");
                    // Vlan已被其他子接口配置
                    proRe.retCode = 1090598306;
                    sapCheck.lstCheckCtpProperty.add(proRe);
                } else {
                    logger.info("no crash");
                }
            }

            // Only SAPs with at least one clash are added, so an empty checkResult after the loop
            // means no conflict.
            if (!sapCheck.lstCheckCtpProperty.isEmpty()) {
                checkResult.add(sapCheck);
            }
        }
    }

    /**
     * 校验接口是否已存在或本次创建了对应的子接口VLAN，否则记录VLAN不匹配错误。
     * 存在接口扩展点时不做校验。
     */
    public void verifyIfmVlan(List<Interface> interfaces, Object context) throws VMFException {
        // 扩展点逻辑
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInterfaceUtilExtPoint.class);
        // When an interface extension point is registered, VLAN verification is left to it and
        // nothing is checked here.
        if (null != interfaceUtilExtPoint) {
            // 若扩展点存在，跳出
            return;
        }

        IApplyDifference appDiff = (IApplyDifference) FrameExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IApplyDifference.class);
        // Verification is skipped when the apply-difference extension exists but does not allow
        // deleting Ethernet sub-interfaces.
        if (null != appDiff && !appDiff.isEthSubIfSupportDelete()) {
            return;
        }

        // 1、组装查询参数
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        List<EthSubIf> ethSubIfs = new ArrayList<EthSubIf>();
        // key:devId_vrId_ifName
        Map<String, Interface> ifNameMap = new HashMap<String, Interface>();

        for (Interface ifm : interfaces) {
            if (null != ifm && null != ifm.getIfName() && !ifm.getIfName().isEmpty()) {
                int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifm.getIfName());
                // Only interfaces of these three type codes, derived from the interface name, are
                // verified.
                if (65559 != ifType && 65636 != ifType && 65570 != ifType) {
                    // 只校验特定类型的接口
                    continue;
                }

                // 已关联EthSubIf的接口跳过
                List<EthSubIf> keyRefMos = ifm.getKeyRefMos(EthSubIf.class);
                // An interface already carrying an EthSubIf reference has its VLAN in hand and
                // needs no lookup.
                if (!CollectionUtils.isEmpty(keyRefMos)) {
                    continue;
                }

                // The key joins devID, vrID and ifName with underscores; the same format is built
                // for context creates and database rows so the three sets can be compared.
                String ifNameKey = ifm.getDevID() + "_" + ifm.getVrID() + "_" + ifm.getIfName();
                ifNameMap.put(ifNameKey, ifm);

                EthSubIf ethSubIf = new EthSubIf();
                ethSubIf.setDevID(ifm.getDevID());
                ethSubIf.setVrID(ifm.getVrID());
                ethSubIf.setIfName(ifm.getIfName());
                ethSubIfs.add(ethSubIf);
            }
        }
        if (ifNameMap.isEmpty() || CollectionUtils.isEmpty(ethSubIfs)) {
            return;
        }

        // 2、获取本次事务中的子接口
        IMOChangeRecord<EthSubIf> ethSubIfChangeRecord = (((Context) context).getChangeRecord(EthSubIf.class));
        Set<EthSubIf> ethSubIfCreates = ethSubIfChangeRecord.getCreates();
        Set<String> createEthSubIfFromContext = new HashSet<String>();

        for (EthSubIf ethSubIfTemp : ethSubIfCreates) {
            // Creates missing any key part cannot form a comparable key and are skipped.
            if (null == ethSubIfTemp || null == ethSubIfTemp.getDevID() || null == ethSubIfTemp.getVrID()
                    || null == ethSubIfTemp.getIfName()) {
                continue;
            }
            String ethSubIfKey = ethSubIfTemp.getDevID() + "_" + ethSubIfTemp.getVrID() + "_"
                    + ethSubIfTemp.getIfName();
            createEthSubIfFromContext.add(ethSubIfKey);
        }

        // 3.查询接口下已存在的vlan
        String[] fieldNames = new String[2];
        fieldNames[0] = "devID";
        fieldNames[1] = "ifName";
        Set<String> ifVlanExist = new HashSet<String>();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // The query matches only devID and ifName, but the resulting key also includes vrID, so a
        // row under another VR does not count as existing.
        Collection<EthSubIf> ifVlans = dao.queryByFields(EthSubIf.class, fieldNames, ethSubIfs, true);
        if (!CollectionUtils.isEmpty(ifVlans)) {
            for (EthSubIf ifVlan : ifVlans) {
                String ifVlanKey = ifVlan.getDevID() + "_" + ifVlan.getVrID() + "_" + ifVlan.getIfName();
                ifVlanExist.add(ifVlanKey);
            }
        }
        Iterator<Map.Entry<String, Interface>> iter = ifNameMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Interface> entry = iter.next();
            // An interface is flagged with a VLAN mismatch only when its sub-interface VLAN exists
            // neither in the database nor among this transaction's creates.
            if (!ifVlanExist.contains(entry.getKey()) && !createEthSubIfFromContext.contains(entry.getKey())
                    && context instanceof Context) {
                ((Context) context).addMoOperResult(entry.getValue(),
                        ErrorCode.EML_NEIF_ERROR_VLAN_MISMATCH.intValue());
            }
        }
    }

    /**
     * 构建vlanID和子接口以及主接口的对应关系
     *
     */
    private static class VlanSapEntry {
        private int vlanId;
        private String subIfName;
        private QAsnSAP asnSap;

        public VlanSapEntry(int vlanId, String subIfName, QAsnSAP asnSap) {
            this.vlanId = vlanId;
            this.subIfName = subIfName;
            this.asnSap = asnSap;
        }

        public int getVlanId() {
            return vlanId;
        }

        public String getSubIfName() {
            return subIfName;
        }

        public QAsnSAP getAsnSap() {
            return asnSap;
        }
    }

    /**
     * 解析Sap的vlan对主接口的关系
     *
     */
    private Map<String, Set<VlanSapEntry>> parseSapVlan(QAsnSAPList sapList) {
        Map<String, Set<VlanSapEntry>> fdnVlanMap = new HashMap<String, Set<VlanSapEntry>>();
        QAsnSAP sap;
        QAsnLinkProtocol asnLinkProtocol;
        QAsnEthCtp asnEthCtp;
        QAsnTermination asnTermination;
        QAsnEthVlan asnEthVlan;
        int type;
        int termType;

        for (Object sapObj : sapList) {
            sap = (QAsnSAP) sapObj;
            String fdn = StringUtil.globalString(sap.mainPortFdn);

            // Only SAPs planning a positive sub-interface number on a known main port and device
            // are mapped.
            if (null == sap.subIFNo || sap.subIFNo <= 0 || StringUtil.isEmpty(fdn) || -1 == sap.ctpKey.neID) {
                continue;
            }

            asnLinkProtocol = sap.poLinkProtocol;
            // Only link protocol type 1 carries an Ethernet CTP that is parsed below.
            if (null == asnLinkProtocol || 1 != asnLinkProtocol.type) {
                continue;
            }

            asnEthCtp = asnLinkProtocol.poEthCtp;
            if (null == asnEthCtp) {
                continue;
            }

            Interface mainIf = interfaceFdnParser.getIndexMo(fdn);

            // The FDN must resolve to a main interface, since the sub-interface name is built from
            // it; for example main name GE0/0/1 with subIFNo 5 gives GE0/0/1.5.
            if (mainIf == null || !InterfaceUtil.isMainInterface(mainIf.getIfName())) {
                continue;
            }

            String subIfName = mainIf.getIfName() + "." + sap.subIFNo;
            if (!fdnVlanMap.containsKey(fdn)) {
                fdnVlanMap.put(fdn, new HashSet<VlanSapEntry>());
            }
            Set<VlanSapEntry> vlanIdSet = fdnVlanMap.get(fdn);

            type = asnEthCtp.ethCtpType;
            // Type 1 carries a plain VLAN list; type 2 carries a termination whose dot1q (1) or
            // QinQ stacking (3) sections each list VLAN bounds. Other types add no VLANs but still
            // leave an empty set for the FDN.
            if (1 == type) {
                // VLAN-type类型
                asnEthVlan = asnEthCtp.poEthVlan;
                QAsnTinyIntList asnVlanList = asnEthVlan.vlanIDList;
                for (Object vlanObj : asnVlanList) {
                    Integer vlan = (Integer) vlanObj;
                    // VlanSapEntry does not override equals or hashCode, so the set keeps
                    // duplicate VLAN ids as separate entries.
                    vlanIdSet.add(new VlanSapEntry(vlan, subIfName, sap));
                }
            } else if (2 == type) {
                // Termination-type类型
                asnTermination = asnEthCtp.poTerm;
                termType = asnTermination.type;
                if (1 == termType) {
                    // Dot1q-type
                    QAsnDot1qTermination asnDot1qTerm = asnTermination.poDot1qTermination;
                    QAsnVlanIDSectionList asnVlanIdSetionList = asnDot1qTerm.vlanIDList;
                    for (Object asnObj : asnVlanIdSetionList) {
                        QAsnVlanIDSection asnVlanIdSection = (QAsnVlanIDSection) asnObj;
                        QAsnTinyIntList asnVlanList = asnVlanIdSection.vlanBound;
                        for (Object vlanObj : asnVlanList) {
                            Integer vlan = (Integer) vlanObj;
                            vlanIdSet.add(new VlanSapEntry(vlan, subIfName, sap));
                        }
                    }
                }

                if (3 == termType) {
                    // Stacking-Type
                    QAsnStacking asnStacking = asnTermination.poQinQStacking;
                    QAsnVlanIDSectionList asnVlanIdSetionList = asnStacking.vlanIDList;
                    for (Object asnObj : asnVlanIdSetionList) {
                        QAsnVlanIDSection asnVlanIdSection = (QAsnVlanIDSection) asnObj;
                        QAsnTinyIntList asnVlanList = asnVlanIdSection.vlanBound;
                        for (Object vlanObj : asnVlanList) {
                            Integer vlan = (Integer) vlanObj;
                            vlanIdSet.add(new VlanSapEntry(vlan, subIfName, sap));
                        }
                    }
                }
            }
        }

        return fdnVlanMap;
    }

    /**
     * 获取主接口的所有子接口的vlan信息
     *
     * @param ifMo 主接口Mo
     * @return vlan和子接口的对应关系 key:vlanId value:子接口
     */
    private Map<Integer, EthSubIf> getVlanByMainIf(Interface ifMo) {
        if (null == ifMo) {
            return Collections.emptyMap();
        }

        Interface mainIfMo = new Interface();
        mainIfMo.setDevID(ifMo.getDevID());
        mainIfMo.setVrID(ifMo.getVrID());
        mainIfMo.setIfName(ifMo.getIfName());

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                InterfaceDao.class);
        Map<Integer, EthSubIf> vlanSubIfMap = new HashMap<Integer, EthSubIf>();
        Collection<Interface> ethSubIfMos;
        try {
            ethSubIfMos = dao.querySubIfByMainIf(Collections.singletonList(mainIfMo));
            List<EthSubIf> ethSubIfIndexList = new LinkedList<EthSubIf>();
            for (Interface ethSubIfMo : ethSubIfMos) {
                EthSubIf ethSubIf = new EthSubIf();
                ethSubIf.setDevID(ethSubIfMo.getDevID());
                ethSubIf.setVrID(ethSubIfMo.getVrID());
                ethSubIf.setIfName(ethSubIfMo.getIfName());
                ethSubIfIndexList.add(ethSubIf);
            }
            Collection<EthSubIf> ethSubIfs = dao.queryByKey(EthSubIf.class, ethSubIfIndexList, true);

            // 此接口下的所有vlan及子接口的对应关系
            for (EthSubIf ethSubIf : ethSubIfs) {
                Integer vlanId = ethSubIf.getVlanTypeVid();
                // A positive vlan-type id wins; only sub-interfaces without one fall back to their
                // flow dot1q ranges.
                if (null != vlanId && vlanId > 0) {
                    vlanSubIfMap.put(vlanId, ethSubIf);
                } else {
                    // 支持flow_dot1q中的vlan
                    Collection<FlowDot1q> flowDot1qs = ethSubIf.getFlowDot1qs();
                    if (CollectionUtils.isEmpty(flowDot1qs)) {
                        continue;
                    }

                    for (FlowDot1q flowDot1q : flowDot1qs) {
                        int vlanIdBegin = flowDot1q.getVlanIdBgn();
                        int vlanIdEnd = flowDot1q.getVlanIdEnd();
                        // Each range is expanded inclusively, e.g. begin 10 and end 12 map VLANs
                        // 10, 11 and 12; non-positive ids are dropped. When two sub-interfaces
                        // claim one VLAN, the later one replaces the earlier in the map.
                        for (int i = vlanIdBegin; i <= vlanIdEnd; i++) {
                            if (i > 0) {
                                vlanSubIfMap.put(i, ethSubIf);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Exception check vlan", e);
        }
        return vlanSubIfMap;
    }

}
