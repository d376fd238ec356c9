package com.huawei.vmf.adapter.mpls.service;

import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnInterfaceServiceInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.evpn.model.EvpnInstance;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpRemotePeer;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The MPLS services other features call, on the stored MPLS MOs: tunnels by FDN or name, tunnel
 * policies, tunnel locks, LSR IDs and the TE links of interfaces.
 */
public class MplsService implements IMplsService
{
    private static final Logger LOGGER = LoggerFactory.getLogger(MplsService.class);

    /**
     * Property name shared by the tunnel queries that match on device and name.
     */
    private static final String TUNNEL_NAME = "tunnelName";

    /**
     * One parser, built for the ROUTER southbound type, serves every SR-TE FDN lookup in this
     * class.
     */
    private static final SRTeTunnelFdnParser<SrTeTunnel> SR_TE_PARSER =
        new SRTeTunnelFdnParser<SrTeTunnel>(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);

    private static final String TNL_POLICY_NAME = "tnlPolicyName";

    /**
     * The services that name a tunnel policy: MO type and the property holding the policy name.
     */
    private static final Object[][] POLICY_USERS = {{VpnInstAF.class, TNL_POLICY_NAME},
        {VpnInstAF.class, "evpnTnlPolicy"}, {VpwsPw.class, TNL_POLICY_NAME}, {VplsLdpPw.class, TNL_POLICY_NAME},
        {VplsInstance.class, TNL_POLICY_NAME}, {EvpnInstance.class, TNL_POLICY_NAME}};

    /**
     * The pseudowires, which reach their peer over the LDP session to its address.
     */
    private static final List<Class<? extends VmfMO>> PEER_USERS =
        Arrays.<Class<? extends VmfMO>>asList(VpwsPw.class, VpwsSwitchPw.class, VplsLdpPw.class);

    /**
     * @return the protocol type the tunnel FDN carries (7 for SR-TE), -1 for no tunnel FDN or none
     */
    @Override
    public int getMplsTunnelType(String fdn) throws VMFException
    {
        // A blank FDN, or an FDN of another MO class, gives -1 before any parsing.
        if (StringUtil.isEmpty(fdn) || !TunnelUniResIDParser.MOC_TYPE.equals(FDNUtil.getFdnType(fdn)))
        {
            return -1;
        }
        TunnelUniResIDParser parser = new TunnelUniResIDParser();
        parser.deserialize(fdn);
        // An FDN without a protocol type also gives -1 instead of unboxing null.
        return null == parser.getProtocolType() ? -1 : parser.getProtocolType();
    }

    /**
     * @return the stored RSVP-TE, SR-TE or static tunnel of the device, VR and name the FDN gives
     */
    @Override
    public VmfMO getTunnelByFdn(String fdn) throws VMFException
    {
        // The RSVP-TE parser only builds the lookup key. A null key or a null name gives null
        // without a query.
        RsvpTeTunnel key = new RsvpTeTunnelFdnParser().getIndexMo(fdn);
        return null == key || null == key.getTunnelName() ? null
            : MplsDao.queryTunnelByName(key, key.getTunnelName(), false);
    }

    @Override
    public Collection<SrTeTunnel> querySrTeTunnelByFdn(Collection<String> fdns, boolean useLock) throws VMFException
    {
        List<SrTeTunnel> keys = new ArrayList<SrTeTunnel>();
        for (String fdn : fdns)
        {
            // FDNs that parse to no key, or to no tunnel name, are dropped rather than queried by
            // a null name.
            SrTeTunnel key = SR_TE_PARSER.getIndexMo(fdn);
            if (null != key && null != key.getTunnelName())
            {
                keys.add(key);
            }
        }
        // Matches on device and tunnel name only; the VR is not part of the match.
        return MplsDao.newInstance().queryByFields(SrTeTunnel.class, new String[] {"devID", TUNNEL_NAME}, keys,
            useLock);
    }

    @Override
    public Collection<StaticTunnel> queryStaticTunnelByFdn(Collection<String> fdns, boolean useLock)
        throws VMFException
    {
        return MplsDao.newInstance().queryStaticTunnelByFdnKeys(new StaticTunnelFdnParser().getIndexMos(fdns), useLock);
    }

    @Override
    public void loadStaticTunnelFdnByTnlName(Collection<StaticTunnel> tunnels) throws VMFException
    {
        StaticTunnelFdnParser parser = new StaticTunnelFdnParser();
        loadFdnByName(StaticTunnel.class, tunnels, parser::getFdn);
    }

    @Override
    public void loadSrTETunnelFdnByTnlName(Collection<SrTeTunnel> tunnels) throws VMFException
    {
        loadFdnByName(SrTeTunnel.class, tunnels, SR_TE_PARSER::getFdn);
    }

    /**
     * Gives each tunnel the FDN of the stored tunnel of its device and name (and VR, when it has one);
     * a tunnel none matches keeps its FDN.
     */
    private static <T extends VmfMO> void loadFdnByName(Class<T> clazz, Collection<T> tunnels,
        Function<T, String> fdnOf) throws VMFException
    {
        MplsDao dao = MplsDao.newInstance();
        for (T tunnel : tunnels)
        {
            // The VR joins the match only when the tunnel has one. So a tunnel without a VR
            // matches stored tunnels of any VR on its device.
            String[] fields = null == tunnel.getVrID() ? new String[] {"devID", TUNNEL_NAME}
                : new String[] {"devID", "vrID", TUNNEL_NAME};
            // When several stored tunnels match, the FDN of the last one returned wins.
            for (T stored : dao.queryByFields(clazz, fields, Arrays.asList(tunnel), false))
            {
                tunnel.setFdn(fdnOf.apply(stored));
            }
        }
    }

    /**
     * A policy not stored is recorded as created; else the wanted policy takes the stored values of
     * the properties it leaves unset and is recorded as modified in those it sets to other values.
     */
    @Override
    public void mergeTunnelPolicy(TunnelPolicy newPolicy, TunnelPolicy dbPolicy, IAsnTranslationContext context)
        throws VMFException
    {
        // Without a wanted policy nothing is recorded.
        if (null == newPolicy)
        {
            return;
        }
        IMOChangeRecord<TunnelPolicy> record = context.getTransactionContext().addChangeRecord(TunnelPolicy.class);
        if (null == dbPolicy)
        {
            // Any modify of this policy is cancelled before the create is recorded.
            record.cancelModify(newPolicy);
            record.addCreate(newPolicy);
            return;
        }
        ReflectHelper rh = ReflectHelper.getInstance();
        List<String> changed = new ArrayList<String>();
        // Only persistent properties are compared. Others are neither filled in nor reported.
        for (String name : MplsDao.newInstance().getPersistentProperties(TunnelPolicy.class))
        {
            Object value = rh.getPropertyValue(newPolicy, name);
            Object stored = rh.getPropertyValue(dbPolicy, name);
            // An unset property takes the stored value, so a partial request never clears stored
            // settings.
            if (null == value)
            {
                rh.setPropertyValue(newPolicy, name, stored);
            }
            else if (!value.equals(stored))
            {
                // A set value equal to the stored one is not reported. For example, stored (A, B)
                // and wanted (null, C) become (A, C), with only the second property changed.
                changed.add(name);
            }
        }
        // When nothing differs, no modify is recorded, though unset properties were still filled
        // in from the database.
        if (!changed.isEmpty())
        {
            record.addModify(newPolicy, changed);
        }
    }

    /**
     * @return whether no stored L3VPN address family, PW, VPLS or EVPN instance of the policy's
     *         device names the policy
     */
    @Override
    public boolean isTunnelPolicyCanDelete(TunnelPolicy policy) throws VMFException
    {
        // Stops at the first user found. VpnInstAF is checked under both of its policy properties.
        for (Object[] user : POLICY_USERS)
        {
            @SuppressWarnings("unchecked")
            Class<? extends VmfMO> clazz = (Class<? extends VmfMO>) user[0];
            // Matches on the policy's device and name only.
            if (!queryByDevAnd(clazz, policy.getDevID(), (String) user[1], policy.getTnlPolicyName()).isEmpty())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes the policies from their devices and the database, device by device.
     */
    @Override
    public void deleteTunnelPolicies(Collection<? extends VmfMO> policies) throws VMFException
    {
        // Insertion order deploys devices in the order their first policy appears.
        Map<Integer, List<TunnelPolicy>> byDevice = new LinkedHashMap<Integer, List<TunnelPolicy>>();
        for (VmfMO policy : policies)
        {
            // Every element must be a TunnelPolicy, or the cast throws ClassCastException.
            byDevice.computeIfAbsent(policy.getDevID(), k -> new ArrayList<TunnelPolicy>()).add((TunnelPolicy) policy);
        }
        for (Map.Entry<Integer, List<TunnelPolicy>> entry : byDevice.entrySet())
        {
            // A new context per device, so each device's deletes are deployed and stored
            // separately from the others.
            Context context = new Context(false);
            context.addChangeRecord(TunnelPolicy.class).addDelete(entry.getValue());
            // The list is never empty here, so get(0) is safe. The first policy's feature name is
            // used for the whole device, and only TunnelPolicy changes are merged.
            DeviceAccessorFactory.getDefaultNetconfDeployer(entry.getKey(), context).merge(
                Collections.<FeatureName, Collection<Class<? extends VmfMO>>>singletonMap(
                    entry.getValue().get(0).getFeatureName(),
                    Arrays.<Class<? extends VmfMO>>asList(TunnelPolicy.class)));
            // The database merge runs after the device deploy of the same context.
            MplsDao.newInstance(context).merge(TunnelPolicy.class, true);
        }
    }

    /**
     * Records the lock flag of the stored RSVP-TE or SR-TE tunnel named like each interface as
     * modified: locked, or unlocked when the context deletes (the binding goes away).
     */
    @Override
    @SuppressWarnings("unchecked")
    public void decodeTnlLock(List<Interface> interfaces, IAsnTranslationContext context) throws VMFException
    {
        // Computed once for all interfaces: any operation other than DELETE locks.
        Boolean locked = EOperationType.DELETE != context.getOperType();
        ReflectHelper rh = ReflectHelper.getInstance();
        for (Interface ifm : interfaces)
        {
            VmfMO tunnel = MplsDao.queryTunnelByName(ifm, ifm.getIfName(), true);
            // No tunnel of that name, or a tunnel kind without the lock flag, is logged and
            // skipped rather than treated as an error.
            if (null == tunnel || !rh.hasProperty(tunnel.getClass(), "isTnlLocked"))
            {
                LOGGER.info("no tunnel to lock for {}", ifm.getIfName());
                continue;
            }
            rh.setPropertyValue(tunnel, "isTnlLocked", locked);
            // Only isTnlLocked is recorded as modified, under the tunnel's own class.
            context.getTransactionContext().addChangeRecord((Class<VmfMO>) tunnel.getClass())
                .addModify(tunnel, Arrays.asList("isTnlLocked"));
        }
    }

    @Override
    public Map<Integer, String> queryLsrIDByDevID(Collection<Integer> devIDs) throws VMFException
    {
        Map<Integer, String> lsrIDs = new HashMap<Integer, String>();
        for (MplsCommonCfg cfg : MplsDao.newInstance().queryByNeID(MplsCommonCfg.class, devIDs, false))
        {
            // Devices without an LSR ID are left out of the map rather than mapped to empty. A
            // device with several configs keeps the last one.
            if (!StringUtil.isEmpty(cfg.getMplsLsrID()))
            {
                lsrIDs.put(cfg.getDevID(), cfg.getMplsLsrID());
            }
        }
        return lsrIDs;
    }

    /**
     * Records a TE link created on each interface (with the TE metric of its settings), as a key-ref
     * MO of the interface.
     */
    @Override
    public void createMplsTe(Map<Interface, QAsnInterfaceServiceInfo> mplsInfos, IAsnTranslationContext context)
    {
        IMOChangeRecord<TeLink> record = context.getTransactionContext().addChangeRecord(TeLink.class);
        for (Map.Entry<Interface, QAsnInterfaceServiceInfo> entry : mplsInfos.entrySet())
        {
            // The TE link takes the interface's device, VR and name.
            TeLink teLink = teLinkOf(entry.getKey());
            teLink.setTeIfMetric(entry.getValue().poTeIfMetric);
            // The link is attached to the interface as well as recorded as created.
            entry.getKey().addKeyRefMo(teLink);
            record.addCreate(teLink);
        }
    }

    /**
     * Records the stored TE link of each interface deleted, as a key-ref MO of the interface; a
     * failed query is only logged.
     */
    @Override
    public void deleteMplsTe(Map<Interface, QAsnInterfaceServiceInfo> mplsInfos, IAsnTranslationContext context)
    {
        IMOChangeRecord<TeLink> record = context.getTransactionContext().addChangeRecord(TeLink.class);
        MplsDao dao = MplsDao.newInstance();
        for (Interface ifm : mplsInfos.keySet())
        {
            try
            {
                // The query key is the same device, VR and interface name that createMplsTe
                // records.
                for (TeLink teLink : dao.queryByKey(TeLink.class, Arrays.asList(teLinkOf(ifm)), true))
                {
                    ifm.addKeyRefMo(teLink);
                    record.addDelete(teLink);
                }
            }
            catch (VMFException e)
            {
                // A failed query skips only this interface. The rest are still processed and no
                // exception leaves the method.
                LOGGER.error("query the TE link of {} failed", ifm.getIfName(), e);
            }
        }
    }

    private static TeLink teLinkOf(Interface ifm)
    {
        TeLink teLink = new TeLink();
        AsnTranslatorUtil.copyDevAndVrId(ifm, teLink);
        teLink.setInterfaceName(ifm.getIfName());
        return teLink;
    }

    /**
     * @return whether a stored pseudowire of the peer's device goes to the peer's address
     */
    @Override
    public boolean isPeerIPUsedByService(LdpRemotePeer peer) throws VMFException
    {
        for (Class<? extends VmfMO> clazz : PEER_USERS)
        {
            // Any listed pseudowire type using the peer's address on the device counts; the loop
            // stops at the first one found.
            if (!queryByDevAnd(clazz, peer.getDevID(), "peerIp", peer.getRemoteIp()).isEmpty())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the stored MOs of the type on the device with the value in the named property
     */
    private static <T extends VmfMO> Collection<T> queryByDevAnd(Class<T> clazz, Integer devID, String name,
        Object value) throws VMFException
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        // The condition MO is a new instance with only the device and the named property set.
        T cond = rh.newInstance(clazz);
        cond.setDevID(devID);
        rh.setPropertyValue(cond, name, value);
        return MplsDao.newInstance().queryByFields(clazz, new String[] {"devID", name}, Arrays.asList(cond), false);
    }
}
