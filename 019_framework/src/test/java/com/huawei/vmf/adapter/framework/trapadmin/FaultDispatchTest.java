/*
 * Starts the whole program through Launcher and a NETCONF device once for all tests, registers
 * device 91, then injects fault reports through FAULT_PROCESS.forward and checks what they cause.
 * Each test prepares state on one or both sides: store writes rows to the database, and a NETCONF
 * deployer merge writes configuration to the device. The effects are then read back either as
 * stored MO values polled through the default DAO by await, or as messages that MsgProxy listeners
 * put on a queue. The program and device are shared by all tests, so each test uses its own names
 * (GigabitEthernet0/1/1 and 0/1/2, Tunnel1 and Tunnel2). Results are polled for a bounded time
 * rather than read as soon as forward returns.
 */
package com.huawei.vmf.adapter.framework.trapadmin;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.IP;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspPingRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelRunStatusInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRunStatusChangeTunnelRpt;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.task.QQueryEthPortResTask;
import com.huawei.vmf.adapter.mpls.fault.LspFault;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.host.FaultProcessStandIn;
import standin.launcher.Launcher;

/**
 * Faults the host's fault process forwards reach, through the framework's fault entry, the listeners the parts'
 * Activators registered; the program is started by the launcher, the device is the NETCONF stand-in.
 */
class FaultDispatchTest
{
    /**
     * Device ID of the registered device; onDev puts it on every MO, and fault FDNs such as
     * "NE=91" name it.
     */
    private static final int DEV = 91;

    /**
     * Values for cFaultFlag: RAISED reports a fault and CLEARED its end.
     */
    private static final int RAISED = 1;

    private static final int CLEARED = 2;

    private static final FaultProcessStandIn FAULT_PROCESS = new FaultProcessStandIn();

    /**
     * Static so that stop can shut down the same instance that start created.
     */
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception
    {
        // The device starts before the launcher and, in stop, is stopped after it, so the program
        // is up only while the device is.
        startDevice();
        launcher = new Launcher();
        launcher.start();
        // Registers device 91 as "ne91" at IP with the device service bean, then stores the
        // returned record.
        store(launcher.getSpring().getBean(DeviceServiceStandIn.class).addDevice(DEV, "ne" + DEV, IP, "DEVTYPE", "V1"));
    }

    @AfterAll
    static void stop() throws Exception
    {
        launcher.stop();
        stopDevice();
    }

    /**
     * A null para leaves strPara null; every fault carries the same detail text.
     */
    private static AsnForwardFaultRptStrc fault(int faultID, String fdn, int flag, String para)
    {
        AsnForwardFaultRptStrc fault = new AsnForwardFaultRptStrc();
        fault.sFaultID = faultID;
        fault.strFdn = fdn.getBytes();
        fault.cFaultFlag = flag;
        fault.strPara = null == para ? null : para.getBytes();
        fault.strDetail = "cause=down=1".getBytes();
        return fault;
    }

    private static void forward(int faultID, String fdn, int flag, String para)
    {
        // Each single forwarded fault must return 0.
        assertEquals(0, FAULT_PROCESS.forward(fault(faultID, fdn, flag, para)));
    }

    /**
     * @return the value once it equals the expected one, or the last value read within 5 s (null while the stored
     *     row is being rewritten)
     */
    private static Object await(Object expected, Callable<Object> value) throws Exception
    {
        // Reads up to 50 times, 100 ms apart (about 5 s), sleeping before the first read; it stops
        // as soon as expected.equals(read), so expected must not be null.
        Object read = null;
        for (int i = 0; i < 50 && !expected.equals(read); i++)
        {
            Thread.sleep(100);
            try
            {
                read = value.call();
            }
            catch (NoSuchElementException e)
            {
                // A missing row ends stored's iterator().next() with NoSuchElementException; it
                // counts as null and the polling goes on.
                read = null;
            }
        }
        // The last value read is returned even when it never matched, so the caller's assertEquals
        // shows what was actually stored.
        return read;
    }

    private static <T> T stored(Class<T> type, T key, String... fields) throws Exception
    {
        // Queries rows of the type matching key on the named fields and returns the first one.
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(type, fields, Arrays.asList(key), false)
            .iterator().next();
    }

    private static BlockingQueue<Object> events(int eventId)
    {
        BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();
        // Listens on this process's proxy service for the event ID and queues each message body;
        // tests register it before forwarding so no report is missed.
        MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo()).addListener(eventId,
            msg -> queue.add(msg.body));
        return queue;
    }

    private static <T extends VmfMO> T onDev(T mo)
    {
        // vrID 0 together with devID 91 ties the MO to the registered device.
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    @Test
    void bfdSessionGoesDownWhenRaisedAndUpWhenCleared() throws Exception
    {
        BfdCfgSession session = onDev(new BfdCfgSession());
        session.setSessName("bfd1");
        session.setSessState(BfdCfgSession.SESS_STATE_ENUM.UP);
        store(session);
        String fdn = new BfdKeyParser(DEV, "bfd1").serialize();

        // The FDN from BfdKeyParser names session bfd1 on device 91; the row stored as UP is
        // expected to turn DOWN when the fault is raised and UP again when it is cleared.
        forward(BfdUtil.HW_BFD_SESS_DOWN_ALARM, fdn, RAISED, "BindType=IP");
        assertEquals(BfdCfgSession.SESS_STATE_ENUM.DOWN,
            await(BfdCfgSession.SESS_STATE_ENUM.DOWN, () -> stored(BfdCfgSession.class, session, "devID", "sessName")
                .getSessState()));
        forward(BfdUtil.HW_BFD_SESS_DOWN_ALARM, fdn, CLEARED, "BindType=IP");
        assertEquals(BfdCfgSession.SESS_STATE_ENUM.UP,
            await(BfdCfgSession.SESS_STATE_ENUM.UP, () -> stored(BfdCfgSession.class, session, "devID", "sessName")
                .getSessState()));
    }

    @Test
    void noReplyTrapOfAnLspPingIsReported() throws Exception
    {
        BlockingQueue<Object> reports = events(65730);
        forward(153620558, "NE=" + DEV, RAISED, "7,10.0.0.1,10.0.0.2,255,901");
        QAsnLspPingRpt report = (QAsnLspPingRpt) reports.poll(5, TimeUnit.SECONDS);
        assertEquals("10.0.0.1,901", new String(report.poNetunnelkey));
    }

    @Test
    void interfaceIsReadFromTheDeviceWhenRaisedAndUpWhenCleared() throws Exception
    {
        Interface inf = onDev(new Interface());
        inf.setIfName("GigabitEthernet0/1/1");
        inf.setIfAdminStatus(Interface.IF_ADMIN_STATUS_ENUM.UP);
        inf.setIfOperStatus(Interface.IF_OPER_STATUS_ENUM.UP);
        store(inf);
        Interface onDevice = onDev(new Interface());
        onDevice.setIfName("GigabitEthernet0/1/1");
        onDevice.setIfAdminStatus(Interface.IF_ADMIN_STATUS_ENUM.UP);
        onDevice.setIfOperStatus(Interface.IF_OPER_STATUS_ENUM.DOWN);
        // A create change record for onDevice, merged for the IFM feature, puts the interface on
        // the device as DOWN while the database still says UP.
        NestingContext nesting = new NestingContext(DEV, false);
        nesting.addChangeRecord(Interface.class).addCreate(onDevice);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, nesting).merge(Collections.singletonMap(FeatureName.IFM,
            Collections.<Class<? extends VmfMO>>singletonList(Interface.class)));
        String fdn = new InterfaceFdnParser().getFdn(inf);

        // When raised, the status is expected to be read from the device (DOWN); when cleared, UP
        // is expected even though the device still holds DOWN.
        forward(3, fdn, RAISED, null);
        assertEquals(Interface.IF_OPER_STATUS_ENUM.DOWN, await(Interface.IF_OPER_STATUS_ENUM.DOWN,
            () -> stored(Interface.class, inf, "devID", "ifName").getIfOperStatus()));
        forward(3, fdn, CLEARED, null);
        assertEquals(Interface.IF_OPER_STATUS_ENUM.UP, await(Interface.IF_OPER_STATUS_ENUM.UP,
            () -> stored(Interface.class, inf, "devID", "ifName").getIfOperStatus()));
    }

    @Test
    void opticalModuleOfAPortIsRemovedWhenRaisedAndBackWhenCleared() throws Exception
    {
        Port port = onDev(new Port());
        port.setChassisID(0);
        port.setSlotID(1);
        port.setSubSlotID(-1);
        port.setParentRelPosition(6);
        port.setEntPosition("1/-1/6");
        port.setName("GigabitEthernet1/0/6");
        port.setPortType(QQueryEthPortResTask.ETH_PORT_TYPE);
        port.setOperStatus(1);
        port.setOpticalIsEquipped(1);
        store(port);
        // The FDN carries the same chassis 0, slot 1, subslot -1 and position 6 as the stored
        // port, which is then looked up by devID and parentRelPosition.
        String fdn = new PortUniResIDParser(DEV, 0, 1, -1, 6, "GigabitEthernet1/0/6").serialize();

        // Raising the fault is expected to mark the optical module absent (0), and clearing it
        // present again (1).
        forward(1100353, fdn, RAISED, null);
        assertEquals(0, await(0, () -> stored(Port.class, port, "devID", "parentRelPosition").getOpticalIsEquipped()));
        forward(1100353, fdn, CLEARED, null);
        assertEquals(1, await(1, () -> stored(Port.class, port, "devID", "parentRelPosition").getOpticalIsEquipped()));
    }

    @Test
    void vrfStatusIsReadFromTheDeviceOnItsFault() throws Exception
    {
        L3vpnInstance onDevice = onDev(new L3vpnInstance());
        onDevice.setVrfName("faultvpn");
        VpnInstAF af = onDev(new VpnInstAF());
        af.setVrfName("faultvpn");
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        // The device holds status 1 for the address family while the database row holds 2, so
        // reading 1 afterwards shows the value came from the device.
        af.setVrfStatus(1);
        onDevice.addVpnInstAFs(Arrays.asList(af));
        NestingContext nesting = new NestingContext(DEV, false);
        nesting.addChangeRecord(L3vpnInstance.class).addCreate(onDevice);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, nesting).merge(Collections.singletonMap(FeatureName.L3VPN,
            Collections.<Class<? extends VmfMO>>singletonList(L3vpnInstance.class)));
        VpnInstAF inDb = onDev(new VpnInstAF());
        inDb.setVrfName("faultvpn");
        inDb.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        inDb.setVrfStatus(2);
        store(inDb);

        // a fault of another MO in the same batch first
        assertEquals(0, FAULT_PROCESS.forward(fault(2505220, "NE=" + DEV, RAISED, null),
            fault(1, new L3vpnInstanceFdnParser().getFdn(onDevice), RAISED, null)));
        assertEquals(1, await(1, () -> DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(VpnInstAF.class, Arrays.asList(inDb), false).iterator().next().getVrfStatus()));
    }

    @Test
    void teTunnelIsReportedDownWhenRaisedAndUpWhenCleared() throws Exception
    {
        // The tunnel is not stored; it serves only to build the FDN.
        RsvpTeTunnel tunnel = onDev(new RsvpTeTunnel());
        tunnel.setTunnelName("Tunnel1");
        String fdn = new RsvpTeTunnelFdnParser().getFdn(tunnel);
        BlockingQueue<Object> reports = events(65690);

        forward(LspFault.NE_MPLS_TE_DOWN, fdn, RAISED, "Tunnel1");
        // Two reports are expected in order, the raised one first; each waits up to 5 s.
        QAsnRunStatusChangeTunnelRpt down = (QAsnRunStatusChangeTunnelRpt) reports.poll(5, TimeUnit.SECONDS);
        forward(LspFault.NE_MPLS_TE_DOWN, fdn, CLEARED, "Tunnel1");
        QAsnRunStatusChangeTunnelRpt up = (QAsnRunStatusChangeTunnelRpt) reports.poll(5, TimeUnit.SECONDS);
        assertEquals(RsvpTeTunnel.OPER_STATUS_ENUM.DOWN.intValue(),
            ((QAsnTunnelRunStatusInfo) down.lstTunnelStatusInfo.get(0)).iRunStatus);
        assertEquals(RsvpTeTunnel.OPER_STATUS_ENUM.UP.intValue(),
            ((QAsnTunnelRunStatusInfo) up.lstTunnelStatusInfo.get(0)).iRunStatus);
    }

    @Test
    void faultsReachOnlyTheListenersOfTheirGroup() throws Exception
    {
        Interface inf = onDev(new Interface());
        inf.setIfName("GigabitEthernet0/1/2");
        inf.setIfOperStatus(Interface.IF_OPER_STATUS_ENUM.UP);
        store(inf);
        Interface onDevice = onDev(new Interface());
        onDevice.setIfName("GigabitEthernet0/1/2");
        onDevice.setIfOperStatus(Interface.IF_OPER_STATUS_ENUM.DOWN);
        NestingContext nesting = new NestingContext(DEV, false);
        nesting.addChangeRecord(Interface.class).addCreate(onDevice);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, nesting).merge(Collections.singletonMap(FeatureName.IFM,
            Collections.<Class<? extends VmfMO>>singletonList(Interface.class)));
        BlockingQueue<Object> frr = new LinkedBlockingQueue<Object>();
        // Queues the IFRR status of each TE tunnel whose IFRR_STATUS changed; the test expects
        // exactly one such change.
        MOChangePublisher.getInstance().registry(new AbstractMOChangeListener()
        {
            public java.util.Collection getTrackMoType()
            {
                return Arrays.asList(RsvpTeTunnel.class);
            }

            public void handleChanges(Context context)
            {
                context.getChangeRecord(RsvpTeTunnel.class).getPropertyChangedMO(RsvpTeTunnel.IFRR_STATUS)
                    .forEach(tunnel -> frr.add(tunnel.getIfrrStatus()));
            }
        });
        RsvpTeTunnel tunnel = onDev(new RsvpTeTunnel());
        tunnel.setTunnelName("Tunnel2");
        String tunnelFdn = new RsvpTeTunnelFdnParser().getFdn(tunnel);

        // a port mode change reaches the speed listener only, a TE tunnel down fault not the FRR listener
        forward(2607005, new InterfaceFdnParser().getFdn(inf), RAISED, "1,2,ETH10G");
        forward(LspFault.NE_MPLS_TE_DOWN, tunnelFdn, RAISED, "Tunnel2");
        // Only this cleared fault 2 is expected to change the IFRR status, to UN_SWITCH_OVER; the
        // TE down fault before it is not.
        forward(2, tunnelFdn, CLEARED, null);
        assertEquals(BigInteger.valueOf(10000000000L), await(BigInteger.valueOf(10000000000L),
            () -> stored(Interface.class, inf, "devID", "ifName").getIfOperSpeed()));
        assertEquals(RsvpTeTunnel.IFRR_STATUS_ENUM.UN_SWITCH_OVER, frr.poll(5, TimeUnit.SECONDS));
        // Waits so that a wrong dispatch would have had time to act: the port mode fault must not
        // re-read the interface (the device holds DOWN), and no second IFRR change may arrive.
        Thread.sleep(500);
        assertEquals(Interface.IF_OPER_STATUS_ENUM.UP, stored(Interface.class, inf, "devID", "ifName").getIfOperStatus());
        assertEquals(null, frr.poll());
    }
}
