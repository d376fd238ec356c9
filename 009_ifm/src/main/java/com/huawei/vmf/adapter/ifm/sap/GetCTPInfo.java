/*
 * Builds one northbound CTPInfo record for each device interface passed to fillCtpInfo and appends
 * it to the caller's list. Each interface flows through a fixed chain of private helpers, and each
 * helper fills one part of the record. A few parts come from the interface and the objects it
 * references: its address, key, MTU, IPv6 addresses, statistics, L2 protocol tunnels, Ethernet
 * sub-interface and service point. Most other parts are filled with fixed zero or empty values.
 * Two static lookup tables map service-point codes to strings and are refilled at the start of
 * every fillCtpInfo call. A static flag set while the fdn is split is later read when the Ethernet
 * termination is built, so helpers must run in the order fillCtpInfo calls them.
 */
package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.APInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.Address;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.Arp;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.AtmCtp;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.AtmIPoA;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.AtmMapIP;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.AtmPVC;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.AtmPVP;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.BASAttr;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CTPInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CTPQos;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CTPQosPolicy;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CesCtp;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CesLbl;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.ControlSapFlap;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.DLCI;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.DhcpRelay;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.DhcpSnooping;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.Dot1qTermination;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.EthCtp;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.EthCtpTransport;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.EthPri;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.EthVlan;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.FRCtp;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.IPAddress;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.IPV6Address;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.IPV6Config;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.IfIPStatistic;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.L2ProtocolTunnel;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.LinkProtocol;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.LocalCeConf;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.Mac;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.MappingSection;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.MappingTerministation;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.PerformanceStatistic;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.QinQSection;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.QinQTermination;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.SAPL2MultiCastLimit;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.SAPLoopDetectInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.SAPMacLimit;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.SAPMulticastGroup;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.SAPMulticastInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.SingleReturn;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.SmartTerminationInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.Stacking;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.Termination;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.VLANMapping;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.VlanIDSection;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqMapping;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqTerminate;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Instances have no fields of their own; the lookup maps and the main-port flag are static, so
 * every instance and every call shares them.
 */
public class GetCTPInfo {
    private static final String MATCH_TYPE_NONE = "none";

    private static final String MATCH_TYPE_DOT1Q = "dot1q";

    private static final String MATCH_TYPE_QINQ = "qinq";

    private static final String MATCH_TYPE_DEFAULT = "default";

    private static final String MATCH_TYPE_UNTAG = "untag";

    private static final String ACTION_TYPE_NOP = "noaction";

    private static final String ACTION_TYPE_POP_OUTER = "popOuter";

    private static final String ACTION_TYPE_POP_DOUBLE = "popDouble";

    private static final String ACTION_TYPE_PUSH1_LAYER = "push1Layer";

    private static final String ACTION_TYPE_PUSH2_LAYER = "push2Layer";

    private static final String ACTION_TYPE_SWAP = "swap";

    private static final String ACTION_TYPE_1_1_MAP = "map_1_to_1";

    private static final String ACTION_TYPE_1_2_MAP = "map_1_to_2";

    private static final String ACTION_TYPE_2_1_MAP = "map_2_to_1";

    private static final String ACTION_TYPE_2_2_MAP = "map_2_to_2";

    private static final String ACTION_TYPE_MAP_OFFSET_INCREASE = "map_offset_increase";

    private static final String ACTION_TYPE_MAP_OFFSET_DECREASE = "map_offset_decrease";

    /**
     * Flow-type codes compared against EthSubIf.getFlowType() and also written as the Termination
     * type; the codes 2 and 4 are written when QinQ termination or mapping objects are present.
     */
    private static final Integer DOT1Q_TERMINATION = 1;

    private static final Integer QINQ_TERMINATION = 2;

    private static final Integer QINQ_STACKING = 3;

    private static final Integer QINQ_MAPPING = 4;

    /**
     * EthCtp type written for a main port, one whose fdn has no SUBIF part; any termination found
     * later overwrites it with 2.
     */
    private static final Integer QINQ_MAIN_IFM = 99;

    /**
     * Written for each interface by setMainFDNAndSubPort and read by setEthTerm in the same pass;
     * when the fdn splits into neither one nor two parts it is not written, so it keeps the value
     * from the previous interface.
     */
    private static boolean ISMainPort = false;

    /**
     * Filled by beforeFillCtpInfo; a code with no entry yields null from get, so the string fields
     * set from these maps are null for unmapped codes.
     */
    private static final Map<Integer, String> flowTypeMap = new HashMap<>();

    private static final Map<Integer, String> actionTypeMap = new HashMap<>();

    private static final Logger LOGGER = LoggerFactory.getLogger(GetCTPInfo.class);

    /**
     * Refills both lookup tables with put, so repeated calls overwrite the same keys with the same
     * values and the maps never grow past 5 and 12 entries.
     */
    private void beforeFillCtpInfo() {
        flowTypeMap.put(ServicePoint.FLOW_TYPE_ENUM.DEFAULT, MATCH_TYPE_DEFAULT);
        flowTypeMap.put(ServicePoint.FLOW_TYPE_ENUM.DOT1Q, MATCH_TYPE_DOT1Q);
        flowTypeMap.put(ServicePoint.FLOW_TYPE_ENUM.NONE, MATCH_TYPE_NONE);
        flowTypeMap.put(ServicePoint.FLOW_TYPE_ENUM.QINQ, MATCH_TYPE_QINQ);
        flowTypeMap.put(ServicePoint.FLOW_TYPE_ENUM.UNTAG, MATCH_TYPE_UNTAG);

        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.NOACTION, ACTION_TYPE_NOP);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.POP_OUTER, ACTION_TYPE_POP_OUTER);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.POP_DOUBLE, ACTION_TYPE_POP_DOUBLE);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.PUSH1_LAYER, ACTION_TYPE_PUSH1_LAYER);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.PUSH2_LAYER, ACTION_TYPE_PUSH2_LAYER);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.SWAP, ACTION_TYPE_SWAP);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.MAP_1_TO_1, ACTION_TYPE_1_1_MAP);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.MAP_1_TO_2, ACTION_TYPE_1_2_MAP);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.MAP_2_TO_1, ACTION_TYPE_2_1_MAP);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.MAP_2_TO_2, ACTION_TYPE_2_2_MAP);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.MAP_OFFSET_INCREASE, ACTION_TYPE_MAP_OFFSET_INCREASE);
        actionTypeMap.put(ServicePoint.ACTION_TYPE_ENUM.MAP_OFFSET_DECREASE, ACTION_TYPE_MAP_OFFSET_DECREASE);
    }

    /**
     * The caller owns ctpInfoList, which must be non-null and modifiable; one record is appended
     * for each interface, in iteration order.
     */
    public void fillCtpInfo(Collection<Interface> interfaceList, Collection<CTPInfo> ctpInfoList, boolean addKeyRef) {
        Long AutopickSapID = 0L;

        // The maps are filled before the empty check, so they are ready even when no interface is
        // converted.
        beforeFillCtpInfo();

        if (CollectionUtils.isEmpty(interfaceList)) {
            return;
        }

        for (Interface ifInfo : interfaceList) {
            CTPInfo ctpInfo = new CTPInfo();

            Address addrInfo = setCtpAddress(ifInfo);
            ctpInfo.setAddress(addrInfo);

            // AutopickSapID is 0 for every record.
            ctpInfo.setAutopickSapID(AutopickSapID);

            setCtpKey(ctpInfo, ifInfo);

            ctpInfo.setDeployStatus(ifInfo.getDeployStatus());

            ctpInfo.setDescription(ifInfo.getIfDescr());

            ctpInfo.setEnableStatus(ifInfo.getIfAdminStatus());

            // Must run before setCtpLinkProtocol, because it sets ISMainPort, which setEthTerm
            // reads while building the Ethernet part.
            setMainFDNAndSubPort(ctpInfo, ifInfo);

            ctpInfo.setMtu(ifInfo.getIfMtu());
            LOGGER.info("MTU is: {}", ctpInfo.getMtu());

            setAfterVlanList(ctpInfo);

            setArp(ctpInfo);

            ctpInfo.setPoBackupStatus(0);

            setBasInfo(ctpInfo);

            setBeforeVlanList(ctpInfo);

            ctpInfo.setPoBindingRelationDeployStatus(ifInfo.getDeployStatus());

            ctpInfo.setPoBundleIfName(ifInfo.getIfName());

            setControlSapFlap(ctpInfo);

            setDhcpRelay(ctpInfo);

            setDhcpSnooping(ctpInfo);

            ctpInfo.setPoEnableFlow(0);

            ctpInfo.setPoiMultiLeafSingle(0);

            setIpv6Config(ctpInfo, ifInfo);

            setL2MutiCastLimitList(ctpInfo);

            setL2Protocol(ctpInfo, ifInfo);

            // Registers every PVC and PVP of each referenced ATM interface as a key-referenced
            // object on that ATM interface before the link protocol is built.
            List<AtmInterface> atmInterfaces = ifInfo.getKeyRefMos(AtmInterface.class);
            for (AtmInterface atmInterface : atmInterfaces) {
                Collection<AtmPvc> atmPvcs = atmInterface.getAtmPvcs();
                if (!CollectionUtils.isEmpty(atmPvcs)) {
                    for (AtmPvc atmPvc : atmPvcs) {
                        atmInterface.addKeyRefMo(atmPvc);
                    }
                }

                Collection<AtmPvp> atmPvps = atmInterface.getAtmPvps();
                if (!CollectionUtils.isEmpty(atmPvps)) {
                    for (AtmPvp atmPvp : atmPvps) {
                        atmInterface.addKeyRefMo(atmPvp);
                    }
                }
            }
            setCtpLinkProtocol(ctpInfo, ifInfo);

            setLoopDetectInfo(ctpInfo);

            setSAPMac(ctpInfo);

            ctpInfo.setPoNdnsMulticastEnable(0);

            ctpInfo.setPoOperMask(0);

            setOperResult(ctpInfo);

            setPerformanceStatistic(ctpInfo, ifInfo);

            setIfIPStatistic(ctpInfo, ifInfo);

            setCtpQos(ctpInfo);

            ctpInfo.setPoSliceID(ifInfo.getSliceInstanceId());

            // A null operational speed is reported as the string "-1" rather than left empty.
            ctpInfo.setPoSpeed(Optional.ofNullable(ifInfo.getIfOperSpeed()).
                    orElse(new BigInteger("-1")).toString());

            ctpInfo.setPoTcpMSS(0);

            ctpInfo.setPoUserLabel("");

            ctpInfo.setPoVrID(ifInfo.getVrID());

            // A null operational status is reported as -1.
            ctpInfo.setRunningStatus(Optional.ofNullable(ifInfo.getIfOperStatus()).orElse(-1));

            setSapMulticastInfo(ctpInfo);

            // Overrides any subIFNo taken from the fdn whenever a parent name exists.
            // Integer.valueOf throws if the interface number is not numeric. As in setCtpAddress,
            // "--" means no parent here.
            if (validString(ifInfo.getIfParentIfName())) {
                ctpInfo.setSubIFNo(Integer.valueOf(ifInfo.getIfNumber()));
            }

            ctpInfo.setSubPortName(ifInfo.getIfName());

            // The record is already in the list; the EVC flag below is set on the same object, so
            // it still appears in the list.
            ctpInfoList.add(ctpInfo);

            // PoIsEvc is 1 only when the L2 sub-interface flag is Boolean.TRUE; both false and
            // null give 0.
            if (null != ifInfo.getL2SubIfFlag()) {
                if (ifInfo.getL2SubIfFlag().booleanValue()) {
                    ctpInfo.setPoIsEvc(1);
                } else {
                    ctpInfo.setPoIsEvc(0);
                }
            } else {
                ctpInfo.setPoIsEvc(0);
            }
        }
    }

    /**
     * Splits the fdn into main-port fdn and sub-interface number: one part marks a main port, two
     * parts set the number parsed from the second part, and any other count only logs an error and
     * leaves the main-port fdn unset.
     */
    private void setMainFDNAndSubPort(CTPInfo ctpInfo, Interface ifMo) {
        List<String> fdnList = splitFDN(ifMo.getFdn());
        if (fdnList.size() == 1) {
            ctpInfo.setMainPortFdn(fdnList.get(0));
            ISMainPort = true;
        } else if (fdnList.size() == 2) {
            ctpInfo.setMainPortFdn(fdnList.get(0));
            // Integer.parseInt throws NumberFormatException when the text after the SUBIF token is
            // not a plain number.
            ctpInfo.setSubIFNo(Integer.parseInt(fdnList.get(1)));
            ISMainPort = false;
        } else {
            LOGGER.error("interface fdn is empty. " + ifMo.getIfName());
        }
    }

    /**
     * Splits on the exact tokens "SUBIF" or "subif" (mixed case does not match) and drops one
     * separator character on each side of the token. For example, "NE=1,PORT=2,SUBIF=100" splits
     * into "NE=1,PORT=2," and "=100", which become "NE=1,PORT=2" and "100". A null fdn throws.
     */
    private List<String> splitFDN(String fdn) {
        List<String> fdnList = new ArrayList<>();
        String[] tmpStr = fdn.split("SUBIF|subif");
        // String.split discards trailing empty strings, so an fdn that ends with the token yields
        // one part and is kept whole; two or more tokens give three or more parts and an empty
        // list.
        if (0 != tmpStr.length)
            if (tmpStr.length == 2) {
                fdnList.add(tmpStr[0].substring(0, tmpStr[0].length() - 1));
                fdnList.add(tmpStr[1].substring(1, tmpStr[1].length()));
            } else if (tmpStr.length == 1) {
                fdnList.add(fdn);
            }
        return fdnList;
    }

    /**
     * The multicast block always holds one default group and zeroed IGMP, PIM and mask values.
     */
    private void setSapMulticastInfo(CTPInfo ctpInfo) {
        SAPMulticastInfo sapMulticastInfo = new SAPMulticastInfo();
        sapMulticastInfo.setBStaticRouterPort(0);
        sapMulticastInfo.setIgmpState(0);
        sapMulticastInfo.setIgmpVersion(0);

        List<SAPMulticastGroup> multiCastGroupList = new ArrayList<>();
        SAPMulticastGroup multiCastGroup = new SAPMulticastGroup();
        multiCastGroupList.add(multiCastGroup);
        sapMulticastInfo.setMultiCastGroupList(multiCastGroupList);
        sapMulticastInfo.setPim(0);
        sapMulticastInfo.setPoOperMask(0);

        ctpInfo.setSapMulticastInfo(sapMulticastInfo);
    }

    private void setCtpQos(CTPInfo ctpInfo) {
        CTPQos poQos = new CTPQos();
        ctpInfo.setPoQos(poQos);
    }

    /**
     * The statistic mode is copied only when non-null, so a null mode leaves the
     * PerformanceStatistic default in place.
     */
    private void setPerformanceStatistic(CTPInfo ctpInfo, Interface ifInfo) {
        PerformanceStatistic ifStatic = new PerformanceStatistic();
        ifStatic.setStatisticEnable(ifInfo.getIfStatiEnable());
        if (null != ifInfo.getStatMode()) {
            ifStatic.setStatisticMode(ifInfo.getStatMode());
        }
        ctpInfo.setPoPerformanceStatistic(ifStatic);
    }

    private void setOperResult(CTPInfo ctpInfo) {
        SingleReturn poResult = new SingleReturn();
        poResult.setIsSuccess(true);
        poResult.setReason("");
        poResult.setRetCode(0);

        ctpInfo.setPoOperResult(poResult);
    }

    private void setSAPMac(CTPInfo ctpInfo) {
        Mac ifMac = new Mac();

        List<SAPMacLimit> macList = new ArrayList<>();
        SAPMacLimit macLimit = new SAPMacLimit();
        macLimit.maximum = 0;
        macLimit.rate = 0;

        ifMac.setPoMacLimitList(macList);

        ctpInfo.setPoMac(ifMac);
    }

    private void setLoopDetectInfo(CTPInfo ctpInfo) {
        SAPLoopDetectInfo sapLoopDetectInfo = new SAPLoopDetectInfo();
        sapLoopDetectInfo.iBlockPriority = 0;
        sapLoopDetectInfo.poOperMask = 0;
        ctpInfo.setPoLoopDetectInfo(sapLoopDetectInfo);
    }

    /**
     * The interface type is derived from the interface name alone; the ATM block is built only
     * when that type equals 65537, while the AP list, CES, Ethernet and FR blocks are built for
     * every interface and the protocol type is always 0.
     */
    private void setCtpLinkProtocol(CTPInfo ctpInfo, Interface ifInfo) {
        LinkProtocol linkProtocol = new LinkProtocol();

        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifInfo.getIfName());

        setLinkAPList(linkProtocol);

        if (type == 65537) {
            setLinkAtmCtp(linkProtocol, ifInfo);
        }

        setLinkCesCtp(linkProtocol);

        linkProtocol.setPoCompOperMask(0);

        setLinkEthCtp(linkProtocol, ifInfo);

        setLinkFRCtp(linkProtocol);

        linkProtocol.setType(0);

        ctpInfo.setPoLinkProtocol(linkProtocol);
    }

    /**
     * Adds one tunnel entry per L2ptIfConfig, copying protocol and action; with no configs the
     * tunnel list on the record is not set at all.
     */
    private void setL2Protocol(CTPInfo ctpInfo, Interface ifInfo) {
        List<L2ptIfConfig> l2pts = ifInfo.getKeyRefMos(L2ptIfConfig.class);
        if (!CollectionUtils.isEmpty(l2pts)) {
            String logInfo = "protocol: ";
            List<L2ProtocolTunnel> l2ptlist = new ArrayList<>();
            for (L2ptIfConfig l2pt : l2pts) {
                L2ProtocolTunnel l2ProtocolTunnel = new L2ProtocolTunnel();
                l2ProtocolTunnel.setProtocol(l2pt.getProtocolType());
                l2ProtocolTunnel.setActionType(l2pt.getAction());
                l2ptlist.add(l2ProtocolTunnel);
                // Collects protocol names for the log line, each followed by a comma, for example
                // "protocol: stp,lacp,".
                logInfo = logInfo + l2pt.getProtocolType() + ",";
            }
            ctpInfo.setPoL2ProtocolTunnelList(l2ptlist);
            LOGGER.info("query l2pts devID:{}, ifName:{}, size:{} " + logInfo, ifInfo.getDevID(), ifInfo.getIfName(),
                    Integer.valueOf(l2pts.size()));
        }
    }

    /**
     * The FR block always holds a single DLCI 0 with an empty-mask map address; nothing is read
     * from the interface.
     */
    private void setLinkFRCtp(LinkProtocol linkProtocol) {
        FRCtp poFRCtp = new FRCtp();

        List<DLCI> dlciList = new ArrayList<>();
        DLCI dlci = new DLCI();
        dlci.setDlci(0);

        IPAddress mapIP = new IPAddress();
        mapIP.setIsMaster(0);
        mapIP.setMask("");
        mapIP.setPoOperType(0);
        dlci.setMapIP(mapIP);

        dlci.setPoOperMask(0);
        dlciList.add(dlci);

        poFRCtp.setDlciList(dlciList);

        poFRCtp.setPoOperMask(0);

        poFRCtp.setType(0);

        linkProtocol.setPoFRCtp(poFRCtp);
    }

    /**
     * The Ethernet type starts at 1 here; setEthTerm may replace it with 99 for a main port or 2
     * for any termination, so setting it must stay before that call.
     */
    private void setLinkEthCtp(LinkProtocol linkProtocol, Interface ifMo) {
        EthCtp poEthCtp = new EthCtp();
        poEthCtp.setEthCtpType(1);
        poEthCtp.setPo8021pPri(0);
        poEthCtp.setPoBgpCost("");
        poEthCtp.setPoDirectRouteTrackPw(0);
        poEthCtp.setPoDRCostDeg("");
        poEthCtp.setPoDRCostDly(0);
        poEthCtp.setPoDRTrackPwCostDeg("");

        // Sets the VLAN list only when a sub-interface VID exists; otherwise poEthVlan is left
        // unset.
        setEthVlan(poEthCtp, ifMo);

        LocalCeConf poLocalCe = new LocalCeConf();
        poLocalCe.setPoCeIPAddress("");
        poLocalCe.setPoCeMacAddress("");
        poLocalCe.setPoMacBroadcast(0);
        poLocalCe.setPoOperMask(0);
        poEthCtp.setPoLocalCe(poLocalCe);

        poEthCtp.setPoOperMask(0);

        EthPri poOperPri = new EthPri();
        poOperPri.setPoOperMask(0);
        poOperPri.setPoPriEthType(0);

        // The priority list always holds the single value 0.
        List<Integer> priIDList = new ArrayList<>();
        priIDList.add(Integer.valueOf(0));
        poOperPri.setPriIDList(priIDList);
        poOperPri.setPriType(0);

        poEthCtp.setPoOperPri(poOperPri);

        SmartTerminationInfo poSmartTermination = new SmartTerminationInfo();
        setSmartTerminationInfo(poSmartTermination, ifMo);
        poEthCtp.setPoSmartTermination(poSmartTermination);

        setEthTerm(poEthCtp, ifMo);

        poEthCtp.setPoTrackL2Enable(0);

        UniResID poTrackL2UniFDN = new UniResID();
        poEthCtp.setPoTrackL2UniFDN(poTrackL2UniFDN);

        UniResID poTrackL2VpnFDN = new UniResID();
        poEthCtp.setPoTrackL2VpnFDN(poTrackL2VpnFDN);

        poEthCtp.setPoTrackPw(0);

        List<EthCtpTransport> poTransport = new ArrayList<>();
        poEthCtp.setPoTransport(poTransport);

        linkProtocol.setPoEthCtp(poEthCtp);
    }

    /**
     * Builds the termination from the first EthSubIf referenced by the interface. The checks run
     * in a fixed order: dot1q or stacking from the first FlowDot1q, then QinQ termination, then
     * QinQ mapping. Each match sets Termination type and ethCtpType 2, so when several are present
     * the last match decides the type, while the earlier sections remain on poTerm.
     */
    private void setEthTerm(EthCtp poEthCtp, Interface ifMo) {
        if (ISMainPort) {
            LOGGER.info("this interface is main port" + ifMo.getIfName());
            poEthCtp.setEthCtpType(QINQ_MAIN_IFM);
        }

        Termination poTerm = new Termination();

        // With no key-referenced objects the method returns before setPoTerm, so poTerm keeps
        // whatever EthCtp held before, while the main-port type set above stays.
        if (null == ifMo.getKeyRefMos()) {
            return;
        }
        if (ifMo.getKeyRefMos().containsKey(EthSubIf.class)) {
            EthSubIf ethSubMo = ifMo.getKeyRefMos(EthSubIf.class).get(0);
            if (null == ethSubMo) {
                return;
            }
            Collection<FlowDot1q> flowDot1qs = ethSubMo.getFlowDot1qs();
            if (!CollectionUtils.isEmpty(flowDot1qs)) {
                FlowDot1q dot1q = flowDot1qs.iterator().next();
                // Only flow types 1 and 3 are used from the FlowDot1q; any other flow type ignores
                // it.
                if (DOT1Q_TERMINATION.equals(ethSubMo.getFlowType())) {

                    Dot1qTermination dot1qTermination = new Dot1qTermination();

                    VlanIDSection vlanid = new VlanIDSection();
                    List<Integer> list = new ArrayList<>();
                    // The VLAN bound list carries only the end VLAN of the first FlowDot1q, as a
                    // single-element section.
                    list.add(dot1q.getVlanIdEnd());
                    vlanid.setVlanBound(list);
                    List<VlanIDSection> vlanids = new ArrayList<>();
                    vlanids.add(vlanid);
                    dot1qTermination.setVlanIDList(vlanids);

                    poEthCtp.setEthCtpType(2);
                    poTerm.setType(DOT1Q_TERMINATION);
                    poTerm.setPoDot1qTermination(dot1qTermination);

                } else if (QINQ_STACKING.equals(ethSubMo.getFlowType())) {

                    Stacking stack = new Stacking();

                    VlanIDSection vlanid = new VlanIDSection();
                    List<Integer> list = new ArrayList<>();
                    list.add(dot1q.getVlanIdEnd());
                    vlanid.setVlanBound(list);
                    List<VlanIDSection> vlanids = new ArrayList<>();
                    vlanids.add(vlanid);
                    stack.setVlanIDList(vlanids);

                    poEthCtp.setEthCtpType(2);
                    poTerm.setType(QINQ_STACKING);
                    poTerm.setPoQinQStacking(stack);

                }
            }
            Collection<QinqTerminate> qinqTerminates = ethSubMo.getQinqTerminates();
            if (!CollectionUtils.isEmpty(qinqTerminates)) {
                QinqTerminate qinq = qinqTerminates.iterator().next();

                QinQTermination qinQTermination = new QinQTermination();

                List<QinQSection> qinQSections = new ArrayList<>();

                QinQSection qinQSection = new QinQSection();
                List<Integer> svlans = new ArrayList<>();
                List<Integer> cvlanBound = new ArrayList<>();
                // Only the first QinqTerminate is used: its starting PE VLAN becomes the S-VLAN
                // and its ending CE VLAN becomes the single C-VLAN bound.
                svlans.add(qinq.getPeVlanIdBgn());
                cvlanBound.add(qinq.getCeVlanIdEnd());
                qinQSection.setCVlanBound(cvlanBound);
                qinQSection.setSVlanID(svlans);
                qinQSections.add(qinQSection);

                qinQTermination.setQinqSectionList(qinQSections);

                poEthCtp.setEthCtpType(2);
                poTerm.setType(QINQ_TERMINATION);
                poTerm.setPoQinQTermination(qinQTermination);
            }

            Collection<QinqMapping> qinqMappings = ethSubMo.getQinqMappings();
            if (!CollectionUtils.isEmpty(qinqMappings)) {
                QinqMapping qinq = qinqMappings.iterator().next();

                MappingTerministation mapTer = new MappingTerministation();

                MappingSection mapSection = new MappingSection();
                // Only the first QinqMapping is used, mapping its VLAN ID to its mapping VID in
                // one section.
                mapSection.setPoicVlanID(qinq.getVlanId());
                mapSection.setPoiMapCVlanID(qinq.getMappingVid());

                List<MappingSection> map = new ArrayList<>();
                map.add(mapSection);
                mapTer.setMappingList(map);

                poEthCtp.setEthCtpType(2);
                poTerm.setType(QINQ_MAPPING);
                poTerm.setPoMappingTermination(mapTer);
            }
        }
        // Reached for main ports without an EthSubIf too, in which case an empty Termination is
        // set.
        poEthCtp.setPoTerm(poTerm);
    }

    /**
     * Uses the first EthSubIf only and copies its single VID; a null VID or a missing
     * sub-interface leaves poEthVlan unset.
     */
    private void setEthVlan(EthCtp poEthCtp, Interface ifMo) {

        if (null == ifMo.getKeyRefMos()) {
            return;
        }
        if (ifMo.getKeyRefMos().containsKey(EthSubIf.class)) {
            EthSubIf ethSubMo = ifMo.getKeyRefMos(EthSubIf.class).get(0);
            if (null != ethSubMo && null != ethSubMo.getVlanTypeVid()) {
                EthVlan poEthVlan = new EthVlan();
                List<Integer> vlanIDList = new ArrayList<>();
                vlanIDList.add(ethSubMo.getVlanTypeVid());
                poEthVlan.setVlanIDList(vlanIDList);

                poEthCtp.setPoEthVlan(poEthVlan);
            }
        }

    }

    /**
     * Uses the first referenced ServicePoint; the match type comes from flowTypeMap, so
     * beforeFillCtpInfo must have run before this or the match type is null.
     */
    private void setSmartTerminationInfo(SmartTerminationInfo poSmartTermination, Interface ifMo) {

        if (null == ifMo.getKeyRefMos()) {
            return;
        }

        if (ifMo.getKeyRefMos().containsKey(ServicePoint.class)) {
            ServicePoint spMo = ifMo.getKeyRefMos(ServicePoint.class).get(0);
            if (null != spMo) {
                poSmartTermination.setMatchType(flowTypeMap.get(spMo.getFlowType()));
                LOGGER.info("MatchType: " + poSmartTermination.getMatchType());
                poSmartTermination.setPoOperMask(0);

                List<VLANMapping> vlanMappingList = new ArrayList<>();
                // The list is attached before it is filled; setVlanMapping adds to the same list
                // object, so the entries appear on poSmartTermination.
                poSmartTermination.setVlanMappingList(vlanMappingList);

                setVlanMapping(vlanMappingList, spMo);
            }
        }
    }

    /**
     * Chooses entries by flow type: DOT1Q gives one entry matching the dot1q VID list, QINQ gives
     * one entry per FlowQinq, and any other flow type gives one entry with only the action and
     * rewrite VLANs and no match VLAN.
     */
    private void setVlanMapping(List<VLANMapping> vlanMappingList, ServicePoint spMo) {
        if (spMo.getFlowType().equals(ServicePoint.FLOW_TYPE_ENUM.DOT1Q)) {
            VLANMapping vlanMapping = new VLANMapping();
            vlanMapping.setActionType(actionTypeMap.get(spMo.getActionType()));

            QinQSection matchVlan = new QinQSection();
            List<Integer> cVlanBound = new ArrayList<>();
            LOGGER.info("servicepoint dot1QVid is :{}", spMo.getDot1qVids());
            // An invalid VID string becomes "", which nmVlan2DigitVlan turns into an empty list;
            // otherwise the converted 4096-wide value is expanded into individual VLAN numbers.
            cVlanBound.addAll(nmVlan2DigitVlan(BitMapUtil
                    .convertToNmsValue(convertValidString(spMo.getDot1qVids()), 4096)));
            if (0 != cVlanBound.size()) {
                LOGGER.info("cvlanBound is:" + cVlanBound.get(0));
            }

            matchVlan.setCVlanBound(cVlanBound);
            // The dot1q match carries only C-VLANs; the other match fields are explicitly null.
            matchVlan.setSVlanID(null);
            matchVlan.setPoOperMask(null);
            matchVlan.setVlanGroup(null);
            matchVlan.setAction(null);
            matchVlan.setOperFields(null);

            vlanMapping.setMatchVlan(matchVlan);
            vlanMapping.setPoOperMask(0);

            QinQSection porewriteVlan = new QinQSection();
            setRewriteVlan(porewriteVlan, spMo);
            vlanMapping.setPorewriteVlan(porewriteVlan);

            vlanMappingList.add(vlanMapping);
        } else if (spMo.getFlowType().equals(ServicePoint.FLOW_TYPE_ENUM.QINQ)) {
            Collection<ServicePoint.FlowQinq> flowQinqs = spMo.getFlowQinqs();
            // A null FlowQinq collection adds no entry, so the mapping list stays empty for that
            // service point.
            if (null != flowQinqs) {
                for (ServicePoint.FlowQinq flowqinq : flowQinqs) {

                    VLANMapping vlanMapping = new VLANMapping();
                    vlanMapping.setActionType(actionTypeMap.get(spMo.getActionType()));

                    QinQSection matchVlan = new QinQSection();
                    // The S-VLAN is set only when the PE VLAN is neither null nor -1; otherwise
                    // SVlanID keeps its QinQSection default.
                    if (validInteger(flowqinq.getPeVlanId())) {
                        List<Integer> svlanIds = new ArrayList<>();
                        svlanIds.add(flowqinq.getPeVlanId());
                        matchVlan.setSVlanID(svlanIds);
                    }
                    if (validString(flowqinq.getCeVids())) {
                        List<Integer> cVlanBound = new ArrayList<>();
                        cVlanBound.addAll(nmVlan2DigitVlan(BitMapUtil
                                .convertToNmsValue(convertValidString(flowqinq.getCeVids()), 4096)));
                        matchVlan.setCVlanBound(cVlanBound);
                    }

                    vlanMapping.setMatchVlan(matchVlan);
                    vlanMapping.setPoOperMask(0);

                    QinQSection porewriteVlan = new QinQSection();
                    setRewriteVlan(porewriteVlan, spMo);
                    vlanMapping.setPorewriteVlan(porewriteVlan);

                    vlanMappingList.add(vlanMapping);
                }
            }
        } else {

            VLANMapping vlanMapping = new VLANMapping();
            vlanMapping.setActionType(actionTypeMap.get(spMo.getActionType()));

            QinQSection porewriteVlan = new QinQSection();
            setRewriteVlan(porewriteVlan, spMo);

            vlanMapping.setPoOperMask(0);
            vlanMapping.setPorewriteVlan(porewriteVlan);
            vlanMappingList.add(vlanMapping);
        }

    }

    /**
     * Null and -1 both count as "no value".
     */
    private static boolean validInteger(final Integer val) {
        if (val == null || (-1) == val) {
            return false;
        }
        return true;
    }


    /**
     * Expands a comma-separated list of single VLANs and ranges into every VLAN number it covers;
     * for example "10-12,20" gives [10, 11, 12, 20]. Empty items are skipped, so "" gives an empty
     * list. With an empty start, as in "-3", the start stays 0 and is not added, and 1, 2 and 3
     * are added. A reversed range such as "12-10" adds only 12. Non-numeric parts throw
     * NumberFormatException, and a null argument throws.
     */
    public static List<Integer> nmVlan2DigitVlan(String nmVlan) {
        List<Integer> vlans = new ArrayList<>();
        String[] strVlanBounds = nmVlan.split(",");

        for (String strVlanBound : strVlanBounds) {
            String[] vlanBoundArr = strVlanBound.split("-");

            int startVlan = 0;
            if (vlanBoundArr.length > 0 && vlanBoundArr[0].trim().length() > 0) {
                startVlan = Integer.parseInt(vlanBoundArr[0].trim());
                vlans.add(Integer.valueOf(startVlan));
            }
            if (vlanBoundArr.length > 1 && vlanBoundArr[1].trim().length() > 0) {
                int endVlan = Integer.parseInt(vlanBoundArr[1].trim());
                // Starts from startVlan and adds i + 1, so the start, already added above, is not
                // repeated and the end is included.
                for (int i = startVlan; i < endVlan; i++) {
                    vlans.add(Integer.valueOf(i + 1));
                }
            }
        }
        return vlans;
    }

    /**
     * Maps any invalid value (null, empty or "--") to "" so callers can parse it without a null
     * check.
     */
    private static String convertValidString(final String val) {
        if (validString(val)) {
            return val;
        }
        return "";
    }

    /**
     * The literal "--" is treated like an empty value, the same marker setCtpAddress checks for a
     * missing parent interface.
     */
    private static boolean validString(final String val) {
        if (val == null || val.isEmpty() || "--".equals(val)) {
            return false;
        }
        return true;
    }

    /**
     * For the two offset actions only the S-VLAN list is set, carrying the offset value; for every
     * other action the inner VLAN fills the C-VLAN bound and the outer VLAN fills the S-VLAN. Null
     * or -1 values become empty lists.
     */
    private void setRewriteVlan(QinQSection porewriteVlan, ServicePoint spMo) {
        if (!ServicePoint.ACTION_TYPE_ENUM.MAP_OFFSET_DECREASE.equals(spMo.getActionType())
                && !ServicePoint.ACTION_TYPE_ENUM.MAP_OFFSET_INCREASE.equals(spMo.getActionType())) {
            porewriteVlan.setCVlanBound(List2QAsn(spMo.getInnerVlanId()));
            porewriteVlan.setOperFields(null);
            porewriteVlan.setSVlanID(List2QAsn(spMo.getOuterVlanId()));
            porewriteVlan.setVlanGroup(null);
        } else {
            porewriteVlan.setSVlanID(
                    List2QAsn(spMo.getOffsetValue()));
        }
        porewriteVlan.setPoOperMask(Integer.valueOf(0));
    }

    /**
     * Wraps one VLAN value in a list; null or -1 gives an empty list, never null.
     */
    private List<Integer> List2QAsn(Integer poVlan) {
        List<Integer> vlanList = new ArrayList<>();
        if (null == poVlan || -1 == poVlan.intValue()) {
            return vlanList;
        }
        vlanList.add(poVlan);
        return vlanList;
    }

    /**
     * Copies each integer into a new QAsnTinyIntList; null or an empty list gives null rather than
     * an empty QAsnTinyIntList.
     */
    private QAsnTinyIntList TinyIntList2QAsn(List<Integer> poCVlanBound) {
        if (CollectionUtils.isEmpty(poCVlanBound)) {
            return null;
        }
        QAsnTinyIntList asn = new QAsnTinyIntList();
        for (Integer integer : poCVlanBound) {
            asn.add(integer);
        }
        return asn;
    }

    /**
     * The CES block holds fixed zero values with a single time slot 0.
     */
    private void setLinkCesCtp(LinkProtocol linkProtocol) {
        CesCtp cesCtp = new CesCtp();

        CesLbl cesLbl = new CesLbl();
        cesLbl.setChannelSetID(0);
        cesLbl.setHighPath(0);
        cesLbl.setLowPath(0);
        cesLbl.setPoOperMask(0);

        List<Integer> timeSlotList = new ArrayList<>();
        timeSlotList.add(Integer.valueOf(0));
        cesLbl.setTimeSlotList(timeSlotList);

        cesCtp.setCesLbl(cesLbl);

        cesCtp.setPoOperMask(0);

        cesCtp.setPoPortLevel(0);

        cesCtp.setPoPriority(0);

        cesCtp.setSrcGemIndex(0);

        cesCtp.setSrcOntID(0);

        cesCtp.setTdmVclType(0);

        linkProtocol.setPoCesCtp(cesCtp);
    }

    /**
     * The ATM block is built entirely from fixed values: one PVC with VPI and VCI 0, one
     * empty-address map entry and empty QoS policies, plus an empty PVP list.
     */
    private void setLinkAtmCtp(LinkProtocol linkProtocol, Interface ifInfo) {
        AtmCtp atmCtp = new AtmCtp();

        atmCtp.setPoOperMask(0);

        List<AtmPVC> atmPVCList = new ArrayList<>();
        AtmPVC atmPVC = new AtmPVC();

        atmPVC.setEncapsulation(0);

        AtmIPoA atmIpoa = new AtmIPoA();
        atmIpoa.setBroadcast(false);
        atmIpoa.setInarp(false);
        atmIpoa.setInterval(0);

        List<AtmMapIP> atmMapIpList = new ArrayList<>();
        AtmMapIP atmMapIp = new AtmMapIP();
        IPAddress ipAddr = new IPAddress();
        ipAddr.setAddress("");
        ipAddr.setIsMaster(0);
        ipAddr.setMask("");
        ipAddr.setPoOperType(0);
        atmMapIp.setAddress(ipAddr);
        atmMapIp.setBroadcast(false);
        atmMapIp.setPoOperMask(0);
        atmMapIpList.add(atmMapIp);
        atmIpoa.setMapIPList(atmMapIpList);

        atmIpoa.setPoOperMask(0);
        atmPVC.setPoIpoA(atmIpoa);

        atmPVC.setPoOperMask(0);

        atmPVC.setPoPriority(0);

        CTPQosPolicy ctpQosEgress = new CTPQosPolicy();
        atmPVC.setPoQosPolicyEgress(ctpQosEgress);

        CTPQosPolicy ctpQosIngress = new CTPQosPolicy();
        atmPVC.setPoQosPolicyIngress(ctpQosIngress);

        atmPVC.setVci(0);

        atmPVC.setVpi(0);

        atmPVCList.add(atmPVC);
        atmCtp.setPoPVCList(atmPVCList);

        List<AtmPVP> atmPVPList = new ArrayList<>();
        atmCtp.setPoPVPList(atmPVPList);

        atmCtp.setType(0);

        linkProtocol.setPoAtmCtp(atmCtp);
    }

    /**
     * The AP list always holds one entry with empty names and a zero mask.
     */
    private void setLinkAPList(LinkProtocol linkProtocol) {
        List<APInfo> apList = new ArrayList<>();

        APInfo apInfo = new APInfo();
        apInfo.setPoCompOperMask(0);
        apInfo.setPoMasterInfName("");
        apInfo.setRemoteAPInfName("");
        apInfo.setRemoteAPName("");
        apList.add(apInfo);

        linkProtocol.setPoAPList(apList);
    }

    private void setL2MutiCastLimitList(CTPInfo ctpInfo) {
        List<SAPL2MultiCastLimit> poL2MutiCastLimitList = new ArrayList<>();

        SAPL2MultiCastLimit l2multiCastLimit = new SAPL2MultiCastLimit();
        l2multiCastLimit.setMaxEntry(0);
        l2multiCastLimit.setPoOperMask(0);
        poL2MutiCastLimitList.add(l2multiCastLimit);

        ctpInfo.setPoL2MutiCastLimitList(poL2MutiCastLimitList);
    }

    /**
     * Copies address, prefix length and scope type from each interface IPv6 address; with none, an
     * empty list is still set, and the enable and status flags are always 0.
     */
    private void setIpv6Config(CTPInfo ctpInfo, Interface ifInfo) {
        IPV6Config ipv6Config = new IPV6Config();

        List<IPV6Address> ipv6AddressList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(ifInfo.getIpv6Addresss())) {
            for (Ipv6Address ipv6 : ifInfo.getIpv6Addresss()) {
                IPV6Address ipv6Address = new IPV6Address();

                ipv6Address.setAddress(ipv6.getIpAddr());
                ipv6Address.setAddressStatus(0);
                ipv6Address.setAnycastFlag(0);
                ipv6Address.setPoOperMask(0);
                ipv6Address.setPoOperType(0);
                ipv6Address.setPrefixLength(ipv6.getAddrPrefixLen());
                ipv6Address.setScopeType(ipv6.getAddrType6());

                ipv6AddressList.add(ipv6Address);
            }
        }
        ipv6Config.setIpv6AddrestList(ipv6AddressList);

        ipv6Config.setIpv6Enable(0);
        ipv6Config.setIpv6RunningStatus(0);
        ipv6Config.setPoOperMask(0);
        ipv6Config.setPoOperMode(0);

        ctpInfo.setPoIpv6(ipv6Config);
    }

    private void setDhcpSnooping(CTPInfo ctpInfo) {
        DhcpSnooping poDhcpSnooping = new DhcpSnooping();
        ctpInfo.setPoDhcpSnooping(poDhcpSnooping);
    }

    private void setDhcpRelay(CTPInfo ctpInfo) {
        DhcpRelay poDhcpRelay = new DhcpRelay();
        ctpInfo.setPoDhcpRelay(poDhcpRelay);
    }

    private void setControlSapFlap(CTPInfo ctpInfo) {
        ControlSapFlap poControlSapFlap = new ControlSapFlap();
        ctpInfo.setPoControlSapFlap(poControlSapFlap);
    }

    private void setBeforeVlanList(CTPInfo ctpInfo) {
        List<Integer> poBeforeVlanList = new ArrayList<>();

        ctpInfo.setPoBeforeVlanList(poBeforeVlanList);
    }

    private void setBasInfo(CTPInfo ctpInfo) {
        BASAttr poBasInfo = new BASAttr();
        ctpInfo.setPoBasInfo(poBasInfo);
    }

    private void setArp(CTPInfo ctpInfo) {
        Arp poArp = new Arp();
        ctpInfo.setPoArp(poArp);
    }

    private void setAfterVlanList(CTPInfo ctpInfo) {
        List<Integer> poAfterVlanList = new ArrayList<>();
        ctpInfo.setPoAfterVlanList(poAfterVlanList);
    }

    /**
     * The key identifies the record by device ID and the full interface fdn, with the MOC fixed to
     * "PP".
     */
    private void setCtpKey(CTPInfo ctpInfo, Interface ifInfo) {
        UniResID ctpKey = new UniResID();
        ctpKey.neID = ifInfo.getDevID();
        ctpKey.strFDN = ifInfo.getFdn();
        ctpKey.strMOC = "PP";
        ctpInfo.setCtpKey(ctpKey);
    }

    /**
     * A null interface IP gives an Address with no address list set; otherwise the list holds that
     * single IP.
     */
    private Address setCtpAddress(Interface ifInfo) {
        Address addrInfo = new Address();
        if (null == ifInfo.getIfIpAddr()) {
            return addrInfo;
        }
        IPAddress ipAddr = new IPAddress();

        ipAddr.setAddress(ifInfo.getIfIpAddr());

        // IsMaster is set to 0 only for an interface with a real parent name; otherwise it keeps
        // the IPAddress default.
        if (ifInfo.getIfParentIfName() != null && !"--".equals(ifInfo.getIfParentIfName())) {
            ipAddr.setIsMaster(0);
        }

        List<IPAddress> addrList = new ArrayList<>();
        addrList.add(ipAddr);

        addrInfo.setAddrList(addrList);

        return addrInfo;
    }

    /**
     * Like setPerformanceStatistic, the mode is copied only when non-null, while the enable value
     * is always copied.
     */
    private void setIfIPStatistic(CTPInfo ctpInfo, Interface ifIPInfo) {
        IfIPStatistic ifIPStatic = new IfIPStatistic();
        ifIPStatic.setIfIpStatiEnable(ifIPInfo.getIfIpStatiEnable());
        if (null != ifIPInfo.getIfIpStatiMode()) {
            ifIPStatic.setIfIpStatiMode(ifIPInfo.getIfIpStatiMode());
        }
        ctpInfo.setPoIfIPStatistic(ifIPStatic);
    }
}
