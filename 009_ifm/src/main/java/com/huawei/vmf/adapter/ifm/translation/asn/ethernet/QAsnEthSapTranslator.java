/*
 * Translates between the ASN service access point message (QAsnSAP) and the Interface model for
 * Ethernet-type interfaces. Decoding first passes the SAP to the generic SAP translator and adds
 * Layer 2 protocol tunnel data. It then sends EVC SAPs to the smart-termination translator, or
 * builds an EthSubIf through the Ethernet CTP translator and links it to the interface as a key
 * reference. Encoding runs the other way: the generic and smart-termination translators fill the
 * SAP, extension points decide whether level and ARP attributes are added, and the first
 * referenced EthSubIf becomes the Ethernet CTP. Both directions share state through the
 * translation context, its "sapAsn" and "isCover" properties and the transaction's change records.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnArp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnL2ProtocolTunnelList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.ethernet.IQAsnEthCtpTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.l3vpn.task.ITaskSpecialAction;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowGroup;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig;
import com.huawei.vmf.adapter.fservice.l2pt.service.IL2ptService;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.ISAPTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnSapTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Each decode or encode call delegates to the three helper translators held in fields; getType
 * lists the interface type codes this translator is offered.
 */
public class QAsnEthSapTranslator implements ISAPTranslator {

    private QAsnEthCtpTranslator ethCtpTranslator = new QAsnEthCtpTranslator();

    private QAsnSmartTerminationTranslator smartTerminationTranslator = new QAsnSmartTerminationTranslator();

    /**
     * Values of sap.poIsEvc: null or NORMAL take the sub-interface path, EVC takes the
     * smart-termination path, and any other value is only logged.
     */
    public final static Integer EVC = 1;

    public static final Integer NORMAL = 0;

    private IAsnTranslator<QAsnSAP, Interface> interfaceTranslator = new QAsnSapTranslator();

    private Logger logger = LoggerFactory.getLogger(QAsnEthSapTranslator.class);

    @Override
    public Interface decode(IAsnTranslationContext context, QAsnSAP sap) throws VMFException {
        // The context's recorded changes are logged before and after the decode, so the log shows
        // what this decode added to the transaction.
        Interface mo = new Interface();
        logger.info("Interface::decode..begin.");
        printContextContent(context.getTransactionContext());
        this.decode(context, sap, mo);
        logger.info("Interface::decode..end.");
        printContextContent(context.getTransactionContext());
        return mo;
    }

    /**
     * For both device-side and database change maps, logs each class key and its changes joined by
     * the platform line separator; a null context logs once and returns.
     */
    private void printContextContent(Context context) {
        if (null == context) {
            logger.info("context == null");
            return;
        }
        Map<Class<?>, IMOChangeRecord> changeRecordMap = context.getAllChanges();
        if (changeRecordMap != null) {
            changeRecordMap.forEach((key, value) -> {
                logger.info("dev class type: {}", key.getName());
                logger.info("dev class data: {}", StringUtils.join(value.getAllChanges(), System.getProperty("line.separator")));
            });
        }
        changeRecordMap = context.getAllDBChanges();
        if (changeRecordMap != null) {
            changeRecordMap.forEach((key, value) -> {
                logger.info("db class type: {}", key.getName());
                logger.info("db class data: {}", StringUtils.join(value.getAllChanges(), System.getProperty("line.separator")));
            });
        }
    }

    @Override
    public void decode(IAsnTranslationContext context, QAsnSAP sap, Interface mo) throws VMFException {
        logger.info("QAsnEthSapTranslator::decode.... OperType={}, Body={}",context.getOperType(),sap);

        // A null SAP or a null model skips all work and only logs.
        if(null != sap && null != mo) {
            interfaceTranslator.decode(sap, mo, context);

            // The raw SAP is stored under "sapAsn" before the undeploy return, so it is present in
            // the context for every operation type.
            context.addProperty("sapAsn", sap);

            if (EOperationType.UNDEPLOY == context.getOperType()) {
                logger.info("QAsnEthSapTranslator::decode..is UNDEPLOY..");
                return;
            }

            // Runs before the CTP null handling below, so it sees the SAP exactly as received.
            decodeL2Protocol(sap, mo, context);

            // Without an Ethernet CTP, decoding goes on only for a delete: the context operation
            // is DELETE or bit 2 of the SAP mask is set (mask 3 gives 2 & 3 = 2, continue; mask 1
            // gives 0, return). Empty holders are then created so later code can read
            // sap.poLinkProtocol.poEthCtp without null checks.
            if (null == sap.poLinkProtocol || null == sap.poLinkProtocol.poEthCtp) {
                // bit 2 of the operation mask marks a deletion
                if (EOperationType.DELETE != context.getOperType()
                        && (null == sap.poOperMask || (2 & sap.poOperMask) <= 0)) {
                    logger.info("QAsnEthSapTranslator::decode..is else..");
                    return;
                }
                if (null == sap.poLinkProtocol) {
                    sap.poLinkProtocol = new QAsnLinkProtocol();
                }
                if (null == sap.poLinkProtocol.poEthCtp) {
                    sap.poLinkProtocol.poEthCtp = new QAsnEthCtp();
                }
            }

            if (null != sap.poIsEvc && !sap.poIsEvc.equals(NORMAL)) {
                if (sap.poIsEvc.equals(EVC)) {
                    smartTerminationTranslator.decode(sap, mo, context);
                    IMOChangeRecord<Interface> recorder = context.getTransactionContext()
                            .addChangeRecord(Interface.class);
                    Set<ServicePoint> spSet = context.getTransactionContext().getChangeRecord(ServicePoint.class)
                            .getAllChanges();
                    // The interface is recorded as modified with an empty property set only when
                    // service points changed in this transaction and the interface is neither
                    // created nor deleted in it.
                    if (null != spSet && !spSet.isEmpty() && !recorder.isCreated(mo) && !recorder.isDeleted(mo)) {
                        Collection<String> pro = new HashSet<>();
                        context.getTransactionContext().addChangeRecord(Interface.class).addModify(mo, pro);
                    }
                } else {
                    logger.info("Trans Eth Sap, has unknown type {}", sap.poIsEvc);
                }
            } else {
                EthSubIf subIfmo = new EthSubIf();
                // The parent interface is read from the context under Interface's class name;
                // without it the sub-interface branch stops here.
                Object obj = context.getProperty(Interface.class.getName());
                if (null == obj) {
                    logger.info("QAsnEthSapTranslator::decode..null == obj..");
                    return;
                }

                Interface ifmo = (Interface) obj;
                // The type code is derived from the parent's name, and only three codes continue;
                // any other type returns without building a sub-interface.
                int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifmo.getIfName());
                if (65559 != type
                        && 65570 != type
                        && 65636 != type) {
                    logger.info("QAsnEthSapTranslator::decode..type is invalid..");
                    return;
                }

                // isCover turns false only when compOperMask has bit 1 set and is not -1: mask 1
                // gives false, mask -1 (every bit set) gives true, and null or 2 give true. The
                // result is stored in the context for later readers.
                boolean isCover = true;
                if (null != sap.poLinkProtocol && null != sap.poLinkProtocol.poCompOperMask &&
                        (sap.poLinkProtocol.poCompOperMask & 1) > 0 && (sap.poLinkProtocol.poCompOperMask != -1)) {
                    isCover = false;
                }
                context.addProperty("isCover", isCover);

                // CTP type 6 skips the Ethernet CTP decode and the sub-interface linking and goes
                // straight to smart termination.
                if (6 != sap.poLinkProtocol.poEthCtp.ethCtpType) {
                    ethCtpTranslator.decode(sap.poLinkProtocol.poEthCtp, subIfmo, context);

                    // With flow groups, the interface references the groups; on create each group
                    // references the sub-interface, otherwise the interface references it
                    // directly. The sub-interface's own group list is then cleared, so the groups
                    // are reached only through these references.
                    if (!CollectionUtils.isEmpty(subIfmo.getFlowGroups())) {
                        mo.addKeyRefMos(subIfmo.getFlowGroups());

                        if (EOperationType.CREATE == context.getOperType()) {
                            Collection<FlowGroup> groups = subIfmo.getFlowGroups();
                            for (FlowGroup group : groups) {
                                group.addKeyRefMo(subIfmo);
                            }
                        } else {
                            mo.addKeyRefMo(subIfmo);
                        }
                        subIfmo.getFlowGroups().clear();
                    } else {
                        mo.addKeyRefMo(subIfmo);
                    }

                    IMOChangeRecord<Interface> recorder = context.getTransactionContext()
                            .addChangeRecord(Interface.class);
                    // A VLAN change is marked only for an interface neither created nor deleted in
                    // this transaction whose VLAN block has a non-null, non-zero operation mask.
                    if (!recorder.isCreated(mo) && !recorder.isDeleted(mo)) {
                        if (null != sap.poLinkProtocol.poEthCtp.poEthVlan) {
                            if (null != sap.poLinkProtocol.poEthCtp.poEthVlan.poOperMask) {
                                if (0 != sap.poLinkProtocol.poEthCtp.poEthVlan.poOperMask) {
                                    ethCtpTranslator.setChanged(mo, subIfmo, context);
                                }
                            }
                        }
                    }
                }
                // Runs on every path that reaches here, including CTP type 6.
                smartTerminationTranslator.decode(sap, mo, context);
                // On create, if no Interface change is recorded yet, an empty-property modify is
                // added so the transaction holds an Interface change for this model.
                if (EOperationType.CREATE.equals(context.getOperType()) && CollectionUtils.isEmpty(
                        context.getTransactionContext().addChangeRecord(Interface.class).getAllChanges())) {
                    logger.info("QAsnEthSapTranslator.addModify");
                    Collection<String> pro = new ArrayList<>();
                    context.getTransactionContext().addChangeRecord(Interface.class).addModify(mo, pro);
                }
            }

        } else {
            logger.info("QAsnEthSapTranslator::decode..is null..");
        }
    }

    @Override
    public QAsnSAP encode(IAsnTranslationContext context, Interface mo) throws VMFException {
        QAsnSAP asn = new QAsnSAP();
        // Defaults are applied first, so fields the encode steps leave alone keep AsnUtil's
        // default values.
        AsnUtil.setDefaultAsnValue(asn);

        this.encode(context, mo, asn);
        return asn;
    }

    /**
     * Adds an "InterfaceL2L3Level" pair from the first key-referenced Interface, but only when it
     * is on the same device and its name equals mo's parent name. Types 1025 and 65635 give "2"
     * for an L2 switch port and "3" otherwise; type 65549 gives "2" only for an L2 VE. Any other
     * type leaves the value empty and nothing is added.
     */
    private void encodePoAttrNVSList(Interface mo, QAsnSAP asn, IAsnTranslationContext context) {
        if (null == mo || CollectionUtils.isEmpty(mo.getKeyRefMos(Interface.class))) {
            return;
        }
        Interface keyIf = mo.getKeyRefMos(Interface.class).iterator().next();
        if (!mo.getDevID().equals(keyIf.getDevID())) {
            return;
        }
        if (null == keyIf.getIfName() || !keyIf.getIfName().equals(mo.getIfParentIfName())) {
            return;
        }

        QAsnNameAndValueString nvAsn = new QAsnNameAndValueString();
        String name = "InterfaceL2L3Level";
        String value = "";
        if (null == keyIf.getiQIfType()) {
            return;
        }
        if (1025 == keyIf.getiQIfType()
                || 65635 == keyIf.getiQIfType()) {
            if(Boolean.TRUE.equals(keyIf.getIsL2SwitchPort())){
                value = "2";
            }else{
                value = "3";
            }
        } else if (65549 == keyIf.getiQIfType()) {
            // a parent that is not an L2 VE is treated as L3
            if(!Interface.VE_TYPE_ENUM.L2_VE.equals(keyIf.getVeType())) {
                value = "3";
            }else {
                value = "2";
            }
        }

        if (!StringUtil.isEmpty(value)) {
            // Name and value are converted with getBytes, that is, in the platform default
            // charset.
            nvAsn.name = name.getBytes();
            nvAsn.value = value.getBytes();

            if (null == asn.poAttrNVSList) {
                asn.poAttrNVSList = new QAsnNVSList();
            }
            asn.poAttrNVSList.add(nvAsn);
        }
    }

    /**
     * Copies the proxy flag of the first key-referenced ArpInterface into poArp.poArpAgent,
     * creating the QAsnArp holder only when needed; no referenced ArpInterface leaves the SAP
     * unchanged.
     */
    private void encodeArpAttr(Interface mo, QAsnSAP asn, IAsnTranslationContext context) throws VMFException {
        if (mo == null || asn == null) {
            return;
        }

        Collection<ArpInterface> dhcpRelayIfCfgs = mo.getKeyRefMos(ArpInterface.class);
        if (CollectionUtils.isEmpty(dhcpRelayIfCfgs)) {
            return;
        }

        ArpInterface dhcpRelayResult = dhcpRelayIfCfgs.iterator().next();
        if (dhcpRelayResult != null) {
            if (null == asn.poArp) {
                asn.poArp = new QAsnArp();
            }
            asn.poArp.poArpAgent = intValue(dhcpRelayResult.getInterProxyEnable());
        }

    }

    /**
     * Maps a tri-state flag to an int: null gives -1, true gives 1, false gives 0.
     */
    private int intValue(Boolean bol) {
        return null == bol ? -1 : (bol ? 1 : 0);
    }

    /**
     * Does nothing unless the InterfaceUtil router check passes and an IL2ptService is registered.
     */
    public void decodeL2Protocol(QAsnSAP sap, Interface mo, IAsnTranslationContext context) throws VMFException {
        if (!InterfaceUtil.isV8Router()) {
            return;
        }
        IL2ptService l2ptService = Activator.getServiceReference(IL2ptService.class);
        if (null == l2ptService) {
            return;
        }

        EOperationType operType = EOperationType.NONE;
        // Bit 1 (create) is checked before bit 2 (delete), so mask 3 gives CREATE; a null SAP or
        // mask leaves NONE.
        if (null != sap && null != sap.poOperMask) {
            if ((1 & sap.poOperMask) > 0) {
                operType = EOperationType.CREATE;
            } else if ((2 & sap.poOperMask) > 0) {
                operType = EOperationType.DELETE;
            }
        }

        // On delete, the service works out the tunnel configurations tied to this interface; they
        // are recorded as database deletes and attached to the interface, and the tunnel list
        // itself is not decoded.
        if (operType.equals(EOperationType.DELETE)) {
            IAsnTranslationContext contexttmp = context;
            Collection<Interface> ifs = new ArrayList<>();
            ifs.add(mo);
            Collection<L2ptIfConfig> l2pts = l2ptService.processSapL2pt(ifs, contexttmp);
            if (l2pts != null && !CollectionUtils.isEmpty(l2pts)) {
                context.getTransactionContext().addDBChangeRecord(L2ptIfConfig.class).addDelete(l2pts);
                mo.addKeyRefMos(l2pts);
            }
            return;
        }

        // For any other operation the SAP's tunnel list, when present, is decoded through the
        // service.
        L2ptIfConfig l2ptmo = new L2ptIfConfig();
        if (sap.polstL2ProtocolTunnel != null) {
            l2ptService.decodeL2ptIfConfig(sap.polstL2ProtocolTunnel, l2ptmo, context);
        }
    }

    @Override
    public void encode(IAsnTranslationContext context, Interface mo, QAsnSAP asn) throws VMFException {
        // The generic SAP translator fills the message first; the steps below add to it.
        interfaceTranslator.encode(mo, asn, context);

        smartTerminationTranslator.encode(mo, asn, context);
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        // Level and ARP attributes are encoded only when the IInterfaceUtilExtPoint extension
        // service is present.
        if (null != interfaceUtilExtPoint) {
            encodePoAttrNVSList(mo, asn, context);
            encodeArpAttr(mo, asn, context);
        }
        if (null == asn.poLinkProtocol) {
            asn.poLinkProtocol = new QAsnLinkProtocol();
        }

        // Type 1 is set before any early return, so every SAP leaving this method carries link
        // protocol type 1.
        asn.poLinkProtocol.type = 1;

        Map<Class<? extends VmfMO>, List<? extends VmfMO>> mapRefMo = mo.getKeyRefMos();
        // Only the first referenced EthSubIf is encoded; an empty list returns early, skipping the
        // L2 protocol and L3VPN result steps.
        if (mapRefMo.containsKey(EthSubIf.class)) {
            List<EthSubIf> subifs = (List<EthSubIf>) mapRefMo.get(EthSubIf.class);
            if (CollectionUtils.isEmpty(subifs)) {
                return;
            }

            EthSubIf subif = subifs.iterator().next();

            Object qAsnEthCtpTranslatorExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnEthCtpTranslatorExtPoint.class);
            // Without the CTP extension point, a sub-interface whose flow type is null or -1 is
            // not encoded, and the method returns early, skipping the later steps as well.
            if (null == qAsnEthCtpTranslatorExtPoint
                    && (null == subif.getFlowType() || -1 == subif.getFlowType())) {
                return;
            }
            if (null == asn.poLinkProtocol) {
                asn.poLinkProtocol = new QAsnLinkProtocol();
            }
            asn.poLinkProtocol.type = 1;
            if (null == asn.poLinkProtocol.poEthCtp) {
                asn.poLinkProtocol.poEthCtp = new QAsnEthCtp();
            }

            ethCtpTranslator.encode(subif, asn.poLinkProtocol.poEthCtp, context);
            // A positive CTP operation mask sets bit 4 in the SAP's own mask.
            setLinkProtocolChange(asn.poLinkProtocol.poEthCtp.poOperMask, asn);
        }

        encodeL2Protocol(context, asn);

        // With the ITaskSpecialAction extension point, any modified L3VPN instance whose result in
        // the transaction carries a non-zero error code marks the SAP as failed; exceptions here
        // are logged and not rethrown.
        try {
            Object itaskSpecialAction = ExtendPointServiceMgr.getInstance()
                    .getExtendPoitService(ITaskSpecialAction.class);
            if (null != itaskSpecialAction) {
                IMOChangeRecord<L3vpnInstance> rcd = context.getTransactionContext()
                        .getChangeRecord(L3vpnInstance.class);
                OperResult operResult1 = context.getTransactionContext().getOperResult();
                for (L3vpnInstance vpn : rcd.getModifies()) {
                    ErrorInfo err = AsnTranslatorUtil.getMoWithRefOperResult(vpn, operResult1);
                    if (null != err && 0 != err.getErrorCode()) {
                        asn.poOperResult.isSuccess = false;
                    }
                }
            }
        } catch (Exception e) {
            this.logger.error(e.getMessage());
        }
    }

    @Override
    public Vector<Integer> getType() {
        Vector<Integer> types = new Vector<>();
        Object qAsnEthCtpTranslatorExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnEthCtpTranslatorExtPoint.class);
        if(null != qAsnEthCtpTranslatorExtPoint) {
            types.add(1025);
            types.add(65549);
        }
        else {
            types.add(1025);
            types.add(65635);
            types.add(65636);
        }
        types.add(65559);
        types.add(65570);

        return types;
    }

    /**
     * Sets bit 4 when the CTP mask is positive: SAP mask null and CTP mask 1 give 4, SAP mask 1
     * gives 5. A null, zero or negative CTP mask leaves the SAP mask unchanged.
     */
    private void setLinkProtocolChange(Integer poOperMask, QAsnSAP asn) {
        if (null != poOperMask && poOperMask > 0) {
            if (null == asn.poOperMask) {
                asn.poOperMask = 0;
            }
            asn.poOperMask |= 4;
        }
    }

    /**
     * Same router and service checks as decoding. The tunnel list is created if absent and filled
     * by the service from an empty L2ptIfConfig; errors are logged and swallowed, so this step
     * never fails the encode.
     */
    private void encodeL2Protocol(IAsnTranslationContext context, QAsnSAP asn) throws VMFException {
        if (!InterfaceUtil.isV8Router()) {
            return;
        }
        try {
            IL2ptService l2ptService = Activator.getServiceReference(IL2ptService.class);
            if (null == l2ptService) {
                return;
            }

            if (asn.polstL2ProtocolTunnel == null) {
                asn.polstL2ProtocolTunnel = new QAsnL2ProtocolTunnelList();
            }

            L2ptIfConfig l2ptmo = new L2ptIfConfig();
            l2ptService.encodeL2ptIfConfig(l2ptmo, asn.polstL2ProtocolTunnel, context);

            logger.info("QAsnEthSapTranslator::polstL2ProtocolTunnel....{}", asn.polstL2ProtocolTunnel.size());
        } catch (Exception e) {
            logger.error(" encodeL2pt error", e.getMessage());
        }
    }
}
