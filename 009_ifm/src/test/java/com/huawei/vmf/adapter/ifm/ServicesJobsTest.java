package com.huawei.vmf.adapter.ifm;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnInterfaceSrvInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfBindSrvReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfBindSrvRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnPortDetailInfoChgRpt;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCTPInfoReq;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnResDeleteRpt;
import com.huawei.network.qasn.m_q_common.QAsnIntList;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfLstByDevIDAndAbstractTypeReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfLstByDevIDAndAbstractTypeRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnQueryResIf;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.lrvr.model.VirtualRouter;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsAc;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;

/**
 * The interface jobs that reach the services of the other features, run in the program the launcher starts.
 */
class ServicesJobsTest
{
    /**
     * The device ID most tests use. DEV + 1 is kept for the synchronisation test, so its interface
     * removal touches no other test's data.
     */
    private static final int DEV = 141;

    private static Launcher launcher;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // the program runs as the router manager's process (622)
        System.setProperty("procID." + ProcessInfoHelper.APP_NAME, "622");
        startDevice();
        launcher = new Launcher();
        launcher.start();
        DeviceServiceStandIn devices = launcher.getSpring().getBean(DeviceServiceStandIn.class);
        store(devices.addDevice(DEV, "ne141", "127.0.0.1", "DEVTYPE", "V1"));
        store(devices.addDevice(DEV + 1, "ne142", "127.0.0.1", "DEVTYPE", "V1"));
        // The dispatcher of the runtime process, used by every test to send requests by message
        // code.
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        launcher.stop();
        stopDevice();
    }

    /**
     * @return the queue receiving the events broadcast under the code
     */
    private static BlockingQueue<Object> events(int eventId)
    {
        // Tests call this before triggering the job, so an event broadcast quickly still lands in
        // the queue. The listener is never removed, so it keeps collecting for the rest of the
        // run.
        BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();
        MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo()).addListener(eventId,
            msg -> queue.add(msg.body));
        return queue;
    }

    /**
     * Sets the device and VR in place and returns the same object, so creating and placing a model
     * fit in one expression.
     */
    private static <T extends com.huawei.vmf.adapter.fservice.model.VmfMO> T onDev(T mo, int vrID)
    {
        mo.setDevID(DEV);
        mo.setVrID(vrID);
        return mo;
    }

    @Test
    void interfacesOfAnAbstractTypeComeWithTheirVirtualRouter() throws Exception
    {
        // The VR is stored with its name, so an interface in VR 3 can be answered with that name.
        VirtualRouter vr = onDev(new VirtualRouter(), 3);
        vr.setVrName("vr3");
        store(vr);
        // Runs for VR IDs 0 and 3 only, storing Tunnel0 and Tunnel3. Both get the type derived
        // from the name Tunnel1.
        for (int vrID = 0; vrID <= 3; vrID += 3)
        {
            Interface tunnel = onDev(new Interface(), vrID);
            tunnel.setIfName("Tunnel" + vrID);
            tunnel.setiQIfType(U2KInterfaceTypeMapping.getInterfaceTypeFromIfName("Tunnel1"));
            store(tunnel);
        }
        QAsnGetIfLstByDevIDAndAbstractTypeReq req = new QAsnGetIfLstByDevIDAndAbstractTypeReq();
        req.iDevID = DEV;
        req.lstIfType = new QAsnIntList();
        req.lstIfType.add(BigInteger.valueOf(14));
        QAsnGetIfLstByDevIDAndAbstractTypeRsp rsp =
            (QAsnGetIfLstByDevIDAndAbstractTypeRsp) dispatcher.dispatch(0x00b007eb, req);
        // Both tunnels of device 141 are expected back for the requested type.
        assertEquals(2, rsp.lstResIf.size());
        for (QAsnQueryResIf inf : rsp.lstResIf)
        {
            boolean inVr = "Tunnel3".equals(new String(inf.strIfName));
            // Tunnel3 must carry VR ID 3 and the name vr3. Tunnel0, in VR 0, must have both fields
            // null.
            assertEquals(inVr ? BigInteger.valueOf(3) : null, inf.poiVrID);
            assertEquals(inVr ? "vr3" : null, null == inf.postrVrName ? null : new String(inf.postrVrName));
        }
    }

    @Test
    void deletedSubInterfaceIsReportedRemovedToPerformanceMonitoring() throws Exception
    {
        Interface sub = onDev(new Interface(), 0);
        // The name and parent name are set as for a sub-interface of GigabitEthernet0/0/1.
        sub.setIfName("GigabitEthernet0/0/1.10");
        sub.setIfParentIfName("GigabitEthernet0/0/1");
        store(sub);
        // Listening starts before the delete is dispatched.
        BlockingQueue<Object> removed = events(65546);
        QAsnDeleteCTPInfoReq req = new QAsnDeleteCTPInfoReq();
        req.olstDelCtpKey = new QAsnUniResIDList();
        req.olstDelCtpKey.add(new InterfaceFdnParser().getUniResID(sub));

        dispatcher.dispatch(0x00b0064e, req);

        // Waits up to five seconds. If no report arrives, rpt is null and the test fails on the
        // next line.
        QAsnResDeleteRpt rpt = (QAsnResDeleteRpt) removed.poll(5, TimeUnit.SECONDS);
        QAsnUniResID resID = (QAsnUniResID) rpt.deletedResIDList.get(0);
        assertEquals(DEV, resID.neID);
        // The report must name the sub-interface by device and by the FDN the parser gives for it.
        assertEquals(new InterfaceFdnParser().getFdn(sub), new String(resID.strFDN));
    }

    private static Collection<Interface> interfacesOf(int devID) throws Exception
    {
        // Reads a device's current interfaces straight from the store.
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(Interface.class, Arrays.asList(devID),
            false);
    }

    /**
     * A changed port is reported by the inventory (69865), which no process of this program takes; the interface
     * reports after it still go out.
     */
    @Test
    void portDetailReportGoesOutBehindAnInventoryReportNobodyTakes() throws Exception
    {
        // The port change is published first, so the interface report must still come out after an
        // inventory notification that nothing consumes.
        Port port = onDev(new Port(), 0);
        port.setName("GigabitEthernet0/0/5");
        Context changed = new Context();
        changed.addChangeRecord(Port.class).addModify(port, Arrays.asList("name"));
        MOChangePublisher.getInstance().notifyChanges(changed);
        Interface inf = onDev(new Interface(), 0);
        inf.setIfName("GigabitEthernet0/0/5");
        // The interface is stored so the set request finds it.
        store(inf);
        BlockingQueue<Object> details = events(65670);
        QAsnPortDetailInfo detail = new QAsnPortDetailInfo();
        detail.portIndex = new InterfaceFdnParser().getUniResID(inf);
        detail.description = "uplink".getBytes();
        detail.operBit = 0x10;
        QAsnSetPortDetailInfoReq req = new QAsnSetPortDetailInfoReq();
        req.portInfoList = new QAsnPortDetailInfoList();
        req.portInfoList.add(detail);

        dispatcher.dispatch(0x00b00642, req);

        // Only the description of the first reported port is checked.
        QAsnPortDetailInfoChgRpt report = (QAsnPortDetailInfoChgRpt) details.poll(5, TimeUnit.SECONDS);
        assertEquals("uplink", new String(((QAsnPortDetailInfo) report.portInfoList.get(0)).description));
    }

    @Test
    void newPortWithoutStoredInterfaceSynchronisesTheInterfacesOfItsDevice() throws Exception
    {
        // Stored on device 142 with no matching device port, so a full synchronisation is expected
        // to drop it.
        Interface old = new Interface();
        old.setDevID(DEV + 1);
        old.setVrID(0);
        old.setIfName("GigabitEthernet0/0/9");
        store(old);
        // ports the device holds (under its inventory) and the store already has
        Port[] ports = new Port[3];
        for (int i = 0; i < 3; i++)
        {
            ports[i] = new Port();
            ports[i].setDevID(DEV + 1);
            ports[i].setVrID(0);
            ports[i].setEntPosition("1/0/" + (i + 2));
            ports[i].setName("GigabitEthernet1/0/" + (i + 2));
        }
        deploy(DEV + 1, FeatureName.DEVM, ports);
        store(ports);
        // The created port has no stored interface of that name. It is only published, not stored.
        Port port = new Port();
        port.setDevID(DEV + 1);
        port.setName("GigabitEthernet0/0/1");
        Context created = new Context();
        created.addChangeRecord(Port.class).addCreate(port);

        MOChangePublisher.getInstance().notifyChanges(created);

        // Polls up to 100 times at 100 ms, about ten seconds in all, until the old interface is
        // gone.
        for (int i = 0; i < 100 && interfacesOf(DEV + 1).contains(old); i++)
        {
            Thread.sleep(100);
        }
        assertFalse(interfacesOf(DEV + 1).contains(old));
        // The port count must stay at the three stored, so synchronising interfaces adds no port
        // for the published one.
        assertEquals(3, DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(Port.class, Arrays.asList(DEV + 1),
            false).size());
    }

    @Test
    void servicesBoundToInterfacesAreTheVpwsAndVsiTheyAccess() throws Exception
    {
        // A VLL attachment on sub-interface .1 and a VSI attachment on .2 are stored. The request
        // keys name exactly these two sub-interfaces.
        L2vpnAc vllAc = onDev(new L2vpnAc(), 0);
        vllAc.setInstanceName("vll1");
        vllAc.setInstanceType(3);
        vllAc.setInterfaceName("GigabitEthernet0/0/2.1");
        VplsAc vsiAc = onDev(new VplsAc(), 0);
        vsiAc.setInstanceName("vsi1");
        vsiAc.setInterfaceName("GigabitEthernet0/0/2.2");
        store(vllAc, vsiAc);
        QAsnGetIfBindSrvReq req = new QAsnGetIfBindSrvReq();
        req.lstSapKey = new QAsnUniResIDList();
        for (String name : Arrays.asList("GigabitEthernet0/0/2.1", "GigabitEthernet0/0/2.2"))
        {
            Interface sub = onDev(new Interface(), 0);
            sub.setIfName(name);
            req.lstSapKey.add(new InterfaceFdnParser().getUniResID(sub));
        }

        QAsnGetIfBindSrvRsp rsp = (QAsnGetIfBindSrvRsp) dispatcher.dispatch(0x00b00d5c, req);

        // A sorted map makes the comparison independent of the order of the response entries.
        Map<String, String> services = new TreeMap<String, String>();
        for (Object info : rsp.lstSuccessIfInfo)
        {
            QAsnInterfaceSrvInfo srv = (QAsnInterfaceSrvInfo) info;
            // Each successful entry is mapped back from its resource ID to the interface name.
            services.put(new InterfaceFdnParser().getIndexMo(srv.sapKey).getIfName(), new String(srv.poServiceName));
        }
        Map<String, String> expected = new TreeMap<String, String>();
        expected.put("GigabitEthernet0/0/2.1", "vll1");
        expected.put("GigabitEthernet0/0/2.2", "vsi1");
        assertEquals(expected, services);
    }

    @Test
    void deletedInterfaceIsReportedWithItsAddressesGone() throws Exception
    {
        // The interface is never stored; only its delete is published.
        Interface inf = onDev(new Interface(), 0);
        inf.setIfName("GigabitEthernet0/0/8");
        BlockingQueue<Object> details = events(65670);
        Context changed = new Context();
        changed.addChangeRecord(Interface.class).addDelete(inf);

        MOChangePublisher.getInstance().notifyChanges(changed);

        QAsnPortDetailInfoChgRpt report = (QAsnPortDetailInfoChgRpt) details.poll(5, TimeUnit.SECONDS);
        QAsnPortDetailInfo port = (QAsnPortDetailInfo) report.portInfoList.get(0);
        assertEquals(new InterfaceFdnParser().getFdn(inf), new String(port.portIndex.strFDN));
        // Only bit 0x8000 of operBit is compared, so other bits set in the report do not affect
        // the check.
        assertEquals(0x8000, port.operBit & 0x8000);
    }

    /**
     * An address added to one of several changed interfaces is also sent across domains (69818), whichever
     * interface comes last.
     */
    @Test
    void addressChangeOfOneOfSeveralInterfacesIsSentAcrossDomains() throws Exception
    {
        // Both interfaces are stored and recorded as modified, and the address is created on the
        // first one only. So the address does not belong to the last changed interface.
        Context changed = new Context();
        for (String name : Arrays.asList("GigabitEthernet0/0/6", "GigabitEthernet0/0/7"))
        {
            Interface inf = onDev(new Interface(), 0);
            inf.setIfName(name);
            store(inf);
            changed.addChangeRecord(Interface.class).addModify(inf, Arrays.asList("ifName"));
        }
        Ipv4Address address = onDev(new Ipv4Address(), 0);
        address.setIfName("GigabitEthernet0/0/6");
        address.setNetAddr("10.1.6.1");
        address.setSubnetMask("255.255.255.0");
        changed.addChangeRecord(Ipv4Address.class).addCreate(address);
        // Listening starts after the context is built but before it is published.
        BlockingQueue<Object> crossDomain = events(69818);

        MOChangePublisher.getInstance().notifyChanges(changed);

        // instanceof is false for null, so if no event arrives within five seconds the test fails.
        assertTrue(crossDomain.poll(5, TimeUnit.SECONDS) instanceof QAsnPortDetailInfoChgRpt);
    }
}
