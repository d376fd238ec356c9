/*
 * Turns a create-L3VPN request into VPN instance objects, sends their configuration, and answers
 * with a result for each instance. decode builds each instance from its ASN routing instance. It
 * resolves SAP serial numbers into interface keys and attaches routing, PIM, DGMP, DHCP, ARP and
 * QoS data, keeping each instance's source ASN in l3vpnMo2QAsn. postDecode reads that map to
 * deploy route and tunnel policies, and the composite service registered in the constructor checks
 * the instances and sends their configuration. encode reads the running status back from the
 * device, folds interface errors into each instance's result and fills the response.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnRoutePolicy;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicy;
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
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNMulticastInfo;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNPIMInfo;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnOspfInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnOspfInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnStaticRoute;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnStaticRouteList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QasnPimSm;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnCreateL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnCreateL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpInstance;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpInstanceList;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpPeer;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpPg;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnImportRoute;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.qos.service.IQosService;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.cpudefend.model.SecArpCarValue;
import com.huawei.vmf.adapter.fservice.devicemgr.service.ILicense3Service;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnFeature;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnIpmsi;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnTunnelInterface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VrfUpePeer;
import com.huawei.vmf.adapter.fservice.mcast.model.McastAfsEnable;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrf;
import com.huawei.vmf.adapter.fservice.route.model.IsSite;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.adapter.fservice.route.model.PrefixFilter;
import com.huawei.vmf.adapter.fservice.route.model.RoutePolicy;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.CheckedMOContext;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.service.VrfUpePeerConflictChecker;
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
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class CreateAndDeployL3vpnTask extends AbstractConfigQTask<QAsnCreateL3vpnReq, QAsnCreateL3vpnRsp> {
    /**
     * Value of QAsnSAP.autopickSapID that makes decodeSap allocate a sub-interface on the main
     * port, instead of using the sub-interface given in the request.
     */
    private static final int NESERVICE_AUTOPICKSAPID = 1;

    /**
     * Links each decoded instance to the ASN routing instance it came from. decodeImp fills it,
     * and the route-policy and tunnel-policy steps of postDecode read it. An instance dropped for
     * a duplicate process id is never put here, so those steps return early for it. Lookups rely
     * on L3vpnInstance equals and hashCode.
     */
    private final Map<L3vpnInstance, QAsnRoutingInstance> l3vpnMo2QAsn = new HashMap<>();

    /**
     * Creates the task for CREATE operations and registers the service that checks and sends the
     * created L3vpnInstance configuration.
     */
    public CreateAndDeployL3vpnTask() {
        super(EOperationType.CREATE);
        addMoCompositeService(L3vpnInstance.class, new DefaultCompositeService<L3vpnInstance>(L3vpnInstance.class) {

            @Override
            protected boolean autoSetDeafultValue() {
                return false;
            }

            @Override
            public void create(Context context) {
                // Copies the created instances into a list, so every check and sendConfig below
                // work on the same fixed snapshot of the change record.
                List<L3vpnInstance> mos = new ArrayList<>(context.getChangeRecord(this.getMoClass()).getCreates());

                checkDevCapability(mos, context);
                checkParams(mos, context);
                checkPredeployMoConflict(mos, context);
                checkPredeployKeyRefMos(mos, context);

                List<NestingContext> nestingContexts = composeCreateNestingContext(mos, context);

                // Only the instances that sendConfig returns are reported as configuration
                // changes, together with their created static FRRs through the override below.
                List<L3vpnInstance> operSuccessMos = sendConfig(nestingContexts, mos, EOperationType.CREATE, context);
                reportMoConfigChanges(operSuccessMos, context);
            }

            // Checks IS-IS and OSPF site MOs for pre-deployment conflicts, but only sites that
            // these instances reference and that are also created in this transaction. Sites that
            // are only referenced are left out. The check ends after logging when the instance
            // list is empty or no such site is found.
            private void checkPredeployKeyRefMos(List<L3vpnInstance> vpnInts, Context context) {
                if (CollectionUtils.isEmpty(vpnInts)) {
                    this.getLogger().error("vpnInts is empty.");
                    return;
                }

                Map<Class<?>, Collection<VmfMO>> toCheckedKeyRefMos = new HashMap<>();

                // isis
                setToCheckedKeyRefMoIsIs(vpnInts, context, toCheckedKeyRefMos);

                // ospf
                setToCheckedKeyRefMoOspfs(vpnInts, context, toCheckedKeyRefMos);

                if (CollectionUtils.isEmpty(toCheckedKeyRefMos)) {
                    this.getLogger().error("toCheckedKeyRefMos is empty.");
                    return;
                }

                Set<Object> checkedMos = new HashSet<>();
                checkKeyRefMoConflict4PreDeploy(toCheckedKeyRefMos, context, checkedMos, EOperationType.CREATE);

            }

            @Override
            protected void reportMoConfigChanges(List<L3vpnInstance> mos, Context context) {
                super.reportMoConfigChanges(mos, context);
                reportStaticFrrConfigChanges(mos, context);
            }

            // Gathers, in a new context that carries the task flag, the StaticFrr creates that
            // belong to the given instances, then publishes them. A StaticFrr is included only
            // when its instance is changed in this transaction and the StaticFrr change record
            // lists the frr itself as created.
            private void reportStaticFrrConfigChanges(List<L3vpnInstance> mos, Context context) {
                if (CollectionUtils.isEmpty(mos)) {
                    this.getLogger().error("mos is empty.");
                    return;
                }

                Context reportContext = new Context();
                reportContext.setTaskFlag(context.getTaskFlag());

                for (L3vpnInstance mo : mos) {
                    // Both change records are read from the whole transaction context, so a
                    // transaction without StaticFrr changes yields null and is handled below.
                    IMOChangeRecord<L3vpnInstance> l3vpnChange = (IMOChangeRecord<L3vpnInstance>) context.getAllChanges()
                        .get(L3vpnInstance.class);
                    IMOChangeRecord<StaticFrr> staticFrrChange = (IMOChangeRecord<StaticFrr>) context.getAllChanges()
                        .get(StaticFrr.class);

                    if (!l3vpnChange.isChanged(mo)) {
                        continue;
                    }

                    // l3vpn创建失败后，将继续不进行staticfrr的结果上报
                    if (0 != context.getMoErrorCode(mo)) {
                        // Returning here, rather than continuing, also skips notifyChanges at the
                        // end. No static FRR is then published for any instance, including those
                        // already gathered in earlier iterations.
                        return;
                    }

                    if (null == staticFrrChange) {
                        this.getLogger().info("moClass not changeRecord is null. moClass={}", mo.getClass());
                        continue;
                    }

                    if (CollectionUtils.isEmpty(mo.getStaticFrrs())) {
                        continue;
                    }

                    for (StaticFrr frr : mo.getStaticFrrs()) {
                        IMOChangeRecord<StaticFrr> successMoChangeRecord =
                            (IMOChangeRecord<StaticFrr>) reportContext.addChangeRecord(StaticFrr.class);
                        if (staticFrrChange.isCreated(frr)) {
                            successMoChangeRecord.addCreate(frr);
                        }
                    }
                }

                MOChangePublisher.getInstance().notifyChanges(reportContext);
            }

            // Puts into toCheckedKeyRefMos, under IsSite.class, the IS-IS sites that the instances
            // reference and that the IS-IS record lists as created. The HashSet keeps a site once
            // even when several instances reference it. Nothing is put when no site qualifies,
            // which is how the caller can end up with an empty map.
            private void setToCheckedKeyRefMoIsIs(List<L3vpnInstance> vpnInts, Context context,
                Map<Class<?>, Collection<VmfMO>> toCheckedKeyRefMos) {
                @SuppressWarnings("unchecked")
                IMOChangeRecord<IsSite> isisRecord = context.getChangeRecord(IsSite.class);
                if ((null == isisRecord) || CollectionUtils.isEmpty(isisRecord.getCreates())) {
                    this.getLogger().error("isisRecord is null.");
                    return;
                }

                Collection<VmfMO> createIsis = new HashSet<>();
                for (L3vpnInstance vpn : vpnInts) {
                    Collection<IsSite> isisKeyRefs = vpn.getKeyRefMos(IsSite.class);
                    if (CollectionUtils.isEmpty(isisKeyRefs)) {
                        continue;
                    }

                    for (IsSite isis : isisKeyRefs) {
                        if (isisRecord.isCreated(isis)) {
                            createIsis.add(isis);
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(createIsis)) {
                    toCheckedKeyRefMos.put(IsSite.class, createIsis);
                }
            }

            // Does for OSPF sites what setToCheckedKeyRefMoIsIs does for IS-IS sites, storing the
            // created sites under OspfSite.class.
            private void setToCheckedKeyRefMoOspfs(List<L3vpnInstance> vpnInts, Context context,
                Map<Class<?>, Collection<VmfMO>> toCheckedKeyRefMos) {
                @SuppressWarnings("unchecked")
                IMOChangeRecord<OspfSite> ospfRecode = context.getChangeRecord(OspfSite.class);
                if ((null == ospfRecode) || CollectionUtils.isEmpty(ospfRecode.getCreates())) {
                    this.getLogger().error("ospfRecode is null.");
                    return;
                }

                Collection<VmfMO> createOspfs = new HashSet<>();
                for (L3vpnInstance vpn : vpnInts) {
                    Collection<OspfSite> ospfKefRefs = vpn.getKeyRefMos(OspfSite.class);
                    if (CollectionUtils.isEmpty(ospfKefRefs)) {
                        continue;
                    }

                    for (OspfSite ospf : ospfKefRefs) {
                        if (ospfRecode.isCreated(ospf)) {
                            createOspfs.add(ospf);
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(createOspfs)) {
                    toCheckedKeyRefMos.put(OspfSite.class, createOspfs);
                }
            }

        });

    }

    @Override
    protected void decode(QAsnCreateL3vpnReq req, Task task, IAsnTranslationContext context) throws VMFException {
        try {
            // A VMFException while decoding is logged and fails the whole command.
            decodeImp(req, context);
        } catch (VMFException e) {
            getLogger().error("decode failed", e);
            throw e;
        }
    }

    @Override
    protected void encode(QAsnCreateL3vpnRsp rsp, IAsnTranslationContext context) {
        QAsnRoutingInstanceTranslator translator = new QAsnRoutingInstanceTranslator();
        // Starts at 0 and can only change to the failure code below, so one failed instance is
        // enough to fail the whole response.
        rsp.result.result = 0;
        Context cxt = (Context) context.getTransactionContext();

        Collection<L3vpnInstance> l3vpns = (cxt.getDBChangeRecord(L3vpnInstance.class) != null)
            ? cxt.getDBChangeRecord(L3vpnInstance.class).getCreates()
            : cxt.getChangeRecord(L3vpnInstance.class).getCreates();

        // Reads vrfStatus from the device and stores it on the instances' IPv4 unicast address
        // families before they are translated below.
        patchL3vpnRunningStatus(l3vpns);

        for (L3vpnInstance instance : l3vpns) {
            // err starts as the instance's own result, and the loop below may replace it with an
            // interface error. If the instance counts as successful but an interface does not,
            // that interface's error wins. Otherwise, when the instance result is
            // MO_CONFIG_CANCEL, the first failed interface's error replaces it. For example, with
            // a cancelled instance, a successful first interface and a failed second interface,
            // the second interface's error is reported.
            ErrorInfo err = AsnTranslatorUtil.getMoWithRefOperResult(instance, cxt.getOperResult());
            List<Interface> ifList = instance.getKeyRefMos(Interface.class);
            if (!CollectionUtils.isEmpty(ifList)) {
                for (Interface ifm : ifList) {
                    ErrorInfo ifError = AsnTranslatorUtil.getMoWithRefOperResult(ifm, cxt.getOperResult());

                    if (isSuccess(err) && (!isSuccess(ifError))) {
                        err = ifError;
                        break;
                    }

                    if ((null == err) || (VmfErrorCode.MO_CONFIG_CANCEL != err.getErrorCode())) {
                        continue;
                    }

                    if (!isSuccess(ifError)) {
                        err = ifError;
                        break;
                    }
                }
            }

            // A null err or an error code of 0 leaves the overall result unchanged.
            if ((null != err) && (0 != err.getErrorCode())) {
                rsp.result.result = ErrorCode.NESERVICE_RESULT_FAIL;
            }

            QAsnRoutingInstance asn = new QAsnRoutingInstance();

            try {
                translator.encode(instance, asn, context);
                // Any non-null err overwrites the translated operation result with its error code
                // and message.
                if (null != err) {
                    asn.poOperResult.isSuccess = false;
                    asn.poOperResult.retCode = err.getErrorCode();
                    asn.poOperResult.reason = AsnUtil.getBytes(err.getErrorMessage());
                }

                rsp.l3vpnList.add(asn);
            } catch (VMFException e) {
                getLogger().error("encode error", e);
            }
        }

    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateL3vpnReq req) {
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateL3vpnReq req) {
        return req.poTaskFlg;
    }

    @Override
    protected void postDecode(QAsnCreateL3vpnReq req, Task task, IAsnTranslationContext context) {
        IMOChangeRecord<L3vpnInstance> rcd =
            (IMOChangeRecord<L3vpnInstance>) context.getTransactionContext().getChangeRecord(L3vpnInstance.class);

        Collection<L3vpnInstance> l3vpns = rcd.getCreates();
        // A null create collection ends this step after logging, so no policy is deployed.
        if (l3vpns == null) {
            this.getLogger().error("l3vpns is null.");
            return;
        }

        for (L3vpnInstance l3vpn : l3vpns) {
            Collection<BgpVrf> bgpVrfs = l3vpn.getKeyRefMos(BgpVrf.class);
            for (BgpVrf bgpVrf : bgpVrfs) {
                bgpVrf.setDeployStatus(1);
            }

            new VrfUpePeerConflictChecker().checkCreateOnPredeploy(l3vpn.getKeyRefMos(VrfUpePeer.class),
                context.getTransactionContext());

            try {
                processRoutePolicy(l3vpn);
            } catch (VMFException e) {
                getLogger().error("process RoutePolicy error", e);
                context.getTransactionContext().addMoOperResults(l3vpns, e.getErrorCode());
            }

            try {
                processTunnelPolicy(l3vpn);
            } catch (VMFException e) {
                getLogger().error("process tunnelPolicy error", e);
                context.getTransactionContext().addMoOperResult(l3vpn,
                    new ErrorInfo(e.getErrorCode(), e.getErrorMessage()));
            }

        }

        // deploy tunnel policy
        Map<TunnelPolicy, L3vpnInstance> tp2L3 = new HashMap<>();
        // Maps each tunnel policy to the instance that references it. When two instances hold
        // equal policies, the later instance replaces the earlier one as the value.
        for (L3vpnInstance l3vpn : l3vpns) {
            Collection<TunnelPolicy> tunnelPolicys = l3vpn.getKeyRefMos(TunnelPolicy.class);
            if (CollectionUtils.isEmpty(tunnelPolicys)) {
                continue;
            }
            for (TunnelPolicy tp : tunnelPolicys) {
                tp2L3.put(tp, l3vpn);
            }
        }

        // 发配置到设备
        if (!tp2L3.isEmpty()) {
            // decodeImp cleared TunnelPolicy from the transaction's change records, so this call
            // is the only place here where tunnel policies are deployed. It is skipped when no
            // instance carries one.
            Utility.INSTANCE.deployMo(tp2L3, TunnelPolicy.class, context);
        }
    }

    @Override
    protected void processError(Exception ex, QAsnCreateL3vpnRsp rsp) {
        rsp.result = new QAsnErrInfoReturn();
        if (ex instanceof VMFException) {
            addErrInfo(rsp.result, ((VMFException) ex).getErrorCode(),
                0, null, ((VMFException) ex).getErrorCode(), null);
        } else {
            addErrInfo(rsp.result, VmfErrorCode.INTERNAL_ERROR,
                0, null, VmfErrorCode.INTERNAL_ERROR, null);
        }
        getLogger().error("create and deploy l3vpn failed", ex);
    }

    private void decodeImp(QAsnCreateL3vpnReq req, IAsnTranslationContext context) throws VMFException {
        QAsnRoutingInstanceTranslator translator = new QAsnRoutingInstanceTranslator();

        // Swaps in a CheckedMOContext that keeps the original task flag. Every decode below, and
        // the cxt variable, work on this new context rather than the one passed in.
        CheckedMOContext checkedMOContext = new CheckedMOContext();
        checkedMOContext.setTaskFlag(context.getTransactionContext().getTaskFlag());
        context.setTransactionContext(checkedMOContext);
        Context cxt = (Context) context.getTransactionContext();

        ILicense3Service license3Service = Activator.getService(ILicense3Service.class);
        Object qosSrv = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQosService.class);
        // Set once before the loop, so the property is already present when any SAP of any
        // instance is decoded.
        context.addProperty("flowType", EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM);

        // Shared by all instances in the request. It maps a SAP's serial number to its resolved
        // interface key; decodeSap fills it, and the route, PIM, DGMP and FRR patch steps read it.
        // A later SAP with the same serial number replaces the earlier entry.
        Map<String, QAsnUniResID> serialNum2SapKey = new HashMap<>();
        List<Integer> licenseFailedNeIds = new ArrayList<>();
        for (Object ins : req.vrfList) {
            QAsnRoutingInstance vrfAsn = (QAsnRoutingInstance) ins;
            L3vpnInstance vrf = (L3vpnInstance) translator.decode(vrfAsn, context);

            // 用户L3VPN的enable均为true
            vrf.setVpnStaticEnable(true);
            vrf.setSerialNum(StringUtil.globalString(vrfAsn.l3vpnKey.poSerialNum));
            vrf.setDeployStatus(1);

            // Decides whether licenseCheck runs at all; only the static 5G L3VPN type is checked.
            boolean isStatic5G = VpnInstAF.VRF_L3VPN_TYPE.STATIC_5G.equals(vrfAsn.poL3vpnType);
            licenseCheck(context, license3Service, licenseFailedNeIds, vrf, isStatic5G);

            Utility.INSTANCE.processDhcpRelayVpn(vrfAsn.poDhcpRelayInfo, vrf, context);
            if (Integer.valueOf(3).equals(vrfAsn.poVrfType)) {
                Utility.INSTANCE.processDhcpV6RelayVpn(vrfAsn.poDhcpV6RelayInfo, vrf, context);
            }

            Collection<Interface> ifMos = Collections.emptyList();
            // decodeSap must run first because the process steps after it read the serial numbers
            // it records. Those steps rewrite FDN and MOC of matching keys inside vrfAsn in place,
            // before the spec translator below decodes from vrfAsn.
            ifMos = decodeSap(vrfAsn, serialNum2SapKey, context, vrf);
            setFdn(vrfAsn);
            processBgpRouteSap(vrfAsn.bgpInstList, serialNum2SapKey);
            processISISRouteSap(vrfAsn.isisInstList, serialNum2SapKey);
            processOSPFRouteSap(vrfAsn.ospfInstList, serialNum2SapKey);
            processStaticRouteSap(vrfAsn, serialNum2SapKey);
            processPoPimInfo(vrfAsn.poPimInfo, serialNum2SapKey);
            processPoDgmpInfo(vrfAsn.poDgmpInfoList, serialNum2SapKey);

            Utility.processVPNFrrSap(vrfAsn, serialNum2SapKey);

            QAsnRoutingInstanceSpecTranslator qAsnRoutingInstanceSpecTranslator =
                new QAsnRoutingInstanceSpecTranslator();

            qAsnRoutingInstanceSpecTranslator.decodeBgpInstList(vrfAsn, vrf, context);
            qAsnRoutingInstanceSpecTranslator.decodeStaticRouteList(vrfAsn, vrf, context);
            qAsnRoutingInstanceSpecTranslator.decodeOspfInstList(vrfAsn, vrf, context);
            qAsnRoutingInstanceSpecTranslator.decodeIsisInstList(vrfAsn, vrf, context);
            // Continuing here leaves out FRR, SAP binding, the l3vpnMo2QAsn entry, PIM, DGMP and
            // static ARP for this instance. The routing lists decoded just above stay attached to
            // it.
            if (Utility.isHaveSameProcessId(vrf, context)) {
                // skip this vrf when a routing process id is duplicated
                continue;
            }
            qAsnRoutingInstanceSpecTranslator.decodePoFrr(vrfAsn, vrf, context);

            // Moves the DHCP relay, option 82 and ARP MOs found under each SAP interface to the
            // instance. Each is added as the instance's key ref, then removed from the interface,
            // so it ends up with a single parent.
            for (Interface ifMo : ifMos) {
                vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpRelayIfCfg.class));
                vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpOpt82Intf.class));
                vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpIntfOpt82Formate.class));

                vrf.addKeyRefMos(ifMo.getKeyRefMos(ArpInterface.class));
                vrf.addKeyRefMos(ifMo.getKeyRefMos(SecArpCarValue.class));

                ifMo.removeKeyRefMos(DhcpRelayIfCfg.class);
                ifMo.removeKeyRefMos(DhcpOpt82Intf.class);
                ifMo.removeKeyRefMos(DhcpIntfOpt82Formate.class);

                ifMo.removeKeyRefMos(ArpInterface.class);
                ifMo.removeKeyRefMos(SecArpCarValue.class);
            }

            vrf.addKeyRefMos(ifMos);

            // Clears any existing bindings, so setSAP leaves exactly one L3vpnIf per SAP
            // interface.
            if (vrf.getL3vpnIfs() != null) {
                vrf.getL3vpnIfs().clear();
            }
            // bind the SAP interfaces to the vrf
            setSAP(context, qosSrv, vrf, ifMos);
            Utility.INSTANCE.reviseSrRouteDestVrf(vrf, context);
            // Only instances that pass the process id check get an entry, which postDecode needs
            // in order to find their route and tunnel policies.
            l3vpnMo2QAsn.put(vrf, vrfAsn);

            QAsnPimInfoTranslator pimInfoTranslator = new QAsnPimInfoTranslator();
            pimInfoTranslator.decodePoPimInfo(vrfAsn, vrf, context);

            new QAsnDgmpInfoTranslator().decodePoDgmpInfo(vrfAsn, vrf, context);
            new QAsnDgmpInfoTranslator().decodeDgmpSiteCfg(vrfAsn, vrf, context);

            Utility.INSTANCE.processStaticArp(vrfAsn.arpItemList, vrf, context);
        }

        // uni-af
        IMOChangeRecord<UniAf> uniAfRcd =
            (IMOChangeRecord<UniAf>) ((Context) context.getTransactionContext()).addChangeRecord(UniAf.class);
        // Copies the UniAf creates, then cancels those that the VMF database already holds, so
        // only new address families stay as creates.
        List<UniAf> lstAf = new ArrayList<>(uniAfRcd.getCreates());
        IDao dao = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null);
        Collection<UniAf> lstAfDB = dao.exists(UniAf.class, lstAf);
        if (!CollectionUtils.isEmpty(lstAfDB)) {
            for (UniAf af : lstAfDB) {
                uniAfRcd.cancelCreate(af);
            }
        }

        // Removes TunnelPolicy and VpnInstAF changes from this transaction; postDecode deploys the
        // tunnel policies separately.
        cxt.getChangeRecord(TunnelPolicy.class).clear();
        cxt.getChangeRecord(VpnInstAF.class).clear();
    }

    /**
     * Adds one L3vpnIf per SAP interface, with the instance's device id, its VRF name, the
     * interface name and deploy status 1. When the QoS extension service exists, QoS is decoded
     * from the QAsnSAP that decodeSap stored under the interface name. The IPv4 address and mask
     * come from the first address the interface holds; an interface without an address gets
     * neither.
     */
    private void setSAP(IAsnTranslationContext context, Object qosSrv, L3vpnInstance vrf,
        Collection<Interface> ifMos) throws VMFException {
        for (Interface ifMo : ifMos) {
            L3vpnIf bindIf = new L3vpnIf();
            Utility.INSTANCE.setMoDevID(vrf, bindIf);
            bindIf.setVrfName(vrf.getVrfName());
            bindIf.setIfName(ifMo.getIfName());
            bindIf.setDeployStatus(1);
            vrf.addL3vpnIfs(Arrays.asList(bindIf));
            if (null != qosSrv) {
                ((IQosService) qosSrv).decodeNewL3vpnUniQos(vrf, ifMo,
                    (QAsnSAP) context.getProperty(bindIf.getIfName()), context);
            }
            if (CollectionUtils.isEmpty(ifMo.getIpv4Addresss())) {
                continue;
            }
            Ipv4Address ip = ifMo.getIpv4Addresss().iterator().next();
            bindIf.setIpv4Addr(ip.getIpAddr());
            bindIf.setSubnetMask(ip.getSubnetMask());
        }
    }

    /**
     * Does nothing unless the license service is available and the instance is static 5G. When the
     * device has the license, the license is applied, and a failed apply records an error. When
     * the device lacks the license, a different error is recorded. Either failure adds the device
     * id to licenseFailedNeIds and an operation result on the instance, but decoding of the
     * instance continues.
     */
    private void licenseCheck(IAsnTranslationContext context, ILicense3Service license3Service,
        List<Integer> licenseFailedNeIds, L3vpnInstance vrf, boolean isStatic5G) {
        if (Objects.nonNull(license3Service) && isStatic5G) {
            Integer neId = vrf.getDevID();
            if (license3Service.checkServiceAutomationLicense(neId)) {
                boolean applyResult = license3Service.applyServiceAutomationLicense(neId);
                if (!applyResult) {
                    licenseFailedNeIds.add(neId);
                    getLogger().error(
                        "applyServiceAutomationLicense failed neid is " + neId + ",errorcode is " + 1092091334);
                    context.getTransactionContext().addMoOperResult(vrf,
                        new ErrorInfo(1092091334, "NE apply Service Automation License failed neid is " + neId));
                }
            } else {
                licenseFailedNeIds.add(neId);
                getLogger().error(
                    "checkServiceAutomationLicense license failed neid is " + neId + ",errorcode is " + 1092091525);
                context.getTransactionContext().addMoOperResult(vrf,
                    new ErrorInfo(1092091525, "NE has not Service Automation License , neid is " + neId));
            }
        }
    }

    private void decodeMcastInfo(L3vpnInstance l3vpn, IAsnTranslationContext cxt) throws VMFException {
        QAsnRoutingInstance asn = l3vpnMo2QAsn.get(l3vpn);
        if ((asn.poMulticastInfo == null) || (-1 == asn.poMulticastInfo.neID)) {
            return;
        }

        QAsnL3VPNMulticastInfo mcast = asn.poMulticastInfo;
        MvpnFeature mvpnFeature = Utility.INSTANCE.instanceMo(MvpnFeature.class, l3vpn);
        mvpnFeature.setVrfName(l3vpn.getVrfName());
        mvpnFeature.setMvpnTunnelInterface(Utility.INSTANCE.instanceMo(MvpnTunnelInterface.class, l3vpn));

        mvpnFeature.getMvpnTunnelInterface().setMtlNum((long) mcast.iMTunnelNum);
        mvpnFeature.setMvpnTunnelInterface(Utility.INSTANCE.instanceMo(MvpnTunnelInterface.class, l3vpn));
        MvpnTunnelInterface tunnelIf = mvpnFeature.getMvpnTunnelInterface();
        tunnelIf.setVrfName(l3vpn.getVrfName());
        tunnelIf.setMtlNum((long) mcast.iMTunnelNum);

        if (mcast.poGroupAddress != null) {
            mvpnFeature.setMvpnIpmsi(Utility.INSTANCE.instanceMo(MvpnIpmsi.class, l3vpn));
            mvpnFeature.getMvpnIpmsi().setVrfName(l3vpn.getVrfName());
        }

        if (mcast.poMtu != null) {
            Interface mtunnelInterfaceMo = Utility.INSTANCE.instanceMo(Interface.class, l3vpn);
            mtunnelInterfaceMo.setIfMtu(mcast.poMtu);
            mtunnelInterfaceMo.setIfName("MTunnel" + mcast.iMTunnelNum);
            ((IMOChangeRecord<Interface>) cxt.getTransactionContext().addChangeRecord(Interface.class))
                .addCreate(mtunnelInterfaceMo);
            mvpnFeature.addKeyRefMo(mtunnelInterfaceMo);
        }

        if (mcast.postrIPAddress != null) {
            String ip = StringUtil.globalString(mcast.postrIPAddress);
            if (!StringUtil.isEmpty(ip)) {
                tunnelIf.setMtunnelIfIpAddress(ip);
                String mask = "0.0.0.0";
                if (mcast.postrIPAddMask != null) {
                    mask = StringUtil.globalString(mcast.postrIPAddMask);
                }
                tunnelIf.setMtunnelIfIpMaskLength((long) IpAddressUtil.dotMask2Int(mask));
            }
        }

        mvpnFeature.setAddressFamily(MvpnFeature.ADDRESS_FAMILY_ENUM.IPV4UNICAST);
        ((IMOChangeRecord<MvpnFeature>) cxt.getTransactionContext().addChangeRecord(MvpnFeature.class))
            .addCreate(mvpnFeature);

        if ((asn.poMulticastInfo.pobRoutingEnable != null)
            && Integer.valueOf(1).equals(asn.poMulticastInfo.pobRoutingEnable)) {
            McastAfsEnable enable = new McastAfsEnable();
            Utility.INSTANCE.setMoDevID(l3vpn, enable);
            enable.setVrfName(l3vpn.getVrfName());
            l3vpn.addKeyRefMo(enable);

            ((IMOChangeRecord<McastAfsEnable>) cxt.getTransactionContext().addChangeRecord(McastAfsEnable.class))
                .addCreate(enable);
            mvpnFeature.addKeyRefMo(enable);
        }

        l3vpn.addKeyRefMo(mvpnFeature);
    }

    /**
     * decodeSap
     *
     * @param instanceAsn ASN
     * @return List of mo
     * @throws VMFException VMFException
     */
    private Collection<Interface> decodeSap(QAsnRoutingInstance instanceAsn,
        Map<String, QAsnUniResID> serialNum2SapKey, IAsnTranslationContext context, L3vpnInstance vrf)
        throws VMFException {
        // Decodes the SAPs of one ASN instance, in list order, into interface MOs. It also
        // registers each SAP's serial-number key and QAsnSAP for later steps.
        InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();
        Collection<Interface> ret = new ArrayList<>(instanceAsn.sapList.size());
        for (Object sap : instanceAsn.sapList) {
            QAsnSAP sapAsn = (QAsnSAP) sap;
            Interface mainMo = ifFdnParser.getIndexMo(StringUtil.globalString(sapAsn.mainPortFdn));

            // auto-pick the sub-interface number
            if (sapAsn.autopickSapID == NESERVICE_AUTOPICKSAPID) {
                // Allocates one sub-interface on the main port. Its name, index, FDN and number
                // overwrite the main MO and the SAP ASN, so Utility.decodeSap below builds the
                // sub-interface.
                Interface subSapMo = Utility.INSTANCE.getIfService()
                    .allocSubIf(Arrays.asList(mainMo), context)
                    .iterator()
                    .next();
                mainMo.setIfName(subSapMo.getIfName());
                mainMo.setIfIndex(subSapMo.getIfIndex());

                sapAsn.ctpKey.strFDN = StringUtil.globalByte(ifFdnParser.getFdn(subSapMo));
                sapAsn.subIFNo = Integer.valueOf(subSapMo.getIfNumber());
            }

            Interface mo = Utility.INSTANCE.decodeSap(sapAsn, context);

            // Only SAPs carrying a serial number are registered, and the registered key is derived
            // from the decoded interface rather than taken from the request.
            if (sapAsn.ctpKey.poSerialNum != null) {
                String serialNum = StringUtil.globalString(sapAsn.ctpKey.poSerialNum);
                serialNum2SapKey.put(serialNum, ifFdnParser.getUniResID(mo));
            }
            // A SAP key missing FDN or MOC is replaced by a key built from the decoded interface.
            if (!isValidFdn(sapAsn.ctpKey)) {
                sapAsn.ctpKey = new InterfaceFdnParser().getUniResID(mo);
            }
            new QAsnSapTranslator().decodeServiceInterface(context, vrf, mo, sapAsn);
            new QAsnSapTranslator().decodePoRateLimit(context, vrf, mo, sapAsn);
            new QAsnSapTranslator().decodeDrDegradeDelay(context, vrf, mo, sapAsn);
            new QAsnSapTranslator().decodeDrTrackPw(context, vrf, mo, sapAsn);
            new QAsnSapTranslator().decodeDrIfCost(context, vrf, mo, sapAsn);

            // setSAP reads this back by the same interface name, so SAPs decoding to the same
            // interface name overwrite each other here.
            context.addProperty(mo.getIfName(), sapAsn); // QoS needed

            ret.add(mo);
        }
        // Runs once over the full list after all SAPs of the instance are decoded.
        Utility.INSTANCE.patchUnNumIf(ret);

        return ret;
    }

    /**
     * True only when both the FDN and MOC strings are non-empty. Keys failing this are rebuilt by
     * decodeSap and setFdn.
     */
    private boolean isValidFdn(QAsnUniResID fdn) {
        if (StringUtil.isEmpty(StringUtil.globalString(fdn.strFDN))
            || StringUtil.isEmpty(StringUtil.globalString(fdn.strMOC))) {
            return false;
        }
        return true;
    }

    /**
     * Patches the connection-interface keys of BGP peers, for both IPv4 and IPv6 unicast, and of
     * peer groups, for IPv4 unicast only, from the serial-number map. A null peer-group poConnIf
     * is accepted because setSapUniResID ignores null.
     */
    private void processBgpRouteSap(QAsnBgpInstanceList bgpAsns, Map<String, QAsnUniResID> serialNum2SapKey) {
        for (Object bgpOb : bgpAsns) {
            QAsnBgpInstance bgpAsn = (QAsnBgpInstance) bgpOb;
            for (Object peerOb : bgpAsn.bgpPeerList) {
                QAsnBgpPeer peer = (QAsnBgpPeer) peerOb;
                if ((peer.poPeerIpv4Unicast != null)
                    && (peer.poPeerIpv4Unicast.peerPgIpv4Unicast.poConnIf != null)) {
                    setSapUniResID(serialNum2SapKey, peer.poPeerIpv4Unicast.peerPgIpv4Unicast.poConnIf);
                }
                if ((peer.poPeerIpv6Unicast != null)
                    && (peer.poPeerIpv6Unicast.peerPgIpv6Unicast.poConnIf != null)) {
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
     * Patches the CTP key of every IS-IS circuit in every IS-IS instance.
     */
    private void processISISRouteSap(QAsnIsisInstanceList isisAsns, Map<String, QAsnUniResID> serialNum2SapKey) {
        for (Object isisOb : isisAsns) {
            QAsnIsisInstance isisAsn = (QAsnIsisInstance) isisOb;
            for (Object ob : isisAsn.isisCtpList) {
                QAsnIsisCtp isisCtp = (QAsnIsisCtp) ob;
                setSapUniResID(serialNum2SapKey, isisCtp.l3vpnCtpKey);
            }
        }
    }

    /**
     * Patches the CTP keys of every area of every OSPF instance through the list overload of
     * setSapUniResID.
     */
    private void processOSPFRouteSap(QAsnOspfInstanceList ospfAsns, Map<String, QAsnUniResID> serialNum2SapKey) {
        for (Object ospfOb : ospfAsns) {
            QAsnOspfInstance ospfAsn = (QAsnOspfInstance) ospfOb;
            for (Object arOb : ospfAsn.areaList) {
                QAsnArea ar = (QAsnArea) arOb;
                setSapUniResID(serialNum2SapKey, ar.ospfCtpList);
            }
        }
    }

    /**
     * Patches each PIM-SM interface key. Missing PIM info or a missing PIM-SM list makes this a
     * no-op.
     */
    private void processPoPimInfo(QAsnL3VPNPIMInfo poPimInfo, Map<String, QAsnUniResID> serialNum2SapKey) {
        if ((poPimInfo == null) || (poPimInfo.poPimSmList == null)) {
            return;
        }

        for (Object poPimsmOj : poPimInfo.poPimSmList) {
            QasnPimSm poPimsm = (QasnPimSm) poPimsmOj;
            QAsnUniResID inter = poPimsm.poInterface;
            setSapUniResID(serialNum2SapKey, inter);
        }
    }

    /**
     * Patches each DGMP entry's interface key; an empty or null list makes this a no-op.
     */
    private void processPoDgmpInfo(QAsnL3VPNDgmpInfoList dgmpInfos, Map<String, QAsnUniResID> serialNum2SapKey) {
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
     * Deploys the route policies referenced by the instance's ASN, both those on BGP IPv4 import
     * routes and the VPN FRR route policy. An instance without an ASN entry, such as one dropped
     * for a duplicate process id, is skipped.
     */
    private void processRoutePolicy(L3vpnInstance instance) throws VMFException {
        QAsnRoutingInstance qasn = l3vpnMo2QAsn.get(instance);
        if (null == qasn) {
            return;
        }

        if (qasn.bgpInstList != null) {
            for (Object bgpAsn : qasn.bgpInstList) {
                QAsnBgpInstance bgp = (QAsnBgpInstance) bgpAsn;
                processRoutePolicy(bgp);
            }
        }

        if ((qasn.poAfIpv4Unicast != null) && (qasn.poAfIpv4Unicast.poVpnFrrRoutePolicy != null)) {
            processRoutePolicy(qasn.poAfIpv4Unicast.poVpnFrrRoutePolicy);
        }

    }

    /**
     * A BGP instance without IPv4 unicast data has no import routes to process, and import routes
     * without a policy are skipped.
     */
    private void processRoutePolicy(QAsnBgpInstance bgp) throws VMFException {
        if (bgp.poAfIpv4Unicast == null) {
            return;
        }

        for (Object importRouteAsn : bgp.poAfIpv4Unicast.importRouteList) {
            QAsnImportRoute importRoute = (QAsnImportRoute) importRouteAsn;
            if (importRoute.poRoutePolicy == null) {
                continue;
            }
            processRoutePolicy(importRoute.poRoutePolicy);
        }
    }

    /**
     * Only policies whose operation bit is 0 or 1 are handled; a null or other value returns
     * without deploying. Each policy is decoded in its own fresh CREATE context, and the first
     * prefix filter it references is deployed before the policy itself. A VMFException propagates
     * up to postDecode, which records it on the instance.
     */
    private void processRoutePolicy(QAsnRoutePolicy policyAsn) throws VMFException {
        if (policyAsn.poOperBit == null) {
            return;
        }

        if ((policyAsn.poOperBit.intValue() != 0) && (policyAsn.poOperBit.intValue() != 1)) {
            return;
        }

        IAsnTranslator<QAsnRoutePolicy, RoutePolicy> translator =
            Activator.getAsnTranslator(QAsnRoutePolicy.class, RoutePolicy.class);
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTransactionContext(new Context());
        context.setOperType(EOperationType.CREATE);
        RoutePolicy routePolicy = (RoutePolicy) translator.decode(policyAsn, context);

        if (!CollectionUtils.isEmpty(routePolicy.getKeyRefMos(PrefixFilter.class))) {
            Utility.INSTANCE.deployMo(routePolicy.getKeyRefMos(PrefixFilter.class).get(0),
                PrefixFilter.class);
        }

        Utility.INSTANCE.deployMo(routePolicy, RoutePolicy.class);
    }

    /**
     * Stamps each static route with the instance's VRF name and patches its outgoing-interface key
     * from the serial-number map.
     */
    private void processStaticRouteSap(QAsnRoutingInstance vrfAsn, Map<String, QAsnUniResID> serialNum2SapKey) {
        QAsnStaticRouteList staticRouteAsns = vrfAsn.staticRouteList;
        for (Object ob : staticRouteAsns) {
            QAsnStaticRoute staticRouteAsn = (QAsnStaticRoute) ob;
            staticRouteAsn.vrfName = vrfAsn.vrfName;
            setSapUniResID(serialNum2SapKey, staticRouteAsn.poOutIf);
        }
    }

    /**
     * Decodes tunnel policies from the instance's general list and its IPv6 unicast list, and
     * attaches them as TunnelPolicy key refs of the instance; postDecode later collects and
     * deploys them. One translation context serves both lists.
     */
    private void processTunnelPolicy(L3vpnInstance l3vpn) throws VMFException {
        IAsnTranslator<QAsnTnlPolicy, TunnelPolicy> translator =
            Activator.getAsnTranslator(QAsnTnlPolicy.class, TunnelPolicy.class);
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTransactionContext(new Context());
        context.setOperType(EOperationType.CREATE);

        QAsnRoutingInstance qasn = l3vpnMo2QAsn.get(l3vpn);
        if (null == qasn) {
            return;
        }

        if (qasn.tnlPolicyList != null) {
            processTnlPolicyList(qasn.tnlPolicyList, translator, context, l3vpn);
        }

        if ((qasn.poAfIpv6Unicast != null) && (qasn.poAfIpv6Unicast.poTnlPolicyList != null)) {
            processTnlPolicyList(qasn.poAfIpv6Unicast.poTnlPolicyList, translator, context, l3vpn);
        }

    }

    private void processTnlPolicyList(QAsnTunnelSelectionList tnlPolicyList,
        IAsnTranslator<QAsnTnlPolicy, TunnelPolicy> translator, IAsnTranslationContext context, L3vpnInstance l3vpn)
        throws VMFException {
        // Selections without poTnlPolicyAttr are skipped. Every decoded policy shares the caller's
        // context.
        for (Object tunnelPolicyAsn : tnlPolicyList) {
            QAsnTunnelSelection tunnelSelection = (QAsnTunnelSelection) tunnelPolicyAsn;
            if (tunnelSelection.poTnlPolicyAttr == null) {
                continue;
            }
            TunnelPolicy policy = (TunnelPolicy) translator.decode(tunnelSelection.poTnlPolicyAttr, context);
            l3vpn.addKeyRefMo(policy);
        }
    }

    /**
     * Rebuilds l3vpnKey in place when it lacks FDN or MOC, from the device id, the VR id (0 when
     * absent) and the VRF name. For example, neID 5, a null poVrID and vrfName "A" give the key of
     * an instance with device 5, VR 0 and name A. A key that already has both strings is left
     * untouched.
     */
    private void setFdn(QAsnRoutingInstance instanceAsn) {
        QAsnUniResID fdnAsn = instanceAsn.l3vpnKey;
        if (isValidFdn(fdnAsn)) {
            return;
        }

        L3vpnInstance mo = new L3vpnInstance();
        mo.setDevID(fdnAsn.neID);
        mo.setVrID((instanceAsn.poVrID == null) ? 0 : instanceAsn.poVrID.intValue());
        mo.setVrfName(StringUtil.globalString(instanceAsn.vrfName));
        QAsnUniResID newFdnAsn = new L3vpnInstanceFdnParser().getUniResID(mo);
        fdnAsn.strFDN = newFdnAsn.strFDN;
        fdnAsn.strMOC = newFdnAsn.strMOC;
    }

    /**
     * Patches the CTP key of each OSPF CTP in the list.
     */
    private void setSapUniResID(Map<String, QAsnUniResID> serialNum2SapKey, QAsnOspfCtpList ospfCtpList) {
        for (Object ob : ospfCtpList) {
            QAsnOspfCtp ospfCtp = (QAsnOspfCtp) ob;
            setSapUniResID(serialNum2SapKey, ospfCtp.l3vpnCtpKey);
        }
    }

    /**
     * Looks up the key's serial number in the map and, on a match, copies FDN and MOC but keeps
     * the serial number. Example: a route key with serial "S1", where decodeSap mapped "S1" to FDN
     * F and MOC M, ends up with F and M. A null key or an unmatched serial leaves the key as it
     * was.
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
     * Builds key-only copies of the instances (device, VR id, VRF name) and polls the device to
     * fill in their IPv4 unicast vrfStatus. Each status is then copied onto the matching created
     * instance's IPv4 unicast address family and merged into the database as a modify. If the poll
     * fails, nothing is updated. A failed merge is only logged, and the statuses set in memory
     * remain.
     */
    private void patchL3vpnRunningStatus(Collection<L3vpnInstance> l3vpns) {
        // 获取设备侧的运行状态
        Collection<L3vpnInstance> l3vpnsFromDev = new ArrayList<>(l3vpns.size());
        for (L3vpnInstance l3vpn : l3vpns) {
            L3vpnInstance l3vpnFromDev = new L3vpnInstance();
            l3vpnFromDev.setDevID(l3vpn.getDevID());
            l3vpnFromDev.setVrID(l3vpn.getVrID());
            l3vpnFromDev.setVrfName(l3vpn.getVrfName());

            l3vpnsFromDev.add(l3vpnFromDev);
        }
        try {
            getVrfStatusFromDev(l3vpnsFromDev);
        } catch (VMFException e) {
            getLogger().error("GetVrfStatusFromDev failed.", e);
            return;
        }

        Context dbContext = new Context();
        IMOChangeRecord<VpnInstAF> vpnInstAfChangeRecord = dbContext.addDBChangeRecord(VpnInstAF.class);
        for (L3vpnInstance l3vpnFromDev : l3vpnsFromDev) {
            if (CollectionUtils.isEmpty(l3vpnFromDev.getVpnInstAFs())) {
                continue;
            }
            // Only IPv4 unicast families are read, matching the single family that
            // getVrfStatusFromDev queries.
            for (VpnInstAF vpnInstAF : l3vpnFromDev.getVpnInstAFs()) {
                if (!Objects.equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI, vpnInstAF.getAfType())) {
                    continue;
                }
                VpnInstAF relatedVpnInstAF = getRelatedVpnInstAF(l3vpnFromDev, l3vpns);
                if (null == relatedVpnInstAF) {
                    continue;
                }
                relatedVpnInstAF.setVrfStatus(vpnInstAF.getVrfStatus());
                vpnInstAfChangeRecord.addModify(relatedVpnInstAF,
                    new PropertyChangeItem("vrfStatus", relatedVpnInstAF.getVrfStatus(), null));
            }
        }
        // 更新数据库中的运行状态
        try {
            DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, dbContext)
                .merge(false, new Class[] {VpnInstAF.class});
        } catch (VMFException e) {
            getLogger().error("Update running status for VpnInstAF failed.", e);
        }
    }

    /**
     * Adds an IPv4 unicast address family child to each key-only instance and queues queries for
     * its vpnInstAFs and vrfStatus. One query context is reused per device. A single poll runs all
     * queued queries, and the results land on these copies.
     */
    private void getVrfStatusFromDev(Collection<L3vpnInstance> vrfs) throws VMFException {
        IMOService pollService = new DefaultMOService();
        for (L3vpnInstance vrf : vrfs) {
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(vrf.getDevID());
            if (queryContext == null) {
                queryContext = new QuerySchemaTranslatorContext(vrf.getDevID());
                pollService.addQueryJob(queryContext);
            }

            VpnInstAF vrfAF = new VpnInstAF();
            Utility.INSTANCE.setChildMoKeyByParentMo(vrfAF, vrf);
            vrfAF.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
            vrf.addVpnInstAFs(Arrays.asList(vrfAF));

            queryContext.addQueryAttributes(FeatureName.L3VPN, vrf, Arrays.asList("vpnInstAFs"));
            queryContext.addQueryAttributes(FeatureName.L3VPN, vrfAF, Arrays.asList("vrfStatus"));
        }

        pollService.poll();
    }

    /**
     * Finds the created instance whose FDN equals the device copy's FDN and returns its first IPv4
     * unicast address family. Returns null when no instance matches or the matching instance has
     * no such family.
     */
    private VpnInstAF getRelatedVpnInstAF(L3vpnInstance l3vpnFromDev, Collection<L3vpnInstance> l3vpns) {
        if (CollectionUtils.isEmpty(l3vpns)) {
            return null;
        }

        L3vpnInstanceFdnParser fdnParser = new L3vpnInstanceFdnParser();
        String l3vpnFdnFromDev = fdnParser.getFdn(l3vpnFromDev);
        for (L3vpnInstance l3vpn : l3vpns) {
            if (!Objects.equals(l3vpnFdnFromDev, fdnParser.getFdn(l3vpn))) {
                continue;
            }
            if (CollectionUtils.isEmpty(l3vpn.getVpnInstAFs())) {
                continue;
            }
            for (VpnInstAF vpnInstAF : l3vpn.getVpnInstAFs()) {
                if (Objects.equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI, vpnInstAF.getAfType())) {
                    return vpnInstAF;
                }
            }
        }
        return null;
    }

}
