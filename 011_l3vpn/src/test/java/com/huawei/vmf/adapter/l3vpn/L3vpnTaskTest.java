/*
 * Tests L3VPN commands dispatched after Activator.start has registered its tasks: static FRR
 * deploy and undeploy, MVPN APS deploy, interfaces listed by VPN key, the tunnel policy a VRF is
 * bound to, VRF fault handling and VPN statistics. Records are seeded into the database with
 * store; device state is seeded through a NETCONF deployer merge and read back with onDevice.
 * Setup runs in order: device support starts, a Spring context for device 61 is built and
 * refreshed, the Activator receives it and starts, and the dispatcher is fetched last. The helpers
 * vrf, frr, ipv4Af, frrCommand, stored and frrsOnDevice build models, send FRR commands and read
 * back database and device state.
 */
package com.huawei.vmf.adapter.l3vpn;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndString;
import com.huawei.network.qasn.m_q_interface_model.QAsnVpnUniRes;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVpnUniIndexReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVpnUniIndexRsp;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelection;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployMvpnApsReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployMvpnApsRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnFrrReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnFrrRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnVrfBindingTunnel;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnMvpnApssFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnStatistics;
import com.huawei.vmf.adapter.l3vpn.fault.VrfFaultListener;
import com.huawei.vmf.adapter.l3vpn.service.VpnStatisticsService;
import com.huawei.vmf.adapter.l3vpn.task.CommandCode;
import com.huawei.vmf.adapter.l3vpn.task.impl.AbstractOperVrfSubMoTask;

import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The L3VPN commands, dispatched as the program runs them once the Activator has registered its
 * tasks; the device is the NETCONF stand-in on the loopback address.
 */
class L3vpnTaskTest
{
    /**
     * Device ID of every record, key and device read in these tests.
     */
    private static final int DEV = 61;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        // The context must be refreshed before the Activator is given it; start is then called
        // with null.
        GenericApplicationContext spring = withDevices(DEV, DEV);
        spring.refresh();
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        activator.start(null);
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Builds a VRF on DEV and router 0; status 1 is the deployed VRF that FRR deploys need, status
     * 0 yields VRF_NOT_DEPLOYED below.
     */
    static L3vpnInstance vrf(String name, int deployStatus)
    {
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV);
        vrf.setVrID(0);
        vrf.setVrfName(name);
        vrf.setDeployStatus(deployStatus);
        return vrf;
    }

    /**
     * Each test passes its own master next hop so frrsOnDevice counts only that test's FRR; the
     * slave next hop is fixed and both interfaces are "nil".
     */
    private static StaticFrr frr(String vrfName, String master, int deployStatus)
    {
        StaticFrr frr = new StaticFrr();
        frr.setDevID(DEV);
        frr.setVrID(0);
        frr.setVrfName(vrfName);
        frr.setNextHopMaster(master);
        frr.setIfNameMaster("nil");
        frr.setNextHopSlave("10.9.9.9");
        frr.setIfNameSlave("nil");
        frr.setDeployStatus(deployStatus);
        return frr;
    }

    /**
     * Sends one FRR key under the given command code; deploy and undeploy share this request type.
     */
    private static QAsnDeployVpnFrrRsp frrCommand(int cmdCode, StaticFrr frr) throws Exception
    {
        QAsnDeployVpnFrrReq req = new QAsnDeployVpnFrrReq();
        // vpnFrrKeyList is used without being assigned, so QAsnDeployVpnFrrReq's constructor must
        // create it.
        req.vpnFrrKeyList.add(new L3vpnStaticFrrFdnParser().getUniResID(frr));
        return (QAsnDeployVpnFrrRsp) dispatcher.dispatch(cmdCode, req);
    }

    /**
     * Reads the stored FRR by its key fields; next() throws NoSuchElementException when no record
     * matches.
     */
    private static StaticFrr stored(StaticFrr frr) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(StaticFrr.class, Arrays.asList(frr), false)
            .iterator().next();
    }

    /**
     * Reads every L3VPN StaticFrr from the device and counts those whose master next hop equals
     * the given one; calling equals on master copes with records that have no next hop.
     */
    private static long frrsOnDevice(String master) throws Exception
    {
        return onDevice(DEV, FeatureName.L3VPN, new StaticFrr()).stream()
            .filter(f -> master.equals(f.getNextHopMaster())).count();
    }

    @Test
    void vpnFrrIsDeployedToTheDeviceAndUndeployedAgain() throws Exception
    {
        store(vrf("frrvpn", 1));
        StaticFrr frr = frr("frrvpn", "10.1.1.1", 0);
        store(frr);

        // A successful deploy sets the stored status to 1 and puts one FRR with this master on the
        // device; the undeploy below returns both to 0.
        QAsnDeployVpnFrrRsp rsp = frrCommand(CommandCode.QCMD_DEPLOY_FRR, frr);
        assertEquals(0, rsp.result.result);
        assertEquals(1, rsp.vpnFrrList.size());
        assertEquals(1, stored(frr).getDeployStatus().intValue());
        assertEquals(1, frrsOnDevice("10.1.1.1"));

        rsp = frrCommand(CommandCode.QCMD_UNDEPLOY_FRR, frr);
        assertEquals(0, rsp.result.result);
        assertEquals(0, stored(frr).getDeployStatus().intValue());
        assertEquals(0, frrsOnDevice("10.1.1.1"));
    }

    @Test
    void vpnFrrIsNotDeployedWhenMissingOrItsVrfIsNot() throws Exception
    {
        // Checked first: neither the FRR nor its VRF "novpn" was stored, so the answer is
        // MO_NOT_EXIST.
        assertEquals(AbstractOperVrfSubMoTask.MO_NOT_EXIST,
            frrCommand(CommandCode.QCMD_DEPLOY_FRR, frr("novpn", "10.2.2.2", 0)).result.result);

        // The VRF is stored but not deployed (status 0); the FRR deploy answers VRF_NOT_DEPLOYED,
        // its stored status stays 0 and nothing reaches the device.
        store(vrf("idlevpn", 0));
        StaticFrr frr = frr("idlevpn", "10.3.3.3", 0);
        store(frr);
        assertEquals(AbstractOperVrfSubMoTask.VRF_NOT_DEPLOYED, frrCommand(CommandCode.QCMD_DEPLOY_FRR, frr).result.result);
        assertEquals(0, stored(frr).getDeployStatus().intValue());
        assertTrue(frrsOnDevice("10.3.3.3") == 0);
    }

    @Test
    void vpnFrrOfAVirtualRouterIsFoundByItsKey() throws Exception
    {
        // VRF and FRR both sit on router 1; the key from the FRR parser carries the router ID, so
        // the task must find the records under 1, not 0.
        L3vpnInstance vrf = vrf("vrvpn", 1);
        vrf.setVrID(1);
        store(vrf);
        StaticFrr frr = frr("vrvpn", "10.4.4.4", 0);
        frr.setVrID(1);
        store(frr);

        assertEquals(0, frrCommand(CommandCode.QCMD_DEPLOY_FRR, frr).result.result);
        assertEquals(1, stored(frr).getDeployStatus().intValue());
    }

    @Test
    void mvpnApsIsDeployedAndStoredAsDeployed() throws Exception
    {
        store(vrf("apsvpn", 1));
        MvpnAps aps = new MvpnAps();
        aps.setDevID(DEV);
        aps.setVrID(0);
        aps.setVrfName("apsvpn");
        aps.setIfNameMaster("GigabitEthernet0/0/5");
        aps.setIfNameSlave("GigabitEthernet0/0/6");
        aps.setDeployStatus(0);
        store(aps);
        QAsnDeployMvpnApsReq req = new QAsnDeployMvpnApsReq();
        // One APS key from its FDN parser; a successful deploy answers one entry and stores status
        // 1.
        req.mvpnApsKeyList.add(new L3vpnMvpnApssFdnParser().getUniResID(aps));

        QAsnDeployMvpnApsRsp rsp = (QAsnDeployMvpnApsRsp) dispatcher.dispatch(CommandCode.QCMD_DEPLOY_MVPNAPS, req);
        assertEquals(0, rsp.result.result);
        assertEquals(1, rsp.mvpnApsList.size());
        assertEquals(1, DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(MvpnAps.class, Arrays.asList(aps), false)
            .iterator().next().getDeployStatus().intValue());
    }

    @Test
    void interfacesBoundToAVpnAreListedByTheVpnKey() throws Exception
    {
        // Two bindings to different VPNs are stored; no VRF record is stored, only the bindings.
        for (String[] binding : new String[][] {{"univpn", "GigabitEthernet0/0/1"}, {"othervpn", "GigabitEthernet0/0/2"}})
        {
            L3vpnIf vrfIf = new L3vpnIf();
            vrfIf.setDevID(DEV);
            vrfIf.setVrID(0);
            vrfIf.setVrfName(binding[0]);
            vrfIf.setIfName(binding[1]);
            store(vrfIf);
        }
        QAsnGetVpnUniIndexReq req = new QAsnGetVpnUniIndexReq();
        req.vpnUniResList = new QAsnUniResIDList();
        // Only univpn is asked for, so exactly GigabitEthernet0/0/1 must come back and the
        // othervpn binding must be filtered out.
        req.vpnUniResList.add(new L3vpnInstanceFdnParser().getUniResID(vrf("univpn", 1)));

        QAsnGetVpnUniIndexRsp rsp =
            (QAsnGetVpnUniIndexRsp) dispatcher.dispatch(CommandCode.QCMD_GET_L3VPN_VPNUNIFDN_BYSTR, req);
        assertEquals(0, rsp.oResult.result);
        QAsnVpnUniRes res = (QAsnVpnUniRes) rsp.vpnUniResList.get(0);
        assertEquals(1, res.uniIndexToStrList.size());
        Interface ifm = new Interface();
        ifm.setDevID(DEV);
        ifm.setVrID(0);
        ifm.setIfName("GigabitEthernet0/0/1");
        // The answered port index holds the same FDN InterfaceFdnParser gives for that interface
        // on DEV, router 0.
        assertEquals(new InterfaceFdnParser().getFdn(ifm),
            new String(((QAsnPortIndexAndString) res.uniIndexToStrList.get(0)).portIndex.strFDN));
    }

    @Test
    void tunnelPolicyAVrfIsBoundToIsListedFromTheDatabase() throws Exception
    {
        store(vrf("tnlvpn", 1));
        VpnInstAF af = new VpnInstAF();
        af.setDevID(DEV);
        af.setVrID(0);
        af.setVrfName("tnlvpn");
        // The IPv4 unicast address family names tunnel policy tp1, which must come back as the
        // first policy of the first binding.
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        af.setTnlPolicyName("tp1");
        store(af);
        QAsnGetVrfBindingTunnelReq req = new QAsnGetVrfBindingTunnelReq();
        req.vrfKeyList = new QAsnUniResIDList();
        req.vrfKeyList.add(new L3vpnInstanceFdnParser().getUniResID(vrf("tnlvpn", 1)));

        QAsnGetVrfBindingTunnelRsp rsp =
            (QAsnGetVrfBindingTunnelRsp) dispatcher.dispatch(CommandCode.QCMD_GETVRF_BIND_TUNNEL, req);
        assertEquals(0, rsp.result.result);
        QAsnVrfBindingTunnel binding = (QAsnVrfBindingTunnel) rsp.vrfBindingTunnelList.get(0);
        assertEquals("tp1", new String(((QAsnTunnelSelection) binding.tnlPolicyList.get(0)).poTnlPolicy));
    }

    private static VpnInstAF ipv4Af(String vrfName, int vrfStatus)
    {
        VpnInstAF af = new VpnInstAF();
        af.setDevID(DEV);
        af.setVrID(0);
        af.setVrfName(vrfName);
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        af.setVrfStatus(vrfStatus);
        return af;
    }

    @Test
    void vrfFaultRefreshesTheStoredVrfStatusFromTheDevice() throws Exception
    {
        // The VRF with an IPv4 family of status 1 is merged onto the device through a create
        // record in a NestingContext, limited to the L3VPN feature and the L3vpnInstance class.
        L3vpnInstance onDevice = vrf("faultvpn", 1);
        onDevice.addVpnInstAFs(Arrays.asList(ipv4Af("faultvpn", 1)));
        NestingContext nesting = new NestingContext(DEV, false);
        nesting.addChangeRecord(L3vpnInstance.class).addCreate(onDevice);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, nesting).merge(Collections.singletonMap(FeatureName.L3VPN,
            Collections.<Class<? extends VmfMO>>singletonList(L3vpnInstance.class)));
        // The database then holds status 2 for the same family, so a refresh from the device shows
        // as a change back to 1.
        store(ipv4Af("faultvpn", 2));
        AsnForwardFaultRptStrc fault = new AsnForwardFaultRptStrc();
        // Only the FDN of the VRF is set on the fault; the listener must find the VRF from it and
        // re-read its family state.
        fault.strFdn = new L3vpnInstanceFdnParser().getFdn(onDevice).getBytes();

        new VrfFaultListener().handle(Arrays.asList(fault));
        // The lookup object has status 0, which is not a key field, so the stored record is found
        // and its status must read 1.
        assertEquals(1, DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(VpnInstAF.class, Arrays.asList(ipv4Af("faultvpn", 0)), false).iterator().next().getVrfStatus().intValue());
    }

    @Test
    void vpnStatisticsOfADeviceAreReadFromTheDevice() throws Exception
    {
        // Statistics with 3 VPNs and 2 static VPN peers are merged onto the device the same way as
        // the VRF above.
        VpnStatistics statistics = new VpnStatistics();
        statistics.setDevID(DEV);
        statistics.setVrID(0);
        statistics.setVpnNum(3L);
        statistics.setStaticVpnPeerNum(2L);
        NestingContext nesting = new NestingContext(DEV, false);
        nesting.addChangeRecord(VpnStatistics.class).addCreate(statistics);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, nesting).merge(Collections.singletonMap(FeatureName.L3VPN,
            Collections.<Class<? extends VmfMO>>singletonList(VpnStatistics.class)));

        Map<String, Long> read = new HashMap<String, Long>();
        // queryVpnStatistics fills the caller's map, keyed by the VpnStatistics name constants,
        // with values read from the device.
        new VpnStatisticsService().queryVpnStatistics(DEV, read);
        assertEquals(3L, read.get(VpnStatistics.VPN_NUM).longValue());
        assertEquals(2L, read.get(VpnStatistics.STATIC_VPN_PEER_NUM).longValue());
    }
}
