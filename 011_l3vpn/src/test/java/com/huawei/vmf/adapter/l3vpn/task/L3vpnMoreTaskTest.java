/*
 * Starts the L3VPN tasks for device 72 through L3vpnJobs.launch and sends commands to them by
 * command code. Each test seeds the adapter's store with store, the device configuration with
 * deploy, or both, then dispatches one request. It checks the result code, the stored rows and
 * what onDevice reads back. vrf and ipv4 build both the records and the keys, all on device 72 and
 * virtual router 0. encoded turns a model VRF into its request form. Each test uses its own VRF
 * name, so rows and device entries that earlier tests leave behind do not change its result.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelection;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerEcmp;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerEcmpList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnCreateL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnCreateL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnByNeReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSetVpnPeerEcmpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSetVpnPeerEcmpRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSwitchVpnFrrReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSwitchVpnFrrRsp;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatus;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusReq;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusRsp;
import com.huawei.network.qasn.m_q_ipbase.QAsnSubObjRunStatus;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnAutoFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.AutoFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.LockAutoFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.launcher.Launcher;

/**
 * The L3VPN commands that list, create and deploy VRFs, set the ECMP of their peers, read their run status and
 * switch their auto FRR, on the device stand-in.
 */
class L3vpnMoreTaskTest
{
    private static final int DEV = 72;

    private static TaskDispatcherMgr dispatcher;

    /**
     * Kept static so that stop can shut down the launcher started in start.
     */
    private static final Launcher LAUNCHER = new Launcher();

    @BeforeAll
    static void start() throws Exception
    {
        // launch starts the L3VPN side on the launcher and returns the dispatcher that all tests
        // use.
        dispatcher = L3vpnJobs.launch(LAUNCHER, DEV);
    }

    @AfterAll
    static void stop() throws Exception
    {
        // The launcher is stopped before the device it talks to.
        LAUNCHER.stop();
        stopDevice();
    }

    /**
     * Also serves as a lookup key: with a null deploy status, only device, virtual router and name
     * identify the VRF.
     */
    private static L3vpnInstance vrf(String name, Integer deployStatus)
    {
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV);
        vrf.setVrID(0);
        vrf.setVrfName(name);
        vrf.setDeployStatus(deployStatus);
        return vrf;
    }

    private static VpnInstAF ipv4(String vrfName)
    {
        VpnInstAF af = new VpnInstAF();
        af.setDevID(DEV);
        af.setVrID(0);
        af.setVrfName(vrfName);
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        return af;
    }

    @Test
    void vrfsOfTheDeviceAreListedWithoutThePublicAndDcnVrfs() throws Exception
    {
        // All three VRFs are stored as deployed. Only "listed" may come back, because the public
        // and DCN VRFs are filtered out by name.
        store(vrf("_public_", 1), vrf("__dcn_vpn__", 1), vrf("listed", 1));
        QAsnGetL3vpnByNeReq req = new QAsnGetL3vpnByNeReq();
        req.neIDList.add(DEV);

        QAsnGetL3vpnRsp rsp = (QAsnGetL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_GET_L3VPN_BY_NE, req);

        assertEquals(0, rsp.result.result);
        List<String> names = rsp.l3vpnList.stream().map(vrf -> new String(((QAsnRoutingInstance) vrf).vrfName))
            .collect(Collectors.toList());
        assertTrue(names.contains("listed"));
        assertFalse(names.contains("_public_") || names.contains("__dcn_vpn__"));
    }

    @Test
    void createdVrfIsStoredAndDeployedToTheDevice() throws Exception
    {
        QAsnCreateL3vpnReq req = new QAsnCreateL3vpnReq();
        req.vrfList = new QAsnRoutingInstanceList();
        // The VRF is created with no deploy status. The command must store it, deploy it and mark
        // it deployed.
        QAsnRoutingInstance asn = encoded(vrf("newdep", null));
        req.vrfList.add(asn);

        QAsnCreateL3vpnRsp rsp = (QAsnCreateL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_CREATEANDDEPLOY_L3VPN, req);

        assertEquals(0, rsp.result.result);
        assertTrue(DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(L3vpnInstance.class, Arrays.asList(vrf("newdep", null)), false).iterator().next().isDeployed());
        assertTrue(onDevice(DEV, FeatureName.L3VPN, new L3vpnInstance()).stream().anyMatch(v -> "newdep".equals(v.getVrfName())));
    }

    /**
     * A VRF whose peer tunnel is not stored fails its decode: nothing is created and the command answers the
     * failure.
     */
    @Test
    void createdVrfWithAPeerTunnelNotStoredIsRefused() throws Exception
    {
        // The VRF gets an IPv4 unicast family. Its tunnel policy points at a static tunnel
        // "Tunnel9" that is never stored.
        L3vpnInstance vrf = vrf("notunnel", null);
        vrf.setVpnInstAFs(new ArrayList<VpnInstAF>(Arrays.asList(ipv4("notunnel"))));
        QAsnRoutingInstance asn = encoded(vrf);
        StaticTunnel tunnel = new StaticTunnel();
        tunnel.setDevID(DEV);
        tunnel.setVrID(0);
        tunnel.setTunnelName("Tunnel9");
        QAsnTunnelSelection selection = new QAsnTunnelSelection();
        // Selection type 3 with the destination and the tunnel key built from the unstored tunnel.
        selection.type = 3;
        selection.poDest = StringUtil.globalByte("127.0.0.9");
        selection.poTnlKey = new StaticTunnelFdnParser().getUniResID(tunnel);
        asn.tnlPolicyList.add(selection);
        QAsnCreateL3vpnReq req = new QAsnCreateL3vpnReq();
        req.vrfList = new QAsnRoutingInstanceList();
        req.vrfList.add(asn);

        QAsnCreateL3vpnRsp rsp = (QAsnCreateL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_CREATEANDDEPLOY_L3VPN, req);

        // The decode fails with MO_NOT_EXIST. Nothing is stored and nothing reaches the device.
        assertEquals(VmfErrorCode.MO_NOT_EXIST, rsp.result.result);
        assertTrue(DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(L3vpnInstance.class, Arrays.asList(vrf("notunnel", null)), false).isEmpty());
        assertFalse(onDevice(DEV, FeatureName.L3VPN, new L3vpnInstance()).stream().anyMatch(v -> "notunnel".equals(v.getVrfName())));
    }

    /**
     * @return the request form of a VRF, its lists made where the translator leaves them null
     */
    private static QAsnRoutingInstance encoded(L3vpnInstance vrf) throws Exception
    {
        // Every public field of a Vector type that encode left null is filled with a new instance
        // of its declared type, so calls like tnlPolicyList.add do not meet null. Each such type
        // needs a no-argument constructor; otherwise the reflective call throws.
        QAsnRoutingInstance asn = new QAsnRoutingInstanceTranslator().encode(vrf, new AsnTranslationContext());
        for (Field list : QAsnRoutingInstance.class.getFields())
        {
            if (Vector.class.isAssignableFrom(list.getType()) && null == list.get(asn))
            {
                list.set(asn, list.getType().getDeclaredConstructor().newInstance());
            }
        }
        return asn;
    }

    @Test
    void peerEcmpIsSetOnTheDevicePeer() throws Exception
    {
        VpnPeer peer = new VpnPeer();
        peer.setDevID(DEV);
        peer.setVrID(0);
        peer.setVrfName("ecmp");
        peer.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        peer.setPeerAddr("127.0.0.9");
        VpnInstAF af = ipv4("ecmp");
        af.setVpnPeers(Arrays.asList(peer));
        L3vpnInstance vrf = vrf("ecmp", null);
        vrf.setVpnInstAFs(Arrays.asList(af));
        // The device gets the VRF with its IPv4 family and peer before the deploy statuses are
        // set. The stored copies are then marked deployed.
        deploy(DEV, FeatureName.L3VPN, vrf);
        vrf.setDeployStatus(1);
        peer.setDeployStatus(1);
        store(vrf, af, peer);
        QAsnVpnPeerEcmp ecmp = new QAsnVpnPeerEcmp();
        // The key comes from a fresh VRF with the same device, virtual router and name, so it
        // resolves to the stored "ecmp" VRF.
        ecmp.vrfKey = new L3vpnInstanceFdnParser().getUniResID(vrf("ecmp", null));
        ecmp.peerLsrId = StringUtil.globalByte("127.0.0.9");
        // isEcmp 1 asks to enable ECMP for the peer at 127.0.0.9. The answer echoes 1 and the
        // device peer's tunnel-group flag becomes true.
        ecmp.isEcmp = 1;
        QAsnSetVpnPeerEcmpReq req = new QAsnSetVpnPeerEcmpReq();
        req.vpnPeerEcmpList = new QAsnVpnPeerEcmpList();
        req.vpnPeerEcmpList.add(ecmp);

        QAsnSetVpnPeerEcmpRsp rsp = (QAsnSetVpnPeerEcmpRsp) dispatcher.dispatch(CommandCode.QCMD_SET_L3VPN_PEER_ECMP_ENABLE, req);

        assertEquals(0, rsp.result.result);
        assertEquals(1, ((QAsnVpnPeerEcmp) rsp.vpnPeerEcmpList.get(0)).isEcmp);
        VpnPeer all = new VpnPeer();
        all.setVrfName("ecmp");
        all.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        // The device query filters by VRF name and family only. Exactly one peer, with its flag
        // true, must be found.
        assertEquals("[127.0.0.9:true]", onDevice(DEV, FeatureName.L3VPN, all).stream()
            .map(p -> p.getPeerAddr() + ":" + p.getTunnelGroupEnable()).collect(Collectors.toList()).toString());
    }

    @Test
    void runStatusOfAVrfIsReadFromTheDevice() throws Exception
    {
        VpnInstAF af = ipv4("running");
        // The device holds the family with VRF status 1. The interface exists only in the store,
        // on the stored VRF marked deployed.
        af.setVrfStatus(1);
        L3vpnInstance vrf = vrf("running", null);
        vrf.setVpnInstAFs(Arrays.asList(af));
        deploy(DEV, FeatureName.L3VPN, vrf);
        L3vpnIf vrfIf = new L3vpnIf();
        vrfIf.setDevID(DEV);
        vrfIf.setVrID(0);
        vrfIf.setVrfName("running");
        vrfIf.setIfName("GigabitEthernet0/0/4");
        store(vrf("running", 1), vrfIf);
        QAsnQryRunStatusReq req = new QAsnQryRunStatusReq();
        req.keyList = new QAsnUniResIDList();
        req.keyList.add(new L3vpnInstanceFdnParser().getUniResID(vrf("running", null)));

        QAsnQryRunStatusRsp rsp = (QAsnQryRunStatusRsp) dispatcher.dispatch(CommandCode.QCMD_GET_L3VPN_STATUS_FROM_DEV_BY_NCE, req);

        assertEquals(0, rsp.oResult.result);
        QAsnObjRunStatus status = (QAsnObjRunStatus) rsp.statusList.get(0);
        assertEquals(1, status.totalStatus);
        // The last sub-object of the status is the interface list, with one entry for the stored
        // interface.
        QAsnSubObjRunStatus ifs = (QAsnSubObjRunStatus) status.poSubObjList.get(status.poSubObjList.size() - 1);
        assertEquals("Interface", new String(ifs.subObjType));
        assertEquals(1, ifs.subObjDetailList.size());
    }

    @Test
    void vrfWithoutInterfacesThatIsNotDeployedHasRunStatusMinusOne() throws Exception
    {
        VpnInstAF af = ipv4("noifs");
        af.setVrfStatus(1);
        L3vpnInstance vrf = vrf("noifs", null);
        vrf.setVpnInstAFs(Arrays.asList(af));
        deploy(DEV, FeatureName.L3VPN, vrf);
        // The device reports VRF status 1, but the stored VRF has deploy status 0 and no
        // interfaces. The total status is -1, not the device's value.
        store(vrf("noifs", 0));
        QAsnQryRunStatusReq req = new QAsnQryRunStatusReq();
        req.keyList = new QAsnUniResIDList();
        req.keyList.add(new L3vpnInstanceFdnParser().getUniResID(vrf("noifs", null)));

        QAsnQryRunStatusRsp rsp = (QAsnQryRunStatusRsp) dispatcher.dispatch(CommandCode.QCMD_GET_L3VPN_STATUS_FROM_DEV_BY_NCE, req);

        assertEquals(0, rsp.oResult.result);
        assertEquals(-1, ((QAsnObjRunStatus) rsp.statusList.get(0)).totalStatus);
    }

    /**
     * The FDN of an auto FRR is written and read only by a device-family plug-in; without one the key
     * names the device alone.
     */
    @Test
    void autoFrrIsLockedOnTheDevice() throws Exception
    {
        AutoFrr frr = new AutoFrr();
        frr.setDevID(DEV);
        frr.setVrID(0);
        QAsnVpnFrr asn = new QAsnVpnFrr();
        // The key is built from an AutoFrr with only device and virtual router set.
        asn.poVpnFrrKey = new L3vpnAutoFrrFdnParser().getUniResID(frr);
        QAsnSwitchVpnFrrReq req = new QAsnSwitchVpnFrrReq();
        // LOCK_AUTOFRR selects locking. After the command, the device holds one LockAutoFrr entry
        // and the item reports success.
        req.action = SwitchVpnAutoFrrTask.LOCK_AUTOFRR;
        req.vpnFrrList = new QAsnVpnFrrList();
        req.vpnFrrList.add(asn);

        QAsnSwitchVpnFrrRsp rsp = (QAsnSwitchVpnFrrRsp) dispatcher.dispatch(CommandCode.QCMD_SWITCH_VPN_AUTO_FRR, req);

        assertEquals(0, rsp.result.result);
        assertTrue(((QAsnVpnFrr) rsp.vpnFrrList.get(0)).poOperResult.isSuccess);
        assertEquals(1, onDevice(DEV, FeatureName.L3VPN, new LockAutoFrr()).size());
    }
}
