/*
 * Starts the device and the inventory Activator, then stores and deploys two GigabitEthernet ports
 * of slot 5 and the optical and laser MOs of port 1. The local store and the device therefore hold
 * the same inventory. Each test sends one request through the shared task dispatcher. It then
 * checks the response or, for the loopback command, the ports read back from the device. The
 * dispatcher field is only assigned in start, so that setup must run before any test.
 */
package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.osgiWithDevices;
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
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetOTNPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetOTNPortInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortOpticalPowerReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortOpticalPowerRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnOTNPortInfo;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPortLoopbackState;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPortLoopbackStateList;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnSetPortLoopbackStateReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnSetPortLoopbackStateRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.task.CommandCode;

import java.math.BigInteger;
import java.util.Collection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Port state commands, dispatched once the Activator has registered its tasks, on stored ports of slot 5: the
 * OTN view of the ports, their loopback set on the NETCONF device stand-in and their optical powers read from it.
 */
class InventoryPortStateTaskTest
{
    /**
     * Device ID given to the device environment, to every stored and deployed MO, and as the NE ID
     * of every request; if these disagreed the tasks would find nothing.
     */
    private static final int DEV = 67;

    /**
     * Assigned once in start, after the Activator has registered its tasks, and read by every
     * test.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        standin.host.HostProcessesStandIn.start();
        new Activator().start(osgiWithDevices(DEV, DEV));
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        // Only port 1 is marked as having an optical module, which matches the optical info and
        // laser stored below at position 5/0/1 and entity index 51.
        for (int position = 1; position <= 2; position++)
        {
            Port port = port(position);
            port.setOpticalIsEquipped(position == 1 ? 1 : 0);
            store(port);
        }
        OpticalInfo optical = new OpticalInfo();
        optical.setDevID(DEV);
        optical.setVrID(0);
        optical.setSlotID(5);
        optical.setSubSlotID(0);
        optical.setParentRelPosition(1);
        optical.setEntIndex(51);
        optical.setPosition("5/0/1");
        // The OTN test expects the coloured port to report 13 as the first entry of setInWaveNum
        // for this stored wavelength of 1511.
        optical.setWaveLength(1511);
        Laser laser = new Laser();
        laser.setDevID(DEV);
        laser.setSlotID(5);
        laser.setSubSlotID(0);
        laser.setParentRelPosition(1);
        laser.setPosition("5/0/1");
        laser.setLaserStatus(Laser.LASER_STATUS_ENUM.ON);
        laser.setLaserAutoShut(1);
        // The same port, optical and laser MOs are both stored and deployed under DEVM. The OTN
        // query therefore gives the same two ports whether it reads the store or the device.
        store(optical, laser);
        deploy(DEV, FeatureName.DEVM, port(1), port(2), optical, laser);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Starts from the shared port builder and moves the port to slot 5, subslot 0 of this device.
     * The entity index is 50 plus the position, so port 1 gets 51 and port 2 gets 52, the indexes
     * the optical MOs use. Loopback mode starts at 0 so that the loopback test sees only the
     * states it sets.
     */
    private static Port port(int position)
    {
        Port port = InventoryEntityTaskTest.port(position, "GigabitEthernet5/0/" + position);
        port.setDevID(DEV);
        port.setSlotID(5);
        port.setSubSlotID(0);
        port.setEntIndex(50 + position);
        port.setEntPosition("5/0/" + position);
        port.setLoopbackMode(0);
        return port;
    }

    @Test
    void otnPortInfoOfASlotTellsColouredFromPlainPorts() throws Exception
    {
        // from the store (1) and from the device (0)
        for (int qryType = 1; qryType >= 0; qryType--)
        {
            // The store is asked first and the device second, and both answers must pass the same
            // checks.
            otnPortInfoOfASlot(qryType);
        }
    }

    private static void otnPortInfoOfASlot(int qryType) throws Exception
    {
        QAsnPortIndex slot = new QAsnPortIndex();
        slot.neID = DEV;
        slot.slotID = 5;
        slot.subSlotID = 0;
        QAsnGetOTNPortInfoReq req = new QAsnGetOTNPortInfoReq();
        req.qryType = qryType;
        req.portIndexList.add(slot);
        // Sent by the raw code 0x0028004C with one slot index (NE, slot 5, subslot 0) and no port
        // ID. The answer therefore covers every port of that slot, which is two here.
        QAsnGetOTNPortInfoRsp rsp = (QAsnGetOTNPortInfoRsp) dispatcher.dispatch(0x0028004C, req);
        assertEquals(0, rsp.result.result);
        assertEquals(2, rsp.portInfoList.size());
        for (Object item : rsp.portInfoList)
        {
            QAsnOTNPortInfo info = (QAsnOTNPortInfo) item;
            // The port whose ID is 0x30001 is the one treated as coloured. It must report signal
            // type 8 and the laser ON value, while the other reports 255 and 0.
            boolean coloured = 0x30001 == info.portIndex.portID;
            assertEquals(coloured ? 8 : 255, info.portAttr.signalType);
            assertEquals(coloured ? Laser.LASER_STATUS_ENUM.ON.intValue() : 0, info.portAttr.laserStatus);
        }
        QAsnOTNPortInfo coloured = (QAsnOTNPortInfo) rsp.portInfoList.stream()
            .filter(item -> 0x30001 == ((QAsnOTNPortInfo) item).portIndex.portID).findFirst().get();
        // setInWaveNum holds BigInteger values, hence the cast before intValue.
        assertEquals(13, ((BigInteger) coloured.portAttr.linePortAttr.setInWaveNum.get(0)).intValue());
    }

    @Test
    void loopbackIsSetOnTheNamedPortsOfTheDevice() throws Exception
    {
        // Redeploying both ports with loopback mode 0 resets whatever state the device holds
        // before new states are set.
        deploy(DEV, FeatureName.DEVM, port(1), port(2));
        QAsnSetPortLoopbackStateReq req = new QAsnSetPortLoopbackStateReq();
        req.loopList = new QAsnPortLoopbackStateList();
        for (int position = 1; position <= 2; position++)
        {
            Interface ifm = new Interface();
            ifm.setDevID(DEV);
            ifm.setVrID(0);
            ifm.setIfName("GigabitEthernet5/0/" + position);
            QAsnPortLoopbackState state = new QAsnPortLoopbackState();
            state.portIndex = new QAsnUniResID();
            state.portIndex.neID = DEV;
            // Each port is named by the FDN that InterfaceFdnParser builds from device, VR 0 and
            // interface name, not by slot and port numbers.
            state.portIndex.strFDN = new InterfaceFdnParser().getFdn(ifm).getBytes();
            // The state sent equals the position, 1 for port 1 and 2 for port 2, so the check
            // below can pair each device port's relative position with the value it should now
            // carry.
            state.state = position;
            req.loopList.add(state);
        }
        QAsnSetPortLoopbackStateRsp rsp = (QAsnSetPortLoopbackStateRsp) dispatcher.dispatch(CommandCode.QCMD_SETPORTLOOPBACKS_TATE, req);
        assertEquals(0, rsp.result.result);
        assertEquals(2, rsp.loopList.size());
        // The ports are read back from the device rather than the store, which shows the command
        // reached the device.
        Collection<Port> onTheDevice = onDevice(DEV, FeatureName.DEVM, new Port());
        assertEquals(2, onTheDevice.size());
        for (Port port : onTheDevice)
        {
            assertEquals(port.getParentRelPosition(), port.getLoopbackMode());
        }
    }

    @Test
    void opticalPowerOfTheNeIsReadFromTheDevice() throws Exception
    {
        // This optical info is deployed only, never stored, at entity index 52 and position 5/0/2.
        // Any powers returned must therefore come from a device read.
        OpticalInfo optical = new OpticalInfo();
        optical.setDevID(DEV);
        optical.setVrID(0);
        optical.setEntIndex(52);
        optical.setPosition("5/0/2");
        optical.setRxPower(-312);
        optical.setTxPower(205);
        deploy(DEV, FeatureName.DEVM, optical);
        QAsnPort asked = new QAsnPort();
        asked.port = new QAsnPortIndexInfo();
        asked.port.neID = DEV;
        asked.port.slotID = 5;
        // Port 2 of slot 5 is asked for, and the powers must come back as the deployed -312 and
        // 205 with no scaling.
        asked.port.portID = 2;
        QAsnGetPortOpticalPowerReq req = new QAsnGetPortOpticalPowerReq();
        req.portInfoList = new QAsnPortList();
        req.portInfoList.add(asked);
        QAsnGetPortOpticalPowerRsp rsp = (QAsnGetPortOpticalPowerRsp) dispatcher.dispatch(CommandCode.QCMD_GET_PORTOPTICALPOWER_NE, req);
        assertTrue(rsp.result.isSuccess);
        QAsnPortPowerInfo power = (QAsnPortPowerInfo) rsp.portPowerList.get(0);
        assertEquals(2, power.port.portID);
        assertEquals(-312, power.inputPower.intValue());
        assertEquals(205, power.outputPower.intValue());
    }
}
