/*
 * Dispatches four inventory commands through the task dispatcher and checks their answers. The
 * launcher starts with device 71, which is given through a system property, and stores that
 * device's system info. The tests share the dispatcher and the stored data. Device 79 is never
 * registered or stored, so it serves as the unknown device in the requests.
 */
package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.asn.inventory.AsnQueryPTNRestrictReq;
import com.huawei.vmf.adapter.asn.inventory.AsnQueryPTNRestrictRsp;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnIBMSAbilityReq;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnIBMSAbilityRsp;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiBandInfo;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthReq;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthRsp;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelStatistic;
import com.huawei.vmf.adapter.inventory.task.CommandCode;
import com.huawei.vmf.adaptor.inventory.asn.AsnCCUGetUpgradeFileReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnCCUGetUpgradeFileRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnErrObject;
import com.swimap.imap.common.asn1.common.ASNULList;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;

/**
 * Inventory commands that rest on the adapter framework, dispatched once the launcher has started the parts.
 */
class FrameworkJobsTest
{
    private static final int DEV = 71;

    /**
     * Never registered or stored; requests that name it show how unknown devices are answered.
     */
    private static final int UNKNOWN_DEV = 79;

    /**
     * Static and created once, so all the tests run against the same started program.
     */
    private static final Launcher LAUNCHER = new Launcher();

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        // The device list is passed as a colon-separated system property (ID, name, address, type,
        // version), set before the launcher starts.
        System.setProperty("standin.devices", DEV + ":ne" + DEV + ":127.0.0.1:DEVTYPE:V1");
        LAUNCHER.start();
        store(LAUNCHER.getSpring().getBean(DeviceServiceStandIn.class).getDevSysInfo(DEV));
        // Fetched only after the launcher has started.
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        LAUNCHER.stop();
        stopDevice();
    }

    @Test
    void ccuQueryListsTheDeviceThatCannotBeReached() throws Exception
    {
        AsnCCUGetUpgradeFileReq req = new AsnCCUGetUpgradeFileReq();
        req.lstIDevID = new ASNULList();
        req.lstIDevID.add(BigInteger.valueOf(DEV));
        req.lstIDevID.add(BigInteger.valueOf(UNKNOWN_DEV));

        // Asks for one known and one unknown device.
        AsnCCUGetUpgradeFileRsp rsp = (AsnCCUGetUpgradeFileRsp) dispatcher.dispatch(CommandCode.QCMD_QUERY_CCU_LAST_VERSION, req);
        // Only the unknown device gets an error entry; DEV gets none.
        assertEquals(1, rsp.lstErrInfo.size());
        assertEquals(BigInteger.valueOf(UNKNOWN_DEV), ((AsnErrObject) rsp.lstErrInfo.get(0)).iDevID);
    }

    /**
     * Builds a tunnel statistic for VR 0 with the given ingress tunnel count.
     */
    private static TunnelStatistic tunnels(int dev, long count)
    {
        TunnelStatistic statistic = new TunnelStatistic();
        statistic.setDevID(dev);
        statistic.setVrID(0);
        statistic.setIngressTunnel(count);
        return statistic;
    }

    @Test
    void resourceReportCountsTheIngressTunnelsOfTheDeviceAskedFor() throws Exception
    {
        // Stores 4 tunnels for DEV and 9 for its neighbour DEV + 1. The answer of 4 shows that
        // only the device asked for is counted.
        store(tunnels(DEV, 4L), tunnels(DEV + 1, 9L));
        AsnQueryPTNRestrictReq req = new AsnQueryPTNRestrictReq();
        req.objList = new Vector<Object>();
        req.objList.add(BigInteger.valueOf(DEV));

        AsnQueryPTNRestrictRsp rsp = (AsnQueryPTNRestrictRsp) dispatcher.dispatch(CommandCode.TECMDCODE_GET_RESTRICT_INFO, req);
        assertEquals(BigInteger.valueOf(4), rsp.ptnRestrictList.get(0).tunnelNum);
    }

    @Test
    void availableBandwidthOfAPortIsWhatItsTeLinkHasLeft() throws Exception
    {
        // The port and the TE link below are tied by device, VR 0 and interface name. The port's
        // physical bandwidth is 10,000,000,000, and the link has 4,000,000,000 available.
        Port port = new Port();
        port.setDevID(DEV);
        port.setVrID(0);
        port.setChassisID(0);
        port.setSlotID(1);
        port.setSubSlotID(-1);
        port.setParentRelPosition(3);
        port.setEntPosition("1/-1/3");
        port.setName("GigabitEthernet1/0/3");
        port.setPortType(1025);
        port.setPhysicalbw(10000000000L);
        TeLink link = new TeLink();
        link.setDevID(DEV);
        link.setVrID(0);
        link.setInterfaceName("GigabitEthernet1/0/3");
        link.setTeIfBc0AvailableBw(4000000000L);
        store(port, link);
        QAsnPortAvaiableBandwidthReq req = new QAsnPortAvaiableBandwidthReq();
        req.portIndexList = new QAsnUniResIDList();
        QAsnUniResID id = new QAsnUniResID();
        id.neID = DEV;
        // The FDN is built from the same key as the stored port (device, chassis 0, slot 1,
        // subslot -1, position 3, name), so the request resolves to that port.
        id.strFDN = new PortUniResIDParser(DEV, 0, 1, -1, 3, "GigabitEthernet1/0/3").serialize().getBytes();
        req.portIndexList.add(id);

        QAsnPortAvaiableBandwidthRsp rsp = (QAsnPortAvaiableBandwidthRsp) dispatcher.dispatch(CommandCode.QCMD_ASN_PORT_AVAIABLE_BANDWIDTH, req);
        // The answer is the TE link's 4,000,000,000 and not the port's physical 10,000,000,000.
        assertEquals(BigInteger.valueOf(4000000000L), ((QAsnPortAvaiBandInfo) rsp.portAvaiBandList.get(0)).avaiBandwidth);
    }

    @Test
    void ibmsAbilityListsTheKnownDevicesAskedFor() throws Exception
    {
        QAsnIBMSAbilityReq req = new QAsnIBMSAbilityReq();
        req.lstDevID = new QAsnNEIDList();
        // Names one known and one unknown device.
        req.lstDevID.addAll(Arrays.asList(DEV, UNKNOWN_DEV));

        QAsnIBMSAbilityRsp rsp = (QAsnIBMSAbilityRsp) dispatcher.dispatch(CommandCode.QCMD_IBMS_GET_ABILITY, req);
        // Only DEV comes back, and the return code is still 0, so an unknown device is dropped
        // without an error.
        assertEquals(Arrays.asList(DEV), rsp.lstDevID);
        assertEquals(BigInteger.ZERO, rsp.iReturnCode);
    }
}
