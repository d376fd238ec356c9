package com.huawei.vmf.adapter.l3vpn.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VrfUpePeer;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrfAF;
import com.huawei.vmf.adapter.fservice.route.model.PeerAF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Keeps the UPE role of the BGP VPNv4 peers in step with the UPE peers of the VRFs: a BGP peer
 * (the public instance's VPNv4 peer address family) has UPE enabled while a deployed VRF of its
 * device names it as UPE peer.
 */
public class L3vpnUpePeerUtility {

    /**
     * Name of the public (global) routing instance, which holds the VPNv4 peers.
     */
    public static final String PUBLIC_VRF = "_public_";

    /**
     * Enables UPE on the BGP peers of the VRF's UPE peers.
     */
    public void processUpePeerOnDeploy(L3vpnInstance vrf, IAsnTranslationContext context) throws VMFException {
        // All UPE peers held as key references on the VRF are handled.
        setUpeEnable(vrf.getKeyRefMos(VrfUpePeer.class), true, context);
    }

    /**
     * Disables UPE on the BGP peers of the VRF's UPE peers that no other VRF still names.
     */
    public void processUpePeerOnUnDeploy(L3vpnInstance vrf, IAsnTranslationContext context) throws VMFException {
        setUpeEnable(vrf.getKeyRefMos(VrfUpePeer.class), false, context);
    }

    /**
     * Enables UPE for the UPE peers the modify adds to the VRF and disables it for those it
     * removes.
     */
    public void processUpePeerOnModify(L3vpnInstance vrf, IAsnTranslationContext context) throws VMFException {
        // Only UPE peers added or removed in this transaction count; with none, nothing changes.
        IMOChangeRecord<VrfUpePeer> rcd = context.getTransactionContext().getChangeRecord(VrfUpePeer.class);
        if (null == rcd) {
            return;
        }
        // The change record may hold the peers of several VRFs, so only those with this VRF's
        // devID and name are kept.
        setUpeEnable(ofVrf(rcd.getCreates(), vrf), true, context);
        setUpeEnable(ofVrf(rcd.getDeletes(), vrf), false, context);
    }

    private static Collection<VrfUpePeer> ofVrf(Collection<VrfUpePeer> peers, L3vpnInstance vrf) {
        Collection<VrfUpePeer> ret = new ArrayList<VrfUpePeer>();
        for (VrfUpePeer peer : peers) {
            if (peer.getDevID().equals(vrf.getDevID()) && peer.getVrfName().equals(vrf.getVrfName())) {
                ret.add(peer);
            }
        }
        return ret;
    }

    /**
     * Records a device modify of upeEnable for each stored BGP peer address family whose value
     * changes; a peer still named by another VRF keeps UPE enabled.
     */
    private void setUpeEnable(Collection<VrfUpePeer> peers, boolean enable, IAsnTranslationContext context)
        throws VMFException {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        for (VrfUpePeer peer : peers) {
            // The address family is looked up by its public VPNv4 key. A peer without a stored
            // family is skipped.
            Collection<PeerAF> afs = dao.queryByKey(PeerAF.class, Arrays.asList(getBgpPeerAF(peer)), false);
            // Enabling never checks other VRFs. Disabling skips any peer address that another
            // stored VRF still names.
            if (afs.isEmpty() || !enable && isUsedByOtherVrf(peer, dao)) {
                continue;
            }
            PeerAF af = afs.iterator().next();
            // A stored null upeEnable does not equal either value, so it is always overwritten.
            if (Boolean.valueOf(enable).equals(af.getUpeEnable())) {
                continue;
            }
            af.setUpeEnable(enable);
            // The modify lists only upeEnable, so that is the only attribute sent to the device.
            context.getTransactionContext().addChangeRecord(PeerAF.class).addModify(af, Arrays.asList("upeEnable"));
        }
    }

    private static boolean isUsedByOtherVrf(VrfUpePeer peer, IDao dao) throws VMFException {
        // Finds the stored UPE peers with the same devID, vrID and peer address. An entry under
        // the peer's own VRF name does not count.
        for (VrfUpePeer other : dao.queryByFields(VrfUpePeer.class, new String[] {"devID", "vrID", "peerAddr"},
            Collections.singletonList(peer), false)) {
            if (!other.getVrfName().equals(peer.getVrfName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the key of the VPNv4 address family of the public BGP peer with the UPE peer's
     *         address
     */
    public static PeerAF getBgpPeerAF(VrfUpePeer peer) {
        // Builds a key-only probe: the public instance, the VPNv4 address family, and the UPE
        // peer's address as the remote address.
        PeerAF af = new PeerAF();
        af.setDevID(peer.getDevID());
        af.setVrID(peer.getVrID());
        af.setVrfName(PUBLIC_VRF);
        af.setAfType(BgpVrfAF.AF_TYPE_ENUM.IPV4VPN);
        af.setRemoteAddress(peer.getPeerAddr());
        return af;
    }
}
