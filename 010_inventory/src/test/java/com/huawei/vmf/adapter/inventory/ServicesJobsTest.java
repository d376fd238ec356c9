/*
 * Exercises inventory jobs whose work reaches into other features' data: IP-link activation and
 * deactivation, port lookup by address, restriction statistics, port marker fields and FlexE mode
 * changes. A program with device DEV is launched once for the class. Tests store rows through the
 * test support, or put state onto the device by merging a Context through the NETCONF deployer.
 * Each test then sends a request through the task dispatcher by command code, or publishes a
 * change, and checks the response together with the rows stored afterwards. Tests that need their
 * own device register an extra one with the device service bean from the launcher's Spring
 * context.
 */
package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.launchWithDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.inventory_evpn_ip_link.ActivedPort;
import com.huawei.network.qasn.inventory_evpn_ip_link.ActivedPortList;
import com.huawei.network.qasn.inventory_evpn_ip_link.DeactivedPort;
import com.huawei.network.qasn.inventory_evpn_ip_link.DeactivedPortList;
import com.huawei.network.qasn.inventory_evpn_ip_link.OspfParameter;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnActiveIpLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnActiveIpLinkRsp;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnDeactiveIpLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnDeactiveIpLinkRsp;
import com.huawei.network.qasn.m_q_interface_model.QAsnNEAndIPAddr;
import com.huawei.network.qasn.m_q_interface_model.QAsnNEAndIPAddrList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortAndIPAddr;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortByIPAddrReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortByIPAddrRsp;
import com.huawei.vmf.adapter.asn.inventory.AsnPTNRestrict;
import com.huawei.vmf.adapter.asn.inventory.AsnQueryPTNRestrictReq;
import com.huawei.vmf.adapter.asn.inventory.AsnQueryPTNRestrictRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.flexe.model.PtnPhyInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.route.model.AreaInterface;
import com.huawei.vmf.adapter.fservice.route.model.IsCircuit;
import com.huawei.vmf.adapter.fservice.route.model.IsisGlobalStat;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.task.CommandCode;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldRsp;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;

/**
 * The inventory jobs that reach the services of the other features, run in the program the launcher starts.
 */
class ServicesJobsTest
{
    /**
     * Device the launcher starts with; DEV + 1 and DEV + 2 are registered by single tests.
     */
    private static final int DEV = 161;

    private static Launcher launcher;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        launcher = launchWithDevice(DEV);
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        launcher.stop();
        stopDevice();
    }

    /**
     * Binds any model object to DEV and router 0 and returns it for chaining. Callers that need
     * another device set the id after this call, so that order of calls matters.
     */
    private static <T extends VmfMO> T onDev(T mo)
    {
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    /**
     * Stores a bare interface on DEV so a request port built from its FDN can be resolved to it.
     */
    private static Interface stored(String ifName) throws Exception
    {
        Interface inf = onDev(new Interface());
        inf.setIfName(ifName);
        store(inf);
        return inf;
    }

    private static <T> Collection<T> stored(Class<T> type) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(type, Arrays.asList(DEV), false);
    }

    private static ActivedPort ospfPort(Interface inf, String portIp)
    {
        ActivedPort port = new ActivedPort();
        port.linkType = 1;
        port.ipLinkId = "link1".getBytes();
        port.neID = inf.getDevID();
        port.portIndex.neID = inf.getDevID();
        port.portIndex.strFDN = new InterfaceFdnParser().getFdn(inf).getBytes();
        port.portIp = portIp.getBytes();
        port.portIpMask = "255.255.255.0".getBytes();
        port.arpIpEnable = 0;
        port.igpProtocolType = 1;
        port.bfdEnable = 1;
        port.diffIpSegmentEnable = 0;
        port.ospfPatameter = new OspfParameter();
        port.ospfPatameter.ospfProcessID = 7;
        port.ospfPatameter.ospfAreaID = "0.0.0.1".getBytes();
        port.ospfPatameter.ospfCost = 10;
        return port;
    }

    @Test
    void activatedOspfLinkStoresTheAreaInterfaceOfItsPort() throws Exception
    {
        QAsnActiveIpLinkReq req = new QAsnActiveIpLinkReq();
        req.activedIpLinks = new ActivedPortList();
        req.activedIpLinks.add(ospfPort(stored("GigabitEthernet0/0/1"), "10.1.1.1|10.1.1.2|00e0-fc00-0001"));

        QAsnActiveIpLinkRsp rsp = (QAsnActiveIpLinkRsp) dispatcher.dispatch(CommandCode.QCMD_ACTIVE_EVPN_IP_LINK, req);

        assertEquals(0, rsp.result.retCode);
        // Takes the first area interface stored on DEV; no other test in this class activates a
        // link on DEV.
        AreaInterface area = stored(AreaInterface.class).iterator().next();
        assertEquals("GigabitEthernet0/0/1", area.getIfName());
        // The request's numbers come back as longs: process 7 and cost 10. bfdEnable 1 comes back
        // as true.
        assertEquals(Long.valueOf(7), area.getProcessId());
        assertEquals("0.0.0.1", area.getAreaId());
        assertEquals(Long.valueOf(10), area.getConfigCost());
        assertEquals(AreaInterface.PEER_IP_IGNORE_ENUM.DISABLE, area.getPeerIpIgnore());
        assertTrue(area.getBfdEnable());
    }

    @Test
    void deactivatedIsisLinksDeleteTheCircuitsAndAddressesOfTheirPorts() throws Exception
    {
        QAsnDeactiveIpLinkReq req = new QAsnDeactiveIpLinkReq();
        req.deactivedIpLinks = new DeactivedPortList();
        for (int i = 1; i <= 2; i++)
        {
            Interface inf = stored("GigabitEthernet0/0/" + (i * 2));
            IsCircuit circuit = onDev(new IsCircuit());
            circuit.setIfName(inf.getIfName());
            circuit.setInstanceId(1L);
            Ipv4Address ip = onDev(new Ipv4Address());
            ip.setIfName(inf.getIfName());
            ip.setIpAddr("10.0." + i + ".1");
            ip.setSubnetMask("255.255.255.0");
            store(circuit, ip);
            deploy(DEV, FeatureName.IFM, inf, ip);
            DeactivedPort port = new DeactivedPort();
            port.neID = DEV;
            port.portIndex.neID = DEV;
            port.portIndex.strFDN = new InterfaceFdnParser().getFdn(inf).getBytes();
            // Both ports carry a link id, so neither should fail and the return code must be 0.
            port.ipLinkId = ("link" + i).getBytes();
            req.deactivedIpLinks.add(port);
        }

        QAsnDeactiveIpLinkRsp rsp = (QAsnDeactiveIpLinkRsp) dispatcher.dispatch(CommandCode.QCMD_DEACTIVE_EVPN_IP_LINK, req);

        assertEquals(0, rsp.result.retCode);
        // Deletion is checked in both places: the stored circuits and addresses, and the IPv4
        // addresses read back from the device's IFM feature.
        assertTrue(stored(IsCircuit.class).isEmpty());
        assertTrue(stored(Ipv4Address.class).isEmpty());
        assertTrue(onDevice(DEV, FeatureName.IFM, new Ipv4Address()).isEmpty());
    }

    /**
     * Asks for the port that holds each address on device dev and returns strings of the form "ip
     * ifName". The TreeSet sorts them so the caller can compare against an ordered list; an
     * address without a port adds nothing.
     */
    private static Collection<String> portsByIP(int dev, String... ips) throws Exception
    {
        QAsnGetPortByIPAddrReq req = new QAsnGetPortByIPAddrReq();
        req.neIPAddrList = new QAsnNEAndIPAddrList();
        for (String ip : ips)
        {
            QAsnNEAndIPAddr asked = new QAsnNEAndIPAddr();
            asked.neID = dev;
            asked.ipAddress = ip.getBytes();
            req.neIPAddrList.add(asked);
        }
        QAsnGetPortByIPAddrRsp rsp = (QAsnGetPortByIPAddrRsp) dispatcher.dispatch(0x00b0064b, req);
        Collection<String> ports = new TreeSet<String>();
        for (Object item : rsp.portIPAddrList)
        {
            QAsnPortAndIPAddr port = (QAsnPortAndIPAddr) item;
            // The port index in each answer is turned back into its interface by the FDN parser to
            // get the interface name.
            ports.add(new String(port.ipAddress) + " " + new InterfaceFdnParser().getIndexMo(port.portIndex).getIfName());
        }
        return ports;
    }

    /**
     * An address the interface sync keeps in its interface's tree and one a link stores as a row of its own are both
     * found by their ports, the link's until it is deactivated.
     */
    @Test
    void portsAreFoundByTheAddressesTheirInterfacesHoldAndTheirActiveLinks() throws Exception
    {
        // A device of its own, DEV + 2, registered with the device service and stored. This keeps
        // this test's interfaces and addresses out of the queries other tests make on DEV.
        int dev = DEV + 2;
        store(launcher.getSpring().getBean(DeviceServiceStandIn.class).addDevice(dev, "ne" + dev, "127.0.0.1",
            "DEVTYPE", "V1"));
        // onDev sets DEV first; the setDevID call after it moves the object to dev.
        Interface synced = onDev(new Interface());
        synced.setDevID(dev);
        synced.setIfName("GigabitEthernet0/0/7");
        Ipv4Address held = onDev(new Ipv4Address());
        held.setDevID(dev);
        held.setIfName(synced.getIfName());
        held.setIpAddr("10.7.7.1");
        held.setSubnetMask("255.255.255.0");
        // This address is held only in the interface's own address list and is never stored as a
        // row of its own; the lookup must still find it.
        synced.setIpv4Addresss(Arrays.asList(held));
        Interface linked = onDev(new Interface());
        linked.setDevID(dev);
        linked.setIfName("GigabitEthernet0/0/8");
        store(synced, linked);
        QAsnActiveIpLinkReq active = new QAsnActiveIpLinkReq();
        active.activedIpLinks = new ActivedPortList();
        active.activedIpLinks.add(ospfPort(linked, "10.8.8.1|10.8.8.2|00e0-fc00-0008"));
        assertEquals(0, ((QAsnActiveIpLinkRsp) dispatcher.dispatch(CommandCode.QCMD_ACTIVE_EVPN_IP_LINK, active)).result.retCode);

        assertEquals(Arrays.asList("10.7.7.1 GigabitEthernet0/0/7", "10.8.8.1 GigabitEthernet0/0/8"),
            new ArrayList<String>(portsByIP(dev, "10.7.7.1", "10.8.8.1")));

        DeactivedPort port = new DeactivedPort();
        port.neID = dev;
        port.portIndex.neID = dev;
        port.portIndex.strFDN = new InterfaceFdnParser().getFdn(linked).getBytes();
        port.ipLinkId = "link1".getBytes();
        QAsnDeactiveIpLinkReq deactive = new QAsnDeactiveIpLinkReq();
        deactive.deactivedIpLinks = new DeactivedPortList();
        deactive.deactivedIpLinks.add(port);
        // Deactivation with the same link id removes the linked address, so the next lookup finds
        // only the address the synced interface holds.
        assertEquals(0, ((QAsnDeactiveIpLinkRsp) dispatcher.dispatch(CommandCode.QCMD_DEACTIVE_EVPN_IP_LINK, deactive)).result.retCode);

        assertEquals(Arrays.asList("10.7.7.1 GigabitEthernet0/0/7"),
            new ArrayList<String>(portsByIP(dev, "10.7.7.1", "10.8.8.1")));
    }

    @Test
    void resourceStatisticsCountTheIsisNodesAndPeersTheDevicePublishes() throws Exception
    {
        // Device-side statistics of 12 published nodes and 3 peers, created in a Context and
        // merged onto DEV under the ISISCOMM feature. Nothing is put into the store, so the job
        // has to read them from the device.
        IsisGlobalStat stat = onDev(new IsisGlobalStat());
        stat.setGlobalPubNodeNumber(12L);
        stat.setGlobalPubPeerNumber(3L);
        Context onDevice = new Context();
        onDevice.addChangeRecord(IsisGlobalStat.class).addCreate(stat);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, onDevice)
            .merge(Collections.singletonMap(FeatureName.ISISCOMM, Arrays.asList(IsisGlobalStat.class)));
        AsnQueryPTNRestrictReq req = new AsnQueryPTNRestrictReq();
        // Device ids travel as BigInteger objects in the request's list; the first entry of the
        // answer belongs to DEV.
        req.objList = new Vector<Object>(Arrays.asList(BigInteger.valueOf(DEV)));

        AsnQueryPTNRestrictRsp rsp = (AsnQueryPTNRestrictRsp) dispatcher.dispatch(CommandCode.TECMDCODE_GET_RESTRICT_INFO, req);

        AsnPTNRestrict restrict = rsp.ptnRestrictList.get(0);
        assertEquals(BigInteger.valueOf(12), restrict.nodeNum);
        assertEquals(BigInteger.valueOf(3), restrict.isisPeerNum);
    }

    /**
     * The command's operation log asks the platform's session service for the terminal of a message that carries no
     * session token.
     */
    @Test
    void portMarkerFieldIsSetWhileItsOperationLogIsWritten() throws Exception
    {
        // Registers device DEV + 1, named ne162, with the device service and stores it, so the
        // port below belongs to a known device.
        store(launcher.getSpring().getBean(DeviceServiceStandIn.class).addDevice(DEV + 1, "ne162", "127.0.0.1",
            "DEVTYPE", "V1"));
        Port port = InventoryTaskTest.port(6, "GigabitEthernet1/0/6");
        port.setDevID(DEV + 1);
        store(port);
        // The port is addressed by frame 0, slot 1, subslot -1 and port 6, together with the name
        // GigabitEthernet1/0/6 that the stored port has. The user label is the marker text, and
        // the marker list starts empty.
        AsnAddPortMarkerFieldReq req = new AsnAddPortMarkerFieldReq();
        req.iDevID = BigInteger.valueOf(DEV + 1);
        req.iFrameNum = BigInteger.ZERO;
        req.iSlotNum = BigInteger.ONE;
        req.iSubSlotNum = BigInteger.valueOf(-1);
        req.iPortNum = BigInteger.valueOf(6);
        req.strPortName = "GigabitEthernet1/0/6".getBytes();
        req.strUserLabel = "to rack C".getBytes();
        req.oPortUserMarkerList = new Vector<>();

        AsnAddPortMarkerFieldRsp rsp = (AsnAddPortMarkerFieldRsp) dispatcher.dispatch(0x008018DB, req);

        // Error code 0 means the marker was set and writing the operation log did not fail the
        // command.
        assertEquals(0, rsp.iErrCode.intValue());
    }

    @Test
    void flexEModeChangeRefreshesThePortStatesOfTheDevice() throws Exception
    {
        // The stored port keeps its default operational status, while the device copy merged under
        // DEVM has status 2. The refresh must carry that 2 into the store.
        Port stored = InventoryTaskTest.port(3, "GigabitEthernet1/0/3");
        stored.setDevID(DEV);
        store(stored);
        Port down = InventoryTaskTest.port(3, "GigabitEthernet1/0/3");
        down.setDevID(DEV);
        down.setOperStatus(2);
        Context onDevice = new Context();
        onDevice.addChangeRecord(Port.class).addCreate(down);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, onDevice)
            .merge(Collections.singletonMap(FeatureName.DEVM, Arrays.asList(Port.class)));
        PtnPhyInterface phy = onDev(new PtnPhyInterface());
        phy.setFlexEthMode(1);
        Context changed = new Context();
        // A modify record on the PtnPhyInterface of DEV for flexEthMode with the values 1 and 0.
        // It is published as a change notification rather than sent as a request.
        changed.addChangeRecord(PtnPhyInterface.class).addModify(phy, new PropertyChangeItem<PtnPhyInterface>(
            "flexEthMode", 1, 0));

        MOChangePublisher.getInstance().notifyChanges(changed);

        // Polls up to 100 times with 100 ms sleeps, about 10 seconds, so a refresh that ends after
        // notifyChanges returns is still seen. Integer.valueOf(2).equals also copes with a null
        // status.
        for (int i = 0; i < 100 && !Integer.valueOf(2).equals(stored(Port.class).iterator().next().getOperStatus()); i++)
        {
            Thread.sleep(100);
        }
        assertEquals(Integer.valueOf(2), stored(Port.class).iterator().next().getOperStatus());
    }
}
