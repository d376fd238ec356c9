/*
 * Starts the device and the host processes, then the inventory Activator with an OSGi context for
 * device DEV, and fetches the process dispatcher. start also stores board1 in slot 1 and ports 2
 * to 4, each with an optical module whose powers are derived from its position. Most tests send
 * optical-power commands and check the answers against those stored values. The refresh and CCU
 * tests first put data on the device with deploy, then read what the command stored or answered.
 */
package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.osgiWithDevices;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerDisplayInfoReq;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerDisplayInfoRsp;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerNameReq;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerNameRsp;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerSupportReq;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerSupportRsp;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerFiberPortInfo;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerFiberPortInfoList;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerNameAndPortInfo;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerPortInfo;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerPortInfoList;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerResNameInfo;

import com.huawei.vmf.adapter.asn.devicemgr.AsnPowerPortIndex;
import com.huawei.vmf.adapter.asn.devicemgr.AsnPowerPortInfo;
import com.huawei.vmf.adapter.asn.devicemgr.AsnSetStdPowNewRsp;
import com.huawei.vmf.adapter.asn.devicemgr.AsnSetStdPowReq;
import com.huawei.vmf.adapter.asn.devicemgr.AsnStdPowNew;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.CCUPackageInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.task.CommandCode;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnCCUGetUpgradeFileReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnCCUGetUpgradeFileRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnRefreshDevOpticalDataReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnRefreshDevOpticalDataRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnUserMarkerPair;
import com.swimap.imap.common.asn1.common.ASNULList;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The inventory's optical-power commands, dispatched once the Activator has registered its tasks, on stored
 * ports and optical modules; the refreshes read the NETCONF device stand-in.
 */
class InventoryOpticalTaskTest
{
    /**
     * The only device; osgiWithDevices gets it as both bounds.
     */
    private static final int DEV = 65;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        // Started before the Activator, so the host processes are already running when it starts.
        standin.host.HostProcessesStandIn.start();
        new Activator().start(osgiWithDevices(DEV, DEV));
        // Fetched after the Activator has started, from the running process.
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        Board board = new Board();
        board.setDevID(DEV);
        board.setChassisID(0);
        board.setSlotID(1);
        board.setEntPosition("1");
        board.setName("board1");
        // The board sits at chassis 0, slot 1, the slot every port and module below uses, so slot
        // names are answered as board1.
        store(board);
        // Position n gives rx -100n, tx 50n, an rx low warning of -100n - 100 and an input time of
        // 86400n. For n = 3 that is rx -300, tx 150 and low warning -400.
        for (int position = 2; position <= 4; position++)
        {
            Port port = InventoryEntityTaskTest.port(position, "GigabitEthernet1/0/" + position);
            port.setDevID(DEV);
            // Sub-slot 0 and position 1/0/n match those of the optical module stored with the
            // port.
            port.setSubSlotID(0);
            port.setEntPosition("1/0/" + position);
            port.setOpticalIsEquipped(1);
            OpticalInfo optical = optical(position, -100 * position, 50 * position);
            optical.setOptRxLowWarn(-100 * position - 100);
            optical.setRxUserInputTime(86400 * position);
            store(port, optical);
        }
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Fixes chassis 0, slot 1 and sub-slot 0, and sets both the relative position n and the
     * position string 1/0/n from one number; entPosition is not set here.
     */
    private static OpticalInfo optical(int position, int rx, int tx)
    {
        OpticalInfo optical = new OpticalInfo();
        optical.setDevID(DEV);
        optical.setChassisID(0);
        optical.setSlotID(1);
        optical.setSubSlotID(0);
        optical.setParentRelPosition(position);
        optical.setPosition("1/0/" + position);
        optical.setRxPower(rx);
        optical.setTxPower(tx);
        return optical;
    }

    /**
     * An unchecked cast to the type the caller assigns; a wrong type shows up as a
     * ClassCastException at the call site, not inside this method.
     */
    @SuppressWarnings("unchecked")
    private static <T> T dispatch(int cmdCode, Object req) throws Exception
    {
        return (T) dispatcher.dispatch(cmdCode, req);
    }

    /**
     * Names a port by device, path 0, slot and port number, with its name as bytes.
     */
    private static AsnPowerPortInfo powerPort(int slot, int position, String name)
    {
        AsnPowerPortInfo port = new AsnPowerPortInfo();
        port.neID = BigInteger.valueOf(DEV);
        port.pathID = BigInteger.ZERO;
        port.slotID = BigInteger.valueOf(slot);
        port.portID = BigInteger.valueOf(position);
        port.poPortName = name.getBytes();
        return port;
    }

    /**
     * Shelf 0, slot 1 and sub-slot 0 match where start stored the modules, so only the port number
     * varies.
     */
    private static QAsnOptiPowerPortInfo optiPort(int position)
    {
        QAsnOptiPowerPortInfo port = new QAsnOptiPowerPortInfo();
        port.neID = DEV;
        port.shelfID = 0;
        port.slotID = 1;
        port.subSlotID = 0;
        port.portID = position;
        return port;
    }

    @Test
    void fiberPowersAreThoseOfBothEndsAndOfTheWholeDevice() throws Exception
    {
        AsnPowerPortIndex fiber = new AsnPowerPortIndex();
        fiber.fiberId = BigInteger.valueOf(7);
        fiber.inPortInfo = powerPort(1, 2, "GigabitEthernet1/0/2");
        fiber.outPortInfo = powerPort(1, 3, "GigabitEthernet1/0/3");
        AsnSetStdPowReq req = new AsnSetStdPowReq();
        req.portList = new Vector<Object>(Arrays.asList(fiber));
        AsnStdPowNew power = (AsnStdPowNew) ((AsnSetStdPowNewRsp) dispatch(CommandCode.CMD_GET_POWER_FROM_NM, req)).stdPowerList.get(0);
        // The in power is port 2's rx, -100 * 2 = -200; the out power is port 3's tx, 50 * 3 =
        // 150.
        assertEquals(BigInteger.valueOf(-200), power.inPow);
        assertEquals(BigInteger.valueOf(150), power.outPow);
        assertEquals("board1", new String(power.inPortInfo.poSlotName));

        AsnPowerPortIndex device = new AsnPowerPortIndex();
        // Slot 0, port 0 and an empty name, sent with the other command code, ask for the whole
        // device.
        device.inPortInfo = powerPort(0, 0, "");
        req.portList = new Vector<Object>(Arrays.asList(device));
        AsnSetStdPowNewRsp all = dispatch(CommandCode.CMD_QUERY_POWER_FROM_NE, req);
        // Three entries, the same count as ports 2 to 4 stored in start.
        assertEquals(3, all.stdPowerList.size());
    }

    @Test
    void fiberPowerOfAnEntryWithOnlyItsOutputPortIsThatPortsPower() throws Exception
    {
        AsnPowerPortIndex fiber = new AsnPowerPortIndex();
        fiber.fiberId = BigInteger.valueOf(8);
        // No input port is set, yet the answer still succeeds and fills the output side from port
        // 3, tx 150.
        fiber.outPortInfo = powerPort(1, 3, "GigabitEthernet1/0/3");
        AsnSetStdPowReq req = new AsnSetStdPowReq();
        req.portList = new Vector<Object>(Arrays.asList(fiber));
        AsnSetStdPowNewRsp rsp = dispatch(CommandCode.CMD_GET_POWER_FROM_NM, req);
        assertEquals(BigInteger.ZERO, rsp.result.retCode);
        AsnStdPowNew power = (AsnStdPowNew) rsp.stdPowerList.get(0);
        assertEquals(BigInteger.valueOf(150), power.outPow);
        assertEquals("board1", new String(power.outPortInfo.poSlotName));
    }

    @Test
    void inputSideOfAFiberPowerIsThatOfItsInputPort() throws Exception
    {
        AsnPowerPortIndex fiber = new AsnPowerPortIndex();
        fiber.inPortInfo = powerPort(1, 2, "GigabitEthernet1/0/2");
        fiber.outPortInfo = powerPort(1, 3, "GigabitEthernet1/0/3");
        AsnPowerPortIndex input = new AsnPowerPortIndex();
        // The second entry shares the first one's input port object, so both answers must give the
        // same input-side values.
        input.inPortInfo = fiber.inPortInfo;
        AsnSetStdPowReq req = new AsnSetStdPowReq();
        req.portList = new Vector<Object>(Arrays.asList(fiber, input));
        AsnSetStdPowNewRsp rsp = dispatch(CommandCode.CMD_GET_POWER_FROM_NM, req);
        for (Object power : rsp.stdPowerList)
        {
            // Port 2's stored rx low warning is -100 * 2 - 100 = -300, and the answer carries -30,
            // a tenth of it.
            assertEquals(BigInteger.valueOf(-30), ((AsnStdPowNew) power).minInPow);
            assertEquals(BigInteger.valueOf(3), ((AsnStdPowNew) power).stdInPowTime.day);
        }
    }

    @Test
    void opticalPortsAreSupportedNamedAndDisplayed() throws Exception
    {
        QAsnGetOptiPowerSupportReq support = new QAsnGetOptiPowerSupportReq();
        support.fiberPortList = new QAsnOptiPowerFiberPortInfoList();
        // Position 2 has a stored module and position 9 has none, so the answer splits them into
        // the supported and unsupported lists.
        for (int position : new int[] {2, 9})
        {
            QAsnOptiPowerFiberPortInfo fiberPort = new QAsnOptiPowerFiberPortInfo();
            fiberPort.portInfo = optiPort(position);
            support.fiberPortList.add(fiberPort);
        }
        QAsnGetOptiPowerSupportRsp supported = dispatch(CommandCode.QCMD_GET_OPTIPOWER_SUPPORT, support);
        assertEquals(2, ((QAsnOptiPowerFiberPortInfo) supported.supPortList.get(0)).portInfo.portID);
        assertEquals(9, ((QAsnOptiPowerFiberPortInfo) supported.unsupPortList.get(0)).portInfo.portID);

        QAsnGetOptiPowerNameReq name = new QAsnGetOptiPowerNameReq();
        name.portInfoList = new QAsnOptiPowerPortInfoList();
        name.portInfoList.add(optiPort(3));
        name.nameType = "3".getBytes();
        QAsnGetOptiPowerNameRsp named = dispatch(CommandCode.QCMD_GET_OPTIPOWER_NAME, name);
        // The name joins "ne" plus the device id, slot 1, the board name and the port name with
        // dashes.
        assertEquals("ne" + DEV + "-1-board1-GigabitEthernet1/0/3",
            new String(((QAsnOptiPowerNameAndPortInfo) named.portsAndNames.get(0)).name));

        QAsnGetOptiPowerDisplayInfoReq display = new QAsnGetOptiPowerDisplayInfoReq();
        // Reuses the same port list, so the display answer is also for port 3.
        display.portInfoList = name.portInfoList;
        QAsnGetOptiPowerDisplayInfoRsp displayed = dispatch(CommandCode.QCMD_GET_OPTIPOWER_DISPLAYINFO, display);
        QAsnOptiPowerResNameInfo shown = (QAsnOptiPowerResNameInfo) displayed.resName.get(0);
        assertEquals("board1", new String(shown.slotName));
        assertEquals("GigabitEthernet1/0/3", new String(shown.portName));
    }

    @Test
    void opticalRefreshStoresThePowersTheDeviceReports() throws Exception
    {
        // The device now reports rx -420 and tx 90 at position 4, where start stored -400 and 200.
        // The refresh must replace the stored values with the device's.
        deploy(DEV, FeatureName.DEVM, optical(4, -420, 90));
        AsnRefreshDevOpticalDataReq req = new AsnRefreshDevOpticalDataReq();
        req.lstDevID = new ASNULList();
        req.lstDevID.add(BigInteger.valueOf(DEV));
        assertEquals(BigInteger.ZERO, ((AsnRefreshDevOpticalDataRsp) dispatch(CommandCode.DMS_ENTITY_INV_OPTICAL_REFRESH, req)).iErrCode);
        // Looks up the stored module by device and entPosition, taking the key fields from a new
        // optical(4, 0, 0); next() throws if nothing matched.
        OpticalInfo stored = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(OpticalInfo.class,
            new String[] {"devID", "entPosition"}, Arrays.asList(optical(4, 0, 0)), false).iterator().next();
        assertEquals(-420, stored.getRxPower().intValue());
        assertEquals(90, stored.getTxPower().intValue());
    }

    @Test
    void ccuVersionIsTheSoftwareTheDeviceReports() throws Exception
    {
        CCUPackageInfo ccu = new CCUPackageInfo();
        ccu.setDevID(DEV);
        ccu.setSoftwareVersion("V800R1");
        // This test stores nothing for the CCU, so the version in the answer must come from what
        // the device reports.
        deploy(DEV, FeatureName.DEVM, ccu);
        AsnCCUGetUpgradeFileReq req = new AsnCCUGetUpgradeFileReq();
        req.lstIDevID = new ASNULList();
        req.lstIDevID.add(BigInteger.valueOf(DEV));
        AsnCCUGetUpgradeFileRsp rsp = dispatch(CommandCode.QCMD_QUERY_CCU_LAST_VERSION, req);
        assertEquals("V800R1", new String(rsp.lstData.get(0).softwareVersion));
    }

    @Test
    void markerOfAPortIsStoredOnItsOpticalModule() throws Exception
    {
        // Port 5 and its module are stored only here, after start, at position 1/0/5 on slot 1.
        Port port = InventoryEntityTaskTest.port(5, "GigabitEthernet1/0/5");
        port.setDevID(DEV);
        port.setSubSlotID(0);
        port.setEntPosition("1/0/5");
        OpticalInfo optical = optical(5, -500, 250);
        // the module as the device's inventory names it
        optical.setEntPosition("1/0/5");
        store(port, optical);
        // Only the field value is set on the marker pair, and rack7 is what must end up on the
        // module.
        AsnUserMarkerPair marker = new AsnUserMarkerPair();
        marker.strFieldVaule = "rack7".getBytes();
        AsnAddPortMarkerFieldReq req = new AsnAddPortMarkerFieldReq();
        req.iDevID = BigInteger.valueOf(DEV);
        req.iFrameNum = BigInteger.ZERO;
        req.iSlotNum = BigInteger.ONE;
        req.iSubSlotNum = BigInteger.ZERO;
        // Frame 0, slot 1, sub-slot 0 and port 5 are the numbers the stored port and module carry.
        req.iPortNum = BigInteger.valueOf(5);
        req.strPortName = "GigabitEthernet1/0/5".getBytes();
        req.strUserLabel = "uplink".getBytes();
        req.oPortUserMarkerList = new Vector<AsnUserMarkerPair>(Arrays.asList(marker));

        AsnAddPortMarkerFieldRsp rsp = dispatch(0x008018DB, req);

        assertEquals(BigInteger.ZERO, rsp.iErrCode);
        // The module is read back by the key of the stored object. The label uplink is sent, but
        // only the marker is checked.
        assertEquals("rack7", DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(OpticalInfo.class, Arrays.asList(optical), false).iterator().next().getStrUserMark());
    }
}
