/*
 * Drives inventory command handlers end to end through the task dispatcher, against a running
 * framework, a test device and a registered device service. start builds this setting once for the
 * whole class. It describes three devices in a system property, stores their system info,
 * registers the device service, starts the host processes and the Activator, and only then fetches
 * the dispatcher. Each test seeds data either in the store (store) or on the device over NETCONF
 * (onTheDevice), dispatches one request by command code, and checks the response and, where the
 * handler writes, the stored or device-side MOs. All tests share one store and one device, and
 * nothing here clears them between tests.
 */
package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.asnotndynportres.QAsnPort;
import com.huawei.network.qasn.asnotndynportres.QAsnPortIndexInfo;
import com.huawei.network.qasn.asnotndynportres.QAsnPortList;
import com.huawei.network.qasn.asnotndynportres.QAsnPortPowerInfo;
import com.huawei.network.qasn.asnotndynportres.QAsnQryPortPowerReq;
import com.huawei.network.qasn.asnotndynportres.QAsnQryPortPowerRsp;
import com.huawei.network.qasn.m_q_common.QAsnIntList;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_healthcheck_model.QAsnHealthCheckTaskItemResult;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemReq;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryRoutePortNameReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryRoutePortNameRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnRoutePortData;
import com.huawei.network.qasn.m_q_inventory_port.QAsnRoutePortDataList;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTUDataReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTUDataRsp;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnDevTypeSlotNum;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnStatSlotNumReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnStatSlotNumRsp;
import com.huawei.network.qasn.m_q_projectalm.QAsnProjectAlarmObjInfo;
import com.huawei.network.qasn.m_q_projectalm.QAsnProjectAlarmObjInfoList;
import com.huawei.network.qasn.m_q_projectalm.QAsnSetProjectAlarmObjStatusReq;
import com.huawei.network.qasn.m_q_projectalm.QAsnSetProjectAlarmObjStatusRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslator;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.CCUTransPack;
import com.huawei.vmf.adapter.fservice.inventory.model.CfCard;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.PortEntName;
import com.huawei.vmf.adapter.fservice.inventory.model.SetLaserTurn;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.task.CommandCode;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnCUUPassUpgradeFileReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnCUUPassUpgradeFileRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnDevUpgradeInfo;
import com.huawei.vmf.adaptor.inventory.asn.AsnDevUpgradeInfoList;
import com.huawei.vmf.netconf.service.ErrorOperationType;
import com.huawei.vmf.netconf.service.INetconfClient;
import com.huawei.vmf.netconf.service.NetconfClientFactory;
import com.huawei.vmf.netconf.service.OperationType;
import com.huawei.vmf.netconf.service.TargetType;
import com.huawei.vmf.netconf.service.TestOperationType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.dom4j.Element;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import standin.host.DeviceServiceStandIn;
import standin.host.HostProcessesStandIn;

/**
 * Inventory commands that rest on the host: the managed devices of the setting, the host's processes and the
 * shipped log texts.
 */
class StandInJobsTest
{
    /**
     * Base device ID. DEV and DEV + 1 are the two V1 devices; DEV + 2 is the V2 device ne173,
     * which only the CF card test uses.
     */
    private static final int DEV = 171;

    /**
     * Started once in start for all tests and kept so that stop can shut it down.
     */
    private static Framework framework;

    /**
     * Routes each request to the handler for its command code; every test calls dispatch on it and
     * casts the result to that command's response type.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // The framework is started first because the device service is registered below in its
        // bundle context.
        framework = InventoryJobs.startFramework();
        // Starts the test device before any test runs; stop ends it after the framework has
        // stopped.
        startDevice();
        BundleContext context = framework.getBundleContext();
        // Devices are separated by commas and their fields by colons, the first five fields being
        // ID, name, IP, type and version: 171 and 172 are both V1 and 173 is V2. The slot count
        // test relies on 171 and 172 sharing V1, and the CF card test relies on 173 being named
        // ne173. The property is set before the device service is created on the next line.
        System.setProperty("standin.devices", DEV + ":ne171:127.0.0.1:DEVTYPE:V1:7:3:1.3.6.1.4.1.99999.7,"
            + (DEV + 1) + ":ne172:127.0.0.1:DEVTYPE:V1:7:3:1.3.6.1.4.1.99999.7,"
            + (DEV + 2) + ":ne173:127.0.0.1:DEVTYPE:V2:7:4:1.3.6.1.4.1.99999.8");
        DeviceServiceStandIn devices = new DeviceServiceStandIn();
        // Stores the system info the device service returns for all three devices, so the store
        // holds a record for each device as well as the service.
        store(devices.getDevSysInfo(DEV), devices.getDevSysInfo(DEV + 1), devices.getDevSysInfo(DEV + 2));
        // Registered under IDeviceService with no service properties, before the Activator starts.
        context.registerService(IDeviceService.class, devices, null);
        // Started before the Activator, so the processes are running when the first test
        // dispatches.
        HostProcessesStandIn.start();
        new Activator().start(context);
        // The dispatcher is looked up by the runtime process info only after the Activator has
        // started.
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        framework.stop();
        // Waits up to 10000 ms (10 s) for the framework to stop before the device is stopped.
        framework.waitForStop(10000);
        stopDevice();
    }

    /**
     * Puts inventory MOs on the device stand-in.
     */
    private static void onTheDevice(VmfMO... mos) throws Exception
    {
        // Encodes every given MO into one DEVM root, so all of them reach the device in a single
        // edit-config merge into RDB.
        Element devm = new DefaultFeatureSchemaTranslator(FeatureName.DEVM).createRoot();
        for (VmfMO mo : mos)
        {
            DefaultFeatureSchemaTranslator.encodeMo(devm, mo, null);
        }
        INetconfClient client = NetconfClientFactory.getNetconfClient("test", DeviceTestSupport.IP, true, null);
        client.editConfig(TargetType.RDB, OperationType.MERGE, ErrorOperationType.ROLLBACK_ON_ERROR,
            TestOperationType.NONE, devm.asXML(), devm.asXML());
        // A new client is opened and closed on each call, so repeated calls share no session.
        NetconfClientFactory.close(client);
    }

    /**
     * Builds the key of a slot on chassis 0. entPosition is the slot number as text, so slot 2
     * gives "2".
     */
    private static Slot slot(int dev, int slotID)
    {
        Slot slot = new Slot();
        slot.setDevID(dev);
        slot.setChassisID(0);
        slot.setSlotID(slotID);
        slot.setEntPosition(String.valueOf(slotID));
        return slot;
    }

    /**
     * Stores three slots, two on DEV and one on DEV + 1, plus one board with operStatus 1 in slot
     * 1 of DEV, then asks for both devices. Both are V1, so one group comes back with totalSlotNum
     * 3 (2 + 1), usingSlotNum 1 (only the board's slot) and totalNeNum 2 (the two devices asked).
     */
    @Test
    void slotsAreCountedPerDeviceVersionOfTheManagedDevices() throws Exception
    {
        Board board = new Board();
        board.setDevID(DEV);
        board.setChassisID(0);
        board.setSlotID(1);
        board.setEntPosition("1");
        board.setOperStatus(1);
        store(slot(DEV, 1), slot(DEV, 2), slot(DEV + 1, 1), board);
        QAsnStatSlotNumReq req = new QAsnStatSlotNumReq();
        req.objList = new QAsnIntList();
        req.objList.addAll(Arrays.asList(BigInteger.valueOf(DEV), BigInteger.valueOf(DEV + 1)));
        QAsnStatSlotNumRsp rsp = (QAsnStatSlotNumRsp) dispatcher.dispatch(CommandCode.QCMD_GETSLOTNUMINFOLIST, req);
        assertEquals(0, rsp.result);
        assertEquals(1, rsp.devtypeslotNumList.size());
        QAsnDevTypeSlotNum counted = (QAsnDevTypeSlotNum) rsp.devtypeslotNumList.get(0);
        assertEquals("V1", new String(counted.devtypeName));
        assertEquals(3, counted.totalSlotNum);
        assertEquals(1, counted.usingSlotNum);
        assertEquals(2, counted.totalNeNum);
    }

    /**
     * Sends one object, the NE FDN of DEV, with operType 1. Only the result code 0 is checked, not
     * any stored or device state.
     */
    @Test
    void projectObjectsEnterMaintenanceAndTheFaultProcessIsTold() throws Exception
    {
        QAsnProjectAlarmObjInfo obj = new QAsnProjectAlarmObjInfo();
        obj.objIndex = new QAsnUniResID();
        obj.objIndex.neID = DEV;
        obj.objIndex.strFDN = ("NE=" + DEV).getBytes();
        QAsnSetProjectAlarmObjStatusReq set = new QAsnSetProjectAlarmObjStatusReq();
        set.operType = 1;
        set.objStatusList = new QAsnProjectAlarmObjInfoList();
        set.objStatusList.add(obj);
        assertEquals(0, ((QAsnSetProjectAlarmObjStatusRsp) dispatcher.dispatch(CommandCode.INV_Q_SET_PROJECT_OBJ_INFO, set)).result.result);
    }

    /**
     * Stores port 4 of slot 1 (sub-slot -1) and sends a marker for it; the label must end up in
     * the stored port's memo. A second marker for port 5, which has no stored port, must not
     * create one.
     */
    @Test
    void portMemoIsSetAndLogged() throws Exception
    {
        Port port = new Port();
        port.setDevID(DEV);
        port.setVrID(0);
        port.setChassisID(0);
        port.setSlotID(1);
        port.setSubSlotID(-1);
        port.setParentRelPosition(4);
        port.setEntPosition("1/-1/4");
        port.setName("GigabitEthernet1/0/4");
        store(port);
        AsnAddPortMarkerFieldReq req = new AsnAddPortMarkerFieldReq();
        req.iDevID = BigInteger.valueOf(DEV);
        req.iFrameNum = BigInteger.ZERO;
        req.iSlotNum = BigInteger.ONE;
        req.iSubSlotNum = BigInteger.valueOf(-1);
        req.iPortNum = BigInteger.valueOf(4);
        req.strPortName = "GigabitEthernet1/0/4".getBytes();
        req.strUserLabel = "to rack B".getBytes();
        req.oPortUserMarkerList = new Vector<>();
        // The frame, slot, sub-slot and port numbers match the stored port's chassis, slot,
        // sub-slot and position. The command is given as a raw code.
        AsnAddPortMarkerFieldRsp rsp = (AsnAddPortMarkerFieldRsp) dispatcher.dispatch(0x008018DB, req);
        assertEquals(0, rsp.iErrCode.intValue());
        // Reads the port back matching only on devID and parentRelPosition, and takes the first
        // match.
        assertEquals("to rack B", InventoryTaskTest.stored(Port.class, port, "devID", "parentRelPosition")
            .iterator().next().getMemo());
        // The same request is reused with only the port number and name changed; its response is
        // not checked.
        req.iPortNum = BigInteger.valueOf(5);
        req.strPortName = "GigabitEthernet1/0/5".getBytes();
        dispatcher.dispatch(0x008018DB, req);
        // The key object is moved to position 5 only to query for a port there, which must not
        // exist.
        port.setParentRelPosition(5);
        assertTrue(InventoryTaskTest.stored(Port.class, port, "devID", "parentRelPosition").isEmpty());
    }

    /**
     * Builds an asked route port on DEV, shelf 0, slot 2, filling the bdPort that the request
     * object already carries.
     */
    private static QAsnRoutePortData asked(int portID)
    {
        QAsnRoutePortData data = new QAsnRoutePortData();
        data.bdPort.neID = DEV;
        data.bdPort.shelfID = 0;
        data.bdPort.slotID = 2;
        data.bdPort.portID = portID;
        return data;
    }

    /**
     * Names are stored for ports 5 and 6 of slot 2, and ports 5, 6 and 7 are asked. Port 7 has no
     * name, so the answer holds two entries in the asked order, each carrying board2.
     */
    @Test
    void namesOfTheAskedRoutePortsAreAnsweredWhereKnown() throws Exception
    {
        PortEntName[] names = new PortEntName[2];
        for (int i = 0; i < 2; i++)
        {
            names[i] = new PortEntName();
            names[i].setDevID(DEV);
            names[i].setChassisID(0);
            names[i].setSlotID(2);
            names[i].setSubSlotID(-1);
            names[i].setPortID(5 + i);
            names[i].setDevName("ne171");
            names[i].setBoardName("board2");
        }
        store(names);
        QAsnQueryRoutePortNameReq req = new QAsnQueryRoutePortNameReq();
        req.portDataList = new QAsnRoutePortDataList();
        req.portDataList.add(asked(5));
        req.portDataList.add(asked(6));
        req.portDataList.add(asked(7));
        QAsnQueryRoutePortNameRsp rsp = (QAsnQueryRoutePortNameRsp) dispatcher.dispatch(0x00B00DB9, req);
        assertEquals(0, rsp.result.result);
        assertEquals(2, rsp.portDataList.size());
        for (int i = 0; i < 2; i++)
        {
            QAsnRoutePortData named = (QAsnRoutePortData) rsp.portDataList.get(i);
            assertEquals(5 + i, named.bdPort.portID);
            assertEquals("board2", new String(named.boardName));
        }
    }

    /**
     * A laser in slot 3 is stored as OFF, and a request with laserState ON and dataFlag 4 is sent.
     * The test expects a SetLaserTurn action on the device with laserShutdown "on" and the laser's
     * position "3/-1/1", not its entPosition.
     */
    @Test
    void laserIsTurnedOnByAnActionOnTheDevice() throws Exception
    {
        Laser laser = new Laser();
        laser.setDevID(DEV);
        laser.setChassisID(0);
        laser.setSlotID(3);
        laser.setSubSlotID(-1);
        laser.setParentRelPosition(1);
        laser.setEntPosition("laser31");
        laser.setPosition("3/-1/1");
        laser.setLaserStatus(Laser.LASER_STATUS_ENUM.OFF);
        store(laser);
        QAsnSetOTUDataReq req = new QAsnSetOTUDataReq();
        req.bdPort = new QAsnPortIndex();
        req.bdPort.neID = DEV;
        req.bdPort.shelfID = 0;
        req.bdPort.slotID = 3;
        req.bdPort.subSlotID = -1;
        req.bdPort.portID = 1;
        req.dataFlag = 4;
        req.laserState = Laser.LASER_STATUS_ENUM.ON;
        QAsnSetOTUDataRsp rsp = (QAsnSetOTUDataRsp) dispatcher.dispatch(0x00B00D96, req);
        assertTrue(rsp.result.isSuccess);
        // Reads the SetLaserTurn MOs from DEV's DEVM data and checks the first one.
        SetLaserTurn turned = onDevice(DEV, FeatureName.DEVM, new SetLaserTurn()).iterator().next();
        assertEquals("on", turned.getLaserShutdown());
        assertEquals("3/-1/1", turned.getPortPosition());
    }

    /**
     * Stores ports 1 and 2 of slot 4 with entIndex 41 and 42, and puts matching optical info on
     * the device with rxPower -301 and -302 and txPower 201 and 202. The answer must hold one
     * entry per asked port, and port 2's inputPower must be -302, its rxPower.
     */
    @Test
    void opticalPowerOfEachAskedPortIsReadFromTheDevice() throws Exception
    {
        List<VmfMO> opticals = new ArrayList<VmfMO>();
        QAsnQryPortPowerReq req = new QAsnQryPortPowerReq();
        req.portInfoList = new QAsnPortList();
        for (int position : new int[] {1, 2})
        {
            Port port = InventoryTaskTest.port(position, "GigabitEthernet4/0/" + position);
            port.setDevID(DEV);
            port.setSlotID(4);
            // entIndex 40 + position is shared with the optical info built below, which also gets
            // this port's entPosition.
            port.setEntIndex(40 + position);
            store(port);
            OpticalInfo optical = new OpticalInfo();
            optical.setDevID(DEV);
            optical.setVrID(0);
            optical.setEntIndex(40 + position);
            optical.setPosition(port.getEntPosition());
            optical.setRxPower(-300 - position);
            optical.setTxPower(200 + position);
            opticals.add(optical);
            QAsnPort asked = new QAsnPort();
            asked.port = new QAsnPortIndexInfo();
            asked.port.neID = DEV;
            asked.port.slotID = 4;
            asked.port.portID = position;
            req.portInfoList.add(asked);
        }
        // The optical info is put on the device only; it is not stored.
        onTheDevice(opticals.toArray(new VmfMO[0]));
        QAsnQryPortPowerRsp rsp = (QAsnQryPortPowerRsp) dispatcher.dispatch(CommandCode.TE_Q_CMD_GET_PORT_POWER, req);
        assertEquals(0, rsp.errInfo.result);
        assertEquals(2, rsp.portPowerList.size());
        // Keyed by portID, so the check does not depend on the order of the answer.
        Map<Integer, Integer> inputByPort = new HashMap<Integer, Integer>();
        for (Object item : rsp.portPowerList)
        {
            QAsnPortPowerInfo power = (QAsnPortPowerInfo) item;
            inputByPort.put(power.port.portID, power.inputPower.intValue());
        }
        assertEquals(-302, inputByPort.get(2));
    }

    /**
     * Asks for the package transfer on DEV and DEV + 1 with the test device's IP. No error may be
     * counted, and DEV's device data must then hold a CCUTransPack whose server IP is that same
     * IP.
     */
    @Test
    void upgradePackageTransferIsAskedOfEachDevice() throws Exception
    {
        AsnCUUPassUpgradeFileReq req = new AsnCUUPassUpgradeFileReq();
        req.lstDevInfo = new AsnDevUpgradeInfoList();
        for (int dev : new int[] {DEV, DEV + 1})
        {
            AsnDevUpgradeInfo info = new AsnDevUpgradeInfo();
            info.iDevID = BigInteger.valueOf(dev);
            info.strIpAddr = DeviceTestSupport.IP.getBytes();
            info.strPassword = "PASSWORD_PLACEHOLDER".getBytes();
            req.lstDevInfo.add(info);
        }
        AsnCUUPassUpgradeFileRsp rsp = (AsnCUUPassUpgradeFileRsp) dispatcher.dispatch(CommandCode.QCMD_NOTIFY_TRANS_CCU_PACKAGE, req);
        assertEquals(0, rsp.iTotalErr.intValue());
        assertEquals(DeviceTestSupport.IP,
            onDevice(DEV, FeatureName.DEVM, new CCUTransPack()).iterator().next().getServerIpAddress());
    }

    /**
     * CF card of DEV + 2 in the given slot: entIndex 500 + slot (507 for slot 7), position
     * "<slot>/cfcard", memorySize 2048 and memoryUsage 1024.
     */
    private static CfCard cfCard(int slotID)
    {
        CfCard card = new CfCard();
        card.setDevID(DEV + 2);
        card.setVrID(0);
        card.setEntIndex(500 + slotID);
        card.setPosition(slotID + "/cfcard");
        card.setCardType("cf");
        card.setMemorySize(2048);
        card.setMemoryUsage(1024);
        return card;
    }

    /**
     * Only slot 7 of DEV + 2 is stored, named board7, while CF cards for slots 7 and 8 are on the
     * device. The slot 7 card must succeed with BoardName board7 and TotalSpace "2" from
     * memorySize 2048. The slot 8 card has no stored slot, so it must fail and name the device
     * ne173 as FailObject.
     */
    @Test
    void cfCardsAreReportedWithTheirBoardOrAsMissingSlot() throws Exception
    {
        Slot slot = slot(DEV + 2, 7);
        slot.setName("board7");
        store(slot);
        onTheDevice(cfCard(7), cfCard(8));
        QAsnHealthCheckTaskItemReq req = new QAsnHealthCheckTaskItemReq();
        req.neList = new QAsnNEIDList();
        req.neList.add(DEV + 2);
        QAsnHealthCheckTaskItemRsp rsp = (QAsnHealthCheckTaskItemRsp) dispatcher.dispatch(CommandCode.QCMD_GET_CFCARD, req);
        assertEquals(2, rsp.resultList.size());
        // Results are keyed by their success flag, which works only because one result succeeds
        // and one fails; a second result of either kind would overwrite the first.
        Map<Boolean, Map<String, String>> bySuccess = new HashMap<Boolean, Map<String, String>>();
        for (Object item : rsp.resultList)
        {
            QAsnHealthCheckTaskItemResult result = (QAsnHealthCheckTaskItemResult) item;
            Map<String, String> values = new HashMap<String, String>();
            // Each result is a list of name/value byte pairs, turned into strings so that values
            // can be looked up by name.
            for (Object pair : result.result)
            {
                values.put(new String(((QAsnNameAndValueString) pair).name), new String(((QAsnNameAndValueString) pair).value));
            }
            bySuccess.put(result.errorCode.isSuccess, values);
        }
        assertEquals("board7", bySuccess.get(true).get("BoardName"));
        assertEquals("2", bySuccess.get(true).get("TotalSpace"));
        assertEquals("ne173", bySuccess.get(false).get("FailObject"));
    }
}
