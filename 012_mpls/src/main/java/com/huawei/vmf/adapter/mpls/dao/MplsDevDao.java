package com.huawei.vmf.adapter.mpls.dao;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsStaticLabelSeg;
import com.huawei.vmf.adapter.fservice.mpls.model.RingPayload;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MPLS设备数据访问类: reads tunnels, the services they carry, free labels and ring payloads from the
 * devices, runs tunnel actions on them, and stores the tunnel OAM the devices hold.
 */
public class MplsDevDao
{
    private static final Logger LOGGER = LoggerFactory.getLogger(MplsDevDao.class);

    /**
     * Properties of a tunnel naming the services it carries.
     */
    private static final String[] VPN_PROPERTIES = {"l3vpnInfos", "ldpPwInfos", "staticPwInfos", "switchPwInfos",
        "vplsLdpPwInfos", "tnlRefPwInfos", "tnlRefVpnInfos"};

    public static MplsDevDao newInstance()
    {
        return new MplsDevDao();
    }

    /**
     * Reads MOs from their devices.
     *
     * @param clazz the MO type
     * @param keys the MOs asked for
     * @param byKey true to read each MO by its key, false to read all MOs of the type of each device
     * @return the MOs the devices hold
     * @throws VMFException a device could not be read
     */
    public <T extends VmfMO> Collection<T> queryFromDev(Class<T> clazz, Collection<? extends T> keys, boolean byKey)
        throws VMFException
    {
        Map<Integer, List<T>> byDevice = new LinkedHashMap<Integer, List<T>>();
        for (T key : null == keys ? new ArrayList<T>() : keys)
        {
            // Keys are grouped by device in first-seen order, and each device is queried once.
            byDevice.computeIfAbsent(key.getDevID(), k -> new ArrayList<T>()).add(key);
        }
        List<T> found = new ArrayList<T>();
        for (Map.Entry<Integer, List<T>> entry : byDevice.entrySet())
        {
            QuerySchemaTranslatorContext query = new QuerySchemaTranslatorContext(entry.getKey());
            query.setQueryByKey(byKey);
            // When reading by type, only the first key of each device is sent. The device returns
            // every MO of that type, so the other keys of that device add nothing.
            for (T key : byKey ? entry.getValue() : entry.getValue().subList(0, 1))
            {
                query.addQueryAttributes(key.getFeatureName(), key, null);
            }
            // If one device fails, its exception ends the whole read, and results already gathered
            // from earlier devices are dropped.
            DeviceAccessorFactory.getNetconfPoller(entry.getKey()).query(query);
            found.addAll(query.getQueryResult(clazz));
        }
        return found;
    }

    /**
     * Gives the RSVP-TE tunnels the services they carry, as the devices hold them.
     *
     * @param flag the name of the query in the logs
     */
    public void loadTunnelVPN(Collection<RsvpTeTunnel> tunnels, int offset, String flag) throws VMFException
    {
        // A null collection is logged as 0 tunnels.
        LOGGER.info("{} loads the services of {} tunnels from offset {}.", flag, null == tunnels ? 0 : tunnels.size(),
            offset);
        copyVpnInfos(tunnels, offset);
    }

    /**
     * Gives the SR-TE tunnels the services they carry, as the devices hold them.
     */
    public void loadSrTeTunnelVPNFromDev(Collection<SrTeTunnel> tunnels, int offset) throws VMFException
    {
        copyVpnInfos(tunnels, offset);
    }

    /**
     * Gives the static tunnels the services they carry, as the devices hold them.
     */
    public void loadStaticTunnelVPNFromDev(Collection<StaticTunnel> tunnels, int offset) throws VMFException
    {
        copyVpnInfos(tunnels, offset);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private <T extends VmfMO> void copyVpnInfos(Collection<T> tunnels, int offset) throws VMFException
    {
        // Nothing is read when the offset reaches the size, so an offset equal to the size is a
        // no-op.
        if (null == tunnels || tunnels.size() <= offset)
        {
            return;
        }
        // Only the tunnels from the offset on are read and filled. For example, with 10 tunnels
        // and offset 4, the last 6 are read.
        List<T> asked = new ArrayList<T>(tunnels).subList(offset, tunnels.size());
        Map<T, T> devTunnels = new HashMap<T, T>();
        // The class of the first asked tunnel is used for the whole read, so all tunnels from the
        // offset on must be of one class.
        for (T devTunnel : queryFromDev((Class<T>) asked.get(0).getClass(), asked, true))
        {
            // The device copy is found again through equals and hashCode, so an asked tunnel only
            // gets values from a device tunnel equal to it.
            devTunnels.put(devTunnel, devTunnel);
        }
        ReflectHelper rh = ReflectHelper.getInstance();
        for (T tunnel : asked)
        {
            T devTunnel = devTunnels.get(tunnel);
            for (String name : VPN_PROPERTIES)
            {
                // A tunnel the device did not return keeps its own values. Properties its class
                // lacks are skipped.
                if (null != devTunnel && rh.hasProperty(tunnel.getClass(), name))
                {
                    rh.setPropertyValue(tunnel, name, rh.getPropertyValue(devTunnel, name));
                }
            }
        }
    }

    /**
     * @return the VRFs as the devices hold them, with the tunnels they use
     */
    public Collection<L3vpnInstance> loadVrfTunnel(Collection<L3vpnInstance> vrfs) throws VMFException
    {
        return queryFromDev(L3vpnInstance.class, vrfs, true);
    }

    /**
     * @return the VPWS instances of devices not offline, as the devices hold them with the tunnels of
     *         their PWs
     */
    public Collection<VpwsInstance> loadVpwsPwTunnel(Collection<VpwsInstance> instances, Collection<String> pwFdns,
        Set<Integer> offlineDevs, Integer queryFlag) throws VMFException
    {
        // Instances on offline devices are never sent, so none of them appear in the result.
        Collection<VpwsInstance> found = queryFromDev(VpwsInstance.class, online(instances, offlineDevs), true);
        // A PW names its tunnel; the caller finds the stored tunnel of that name from an RSVP-TE key.
        for (VpwsInstance instance : found)
        {
            for (VpwsPw pw : null == instance.getVpwsPws() ? new ArrayList<VpwsPw>() : instance.getVpwsPws())
            {
                // A PW without a tunnel name gets no tunnel reference.
                if (null != pw.getTunnelName())
                {
                    RsvpTeTunnel tunnel = new RsvpTeTunnel();
                    tunnel.setDevID(pw.getDevID());
                    tunnel.setVrID(pw.getVrID());
                    tunnel.setTunnelName(pw.getTunnelName());
                    pw.addKeyRefMo(tunnel);
                }
            }
        }
        return found;
    }

    /**
     * @return the VPWS switch instances of devices not offline, as the devices hold them with the
     *         tunnels of their PWs
     */
    public Collection<VpwsSwitchInstance> loadVpwsSwitchPwTunnel(Collection<VpwsSwitchInstance> instances,
        Collection<String> pwFdns, Set<Integer> offlineDevs, Integer queryFlag) throws VMFException
    {
        Collection<VpwsSwitchInstance> found = queryFromDev(VpwsSwitchInstance.class, online(instances, offlineDevs),
            true);
        // The caller reads the tunnels from the instances it passed.
        for (VpwsSwitchInstance instance : instances)
        {
            for (VpwsSwitchInstance devInstance : found)
            {
                // Device instances are matched to the caller's instances by equals. Their key-refs
                // are copied onto the caller's objects, while the device instances are what is
                // returned.
                if (devInstance.equals(instance))
                {
                    for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> refs : devInstance.getKeyRefMos()
                        .entrySet())
                    {
                        instance.addKeyRefMos(refs.getValue());
                    }
                }
            }
        }
        return found;
    }

    private static <T extends VmfMO> List<T> online(Collection<T> mos, Set<Integer> offlineDevs)
    {
        List<T> online = new ArrayList<T>();
        for (T mo : null == mos ? new ArrayList<T>() : mos)
        {
            if (null == offlineDevs || !offlineDevs.contains(mo.getDevID()))
            {
                online.add(mo);
            }
        }
        return online;
    }

    /**
     * @return the free static label segments of the devices of the segments asked for, by device
     */
    public Map<Integer, List<MplsStaticLabelSeg>> queryFreeLabel(Collection<MplsStaticLabelSeg> segs)
        throws VMFException
    {
        Map<Integer, List<MplsStaticLabelSeg>> free = new HashMap<Integer, List<MplsStaticLabelSeg>>();
        for (MplsStaticLabelSeg seg : queryFromDev(MplsStaticLabelSeg.class, segs, false))
        {
            free.computeIfAbsent(seg.getDevID(), k -> new ArrayList<MplsStaticLabelSeg>()).add(seg);
        }
        return free;
    }

    /**
     * @return the ring payloads the devices hold among those asked for, empty when a device cannot be
     *         read
     */
    public Collection<RingPayload> loadRingPayload(Collection<RingPayload> payloads)
    {
        try
        {
            // Any device failure turns the whole result into an empty list, including payloads
            // from devices that were read.
            return queryFromDev(RingPayload.class, payloads, true);
        }
        catch (VMFException e)
        {
            LOGGER.error("loadRingPayload failed.", e);
            return new ArrayList<RingPayload>();
        }
    }

    /**
     * Runs the hot-standby switches on their devices.
     *
     * @return the error of each switch the device refused
     */
    public Map<VmfMO, ErrorInfo> executeRsvpHsbSwitchAction(Collection<? extends VmfMO> switches) throws VMFException
    {
        Map<Integer, ActionSchemaTranslatorContext> actions = new LinkedHashMap<Integer, ActionSchemaTranslatorContext>();
        for (VmfMO mo : switches)
        {
            // One action context is built per device, so each device gets one execute call
            // covering all its switches.
            actions.computeIfAbsent(mo.getDevID(), ActionSchemaTranslatorContext::new).addAction(mo.getFeatureName(), mo);
        }
        Map<VmfMO, ErrorInfo> errors = new HashMap<VmfMO, ErrorInfo>();
        for (Map.Entry<Integer, ActionSchemaTranslatorContext> entry : actions.entrySet())
        {
            DeviceAccessorFactory.getDefaultNetconfDeployer(entry.getKey(), null).execute(entry.getValue())
                .forEach((mo, e) -> errors.put(mo, new ErrorInfo(e.getErrorCode(), e.getMessage())));
        }
        return errors;
    }

    /**
     * Stores the OAM the devices hold for the tunnels.
     */
    public void syncTunnelOam(List<MplsOamTunnel> oams) throws VMFException
    {
        store(MplsOamTunnel.class, queryFromDev(MplsOamTunnel.class, oams, true));
    }

    /**
     * Stores the extended OAM the devices hold for the tunnels.
     */
    public void syncTunnelOamExt(List<MplsOamTunnelExt> oams) throws VMFException
    {
        // The extended OAM is read by type, so each device returns all of its extended OAM, not
        // only the entries asked for.
        store(MplsOamTunnelExt.class, queryFromDev(MplsOamTunnelExt.class, oams, false));
    }

    private <T extends VmfMO> void store(Class<T> clazz, Collection<T> mos) throws VMFException
    {
        // The store runs in a new context of its own, apart from any caller's transaction.
        Context sync = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(sync);
        IMOChangeRecord<T> record = sync.addDBChangeRecord(clazz);
        Collection<T> stored = dao.exists(clazz, mos);
        for (T mo : mos)
        {
            // Membership in the stored set relies on equals. A device MO equal to a stored row is
            // modified in all of its persistent properties; otherwise it is created.
            if (stored.contains(mo))
            {
                record.addModify(mo, dao.getPersistentProperties(clazz));
            }
            else
            {
                record.addCreate(mo);
            }
        }
        // Nothing is written before this merge, so an exception earlier in the method leaves the
        // database unchanged.
        dao.merge(clazz, true);
    }
}
