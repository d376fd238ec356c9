package com.huawei.vmf.adapter.l3vpn.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeer;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeerGroup;
import com.huawei.vmf.adapter.fservice.route.model.PeerAF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.hibernate.SessionFactory;

/**
 * Dao for the L3VPN queries: VRFs by FDN, the interface bindings (L3vpnIf) of VRFs and
 * interfaces, and the BGP peers and peer address families of a VRF.
 */
public class L3vpnDao extends DefaultDao {

    /**
     * Matches the bindings of one interface, whatever VRF they are bound to.
     */
    private static final String[] IF_FIELDS = {"devID", "vrID", "ifName"};

    /**
     * Matches all bindings of one VRF, whatever interface they are on.
     */
    private static final String[] VRF_FIELDS = {"devID", "vrID", "vrfName"};

    protected L3vpnDao(SessionFactory sf, RelationMetaMgr relationMgr) {
        super(sf, relationMgr);
    }

    public static L3vpnDao newInstance() {
        // Each call builds a new Dao with its own new Context.
        return DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, new Context(), L3vpnDao.class);
    }

    /**
     * @return the stored VRFs of the FDNs, in the order stored
     */
    public List<L3vpnInstance> queryL3vpnInstanceByFdns(Collection<String> fdns) throws VMFException {
        // Each FDN is parsed into a key-only VRF probe. An FDN that no stored VRF matches adds
        // nothing to the result.
        L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
        List<L3vpnInstance> keys = new ArrayList<L3vpnInstance>();
        for (String fdn : fdns) {
            keys.add(parser.getIndexMo(fdn));
        }
        // The result is a new list, so callers may change it without touching the Dao's
        // collection.
        return new ArrayList<L3vpnInstance>(queryByKey(L3vpnInstance.class, keys, false));
    }

    /**
     * @return the address families of a BGP peer: those of its VRF with its peer address
     */
    public Collection<PeerAF> queryPeerAFByPeer(BgpPeer peer) throws VMFException {
        PeerAF condition = new PeerAF();
        // Only devID and vrID come from copyKeys; the VRF name and the address are set next from
        // the peer.
        copyKeys(peer, condition);
        condition.setVrfName(peer.getVrfName());
        // A PeerAF names its peer by remoteAddress, which is the peer's peerAddr.
        condition.setRemoteAddress(peer.getPeerAddr());
        return queryByFields(PeerAF.class, new String[] {"devID", "vrID", "vrfName", "remoteAddress"},
            Arrays.asList(condition), false);
    }

    /**
     * @return the BGP peers of a VRF that belong to the peer group
     */
    public Collection<BgpPeer> queryBgpPeerByGroupName(BgpPeerGroup peerGroup) throws VMFException {
        BgpPeer condition = new BgpPeer();
        copyKeys(peerGroup, condition);
        condition.setVrfName(peerGroup.getVrfName());
        condition.setGroupName(peerGroup.getGroupName());
        return queryByFields(BgpPeer.class, new String[] {"devID", "vrID", "vrfName", "groupName"},
            Arrays.asList(condition), false);
    }

    /**
     * @return the bindings of the given interfaces (devID, vrID, ifName) to any VRF
     */
    public Collection<L3vpnIf> queryBindVrfIf(Collection<L3vpnIf> ifs) throws VMFException {
        return queryByFields(L3vpnIf.class, IF_FIELDS, ifs, false);
    }

    /**
     * @return the bindings of the given interfaces to any VRF
     */
    public Collection<L3vpnIf> queryVrfSap(Collection<Interface> ifms) throws VMFException {
        // Each condition carries only devID, vrID and ifName, the fields that IF_FIELDS matches
        // on.
        List<L3vpnIf> conditions = new ArrayList<L3vpnIf>();
        for (Interface ifm : ifms) {
            L3vpnIf condition = new L3vpnIf();
            copyKeys(ifm, condition);
            condition.setIfName(ifm.getIfName());
            conditions.add(condition);
        }
        return queryBindVrfIf(conditions);
    }

    /**
     * @return the interface bindings of a VRF
     */
    public Collection<L3vpnIf> queryVrfSapByVRFName(L3vpnInstance vrf) throws VMFException {
        L3vpnIf condition = new L3vpnIf();
        copyKeys(vrf, condition);
        condition.setVrfName(vrf.getVrfName());
        return queryByFields(L3vpnIf.class, VRF_FIELDS, Arrays.asList(condition), false);
    }

    /**
     * Copies only the device keys. Callers must set the remaining key fields, such as the VRF or
     * interface name.
     */
    private static void copyKeys(VmfMO from, VmfMO to) {
        to.setDevID(from.getDevID());
        to.setVrID(from.getVrID());
    }
}
