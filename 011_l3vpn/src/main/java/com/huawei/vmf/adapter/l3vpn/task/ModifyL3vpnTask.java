/*
 * Modifies existing L3VPN instances: decode turns each routing instance in the request into an
 * L3vpnInstance and writes its SAP, routing, multicast, DHCP and tunnel-policy changes into the
 * transaction context's change records. postDecode and the composite service's hooks rework those
 * records before configuration is sent, mainly BGP peer, group and address-family entries and
 * interface addresses. Three DB linkage handlers registered in decode adjust them again before
 * database writes. encode builds the per-VRF response, resyncs addresses of unbound interfaces and
 * undeploys deleted tunnel policies again. Instance fields carry state between stages, so decode
 * must run first on the same task object.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelection;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelectionList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnIsisCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnOspfCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnOspfCtpList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArea;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnIsisInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnIsisInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNDgmpInfo;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNDgmpInfoList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNPIMInfo;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnOspfInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnOspfInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstIpv6Unicast;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnStaticRoute;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnStaticRouteList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QasnPimSm;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnModifyL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnModifyL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpInstance;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpInstanceList;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpPeer;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpPg;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.l3vpn.service.IVrfSapService;
import com.huawei.vmf.adapter.extendpoint.l3vpn.task.IModifyL3vpnTaskExt;
import com.huawei.vmf.adapter.extendpoint.l3vpn.task.ITaskSpecialAction;
import com.huawei.vmf.adapter.extendpoint.qos.service.IQosService;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.IDBLinkageHandler;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.cpudefend.model.SecArpCarValue;
import com.huawei.vmf.adapter.fservice.devicemgr.service.ILicense3Service;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ExVpnTarget;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.nd.model.NdIfTable;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeer;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeerGroup;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrf;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrfAF;
import com.huawei.vmf.adapter.fservice.route.model.IsCircuit;
import com.huawei.vmf.adapter.fservice.route.model.PeerAF;
import com.huawei.vmf.adapter.fservice.route.model.PeerGroupAF;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.CheckedMOContext;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnDgmpInfoTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnPimInfoTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnSapTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnRoutingInstanceSpecTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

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
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 修改VPN
 */
public class ModifyL3vpnTask extends AbstractConfigQTask<QAsnModifyL3vpnReq, QAsnModifyL3vpnRsp> {

    private static final Logger logger = LoggerFactory.getLogger(ModifyL3vpnTask.class);

    /**
     * Used as both the key and the value of a transaction-context property set in decode, marking
     * the context as one used by this L3VPN task.
     */
    private String FLAG_L3VPN = "L3VPN";

    /**
     * Saved property change items of BGP peers that were moved from the modify record to the
     * create record, keyed by the instance placed in the create record;
     * processPeerGroupDeleteBeforeDB looks up each created peer here and, on a hit, turns it back
     * into a modify carrying these items.
     */
    private final Map<BgpPeer, Collection<PropertyChangeItem>> existPeer2ChangedItems =
            new ConcurrentHashMap<BgpPeer, Collection<PropertyChangeItem>>(
                    new HashMap<BgpPeer, Collection<PropertyChangeItem>>());

    /**
     * Same bookkeeping for peer address families re-created by processPeerAFOnReNewPeer;
     * processPeerGroupDeleteBeforeDB reads it to restore them as modifies before the database
     * write.
     */
    private final Map<PeerAF, Collection<PropertyChangeItem>> existPeerAF2ChangedItems =
            new ConcurrentHashMap<PeerAF, Collection<PropertyChangeItem>>(
                    new HashMap<PeerAF, Collection<PropertyChangeItem>>());

    /**
     * 随新建组一起取消创建的组af
     */
    private final List<PeerGroupAF> peerGroupAFChangeList = new LinkedList<>();

    /**
     * 随新建peer一起取消创建的peeraf
     */
    private final List<PeerAF> peerAFChangeList = new LinkedList<>();

    private static final boolean isExecuteService = true;

    /**
     * 任务特殊处理扩展点
     */
    private final ITaskSpecialAction specialAction = (ITaskSpecialAction) ExtendPointServiceMgr
            .getInstance().getExtendPoitService(ITaskSpecialAction.class);

    /**
     * Request kept by decode so the composite service's conflict check can read its task flag; it
     * is null until decode runs, and that check then answers false.
     */
    private QAsnModifyL3vpnReq qasnReq;

    /**
     * unnumber ifms
     */
    private Collection<Interface> unNumberIfs = new HashSet<Interface>();

    /**
     * 每个vpn创建的tunnelPolicy
     */
    private final Map<L3vpnInstance, Collection<TunnelPolicy>> vpn2NewTunnelPolicy = new HashMap<L3vpnInstance, Collection<TunnelPolicy>>();

    /**
     * 每个vpn修改的tunnelPolicy
     */
    private final Map<L3vpnInstance, Collection<TunnelPolicy>> vpn2UpdateTunnelPolicy = new HashMap<L3vpnInstance, Collection<TunnelPolicy>>();

    /**
     * 每个vpn删除的tunnelPolicy
     */
    private final Map<L3vpnInstance, Collection<TunnelPolicy>> vpn2DeleteTunnelPolicy = new HashMap<L3vpnInstance, Collection<TunnelPolicy>>();

    /**
     * Maps each decoded VRF to itself, so postDecode, which holds an equal instance taken from the
     * change record, can reach the decoded object with its key-reference MOs and bound interfaces.
     */
    private HashMap<L3vpnInstance, L3vpnInstance> vrfMap = new HashMap<L3vpnInstance, L3vpnInstance>();

    /**
     * Is-circuit deletes withheld from the change record in postDecode because their interface is
     * deleted in the same request; IsCircuitDeleteDBLinkageHandler adds them back as deletes
     * before the database write.
     */
    private final List<IsCircuit> postDeleteIsCircuits = new ArrayList<>();

    /**
     * 构造函数
     */
    public ModifyL3vpnTask() {
        // Registers the task as a modify operation; the composite service below handles every
        // L3vpnInstance change record and supplies the BGP, interface-address and report hooks
        // this task needs.
        super(EOperationType.MODIFY);
        this.addMoCompositeService(L3vpnInstance.class,
                new ModifyVrfCompositeService(L3vpnInstance.class) {

                    /**
                     * 判断是否为nmlip_l3vpn_task任务
                     * @return boolean 是否为nmlip_l3vpn_task任务
                     */
                    protected boolean isNeedVerifyMoDeployStatusConflict() {
                        // Deploy-status conflict checking is enabled only for requests whose task
                        // flag, read as a string, equals "nmlip_l3vpn_task"; before decode stores
                        // the request it stays off.
                        return ModifyL3vpnTask.this.qasnReq != null && "nmlip_l3vpn_task".equals(
                                StringUtil.globalString(ModifyL3vpnTask.this.qasnReq.poTaskFlg));
                    }

                    /**
                     * 判断是否按主对象设置关联对象的部署状态
                     * @param mainMo 实体类
                     * @param keyRefMo 实体类
                     * @param context 上下文
                     * @param <T> VmfMO
                     * @return boolean
                     */
                    protected <T extends VmfMO> boolean isSetKeyrefMoDeployStatusByMainMo(T mainMo,
                            VmfMO keyRefMo, Context context) {
                        // Looked up here because the interface case below applies only when the
                        // interface itself is modified in this context; a missing record disables
                        // that case.
                        IMOChangeRecord<Interface> ifmChangeRecord = context.getChangeRecord(
                                Interface.class);
                        // A deployed VRF does not pass its deploy status to an undeployed
                        // interface that this request modifies, nor to any undeployed SR route,
                        // modified or not. Every other pairing returns true and lets the main MO's
                        // status be applied, including pairings where the VRF is not deployed.
                        if (mainMo instanceof L3vpnInstance && keyRefMo instanceof Interface
                                && ((DeployableMO) mainMo).isDeployed() && !((DeployableMO) keyRefMo)
                                .isDeployed() && null != ifmChangeRecord
                                && ifmChangeRecord.isModified((Interface) keyRefMo)) {
                            this.getLogger()
                                    .error("L3vpnInstance is Deployed and Interface is Undeployed");
                            return false;
                        } else if (mainMo instanceof L3vpnInstance && keyRefMo instanceof SrRoute
                                && ((DeployableMO) mainMo).isDeployed() && !((DeployableMO) keyRefMo)
                                .isDeployed()) {
                            this.getLogger()
                                    .error("L3vpnInstance is Deployed and SrRoute is Undeployed");
                            return false;
                        }
                        return true;
                    }
                });
    }

    /**
     * Returns the first element whose hashCode equals the probe's, or null for a null or empty
     * collection; equals is never consulted. Callers use it to find the instance already held in a
     * change record that matches a freshly built key object, so later edits land on that tracked
     * instance instead of on the key copy.
     */
    private static <T> T getMOByHashCode(Collection<T> peers, T peer){
        if (CollectionUtils.isEmpty(peers)){
            return null;
        }
        for (T p:peers){
            if (peer.hashCode() == p.hashCode()){
                return p;
            }
        }
        return null;
    }

    /**
     * 错误信息处理
     * @param ex 异常
     * @param rsp 返回响应
     */
    protected void processError(Exception ex, QAsnModifyL3vpnRsp rsp) {
        // A fresh error block replaces any earlier result. A VMFException contributes its own
        // error code, and any other exception is reported as INTERNAL_ERROR; the exception is
        // logged in both cases.
        rsp.result = new QAsnErrInfoReturn();
        if (ex instanceof VMFException) {
            this.addErrInfo(rsp.result, ((VMFException) ex).getErrorCode(), 0, null,
                    ((VMFException) ex).getErrorCode(), null);
        } else {
            this.addErrInfo(rsp.result, VmfErrorCode.INTERNAL_ERROR, 0, null,
                    VmfErrorCode.INTERNAL_ERROR, null);
        }
        this.getLogger().error("modify l3vpn failed", ex);
    }

    /**
     * 解析请求
     * @param req 请求
     * @param task 任务
     * @param asnTranslatorContext 转换上下文
     */
    protected void decode(QAsnModifyL3vpnReq req, Task task,
            IAsnTranslationContext asnTranslatorContext) {
        // Stored for isNeedVerifyMoDeployStatusConflict in the composite service, which reads this
        // request's task flag.
        this.qasnReq = req;
        QAsnRoutingInstanceTranslator translator = new QAsnRoutingInstanceTranslator();
        Collection<L3vpnInstance> vrfs2Check = new ArrayList<L3vpnInstance>(req.vrfList.size());
        //使用自定义的context
        CheckedMOContext checkedMOContext = new CheckedMOContext();
        // The task flag is copied from the original transaction context before that context is
        // replaced, so later code reading the flag from the context still sees the request's flag.
        checkedMOContext.setTaskFlag(asnTranslatorContext.getTransactionContext().getTaskFlag());
        asnTranslatorContext.setTransactionContext(checkedMOContext);
        // Every decode step below writes into the CheckedMOContext; the FLAG_L3VPN property is set
        // on this replacement context, not on the one it replaced.
        asnTranslatorContext.getTransactionContext().addProperty(FLAG_L3VPN, FLAG_L3VPN);

        // The license service may be null, and the license check below is then skipped for every
        // VRF. NE ids that fail the check are gathered in licenseFailedNeIds.
        ILicense3Service license3Service = Activator.getService(ILicense3Service.class);
        List<Integer> licenseFailedNeIds = new ArrayList<Integer>();
        // The flowType property is set once for the whole request, before any SAP is decoded.
        asnTranslatorContext.addProperty("flowType", EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM);
        // processSap fills this map with each SAP's serial number mapped to the resolved
        // interface's resource id; the reference-rewriting steps then read it. It is declared
        // outside the loop, so it spans all VRFs of the request.
        Map<String, QAsnUniResID> serialNum2SapKey = new HashMap<>();
        // 取出请求消息中的vrf数据
        for (Object asn : req.vrfList) {
            QAsnRoutingInstance vrfAsn = (QAsnRoutingInstance) asn;
            try {
                // A VMFException from this or any later step is caught at the end of the loop
                // body, so the failed VRF is logged and the next one is still decoded. The VRF
                // enters vrfMap and vrfs2Check before any check, so a VRF skipped later stays in
                // both.
                L3vpnInstance vpn = (L3vpnInstance) translator.decode(vrfAsn, asnTranslatorContext);
                this.vrfMap.put(vpn, vpn);
                vrfs2Check.add(vpn);

                //检查是否有授权
                Collection<ExVpnTarget> eVpnRTs = null;
                // The EVPN route-target lookup runs only when the appName system property is not
                // "nemgr_webtrans"; otherwise eVpnRTs stays null and, because
                // CollectionUtils.isEmpty treats null as empty, no license check takes place.
                if (!"nemgr_webtrans".equals(System.getProperty("appName"))) {
                    ExVpnTarget eVpnRT = new ExVpnTarget();
                    eVpnRT.setDevID(vpn.getDevID());
                    eVpnRT.setVrID(vpn.getVrID());
                    eVpnRT.setVrfName(vpn.getVrfName());
                    eVpnRT.setExtAddrFamily(ExVpnTarget.EXT_ADDR_FAMILY_ENUM.EVPN);
                    eVpnRTs = DaoFactory.getInstance().getDefaultDao(null)
                            .queryByKeyNoCheck(ExVpnTarget.class, Collections.singletonList(eVpnRT),
                                    false);
                }
                // The service automation license is checked only when the license service exists,
                // the VRF type is not STATIC and the database holds EVPN targets for this VRF. For
                // example, a STATIC VRF, or one without EVPN targets, is decoded with no license
                // check. A failing NE gets a license error recorded on the VRF, and continue skips
                // everything else for that VRF.
                if (null != license3Service && !VpnInstAF.VRF_L3VPN_TYPE.STATIC
                        .equals(vrfAsn.poL3vpnType) && !CollectionUtils.isEmpty(eVpnRTs)) {
                    Integer neId = vpn.getDevID();
                    if (!license3Service.checkServiceAutomationLicense(neId)) {
                        licenseFailedNeIds.add(neId);
                        this.getLogger().error(
                                "checkServiceAutomationLicense license failed neid is " + neId
                                        + ",errorcode is " + 1092091525);
                        asnTranslatorContext.getTransactionContext().addMoOperResult(vpn,
                                new ErrorInfo(1092091525,
                                        "NE has not Service Automation License , neid is" + neId));
                        continue;
                    }
                }
                // 处理DHCP相关 ipv4
                Utility.INSTANCE
                        .processDhcpRelayVpn(vrfAsn.poDhcpRelayInfo, vpn, asnTranslatorContext);

                // 处理DHCP相关 ipv6
                if (!VpnInstAF.AF_TYPE_ENUM.IPV4UNI.equals(vrfAsn.poVrfType)) {
                    Utility.INSTANCE
                            .processDhcpV6RelayVpn(vrfAsn.poDhcpV6RelayInfo, vpn,
                                    asnTranslatorContext);
                }

                // processSap must run before the reference rewrites below, because it fills
                // serialNum2SapKey for this VRF's SAPs.
                processSap(vrfAsn, serialNum2SapKey, vpn, asnTranslatorContext);

                // These calls rewrite interface references in BGP, IS-IS, OSPF, static-route, PIM,
                // DGMP and FRR data that carry the serial number of a SAP from this request, so
                // the translators below see the resolved interface's FDN and MOC instead of those
                // sent in the request.
                processBgpRouteSap(vrfAsn.bgpInstList, serialNum2SapKey);
                processISISRouteSap(vrfAsn.isisInstList, serialNum2SapKey);
                processOSPFRouteSap(vrfAsn.ospfInstList, serialNum2SapKey);
                processStaticRouteSap(vrfAsn, serialNum2SapKey);
                processPimInfoSap(vrfAsn.poPimInfo, serialNum2SapKey);
                processDgmpInfoSap(vrfAsn.poDgmpInfoList, serialNum2SapKey);
                Utility.processVPNFrrSap(vrfAsn, serialNum2SapKey);

                //解析静态路由、OSPF、BGP、ISIS，存在相同进程号时跳过该vrf
                QAsnRoutingInstanceSpecTranslator qAsnRoutingInstanceSpecTranslator = new QAsnRoutingInstanceSpecTranslator();
                qAsnRoutingInstanceSpecTranslator
                        .decodeStaticRouteList(vrfAsn, vpn, asnTranslatorContext);
                qAsnRoutingInstanceSpecTranslator
                        .decodeOspfInstList(vrfAsn, vpn, asnTranslatorContext);
                qAsnRoutingInstanceSpecTranslator.decodeBgpInstList(vrfAsn, vpn, asnTranslatorContext);
                qAsnRoutingInstanceSpecTranslator.decodeIsisInstList(vrfAsn, vpn, asnTranslatorContext);

                // When duplicate process ids are found, continue also skips FRR, PIM, DGMP, tunnel
                // policy, the VRF modify marking and static ARP below; nothing already written by
                // the decoders above is removed here.
                if (Utility.isHaveSameProcessId(vpn, asnTranslatorContext)) {
                    continue;
                }

                qAsnRoutingInstanceSpecTranslator.decodePoFrr(vrfAsn, vpn, asnTranslatorContext);
                new QAsnPimInfoTranslator().decodePoPimInfo(vrfAsn, vpn, asnTranslatorContext);

                new QAsnDgmpInfoTranslator().decodePoDgmpInfo(vrfAsn, vpn, asnTranslatorContext);
                new QAsnDgmpInfoTranslator()
                        .decodeDgmpSiteCfg(vrfAsn, vpn, asnTranslatorContext);
                // 处理隧道策略
                try {
                    this.processTunnelPolicy(vrfAsn, vpn, asnTranslatorContext, req);
                } catch (VMFException e) {
                    this.getLogger().error("process tunnelPolicy error", e);
                    asnTranslatorContext.getTransactionContext().addMoOperResult(vpn,
                            new ErrorInfo(e.getErrorCode(), e.getErrorMessage()));
                }
                // For each key-reference class that the VRF holds objects of, any create, delete
                // or modify in that class's change record, from any VRF, marks this VRF as
                // modified, with the fully qualified class name as the property. For example, a
                // VRF holding Interface references while the Interface record has one create gets
                // a modify item named after the Interface class.
                IMOChangeRecord<L3vpnInstance> vrfChangedRcd = asnTranslatorContext
                        .getTransactionContext().addChangeRecord(L3vpnInstance.class);
                //增加vrf修改字段
                for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entry : vpn.getKeyRefMos()
                        .entrySet()) {
                    if (CollectionUtils.isEmpty(entry.getValue())) {
                        continue;
                    }
                    IMOChangeRecord<? extends VmfMO> keyRefChangedRcd = asnTranslatorContext
                            .getTransactionContext().addChangeRecord(entry.getKey());
                    if (keyRefChangedRcd.hasCreate() || keyRefChangedRcd.hasDelete() || keyRefChangedRcd
                            .hasModify()) {
                        vrfChangedRcd.addModify(vpn, Arrays.asList(entry.getKey().getName()));
                    }
                }

                // Runs after the modify marking, on the fully decoded VRF.
                Utility.INSTANCE.reviseSrRouteDestVrf(vpn, asnTranslatorContext);
                Utility.INSTANCE.processStaticArp(vrfAsn.arpItemList, vpn, asnTranslatorContext);
            } catch (VMFException e) {
                this.getLogger().error("decode error", e);
            }
            // Each pass hands over the list gathered so far, which holds every VRF decoded up to
            // and including this one; passes ended by continue do not reach this call.
            asnTranslatorContext.getTransactionContext().addDeployMo2Check(vrfs2Check);
        }

        // 注册bgp变更的入库联动处理
        if (asnTranslatorContext.getProperty(BgpChangeDBLinkageHandler.class.getName()) == null) {
            asnTranslatorContext.getTransactionContext()
                    .addDBLinkageHandler(new BgpChangeDBLinkageHandler());
            asnTranslatorContext
                    .addProperty(BgpChangeDBLinkageHandler.class.getName(), Boolean.TRUE);
        }

        // 删除sr-route
        if (asnTranslatorContext.getProperty(SrRouteDeleteDBLinkageHandler.class.getName())
                == null) {
            asnTranslatorContext.getTransactionContext()
                    .addDBLinkageHandler(new SrRouteDeleteDBLinkageHandler());
            asnTranslatorContext
                    .addProperty(SrRouteDeleteDBLinkageHandler.class.getName(), Boolean.TRUE);
        }

        // 处理is-circuit
        if (asnTranslatorContext.getProperty(IsCircuitDeleteDBLinkageHandler.class.getName())
                == null) {
            asnTranslatorContext.getTransactionContext()
                    .addDBLinkageHandler(new IsCircuitDeleteDBLinkageHandler());
            asnTranslatorContext
                    .addProperty(IsCircuitDeleteDBLinkageHandler.class.getName(), Boolean.TRUE);
        }

        // When the IModifyL3vpnTaskExt extension point is present, it registers its
        // deploy-by-MO-deploy-state handling on this context; without it nothing extra is
        // registered.
        Object modifyL3vpnTaskExtExtPoit = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IModifyL3vpnTaskExt.class);

        if (null != modifyL3vpnTaskExtExtPoit) {
            getLogger().info("configDevByMODeployState is true.");
            ((IModifyL3vpnTaskExt) modifyL3vpnTaskExtExtPoit)
                    .registerConfigDevByMODeployState(asnTranslatorContext);
        }
    }

    /**
     * Works on the change records decode produced. For each deployed, modified VRF that has bound
     * interfaces and interface references, it marks the IP address configuration of bound
     * interfaces this request leaves unchanged, then withholds is-circuit deletes whose interface
     * is also deleted. When no VRF is modified, both steps are skipped and only an error is
     * logged.
     */
    protected void postDecode(QAsnModifyL3vpnReq req, Task task,
            IAsnTranslationContext asnTranslatorContext) {
        Context context = asnTranslatorContext.getTransactionContext();

        IMOChangeRecord<L3vpnInstance> vrfChangeRecord = context.getChangeRecord(L3vpnInstance.class);
        IMOChangeRecord<L3vpnIf> vrfIfChangeRecord = context.getChangeRecord(L3vpnIf.class);

        if (null != vrfChangeRecord && vrfChangeRecord.hasModify()) {
            for (L3vpnInstance vrfRcd : vrfChangeRecord.getModifies()) {
                // The change record holds an equal instance; vrfMap returns the decoded one that
                // carries the key-reference MOs. A VRF not decoded by this task gives null and is
                // skipped.
                L3vpnInstance vrf = this.vrfMap.get(vrfRcd);
                if (null != vrf && vrf.isDeployed() && !CollectionUtils.isEmpty(vrf.getL3vpnIfs())) {
                    if (CollectionUtils.isEmpty(vrf.getKeyRefMos(Interface.class))) {
                        continue;
                    }

                    try {
                        // Self-map of the VRF's interface references, so
                        // markIpAddressConfiguration can find the decoded instance for an equal
                        // key object.
                        Map<Interface, Interface> ifm2ifmMap = new HashMap<>();
                        for (Interface inf : vrf.getKeyRefMos(Interface.class)) {
                            ifm2ifmMap.put(inf, inf);
                        }

                        // Reads the stored rows of the VRF's bound interfaces. Rows whose L3vpnIf
                        // is created, deleted or modified in this request are skipped below, so
                        // only untouched bindings are passed on, each as a key-only Interface
                        // built from device, VR and interface name.
                        Collection<L3vpnIf> dbL3vpnIfs = DaoFactory.getInstance().getDefaultDao(null)
                                .queryByKey(L3vpnIf.class, vrf.getL3vpnIfs(), false);

                        Collection<Interface> ifms = new ArrayList<>(dbL3vpnIfs.size());
                        Map<Interface, L3vpnIf> ifm2vrfIfMap = new HashMap<>();
                        for (L3vpnIf vrfIf : dbL3vpnIfs) {
                            if (null != vrfIfChangeRecord && vrfIfChangeRecord.isChanged(vrfIf)) {
                                continue;
                            }
                            Interface ifm = new Interface();
                            AsnTranslatorUtil.copyDevAndVrId(vrfIf, ifm);
                            ifm.setIfName(vrfIf.getIfName());

                            ifm2vrfIfMap.put(ifm, vrfIf);
                            ifms.add(ifm);
                        }

                        Utility.INSTANCE.getIfService().markIpAddressConfiguration(context, ifms, ifm2vrfIfMap, ifm2ifmMap);
                    } catch (VMFException e) {
                        this.getLogger().error("decode error", e);
                    }
                }
            }

            IMOChangeRecord<Interface> ifmChangeRecord = context.getChangeRecord(Interface.class);
            IMOChangeRecord<IsCircuit> iscircuitChangeRecord = context.getChangeRecord(IsCircuit.class);
            List<IsCircuit> toCancelDeletes = new ArrayList<>();
            // An is-circuit delete is withheld when the Interface record deletes an interface with
            // the same device, VR and name; for example, an is-circuit on a sub-interface that
            // this request also deletes moves into postDeleteIsCircuits. Cancelling happens after
            // the loop, so the deletes set is not changed while it is being iterated.
            for (IsCircuit isCircuit : iscircuitChangeRecord.getDeletes()) {
                Interface ifmKey = new Interface();
                AsnTranslatorUtil.copyDevAndVrId(isCircuit, ifmKey);
                ifmKey.setIfName(isCircuit.getIfName());

                if (ifmChangeRecord.isDeleted(ifmKey)) {
                    postDeleteIsCircuits.add(isCircuit);
                    toCancelDeletes.add(isCircuit);
                }
            }

            for (IsCircuit toCancelDelete : toCancelDeletes) {
                iscircuitChangeRecord.cancelDelete(toCancelDelete);
            }
        } else {
            this.getLogger().error("vrfChangeRecord is null or vrfChangeRecord is not modify.");
        }
    }

    /**
     * Rewrites the l3vpnCtpKey of every IS-IS CTP whose serial number belongs to a SAP of this
     * request.
     */
    private void processISISRouteSap(QAsnIsisInstanceList isisAsns,
            Map<String, QAsnUniResID> serialNum2SapKey) {
        for (Object isisOb : isisAsns) {
            QAsnIsisInstance isisAsn = (QAsnIsisInstance) isisOb;
            for (Object ob : isisAsn.isisCtpList) {
                QAsnIsisCtp isisCtp = (QAsnIsisCtp) ob;
                setSapUniResID(serialNum2SapKey, isisCtp.l3vpnCtpKey);
            }
        }
    }

    /**
     * Walks every area of every OSPF instance and rewrites its CTP list through the list overload
     * of setSapUniResID.
     */
    private void processOSPFRouteSap(QAsnOspfInstanceList ospfAsns,
            Map<String, QAsnUniResID> serialNum2SapKey) {
        for (Object ospfOb : ospfAsns) {
            QAsnOspfInstance ospfAsn = (QAsnOspfInstance) ospfOb;
            for (Object arOb : ospfAsn.areaList) {
                QAsnArea ar = (QAsnArea) arOb;
                setSapUniResID(serialNum2SapKey, ar.ospfCtpList);
            }
        }
    }

    /**
     * For each BGP peer, the connection interface of the IPv4 and of the IPv6 unicast family is
     * rewritten when present. Peer groups are checked for the IPv4 unicast family only, and a
     * group without it is skipped.
     */
    private void processBgpRouteSap(QAsnBgpInstanceList bgpAsns,
            Map<String, QAsnUniResID> serialNum2SapKey) {
        for (Object bgpOb : bgpAsns) {
            QAsnBgpInstance bgpAsn = (QAsnBgpInstance) bgpOb;
            for (Object peerOb : bgpAsn.bgpPeerList) {
                QAsnBgpPeer peer = (QAsnBgpPeer) peerOb;
                if (peer.poPeerIpv4Unicast != null
                    && peer.poPeerIpv4Unicast.peerPgIpv4Unicast.poConnIf != null) {
                    setSapUniResID(serialNum2SapKey, peer.poPeerIpv4Unicast.peerPgIpv4Unicast.poConnIf);
                }
                if (peer.poPeerIpv6Unicast != null
                    && peer.poPeerIpv6Unicast.peerPgIpv6Unicast.poConnIf != null) {
                    setSapUniResID(serialNum2SapKey, peer.poPeerIpv6Unicast.peerPgIpv6Unicast.poConnIf);
                }
            }
            for (Object pgOb : bgpAsn.bgpPgList) {
                QAsnBgpPg pg = (QAsnBgpPg) pgOb;
                if (pg.poPgIpv4Unicast == null) {
                    continue;
                }
                setSapUniResID(serialNum2SapKey, pg.poPgIpv4Unicast.peerPgIpv4Unicast.poConnIf);
            }
        }
    }

    /**
     * 封装响应
     * @param rsp 响应
     * @param asnTranslatorContext 转换上下文
     */
    protected void encode(QAsnModifyL3vpnRsp rsp, IAsnTranslationContext asnTranslatorContext) {
        // Deploy statuses of the L3vpnInstance records are revised before any VRF is encoded
        // below.
        Utility.reviseDeployStatus(asnTranslatorContext, L3vpnInstance.class);

        QAsnRoutingInstanceTranslator translator = new QAsnRoutingInstanceTranslator();
        // The result starts as 0 and becomes NESERVICE_RESULT_FAIL as soon as one VRF's combined
        // error is not a success; an IP resync failure in dealIpv4Address can also set it.
        rsp.result.result = 0;
        Context cxt = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<L3vpnInstance> rcd = cxt.getChangeRecord(L3vpnInstance.class);
        ErrorInfo err = null;
        OperResult operResult = asnTranslatorContext.getTransactionContext().getOperResult();
        // 设置修改后的VRF
        for (L3vpnInstance vpn : rcd.getModifies()) {
            err = AsnTranslatorUtil.getMoWithRefOperResult(vpn, operResult);
            err = getBgpVrfErrorInfo(operResult, vpn, err);
            err = getIfAndRouteErrorInfo(operResult, vpn, err);
            err = getBgpVrf1ErrorInfo(operResult, vpn, err);
            err = getDhcpRelayErrorInfo(operResult, vpn, err);
            if (!this.isSuccess(err)) {
                rsp.result.result = ErrorCode.NESERVICE_RESULT_FAIL;
            }
            try {
                QAsnRoutingInstance asn = (QAsnRoutingInstance) translator
                        .encode(vpn, asnTranslatorContext);
                // Any non-null error is copied into the encoded VRF's operation result, with its
                // message turned into bytes.
                if (null != err) {
                    asn.poOperResult.isSuccess = false;
                    asn.poOperResult.retCode = err.getErrorCode();
                    asn.poOperResult.reason = AsnUtil.getBytes(err.getErrorMessage());
                }

                rsp.l3vpnList.add(asn);
            } catch (VMFException e) {
                this.getLogger().error("encode error", e);
            }
        }
        // The special-action extension, when present, gets the encoded VRFs, the operation type
        // and the overall result block for its interface IP handling.
        if (specialAction != null) {
            specialAction.configL3vpnIfIp(rsp.l3vpnList, asnTranslatorContext, getOperType(), rsp.result);
        }
        // Runs after all VRFs are encoded, so a resync failure marks the overall result as failed
        // without touching any per-VRF result.
        dealIpv4Address(rsp, cxt);

        // 对需要删除的tunnel-policy再下发一次删除
        for (L3vpnInstance vpn : rcd.getModifies()) {
            Collection<TunnelPolicy> deleteTunnelPolicys = this.vpn2DeleteTunnelPolicy.get(vpn);
            if (deleteTunnelPolicys != null) {
                for (TunnelPolicy policy : this.vpn2DeleteTunnelPolicy.get(vpn)) {
                    try {
                        Utility.INSTANCE.unDeployMo(policy, TunnelPolicy.class);
                    } catch (VMFException e) {
                        this.getLogger().error("delete policy error.", e);
                    }
                }
            }
        }
    }

    /**
     * Returns the first DHCP relay VPN config error that is not a success, provided the error so
     * far is a success or MO_CONFIG_CANCEL; otherwise the incoming error is returned unchanged. A
     * VRF without such configs keeps its error.
     */
    private ErrorInfo getDhcpRelayErrorInfo(OperResult operResult, L3vpnInstance vpn,
            ErrorInfo err) {
        List<DhcpRelayVpnCfg> dhcpRelayVpnCfgList = vpn.getKeyRefMos(DhcpRelayVpnCfg.class);
        if (!CollectionUtils.isEmpty(dhcpRelayVpnCfgList)) {
            for (DhcpRelayVpnCfg dhcpRelayVpn : dhcpRelayVpnCfgList) {
                ErrorInfo dhcpRelayVpnError = AsnTranslatorUtil
                        .getMoWithRefOperResult(dhcpRelayVpn, operResult);
                if ((this.isSuccess(err) && !this.isSuccess(dhcpRelayVpnError)) ||
                        (null != err && VmfErrorCode.MO_CONFIG_CANCEL == err.getErrorCode()
                                && !this.isSuccess(dhcpRelayVpnError))) {
                    return dhcpRelayVpnError;
                }
            }
        }
        return err;
    }

    /**
     * Applies the same replacement rule to every peer and then every peer group of each BGP VRF.
     * For example, with err at MO_CONFIG_CANCEL and a peer failing with another code, the peer's
     * error is returned; with err already a failure other than a cancel, err is kept.
     */
    private ErrorInfo getBgpVrf1ErrorInfo(OperResult operResult, L3vpnInstance vpn, ErrorInfo err) {
        List<BgpVrf> bgpVrfList = vpn.getKeyRefMos(BgpVrf.class);
        if (!CollectionUtils.isEmpty(bgpVrfList)) {
            for (BgpVrf bgpVrf : bgpVrfList) {
                if (!CollectionUtils.isEmpty(bgpVrf.getBgpPeers())) {

                    for (BgpPeer bgpPeer : bgpVrf.getBgpPeers()) {
                        ErrorInfo peerError = AsnTranslatorUtil.getMoWithRefOperResult(
                                bgpPeer,
                                operResult);
                        if ((this.isSuccess(err) && !this.isSuccess(peerError)) ||
                                (null != err
                                        && VmfErrorCode.MO_CONFIG_CANCEL == err
                                        .getErrorCode()
                                        && !this.isSuccess(peerError))) {
                            return peerError;
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(bgpVrf.getBgpPeerGroups())) {

                    for (BgpPeerGroup bgpGroup : bgpVrf.getBgpPeerGroups()) {
                        ErrorInfo groupError = AsnTranslatorUtil.getMoWithRefOperResult(
                                bgpGroup,
                                operResult);
                        if ((this.isSuccess(err) && !this.isSuccess(groupError)) ||
                                (null != err
                                        && VmfErrorCode.MO_CONFIG_CANCEL == err
                                        .getErrorCode()
                                        && !this.isSuccess(groupError))) {
                            return groupError;
                        }
                    }
                }
            }
        }
        return err;
    }

    /**
     * Checks interface references first and SR routes second, returning the first failing one
     * under the same rule as the DHCP step, so a failing interface hides any SR route failure.
     */
    private ErrorInfo getIfAndRouteErrorInfo(OperResult operResult, L3vpnInstance vpn, ErrorInfo err) {
        List<Interface> ifList = vpn.getKeyRefMos(Interface.class);
        if (!CollectionUtils.isEmpty(ifList)) {
            for (Interface ifm : ifList) {
                ErrorInfo ifError = AsnTranslatorUtil.getMoWithRefOperResult(ifm, operResult);
                if ((this.isSuccess(err) && !this.isSuccess(ifError)) ||
                        (null != err && VmfErrorCode.MO_CONFIG_CANCEL == err.getErrorCode()
                                && !this.isSuccess(ifError))) {
                    return ifError;
                }
            }
        }

        List<SrRoute> srRouteList = vpn.getKeyRefMos(SrRoute.class);
        if (!CollectionUtils.isEmpty(srRouteList)) {
            for (SrRoute srRoute : srRouteList) {
                ErrorInfo srRouteError = AsnTranslatorUtil.getMoWithRefOperResult(srRoute, operResult);
                if ((this.isSuccess(err) && !this.isSuccess(srRouteError)) ||
                        (null != err && VmfErrorCode.MO_CONFIG_CANCEL == err.getErrorCode()
                                && !this.isSuccess(srRouteError))) {
                    return srRouteError;
                }
            }
        }
        return err;
    }

    /**
     * Unlike the other steps, a BGP VRF or peer error replaces err only when err is a success; a
     * cancel on the VRF is left for getBgpVrf1ErrorInfo to replace with a peer or group error.
     */
    private ErrorInfo getBgpVrfErrorInfo(OperResult operResult, L3vpnInstance vpn, ErrorInfo err) {
        List<BgpVrf> bgpList = vpn.getKeyRefMos(BgpVrf.class);
        if (!CollectionUtils.isEmpty(bgpList)) {
            for (BgpVrf bgp : bgpList) {
                ErrorInfo bgpError = AsnTranslatorUtil.getMoWithRefOperResult(bgp, operResult);
                if (this.isSuccess(err) && !this.isSuccess(bgpError)) {
                    return bgpError;
                }

                if (!CollectionUtils.isEmpty(bgp.getBgpPeers())) {
                    for (BgpPeer peer : bgp.getBgpPeers()) {
                        ErrorInfo peerError = AsnTranslatorUtil
                                .getMoWithRefOperResult(peer, operResult);
                        if (this.isSuccess(err) && !this.isSuccess(peerError)) {
                            return peerError;
                        }
                    }
                }
            }
        }
        return err;
    }

    /**
     * Collects the VRF interfaces deleted in this request from both the device change record and
     * the database-only change record; the set merges a binding deleted in both. Only interfaces
     * whose VRF, rebuilt from device, VR and VRF name, has a successful result are resynced, and
     * the resync call is made even when that list is empty.
     */
    private void dealIpv4Address(QAsnModifyL3vpnRsp rsp, Context cxt) {
        // 接口IP处理
        Collection<Interface> reviseIpAddressIfms = new ArrayList<>();
        // 本次删除的VRF接口
        Set<L3vpnIf> deleteIf = new HashSet<>();
        Set<L3vpnIf> deleteDevIf = cxt.getChangeRecord(L3vpnIf.class).getDeletes();
        Set<L3vpnIf> deleteDBIf = new HashSet<>();
        if (cxt.getDBChangeRecord(L3vpnIf.class) != null) {
            deleteDBIf.addAll(cxt.getDBChangeRecord(L3vpnIf.class).getDeletes());
        }
        deleteIf.addAll(deleteDevIf);
        deleteIf.addAll(deleteDBIf);

        for (L3vpnIf l3vpnIf : deleteIf) {
            L3vpnInstance vpn = new L3vpnInstance();
            AsnTranslatorUtil.copyDevAndVrId(l3vpnIf, vpn);
            vpn.setVrfName(l3vpnIf.getVrfName());
            ErrorInfo err = AsnTranslatorUtil.getMoWithRefOperResult(vpn, cxt.getOperResult());
            if (this.isSuccess(err)) {
                Interface iInterface = new Interface();
                AsnTranslatorUtil.copyDevAndVrId(l3vpnIf, iInterface);
                iInterface.setIfName(l3vpnIf.getIfName());
                reviseIpAddressIfms.add(iInterface);
            }
        }
        // Any exception from the resync, not only a VMFException, is logged and turns the overall
        // result into NESERVICE_RESULT_FAIL.
        try {
            Activator.getService(IInterfaceService.class).syncIfIPAddr(reviseIpAddressIfms);
        } catch (Exception e) {
            this.getLogger().error("encode error", e);
            rsp.result.result = ErrorCode.NESERVICE_RESULT_FAIL;
        }
    }

    /**
     * 获取尽力而为标识
     * @param req 请求
     * @return Integer
     */
    protected Integer getAsnBestEffort(QAsnModifyL3vpnReq req) {
        // Best-effort mode is taken as the request sent it.
        return req.poBestEffort;
    }

    /**
     * 获取任务标识
     * @param req 请求
     * @return byte[]
     */
    protected byte[] getAsnTaskFlag(QAsnModifyL3vpnReq req) {
        // Raw task flag bytes; the tunnel-policy sub-contexts turn them into a string to set their
        // own task flag.
        return req.poTaskFlg;
    }

    /**
     * 任务执行
     * @param asnTranslatorContext 转换上下文
     */
    protected void service(IAsnTranslationContext asnTranslatorContext) {
        // The generic service step runs first, and the unnumbered-interface handling below works
        // on the change records it leaves. The touched set holds created and modified interfaces
        // plus key copies (device, VR, name) of interfaces being bound or unbound.
        super.service(asnTranslatorContext);
        Context ctx = asnTranslatorContext.getTransactionContext();
        Set<Interface> ifms = new HashSet<>();
        ifms.addAll(ctx.getChangeRecord(Interface.class).getModifies());
        ifms.addAll(ctx.getChangeRecord(Interface.class).getCreates());

        Set<L3vpnIf> boundIfs = new HashSet<>();
        boundIfs.addAll(ctx.getChangeRecord(L3vpnIf.class).getCreates());
        boundIfs.addAll(ctx.getChangeRecord(L3vpnIf.class).getDeletes());
        if (!CollectionUtils.isEmpty(boundIfs)) {
            for (L3vpnIf vpnIf : boundIfs) {
                Interface inf = new Interface();
                inf.setDevID(vpnIf.getDevID());
                inf.setVrID(vpnIf.getVrID());
                inf.setIfName(vpnIf.getIfName());
                ifms.add(inf);
            }
        }

        // Drops from unNumberIfs every interface this request does not touch, so processUnNumIf
        // sees only interfaces recorded by processSap that are also created, modified, bound or
        // unbound. ifm keeps the last interface visited, or null when unNumberIfs was empty, and
        // is handed to unBoundUnNumberIfFromVrf below.
        Iterator<Interface> iter = unNumberIfs.iterator();
        Interface ifm = null;
        while (iter.hasNext()) {
            ifm = iter.next();
            if (!ifms.contains(ifm)) {
                iter.remove();
            }
        }

        Activator.getService(IInterfaceService.class).processUnNumIf(unNumberIfs,
                asnTranslatorContext);

        Utility.INSTANCE.unBoundUnNumberIfFromVrf(ctx, ifms, ifm);
    }

    /**
     * 将peer加入所属BgpVrf的修改记录
     * @param peer bgp邻居
     * @param context 上下文
     */
    private void markVrfChangeRecord(BgpPeer peer, Context context) {
        // Builds a BgpVrf key from the peer's device, VR and VRF name and matches it by hash code
        // against the BgpVrf modifies. A match gets the peer added to its peer set, which is
        // created if null, plus a bgpPeers modify item; with no match nothing is recorded.
        BgpVrf vrfKey = new BgpVrf();
        vrfKey.setDevID(peer.getDevID());
        vrfKey.setVrID(peer.getVrID());
        vrfKey.setVrfName(peer.getVrfName());

        for (BgpVrf vrf : context.addChangeRecord(BgpVrf.class).getModifies()) {
            if ((vrfKey.hashCode() != vrf.hashCode())) {
                continue;
            }

            if (null == vrf.getBgpPeers()) {
                vrf.setBgpPeers(new HashSet<BgpPeer>());
            }

            if (!vrf.getBgpPeers().contains(peer)) {
                vrf.getBgpPeers().add(peer);
            }
            context.addChangeRecord(BgpVrf.class).addModify(vrf, Arrays.asList("bgpPeers"));
        }
    }

    /**
     * 去掉值为空的属性后记录修改
     * @param changeAttrNames 属性名
     * @param mo 实体类
     * @param changeRcd 变更记录
     */
    private void modifyChangedPropertyNames(Collection<String> changeAttrNames, Object mo,
            IMOChangeRecord changeRcd) {

        // Drops every name whose value on the MO, read by reflection, is null or an empty
        // collection, so only properties that carry a value are recorded. The caller's collection
        // is edited in place and must be mutable. For example, from forty candidate names where
        // only remoteAddress and routeLimit are set, the modify records just those two; if none is
        // set, no modify is added.
        Iterator<String> itor = changeAttrNames.iterator();
        while (itor.hasNext()) {
            String propertyName;
            propertyName = itor.next();
            Object propertyValue = ReflectHelper.getInstance().getPropertyValue(mo, propertyName);
            boolean isCollection = (propertyValue instanceof Collection);
            if ((isCollection && CollectionUtils.isEmpty((Collection<?>) propertyValue)) ||
                    (null == propertyValue)) {
                itor.remove();
            }
        }
        if (!CollectionUtils.isEmpty(changeAttrNames)) {
            changeRcd.addModify(mo, changeAttrNames);
        }
    }
    /**
     * Turns every modified peer whose groupName changed into a delete followed by a create, saves
     * its modify items in existPeer2ChangedItems and re-creates its stored peer address families.
     * Modifies are cancelled only after the loop, so the set is not changed while it is iterated.
     * A failure for one peer's address families is recorded on that peer, and the others continue.
     */
    private void processGroupNameOfPeerChanged(Context context) {
        IMOChangeRecord<BgpPeer> peerChangeRecord = context.getChangeRecord(BgpPeer.class);

        if (peerChangeRecord != null && !CollectionUtils.isEmpty(peerChangeRecord.getModifies())) {
            Collection<BgpPeer> toCancel = new LinkedList<BgpPeer>();
            for (BgpPeer peer : peerChangeRecord.getModifies()) {
                if (peerChangeRecord.isModified(peer, "groupName")) {
                    peerChangeRecord.addDelete(peer);
                    peerChangeRecord.addCreate(peer);

                    Collection<PropertyChangeItem> changedPropertyItems = new LinkedList<PropertyChangeItem>(
                            peerChangeRecord.getModifyPropertyItems(peer));
                    existPeer2ChangedItems.put(peer, changedPropertyItems);

                    // 处理与peer关联的peeraf
                    try {
                        processPeerAFOnReNewPeer(peer, context);
                    } catch (VMFException e) {
                        super.getLogger().error("processPeerAFOnReNewPeer failed ", e);
                        context.addMoOperResult(peer, e.getErrorCode());
                    }

                    toCancel.add(peer);
                }
            }
            for (BgpPeer peer : toCancel) {
                peerChangeRecord.cancelModify(peer);
            }
        } else {
            logger.error("peerChangeRecord is null or peerChangeRecord is not modify.");
        }
    }

    /**
     * Loads the peer's address families from the database and re-creates each one through the
     * PeerAF overload; a peer with none stored is left alone.
     */
    private void processPeerAFOnReNewPeer(BgpPeer peer, Context context) throws VMFException {
        Collection<PeerAF> peerAFs = L3vpnDao.newInstance().queryPeerAFByPeer(peer);
        if (CollectionUtils.isEmpty(peerAFs)) {
            return;
        }
        for (PeerAF peerAF : peerAFs) {
            processPeerAFOnReNewPeer(peerAF, context);
        }
    }

    /**
     * 与新建peer关联的peeraf取消创建，改为修改
     * @param context
     */
    private void processPeerAndPeerAFCreate(Context context) {
        // Runs before nesting contexts are composed. It needs both peer creates and peer
        // address-family creates; otherwise it logs and returns.
        IMOChangeRecord<PeerAF> peerAfRcd = context.getChangeRecord(PeerAF.class);
        IMOChangeRecord<BgpPeer> peerRcd = context.getChangeRecord(BgpPeer.class);
        if (null == peerAfRcd || null == peerRcd || peerAfRcd.getCreates().isEmpty() || peerRcd
                .getCreates().isEmpty()) {
            this.getLogger().error("peerAfRcd or peerRcd is null or it's not creates.");
            return;
        }

        List<PeerAF> toCancelCreates = new LinkedList<PeerAF>();
        // An address family belongs to a created peer when remote address, VRF name and device id
        // match; the VR id is not compared. Each matched family is remembered in peerAFChangeList
        // for processPeerAndPeerAFCreateBeforeDB.
        for (PeerAF peerAf : peerAfRcd.getCreates()) {
            //找出与peeraf对应的新建peer
            for (BgpPeer peer : peerRcd.getCreates()) {
                if (peerAf.getRemoteAddress().equals(peer.getPeerAddr()) && peerAf
                        .getVrfName().equals(peer.getVrfName()) && peerAf.getDevID()
                        .equals(peer.getDevID())) {
                    toCancelCreates.add(peerAf);
                    peerAFChangeList.add(peerAf);
                    break;
                }
            }
        }

        // The create is replaced by a modify listing only those candidate properties that hold a
        // value, as filtered by modifyChangedPropertyNames.
        for (PeerAF peerAf : toCancelCreates) {
            peerAfRcd.cancelCreate(peerAf);

            Collection<String> peerAfPropertyNames = CommonUtil
                    .genList("allowAsLoopEnable", "allowAsLoopLimit", "bgpCurState",
                            "exportAclNameOrNum", "exportAcl6NameOrNum",
                            "exportAsPathFilter", "exportAsPathNameOrNum", "exportPrefFiltName",
                            "exportPref6FiltName", "exportRtPolicyName", "importAclNameOrNum",
                            "importAcl6NameOrNum", "importAsPathFilter", "importAsPathNameOrNum",
                            "importPrefFiltName", "importPref6FiltName", "importRtPolicyName",
                            "messageReceived", "messageSent", "nextHopConfigure",
                            "peerGroupName", "preferredValue", "publicAsOnly", "reflectClient",
                            "remoteAddress", "revUpdateCount", "routeLimit",
                            "routeLimitIdleTimeout", "routeLimitPercent", "routeLimitType",
                            "sentUpdateCount", "substituteAsEnable", "upeEnable",
                            "advertiseCommunity", "advertiseExtCommunity",
                            "labelRouteCapability", "defOriginates", "expMode",
                            "soostring", "defaultRtAdvEnable",
                            "acceptPrefixEnable", "keepAllRoutes");
            modifyChangedPropertyNames(peerAfPropertyNames, peerAf, peerAfRcd);
        }
    }

    /**
     * 入库前将数据库中不存在的peeraf修改改回创建
     * @param context
     */
    private void processPeerAndPeerAFCreateBeforeDB(Context context) {
        // Runs from BgpChangeDBLinkageHandler on the total context and acts only when that context
        // both creates peers and modifies peer address families.
        if (null == context || null == context.getChangeRecord(BgpPeer.class) || null == context.getChangeRecord(PeerAF.class)) {
            return;
        }

        if (context.getChangeRecord(BgpPeer.class).hasCreate() &&
                context.getChangeRecord(PeerAF.class).hasModify()) {
            IMOChangeRecord<PeerAF> peerAFRcd = context.getChangeRecord(PeerAF.class);
            Collection<PeerAF> conditions = new ArrayList<PeerAF>();
            conditions.addAll(this.peerAFChangeList);
            Collection<PeerAF> peerAfList = null;
            List<PeerAF> toCancelModifies = new LinkedList<PeerAF>();
            // The families remembered by processPeerAndPeerAFCreate are looked up in the database.
            // If the query fails, peerAfList stays null, and every remembered family still in the
            // modify record is treated as absent.
            try {
                peerAfList = DaoFactory.getInstance().getDefaultDao(null)
                        .queryByKey(PeerAF.class, conditions, false);
            } catch (VMFException e) {
                this.getLogger().error("handlePeerAF query failed!", e);
            }

            // A remembered family with no database row goes back from modify to create, so the
            // database step sees a create. For example, of two remembered families with only one
            // stored, only the other becomes a create again.
            for (PeerAF peerAf : peerAFRcd.getModifies()) {
                if (this.peerAFChangeList.contains(peerAf) && (
                        CollectionUtils.isEmpty(peerAfList) || !peerAfList
                                .contains(peerAf))) {
                    toCancelModifies.add(peerAf);
                }
            }
            for (PeerAF peerAf : toCancelModifies) {
                peerAFRcd.cancelModify(peerAf);
                peerAFRcd.addCreate(peerAf);
            }
        }
    }

    /**
     * Re-creates one stored peer address family unless it is already deleted or created: its
     * modify items are saved, the tracked instance found by hash code (or else the given one)
     * moves from modify to create, and the items go into existPeerAF2ChangedItems. The parent
     * BgpVrfAF and BgpVrf are then put in their modify records, with peerAFs and bgpVrfAFs items,
     * and the family is attached to that chain unless it is already present.
     */
    private void processPeerAFOnReNewPeer(PeerAF peerAF, Context context) {
        IMOChangeRecord<PeerAF> peerAFChangeRecord = context.addChangeRecord(PeerAF.class);

        if (peerAFChangeRecord.isDeleted(peerAF) || peerAFChangeRecord.isCreated(peerAF)) {
            return;
        }

        Collection<PropertyChangeItem> changedItems = new LinkedList<PropertyChangeItem>(
                peerAFChangeRecord.getModifyPropertyItems(peerAF));
        PeerAF peerAFNew = getMOByHashCode(peerAFChangeRecord.getModifies(), peerAF);
        if (null == peerAFNew){
            peerAFNew = peerAF;
        }

        peerAFChangeRecord.cancelModify(peerAFNew);
        peerAFChangeRecord.addCreate(peerAFNew);
        existPeerAF2ChangedItems.put(peerAFNew, changedItems);

        // Parent key objects are built from the family's fields; a tracked modify with the same
        // hash code is preferred, so the family is attached to the instance already in the change
        // record. Only a key used in place of a tracked instance gets its own modify item.
        BgpVrfAF bgpVrfAFKey = new BgpVrfAF();
        bgpVrfAFKey.setDevID(peerAF.getDevID());
        bgpVrfAFKey.setVrID(peerAF.getVrID());
        bgpVrfAFKey.setVrfName(peerAF.getVrfName());
        bgpVrfAFKey.setAfType(peerAF.getAfType());
        IMOChangeRecord<BgpVrfAF> bgpVrfAFChangeRecord = context.addChangeRecord(BgpVrfAF.class);
        BgpVrfAF bgpVrfAFNew = getMOByHashCode(bgpVrfAFChangeRecord.getModifies(), bgpVrfAFKey);
        if (null == bgpVrfAFNew){
            bgpVrfAFNew = bgpVrfAFKey;
            bgpVrfAFChangeRecord.addModify(bgpVrfAFNew, Arrays.asList("peerAFs"));
        }
        if (null == getMOByHashCode(bgpVrfAFNew.getPeerAFs(), peerAFNew)){
            bgpVrfAFNew.addPeerAFs(Arrays.asList(peerAFNew));
        }

        BgpVrf bgpVrfKey = new BgpVrf();
        bgpVrfKey.setDevID(peerAF.getDevID());
        bgpVrfKey.setVrID(peerAF.getVrID());
        bgpVrfKey.setVrfName(peerAF.getVrfName());
        IMOChangeRecord<BgpVrf> bgpVrfChangeRecord = context.addChangeRecord(BgpVrf.class);
        BgpVrf bgpVrfNew = getMOByHashCode(bgpVrfChangeRecord.getModifies(), bgpVrfKey);
        if (null == bgpVrfNew){
            bgpVrfNew = bgpVrfKey;
            bgpVrfChangeRecord.addModify(bgpVrfNew, Arrays.asList("bgpVrfAFs"));
        }
        if (null == getMOByHashCode(bgpVrfNew.getBgpVrfAFs(), bgpVrfAFNew)){
            bgpVrfNew.addBgpVrfAFs(Arrays.asList(bgpVrfAFNew));
        }
    }

    /**
     * Detaches every stored member peer of the group that is not being deleted: groupName is
     * cleared on the tracked instance, a groupName item joins the saved items, and the peer moves
     * from modify to create with its items kept in existPeer2ChangedItems. The peer is then linked
     * into its BgpVrf modify and its address families are re-created. A group with no stored peers
     * only logs.
     */
    private void processPeerGroupDelete(BgpPeerGroup peerGroup, Context context) throws VMFException {
        Collection<BgpPeer> peers = L3vpnDao.newInstance().queryBgpPeerByGroupName(peerGroup);
        if (CollectionUtils.isEmpty(peers)) {
            this.getLogger().error("peers is empty.");
            return;
        }

        IMOChangeRecord<BgpPeer> peerRcd = context.addChangeRecord(BgpPeer.class);
        for (BgpPeer peer : peers) {
            //如果peer需要删除不需要特殊字段处理
            if (peerRcd.isDeleted(peer)) {
                continue;
            }
            Collection<PropertyChangeItem> changedPropertyItems = new LinkedList<PropertyChangeItem>(
                    peerRcd.getModifyPropertyItems(peer));
            BgpPeer newPeer  = getMOByHashCode(peerRcd.getModifies(), peer);
            if (newPeer == null){
                newPeer = peer;
            }
            newPeer.setGroupName(null);
            changedPropertyItems.add(new PropertyChangeItem("groupName"));
            peerRcd.cancelModify(peer);
            peerRcd.addCreate(newPeer);
            existPeer2ChangedItems.put(newPeer, changedPropertyItems);
            //将peer加入所属BgpVrf的修改记录
            this.markVrfChangeRecord(newPeer, context);

            //处理与peer关联的peeraf
            try {
                processPeerAFOnReNewPeer(peer, context);
            } catch (VMFException e) {
                super.getLogger().error("processPeerAFOnReNewPeer failed ", e);
                context.addMoOperResult(peer, e.getErrorCode());
            }
        }
    }

    /**
     * Called for each deleted group whose BgpVrf stays. It returns before querying the database
     * when no peer modifies exist, and a DAO failure propagates to the caller, which records it on
     * the group.
     */
    private void processPeerGroupDeleteNew(BgpPeerGroup peerGroup, Context context) throws VMFException {
        IMOChangeRecord<BgpPeer> peerRcd = context.getChangeRecord(BgpPeer.class);
        if (null == peerRcd || CollectionUtils.isEmpty(peerRcd.getModifies())) {
            return;
        }

        // The modifies are copied first, so cancelModify does not change the set while it is being
        // iterated. Only the modifies of peers the database holds in the given group are
        // cancelled; peers of other groups keep theirs.
        Collection<BgpPeer> groupPeers = L3vpnDao.newInstance().queryBgpPeerByGroupName(peerGroup);
        Collection<BgpPeer> bgpPeers = new ArrayList<>(peerRcd.getModifies().size());
        for (BgpPeer bgpPeer : peerRcd.getModifies()) {
            if (groupPeers.contains(bgpPeer)) {
                bgpPeers.add(bgpPeer);
            }
        }
        for (BgpPeer bgpPeer : bgpPeers) {
            peerRcd.cancelModify(bgpPeer);
        }
    }

    /**
     * Mirror of processPeerAndPeerAFCreate for peer groups: group address families created with
     * their group (same group name, VRF name and device id) are remembered in
     * peerGroupAFChangeList and turned into modifies of their non-empty properties. Both create
     * sets must be non-empty; otherwise it logs and returns.
     */
    private void processGroupAndGroupAFCreate(Context context) {
        IMOChangeRecord<PeerGroupAF> pgAfRcd = context.getChangeRecord(PeerGroupAF.class);
        IMOChangeRecord<BgpPeerGroup> pgRcd = context.getChangeRecord(BgpPeerGroup.class);
        if (null == pgAfRcd || null == pgRcd || pgAfRcd.getCreates().isEmpty() || pgRcd
                .getCreates().isEmpty()) {
            this.getLogger().error("pgAfRcd or pgRcd is null.");
            return;
        }
        List<PeerGroupAF> toCancelCreates = new LinkedList<PeerGroupAF>();
        for (PeerGroupAF pgAf : pgAfRcd.getCreates()) {
            for (BgpPeerGroup pg : pgRcd.getCreates()) {
                if (pgAf.getGroupName().equals(pg.getGroupName()) && pgAf.getVrfName()
                        .equals(pg.getVrfName()) && pgAf.getDevID().equals(pg.getDevID())) {
                    toCancelCreates.add(pgAf);
                    peerGroupAFChangeList.add(pgAf);
                    break;
                }
            }
        }

        for (PeerGroupAF pgAf : toCancelCreates) {
            pgAfRcd.cancelCreate(pgAf);
            Collection<String> pgAfPropertyNames = CommonUtil
                    .genList("allowAsLoopEnable", "allowAsLoopLimit", "exportAcl6NameOrNum",
                            "exportAclNameOrNum", "exportAsPathFilter", "exportPrefFiltName",
                            "exportPref6FiltName", "exportRtPolicyName", "importAclNameOrNum",
                            "importAcl6NameOrNum", "importAsPathFilter", "importPrefFiltName",
                            "importPref6FiltName", "importRtPolicyName", "nextHopConfigure",
                            "preferredValue", "publicAsOnly", "reflectClient", "routeLimit",
                            "routeLimitIdleTimeout", "routeLimitPercent", "routeLimitType",
                            "substituteAsEnable", "upeEnable", "advertiseCommunity",
                            "labelRouteCapability", "defaultRouteAdvertise", "keepAllRoutes");
            modifyChangedPropertyNames(pgAfPropertyNames, pgAf, pgAfRcd);
        }
    }

    /**
     * 入库前将数据库中不存在的组af修改改回创建
     * @param context
     */
    private void processGroupAndGroupAFCreateBeforeDB(Context context) {
        // Mirror of processPeerAndPeerAFCreateBeforeDB for group address families; it acts only
        // when the total context creates groups and modifies group address families.
        if (null == context || null == context.getChangeRecord(BgpPeerGroup.class) || null == context.getChangeRecord(PeerGroupAF.class)) {
            return;
        }

        if (context.getChangeRecord(BgpPeerGroup.class).hasCreate()
                && context.getChangeRecord(PeerGroupAF.class).hasModify()) {
            IMOChangeRecord<PeerGroupAF> peerGroupAFRcd = context
                    .getChangeRecord(PeerGroupAF.class);

            Collection<PeerGroupAF> conditions = new ArrayList<PeerGroupAF>();
            conditions.addAll(this.peerGroupAFChangeList);
            Collection<PeerGroupAF> groupAFList = null;
            List<PeerGroupAF> toCancelModifies = new LinkedList<PeerGroupAF>();
            try {
                // A failed query leaves groupAFList null, and every remembered group address
                // family still in the modify record then goes back to create.
                groupAFList = DaoFactory.getInstance().getDefaultDao(null)
                        .queryByKey(PeerGroupAF.class, conditions, false);
            } catch (VMFException e) {
                this.getLogger().error("handlePeerGroupAF query failed!", e);
            }

            for (PeerGroupAF peerGroupAf : peerGroupAFRcd.getModifies()) {
                if (this.peerGroupAFChangeList.contains(peerGroupAf)
                        && (CollectionUtils.isEmpty(groupAFList) || !groupAFList
                        .contains(peerGroupAf))) {
                    toCancelModifies.add(peerGroupAf);
                }
            }

            for (PeerGroupAF pgAf : toCancelModifies) {
                peerGroupAFRcd.cancelModify(pgAf);
                peerGroupAFRcd.addCreate(pgAf);
            }
        }
    }

    /**
     * 组删除处理
     * @param context
     */
    private void processPeerGroupDelete(Context context) {

        // Runs before nesting contexts are composed. A missing or empty group delete record logs
        // an error and returns; requests that delete no group take this path too.
        IMOChangeRecord<BgpPeerGroup> groupChangeRecord = context.getChangeRecord(BgpPeerGroup.class);

        if (null == groupChangeRecord || CollectionUtils.isEmpty(groupChangeRecord.getDeletes())) {
            this.getLogger().error("processPeerGroupDelete failed.");
            return;
        }

        IMOChangeRecord<BgpVrf> bgpVrfChangeRecord = context.addChangeRecord(BgpVrf.class);
        for (BgpPeerGroup gr : groupChangeRecord.getDeletes()) {
            // Groups whose BgpVrf is itself deleted are skipped, so peer modifies under a VRF
            // being removed are left as they are.
            BgpVrf vrfKey = new BgpVrf();
            vrfKey.setDevID(gr.getDevID());
            vrfKey.setVrID(gr.getVrID());
            vrfKey.setVrfName(gr.getVrfName());
            if (bgpVrfChangeRecord.isDeleted(vrfKey)) {
                continue;
            }
            // 取消peer的修改记录
            try {
                processPeerGroupDeleteNew(gr, context);
            } catch (VMFException e) {
                super.getLogger().error("processPeerGroupDelete exception", e);
                context.addMoOperResult(gr, e.getErrorCode());
            }
        }
    }

    /**
     * 入库前将重建的peer和peeraf还原为修改
     * @param context
     */
    private void processPeerGroupDeleteBeforeDB(Context context) {
        // Runs first in BgpChangeDBLinkageHandler. A created peer with saved items in
        // existPeer2ChangedItems is a re-created existing peer: it is taken out of the create and
        // delete records and given its saved items back as modifies, so the database step sees a
        // modify. Address families with entries in existPeerAF2ChangedItems are restored the same
        // way.
        if (null == context || null == context.getChangeRecord(BgpPeer.class)) {
            return;
        }

        if (context.getChangeRecord(BgpPeer.class).hasCreate()) {
            IMOChangeRecord<BgpPeer> peerChangeRecord = context.getChangeRecord(BgpPeer.class);
            Collection<BgpPeer> toCancel = new LinkedList<BgpPeer>();
            for (BgpPeer peer : peerChangeRecord.getCreates()) {

                Collection<PropertyChangeItem> changedItem = existPeer2ChangedItems.get(peer);

                if (changedItem == null) {
                    continue;
                }

                toCancel.add(peer);
            }

            // 重建的peer还原为修改
            for (BgpPeer peer : toCancel) {
                peerChangeRecord.cancelCreate(peer);

                peerChangeRecord.cancelDelete(peer);

                for (PropertyChangeItem item : existPeer2ChangedItems.get(peer)) {
                    peerChangeRecord.addModify(peer, item);
                }
            }

            // 重建的peerAf还原为修改
            IMOChangeRecord<PeerAF> peerAFChangeRecord = context.getChangeRecord(PeerAF.class);
            Collection<PeerAF> toCancel1 = new LinkedList<PeerAF>();
            for (PeerAF peerAF : peerAFChangeRecord.getCreates()) {

                Collection<PropertyChangeItem> changedItem = existPeerAF2ChangedItems.get(peerAF);

                if (changedItem == null) {
                    continue;
                }

                toCancel1.add(peerAF);
            }

            for (PeerAF peerAF : toCancel1) {
                peerAFChangeRecord.cancelCreate(peerAF);

                peerAFChangeRecord.cancelDelete(peerAF);

                for (PropertyChangeItem item : existPeerAF2ChangedItems.get(peerAF)) {
                    peerAFChangeRecord.addModify(peerAF, item);
                }
            }
        }
    }

    /**
     * Decodes the VRF's SAP list into bound interfaces, but only when isModifyProperty reports bit
     * 1<<5 of the VRF's oper mask. Each SAP is resolved to an Interface, its DHCP, ARP and ND
     * references move to the VRF, an L3vpnIf binding is built, and the SAP's oper mask then
     * selects binding (1), unbinding (2) or another change. Afterwards, sub-interface creates and
     * modifies from the device record are copied into the database-only record when that record
     * has changes.
     */
    private void processSap(QAsnRoutingInstance vrfAsn,
            Map<String, QAsnUniResID> serialNum2SapKey, L3vpnInstance vrf,
            IAsnTranslationContext asnTranslatorContext) throws VMFException {

        InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();

        if (!AsnTranslatorUtil
                .isModifyProperty(asnTranslatorContext, vrfAsn.poOperMask,
                        1<<5)) {
            return;
        }
        // 获取QOS扩展点
        Object qosSrv = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQosService.class);
        for (Object asn : vrfAsn.sapList) {
            QAsnSAP sapAsn = (QAsnSAP) asn;
            Interface mainMo = ifFdnParser.getIndexMo(StringUtil.globalString(sapAsn.mainPortFdn));
            // With autopickSapID 1, a sub-interface is allocated on the main port; the main MO
            // takes its name and index, and the SAP's FDN and sub-interface number are rewritten,
            // so the SAP now points at the allocated sub-interface.
            if (sapAsn.autopickSapID == 1) {
                Interface subSapMo = Utility.INSTANCE.getIfService()
                        .allocSubIf(Arrays.asList(mainMo), asnTranslatorContext).iterator().next();
                mainMo.setIfName(subSapMo.getIfName());
                mainMo.setIfIndex(subSapMo.getIfIndex());
                sapAsn.ctpKey.strFDN = StringUtil.globalByte(ifFdnParser.getFdn(subSapMo));
                sapAsn.subIFNo = Integer.valueOf(subSapMo.getIfNumber());
            }
            // Outside STATIC and STATIC_5G VRFs, a SAP on a device other than the VRF's records an
            // error on the VRF and is skipped; the other SAPs are still processed.
            if (!VpnInstAF.VRF_L3VPN_TYPE.STATIC.equals(vrfAsn.poL3vpnType) &&
                    !VpnInstAF.VRF_L3VPN_TYPE.STATIC_5G.equals(vrfAsn.poL3vpnType) &&
                    sapAsn.ctpKey.neID != vrf.getDevID()) {
                this.getLogger()
                        .debug("decode sap different devID {}, sap {}:", vrf.getDevID(),
                                StringUtil.globalString(sapAsn.ctpKey.strFDN));
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setErrorCode(555799289);
                asnTranslatorContext.getTransactionContext().addMoOperResult(vrf, errorInfo);
                continue;
            }
            Interface ifMo = Utility.INSTANCE.decodeSap(sapAsn, asnTranslatorContext);
            // An unresolved SAP is skipped. When its FDN names an interface whose type, mapped
            // from the name, equals 65636, VRF_ERROR_BINDPORT_NOTSUPPORT_FLEXE is recorded on the
            // VRF first; any other unresolved SAP is skipped without an error.
            if (null == ifMo) {
                Interface tempIfm = ifFdnParser.getIndexMo(StringUtil.globalString(sapAsn.ctpKey.strFDN));
                if (tempIfm != null) {
                    int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(tempIfm.getIfName());
                    if (65636 == type) {
                        this.getLogger().error("decode sap error, flexe sub ifm is not support");
                        ErrorInfo errorInfo = new ErrorInfo();
                        errorInfo.setErrorCode(ErrorCode.VRF_ERROR_BINDPORT_NOTSUPPORT_FLEXE);
                        asnTranslatorContext.getTransactionContext().addMoOperResult(vrf, errorInfo);
                    }
                }
                this.getLogger().debug(
                        "decode sap error, sap:" + StringUtil.globalString(sapAsn.ctpKey.strFDN));
                continue;
            }

            // The SAP FDN is replaced by the one generated from the resolved interface, so the
            // later steps, including the serial-number map below, carry that form.
            sapAsn.ctpKey.strFDN = StringUtil.globalByte(ifFdnParser.getFdn(ifMo));

            // Records a copy of the interface before its addresses may be cleared; see
            // processUnNumberIf.
            this.processUnNumberIf(ifMo, asnTranslatorContext);

            // A SAP with a serial number is registered here, so route and multicast references
            // carrying the same serial number get this interface's resource id.
            if (sapAsn.ctpKey.poSerialNum != null) {
                ifMo.setSerialNum(StringUtil.globalString(sapAsn.ctpKey.poSerialNum));
                serialNum2SapKey.put(StringUtil.globalString(sapAsn.ctpKey.poSerialNum),
                        ifFdnParser.getUniResID(ifMo));
            }

            Collection<NdIfTable> ndList = ifMo.getKeyRefMos(NdIfTable.class);
            if (ndList.isEmpty()) {
                this.getLogger().info("ndList is empty.");
            }
            // 将接口上的DHCP、ARP、ND等关联对象转到VRF下
            vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpRelayIfCfg.class));
            vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpOpt82Intf.class));
            vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpIntfOpt82Formate.class));
            vrf.addKeyRefMos(ifMo.getKeyRefMos(ArpInterface.class));
            vrf.addKeyRefMos(ifMo.getKeyRefMos(SecArpCarValue.class));
            vrf.addKeyRefMos(ifMo.getKeyRefMos(NdIfTable.class));
            vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpSnpInterface.class));
            vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpSnpIfStaticBindTbl.class));
            // The references are removed from the interface after being copied to the VRF, so each
            // now sits only under the VRF.
            ifMo.removeKeyRefMos(DhcpRelayIfCfg.class);
            ifMo.removeKeyRefMos(DhcpOpt82Intf.class);
            ifMo.removeKeyRefMos(DhcpIntfOpt82Formate.class);
            ifMo.removeKeyRefMos(ArpInterface.class);
            ifMo.removeKeyRefMos(SecArpCarValue.class);
            ifMo.removeKeyRefMos(NdIfTable.class);
            ifMo.removeKeyRefMos(DhcpSnpInterface.class);
            ifMo.removeKeyRefMos(DhcpSnpIfStaticBindTbl.class);

            // The interface becomes a key reference of the VRF, and the SAP translators below
            // decode the service interface, rate limit and DR settings against this VRF and
            // interface pair.
            vrf.addKeyRefMo(ifMo);
            new QAsnSapTranslator().decodeServiceInterface(asnTranslatorContext, vrf, ifMo,
                    sapAsn);

            new QAsnSapTranslator().decodePoRateLimit(asnTranslatorContext, vrf, ifMo,
                    sapAsn);

            new QAsnSapTranslator().decodeDrDegradeDelay(asnTranslatorContext, vrf, ifMo, sapAsn);

            new QAsnSapTranslator().decodeDrTrackPw(asnTranslatorContext, vrf, ifMo, sapAsn);

            new QAsnSapTranslator().decodeDrIfCost(asnTranslatorContext, vrf, ifMo, sapAsn);

            // Every resolved SAP marks the VRF's l3vpnIfs property as modified, whatever its oper
            // mask.
            asnTranslatorContext.getTransactionContext().addChangeRecord(L3vpnInstance.class)
                    .addModify(vrf, new PropertyChangeItem("l3vpnIfs"));

            // 处理绑定的 VRF接口
            L3vpnIf boundIf = new L3vpnIf();
            // The binding key takes device, VR and VRF name from the VRF and the interface name
            // from the SAP; it is added to the VRF's interface list only if no equal binding
            // exists.
            Utility.INSTANCE.setChildMoKeyByParentMo(boundIf, vrf);
            boundIf.setIfName(ifMo.getIfName());
            Collection<L3vpnIf> existVrfIfs = vrf.getL3vpnIfs();
            if (CollectionUtils.isEmpty(existVrfIfs)) {
                vrf.addL3vpnIfs(Arrays.asList(boundIf));
            } else if (!existVrfIfs.contains(boundIf)) {
                vrf.addL3vpnIfs(Arrays.asList(boundIf));
            } else {
                this.getLogger().debug("ModifyL3vpn processSap vrf if is exist:" + boundIf.getIfName());
            }

            // SAP oper mask 1: the interface's deploy status is set to 0, the binding takes the
            // SAP's deploy status and is created, and QoS decodes the new UNI when the QoS
            // extension exists.
            if (AsnTranslatorUtil.isModifyProperty(asnTranslatorContext, sapAsn.poOperMask, 1)) {
                ifMo.setDeployStatus(0);
                boundIf.setDeployStatus(sapAsn.deployStatus);
                asnTranslatorContext.getTransactionContext().addChangeRecord(L3vpnIf.class)
                        .addCreate(boundIf);
                asnTranslatorContext.getTransactionContext().addChangeRecord(L3vpnInstance.class)
                        .addModify(vrf, new PropertyChangeItem("l3vpnIfs"));
                // 调用QOS解析
                if (null != qosSrv) {
                    ((IQosService) qosSrv).decodeNewL3vpnUniQos(vrf, ifMo, sapAsn, asnTranslatorContext);
                }
            } else if (AsnTranslatorUtil
                    .isModifyProperty(asnTranslatorContext, sapAsn.poOperMask, 2)) {
                // SAP oper mask 2: the binding is deleted, QoS decodes the removal, sub-interfaces
                // are handled as below, and the VRF's data tied to this interface is removed
                // through IVrfSapService.
                boundIf.setDeployStatus(sapAsn.deployStatus);
                asnTranslatorContext.getTransactionContext().addChangeRecord(L3vpnIf.class)
                        .addDelete(boundIf);
                asnTranslatorContext.getTransactionContext().addChangeRecord(L3vpnInstance.class)
                        .addModify(vrf, new PropertyChangeItem("l3vpnIfs"));
                // 调用QOS解析
                if (null != qosSrv) {
                    ((IQosService) qosSrv).decodeDelL3vpnUniQos(vrf, boundIf, asnTranslatorContext);
                }
                //子接口只从数据库删除，取消设备删除
                Collection<EthSubIf> ethSubIfs = ifMo.getKeyRefMos(EthSubIf.class);
                if(!CollectionUtils.isEmpty(ethSubIfs)){
                    // The device-record cancel loop runs only when that record already has
                    // deletes, and it then calls cancelDelete for each sub-interface of this
                    // interface.
                    IMOChangeRecord<EthSubIf> ethDBRecord = asnTranslatorContext.getTransactionContext().addDBChangeRecord(EthSubIf.class);
                    ethDBRecord.addDelete(ethSubIfs);

                    IMOChangeRecord<EthSubIf> ethDevRecord = asnTranslatorContext.getTransactionContext().addChangeRecord(EthSubIf.class);
                    Collection<EthSubIf> ethSubIfDev = ethDevRecord.getDeletes();
                    if(!CollectionUtils.isEmpty(ethSubIfDev)){
                        for(EthSubIf delEth : ethSubIfs){
                            ethDevRecord.cancelDelete(delEth);
                        }
                    }
                }

                //删除VRF下与该接口相关的数据
                IVrfSapService service = (IVrfSapService) ExtendPointServiceMgr.getInstance().getExtendPoitService(
                        IVrfSapService.class );
                // The extension service is used without a null check, so an unbinding SAP needs
                // IVrfSapService to be registered.
                service.deleteVrfDatasByVPNAndIfm(asnTranslatorContext.getTransactionContext(), vrf, ifMo);
            } else {
                // 调用QOS解析
                if (null != qosSrv) {
                    ((IQosService) qosSrv).decodeModifyL3vpnUniQos(vrf, ifMo, sapAsn, asnTranslatorContext);
                }
                // Any other oper mask only hands the SAP to QoS as a modification; the binding is
                // neither created nor deleted.
                super.getLogger().debug("ignore oper-mask of sap " + sapAsn.poOperMask);
            }

            // vcluster handling runs for every resolved SAP, whatever its oper mask, whenever the
            // interface service is available.
            if (null != Utility.INSTANCE.getIfService()) {
                // 处理vcluster接口
                Utility.INSTANCE.getIfService()
                        .processVclusterIf(ifMo, sapAsn, asnTranslatorContext);
            }
        }

        // After all SAPs, when the database-only sub-interface record has changes, the device
        // record's sub-interface creates and modified property names are copied into it, so the
        // database-only record holds them as well.
        IMOChangeRecord<EthSubIf> ethDBRecord = asnTranslatorContext.getTransactionContext().getDBChangeRecord(EthSubIf.class);
        if(null != ethDBRecord && ethDBRecord.hasChanges()){
            IMOChangeRecord<EthSubIf> ethDevRecord = asnTranslatorContext.getTransactionContext().getChangeRecord(EthSubIf.class);
            if(null != ethDevRecord){

                //设备创建的子接口加入数据库变更记录
                if(ethDevRecord.hasCreate()){
                    ethDBRecord.addCreate(ethDevRecord.getCreates());
                }


                //子接口修改加入数据库变更记录
                if(ethDevRecord.hasModify()){
                    Map<EthSubIf, Map<String, PropertyChangeItem>> ethModifyMap = ethDevRecord.getModifiesDetails();
                    for(Map.Entry<EthSubIf, Map<String, PropertyChangeItem>> ethSubIfModifyItem : ethModifyMap.entrySet()){
                        ethDBRecord.addModify(ethSubIfModifyItem.getKey(), ethSubIfModifyItem.getValue().keySet());
                    }
                }
            }
        }

    }

    /**
     * Builds SrRoute keys (device, VR, VRF name, interface name) for each SAP with oper mask 2
     * that resolves, and queries the database for static routes on those interfaces. Any hit
     * records VRF_ERROR_BINDIF_CONFLICT_STATICROUTE on the VRF and returns true; no unbinding SAP,
     * no hit or a failed query returns false.
     */
    private Boolean isExistFromDB(L3vpnInstance vrf, QAsnRoutingInstance vrfAsn,
            InterfaceFdnParser ifFdnParser, IAsnTranslationContext asnTranslatorContext)
            throws VMFException {
        //待解绑接口上的静态路由查询条件
        Collection<SrRoute> srIfs = new LinkedList<SrRoute>();
        for (Object asn : vrfAsn.sapList) {
            QAsnSAP sapAsn = (QAsnSAP) asn;
            if (AsnTranslatorUtil
                    .isModifyProperty(asnTranslatorContext, sapAsn.poOperMask, 2)) {
                Interface ifMo = Utility.INSTANCE.decodeSap(sapAsn, asnTranslatorContext);
                if (null == ifMo) {
                    this.getLogger().debug(
                            "decode sap error, sap:" + StringUtil.globalString(sapAsn.ctpKey.strFDN));
                    continue;
                }
                SrRoute srIf = new SrRoute();
                srIf.setDevID(ifMo.getDevID());
                srIf.setVrID(ifMo.getVrID());
                srIf.setVrfName(vrf.getVrfName());
                srIf.setIfName(ifMo.getIfName());
                srIfs.add(srIf);
            }
        }
        if (CollectionUtils.isEmpty(srIfs)) {
            return false;
        }
        try {
            //查询待解绑接口上是否存在静态路由
            String[] srRouteFieldNames = {"devID", "vrID", "vrfName", "ifName"};
            Collection<SrRoute> dbStaticRouteIfs = DaoFactory.getInstance().getDefaultDao(null)
                    .queryByFields(SrRoute.class, srRouteFieldNames, srIfs, false);
            if (!CollectionUtils.isEmpty(dbStaticRouteIfs)) {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setErrorCode(ErrorCode.VRF_ERROR_BINDIF_CONFLICT_STATICROUTE);
                asnTranslatorContext.getTransactionContext().addMoOperResult(vrf, errorInfo);
                return true;
            }
        } catch (VMFException e) {
            this.getLogger().error("ModifyL3vpnTask isExistFormDB is failed." + e);
        }
        return false;
    }

    /**
     * Keeps a copy of the interface's device, VR, name, IPv4 addresses and unnumbered source in
     * unNumberIfs for service to hand to processUnNumIf. When the interface is also created in
     * this request with an unnumbered source, its IPv4 addresses and unnumbered name are cleared
     * on the live MO. A null argument or a missing Interface record adds nothing.
     */
    private void processUnNumberIf(Interface ifMo, IAsnTranslationContext asnTranslatorContext) {
        if (null == ifMo || null == asnTranslatorContext) {
            return;
        }
        //若创建的接口为unnumber接口，则清除其ip和unnumber配置
        Context ctx = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<Interface> ifmRec = ctx.getChangeRecord(Interface.class);
        if (null == ifmRec) {
            return;
        }

        // A separate object holds the values, so clearing the live MO below does not change what
        // unNumberIfs recorded.
        Interface ifm = new Interface();
        ifm.setDevID(ifMo.getDevID());
        ifm.setVrID(ifMo.getVrID());
        ifm.setIfName(ifMo.getIfName());
        ifm.setIpv4Addresss(ifMo.getIpv4Addresss());
        ifm.setUnNumIfName(ifMo.getUnNumIfName());
        unNumberIfs.add(ifm);

        Set<Interface> ifmCreates = ifmRec.getCreates();
        if (CollectionUtils.isEmpty(ifmCreates)) {
            return;
        }
        if (ifmCreates.contains(ifMo)) {
            if (null == ifMo.getUnNumIfName()) {
                return;
            }
            ifMo.setIpv4Addresss(null);
            ifMo.setUnNumIfName(null);
        }
    }

    /**
     * 设置静态路由出接口sap
     * @param vrfAsn
     * @param serialNum2SapKey
     */
    private void processStaticRouteSap(QAsnRoutingInstance vrfAsn,
            Map<String, QAsnUniResID> serialNum2SapKey) {
        // Each static route is given the VRF's name before its out-interface reference is
        // rewritten by serial number.
        QAsnStaticRouteList staticRouteAsns = vrfAsn.staticRouteList;

        for (Object ob : staticRouteAsns) {
            QAsnStaticRoute staticRouteAsn = (QAsnStaticRoute) ob;
            staticRouteAsn.vrfName = vrfAsn.vrfName;
            setSapUniResID(serialNum2SapKey, staticRouteAsn.poOutIf);
        }
    }

    private void processPimInfoSap(QAsnL3VPNPIMInfo poPimInfo,
            Map<String, QAsnUniResID> serialNum2SapKey) {
        // A missing PIM info or PIM-SM list leaves nothing to rewrite.
        if (poPimInfo == null || poPimInfo.poPimSmList == null) {
            return;
        }
        for (Object poPimsmOj : poPimInfo.poPimSmList) {
            QasnPimSm poPimsm = (QasnPimSm) poPimsmOj;

            QAsnUniResID inter = poPimsm.poInterface;

            setSapUniResID(serialNum2SapKey, inter);
        }
    }

    private void processDgmpInfoSap(QAsnL3VPNDgmpInfoList dgmpInfos,
            Map<String, QAsnUniResID> serialNum2SapKey) {
        // Each DGMP info's interface reference is rewritten by serial number; a null or empty list
        // returns at once.
        if (CollectionUtils.isEmpty(dgmpInfos)) {
            return;
        }
        for (Object dgmpInfoOj : dgmpInfos) {
            QAsnL3VPNDgmpInfo dgmpInfo = (QAsnL3VPNDgmpInfo) dgmpInfoOj;

            QAsnUniResID inter = dgmpInfo.poInterface;

            setSapUniResID(serialNum2SapKey, inter);
        }
    }

    /**
     * Handles the IPv4 tunnel-policy list and then the IPv6 one. Both share addTnlPlyFlg, so
     * address families flagged while reading the IPv4 list stay flagged during the IPv6 pass.
     */
    private void processTunnelPolicy(QAsnRoutingInstance vrfAsn,
            L3vpnInstance l3vpn, IAsnTranslationContext asnTranslatorContext, QAsnModifyL3vpnReq req)
            throws VMFException {
        IAsnTranslator<QAsnTunnelSelection, TunnelPolicy> translator = Utility.INSTANCE
                .getTunnelPolicyTranslator();

        Map<VpnInstAF, Boolean> addTnlPlyFlg = new HashMap<VpnInstAF, Boolean>();
        if (vrfAsn.tnlPolicyList != null) {
            setTnlPlyFlag(vrfAsn.tnlPolicyList, l3vpn, addTnlPlyFlg);
            processTnlPolicyList(vrfAsn.tnlPolicyList, translator, asnTranslatorContext,
                    addTnlPlyFlg, l3vpn, VpnInstAF.AF_TYPE_ENUM.IPV4UNI, req);
        }

        if (vrfAsn.poAfIpv6Unicast != null && vrfAsn.poAfIpv6Unicast.poTnlPolicyList != null) {

            QAsnRoutingInstIpv6Unicast ipv6 = vrfAsn.poAfIpv6Unicast;
            // The mask is filled in only when the IPv6 family's own oper mask is 1; without it,
            // processTnlPolicyList would skip these policies as it does every policy with a null
            // mask.
            if (null != ipv6.poOperMask && 1 == ipv6.poOperMask.intValue()) {
                for (Object asn : vrfAsn.poAfIpv6Unicast.poTnlPolicyList) {
                    QAsnTunnelSelection policyAsn = (QAsnTunnelSelection) asn;
                    //未设置操作掩码且type不为1的策略，操作掩码置为1
                    if (policyAsn.poOperMask == null && policyAsn.type != 1) {
                        this.getLogger().info("set v6 policy operMask to 1");
                        policyAsn.poOperMask = 1;
                    }
                }
            }

            setTnlPlyFlag(vrfAsn.poAfIpv6Unicast.poTnlPolicyList, l3vpn, addTnlPlyFlg);
            processTnlPolicyList(vrfAsn.poAfIpv6Unicast.poTnlPolicyList, translator, asnTranslatorContext,
                    addTnlPlyFlg, l3vpn, VpnInstAF.AF_TYPE_ENUM.IPV6UNI, req);

        }
    }

    /**
     * 按操作掩码处理隧道策略列表
     * @param tnlPolicyList
     * @param translator
     * @param asnTranslatorContext
     * @throws VMFException
     */
    private void processTnlPolicyList(QAsnTunnelSelectionList tnlPolicyList,
        IAsnTranslator<QAsnTunnelSelection, TunnelPolicy> translator, IAsnTranslationContext asnTranslatorContext,
        Map<VpnInstAF, Boolean> addTnlPlyFlg, L3vpnInstance l3vpn, int afType, QAsnModifyL3vpnReq req)
        throws VMFException {

        // Each policy is handled by its oper mask: 1 decodes it in the task's context, writes its
        // name into the matching address families and deploys it; 2 goes through tunnelPolicyDel;
        // 8 decodes it in a separate context, merges it with any stored policy of the same key and
        // deploys it there. Other masks are logged and skipped. A VMFException ends the list,
        // leaving later policies unprocessed.
        for (Object asn : tnlPolicyList) {
            QAsnTunnelSelection policyAsn = (QAsnTunnelSelection) asn;

            if (policyAsn.poOperMask == null) {
                this.getLogger().info("operMask is null");
                continue;
            }

            //type为3表示PTN隧道，跳过
            if (policyAsn.type == 3) {
                this.getLogger().info("type is tunnel is PTN");
                continue;
            }

            switch (policyAsn.poOperMask) {
                case 1: {
                    TunnelPolicy policy = translator.decode(policyAsn, asnTranslatorContext);
                    if (policy != null) {
                        modifyL3vpnTunnelPolicy(l3vpn, policyAsn, policy, addTnlPlyFlg, afType);
                    }
                    Utility.INSTANCE.deployMo(policy, TunnelPolicy.class);
                    break;
                }

                case 2:
                    this.tunnelPolicyDel(l3vpn, policyAsn, req, addTnlPlyFlg, asnTranslatorContext, afType);
                    break;
                case 8: {

                    // The separate translation context carries the task's operation type and task
                    // flag, so the decoded policy's changes go into it rather than into the task's
                    // transaction context; the deploy below uses the same context.
                    AsnTranslationContext newAsnTranslationContext = new AsnTranslationContext();
                    newAsnTranslationContext.setOperType(this.getOperType());
                    Context context = new Context();
                    newAsnTranslationContext.setTransactionContext(context);
                    context.setTaskFlag(StringUtil.globalString(this.getAsnTaskFlag(req)));
                    TunnelPolicy policy = translator.decode(policyAsn, newAsnTranslationContext);

                    IMplsService mplsSrv = Activator.getService(IMplsService.class);
                    Collection<TunnelPolicy> tunnelPolicyDBs = L3vpnDao.newInstance()
                        .queryByKey(TunnelPolicy.class, Arrays.asList(policy), true);

                    // With no stored policy, the merge starts from nothing. A stored policy must
                    // belong to this VRF, as checked by isVpnTunnelPolicy, or VmfErrorCode.FAIL is
                    // thrown and reaches decode's handler, which records it on the VRF.
                    if (CollectionUtils.isEmpty(tunnelPolicyDBs)) {
                        mplsSrv.mergeTunnelPolicy(policy, null, newAsnTranslationContext);
                    } else {
                        if (!isVpnTunnelPolicy(l3vpn, tunnelPolicyDBs.iterator().next())) {
                            logger.error("The tunnel-policy not belong to this vpn."
                                + "tunnel-policy: {}", tunnelPolicyDBs.iterator().next());
                            throw new VMFException(VmfErrorCode.FAIL);
                        }
                        mplsSrv.mergeTunnelPolicy(policy, tunnelPolicyDBs.iterator().next(),
                            newAsnTranslationContext);
                    }

                    if (policy != null) {
                        modifyL3vpnTunnelPolicy(l3vpn, policyAsn, policy, addTnlPlyFlg, afType);
                    }
                    Utility.INSTANCE.deployMo(policy, TunnelPolicy.class,
                            newAsnTranslationContext.getTransactionContext());
                    break;
                }
                default:
                    this.getLogger().error("unsupport operMask " + policyAsn.poOperMask);
                    break;
            }

        }
    }

    /**
     * Flags every address family of the VRF when the list mixes at least one policy without an
     * oper mask and at least one with mask 2. For example, [no mask, mask 2] flags all families,
     * while [mask 1, mask 2] flags none. Flags are only ever set to true, and a flagged family's
     * policy names are left alone by modifyL3vpnTunnelPolicy and tunnelPolicyDel.
     */
    private void setTnlPlyFlag(QAsnTunnelSelectionList tnlPolicyList, L3vpnInstance l3vpn,
            Map<VpnInstAF, Boolean> addTnlPlyFlg) {
        boolean noOperMask = false;
        boolean delOperMask = false;
        for (Object asn : tnlPolicyList) {
            QAsnTunnelSelection policyAsn = (QAsnTunnelSelection) asn;
            if (policyAsn.poOperMask == null) {
                noOperMask = true;
            } else if (2 == policyAsn.poOperMask.intValue()) {
                delOperMask = true;
            }
        }
        if (noOperMask && delOperMask) {
            for (VpnInstAF af : l3vpn.getVpnInstAFs()) {
                addTnlPlyFlg.put(af, true);
                this.getLogger().warn("setTnlPlyFlag true");
            }
        }
    }

    /**
     * Decodes the policy in a separate context and, when it has a name, queues it in
     * vpn2DeleteTunnelPolicy so encode undeploys it again. It then clears the policy name on the
     * VRF's families of afType: the EVPN policy when poEvpn is 1, the normal one otherwise.
     * Flagged families keep their value but still get a modify item, and the VRF is recorded with
     * a vpnInstAFs modify.
     */
    private void tunnelPolicyDel(L3vpnInstance l3vpn, QAsnTunnelSelection policyAsn,
            QAsnModifyL3vpnReq req,
            Map<VpnInstAF, Boolean> addTnlPlyFlg, IAsnTranslationContext asnTranslatorContext,
            int afType)
            throws VMFException {
        IAsnTranslator<QAsnTunnelSelection, TunnelPolicy> translator = Utility.INSTANCE
                .getTunnelPolicyTranslator();
        AsnTranslationContext newAsnTranslationContext = new AsnTranslationContext();
        newAsnTranslationContext.setOperType(this.getOperType());
        Context context = new Context();
        newAsnTranslationContext.setTransactionContext(context);
        context.setTaskFlag(StringUtil.globalString(this.getAsnTaskFlag(req)));
        TunnelPolicy policy = translator.decode(policyAsn, newAsnTranslationContext);

        if (policy != null && !StringUtil.isEmpty(policy.getTnlPolicyName())) {
            Collection<TunnelPolicy> policys = this.vpn2DeleteTunnelPolicy.get(l3vpn);
            if (null == policys) {
                policys = new LinkedList<TunnelPolicy>();
                policys.add(policy);
                this.vpn2DeleteTunnelPolicy.put(l3vpn, policys);
            } else {
                policys.add(policy);
            }
        }

        // For an unflagged family, the name written here by modifyL3vpnTunnelPolicy is overwritten
        // with null in the loop below.
        if (policy != null) {
            modifyL3vpnTunnelPolicy(l3vpn, policyAsn, policy, addTnlPlyFlg, afType);
        }
        for (VpnInstAF af : l3vpn.getVpnInstAFs()) {
            //仅将VRF地址族上的策略置空
            if (af.getAfType() == afType) {
                if (Integer.valueOf(1).equals(policyAsn.poEvpn)) {
                    if (addTnlPlyFlg.get(af) == null || !addTnlPlyFlg.get(af)) {
                        af.setEvpnTnlPolicy(null);
                    }
                    asnTranslatorContext.getTransactionContext().addChangeRecord(VpnInstAF.class)
                            .addModify(af, Arrays.asList("evpnTnlPolicy"));
                } else {
                    if (addTnlPlyFlg.get(af) == null || !addTnlPlyFlg.get(af)) {
                        this.getLogger().warn("setTnlPolicyName orig name:{}", af.getTnlPolicyName());
                        af.setTnlPolicyName(null);
                        this.getLogger().warn("setTnlPolicyName null");
                    }

                    asnTranslatorContext.getTransactionContext().addChangeRecord(VpnInstAF.class)
                            .addModify(af, Arrays.asList("tnlPolicyName"));
                }
            }
        }
        asnTranslatorContext.getTransactionContext().addChangeRecord(L3vpnInstance.class)
                .addModify(l3vpn, Arrays.asList("vpnInstAFs"));
    }

    /**
     * Writes the policy name into every unflagged address family of afType: into the EVPN policy
     * when poEvpn is 1, into the normal policy otherwise. Families of other types are untouched.
     */
    private void modifyL3vpnTunnelPolicy(L3vpnInstance l3vpn, QAsnTunnelSelection policyAsn,
            TunnelPolicy policy, Map<VpnInstAF, Boolean> addTnlPlyFlg, int afType) {
        for (VpnInstAF af : l3vpn.getVpnInstAFs()) {
            if (af.getAfType() == afType && (addTnlPlyFlg.get(af) == null || !addTnlPlyFlg.get(af))) {

                if (Integer.valueOf(1).equals(policyAsn.poEvpn)) {
                    af.setEvpnTnlPolicy(policy.getTnlPolicyName());
                } else {
                    af.setTnlPolicyName(policy.getTnlPolicyName());
                }
                this.getLogger()
                        .warn("modifyL3vpnTunnelPolicy name:{}, af: {}, evpn: {}",
                                policy.getTnlPolicyName(),
                                afType, policyAsn.poEvpn);
            }
        }
    }

    /**
     * A stored policy belongs to the VRF when one of the stored VRF's address families names it as
     * its normal or EVPN policy, and a VRF missing from the database gives false. Objects.equals
     * also matches two null names, so a policy without a name matches a family without one.
     */
    private boolean isVpnTunnelPolicy(L3vpnInstance l3vpn, TunnelPolicy tunnelPolicyDB)
        throws VMFException {
        Collection<L3vpnInstance> l3vpnDBs = DaoFactory.getInstance().getDefaultDao(null).
            queryByKey(L3vpnInstance.class, Arrays.asList(l3vpn), true);
        if (CollectionUtils.isEmpty(l3vpnDBs)) {
            return false;
        }

        L3vpnInstance l3vpnDB = l3vpnDBs.iterator().next();
        for (VpnInstAF vpnInstAF : l3vpnDB.getVpnInstAFs()) {
            if (Objects.equals(vpnInstAF.getTnlPolicyName(), tunnelPolicyDB.getTnlPolicyName())
                || Objects.equals(vpnInstAF.getEvpnTnlPolicy(), tunnelPolicyDB.getTnlPolicyName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the SAP map by the key's serial number read as a string. On a hit, FDN and MOC are
     * copied from the resolved SAP and the other fields are kept; a null key or an unknown serial
     * number changes nothing.
     */
    private void setSapUniResID(Map<String, QAsnUniResID> serialNum2SapKey, QAsnUniResID ctpKey) {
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
     * Applies the single-key rewrite to each CTP of one OSPF area.
     */
    private void setSapUniResID(Map<String, QAsnUniResID> serialNum2SapKey,
            QAsnOspfCtpList ospfCtpList) {
        for (Object ob : ospfCtpList) {
            QAsnOspfCtp ospfCtp = (QAsnOspfCtp) ob;
            setSapUniResID(serialNum2SapKey, ospfCtp.l3vpnCtpKey);
        }
    }

    /**
     * 入库前处理bgp peer、组及其af的变更记录
     */
    class BgpChangeDBLinkageHandler implements IDBLinkageHandler {
        /**
         * Re-created peers and address families are restored to modifies first, so
         * processPeerAndPeerAFCreateBeforeDB then sees the peer address-family modifies that this
         * first step restored.
         */
        public void handler(NestingContext transaction) {
            Context context = transaction.getTotalContext();

            processPeerGroupDeleteBeforeDB(context);

            processGroupAndGroupAFCreateBeforeDB(context);

            processPeerAndPeerAFCreateBeforeDB(context);
        }
    }

    /**
     * Composite service for L3vpnInstance changes. It adjusts BGP records before nesting contexts
     * are built, moves the addresses of interfaces being bound into temporary contexts before
     * sending, and extends change reports with VRFs of deploy status 0 and with static FRR
     * changes.
     */
    class ModifyVrfCompositeService extends DefaultCompositeService<L3vpnInstance> {
        /**
         * construct
         * @param moClazz
         */
        public ModifyVrfCompositeService(Class<L3vpnInstance> moClazz) {
            super(moClazz);
        }

        /**
         * 自动设置默认值
         * @return
         */
        protected boolean autoSetDeafultValue() {
            return false;
        }

        /**
         * The group-delete, group-family and peer-family steps and the static ARP step edit the
         * change records in this order, before the base class builds nesting contexts from those
         * records.
         */
        @Override
        protected <T extends VmfMO> List<NestingContext> composeModifyNestingContext(List<T> mos,
                Context context) {
            processPeerGroupDelete(context);
            processGroupAndGroupAFCreate(context);
            processPeerAndPeerAFCreate(context);
            Utility.INSTANCE.addStaticArpToTempContext4Modify(context);
            return super.composeModifyNestingContext(mos, context);
        }

        /**
         * 操作描述
         * @return
         */
        protected String getOperDescription() {
            return "ModifyL3vpnTask";
        }

        /**
         * 全同步
         * @return
         */
        protected boolean isConflictWithFullSync() {
            // Returning true marks this modification as conflicting with a full synchronization.
            return true;
        }

        /**
         * 下发配置
         * @param nestingContexts 上下文集合
         * @param mos 下发配置的实体类集合
         * @param oper 操作类型
         * @param context 上下文
         * @return List<L3vpnInstance>返回信息
         */
        @Override
        protected List<L3vpnInstance> sendConfig(List<NestingContext> nestingContexts,
                List<L3vpnInstance> mos, EOperationType oper, Context context) {
            // Without both a VRF modify and an L3vpnIf create, configuration is sent with no
            // address handling.
            IMOChangeRecord<L3vpnInstance> vrfChangeRecord =
                    context.getChangeRecord(L3vpnInstance.class);
            IMOChangeRecord<L3vpnIf> vrfIfChangeRecord = context.getChangeRecord(L3vpnIf.class);
            if (vrfChangeRecord == null || !vrfChangeRecord.hasModify() || vrfIfChangeRecord
                    == null || !vrfIfChangeRecord.hasCreate()) {
                return super.sendConfig(nestingContexts, mos, oper, context);
            }

            Collection<L3vpnIf> toCreateVrfIfs = new ArrayList<>();
            Collection<L3vpnIf> toModifyVrfIfs = new ArrayList<>();
            Map<Interface, L3vpnIf> ifm2VrfIfMap = new HashMap<>();

            // For each deployed VRF with bindings, every binding is mapped to a key Interface
            // (device, VR, name). Created bindings go to toCreateVrfIfs; an existing binding goes
            // to toModifyVrfIfs only when its interface is modified. Undeployed VRFs are left out
            // entirely.
            for (L3vpnInstance vrf : vrfChangeRecord.getModifies()) {
                //只处理已部署的vrf
                if (!vrf.isDeployed() || CollectionUtils.isEmpty(vrf.getL3vpnIfs())) {
                    continue;
                }
                for (L3vpnIf vrfIf : vrf.getL3vpnIfs()) {
                    Interface temp = new Interface();
                    AsnTranslatorUtil.copyDevAndVrId(vrfIf, temp);
                    temp.setIfName(vrfIf.getIfName());
                    ifm2VrfIfMap.put(temp, vrfIf);
                    if (!vrfIfChangeRecord.isCreated(vrfIf)) {
                        //非新建的vrf接口，若接口在修改记录中，则加入待修改列表
                        IMOChangeRecord<Interface> ifChangeRecord = context.getChangeRecord(Interface.class);
                        if (null != ifChangeRecord && null != ifChangeRecord.getModifies() && ifChangeRecord.getModifies().contains(temp)) {
                            toModifyVrfIfs.add(vrfIf);
                        }
                        continue;
                    }
                    toCreateVrfIfs.add(vrfIf);
                }
            }
            Map<Interface, Collection<Ipv4Address>> ifMo2Address = new HashMap<>();
            Map<Interface, Collection<Ipv6Address>> ifMo2Ipv6Address = new HashMap<>();
            // Addresses are stripped from interfaces of new bindings first, then from modified
            // ones, and the stripped lists are kept in the two maps. When any was stripped, the
            // maps go to DeployL3vpnTask's restore handler for the database step. Each newly bound
            // interface is also added by key to a temporary context.
            this.addNewInterfaceToTempContext(context, ifMo2Address, ifMo2Ipv6Address, toCreateVrfIfs, ifm2VrfIfMap);
            this.modifyInterfaceToTempContext(context, ifMo2Address, ifMo2Ipv6Address, toModifyVrfIfs);
            addInterfaceToTempContextByVrfIf(context, toCreateVrfIfs);
            if (!ifMo2Address.isEmpty() || !ifMo2Ipv6Address.isEmpty()) {
                context.addDBLinkageHandler(new DeployL3vpnTask.RestoreIPV4ForInterfaceDBLinkageHandler(ifMo2Address, ifMo2Ipv6Address));
            }
            return super.sendConfig(nestingContexts, mos, oper, context);
        }

        /**
         * Adds a key-only Interface for each new binding to the temporary modify context.
         */
        private void addInterfaceToTempContextByVrfIf(Context context, Collection<L3vpnIf> toCreateVrfIfs) {
            for (L3vpnIf vrfIf : toCreateVrfIfs) {
                Interface tempIfMo = new Interface();
                tempIfMo.setDevID(vrfIf.getDevID());
                tempIfMo.setVrID(vrfIf.getVrID());
                tempIfMo.setIfName(vrfIf.getIfName());
                Utility.INSTANCE.addInterfaceToTempContext4Modify(context, tempIfMo);
            }
        }

        /**
         * 处理新建vrf接口上的地址
         * @param context 上下文
         * @param ifMo2Address 接口地址
         * @param toCreateVrfIfs 创建的接口
         */
        private void addNewInterfaceToTempContext(Context context,
                Map<Interface, Collection<Ipv4Address>> ifMo2Address,
                Map<Interface, Collection<Ipv6Address>> ifMo2Ipv6Address,
                Collection<L3vpnIf> toCreateVrfIfs, Map<Interface, L3vpnIf> ifm2VrfIfMap) {
            // Works only on created interfaces that match a new binding by device id and name.
            // Afterwards, modified interfaces with IPv4 addresses whose binding, found through
            // ifm2VrfIfMap, is created go through the modify path as well.
            IMOChangeRecord<Interface> ifChangeRecord = context.getChangeRecord(Interface.class);
            if (null == ifChangeRecord || CollectionUtils.isEmpty(toCreateVrfIfs)) {
                getLogger().error("ifChangeRecord or toCreateVrfIfs is null.");
                return;
            }
            List<Interface> ifs = ModifyL3vpnTask.this.getConcernedInterfaces(ifChangeRecord.getCreates(), toCreateVrfIfs);
            this.dealWithInterfaceIps(context, ifMo2Address, ifMo2Ipv6Address, toCreateVrfIfs, ifs);

            //新建VRF接口对应的修改接口上已有IPv4地址时，一并处理
            IMOChangeRecord<L3vpnIf> vrfIfChangeRecord = context.getChangeRecord(L3vpnIf.class);
            Set<L3vpnIf> toModifyVrfIf = new HashSet<>();
            for (Interface ifMo : ifChangeRecord.getModifies()) {
                if (!CollectionUtils.isEmpty(ifMo.getIpv4Addresss()) && vrfIfChangeRecord.isCreated(ifm2VrfIfMap.get(ifMo))) {
                    toModifyVrfIf.add(ifm2VrfIfMap.get(ifMo));
                }
            }
            this.modifyInterfaceToTempContext(context, ifMo2Address, ifMo2Ipv6Address, toModifyVrfIf);
        }

        /**
         * 处理修改接口上的地址
         * @param context 上下文
         * @param ifMo2Address 接口地址
         * @param toModifyVrfIfs 修改的接口
         */
        private void modifyInterfaceToTempContext(Context context,
                Map<Interface, Collection<Ipv4Address>> ifMo2Address,
                Map<Interface, Collection<Ipv6Address>> ifMo2Ipv6Address,
                Collection<L3vpnIf> toModifyVrfIfs) {
            // Takes the modified interfaces that match the given bindings by device id and name
            // and strips their addresses; an empty binding collection logs and returns.
            IMOChangeRecord<Interface> ifChangeRecord = context.getChangeRecord(Interface.class);
            if (null == ifChangeRecord || CollectionUtils.isEmpty(toModifyVrfIfs)) {
                getLogger().error("ifChangeRecord or toModifyVrfIfs is null.");
                return;
            }
            List<Interface> ifs = ModifyL3vpnTask.this.getConcernedInterfaces(ifChangeRecord.getModifies(), toModifyVrfIfs);
            this.dealWithInterfaceIps(context, ifMo2Address, ifMo2Ipv6Address, toModifyVrfIfs, ifs);
        }

        /**
         * An interface with neither IPv4 nor IPv6 addresses is skipped. Each non-empty list is
         * copied into its map before the interface gets an empty list, so the copy keeps the
         * addresses. For example, an interface with two IPv4 addresses and no IPv6 ones maps to a
         * two-entry IPv4 list, goes into the IPv4 temporary context and ends with no IPv4
         * addresses, while its IPv6 side is untouched.
         */
        private void dealWithInterfaceIps(Context context,
                Map<Interface, Collection<Ipv4Address>> ifMo2Address,
                Map<Interface, Collection<Ipv6Address>> ifMo2Ipv6Address, Collection<L3vpnIf> toCreateVrfIfs,
                List<Interface> ifs) {
            for (Interface ifMo : ifs) {
                if (CollectionUtils.isEmpty(ifMo.getIpv4Addresss()) && CollectionUtils.isEmpty(ifMo.getIpv6Addresss())) {
                    continue;
                }

                if (!CollectionUtils.isEmpty(ifMo.getIpv4Addresss())) {
                    ifMo2Address.put(ifMo, new ArrayList<>(ifMo.getIpv4Addresss()));
                    Utility.INSTANCE.addInterfaceToTempContext4Modify(context, ifMo, toCreateVrfIfs);
                    ifMo.setIpv4Addresss(new ArrayList<>());
                }

                if (!CollectionUtils.isEmpty(ifMo.getIpv6Addresss())){
                    ifMo2Ipv6Address.put(ifMo, new ArrayList<>(ifMo.getIpv6Addresss()));
                    Utility.INSTANCE.addInterfaceToTempContext4ModifyForIpv6(context, ifMo, toCreateVrfIfs);
                    ifMo.setIpv6Addresss(new ArrayList<>());
                }
            }
        }

        /**
         * 填充上报变更
         * @param mos 实体类
         * @param context 上下文
         */
        @Override
        protected void reportMoConfigChanges(List<L3vpnInstance> mos, Context context) {
            // A null or empty list is replaced by a new one, so VRFs of deploy status 0 can be
            // added. Every modified VRF with status 0 is appended, even one already listed, and
            // static FRR changes are reported after the base report.
            if (CollectionUtils.isEmpty(mos)) {
                mos = new ArrayList<>();
            }
            Set<L3vpnInstance> vrfModified = context.getChangeRecord(L3vpnInstance.class).getModifies();
            for (L3vpnInstance vpn : vrfModified) {
                //部署状态为0的vrf也加入上报
                if (vpn.getDeployStatus().intValue() == 0) {
                    mos.add(vpn);
                }
            }
            super.reportMoConfigChanges(mos, context);
            reportStaticFrrConfigChanges(mos, context);
        }

        /**
         * 填充静态frr的变更通知
         * @param context
         */
        private void reportStaticFrrConfigChanges(List<L3vpnInstance> mos, Context context) {
            // With no VRFs there is nothing to report.
            if (CollectionUtils.isEmpty(mos)){
                this.getLogger().error("mos is empty.");
                return;
            }

            // A separate context collects only the FRR creates and deletes of VRFs whose
            // staticFrrs changed, and it is published once after the loop.
            Context reportContext = new Context();
            reportContext.setTaskFlag(context.getTaskFlag());

            for (L3vpnInstance mo : mos) {
                IMOChangeRecord<L3vpnInstance> l3vpnChange = (IMOChangeRecord) context.getAllChanges().get(L3vpnInstance.class);
                IMOChangeRecord<StaticFrr> staticFrrChange = (IMOChangeRecord) context.getAllChanges().get(StaticFrr.class);

                if (!l3vpnChange.isModified(mo, "staticFrrs")) {
                    continue;
                }

                //存在失败的vrf时不再通知
                if (0 != context.getMoErrorCode(mo)) {
                    // Return, not continue: one failing VRF stops the whole FRR report, and
                    // notifyChanges below is never reached, even for VRFs already gathered.
                    return;
                }

                if (null == staticFrrChange ) {
                    this.getLogger().info("moClass not changeRecord is null. moClass={}", mo.getClass());
                    continue;
                }

                if (null == mo.getStaticFrrs()){
                    this.getLogger().info("mo.getStaticFrrs() is null. moClass={}", mo.getClass());
                    continue;
                }

                // FRRs neither created nor deleted in the change record are not reported.
                for (StaticFrr frr:mo.getStaticFrrs()){
                    IMOChangeRecord successMoChangeRecord = reportContext.addChangeRecord(StaticFrr.class);
                    if (staticFrrChange.isCreated(frr)) {
                        successMoChangeRecord.addCreate(frr);
                    } else if (staticFrrChange.isDeleted(frr)){
                        successMoChangeRecord.addDelete(frr);
                    }
                }
            }
            MOChangePublisher.getInstance().notifyChanges(reportContext);
        }
    }

    /**
     * 按devID和ifName筛选出与VRF接口对应的接口
     * @param ifms
     * @param vrfIfs
     * @return
     */
    private List<Interface> getConcernedInterfaces(Collection<Interface> ifms, Collection<L3vpnIf> vrfIfs) {
        // Matches interfaces to bindings by a "devID_ifName" key, so the VR id plays no part. For
        // example, a binding on device 7 named GE0/1/0.100 keys as 7_GE0/1/0.100 and selects only
        // interfaces with that key. The result keeps the order of the interface collection.
        List<String> keyList = vrfIfs.stream().map(
                l3vpnIf -> String.join("_", String.valueOf(l3vpnIf.getDevID()), l3vpnIf.getIfName())
        ).collect(Collectors.toList());
        return ifms.stream().filter(
                ifm -> keyList.contains(String.join("_", String.valueOf(ifm.getDevID()), ifm.getIfName()))
        ).collect(Collectors.toList());
    }

    /**
     * 存在接口删除时，补充延后删除的is-circuit
     */
    class IsCircuitDeleteDBLinkageHandler implements IDBLinkageHandler {
        /**
         * Withheld is-circuit deletes are added back only when the total context deletes
         * interfaces; otherwise they stay out of the record.
         */
        public void handler(NestingContext transaction) {
            Context context = transaction.getTotalContext();
            if (null == context || null == context.getChangeRecord(Interface.class) ||
                    !context.getChangeRecord(Interface.class).hasDelete()) {
                return;
            }

            IMOChangeRecord<IsCircuit> isCircuitChangeRecord = context.getChangeRecord(IsCircuit.class);
            for (IsCircuit isCircuit : ModifyL3vpnTask.this.postDeleteIsCircuits) {
                isCircuitChangeRecord.addDelete(isCircuit);
            }
        }
    }

    /**
     * 对同时被创建和删除的sr-route补充设备删除
     */
    class SrRouteDeleteDBLinkageHandler implements IDBLinkageHandler {
        /**
         * Acts only when the total context deletes SR routes.
         */
        public void handler(NestingContext transaction) {
            Context context = transaction.getTotalContext();
            if (null == context || null == context.getChangeRecord(SrRoute.class) ||
                    !context.getChangeRecord(SrRoute.class).hasDelete()) {
                return;
            }

            IMOChangeRecord<SrRoute> srRouteChangeRecord = context.getChangeRecord(SrRoute.class);
            // transaction.getChangeRecord gives the nested transaction's own record, while creates
            // and deletes come from the total context; only the transaction's record is edited
            // below.
            IMOChangeRecord<SrRoute> srRouteDevChangeRecord = transaction.getChangeRecord(SrRoute.class);

            Set<SrRoute> creates = srRouteChangeRecord.getCreates();
            Set<SrRoute> deletes = srRouteChangeRecord.getDeletes();
            Set<SrRoute> devCreates = srRouteDevChangeRecord.getCreates();
            Set<SrRoute> devDeletes = srRouteDevChangeRecord.getDeletes();

            for (Iterator<SrRoute> iterator = deletes.iterator(); iterator.hasNext();) {
                SrRoute srRoute = iterator.next();

                //设备侧已创建且未删除、总记录中也已创建的，补充设备删除
                if (devCreates.contains(srRoute) && !devDeletes.contains(srRoute)) {
                    if (creates.contains(srRoute)) {
                        srRouteDevChangeRecord.addDelete(srRoute);
                    }
                }
            }
        }
    }
}
