/*
 * Checks the L3VPN service classes, DAO queries and one task helper against rows written through
 * the default DAO for device 73. Each test stores its prerequisites with store() and calls one
 * service. It then asserts on the returned map or collection, or on the change records the service
 * writes into a Context it was handed. Expected values are fresh MOs built the same way as the
 * stored ones. The translation context from context() wraps a new transaction Context marked
 * DEPLOY.
 */
package com.huawei.vmf.adapter.l3vpn.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.network.qasn.m_q_interface_model.QAsnInterfaceSrvInfo;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.PeerTunnel;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTunnel;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VrfUpePeer;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeer;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeerGroup;
import com.huawei.vmf.adapter.fservice.route.model.DrIfCost;
import com.huawei.vmf.adapter.fservice.route.model.PeerAF;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.adapter.l3vpn.task.DeployVpnPeerTask;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The L3VPN services and queries the commands and the other features rest on: the VRF bindings of
 * interfaces, the UPE peers and the tunnels of deployed VPN peers.
 */
class L3vpnServicesTest
{
    private static final int DEV = 73;

    /**
     * Stores several MOs through one context: each gets a create in the DB change record of its
     * own class, and that class is merged at once, so argument order is write order.
     */
    @SuppressWarnings("unchecked")
    private static void store(VmfMO... mos) throws Exception
    {
        Context context = new Context();
        for (VmfMO mo : mos)
        {
            context.addDBChangeRecord((Class<VmfMO>) mo.getClass()).addCreate(mo);
            DaoFactory.getInstance().getDefaultVmfDao(context).merge(mo.getClass(), false);
        }
    }

    private static <T extends VmfMO> T keyed(T mo)
    {
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    private static L3vpnInstance vrf(String name)
    {
        L3vpnInstance vrf = keyed(new L3vpnInstance());
        vrf.setVrfName(name);
        return vrf;
    }

    private static Interface ifm(String name)
    {
        Interface ifm = keyed(new Interface());
        ifm.setIfName(name);
        return ifm;
    }

    private static L3vpnIf binding(String vrfName, String ifName)
    {
        L3vpnIf vrfIf = keyed(new L3vpnIf());
        vrfIf.setVrfName(vrfName);
        vrfIf.setIfName(ifName);
        return vrfIf;
    }

    private static VrfUpePeer upePeer(String vrfName, String addr)
    {
        VrfUpePeer peer = keyed(new VrfUpePeer());
        peer.setVrfName(vrfName);
        peer.setPeerAddr(addr);
        return peer;
    }

    /**
     * Translation context for the UPE peer calls: a new transaction Context, which the assertions
     * read back for recorded changes, and operation type DEPLOY.
     */
    private static IAsnTranslationContext context()
    {
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTransactionContext(new Context());
        context.setOperType(EOperationType.DEPLOY);
        return context;
    }

    @Test
    void vrfsOfAnInterfaceAreFoundByItsBindingsAndItsVrfDataIsDeleted() throws Exception
    {
        // VRF sapvpn bound to GigabitEthernet0/1/1 only; GigabitEthernet0/1/2 is queried too but
        // has no binding.
        store(vrf("sapvpn"), binding("sapvpn", "GigabitEthernet0/1/1"));
        Map<Interface, Collection<L3vpnInstance>> vrfs =
            new VrfSapService().getVrfBySap(Arrays.asList(ifm("GigabitEthernet0/1/1"), ifm("GigabitEthernet0/1/2")));
        // An interface with no binding gets no entry at all rather than an empty collection, so
        // the map holds a single key.
        assertEquals(1, vrfs.size());
        assertEquals(vrf("sapvpn"), vrfs.get(ifm("GigabitEthernet0/1/1")).iterator().next());

        // Adds the DrIfCost row that Utility derives for the interface, which the deletion must
        // also remove.
        store(Utility.INSTANCE.getDrIfCost(ifm("GigabitEthernet0/1/1")));
        Context context = new Context();
        // The deletion only records DB deletes in the given context; the assertions read them
        // back, and nothing merges them.
        new VrfSapService().deleteVrfDatasByIfm(Arrays.asList(ifm("GigabitEthernet0/1/1")), context);
        assertTrue(context.addDBChangeRecord(L3vpnIf.class).isDeleted(binding("sapvpn", "GigabitEthernet0/1/1")));
        assertEquals(1, context.addDBChangeRecord(DrIfCost.class).getDeletes().size());
    }

    @Test
    void upeIsEnabledOnDeployAndKeptOnUndeployWhileAnotherVrfNamesThePeer() throws Exception
    {
        PeerAF af = L3vpnUpePeerUtility.getBgpPeerAF(upePeer("upevpn", "1.1.1.1"));
        af.setUpeEnable(false);
        store(af, upePeer("upevpn", "1.1.1.1"), upePeer("othervpn", "1.1.1.1"));
        L3vpnInstance vrf = vrf("upevpn");
        // The VRF is given its UPE peer as a key-ref MO.
        vrf.addKeyRefMo(upePeer("upevpn", "1.1.1.1"));

        IAsnTranslationContext deploy = context();
        new L3vpnUpePeerUtility().processUpePeerOnDeploy(vrf, deploy);
        // Deploy must record a modify of the stored peer family with UPE enabled.
        PeerAF enabled = deploy.getTransactionContext().addChangeRecord(PeerAF.class).getModifies().iterator().next();
        assertTrue(enabled.getUpeEnable());

        IAsnTranslationContext undeploy = context();
        // Undeploy records no PeerAF change at all while othervpn still names 1.1.1.1.
        new L3vpnUpePeerUtility().processUpePeerOnUnDeploy(vrf, undeploy);
        assertFalse(undeploy.getTransactionContext().addChangeRecord(PeerAF.class).hasChanges());
    }

    @Test
    void upePeerOfANewVrfMustBeABgpPeerOfTheDevice() throws Exception
    {
        store(L3vpnUpePeerUtility.getBgpPeerAF(upePeer("any", "2.2.2.2")));
        Context context = new Context();
        new VrfUpePeerConflictChecker().checkCreateOnPredeploy(
            Arrays.asList(upePeer("newvpn", "2.2.2.2"), upePeer("newvpn", "3.3.3.3")), context);
        assertEquals(0, context.getMoErrorCode(upePeer("newvpn", "2.2.2.2")));
        assertEquals(ErrorCode.NE_ROUTE_PEER_ERROR_OBJ_NO_EXIST, context.getMoErrorCode(upePeer("newvpn", "3.3.3.3")));
    }

    @Test
    void daoFindsVrfsByFdnAndTheBgpPeersOfAGroupAndTheirAddressFamilies() throws Exception
    {
        BgpPeer peer = keyed(new BgpPeer());
        peer.setVrfName("bgpvpn");
        peer.setPeerAddr("4.4.4.4");
        peer.setGroupName("g1");
        PeerAF peerAF = keyed(new PeerAF());
        peerAF.setVrfName("bgpvpn");
        peerAF.setRemoteAddress("4.4.4.4");
        peerAF.setAfType(1);
        store(vrf("bgpvpn"), peer, peerAF);
        L3vpnDao dao = L3vpnDao.newInstance();

        // The VRF is looked up by the FDN the parser builds for it, and the first element of the
        // result must be that VRF.
        assertEquals(vrf("bgpvpn"), dao.queryL3vpnInstanceByFdns(Arrays.asList(
            new L3vpnInstanceFdnParser().getFdn(vrf("bgpvpn")))).get(0));
        // The group is given only its key, VRF name and group name; the query must return the
        // stored peer whose groupName is g1.
        BgpPeerGroup group = keyed(new BgpPeerGroup());
        group.setVrfName("bgpvpn");
        group.setGroupName("g1");
        assertEquals(peer, dao.queryBgpPeerByGroupName(group).iterator().next());
        assertEquals(peerAF, dao.queryPeerAFByPeer(peer).iterator().next());
    }

    @Test
    void deployedVpnPeersBringTheirStoredTunnels() throws Exception
    {
        // A stored peer tunnel that shares vrfName, afType and peerAddr with the VPN peer below.
        PeerTunnel tunnel = keyed(new PeerTunnel());
        tunnel.setVrfName("peervpn");
        tunnel.setAfType(1);
        tunnel.setPeerAddr("5.5.5.5");
        tunnel.setTunnelName("Tunnel5");
        store(tunnel);
        VpnPeer peer = keyed(new VpnPeer());
        peer.setVrfName("peervpn");
        peer.setAfType(1);
        peer.setPeerAddr("5.5.5.5");
        Context context = new Context();
        context.addChangeRecord(VpnPeer.class).addCreate(peer);
        // Given only the VpnPeer create in the context, the static helper must add a create for
        // the stored tunnel to the PeerTunnel record.
        DeployVpnPeerTask.processVpnTunnel(context);
        assertTrue(context.addChangeRecord(PeerTunnel.class).isCreated(tunnel));
    }

    @Test
    void vrfsUsingATunnelAndTheVrfOfAnInterfaceAreFound() throws Exception
    {
        // VRF tnlvpn uses Tunnel7 through a VPN tunnel row and is bound to GigabitEthernet0/2/1;
        // Tunnel8 and GigabitEthernet0/2/2 have no user.
        VpnTunnel vpnTunnel = keyed(new VpnTunnel());
        vpnTunnel.setVrfName("tnlvpn");
        vpnTunnel.setAfType(1);
        vpnTunnel.setTunnelName("Tunnel7");
        store(vrf("tnlvpn"), vpnTunnel, binding("tnlvpn", "GigabitEthernet0/2/1"));
        StaticTunnel used = keyed(new StaticTunnel());
        used.setTunnelName("Tunnel7");
        StaticTunnel unused = keyed(new StaticTunnel());
        unused.setTunnelName("Tunnel8");

        // An unused tunnel is left out of the map rather than mapped to an empty collection.
        Map<StaticTunnel, Collection<VmfMO>> users = new VrfService().getVpnByTunnelKey(Arrays.asList(used, unused));
        assertEquals(1, users.size());
        assertEquals(vrf("tnlvpn"), users.get(used).iterator().next());
        Map<Interface, QAsnInterfaceSrvInfo> bound = new VrfService().queryVrfByInterfaces(
            Arrays.asList(ifm("GigabitEthernet0/2/1"), ifm("GigabitEthernet0/2/2")));
        assertEquals(1, bound.size());
        // poServiceName is a byte array; new String decodes it with the platform default charset
        // and must yield the VRF name.
        assertEquals("tnlvpn", new String(bound.get(ifm("GigabitEthernet0/2/1")).poServiceName));
    }
}
