/*
 * Sends L3VPN and BGP query commands that answer from stored rows: VRFs by key, VRF running
 * status, VPN FRRs of a device or by key, and BGP VPNv4 peers of the public instance. start
 * registers two devices, DEV and DEV + 1, together with interface, DHCP, ARP and capability beans.
 * These tests only store rows and deploy nothing to the device. Byte fields in the responses are
 * decoded with StringUtil.globalString and sorted before comparing, so the order of the answer
 * does not matter.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnBgpVPNV4Peer;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetBgpVpnv4PeerReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetBgpVpnv4PeerRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetAllVpnFrrsByNeIDReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetAllVpnFrrsByNeIDRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetFrrByVRFReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetFrrByVRFRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfStatusReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfStatusRsp;
import com.huawei.vmf.adapter.arp.service.ArpService;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.dhcp.service.DhcpService;
import com.huawei.vmf.adapter.framework.capability.DefaultCapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.fservice.arp.service.IArpService;
import com.huawei.vmf.adapter.fservice.dhcp.service.IDhcpService;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeer;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrfAF;
import com.huawei.vmf.adapter.fservice.route.model.PeerAF;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The L3VPN commands that answer from the stored VRFs and VPN FRRs.
 */
class L3vpnQueryTaskTest
{
    /**
     * Tests use DEV and DEV + 1; the FRR listing puts its FRRs on DEV + 1 so that another device's
     * FRR can be shown to be left out.
     */
    private static final int DEV = 62;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // Registers the interface, DHCP, ARP and capability beans before the context is refreshed.
        dispatcher = L3vpnJobs.start(DEV, DEV + 1, spring ->
        {
            spring.registerBean(IInterfaceService.class, InterfaceService::new);
            spring.registerBean(IDhcpService.class, DhcpService::new);
            spring.registerBean(IArpService.class, ArpService::new);
            spring.registerBean(ICapabilityInfoMgr.class, DefaultCapabilityInfoMgr::new);
        });
    }

    @AfterAll
    static void stop() throws Exception
    {
        // start creates no launcher, so the device is all there is to stop.
        stopDevice();
    }

    /**
     * The description is the name followed by " vpn", so a test can tell it was carried into the
     * answer.
     */
    private static L3vpnInstance vrf(int dev, String name, int deployStatus)
    {
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(dev);
        vrf.setVrID(0);
        vrf.setVrfName(name);
        vrf.setVrfDescription(name + " vpn");
        vrf.setDeployStatus(deployStatus);
        return vrf;
    }

    private static StaticFrr frr(int dev, String vrfName, String master)
    {
        StaticFrr frr = new StaticFrr();
        frr.setDevID(dev);
        frr.setVrID(0);
        frr.setVrfName(vrfName);
        frr.setNextHopMaster(master);
        frr.setIfNameMaster("nil");
        frr.setNextHopSlave("10.9.9.9");
        frr.setIfNameSlave("nil");
        return frr;
    }

    /**
     * Each element has to be a QAsnRoutingInstance, or the cast throws ClassCastException.
     */
    private static List<String> names(List<?> vrfs)
    {
        return vrfs.stream().map(v -> StringUtil.globalString(((QAsnRoutingInstance) v).vrfName)).sorted()
            .collect(Collectors.toList());
    }

    private static List<String> nextHops(List<?> frrs)
    {
        return frrs.stream().map(f -> StringUtil.globalString(((QAsnVpnFrr) f).nextHop)).sorted()
            .collect(Collectors.toList());
    }

    @Test
    void vrfByKeyIsAnsweredAndAMissingKeyFails() throws Exception
    {
        store(vrf(DEV, "keyed", 1));
        L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
        QAsnGetVrfReq req = new QAsnGetVrfReq();
        // One key names a stored VRF and the other names none.
        req.l3vpnKeyList.add(parser.getUniResID(vrf(DEV, "keyed", 1)));
        req.l3vpnKeyList.add(parser.getUniResID(vrf(DEV, "missing", 1)));

        QAsnGetVrfRsp rsp = (QAsnGetVrfRsp) dispatcher.dispatch(CommandCode.QCMD_GET_VRF, req);

        // The missing key adds one entry to errList while the stored VRF is still answered, so one
        // bad key does not empty the reply.
        assertEquals(1, rsp.result.errList.size());
        assertEquals(Arrays.asList("keyed"), names(rsp.l3vpnList));
        assertEquals("keyed vpn", StringUtil.globalString(((QAsnRoutingInstance) rsp.l3vpnList.get(0)).description));
    }

    private static VpnInstAF ipv4(int dev, String vrfName, int vrfStatus)
    {
        VpnInstAF af = new VpnInstAF();
        af.setDevID(dev);
        af.setVrID(0);
        af.setVrfName(vrfName);
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        af.setVrfStatus(vrfStatus);
        return af;
    }

    @Test
    void vrfStatusIsTheStoredOneButForAnUndeployedVrf() throws Exception
    {
        // Both VRFs store an address family with status 1, and they differ only in deploy status
        // (1 against 0).
        L3vpnInstance up = vrf(DEV, "up", 1);
        up.setVpnInstAFs(Arrays.asList(ipv4(DEV, "up", 1)));
        L3vpnInstance idle = vrf(DEV, "idle", 0);
        idle.setVpnInstAFs(Arrays.asList(ipv4(DEV, "idle", 1)));
        store(up, idle);
        L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
        QAsnGetVrfStatusReq req = new QAsnGetVrfStatusReq();
        req.l3vpnKeyList.add(parser.getUniResID(vrf(DEV, "up", 1)));
        req.l3vpnKeyList.add(parser.getUniResID(vrf(DEV, "idle", 0)));

        QAsnGetVrfStatusRsp rsp = (QAsnGetVrfStatusRsp) dispatcher.dispatch(CommandCode.QCMD_GET_VRF_STATUS, req);

        assertEquals(0, rsp.result.result);
        // The deployed VRF reports its stored status 1, while the undeployed one reports -1
        // despite its stored status of 1.
        assertEquals(Arrays.asList("idle:-1", "up:1"), ((List<?>) rsp.l3vpnList).stream().map(QAsnRoutingInstance.class::cast)
            .map(v -> StringUtil.globalString(v.vrfName) + ":" + v.runningStatus).sorted().collect(Collectors.toList()));
    }

    @Test
    void allVpnFrrsOfTheNeAreListed() throws Exception
    {
        store(vrf(DEV + 1, "f", 1), frr(DEV + 1, "f", "10.1.1.1"), frr(DEV + 1, "f", "10.1.1.2"), frr(DEV, "f", "10.1.1.3"));
        QAsnGetAllVpnFrrsByNeIDReq req = new QAsnGetAllVpnFrrsByNeIDReq();
        req.neID = DEV + 1;

        QAsnGetAllVpnFrrsByNeIDRsp rsp = (QAsnGetAllVpnFrrsByNeIDRsp) dispatcher.dispatch(CommandCode.QCMD_GETALLVPNFRRSBYNE, req);

        assertEquals(0, rsp.result.result);
        assertEquals(Arrays.asList("10.1.1.1", "10.1.1.2"), nextHops(rsp.frrList));
    }

    @Test
    void vpnFrrsAreAnsweredByTheirKeys() throws Exception
    {
        store(vrf(DEV, "g", 1), frr(DEV, "g", "10.2.2.1"), frr(DEV, "g", "10.2.2.2"));
        QAsnGetFrrByVRFReq req = new QAsnGetFrrByVRFReq();
        req.lstFrrKey = new QAsnUniResIDList();
        req.lstFrrKey.add(new L3vpnStaticFrrFdnParser().getUniResID(frr(DEV, "g", "10.2.2.2")));

        QAsnGetFrrByVRFRsp rsp = (QAsnGetFrrByVRFRsp) dispatcher.dispatch(CommandCode.QCMD_L3VPN_QUERY_FRR, req);

        // This response names its result field oResult, not result.
        assertEquals(0, rsp.oResult.result);
        assertEquals(Arrays.asList("10.2.2.2"), nextHops(rsp.lstFrr));
    }

    @Test
    void storedBgpPeersOfThePublicInstanceAreAnsweredWithTheirAddressFamily() throws Exception
    {
        BgpPeer peer = new BgpPeer();
        peer.setDevID(DEV + 1);
        peer.setVrID(0);
        peer.setVrfName("_public_");
        peer.setPeerAddr("127.0.0.5");
        PeerAF af = new PeerAF();
        af.setDevID(DEV + 1);
        af.setVrID(0);
        af.setVrfName("_public_");
        af.setAfType(BgpVrfAF.AF_TYPE_ENUM.IPV4VPN);
        af.setRemoteAddress("127.0.0.5");
        af.setReflectClient(true);
        af.setBgpCurState(PeerAF.BGP_CUR_STATE_ENUM.ESTABLISHED);
        // Stores a peer of "_public_" on DEV + 1 and its IPv4 VPN address family, marked as a
        // reflect client and established.
        store(peer, af);
        QAsnGetBgpVpnv4PeerReq req = new QAsnGetBgpVpnv4PeerReq();
        req.neIDList = new QAsnNEIDList();
        req.neIDList.add(DEV + 1);
        req.querySymbol = 1;

        QAsnGetBgpVpnv4PeerRsp rsp = (QAsnGetBgpVpnv4PeerRsp) dispatcher.dispatch(CommandCode.QCMD_GET_BGP_VPNV4_PEER, req);

        assertEquals(0, rsp.result.result);
        QAsnBgpVPNV4Peer answered = (QAsnBgpVPNV4Peer) rsp.bgpvpnv4PeerList.get(0);
        assertEquals("127.0.0.5", StringUtil.globalString(answered.peerAddr));
        // The stored reflect-client flag true comes back as 1.
        assertEquals(Integer.valueOf(1), answered.poReflectClient);
        // The stored ESTABLISHED state is answered as the task's own PEER_STATUS.established.
        assertEquals(GetBgpVpnv4PeerReqTask.PEER_STATUS.established, answered.status);
    }
}
