package com.huawei.vmf.adapter.mpls.dao;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamPw;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TpNexthop;
import com.huawei.vmf.adapter.fservice.mpls.model.TpTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.vpls.fdn.VplsPwFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;

/**
 * MPLS数据访问类: tunnels by name or FDN key, the interfaces and tunnel policies bound to them,
 * protection groups with their tunnels and the OAM of pseudowires.
 */
public class MplsDao extends DefaultDao
{
    /**
     * Property of the translation context holding the tunnels read under lock, by FDN.
     */
    public static final String LOCKED_TUNNELS = "MplsDao.lockedTunnels";

    protected MplsDao(SessionFactory sf, RelationMetaMgr relationMgr)
    {
        super(sf, relationMgr);
    }

    /**
     * @return a DAO of the adapters' database bound to no context
     */
    public static MplsDao newInstance()
    {
        return newInstance(null);
    }

    /**
     * @param context the transaction whose changes merge writes
     * @return a DAO of the adapters' database bound to the context
     */
    public static MplsDao newInstance(Context context)
    {
        return DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, context, MplsDao.class);
    }

    /**
     * Looks a tunnel up by name on the device and VR of the given MO: an RSVP-TE tunnel first, then
     * an SR-TE and a static tunnel.
     *
     * @return the stored tunnel, null when none has the name
     */
    public static VmfMO queryTunnelByName(VmfMO mo, String tunnelName, boolean useLock) throws VMFException
    {
        MplsDao dao = newInstance();
        // Each type is queried separately and the loop stops at the first type that yields a row,
        // so a match costs one to three queries.
        for (Class<? extends VmfMO> clazz : Arrays.asList(RsvpTeTunnel.class, SrTeTunnel.class, StaticTunnel.class))
        {
            Collection<? extends VmfMO> tunnels = dao.queryByName(clazz, mo.getDevID(), mo.getVrID(), tunnelName, useLock);
            if (!tunnels.isEmpty())
            {
                // When a name exists in more than one table, the type order decides: RSVP-TE wins
                // over SR-TE, and SR-TE wins over static.
                return tunnels.iterator().next();
            }
        }
        return null;
    }

    /**
     * Reads the RSVP-TE tunnels of the request under lock before they are translated, keeping them
     * in the context.
     */
    public static void getLockRsvpTeTunnels(Collection<QAsnRSVPTunnelInfo> asns, IAsnTranslationContext context)
        throws VMFException
    {
        List<RsvpTeTunnel> keys = new ArrayList<RsvpTeTunnel>();
        RsvpTeTunnelFdnParser parser = new RsvpTeTunnelFdnParser();
        // A null request counts as empty. The locked-tunnel map is still created in the context.
        for (QAsnRSVPTunnelInfo asn : null == asns ? new ArrayList<QAsnRSVPTunnelInfo>() : asns)
        {
            // Entries without a tunnel base or key are skipped and lock nothing.
            if (null != asn.oTunnelBase && null != asn.oTunnelBase.oTunnelKey)
            {
                keys.add(parser.getIndexMo(asn.oTunnelBase.oTunnelKey));
            }
        }
        addLockRsvpTeTunnels(keys, context);
    }

    /**
     * Reads the RSVP-TE tunnels with the given keys under lock, keeping them in the context.
     */
    public static void addLockRsvpTeTunnels(List<RsvpTeTunnel> tunnels, IAsnTranslationContext context)
        throws VMFException
    {
        addLocked(newInstance().queryByKey(RsvpTeTunnel.class, tunnels, true), context);
    }

    /**
     * Reads the SR-TE tunnels with the given keys under lock, keeping them in the context.
     */
    public static void addLockSrTeTunnels(List<SrTeTunnel> tunnels, IAsnTranslationContext context)
        throws VMFException
    {
        addLocked(newInstance().queryByKey(SrTeTunnel.class, tunnels, true), context);
    }

    @SuppressWarnings("unchecked")
    private static void addLocked(Collection<? extends VmfMO> mos, IAsnTranslationContext context)
    {
        // The map is shared through the context, so every call in one translation adds to the same
        // map. It is created on first use, even when no MO follows.
        Map<String, VmfMO> locked = (Map<String, VmfMO>) context.getProperty(LOCKED_TUNNELS);
        if (null == locked)
        {
            locked = new LinkedHashMap<String, VmfMO>();
            context.addProperty(LOCKED_TUNNELS, locked);
        }
        for (VmfMO mo : mos)
        {
            // The key is device/VR/FDN, for example "3/0/" followed by the FDN. A later read of
            // the same tunnel replaces the MO but keeps its first insertion position.
            locked.put(mo.getDevID() + "/" + mo.getVrID() + "/" + mo.getFdn(), mo);
        }
    }

    /**
     * Same as the default query by key, as a list.
     */
    @Override
    public <T> List<T> queryByKey(Class<T> clazz, Collection<? extends T> keys, boolean useLock) throws VMFException
    {
        // The copy makes the result a List, which callers can index.
        return new ArrayList<T>(super.queryByKey(clazz, keys, useLock));
    }

    /**
     * @return the stored MOs of a type with the device, VR and tunnel name given
     */
    public <T extends VmfMO> Collection<T> queryByName(Class<T> clazz, Integer devID, Integer vrID, String tunnelName,
        boolean useLock) throws VMFException
    {
        T cond = ReflectHelper.getInstance().newInstance(clazz);
        cond.setDevID(devID);
        // A null VR is queried as VR 0, so the match is against rows stored under VR 0 rather than
        // against a null field.
        cond.setVrID(null == vrID ? Integer.valueOf(0) : vrID);
        ReflectHelper.getInstance().setPropertyValue(cond, "tunnelName", tunnelName);
        return queryByFields(clazz, new String[] {"devID", "vrID", "tunnelName"}, Arrays.asList(cond), useLock);
    }

    /**
     * @return the stored RSVP-TE tunnels with the keys of the given ones
     */
    public Collection<RsvpTeTunnel> queryRsvpTeTunnels(Collection<RsvpTeTunnel> keys) throws VMFException
    {
        return queryByKey(RsvpTeTunnel.class, keys, false);
    }

    /**
     * @return the stored SR-TE tunnels with the keys of the given ones
     */
    public Collection<SrTeTunnel> querySrTeTunnels(Collection<SrTeTunnel> keys) throws VMFException
    {
        return queryByKey(SrTeTunnel.class, keys, false);
    }

    /**
     * @return the stored static tunnels named like the tunnels parsed from FDNs (by device, VR and name)
     */
    public Collection<StaticTunnel> queryStaticTunnelByFdnKeys(Collection<StaticTunnel> keys, boolean useLock)
        throws VMFException
    {
        return queryByFields(StaticTunnel.class, new String[] {"devID", "vrID", "tunnelName"}, keys, useLock);
    }

    /**
     * @return the stored static LSPs with the keys of the LSPs parsed from FDNs
     */
    public Collection<StaticLsp> queryStaticLspByFdnKeys(Collection<StaticLsp> keys) throws VMFException
    {
        return queryByKey(StaticLsp.class, keys, false);
    }

    /**
     * @return the stored static tunnels of the devices
     */
    public Collection<StaticTunnel> queryStaticTunnelByDevId(Collection<Integer> devIDs) throws VMFException
    {
        return queryByNeID(StaticTunnel.class, devIDs, false);
    }

    /**
     * Gives each tunnel the stored tunnel interface of its name as key-ref MO.
     */
    public void loadRsvpTeTunnelInterface(Collection<RsvpTeTunnel> tunnels, boolean useLock) throws VMFException
    {
        loadTunnelInterface(tunnels, useLock);
    }

    /**
     * Gives each tunnel the stored tunnel interface of its name as key-ref MO.
     */
    public void loadSrTeTunnelInterface(Collection<SrTeTunnel> tunnels, boolean useLock) throws VMFException
    {
        loadTunnelInterface(tunnels, useLock);
    }

    /**
     * Gives each tunnel the stored tunnel interface of its name as key-ref MO.
     */
    public void loadInterfaceByStaticTunnel(Collection<StaticTunnel> tunnels, boolean useLock) throws VMFException
    {
        loadTunnelInterface(tunnels, useLock);
    }

    /**
     * Gives each tunnel parsed from an FDN the stored tunnel interface of its name as key-ref MO.
     */
    public void loadStaticTunnelInterfaceByFdn(Collection<StaticTunnel> tunnels, boolean useLock) throws VMFException
    {
        loadTunnelInterface(tunnels, useLock);
    }

    /**
     * Gives each tunnel its tunnel interface and, as key-ref MOs, the tunnel policies binding it.
     */
    public void loadTunnelIfAndKeyRef(Collection<RsvpTeTunnel> tunnels, boolean useLock) throws VMFException
    {
        loadTunnelInterface(tunnels, useLock);
        // The policies come back with the tunnels as their key-refs. This copies each link the
        // other way, so the tunnel also refers to the policy.
        for (Map.Entry<String, TunnelPolicy> entry : queryTnlPolicyByTunnel(tunnels).entrySet())
        {
            for (RsvpTeTunnel tunnel : entry.getValue().getKeyRefMos(RsvpTeTunnel.class))
            {
                tunnel.addKeyRefMo(entry.getValue());
            }
        }
    }

    private void loadTunnelInterface(Collection<? extends VmfMO> tunnels, boolean useLock) throws VMFException
    {
        // A null or empty collection returns before any query is made.
        if (null == tunnels || tunnels.isEmpty())
        {
            return;
        }
        Map<String, VmfMO> byName = new HashMap<String, VmfMO>();
        List<Interface> keys = new ArrayList<Interface>();
        for (VmfMO tunnel : tunnels)
        {
            String name = (String) ReflectHelper.getInstance().getPropertyValue(tunnel, "tunnelName");
            // A tunnel without a name gets no interface and is left out of the query.
            if (StringUtil.isEmpty(name))
            {
                continue;
            }
            Interface ifm = new Interface();
            AsnTranslatorUtil.copyDevAndVrId(tunnel, ifm);
            ifm.setIfName(name);
            keys.add(ifm);
            // The lookup key is device/real VR/name, for example "5/0/Tunnel1". The stored
            // interface is then matched by its own real VR, so both sides compare the same VR
            // form.
            byName.put(tunnel.getDevID() + "/" + tunnel.getRealVrID() + "/" + name, tunnel);
        }
        for (Interface ifm : queryByFields(Interface.class, new String[] {"devID", "vrID", "ifName"}, keys, useLock))
        {
            VmfMO tunnel = byName.get(ifm.getDevID() + "/" + ifm.getRealVrID() + "/" + ifm.getIfName());
            // Interfaces that map back to no tunnel are ignored.
            if (null != tunnel)
            {
                tunnel.addKeyRefMo(ifm);
            }
        }
    }

    /**
     * Sets the names of static tunnels known only by ingress LSR ID, tunnel ID and LSR role from the
     * stored tunnels.
     */
    public void loadStaticCRTunnelNameById(Collection<StaticTunnel> tunnels) throws VMFException
    {
        // The query uses device, ingress LSR ID, tunnel ID and LSR role. The loop below matches on
        // device, tunnel ID and ingress LSR ID.
        Collection<StaticTunnel> stored = queryByFields(StaticTunnel.class,
            new String[] {"devID", "ingressLsrId", "tunnelId", "lsrRole"}, tunnels, false);
        for (StaticTunnel tunnel : tunnels)
        {
            for (StaticTunnel db : stored)
            {
                if (db.getDevID().equals(tunnel.getDevID()) && db.getTunnelId().equals(tunnel.getTunnelId())
                    && db.getIngressLsrId().equals(tunnel.getIngressLsrId()))
                {
                    // When several stored tunnels match, the last one in iteration order sets the
                    // name. Tunnels with no match keep the name they had.
                    tunnel.setTunnelName(db.getTunnelName());
                }
            }
        }
    }

    /**
     * @return the tunnel policies binding one of the RSVP-TE tunnels, by policy name and device; each
     *         policy holds the bound tunnels as key-ref MOs
     */
    public Map<String, TunnelPolicy> queryTnlPolicyByTunnel(Collection<RsvpTeTunnel> tunnels) throws VMFException
    {
        return queryTnlPolicyByTunnels(tunnels);
    }

    /**
     * Same as queryTnlPolicyByTunnel, for static tunnels.
     */
    public Map<String, TunnelPolicy> queryTnlPolicyByStaticTunnel(Collection<StaticTunnel> tunnels)
        throws VMFException
    {
        return queryTnlPolicyByTunnels(tunnels);
    }

    /**
     * Same as queryTnlPolicyByTunnel, for SR-TE tunnels.
     */
    public Map<String, TunnelPolicy> queryTnlPolicyBySrTeTunnel(Collection<SrTeTunnel> tunnels) throws VMFException
    {
        return queryTnlPolicyByTunnels(tunnels);
    }

    private Map<String, TunnelPolicy> queryTnlPolicyByTunnels(Collection<? extends VmfMO> tunnels) throws VMFException
    {
        Map<String, TunnelPolicy> policies = new LinkedHashMap<String, TunnelPolicy>();
        List<TpTunnel> conds = new ArrayList<TpTunnel>();
        Map<String, VmfMO> byName = new HashMap<String, VmfMO>();
        for (VmfMO tunnel : tunnels)
        {
            TpTunnel cond = new TpTunnel();
            AsnTranslatorUtil.copyDevAndVrId(tunnel, cond);
            cond.setTunnelName((String) ReflectHelper.getInstance().getPropertyValue(tunnel, "tunnelName"));
            conds.add(cond);
            // This key has no VR. If two tunnels share a device and a name, the later one is the
            // one the policy rows resolve to.
            byName.put(tunnel.getDevID() + "/" + cond.getTunnelName(), tunnel);
        }
        // With no tunnels, no query is made and an empty map is returned.
        if (conds.isEmpty())
        {
            return policies;
        }
        for (TpTunnel tpTunnel : queryByFields(TpTunnel.class, new String[] {"devID", "vrID", "tunnelName"}, conds,
            false))
        {
            // Policies are grouped by name and device. For example, "TP1/12" collects every bound
            // tunnel of policy TP1 on device 12.
            String key = tpTunnel.getTnlPolicyName() + "/" + tpTunnel.getDevID();
            TunnelPolicy policy = policies.get(key);
            if (null == policy)
            {
                TunnelPolicy cond = new TunnelPolicy();
                AsnTranslatorUtil.copyDevAndVrId(tpTunnel, cond);
                cond.setTnlPolicyName(tpTunnel.getTnlPolicyName());
                // Each policy is read once per key, on the first row that names it.
                Collection<TunnelPolicy> stored = queryByKey(TunnelPolicy.class, Arrays.asList(cond), false);
                // An unstored policy is stood in for by the query condition, so only device, VR
                // and policy name are set on it.
                policy = stored.isEmpty() ? cond : stored.iterator().next();
                policies.put(key, policy);
            }
            VmfMO tunnel = byName.get(tpTunnel.getDevID() + "/" + tpTunnel.getTunnelName());
            // Several rows can bind the same tunnel to one policy; the check keeps each tunnel
            // only once in the policy's refs.
            if (!policy.getKeyRefVmfMos(tunnel.getClass()).contains(tunnel))
            {
                policy.addKeyRefMo(tunnel);
            }
        }
        return policies;
    }

    /**
     * Gives each protection group its work and protection tunnels (and their reverse ones) as
     * key-ref MOs, found by name among the RSVP-TE, SR-TE and static tunnels.
     */
    public void loadTunnels(Collection<PtnTunnelGroup> groups) throws VMFException
    {
        for (PtnTunnelGroup group : null == groups ? new ArrayList<PtnTunnelGroup>() : groups)
        {
            for (String name : Arrays.asList(group.getWorkTnlName(), group.getProtTnlName(), group.getWorkRvsTnlName(),
                group.getProtRvsTnlName()))
            {
                // Null or empty names are skipped, so a group without reverse tunnels adds only
                // its work and protection tunnels.
                if (!StringUtil.isEmpty(name))
                {
                    // Each name is a separate lookup without locks, taking up to three queries per
                    // name.
                    VmfMO tunnel = queryTunnelByName(group, name, false);
                    if (null != tunnel)
                    {
                        group.addKeyRefMo(tunnel);
                    }
                }
            }
        }
    }

    /**
     * @return the stored protection groups matching the keys by device, VR and work tunnel name, with
     *         their tunnels loaded
     */
    public Collection<PtnTunnelGroup> getAllMosByTunnelGroupKeys(Collection<PtnTunnelGroup> keys,
        IAsnTranslationContext context, EOperationType operType) throws VMFException
    {
        Collection<PtnTunnelGroup> groups = queryByFields(PtnTunnelGroup.class,
            new String[] {"devID", "vrID", "workTnlName"}, keys, EOperationType.GET != operType);
        loadTunnels(groups);
        return groups;
    }

    /**
     * @return the stored OAM of the VPWS PW named by the key
     */
    public Collection<MplsOamPw> queryPwOAMByQAsnUniResID(QAsnUniResID pwKey) throws VMFException
    {
        VpwsPw pw = new VpwsPwFdnParser().getIndexMo(pwKey);
        // A key that no VPWS PW can be parsed from yields an empty result, not null.
        if (null == pw)
        {
            return new ArrayList<MplsOamPw>();
        }
        return queryPwOam(pw, pw.getPwId(), pw.getPeerIp());
    }

    /**
     * @return the stored OAM of the VPLS PW named by the key
     */
    public Collection<MplsOamPw> queryVplsPwOAMByQAsnUniResID(QAsnUniResID pwKey) throws VMFException
    {
        VplsLdpPw pw = new VplsPwFdnParser().getIndexMo(pwKey);
        if (null == pw)
        {
            return new ArrayList<MplsOamPw>();
        }
        // For VPLS, the negotiation PW ID is the VC ID the OAM is stored under.
        return queryPwOam(pw, pw.getNegotiationPwId(), pw.getPeerIp());
    }

    private Collection<MplsOamPw> queryPwOam(VmfMO pw, Long vcId, String peerIp) throws VMFException
    {
        MplsOamPw cond = new MplsOamPw();
        AsnTranslatorUtil.copyDevAndVrId(pw, cond);
        cond.setVcId(vcId);
        cond.setPeerIp(peerIp);
        // The VR is copied into the condition but is not one of the matched fields, so OAM rows
        // are matched by device, VC ID and peer IP only.
        return queryByFields(MplsOamPw.class, new String[] {"devID", "vcId", "peerIp"}, Arrays.asList(cond), false);
    }
}
