package com.huawei.vmf.adapter.l3vpn.common;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.clientsdk.JsonUtil;
import com.huawei.bsp.roa.util.clientsdk.RestClientUtil;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArpItemList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrList;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.l3vpn.common.IUtility;
import com.huawei.vmf.adapter.extendpoint.l3vpn.translation.asn.IQAsnRoutingInstanceTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.qos.service.IQosService;
import com.huawei.vmf.adapter.framework.capability.CapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.dao.IRelationMeta;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.IDBLinkageHandler;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.arp.service.IArpService;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.cpudefend.model.SecArpCarValue;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.service.IDhcpService;
import com.huawei.vmf.adapter.fservice.dhcpv6.model.DhcpV6RelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcpv6.service.IDhcpv6Service;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnFeature;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnVmtnlBind;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VrfUpePeer;
import com.huawei.vmf.adapter.fservice.mcast.model.BsrAfsSiteCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.DgmpIfCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.DgmpQingStGRPCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.DgmpSiteCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.DgmpStGRPCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.McastAfsEnable;
import com.huawei.vmf.adapter.fservice.mcast.model.PimAfsIfCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.PimAfsSiteCfg;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.nd.model.NdIfTable;
import com.huawei.vmf.adapter.fservice.nvo3.model.Nvo3Vni2Vrf;
import com.huawei.vmf.adapter.fservice.pwe3.model.ServiceInterface;
import com.huawei.vmf.adapter.fservice.rbs.model.RbpInterface;
import com.huawei.vmf.adapter.fservice.rbs.model.RbsProfile;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeer;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrf;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrfAF;
import com.huawei.vmf.adapter.fservice.route.model.DrDegradeDelay;
import com.huawei.vmf.adapter.fservice.route.model.DrIfCost;
import com.huawei.vmf.adapter.fservice.route.model.DrTrackPw;
import com.huawei.vmf.adapter.fservice.route.model.DrVlinkVpn;
import com.huawei.vmf.adapter.fservice.route.model.IsSite;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.fservice.segripv6.model.EndDt4Opcode;
import com.huawei.vmf.adapter.fservice.segripv6.model.Srv6Locator;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.task.DeployVpnPeerTask;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Holds no per-call state: every field is static and final, and each instance method works only on
 * its arguments, on services fetched from Activator or the extension-point manager, and on
 * Contexts passed in or created locally, so the single INSTANCE can be shared by all callers.
 */
public class Utility {
    /**
     * Shared instance used by callers and by queryBindSap; the private constructor keeps it the
     * only one this class builds.
     */
    public static final Utility INSTANCE = new Utility();

    /**
     * appName value that widens the gathering: Nvo3Vni2Vrf rows are queued only under it, and
     * addRefMulticastMo uses its per-main-MO multicast grouping only under it.
     */
    private static final String NEMGR_VMF = "nemgr_vmf";

    /**
     * Second appName value checked: under it querySapByL3vpn skips the NdIfTable query and
     * attachment, and the private getAllMosByVpnKeys calls addRefMulticastMo for it as it does for
     * NEMGR_VMF.
     */
    private static final String NEMGR_WEBTRANS = "nemgr_webtrans";

    /**
     * Name of the JVM system property; it is read with System.getProperty at every check, so a
     * change made at run time takes effect on the next call.
     */
    private static final String APP_NAME = "appName";

    /**
     * Relative path that queryUserCfg POSTs its JSON query to; it is handed unchanged to
     * RestClientUtil.invokeMethod.
     */
    private static final String MC_GET_USER_CFGS = "/rest/MCService/v1/usercfg/quaryUserCfg";

    /**
     * JSON body keys of the user-config query; queryUserCfg puts exactly these three into the
     * request map.
     */
    private static final String BODY_PARA_STRSUBSYSTEMNAME = "strSubSystemName";

    private static final String BODY_PARA_STRITEMNAME = "strItemName";

    private static final String BODY_PARA_STRITEMVAL = "strItemVal";

    /**
     * Sent as the Content-Type header by getRestfulResponse so the raw body is read as UTF-8 JSON.
     */
    private static final String MEDIA_TYPE_JSON = "application/json;charset=UTF-8";

    private static final String CONTENT_TYPE_HEADER = "Content-Type";

    private static final Logger logger = RunLogger.getLogger(Utility.class);

    public static final int NESERVICE_AUTOPICKSAPID = 1;

    private Utility() {

    }

    /**
     * 复制接口的关键字段和ipv4地址
     * 
     * @param ifMo
     * @return
     */
    public static Interface cloneInterfaceKeysAndIP(Interface ifMo) {
        // The copy carries only devID, vrID, ifName and deployStatus plus the IPv4 list, so when
        // addInterfaceToTempContextForDeploy records it as a modify listing only ipv4Addresss,
        // nothing else of the interface is part of that change.
        Interface ret = new Interface();
        ret.setDevID(ifMo.getDevID());
        ret.setVrID(ifMo.getVrID());
        ret.setIfName(ifMo.getIfName());
        ret.setDeployStatus(ifMo.getDeployStatus());
        // A new empty list is set first, so the addresses are added into a list owned by the copy
        // rather than into whatever list object the source holds.
        ret.setIpv4Addresss(new ArrayList<Ipv4Address>());
        ret.addIpv4Addresss(ifMo.getIpv4Addresss());
        return ret;
    }
    
    /**
     * 复制接口的关键字段和ipv6地址
     * 
     * @param ifMo
     * @return
     */
    public static Interface cloneInterfaceKeysAndIPv6(Interface ifMo) {
        // IPv6 counterpart of cloneInterfaceKeysAndIP: the same key fields and deploy status, with
        // only the IPv6 address list filled.
        Interface ret = new Interface();
        ret.setDevID(ifMo.getDevID());
        ret.setVrID(ifMo.getVrID());
        ret.setIfName(ifMo.getIfName());
        ret.setDeployStatus(ifMo.getDeployStatus());
        // As in the IPv4 copy, the list set here belongs to the copy;
        // addInterfaceToTempContextForDeploy later appends further IPv6 addresses to lists of
        // queued copies with addAll.
        ret.setIpv6Addresss(new ArrayList<Ipv6Address>());
        ret.addIpv6Addresss(ifMo.getIpv6Addresss());
        return ret;
    }

    /**
     * Resolves the adapter capability for the MO's device and feature name, throwing
     * INTERNAL_ERROR when the capability manager is not registered or returns no capability;
     * getMoCapInfo is the variant that logs and returns null instead.
     */
    public static CapabilityInfo getCapabilityInfo(VmfMO mo) throws VMFException {

        ICapabilityInfoMgr capabilityInfoMgr = getCapabilityInfoMgr();
        if (capabilityInfoMgr == null) {
            throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "getCapabilityInfoMgr() == null");
        }
        CapabilityInfo capabilityInfo = null;
        FeatureAdapterInfo featureAdapterInfo = null;

        logger.info("getDevID is" + mo.getDevID());
        logger.info("getFeatureName is" + mo.getFeatureName());

        // The lookup key is built only from devID and featureName, so MOs of different types in
        // the same feature on one device produce the same key.
        featureAdapterInfo = new FeatureAdapterInfo(mo.getDevID(), mo.getFeatureName());

        try {
            capabilityInfo = capabilityInfoMgr.getAdapterService(featureAdapterInfo);
            if (capabilityInfo == null) {
                throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "getCapabilityInfo failed "
                        + mo.getFeatureName() + " deviceId" + mo.getDevID());
            }
        } catch (com.huawei.vmf.common.exception.VMFException e) {
            // Exceptions of the common VMFException type raised by the manager are rethrown
            // wrapped in this adapter's VMFException, so callers deal with one exception type.
            throw new VMFException(e);
        }
        return capabilityInfo;
    }

    public static ICapabilityInfoMgr getCapabilityInfoMgr() {
        return Activator.getService(ICapabilityInfoMgr.class);
    }

    /**
     * Lenient variant: a missing manager or a missing capability is logged and yields null, while
     * exceptions from getAdapterService propagate in the common VMFException type; callers must
     * check the result for null.
     */
    public static CapabilityInfo getMoCapInfo(VmfMO mo) throws com.huawei.vmf.common.exception.VMFException {
        CapabilityInfo capabilityInfo;
        FeatureAdapterInfo featureAdapterInfo;
        ICapabilityInfoMgr service = Activator.getService(ICapabilityInfoMgr.class);
        if (service == null) {
            logger.error("get ICapabilityInfoMgr service failed");
            return null;
        }

        featureAdapterInfo = new FeatureAdapterInfo(mo.getDevID(), mo.getFeatureName());

        capabilityInfo = service.getAdapterService(featureAdapterInfo);
        if (capabilityInfo == null) {
            logger.error("getCapabilityInfo failed , devID = {}, feature = {}", mo.getDevID(), mo.getFeatureName());
        }
        return capabilityInfo;
    }

    /**
     * Rolls back in-memory deploy status after a failed DEPLOY, MODIFY or UNDEPLOY; other
     * operation types, and transactions without a failure, leave every MO untouched. mainMOType
     * picks the change record that supplies the main MOs.
     */
    public static void reviseDeployStatus(IAsnTranslationContext asnTranslationContext,
            Class<? extends VmfMO> mainMOType) {
        DeployStatusRevisor revisor = new DeployStatusRevisor(asnTranslationContext, mainMOType, null);
        revisor.revise();
    }

    /**
     * Same as the two-argument form, but on UNDEPLOY an MO listed in canceldDeleteMos (filled by
     * cancelDeleteFromDev) also counts as needing revision even though it is no longer in the
     * delete set.
     */
    public static void reviseDeployStatus(IAsnTranslationContext asnTranslationContext,
            Class<? extends VmfMO> mainMOType, Map<Class<? extends VmfMO>, Collection<VmfMO>> canceldDeleteMos) {
        DeployStatusRevisor revisor = new DeployStatusRevisor(asnTranslationContext, mainMOType, canceldDeleteMos);
        revisor.revise();
    }

    /**
     * Builds the lookup string that ties rows of different types to one interface. Java evaluates
     * left to right, so the int and char operands add numerically before the String is reached:
     * the key is the number devID + vrID + 2 × File.separatorChar followed by the name. Example on
     * a '/' system (char 47): devID 12, vrID 0, "GE1/0/1" gives 12+47+0+47 = 106 and the key
     * "106GE1/0/1". Every overload uses the same formula, which is what lets a row and its probe
     * produce equal keys.
     */
    private static String getIfKeys(DrDegradeDelay mo) {
        return mo.getDevID().intValue() + File.separatorChar + mo.getVrID().intValue() + File.separatorChar
                + mo.getIfName();
    }

    /**
     * Same formula for DrIfCost; queryDrIfCostByL3vpn matches returned rows to VRFs only because
     * the probe and the row are keyed alike.
     */
    private static String getIfKeys(DrIfCost mo) {
        return mo.getDevID().intValue() + File.separatorChar + mo.getVrID().intValue() + File.separatorChar
                + mo.getIfName();
    }

    /**
     * Same formula for DrTrackPw probes and rows.
     */
    private static String getIfKeys(DrTrackPw mo) {
        return mo.getDevID().intValue() + File.separatorChar + mo.getVrID().intValue() + File.separatorChar
                + mo.getIfName();
    }

    /**
     * Same formula for Interface; querySapByL3vpn builds ifKey2Vrf and ifKey2IfMO with it, so
     * every other row type must produce an identical string for the same devID, vrID and name.
     */
    private static String getIfKeys(Interface mo) {
        return mo.getDevID().intValue() + File.separatorChar + mo.getVrID().intValue() + File.separatorChar
                + mo.getIfName();
    }

    /**
     * Same formula for L3vpnIf, used by removeVrfIfOnInterfaceNotExist to test bindings against
     * the keys of the interfaces that were found.
     */
    private static String getIfKeys(L3vpnIf mo) {
        return mo.getDevID().intValue() + File.separatorChar + mo.getVrID().intValue() + File.separatorChar
                + mo.getIfName();
    }

    /**
     * ServiceInterface holds the name in interfaceName, so this overload reads that getter; the
     * string equals the one for an Interface with the same devID, vrID and name.
     */
    private static String getIfKeys(ServiceInterface mo) {
        return mo.getDevID().intValue() + File.separatorChar + mo.getVrID().intValue() + File.separatorChar
                + mo.getInterfaceName();
    }

    /**
     * Generic form for row types whose name getter differs, such as SecArpCarValue's secIfName;
     * the caller passes the name explicitly and the formula matches the typed overloads.
     */
    private static String getIfKeys(VmfMO otherMo, String ifName) {
        return otherMo.getDevID().intValue() + File.separatorChar + otherMo.getVrID().intValue() + File.separatorChar
                + ifName;
    }

    public void addInterfaceToTempContext4Modify(Context context, Interface ifMo) {
        getIfService().addInterfaceToTempContext4Modify(context, ifMo);
    }

    public void addInterfaceToTempContext4Modify(Context context, Interface ifMo, Collection<L3vpnIf> toCreateVrfIfs) {
        getIfService().addInterfaceToTempContext4Modify(context, ifMo, toCreateVrfIfs);
    }
    
    /**
     * Delegates the IPv6 variant to the interface service fetched from Activator on this call.
     */
    public void addInterfaceToTempContext4ModifyForIpv6(Context context, Interface ifMo, Collection<L3vpnIf> toCreateVrfIfs) {
        getIfService().addInterfaceToTempContext4ModifyForIpv6(context, ifMo, toCreateVrfIfs);
    }

    /**
     * For VRFs being deployed through their SAPs, loads each VRF's interfaces with their attached
     * rows and queues them with moOperType: each interface under its VRF, its ServiceInterface,
     * DrTrackPw and DrIfCost rows under the interface, and degrade-delay rows under the VRF. DHCP,
     * UNI QoS, static ARP and per-interface ARP are then handed to their services, and on DEPLOY
     * the static ARP changes are moved into their child context.
     */
    public void addKeyRefMoOnDeployVrfSap(Collection<L3vpnInstance> l3vpns,
            IAsnTranslationContext asnTranslatorContext, EOperationType moOperType) throws VMFException {
        Context cxt = asnTranslatorContext.getTransactionContext();
        // The DAO is only read through querySapByL3vpn, which also removes from the passed VRFs
        // every binding whose interface was not found.
        Map<L3vpnInstance, Collection<Interface>> vrf2Sap = querySapByL3vpn(l3vpns,
                DaoFactory.getInstance().getDefaultDao(null), asnTranslatorContext);
        getDhcpService().processDhcpToL3vpn(vrf2Sap, asnTranslatorContext);
        for (Map.Entry<L3vpnInstance, Collection<Interface>> entey : vrf2Sap.entrySet()) {
            for (Interface ifMo : entey.getValue()) {
                // The interface is queued under its VRF first; the second call then copies its
                // IPv4 and IPv6 addresses into the bind-to-VRF context, which it does only for
                // DEPLOY.
                addMo2Context(cxt, moOperType, Interface.class, ifMo, entey.getKey());
                addInterfaceToTempContextForVrfSapDeploy(cxt, moOperType, ifMo, entey.getKey());
                // Rows that querySapByL3vpn hung on the interface are queued with the interface as
                // main MO.
                addMo2Context(cxt, moOperType, ServiceInterface.class, ifMo.getKeyRefMos(ServiceInterface.class), ifMo);
                addMo2Context(cxt, moOperType, DrTrackPw.class, ifMo.getKeyRefMos(DrTrackPw.class), ifMo);
                addMo2Context(cxt, moOperType, DrIfCost.class, ifMo.getKeyRefMos(DrIfCost.class), ifMo);
            }
            // Degrade-delay rows were attached to the VRF, not the interface, by querySapByL3vpn,
            // so they are read from the map key and queued once per VRF.
            addMo2Context(cxt, moOperType, DrDegradeDelay.class, entey.getKey().getKeyRefMos(DrDegradeDelay.class),
                    entey.getKey());
        }
        // QoS, static ARP and per-interface ARP follow; addStaticArpToTempContextForDeploy must
        // come last because it moves the static ARP changes just queued out of the main context.
        addRefUniQos(l3vpns, asnTranslatorContext, moOperType);
        getArpService().processStaticArp(l3vpns, cxt, moOperType);
        getArpService().processArpToL3vpn(vrf2Sap, asnTranslatorContext);
        addStaticArpToTempContextForDeploy(cxt, moOperType);
    }

    /**
     * 按操作类型把mo加入设备变更记录，并聚合到mainMo上<br>
     */
    public <T extends VmfMO> void addMo2Context(IAsnTranslationContext context, Class<T> clazz, T mo,
            PropertyChangeItem changedItem, VmfMO mainMo, EOperationType moOperType) {

        IMOChangeRecord<T> changeRcd = context.getTransactionContext().addChangeRecord(clazz);
        switch (moOperType) {
        case CREATE:
            changeRcd.addCreate(mo);
            break;
        case DELETE:
            changeRcd.addDelete(mo);
            break;
        case MODIFY:
            changeRcd.addModify(mo, changedItem);
            break;
        default:
            return;
        }
        // Aggregation follows a recorded change, so mainMo gains no key ref for an operation type
        // the switch does not handle.
        if (mainMo != null) {
            mainMo.addKeyRefMo(mo);
        }
    }

    /**
     * 把MO对象聚合到MAINMO上面进行部署
     * 
     * @param clazz
     * @param mo
     * @param mainMo
     * @param moOperType
     */
    public <T extends VmfMO> void addMo2Context(IAsnTranslationContext context, Class<T> clazz, T mo, VmfMO mainMo,
            EOperationType moOperType) {

        IMOChangeRecord<T> changeRcd = context.getTransactionContext().addChangeRecord(clazz);
        switch (moOperType) {
        case CREATE:
            changeRcd.addCreate(mo);
            break;
        case DELETE:
            changeRcd.addDelete(mo);
            break;
        default:
            return;
        }
        if (mainMo != null) {
            mainMo.addKeyRefMo(mo);
        }
    }

    /**
     * 将修改的MO同步到数据库<br>
     */
    public <T extends VmfMO> void addMo2DBRcd(IAsnTranslationContext context, Class<T> clazz, T mo, VmfMO mainMo,
            EOperationType moOperType) {
        IMOChangeRecord<T> changeRcd = context.getTransactionContext().addDBChangeRecord(clazz);
        switch (moOperType) {
        case CREATE:
            changeRcd.addCreate(mo);
            break;
        case DELETE:
            changeRcd.addDelete(mo);
            break;
        default:
            return;
        }
        if (mainMo != null) {
            mainMo.addKeyRefMo(mo);
        }
    }

    /**
     * 撤销设备上的删除，被撤销的mo记录到canceldMOs中<br>
     * 
     * @param clazz
     * @param asnTranslatorContext
     * @param canceldMOs
     */
    public <MOType extends VmfMO> void cancelDeleteFromDev(Class<MOType> clazz,
            IAsnTranslationContext asnTranslatorContext, Map<Class<? extends VmfMO>, Collection<VmfMO>> canceldMOs) {
        IMOChangeRecord<MOType> devRcd = asnTranslatorContext.getTransactionContext().getChangeRecord(clazz);
        if (null != devRcd && !CollectionUtils.isEmpty(devRcd.getDeletes())) {
            // The deletes are copied before the clear below empties the record's own set; an
            // earlier entry for clazz in canceldMOs is replaced.
            canceldMOs.put(clazz, new LinkedList<VmfMO>(devRcd.getDeletes()));
            devRcd.getDeletes().clear();
        }
    }

    /**
     * Decodes a SAP with the shared SAP translator, then copies the serial number from ctpKey onto
     * the Interface; a null decode result is returned as is, skipping the serial-number step.
     */
    public Interface decodeSap(QAsnSAP asn, IAsnTranslationContext context) throws VMFException {
        Interface mo = (Interface) this.getSapTranslator().decode(asn, context);
        if (null == mo) {
            return mo;
        }
        mo.setSerialNum(StringUtil.globalString(asn.ctpKey.poSerialNum));
        return mo;
    }

    /**
     * 删除绑定vpn的bfd,就需要修改相应的vrf和静态路由<br>
     * 1、如果Bfd绑定vpn，说明staticRoute有bfd关联，需要将staticRoute中的bfd去除<br>
     * 2、需要将关联BFD会话的静态路由的会话名重新设置为"--".<br>
     * 
     * @param bfdSession
     * @return
     */
    public Collection<L3vpnInstance> deleteBfdProcessVrf(Collection<BfdCfgSession> bfdSession) {
        // Clears BFD session references on static FRR entries and static routes that use the given
        // sessions. For each session it builds a StaticFrr probe and an SrRoute probe keyed by
        // devID, vrID and session name, queries the matches, records each as a modify with the
        // session name set to "--" (FRR tracking also set to TRACK_NULL), then merges both types
        // to the database. Database errors are only logged. The returned local is never assigned,
        // so the result is null in every case.
        Collection<L3vpnInstance> staticFrrTmp = null;
        logger.info("VrfService deleteBfdProcessVrf bfdSession begin");
        if (CollectionUtils.isEmpty(bfdSession)) {
            logger.error("VrfService deleteBfdProcessVrf bfdSession is empty");
            return staticFrrTmp;
        }
        // Lists are sized to the session count: one FRR probe and one route probe per session.
        Collection<StaticFrr> staticFrrs = new ArrayList<StaticFrr>(bfdSession.size());
        Collection<SrRoute> srRoutes = new ArrayList<SrRoute>(bfdSession.size());
        for (BfdCfgSession session : bfdSession) {
            logger.info("VrfService deleteBfdProcessVrf bfdSession is" + session.getDevID() + "_"
                    + session.getSessName());
            StaticFrr staticFrr = new StaticFrr();
            staticFrr.setDevID(session.getDevID());
            staticFrr.setVrID(session.getVrID());
            staticFrr.setBfdSessionName(session.getSessName());
            staticFrrs.add(staticFrr);

            SrRoute srRoute = new SrRoute();
            srRoute.setDevID(session.getDevID());
            srRoute.setVrID(session.getVrID());
            srRoute.setSessionName(session.getSessName());
            srRoutes.add(srRoute);
        }
        // Field names must match the probe fields set above: StaticFrr stores the session in
        // bfdSessionName, SrRoute in sessionName.
        String[] fieldNames = new String[] { "devID", "vrID", "bfdSessionName" };
        String[] srRouteFieldNames = new String[] { "devID", "vrID", "sessionName" };
        Context context = new Context();
        IMOChangeRecord<StaticFrr> record = context.addChangeRecord(StaticFrr.class);// 静态路由设备记录
        IMOChangeRecord<SrRoute> srRouteRecord = context.addChangeRecord(SrRoute.class);
        // The DAO is bound to the new Context, so dao.merge writes the modifies recorded in that
        // Context's StaticFrr and SrRoute records.
        IDao dao = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, context);
        try {
            Collection<StaticFrr> dbFrrs = dao.queryByFields(StaticFrr.class, fieldNames, staticFrrs, false);
            if (!CollectionUtils.isEmpty(dbFrrs)) {
                for (StaticFrr dbFrr : dbFrrs) {
                    dbFrr.setBfdSessionName("--");
                    dbFrr.setTrackEventType(StaticFrr.TRACK_EVENT_TYPE_ENUM.TRACK_NULL);
                    // Only the two listed properties are marked as changed on each FRR row.
                    record.addModify(dbFrr, Arrays.asList(new String[] { "trackEventType", "bfdSessionName" }));
                }
            }
            // Routes are read through a separate DAO, but their modifies still go into
            // srRouteRecord of the bound Context, and the SrRoute merge below runs on the
            // Context-bound dao that owns that record.
            Collection<SrRoute> dbsrRoutes = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null)
                    .queryByFields(SrRoute.class, srRouteFieldNames, srRoutes, false);
            if (!CollectionUtils.isEmpty(dbsrRoutes)) {
                for (SrRoute dbsrRoute : dbsrRoutes) {
                    dbsrRoute.setSessionName("--");
                    srRouteRecord.addModify(dbsrRoute, Arrays.asList(new String[] { "sessionName" }));
                }
            }
            dao.merge(StaticFrr.class, false);
            dao.merge(SrRoute.class, false);
        } catch (VMFException e) {
            getLogger().error("VrfService deleteBfdProcessVrf DB opertaion is error");
        }
        logger.info("VrfService deleteBfdProcessVrf bfdSession end");
        return staticFrrTmp;
    }

    /**
     * Standalone deploy of one MO in its own Context: rejects it with DB_ARLEAY_EXIST when the
     * database already holds it, records a create, pushes it through the NETCONF deployer for the
     * MO's device and feature, then merges the class into the database.
     */
    public <T extends VmfMO> void deployMo(T mo, Class<T> clazz) throws VMFException {
        Context cxt = new Context();
        IMOChangeRecord<T> rcd = cxt.addChangeRecord(clazz);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(cxt);
        // exists yields a collection; any element in it means the MO is treated as already present
        // and nothing is sent.
        if (!dao.exists(clazz, Arrays.asList(mo)).isEmpty()) {
            logger.error("The mo has already exist.mo: {}", mo);
            throw new VMFException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_DB_ARLEAY_EXIST, "The " + mo.toString()
                    + " has already exist.");
        }
        rcd.addCreate(mo);

        Map<FeatureName, Collection<Class<? extends VmfMO>>> features = new HashMap<FeatureName, Collection<Class<? extends VmfMO>>>();
        features.put(mo.getFeatureName(), Arrays.<Class<? extends VmfMO>> asList(clazz));
        // Device first, database second: if the NETCONF merge throws, dao.merge is never reached
        // and the database keeps its previous state.
        DeviceAccessorFactory.getDefaultNetconfDeployer(mo.getDevID(), cxt).merge(features);
        dao.merge(clazz, true);
    }

    /**
     * Variant for a caller-prepared Context: no existence check and no create is recorded here, so
     * cxt must already hold the change record for clazz; only the device push and the database
     * merge run.
     */
    public <T extends VmfMO> void deployMo(T mo, Class<T> clazz, Context cxt) throws VMFException {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(cxt);
        Map<FeatureName, Collection<Class<? extends VmfMO>>> features = new HashMap<FeatureName, Collection<Class<? extends VmfMO>>>();
        features.put(mo.getFeatureName(), Arrays.<Class<? extends VmfMO>> asList(clazz));
        DeviceAccessorFactory.getDefaultNetconfDeployer(mo.getDevID(), cxt).merge(features);
        dao.merge(clazz, true);
    }

    public QAsnDhcpRelay encodeDhcpRelayVpn(DhcpRelayVpnCfg mo, IAsnTranslationContext context) throws VMFException {
        return getDhcpService().encodeDhcpRelayVpn(mo, context);
    }
    
    /**
     * DHCPv6 support comes from an optional extension point; without it the encode yields null
     * instead of an ASN object.
     */
    public QAsnDhcpRelay encodeDhcpV6RelayVpn(DhcpV6RelayVpnCfg mo, IAsnTranslationContext context) throws VMFException {
        IDhcpv6Service dhcpv6Service = getDhcpV6Service();
        if (dhcpv6Service != null) {
            return dhcpv6Service.encodeDhcpV6RelayVpn(mo, context);
        } else {
            return null;
        }
    }

    /**
     * Encodes with the SAP translator, then overwrites ctpKey.poSerialNum only when the Interface
     * has a non-empty serial number, mirroring decodeSap.
     */
    public QAsnSAP encodeSap(Interface mo, IAsnTranslationContext context) throws VMFException {
        QAsnSAP asn = (QAsnSAP) this.getSapTranslator().encode(mo, context);
        if (!StringUtil.isEmpty(mo.getSerialNum())) {
            asn.ctpKey.poSerialNum = StringUtil.globalByte(mo.getSerialNum());
        }
        return asn;
    }

    public QAsnArpItemList encodeStaticArp(Collection<ArpStaticTable> arpStaticTables, IAsnTranslationContext context)
            throws VMFException {
        return getArpService().encodeStaticArp(arpStaticTables, context);
    }

    /**
     * Like encodeSap, except the ASN deploy status is taken from the VRF binding, so the SAP
     * reflects the binding's deploy status rather than the interface's.
     */
    public QAsnSAP encodeVpnSap(Interface mo, L3vpnIf l3vpnif, IAsnTranslationContext context) throws VMFException {
        QAsnSAP asn = (QAsnSAP) this.getSapTranslator().encode(mo, context);
        asn.deployStatus = l3vpnif.getDeployStatus();
        if (!StringUtil.isEmpty(mo.getSerialNum())) {
            asn.ctpKey.poSerialNum = StringUtil.globalByte(mo.getSerialNum());
        }
        return asn;
    }

    /**
     * Loads interfaces by key and queues them and their attached rows into the transaction with
     * operType. Keys not found in the database are appended to the returned collection with an
     * operation result but are not queued. Any VMFException yields an empty list, and the
     * read-only DAO is rolled back on every path.
     */
    public Collection<Interface> getAllMosByIfmKeys(Collection<Interface> ifmKeyList,
            IAsnTranslationContext asnTranslatorContext, EOperationType operType) {
        // Without a translation context the changes go into a new Context that nothing else reads;
        // processDhcpToIfm below still receives the null translation context.
        Context cxt = asnTranslatorContext == null ? new Context() : asnTranslatorContext.getTransactionContext();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            // 查询数据库中的ifm
            Collection<Interface> ifms = dao.queryByKey(Interface.class, ifmKeyList, true);
            // Found interfaces are queued with no main MO before missing keys are appended, so the
            // appended keys never reach the change record.
            addMo2Context(cxt, operType, Interface.class, ifms, null);

            processNotExistIfm(ifmKeyList, ifms, cxt, operType);
            // The loop also runs over the appended key objects; for those without key refs the
            // collection overload of addMo2Context returns at once.
            for (Interface i : ifms) {
                addMo2Context(cxt, operType, ServiceInterface.class, i.getKeyRefMos(ServiceInterface.class), i);
                addMo2Context(cxt, operType, DrTrackPw.class, i.getKeyRefMos(DrTrackPw.class), i);
                addMo2Context(cxt, operType, DrDegradeDelay.class, i.getKeyRefMos(DrDegradeDelay.class), i);
                addMo2Context(cxt, operType, DrIfCost.class, i.getKeyRefMos(DrIfCost.class), i);
            }
            getDhcpService().processDhcpRelayIfm(ifms, cxt, operType);
            getDhcpService().processDhcpToIfm(ifms, asnTranslatorContext);
            return ifms;
        } catch (VMFException e) {
            getLogger().error("getAllMosByIfmKeys exception", e);
            return Collections.emptyList();
        } finally {
            // rollback in finally ends the read-only DAO on every path, including the successful
            // return.
            dao.rollback();
        }
    }

    /**
     * Public wrapper: uses its own DAO, turns any VMFException into an empty list, and rolls the
     * DAO back afterwards.
     */
    public Collection<L3vpnInstance> getAllMosByVpnKeys(Collection<QAsnUniResID> l3vpnKeyList,
            IAsnTranslationContext asnTranslatorContext, EOperationType operType) {

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            return getAllMosByVpnKeys(l3vpnKeyList, asnTranslatorContext, operType, dao);
        } catch (VMFException e) {
            getLogger().error("getAllMosByVpnKeys exception", e);
            return Collections.emptyList();
        } finally {
            dao.rollback();
        }
    }

    /**
     * 通过vrf fdn 获取vrf下的所有元素<br>
     * 
     * @param l3vpnKeyList
     * @param asnTranslatorContext
     * @return
     * @throws VMFException
     */
    public Collection<L3vpnInstance> getAllMosByVrfFdnsOnDeploy(Collection<QAsnUniResID> l3vpnKeyList,
            IAsnTranslationContext asnTranslatorContext) throws VMFException {
        // Unlike the private overload, this method dereferences asnTranslatorContext after
        // gathering, so it needs a non-null context.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<L3vpnInstance> l3vpnInstances = getAllMosByVrfFdnsOnDeploy(l3vpnKeyList, asnTranslatorContext, dao);
        // 处理相关各设备的vpntunnelpolicy
        DeployVpnPeerTask.processVpnTunnel(asnTranslatorContext.getTransactionContext());
        return l3vpnInstances;
    }

    public IArpService getArpService() {
        return Activator.getService(IArpService.class);
    }

    public Collection<L3vpnIf> getDBL3vpnIfByKey(Set<L3vpnIf> boundIf) throws VMFException {
        return DaoFactory.getInstance().getDefaultDao(null)
                .queryByKey(L3vpnIf.class, boundIf, false);
    }

    public Collection<VpnPeer> getDBVpnPeerByKey(Set<VpnPeer> vpnPeers) throws VMFException {
        return DaoFactory.getInstance().getDefaultDao(null)
                .queryByKey(VpnPeer.class, vpnPeers, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends IAsnTranslator<QAsnDhcpRelay, DhcpRelayVpnCfg>> T getDhcpRelayVpnTranslator() {
        return (T) Activator.getAsnTranslator(QAsnDhcpRelay.class, DhcpRelayVpnCfg.class);
    }

    public IDhcpService getDhcpService() {
        return Activator.getService(IDhcpService.class);
    }

    /**
     * Resolved through the IUtility extension point on each call; null when no extension is
     * registered, which every DHCPv6 caller in this class checks before use.
     */
    public IDhcpv6Service getDhcpV6Service() {
        IUtility utility = (IUtility) ExtendPointServiceMgr.getInstance().getExtendPoitService(IUtility.class);

        if (utility != null) {
            return utility.getDhcpV6Service();
        } else {
            return null;
        }
    }

    /**
     * 通过Interface的keyInfo 构造DrDegradeDelay<br>
     * 
     * @param interfaceMo
     * @return
     */
    public DrDegradeDelay getDrDegradeDelay(Interface interfaceMo) {
        // Key-only probe: devID, vrID and ifName copied from the interface, every other field left
        // unset.
        DrDegradeDelay drDegradeDelay = new DrDegradeDelay();
        drDegradeDelay.setDevID(interfaceMo.getDevID());
        drDegradeDelay.setVrID(interfaceMo.getVrID());
        drDegradeDelay.setIfName(interfaceMo.getIfName());
        return drDegradeDelay;
    }

    /**
     * 通过Interface的keyInfo 构造SecArpCarValue<br>
     * 
     * @param interfaceMo
     * @return
     */
    public SecArpCarValue getSecArpCarValue(Interface interfaceMo) {
        // SecArpCarValue keeps the interface name in secIfName, so the probe maps ifName there.
        SecArpCarValue secArpCarValue = new SecArpCarValue();
        secArpCarValue.setDevID(interfaceMo.getDevID());
        secArpCarValue.setVrID(interfaceMo.getVrID());
        secArpCarValue.setSecIfName(interfaceMo.getIfName());
        return secArpCarValue;
    }

    /**
     * 通过Interface的keyInfo 构造DrIfCost<br>
     * 
     * @param interfaceMo
     * @return
     */
    public DrIfCost getDrIfCost(Interface interfaceMo) {
        DrIfCost drIfCost = new DrIfCost();
        drIfCost.setDevID(interfaceMo.getDevID());
        drIfCost.setVrID(interfaceMo.getVrID());
        drIfCost.setIfName(interfaceMo.getIfName());
        // afType is fixed to IPV4UNICAST, the same value the probes in queryDrIfCostByL3vpn and
        // querySapByL3vpn carry.
        drIfCost.setAfType(DrIfCost.AF_TYPE_ENUM.IPV4UNICAST);
        return drIfCost;
    }

    /**
     * 通过Interface的keyInfo 构造DrTrackPw<br>
     * 
     * @param interfaceMo
     * @return
     */
    public DrTrackPw getDrTrackPw(Interface interfaceMo) {
        DrTrackPw drTrackPw = new DrTrackPw();
        drTrackPw.setDevID(interfaceMo.getDevID());
        drTrackPw.setVrID(interfaceMo.getVrID());
        drTrackPw.setIfName(interfaceMo.getIfName());
        return drTrackPw;
    }

    /**
     * Returns the child Context stored under the "__IfBandToVrfContext__" property of
     * totalContext, creating and storing it on first use, so every call within one transaction
     * gets the same object. The interface-address helpers in this class collect their modifies and
     * address creates there instead of in the main change records.
     */
    public Context getIfBandToVrfContext(Context totalContext) {
        Object tmp = totalContext.getProperty("__IfBandToVrfContext__");
        Context ret;
        if (null == tmp) {
            ret = new Context();
            totalContext.addProperty("__IfBandToVrfContext__", ret);
        } else {
            ret = (Context) tmp;
        }
        return ret;
    }

    public IInterfaceService getIfService() {
        return Activator.getService(IInterfaceService.class);
    }

    /**
     * Relation metadata for the MO type, taken from a DAO created without a transaction context.
     */
    public IRelationMeta getIRelationMeta(Class<? extends VmfMO> type) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        return dao.getRelationMeta(type);
    }

    @SuppressWarnings("unchecked")
    public <T extends IAsnTranslator<QAsnSAP, Interface>> T getSapTranslator() {
        return (T) Activator.getAsnTranslator(QAsnSAP.class, Interface.class);
    }

    /**
     * Same lazy child-Context pattern as getIfBandToVrfContext under its own property key; the
     * static ARP helpers move ArpStaticTable changes into it.
     */
    public Context getStaticArpToVrfContext(Context totalContext) {
        Object tmp = totalContext.getProperty("__StaticArpToVrfContext__");
        Context ret;
        if (null == tmp) {
            ret = new Context();
            totalContext.addProperty("__StaticArpToVrfContext__", ret);
        } else {
            ret = (Context) tmp;
        }
        return ret;
    }

    public ServiceInterface getSvcInterface(Interface interfaceMo) {
        // ServiceInterface holds the name in interfaceName, so the interface's ifName goes there.
        ServiceInterface svcInterface = new ServiceInterface();
        svcInterface.setDevID(interfaceMo.getDevID());
        svcInterface.setVrID(interfaceMo.getVrID());
        svcInterface.setInterfaceName(interfaceMo.getIfName());
        return svcInterface;
    }

    @SuppressWarnings("unchecked")
    public <T extends IAsnTranslator<QAsnTunnelSelection, TunnelPolicy>> T getTunnelPolicyTranslator() {
        return (T) Activator.getAsnTranslator(QAsnTunnelSelection.class, TunnelPolicy.class);
    }

    /**
     * Creates an MO through its public no-argument constructor and, when parentMo is given, copies
     * devID and vrID from it; any reflective failure becomes an INTERNAL_ERROR VMFException.
     */
    public <T extends VmfMO> T instanceMo(Class<T> clazz, VmfMO parentMo) throws VMFException {
        try {
            T ret = clazz.newInstance();
            if (parentMo != null) {
                setMoDevID(parentMo, ret);
            }
            return ret;
        } catch (Exception e) {
            throw new VMFException(VmfErrorCode.INTERNAL_ERROR, e);
        }
    }

    /**
     * Both byte fields must decode to non-empty strings; a resource ID with only an FDN or only a
     * MOC is rejected.
     */
    public boolean isValidFdn(QAsnUniResID fdn) {
        if (StringUtil.isEmpty(StringUtil.globalString(fdn.strFDN))
                || StringUtil.isEmpty(StringUtil.globalString(fdn.strMOC))) {
            return false;
        }
        return true;
    }

    public void processDhcpRelayVpn(QAsnDhcpRelay asn, L3vpnInstance vpn, IAsnTranslationContext context)
            throws VMFException {
        getDhcpService().decodeDhcpRealyVpn(asn, vpn, context);
    }

    public void processDhcpV6RelayVpn(QAsnDhcpRelay asn, L3vpnInstance vpn, IAsnTranslationContext context)
            throws VMFException {
        IDhcpv6Service dhcpv6Service = getDhcpV6Service();
        if (dhcpv6Service != null) {
            dhcpv6Service.decodeDhcpV6RealyVpn(asn, vpn, context);
        }
    }
    
    /**
     * Does nothing when no DHCPv6 extension is registered, so the gathering flows can call it
     * without their own check.
     */
    public void processDhcpV6RelayVpn(Collection<L3vpnInstance> l3vpns, Object cxt, EOperationType operType)
            throws VMFException {
        IDhcpv6Service dhcpv6Service = getDhcpV6Service();
        if (dhcpv6Service != null) {
            dhcpv6Service.processDhcpV6RelayVpn(l3vpns, cxt, operType);
        }
    }

    public void processStaticArp(QAsnArpItemList asnList, L3vpnInstance vpn, IAsnTranslationContext context)
            throws VMFException {
        getArpService().decodeStaticArp(asnList, vpn, context);
    }

    /**
     * BgpVrf rows name their VRF in vrfName; grouping is done by queryRefMobyVPN.
     */
    public Map<L3vpnInstance, Collection<BgpVrf>> queryBgpRouteByVPN(Collection<L3vpnInstance> vpns, IDao dao)
            throws VMFException {
        return queryRefMobyVPN(vpns, dao, BgpVrf.class, "vrfName");
    }

    /**
     * 查询各接口绑定的sap，该函数不会修改传进来的数据,返回数据中的 devid\vrid等关键字段的值不确定<br>
     * 
     * @param conditions
     * @return
     */
    public Collection<Interface> queryBindSap(Collection<Interface> conditions) {
        if (CollectionUtils.isEmpty(conditions)) {
            return conditions;
        }
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setOperType(EOperationType.GET);
        try {
            return INSTANCE.getIfService().processSAP(conditions, context);
        } catch (VMFException e) {
            logger.error("Utility.INSTANCE.getIfService().processSAP exception", e);
            return conditions;
        }

    }

    public Map<L3vpnInstance, Collection<DrDegradeDelay>> queryDrDegradeDelayByL3vpn(Collection<L3vpnInstance> l3vpns,
            IDao dao) throws VMFException {
        return queryDrDegradeDelayByL3vpn(l3vpns, dao, null);
    }

    /**
     * Groups stored DrDegradeDelay rows by VRF. For every L3vpnIf it builds a key probe and maps
     * its getIfKeys string to the VRF, runs one keyed query, then files each row under the VRF its
     * key maps to. VRFs without rows are absent from the result rather than present with an empty
     * list.
     */
    public Map<L3vpnInstance, Collection<DrDegradeDelay>> queryDrDegradeDelayByL3vpn(Collection<L3vpnInstance> l3vpns,
            IDao dao, IAsnTranslationContext context) throws VMFException {
        Map<L3vpnInstance, Collection<DrDegradeDelay>> ret = new HashMap<L3vpnInstance, Collection<DrDegradeDelay>>();
        Map<String, L3vpnInstance> drDegradeDelay2Vrf = new HashMap<String, L3vpnInstance>();
        Collection<DrDegradeDelay> drDegradeDelayConditions = new LinkedList<DrDegradeDelay>();
        for (L3vpnInstance l3vpn : l3vpns) {
            if (l3vpn.getL3vpnIfs() != null) {
                for (L3vpnIf ifMo : l3vpn.getL3vpnIfs()) {
                    DrDegradeDelay drDegradeDelay = new DrDegradeDelay();
                    drDegradeDelay.setDevID(ifMo.getDevID());
                    drDegradeDelay.setVrID(ifMo.getVrID());
                    drDegradeDelay.setIfName(ifMo.getIfName());
                    drDegradeDelayConditions.add(drDegradeDelay);
                    // When two VRFs bind interfaces with the same key string, the later VRF in
                    // iteration order replaces the earlier one in this map.
                    drDegradeDelay2Vrf.put(getIfKeys(drDegradeDelay), l3vpn);
                }
            }
        }
        Collection<DrDegradeDelay> drDegradeDelays = dao.queryByKey(DrDegradeDelay.class, drDegradeDelayConditions,
                false);
        for (DrDegradeDelay drDegradeDelayMo : drDegradeDelays) {
            L3vpnInstance vrf = drDegradeDelay2Vrf.get(getIfKeys(drDegradeDelayMo));
            Collection<DrDegradeDelay> vrfSap = ret.get(vrf);
            if (vrfSap == null) {
                vrfSap = new LinkedList<DrDegradeDelay>();
                ret.put(vrf, vrfSap);
            }
            vrfSap.add(drDegradeDelayMo);
        }
        return ret;
    }

    public Map<L3vpnInstance, Collection<DrIfCost>> queryDrIfCostByL3vpn(Collection<L3vpnInstance> l3vpns, IDao dao)
            throws VMFException {
        return queryDrIfCostByL3vpn(l3vpns, dao, null);
    }

    /**
     * Same grouping as queryDrDegradeDelayByL3vpn for DrIfCost; each probe carries afType
     * IPV4UNICAST.
     */
    public Map<L3vpnInstance, Collection<DrIfCost>> queryDrIfCostByL3vpn(Collection<L3vpnInstance> l3vpns, IDao dao,
            IAsnTranslationContext context) throws VMFException {
        Map<L3vpnInstance, Collection<DrIfCost>> ret = new HashMap<L3vpnInstance, Collection<DrIfCost>>();
        Map<String, L3vpnInstance> drIfCost2Vrf = new HashMap<String, L3vpnInstance>();
        Collection<DrIfCost> drIfCostConditions = new LinkedList<DrIfCost>();
        for (L3vpnInstance l3vpn : l3vpns) {
            if (l3vpn.getL3vpnIfs() != null) {
                for (L3vpnIf ifMo : l3vpn.getL3vpnIfs()) {
                    DrIfCost drIfCost = new DrIfCost();
                    drIfCost.setDevID(ifMo.getDevID());
                    drIfCost.setVrID(ifMo.getVrID());
                    drIfCost.setIfName(ifMo.getIfName());
                    drIfCost.setAfType(DrIfCost.AF_TYPE_ENUM.IPV4UNICAST);
                    drIfCostConditions.add(drIfCost);
                    drIfCost2Vrf.put(getIfKeys(drIfCost), l3vpn);
                }
            }
        }
        Collection<DrIfCost> drIfCosts = dao.queryByKey(DrIfCost.class, drIfCostConditions, false);
        for (DrIfCost drIfCostMo : drIfCosts) {
            L3vpnInstance vrf = drIfCost2Vrf.get(getIfKeys(drIfCostMo));
            Collection<DrIfCost> vrfSap = ret.get(vrf);
            if (vrfSap == null) {
                vrfSap = new LinkedList<DrIfCost>();
                ret.put(vrf, vrfSap);
            }
            vrfSap.add(drIfCostMo);
        }
        return ret;
    }

    public Map<L3vpnInstance, Collection<DrTrackPw>> queryDrTrackPwByL3vpn(Collection<L3vpnInstance> l3vpns, IDao dao)
            throws VMFException {
        return queryDrTrackPwByL3vpn(l3vpns, dao, null);
    }

    /**
     * Same grouping for DrTrackPw rows.
     */
    public Map<L3vpnInstance, Collection<DrTrackPw>> queryDrTrackPwByL3vpn(Collection<L3vpnInstance> l3vpns, IDao dao,
            IAsnTranslationContext context) throws VMFException {
        Map<L3vpnInstance, Collection<DrTrackPw>> ret = new HashMap<L3vpnInstance, Collection<DrTrackPw>>();
        Map<String, L3vpnInstance> drTrackPw2Vrf = new HashMap<String, L3vpnInstance>();
        Collection<DrTrackPw> drTrackPwConditions = new LinkedList<DrTrackPw>();
        for (L3vpnInstance l3vpn : l3vpns) {
            if (l3vpn.getL3vpnIfs() != null) {
                for (L3vpnIf ifMo : l3vpn.getL3vpnIfs()) {
                    DrTrackPw drTrackPw = new DrTrackPw();
                    drTrackPw.setDevID(ifMo.getDevID());
                    drTrackPw.setVrID(ifMo.getVrID());
                    drTrackPw.setIfName(ifMo.getIfName());
                    drTrackPwConditions.add(drTrackPw);
                    drTrackPw2Vrf.put(getIfKeys(drTrackPw), l3vpn);
                }
            }
        }
        Collection<DrTrackPw> drTrackPws = dao.queryByKey(DrTrackPw.class, drTrackPwConditions, false);
        for (DrTrackPw drTrackPwMo : drTrackPws) {
            L3vpnInstance vrf = drTrackPw2Vrf.get(getIfKeys(drTrackPwMo));
            Collection<DrTrackPw> vrfSap = ret.get(vrf);
            if (vrfSap == null) {
                vrfSap = new LinkedList<DrTrackPw>();
                ret.put(vrf, vrfSap);
            }
            vrfSap.add(drTrackPwMo);
        }
        return ret;
    }

    /**
     * IsSite names its VRF in vpnName, not vrfName, so that field name is passed to the generic
     * query.
     */
    public Map<L3vpnInstance, Collection<IsSite>> queryIsisRouteByVPN(Collection<L3vpnInstance> vpns, IDao dao)
            throws VMFException {
        return queryRefMobyVPN(vpns, dao, IsSite.class, "vpnName");
    }

    public Map<L3vpnInstance, Collection<OspfSite>> queryOspfRouteByVPN(Collection<L3vpnInstance> vpns, IDao dao)
            throws VMFException {
        return queryRefMobyVPN(vpns, dao, OspfSite.class, "vrfName");
    }

    /**
     * Generic per-VRF lookup behind most reference queries: builds one probe of clazz per VRF with
     * devID, vrID and the VRF name set in the named field, runs one query on those three fields,
     * and files each row under its VRF. Reflection or lookup failures are rethrown as
     * INTERNAL_ERROR.
     */
    public <T extends VmfMO> Map<L3vpnInstance, Collection<T>> queryRefMobyVPN(Collection<L3vpnInstance> vpns, IDao dao,
            Class<T> clazz, String fieldNameRefVefName) throws VMFException {
        Map<L3vpnInstance, Collection<T>> ret = new HashMap<L3vpnInstance, Collection<T>>();
        Collection<T> conditions = new ArrayList<T>(vpns.size());
        for (L3vpnInstance vpn : vpns) {
            // Each input VRF is seeded with an empty list, so every VRF appears in the result even
            // without rows, unlike the Dr* groupings.
            ret.put(vpn, new LinkedList<T>());
            T mo;
            try {
                mo = clazz.newInstance();
                mo.setDevID(vpn.getDevID());
                mo.setVrID(vpn.getVrID());
                // The reference field is set by name through ReflectHelper, so clazz must expose a
                // property with that name; a failure aborts the whole query.
                setField(mo, fieldNameRefVefName, vpn.getVrfName());
                conditions.add(mo);
            } catch (Exception e) {
                logger.error("queryRefMobyVPN", e);
                throw new VMFException(VmfErrorCode.INTERNAL_ERROR, e);
            }
        }
        // One query for all VRFs, matching on devID, vrID and the reference field.
        Collection<T> mos = dao
                .queryByFields(clazz, new String[] { "devID", "vrID", fieldNameRefVefName }, conditions, true);
        for (T mo : mos) {
            // A throwaway L3vpnInstance with devID, vrID and the row's VRF name is the lookup key,
            // so a row finds its VRF only when L3vpnInstance equality matches on those values.
            // Example: OspfSite{devID 5, vrID 0, vrfName "vpnA"} is filed under the input VRF with
            // dev 5, vr 0, "vpnA".
            L3vpnInstance temp = new L3vpnInstance();
            temp.setDevID(mo.getDevID());
            temp.setVrID(mo.getVrID());
            try {
                temp.setVrfName(getField(mo, fieldNameRefVefName).toString());
                // If the rebuilt key matches no seeded VRF, ret.get returns null and the exception
                // raised by add is rethrown as INTERNAL_ERROR, ending the query.
                ret.get(temp).add(mo);
            } catch (Exception e) {
                logger.error("queryRefMobyVPN", e);
                throw new VMFException(VmfErrorCode.INTERNAL_ERROR, e);
            }
        }
        return ret;
    }

    public Map<L3vpnInstance, Collection<MvpnFeature>> queryRefMVPNbyVPN(Collection<L3vpnInstance> vpns, IDao dao)
            throws VMFException {
        return queryRefMobyVPN(vpns, dao, MvpnFeature.class, "vrfName");
    }

    /**
     * 不填FDN的情况下，把各个接口相关的属性聚合到L3vpnInstance上<br>
     * 
     * @param l3vpns
     * @throws VMFException
     */
    public Map<L3vpnInstance, Collection<Interface>> querySapByL3vpn(Collection<L3vpnInstance> l3vpns)
            throws VMFException {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            return querySapByL3vpn(l3vpns, dao);
        } finally {
            dao.rollback();
        }
    }

    /**
     * 不填FDN的情况下，把各个接口相关的属性聚合到L3vpnInstance上<br>
     * 
     * @param l3vpns
     * @param dao
     * @throws VMFException
     */
    public Map<L3vpnInstance, Collection<Interface>> querySapByL3vpn(Collection<L3vpnInstance> l3vpns, IDao dao)
            throws VMFException {
        return querySapByL3vpn(l3vpns, dao, null);
    }

    /**
     * Builds, from each VRF's L3vpnIf bindings, key probes for the interface and six per-interface
     * row types, resolves the SAPs through the interface service and the rest through keyed DAO
     * queries, then wires them together: SAPs grouped per VRF in the result; ServiceInterface,
     * DrTrackPw, DrIfCost, SecArpCarValue and NdIfTable attached to their Interface;
     * DrDegradeDelay attached to the VRF. Rows whose interface was not found are only logged.
     * Finally it removes from each VRF the bindings whose interface was not found, changing the
     * passed VRFs in place.
     */
    public Map<L3vpnInstance, Collection<Interface>> querySapByL3vpn(Collection<L3vpnInstance> l3vpns, IDao dao,
            IAsnTranslationContext context) throws VMFException {
        Map<L3vpnInstance, Collection<Interface>> ret = new HashMap<L3vpnInstance, Collection<Interface>>();
        Map<String, L3vpnInstance> ifKey2Vrf = new HashMap<String, L3vpnInstance>();
        Collection<Interface> ifConditions = new LinkedList<Interface>();
        Collection<ServiceInterface> serviceIfConditions = new LinkedList<ServiceInterface>();
        Collection<DrTrackPw> drTrackPwConditions = new LinkedList<DrTrackPw>();
        Collection<DrDegradeDelay> drDegradeDelayConditions = new LinkedList<DrDegradeDelay>();
        Collection<DrIfCost> drIfCostConditions = new LinkedList<DrIfCost>();
        Collection<SecArpCarValue> secArpCarValueConditions = new LinkedList<SecArpCarValue>();
        Collection<NdIfTable> ndIfTableConditions = new LinkedList<NdIfTable>();

        for (L3vpnInstance l3vpn : l3vpns) {
            if (l3vpn.getL3vpnIfs() != null) {
                for (L3vpnIf ifMo : l3vpn.getL3vpnIfs()) {
                    Interface mo = new Interface();
                    mo.setDevID(ifMo.getDevID());
                    mo.setVrID(ifMo.getVrID());
                    mo.setIfName(ifMo.getIfName());
                    ifConditions.add(mo);
                    // The key string maps back to the owning VRF; every row type below is matched
                    // to its interface through the same getIfKeys formula.
                    ifKey2Vrf.put(getIfKeys(mo), l3vpn);

                    ServiceInterface svcIf = new ServiceInterface();
                    svcIf.setDevID(ifMo.getDevID());
                    svcIf.setVrID(ifMo.getVrID());
                    svcIf.setInterfaceName(ifMo.getIfName());
                    serviceIfConditions.add(svcIf);

                    DrTrackPw drTrackPw = new DrTrackPw();
                    drTrackPw.setDevID(ifMo.getDevID());
                    drTrackPw.setVrID(ifMo.getVrID());
                    drTrackPw.setIfName(ifMo.getIfName());
                    drTrackPwConditions.add(drTrackPw);

                    DrDegradeDelay drDegradeDelay = new DrDegradeDelay();
                    drDegradeDelay.setDevID(ifMo.getDevID());
                    drDegradeDelay.setVrID(ifMo.getVrID());
                    drDegradeDelay.setIfName(ifMo.getIfName());
                    drDegradeDelayConditions.add(drDegradeDelay);

                    DrIfCost drIfCost = new DrIfCost();
                    drIfCost.setDevID(ifMo.getDevID());
                    drIfCost.setVrID(ifMo.getVrID());
                    drIfCost.setIfName(ifMo.getIfName());
                    drIfCost.setAfType(DrIfCost.AF_TYPE_ENUM.IPV4UNICAST);
                    drIfCostConditions.add(drIfCost);

                    SecArpCarValue secArpCarValue = new SecArpCarValue();
                    secArpCarValue.setDevID(ifMo.getDevID());
                    secArpCarValue.setVrID(ifMo.getVrID());
                    secArpCarValue.setSecIfName(ifMo.getIfName());
                    secArpCarValueConditions.add(secArpCarValue);

                    NdIfTable ndIfTable = new NdIfTable();
                    ndIfTable.setDevID(ifMo.getDevID());
                    ndIfTable.setVrID(ifMo.getVrID());
                    ndIfTable.setIfName(ifMo.getIfName());
                    ndIfTableConditions.add(ndIfTable);
                }
            }
        }
        // SAPs come from the interface service rather than the DAO, so the translation context,
        // possibly null, is passed along; the other types are plain keyed queries on the given
        // dao.
        Collection<Interface> sapFromDB = getIfService().processSAP(ifConditions, context);

        Collection<ServiceInterface> svcIfs = dao.queryByKey(ServiceInterface.class, serviceIfConditions, false);
        Collection<DrTrackPw> drTrackPws = dao.queryByKey(DrTrackPw.class, drTrackPwConditions, false);
        Collection<DrDegradeDelay> drDegradeDelays = dao.queryByKey(DrDegradeDelay.class, drDegradeDelayConditions,
                false);
        Collection<DrIfCost> drIfCosts = dao.queryByKey(DrIfCost.class, drIfCostConditions, false);
        Collection<SecArpCarValue> secArpCarValues = dao.queryByKey(SecArpCarValue.class, secArpCarValueConditions,
                false);
        // Starts empty, so the attachment loop further down does nothing when the ND query is
        // skipped.
        Collection<NdIfTable> ndIfTables = new ArrayList<NdIfTable>();

        // ND rows are queried only outside NEMGR_WEBTRANS and only when no routing-instance
        // translator extension is registered.
        if (!NEMGR_WEBTRANS.equals(System.getProperty(APP_NAME))) {
            Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                    IQAsnRoutingInstanceTranslatorExtPoint.class);
            if (null == l3vpnRoutingInstanceExtPoit) {
                ndIfTables = dao.queryByKey(NdIfTable.class, ndIfTableConditions, false);
                if (ndIfTables.isEmpty()) {
                    logger.warn("query nd is empty");
                }
            }

        }
        // Found interfaces indexed by key; its key set later decides which VRF bindings survive.
        Map<String, Interface> ifKey2IfMO = new HashMap<String, Interface>();

        for (Interface ifMo : sapFromDB) {
            // A SAP's key looks up the VRF recorded for its probe; the result map gets a list for
            // that VRF on the first hit.
            L3vpnInstance vrf = ifKey2Vrf.get(getIfKeys(ifMo));
            Collection<Interface> vrfSap = ret.get(vrf);
            if (vrfSap == null) {
                vrfSap = new LinkedList<Interface>();
                ret.put(vrf, vrfSap);
            }
            vrfSap.add(ifMo);
            ifKey2IfMO.put(getIfKeys(ifMo), ifMo);

        }
        // Rows are attached only when their interface was found; otherwise the key is logged and
        // the row is left out of the result.
        for (ServiceInterface svfIf : svcIfs) {
            Interface ifMo = ifKey2IfMO.get(getIfKeys(svfIf, svfIf.getInterfaceName()));
            if (ifMo != null) {
                ifMo.addKeyRefMo(svfIf);
            } else {
                logger.error(String.format("interface %s not exist, but ServiceInterface exist",
                        getIfKeys(svfIf, svfIf.getInterfaceName())));
            }
        }

        for (DrTrackPw tempDrTrackPw : drTrackPws) {
            Interface ifMo = ifKey2IfMO.get(getIfKeys(tempDrTrackPw, tempDrTrackPw.getIfName()));
            if (ifMo != null) {
                ifMo.addKeyRefMo(tempDrTrackPw);
            } else {
                logger.error(String.format("interface %s not exist, but DrTrackPw exist",
                        getIfKeys(tempDrTrackPw, tempDrTrackPw.getIfName())));
            }
        }

        for (DrDegradeDelay tempDrDegradeDelay : drDegradeDelays) {
            Interface ifMo = ifKey2IfMO.get(getIfKeys(tempDrDegradeDelay, tempDrDegradeDelay.getIfName()));
            // 时延挂到接口所在的vrf上，而不是接口上
            if (ifMo != null) {
                // The VRF is reached through the interface's key, so a delay row is attached only
                // when its interface exists and the key maps to a VRF.
                L3vpnInstance vrf = ifKey2Vrf.get(getIfKeys(ifMo));
                if (null != vrf) {
                    vrf.addKeyRefMo(tempDrDegradeDelay);
                }

            } else {
                logger.error(String.format("interface %s not exist, but DrDegradeDelay exist",
                        getIfKeys(tempDrDegradeDelay, tempDrDegradeDelay.getIfName())));
            }
        }

        for (DrIfCost tempDrIfCost : drIfCosts) {
            Interface ifMo = ifKey2IfMO.get(getIfKeys(tempDrIfCost, tempDrIfCost.getIfName()));
            if (ifMo != null) {
                ifMo.addKeyRefMo(tempDrIfCost);
            } else {
                logger.error(String.format("interface %s not exist, but DrIfCost exist",
                        getIfKeys(tempDrIfCost, tempDrIfCost.getIfName())));
            }
        }

        for (SecArpCarValue secArpCarValue : secArpCarValues) {
            Interface ifMo = ifKey2IfMO.get(getIfKeys(secArpCarValue, secArpCarValue.getSecIfName()));
            if (ifMo != null) {
                ifMo.addKeyRefMo(secArpCarValue);
            } else {
                logger.error(String.format("interface %s not exist, but SecArpCarValue exist",
                        getIfKeys(secArpCarValue, secArpCarValue.getSecIfName())));
            }
        }
        // Same application check as the query; when ND was not queried the list is empty anyway.
        if (!NEMGR_WEBTRANS.equals(System.getProperty(APP_NAME))) {
            for (NdIfTable nd : ndIfTables) {

                Interface ifMo = ifKey2IfMO.get(getIfKeys(nd, nd.getIfName()));
                if (ifMo != null) {
                    ifMo.addKeyRefMo(nd);
                } else {
                    logger.error(String.format("interface %s not exist, but nd exist", getIfKeys(nd, nd.getIfName())));
                }

            }
        }

        // 去掉接口不存在的vrf接口
        removeVrfIfOnInterfaceNotExist(l3vpns, ifKey2IfMO.keySet());
        // The pruning has already removed bindings to missing interfaces from the caller's VRF
        // objects; the map holds only VRFs with at least one found SAP.
        return ret;
    }

    public Map<L3vpnInstance, Collection<ServiceInterface>> queryServiceIfByL3vpn(Collection<L3vpnInstance> l3vpns,
            IDao dao) throws VMFException {
        return queryServiceIfByL3vpn(l3vpns, dao, null);
    }

    /**
     * Same grouping as the Dr* queries for ServiceInterface rows, keyed by devID, vrID and
     * interfaceName.
     */
    public Map<L3vpnInstance, Collection<ServiceInterface>> queryServiceIfByL3vpn(Collection<L3vpnInstance> l3vpns,
            IDao dao, IAsnTranslationContext context) throws VMFException {
        Map<L3vpnInstance, Collection<ServiceInterface>> ret = new HashMap<L3vpnInstance, Collection<ServiceInterface>>();
        Map<String, L3vpnInstance> serviceInterface2Vrf = new HashMap<String, L3vpnInstance>();
        Collection<ServiceInterface> serviceIfConditions = new LinkedList<ServiceInterface>();
        for (L3vpnInstance l3vpn : l3vpns) {
            if (l3vpn.getL3vpnIfs() != null) {
                for (L3vpnIf ifMo : l3vpn.getL3vpnIfs()) {
                    ServiceInterface svcIf = new ServiceInterface();
                    svcIf.setDevID(ifMo.getDevID());
                    svcIf.setVrID(ifMo.getVrID());
                    svcIf.setInterfaceName(ifMo.getIfName());
                    serviceIfConditions.add(svcIf);
                    serviceInterface2Vrf.put(getIfKeys(svcIf), l3vpn);
                }
            }
        }
        Collection<ServiceInterface> svcIfs = dao.queryByKey(ServiceInterface.class, serviceIfConditions, false);

        for (ServiceInterface svcIfMo : svcIfs) {
            L3vpnInstance vrf = serviceInterface2Vrf.get(getIfKeys(svcIfMo));
            Collection<ServiceInterface> vrfSap = ret.get(vrf);
            if (vrfSap == null) {
                vrfSap = new LinkedList<ServiceInterface>();
                ret.put(vrf, vrfSap);
            }
            vrfSap.add(svcIfMo);
        }
        return ret;
    }

    public Map<L3vpnInstance, Collection<SrRoute>> queryStaticRouteByVPN(Collection<L3vpnInstance> vpns, IDao dao)
            throws VMFException {
        return queryRefMobyVPN(vpns, dao, SrRoute.class, "vrfName");
    }

    /**
     * Rewrites static routes being created with this VRF: a route whose outgoing interface is
     * bound to the VRF in this transaction and whose destination VRF is "_public_" gets the VRF's
     * own name as destination. Affected routes are taken out of the create set and off the VRF's
     * key refs, changed, and added back as creates.
     */
    public void reviseSrRouteDestVrf(L3vpnInstance vrf, IAsnTranslationContext asnTranslationContext) {
        IMOChangeRecord<SrRoute> srChangeRecord = asnTranslationContext.getTransactionContext().getChangeRecord(
                SrRoute.class);
        Iterator<SrRoute> keyRefSrRouteIt = vrf.getKeyRefMos(SrRoute.class).iterator();
        Collection<SrRoute> revisedSrRoutes = new ArrayList<SrRoute>();
        while (keyRefSrRouteIt.hasNext()) {
            SrRoute srRoute = keyRefSrRouteIt.next();
            // Routes not in the create set are left as they are.
            if (srChangeRecord.isCreated(srRoute)) {
                if (l3vpnIfIsCreated(vrf, asnTranslationContext.getTransactionContext(), srRoute.getIfName())
                        && srRoute.getDestVrfName().equals("_public_")) {
                    // The create is cancelled before destVrfName changes and re-added after the
                    // loop, so the record ends up holding the route with its new destination; the
                    // route stays off the VRF's key refs.
                    srChangeRecord.cancelCreate(srRoute);
                    keyRefSrRouteIt.remove();
                    srRoute.setDestVrfName(vrf.getVrfName());
                    revisedSrRoutes.add(srRoute);
                }
            }
        }
        srChangeRecord.addCreate(revisedSrRoutes);
    }

    /**
     * Copies the parent's key fields into the child using the parent type's relation metadata; the
     * DAO only supplies metadata and is rolled back afterwards.
     */
    public void setChildMoKeyByParentMo(VmfMO child, VmfMO parent) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            dao.getRelationMeta(parent.getClass()).setChildKeyByParentKey(parent, child);
        } finally {
            dao.rollback();
        }
    }

    /**
     * Enriches queried VRFs for a read: interfaces, service interfaces, track-PW, degrade-delay
     * and cost rows, DHCP and DHCPv6 relay configs and static ARP entries are attached as key refs
     * of each VRF, followed by route, UPE peer, multicast and related rows through a GET pass.
     * Nothing is queued for deployment, and an empty result returns at once.
     */
    public void setL3vpnInstanceKeyRefMo(QueryResult result, IDao dao) throws VMFException {
        Collection<L3vpnInstance> vpns = result.getQueryResult(L3vpnInstance.class);
        if (CollectionUtils.isEmpty(vpns)) {
            return;
        }
        // 查询vrf接口相关的实体
        Map<L3vpnInstance, Collection<Interface>> vrf2Sap = querySapByL3vpn(vpns, dao);
        // querySapByL3vpn above pruned bindings to missing interfaces, so the later per-VRF
        // queries build probes only for interfaces that exist.
        for (Map.Entry<L3vpnInstance, Collection<Interface>> entey : vrf2Sap.entrySet()) {
            entey.getKey().addKeyRefMos(entey.getValue());
        }

        // 查询vrf接口的ServiceInterface
        Map<L3vpnInstance, Collection<ServiceInterface>> vrf2ServiceIf = queryServiceIfByL3vpn(vpns, dao);
        for (Map.Entry<L3vpnInstance, Collection<ServiceInterface>> entey : vrf2ServiceIf.entrySet()) {
            if (!CollectionUtils.isEmpty(entey.getValue())) {
                entey.getKey().addKeyRefMos(entey.getValue());
            }
        }
        // 查询vrf接口的DrTrackPw
        Map<L3vpnInstance, Collection<DrTrackPw>> vrf2DrTrackPw = queryDrTrackPwByL3vpn(vpns, dao);
        for (Map.Entry<L3vpnInstance, Collection<DrTrackPw>> entey : vrf2DrTrackPw.entrySet()) {
            if (!CollectionUtils.isEmpty(entey.getValue())) {
                entey.getKey().addKeyRefMos(entey.getValue());
            }
        }

        // 查询vrf接口的时延
        Map<L3vpnInstance, Collection<DrDegradeDelay>> vrf2DrDegradeDelay = queryDrDegradeDelayByL3vpn(vpns, dao);
        for (Map.Entry<L3vpnInstance, Collection<DrDegradeDelay>> entey : vrf2DrDegradeDelay.entrySet()) {
            if (!CollectionUtils.isEmpty(entey.getValue())) {
                entey.getKey().addKeyRefMos(entey.getValue());
            }
        }
        // 查询vrf接口的cost
        Map<L3vpnInstance, Collection<DrIfCost>> vrf2DrIfCost = queryDrIfCostByL3vpn(vpns, dao);
        for (Map.Entry<L3vpnInstance, Collection<DrIfCost>> entey : vrf2DrIfCost.entrySet()) {
            if (!CollectionUtils.isEmpty(entey.getValue())) {
                entey.getKey().addKeyRefMos(entey.getValue());
            }
        }

        // 查询vrf dhcp
        Map<L3vpnInstance, DhcpRelayVpnCfg> vrfRelayVpns = getDhcpService().processDhcpRelayVpnFromDb(vpns);
        for (Map.Entry<L3vpnInstance, DhcpRelayVpnCfg> entey : vrfRelayVpns.entrySet()) {
            entey.getKey().addKeyRefMo(entey.getValue());
        }
        
        // 查询vrf dhcpv6
        IDhcpv6Service dhcpv6Service = getDhcpV6Service();
        if(null != dhcpv6Service) {
            Map<L3vpnInstance, DhcpV6RelayVpnCfg> vrfDhcpV6RelayVpns = getDhcpV6Service().processDhcpV6RelayVpnFromDb(vpns);
            for (Map.Entry<L3vpnInstance, DhcpV6RelayVpnCfg> entey : vrfDhcpV6RelayVpns.entrySet()) {
                entey.getKey().addKeyRefMo(entey.getValue());
            }
        }
        // 查询vrf 静态ARP
        Collection<ArpStaticTable> staticTables = getArpService().processStaticArpFromDb(vpns);
        if (!CollectionUtils.isEmpty(staticTables)) {
            for (L3vpnInstance l3vpn : vpns) {
                for (ArpStaticTable staticTable : staticTables) {
                    // Static ARP entries are matched to a VRF by devID and vrfName only; vrID is
                    // not compared.
                    if (l3vpn.getDevID().intValue() == staticTable.getDevID().intValue()
                            && l3vpn.getVrfName().equals(staticTable.getVrfName())) {
                        l3vpn.addKeyRefMo(staticTable);
                    }
                }
            }
        }

        // The GET pass queues into a throwaway Context; for GET the private addMo2Context records
        // nothing and only attaches each row to its VRF.
        getAllMosByVpnKeys(vpns, dao);

    }

    /**
     * <li>从设备和数据库中删除mo</li>
     * 
     * @param mo
     * @param clazz
     * @throws VMFException
     */
    public <T extends VmfMO> void unDeployMo(T mo, Class<T> clazz) throws VMFException {
        if (clazz.equals(TunnelPolicy.class)) {
            IMplsService mplsService = Activator.getService(IMplsService.class);
            mplsService.deleteTunnelPolicies(Arrays.asList(mo));
            return;
        }

        Context cxt = new Context(false);
        IMOChangeRecord<T> rcd = cxt.addChangeRecord(clazz);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(cxt);
        rcd.addDelete(mo);
        Map<FeatureName, Collection<Class<? extends VmfMO>>> features = new HashMap<FeatureName, Collection<Class<? extends VmfMO>>>();
        features.put(mo.getFeatureName(), Arrays.<Class<? extends VmfMO>> asList(clazz));
        DeviceAccessorFactory.getDefaultNetconfDeployer(mo.getDevID(), cxt).merge(features);
        dao.merge(clazz, true);
    }

    public void setMoDevID(VmfMO from, VmfMO to) {
        to.setDevID(from.getDevID());
        to.setVrID(from.getVrID());
    }

    // l3vpn接口相关SAP
    public Collection<QAsnSAP> translateInterfaces(Collection<Interface> ifmList) {
        Collection<QAsnSAP> SAPs = null;
        if (!CollectionUtils.isEmpty(ifmList)) {
            try {
                AsnTranslationContext ctx = new AsnTranslationContext();
                ctx.setTransactionContext(new Context());
                SAPs = this.getSapTranslator().encode(ifmList, ctx);
            } catch (VMFException e) {
                this.getLogger().error("translateInterfaces failed!", e);
            }
        }
        return SAPs;
    }

    /**
     * On DEPLOY only, copies an interface's IPv4 and IPv6 addresses into the bind-to-VRF context
     * as a modify of a key-only copy plus creates of the address objects. It acts only when the
     * VRF itself or this interface's L3vpnIf binding is being created in cxt; a null interface,
     * one without addresses, or another operation type does nothing.
     */
    private void addInterfaceToTempContextForDeploy(Context cxt, EOperationType operType, Interface ifMo,
            L3vpnInstance vrf) {
        if (ifMo == null || !EOperationType.DEPLOY.equals(operType)) {
            return;
        }
        if (CollectionUtils.isEmpty(ifMo.getIpv4Addresss())&&CollectionUtils.isEmpty(ifMo.getIpv6Addresss())) {
            return;
        }

        // Binding probe built from the VRF's key and the interface name; isCreated below matches
        // it against bindings queued as creates, such as those from
        // addL3vpnInstanceToContextOnDeploy.
        L3vpnIf bandIf = new L3vpnIf();
        bandIf.setDevID(vrf.getDevID());
        bandIf.setVrID(vrf.getVrID());
        bandIf.setVrfName(vrf.getVrfName());
        bandIf.setIfName(ifMo.getIfName());
        IMOChangeRecord<L3vpnInstance> vrfDevChangeRecord = cxt.getChangeRecord(L3vpnInstance.class);
        IMOChangeRecord<L3vpnIf> vrfIfDevChangeRecord = cxt.getChangeRecord(L3vpnIf.class);
        // vrf已经绑定或是已经创建了vrfif
        if ((vrfDevChangeRecord != null && vrfDevChangeRecord.isCreated(vrf))
                || (vrfIfDevChangeRecord != null && vrfIfDevChangeRecord.isCreated(bandIf))) {
            if (!CollectionUtils.isEmpty(ifMo.getIpv4Addresss())) {
                Interface target = Utility.cloneInterfaceKeysAndIP(ifMo);
                Context targetContext = getIfBandToVrfContext(cxt);
                targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv4Addresss"));
                targetContext.addChangeRecord(Ipv4Address.class).addCreate(target.getIpv4Addresss());
            }
            if (!CollectionUtils.isEmpty(ifMo.getIpv6Addresss())) {
                Interface target = Utility.cloneInterfaceKeysAndIPv6(ifMo);
                Context targetContext = getIfBandToVrfContext(cxt);
                // When both IPv4 and IPv6 exist, the IPv4 block has already queued a modify for an
                // equal Interface. The IPv6 addresses are merged into that queued MO, so the
                // single modify carries both families. addChangeRecord creates the record when no
                // earlier call in this flow has.
                Set<Interface> ifms =  targetContext.addChangeRecord(Interface.class).getModifies();
                for(Interface ifm : ifms){
                	if(ifm.equals(target)){
                		if(CollectionUtils.isEmpty(ifm.getIpv6Addresss())){
                			ifm.setIpv6Addresss(target.getIpv6Addresss());
                		}else{
                			ifm.getIpv6Addresss().addAll(target.getIpv6Addresss());
                		}
                	}
                }
                // The IPv6 modify and the Ipv6Address creates are recorded from the clone whether
                // or not an IPv4 entry was merged above.
                targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv6Addresss"));
                targetContext.addChangeRecord(Ipv6Address.class).addCreate(target.getIpv6Addresss());
            }

        }
    }

    /**
     * Bind-context copy used by addKeyRefMoOnDeployVrfSap: like addInterfaceToTempContextForDeploy
     * but without the VRF or binding creation check and without merging into an IPv4 modify; ifMo
     * must not be null.
     */
    private void addInterfaceToTempContextForVrfSapDeploy(Context cxt, EOperationType operType, Interface ifMo,
            L3vpnInstance vrf) {
        if (!EOperationType.DEPLOY.equals(operType)) {
            return;
        }
        if (CollectionUtils.isEmpty(ifMo.getIpv4Addresss())&&CollectionUtils.isEmpty(ifMo.getIpv6Addresss())) {
            return;
        }
        if (!CollectionUtils.isEmpty(ifMo.getIpv4Addresss())) {
            Interface target = cloneInterfaceKeysAndIP(ifMo);
            Context targetContext = getIfBandToVrfContext(cxt);
            targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv4Addresss"));
            targetContext.addChangeRecord(Ipv4Address.class).addCreate(target.getIpv4Addresss());
        }
        if (!CollectionUtils.isEmpty(ifMo.getIpv6Addresss())) {
            Interface target = Utility.cloneInterfaceKeysAndIPv6(ifMo);
            Context targetContext = getIfBandToVrfContext(cxt);
            targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv6Addresss"));
            targetContext.addChangeRecord(Ipv6Address.class).addCreate(target.getIpv6Addresss());
        }
    }

    /**
     * Attaches mo to mainMo and keeps mainMo's own device record in step. On DEPLOY and UNDEPLOY
     * the main MO, unless already being created or deleted respectively, gets a modify whose
     * changed property is the child's class name, so the main MO is part of the change set
     * alongside the child. On DELETE of an Interface, the interface is taken back out of the
     * pending deletes when the interface service says it cannot be deleted.
     */
    private void addKeyRef2MainMo(VmfMO mainMo, VmfMO mo, EOperationType operType, Context cxt) {
        if (mainMo == null) {
            return;
        }
        mainMo.addKeyRefMo(mo);
        // addChangeRecord is asked for the main MO's class on every operation type, before the
        // switch decides whether the record is used.
        IMOChangeRecord<VmfMO> rcd = cxt.addChangeRecord((Class<VmfMO>) mainMo.getClass());
        switch (operType) {

        case DELETE:
            if (mo instanceof Interface) {
                IMOChangeRecord<Interface> changeRcd = cxt.getChangeRecord(Interface.class);
                if (null == changeRcd) {
                    break;
                }
                Set<Interface> interSet = changeRcd.getDeletes();
                if (!isDeleteableIf((Interface) mo)) {
                    logger.info("enter into remove interface mo. ifName = {}", ((Interface) mo).getIfName());
                    interSet.remove(mo);
                }
            }
            break;
        case DEPLOY:
            if (!rcd.isCreated(mainMo)) {
                // The isModified check stops a second child of the same class from adding another
                // modify item. Example: two DrIfCost rows under one already deployed Interface
                // produce one modify naming the DrIfCost class.
                if (!rcd.isModified(mainMo, mo.getClass().getName())) {
                    rcd.addModify(mainMo, Arrays.asList(mo.getClass().getName()));
                }
            }

            break;
        case UNDEPLOY:
            if (!rcd.isDeleted(mainMo)) {
                if (!rcd.isModified(mainMo, mo.getClass().getName())) {
                    rcd.addModify(mainMo, Arrays.asList(mo.getClass().getName()));
                }
            }

            break;
        default:
            break;
        }
    }

    private void addL3vpnInstancesToContextOnDeploy(Context cxt, Collection<L3vpnInstance> l3vpns) {
        for (L3vpnInstance l3vpn : l3vpns) {
            addL3vpnInstanceToContextOnDeploy(cxt, l3vpn);
        }
    }

    /**
     * vrf下发，检查contxt中此vrf的子节点状态，只有未部署状态的会修改deploystatus
     * 
     * @param cxt
     * @param l3vpnInstance
     */
    private void addL3vpnInstanceToContextOnDeploy(final Context cxt, final L3vpnInstance l3vpnInstance) {
        // Undeployed VRF: it becomes a device create and a DB modify of deployStatus, is set to 1,
        // and a DB linkage handler marks all its children deployed later; the child loops below
        // are skipped. Deployed VRF: each undeployed L3vpnIf, StaticFrr, MvpnAps and IPv4-unicast
        // VpnPeer becomes a device create with status 1 and a DB modify of deployStatus, and the
        // VRF gets device and DB modifies naming that child list.
        if (!l3vpnInstance.isDeployed()) {
            cxt.addDBChangeRecord(L3vpnInstance.class).addModify(l3vpnInstance, Arrays.asList("deployStatus"));
            cxt.addChangeRecord(L3vpnInstance.class).addCreate(l3vpnInstance);
            l3vpnInstance.setDeployStatus(1);
            // When the Context invokes its DB linkage handlers, this one writes status 1 over 0
            // for every L3vpnIf, VpnPeer, StaticFrr and MvpnAps of the VRF.
            cxt.addDBLinkageHandler(new IDBLinkageHandler() {

                @Override
                public void handler(NestingContext transaction) {
                    markSubMODeployStatusToDB(l3vpnInstance, cxt, 1, 0);
                }
            });
            return;
        }
        IMOChangeRecord<L3vpnInstance> dbChangeRecord = cxt.addDBChangeRecord(L3vpnInstance.class);
        IMOChangeRecord<L3vpnInstance> devChangeRecord = cxt.addChangeRecord(L3vpnInstance.class);
        Collection<L3vpnIf> l3vpnIfs = l3vpnInstance.getL3vpnIfs();
        if (!CollectionUtils.isEmpty(l3vpnIfs)) {
            for (L3vpnIf l3vpnIf : l3vpnIfs) {
                if (l3vpnIf.isDeployed()) {
                    continue;
                }
                devChangeRecord.addModify(l3vpnInstance, Arrays.asList("l3vpnIfs"));
                dbChangeRecord.addModify(l3vpnInstance, Arrays.asList("l3vpnIfs"));
                cxt.addDBChangeRecord(L3vpnIf.class).addModify(l3vpnIf, Arrays.asList("deployStatus"));
                l3vpnIf.setDeployStatus(1);
                cxt.addChangeRecord(L3vpnIf.class).addCreate(l3vpnIf);
            }
        }
        Collection<StaticFrr> frrs = l3vpnInstance.getStaticFrrs();
        if (!CollectionUtils.isEmpty(frrs)) {
            for (StaticFrr frr : frrs) {
                if (frr.isDeployed()) {
                    continue;
                }
                devChangeRecord.addModify(l3vpnInstance, Arrays.asList("staticFrrs"));
                dbChangeRecord.addModify(l3vpnInstance, Arrays.asList("staticFrrs"));
                cxt.addDBChangeRecord(StaticFrr.class).addModify(frr, Arrays.asList("deployStatus"));
                frr.setDeployStatus(1);
                cxt.addChangeRecord(StaticFrr.class).addCreate(frr);
            }
        }
        Collection<MvpnAps> apss = l3vpnInstance.getMvpnApss();
        if (!CollectionUtils.isEmpty(apss)) {
            for (MvpnAps aps : apss) {
                if (aps.isDeployed()) {
                    continue;
                }
                devChangeRecord.addModify(l3vpnInstance, Arrays.asList("mvpnApss"));
                dbChangeRecord.addModify(l3vpnInstance, Arrays.asList("mvpnApss"));
                cxt.addDBChangeRecord(MvpnAps.class).addModify(aps, Arrays.asList("deployStatus"));
                aps.setDeployStatus(1);
                cxt.addChangeRecord(MvpnAps.class).addCreate(aps);
            }
        }
        Collection<VpnInstAF> vrfAFs = l3vpnInstance.getVpnInstAFs();
        if (CollectionUtils.isEmpty(vrfAFs)) {
            return;
        }
        for (VpnInstAF vrfAF : vrfAFs) {
            // Only the IPv4 unicast family's peers are considered; Objects.equals tolerates a null
            // afType.
            if (!Objects.equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI, vrfAF.getAfType())) {
                continue;
            }
            Collection<VpnPeer> peers = vrfAF.getVpnPeers();
            if (!CollectionUtils.isEmpty(peers)) {
                for (VpnPeer peer : peers) {
                    if (peer.isDeployed()) {
                        continue;
                    }
                    devChangeRecord.addModify(l3vpnInstance, Arrays.asList("vpnInstAFs"));
                    dbChangeRecord.addModify(l3vpnInstance, Arrays.asList("vpnInstAFs"));
                    // The peer sits one level below the VRF, so the family that holds it also gets
                    // device and DB modifies naming vpnPeers.
                    cxt.addChangeRecord(VpnInstAF.class).addModify(vrfAF, Arrays.asList("vpnPeers"));
                    cxt.addDBChangeRecord(VpnInstAF.class).addModify(vrfAF, Arrays.asList("vpnPeers"));
                    cxt.addDBChangeRecord(VpnPeer.class).addModify(peer, Arrays.asList("deployStatus"));
                    peer.setDeployStatus(1);
                    cxt.addChangeRecord(VpnPeer.class).addCreate(peer);
                }
            }
        }
    }

    /**
     * Null or empty collections return at once; each element is queued under the same main MO.
     */
    private <T extends VmfMO> void addMo2Context(Context cxt, EOperationType operType, Class<T> clazz,
            Collection<T> mos, VmfMO mainMo) {
        if (CollectionUtils.isEmpty(mos)) {
            return;
        }
        for (T mo : mos) {
            addMo2Context(cxt, operType, clazz, mo, mainMo);
        }
    }

    /**
     * Central queuing step: turns operType into change-record entries for one MO, then aggregates
     * it on mainMo. CREATE and PREDEPLOY record a device create. DELETE records a device delete,
     * except that an Interface is deleted only when the interface service allows both deletion and
     * undeploy. DEPLOY and UNDEPLOY also move deployStatus between 0 and 1 and mirror it in the DB
     * record. GET records nothing. An unknown type is logged and returns without aggregation;
     * every other path, including the early breaks, reaches addKeyRef2MainMo.
     */
    private <T extends VmfMO> void addMo2Context(Context cxt, EOperationType operType, Class<T> clazz, T mo,
            VmfMO mainMo) {

        switch (operType) {
        case CREATE:
        case PREDEPLOY:
            cxt.addChangeRecord(clazz).addCreate(mo);
            break;
        case DELETE:
            if (mo instanceof Interface) {
                if (isDeleteableIf((Interface) mo) && isSupportUndeploy((Interface) mo)) {
                    logger.info("the ineterface is delete Mo, ifName = {}", ((Interface) mo).getIfName());
                    cxt.addChangeRecord(clazz).addDelete(mo);
                } else {
                    logger.info("mo don't support delete");
                }
            } else {
                cxt.addChangeRecord(clazz).addDelete(mo);
            }
            break;
        case DEPLOY:
            if (mo instanceof DeployableMO) {
                // 已部署的mo不再下发
                if (Integer.valueOf(1).equals(((DeployableMO) mo).getDeployStatus())) {
                    // Already at status 1: the switch is left with no create recorded, but the MO
                    // is still attached to mainMo below.
                    break;
                }
                ((DeployableMO) mo).setDeployStatus(1);
                // PropertyChangeItem takes the new value then the old one: 1 replaces 0 here, the
                // reverse of UNDEPLOY.
                cxt.addDBChangeRecord(clazz).addModify(mo,
                        new PropertyChangeItem("deployStatus", 1, 0));
                if (mo instanceof L3vpnInstance) {
                    // For a VRF, a linkage handler later writes the same transition for all its
                    // child lists through markSubMODeployStatusToDB.
                    cxt.addDBLinkageHandler(new IDBLinkageHandler() {

                        @Override
                        public void handler(NestingContext transaction) {
                            markSubMODeployStatusToDB(mo, cxt, 1, 0);
                        }
                    });
                }
            }
            // NdIfTable is not created on DEPLOY: it is sent as a modify of nsMcastFlag, new value
            // the current flag and old value FALSE. Any other MO that gets this far, deployable or
            // not, becomes a device create.
            if (mo instanceof NdIfTable) {
                NdIfTable ndIfTable = (NdIfTable) mo;

                cxt.addChangeRecord(NdIfTable.class).addModify(ndIfTable,
                        new PropertyChangeItem("nsMcastFlag", ndIfTable.getNsMcastFlag(),
                                NdIfTable.NS_MCAST_FLAG_ENUM.FALSE));
                logger.info("depoly ndiftable enable :{}", ndIfTable.getNsMcastFlag());
            } else {
                cxt.addChangeRecord(clazz).addCreate(mo);
            }
            break;
        case UNDEPLOY:
            if (mo instanceof DeployableMO) {
                logger.info("enter into the DeployableMO, mo Class = {}", mo.getClass().getName());
                // Only deployable MOs at status 1 are undeployed; any other status leaves the
                // switch, recording nothing but still attaching to mainMo.
                if (((DeployableMO) mo).getDeployStatus().equals(1)) {
                    boolean flag = true;
                    if (mo instanceof Interface) {
                        Interface ifm = (Interface) mo;
                        // Interfaces named with the Vlanif, VlanIf or Vbdif prefixes, or rejected
                        // by supportUndeploy, keep status 1 in memory and in the DB; the rest drop
                        // to 0 with a DB modify of 0 over 1. Example: "Vlanif100" keeps 1, while a
                        // supported "GigabitEthernet0/1/0.1" drops to 0.
                        if (ifm.getIfName().startsWith("Vlanif") || ifm.getIfName().startsWith("VlanIf")
                                || ifm.getIfName().startsWith("Vbdif") || !isSupportUndeploy((Interface) mo)) {
                            flag = false;
                            logger.info("interface type don't support undeploy, ifName = {}",
                                    ((Interface) mo).getIfName());
                        }
                    }
                    if (flag) {
                        ((DeployableMO) mo).setDeployStatus(0);
                        cxt.addDBChangeRecord(clazz).addModify(mo,
                            new PropertyChangeItem("deployStatus", 0, 1));
                    }
                    // For a VRF the child handler writes 0 over 1 for all children when the
                    // Context runs its linkage handlers.
                    if (mo instanceof L3vpnInstance) {
                        cxt.addDBLinkageHandler(new IDBLinkageHandler() {

                            @Override
                            public void handler(NestingContext transaction) {
                                markSubMODeployStatusToDB(mo, cxt, 0, 1);
                            }
                        });
                    }
                } else {
                    logger.info("mo don't have deployableMo");
                    break;
                }
            }
            // The delete is decided apart from the status change: an Interface is deleted from the
            // device only when deletable and undeploy-supported, an NdIfTable only from the DB
            // record, anything else from the device.
            if (mo instanceof Interface) {
                if (isDeleteableIf((Interface) mo) && isSupportUndeploy((Interface) mo)) {
                    logger.info("the ineterface is deleteable Mo, ifName = {}", ((Interface) mo).getIfName());
                    cxt.addChangeRecord(clazz).addDelete(mo);
                } else {
                    logger.info("mo don't support undeploy");
                }
            } else {
                if (mo instanceof NdIfTable) {
                    NdIfTable ndIfTable = (NdIfTable) mo;
                    logger.info("undepoly ndiftable ifName :{}", ndIfTable.getIfName());
                    cxt.addDBChangeRecord(NdIfTable.class).addDelete(ndIfTable);
                } else {
                    cxt.addChangeRecord(clazz).addDelete(mo);
                }

            }
            break;
        case GET:
            break;
        default:
            logger.error("unsupported oper-type:{}", operType.name());
            return;
        }
        addKeyRef2MainMo(mainMo, mo, operType, cxt);
    }

    /**
     * Casts to Interface, so callers pass only Interface MOs; the answer comes from the interface
     * service obtained through Activator.getInterfaceService.
     */
    private boolean isDeleteableIf(VmfMO mo) {

        boolean result = false;
        IInterfaceService interfaceService = Activator.getInterfaceService();
        if (interfaceService.isDeleteableIf((Interface) mo)) {
            result = true;
        }
        return result;
    }
    
    /**
     * Same pattern for the interface service's undeploy-support check.
     */
    private boolean isSupportUndeploy(VmfMO mo) {
        
        boolean result = false;
        IInterfaceService interfaceService = Activator.getInterfaceService();
        if (interfaceService.supportUndeploy((Interface) mo)) {
            result = true;
        }
        return result;
    }

    /**
     * Queues multicast rows of the VRFs. Unless appName is NEMGR_VMF, only BsrAfsSiteCfg is
     * queued. Under NEMGR_VMF the main MO depends on the operation: for DELETE and UNDEPLOY each
     * McastAfsEnable pending delete becomes parent of the MVPN, PIM and DGMP rows of its VRF; for
     * DEPLOY each MvpnFeature in the create set becomes parent of McastAfsEnable, PIM and DGMP
     * rows; for GET these types are attached directly to their VRF. BsrAfsSiteCfg is then queued
     * under the VRFs.
     */
    private void addRefMulticastMo(Collection<L3vpnInstance> l3vpns, Context cxt, EOperationType operType, IDao dao) {
        if (!NEMGR_VMF.equals(System.getProperty(APP_NAME))) {
            queryAndAddRefMo(BsrAfsSiteCfg.class, l3vpns, dao, cxt, operType, "vrfName");
            return;
        } else if (EOperationType.DELETE.equals(operType) || EOperationType.UNDEPLOY.equals(operType)) {
            queryAndAddRefMo(McastAfsEnable.class, l3vpns, dao, cxt, operType, "vrfName");
            // queryAndAddRefMo creates the McastAfsEnable record only when at least one MO was
            // routed through addMo2Context; without it there are no main MOs.
            IMOChangeRecord changeRecord = cxt.getChangeRecord(McastAfsEnable.class);
            Set<McastAfsEnable> mainMos = null == changeRecord ? new HashSet<McastAfsEnable>()
                    : changeRecord.getDeletes();
            addSubMo2McastAfsEnable(l3vpns, mainMos, MvpnFeature.class, cxt, operType, dao);
            addSubMo2McastAfsEnable(l3vpns, mainMos, PimAfsSiteCfg.class, cxt, operType, dao);
            addSubMo2McastAfsEnable(l3vpns, mainMos, PimAfsIfCfg.class, cxt, operType, dao);
            addSubMo2McastAfsEnable(l3vpns, mainMos, DgmpSiteCfg.class, cxt, operType, dao);
            addSubMo2McastAfsEnable(l3vpns, mainMos, DgmpIfCfg.class, cxt, operType, dao);
            addSubMo2McastAfsEnable(l3vpns, mainMos, DgmpStGRPCfg.class, cxt, operType, dao);
            addSubMo2McastAfsEnable(l3vpns, mainMos, DgmpQingStGRPCfg.class, cxt, operType, dao);

        } else if (EOperationType.DEPLOY.equals(operType)) {
            queryAndAddRefMo(MvpnFeature.class, l3vpns, dao, cxt, operType, "vrfName");
            // Only MvpnFeatures in the create set become parents; without a record the set is
            // empty, queryRefMoForMvpn returns an empty map, and no sub rows are queued.
            IMOChangeRecord changeRecord = cxt.getChangeRecord(MvpnFeature.class);
            Set<MvpnFeature> mainMos = null == changeRecord ? new HashSet<MvpnFeature>()
                    : changeRecord.getCreates();
            addSubMo2MvpnFeature(l3vpns, mainMos, McastAfsEnable.class, cxt, operType, dao);
            addSubMo2MvpnFeature(l3vpns, mainMos, PimAfsSiteCfg.class, cxt, operType, dao);
            addSubMo2MvpnFeature(l3vpns, mainMos, PimAfsIfCfg.class, cxt, operType, dao);
            addSubMo2MvpnFeature(l3vpns, mainMos, DgmpSiteCfg.class, cxt, operType, dao);
            addSubMo2MvpnFeature(l3vpns, mainMos, DgmpIfCfg.class, cxt, operType, dao);
            addSubMo2MvpnFeature(l3vpns, mainMos, DgmpStGRPCfg.class, cxt, operType, dao);
            addSubMo2MvpnFeature(l3vpns, mainMos, DgmpQingStGRPCfg.class, cxt, operType, dao);
        } else if (EOperationType.GET.equals(operType)) {
            queryAndAddRefMo(MvpnFeature.class, l3vpns, dao, cxt, operType, "vrfName");
            queryAndAddRefMo(McastAfsEnable.class, l3vpns, dao, cxt, operType, "vrfName");
            queryAndAddRefMo(PimAfsSiteCfg.class, l3vpns, dao, cxt, operType, "vrfName");
            queryAndAddRefMo(PimAfsIfCfg.class, l3vpns, dao, cxt, operType, "vrfName");
            queryAndAddRefMo(DgmpSiteCfg.class, l3vpns, dao, cxt, operType, "vrfName");
            queryAndAddRefMo(DgmpIfCfg.class, l3vpns, dao, cxt, operType, "vrfName");
            queryAndAddRefMo(DgmpStGRPCfg.class, l3vpns, dao, cxt, operType, "vrfName");
            queryAndAddRefMo(DgmpQingStGRPCfg.class, l3vpns, dao, cxt, operType, "vrfName");
        }
        // Reached in every NEMGR_VMF case, including operation types not listed above.
        queryAndAddRefMo(BsrAfsSiteCfg.class, l3vpns, dao, cxt, operType, "vrfName");

    }

    /**
     * Groups sub rows of the VRFs by MvpnFeature and queues each group with that feature as main
     * MO; a VMFException is logged so the remaining sub types still run.
     */
    private <T extends VmfMO> void addSubMo2MvpnFeature(Collection<L3vpnInstance> l3vpns, Set<MvpnFeature> mainMos,
            Class<T> subMoClazz, Context cxt, EOperationType operType, IDao dao) {
        try {
            Map<MvpnFeature, Collection<T>> ret = queryRefMoForMvpn(l3vpns, mainMos, subMoClazz, dao, "vrfName");
            for (Map.Entry<MvpnFeature, Collection<T>> entry : ret.entrySet()) {
                addMo2Context(cxt, operType, subMoClazz, entry.getValue(), entry.getKey());
            }
        } catch (VMFException e) {
            this.getLogger().error("addSubMo2MvpnFeature", e);
        }
    }

    /**
     * McastAfsEnable counterpart of addSubMo2MvpnFeature, with the same log-and-continue handling.
     */
    private <T extends VmfMO> void addSubMo2McastAfsEnable(Collection<L3vpnInstance> l3vpns,
            Set<McastAfsEnable> mainMos, Class<T> subMoClazz, Context cxt, EOperationType operType, IDao dao) {
        try {
            Map<McastAfsEnable, Collection<T>> ret = queryRefMoForMcast(l3vpns, mainMos, subMoClazz, dao, "vrfName");
            for (Map.Entry<McastAfsEnable, Collection<T>> entry : ret.entrySet()) {
                addMo2Context(cxt, operType, subMoClazz, entry.getValue(), entry.getKey());
            }
        } catch (VMFException e) {
            this.getLogger().error("addSubMo2McastAfsEnable", e);
        }
    }

    /**
     * Maps each given MvpnFeature to the rows of valueClazz belonging to its VRF. Every feature is
     * seeded with an empty list; rows are queried for all VRFs at once through queryMo and matched
     * by a throwaway MvpnFeature with the row's devID, vrID, VRF name and address family
     * IPV4UNICAST. No features yields the shared immutable empty map.
     */
    @SuppressWarnings({ "unused", "unchecked" })
    public <T extends VmfMO> Map<MvpnFeature, Collection<T>> queryRefMoForMvpn(Collection<L3vpnInstance> l3vpns, Collection<MvpnFeature> mvpns,
            Class<T> valueClazz, IDao dao, String queryField) throws VMFException {
        if (mvpns == null || mvpns.isEmpty()) {
            return Collections.EMPTY_MAP;
        }
        Map<MvpnFeature, Collection<T>> ret = new HashMap<MvpnFeature, Collection<T>>();
        for (MvpnFeature mvpn : mvpns) {
            ret.put(mvpn, new LinkedList<T>());
        }
        Collection<T> valueMos = queryMo(l3vpns, dao, valueClazz, queryField);
        for (T vmo : valueMos) {
            MvpnFeature temp = new MvpnFeature();
            temp.setDevID(vmo.getDevID());
            temp.setVrID(vmo.getVrID());
            temp.setAddressFamily(MvpnFeature.ADDRESS_FAMILY_ENUM.IPV4UNICAST);
            try {
                temp.setVrfName(getField(vmo, queryField).toString());
                // Unlike queryRefMobyVPN, an unmatched row is skipped rather than raising an
                // error. Example: a PimAfsSiteCfg of "vpnB" is ignored when only vpnA's feature is
                // among the main MOs.
                if (ret.get(temp) == null) {
                    continue;
                }
                ret.get(temp).add(vmo);
            } catch (Exception e) {
                logger.error("queryRefMoForMvpn", e);
                throw new VMFException(VmfErrorCode.INTERNAL_ERROR, e);
            }
        }
        return ret;
    }

    /**
     * Same as queryRefMoForMvpn with McastAfsEnable as the key type, also matched with address
     * family IPV4UNICAST.
     */
    @SuppressWarnings({ "unchecked" })
    public <T extends VmfMO> Map<McastAfsEnable, Collection<T>> queryRefMoForMcast(Collection<L3vpnInstance> l3vpns, Collection<McastAfsEnable> mcasts,
            Class<T> valueClazz, IDao dao, String queryField) throws VMFException {
        if (mcasts == null || mcasts.isEmpty()) {
            return Collections.EMPTY_MAP;
        }
        Map<McastAfsEnable, Collection<T>> ret = new HashMap<McastAfsEnable, Collection<T>>();
        for (McastAfsEnable mcast : mcasts) {
            ret.put(mcast, new LinkedList<T>());
        }
        Collection<T> valueMos = queryMo(l3vpns, dao, valueClazz, queryField);
        for (T vmo : valueMos) {
            McastAfsEnable temp = new McastAfsEnable();
            temp.setDevID(vmo.getDevID());
            temp.setVrID(vmo.getVrID());
            temp.setAddressFamily(McastAfsEnable.ADDRESS_FAMILY_ENUM.IPV4UNICAST);
            try {
                temp.setVrfName(getField(vmo, queryField).toString());
                if (ret.get(temp) == null) {
                    continue;
                }
                ret.get(temp).add(vmo);
            } catch (Exception e) {
                logger.error("queryRefMoForMcast", e);
                throw new VMFException(VmfErrorCode.INTERNAL_ERROR, e);
            }
        }
        return ret;
    }

    /**
     * Attaches PIM site, PIM interface and DGMP interface rows of the VRFs to a McastAfsEnable
     * main MO through addSubMo2MainMosByVRF.
     */
    private void addPimAndDgmp(Collection<L3vpnInstance> l3vpns, Context cxt, EOperationType operType, IDao dao,
            Set<McastAfsEnable> mainMos) {
        addSubMo2MainMosByVRF(l3vpns, cxt, operType, dao, mainMos, PimAfsSiteCfg.class, "vrfName");
        addSubMo2MainMosByVRF(l3vpns, cxt, operType, dao, mainMos, PimAfsIfCfg.class, "vrfName");
        addSubMo2MainMosByVRF(l3vpns, cxt, operType, dao, mainMos, DgmpIfCfg.class, "vrfName");
    }

    /**
     * Queries the sub rows for all VRFs and queues every one of them under a single main MO,
     * whichever the set's iterator returns first, regardless of VRF. An empty main set or no rows
     * does nothing; query errors are logged.
     */
    private <mainMo extends VmfMO, subMo extends VmfMO> void addSubMo2MainMosByVRF(Collection<L3vpnInstance> l3vpns,
            Context cxt, EOperationType operType, IDao dao, Set<mainMo> mainMos, Class<subMo> subMoClazz,
            String queryField) {
        try {
            Collection<subMo> subMos = queryMo(l3vpns, dao, subMoClazz, queryField);
            if (mainMos.isEmpty() || subMos.isEmpty()) {
                return;
            }
            mainMo i = mainMos.iterator().next();
            for (subMo j : subMos) {
                addMo2Context(cxt, operType, subMoClazz, j, i);
            }
        } catch (VMFException e) {
            this.getLogger().error("addSubMo2MainMosByVRF", e);
        }
    }

    /**
     * Queues static routes, OSPF sites and BGP VRFs, then adjusts the BGP VRFs just queued as
     * creates (minimum hold time, next-hop dependency), processes their SRv6 locators, and finally
     * queues IS-IS sites, which reference the VRF through vpnName. The BGP steps must follow the
     * BgpVrf query because they read its change record.
     */
    private void addRefRouteMo(Collection<L3vpnInstance> l3vpns, Context cxt, EOperationType operType, IDao dao) {
        this.logger.info("SrRoute addRefRouteMo begin--");
        queryAndAddRefMo(SrRoute.class, l3vpns, dao, cxt, operType, "vrfName");
        this.logger.info("SrRoute addRefRouteMo end--");
        queryAndAddRefMo(OspfSite.class, l3vpns, dao, cxt, operType, "vrfName");
        queryAndAddRefMo(BgpVrf.class, l3vpns, dao, cxt, operType, "vrfName");
        processBgpPeerMinHoldTime(cxt);
        processBGPbgpVrfafNextHopSelDependType(cxt);
        processBgpSrbeV6(cxt, l3vpns, dao, operType);
        queryAndAddRefMo(IsSite.class, l3vpns, dao, cxt, operType, "vpnName");
    }

    /**
     * 处理bgp vrf关联的srv6 locator和opcode的部署状态<br>
     * @param cxt
     * @param l3vpns
     * @param dao
     * @param operType
     */
    private void processBgpSrbeV6(Context cxt, Collection<L3vpnInstance> l3vpns, IDao dao, EOperationType operType) {
        // Works only on DEPLOY, reading BgpVrf creates, and on UNDEPLOY, reading deletes; other
        // types are logged and leave through the empty-set check. For each address family naming a
        // locator, the matching Srv6Locator rows and the EndDt4Opcode rows of the BGP VRF are
        // loaded, queued and attached to the BGP VRF.
        IMOChangeRecord<BgpVrf> bgpRecode = cxt.getChangeRecord(BgpVrf.class);
        if (null == bgpRecode) {
            return;
        }
        Set<BgpVrf> bgpSet = null;
        switch (operType) {
        case DEPLOY:
            bgpSet = bgpRecode.getCreates();
            break;
        case UNDEPLOY:
            bgpSet = bgpRecode.getDeletes();
            break;
        default:
            logger.error("no deal with oper-type:" + operType.name());
            break;
        }
        if (CollectionUtils.isEmpty(bgpSet)) {
            return;
        }
        for (BgpVrf bgp : bgpSet) {
            Collection<BgpVrfAF> bgpVrfAFSet = bgp.getBgpVrfAFs();
            if (CollectionUtils.isEmpty(bgpVrfAFSet)) {
                return;
            }

            for (BgpVrfAF bgpVrfAF : bgpVrfAFSet) {
                // A null family, or one with neither locatorName nor evpnLocatorName, is skipped;
                // locatorName wins when both are set.
                if (null == bgpVrfAF) {
                    continue;
                } else if (null != bgpVrfAF.getLocatorName()) {

                } else if (null != bgpVrfAF.getEvpnLocatorName()) {

                } else {
                    continue;
                }
                
                String locatorName = null;

                if (null != bgpVrfAF.getLocatorName()) {
                    locatorName = bgpVrfAF.getLocatorName();
                } else {
                    locatorName = bgpVrfAF.getEvpnLocatorName();
                }

                try {
                    Srv6Locator mo = new Srv6Locator();
                    mo.setDevID(bgp.getDevID());
                    mo.setVrID(bgp.getVrID());
                    // The probe matches a locator by devID, vrID and locator name.
                    setField(mo, "locatorName", locatorName);
                    Collection<Srv6Locator> conditions = new ArrayList<Srv6Locator>(l3vpns.size());
                    conditions.add(mo);
                    Collection<Srv6Locator> locators = dao.queryByFields(Srv6Locator.class, new String[] { "devID",
                            "vrID", "locatorName" }, conditions, true);
                    for (Srv6Locator locator : locators) {
                        Collection<EndDt4Opcode> opcodes = null;

                        // The opcode probe carries locatorName, but the query matches only devID,
                        // vrID and vpnName, so every opcode of the VPN is loaded for each locator
                        // found.
                        Collection<EndDt4Opcode> conditions2 = new ArrayList<EndDt4Opcode>(l3vpns.size());
                        EndDt4Opcode opCode = new EndDt4Opcode();
                        opCode.setDevID(bgp.getDevID());
                        opCode.setVrID(bgp.getVrID());
                        opCode.setLocatorName(locatorName);
                        setField(opCode, "vpnName", bgp.getVrfName());
                        conditions2.add(opCode);
                        switch (operType) {
                        case DEPLOY:
                            this.logger.error("deploy srbe v6:" + operType.name());

                            opcodes = dao.queryByFields(EndDt4Opcode.class,
                                    new String[] { "devID", "vrID", "vpnName" }, conditions2, true);

                            // On DEPLOY each opcode goes to status 1 with a DB modify and a device
                            // create; the locator then holds the opcode list, gets status 1 with
                            // DB and device modifies, and is attached to the BGP VRF.
                            for (EndDt4Opcode op : opcodes) {
                                ((DeployableMO) op).setDeployStatus(1);
                                cxt.addDBChangeRecord(EndDt4Opcode.class).addModify(op,
                                        new PropertyChangeItem("deployStatus", 1, 0));
                                cxt.addChangeRecord(EndDt4Opcode.class).addCreate(op);
                            }
                            locator.setEndDt4Opcodes(opcodes);
                            ((DeployableMO) locator).setDeployStatus(1);
                            cxt.addDBChangeRecord(Srv6Locator.class).addModify(locator,
                                    new PropertyChangeItem("deployStatus", 1, 0));
                            cxt.addChangeRecord(Srv6Locator.class).addModify(locator,
                                    Arrays.asList(locator.getClass().getName()));
                            bgp.addKeyRefMo(locator);
                            break;
                        case UNDEPLOY:
                            this.logger.error("deploy srbe v6:" + operType.name());

                            opcodes = dao.queryByFields(EndDt4Opcode.class,
                                    new String[] { "devID", "vrID", "vpnName" }, conditions2, true);

                            // On UNDEPLOY each opcode goes to status 0 and is deleted from both
                            // the DB and the device records.
                            for (EndDt4Opcode op : opcodes) {
                                ((DeployableMO) op).setDeployStatus(0);
                                cxt.addDBChangeRecord(EndDt4Opcode.class).addDelete(op);
                                cxt.addChangeRecord(EndDt4Opcode.class).addDelete(op);
                            }
                            locator.setEndDt4Opcodes(opcodes);
                            ((DeployableMO) locator).setDeployStatus(1);
                            cxt.addDBChangeRecord(Srv6Locator.class).addModify(locator,
                                    new PropertyChangeItem("deployStatus", 1, 0));
                            cxt.addChangeRecord(Srv6Locator.class).addModify(locator,
                                    Arrays.asList(locator.getClass().getName()));
                            bgp.addKeyRefMo(locator);
                            break;

                        default:
                            this.logger.error("no deal with oper-type:" + operType.name());
                            break;
                        }

                    }

                } catch (Exception e) {
                    // Any failure, including one from setField, ends work on this address family
                    // only; the loop moves on to the next one.
                    logger.error("queryRefMobyVPN", e);
                }
            }
        }
    }

    private void processBGPbgpVrfafNextHopSelDependType(Context cxt) {
        // Clears nextHopSelDependType on address families of BgpVrfs being created, keeping it
        // only where "_public_" ends with the family's vrfName. Example: vrfName "_public_" keeps
        // its value, while vrfName "vpnA" has it set to null.
        IMOChangeRecord<BgpVrf> bgpRecode = cxt.getChangeRecord(BgpVrf.class);
        if (null == bgpRecode) {
            return;
        }
        Set<BgpVrf> bgpSet = bgpRecode.getCreates();
        if (CollectionUtils.isEmpty(bgpSet)) {
            return;
        }
        for (BgpVrf bgp : bgpSet) {
            Collection<BgpVrfAF> bgpVrfAFSet = bgp.getBgpVrfAFs();
            if (CollectionUtils.isEmpty(bgpVrfAFSet)) {
                return;
            }

            for (BgpVrfAF bgpVrfAF : bgpVrfAFSet) {
                if (null == bgpVrfAF) {
                    continue;
                }
               
                String vrfName = bgpVrfAF.getVrfName();
                Integer nextHopSelDependType = bgpVrfAF.getNextHopSelDependType();
                if (null != nextHopSelDependType && !"_public_".endsWith(vrfName)) {
                    bgpVrfAF.setNextHopSelDependType(null);
                }

            }
        }

    }

    private void processBgpPeerMinHoldTime(Context cxt) {
        // For BGP peers of BgpVrfs being created, supplies minHoldTime 0 when keepAliveTime and
        // holdTime are both set and not -1 and minHoldTime is null. Example: keepalive 60, hold
        // 180, minHold null becomes 0; keepalive -1 leaves the peer unchanged.
        IMOChangeRecord<BgpVrf> bgpRecode = cxt.getChangeRecord(BgpVrf.class);
        if (null == bgpRecode) {
            return;
        }
        Set<BgpVrf> bgpSet = bgpRecode.getCreates();
        if (CollectionUtils.isEmpty(bgpSet)) {
            return;
        }
        for (BgpVrf bgp : bgpSet) {
            if (CollectionUtils.isEmpty(bgp.getBgpPeers())) {
                continue;
            }
            for (BgpPeer peer : bgp.getBgpPeers()) {
                if (null != peer.getKeepAliveTime() && -1 != peer.getKeepAliveTime()) {
                    if (null != peer.getHoldTime() && -1 != peer.getHoldTime()) {
                        if (null == peer.getMinHoldTime()) {
                            peer.setMinHoldTime(0L);
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaches UNI QoS to VRFs when the IQosService extension is present, and otherwise does
     * nothing. QoS is loaded from the database onto the VRFs first; DELETE then decodes deletions
     * per VRF, while DEPLOY and UNDEPLOY decode each VRF against the routing-instance ASN cached
     * in the translation context under composeTmpKey(devID, vrfName). Other types stop after the
     * load. A failure on one VRF is logged and the loop continues.
     */
    public void addRefUniQos(Collection<L3vpnInstance> l3vpns, IAsnTranslationContext asnTranslatorContext,
            EOperationType operType) {
        IQosService qosSrv = (IQosService) ExtendPointServiceMgr.getInstance().getExtendPoitService(IQosService.class);
        if (null != qosSrv) {

            // 把数据库的qos数据查出来再decode
            qosSrv.getL3vpnQosFromDB(l3vpns);

            QAsnRoutingInstance instance = null;
            switch (operType) {
            case DELETE:
                for (L3vpnInstance vpn : l3vpns) {
                    qosSrv.decodeDelL3vpnQos(vpn, asnTranslatorContext);
                }
                break;
            case DEPLOY:
            case UNDEPLOY:
                for (L3vpnInstance vpn : l3vpns) {
                    String strKey;
                    try {
                        strKey = CommonUtil.composeTmpKey(vpn.getDevID(), vpn.getVrfName());
                        // When no ASN is cached under the key, null is handed to the QoS service.
                        instance = (QAsnRoutingInstance) asnTranslatorContext.getProperty(strKey);
                        qosSrv.decodeDeployL3vpnUniQos(vpn, instance, asnTranslatorContext);
                    } catch (VMFException e) {
                        this.getLogger().error("decodeDeployL3vpnUniQos error", e);

                    }
                }
                break;
            default:
                break;
            }
        }
    }

    /**
     * 使用新的Context，把静态arp的变更放在一起，用来放在一个事务中进行下发<br>
     * 
     * @param cxt
     * @param operType
     */
    private void addStaticArpToTempContextForDeploy(Context cxt, EOperationType operType) {

        // On DEPLOY, moves every pending ArpStaticTable create, delete and modify out of the main
        // device record into the static-ARP child context, then empties the main record's sets.
        // Modifies are re-recorded as ifName and peVid items whose old and new values are both the
        // current ones.
        if (!EOperationType.DEPLOY.equals(operType)) {
            return;
        }

        // 需要将静态arp分配到各arp下发事务中
        IMOChangeRecord<ArpStaticTable> arpStatic = cxt.addChangeRecord(ArpStaticTable.class);
        Context targetContext = getStaticArpToVrfContext(cxt);
        targetContext.addChangeRecord(ArpStaticTable.class).addCreate(arpStatic.getCreates());
        targetContext.addChangeRecord(ArpStaticTable.class).addDelete(arpStatic.getDeletes());
        arpStatic.getCreates().clear();
        arpStatic.getDeletes().clear();
        if (arpStatic.hasModify()) {
            Collection<ArpStaticTable> modifyMos = arpStatic.getModifies();
            for (ArpStaticTable modifyMo : modifyMos) {
                targetContext.addChangeRecord(ArpStaticTable.class).addModify(
                        modifyMo,
                        new PropertyChangeItem("ifName", modifyMo.getIfName(), modifyMo
                                .getIfName()));
                targetContext.addChangeRecord(ArpStaticTable.class).addModify(
                        modifyMo,
                        new PropertyChangeItem("peVid", modifyMo.getPeVid(), modifyMo
                                .getPeVid()));
            }
        }
        arpStatic.getModifies().clear();
    }

    /**
     * GET-only pass over already loaded VRFs: queues routing, UPE peer, UniAf, DrVlinkVpn, MVPN
     * binding and multicast rows into a throwaway Context, so addKeyRef2MainMo attaches them to
     * each VRF, then attaches QoS through a fresh translation context.
     */
    private void getAllMosByVpnKeys(Collection<L3vpnInstance> l3vpns, IDao dao) {
        Context cxt = new Context();

        addRefRouteMo(l3vpns, cxt, EOperationType.GET, dao);
        queryRefUpePeer(l3vpns, cxt, EOperationType.GET, dao);
        queryAndAddRefMo(UniAf.class, l3vpns, dao, cxt, EOperationType.GET, "vrfName");

        queryAndAddRefMo(DrVlinkVpn.class, l3vpns, dao, cxt, EOperationType.GET, "vrfName");
        Object routingInsTranslator = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnRoutingInstanceTranslatorExtPoint.class);
        // With the routing-instance translator extension only MvpnVmtnlBind and McastAfsEnable are
        // read; without it addRefMulticastMo runs, plus MvpnVmtnlBind under NEMGR_VMF.
        if (routingInsTranslator != null) {
            queryAndAddRefMo(MvpnVmtnlBind.class, l3vpns, dao, cxt, EOperationType.GET, "vrfName");
            queryAndAddRefMo(McastAfsEnable.class, l3vpns, dao, cxt, EOperationType.GET, "vrfName");
        } else {
            if (NEMGR_VMF.equals(System.getProperty(APP_NAME))) {
                queryAndAddRefMo(MvpnVmtnlBind.class, l3vpns, dao, cxt, EOperationType.GET, "vrfName");
                addRefMulticastMo(l3vpns, cxt, EOperationType.GET, dao);
            } else {
                addRefMulticastMo(l3vpns, cxt, EOperationType.GET, dao);
            }
        }
        IAsnTranslationContext asnTranslatorContext = new AsnTranslationContext();
        addRefUniQos(l3vpns, asnTranslatorContext, EOperationType.GET);
    }

    /**
     * Full gathering for an operation on VRFs named by FDN: parses each FDN into a key VRF, loads
     * the VRFs, queues them, records results for keys not found, then queues DHCP relays,
     * interfaces with their attached rows, RBS profile interfaces, degrade delays and the
     * VRF-level route, multicast, QoS and static ARP rows, all with operType. Returns the loaded
     * VRFs plus the appended keys of VRFs not found.
     */
    private Collection<L3vpnInstance> getAllMosByVpnKeys(Collection<QAsnUniResID> l3vpnKeyList,
            IAsnTranslationContext asnTranslatorContext, EOperationType operType, IDao dao) throws VMFException {
        L3vpnInstanceFdnParser fdnParser = new L3vpnInstanceFdnParser();
        Context cxt = asnTranslatorContext == null ? new Context() : asnTranslatorContext.getTransactionContext();
        // 根据FDN查询vrf
        Collection<L3vpnInstance> l3vpnKeys = new LinkedList<L3vpnInstance>();
        for (QAsnUniResID fdnAsn : l3vpnKeyList) {
            L3vpnInstance l3vpn = fdnParser.getIndexMo(fdnAsn);
            l3vpnKeys.add(l3vpn);
        }
        // 查询数据库中的各个vrf
        Collection<L3vpnInstance> l3vpns = queryVrfFromDBByKey(l3vpnKeys, dao);
        // 把各个vrf聚合到context中
        addMo2Context(cxt, operType, L3vpnInstance.class, l3vpns, null);

        // Keys not found are appended after the VRFs were queued, so they are absent from the
        // change record but still flow through the later DHCP, SAP and reference queries.
        processNotExistVrf(l3vpnKeys, l3vpns, cxt, operType);

        getDhcpService().processDhcpRelayVpn(l3vpns, cxt, operType);
        
        processDhcpV6RelayVpn(l3vpns, cxt, operType);
        

        // 查询vrf接口相关的实体
        Map<L3vpnInstance, Collection<Interface>> vrf2Sap = querySapByL3vpn(l3vpns, dao, asnTranslatorContext);
        getDhcpService().processDhcpToL3vpn(vrf2Sap, asnTranslatorContext);

        // Each interface is queued under its VRF and then serves as main MO for its own attached
        // rows.
        for (Map.Entry<L3vpnInstance, Collection<Interface>> entey : vrf2Sap.entrySet()) {
            for (Interface ifMo : entey.getValue()) {
                addMo2Context(cxt, operType, Interface.class, ifMo, entey.getKey());
                addMo2Context(cxt, operType, ServiceInterface.class, ifMo.getKeyRefMos(ServiceInterface.class), ifMo);
                addMo2Context(cxt, operType, DrTrackPw.class, ifMo.getKeyRefMos(DrTrackPw.class), ifMo);
                addMo2Context(cxt, operType, DrIfCost.class, ifMo.getKeyRefMos(DrIfCost.class), ifMo);
                addMo2Context(cxt, operType, SecArpCarValue.class, ifMo.getKeyRefMos(SecArpCarValue.class), ifMo);

                // The extension lookup repeats for every interface; without a routing-instance
                // translator extension, ND and DHCP snooping rows are queued under the interface.
                Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                        IQAsnRoutingInstanceTranslatorExtPoint.class);
                if (null == l3vpnRoutingInstanceExtPoit) {
                    addMo2Context(cxt, operType, NdIfTable.class, ifMo.getKeyRefMos(NdIfTable.class), ifMo);
                    addMo2Context(cxt, operType, DhcpSnpInterface.class, ifMo.getKeyRefMos(DhcpSnpInterface.class), ifMo);
                    addMo2Context(cxt, operType, DhcpSnpIfStaticBindTbl.class,
                            ifMo.getKeyRefMos(DhcpSnpIfStaticBindTbl.class), ifMo);
                }
                // getKeyRefMos may return null, hence the null check; each RBS profile is the main
                // MO of its RBP interfaces.
                List<RbsProfile> rbsProfileResList = ifMo.getKeyRefMos(RbsProfile.class);
                if (!Objects.isNull(rbsProfileResList)) {
                    for (RbsProfile rbsProfileRes : rbsProfileResList) {
                        addMo2Context(cxt, operType, RbpInterface.class, rbsProfileRes.getRbpInterfaces(), rbsProfileRes);
                    }
                }
            }
            addMo2Context(cxt, operType, DrDegradeDelay.class, entey.getKey().getKeyRefMos(DrDegradeDelay.class),
                    entey.getKey());
        }
        queryAndAddRefMo(UniAf.class, l3vpns, dao, cxt, operType, "vrfName");
        // Nvo3Vni2Vrf, and MvpnVmtnlBind just below, are queued only under NEMGR_VMF.
        if (NEMGR_VMF.equals(System.getProperty(APP_NAME))) {
            queryAndAddRefMo(Nvo3Vni2Vrf.class, l3vpns, dao, cxt, operType, "vrfName");
        }
        queryAndAddRefMo(DrVlinkVpn.class, l3vpns, dao, cxt, operType, "vrfName");
        if (NEMGR_VMF.equals(System.getProperty(APP_NAME))) {
            queryAndAddRefMo(MvpnVmtnlBind.class, l3vpns, dao, cxt, operType, "vrfName");
        }

        addRefRouteMo(l3vpns, cxt, operType, dao);
        queryRefUpePeer(l3vpns, cxt, operType, dao);
        // addRefMulticastMo runs under NEMGR_WEBTRANS or NEMGR_VMF, and for NEMGR_WEBTRANS it
        // queues only BsrAfsSiteCfg; any other appName queues McastAfsEnable rows instead.
        if (NEMGR_WEBTRANS.equals(System.getProperty(APP_NAME)) || NEMGR_VMF.equals(System.getProperty(APP_NAME))) {
            addRefMulticastMo(l3vpns, cxt, operType, dao);
        } else {
            queryAndAddRefMo(McastAfsEnable.class, l3vpns, dao, cxt, operType, "vrfName");
        }
        addRefUniQos(l3vpns, asnTranslatorContext, operType);
        getArpService().processStaticArp(l3vpns, cxt, operType);
        getArpService().processArpToL3vpn(vrf2Sap, asnTranslatorContext);
        // Must run after processStaticArp, so the static ARP changes it moves are already in cxt.
        addStaticArpToTempContextForDeploy(cxt, operType);
        return l3vpns;
    }

    /**
     * 通过vrf fdn 获取vrf下的所有元素<br>
     * 
     * @param l3vpnKeyList
     * @param asnTranslatorContext
     * @param dao
     * @return
     * @throws VMFException
     */
    private Collection<L3vpnInstance> getAllMosByVrfFdnsOnDeploy(Collection<QAsnUniResID> l3vpnKeyList,
            IAsnTranslationContext asnTranslatorContext, IDao dao) throws VMFException {
        // DEPLOY-specific form of the FDN gathering: VRFs and their undeployed children go through
        // addL3vpnInstancesToContextOnDeploy instead of the generic queue, interface addresses are
        // copied into the bind-to-VRF context, and ND and DHCP snooping rows are moved from the
        // interface to the VRF and queued there. UPE peers are not queried on this path.
        L3vpnInstanceFdnParser fdnParser = new L3vpnInstanceFdnParser();
        Context cxt = asnTranslatorContext == null ? new Context() : asnTranslatorContext.getTransactionContext();
        // 根据FDN查询vrf
        Collection<L3vpnInstance> l3vpnKeys = new LinkedList<L3vpnInstance>();
        for (QAsnUniResID fdnAsn : l3vpnKeyList) {
            L3vpnInstance l3vpn = fdnParser.getIndexMo(fdnAsn);
            l3vpnKeys.add(l3vpn);
            logger.info("begin getAllMosByVrfFdnsOnDeploy.... l3vpn = {}", l3vpn.getFdn());
        }
        // 查询数据库中的各个vrf
        Collection<L3vpnInstance> l3vpns = queryVrfFromDBByKey(l3vpnKeys, dao);
        // 把处理的vrf聚合到context中
        addL3vpnInstancesToContextOnDeploy(cxt, l3vpns);

        processNotExistVrf(l3vpnKeys, l3vpns, cxt, EOperationType.DEPLOY);

        getDhcpService().processDhcpRelayVpn(l3vpns, cxt, EOperationType.DEPLOY);

        processDhcpV6RelayVpn(l3vpns, cxt, EOperationType.DEPLOY);

        // 查询vrf接口相关的实体
        Map<L3vpnInstance, Collection<Interface>> vrf2Sap = querySapByL3vpn(l3vpns, dao, asnTranslatorContext);
        getDhcpService().processDhcpToL3vpn(vrf2Sap, asnTranslatorContext);

        for (Map.Entry<L3vpnInstance, Collection<Interface>> entey : vrf2Sap.entrySet()) {
            for (Interface ifMo : entey.getValue()) {
                addMo2Context(cxt, EOperationType.DEPLOY, Interface.class, ifMo, entey.getKey());
                addInterfaceToTempContextForDeploy(cxt, EOperationType.DEPLOY, ifMo, entey.getKey());
                addMo2Context(cxt, EOperationType.DEPLOY, ServiceInterface.class,
                        ifMo.getKeyRefMos(ServiceInterface.class), ifMo);
                List<RbsProfile> rbsProfileResList = ifMo.getKeyRefMos(RbsProfile.class);
                if (!Objects.isNull(rbsProfileResList)) {
                    for (RbsProfile rbsProfileRes : rbsProfileResList) {
                        addMo2Context(cxt, EOperationType.DEPLOY, RbpInterface.class, rbsProfileRes.getRbpInterfaces(),
                                rbsProfileRes);
                    }
                }
                addMo2Context(cxt, EOperationType.DEPLOY, DrTrackPw.class, ifMo.getKeyRefMos(DrTrackPw.class), ifMo);
                addMo2Context(cxt, EOperationType.DEPLOY, DrIfCost.class, ifMo.getKeyRefMos(DrIfCost.class), ifMo);
                addMo2Context(cxt, EOperationType.DEPLOY, SecArpCarValue.class, ifMo.getKeyRefMos(SecArpCarValue.class),
                        ifMo);

                Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                        IQAsnRoutingInstanceTranslatorExtPoint.class);

                // ifm存在nd和dhcp相关的实例时，加到vrf和context中一起下发
                if (null == l3vpnRoutingInstanceExtPoit) {
                    Collection<NdIfTable> ndList = ifMo.getKeyRefMos(NdIfTable.class);
                    if (!CollectionUtils.isEmpty(ndList)) {
                        for (NdIfTable nd : ndList) {
                            logger.warn("getAllMosByVrfFdnsOnDeploy nd ifname is {}, deployStatus is {}",
                                    nd.getIfName(), nd.getDeployStatus());
                            // Status 1 is reset to 0 before queuing, because the DEPLOY branch of
                            // addMo2Context skips deployable MOs whose status is already 1.
                            if (Integer.valueOf(1).equals(nd.getDeployStatus())) {
                                nd.setDeployStatus(0);
                            }

                        }
                        // The ND rows leave the interface and join the VRF's key refs, and the
                        // VRF's whole ND list is then queued with the VRF as main MO.
                        setKeyRefNdIfTable2Vrf(ifMo, entey.getKey());
                        addMo2Context(cxt, EOperationType.DEPLOY, NdIfTable.class,
                                entey.getKey().getKeyRefMos(NdIfTable.class), entey.getKey());
                    }
                    handleDhcpParams(cxt, ifMo, entey.getKey());
                }
            }

            addMo2Context(cxt, EOperationType.DEPLOY, DrDegradeDelay.class,
                    entey.getKey().getKeyRefMos(DrDegradeDelay.class), entey.getKey());
        }

        queryAndAddRefMo(UniAf.class, l3vpns, dao, cxt, EOperationType.DEPLOY, "vrfName");
        Object routingInsTranslator = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnRoutingInstanceTranslatorExtPoint.class);
        if (routingInsTranslator != null) {
            // With the routing-instance translator extension only McastAfsEnable rows are queued;
            // otherwise addRefMulticastMo decides by appName.
            queryAndAddRefMo(McastAfsEnable.class, l3vpns, dao, cxt, EOperationType.DEPLOY, "vrfName");
        } else {
            addRefMulticastMo(l3vpns, cxt, EOperationType.DEPLOY, dao);
        }

        queryAndAddRefMo(DrVlinkVpn.class, l3vpns, dao, cxt, EOperationType.DEPLOY, "vrfName");
        if (NEMGR_VMF.equals(System.getProperty(APP_NAME))) {
            queryAndAddRefMo(MvpnVmtnlBind.class, l3vpns, dao, cxt, EOperationType.DEPLOY, "vrfName");
            queryAndAddRefMo(Nvo3Vni2Vrf.class, l3vpns, dao, cxt, EOperationType.DEPLOY, "vrfName");
        }

        addRefRouteMo(l3vpns, cxt, EOperationType.DEPLOY, dao);

        addRefUniQos(l3vpns, asnTranslatorContext, EOperationType.DEPLOY);
        getArpService().processStaticArp(l3vpns, cxt, EOperationType.DEPLOY);
        getArpService().processArpToL3vpn(vrf2Sap, asnTranslatorContext);
        addStaticArpToTempContextForDeploy(cxt, EOperationType.DEPLOY);
        return l3vpns;
    }

    /**
     * Moves the interface's DHCP snooping interface and static binding rows onto the VRF and
     * queues the VRF's full list of each type for DEPLOY with the VRF as main MO; a type the
     * interface lacks is skipped.
     */
    private void handleDhcpParams(Context cxt, Interface ifMo, L3vpnInstance vrf) {
        Collection<DhcpSnpInterface> snpInterfaces = ifMo.getKeyRefMos(DhcpSnpInterface.class);
        if (!CollectionUtils.isEmpty(snpInterfaces)) {
            setIfMoKeyRef2Vrf(ifMo, vrf, DhcpSnpInterface.class);
            addMo2Context(cxt, EOperationType.DEPLOY, DhcpSnpInterface.class, vrf.getKeyRefMos(DhcpSnpInterface.class),
                    vrf);
        }
        Collection<DhcpSnpIfStaticBindTbl> snpStaticTbls = ifMo.getKeyRefMos(DhcpSnpIfStaticBindTbl.class);
        if (!CollectionUtils.isEmpty(snpStaticTbls)) {
            setIfMoKeyRef2Vrf(ifMo, vrf, DhcpSnpIfStaticBindTbl.class);
            addMo2Context(cxt, EOperationType.DEPLOY, DhcpSnpIfStaticBindTbl.class,
                    vrf.getKeyRefMos(DhcpSnpIfStaticBindTbl.class), vrf);
        }
    }

    /**
     * Null key refs mean no ND rows were attached; otherwise they move from the interface to the
     * VRF, and the interface no longer carries them.
     */
    private void setKeyRefNdIfTable2Vrf(Interface ifMo, L3vpnInstance vrf) {
        if (null == ifMo.getKeyRefMos(NdIfTable.class)) {
            return;
        }
        vrf.addKeyRefMos(ifMo.getKeyRefMos(NdIfTable.class));
        ifMo.removeKeyRefMos(NdIfTable.class);
    }

    /**
     * Generic form of setKeyRefNdIfTable2Vrf for any key-ref type.
     */
    private <T extends VmfMO> void setIfMoKeyRef2Vrf(Interface ifMo, L3vpnInstance vrf, Class<T> target) {
        if (null == ifMo.getKeyRefMos(target)) {
            return;
        }
        vrf.addKeyRefMos(ifMo.getKeyRefMos(target));
        ifMo.removeKeyRefMos(target);
    }

    /**
     * Builds one probe per VRF with devID, vrID and the VRF name in the given field and returns
     * all matching rows in one flat collection, without grouping; reflection failures become
     * INTERNAL_ERROR.
     */
    @SuppressWarnings({ "unchecked" })
    private <T extends VmfMO> Collection<T> queryMo(Collection<L3vpnInstance> vpns, IDao dao, Class<T> clazz,
            String fieldNameRefVefName) throws VMFException {

        Collection<T> conditions = new ArrayList<T>(vpns.size());
        for (L3vpnInstance vpn : vpns) {
            T mo;
            try {
                mo = clazz.newInstance();
                mo.setDevID(vpn.getDevID());
                mo.setVrID(vpn.getVrID());
                setField(mo, fieldNameRefVefName, vpn.getVrfName());
                conditions.add(mo);
            } catch (Exception e) {
                logger.error("queryMo", e);
                throw new VMFException(VmfErrorCode.INTERNAL_ERROR, e);
            }
        }
        return dao.queryByFields(clazz, new String[] { "devID", "vrID", fieldNameRefVefName }, conditions, true);
    }

    /**
     * Reads a property through its public getter, named by ReflectHelper.getterName; getMethod
     * finds only public methods, so a missing or non-public getter throws NoSuchMethodException.
     */
    private Object getField(VmfMO mo, String fieldNameRefVefName) throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        String getterName = ReflectHelper.getterName(fieldNameRefVefName);
        Method method = mo.getClass().getMethod(getterName);
        return method.invoke(mo);
    }

    private Logger getLogger() {
        return this.logger;
    }

    /**
     * If the VRF itself is being created, the binding counts as created when the VRF's L3vpnIfs
     * contain the name. Otherwise a binding probe keyed from the VRF through relation metadata is
     * checked against the L3vpnIf create set. Each branch expects its change record to exist in
     * context.
     */
    private boolean l3vpnIfIsCreated(L3vpnInstance vrf, Context context, String ifName) {
        if (context.getChangeRecord(L3vpnInstance.class).isCreated(vrf)) {
            if (CollectionUtils.isEmpty(vrf.getL3vpnIfs())) {
                return false;
            }
            for (L3vpnIf vrfIf : vrf.getL3vpnIfs()) {
                if (Objects.equals(vrfIf.getIfName(), ifName)) {
                    return true;
                }
            }
            return false;
        } else {
            L3vpnIf vrfIf = new L3vpnIf();
            setChildMoKeyByParentMo(vrfIf, vrf);
            vrfIf.setIfName(ifName);
            return context.getChangeRecord(L3vpnIf.class).isCreated(vrfIf);
        }
    }

    /**
     * Records a DB modify of deployStatus with the new value before the old one, then sets the
     * MO's status to the new value.
     */
    private <T extends DeployableMO> void markMODeployStatusToDB(T mo, Context cxt, int newDeployStatus,
            int oldDeployStatus, Class<T> clazz) {
        cxt.addDBChangeRecord(clazz).addModify(mo,
                new PropertyChangeItem("deployStatus", newDeployStatus, oldDeployStatus));
        mo.setDeployStatus(newDeployStatus);
    }

    /**
     * Only VRFs have children handled here; other MO types are ignored.
     */
    private void markSubMODeployStatusToDB(VmfMO mo, Context cxt, int newDeployStatus, int oldDeployStatus) {
        if (mo instanceof L3vpnInstance) {
            markSubMODeployStatusToDBImpl((L3vpnInstance) mo, cxt, newDeployStatus, oldDeployStatus);
        }
    }

    /**
     * 标记子节点的部署状态并同步到数据库<br>
     * 
     * @param vrf
     */
    private void markSubMODeployStatusToDBImpl(L3vpnInstance vrf, Context cxt, int newDeployStatus, int oldDeployStatus) {
        cxt.addDBChangeRecord(L3vpnInstance.class).addModify(vrf,
                Arrays.asList("l3vpnIfs", "vpnInstAFs", "staticFrrs", "mvpnApss"));
        Collection<L3vpnIf> ifs = vrf.getL3vpnIfs();
        if (ifs != null) {
            for (L3vpnIf if_ : ifs) {
                markMODeployStatusToDB(if_, cxt, newDeployStatus, oldDeployStatus, L3vpnIf.class);
            }
        }
        Collection<VpnInstAF> afs = vrf.getVpnInstAFs();
        if (afs != null) {
            for (VpnInstAF af : afs) {
                Collection<VpnPeer> peers = af.getVpnPeers();
                if (peers != null) {
                    for (VpnPeer peer : peers) {
                        markMODeployStatusToDB(peer, cxt, newDeployStatus, oldDeployStatus, VpnPeer.class);
                    }
                    cxt.addDBChangeRecord(VpnInstAF.class).addModify(af, Arrays.asList("vpnPeers"));
                }
            }
        }
        Collection<StaticFrr> frrs = vrf.getStaticFrrs();
        if (frrs != null) {
            for (StaticFrr frr : frrs) {
                markMODeployStatusToDB(frr, cxt, newDeployStatus, oldDeployStatus, StaticFrr.class);
            }
        }
        Collection<MvpnAps> apss = vrf.getMvpnApss();
        if (apss != null) {
            for (MvpnAps aps : apss) {
                markMODeployStatusToDB(aps, cxt, newDeployStatus, oldDeployStatus, MvpnAps.class);
            }
        }
    }

    /**
     * Finds keys absent from the loaded interfaces by equality through a HashSet, appends each to
     * ifms and records an operation result for it: 0 for DELETE, the value reviseDeployStatus
     * treats as no error; 555799286 for DEPLOY and UNDEPLOY; nothing for other types.
     */
    private void processNotExistIfm(Collection<Interface> ifmKeyList, Collection<Interface> ifms, Context cxt,
            EOperationType operType) {
        Set<Interface> flag = new HashSet<Interface>();
        flag.addAll(ifms);
        for (Interface ifm : ifmKeyList) {
            if (!flag.contains(ifm)) {
                logger.info(String.format("IFM[%d,%s] not exist opertype=%s", ifm.getDevID(), ifm.getIfName(),
                        operType.toString()));
                ifms.add(ifm);
                switch (operType) {
                case DELETE:
                    cxt.addMoOperResult(ifm, 0);
                    break;
                case DEPLOY:
                    // 返回操作结果,告诉调用方接口不存在
                    cxt.addMoOperResult(ifm, 555799286);
                    break;
                case UNDEPLOY:
                    // 返回操作结果,告诉调用方接口不存在
                    cxt.addMoOperResult(ifm, 555799286);
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * 通过vrf fdn查询的时候，VRF已经被删除，需要进行相关处理<br>
     * 
     * @param l3vpnKeys
     * @param l3vpns
     * @param cxt
     */
    private void processNotExistVrf(Collection<L3vpnInstance> l3vpnKeys, Collection<L3vpnInstance> l3vpns, Context cxt,
            EOperationType operType) {
        Set<L3vpnInstance> flag = new HashSet<L3vpnInstance>();
        flag.addAll(l3vpns);
        for (L3vpnInstance vrf : l3vpnKeys) {
            if (!flag.contains(vrf)) {
                logger.info(String.format("vrf[%d,%s] not exist opertype=%s", vrf.getDevID(), vrf.getVrfName(),
                        operType.toString()));
                l3vpns.add(vrf);
                switch (operType) {
                case DELETE:
                    cxt.addMoOperResult(vrf, 0);
                    break;
                case DEPLOY:
                    // 返回操作结果,告诉调用方vrf不存在
                    cxt.addMoOperResult(vrf, ErrorCode.VRF_ERROE_VRF_NOT_EXIST);
                    break;
                case UNDEPLOY:
                    // 返回操作结果,告诉调用方vrf不存在
                    cxt.addMoOperResult(vrf, ErrorCode.VRF_ERROE_VRF_NOT_EXIST);
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * Groups the rows of clazz per VRF with queryRefMobyVPN and queues each group with its VRF as
     * main MO; any VMFException is logged and swallowed, so the other types of the calling flow
     * are still gathered.
     */
    private <T extends VmfMO> void queryAndAddRefMo(Class<T> clazz, Collection<L3vpnInstance> l3vpns, IDao dao,
            Context cxt, EOperationType operType, String fieldNameRefVefName) {
        try {
            Map<L3vpnInstance, Collection<T>> ret = queryRefMobyVPN(l3vpns, dao, clazz, fieldNameRefVefName);
            for (Map.Entry<L3vpnInstance, Collection<T>> entry : ret.entrySet()) {
                addMo2Context(cxt, operType, clazz, entry.getValue(), entry.getKey());
            }
        } catch (VMFException e) {
            this.getLogger().error("queryAndAddRefMo", e);
        }
    }

    private void queryRefUpePeer(Collection<L3vpnInstance> l3vpns, Context cxt, EOperationType operType, IDao dao) {
        queryAndAddRefMo(VrfUpePeer.class, l3vpns, dao, cxt, operType, "vrfName");
    }

    /**
     * 查询数据库中的各个vrf<br>
     * 
     * @param keys
     * @return
     * @throws VMFException
     */
    private Collection<L3vpnInstance> queryVrfFromDBByKey(Collection<L3vpnInstance> keys, IDao dao) throws VMFException {
        return dao.queryByKey(L3vpnInstance.class, keys, true);
    }

    /**
     * 清理掉接口不存在的vrf接口<br>
     * 
     * @param l3vpns
     * @param ifKeys
     */
    private void removeVrfIfOnInterfaceNotExist(Collection<L3vpnInstance> l3vpns, Set<String> ifKeys) {
        if (CollectionUtils.isEmpty(l3vpns)) {
            return;
        }
        for (L3vpnInstance vrf : l3vpns) {
            if (CollectionUtils.isEmpty(vrf.getL3vpnIfs())) {
                continue;
            }
            Iterator<L3vpnIf> it = vrf.getL3vpnIfs().iterator();
            while (it.hasNext()) {
                if (ifKeys.contains(getIfKeys(it.next()))) {
                    continue;
                }
                it.remove();
            }
        }
    }

    private void setField(VmfMO mo, String fieldNameRefVefName, Object value) {
        ReflectHelper.getInstance().setPropertyValue(mo, fieldNameRefVefName, value);
    }

    /**
     * Captures the translation context, its transaction Context, the main MO type and the optional
     * cancelled deletes for one revision run; all four are fixed at construction.
     */
    private static class DeployStatusRevisor {
        final private IAsnTranslationContext asnTranslationContext;
        final private Map<Class<? extends VmfMO>, Collection<VmfMO>> canceldDeleteMos;
        final private Context context;
        final private Class<? extends VmfMO> mainMOType;

        public DeployStatusRevisor(IAsnTranslationContext asnTranslationContext, Class<? extends VmfMO> mainMOType,
                Map<Class<? extends VmfMO>, Collection<VmfMO>> canceldDeleteMos) {
            this.asnTranslationContext = asnTranslationContext;
            this.mainMOType = mainMOType;
            this.context = this.asnTranslationContext.getTransactionContext();
            this.canceldDeleteMos = canceldDeleteMos;
        }

        /**
         * Runs only for DEPLOY, MODIFY or UNDEPLOY and only when the operation result reports a
         * failure.
         */
        public void revise() {
            Set<EOperationType> checkOperationTypes = new HashSet<EOperationType>();
            Collections.addAll(checkOperationTypes, EOperationType.DEPLOY, EOperationType.MODIFY,
                    EOperationType.UNDEPLOY);
            EOperationType operationType = asnTranslationContext.getOperType();
            if (!checkOperationTypes.contains(operationType)) {
                return;
            }
            Context context = asnTranslationContext.getTransactionContext();
            if (!context.getOperResult().hasFailed()) {
                return;
            }
            reviseDeployStatus();
        }

        /**
         * 返回mainType下发的主节点（可能多个）<br>
         * 
         * @return
         */
        private Collection<VmfMO> getAllMainMOs() {
            // Modifies are always main MOs; creates are added on DEPLOY and deletes on UNDEPLOY.
            // No record for the main type yields an empty list.
            Collection<VmfMO> mainMOs = new LinkedList<VmfMO>();
            IMOChangeRecord<VmfMO> changeRecord = this.context.getChangeRecord((Class<VmfMO>) mainMOType);
            if (null == changeRecord) {
                return mainMOs;
            }
            mainMOs.addAll(context.getChangeRecord(mainMOType).getModifies());
            if (EOperationType.DEPLOY.equals(asnTranslationContext.getOperType())) {
                mainMOs.addAll(changeRecord.getCreates());
            }
            if (EOperationType.UNDEPLOY.equals(asnTranslationContext.getOperType())) {
                mainMOs.addAll(changeRecord.getDeletes());
            }
            return mainMOs;
        }

        private Map<Class<? extends VmfMO>, List<? extends VmfMO>> getKeyRefMOs(VmfMO mainMO) {
            return mainMO.getKeyRefMos();
        }

        /**
         * 判断mo的部署状态是否需要修正<br>
         * 
         * @param mo
         * @return
         */
        private boolean needRevise(VmfMO mo) {
            // DEPLOY: a created MO, or a modified VRF. UNDEPLOY: a deleted MO, or one whose delete
            // was cancelled into canceldDeleteMos. MODIFY: a created MO that is not also deleted.
            // Otherwise, and when the class has no change record, false.
            IMOChangeRecord<VmfMO> changeRecord = this.context.getChangeRecord((Class<VmfMO>) mo.getClass());
            if (null == changeRecord) {
                return false;
            }
            if (EOperationType.DEPLOY.equals(asnTranslationContext.getOperType())) {
                return changeRecord.isCreated(mo) || (changeRecord.isModified(mo) && mo instanceof L3vpnInstance);
            }
            if (EOperationType.UNDEPLOY.equals(asnTranslationContext.getOperType())) {
                boolean ret = changeRecord.isDeleted(mo);
                if (!ret && (null != this.canceldDeleteMos)) {
                    Collection<VmfMO> canceldMOs = this.canceldDeleteMos.get(mo.getClass());
                    if ((null != canceldMOs) && canceldMOs.contains(mo)) {
                        return true;
                    }
                }
                return ret;
            }
            if (EOperationType.MODIFY.equals(asnTranslationContext.getOperType())) {
                boolean isDelete = changeRecord.isDeleted(mo);
                boolean isCreate = changeRecord.isCreated(mo);
                // 不考虑修改导致mo被删除的情况
                if (isCreate && (!isDelete)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Main MOs whose error code is 0 succeeded and are skipped. For each failed one, its
         * deployable key-ref children that need revision are revised first, then the main MO
         * itself.
         */
        private void reviseDeployStatus() {
            Collection<VmfMO> mainMOs = getAllMainMOs();
            for (VmfMO mainMO : mainMOs) {
                if (0 == this.context.getMoErrorCode(mainMO)) {
                    continue;
                }
                Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRefs = getKeyRefMOs(mainMO);
                Class<? extends VmfMO> keyRefMOType;
                for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> keyRefEntry : keyRefs.entrySet()) {
                    keyRefMOType = keyRefEntry.getKey();
                    // Key-ref types are filtered by class, so a non-deployable type is skipped
                    // without looking at its elements.
                    if (!DeployableMO.class.isAssignableFrom(keyRefMOType)) {
                        continue;
                    }
                    for (VmfMO keyRefMO : keyRefEntry.getValue()) {
                        if (!needRevise(keyRefMO)) {
                            continue;
                        }
                        reviseDeployStatus(keyRefMO);
                    }
                }
                reviseDeployStatus(mainMO);
            }
        }

        /**
         * Sets status 0 when the MO was being created and 1 otherwise (deleted, delete cancelled,
         * or modified VRF). Example: a failed DEPLOY of a new L3vpnIf goes back to 0; a failed
         * UNDEPLOY of a deleted VRF goes back to 1 and has its child lists reloaded. needRevise
         * returns false without a record, so changeRecord is non-null when used.
         */
        private void reviseDeployStatus(VmfMO mo) {
            IMOChangeRecord<VmfMO> changeRecord = this.context.getChangeRecord((Class<VmfMO>) mo.getClass());
            if (needRevise(mo) && (mo instanceof DeployableMO)) {
                ((DeployableMO) mo).setDeployStatus(changeRecord.isCreated(mo) ? 0 : 1);
                if (mo instanceof L3vpnInstance) {
                    reviseL3vpnSubMo(mo);
                }
            }
        }

        /**
         * Replaces the VRF's four child lists with those of the stored VRF, dropping the in-memory
         * statuses set during this operation; a failed query is logged and leaves the lists as
         * they were.
         */
        private void reviseL3vpnSubMo(VmfMO mo) {
            Collection<L3vpnInstance> condition = new ArrayList<L3vpnInstance>();
            L3vpnInstance l3vpn = (L3vpnInstance) mo;
            condition.add(l3vpn);
            try {
                Collection<L3vpnInstance> l3vpnDb = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null)
                        .queryByKey(L3vpnInstance.class, condition, true);
                if (!CollectionUtils.isEmpty(l3vpnDb)) {
                    l3vpn.setStaticFrrs(l3vpnDb.iterator().next().getStaticFrrs());
                    l3vpn.setMvpnApss(l3vpnDb.iterator().next().getMvpnApss());
                    l3vpn.setVpnInstAFs(l3vpnDb.iterator().next().getVpnInstAFs());
                    l3vpn.setL3vpnIfs(l3vpnDb.iterator().next().getL3vpnIfs());
                }
            } catch (VMFException e) {
                logger.error("reviseL3vpnSubMo query l3vpn failed", e);
            }

        }
    }

    /**
     * <li>从lstIf中清理掉主接口，子接口、Tunnel、VlanIf等接口保留</li>
     * 
     * @param lstIf
     */
    public static void clearUnManageIf(Collection<Interface> lstIf, IAsnTranslationContext context) {
        // Keeps an interface when its name is null or empty, contains a '.' after the first
        // character, starts with Tunnel, VlanIf, Virtual-Ethernet or Atm-Bundle, or, on DEPLOY
        // only, maps to interface type 65634; every other interface is removed from lstIf in
        // place. Example: "GigabitEthernet0/1/0" is removed, while "GigabitEthernet0/1/0.100" and
        // "Tunnel1" stay.
        if (lstIf == null || lstIf.isEmpty()) {
            return;
        }

        List<Interface> lstIfClear = new ArrayList<Interface>(lstIf.size());
        for (Interface ifm : lstIf) {
            String ifName = ifm.getIfName();
            if (ifName == null || ifName.isEmpty() || ifName.indexOf('.') > 0) {
                continue;
            }
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
            if ((EOperationType.DEPLOY.equals(context.getOperType()) && (65634 == type))
                    || ifName.startsWith("Tunnel") || ifName.startsWith("VlanIf") || ifName.startsWith("Virtual-Ethernet")
                    || ifName.startsWith("Atm-Bundle")) {
                continue;
            }
            lstIfClear.add(ifm);
        }

        if (!lstIfClear.isEmpty()) {
            // removeAll matches by equals, so any entry in lstIf equal to a collected one goes as
            // well.
            lstIf.removeAll(lstIfClear);
        }
    }

    /**
     * Rewrites the FDN and MOC of FRR tunnel keys in a routing-instance ASN from a serial-number
     * map. IP_FRR entries update both primary and backup keys, MIX_VUNI_VNNI_FRR only the primary,
     * MIX_VNNI_VUNI_FRR only the backup; other or null types are logged at debug level. Missing
     * FRR data returns early.
     */
    public static void processVPNFrrSap(QAsnRoutingInstance vrfAsn, Map<String, QAsnUniResID> serialNum2SapKey) {
        QAsnFrr frr = vrfAsn.poFrr;
        if (null == frr) {
            return;
        }
        QAsnVpnFrrList vpnFrrList = frr.vpnFrrParaList;
        if (null == vpnFrrList) {
            return;
        }
        for (Object vpnFrrObject : vpnFrrList) {
            QAsnVpnFrr vpnfrr = (QAsnVpnFrr) vpnFrrObject;
            if (null == vpnfrr) {
                continue;
            }
            if ((null != vpnfrr.poType) && StaticFrr.FRR_TYPE.IP_FRR.equals(vpnfrr.poType)) {
                setSapUniResID(serialNum2SapKey, vpnfrr.poTnlKey);
                setSapUniResID(serialNum2SapKey, vpnfrr.poBackupTnlKey);
            } else if ((null != vpnfrr.poType) && StaticFrr.FRR_TYPE.MIX_VUNI_VNNI_FRR.equals(vpnfrr.poType)) {
                setSapUniResID(serialNum2SapKey, vpnfrr.poTnlKey);
            } else if ((null != vpnfrr.poType) && StaticFrr.FRR_TYPE.MIX_VNNI_VUNI_FRR.equals(vpnfrr.poType)) {
                setSapUniResID(serialNum2SapKey, vpnfrr.poBackupTnlKey);
            } else {
                logger.debug("processVPNFrrSap vpnfrr.poType is: " + vpnfrr.poType);
            }
        }
    }

    /**
     * Looks the key up by its serial-number string and, when found, copies FDN and MOC into ctpKey
     * in place; a null key or an unknown serial leaves it unchanged.
     */
    private static void setSapUniResID(Map<String, QAsnUniResID> serialNum2SapKey, QAsnUniResID ctpKey) {
        if (ctpKey == null) {
            return;
        }
        QAsnUniResID validCtpKey = serialNum2SapKey.get(StringUtil.globalString(ctpKey.poSerialNum));
        if (validCtpKey != null) {
            ctpKey.strFDN = validCtpKey.strFDN;
            ctpKey.strMOC = validCtpKey.strMOC;
        }
    }

    /**
     * <li>完成对unnumbered借用接口名字的补齐</li>
     * 
     * @param ret
     */
    public void patchUnNumIf(Collection<Interface> ret) {
        if (CollectionUtils.isEmpty(ret)) {
            return;
        }
        for (Interface ifm : ret) {
            if (null != ifm.getUnNumIfName()) {
                Interface inf = getUnNumberIf(ifm, ret);
                if (null != inf) {
                    ifm.setUnNumIfName(inf.getIfName());
                }

            }
        }
    }

    private Interface getUnNumberIf(Interface ifm, Collection<Interface> ret) {
        for (Interface inf : ret) {
            if (inf.getIfName().startsWith(ifm.getUnNumIfName())
                    && isIpv4Equals(inf.getIpv4Addresss(), ifm.getIpv4Addresss())) {
                return inf;
            }
        }
        return null;

    }

    /**
     * Compares only the first address of each list, on ipAddr, netAddr and subnetMask; an empty
     * list or a null first element counts as not equal.
     */
    private boolean isIpv4Equals(Collection<Ipv4Address> ipList1, Collection<Ipv4Address> ipList2) {
        if (CollectionUtils.isEmpty(ipList1) || CollectionUtils.isEmpty(ipList2)) {
            return false;
        }
        Ipv4Address ip1 = ipList1.iterator().next();
        Ipv4Address ip2 = ipList2.iterator().next();
        if ((null == ip1) || (null == ip2)) {
            return false;
        }
        if ((!ip1.getIpAddr().equals(ip2.getIpAddr())) || (!ip1.getNetAddr().equals(ip2.getNetAddr()))
                || (!ip1.getSubnetMask().equals(ip2.getSubnetMask()))) {
            return false;
        }

        return true;
    }

    public void unBoundUnNumberIfFromVrf(Context ctx, Set<Interface> ifms, Interface ifm) {
        getIfService().unBoundUnNumberIfFromVrf(ctx, ifms, ifm);
    }

    /**
     * Modify-flow counterpart of addStaticArpToTempContextForDeploy: pending ArpStaticTable
     * creates, deletes and modifies move from the main device record into the static-ARP child
     * context and are also recorded on the main DB change record, then the main device sets are
     * emptied. Nothing happens when there are no changes.
     */
    public void addStaticArpToTempContext4Modify(Context context) {

        IMOChangeRecord<ArpStaticTable> arpStatic = context.addChangeRecord(ArpStaticTable.class);
        if (CollectionUtils.isEmpty(arpStatic.getAllChanges())) {
            return;
        }
        IMOChangeRecord<ArpStaticTable> arpStaticDb = context.addDBChangeRecord(ArpStaticTable.class);
        // 需要将静态arp分配到各arp下发事务中
        Context targetContext = getStaticArpToVrfContext(context);
        IMOChangeRecord<ArpStaticTable> changeRecordContext = targetContext.addChangeRecord(ArpStaticTable.class);
        for (ArpStaticTable createMo : arpStatic.getCreates()) {
            changeRecordContext.addCreate(createMo);
            arpStaticDb.addCreate(createMo);
        }
        for (ArpStaticTable deleteMo : arpStatic.getDeletes()) {
            changeRecordContext.addDelete(deleteMo);
            arpStaticDb.addDelete(deleteMo);
        }
        arpStatic.getCreates().clear();
        arpStatic.getDeletes().clear();
        if (arpStatic.hasModify()) {
            Collection<ArpStaticTable> modifyMos = arpStatic.getModifies();
            for (ArpStaticTable modifyMo : modifyMos) {
                // ifName and peVid are recorded with equal old and new values, which lists them as
                // changed properties of the modify in both records.
                changeRecordContext.addModify(modifyMo, new PropertyChangeItem(
                        "ifName", modifyMo.getIfName(), modifyMo.getIfName()));
                changeRecordContext.addModify(modifyMo, new PropertyChangeItem("peVid",
                        modifyMo.getPeVid(), modifyMo.getPeVid()));

                arpStaticDb.addModify(modifyMo, new PropertyChangeItem(
                        "ifName", modifyMo.getIfName(), modifyMo.getIfName()));
                arpStaticDb.addModify(modifyMo, new PropertyChangeItem("peVid",
                        modifyMo.getPeVid(), modifyMo.getPeVid()));                
            }
        }
        arpStatic.getModifies().clear();
    }
    
    /**
     * <li>根据接口名获取fdn，tunnel接口从mpls服务查询</li>
     * 
     * @param ifName
     * @param mo
     * @return
     */
    public QAsnUniResID getKeyUniResID(String ifName, VmfMO mo) {
        QAsnUniResID ifKey = new QAsnUniResID();
        if (StringUtils.isEmpty(ifName)) {
            return ifKey;
        }
        if (this.isTunnel(ifName)) {
            StaticTunnel staticTunnel = new StaticTunnel();
            staticTunnel.setDevID(mo.getDevID());
            staticTunnel.setTunnelName(ifName);
            Collection<StaticTunnel> tunnels = new ArrayList<StaticTunnel>();
            tunnels.add(staticTunnel);
            try {
                IMplsService mplsService = Activator.getService(IMplsService.class);
                mplsService.loadStaticTunnelFdnByTnlName(tunnels);
                // The FDN is checked on the probe object itself, so the load must fill that object
                // in place for this check to pass.
                if (CollectionUtils.isEmpty(tunnels) || null == staticTunnel.getFdn()) {
                    this.getLogger().error("get ifName FDN failed, return null :{} ", ifName);
                    return null;
                }
                staticTunnel = tunnels.iterator().next();
                ifKey.neID = mo.getDevID();
                ifKey.strFDN = StringUtil.globalByte(staticTunnel.getFdn());// fdn
                ifKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(staticTunnel.getFdn()));// moc
                return ifKey;
            } catch (VMFException e) {
                this.getLogger().info("get ifName FDN failed, return null", e);
                return null;
            }
        }
        InterfaceFdnParser parser = new InterfaceFdnParser();
        Interface ifMo = new Interface();
        ifMo.setIfName(ifName);
        ifMo.setVrID(mo.getVrID());
        ifMo.setDevID(mo.getDevID());
        return parser.getUniResID(ifMo);
    }

    public boolean isTunnel(String ifName) {
        if (null != ifName) {
            return ifName.startsWith("Tunnel");
        } else {
            return false;
        }
    }
    
    /**
     * Returns the name of the first tunnel found for the FDN, or an empty string when none is
     * found or the query fails.
     */
    public String getTunnelNameByFDN(String strFdn) {
        try {
            IMplsService mplsService = Activator.getService(IMplsService.class);
            Collection<StaticTunnel> tunnelObjs = mplsService.queryStaticTunnelByFdn(Arrays.asList(strFdn), false);
            if (CollectionUtils.isEmpty(tunnelObjs)) {
                return "";
            }
            StaticTunnel tunnelObj = tunnelObjs.iterator().next();
            return tunnelObj.getTunnelName();
        } catch (VMFException e) {
            logger.error("StaticTunnel queryStaticTunnelByWorkFdn failed! " + e);
        }
        return "";
    }

    /**
     * Deploys one MO per VRF, each in its own Context, and reports outcomes on the owning VRF.
     * Null keys or values are skipped; an MO already in the database, or a failing existence
     * check, is reported on its VRF and not sent. The remaining jobs go to the MO service in one
     * deployMos call; per-job errors are then mapped back, and a failure of the whole call puts
     * its error code on every VRF that was sent.
     */
    public <T extends VmfMO> void deployMo(Map<T, L3vpnInstance> tp2l3, Class<T> clazz, IAsnTranslationContext context) {
        if(null == tp2l3 || tp2l3.isEmpty())
        {
            return;
        }
        List<Context> deployJobs = new LinkedList<Context>();
        List<L3vpnInstance> deployInstances = new LinkedList<L3vpnInstance>();
        for(Map.Entry<T, L3vpnInstance> entry : tp2l3.entrySet())
        {
            T mo = entry.getKey();
            L3vpnInstance ins = entry.getValue();
            if(null == mo || null == ins)
            {
                continue;
            }
            Context cxt = new Context();
            IMOChangeRecord<T> rcd = cxt.addChangeRecord(clazz);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(cxt);
            try {
                if (!dao.exists(clazz, Arrays.asList(mo)).isEmpty()) {
                    this.logger.error("The mo has already exist.mo: {}", mo);
                    context.getTransactionContext().addMoOperResult(ins, new ErrorInfo(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_DB_ARLEAY_EXIST, "The " + mo.toString() + " has already exist."));
                    continue;
                }
            } catch (VMFException e1) {
                logger.error("query db VMFException", e1);
                context.getTransactionContext().addMoOperResult(ins, new ErrorInfo(e1.getErrorCode(), e1.getErrorMessage()));
                continue;
            }
            rcd.addCreate(mo);
            deployJobs.add(cxt);
            deployInstances.add(ins);
        }
        if(CollectionUtils.isEmpty(deployJobs))
        {
            return;
        }
        IMOService moService = getMoService();
        try {
            moService.deployMos(deployJobs, clazz);
            setErrorInfo(context, tp2l3, deployJobs, clazz);
        } catch (VMFException e) {
            this.getLogger().error("deploy service error. ");
            context.getTransactionContext().addMoOperResults(deployInstances, e.getErrorCode());
        }
    }

    /**
     * Reads the ErrorInfo each job Context carries under the errorInfo property after deployment,
     * finds the VRF through the job's first created MO, and records the error on it; jobs without
     * creates, error or VRF are skipped. The VRF lookup needs the created MO to equal its map key.
     */
    private <T extends VmfMO> void setErrorInfo(IAsnTranslationContext context,
            Map<T, L3vpnInstance> tp2l3, List<Context> deployJobs, Class<T> clazz) {
        for(Context cxt : deployJobs)
        {
            Set<T> mos = cxt.getChangeRecord(clazz).getCreates();
            if(CollectionUtils.isEmpty(mos))
            {
                continue;
            }
            ErrorInfo errorInfo = (ErrorInfo)cxt.getProperty("errorInfo");
            if(null == errorInfo)
            {
                continue;
            }
            T mo = mos.iterator().next();
            L3vpnInstance ins = tp2l3.get(mo);
            if(null == ins)
            {
                continue;
            }
            context.getTransactionContext().addMoOperResult(ins, errorInfo);
        }
        
    }

    /**
     * Reports whether any OSPF site attached to the VRF failed with the device ALREADY_EXIST code;
     * at the first such site the VRF gets an error with the localized ospf.processId.exist message
     * and true is returned.
     */
    public static boolean isHaveSameProcessId(L3vpnInstance vrf, IAsnTranslationContext context) throws VMFException {
        Collection<OspfSite> ospfSites = vrf.getKeyRefMos(OspfSite.class);
        if(CollectionUtils.isEmpty(ospfSites))
        {
            return false;
        }
        for(OspfSite ospfSite : ospfSites)
        {
            if(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_DEVICE_ARLEAY_EXIST == context.getTransactionContext().getMoErrorCode(ospfSite))
            {
                context.getTransactionContext().addMoOperResult(
                        vrf,
                        new ErrorInfo(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_DEVICE_ARLEAY_EXIST, VMFResourceManger
                                .getResString("ospf.processId.exist")));
                return true;
            }
        }
        return false;
    }
    
    /**
     * Protected factory for the MO service; a new DefaultMOService is created on each call.
     */
    protected IMOService getMoService() {
        return new DefaultMOService();
    }
    

    /**
     * POSTs a JSON object with strItemName, strSubSystemName and strItemVal to MC_GET_USER_CFGS
     * and returns strItemValue of the first UserCfgInfo in the first UserCfgInfoList entry, as a
     * string. A non-200 status or an empty list yields null; IOException or ServiceException
     * becomes INTERNAL_ERROR. Example:
     * {"UserCfgInfoList":[{"UserCfgInfo":[{"strItemValue":"1"}]}]} returns "1".
     */
    public String queryUserCfg(String strSubSystemName, String strItemName, String strItemVal)
            throws VMFException {
        getLogger().info("start queryUserCfg strSubSystemName:{}, strItemName:{},strItemVal:{}", strSubSystemName,
                strItemName, strItemVal);
        String eventflag = null;
        // 构建请求信息

        Map<String, String> body = new HashMap<String, String>();
        body.put(Utility.BODY_PARA_STRITEMNAME, strItemName);
        body.put(Utility.BODY_PARA_STRSUBSYSTEMNAME, strSubSystemName);
        body.put(Utility.BODY_PARA_STRITEMVAL, strItemVal);

        String strJsonReq = null;
        String operType = "POST";
        String url = MC_GET_USER_CFGS;
        try {

            strJsonReq = JsonUtil.marshal(body);
            RestfulResponse response = this.getRestfulResponse(operType, url, strJsonReq, new HashMap<String, String>());
            getLogger().info("RestfulResponse result:{},RestfulResponse status", response.getResponseContent());
            if (response != null && response.getStatus() == 200) {

                getLogger().info("RestfulResponse result:{}", response.getResponseContent());

                Map<String, List<Map<String, List<Map<String, Object>>>>> userData = JsonUtil.unMarshal(
                        response.getResponseContent(), Map.class);

                List<Map<String, List<Map<String, Object>>>> userCfgInfoList = userData.get("UserCfgInfoList");

                if (null == userCfgInfoList || userCfgInfoList.isEmpty()) {
                    logger.error("Query user config failed, UserCfgInfoList is empty.");
                    return eventflag;
                }
                Map<String, List<Map<String, Object>>> userCfgInfos = userCfgInfoList.get(0);
                if (null == userCfgInfos) {
                    logger.error("Query user config failed, UserCfgInfoList is empty.");
                    return eventflag;
                }

                List<Map<String, Object>> userCfgInfo = userCfgInfos.get("UserCfgInfo");
                if (null == userCfgInfo || userCfgInfo.isEmpty()) {
                    logger.error("Query user config failed, userCfgInfo is empty.");
                    return eventflag;
                }

                eventflag = userCfgInfo.get(0).get("strItemValue").toString();

            } else {
                return eventflag;
            }
        } catch (IOException | ServiceException e) {
           throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "query user cfg error");
        }

        return eventflag;
    }



    /**
     * Sends the raw body with the given query parameters and a JSON Content-Type through the
     * default REST client instance; the HTTP method is passed as a string.
     */
    private RestfulResponse getRestfulResponse(String httpMethod, String url, String body, Map<String, String> paraMap)
            throws ServiceException {
        RestfulParametes parameters = new RestfulParametes();
        parameters.setRawData(body);
        parameters.setParamMap(paraMap);
        parameters.putHttpContextHeader(CONTENT_TYPE_HEADER, MEDIA_TYPE_JSON);
        return RestClientUtil.invokeMethod(httpMethod, url, parameters, RestfulFactory.getRestInstance());
    }
}
