/*
 * Turns a create-L3VPN request into L3vpnInstance objects, deploys them, and answers with a
 * per-instance result. decode (through decodeImp) handles each routing instance in the request. It
 * skips VRFs that already exist or fail the license step, resolves SAP interfaces, rewrites
 * routing-protocol interface keys by serial number, and attaches DHCP, ARP, ND, multicast and FRR
 * objects. postDecode then deploys the route and tunnel policies. The composite service registered
 * in the constructor checks and sends the configuration. encode reports each instance, folding in
 * the first failure found on the objects it references. The l3vpnMo2QAsn map, filled in decodeImp,
 * is how the later steps find each instance's request element.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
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
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.qos.service.IQosService;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.cpudefend.model.SecArpCarValue;
import com.huawei.vmf.adapter.fservice.devicemgr.service.ILicense3Service;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ExVpnTarget;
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
import com.huawei.vmf.adapter.fservice.nd.model.NdIfTable;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeer;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeerGroup;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrf;
import com.huawei.vmf.adapter.fservice.route.model.IsSite;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.adapter.fservice.route.model.PrefixFilter;
import com.huawei.vmf.adapter.fservice.route.model.RoutePolicy;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;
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
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class CreateL3vpnTask
		extends AbstractConfigQTask<QAsnCreateL3vpnReq, QAsnCreateL3vpnRsp> {
	
	/**
	 * Resource key for the localized message recorded when a VRF with the same name already exists
	 * on the same device.
	 */
	private final static String VRF_NAME_EXIST = "VRF.name.exist";
    /**
     * When a SAP's autopickSapID equals this value, decodeSap allocates a sub-interface on the
     * SAP's main port. It then rewrites the SAP's name, index, FDN and sub-interface number from
     * that allocation.
     */
    private static final int NESERVICE_AUTOPICKSAPID = 1;
    /**
     * Links each decoded instance to the request element it came from. decodeImp fills it only for
     * VRFs that get through every check. processRoutePolicy and processTunnelPolicy read it, and
     * treat a missing entry as nothing to do.
     */
    private final Map<L3vpnInstance, QAsnRoutingInstance> l3vpnMo2QAsn = new HashMap<L3vpnInstance, QAsnRoutingInstance>();

	public CreateL3vpnTask() {
		// The task runs as a predeploy operation; the L3vpnInstance handling is supplied by the
		// anonymous composite service below.
		super(EOperationType.PREDEPLOY);
		addMoCompositeService(L3vpnInstance.class,
				new DefaultCompositeService<L3vpnInstance>(L3vpnInstance.class) {
					// Overrides the base service's default-value switch so it is off for
					// L3vpnInstance objects.
					@Override
					protected boolean autoSetDeafultValue() {
						return false;
					}
					
					// Marks L3vpnInstance creation as conflicting with a full synchronization.
					@Override
                    protected boolean isConflictWithFullSync() {
						return true;
					}

					@Override
					public void predeploy(Context context) {
						List<L3vpnInstance> mos = new ArrayList<L3vpnInstance>(
								context.getChangeRecord(getMoClass())
										.getCreates());
						checkDevCapability(mos, context);
						checkParams(mos, context);
						checkPredeployMoConflict(mos, context);
						checkPredeployKeyRefMos(mos, context);
						List<NestingContext> nestingContexts = composePredeployNestingContext(
								mos, context);
						List<L3vpnInstance> operSuccessMos = sendConfig(
								nestingContexts, mos,
								EOperationType.PREDEPLOY, context);
						reportMoConfigChanges(operSuccessMos, context);
					}
					
					// Gathers the IS-IS and OSPF sites that the VPNs reference and that are
					// themselves being created in this transaction, then runs the key-reference
					// conflict check on them. It returns early when there are no VPNs or nothing
					// to check.
					private void checkPredeployKeyRefMos(List<L3vpnInstance> vpnInts, Context context) {
						if (CollectionUtils.isEmpty(vpnInts)) {
						    getLogger().error("vpnInts is empty.");
                            return;
                        }
						Map<Class<?>, Collection<VmfMO>> toCheckedKeyRefMos = new HashMap<Class<?>, Collection<VmfMO>>();
						setToCheckedKeyRefMoIsIs(vpnInts, context, toCheckedKeyRefMos);
						setToCheckedKeyRefMoOspfs(vpnInts, context,toCheckedKeyRefMos);
						if (CollectionUtils.isEmpty(toCheckedKeyRefMos)) {
						    getLogger().error("toCheckedKeyRefMos is empty.");
                            return;
                        }
						// The set starts empty here, so no object is treated as already checked
						// before the conflict check begins.
						Set<Object> checkedMos = new HashSet<Object>();
						checkKeyRefMoConflict4PreDeploy(toCheckedKeyRefMos, context, checkedMos, EOperationType.PREDEPLOY);
					}
					
					@Override
					protected void reportMoConfigChanges(
							List<L3vpnInstance> mos, Context context) {
					    // The base report covers the instances themselves; static FRR entries are
					    // published separately below.
					    super.reportMoConfigChanges(mos, context);
					    reportStaticFrrConfigChanges(mos,context);
					}
					
					// Publishes, in a separate context carrying the same task flag, the StaticFrr
					// entries of each changed instance that were created in this transaction. A
					// nonzero error code on any instance returns before the publish, so then
					// nothing is reported from this method.
					private void reportStaticFrrConfigChanges(List<L3vpnInstance> mos, Context context) {
					    if (CollectionUtils.isEmpty(mos)) {
					        getLogger().error("mos is empty.");
                            return;
                        }
					    Context reportContext = new Context();
					    reportContext.setTaskFlag(context.getTaskFlag());
					    for (L3vpnInstance mo : mos) {
					        IMOChangeRecord<L3vpnInstance> l3vpnChange = (IMOChangeRecord<L3vpnInstance>) context.getAllChanges().get(L3vpnInstance.class);
					        IMOChangeRecord<StaticFrr> staticFrrChange = (IMOChangeRecord<StaticFrr>) context.getAllChanges().get(StaticFrr.class);
					        // Instances that did not change in this transaction contribute no FRR
					        // entries.
					        if (!l3vpnChange.isChanged(mo)) {
					            continue;
                            }
					        if (0 != context.getMoErrorCode(mo)) {
					            return;
                            }
					        // If the transaction has no StaticFrr change record, there is nothing
					        // to compare against, so the instance is skipped.
					        if (null == staticFrrChange) {
                                getLogger().info("moClass not changeRecord is null. moClass={}",mo.getClass());
                                continue;
                            }
					        if (CollectionUtils.isEmpty(mo.getStaticFrrs())) {
					            continue;
                            }
					        for (StaticFrr frr : mo.getStaticFrrs()) {
					            IMOChangeRecord<StaticFrr> successMoChangeRecord = reportContext
				                        .addChangeRecord(StaticFrr.class);
					            // FRR entries that already existed are left out; only the ones
					            // this transaction creates are reported.
					            if (staticFrrChange.isCreated(frr)) {
					                successMoChangeRecord.addCreate(frr);
                                }
                            }
                        }
					    MOChangePublisher.getInstance().notifyChanges(reportContext);
                    }
					
					// Fills toCheckedKeyRefMos under IsSite with the IS-IS sites referenced by the
					// VPNs that are also in this transaction's creates. Collecting into a HashSet
					// means a site shared by two VPNs is checked once. No entry is added when none
					// match, so the caller's emptiness check still works.
					private void setToCheckedKeyRefMoIsIs(List<L3vpnInstance> vpnInts,
							Context context, Map<Class<?>, Collection<VmfMO>> toCheckedKeyRefMos) {
					    IMOChangeRecord<IsSite> isisRecord = (IMOChangeRecord<IsSite>) context.getChangeRecord(IsSite.class);
						if (null == isisRecord || CollectionUtils.isEmpty(isisRecord.getCreates())) {
						    getLogger().error("isisRecord is null.");
		                    return;
		                }
						Collection<VmfMO> createIsis = new HashSet<VmfMO>();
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
					
                    
                    // Does the same as the IS-IS version for OspfSite. It returns early when the
                    // transaction has no OSPF creates, and adds the OspfSite entry only when at
                    // least one referenced site is being created.
                    private void setToCheckedKeyRefMoOspfs(List<L3vpnInstance> vpnInts,
                            Context context, Map<Class<?>, Collection<VmfMO>> toCheckedKeyRefMos) {
                        IMOChangeRecord<OspfSite> ospfRecode = (IMOChangeRecord<OspfSite>) context.getChangeRecord(OspfSite.class);
                        if (null == ospfRecode || CollectionUtils.isEmpty(ospfRecode.getCreates())) {
                            getLogger().error("ospfRecode is null.");
                            return;
                        }
                        Collection<VmfMO> createOspfs = new HashSet<VmfMO>();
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

	/**
	 * Before translating, decodeImp swaps the transaction context for a CheckedMOContext. The
	 * errors it records per VRF stay in that context; only a thrown VMFException ends the whole
	 * decode.
	 */
	@Override
	protected void decode(QAsnCreateL3vpnReq req, Task task,
			IAsnTranslationContext context) throws VMFException {
		// A decode error is logged and fails the whole command.
		try {
			decodeImp(req, context);
		} catch (VMFException e) {
			getLogger().error("decode failed", e);
			throw e;
		}
	}

	@Override
	protected void encode(QAsnCreateL3vpnRsp rsp,
			IAsnTranslationContext context) {

		// The overall result starts at zero. Any instance whose folded error has a nonzero code
		// turns it into NESERVICE_RESULT_FAIL, but every instance is still encoded.
		QAsnRoutingInstanceTranslator translator = new QAsnRoutingInstanceTranslator();
		rsp.result.result = 0;
		Context cxt = context.getTransactionContext();
		// Reads the created instances from the database change record when one exists, and
		// otherwise from the plain change record.
		Collection<L3vpnInstance> l3vpns = null != cxt
		        .getDBChangeRecord(L3vpnInstance.class)?cxt
		        .getDBChangeRecord(L3vpnInstance.class).getCreates():cxt
		                .getChangeRecord(L3vpnInstance.class).getCreates();
		// err starts as the instance's own result. A failing referenced interface, SR route, BGP
		// peer or BGP peer group replaces it in two cases: when err is still a success, or when
		// err is MO_CONFIG_CANCEL. For example, an instance cancelled because of its interface
		// gets that interface's error. Each break leaves only the current inner loop, so later
		// reference kinds are still checked.
		for (L3vpnInstance instance : l3vpns) {
			ErrorInfo err = AsnTranslatorUtil.getMoWithRefOperResult(instance,
					cxt.getOperResult());
			List<Interface> ifList = instance.getKeyRefMos(Interface.class);
			if (!CollectionUtils.isEmpty(ifList)) {
				for (Interface ifm : ifList) {
					ErrorInfo ifError = AsnTranslatorUtil
							.getMoWithRefOperResult(ifm, cxt.getOperResult());
					if (isSuccess(err) && !isSuccess(ifError)) {
						err = ifError;
						break;
					} else if (null != err && VmfErrorCode.MO_CONFIG_CANCEL == err.getErrorCode()) {
						if (!isSuccess(ifError)) {
							err = ifError;
							break;
						}
					}
				}
			}
			List<SrRoute> srRouteList = instance
					.getKeyRefMos(SrRoute.class);
			if (!CollectionUtils.isEmpty(srRouteList)) {
				for (SrRoute srRoute : srRouteList) {
					ErrorInfo srRouteError = AsnTranslatorUtil
							.getMoWithRefOperResult(srRoute,
									cxt.getOperResult());
					if (isSuccess(err) && !isSuccess(srRouteError)) {
						err = srRouteError;
						break;
					} else if (null != err && VmfErrorCode.MO_CONFIG_CANCEL == err.getErrorCode()) {
						if (!isSuccess(srRouteError)) {
							err = srRouteError;
							break;
						}
					}
				}
			}
			List<BgpVrf> bgpVrfList = instance.getKeyRefMos(BgpVrf.class);
			if (!CollectionUtils.isEmpty(bgpVrfList)) {
				for (BgpVrf bgpVrf : bgpVrfList) {
					if (!CollectionUtils.isEmpty(bgpVrf.getBgpPeers())) {
						for (BgpPeer bgpPeer : bgpVrf.getBgpPeers()) {
							ErrorInfo peerError = AsnTranslatorUtil
									.getMoWithRefOperResult(bgpPeer,
											cxt.getOperResult());
							if (isSuccess(err) && !isSuccess(peerError)) {
								err = peerError;
								break;
							} else if (null != err && VmfErrorCode.MO_CONFIG_CANCEL == err.getErrorCode()) {
								if (!isSuccess(peerError)) {
									err = peerError;
									break;
								}
							}
						}
					}
					// Peer groups are checked after the peers of the same BGP VRF, so an error
					// taken from a peer is kept unless it is a cancel.
					if (!CollectionUtils.isEmpty(bgpVrf.getBgpPeerGroups())) {
						for (BgpPeerGroup bgpGroup : bgpVrf.getBgpPeerGroups()) {
							ErrorInfo groupError = AsnTranslatorUtil
									.getMoWithRefOperResult(bgpGroup,
											cxt.getOperResult());
							if (isSuccess(err) && !isSuccess(groupError)) {
								err = groupError;
								break;
							} else if (null != err && VmfErrorCode.MO_CONFIG_CANCEL == err.getErrorCode()) {
								if (!isSuccess(groupError)) {
									err = groupError;
									break;
								}
							}
						}
					}

				}
			}

			
			// A null err or a zero code leaves the overall result as it is.
			if (null != err && 0 != err.getErrorCode()) {
			    rsp.result.result = ErrorCode.NESERVICE_RESULT_FAIL;
			}

			// If encoding an instance fails, the failure is logged and that instance is left out
			// of l3vpnList, while the loop goes on with the others.
			QAsnRoutingInstance asn = new QAsnRoutingInstance();
			try {
			    
				translator.encode(instance, asn, context);
				
				// A recorded result overwrites the operation result the translator produced: the
				// success flag is set to false, and the result's code and message bytes are copied
				// in.
				if(null != err){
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
		// Always returns 1 for best effort, whatever the request contains.
		return 1;
	}

	@Override
	protected byte[] getAsnTaskFlag(QAsnCreateL3vpnReq req) {
		// The task flag comes unchanged from the request's poTaskFlg field.
		return req.poTaskFlg;
	}

	@Override
	protected void postDecode(QAsnCreateL3vpnReq req, Task task,
			IAsnTranslationContext context) {
		// Runs after decode on the instances recorded as creates. Each one gets its BGP VRFs reset
		// to deploy status 0, a VRF UPE peer conflict check, and then its route and tunnel policy
		// processing.
		IMOChangeRecord<L3vpnInstance> rcd = context.getTransactionContext()
				.getChangeRecord(L3vpnInstance.class);
		Collection<L3vpnInstance> l3vpns = rcd.getCreates();
		if (l3vpns == null) {
			getLogger().error("l3vpns is null.");
			return;
		}
		for (L3vpnInstance l3vpn : l3vpns) {
			Collection<BgpVrf> bgpVrfs = l3vpn.getKeyRefMos(BgpVrf.class);
			for (BgpVrf bgpVrf : bgpVrfs) {
				bgpVrf.setDeployStatus(0);
			}
			
			new VrfUpePeerConflictChecker().checkCreateOnPredeploy(l3vpn.getKeyRefMos(VrfUpePeer.class), context.getTransactionContext());
			try {
				processRoutePolicy(l3vpn);
			} catch (VMFException e) {
				getLogger().error("process RoutePolicy error", e);
				context.getTransactionContext().addMoOperResults(l3vpns,
						e.getErrorCode());
			}
			try {
				processTunnelPolicy(l3vpn);
			} catch (VMFException e) {
				getLogger().error("process tunnelPolicy error", e);
				context.getTransactionContext().addMoOperResult(l3vpn,
						new ErrorInfo(e.getErrorCode(), e.getErrorMessage()));
			}

		}

		// Maps each tunnel policy to an instance that references it. With HashMap put, a policy
		// referenced by two instances keeps the last one visited. The policies get there from
		// processTunnelPolicy.
		Map<TunnelPolicy, L3vpnInstance> tp2L3 = new HashMap<TunnelPolicy, L3vpnInstance>();
		for (L3vpnInstance l3vpn : l3vpns) {
			Collection<TunnelPolicy> tunnelPolicys = l3vpn
					.getKeyRefMos(TunnelPolicy.class);
			if (!CollectionUtils.isEmpty(tunnelPolicys)) {
				for (TunnelPolicy tp : tunnelPolicys) {
					tp2L3.put(tp, l3vpn);
				}
			}
		}
		if (!tp2L3.isEmpty()) {
			// The tunnel policies are deployed together here; decodeImp cleared them from the
			// transaction's TunnelPolicy change record.
			Utility.INSTANCE.deployMo(tp2L3, TunnelPolicy.class, context);
		}
	}

	private void decodeImp(QAsnCreateL3vpnReq req, IAsnTranslationContext context)
			throws VMFException {
		QAsnRoutingInstanceTranslator translator = new QAsnRoutingInstanceTranslator();
		// The checked context keeps the original task flag. From here on, context and cxt both use
		// it, so the errors recorded per VRF below go into it.
		CheckedMOContext checkedMOContext = new CheckedMOContext();
		checkedMOContext.setTaskFlag(context.getTransactionContext().getTaskFlag());
		context.setTransactionContext(checkedMOContext);
		Context cxt = context.getTransactionContext();

		// Either service may be absent. A missing license service skips the license step, and a
		// missing QoS service skips the per-interface QoS decode.
		ILicense3Service license3Service = Activator.getService(ILicense3Service.class);
		Object qosSrv = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQosService.class);
		context.addProperty("flowType", EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM);
		
		// Shared by every VRF in the request. A SAP's serial number resolved in decodeSap can
		// therefore fix interface keys in that VRF's routing data or in a later VRF's.
		Map<String, QAsnUniResID> serialNum2SapKey = new HashMap<String, QAsnUniResID>();
        List<Integer> licenseFailedNeIds = new ArrayList<Integer>();
		for (Object ins : req.vrfList) {
			QAsnRoutingInstance vrfAsn = (QAsnRoutingInstance) ins;
			L3vpnInstance vrf = (L3vpnInstance) translator.decode(vrfAsn,
					context);
			
			// The existence check queries by VRF name and device id. A match records the
			// already-exists error and moves to the next VRF, before anything else is decoded for
			// it.
			L3vpnInstance queryVrf = new L3vpnInstance();
			queryVrf.setVrfName(vrf.getVrfName());
			queryVrf.setDevID(vrf.getDevID());
			Collection<L3vpnInstance> vrfs = DaoFactory.getInstance().getDefaultDao(null).queryByKey(L3vpnInstance.class, Arrays.asList(queryVrf), false);
			if (!CollectionUtils.isEmpty(vrfs)) {
				String errMessage = VMFResourceManger.getResString(VRF_NAME_EXIST);
				context.getTransactionContext().addMoOperResult(vrf,
						new ErrorInfo(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_DEVICE_ARLEAY_EXIST,errMessage));
				continue;
			}

			//check License
			if(license3Service != null) {
			    boolean isEvpn = false;
				boolean isStatic5G = VpnInstAF.VRF_L3VPN_TYPE.STATIC_5G.equals(vrfAsn.poL3vpnType);
			    if(null != vrf.getVpnInstAFs()) {
                    for(VpnInstAF vpnInstAF : vrf.getVpnInstAFs()) {
                        Collection<ExVpnTarget> exVpnTargets = vpnInstAF.getExVpnTargets();
                        if(null != exVpnTargets) {
                            for(ExVpnTarget exVpnTarget : exVpnTargets) {
                                int extAddrFamily = exVpnTarget.getExtAddrFamily();
                                if(extAddrFamily == ExVpnTarget.EXT_ADDR_FAMILY_ENUM.EVPN.intValue()) {
                                    isEvpn = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if(isEvpn || isStatic5G) {
					Integer neId = vrf.getDevID();
                    if(!license3Service.checkServiceAutomationLicense(neId)) {
                        licenseFailedNeIds.add(neId);
                        getLogger().error(
                                new StringBuilder("checkServiceAutomationLicense license failed neid is ").append(neId)
                                        .append(",errorcode is ").append(1092091525).toString());
                        context.getTransactionContext().addMoOperResult(
                                vrf,
                                new ErrorInfo(1092091525, "NE has not Service Automation License , neid is "+neId));
                        continue;
                    }else {
                        boolean applyResult = license3Service.applyServiceAutomationLicense(neId);
                        if(!applyResult) {
                            licenseFailedNeIds.add(neId);
                            getLogger().error(
                                    new StringBuilder("applyServiceAutomationLicense failed neid is ").append(neId)
                                            .append(",errorcode is ").append(1092091334).toString());
                            context.getTransactionContext().addMoOperResult(
                                    vrf,
                                    new ErrorInfo(1092091334, "NE apply Service Automation License failed neid is "+neId));
                            continue;
                        }
                    }			        
				}
			}
			
			

			// The instance keeps the serial number from the request key, and starts at deploy
			// status 0 like the other objects built here.
			vrf.setSerialNum( StringUtil.globalString(vrfAsn.l3vpnKey.poSerialNum));
			vrf.setDeployStatus(0);

			Utility.INSTANCE.processDhcpRelayVpn(vrfAsn.poDhcpRelayInfo, vrf, context);
			Utility.INSTANCE.processDhcpV6RelayVpn(vrfAsn.poDhcpV6RelayInfo, vrf, context);

			Collection<Interface> ifMos = Collections.emptyList();
			// decodeSap fills serialNum2SapKey. It must run before the process calls below, which
			// look up that map to correct interface keys.
			ifMos = decodeSap(vrfAsn, serialNum2SapKey,context,vrf);

			// Fills in the key's FDN and MOC if the request left them empty.
			setFdn(vrfAsn);

			// These steps only rewrite FDN and MOC fields inside the request element. The spec
			// translator below then decodes the routing data with the corrected keys.
			processBgpRouteSap(vrfAsn.bgpInstList,serialNum2SapKey);
			processISISRouteSap(vrfAsn.isisInstList,serialNum2SapKey);
			processOSPFRouteSap(vrfAsn.ospfInstList,serialNum2SapKey);
			processStaticRouteSap(vrfAsn, serialNum2SapKey);
			processPoPimInfo(vrfAsn.poPimInfo, serialNum2SapKey);
			processPoDgmpInfo(vrfAsn.poDgmpInfoList, serialNum2SapKey);
			Utility.processVPNFrrSap(vrfAsn, serialNum2SapKey);

			QAsnRoutingInstanceSpecTranslator qAsnRoutingInstanceSpecTranslator = new QAsnRoutingInstanceSpecTranslator();
			qAsnRoutingInstanceSpecTranslator.decodeBgpInstList(vrfAsn, vrf,context);
			qAsnRoutingInstanceSpecTranslator.decodeStaticRouteList(vrfAsn, vrf,context);
			qAsnRoutingInstanceSpecTranslator.decodeOspfInstList(vrfAsn,  vrf,context);
			qAsnRoutingInstanceSpecTranslator.decodeIsisInstList(vrfAsn, vrf,context);
			// When a process id repeats, the rest of this VRF is skipped: FRR, interface bindings,
			// the l3vpnMo2QAsn entry, multicast and static ARP. Without the map entry, postDecode
			// does no policy work for it.
			if (Utility.isHaveSameProcessId(vrf, context)) {
				continue;
			}
			qAsnRoutingInstanceSpecTranslator.decodePoFrr(vrfAsn, vrf, context);

			// Moves the DHCP, ARP, ND and DHCP-snooping objects from each interface onto the
			// instance, then removes them from the interface. This way each object is referenced
			// once, from the instance.
			for (Interface ifMo : ifMos) {
				Collection<NdIfTable> ndList = ifMo
						.getKeyRefMos(NdIfTable.class);
				// Only logs an interface that has no ND table after decodeSap; decoding continues.
				if (ndList.isEmpty()) {
					getLogger().info(
							"createL3vpn, after decodeSap, ndList is empty.");
				}
				vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpRelayIfCfg.class));
				vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpOpt82Intf.class));
				vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpIntfOpt82Formate.class));
				vrf.addKeyRefMos(ifMo.getKeyRefMos(ArpInterface.class));
				vrf.addKeyRefMos(ifMo.getKeyRefMos(SecArpCarValue.class));
				vrf.addKeyRefMos(ifMo.getKeyRefMos(NdIfTable.class));
				vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpSnpInterface.class));
				vrf.addKeyRefMos(ifMo.getKeyRefMos(DhcpSnpIfStaticBindTbl.class));
				
				ifMo.removeKeyRefMos(DhcpRelayIfCfg.class);
				ifMo.removeKeyRefMos(DhcpOpt82Intf.class);
				ifMo.removeKeyRefMos(DhcpIntfOpt82Formate.class);
				ifMo.removeKeyRefMos(ArpInterface.class);
				ifMo.removeKeyRefMos(SecArpCarValue.class);
				ifMo.removeKeyRefMos(NdIfTable.class);
				ifMo.removeKeyRefMos(DhcpSnpInterface.class);
				ifMo.removeKeyRefMos(DhcpSnpIfStaticBindTbl.class);
			}
			vrf.addKeyRefMos(ifMos);
			
			// Bindings already on the instance are dropped, so there is exactly one L3vpnIf per
			// decoded interface.
			if (null != vrf.getL3vpnIfs()){
				vrf.getL3vpnIfs().clear();
			}
			for (Interface ifMo : ifMos) {
				L3vpnIf bindIf = new L3vpnIf();
				Utility.INSTANCE.setMoDevID(vrf, bindIf);
				bindIf.setVrfName(vrf.getVrfName());
				bindIf.setIfName(ifMo.getIfName());
				bindIf.setDeployStatus(0);
				vrf.addL3vpnIfs(Arrays.asList(bindIf));
				
				// The SAP passed to the QoS service is the one decodeSap stored as a property
				// under the interface name.
				if (null != qosSrv) {
					((IQosService)qosSrv).decodeNewL3vpnUniQos(vrf,ifMo,(QAsnSAP)context.getProperty(bindIf.getIfName()), context);
				}
				// An interface without IPv4 addresses keeps its binding but gets no address.
				// Otherwise, only the first address from the iterator is copied.
				if (CollectionUtils.isEmpty(ifMo.getIpv4Addresss())) {
					continue;
				}
				Ipv4Address ip = ifMo.getIpv4Addresss().iterator().next();
				bindIf.setIpv4Addr(ip.getIpAddr());
				bindIf.setSubnetMask(ip.getSubnetMask());
			}
			
			Utility.INSTANCE.reviseSrRouteDestVrf(vrf, context);
			// Entries are added only here, after every skip point, so the map holds just the VRFs
			// that were fully decoded.
			l3vpnMo2QAsn.put(vrf, vrfAsn);
			
			new QAsnPimInfoTranslator().decodePoPimInfo(vrfAsn, vrf, context);
			new QAsnDgmpInfoTranslator().decodePoDgmpInfo(vrfAsn, vrf, context);
			new QAsnDgmpInfoTranslator().decodeDgmpSiteCfg(vrfAsn, vrf, context);
			Utility.INSTANCE.processStaticArp(vrfAsn.arpItemList, vrf, context);

		}
		
		
        // Empties the TunnelPolicy change record of the checked context after all VRFs are
        // decoded. Tunnel policies then reach the device only through postDecode's deployMo call.
        cxt.getChangeRecord(TunnelPolicy.class).clear();
	}

	private void decodeMcastInfo(L3vpnInstance l3vpn, IAsnTranslationContext cxt)
			throws VMFException {
		// Takes the request element from l3vpnMo2QAsn. A neID of -1, or no multicast info, means
		// no MVPN objects are built.
		QAsnRoutingInstance asn = l3vpnMo2QAsn.get(l3vpn);
		if (null != asn.poMulticastInfo
				&& -1 != asn.poMulticastInfo.neID) {
			QAsnL3VPNMulticastInfo mcast = asn.poMulticastInfo;
			MvpnFeature mvpnFeature = Utility.INSTANCE.instanceMo(
					MvpnFeature.class, l3vpn);
			mvpnFeature.setVrfName(l3vpn.getVrfName());

			mvpnFeature.setMvpnTunnelInterface(Utility.INSTANCE.instanceMo(
					MvpnTunnelInterface.class, l3vpn));
			mvpnFeature.getMvpnTunnelInterface().setMtlNum(
					(long) mcast.iMTunnelNum.intValue());
			// A second MvpnTunnelInterface replaces the one set just above, and tunnelIf gets its
			// VRF name and MTunnel number set again.
			mvpnFeature.setMvpnTunnelInterface(Utility.INSTANCE.instanceMo(
					MvpnTunnelInterface.class, l3vpn));
			MvpnTunnelInterface tunnelIf = mvpnFeature.getMvpnTunnelInterface();
			tunnelIf.setVrfName(l3vpn.getVrfName());
			tunnelIf.setMtlNum((long) mcast.iMTunnelNum.intValue());

			if (null != mcast.poGroupAddress) {
				mvpnFeature.setMvpnIpmsi(Utility.INSTANCE.instanceMo(
						MvpnIpmsi.class, l3vpn));
				mvpnFeature.getMvpnIpmsi().setVrfName(l3vpn.getVrfName());
			}

			// An MTU in the request creates an interface named MTunnel followed by the tunnel
			// number. It is recorded as a create and referenced from the MVPN feature.
			if (null != mcast.poMtu) {
				Interface mtunnelInterfaceMo = Utility.INSTANCE.instanceMo(
						Interface.class, l3vpn);
				mtunnelInterfaceMo.setIfMtu(mcast.poMtu);
				mtunnelInterfaceMo.setIfName("MTunnel" + mcast.iMTunnelNum);
				cxt.getTransactionContext().addChangeRecord(Interface.class)
						.addCreate(mtunnelInterfaceMo);
				mvpnFeature.addKeyRefMo(mtunnelInterfaceMo);

			}

			if (null != mcast.postrIPAddress) {
				String ip = StringUtil.globalString(mcast.postrIPAddress);
				if (!StringUtil.isEmpty(ip)) {
					tunnelIf.setMtunnelIfIpAddress(ip);
					// If no mask is given, the all-zero dotted mask is used, and it is stored as a
					// mask length through dotMask2Int.
					String mask = "0.0.0.0";
					if (null != mcast.postrIPAddMask) {
						mask = StringUtil.globalString(mcast.postrIPAddMask);
					}
					tunnelIf.setMtunnelIfIpMaskLength((long) IpAddressUtil
							.dotMask2Int(mask));
				}
			}

			mvpnFeature
					.setAddressFamily(MvpnFeature.ADDRESS_FAMILY_ENUM.IPV4UNICAST);
			cxt.getTransactionContext().addChangeRecord(MvpnFeature.class)
					.addCreate(mvpnFeature);
			// Multicast routing is enabled only when pobRoutingEnable is exactly 1. The enable
			// object is referenced by both the instance and the MVPN feature, and is also recorded
			// as a create.
			if(asn.poMulticastInfo.pobRoutingEnable != null && Integer.valueOf(1).equals(asn.poMulticastInfo.pobRoutingEnable)){
			    McastAfsEnable enable = new McastAfsEnable();
			    Utility.INSTANCE.setMoDevID(l3vpn, enable);
			    enable.setVrfName(l3vpn.getVrfName());
			    l3vpn.addKeyRefMo(enable);
			    cxt.getTransactionContext().addChangeRecord(McastAfsEnable.class).addCreate(enable);
			    mvpnFeature.addKeyRefMo(enable);
			}
			l3vpn.addKeyRefMo(mvpnFeature);
		}
	}

	private Collection<Interface> decodeSap(QAsnRoutingInstance instanceAsn , Map<String, QAsnUniResID> serialNum2SapKey,IAsnTranslationContext context, L3vpnInstance vrf)
			throws VMFException {

		// For each SAP in the request, this resolves the main port and, when auto-pick is set,
		// allocates a sub-interface. It decodes the interface and records its serial number. It
		// fills an empty key and runs the SAP translators. SAPs that Utility.decodeSap returns
		// null for are skipped entirely.
		InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();
		Collection<Interface> ret = new ArrayList<Interface>(
				instanceAsn.sapList.size());
		for (Object sap : instanceAsn.sapList) {
			QAsnSAP sapAsn = (QAsnSAP) sap;
			Interface mainMo = ifFdnParser.getIndexMo(StringUtil
					.globalString(sapAsn.mainPortFdn));
			
			if (sapAsn.autopickSapID == NESERVICE_AUTOPICKSAPID) {
				// Only the first interface returned by the allocation is used. Its name, index,
				// FDN and number are written back into both the main-port object and the request
				// SAP.
				Interface subSapMo = Utility.INSTANCE.getIfService()
						.allocSubIf(Arrays.asList(mainMo), context).iterator()
						.next();
				mainMo.setIfName(subSapMo.getIfName());
				mainMo.setIfIndex(subSapMo.getIfIndex());
				sapAsn.ctpKey.strFDN = StringUtil
						.globalByte(ifFdnParser.getFdn(subSapMo));
				sapAsn.subIFNo = Integer.valueOf(subSapMo.getIfNumber());
			}
			
			Interface mo = Utility.INSTANCE.decodeSap(sapAsn,context);
			if (null == mo) {
				continue;
			}
			// The map holds the resource id built from the decoded interface, so later references
			// with the same serial number get this interface's FDN and MOC.
			if (sapAsn.ctpKey.poSerialNum != null) {
				String serialNum = StringUtil
						.globalString(sapAsn.ctpKey.poSerialNum);
				serialNum2SapKey.put(serialNum, ifFdnParser.getUniResID(mo));
			}

			if (!isValidFdn(sapAsn.ctpKey)) {
				sapAsn.ctpKey = new InterfaceFdnParser().getUniResID(mo);
			}
			
			new QAsnSapTranslator().decodeServiceInterface( context, vrf, mo, sapAsn);
			new QAsnSapTranslator().decodePoRateLimit(context, vrf, mo, sapAsn);
			new QAsnSapTranslator().decodeDrDegradeDelay(context, vrf, mo, sapAsn);
			new QAsnSapTranslator().decodeDrTrackPw(context, vrf, mo, sapAsn);
			new QAsnSapTranslator().decodeDrIfCost(context, vrf, mo, sapAsn);
			// Stored under the interface name so the QoS decode in decodeImp can find this SAP
			// again.
			context.addProperty(mo.getIfName(), sapAsn);
			ret.add(mo);
		}
		// patchUnNumIf runs once over the full list after every SAP has been decoded.
		Utility.INSTANCE.patchUnNumIf(ret);
		return ret;
	}

	/**
	 * Valid only when both the FDN and the MOC decode to non-empty strings.
	 */
	private boolean isValidFdn(QAsnUniResID fdn) {
		if (StringUtil.isEmpty(StringUtil.globalString(fdn.strFDN))
				|| StringUtil.isEmpty(StringUtil.globalString(fdn.strMOC))) {
			return false;
		}
		return true;
	}

	/**
	 * Rewrites the connection-interface keys of BGP peers, for both IPv4 and IPv6 unicast, and of
	 * BGP peer groups for IPv4 only. Peer groups without IPv4 unicast data are skipped, and a null
	 * key is ignored by setSapUniResID.
	 */
	private void processBgpRouteSap(QAsnBgpInstanceList bgpAsns,Map<String, QAsnUniResID> serialNum2SapKey) {
		for (Object bgpOb : bgpAsns) {
			QAsnBgpInstance bgpAsn = (QAsnBgpInstance) bgpOb;
			for (Object peerOb : bgpAsn.bgpPeerList) {
				QAsnBgpPeer peer = (QAsnBgpPeer) peerOb;
				if (peer.poPeerIpv4Unicast != null && peer.poPeerIpv4Unicast.peerPgIpv4Unicast.poConnIf != null)
					setSapUniResID(serialNum2SapKey, peer.poPeerIpv4Unicast.peerPgIpv4Unicast.poConnIf);
				if(peer.poPeerIpv6Unicast != null && peer.poPeerIpv6Unicast.peerPgIpv6Unicast.poConnIf != null)
					setSapUniResID(serialNum2SapKey, peer.poPeerIpv6Unicast.peerPgIpv6Unicast.poConnIf);
			}
			
			for (Object pgOb : bgpAsn.bgpPgList) {
			    QAsnBgpPg pg = (QAsnBgpPg) pgOb;
			    if(pg.poPgIpv4Unicast == null)
			        continue;
			    
			    setSapUniResID(serialNum2SapKey, pg.poPgIpv4Unicast.peerPgIpv4Unicast.poConnIf);
            }
			
		}
	}

	/**
	 * Rewrites the key of each IS-IS interface from the SAP map.
	 */
	private void processISISRouteSap(QAsnIsisInstanceList isisAsns,Map<String, QAsnUniResID> serialNum2SapKey) {
		for (Object isisOb : isisAsns) {
			QAsnIsisInstance isisAsn = (QAsnIsisInstance) isisOb;
			for (Object ob : isisAsn.isisCtpList) {
				QAsnIsisCtp isisCtp = (QAsnIsisCtp) ob;
				setSapUniResID(serialNum2SapKey, isisCtp.l3vpnCtpKey);
			}
		}
	}

	/**
	 * Rewrites the interface keys of every OSPF area in every OSPF instance.
	 */
	private void processOSPFRouteSap(QAsnOspfInstanceList ospfAsns,Map<String, QAsnUniResID> serialNum2SapKey) {
		for (Object ospfOb : ospfAsns) {
			QAsnOspfInstance ospfAsn = (QAsnOspfInstance) ospfOb;
			for (Object arOb : ospfAsn.areaList) {
				QAsnArea ar = (QAsnArea) arOb;
				setSapUniResID(serialNum2SapKey, ar.ospfCtpList);
			}
		}
	}
	
	private void processPoPimInfo(QAsnL3VPNPIMInfo poPimInfo, Map<String, QAsnUniResID> serialNum2SapKey) {
		// Does nothing when there is no PIM info or no PIM-SM list; otherwise each PIM-SM
		// interface key is rewritten from the SAP map.
		if (null == poPimInfo || null == poPimInfo.poPimSmList) {
			return;
		}
		for (Object poPimsmOj : poPimInfo.poPimSmList) {
			QasnPimSm poPimsm = (QasnPimSm)poPimsmOj;
			QAsnUniResID inter = poPimsm.poInterface;
			setSapUniResID(serialNum2SapKey, inter);
		}
	}
	
	private void processPoDgmpInfo(QAsnL3VPNDgmpInfoList dgmpInfos, Map<String, QAsnUniResID> serialNum2SapKey) {
		// Rewrites each DGMP entry's interface key; an empty or missing list does nothing.
		if (CollectionUtils.isEmpty(dgmpInfos)) {
		    return;
        }
		for (Object dgmpInfoOj : dgmpInfos) {
			QAsnL3VPNDgmpInfo dgmpInfo = (QAsnL3VPNDgmpInfo)dgmpInfoOj;
			QAsnUniResID inter = dgmpInfo.poInterface;
			setSapUniResID(serialNum2SapKey, inter);
		}
	}

	private void processRoutePolicy(L3vpnInstance instance)
			throws VMFException {
		// Covers the import-route policies of every BGP instance, plus the VPN FRR policy of the
		// IPv4 unicast family. Instances not in l3vpnMo2QAsn are ignored.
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
		if (qasn.poAfIpv4Unicast != null
				&& qasn.poAfIpv4Unicast.poVpnFrrRoutePolicy != null) {
			processRoutePolicy(qasn.poAfIpv4Unicast.poVpnFrrRoutePolicy);
		}

	}

	private void processRoutePolicy(QAsnBgpInstance bgp)
			throws VMFException {
		// Only the IPv4 unicast family's import routes are examined, and routes without a policy
		// are skipped.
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

	private void processRoutePolicy(QAsnRoutePolicy policyAsn)
			throws VMFException {
		// Only operation bits 0 and 1 are processed; a missing bit or any other value deploys
		// nothing.
		if (policyAsn.poOperBit == null) {
			return;
		}

		if (policyAsn.poOperBit.intValue() != 0
				&& policyAsn.poOperBit.intValue() != 1) {
			return;
		}
		IAsnTranslator<QAsnRoutePolicy, RoutePolicy> translator = Activator
				.getAsnTranslator(QAsnRoutePolicy.class, RoutePolicy.class);
		// The policy is decoded as a create in a fresh context, separate from the request's
		// transaction.
		IAsnTranslationContext context = new AsnTranslationContext();
		context.setTransactionContext(new Context());
		context.setOperType(EOperationType.CREATE);
		RoutePolicy routePolicy = (RoutePolicy) translator.decode(policyAsn,
				context);
		// Only the first referenced prefix filter is deployed, and it is deployed before the route
		// policy that refers to it.
		if (!CollectionUtils.isEmpty(routePolicy
				.getKeyRefMos(PrefixFilter.class))) {
			Utility.INSTANCE.deployMo(
					routePolicy.getKeyRefMos(PrefixFilter.class).get(0),
					PrefixFilter.class);
		}
		Utility.INSTANCE.deployMo(routePolicy, RoutePolicy.class);

	}

	private void processStaticRouteSap(QAsnRoutingInstance vrfAsn,Map<String, QAsnUniResID> serialNum2SapKey) {
		QAsnStaticRouteList staticRouteAsns = vrfAsn.staticRouteList;
		// Stamps each static route with the instance's VRF name, and rewrites its
		// outgoing-interface key from the SAP map.
		for (Object ob : staticRouteAsns) {
			QAsnStaticRoute staticRouteAsn = (QAsnStaticRoute) ob;
			staticRouteAsn.vrfName = vrfAsn.vrfName;
			setSapUniResID(serialNum2SapKey, staticRouteAsn.poOutIf);
		}
	}

	private void processTunnelPolicy(L3vpnInstance l3vpn)
			throws VMFException {
		// The translator and fresh context are shared by the IPv4-level list and the IPv6 unicast
		// list. Each decoded policy becomes a key reference of the instance, which postDecode then
		// collects for deployment.
		IAsnTranslator<QAsnTnlPolicy, TunnelPolicy> translator = Activator
				.getAsnTranslator(QAsnTnlPolicy.class, TunnelPolicy.class);
		IAsnTranslationContext context = new AsnTranslationContext();
		context.setTransactionContext(new Context());
		context.setOperType(EOperationType.CREATE);
		QAsnRoutingInstance qasn = l3vpnMo2QAsn.get(l3vpn);
		if (null == qasn) {
			return;
		}
		if (qasn.tnlPolicyList != null) {
			processTnlPolicyList(qasn.tnlPolicyList, translator, context,
					l3vpn);
		}
		if (qasn.poAfIpv6Unicast != null
				&& qasn.poAfIpv6Unicast.poTnlPolicyList != null) {
			processTnlPolicyList(qasn.poAfIpv6Unicast.poTnlPolicyList,
					translator, context, l3vpn);
		}
	}

	private void processTnlPolicyList(QAsnTunnelSelectionList tnlPolicyList,
			IAsnTranslator<QAsnTnlPolicy, TunnelPolicy> translator,
			IAsnTranslationContext context, L3vpnInstance l3vpn)
			throws VMFException {
		for (Object tunnelPolicyAsn : tnlPolicyList) {
			QAsnTunnelSelection tunnelSelection = (QAsnTunnelSelection) tunnelPolicyAsn;
			// Entries without policy attributes produce no TunnelPolicy.
			if (tunnelSelection.poTnlPolicyAttr == null) {
				continue;
			}
			TunnelPolicy policy = (TunnelPolicy) translator.decode(
					tunnelSelection.poTnlPolicyAttr, context);
			l3vpn.addKeyRefMo(policy);
		}
	}

	/**
	 * When the request key lacks an FDN or MOC, this builds them from the device id, the VR id (0
	 * when absent) and the VRF name. The result is written into the request's key in place.
	 */
	private void setFdn(QAsnRoutingInstance instanceAsn) {
		QAsnUniResID fdnAsn = instanceAsn.l3vpnKey;
		if (isValidFdn(fdnAsn)) {
			return;
		}

		L3vpnInstance mo = new L3vpnInstance();
		mo.setDevID(fdnAsn.neID);
		mo.setVrID(instanceAsn.poVrID == null ? 0 : instanceAsn.poVrID
				.intValue());
		mo.setVrfName(StringUtil.globalString(instanceAsn.vrfName));
		QAsnUniResID newFdnAsn = new L3vpnInstanceFdnParser()
				.getUniResID(mo);

		fdnAsn.strFDN = newFdnAsn.strFDN;
		fdnAsn.strMOC = newFdnAsn.strMOC;
	}

	/**
	 * Applies the single-key rewrite to each OSPF interface in the list.
	 */
	private void setSapUniResID(Map<String, QAsnUniResID> serialNum2SapKey,
			QAsnOspfCtpList ospfCtpList) {
		for (Object ob : ospfCtpList) {
			QAsnOspfCtp ospfCtp = (QAsnOspfCtp) ob;
			setSapUniResID(serialNum2SapKey, ospfCtp.l3vpnCtpKey);

		}

	}

	/**
	 * Looks up the key's serial number in the SAP map and copies the FDN and MOC of a match. A
	 * null key, or one with no match, is left unchanged.
	 */
	private void setSapUniResID(Map<String, QAsnUniResID> serialNum2SapKey,
			QAsnUniResID ctpKey) {
		if (ctpKey == null) {
			return;
		}
		QAsnUniResID validCtpKey = serialNum2SapKey.get(StringUtil.globalString(ctpKey.poSerialNum));
		if (validCtpKey != null) {
			ctpKey.strFDN = validCtpKey.strFDN;
			ctpKey.strMOC = validCtpKey.strMOC;
		}
	}

}
