package com.huawei.vmf.adapter.mpls.common;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnTPOamResKey;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.capability.CapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.RingMapVirtualNode;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathConstraint;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.fservice.tpoam.model.Meg;
import com.huawei.vmf.adapter.fservice.tpoam.service.ITpoamService;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.common.common.VmfCommonContants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MPLS工具类: tunnel types and FDNs, device capabilities and OAM types, the contexts of tunnel
 * deployment and small conversions shared by the tasks and translators.
 */
public final class MplsUtil
{
    /**
     * Error of a tunnel asked for that is not stored.
     */
    public static final int TUNNEL_NOT_EXIST = 1107501604;

    /**
     * OAM type of a device running Y.1711 OAM, as the TP-OAM service gives it.
     */
    public static final int OAM_TYPE_Y1711 = 1;

    private static final Logger LOGGER = LoggerFactory.getLogger(MplsUtil.class);

    private MplsUtil()
    {
    }

    /**
     * @return the parser of static tunnel FDNs
     */
    public static IFdnParser<StaticTunnel> getStaticTunnelFdnParser()
    {
        return new StaticTunnelFdnParser();
    }

    /**
     * @return the parser of SR-TE tunnel FDNs in the AC model
     */
    @SuppressWarnings("unchecked")
    public static IFdnParser<SrTeTunnelAcModel> getSrTeTunnelFdnParser()
    {
        return new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.AC);
    }

    /**
     * @return the parser of SR-TE tunnel FDNs in the router model
     */
    @SuppressWarnings("unchecked")
    public static IFdnParser<SrTeTunnel> getSrTeTunnelNotAcModelFdnParser()
    {
        return new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
    }

    /**
     * @return the protocol type of a tunnel FDN (1 static tunnel, 2 static LSP, 4 RSVP-TE, 7 SR-TE), -1
     *         when the FDN names no typed tunnel
     */
    public static int getMplsTunnelType(String fdn)
    {
        // Anything other than a tunnel-type FDN gives -1 without parsing. A parsed FDN without a
        // protocol type also gives -1.
        if (StringUtil.isEmpty(fdn) || !TunnelUniResIDParser.MOC_TYPE.equals(FDNUtil.getFdnType(fdn)))
        {
            return -1;
        }
        TunnelUniResIDParser parser = new TunnelUniResIDParser();
        parser.deserialize(fdn);
        return null == parser.getProtocolType() ? -1 : parser.getProtocolType();
    }

    /**
     * @return the FDN of an RSVP-TE, SR-TE or static tunnel, null for other MOs
     */
    public static String getTunnelFdn(VmfMO tunnel)
    {
        if (tunnel instanceof RsvpTeTunnel)
        {
            return new RsvpTeTunnelFdnParser().getFdn((RsvpTeTunnel) tunnel);
        }
        if (tunnel instanceof SrTeTunnel)
        {
            // SR-TE tunnels passed here use the router-model parser, not the AC-model one.
            return getSrTeTunnelNotAcModelFdnParser().getFdn((SrTeTunnel) tunnel);
        }
        if (tunnel instanceof StaticTunnel)
        {
            return getStaticTunnelFdnParser().getFdn((StaticTunnel) tunnel);
        }
        return null;
    }

    /**
     * @return the names of the explicit paths the path constraint of an RSVP-TE or SR-TE tunnel uses
     */
    public static Collection<String> getTunnelExpathNames(VmfMO tunnel)
    {
        // The constraint stays null for other MOs, so they get an empty set.
        Object constraint = null;
        if (tunnel instanceof RsvpTeTunnel)
        {
            constraint = ((RsvpTeTunnel) tunnel).getRsvpTeTunnelPathConstraint();
        }
        else if (tunnel instanceof SrTeTunnel)
        {
            constraint = ((SrTeTunnel) tunnel).getSrTeTunnelPathConstraint();
        }
        // A LinkedHashSet keeps the order primary, hot standby, ordinary, best effort. It also
        // drops a path named by more than one role.
        Set<String> names = new LinkedHashSet<String>();
        ReflectHelper rh = ReflectHelper.getInstance();
        for (String property : Arrays.asList("primaryExplicitPathName", "hotStandbyExplicitPathName",
            "ordinaryExplicitPathName", "bestEffortExplicitPathName"))
        {
            // Constraint classes are checked property by property, so a class lacking some of
            // these names still works. Empty names are skipped.
            if (null != constraint && rh.hasProperty(constraint.getClass(), property)
                && !StringUtil.isEmpty((String) rh.getPropertyValue(constraint, property)))
            {
                names.add((String) rh.getPropertyValue(constraint, property));
            }
        }
        return names;
    }

    /**
     * @return whether the MOs hold one with the FDN of the given one
     */
    public static <T extends VmfMO> boolean containsMo(Collection<T> mos, T mo, IFdnParser<T> parser)
    {
        // MOs are compared by FDN, not by equals. A null collection gives false.
        String fdn = parser.getFdn(mo);
        for (T one : null == mos ? new ArrayList<T>() : mos)
        {
            if (fdn.equals(parser.getFdn(one)))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return whether the context creates the MO
     */
    @SuppressWarnings("unchecked")
    public static boolean isCreate(Context context, VmfMO mo)
    {
        // The change record is looked up by the MO's runtime class.
        IMOChangeRecord<VmfMO> record = (IMOChangeRecord<VmfMO>) context.getChangeRecord(mo.getClass());
        return null != record && record.isCreated(mo);
    }

    /**
     * Records a property of an MO as modified in the context's transaction.
     */
    @SuppressWarnings("unchecked")
    public static void addModifyChangeRecord(Object newValue, Object oldValue, String propertyName, VmfMO mo,
        IAsnTranslationContext context)
    {
        ((IMOChangeRecord<VmfMO>) context.getTransactionContext().addChangeRecord(mo.getClass())).addModify(mo,
            new PropertyChangeItem(propertyName, newValue, oldValue));
    }

    /**
     * Adds a name and its value to the list.
     */
    @SuppressWarnings("unchecked")
    public static void addNameAndValue(String name, String value, QAsnNVSList list)
    {
        QAsnNameAndValueString nv = new QAsnNameAndValueString();
        nv.name = AsnUtil.getBytes(name);
        nv.value = AsnUtil.getBytes(value);
        list.add(nv);
    }

    /**
     * @return false for null
     */
    public static boolean parseBoolean(Boolean b)
    {
        // Null and FALSE both give false.
        return Boolean.TRUE.equals(b);
    }

    /**
     * @return whether the program runs as the V8 PTN application
     */
    public static boolean isV8PTN()
    {
        return "nemgr_v8ptn".equals(VmfCommonContants.APP_NAME);
    }

    /**
     * @return the interface of an MPLS interface
     */
    public static Interface translate2Interface(MplsInterface mo)
    {
        return toInterface(mo, mo.getInterfaceName());
    }

    /**
     * @return the tunnel interface of an RSVP-TE tunnel, null when the tunnel has no name
     */
    public static Interface translate2Interface(RsvpTeTunnel mo)
    {
        return StringUtil.isEmpty(mo.getTunnelName()) ? null : toInterface(mo, mo.getTunnelName());
    }

    private static Interface toInterface(VmfMO mo, String ifName)
    {
        Interface ifm = new Interface();
        AsnTranslatorUtil.copyDevAndVrId(mo, ifm);
        ifm.setIfName(ifName);
        return ifm;
    }

    /**
     * @return the ring of a virtual node
     */
    public static MplsRing translate2Ring(RingMapVirtualNode node)
    {
        MplsRing ring = new MplsRing();
        AsnTranslatorUtil.copyDevAndVrId(node, ring);
        ring.setRingId(node.getRingId());
        return ring;
    }

    /**
     * @return what the device of the MO supports of the MO's feature
     * @throws VMFException the capability manager or the capability is not there
     */
    public static CapabilityInfo getCapabilityInfo(VmfMO mo) throws VMFException
    {
        CapabilityInfo capabilityInfo = findCapabilityInfo(mo);
        if (null == capabilityInfo)
        {
            // Thrown when the manager returns no capability for the feature. Use
            // findCapabilityInfo where a missing capability should mean "not supported".
            throw new VMFException(1107498880, "getCapabilityInfo failed " + mo.getFeatureName() + " deviceId"
                + mo.getDevID());
        }
        return capabilityInfo;
    }

    /**
     * @return what the device of the MO supports of the MO's feature, null when the feature has none
     * @throws VMFException the capability manager failed
     */
    private static CapabilityInfo findCapabilityInfo(VmfMO mo) throws VMFException
    {
        try
        {
            return Activator.getService(ICapabilityInfoMgr.class)
                .getAdapterService(new FeatureAdapterInfo(mo.getDevID(), mo.getFeatureName()));
        }
        catch (com.huawei.vmf.common.exception.VMFException e)
        {
            // The framework's VMFException is rewrapped as the adapter's own VMFException.
            throw new VMFException(e);
        }
    }

    /**
     * @return whether the device of the OAM keeps tunnel OAM in the extended (Y.1711) table
     */
    public static boolean isSupportMplsOamTnlExt(MplsOamTunnelExt oam) throws VMFException
    {
        // Unlike isSupportMplsTpOam, a device with no capability info throws here instead of
        // giving false.
        return !getCapabilityInfo(oam).getMoAttrCapabilityInfos(MplsOamTunnelExt.class).isEmpty();
    }

    /**
     * @return whether the device of the MEG supports MPLS-TP OAM, false when it has no such capability
     */
    public static boolean isSupportMplsTpOam(Meg meg) throws VMFException
    {
        CapabilityInfo capabilityInfo = findCapabilityInfo(meg);
        return null != capabilityInfo && !capabilityInfo.getMoAttrCapabilityInfos(Meg.class).isEmpty();
    }

    /**
     * @return whether TP-OAM is configured for the resource
     */
    public static boolean isConfigTpOam(QAsnUniResID resID) throws VMFException
    {
        return null != Activator.getService(ITpoamService.class).queryPOAM(resID);
    }

    /**
     * @return the OAM type the device of the resource runs (1: Y.1711, 2: Y.1731), Y.1711 when unknown
     */
    public static int getOamType(QAsnUniResID resID)
    {
        Map<Integer, Integer> types = new HashMap<Integer, Integer>();
        // The service fills the map. A device it leaves out is treated as Y.1711.
        Activator.getService(ITpoamService.class).getNEOamTypeMap(Arrays.asList(resID.neID), types);
        Integer type = types.get(resID.neID);
        return null == type ? OAM_TYPE_Y1711 : type;
    }

    /**
     * Switches the OAM of a ring direction to TP-OAM.
     *
     * @return the result of the switch
     */
    @SuppressWarnings("unchecked")
    public static ErrorInfo switchRing(QAsnTPOamResKey key, int direction)
    {
        QAsnUniResIDList resIDs = new QAsnUniResIDList();
        // Only the key's oResKey is switched. The direction appears only in the message and the
        // log.
        resIDs.add(key.oResKey);
        try
        {
            int result = Activator.getService(ITpoamService.class).initSwtichTPOamInfo(resIDs);
            return new ErrorInfo(result, "switch ring OAM, direction " + direction);
        }
        catch (VMFException e)
        {
            // A failure is returned as an ErrorInfo with its code, not thrown, so callers always
            // get a result.
            LOGGER.error("switchRing failed, direction {}.", direction, e);
            return new ErrorInfo(e.getErrorCode(), e.getMessage());
        }
    }

    /**
     * Deploys the stored OAM of unidirectional static tunnels.
     *
     * @return the result per tunnel FDN
     */
    public static Map<String, ErrorInfo> depolyOam(Collection<StaticTunnel> tunnels)
    {
        Map<String, ErrorInfo> results = new HashMap<String, ErrorInfo>();
        IFdnParser<StaticTunnel> parser = getStaticTunnelFdnParser();
        for (StaticTunnel tunnel : tunnels)
        {
            MplsOamTunnelExt cond = new MplsOamTunnelExt();
            AsnTranslatorUtil.copyDevAndVrId(tunnel, cond);
            cond.setTunnelName(tunnel.getTunnelName());
            try
            {
                // Matches stored OAMs on device, VR and tunnel name.
                Collection<MplsOamTunnelExt> oams = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(
                    MplsOamTunnelExt.class, new String[] {"devID", "vrID", "tunnelName"}, Arrays.asList(cond), false);
                if (oams.isEmpty())
                {
                    // Tunnels without stored OAM get no entry in the result map.
                    continue;
                }
                // Each tunnel is deployed in its own context, so one tunnel's failure leaves the
                // others' results apart.
                Context context = new Context(true);
                context.addChangeRecord(MplsOamTunnelExt.class).addCreate(oams);
                new DefaultCompositeService<MplsOamTunnelExt>(MplsOamTunnelExt.class).deploy(context);
                int code = 0;
                for (MplsOamTunnelExt oam : oams)
                {
                    // Keeps the first non-zero error code among the tunnel's OAMs; 0 means all
                    // succeeded. For example, codes 0, 5, 7 give 5.
                    code = 0 == code ? context.getMoErrorCode(oam) : code;
                }
                results.put(parser.getFdn(tunnel), new ErrorInfo(code, null));
            }
            catch (VMFException e)
            {
                results.put(parser.getFdn(tunnel), new ErrorInfo(e.getErrorCode(), e.getMessage()));
            }
        }
        return results;
    }

    /**
     * Sets the context of deploying RSVP-TE tunnels: each stored tunnel, with its advanced attributes,
     * path constraint and tunnel interface, is configured on its device and stored as deployed.
     */
    public static void setDeployTunnelCotext(List<RsvpTeTunnel> tunnels, IAsnTranslationContext context)
        throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Asked tunnels that are not found here are reported as not existing by setDeployChanges.
        Collection<RsvpTeTunnel> stored = dao.queryByKey(RsvpTeTunnel.class, tunnels, false);
        for (RsvpTeTunnel tunnel : stored)
        {
            tunnel.setRsvpTeTunnelAdv(first(dao.queryByKey(RsvpTeTunnelAdv.class, Arrays.asList(advKey(tunnel)), false)));
            tunnel.setRsvpTeTunnelPathConstraint(first(dao.queryByParentKey(RsvpTeTunnelPathConstraint.class,
                RsvpTeTunnel.class, Arrays.asList(tunnel))));
        }
        // This runs before setDeployChanges, which reads the interfaces to mark as deployed from
        // each tunnel's key-referenced MOs.
        MplsDao.newInstance().loadRsvpTeTunnelInterface(stored, false);
        setDeployChanges(RsvpTeTunnel.class, tunnels, stored, context);
    }

    /**
     * Sets the context of deploying static tunnels, as for RSVP-TE tunnels.
     */
    public static void setDeployStaticTunnelChanges(List<StaticTunnel> tunnels, IAsnTranslationContext context)
        throws VMFException
    {
        MplsDao dao = MplsDao.newInstance();
        Collection<StaticTunnel> stored = dao.queryStaticTunnelByFdnKeys(tunnels, false);
        dao.loadInterfaceByStaticTunnel(stored, false);
        setDeployChanges(StaticTunnel.class, tunnels, stored, context);
    }

    /**
     * Sets the context of deploying static LSPs, as for RSVP-TE tunnels.
     */
    public static void setDeployStaticLspContext(List<StaticLsp> lsps, IAsnTranslationContext context)
        throws VMFException
    {
        setDeployChanges(StaticLsp.class, lsps,
            MplsDao.newInstance().queryStaticLspByFdnKeys(lsps), context);
    }

    /**
     * Each asked-for MO found stored (by FDN) is created on its device and stored as deployed; one not
     * stored is reported as not existing.
     */
    private static <T extends DeployableMO> void setDeployChanges(Class<T> clazz, Collection<T> asked,
        Collection<T> stored, IAsnTranslationContext context)
    {
        Context ctx = context.getTransactionContext();
        IMOChangeRecord<T> devRecord = ctx.addChangeRecord(clazz);
        IMOChangeRecord<T> dbRecord = ctx.addDBChangeRecord(clazz);
        // Stored MOs are keyed by FDN. If two share one, the later wins.
        Map<String, T> byFdn = new HashMap<String, T>();
        for (T mo : stored)
        {
            byFdn.put(fdnOf(mo), mo);
        }
        for (T mo : asked)
        {
            // The stored copy, not the asked MO, is what gets deployed and recorded.
            T db = byFdn.get(fdnOf(mo));
            if (null == db)
            {
                AsnTranslatorUtil.addMoOperResult(mo, ctx, TUNNEL_NOT_EXIST);
                continue;
            }
            // The status is set before both records take the MO, so the device create and the
            // database modify carry it alike.
            db.setDeployStatus(DeployableMO.DEPLOY_ID);
            devRecord.addCreate(db);
            // The database record marks only the deploy-status property as modified.
            dbRecord.addModify(db, new PropertyChangeItem(DeployableMO.MO_DEPLOY));
            for (Interface ifm : db.getKeyRefMos(Interface.class))
            {
                ifm.setDeployStatus(DeployableMO.DEPLOY_ID);
                // Each key-referenced interface is stored as deployed along with its tunnel.
                ctx.addDBChangeRecord(Interface.class).addModify(ifm, new PropertyChangeItem(DeployableMO.MO_DEPLOY));
            }
        }
    }

    private static String fdnOf(VmfMO mo)
    {
        // Static LSPs have their own parser. Every other type goes through getTunnelFdn.
        return mo instanceof StaticLsp ? new StaticLspFdnParser().getFdn(
            (StaticLsp) mo) : getTunnelFdn(mo);
    }

    /**
     * Puts into the context what the RSVP-TE tunnels refer to: their advanced attributes, path
     * constraint and the explicit paths it names, each also given to its tunnel.
     */
    public static void setKeyRefToContext(List<RsvpTeTunnel> tunnels, IAsnTranslationContext context)
        throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        for (RsvpTeTunnel tunnel : tunnels)
        {
            // Only fills in what the tunnel lacks. Attributes already set on it are kept.
            if (null == tunnel.getRsvpTeTunnelAdv())
            {
                tunnel.setRsvpTeTunnelAdv(first(dao.queryByKey(RsvpTeTunnelAdv.class, Arrays.asList(advKey(tunnel)),
                    false)));
            }
            if (null == tunnel.getRsvpTeTunnelPathConstraint())
            {
                tunnel.setRsvpTeTunnelPathConstraint(first(dao.queryByParentKey(RsvpTeTunnelPathConstraint.class,
                    RsvpTeTunnel.class, Arrays.asList(tunnel))));
            }
            List<ExplicitPath> keys = new ArrayList<ExplicitPath>();
            for (String name : getTunnelExpathNames(tunnel))
            {
                ExplicitPath key = new ExplicitPath();
                AsnTranslatorUtil.copyDevAndVrId(tunnel, key);
                key.setExplicitPathName(name);
                keys.add(key);
            }
            tunnel.addKeyRefMos(dao.queryByKey(ExplicitPath.class, keys, false));
            // Stored under "<RsvpTeTunnel class name>|<tunnel FDN>".
            context.addProperty(RsvpTeTunnel.class.getName() + "|" + getTunnelFdn(tunnel), tunnel);
        }
    }

    private static RsvpTeTunnelAdv advKey(RsvpTeTunnel tunnel)
    {
        RsvpTeTunnelAdv key = new RsvpTeTunnelAdv();
        AsnTranslatorUtil.copyDevAndVrId(tunnel, key);
        key.setTunnelName(tunnel.getTunnelName());
        return key;
    }

    private static <T> T first(Collection<T> mos)
    {
        // Null or empty gives null. With several MOs, the first in iteration order is taken.
        return null == mos || mos.isEmpty() ? null : mos.iterator().next();
    }
}
