/*
 * Answers a query for the tunnels that carry a set of services, given as VRF, PW and switch-PW
 * keys in the request. executeTask sorts the keys by managed-object class, finds the offline
 * devices, then runs addVrfRelationTnl and addTnl. Those two methods fill the instance-level
 * tunnel lists, and each tunnel object in them holds key references back to the services it
 * carries. Each list is then encoded by its own translator into rsp.lstTunnelVrfRelationInfo, and
 * patchSignalType stamps a signal type on most groups. The lists are only appended to and never
 * cleared here, so their contents build up over every executeTask call on the same instance.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationReq;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationRsp;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.SRPolicyInfo;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TpNexthop;
import com.huawei.vmf.adapter.fservice.mpls.model.TpTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPwTunnelInfo;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;
import com.huawei.vmf.adapter.fservice.pwe3.service.IPwe3Service;
import com.huawei.vmf.adapter.fservice.route.model.BgpLspInfo;
import com.huawei.vmf.adapter.fservice.vpls.fdn.VplsPwFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpInst;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;
import com.huawei.vmf.adapter.fservice.vpls.service.IVplsService;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.dao.MplsDevDao;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelSvrRelationInfoSrTeACTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSrTeTunnelSvrRelationInfoTeTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelSvrRelationInfoBgpTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelSvrRelationInfoLdpTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelSvrRelationInfoSRPolicyTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelSvrRelationInfoStaticTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelSvrRelationInfoTeTranslator;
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
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Query task whose working state is the tunnel lists below. The helper methods fill these lists,
 * and executeTask reads them when it encodes the response.
 */
public class QuerySvrTunnelRelationTask
    extends AbstractQTask<QAsnQuerySvrTunnelRelationReq, QAsnQuerySvrTunnelRelationRsp> {

  /**
   * Compared against the MOC of each service key in assortFdns to route that FDN to the VRF path.
   */
  private static final String FDN_TYPE_VRF = "VRF";

  /**
   * Separator that getNeIdFromFdn splits the first comma field on to read the numeric NE id.
   */
  private static final String NE_PREFIX = "NE=";

  /**
   * When poIgnoreQueryTunnel equals this value, executeTask returns success with no tunnels. When
   * the field is null, this value is also used as the default queryFlag.
   */
  private static final int NESERVICE_COMMONSERVICE_ISQUERYTUNNEL = 1;

  /**
   * isVplsPw treats an FDN that splits on "|" into exactly this many fields as a VPLS PW.
   */
  private static final int VPLS_PW_FDN_SPLIT_LENGTH = 6;
  /**
   * Error code that buildRspInnerErrList writes into each per-device QAsnErrInfo entry.
   */
  private static final int BMS_ERROR_DEVOFFLINE_ERROR = 544223283;

  private Logger logger = LoggerFactory.getLogger(QuerySvrTunnelRelationTask.class);

  /**
   * Filled only by reviseTeTunnels when a resolved database tunnel is an SrTeTunnelAcModel. Its
   * encoded entries get no signal-type patch.
   */
  private List<SrTeTunnelAcModel> srTeACTunnels = new ArrayList<>();

  /**
   * Filled from SR-TE key references of VPWS, switch and VPLS PWs, and by reviseSrTeTunnels. It is
   * encoded with SIGNAL_SRTE.
   */
  private List<SrTeTunnel> srTeTunnels = new ArrayList<>();

  /**
   * Holds only database objects resolved by reviseTeTunnels, each carrying the key references
   * copied from the name keys it matched.
   */
  private List<RsvpTeTunnel> rsvpTeTunnels = new ArrayList<>();

  /**
   * Filled directly from LDP key references of PWs. Unlike the TE and static lists, it is encoded
   * without filterDupSvc.
   */
  private List<LdpLsp> ldpTunnels = new ArrayList<>();

  /**
   * Filled both from PW key references and from reviseTeTunnels lookups. It is translated for
   * every application name.
   */
  private List<StaticTunnel> staticTunnels = new ArrayList<>();

  /**
   * Filled from the BGP LSP key references of the resolved VRF instances.
   */
  private List<BgpLspInfo> bgpLspInfos = new ArrayList<>();

  /**
   * Filled from the SR policy key references of the resolved VRF instances. Its encoded entries
   * keep whatever signal type the translator sets.
   */
  private List<SRPolicyInfo> srPolicyInfos = new ArrayList<>();

  /**
   * Filled with VpwsPwTunnelInfo key references of VPWS and switch PWs.
   */
  List<VpwsPwTunnelInfo> bgpTunnels = new ArrayList<>();

  /**
   * patchSignalType writes these values into both iSignalType and the tunnel key serial number of
   * the encoded entries.
   */
  private static final int SIGNAL_STATIC_CR = 1;
  private static final int SIGNAL_STATIC = 2;
  private static final int SIGNAL_CR_LDP = 3;
  private static final int SIGNAL_RSVP = 4;
  private static final int SIGNAL_LDP = 5;
  private static final int SIGNAL_LDP_VIRTUAL = 6;
  private static final int SIGNAL_SRTE = 7;
  private static final int SIGNAL_BGP = 8;

  /**
   * Set from the boolean returned by verifyPwe3 in addTnl. When both PW and switch-PW keys are
   * present, the switch-PW result overwrites the PW result. When it is true, executeTask returns
   * an error code without encoding anything.
   */
  boolean pwNotConsistent = false;

  @Override
  protected void executeTask(QAsnQuerySvrTunnelRelationReq req,
      QAsnQuerySvrTunnelRelationRsp rsp, Task task) {
    // Skip-tunnel flag: reply success with an empty relation list and touch no state.
    if (req.poIgnoreQueryTunnel != null
        && req.poIgnoreQueryTunnel.intValue() == NESERVICE_COMMONSERVICE_ISQUERYTUNNEL) {
      rsp.oResult.result = 0;
      return;
    }
    // Reaching here, a non-null flag is never 1, so it is passed on unchanged. For example, 0
    // becomes queryFlag 0 for the DAO loads. Null defaults to 1.
    Integer queryFlag = req.poIgnoreQueryTunnel == null ? NESERVICE_COMMONSERVICE_ISQUERYTUNNEL
        : req.poIgnoreQueryTunnel.intValue();
    // These four collections are filled by assortFdns, which splits the keys by class.
    Collection<String> vrfFdns = new LinkedList<>();
    Collection<String> vsiPwFdns = new LinkedList<>();
    Collection<String> pwe3PwFdns = new LinkedList<>();
    Collection<String> pwe3SwitchPwFdns = new LinkedList<>();
    assortFdns(req, vrfFdns, vsiPwFdns, pwe3PwFdns, pwe3SwitchPwFdns);

    Map<Integer, DevSysInfo> offlineDevMap;
    // An empty map is returned when the device query fails, which means no device is treated as
    // offline.
    offlineDevMap = getOffLineDevIDs();
    logger.info("offline devices are： {}", offlineDevMap.keySet().toString());
    Set<Integer> offlineDevSet = offlineDevMap.keySet();
    try {
      // The VRF path runs before the PW path, and both append to the same fields. The consistency
      // flag is checked only after both paths have run.
      addVrfRelationTnl(vrfFdns, offlineDevSet);
      addTnl(vsiPwFdns, pwe3PwFdns, pwe3SwitchPwFdns, offlineDevSet, queryFlag);
      // Returns before any translation, so no relation entries are sent.
      if (pwNotConsistent) {
        rsp.oResult.result = 603980386;
        return;
      }
      // A single translation context with a fresh transaction Context is shared by every
      // translator below.
      AsnTranslationContext context = new AsnTranslationContext();
      context.setTransactionContext(new Context());

      // The nemgr_v8trans application only gets the static tunnels
      if (!"nemgr_v8trans".equalsIgnoreCase(System.getProperty("appName"))) {
        // translate TeTunnels
        QAsnTunnelSvrRelationInfoTeTranslator teTranslator =
            new QAsnTunnelSvrRelationInfoTeTranslator();
        // filterDupSvc splits each tunnel into one copy per distinct referencing service before
        // encoding.
        Collection<QAsnTunnelSvrRelationInfo> teAsns =
            teTranslator.encode(filterDupSvc(rsvpTeTunnels), context);
        rsp.lstTunnelVrfRelationInfo.addAll(patchSignalType(teAsns, SIGNAL_RSVP));

        // translate LdpLsps
        QAsnTunnelSvrRelationInfoLdpTranslator ldpTranslator =
            new QAsnTunnelSvrRelationInfoLdpTranslator();
        Collection<QAsnTunnelSvrRelationInfo> ldpAsns = ldpTranslator.encode(ldpTunnels, context);
        rsp.lstTunnelVrfRelationInfo.addAll(patchSignalType(ldpAsns, SIGNAL_LDP));

        // translate SrTeTunnelAcModel
        QAsnTunnelSvrRelationInfoSrTeACTranslator srTeACTranslator =
            new QAsnTunnelSvrRelationInfoSrTeACTranslator();
        Collection<QAsnTunnelSvrRelationInfo> srTeACAsns =
            srTeACTranslator.encode(filterDupSvc(srTeACTunnels), context);
        // The SR-TE AC entries and the SR policy entries below are added without patchSignalType.
        rsp.lstTunnelVrfRelationInfo.addAll(srTeACAsns);

        // translate SrTeTunnels
        QAsnSrTeTunnelSvrRelationInfoTeTranslator srTeTranslator =
            new QAsnSrTeTunnelSvrRelationInfoTeTranslator();
        Collection<QAsnTunnelSvrRelationInfo> srTeAsns =
            srTeTranslator.encode(filterDupSvc(srTeTunnels), context);
        rsp.lstTunnelVrfRelationInfo.addAll(patchSignalType(srTeAsns, SIGNAL_SRTE));

        // translate BGP LSPs
        QAsnTunnelSvrRelationInfoBgpTranslator bgpTranslator =
            new QAsnTunnelSvrRelationInfoBgpTranslator();
        Collection<QAsnTunnelSvrRelationInfo> bgpLspAsns =
            bgpTranslator.encode(bgpLspInfos, context);
        rsp.lstTunnelVrfRelationInfo.addAll(patchSignalType(bgpLspAsns, SIGNAL_BGP));

        // translate SRPolicy
        QAsnTunnelSvrRelationInfoSRPolicyTranslator srPolicyTranslator =
            new QAsnTunnelSvrRelationInfoSRPolicyTranslator();
        Collection<QAsnTunnelSvrRelationInfo> srPolicyAsns =
            srPolicyTranslator.encode(srPolicyInfos, context);
        rsp.lstTunnelVrfRelationInfo.addAll(srPolicyAsns);

      }

      // translate StaticTunnels
      QAsnTunnelSvrRelationInfoStaticTranslator staticTranslator =
          new QAsnTunnelSvrRelationInfoStaticTranslator();
      // Static tunnels are encoded for every application name and tagged with SIGNAL_STATIC_CR.
      Collection<QAsnTunnelSvrRelationInfo> staticAsns =
          staticTranslator.encode(filterDupSvc(staticTunnels), context);
      rsp.lstTunnelVrfRelationInfo.addAll(patchSignalType(staticAsns, SIGNAL_STATIC_CR));

      rsp.oResult.result = 0;
    } catch (VMFException e) {
      getLogger().error("QAsnTunnelSvrRelationInfoTranslator encode failed!", e);
      rsp.oResult.result = e.getErrorCode();
    }
  }

  /**
   * Resolves the VRF keys to database instances and splits them into two groups. One group gets
   * its tunnels from binding tunnel policies, and the other is loaded from devices. All their
   * tunnel references are then collected into the shared lists.
   */
  private void addVrfRelationTnl(Collection<String> vrfFdns, Set<Integer> offlineDevSet)
      throws VMFException {
    if (!CollectionUtils.isEmpty(vrfFdns)) {
      MplsDevDao devDao = MplsDevDao.newInstance();
      // 关联vrf配置
      Collection<L3vpnInstance> vrfs = parseVrfs(vrfFdns);
      // Maps each tunnel policy found in the database to the VRF whose address family names it.
      Map<TunnelPolicy, L3vpnInstance> policyVrfMap = getPolicyVrfMapping(vrfs);
      Collection<L3vpnInstance> dynaVrfs = new ArrayList<>();
      // With no policies found, every VRF gets its tunnels loaded from the devices.
      if (policyVrfMap.isEmpty()) {
        dynaVrfs.addAll(vrfs);
      } else {
        // Binding policies with tunnels attach RsvpTeTunnel name keys to their VRF. The returned
        // collection holds VRFs whose policy is not binding or has no next hops.
        Collection<L3vpnInstance> toQueryDevices = loadTunnelPolicyTunnel(policyVrfMap);
        for (L3vpnInstance vrf : vrfs) {
          // Example: VRF A has only a binding policy with tunnels and is excluded. VRF B has a
          // non-binding policy and is loaded. VRF C has no policy and is loaded. This depends on
          // L3vpnInstance equality.
          if (toQueryDevices.contains(vrf) || !policyVrfMap.containsValue(vrf)) {
            dynaVrfs.add(vrf);
          }
        }
      }

      Collection<L3vpnInstance> l3Instances = new ArrayList<>();
      // VRFs that have a policy are added first. A VRF matched by several policies appears once
      // per policy.
      if (!policyVrfMap.isEmpty()) {
        l3Instances.addAll(policyVrfMap.values());
      }
      // Outside V8 PTN, VRFs on offline devices are removed from device loading, and their device
      // IDs are collected in removedDevs.
      if (!MplsUtil.isV8PTN() && !CollectionUtils.isEmpty(dynaVrfs)) {
        Set<Integer> removedDevs = new HashSet<>();
        Iterator<L3vpnInstance> iterator = dynaVrfs.iterator();
        while (iterator.hasNext()) {
          L3vpnInstance l3vpn = iterator.next();
          Integer devID = l3vpn.getDevID().intValue();

          if (offlineDevSet.contains(devID)) {
            iterator.remove();
            removedDevs.add(devID);
          }
        }
      }

      // Loads the tunnel references for the remaining VRFs from the devices. This call is made
      // even when the list is empty.
      Collection<L3vpnInstance> l3InstanceDevs = devDao.loadVrfTunnel(dynaVrfs);

      if (!CollectionUtils.isEmpty(l3InstanceDevs)) {
        l3Instances.addAll(l3InstanceDevs);
      }
      // Collects BGP LSPs, then resolves the TE and static name keys against the database, then
      // SR-TE, then SR policies. Each getKefTeTunnels call builds fresh key copies.
      reviseTeTunnels(l3Instances, bgpLspInfos);
      reviseTeTunnels(getKefTeTunnels(l3Instances),
          rsvpTeTunnels, staticTunnels, srTeACTunnels);
      reviseSrTeTunnels(getKefTeTunnels(l3Instances), srTeTunnels);
      reviseSRPolicies(l3Instances, srPolicyInfos);
    }
  }

  /**
   * Collects the tunnels of VPWS PWs, switch PWs and VPLS PWs into the shared lists. For each
   * kind, TE references are first gathered as name keys and then resolved through reviseTeTunnels
   * and reviseSrTeTunnels.
   */
  private void addTnl(Collection<String> vsiPwFdns, Collection<String> pwe3PwFdns,
      Collection<String> pwe3SwitchPwFdns, Set<Integer> offlineDevSet, Integer queryFlag)
      throws VMFException {

    MplsDevDao devDao = MplsDevDao.newInstance();

    Object pwservice = Activator.getService(IPwe3Service.class);
    Object vplsservice = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVplsService.class);

    // verifyPwe3 fills vpwses and vpswses from the keys and returns the inconsistency flag.
    if (!CollectionUtils.isEmpty(pwe3PwFdns)) {
      Collection<VpwsInstance> vpwses = new ArrayList<>();
      Collection<VpwsSwitchInstance> vpswses = new ArrayList<>();
      pwNotConsistent = ((IPwe3Service) pwservice).verifyPwe3(pwe3PwFdns, vpwses, vpswses);

      // Offline devices and queryFlag are passed through to the DAO load.
      Collection<VpwsInstance> pwInstances =
          devDao.loadVpwsPwTunnel(vpwses, pwe3PwFdns, offlineDevSet, queryFlag);
      // TE references collected into this list are name keys only. reviseTeTunnels then replaces
      // them with database static or RSVP-TE objects, and reviseSrTeTunnels looks up the same
      // names as SR-TE.
      List<RsvpTeTunnel> tmpTeTunnelNames = new ArrayList<>();
      addVllPwTunnel(pwInstances, RsvpTeTunnel.class, tmpTeTunnelNames);
      addVllPwTunnel(pwInstances, LdpLsp.class, ldpTunnels);
      addVllPwTunnel(pwInstances, StaticTunnel.class, staticTunnels);
      addVllPwTunnel(pwInstances, SrTeTunnel.class, srTeTunnels);
      addVllPwTunnel(pwInstances, VpwsPwTunnelInfo.class, bgpTunnels);
      reviseTeTunnels(tmpTeTunnelNames, rsvpTeTunnels, staticTunnels, srTeACTunnels);
      reviseSrTeTunnels(tmpTeTunnelNames, srTeTunnels);

      // Plain PW keys are also loaded as switch instances, with the same key list.
      Collection<VpwsSwitchInstance> pwSwitchInstances =
          devDao.loadVpwsSwitchPwTunnel(vpswses, pwe3PwFdns, offlineDevSet, queryFlag);
      List<RsvpTeTunnel> tmpTeTunnelNames1 = new ArrayList<>();
      addSwitchVllPwTunnel(pwSwitchInstances, RsvpTeTunnel.class, tmpTeTunnelNames1);
      addSwitchVllPwTunnel(pwSwitchInstances, LdpLsp.class, ldpTunnels);
      addSwitchVllPwTunnel(pwSwitchInstances, StaticTunnel.class, staticTunnels);
      addSwitchVllPwTunnel(pwSwitchInstances, SrTeTunnel.class, srTeTunnels);
      addSwitchVllPwTunnel(pwSwitchInstances, VpwsPwTunnelInfo.class, bgpTunnels);
      reviseTeTunnels(tmpTeTunnelNames1, rsvpTeTunnels, staticTunnels, srTeACTunnels);
      reviseSrTeTunnels(tmpTeTunnelNames1, srTeTunnels);
    }

    // For PWSW keys, only RSVP-TE key references are gathered. They are read from vpwses after the
    // load, not from its return value.
    if (!CollectionUtils.isEmpty(pwe3SwitchPwFdns)) {
      Collection<VpwsInstance> pws = new ArrayList<>();
      Collection<VpwsSwitchInstance> vpwses = new ArrayList<>();
      // Verifies the switch PW keys.
      pwNotConsistent = ((IPwe3Service) pwservice).verifyPwe3(pwe3SwitchPwFdns, pws, vpwses);

      devDao.loadVpwsSwitchPwTunnel(vpwses, pwe3SwitchPwFdns, offlineDevSet, queryFlag);
      List<RsvpTeTunnel> tmpTeTunnelNames = new ArrayList<>();
      addSwitchVllPwTunnel(vpwses, RsvpTeTunnel.class, tmpTeTunnelNames);
      reviseTeTunnels(tmpTeTunnelNames, rsvpTeTunnels, staticTunnels, srTeACTunnels);
      reviseSrTeTunnels(tmpTeTunnelNames, srTeTunnels);
    }

    // When the VPLS service is absent, the PWs are logged and skipped, and the overall result
    // stays success.
    if (!CollectionUtils.isEmpty(vsiPwFdns)) {
      if(null!=vplsservice){
        Map<String, VplsLdpPw> vsiPwMap = new HashMap<>();
        Collection<VplsInstance> vsis =
            ((IVplsService)vplsservice).loadVsiPwTunnel(vsiPwFdns, vsiPwMap);

        List<RsvpTeTunnel> tmpTeTunnelNames = new ArrayList<>();
        ((IVplsService)vplsservice).addVsiPwTunnel(vsis, vsiPwMap, RsvpTeTunnel.class, tmpTeTunnelNames);
        ((IVplsService)vplsservice).addVsiPwTunnel(vsis, vsiPwMap, LdpLsp.class, ldpTunnels);
        ((IVplsService)vplsservice).addVsiPwTunnel(vsis, vsiPwMap, StaticTunnel.class, staticTunnels);
        ((IVplsService)vplsservice).addVsiPwTunnel(vsis, vsiPwMap, SrTeTunnel.class, srTeTunnels);
        reviseTeTunnels(tmpTeTunnelNames, rsvpTeTunnels, staticTunnels, srTeACTunnels);
        reviseSrTeTunnels(tmpTeTunnelNames, srTeTunnels);
      }else{
        getLogger().error("vplsservice is null.");
      }
    }
  }

  /**
   * Overload for VRFs. It adds a back-reference from each BGP LSP to its VRF and appends the LSP.
   * An LSP shared by several VRFs is appended once per VRF, gaining one reference each time.
   */
  private void reviseTeTunnels(Collection<L3vpnInstance> l3Instances, List<BgpLspInfo> bgpLspInfos) {
    if (CollectionUtils.isEmpty(l3Instances)) {
      return;
    }
    for (L3vpnInstance l3vpnInstance : l3Instances) {
      for (BgpLspInfo bgpLspInfo : l3vpnInstance.getKeyRefMos(BgpLspInfo.class)) {
        bgpLspInfo.addKeyRefMo(l3vpnInstance);
        bgpLspInfos.add(bgpLspInfo);
      }
    }
  }

  /**
   * Collects SR policy key references the same way the BGP overload does, logging each policy
   * color.
   */
  private void reviseSRPolicies(Collection<L3vpnInstance> l3Instances,
      List<SRPolicyInfo> srPolicyInfos) {
    if (CollectionUtils.isEmpty(l3Instances)) {
      return;
    }
    for (L3vpnInstance l3vpnInstance : l3Instances) {
      for (SRPolicyInfo srPolicyInfo : l3vpnInstance.getKeyRefMos(SRPolicyInfo.class)) {
        getLogger().info("reviseSRPolicies srPolicyInfo:{}", srPolicyInfo.getColor());
        srPolicyInfo.addKeyRefMo(l3vpnInstance);
        srPolicyInfos.add(srPolicyInfo);
      }
    }
  }

  /**
   * Gathers tunnels of the given class referenced by switch PWs. It links each tunnel back to its
   * PW and appends it. The objects are shared, not copied, and instances or PWs without references
   * are skipped.
   */
  private <T extends VmfMO> void addSwitchVllPwTunnel(
      Collection<VpwsSwitchInstance> vpwses, Class<T> clazz,
      List<T> tunnels) {
    if (CollectionUtils.isEmpty(vpwses)) {
      getLogger().error("vpwses is empty.");
      return;
    }
    for (VpwsSwitchInstance vpws : vpwses) {
      if (CollectionUtils.isEmpty(vpws.getVpwsSwitchPws())) {
        continue;
      }
      for (VpwsSwitchPw pw : vpws.getVpwsSwitchPws()) {
        Collection<T> keyrefs = pw.getKeyRefMos(clazz);
        if (CollectionUtils.isEmpty(keyrefs)) {
          continue;
        }
        for (T tunnel : keyrefs) {
          tunnel.addKeyRefMo(pw);
          tunnels.add(tunnel);
        }
      }
    }
  }

  /**
   * Same gathering as addSwitchVllPwTunnel, but over the PWs of plain VPWS instances.
   */
  private <T extends VmfMO> void addVllPwTunnel(Collection<VpwsInstance> vpwses, Class<T> clazz,
      List<T> tunnels) {
    if (CollectionUtils.isEmpty(vpwses)) {
      getLogger().error("vpwses is empty.");
      return;
    }
    for (VpwsInstance vpws : vpwses) {
      if (CollectionUtils.isEmpty(vpws.getVpwsPws())) {
        continue;
      }
      for (VpwsPw pw : vpws.getVpwsPws()) {
        Collection<T> keyrefs = pw.getKeyRefMos(clazz);
        if (CollectionUtils.isEmpty(keyrefs)) {
          continue;
        }
        for (T tunnel : keyrefs) {
          tunnel.addKeyRefMo(pw);
          tunnels.add(tunnel);
        }
      }
    }
  }

  /**
   * Same gathering over the LDP PWs of VPLS instances. An instance with a null LDP instance or
   * with no PWs is skipped.
   */
  private <T extends VmfMO> void addVsiPwTunnel(Collection<VplsInstance> vsis, Class<T> clazz,
      List<T> tunnels) {
    if (CollectionUtils.isEmpty(vsis)) {
      getLogger().error("vsis is empty.");
      return;
    }
    for (VplsInstance vsi : vsis) {
      VplsLdpInst inst = vsi.getVplsLdpInst();
      if (inst == null || CollectionUtils.isEmpty(inst.getVplsLdpPws())) {
        continue;
      }
      for (VplsLdpPw pw : inst.getVplsLdpPws()) {
        Collection<T> keyrefs = pw.getKeyRefMos(clazz);
        if (CollectionUtils.isEmpty(keyrefs)) {
          continue;
        }
        for (T tunnel : keyrefs) {
          tunnel.addKeyRefMo(pw);
          tunnels.add(tunnel);
        }
      }
    }
  }

  /**
   * Routes each service key by MOC. VRF and PWSW keys go straight to their lists. PW keys are
   * split into VPLS or PWE3 by the VPLS service. Keys with an empty FDN or any other MOC are
   * ignored.
   */
  private void assortFdns(QAsnQuerySvrTunnelRelationReq req, Collection<String> vrfFdns,
      Collection<String> vsiPwFdns, Collection<String> pwe3PwFdns,
      Collection<String> pwe3SwitchPwFdns) {
    // Each element is cast to QAsnUniResID, so any other element type throws ClassCastException.
    for (Object resIdObj : req.lstServiceKey) {
      QAsnUniResID resId = (QAsnUniResID) resIdObj;
      String moc = StringUtil.globalString(resId.strMOC);
      String fdn = StringUtil.globalString(resId.strFDN);
      if (StringUtil.isEmpty(fdn)) {
        getLogger().error("fdn is empty.");
        continue;
      }
      if (FDN_TYPE_VRF.equals(moc)) {
        vrfFdns.add(fdn);
      } else if ("PWSW".equals(moc)) {
        pwe3SwitchPwFdns.add(fdn);
      } else if ("PW".equals(moc)) {
        // The service is looked up for each PW key. When it is missing, only that key is dropped.
        Object service =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IVplsService.class);
        if (null == service) {
          getLogger().error("service is null.");
          // Skips this PW key when the VPLS service is missing.
          continue;
        }
        if (((IVplsService)service).isVplsPw(fdn)) {
          vsiPwFdns.add(fdn);
        } else {
          pwe3PwFdns.add(fdn);
        }
      } else {
        logger.debug("resId is {}, moc is {}.", resId, moc);
      }
    }
  }

  /**
   * Makes a copy that keeps only the identifying fields and has no key references, so filterDupSvc
   * can attach exactly one service. For any type not tested here it returns null, and the caller
   * then drops it.
   */
  private <V extends VmfMO> V cloneTunnel(V srcTunnel) {
    if (srcTunnel instanceof StaticTunnel) {
      StaticTunnel src = (StaticTunnel) srcTunnel;
      StaticTunnel dest = new StaticTunnel();
      AsnTranslatorUtil.copyDevAndVrId(src, dest);
      dest.setTunnelName(src.getTunnelName());
      dest.setTunnelId(src.getTunnelId());
      dest.setDirection(src.getDirection());
      dest.setLsrRole(src.getLsrRole());
      dest.setIngressLsrId(src.getIngressLsrId());
      dest.setEgressLsrId(src.getEgressLsrId());
      return (V) dest;
    }

    if (srcTunnel instanceof RsvpTeTunnel) {
      RsvpTeTunnel src = (RsvpTeTunnel) srcTunnel;
      RsvpTeTunnel dest = new RsvpTeTunnel();
      AsnTranslatorUtil.copyDevAndVrId(src, dest);
      dest.setTunnelName(src.getTunnelName());
      dest.setMplsTunnelIndex(src.getMplsTunnelIndex());
      dest.setMplsTunnelIngressLSRId(src.getMplsTunnelIngressLSRId());
      dest.setMplsTunnelEgressLSRId(src.getMplsTunnelEgressLSRId());
      return (V) dest;
    }

    if (srcTunnel instanceof SrTeTunnelAcModel) {
      SrTeTunnelAcModel src = (SrTeTunnelAcModel) srcTunnel;
      SrTeTunnelAcModel dest = new SrTeTunnelAcModel();
      AsnTranslatorUtil.copyDevAndVrId(src, dest);
      dest.setSymTunnelName(src.getSymTunnelName());
      dest.setDevID(src.getDevID());
      dest.setTnlName(src.getTnlName());
      return (V) dest;
    }

    if (srcTunnel instanceof SrTeTunnel) {
      SrTeTunnel src = (SrTeTunnel) srcTunnel;
      SrTeTunnel dest = new SrTeTunnel();
      AsnTranslatorUtil.copyDevAndVrId(src, dest);
      dest.setTunnelName(src.getTunnelName());
      return (V) dest;
    }

    return null;
  }

  /**
   * Copies the identity fields and FDN of a static tunnel without its key references. Direction is
   * not copied, unlike cloneTunnel.
   */
  private StaticTunnel copyStaticTunnel(StaticTunnel tunnel) {
    StaticTunnel newTunnel = new StaticTunnel();
    AsnTranslatorUtil.copyDevAndVrId(tunnel, newTunnel);
    newTunnel.setEgressLsrId(tunnel.getEgressLsrId());
    newTunnel.setIngressLsrId(tunnel.getIngressLsrId());
    newTunnel.setTunnelName(tunnel.getTunnelName());
    newTunnel.setFdn(tunnel.getFdn());
    newTunnel.setTunnelId(tunnel.getTunnelId());
    newTunnel.setLsrRole(tunnel.getLsrRole());
    return newTunnel;
  }

  /**
   * Copies the device and VR ids plus the LSP address, so the copy is a bare key for a fresh
   * back-reference.
   */
  private LdpLsp copyTunnel(LdpLsp tunnel) {
    LdpLsp newTunnel = new LdpLsp();
    AsnTranslatorUtil.copyDevAndVrId(tunnel, newTunnel);
    newTunnel.setLspAddr(tunnel.getLspAddr());
    return newTunnel;
  }

  /**
   * Copies only the device, VR id and name, which is the identity reviseTeTunnels matches on.
   */
  private RsvpTeTunnel copyTunnel(RsvpTeTunnel tunnel) {
    RsvpTeTunnel newTunnel = new RsvpTeTunnel();
    AsnTranslatorUtil.copyDevAndVrId(tunnel, newTunnel);
    newTunnel.setTunnelName(tunnel.getTunnelName());
    return newTunnel;
  }

  /**
   * Tunnels equal under equals/hashCode share one entry, and the union of all their referenced MOs
   * across classes is kept. Example: tunnel T is referenced by VRF A twice and by PW B, giving the
   * set {A, B} and two clones, each with one reference. Tunnels with no references are dropped.
   */
  private <V extends VmfMO> Collection<V> filterDupSvc(Collection<V> staticTunnels) {
    if (CollectionUtils.isEmpty(staticTunnels)) {
      return Collections.emptyList();
    }

    Map<V, Set<VmfMO>> tunnelToSvc = new HashMap<>();
    for (V staticTunnel : staticTunnels) {
      Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRefs = staticTunnel.getKeyRefMos();
      if (CollectionUtils.isEmpty(keyRefs)) {
        continue;
      }
      for (Entry<Class<? extends VmfMO>, List<? extends VmfMO>> keyRefEn : keyRefs.entrySet()) {
        if (CollectionUtils.isEmpty(keyRefEn.getValue())) {
          continue;
        }
        Set<VmfMO> svcs = tunnelToSvc.get(staticTunnel);
        if (svcs == null) {
          svcs = new HashSet<>();
          tunnelToSvc.put(staticTunnel, svcs);
        }
        svcs.addAll(keyRefEn.getValue());
      }
    }

    Collection<V> ret = new ArrayList<>();
    for (Entry<V, Set<VmfMO>> entry : tunnelToSvc.entrySet()) {
      Set<VmfMO> svcs = entry.getValue();
      if (CollectionUtils.isEmpty(svcs)) {
        continue;
      }
      for (VmfMO svc : svcs) {
        V newTunnel = cloneTunnel(entry.getKey());
        if (newTunnel == null) {
          continue;
        }
        newTunnel.addKeyRefMo(svc);
        ret.add(newTunnel);
      }
    }
    return ret;
  }

  /**
   * Builds one LdpLsp copy per LDP reference of each MO, each copy pointing back to that MO.
   */
  private <T extends VmfMO> Collection<LdpLsp> getKefLdpTunnels(Collection<T> mos) {
    if (CollectionUtils.isEmpty(mos)) {
      return Collections.emptyList();
    }
    List<LdpLsp> resultList = new ArrayList<>();
    for (T mo : mos) {
      Collection<LdpLsp> tunnels = mo.getKeyRefMos(LdpLsp.class);
      if (CollectionUtils.isEmpty(tunnels)) {
        continue;
      }
      for (LdpLsp tunnel : tunnels) {
        LdpLsp newTunnel = copyTunnel(tunnel);
        newTunnel.addKeyRefMo(mo);
        resultList.add(newTunnel);
      }
    }
    return resultList;
  }

  /**
   * Builds one static tunnel copy per static reference of each MO, each copy pointing back to that
   * MO.
   */
  private <T extends VmfMO> Collection<StaticTunnel> getKefStaticTunnels(Collection<T> mos) {
    if (CollectionUtils.isEmpty(mos)) {
      return Collections.emptyList();
    }
    List<StaticTunnel> resultList = new ArrayList<>();
    for (T mo : mos) {
      Collection<StaticTunnel> tunnels = mo.getKeyRefMos(StaticTunnel.class);
      if (CollectionUtils.isEmpty(tunnels)) {
        continue;
      }
      for (StaticTunnel tunnel : tunnels) {
        StaticTunnel newTunnel = copyStaticTunnel(tunnel);
        newTunnel.addKeyRefMo(mo);
        resultList.add(newTunnel);
      }
    }
    return resultList;
  }

  /**
   * Normalizes the RSVP-TE, static and SR-TE references of each MO into RsvpTeTunnel name keys,
   * each holding dev, VR, name and a back-reference. reviseTeTunnels and reviseSrTeTunnels later
   * decide the real type by database lookup.
   */
  private <T extends VmfMO> Collection<RsvpTeTunnel> getKefTeTunnels(Collection<T> mos) {
    if (CollectionUtils.isEmpty(mos)) {
      return Collections.emptyList();
    }
    List<RsvpTeTunnel> resultList = new ArrayList<>();
    for (T mo : mos) {
      Collection<RsvpTeTunnel> tunnels = mo.getKeyRefMos(RsvpTeTunnel.class);
      if (!CollectionUtils.isEmpty(tunnels)) {
        for (RsvpTeTunnel tunnel : tunnels) {
          RsvpTeTunnel newTunnel = copyTunnel(tunnel);
          newTunnel.addKeyRefMo(mo);
          resultList.add(newTunnel);
        }
      }

      Collection<StaticTunnel> staticTunnels = mo.getKeyRefMos(StaticTunnel.class);
      for (StaticTunnel tunnel : staticTunnels) {
        RsvpTeTunnel newTunnel = new RsvpTeTunnel();
        newTunnel.setDevID(tunnel.getDevID());
        newTunnel.setVrID(tunnel.getVrID());
        newTunnel.setTunnelName(tunnel.getTunnelName());
        newTunnel.addKeyRefMo(mo);
        resultList.add(newTunnel);
      }

      Collection<SrTeTunnel> srteTunnels = mo.getKeyRefMos(SrTeTunnel.class);
      for (SrTeTunnel tunnel : srteTunnels) {
        RsvpTeTunnel newTunnel = new RsvpTeTunnel();
        newTunnel.setDevID(tunnel.getDevID());
        newTunnel.setVrID(tunnel.getVrID());
        newTunnel.setTunnelName(tunnel.getTunnelName());
        newTunnel.addKeyRefMo(mo);
        resultList.add(newTunnel);
      }
    }
    return resultList;
  }

  /**
   * Example: "a|b|c|d|e|f" splits into six fields and counts as VPLS, while five or seven fields
   * do not.
   */
  private boolean isVplsPw(String fdn) {

    String[] ss = fdn.split("\\|");

    return ss.length == VPLS_PW_FDN_SPLIT_LENGTH;
  }

  /**
   * Parses each FDN into an index object, then reloads full instances by devID, vrID and vrfName.
   * On a query failure or a null result, the parsed objects, which have no address families, are
   * returned instead.
   */
  private Collection<L3vpnInstance> parseVrfs(Collection<String> vrfFdns) {
    L3vpnInstanceFdnParser fdnParser = new L3vpnInstanceFdnParser();
    Collection<L3vpnInstance> vrfs = new ArrayList<>(vrfFdns.size());
    for (String fdn : vrfFdns) {
      vrfs.add(fdnParser.getIndexMo(fdn));
    }
    String[] fieldNames = {"devID", "vrID", "vrfName"};
    Collection<L3vpnInstance> dbVrfs = null;
    try {
      dbVrfs = MplsDao.newInstance().queryByFields(L3vpnInstance.class, fieldNames, vrfs, true);
    } catch (VMFException e) {
      getLogger().error("QuerySvrTunnelRelationTask query VpwsPw failed!", e);
    }
    return dbVrfs == null ? vrfs : dbVrfs;
  }

  /**
   * Groups PW FDNs by device, VR and instance name into one VPLS instance each, with an
   * LDP-signalled inner instance. Two FDNs for the same instance give one VSI holding two PWs.
   */
  private Collection<VplsInstance> parseVsis(Collection<String> vsiFdns) {
    VplsPwFdnParser fdnParser = new VplsPwFdnParser();
    Map<String, VplsInstance> vsiMap = new HashMap<>();
    for (String fdn : vsiFdns) {
      VplsLdpPw pw = fdnParser.getIndexMo(fdn);
      String key =
          CommonUtil.composeTmpKey(pw.getDevID(), pw.getVrID(), pw.getInstanceName());
      VplsInstance vsi = null;
      if (vsiMap.containsKey(key)) {
        vsi = vsiMap.get(key);
        vsi.getVplsLdpInst().addVplsLdpPws(Arrays.asList(pw));
      } else {
        vsi = new VplsInstance();
        AsnTranslatorUtil.copyDevAndVrId(pw, vsi);
        vsi.setInstanceName(pw.getInstanceName());
        VplsLdpInst inst = new VplsLdpInst();
        vsi.setVplsLdpInst(inst);

        AsnTranslatorUtil.copyDevAndVrId(pw, inst);
        inst.setVplsPwLdpSignal(VplsLdpInst.VPLS_PW_LDP_SIGNAL_ENUM.PW_LDP_SIGNAL);
        inst.setInstanceName(pw.getInstanceName());
        inst.addVplsLdpPws(Arrays.asList(pw));
        vsiMap.put(key, vsi);
      }
    }
    return vsiMap.values();
  }



  /**
   * Resolves each TE name key to a database object, trying a static tunnel first and then an
   * RSVP-TE tunnel with the same dev/VR/name key. It copies the key references of the name key
   * onto that object and files it by type. Keys with no match are logged and skipped.
   */
  private void reviseTeTunnels(final Collection<RsvpTeTunnel> teTunnelNames,
      final List<RsvpTeTunnel> rsvpTeTunnels, final List<StaticTunnel> staticTunnels,
      final List<SrTeTunnelAcModel> srTeTunnels)
          throws VMFException {
    for (RsvpTeTunnel te : teTunnelNames) {
      // Both queries use the whole key collection, so every name key can be matched against the
      // same maps.
      IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
      Collection<StaticTunnel> existStaticTunnels = dao.queryByKey(StaticTunnel.class,
          newStaticTunnels(teTunnelNames), false);
      Map<String, ? extends VmfMO> existStaticTunnelMap = generateTunnel2KeyMap(existStaticTunnels);
      Collection<RsvpTeTunnel> existsRsvpTeTunnels = dao.queryByKey(RsvpTeTunnel.class,
          newRsvpTeTunnels(teTunnelNames), false);
      Map<String, ? extends VmfMO> existRsvpTeTunnelMap =
          generateTunnel2KeyMap(existsRsvpTeTunnels);


      String teTunnelKey =
          CommonUtil.composeTmpKey(te.getDevID(), te.getVrID(), te.getTunnelName());
      VmfMO mo = existStaticTunnelMap.get(teTunnelKey);
      if (mo == null) {
        mo = existRsvpTeTunnelMap.get(teTunnelKey);
      }
      if (mo == null) {
        getLogger().error("query TETunnel failed, tunnelName is " + te.getTunnelName()
            + ", devId is " + te.getDevID());
        continue;
      }

      for (Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entry : te.getKeyRefMos()
          .entrySet()) {
        mo.addKeyRefMos(entry.getValue());
      }

      if (mo instanceof RsvpTeTunnel) {
        rsvpTeTunnels.add((RsvpTeTunnel) mo);
      } else if (mo instanceof StaticTunnel) {
        staticTunnels.add((StaticTunnel) mo);
      } else if (mo instanceof SrTeTunnelAcModel) {
        srTeTunnels.add((SrTeTunnelAcModel) mo);
      }
    }
  }

  /**
   * Keys each tunnel by device, VR id and name. Anything that is not a StaticTunnel is cast to
   * RsvpTeTunnel. A later tunnel with the same key replaces the earlier one.
   */
  private Map<String, ? extends VmfMO> generateTunnel2KeyMap(Collection<? extends VmfMO> tunnels) {
    Map<String, VmfMO> map = new HashMap<>(tunnels.size());
    tunnels.forEach(tunnel -> {
      String tunnelName = tunnel instanceof StaticTunnel
          ? ((StaticTunnel) tunnel).getTunnelName()
          : ((RsvpTeTunnel) tunnel).getTunnelName();
      String key = CommonUtil.composeTmpKey(tunnel.getDevID(), tunnel.getVrID(), tunnelName);
      map.put(key, tunnel);
    });
    return map;
  }

  /**
   * Builds StaticTunnel query keys with the same names and ids as the TE keys, so the database can
   * be searched for static tunnels.
   */
  private Collection<StaticTunnel> newStaticTunnels(final Collection<RsvpTeTunnel> rsvpTeTunnels) {
    Collection<StaticTunnel> tunnels = new ArrayList<>(rsvpTeTunnels.size());
    rsvpTeTunnels.forEach(te -> tunnels.add(newStaticTunnel(te)));
    return tunnels;
  }

  /**
   * Builds bare RsvpTeTunnel query keys with only name, device and VR id set.
   */
  private Collection<RsvpTeTunnel> newRsvpTeTunnels(
      final Collection<RsvpTeTunnel> rsvpTeTunnels) {
    Collection<RsvpTeTunnel> tunnels = new ArrayList<>(rsvpTeTunnels.size());
    rsvpTeTunnels.forEach(rsvp -> tunnels.add(newRsvpTeTunnel(rsvp)));
    return tunnels;
  }

  private StaticTunnel newStaticTunnel(RsvpTeTunnel rsvpTeTunnel) {
    StaticTunnel staticTunnelKey = new StaticTunnel();
    staticTunnelKey.setTunnelName(rsvpTeTunnel.getTunnelName());
    AsnTranslatorUtil.copyDevAndVrId(rsvpTeTunnel, staticTunnelKey);
    return staticTunnelKey;
  }

  private RsvpTeTunnel newRsvpTeTunnel(RsvpTeTunnel rsvpTeTunnel) {
    RsvpTeTunnel teTunnelKey = new RsvpTeTunnel();
    teTunnelKey.setTunnelName(rsvpTeTunnel.getTunnelName());
    AsnTranslatorUtil.copyDevAndVrId(rsvpTeTunnel, teTunnelKey);
    return teTunnelKey;
  }

  /**
   * Looks each name up through MplsDao.queryTunnelByName. Key references are copied onto whatever
   * object is found, but only SrTeTunnel results are appended to the list.
   */
  private void reviseSrTeTunnels(final Collection<RsvpTeTunnel> teTunnelNames,
      final List<SrTeTunnel> srTeTunnels) throws VMFException {
    for (RsvpTeTunnel te : teTunnelNames) {
      VmfMO mo = MplsDao.queryTunnelByName(te, te.getTunnelName(), false);
      if (mo == null) {
        getLogger().error("reviseSrTeTunnels query TETunnel failed, tunnelName is "
            + te.getTunnelName() + ", devId is " + te.getDevID());
        continue;
      }
      for (Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entry : te.getKeyRefMos()
          .entrySet()) {
        mo.addKeyRefMos(entry.getValue());
      }
      if (mo instanceof SrTeTunnel) {
        srTeTunnels.add((SrTeTunnel) mo);
      }
    }
  }

  /**
   * Returns the devices whose operational status is 3, keyed by device ID. Null entries are
   * skipped. An empty result or a query failure gives an empty map.
   */
  @SuppressWarnings("unchecked")
  private Map<Integer, DevSysInfo> getOffLineDevIDs() {
    try {
      IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
      Collection<DevSysInfo> allDevices = dao.queryAll(DevSysInfo.class);
      if (CollectionUtils.isEmpty(allDevices)) {
        logger.info("this is no device.");
        return Collections.emptyMap();
      }
      Map<Integer, DevSysInfo> offlineDevIds = new HashMap<>();
      for (DevSysInfo devSysInfo : allDevices) {
        if (null != devSysInfo) {
          // operational status 3 marks an offline device
          if (Integer.valueOf(3).equals(devSysInfo.getOperStatus())) {
            offlineDevIds.put(devSysInfo.getDevID(), devSysInfo);
          }
        }
      }
      return offlineDevIds;
    } catch (VMFException e) {
      logger.info("getAllDevices ex.", e);
    }
    return Collections.emptyMap();


  }

  /**
   * Removes the FDNs of offline devices from the passed collection in place and returns their NE
   * ids. An FDN whose id does not parse is looked up as -1.
   */
  private Set<Integer> removeOfflineDev(Collection<String> fdns, Set<Integer> offlineDevs) {
    Set<Integer> removedDevs = new HashSet<>();
    Iterator<String> iterator = fdns.iterator();
    while (iterator.hasNext()) {
      String fdn = iterator.next();
      Integer neId = getNeIdFromFdn(fdn);
      if (offlineDevs.contains(neId)) {
        iterator.remove();
        removedDevs.add(neId);
      }
    }
    return removedDevs;
  }


  private void addDevSysInfoByOfflineDevs(final Set<Integer> removedDevs,
      final Map<Integer, DevSysInfo> removedDevMap,
      final Map<Integer, DevSysInfo> offlineDevMap) {
    for (Integer removedDev : removedDevs) {
      offlineDevMap.put(removedDev, offlineDevMap.get(removedDev));
    }
  }

  /**
   * Replaces any existing error list with one entry per device. Each entry carries the device ID
   * as both objID and objName, and a description naming the device IP.
   */
  private void buildRspInnerErrList(final QAsnQuerySvrTunnelRelationRsp rsp,
      final Map<Integer, DevSysInfo> removedDevMap) {
    rsp.oResult.errList = new QAsnErrInfoList();
    for (Entry<Integer, DevSysInfo> enrty : removedDevMap.entrySet()) {
      Integer devID = enrty.getKey();
      DevSysInfo devSysInfo = enrty.getValue();
      QAsnErrInfo errInfo = new QAsnErrInfo();
      errInfo.errCode = BMS_ERROR_DEVOFFLINE_ERROR;
      errInfo.objID = new QAsnTinyIntList();
      errInfo.objID.add(devID);
      errInfo.objName = AsnUtil.getBytes(devID);
      errInfo.strOperDesc = AsnUtil.getBytes("dev " + devSysInfo.getDevIP() + " is offline");
      rsp.oResult.errList.add(errInfo);
    }

  }

  /**
   * For each address family with a policy name, it builds a policy key from the VRF's device and
   * VR id, using tnlPolicyName and falling back to evpnTnlPolicy. It then queries the database and
   * maps each found policy back to its VRF. When two VRFs on one device name the same policy, the
   * later VRF wins.
   */
  private Map<TunnelPolicy, L3vpnInstance> getPolicyVrfMapping(Collection<L3vpnInstance> vrfs)
      throws VMFException {
    Map<String, L3vpnInstance> policyVrfMap = new HashMap<>();
    Collection<TunnelPolicy> tunnelPolicys = new ArrayList<>();
    Map<TunnelPolicy, L3vpnInstance> resultMap = new HashMap<>();
    for (L3vpnInstance vrf : vrfs) {
      if (vrf.getVpnInstAFs() == null) {
        continue;
      }
      for (VpnInstAF af : vrf.getVpnInstAFs()) {
        if (null == af.getTnlPolicyName() && null == af.getEvpnTnlPolicy()) {
          continue;
        }
        TunnelPolicy tunnelPolicy = new TunnelPolicy();
        AsnTranslatorUtil.copyDevAndVrId(vrf, tunnelPolicy);
        if (null != af.getTnlPolicyName()) {
          tunnelPolicy.setTnlPolicyName(af.getTnlPolicyName());
        } else {
          tunnelPolicy.setTnlPolicyName(af.getEvpnTnlPolicy());
        }
        tunnelPolicys.add(tunnelPolicy);
        policyVrfMap.put(
            CommonUtil.composeTmpKey(tunnelPolicy.getDevID(), tunnelPolicy.getTnlPolicyName()),
            vrf);
      }
    }

    if (CollectionUtils.isEmpty(tunnelPolicys)) {
      return resultMap;
    }
    IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
    Collection<TunnelPolicy> dbPolicys = dao.queryByKey(TunnelPolicy.class,
        tunnelPolicys, true);

    if (CollectionUtils.isEmpty(dbPolicys)) {
      return resultMap;
    }

    for (TunnelPolicy tnlpolicy : dbPolicys) {
      L3vpnInstance vrf =
          policyVrfMap.get(CommonUtil.composeTmpKey(tnlpolicy.getDevID(), tnlpolicy.getTnlPolicyName()));
      resultMap.put(tnlpolicy, vrf);
    }

    return resultMap;
  }

  /**
   * For a binding policy with next hops, it attaches each bound tunnel name to the VRF as an
   * RsvpTeTunnel key reference. Any other policy sends its VRF back for device loading.
   */
  private Collection<L3vpnInstance> loadTunnelPolicyTunnel(
      Map<TunnelPolicy, L3vpnInstance> policyVrfMap) throws VMFException {

    Collection<L3vpnInstance> dynaVrfs = new ArrayList<>();

    for (Entry<TunnelPolicy, L3vpnInstance> entry : policyVrfMap.entrySet()) {
      TunnelPolicy tnlpolicy = entry.getKey();
      if (!Objects.equals(TunnelPolicy.TNL_POLICY_TYPE_ENUM.TNL_BINDING, tnlpolicy.getTnlPolicyType())
          || CollectionUtils.isEmpty(tnlpolicy.getTpNexthops())) {
        dynaVrfs.add(entry.getValue());
        continue;
      }

      for (TpNexthop nextHop : tnlpolicy.getTpNexthops()) {
        if (CollectionUtils.isEmpty(nextHop.getTpTunnels())) {
          continue;
        }
        for (TpTunnel tpTunnel : nextHop.getTpTunnels()) {
          L3vpnInstance vrf = entry.getValue();
          RsvpTeTunnel teTunnel = new RsvpTeTunnel();
          AsnTranslatorUtil.copyDevAndVrId(vrf, teTunnel);
          teTunnel.setTunnelName(tpTunnel.getTunnelName());
          vrf.addKeyRefMo(teTunnel);
        }
      }
    }

    return dynaVrfs;
  }

  /**
   * Mutates the entries in place and returns the same collection. For example, an iType of 4
   * writes the bytes of "4" as the serial number and sets the signal type to 4.
   */
  private Collection<QAsnTunnelSvrRelationInfo> patchSignalType(
      Collection<QAsnTunnelSvrRelationInfo> mos, int iType) {
    if (CollectionUtils.isEmpty(mos)) {
      return mos;
    }

    for (QAsnTunnelSvrRelationInfo mo : mos) {
      mo.oTunnelKey.poSerialNum = StringUtil.globalByte(String.valueOf(iType));
      mo.iSignalType = iType;
    }

    return mos;
  }

  /**
   * Example: "NE=123,X=1" gives the first comma field "NE=123", then the text after "NE=", which
   * is 123. A non-numeric id logs the error and returns -1.
   */
  private Integer getNeIdFromFdn(String fdn) {
    Integer neId = -1;
    try {
      neId = Integer.parseInt(fdn.split(",")[0].split(NE_PREFIX)[1]);
    } catch (NumberFormatException e) {
      logger.info("parseFdn Failed.", e);
    }
    return neId;
  }

}
