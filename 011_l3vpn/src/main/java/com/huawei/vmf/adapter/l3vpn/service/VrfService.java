package com.huawei.vmf.adapter.l3vpn.service;

import com.huawei.network.qasn.m_q_interface_model.QAsnInterfaceSrvInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.PeerTunnel;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTunnel;
import com.huawei.vmf.adapter.fservice.l3vpn.service.IVrfService;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The VRFs for the other features: the VRFs that use a tunnel, the VRFs of given names with their
 * tunnel bindings, the VRF an interface is bound to, and the VRF side of a BFD session removal.
 */
public class VrfService implements IVrfService {

    private static final Logger LOGGER = LoggerFactory.getLogger(VrfService.class);

    /**
     * VPN and peer tunnels are matched on device and tunnel name only, so a binding in any VR or
     * VRF of the device counts.
     */
    private static final String[] TUNNEL_FIELDS = {"devID", "tunnelName"};

    @Override
    public Map<StaticTunnel, Collection<VmfMO>> getVpnByTunnelKey(Collection<StaticTunnel> itemTunnelKeys) {
        return getVpnByTunnel(itemTunnelKeys, StaticTunnel::getTunnelName);
    }

    /**
     * The VRFs are L3VPN users whatever isl3 says.
     */
    @Override
    public Map<RsvpTeTunnel, Collection<VmfMO>> getVpnByRsvpTeTunnelKey(Collection<RsvpTeTunnel> itemTunnelKeys,
        Boolean isl3) {
        return getVpnByTunnel(itemTunnelKeys, RsvpTeTunnel::getTunnelName);
    }

    /**
     * The VRFs are L3VPN users whatever isl3 says.
     */
    @Override
    public Map<SrTeTunnel, Collection<VmfMO>> getVpnBySrTeTunnelKey(Collection<SrTeTunnel> itemTunnelKeys,
        Boolean isl3) {
        return getVpnByTunnel(itemTunnelKeys, SrTeTunnel::getTunnelName);
    }

    /**
     * @return the stored VRFs of the names on any device, each with its address families (which
     *         name the tunnel policies it is bound to)
     */
    @Override
    public Collection<L3vpnInstance> queryVrfBingTunnel(Collection<String> vrfNames) throws VMFException {
        // Each condition sets only vrfName, the one field the query matches.
        List<L3vpnInstance> conditions = new ArrayList<L3vpnInstance>();
        for (String vrfName : vrfNames) {
            L3vpnInstance condition = new L3vpnInstance();
            condition.setVrfName(vrfName);
            conditions.add(condition);
        }
        L3vpnDao dao = L3vpnDao.newInstance();
        Collection<L3vpnInstance> vrfs = dao.queryByFields(L3vpnInstance.class, new String[] {"vrfName"}, conditions,
            false);
        for (L3vpnInstance vrf : vrfs) {
            // This is one read per VRF, with the VRF itself as the parent key of its address
            // families.
            vrf.setVpnInstAFs(dao.queryByParentKey(VpnInstAF.class, L3vpnInstance.class, Arrays.asList(vrf)));
        }
        return vrfs;
    }

    /**
     * Takes the BFD sessions out of the stored static FRRs and static routes that track them (see
     * Utility.deleteBfdProcessVrf).
     */
    @Override
    public Collection<L3vpnInstance> deleteBfdProcessVrf(Collection<BfdCfgSession> sessions) {
        return Utility.INSTANCE.deleteBfdProcessVrf(sessions);
    }

    /**
     * @return per interface bound to a VRF, the VRF name as service name; an interface bound to none
     *         is left out
     */
    @Override
    public Map<Interface, QAsnInterfaceSrvInfo> queryVrfByInterfaces(Collection<Interface> ikey) throws VMFException {
        Map<Interface, QAsnInterfaceSrvInfo> ret = new HashMap<Interface, QAsnInterfaceSrvInfo>();
        L3vpnDao dao = L3vpnDao.newInstance();
        for (Interface ifm : ikey) {
            // An interface with several bindings gets one entry. Since put overwrites, the last
            // binding's VRF name is the one kept.
            for (L3vpnIf vrfIf : dao.queryVrfSap(Arrays.asList(ifm))) {
                QAsnInterfaceSrvInfo info = new QAsnInterfaceSrvInfo();
                info.poServiceName = StringUtil.globalByte(vrfIf.getVrfName());
                ret.put(ifm, info);
            }
        }
        return ret;
    }

    /**
     * @return per tunnel a VRF uses, as a VPN tunnel of an address family or as a VPN peer's tunnel
     *         (same device and tunnel name), the stored VRFs; a tunnel no VRF uses is left out, and
     *         all are when the database cannot be read
     */
    private static <T extends VmfMO> Map<T, Collection<VmfMO>> getVpnByTunnel(Collection<T> tunnels,
        Function<T, String> tunnelName) {
        Map<T, Collection<VmfMO>> ret = new HashMap<T, Collection<VmfMO>>();
        try {
            L3vpnDao dao = L3vpnDao.newInstance();
            for (T tunnel : tunnels) {
                // A set is used, so a VRF reached through several bindings is asked for once when
                // its keys are equal. Insertion order is kept.
                Set<L3vpnInstance> keys = new LinkedHashSet<L3vpnInstance>();
                VpnTunnel vpnTunnel = new VpnTunnel();
                // The tunnel's device IDs are copied, but only devID is matched (see
                // TUNNEL_FIELDS).
                Utility.INSTANCE.setMoDevID(tunnel, vpnTunnel);
                vpnTunnel.setTunnelName(tunnelName.apply(tunnel));
                for (VpnTunnel used : dao.queryByFields(VpnTunnel.class, TUNNEL_FIELDS, Arrays.asList(vpnTunnel),
                    false)) {
                    keys.add(vrfKey(used, used.getVrfName()));
                }
                PeerTunnel peerTunnel = new PeerTunnel();
                Utility.INSTANCE.setMoDevID(tunnel, peerTunnel);
                peerTunnel.setTunnelName(tunnelName.apply(tunnel));
                for (PeerTunnel used : dao.queryByFields(PeerTunnel.class, TUNNEL_FIELDS, Arrays.asList(peerTunnel),
                    false)) {
                    keys.add(vrfKey(used, used.getVrfName()));
                }
                // Keys whose VRF is not stored yield nothing, and a tunnel left with no VRF gets
                // no entry.
                Collection<L3vpnInstance> vrfs = dao.queryByKey(L3vpnInstance.class, keys, false);
                if (!vrfs.isEmpty()) {
                    // The copy is needed because a Collection<L3vpnInstance> cannot be used as a
                    // Collection<VmfMO>.
                    ret.put(tunnel, new ArrayList<VmfMO>(vrfs));
                }
            }
        } catch (VMFException e) {
            LOGGER.error("getVpnByTunnel failed", e);
        }
        return ret;
    }

    /**
     * This is the key of the VRF a binding belongs to: the binding's device IDs with the given VRF
     * name.
     */
    private static L3vpnInstance vrfKey(VmfMO binding, String vrfName) {
        L3vpnInstance key = new L3vpnInstance();
        Utility.INSTANCE.setMoDevID(binding, key);
        key.setVrfName(vrfName);
        return key;
    }
}
