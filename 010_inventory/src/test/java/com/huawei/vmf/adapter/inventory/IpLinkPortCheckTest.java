/*
 * Checks that the EVPN IP-link activate and deactivate jobs handle each port of a request on its
 * own. When one port lacks its FDN or its link id, that port fails, the request returns the
 * partial return code, and the other ports are still configured. One device is launched once for
 * the whole class. Each test stores its interfaces, builds a request, sends it through the task
 * dispatcher by command code, then reads back the rows stored for the device through the DAO. All
 * tests share that one device, so each test uses interface names of its own.
 */
package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.launchWithDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.inventory_evpn_ip_link.ActivedPort;
import com.huawei.network.qasn.inventory_evpn_ip_link.ActivedPortList;
import com.huawei.network.qasn.inventory_evpn_ip_link.ActivedPortResult;
import com.huawei.network.qasn.inventory_evpn_ip_link.DeactivedPort;
import com.huawei.network.qasn.inventory_evpn_ip_link.DeactivedPortList;
import com.huawei.network.qasn.inventory_evpn_ip_link.OspfParameter;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnActiveIpLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnActiveIpLinkRsp;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnDeactiveIpLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnDeactiveIpLinkRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.route.model.AreaInterface;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.task.CommandCode;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.launcher.Launcher;

/**
 * Activating and deactivating IP links of several ports, one of them given with a missing field: that port fails on
 * its own and is left as it is, the others are configured.
 */
class IpLinkPortCheckTest
{
    /**
     * Device id the launcher brings up; every stored row and every request port is bound to it.
     */
    private static final int DEV = 181;

    /**
     * Return code the tests expect when some ports of a request fail while others succeed; a fully
     * successful request returns 0.
     */
    private static final int PARTIAL = 1107499879;

    /**
     * Shared by all tests: started once in start and stopped once in stop.
     */
    private static Launcher launcher;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // The device program is launched first, and the dispatcher is then looked up from the
        // running program's process info.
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
     * Stores a bare interface on DEV, router 0, so a job can resolve a port to it; the returned
     * object is also what a request port's FDN is built from.
     */
    private static Interface stored(String ifName) throws Exception
    {
        Interface inf = new Interface();
        inf.setDevID(DEV);
        inf.setVrID(0);
        inf.setIfName(ifName);
        store(inf);
        return inf;
    }

    /**
     * Reads every row of the given type stored for device DEV through the default DAO.
     */
    private static <T> Collection<T> stored(Class<T> type) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(type, Arrays.asList(DEV), false);
    }

    /**
     * Renders each stored IPv4 address as "ifName ip netAddr" into a TreeSet, so results are
     * sorted, duplicates collapse, and a filtered list's toString can be compared as a plain
     * string.
     */
    private static Collection<String> storedAddresses() throws Exception
    {
        return stored(Ipv4Address.class).stream().map(ip -> ip.getIfName() + " " + ip.getIpAddr() + " " + ip.getNetAddr())
            .collect(Collectors.toCollection(TreeSet::new));
    }

    /**
     * Builds an OSPF link port whose port index carries the interface's FDN, which is how the job
     * finds the port. portIp is three parts joined by "|"; the mask test shows that the first part
     * is what gets stored as the port's address.
     */
    private static ActivedPort ospfPort(Interface inf, String portIp, String mask)
    {
        ActivedPort port = new ActivedPort();
        port.linkType = 1;
        port.ipLinkId = "link1".getBytes();
        port.neID = DEV;
        port.portIndex.neID = DEV;
        port.portIndex.strFDN = new InterfaceFdnParser().getFdn(inf).getBytes();
        port.portIp = portIp.getBytes();
        port.portIpMask = mask.getBytes();
        port.arpIpEnable = 0;
        port.igpProtocolType = 1;
        port.ospfPatameter = new OspfParameter();
        port.ospfPatameter.ospfProcessID = 7;
        port.ospfPatameter.ospfAreaID = "0.0.0.1".getBytes();
        port.ospfPatameter.ospfCost = 10;
        return port;
    }

    @Test
    void activatedLinksConfigureTheValidPortsBesideOneWithoutItsPortIndex() throws Exception
    {
        QAsnActiveIpLinkReq req = new QAsnActiveIpLinkReq();
        req.activedIpLinks = new ActivedPortList();
        req.activedIpLinks.add(ospfPort(stored("GigabitEthernet0/1/1"), "10.1.1.1|10.1.1.2|00e0-fc00-0001",
            "255.255.255.0"));
        ActivedPort noIndex = ospfPort(stored("GigabitEthernet0/1/2"), "10.1.2.1|10.1.2.2|00e0-fc00-0002",
            "255.255.255.0");
        // With its FDN removed, the second port cannot be resolved, so it must fail alone while
        // the first port in the list is still configured.
        noIndex.portIndex.strFDN = null;
        req.activedIpLinks.add(noIndex);

        QAsnActiveIpLinkRsp rsp = (QAsnActiveIpLinkRsp) dispatcher.dispatch(CommandCode.QCMD_ACTIVE_EVPN_IP_LINK, req);

        assertEquals(PARTIAL, rsp.result.retCode);
        // Results keep request order, so index 1 is the port without an FDN.
        assertFalse(((ActivedPortResult) rsp.lstActivedPortResult.get(1)).result.isSuccess);
        // An area interface is stored only for the port that was configured; none may appear for
        // GigabitEthernet0/1/2.
        Collection<String> areas = stored(AreaInterface.class).stream().map(AreaInterface::getIfName)
            .collect(Collectors.toSet());
        assertTrue(areas.contains("GigabitEthernet0/1/1"));
        assertFalse(areas.contains("GigabitEthernet0/1/2"));
    }

    @Test
    void activatedLinkStoresTheNetworkAddressOfItsMask() throws Exception
    {
        QAsnActiveIpLinkReq req = new QAsnActiveIpLinkReq();
        req.activedIpLinks = new ActivedPortList();
        req.activedIpLinks.add(ospfPort(stored("GigabitEthernet0/1/3"), "10.1.3.5|10.1.3.6|00e0-fc00-0003",
            "255.255.255.252"));

        QAsnActiveIpLinkRsp rsp = (QAsnActiveIpLinkRsp) dispatcher.dispatch(CommandCode.QCMD_ACTIVE_EVPN_IP_LINK, req);

        assertEquals(0, rsp.result.retCode);
        // Filtered by interface name because other tests of this class store addresses on the same
        // device.
        assertEquals("[GigabitEthernet0/1/3 10.1.3.5 10.1.3.4]", storedAddresses().stream()
            .filter(ip -> ip.startsWith("GigabitEthernet0/1/3 ")).collect(Collectors.toList()).toString());
    }

    @Test
    void deactivatedLinksLeaveThePortWithoutItsLinkIdAsItIs() throws Exception
    {
        QAsnDeactiveIpLinkReq req = new QAsnDeactiveIpLinkReq();
        req.deactivedIpLinks = new DeactivedPortList();
        // i = 4 and 5 give GigabitEthernet0/1/4 and 0/1/5, each with 10.1.i.1/24. Each address is
        // stored and also deployed to the device's IFM feature, so the deactivation has something
        // to remove on both sides.
        for (int i = 4; i <= 5; i++)
        {
            Interface inf = stored("GigabitEthernet0/1/" + i);
            Ipv4Address ip = new Ipv4Address();
            ip.setDevID(DEV);
            ip.setVrID(0);
            ip.setIfName(inf.getIfName());
            ip.setIpAddr("10.1." + i + ".1");
            ip.setSubnetMask("255.255.255.0");
            ip.setNetAddr("10.1." + i + ".0");
            store(ip);
            deploy(DEV, FeatureName.IFM, inf, ip);
            DeactivedPort port = new DeactivedPort();
            port.neID = DEV;
            port.portIndex.neID = DEV;
            port.portIndex.strFDN = new InterfaceFdnParser().getFdn(inf).getBytes();
            // Only the port of i = 4 carries a link id; the port of i = 5 has none and must fail
            // on its own.
            port.ipLinkId = 4 == i ? "link4".getBytes() : null;
            req.deactivedIpLinks.add(port);
        }

        QAsnDeactiveIpLinkRsp rsp = (QAsnDeactiveIpLinkRsp) dispatcher.dispatch(CommandCode.QCMD_DEACTIVE_EVPN_IP_LINK, req);

        assertEquals(PARTIAL, rsp.result.retCode);
        // Port 4's address is gone after deactivation, while port 5's address, left as it was, is
        // the only one of the two still stored.
        assertEquals("[GigabitEthernet0/1/5 10.1.5.1 10.1.5.0]", storedAddresses().stream()
            .filter(ip -> ip.startsWith("GigabitEthernet0/1/4 ") || ip.startsWith("GigabitEthernet0/1/5 "))
            .collect(Collectors.toList()).toString());
    }
}
