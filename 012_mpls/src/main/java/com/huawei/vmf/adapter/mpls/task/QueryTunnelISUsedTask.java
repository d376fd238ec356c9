/*
 * Answers a request asking whether MPLS tunnels (RSVP-TE, SR-TE and static CR) can be released,
 * sorting each requested key into the response's success list (not in use) or fail list (in use).
 * executeTask splits the request keys by tunnel type and, when bestEffort equals 1, first collects
 * the tunnel policies that reference each tunnel. It then runs one deal method per type, each
 * combining a store lookup, protection-group queries, VPN and pseudowire references and the policy
 * map. Every in-use finding also appends a formatted QAsnErrInfo to the response's error list
 * through getErrMessage and addErrInfoToList. Static LSP keys are always reported as succeeded,
 * and the overall result code is derived last from the sizes of the two lists.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.mpls.service.IStackableTunnelService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.service.IVrfService;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TnlRefPwInfo;
import com.huawei.vmf.adapter.fservice.mpls.model.TnlRefVpnInfo;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;
import com.huawei.vmf.adapter.fservice.pwe3.service.IPwe3Service;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;
import com.huawei.vmf.adapter.fservice.vpls.service.IVplsService;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.common.MplsAsnUtil;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.dao.MplsDevDao;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * VMF执行查询隧道是否被使用请求
 * 
 */
public class QueryTunnelISUsedTask
    extends AbstractQTask<QAsnQueryTunnelISUsedReq, QAsnQueryTunnelISUsedRsp>
{
    private static final String NE_NAME = "NE.Name";

    private static final String IFM_NAME = "Interface.Name";

    private static final Integer VALUE_FOUR = 4;

    /**
     * Resource keys for message templates, resolved by VMFResourceManger in getErrMessage and
     * formatted with the tunnel name and the name or list of whatever references it.
     */
    private static final String TPL_RSVPTE_USEDBY_TUNNELPOLICIES = "MPLS.RsvpTe.UsedByTunnelPolicy";

    private static final String TPL_SRTE_USEDBY_TUNNELPOLICIES = "MPLS.SrTe.UsedByTunnelPolicy";

    private static final String TPL_STATICCR_USEDBY_TUNNELPOLICIES = "MPLS.StaticCr.UsedByTunnelPolicy";

    private static final String TPL_RSVPTE_USEDBY_PROTECTIONS = "MPLS.RsvpTe.UsedByProtection";

    private static final String TPL_SRTE_USEDBY_PROTECTIONS = "MPLS.SrTe.UsedByProtection";

    private static final String TPL_STATICCR_USEDBY_PROTECTIONS = "MPLS.StaticCr.UsedByProtection";

    private static final String TPL_RSVPTE_USEDBY_VPLS = "MPLS.RsvpTe.UsedByVpls";

    private static final String TPL_SRTE_USEDBY_VPLS = "MPLS.SrTe.UsedByVpls";

    private static final String TPL_RSVPTE_USEDBY_ETREE = "MPLS.RsvpTe.UsedByEtree";

    private static final String TPL_STATICCR_USEDBY_ETREE = "MPLS.StaticCr.UsedByEtree";

    private static final String TPL_STATICCR_USEDBY_VPLS = "MPLS.StaticCr.UsedByVpls";

    private static final String TPL_RSVPTE_USEDBY_L3VPN = "MPLS.RsvpTe.UsedByL3vpn";

    private static final String TPL_SRTE_USEDBY_L3VPN = "MPLS.SrTe.UsedByL3vpn";

    private static final String TPL_STATICCR_USEDBY_L3VPN = "MPLS.StaticCr.UsedByL3vpn";

    private static final String TPL_RSVPTE_USEDBY_PWE3 = "MPLS.RsvpTe.UsedByPwe3";

    private static final String TPL_SRTE_USEDBY_PWE3 = "MPLS.SrTe.UsedByPwe3";

    private static final String TPL_STATICCR_USEDBY_PWE3 = "MPLS.StaticCr.UsedByPwe3";

    private static final String TPL_STATICCR_USEDBY_PWE3_ON_DEVICES = "MPLS.StaticCr.UsedByPwe3OnDev";

    private static final String TPL_STATICCR_USEDBY_L3VPN_ON_DEVICES = "MPLS.StaticCr.UsedByL3vpnOnDev";


    /**
     * Value of the request's bestEffort field that turns on the tunnel-policy check; any other
     * value, including null, skips it.
     */
    private static final int IS_QUERY_USED_BY_TUNNELPOLICY = 1;

    /**
     * How many policy names a tunnel's message lists before the list is closed with "..." (see
     * addKeyrefTunnelAndTunnelPolicy).
     */
    private static final int POLICY_NUM_IN_DESC = 3;


    /**
     * Entry point of the task. The two response lists are filled by the deal methods and only read
     * at the end to pick the result code, so every classification must run before that step.
     */
    @Override
    protected void executeTask(QAsnQueryTunnelISUsedReq requestMessage, QAsnQueryTunnelISUsedRsp responseMessage,
        Task task)
    {
        List<StaticTunnel> staticFdnTunnels = new ArrayList<StaticTunnel>();
        List<RsvpTeTunnel> rsvpTeFdnTunnels = new ArrayList<RsvpTeTunnel>();
        List<SrTeTunnel> srteFdnTunnels = new ArrayList<SrTeTunnel>();
        // One request key list feeds both parsers: this call fills the three tunnel lists by type,
        // and the next call collects the static LSP keys from the same list.
        MplsAsnUtil.parseAllTunnelKeys(requestMessage.lstTunnelKey, rsvpTeFdnTunnels, staticFdnTunnels, srteFdnTunnels);

        List<StaticLsp> staticLsps = new ArrayList<StaticLsp>();
        MplsAsnUtil.parseStaticLspKeys(requestMessage.lstTunnelKey, staticLsps);

        try
        {
            // Objects.equals boxes the int constant, so a null bestEffort compares as not equal
            // and takes the plain path without policy checks.
            if (Objects.equals(requestMessage.bestEffort, IS_QUERY_USED_BY_TUNNELPOLICY))
            {

                getLogger().info("bestEffort is equals IS_QUERY_USED_BY_TUNNELPOLICY.");
                // The query methods below add error entries straight into errList, so it must
                // exist before they run.
                if (responseMessage.oResult.errList == null)
                {
                    responseMessage.oResult.errList = new QAsnErrInfoList();
                }

                // The policy maps are built before any deal method runs: their key sets are the
                // "used by policy" sets the deal methods test, and their error entries land in
                // errList ahead of the protection and VPN entries.
                Map<RsvpTeTunnel, List<String>> rsvpTeTunnelPolicyMap = queryRsvpTeTunnelAndPolicy(rsvpTeFdnTunnels,
                    responseMessage);

                Map<StaticTunnel, List<String>> staticTunnelPolicyMap = queryStaticTunnelAndPolicy(staticFdnTunnels,
                    responseMessage);
                Map<SrTeTunnel, List<String>> srTeTunnelPolicyMap = querySrTeTunnelAndPolicy(srteFdnTunnels,
                    responseMessage);

                // Passing the maps makes the deal methods also fail tunnels that appear as keys in
                // them; a map left empty by a swallowed query failure fails nothing on policy
                // grounds.
                dealRsvpTeTunnelWithTunnelPolicy(rsvpTeFdnTunnels, responseMessage, rsvpTeTunnelPolicyMap);

                dealStaticTunnelWithTunnelPolicy(staticFdnTunnels, responseMessage, staticTunnelPolicyMap);

                dealSrTeTunnelWithTunnelPolicy(srteFdnTunnels, responseMessage, srTeTunnelPolicyMap);

            }
            else
            {

                getLogger().info("bestEffort is not equals IS_QUERY_USED_BY_TUNNELPOLICY.");
                // These wrappers pass a null policy map, which switches the policy test off inside
                // the shared deal methods.
                dealRsvpTeTunnel(rsvpTeFdnTunnels, responseMessage);
                dealStaticCRTunnel(staticFdnTunnels, responseMessage);
                dealSrTeTunnel(srteFdnTunnels, responseMessage);

            }


            // Static LSPs are handled the same way on both paths and after the tunnels, so their
            // keys are appended at the end of the success list.
            dealStaticLsp(staticLsps, responseMessage);
            // Starts from 0 and is replaced only when some tunnel is in use. For example, with
            // three tunnels of which one is in use, the fail list has 1 entry and the success list
            // 2, so the first branch's code is chosen; if all three are in use, the success list
            // is empty and the second code is used.
            responseMessage.oResult.result = 0;

            if (responseMessage.lstFailTunnelKey.size() > 0)
            {
                if (responseMessage.lstSucTunnelKey.size() > 0)
                {
                    // only some of the queried tunnels are in use
                    responseMessage.oResult.result = 1107499879;
                }
                else
                {
                    // all queried tunnels are in use
                    responseMessage.oResult.result = 1107499878;
                }
            }

        }
        catch (VMFException e)
        {
            // Keys already placed in either list before the exception stay in the response; the
            // error is added to the same result object.
            getLogger().error("QueryTunnelISUsed failed!", e);
            AsnTranslatorUtil.addRspResultError(responseMessage.oResult, e);
        }

    }

    /**
     * Reports every static LSP key as not in use: no store, protection or VPN lookup is made for
     * them, only the resource ID is built from the key.
     */
    private void dealStaticLsp(List<StaticLsp> staticLsps, QAsnQueryTunnelISUsedRsp result)
    {

        IFdnParser<StaticLsp> staticLspFdnParser = new StaticLspFdnParser();
        for (Iterator<StaticLsp> iter = staticLsps.iterator(); iter.hasNext();)
        {

            StaticLsp staticLsp = iter.next();
            QAsnUniResID resId = staticLspFdnParser.getUniResID(staticLsp);
            result.lstSucTunnelKey.add(resId);
        }
    }

    /**
     * Plain path for SR-TE: delegates with a null map so that isUsedByPolicy always returns false.
     */
    private void dealSrTeTunnel(List<SrTeTunnel> srTeFdnTunnels, QAsnQueryTunnelISUsedRsp result)
        throws VMFException
    {
        dealSrTeTunnelWithTunnelPolicy(srTeFdnTunnels, result, null);
    }

    /**
     * Plain path for RSVP-TE: delegates with a null map so that isUsedByPolicy always returns
     * false.
     */
    private void dealRsvpTeTunnel(List<RsvpTeTunnel> rsvpTeFdnTunnels, QAsnQueryTunnelISUsedRsp result)
        throws VMFException
    {

        dealRsvpTeTunnelWithTunnelPolicy(rsvpTeFdnTunnels, result, null);


    }

    /**
     * Plain path for static CR tunnels: delegates with a null map so that isUsedByPolicy always
     * returns false.
     */
    private void dealStaticCRTunnel(List<StaticTunnel> staticFdnTunnels, QAsnQueryTunnelISUsedRsp result)
        throws VMFException
    {
        dealStaticTunnelWithTunnelPolicy(staticFdnTunnels, result, null);
    }

    /**
     * Classifies SR-TE tunnels in four stages: keys with no stored record succeed, the batch
     * protection check fails tunnels bound to a protection group, VPN references are loaded from
     * the device, and the remaining tunnels fail if a VPN or (when a map is given) a tunnel policy
     * uses them.
     */
    private void dealSrTeTunnelWithTunnelPolicy(Collection<SrTeTunnel> srTeFdnTunnels,
        QAsnQueryTunnelISUsedRsp result, Map<SrTeTunnel, List<String>> srTeTunnelPolicyMap)
        throws VMFException
    {
        getLogger().warn("dealSrTeTunnelWithTunnelPolicy.");

        // An empty or null input adds nothing to either list.
        if (CollectionUtils.isEmpty(srTeFdnTunnels))
        {
            getLogger().warn("srTeFdnTunnels is empty");
            return;
        }

        IFdnParser<SrTeTunnel> srTeTunnelParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);

        MplsDao dao = MplsDao.newInstance();
        // The stored records are loaded by key; only these records carry the device, VR and name
        // fields the later group and VPN checks use.
        Collection<SrTeTunnel> tunnels = dao.queryByKey(SrTeTunnel.class, srTeFdnTunnels, false);
        // A null DAO result is treated like an empty one, so every requested key then falls into
        // the success list below and the method returns at the next check.
        Set<SrTeTunnel> foundTunnels = tunnels != null ? new HashSet<>(tunnels) : Collections.emptySet();

        // Matching a request key to its stored record relies on the tunnel model's equals and
        // hashCode, since the lookup goes through a HashSet.
        for (Iterator<SrTeTunnel> iter = srTeFdnTunnels.iterator(); iter.hasNext();)
        {

            SrTeTunnel tunnel = iter.next();
            if (!foundTunnels.contains(tunnel))
            {
                QAsnUniResID resId = srTeTunnelParser.getUniResID(tunnel);
                result.lstSucTunnelKey.add(resId);
            }
        }
        // With no stored records there is nothing left to check; the keys were all reported as
        // succeeded by the loop above.
        if (CollectionUtils.isEmpty(tunnels))
        {
            return;
        }

        // The protection check runs on the whole batch at once. The tunnels matched to a
        // protection group are added to the fail list and removed from the batch, and the rest
        // go on to the checks below.
        tunnels = new ArrayList<>(tunnels);
        // The short-circuit means isEmpty is only tested when the protection check found
        // something; the method returns early only if every stored tunnel was failed and removed
        // there.
        if (isUsedByProtection(tunnels, result) && tunnels.isEmpty())
        {
            return;
        }
        // Loads VPN references for the tunnels still in the batch, after protection removal;
        // isUsedByVpn reads those references through getKeyRefMos, so this call must come first.
        MplsDevDao.newInstance().loadSrTeTunnelVPNFromDev(tunnels, 0);

        // A null map means the plain path; the empty set then makes the policy test false for
        // every tunnel.
        boolean isNeedCheckPolicy = srTeTunnelPolicyMap != null;
        Set<SrTeTunnel> tunnelsUsedByPolicy = srTeTunnelPolicyMap != null ? srTeTunnelPolicyMap.keySet()
            : Collections.emptySet();
        for (Iterator<SrTeTunnel> iter = tunnels.iterator(); iter.hasNext();)
        {
            SrTeTunnel tunnel = iter.next();

            QAsnUniResID resId = srTeTunnelParser.getUniResID(tunnel);

            // isUsedByVpn runs first and adds its error entries even when the policy test would
            // also fail the tunnel; a policy match adds no new entry here because the policy query
            // already did.
            if (isUsedByVpn(tunnel, result) || isUsedByPolicy(isNeedCheckPolicy, tunnel, tunnelsUsedByPolicy))
            {
                result.lstFailTunnelKey.add(resId);
            }
            else
            {
                result.lstSucTunnelKey.add(resId);
            }

        }

    }
    /**
     * RSVP-TE counterpart of the SR-TE method, with two differences: protection is checked one
     * tunnel at a time, and tunnels that are not deployed succeed before any device VPN loading.
     */
    private void dealRsvpTeTunnelWithTunnelPolicy(Collection<RsvpTeTunnel> rsvpTeFdnTunnels,
        QAsnQueryTunnelISUsedRsp result, Map<RsvpTeTunnel, List<String>> rsvpTeTunnelPolicyMap)
        throws VMFException
    {
        getLogger().warn("dealRsvpTeTunnelWithTunnelPolicy.");

        if (CollectionUtils.isEmpty(rsvpTeFdnTunnels))
        {
            getLogger().warn("rsvpTeFdnTunnels is empty");
            return;
        }


        IFdnParser<RsvpTeTunnel> rsvpTeTunnelParser = new RsvpTeTunnelFdnParser();

        MplsDao dao = MplsDao.newInstance();
        // Both removal loops below call Iterator.remove on this collection, so the DAO result has
        // to support removal.
        Collection<RsvpTeTunnel> tunnels = dao.queryByKey(RsvpTeTunnel.class, rsvpTeFdnTunnels, false);
        Set<RsvpTeTunnel> foundTunnels = tunnels != null ? new HashSet<>(tunnels) : Collections.emptySet();

        // Keys with no stored record are reported as not in use; only stored tunnels go through
        // the later checks.
        for (Iterator<RsvpTeTunnel> iter = rsvpTeFdnTunnels.iterator(); iter.hasNext();)
        {

            RsvpTeTunnel tunnel = iter.next();
            if (!foundTunnels.contains(tunnel))
            {
                QAsnUniResID resId = rsvpTeTunnelParser.getUniResID(tunnel);
                result.lstSucTunnelKey.add(resId);
            }
        }
        if (CollectionUtils.isEmpty(tunnels))
        {
            return;
        }

        // Tunnels in a protection group are failed and removed so that the deployed filter and the
        // device VPN load only see the rest.
        for (Iterator<RsvpTeTunnel> iter = tunnels.iterator(); iter.hasNext();)
        {
            RsvpTeTunnel tunnel = iter.next();

            if (isUsedByProtection(tunnel, result))
            {
                QAsnUniResID resId = rsvpTeTunnelParser.getUniResID(tunnel);
                result.lstFailTunnelKey.add(resId);
                iter.remove();
            }
        }
        // An undeployed tunnel succeeds without a VPN or policy check, so on the policy path it
        // can be in the success list while its policy error entry is still in errList.
        for (Iterator<RsvpTeTunnel> iter = tunnels.iterator(); iter.hasNext();)
        {
            RsvpTeTunnel tunnel = iter.next();
            if (!tunnel.isDeployed())
            {

                QAsnUniResID resId = rsvpTeTunnelParser.getUniResID(tunnel);
                result.lstSucTunnelKey.add(resId);
                iter.remove();
            }
        }
        // The device load runs only for deployed, unprotected tunnels; it fills the references
        // isUsedByVpn reads next.
        MplsDevDao.newInstance().loadTunnelVPN(tunnels, 0, "QUERY_TUNNEL_IS_USED");

        boolean isNeedCheckPolicy = rsvpTeTunnelPolicyMap != null;
        Set<RsvpTeTunnel> tunnelsUsedByPolicy = rsvpTeTunnelPolicyMap != null ? rsvpTeTunnelPolicyMap.keySet()
            : Collections.emptySet();

        for (Iterator<RsvpTeTunnel> iter = tunnels.iterator(); iter.hasNext();)
        {
            RsvpTeTunnel tunnel = iter.next();


            QAsnUniResID resId = rsvpTeTunnelParser.getUniResID(tunnel);

            // Same rule as SR-TE: any VPN or pseudowire reference, or membership in the policy key
            // set, moves the key to the fail list.
            if (isUsedByVpn(tunnel, result) || isUsedByPolicy(isNeedCheckPolicy, tunnel, tunnelsUsedByPolicy))
            {
                result.lstFailTunnelKey.add(resId);
            }
            else
            {
                result.lstSucTunnelKey.add(resId);
            }

        }
    }

    /**
     * Static CR tunnels are not looked up in the store; every requested tunnel gets its on-device
     * VPN references loaded and then goes through the whole chain of usage checks.
     */
    private void dealStaticTunnelWithTunnelPolicy(Collection<StaticTunnel> staticFdnTunnels,
        QAsnQueryTunnelISUsedRsp result, Map<StaticTunnel, List<String>> staticTunnelPolicyMap)
        throws VMFException
    {
        getLogger().warn("dealStaticTunnelWithTunnelPolicy begin.");

        if (CollectionUtils.isEmpty(staticFdnTunnels))
        {
            getLogger().warn("staticFdnTunnels is empty");
            return;
        }

        // Must precede the loop, because isTunnelUsedByVPNOnDev reads the PW and VRF reference
        // lists from the same tunnel objects.
        MplsDevDao.newInstance().loadStaticTunnelVPNFromDev(staticFdnTunnels, 0);

        IFdnParser<StaticTunnel> staticTunnelParser = MplsUtil.getStaticTunnelFdnParser();

        boolean isNeedCheckPolicy = staticTunnelPolicyMap != null;
        Set<StaticTunnel> tunnelsUsedByPolicy = staticTunnelPolicyMap != null ? staticTunnelPolicyMap.keySet()
            : Collections.emptySet();

        // The stackable-tunnel extension point is optional; when none is registered the
        // inner-tunnel check is left out of the chain.
        IStackableTunnelService expoint = (IStackableTunnelService)
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IStackableTunnelService.class);

        for (StaticTunnel staticTunnel : staticFdnTunnels)
        {

            // The checks short-circuit in this order, so a tunnel gets error entries from the
            // first check that matches only; for example, a tunnel in a protection group is never
            // queried against the VPN services or the extension point.
            if (isUsedByProtection(staticTunnel, result) || isUsedByVpn(staticTunnel, result)
                || isTunnelUsedByVPNOnDev(staticTunnel, result)
                || isUsedByPolicy(isNeedCheckPolicy, staticTunnel, tunnelsUsedByPolicy)
                || (expoint != null && expoint.isUsedByInnerTunnel(staticTunnel, result)))
            {
                result.lstFailTunnelKey.add(staticTunnelParser.getUniResID(staticTunnel));
            }
            else
            {
                result.lstSucTunnelKey.add(staticTunnelParser.getUniResID(staticTunnel));
            }

        }
    }

    /**
     * Uses the reference lists loaded from the device. It stops at the first qualifying PW or VRF,
     * so at most one error entry is added per tunnel, with PWs checked before VRFs.
     */
    private boolean isTunnelUsedByVPNOnDev(StaticTunnel tnl, QAsnQueryTunnelISUsedRsp result)
    {
        if (!CollectionUtils.isEmpty(tnl.getTnlRefPwInfos()))
        {
            for (TnlRefPwInfo pw : tnl.getTnlRefPwInfos())
            {
                // A PW counts only when it has both a PW id and a non-empty peer IP; the message
                // names the PW by instance name.
                if (pw.getPwId() != null && !StringUtil.isEmpty(pw.getPeerIp()))
                {

                    String errMassage = getErrMessage(TPL_STATICCR_USEDBY_PWE3_ON_DEVICES, tnl.getTunnelName(),
                        pw.getInstanceName().toString());
                    addErrInfoToList(result, tnl, errMassage);
                    getLogger().error("tnl devid {} name {} is used by pwid {}, peer {}", tnl.getDevID(),
                        tnl.getTunnelName(), pw.getPwId(), pw.getPeerIp());
                    return true;
                }
            }
        }
        if (!CollectionUtils.isEmpty(tnl.getTnlRefVpnInfos()))
        {
            for (TnlRefVpnInfo vrf : tnl.getTnlRefVpnInfos())
            {
                // A VRF reference counts as soon as its name is non-empty.
                if (!StringUtil.isEmpty(vrf.getVrfName()))
                {

                    String errMassage = getErrMessage(TPL_STATICCR_USEDBY_L3VPN_ON_DEVICES, tnl.getTunnelName(),
                        vrf.getVrfName().toString());
                    addErrInfoToList(result, tnl, errMassage);
                    getLogger().error("tnl devid {} name {} is used by vpn {}", tnl.getDevID(), tnl.getTunnelName(),
                        vrf.getVrfName());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Single-tunnel SR-TE protection check. The condition object carries the tunnel name as both
     * working and protection name, but each query matches only the fields it lists, so the first
     * finds groups where the tunnel works and the second groups where it protects.
     */
    private boolean isUsedByProtection(SrTeTunnel tunnel, QAsnQueryTunnelISUsedRsp result)
        throws VMFException
    {
        PtnTunnelGroup tunnelgroup = new PtnTunnelGroup();
        tunnelgroup.setDevID(tunnel.getDevID());
        tunnelgroup.setVrID(tunnel.getVrID());
        tunnelgroup.setWorkTnlName(tunnel.getTunnelName());
        tunnelgroup.setProtTnlName(tunnel.getTunnelName());
        List<PtnTunnelGroup> conditions = Arrays.asList(tunnelgroup);

        // When the working query finds groups, every group gets an error entry and the protection
        // query is not run.
        String[] workingTunnelFieldNames = {"devID", "vrID", "workTnlName"};
        Collection<PtnTunnelGroup> workingTunnelGroups = MplsDao.newInstance().queryByFields(PtnTunnelGroup.class,
            workingTunnelFieldNames, conditions, false);
        if (!CollectionUtils.isEmpty(workingTunnelGroups))
        {
            for (PtnTunnelGroup workingTunnel : workingTunnelGroups)
            {

                String errMassage = getErrMessage(TPL_SRTE_USEDBY_PROTECTIONS, tunnel.getTunnelName(),
                    workingTunnel.getWorkTnlName().toString());
                addErrInfoToList(result, tunnel, errMassage);
            }
            return true;
        }
        // Reached only when no group uses the tunnel as its working member.
        String[] protectTunnelFieldNames = {"devID", "vrID", "protTnlName"};
        Collection<PtnTunnelGroup> protectTunnelGroups = MplsDao.newInstance().queryByFields(PtnTunnelGroup.class,
            protectTunnelFieldNames, conditions, false);
        if (!CollectionUtils.isEmpty(protectTunnelGroups))
        {
            for (PtnTunnelGroup protectTunnel : protectTunnelGroups)
            {

                String errMassage = getErrMessage(TPL_SRTE_USEDBY_PROTECTIONS, tunnel.getTunnelName(),
                    protectTunnel.getProtTnlName().toString());
                addErrInfoToList(result, tunnel, errMassage);
            }
            return true;
        }
        return false;
    }

    /**
     * Batch form of the SR-TE protection check. Both queries select groups where any requested
     * tunnel is the working or the protection member. Returns true when the check below leaves any
     * group key, and fails only the tunnels matched to those groups, removing them from the given
     * collection.
     */
    private boolean isUsedByProtection(Collection<SrTeTunnel> tunnels, QAsnQueryTunnelISUsedRsp result)
        throws VMFException
    {
        // One condition per tunnel, so each query below covers the whole batch in a single DAO
        // call instead of one per tunnel.
        List<PtnTunnelGroup> conditions = tunnels.stream().map(tunnel -> {
            PtnTunnelGroup tunnelgroup = new PtnTunnelGroup();
            tunnelgroup.setDevID(tunnel.getDevID());
            tunnelgroup.setVrID(tunnel.getVrID());
            tunnelgroup.setWorkTnlName(tunnel.getTunnelName());
            tunnelgroup.setProtTnlName(tunnel.getTunnelName());
            return tunnelgroup;
        }).collect(Collectors.toList());
        String[] workingTunnelFieldNames = {"devID", "vrID", "workTnlName"};
        Collection<PtnTunnelGroup> workingTunnelGroups = MplsDao.newInstance().queryByFields(PtnTunnelGroup.class,
            workingTunnelFieldNames, conditions, false);
        String[] protectTunnelFieldNames = {"devID", "vrID", "protTnlName"};
        Collection<PtnTunnelGroup> protectTunnelGroups = MplsDao.newInstance().queryByFields(PtnTunnelGroup.class,
            protectTunnelFieldNames, conditions, false);
        // Groups found by both queries are merged through the set, relying on PtnTunnelGroup's
        // equals and hashCode.
        Set<PtnTunnelGroup> groups = new HashSet<>();
        groups.addAll(workingTunnelGroups);
        groups.addAll(protectTunnelGroups);
        // Each group contributes up to two keys, one for its working tunnel and one for its
        // protection tunnel, each mapped back to the group; empty names are skipped.
        Map<String, PtnTunnelGroup> devIdTnlNames = new HashMap<>();
        for (PtnTunnelGroup tnlGrp : groups)
        {
            if (StringUtils.isNotEmpty(tnlGrp.getWorkTnlName()))
            {
                devIdTnlNames.put(getDevIdTnlName(tnlGrp.getDevID(), tnlGrp.getWorkTnlName()), tnlGrp);
            }
            if (StringUtils.isNotEmpty(tnlGrp.getProtTnlName()))
            {
                devIdTnlNames.put(getDevIdTnlName(tnlGrp.getDevID(), tnlGrp.getProtTnlName()), tnlGrp);
            }
        }
        // Keys of the requested tunnels; if two tunnels give the same key, the merge function
        // keeps the later one.
        Map<String, SrTeTunnel> devIdTnlNameDb = tunnels.stream()
            .collect(Collectors.toMap(tnl -> getDevIdTnlName(tnl.getDevID(), tnl.getTunnelName()), v -> v, (k, v) -> v));
        // Drops the keys of tunnels that are in this batch, leaving the other members of each
        // group. Example: group with devID 12, working A, protection B; a request for A alone
        // leaves {12B}, so the check is positive; a request for both A and B leaves nothing from
        // that group.
        devIdTnlNames.keySet().removeAll(devIdTnlNameDb.keySet());
        // The remaining keys only decide whether matching runs; the tunnels actually failed are
        // those matched below against the groups that still have a key.
        boolean isTnlUsed = !CollectionUtils.isEmpty(devIdTnlNames);
        if (isTnlUsed)
        {
            getLogger().error("QueryTunnelISUsedTask is used by group. {}", devIdTnlNames);
            SRTeTunnelFdnParser srTeTunnelParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
            Collection<PtnTunnelGroup> ptnTunnelGroups = devIdTnlNames.values();
            // A requested tunnel matches a group when its devID plus name equals the group's
            // working or protection key; the error message always quotes the group's working
            // tunnel name.
            for (Iterator<SrTeTunnel> iter = tunnels.iterator(); iter.hasNext();)
            {
                SrTeTunnel srTeTunnel = iter.next();
                boolean isMatched = false;
                // Removal is deferred until this inner loop ends, because Iterator.remove may be
                // called only once per call to next.
                for (PtnTunnelGroup group : ptnTunnelGroups)
                {
                    Integer devID = group.getDevID();
                    String workTnlName = group.getWorkTnlName();
                    String tnlName = getDevIdTnlName(srTeTunnel.getDevID(), srTeTunnel.getTunnelName());
                    if (tnlName.equals(getDevIdTnlName(devID, workTnlName))
                        || tnlName.equals(getDevIdTnlName(devID, group.getProtTnlName())))
                    {
                        String errMassage = getErrMessage(TPL_SRTE_USEDBY_PROTECTIONS, srTeTunnel.getTunnelName(),
                            group.getWorkTnlName());
                        addErrInfoToList(result, srTeTunnel, errMassage);
                        QAsnUniResID resId = srTeTunnelParser.getUniResID(srTeTunnel);
                        result.lstFailTunnelKey.add(resId);
                        isMatched = true;
                    }
                }
                if (isMatched)
                {
                    iter.remove();
                }
            }
        }
        return isTnlUsed;
    }

    /**
     * Joins device ID and tunnel name with no separator, so devID 12 with name Tnl1 gives
     * "12Tnl1"; a null devID turns into the text "null".
     */
    private String getDevIdTnlName(Integer devID, String workTnlName)
    {
        return devID + workTnlName;
    }

    /**
     * RSVP-TE protection check: groups where the tunnel is the working member are reported first,
     * and only when there are none is the protection-member query run.
     */
    private boolean isUsedByProtection(RsvpTeTunnel tunnel, QAsnQueryTunnelISUsedRsp result)
        throws VMFException
    {
        PtnTunnelGroup tunnelgroup = new PtnTunnelGroup();
        tunnelgroup.setDevID(tunnel.getDevID());
        tunnelgroup.setVrID(tunnel.getVrID());
        tunnelgroup.setWorkTnlName(tunnel.getTunnelName());
        tunnelgroup.setProtTnlName(tunnel.getTunnelName());
        List<PtnTunnelGroup> conditions = Arrays.asList(tunnelgroup);

        String[] workingTunnelFieldNames = {"devID", "vrID", "workTnlName"};
        Collection<PtnTunnelGroup> workingTunnelGroups = MplsDao.newInstance().queryByFields(PtnTunnelGroup.class,
            workingTunnelFieldNames, conditions, false);
        if (!CollectionUtils.isEmpty(workingTunnelGroups))
        {
            for (PtnTunnelGroup workingTunnel : workingTunnelGroups)
            {

                String errMassage = getErrMessage(TPL_RSVPTE_USEDBY_PROTECTIONS, tunnel.getTunnelName(),
                    workingTunnel.getWorkTnlName().toString());
                addErrInfoToList(result, tunnel, errMassage);
            }
            return true;
        }
        String[] protectTunnelFieldNames = {"devID", "vrID", "protTnlName"};
        Collection<PtnTunnelGroup> protectTunnelGroups = MplsDao.newInstance().queryByFields(PtnTunnelGroup.class,
            protectTunnelFieldNames, conditions, false);
        if (!CollectionUtils.isEmpty(protectTunnelGroups))
        {
            for (PtnTunnelGroup protectTunnel : protectTunnelGroups)
            {

                String errMassage = getErrMessage(TPL_RSVPTE_USEDBY_PROTECTIONS, tunnel.getTunnelName(),
                    protectTunnel.getProtTnlName().toString());
                addErrInfoToList(result, tunnel, errMassage);
            }
            return true;
        }
        return false;
    }

    /**
     * Static CR protection check, matching the RSVP-TE one but building its condition in two
     * steps.
     */
    private boolean isUsedByProtection(StaticTunnel tunnel, QAsnQueryTunnelISUsedRsp result)
        throws VMFException
    {
        PtnTunnelGroup aps = new PtnTunnelGroup();
        // Device and VR IDs are copied onto the condition, which the first query matches on
        // together with the working tunnel name.
        AsnTranslatorUtil.copyDevAndVrId(tunnel, aps);
        aps.setWorkTnlName(tunnel.getTunnelName());

        Collection<PtnTunnelGroup> groups = MplsDao.newInstance().queryByFields(PtnTunnelGroup.class,
            new String[] {"devID", "vrID", "workTnlName"}, Arrays.asList(aps), false);
        if (!CollectionUtils.isEmpty(groups))
        {
            for (PtnTunnelGroup group : groups)
            {

                String errMassage = getErrMessage(TPL_STATICCR_USEDBY_PROTECTIONS, tunnel.getTunnelName(),
                    group.getWorkTnlName().toString());
                addErrInfoToList(result, tunnel, errMassage);
            }
            return true;
        }

        // The protection name is set only now; the earlier query does not list that field, so its
        // result is the same either way.
        aps.setProtTnlName(tunnel.getTunnelName());
        Collection<PtnTunnelGroup> protectGroups = MplsDao.newInstance().queryByFields(PtnTunnelGroup.class,
            new String[] {"devID", "vrID", "protTnlName"}, Arrays.asList(aps), false);
        if (!CollectionUtils.isEmpty(protectGroups))
        {
            for (PtnTunnelGroup protectGroup : protectGroups)
            {

                String errMassage = getErrMessage(TPL_STATICCR_USEDBY_PROTECTIONS, tunnel.getTunnelName(),
                    protectGroup.getProtTnlName().toString());
                addErrInfoToList(result, tunnel, errMassage);
            }
            return true;
        }

        return false;
    }

    /**
     * Reads the references loaded from the device and reports every L3VPN, VPLS, VPWS and switch
     * PW that uses the tunnel, one error entry each, before deciding.
     */
    private boolean isUsedByVpn(SrTeTunnel tunnel, QAsnQueryTunnelISUsedRsp result)
        throws VMFException
    {
        Collection<L3vpnInstance> vrfs = tunnel.getKeyRefMos(L3vpnInstance.class);
        Collection<VplsLdpPw> vplsLdpPws = tunnel.getKeyRefMos(VplsLdpPw.class);
        Collection<VpwsPw> vpwsPws = tunnel.getKeyRefMos(VpwsPw.class);
        Collection<VpwsSwitchPw> vpwsSwitchPws = tunnel.getKeyRefMos(VpwsSwitchPw.class);

        if (!CollectionUtils.isEmpty(vrfs))
        {
            for (L3vpnInstance vrf : vrfs)
            {
                String errMassage = getErrMessage(TPL_SRTE_USEDBY_L3VPN, tunnel.getTunnelName(), vrf.getVrfName());
                addErrInfoToList(result, tunnel, errMassage);
            }
        }
        if (!CollectionUtils.isEmpty(vplsLdpPws))
        {
            for (VplsLdpPw vplsLdpPw : vplsLdpPws)
            {
                String errMassage = getErrMessage(TPL_SRTE_USEDBY_VPLS, tunnel.getTunnelName(),
                    vplsLdpPw.getInstanceName());
                addErrInfoToList(result, tunnel, errMassage);
            }
        }

        if (!CollectionUtils.isEmpty(vpwsPws))
        {
            for (VpwsPw vpwsPw : vpwsPws)
            {
                String errMassage = getErrMessage(TPL_SRTE_USEDBY_PWE3, tunnel.getTunnelName(),
                    vpwsPw.getInstanceName());
                addErrInfoToList(result, tunnel, errMassage);
            }
        }
        if (!CollectionUtils.isEmpty(vpwsSwitchPws))
        {
            for (VpwsSwitchPw vpwsSwitchPw : vpwsSwitchPws)
            {
                String errMassage = getErrMessage(TPL_SRTE_USEDBY_PWE3, tunnel.getTunnelName(),
                    vpwsSwitchPw.getInstanceName());
                addErrInfoToList(result, tunnel, errMassage);
            }
        }
        // True when any of the four reference kinds is non-empty; all matching entries were
        // already added above.
        if (!CollectionUtils.isEmpty(vrfs) || !CollectionUtils.isEmpty(vplsLdpPws)
            || !CollectionUtils.isEmpty(vpwsPws) || !CollectionUtils.isEmpty(vpwsSwitchPws))
        {
            return true;
        }
        return false;
    }

    /**
     * Same four reference kinds as for SR-TE. VPLS PWs with a logical interface type are reported
     * with the E-Tree template, and PWE3 entries quote the PW id instead of the instance name.
     */
    private boolean isUsedByVpn(RsvpTeTunnel tunnel, QAsnQueryTunnelISUsedRsp result)
        throws VMFException
    {
        Collection<L3vpnInstance> vrfs = tunnel.getKeyRefMos(L3vpnInstance.class);
        Collection<VplsLdpPw> vplsLdpPws = tunnel.getKeyRefMos(VplsLdpPw.class);
        Collection<VpwsPw> vpwsPws = tunnel.getKeyRefMos(VpwsPw.class);
        Collection<VpwsSwitchPw> vpwsSwitchPws = tunnel.getKeyRefMos(VpwsSwitchPw.class);
        if (!CollectionUtils.isEmpty(vrfs))
        {
            for (L3vpnInstance vrf : vrfs)
            {
                String errMassage = getErrMessage(TPL_RSVPTE_USEDBY_L3VPN, tunnel.getTunnelName(), vrf.getVrfName());
                addErrInfoToList(result, tunnel, errMassage);
            }
        }
        if (!CollectionUtils.isEmpty(vplsLdpPws))
        {
            for (VplsLdpPw vplsLdpPw : vplsLdpPws)
            {
                String errMassage = null;
                // A non-null logical interface type selects the E-Tree message; all others use the
                // VPLS message.
                if (vplsLdpPw.getLogicIFType() != null)
                {
                    errMassage = getErrMessage(TPL_RSVPTE_USEDBY_ETREE, tunnel.getTunnelName(),
                        vplsLdpPw.getInstanceName());
                }
                else
                {
                    errMassage = getErrMessage(TPL_RSVPTE_USEDBY_VPLS, tunnel.getTunnelName(),
                        vplsLdpPw.getInstanceName());
                }
                addErrInfoToList(result, tunnel, errMassage);
            }
        }
        if (!CollectionUtils.isEmpty(vpwsPws))
        {
            for (VpwsPw vpwsPw : vpwsPws)
            {
                // The PW id is converted with toString, so the message shows the numeric id rather
                // than an instance name.
                String errMassage = getErrMessage(TPL_RSVPTE_USEDBY_PWE3, tunnel.getTunnelName(),
                    vpwsPw.getPwId().toString());
                addErrInfoToList(result, tunnel, errMassage);
            }

        }
        if (!CollectionUtils.isEmpty(vpwsSwitchPws))
        {
            for (VpwsSwitchPw vpwsSwitchPw : vpwsSwitchPws)
            {
                String errMassage = getErrMessage(TPL_RSVPTE_USEDBY_PWE3, tunnel.getTunnelName(),
                    vpwsSwitchPw.getPwId().toString());
                addErrInfoToList(result, tunnel, errMassage);
            }

        }
        if (!CollectionUtils.isEmpty(vrfs) || !CollectionUtils.isEmpty(vplsLdpPws)
            || !CollectionUtils.isEmpty(vpwsPws) || !CollectionUtils.isEmpty(vpwsSwitchPws))
        {
            return true;
        }
        return false;
    }

    /**
     * Static CR tunnels are checked through the VPLS, VRF and PWE3 services in that order,
     * returning true at the first service that reports any reference, so later services are not
     * queried and add no entries.
     */
    private boolean isUsedByVpn(StaticTunnel tunnel, QAsnQueryTunnelISUsedRsp result)
        throws VMFException
    {
        IVplsService vplsService = Activator.getService(IVplsService.class);
        // Each service takes a list of tunnel keys and returns referencing objects grouped per
        // tunnel; here the list holds the one tunnel.
        Map<StaticTunnel, Collection<VmfMO>> vplsMap = vplsService.getVpnByTunnelKey(Arrays.asList(tunnel));
        if (!CollectionUtils.isEmpty(vplsMap))
        {
            for (Map.Entry<StaticTunnel, Collection<VmfMO>> entry : vplsMap.entrySet())
            {
                List<String> vplsList = new ArrayList<>();
                List<String> etreeList = new ArrayList<>();
                for (VmfMO mo : entry.getValue())
                {
                    // The cast expects the VPLS service to return only VplsLdpPw objects; each one
                    // is sorted into the E-Tree or VPLS name list by its logical interface type.
                    VplsLdpPw vplsLdpPw = (VplsLdpPw) mo;
                    if (vplsLdpPw.getLogicIFType() != null)
                    {
                        etreeList.add(vplsLdpPw.getInstanceName());
                    }
                    else
                    {
                        vplsList.add(vplsLdpPw.getInstanceName());
                    }
                }
                // One message per category with all names, for example "[vpls1, vpls2]" from
                // List.toString, instead of one entry per PW.
                if (vplsList.size() != 0)
                {
                    String vplsErrMassage = getErrMessage(TPL_STATICCR_USEDBY_VPLS, entry.getKey().getTunnelName(),
                        vplsList.toString());
                    addErrInfoToList(result, entry.getKey(), vplsErrMassage);
                }
                if (etreeList.size() != 0)
                {
                    String etreeErrMassage = getErrMessage(TPL_STATICCR_USEDBY_ETREE, entry.getKey().getTunnelName(),
                        etreeList.toString());
                    addErrInfoToList(result, entry.getKey(), etreeErrMassage);
                }
            }

            return true;
        }

        // Reached only when no VPLS reference was found; all VRF names for the tunnel go into a
        // single message.
        IVrfService vrfService = Activator.getService(IVrfService.class);
        Map<StaticTunnel, Collection<VmfMO>> vrfMap = vrfService.getVpnByTunnelKey(Arrays.asList(tunnel));
        if (!CollectionUtils.isEmpty(vrfMap))
        {
            for (Map.Entry<StaticTunnel, Collection<VmfMO>> entry : vrfMap.entrySet())
            {
                List<String> list = new ArrayList<>(entry.getValue().size());
                for (VmfMO mo : entry.getValue())
                {
                    L3vpnInstance l3vpnInstance = (L3vpnInstance) mo;
                    list.add(l3vpnInstance.getVrfName());
                }
                String errMassage = getErrMessage(TPL_STATICCR_USEDBY_L3VPN, entry.getKey().getTunnelName(),
                    list.toString());
                addErrInfoToList(result, entry.getKey(), errMassage);
            }

            return true;
        }


        // Last service: both plain and switch VPWS PWs are named, and objects of any other type
        // are left out of the list.
        IPwe3Service pwe3Service = Activator.getService(IPwe3Service.class);
        Map<StaticTunnel, Collection<VmfMO>> pwe3Map = pwe3Service.getVpnByTunnelKey(Arrays.asList(tunnel));
        if (!CollectionUtils.isEmpty(pwe3Map))
        {
            for (Map.Entry<StaticTunnel, Collection<VmfMO>> entry : pwe3Map.entrySet())
            {
                List<String> list = new ArrayList<>(entry.getValue().size());
                for (VmfMO mo : entry.getValue())
                {
                    // Two independent instanceof tests, so an object is added once for each type
                    // it matches.
                    if (mo instanceof VpwsPw)
                    {
                        VpwsPw vpwsPw = (VpwsPw) mo;
                        list.add(vpwsPw.getInstanceName());
                    }
                    if (mo instanceof VpwsSwitchPw)
                    {
                        VpwsSwitchPw vpwsSwitchPw = (VpwsSwitchPw) mo;
                        list.add(vpwsSwitchPw.getInstanceName());
                    }

                }
                String errMassage = getErrMessage(TPL_STATICCR_USEDBY_PWE3, entry.getKey().getTunnelName(),
                    list.toString());
                addErrInfoToList(result, entry.getKey(), errMassage);
            }

            return true;
        }

        return false;
    }

    /**
     * The flag is false on the plain path, where the set passed is empty as well; on the policy
     * path the set is the key set of the policy map.
     */
    private boolean isUsedByPolicy(boolean isNeedCheckPolicy, SrTeTunnel tunnel,
        Set<SrTeTunnel> tunnelsUsedByPolicy)
    {
        return isNeedCheckPolicy && tunnelsUsedByPolicy.contains(tunnel);
    }

    private boolean isUsedByPolicy(boolean isNeedCheckPolicy, RsvpTeTunnel tunnel,
        Set<RsvpTeTunnel> tunnelsUsedByPolicy)
    {

        return isNeedCheckPolicy && tunnelsUsedByPolicy.contains(tunnel);

    }

    private boolean isUsedByPolicy(boolean isNeedCheckPolicy, StaticTunnel tunnel,
        Set<StaticTunnel> tunnelsUsedByPolicy)
    {

        return isNeedCheckPolicy && tunnelsUsedByPolicy.contains(tunnel);

    }

    /**
     * Records a policy name for a tunnel, capping the list. Example: policies P1 to P5 give [P1,
     * P2, P3, ...]: the fourth call adds "..." and later calls add nothing.
     */
    private void addKeyrefTunnelAndTunnelPolicy(Map<RsvpTeTunnel, List<String>> tunnelRefTunnelPolicies,
        RsvpTeTunnel tunnel, String tunnelPolicyName)
    {
        List<String> myEntryValue = tunnelRefTunnelPolicies.get(tunnel);

        if (null == myEntryValue)
        {
            myEntryValue = new ArrayList<String>();
            tunnelRefTunnelPolicies.put(tunnel, myEntryValue);
        }

        // With three names stored, the marker is appended instead of the name, so the list grows
        // to four and stays there.
        if (myEntryValue.size() == POLICY_NUM_IN_DESC)
        {
            myEntryValue.add("...");
            return;
        }
        else if (myEntryValue.size() > POLICY_NUM_IN_DESC)
        {
            return;
        }
        else
        {
            myEntryValue.add(tunnelPolicyName);
        }
    }

    /**
     * SR-TE version with the same cap and "..." marker as the RSVP-TE overload.
     */
    private void addKeyrefTunnelAndTunnelPolicy(Map<SrTeTunnel, List<String>> tunnelRefTunnelPolicies,
        SrTeTunnel tunnel, String tunnelPolicyName)
    {
        List<String> myEntryValue = tunnelRefTunnelPolicies.get(tunnel);

        if (null == myEntryValue)
        {
            myEntryValue = new ArrayList<String>();
            tunnelRefTunnelPolicies.put(tunnel, myEntryValue);
        }

        if (myEntryValue.size() == POLICY_NUM_IN_DESC)
        {
            myEntryValue.add("...");
            return;
        }
        else if (myEntryValue.size() > POLICY_NUM_IN_DESC)
        {
            return;
        }
        else
        {
            myEntryValue.add(tunnelPolicyName);
        }
    }

    /**
     * Static tunnel version with the same cap and "..." marker as the RSVP-TE overload.
     */
    private void addKeyrefTunnelAndTunnelPolicy(Map<StaticTunnel, List<String>> tunnelRefTunnelPolicies,
        StaticTunnel tunnel, String tunnelPolicyName)
    {
        List<String> myEntryValue = tunnelRefTunnelPolicies.get(tunnel);

        if (null == myEntryValue)
        {
            myEntryValue = new ArrayList<String>();
            tunnelRefTunnelPolicies.put(tunnel, myEntryValue);
        }

        if (myEntryValue.size() == POLICY_NUM_IN_DESC)
        {
            myEntryValue.add("...");
            return;
        }
        else if (myEntryValue.size() > POLICY_NUM_IN_DESC)
        {
            return;
        }
        else
        {
            myEntryValue.add(tunnelPolicyName);
        }
    }

    /**
     * Loads the template for the key and fills it with String.format, passing the tunnel name and
     * then the second text as the two arguments.
     */
    private String getErrMessage(String tpl, String tunnelName, String tunnelPolicies)
    {
        String errTemplate = VMFResourceManger.getResString(tpl);
        String errMassage = String.format(errTemplate, tunnelName, tunnelPolicies);
        return errMassage;
    }

    /**
     * Appends one error entry to the response; errList must already exist, and any exception here
     * is logged and swallowed so the calling check still returns its result.
     */
    private void addErrInfoToList(QAsnQueryTunnelISUsedRsp result, VmfMO mo, String errMsg)
    {
        try
        {
            QAsnErrInfo errInfo = new QAsnErrInfo();
            // The object name is set only when the managed object has a non-empty FDN; the texts
            // are encoded with the platform default charset by getBytes.
            if (!StringUtil.isEmpty(mo.getFdn()))
            {
                errInfo.objName = mo.getFdn().getBytes();
            }
            errInfo.strOperDesc = errMsg.getBytes();
            result.oResult.errList.add(errInfo);
        }
        catch (Exception e)
        {
            getLogger().error("QueryTunnelISUsedTask addErrInfoToList Exception : {}", e.getMessage());
        }
    }

    /**
     * Finds the tunnel policies that reference the requested SR-TE tunnels and returns, per
     * tunnel, the capped list of policy names. One error entry is added per tunnel, and any
     * exception is logged and the map built so far is returned, so the task goes on without those
     * policy results.
     */
    private Map<SrTeTunnel, List<String>> querySrTeTunnelAndPolicy(Collection<SrTeTunnel> mos,
        QAsnQueryTunnelISUsedRsp result)
    {
        Map<SrTeTunnel, List<String>> tunnelRefTunnelPolicies = new HashMap<SrTeTunnel, List<String>>();
        try
        {
            // The set serves both as the DAO query argument and for quick membership tests,
            // keeping only policy references to tunnels in this request.
            Set<SrTeTunnel> tempMoSet = new HashSet<>(mos);
            Map<String, TunnelPolicy> tps = MplsDao.newInstance().queryTnlPolicyBySrTeTunnel(tempMoSet);
            for (TunnelPolicy tp : tps.values())
            {
                // A policy may also reference tunnels outside the request; only those in tempMoSet
                // are recorded.
                List<SrTeTunnel> srTeTunnels = tp.getKeyRefMos(SrTeTunnel.class);
                if (CollectionUtils.isEmpty(srTeTunnels))
                {
                    continue;
                }
                for (SrTeTunnel srTeTunnel : srTeTunnels)
                {
                    if (tempMoSet.contains(srTeTunnel))
                    {
                        addKeyrefTunnelAndTunnelPolicy(tunnelRefTunnelPolicies, srTeTunnel, tp.getTnlPolicyName());
                    }
                }

            }
            // Runs after all policies are read, so each tunnel's message holds its full capped
            // list, for example "[P1, P2, P3, ...]".
            for (Map.Entry<SrTeTunnel, List<String>> entry : tunnelRefTunnelPolicies.entrySet())
            {
                String errMassage = getErrMessage(TPL_SRTE_USEDBY_TUNNELPOLICIES, entry.getKey().getTunnelName(),
                    entry.getValue().toString());
                addErrInfoToList(result, entry.getKey(), errMassage);
            }
        }
        catch (VMFException e)
        {
            // Errors are logged rather than rethrown, so executeTask never sees a failure from the
            // policy lookup.
            getLogger().error("QueryTunnelISUsedTask querySrTeTunnelAndPolicy VMFException : {}", e.getMessage());
        }
        catch (Exception e)
        {
            getLogger().error("QueryTunnelISUsedTask querySrTeTunnelAndPolicy Exception : {}", e.getMessage());
        }
        return tunnelRefTunnelPolicies;
    }

 
    /**
     * RSVP-TE version of the policy lookup: same filtering, cap, per-tunnel error entry and
     * exception handling as the SR-TE one, using queryTnlPolicyByTunnel.
     */
    private Map<RsvpTeTunnel, List<String>> queryRsvpTeTunnelAndPolicy(Collection<RsvpTeTunnel> mos,
        QAsnQueryTunnelISUsedRsp result)
    {
        Map<RsvpTeTunnel, List<String>> tunnelRefTunnelPolicies = new HashMap<RsvpTeTunnel, List<String>>();
        try
        {
            Set<RsvpTeTunnel> tempMoSet = new HashSet<>(mos);
            Map<String, TunnelPolicy> tps = MplsDao.newInstance().queryTnlPolicyByTunnel(tempMoSet);
            for (TunnelPolicy tp : tps.values())
            {
                List<RsvpTeTunnel> rsvpTeTunnels = tp.getKeyRefMos(RsvpTeTunnel.class);
                if (CollectionUtils.isEmpty(rsvpTeTunnels))
                {
                    continue;
                }
                for (RsvpTeTunnel rsvpTeTunnel : rsvpTeTunnels)
                {
                    if (tempMoSet.contains(rsvpTeTunnel))
                    {
                        addKeyrefTunnelAndTunnelPolicy(tunnelRefTunnelPolicies, rsvpTeTunnel, tp.getTnlPolicyName());
                    }
                }
            }
            for (Map.Entry<RsvpTeTunnel, List<String>> entry : tunnelRefTunnelPolicies.entrySet())
            {
                String errMassage = getErrMessage(TPL_RSVPTE_USEDBY_TUNNELPOLICIES, entry.getKey().getTunnelName(),
                    entry.getValue().toString());
                addErrInfoToList(result, entry.getKey(), errMassage);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QueryTunnelISUsedTask queryRsvpTeTunnelAndPolicy VMFException : {}", e.getMessage());
        }
        catch (Exception e)
        {
            getLogger().error("QueryTunnelISUsedTask queryRsvpTeTunnelAndPolicy Exception : {}", e.getMessage());
        }
        return tunnelRefTunnelPolicies;
    }

   
    /**
     * Static tunnel version of the policy lookup, using queryTnlPolicyByStaticTunnel with the same
     * filtering, cap, per-tunnel error entry and handling of exceptions.
     */
    private Map<StaticTunnel, List<String>> queryStaticTunnelAndPolicy(Collection<StaticTunnel> mos,
        QAsnQueryTunnelISUsedRsp result)
    {
        Map<StaticTunnel, List<String>> tunnelRefTunnelPolicies = new HashMap<StaticTunnel, List<String>>();
        try
        {
            Set<StaticTunnel> tempMoSet = new HashSet<>(mos);
            Map<String, TunnelPolicy> tps = MplsDao.newInstance().queryTnlPolicyByStaticTunnel(tempMoSet);
            for (TunnelPolicy tp : tps.values())
            {
                List<StaticTunnel> tunnels = tp.getKeyRefMos(StaticTunnel.class);
                if (CollectionUtils.isEmpty(tunnels))
                {
                    continue;
                }
                for (StaticTunnel tunnel : tunnels)
                {
                    if (tempMoSet.contains(tunnel))
                    {
                        addKeyrefTunnelAndTunnelPolicy(tunnelRefTunnelPolicies, tunnel, tp.getTnlPolicyName());
                    }
                }
            }
            for (Map.Entry<StaticTunnel, List<String>> entry : tunnelRefTunnelPolicies.entrySet())
            {
                String errMassage = getErrMessage(TPL_STATICCR_USEDBY_TUNNELPOLICIES, entry.getKey().getTunnelName(),
                    entry.getValue().toString());
                addErrInfoToList(result, entry.getKey(), errMassage);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QueryTunnelISUsedTask queryStaticTunnelAndPolicy VMFException : {}", e.getMessage());
        }
        catch (Exception e)
        {
            getLogger().error("QueryTunnelISUsedTask queryStaticTunnelAndPolicy Exception : {}", e.getMessage());
        }
        return tunnelRefTunnelPolicies;
    }

}
