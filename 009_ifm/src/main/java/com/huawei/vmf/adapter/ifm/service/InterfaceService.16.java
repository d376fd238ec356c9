package com.huawei.vmf.adapter.ifm.service;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkMemberIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.common.SerialId;
import com.huawei.vmf.adapter.ifm.common.TrunkSerialId;
import com.huawei.vmf.extendpoint.framework.IApplyDifference;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService {
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();

    private static class VlanSapEntry {
        private int vlanId;
        private String subIfName;
        private QAsnSAP asnSap;

        /**
         * constructor
         * @param vlanId vlan id
         * @param subIfName sub if name
         * @param asnSap asn sap
         */
        public VlanSapEntry(int vlanId, String subIfName, QAsnSAP asnSap) {
            this.vlanId = vlanId;
            this.subIfName = subIfName;
            this.asnSap = asnSap;
        }

        /**
         * get vlan id
         * @return int
         */
        public int getVlanId() {
            return vlanId;
        }

        /**
         * get sub if name
         * @return string
         */
        public String getSubIfName() {
            return subIfName;
        }

        /**
         * get asn sap
         * @return asn sap
         */
        public QAsnSAP getAsnSap() {
            return asnSap;
        }
    }

    /**
     * Returns the SAPs whose VLAN is already used by a different sub-interface of the same main
     * interface. It returns an empty collection for an empty list, and only conflicting SAPs are
     * returned.
     */
    public Collection<QAsnSAP> checkSubIfVlanConflict(QAsnSAPList sapList, Object context) {
        if (CollectionUtils.isEmpty(sapList)) {
            return Collections.emptyList();
        }

        /*
         * 入参sap中的vlan按接口fdn分组，与该接口下已有子接口的vlan(vlanId----EthSubIf)逐个比较：
         * vlan不存在则认为一致；vlan存在但子接口名称不一致，则该sap冲突
         */

        Map<String, Set<VlanSapEntry>> fdnVlanMap = parseSapVlan(sapList);

        // A set is used so a SAP is reported only once.
        Set<QAsnSAP> errorSap = new HashSet<>();
        for (Map.Entry<String, Set<VlanSapEntry>> entry : fdnVlanMap.entrySet()) {
            String ifFdn = entry.getKey();
            Set<VlanSapEntry> vlanSapSet = entry.getValue();

            // A main interface with no VLANs parsed from the SAPs cannot conflict, so it is
            // skipped.
            if (CollectionUtils.isEmpty(vlanSapSet)) {
                continue;
            }

            Interface ifMo = interfaceFdnParser.getIndexMo(ifFdn);
            // If the FDN does not resolve to an interface, no stored VLANs can be compared and
            // none of its SAPs are flagged.
            if (null == ifMo) {
                continue;
            }
            Map<Integer, EthSubIf> nmVlanSubIfMap = this.getVlanByMainIf(ifMo);
            for (VlanSapEntry vlanSapEntry : vlanSapSet) {
                int vlanId = vlanSapEntry.getVlanId();
                if (nmVlanSubIfMap.containsKey(vlanId)) {
                    EthSubIf ethSubIf = nmVlanSubIfMap.get(vlanId);
                    String ethSubIfName = ethSubIf.getIfName();
                    // The same VLAN on the sub-interface with the same name is the existing
                    // configuration and not a conflict; a stored sub-interface with an empty name
                    // always counts as a conflict.
                    if (!org.springframework.util.StringUtils.isEmpty(ethSubIfName)
                        && ethSubIfName.equals(vlanSapEntry.getSubIfName())) {
                        continue;
                    }

                    QAsnSAP errSap = vlanSapEntry.getAsnSap();
                    errorSap.add(errSap);
                }
            }
        }

        return errorSap;
    }

    /**
     * Keeps the stored main IPv4 addresses in step with the creates, modifies and deletes of L3VPN
     * interfaces during an incremental sync. It does nothing unless it is given a Context.
     */
    public void l3vpnIfIncrSyncPreProcess(Object contextObj) {
        if (!(contextObj instanceof Context)) {
            return;
        }
        Context context = (Context) contextObj;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        // The IPv4 address changes are gathered as DB change records next to the L3VPN interface
        // changes of the same context.
        IMOChangeRecord<Ipv4Address> ipv4Changed = context.addDBChangeRecord(Ipv4Address.class);
        IMOChangeRecord<L3vpnIf> l3vpnIfChanged = context.getChangeRecord(L3vpnIf.class);
        Set<L3vpnIf> modifiedL3vpnIfSet = l3vpnIfChanged.getModifies();
        Set<L3vpnIf> newL3vpnIfSet = l3vpnIfChanged.getCreates();
        Set<L3vpnIf> deletedL3vpnIfSet = l3vpnIfChanged.getDeletes();
        Interface ifMoIndex = new Interface();
        // 新增的情况
        if (!CollectionUtils.isEmpty(newL3vpnIfSet)) {
            for (L3vpnIf l3vpnIf : newL3vpnIfSet) {
                ifMoIndex.setDevID(l3vpnIf.getDevID());
                ifMoIndex.setVrID(l3vpnIf.getVrID());
                ifMoIndex.setIfName(l3vpnIf.getIfName());
                String ipv4Addr = l3vpnIf.getVrfIfIpv4Addr();
                Ipv4Address ipAddr = new Ipv4Address();
                ipAddr.setDevID(l3vpnIf.getDevID());
                ipAddr.setVrID(l3vpnIf.getVrID());
                ipAddr.setIfName(l3vpnIf.getIfName());
                ipAddr.setIpAddr(l3vpnIf.getVrfIfIpv4Addr());
                ipAddr.setSubnetMask(l3vpnIf.getVrfIfSubnetMask());
                ipAddr.setNetAddr(
                    IpAddressUtil.getNetAddress(l3vpnIf.getVrfIfIpv4Addr(), l3vpnIf.getVrfIfSubnetMask()));
                ipAddr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);
                // If the query throws, the failure is only logged and the list stays null, so this
                // interface is handled as if nothing were stored.
                Collection<Ipv4Address> ipv4Addrs = null;
                try {
                    ipv4Addrs = dao.queryByFields(Ipv4Address.class, new String[] {"devID", "vrID",
                        "ifName", "addrType"}, Collections.singleton(ipAddr), false);
                } catch (VMFException e) {
                    logger.error("query the ipv4Address fail", e);
                }

                // An empty address on a new L3VPN interface is taken to mean that no main address
                // should exist, so any stored one is deleted and no create is recorded.
                if (org.springframework.util.StringUtils.isEmpty(ipv4Addr)) {
                    if (!CollectionUtils.isEmpty(ipv4Addrs)) {
                        ipv4Changed.addDelete(ipv4Addrs);
                    }
                    continue;
                }

                // A create is recorded only when no main address is stored yet, so an existing
                // entry is never duplicated or overwritten by a new L3VPN interface.
                if (CollectionUtils.isEmpty(ipv4Addrs)) {
                    ipv4Changed.addCreate(ipAddr);
                }
            }
        }

        // 修改的情况
        IApplyDifference appDiff = FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
            IApplyDifference.class);
        if (!CollectionUtils.isEmpty(modifiedL3vpnIfSet)) {
            // The modify branch runs only when no difference extension point is registered, or
            // when the registered one reports that deleting Ethernet sub-interfaces is supported.
            if ((appDiff == null) || (true == appDiff.isEthSubIfSupportDelete())) {
                for (L3vpnIf l3vpnIf : modifiedL3vpnIfSet) {
                    ifMoIndex.setDevID(l3vpnIf.getDevID());
                    ifMoIndex.setVrID(l3vpnIf.getVrID());
                    ifMoIndex.setIfName(l3vpnIf.getIfName());
                    String ipv4Addr = l3vpnIf.getVrfIfIpv4Addr();
                    Ipv4Address ipAddr = new Ipv4Address();
                    ipAddr.setDevID(l3vpnIf.getDevID());
                    ipAddr.setVrID(l3vpnIf.getVrID());
                    ipAddr.setIfName(l3vpnIf.getIfName());
                    ipAddr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);
                    Collection<Ipv4Address> ipv4Addrs = null;
                    try {
                        ipv4Addrs = dao.queryByFields(Ipv4Address.class, new String[] {"devID", "vrID",
                            "ifName", "addrType"}, Collections.singleton(ipAddr), false);
                    } catch (VMFException e) {
                        logger.error("query the ipv4Address fail", e);
                    }
                    // The stored main addresses are always queued for deletion here, even when the
                    // new address is empty, so a modified interface with no address ends up with
                    // no main IPv4 entry; a non-empty address is then recreated below.
                    ipv4Changed.addDelete(ipv4Addrs);
                    if (!org.springframework.util.StringUtils.isEmpty(ipv4Addr)) {
                        ipAddr.setIpAddr(ipv4Addr);
                        if (!org.springframework.util.StringUtils.isEmpty(l3vpnIf.getVrfIfSubnetMask())) {
                            ipAddr.setSubnetMask(l3vpnIf.getVrfIfSubnetMask());
                        } else {
                            if (!CollectionUtils.isEmpty(ipv4Addrs)) {
                                // When the modification carries an address but no mask, the mask
                                // of the first stored main address is reused, so the net address
                                // can still be derived from the old mask.
                                String oldNetMask = ipv4Addrs.stream().findFirst().map(Ipv4Address::getSubnetMask)
                                    .orElse(null);
                                ipAddr.setSubnetMask(oldNetMask);
                            }
                        }
                        // The net address is computed from the address and mask chosen above, so
                        // it always matches the mask actually stored in the create record.
                        ipAddr.setNetAddr(
                            IpAddressUtil.getNetAddress(ipAddr.getIpAddr(), ipAddr.getSubnetMask()));
                        ipv4Changed.addCreate(ipAddr);
                    }
                }
            }
        }
        if (!CollectionUtils.isEmpty(deletedL3vpnIfSet)) {
            for (L3vpnIf l3vpnIf : deletedL3vpnIfSet) {
                ifMoIndex.setDevID(l3vpnIf.getDevID());
                ifMoIndex.setVrID(l3vpnIf.getVrID());
                ifMoIndex.setIfName(l3vpnIf.getIfName());
                Ipv4Address ipAddr = new Ipv4Address();
                ipAddr.setDevID(l3vpnIf.getDevID());
                ipAddr.setVrID(l3vpnIf.getVrID());
                ipAddr.setIfName(l3vpnIf.getIfName());
                ipAddr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);

                Collection<Ipv4Address> ipv4Addrs = null;
                try {
                    ipv4Addrs = dao.queryByFields(Ipv4Address.class, new String[] {"devID", "vrID",
                        "ifName", "addrType"}, Collections.singleton(ipAddr), false);
                } catch (VMFException e) {
                    logger.error("query the ipv4Address fail", e);
                }
                if (!CollectionUtils.isEmpty(ipv4Addrs)) {
                    ipv4Changed.addDelete(ipv4Addrs);
                }
            }
        }

        // The merge and the "ipv4Addresss" property are placed in one try block, so the property
        // is set only when the merge succeeds; a failure is only logged and the sync goes on.
        try {
            dao.merge(Ipv4Address.class, false);
            context.addProperty("ipv4Addresss", ipv4Changed);
        } catch (Exception e) {
            logger.error("update the ipv4Address fail", e);
        }
    }

    public void checkIfmDeployStatus(Collection<Interface> interfaces,
        QAsnSAPList sapInfoList, Object context) {

    }

    /**
     * 将服务激活的处理结果填写到入参sapList中；<br/>
     *
     * @param interfaces ifms to be done
     * @param sapInfoList saplist info
     * @param context context info
     */
    public void encodeIfmResult(Collection<Interface> interfaces, QAsnSAPList sapInfoList,
        Object context) {
        // Nothing is written when either input is empty; sapInfoList must not be null here.
        if (CollectionUtils.isEmpty(interfaces) || sapInfoList.isEmpty()) {
            return;
        }

        // 根据ifm的FDN，获取对应的结果
        Map<String, Interface> mapFdnandInterface = new HashMap<String, Interface>();

        for (Interface mo : interfaces) {
            // If two interfaces share an FDN, the later one wins.
            mapFdnandInterface.put(mo.getFdn(), mo);
        }

        Iterator<QAsnSAP> sapIt = sapInfoList.iterator();
        Interface mo;
        while (sapIt.hasNext()) {
            QAsnSAP sapInfo = sapIt.next();
            String strFdn = StringUtil.globalString(sapInfo.ctpKey.strFDN);
            mo = mapFdnandInterface.get(strFdn);
            if (null == mo) {
                continue;
            }
            sapInfo.poOperResult =
                AsnTranslatorUtil.getQAsnSingleReturn(mo, (IAsnTranslationContext) context);
            // Results of referenced MOs are checked only when the interface itself succeeded, so a
            // failed interface keeps its own result.
            if ((null == sapInfo.poOperResult) || !sapInfo.poOperResult.isSuccess) {
                continue;
            }

            // 引用关系变更的MO失败时，将其结果填写到sap中
            Map<Class<? extends VmfMO>, List<? extends VmfMO>> mapRefMo = mo.getKeyRefMos();
            for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> enty : mapRefMo.entrySet()) {
                List<? extends VmfMO> refMos = enty.getValue();
                for (VmfMO refMo : refMos) {
                    ErrorInfo errorInfo =
                        AsnTranslatorUtil.getMoWithRefOperResult(refMo, ((IAsnTranslationContext) context)
                            .getTransactionContext().getOperResult());

                    // The first failing referenced MO in each list replaces the SAP result; the
                    // break leaves only that inner list, so a failure found in a later class
                    // overwrites an earlier one.
                    if (null != errorInfo) {
                        sapInfo.poOperResult =
                            AsnTranslatorUtil.getQAsnSingleReturn(refMo,
                                (IAsnTranslationContext) context);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Deploys unnumbered-interface changes through a separate nesting context bound to the device
     * of the first interface; all interfaces are assumed to be on that device.
     */
    public void processUnNumIf(Collection<Interface> ifms, Object asnTranslatorContext) {
        if (CollectionUtils.isEmpty(ifms)) {
            return;
        }
        EOperationType operType = ((IAsnTranslationContext) asnTranslatorContext).getOperType();
        NestingContext context = new NestingContext(ifms.iterator().next().getDevID(), true);
        IMOService deployService = new DefaultMOService();
        context.addFeatureMoType(FeatureName.IFM, Interface.class);
        context.addFeatureMoType(FeatureName.IFM, Ipv4Address.class);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        // On deploy, only the stored copies are used, and only those with an unnumbered name are
        // marked as changed.
        if (operType.equals(EOperationType.DEPLOY)) {
            Collection<Interface> ifmsDB = null;
            try {
                ifmsDB = dao.queryByKey(Interface.class, ifms, false);
            } catch (VMFException e) {
                logger.info("Query interface from DB error.", e);
            }
            if (CollectionUtils.isEmpty(ifmsDB)) {
                return;
            }
            for (Interface ifm : ifmsDB) {
                if (null != ifm.getUnNumIfName()) {
                    context.addChangeRecord(Interface.class).addModify(ifm,
                        new PropertyChangeItem("unNumIfName", null, null));
                }
            }
        } else if (operType.equals(EOperationType.MODIFY)) {
            Ipv4Address ipv4 = new Ipv4Address();
            for (Interface inf : ifms) {
                Collection<Ipv4Address> ipv4InDB = null;
                // An unnumbered interface drops its own IPv4 list and its stored addresses are
                // deleted, so only the unnumbered addresses recorded just before remain.
                if (null != inf.getUnNumIfName()) {
                    addCreateIpv4AccordUnNumberIf(context, inf);
                    inf.setIpv4Addresss(null);
                    context.addChangeRecord(Interface.class).addModify(inf,
                        new PropertyChangeItem("unNumIfName", null, null));
                    // One probe object is reused for every query, so each loop sets all of its key
                    // fields again.
                    ipv4.setDevID(inf.getDevID());
                    ipv4.setVrID(inf.getVrID());
                    ipv4.setIfName(inf.getIfName());
                    try {
                        ipv4InDB = dao.queryByKeyNoCheck(Ipv4Address.class, CommonUtil.genList(ipv4), false);
                    } catch (VMFException e) {
                        logger.info("Query ipv4 address from DB error.", e);
                    }
                    if (!CollectionUtils.isEmpty(ipv4InDB)) {
                        context.addDBChangeRecord(Ipv4Address.class).addDelete(ipv4InDB);
                    }
                } else {
                    addCreateIpv4AccordUnNumberIf(context, inf);
                    context.addDBChangeRecord(Interface.class).addModify(inf,
                        new PropertyChangeItem("unNumIfName", null, null));
                }
            }
        }
        // The job is deployed even when the records are empty or the operation type is neither
        // deploy nor modify; a deploy failure is only logged.
        deployService.addDeployJob(context);
        try {
            deployService.deploy();
        } catch (VMFException e) {
            logger.error("deploy unnumberedIf error.", e);
        }
    }

    /**
     * Adds the unnumbered IPv4 addresses of the interface as DB creates.
     * @param context nesting context
     * @param inf interface
     */
    public void addCreateIpv4AccordUnNumberIf(NestingContext context, Interface inf) {
        // Only UNNUMBER addresses become creates; main addresses of the interface are ignored
        // here.
        Collection<Ipv4Address> ipv4s = inf.getIpv4Addresss();

        if (CollectionUtils.isEmpty(ipv4s)) {
            return;
        }
        for (Ipv4Address ip : ipv4s) {
            if (ip.getAddrType().intValue() == Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER.intValue()) {
                context.addDBChangeRecord(Ipv4Address.class).addCreate(ip);
            }
        }
    }

    public boolean isInvalidDeployStatus(Interface iInterface) {
        String subIfSplit = ".";
        // A name without "." counts as invalid at once, before the type is checked.
        int index = iInterface.getIfName().indexOf(subIfSplit);

        if (index < 0) {
            return true;
        }

        // interface type codes treated as having no valid deploy status
        if ((1025 == iInterface.getiQIfType().intValue())
            || (128 == iInterface.getiQIfType().intValue())
            || (2049 == iInterface.getiQIfType().intValue())
            || 3841 == iInterface.getiQIfType().intValue()
            || 65635 == iInterface.getiQIfType().intValue()
            || 2051 == iInterface.getiQIfType().intValue()
            || 2050 == iInterface.getiQIfType().intValue()) {

            return true;
        }

        return false;
    }

    public String setLoopbackForSerial(int devID, String ifName, int loopMode, Object context) {

        // Returns the CPOS or E1 port name that owns the serial interface, or null when the name
        // cannot be parsed or maps to neither class.
        SerialId oSerialId = SerialId.parse(ifName);
        if (null == oSerialId) {
            logger.error("The type of interface is not serial, ifname = " + ifName);
            return null;
        }

        // 获得到E1的编号
        int e1t1Number = oSerialId.getE1Number();
        Interface serialMo = new Interface();
        serialMo.setDevID(devID);
        serialMo.setIfName(ifName);

        String strIfName = "";
        Class clazz = InterfaceUtil.getCposOrE1ClassBySerial(serialMo);
        // Only the CPOS case records the loopback change; the E1 case just returns the port name.
        if (clazz.equals(CposPort.class)) {
            // CPOS
            strIfName = oSerialId.getCpos();
            setE1t1LoopbackforCpos(devID, strIfName, e1t1Number, loopMode, (IAsnTranslationContext) context);
            return strIfName;
        } else if (clazz.equals(E1t1Port.class)) {
            // E1
            strIfName = oSerialId.getE1();
            return strIfName;
        } else {
            logger.error("Invalid interface name, ifName = {}", ifName);
            return null;
        }
    }

    public List<String> setLoopbackForTrunkSerial(int devID, String ifName, int loopMode, Object context) {

        List<String> lstIfName = new ArrayList<String>();

        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
        // The name must map to this interface type code before it is parsed as a trunk serial.
        if (65543 != ifType) {
            logger.error("The type of interface is not trunk-serial, ifname = " + ifName);
            return lstIfName;
        }

        TrunkSerialId trunkSerialId = TrunkSerialId.parse(ifName);
        String cposTrunkName = trunkSerialId.getCposTrunk();

        // 解析出来E1的编号
        int e1t1Number = trunkSerialId.getE1Number();

        List<CposTrunkIf> lstCposTrunk = new ArrayList<CposTrunkIf>();

        CposTrunkIf cposTrunk = new CposTrunkIf();
        cposTrunk.setDevID(devID);
        cposTrunk.setIfName(cposTrunkName);
        lstCposTrunk.add(cposTrunk);

        Collection<CposTrunkIf> lstCposTrunkMember = getCposByCposTrunk(lstCposTrunk);
        if (CollectionUtils.isEmpty(lstCposTrunkMember)) {
            logger.debug("The member of cpos-trunk is empty, cposTrunkName = {}", cposTrunkName);
            return lstIfName;
        }

        for (CposTrunkIf member : lstCposTrunkMember) {
            // If any trunk has no members, the method returns straight away with the names
            // collected so far, and later trunks are not handled.
            if (CollectionUtils.isEmpty(member.getCposTrunkMemberIfs())) {
                logger.debug("The member of cpos-trunk is empty, cposTrunkName = {}", cposTrunkName);
                return lstIfName;
            }

            for (CposTrunkMemberIf cposTrunkMember : member.getCposTrunkMemberIfs()) {
                // Each member name is returned and gets the loopback record with the same E1
                // number.
                lstIfName.add(cposTrunkMember.getMemberIfName());
                setE1t1LoopbackforCpos(devID, cposTrunkMember.getMemberIfName(), e1t1Number, loopMode,
                    (IAsnTranslationContext) context);
            }
        }
        
        return lstIfName;
    }

    /**
     * 设置回环模式的时候，CPOS下所有的E1端口要一起下发
     *
     */
    public void setE1t1LoopbackforCpos(int devID, String ifName, int e1t1Number, int loopMode,
        IAsnTranslationContext context) {

        E1t1 e1t1 = new E1t1();
        e1t1.setDevID(devID);
        e1t1.setVrID(0);
        // The position is the port name with "Cpos" removed, so this relies on CPOS port names
        // having that form.
        e1t1.setPosition(ifName.replace("Cpos", ""));
        e1t1.setE1t1Number((long) e1t1Number);
        e1t1.setLoopBack(loopMode);

        // The E1 and its parent CPOS port are both recorded as modified, so they are sent together
        // in the same transaction.
        IMOChangeRecord<E1t1> recorder = context.getTransactionContext().addChangeRecord(E1t1.class);
        recorder.addModify(e1t1, new PropertyChangeItem("e1t1Number"));
        recorder.addModify(e1t1, new PropertyChangeItem("loopback"));

        CposPort cpos = new CposPort();
        cpos.setDevID(devID);
        cpos.setVrID(0);
        cpos.setPosition(e1t1.getPosition());
        Collection<E1t1> e1t1s = new ArrayList<E1t1>();
        e1t1s.add(e1t1);
        cpos.setE1t1s(e1t1s);

        IMOChangeRecord<CposPort> cposReCorder = context.getTransactionContext().addChangeRecord(CposPort.class);
        cposReCorder.addModify(cpos, new PropertyChangeItem("e1t1s"));
        cposReCorder.addModify(cpos, new PropertyChangeItem("position"));
    }
}
