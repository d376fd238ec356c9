package com.huawei.vmf.adapter.l3vpn.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.l3vpn.service.IVrfSapService;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.PeerTunnel;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The VRFs' service access points (SAPs) for the other features: which VRFs an interface is bound
 * to, and the removal of a VRF's data tied to an interface or to its VPN peers.
 */
public class VrfSapService implements IVrfSapService {

    private static final Logger LOGGER = LoggerFactory.getLogger(VrfSapService.class);

    /**
     * @return per interface bound to VRFs, the stored VRFs; an interface bound to none is left
     *         out, and all are when the database cannot be read
     */
    @Override
    public Map<Interface, Collection<L3vpnInstance>> getVrfBySap(Collection<Interface> interfaces) {
        Map<Interface, Collection<L3vpnInstance>> ret = new HashMap<Interface, Collection<L3vpnInstance>>();
        try {
            L3vpnDao dao = L3vpnDao.newInstance();
            for (Interface ifm : interfaces) {
                List<L3vpnInstance> keys = new ArrayList<L3vpnInstance>();
                // Each interface is queried on its own so that its bindings stay apart from those
                // of the other interfaces.
                for (L3vpnIf vrfIf : dao.queryVrfSap(Arrays.asList(ifm))) {
                    L3vpnInstance key = new L3vpnInstance();
                    // The VRF key is the binding's device IDs with its VRF name. A binding whose
                    // VRF is not stored yields no VRF below.
                    Utility.INSTANCE.setMoDevID(vrfIf, key);
                    key.setVrfName(vrfIf.getVrfName());
                    keys.add(key);
                }
                Collection<L3vpnInstance> vrfs = dao.queryByKey(L3vpnInstance.class, keys, false);
                if (!vrfs.isEmpty()) {
                    ret.put(ifm, vrfs);
                }
            }
        } catch (VMFException e) {
            LOGGER.error("getVrfBySap failed", e);
        }
        return ret;
    }

    /**
     * Removes, for each interface, the data of every VRF it is bound to (see
     * deleteVrfDatasByVPNAndIfm).
     */
    @Override
    public void deleteVrfDatasByIfm(Collection<Interface> interfaces, Context context) {
        for (Map.Entry<Interface, Collection<L3vpnInstance>> e : getVrfBySap(interfaces).entrySet()) {
            for (L3vpnInstance vrf : e.getValue()) {
                deleteVrfDatasByVPNAndIfm(context, vrf, e.getKey());
            }
        }
    }

    /**
     * Records as database deletes the interface's binding to the VRF and the VRF settings of the
     * interface that are stored: its service interface, DR settings and ARP rate limit.
     */
    @Override
    public void deleteVrfDatasByVPNAndIfm(Context context, L3vpnInstance l3vpnInstance, Interface ifm) {
        L3vpnIf vrfIf = new L3vpnIf();
        Utility.INSTANCE.setMoDevID(ifm, vrfIf);
        vrfIf.setIfName(ifm.getIfName());
        vrfIf.setVrfName(l3vpnInstance.getVrfName());
        // Each item is deleted only if the database holds it. A failed lookup is logged and the
        // next item is still handled.
        deleteStored(context, vrfIf);
        // These four are keyed on the interface alone, not on the VRF.
        deleteStored(context, Utility.INSTANCE.getSvcInterface(ifm));
        deleteStored(context, Utility.INSTANCE.getDrTrackPw(ifm));
        deleteStored(context, Utility.INSTANCE.getDrIfCost(ifm));
        deleteStored(context, Utility.INSTANCE.getDrDegradeDelay(ifm));
        deleteStored(context, Utility.INSTANCE.getSecArpCarValue(ifm));
    }

    /**
     * Records as device deletes the stored tunnels of the VRF's VPN peers.
     */
    @Override
    public void deleteTunnelFormPeer(Context context, L3vpnInstance l3vpnInstance) {
        PeerTunnel condition = new PeerTunnel();
        Utility.INSTANCE.setMoDevID(l3vpnInstance, condition);
        condition.setVrfName(l3vpnInstance.getVrfName());
        try {
            // This is a device delete, unlike the database deletes of deleteStored. Every peer
            // tunnel of the VRF on its device matches, whatever its address family or peer.
            context.addChangeRecord(PeerTunnel.class).addDelete(L3vpnDao.newInstance().queryByFields(PeerTunnel.class,
                new String[] {"devID", "vrID", "vrfName"}, Arrays.asList(condition), false));
        } catch (VMFException e) {
            LOGGER.error("deleteTunnelFormPeer failed", e);
        }
    }

    /**
     * The key's runtime class picks both the table read and the change record. For example, an
     * L3vpnIf key reads L3vpnIf rows and records L3vpnIf deletes. The cast holds because key is a
     * T. An empty result records nothing.
     */
    @SuppressWarnings("unchecked")
    private static <T extends VmfMO> void deleteStored(Context context, T key) {
        IDao dao = L3vpnDao.newInstance();
        try {
            Collection<T> stored = dao.queryByKey((Class<T>) key.getClass(), Arrays.asList(key), false);
            if (!stored.isEmpty()) {
                context.addDBChangeRecord((Class<T>) key.getClass()).addDelete(stored);
            }
        } catch (VMFException e) {
            LOGGER.error("query {} failed", key.getClass().getSimpleName(), e);
        }
    }
}
