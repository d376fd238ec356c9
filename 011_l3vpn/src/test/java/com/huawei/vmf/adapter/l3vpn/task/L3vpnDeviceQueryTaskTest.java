/*
 * Runs the L3VPN query commands that read state back from the device, through a dispatcher that
 * L3vpnJobs starts for device 63. Each test puts VRF data on the device with deploy(), plus RM
 * data for route limits. It then builds a request keyed by the uni res IDs the FDN parsers derive
 * and dispatches it. The checks confirm that the response values match what was deployed. These
 * tests store nothing in the DAO, and the device is stopped once all of them have run.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deviceData;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnVrfCurrRouteNum;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetVrfCurrRouteNumReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetVrfCurrRouteNumRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrResult;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerEcmpState;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerKey;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerKeyList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnFrrStatusReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnFrrStatusRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnPeerEcmpStateReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnPeerEcmpStateRsp;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.bgp.model.RoutingTable;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The L3VPN commands that answer from the data the device holds.
 */
class L3vpnDeviceQueryTaskTest
{
    /**
     * Device id given to L3vpnJobs.start and, with virtual router 0, to every MO built through
     * onDev().
     */
    private static final int DEV = 63;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // The configurer registers no beans.
        dispatcher = L3vpnJobs.start(DEV, DEV, spring ->
        {
        });
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Sets the device and virtual-router id on an MO and returns it for chaining.
     */
    private static <T extends VmfMO> T onDev(T mo)
    {
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    private static L3vpnInstance vrf(String name)
    {
        L3vpnInstance vrf = onDev(new L3vpnInstance());
        vrf.setVrfName(name);
        return vrf;
    }

    private static VpnInstAF ipv4(String vrfName)
    {
        VpnInstAF af = onDev(new VpnInstAF());
        af.setVrfName(vrfName);
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        return af;
    }

    /**
     * One IPv4 /24 route of the VRF; only the prefix differs between two routes of the same VRF.
     */
    private static RoutingTable route(String vrfName, String prefix)
    {
        RoutingTable route = onDev(new RoutingTable());
        route.setVrfName(vrfName);
        route.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        route.setNetworkPrefix(prefix);
        route.setPrefixMask(24);
        return route;
    }

    @Test
    void routeNumbersAreTheRoutesAndTheLimitOfTheVrfOnTheDevice() throws Exception
    {
        L3vpnInstance vrf = vrf("routes");
        VpnInstAF af = ipv4("routes");
        // Two routes under the IPv4 family, so the current count expected below is 2.
        af.setRoutingTables(Arrays.asList(route("routes", "10.1.1.0"), route("routes", "10.1.2.0")));
        vrf.setVpnInstAFs(Arrays.asList(af));
        deploy(DEV, FeatureName.L3VPN, vrf);
        // Route limits are deployed under the RM feature, not L3VPN: 100 for IPv4 unicast and 200
        // for IPv6 unicast of the same VRF.
        UniAf limit = onDev(new UniAf());
        limit.setVrfName("routes");
        limit.setAfType(UniAf.AF_TYPE_ENUM.IPV4UNICAST);
        limit.setRouteLimitNum(100L);
        UniAf ipv6Limit = onDev(new UniAf());
        ipv6Limit.setVrfName("routes");
        ipv6Limit.setAfType(UniAf.AF_TYPE_ENUM.IPV6UNICAST);
        ipv6Limit.setRouteLimitNum(200L);
        deploy(DEV, FeatureName.RM, limit, ipv6Limit);
        QAsnGetVrfCurrRouteNumReq req = new QAsnGetVrfCurrRouteNumReq();
        req.vrfKeyList = new QAsnUniResIDList();
        req.vrfKeyList.add(new L3vpnInstanceFdnParser().getUniResID(vrf("routes")));

        QAsnGetVrfCurrRouteNumRsp rsp = (QAsnGetVrfCurrRouteNumRsp) dispatcher.dispatch(CommandCode.QCMD_GET_VRF_CURR_ROUTE_NUM, req);

        assertEquals(0, rsp.result.result);
        QAsnVrfCurrRouteNum num = (QAsnVrfCurrRouteNum) rsp.vrfCurrRouteNum.get(0);
        // currRouteNum counts the two deployed routes, and maxRouteNum takes the IPv4 limit of
        // 100, not the IPv6 limit of 200.
        assertEquals(2, num.currRouteNum);
        assertEquals(100, num.maxRouteNum);
    }

    @Test
    void ecmpStateIsTheTunnelGroupStateOfTheVpnPeer() throws Exception
    {
        VpnPeer peer = onDev(new VpnPeer());
        peer.setVrfName("ecmp");
        peer.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        peer.setPeerAddr("127.0.0.4");
        peer.setTunnelGroupState("UP");
        VpnInstAF af = ipv4("ecmp");
        af.setVpnPeers(Arrays.asList(peer));
        // the same peer under the IPv6 family, its tunnel group down
        VpnPeer peer6 = (VpnPeer) peer.clone();
        peer6.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV6UNI);
        peer6.setTunnelGroupState("DOWN");
        // Built through ipv4() for its key fields, then switched to IPv6.
        VpnInstAF af6 = ipv4("ecmp");
        af6.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV6UNI);
        af6.setVpnPeers(Arrays.asList(peer6));
        L3vpnInstance vrf = vrf("ecmp");
        vrf.setVpnInstAFs(Arrays.asList(af, af6));
        // one edit holding the VRF with its families and peers, each also changed on its own, as a task writes them
        deploy(DEV, FeatureName.L3VPN, vrf, af, af6, peer, peer6);
        // Opening tag of the feature root in the adapter namespace, used to build a subtree
        // filter.
        String root = "<" + FeatureName.L3VPN.getFeatureRootName() + " xmlns=\"urn:vmf:adapter\">";
        // A read filtered for families and peers directly under the feature root must not return
        // the peer address, so the children passed alongside the VRF end up only nested inside it.
        assertFalse(deviceData(root + "<VpnInstAF/><VpnPeer/></" + FeatureName.L3VPN.getFeatureRootName() + ">")
            .contains("127.0.0.4"));
        QAsnVpnPeerKey key = new QAsnVpnPeerKey();
        key.vrfKey = new L3vpnInstanceFdnParser().getUniResID(vrf("ecmp"));
        // The peer is keyed by the VRF uni res ID plus its address as bytes; the address family is
        // not part of the key.
        key.peerLsrId = StringUtil.globalByte("127.0.0.4");
        QAsnGetVpnPeerEcmpStateReq req = new QAsnGetVpnPeerEcmpStateReq();
        req.vpnPeerKeyList = new QAsnVpnPeerKeyList();
        req.vpnPeerKeyList.add(key);

        QAsnGetVpnPeerEcmpStateRsp rsp =
            (QAsnGetVpnPeerEcmpStateRsp) dispatcher.dispatch(CommandCode.QCMD_L3VPN_QUERY_VPN_PEER_ECMP_STATE, req);

        assertEquals(0, rsp.result.result);
        // Although the address exists under both families, with states UP and DOWN, the answer
        // holds one entry, with ecmpState 1.
        assertEquals(1, rsp.vpnPeerEcmpStateList.size());
        QAsnVpnPeerEcmpState state = (QAsnVpnPeerEcmpState) rsp.vpnPeerEcmpStateList.get(0);
        assertEquals("127.0.0.4", new String(state.vpnPeerKey.peerLsrId));
        assertEquals(1, state.ecmpState);
    }

    @Test
    void vpnFrrStatusIsTheWorkingStateOnTheDevice() throws Exception
    {
        // A static FRR of VRF frr with master and slave next hops, no interfaces named, and state
        // 2.
        StaticFrr frr = onDev(new StaticFrr());
        frr.setVrfName("frr");
        frr.setNextHopMaster("10.3.3.1");
        frr.setIfNameMaster("nil");
        frr.setNextHopSlave("10.3.3.2");
        frr.setIfNameSlave("nil");
        frr.setState(2);
        L3vpnInstance vrf = vrf("frr");
        vrf.setStaticFrrs(Arrays.asList(frr));
        deploy(DEV, FeatureName.L3VPN, vrf);
        QAsnVpnFrr key = new QAsnVpnFrr();
        // The request key is the uni res ID the static FRR parser derives from the same MO that
        // was deployed.
        key.poVpnFrrKey = new L3vpnStaticFrrFdnParser().getUniResID(frr);
        QAsnGetVpnFrrStatusReq req = new QAsnGetVpnFrrStatusReq();
        req.vpnFrrList = new QAsnVpnFrrList();
        req.vpnFrrList.add(key);

        QAsnGetVpnFrrStatusRsp rsp = (QAsnGetVpnFrrStatusRsp) dispatcher.dispatch(CommandCode.QCMD_GET_VPNFRR_PEER_STATUS, req);

        assertEquals(0, rsp.result.result);
        // The reported working state equals the state 2 set on the deployed FRR.
        assertEquals(2, ((QAsnVpnFrrResult) rsp.lstVpnFrrResult.get(0)).workingState);
    }
}
