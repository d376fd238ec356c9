/*
 * Sends the L3VPN commands that undeploy and deploy VPN peers, and undeploy the multicast APS of a
 * VRF, through the dispatcher. L3vpnJobs.start registers the devices first to last, with a
 * capability manager bean. Each test works on its own device, found from its VRF name's place in
 * VRFS, so the device state and rows of one test never meet another's. A test sets up the device
 * with deploy and the database with store, then builds a request keyed by VRF FDN or APS FDN and
 * dispatches it. It checks the result, what onDevice reads and the stored deploy status.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnPeer;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnPeerList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeer;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployMvpnApsReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployMvpnApsRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnPeerReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnPeerRsp;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.capability.DefaultCapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnMvpnApssFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The L3VPN commands that deploy and undeploy the VPN peers and the multicast APS of a VRF, on the device
 * stand-in.
 */
class L3vpnPeerTaskTest
{
    /**
     * The first device; the size of VRFS decides how many devices follow it.
     */
    private static final int DEV = 65;

    /**
     * Each VRF on a device of its own.
     */
    private static final List<String> VRFS = Arrays.asList("peers", "aps", "newpeer");

    /**
     * Set once in start and shared by the three tests.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // With three names this registers devices 65 to 67; adding a name to VRFS adds one device.
        dispatcher = L3vpnJobs.start(DEV, DEV + VRFS.size() - 1,
            spring -> spring.registerBean(ICapabilityInfoMgr.class, DefaultCapabilityInfoMgr::new));
    }

    @AfterAll
    static void stop() throws Exception
    {
        // start creates no launcher, so the device is all there is to stop.
        stopDevice();
    }

    private static int dev(String vrfName)
    {
        // "aps" gives 65 + 1 = 66; a name not in VRFS gives indexOf -1, that is device 64, which
        // start never registered.
        return DEV + VRFS.indexOf(vrfName);
    }

    /**
     * Sets device and VR 0 and returns the same object, so it can wrap a new MO in one expression.
     */
    private static <T extends VmfMO> T onDev(String vrfName, T mo)
    {
        mo.setDevID(dev(vrfName));
        mo.setVrID(0);
        return mo;
    }

    /**
     * Builds VRF (deployed, 1) holding one IPv4 unicast address family holding one peer; the peer
     * status is null for the copy sent to the device and 0 or 1 for the stored copy.
     */
    private static L3vpnInstance vrfWithPeer(String name, String peerAddr, Integer peerDeployStatus)
    {
        VpnPeer peer = onDev(name, new VpnPeer());
        peer.setVrfName(name);
        peer.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        peer.setPeerAddr(peerAddr);
        peer.setDeployStatus(peerDeployStatus);
        VpnInstAF af = onDev(name, new VpnInstAF());
        af.setVrfName(name);
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        af.setVpnPeers(Arrays.asList(peer));
        L3vpnInstance vrf = onDev(name, new L3vpnInstance());
        vrf.setVrfName(name);
        vrf.setDeployStatus(1);
        vrf.setVpnInstAFs(Arrays.asList(af));
        return vrf;
    }

    /**
     * Stores the VRF, its address family and its peer, each as a row of its type.
     */
    private static void storeRows(L3vpnInstance vrf) throws Exception
    {
        // vrfWithPeer builds exactly one address family with exactly one peer, so the first of
        // each is the only one.
        VpnInstAF af = vrf.getVpnInstAFs().iterator().next();
        store(vrf, af, af.getVpnPeers().iterator().next());
    }

    private static QAsnUniResID vrfKey(String name)
    {
        L3vpnInstance vrf = onDev(name, new L3vpnInstance());
        vrf.setVrfName(name);
        return new L3vpnInstanceFdnParser().getUniResID(vrf);
    }

    /**
     * The VRF name and IPv4 unicast AF type select which of the device's peers onDevice returns.
     */
    private static Collection<VpnPeer> peersOnDevice(String vrfName) throws Exception
    {
        VpnPeer all = new VpnPeer();
        all.setVrfName(vrfName);
        all.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        return onDevice(dev(vrfName), FeatureName.L3VPN, all);
    }

    @Test
    void deployedVpnPeerIsUndeployedFromTheDevice() throws Exception
    {
        // The peer is on the device and stored as deployed (1), so the undeploy has something to
        // remove.
        deploy(dev("peers"), FeatureName.L3VPN, vrfWithPeer("peers", "127.0.0.7", null));
        storeRows(vrfWithPeer("peers", "127.0.0.7", 1));
        QAsnVpnPeer peer = new QAsnVpnPeer();
        // The peer is named by its address as bytes from StringUtil.globalByte, matching the
        // stored peer address.
        peer.peerLsrId = StringUtil.globalByte("127.0.0.7");
        peer.poIsEcmp = 0;
        QAsnL3VpnPeer vpnPeers = new QAsnL3VpnPeer();
        vpnPeers.l3vpnKey = vrfKey("peers");
        vpnPeers.vpnPeerList.add(peer);
        QAsnDeployVpnPeerReq req = new QAsnDeployVpnPeerReq();
        req.vpnPeerList = new QAsnL3VpnPeerList();
        req.vpnPeerList.add(vpnPeers);

        QAsnDeployVpnPeerRsp rsp = (QAsnDeployVpnPeerRsp) dispatcher.dispatch(CommandCode.QCMD_UNDEPLOY_VPN_PEER, req);

        assertEquals(0, rsp.result.result);
        assertTrue(peersOnDevice("peers").stream().noneMatch(p -> "127.0.0.7".equals(p.getPeerAddr())));
        // Reads all stored peers of the device and picks the one by address; the row has to
        // remain, with only its deploy flag cleared.
        VpnPeer stored = DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByNeID(VpnPeer.class, Arrays.asList(dev("peers")), false).stream()
            .filter(p -> "127.0.0.7".equals(p.getPeerAddr())).findFirst().get();
        assertFalse(stored.isDeployed());
    }

    @Test
    void deployedMulticastApsIsUndeployedFromTheDevice() throws Exception
    {
        MvpnAps aps = onDev("aps", new MvpnAps());
        aps.setVrfName("aps");
        aps.setIfNameMaster("GigabitEthernet0/0/5");
        aps.setIfNameSlave("GigabitEthernet0/0/6");
        L3vpnInstance vrf = onDev("aps", new L3vpnInstance());
        vrf.setVrfName("aps");
        vrf.setMvpnApss(Arrays.asList(aps));
        // The device copy is sent before the statuses are set, and only the stored copies that
        // follow are marked deployed (1).
        deploy(dev("aps"), FeatureName.L3VPN, vrf);
        vrf.setDeployStatus(1);
        aps.setDeployStatus(1);
        store(vrf, aps);
        QAsnDeployMvpnApsReq req = new QAsnDeployMvpnApsReq();
        // The APS is keyed by its own FDN, not by its VRF's key as the peer requests are.
        req.mvpnApsKeyList.add(new L3vpnMvpnApssFdnParser().getUniResID(aps));

        QAsnDeployMvpnApsRsp rsp = (QAsnDeployMvpnApsRsp) dispatcher.dispatch(CommandCode.QCMD_UNDEPLOY_MVPNAPS, req);

        assertEquals(0, rsp.result.result);
        // The stored APS row is kept, with its deploy status set to 0.
        assertEquals(0, DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(MvpnAps.class, Arrays.asList(aps), false)
            .iterator().next().getDeployStatus().intValue());
        // Device 66 holds only this APS, so after the undeploy no APS may be left on it.
        assertTrue(onDevice(dev("aps"), FeatureName.L3VPN, new MvpnAps()).isEmpty());
    }

    @Test
    void storedVpnPeerIsDeployedToTheDevice() throws Exception
    {
        // The device holds the bare VRF without any address family or peer; the stored peer is
        // marked not deployed (0).
        L3vpnInstance onDevice = onDev("newpeer", new L3vpnInstance());
        onDevice.setVrfName("newpeer");
        deploy(dev("newpeer"), FeatureName.L3VPN, onDevice);
        storeRows(vrfWithPeer("newpeer", "127.0.0.8", 0));
        QAsnVpnPeer peer = new QAsnVpnPeer();
        peer.peerLsrId = StringUtil.globalByte("127.0.0.8");
        peer.poIsEcmp = 0;
        // Unlike the undeploy test, this request also sets poDeployStatus to 0.
        peer.poDeployStatus = 0;
        QAsnL3VpnPeer vpnPeers = new QAsnL3VpnPeer();
        vpnPeers.l3vpnKey = vrfKey("newpeer");
        vpnPeers.vpnPeerList.add(peer);
        QAsnDeployVpnPeerReq req = new QAsnDeployVpnPeerReq();
        req.vpnPeerList = new QAsnL3VpnPeerList();
        req.vpnPeerList.add(vpnPeers);

        QAsnDeployVpnPeerRsp rsp = (QAsnDeployVpnPeerRsp) dispatcher.dispatch(CommandCode.QCMD_DEPLOY_VPN_PEER, req);

        assertEquals(0, rsp.result.result);
        assertTrue(peersOnDevice("newpeer").stream().anyMatch(p -> "127.0.0.8".equals(p.getPeerAddr())));
        // After the deploy, the stored peer of that address has to read as deployed.
        assertTrue(DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(VpnPeer.class, Arrays.asList(dev("newpeer")), false)
            .stream().filter(p -> "127.0.0.8".equals(p.getPeerAddr())).findFirst().get().isDeployed());
    }
}
