package com.huawei.vmf.adapter.mpls;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_healthcheck_model.QAsnHealthCheckTaskItemResult;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemReq;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemRsp;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnLsrNodeIDPair;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetLsrIDReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetLsrIDRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRsvpTunnelForceSwitchingReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRsvpTunnelForceSwitchingRsp;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.capability.DefaultCapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.act.RsvpTeHotStandbySwitch;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.service.MplsService;
import com.huawei.vmf.adapter.mpls.task.MplsTask;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

import standin.host.HostProcessesStandIn;

/**
 * MPLS commands that rest on the host: the LSR ID taken from the host's IP allocator, and the texts of the reasons
 * a tunnel is in use.
 */
class StandInJobsTest
{
    /**
     * Device ID used as both the first and last device of the context, and as the NE of every
     * request and MO.
     */
    private static final int DEV = 181;

    /**
     * Set once in start and shared by all tests; each request goes to it with a command code.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        GenericApplicationContext spring = withDevices(DEV, DEV);
        // Beans are registered before refresh, because refresh is what creates them in a
        // GenericApplicationContext.
        spring.registerBean(ICapabilityInfoMgr.class, DefaultCapabilityInfoMgr::new);
        spring.registerBean(IMplsService.class, MplsService::new);
        spring.refresh();
        HostProcessesStandIn.start();
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        // The activator gets the prepared context and is started with a null argument; the
        // dispatcher is looked up only after this.
        activator.start(null);
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    private static Ipv4Address address(String ifName, String ip)
    {
        Ipv4Address address = new Ipv4Address();
        address.setDevID(DEV);
        address.setVrID(0);
        address.setIfName(ifName);
        address.setIpAddr(ip);
        address.setSubnetMask("255.255.255.255");
        return address;
    }

    @Test
    void lsrIdIsTheLoopbackAddressTheHostAllocatedAndIsDeployed() throws Exception
    {
        store(address("GigabitEthernet0/0/1", "10.8.1.1"), address("LoopBack0", "10.0.0.181"));
        QAsnSetLsrIDReq req = new QAsnSetLsrIDReq();
        req.lstNodeID = new QAsnTinyIntList();
        req.lstNodeID.add(DEV);
        QAsnSetLsrIDRsp rsp = (QAsnSetLsrIDRsp) dispatcher.dispatch(MplsTask.QCMD_SET_LSR_ID, req);
        assertEquals(0, rsp.oResult.result);
        // The first node pair of the answer carries the LSR ID as bytes, turned into text with the
        // default charset.
        assertEquals("10.0.0.181", new String(((QAsnLsrNodeIDPair) rsp.lstLsrNodeIDPair.get(0)).strLsrID));
        MplsCommonCfg cfg = new MplsCommonCfg();
        cfg.setVrID(0);
        // The MPLS common config read back from the device for VR 0 must carry the same ID, which
        // shows the job also deployed it.
        assertEquals("10.0.0.181", onDevice(DEV, FeatureName.MPLS, cfg).iterator().next().getMplsLsrID());
    }

    @Test
    void staticTunnelOfAProtectionGroupIsInUseWithItsReason() throws Exception
    {
        // The tunnel is only used to build its key and is never stored; only the protection group
        // naming it as working tunnel is stored.
        StaticTunnel tunnel = new StaticTunnel();
        tunnel.setDevID(DEV);
        tunnel.setVrID(0);
        tunnel.setTunnelName("Tunnel7");
        PtnTunnelGroup group = new PtnTunnelGroup();
        group.setDevID(DEV);
        group.setVrID(0);
        group.setWorkTnlName("Tunnel7");
        store(group);
        QAsnQueryTunnelISUsedReq req = new QAsnQueryTunnelISUsedReq();
        req.bestEffort = 1;
        req.lstTunnelKey = new QAsnUniResIDList();
        req.lstTunnelKey.add(MplsUtil.getStaticTunnelFdnParser().getUniResID(tunnel));
        QAsnQueryTunnelISUsedRsp rsp = (QAsnQueryTunnelISUsedRsp) dispatcher.dispatch(MplsTask.QCMD_QUERY_TUNNEL_IS_USED,
            req);
        // The result must be the exact error code asserted here, and the one tunnel key comes back
        // as failed.
        assertEquals(1107499878, rsp.oResult.result);
        assertEquals(1, rsp.lstFailTunnelKey.size());
        // The reason text names the static tunnel and the protection group that uses it.
        assertEquals("Static CR tunnel Tunnel7 is used by the protection groups Tunnel7.",
            new String(((QAsnErrInfo) rsp.oResult.errList.get(0)).strOperDesc));
    }

    @Test
    void hotStandbyOfEachTunnelIsSwitchedOnTheDevice() throws Exception
    {
        QAsnRsvpTunnelForceSwitchingReq req = new QAsnRsvpTunnelForceSwitchingReq();
        // Action 2 is asked for both tunnels, and the device's switch record must later show mode
        // 2.
        req.iAction = 2;
        req.lstTunnelKey = new QAsnUniResIDList();
        for (String name : new String[] {"Tunnel11", "Tunnel12"})
        {
            QAsnUniResID key = new QAsnUniResID();
            key.neID = DEV;
            // Each key's FDN is the serialized tunnel resource ID for this device, VR 0 and the
            // tunnel name.
            key.strFDN = new TunnelUniResIDParser(DEV, 0, name).serialize().getBytes();
            req.lstTunnelKey.add(key);
        }
        QAsnRsvpTunnelForceSwitchingRsp rsp = (QAsnRsvpTunnelForceSwitchingRsp) dispatcher
            .dispatch(MplsTask.QCMD_RSVP_TUNNEL_FORCE_SWITCH, req);
        assertEquals(0, rsp.oResult.result);
        // lstFail holds one entry for each of the two tunnels, each with error code 0 and the key
        // in request order.
        assertEquals(2, rsp.lstFail.size());
        for (int i = 0; i < 2; i++)
        {
            assertEquals(0, rsp.lstFail.get(i).result.errCode);
            assertEquals(new String(((QAsnUniResID) req.lstTunnelKey.get(i)).strFDN),
                new String(rsp.lstFail.get(i).oTunnelKey.strFDN));
        }
        // One hot-standby switch record is read from the device, and its mode must equal the
        // requested action 2.
        assertEquals(2, onDevice(DEV, FeatureName.MPLS, new RsvpTeHotStandbySwitch()).iterator().next().getSwitchMode());
    }

    @Test
    void staticTunnelsAreCountedPerPortTheyEnterOrLeave() throws Exception
    {
        for (String name : new String[] {"Tunnel21", "Tunnel22"})
        {
            StaticTunnel tunnel = new StaticTunnel();
            tunnel.setDevID(DEV);
            tunnel.setVrID(0);
            tunnel.setTunnelName(name);
            // Both tunnels leave through the same port, so the count reported for
            // GigabitEthernet0/0/9 is 2.
            tunnel.setOutgoingIfName("GigabitEthernet0/0/9");
            store(tunnel);
        }
        QAsnHealthCheckTaskItemReq req = new QAsnHealthCheckTaskItemReq();
        req.neList = new QAsnNEIDList();
        req.neList.add(DEV);
        QAsnHealthCheckTaskItemRsp rsp = (QAsnHealthCheckTaskItemRsp) dispatcher
            .dispatch(MplsTask.QCMD_QUERY_PORT_TUNNEL_NUMBER, req);
        // One result comes back for the one NE asked.
        assertEquals(1, rsp.resultList.size());
        Map<String, String> values = new HashMap<String, String>();
        // The result is a list of name and value pairs, collected into a map so that the port name
        // and count can be checked by name.
        for (Object item : ((QAsnHealthCheckTaskItemResult) rsp.resultList.get(0)).result)
        {
            values.put(new String(((QAsnNameAndValueString) item).name), new String(((QAsnNameAndValueString) item).value));
        }
        assertEquals("GigabitEthernet0/0/9", values.get("portName"));
        assertEquals("2", values.get("tunnelNum"));
    }
}
