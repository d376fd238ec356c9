/*
 * Runs the OTN and WDM port commands through the task dispatcher against one setup built in start.
 * That setup stores a port, sub-card, ADM port, laser and optical module for slot 1, sub-slot 0,
 * port 2 of device 66, and deploys the module and a laser to the test device. start must finish
 * before any test: it starts the device, the host processes and the Activator, and only then takes
 * the dispatcher. Each test builds an ASN request, dispatches it by command code, casts the answer
 * and checks stored rows, device content or both. Stored rows and device state are shared across
 * tests. The laser test therefore switches the laser back on, and the wavelength tests use
 * different positions or compare only what they set.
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
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrRsp;
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrWithLevelReq;
import com.huawei.network.qasn.asnotndynportres.QAsnPort;
import com.huawei.network.qasn.asnotndynportres.QAsnPortIndexInfo;
import com.huawei.network.qasn.asnotndynportres.QAsnSetWDMPortAttrReq;
import com.huawei.network.qasn.asnotndynportres.QAsnSetWDMPortAttrRsp;
import com.huawei.network.qasn.asnotndynportres.QAsnWDMServiceAttrInfo;
import com.huawei.network.qasn.asnotndynportres.QAsnWDMServiceAttrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnCPIndexList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnIntList;
import com.huawei.network.qasn.m_q_common.QAsnNEPair;
import com.huawei.network.qasn.m_q_common.QAsnNEPairList;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetWDMPortByResReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetWDMPortByResRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnOTNPortAttr;
import com.huawei.network.qasn.m_q_inventory_port.QAsnOTNPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnOTNPortInfoList;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryOTUDataReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryOTUDataRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTNPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.WdmPortInfo;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCByCPIndexListReq;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCByCPIndexListRsp;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCReq;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCRsp;
import com.huawei.network.qasn.m_q_otnxc.QAsnOTNXCPair;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.inventory.model.AdmPort;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.wdm.model.WdmLink;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The OTN and WDM port commands, dispatched once the Activator has registered its tasks, on stored ports,
 * sub-cards and optical modules; the OTU data and the wavelength go to the NETCONF device stand-in.
 */
class OtnPortTaskTest
{
    private static final int DEV = 66;

    /**
     * Taken once in start, after the Activator has registered its tasks; dispatching before that
     * has no tasks to reach.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // The order matters: the device and host processes run before the Activator starts with an
        // OSGi context that lists the device.
        startDevice();
        standin.host.HostProcessesStandIn.start();
        new Activator().start(osgiWithDevices(DEV, DEV));
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        // The port helper from InventoryEntityTaskTest gives position 2 and its name. The device
        // ID, sub-slot and entity position are then set to match the sub-card "1/0" and the laser
        // "1/0/2".
        Port port = InventoryEntityTaskTest.port(2, "GigabitEthernet1/0/2");
        port.setDevID(DEV);
        port.setSubSlotID(0);
        port.setEntPosition("1/0/2");
        SubCard sub = new SubCard();
        sub.setDevID(DEV);
        sub.setChassisID(0);
        sub.setSlotID(1);
        sub.setSubSlotID(0);
        sub.setParentRelPosition(0);
        sub.setEntPosition("1/0");
        AdmPort adm = new AdmPort();
        adm.setDevID(DEV);
        adm.setChassisID(0);
        adm.setSlotID(1);
        adm.setSubSlotID(0);
        adm.setPortID(2);
        // This relation makes the pair 1/0/2 → 3/0/4 that the cross-connection test expects.
        adm.setConectRelation("3/0/4");
        Laser laser = new Laser();
        laser.setDevID(DEV);
        laser.setChassisID(0);
        laser.setSlotID(1);
        laser.setSubSlotID(0);
        laser.setParentRelPosition(2);
        laser.setPosition("1/0/2");
        // The laser starts ON, which is why the first read in the laser test expects 1 and the OTU
        // query expects laser state 1.
        laser.setLaserStatus(Laser.LASER_STATUS_ENUM.ON);
        // Everything stored sits on chassis 0, slot 1, sub-slot 0, position 2; the optical module
        // has channel 5.
        store(port, sub, adm, laser, optical(5));
        // the device reports its laser by position, without slot and port
        Laser reported = new Laser();
        reported.setPosition("1/0/2");
        reported.setLaserStatus(Laser.LASER_STATUS_ENUM.ON);
        // The device receives the same module and a laser known only by position, so a command
        // that reaches the device must find it by position.
        deploy(DEV, FeatureName.DEVM, optical(5), reported);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Builds the module at 1/0/2 with receive power -300 and transmit power 100. These come back
     * as the OTU input and output power. Only the channel number varies.
     */
    private static OpticalInfo optical(int wave)
    {
        OpticalInfo optical = new OpticalInfo();
        optical.setDevID(DEV);
        optical.setChassisID(0);
        optical.setSlotID(1);
        optical.setSubSlotID(0);
        optical.setParentRelPosition(2);
        optical.setPosition("1/0/2");
        optical.setRxPower(-300);
        optical.setTxPower(100);
        optical.setWaveLengthChannelNum(wave);
        return optical;
    }

    /**
     * T is whatever type the caller assigns to or casts to. A mismatched response fails with
     * ClassCastException at that point, not inside dispatch.
     */
    @SuppressWarnings("unchecked")
    private static <T> T dispatch(int cmdCode, Object req) throws Exception
    {
        return (T) dispatcher.dispatch(cmdCode, req);
    }

    /**
     * Index of the stored port 1/0/2 on device 66; the shelf stays at its default.
     */
    private static QAsnPortIndex portIndex()
    {
        QAsnPortIndex index = new QAsnPortIndex();
        index.neID = DEV;
        index.slotID = 1;
        index.subSlotID = 0;
        index.portID = 2;
        return index;
    }

    @Test
    void laserStateIsReadAtTheAskedLevelAndSwitchedOff() throws Exception
    {
        // Asks for attribute 270393, the laser state, at level 1 for port 1/0/2. It is expected to
        // be 1 while the laser is ON.
        QAsnGetWDMPortAttrWithLevelReq req = new QAsnGetWDMPortAttrWithLevelReq();
        req.port = new QAsnPort();
        req.port.port = new QAsnPortIndexInfo();
        req.port.port.neID = DEV;
        req.port.port.slotID = 1;
        req.port.port.subSlotID = 0;
        req.port.port.portID = 2;
        req.attrIDList = new QAsnIntList();
        req.attrIDList.add(BigInteger.valueOf(270393));
        req.level = 1;
        QAsnGetWDMPortAttrRsp rsp = dispatch(11536448, req);
        assertEquals(1, ((QAsnWDMServiceAttrInfo) rsp.attrInfoList.get(0)).attrValue);

        QAsnWDMServiceAttrInfo off = new QAsnWDMServiceAttrInfo();
        off.attrID = 270393;
        off.attrValue = 0;
        QAsnSetWDMPortAttrReq set = new QAsnSetWDMPortAttrReq();
        // The set reuses the read request's port, so it targets the same laser; value 0 turns it
        // off.
        set.port = req.port;
        set.attrInfoList = new QAsnWDMServiceAttrInfoList();
        set.attrInfoList.add(off);
        assertEquals(0, ((QAsnSetWDMPortAttrRsp) dispatch(0x002802D1, set)).errorInfo.result);
        // The set changes both copies: the device laser and the stored laser are both OFF
        // afterwards.
        Collection<Laser> lasers = onDevice(DEV, FeatureName.DEVM, new Laser());
        assertEquals(1, lasers.size());
        assertEquals(Laser.LASER_STATUS_ENUM.OFF, lasers.iterator().next().getLaserStatus());
        assertEquals(Laser.LASER_STATUS_ENUM.OFF, DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryAll(Laser.class).iterator().next().getLaserStatus());
        // the stored laser keeps its position, so it is read again
        rsp = dispatch(11536448, req);
        // The repeated read finds the stored laser by its position and now returns 0.
        assertEquals(0, ((QAsnWDMServiceAttrInfo) rsp.attrInfoList.get(0)).attrValue);
        // The set list holds the same object, so changing its value here turns the laser back on
        // for the tests that expect state ON.
        off.attrValue = 1;
        assertEquals(0, ((QAsnSetWDMPortAttrRsp) dispatch(0x002802D1, set)).errorInfo.result);
    }

    @Test
    void otuDataIsWhatTheDeviceReportsForThePort() throws Exception
    {
        QAsnQueryOTUDataReq req = new QAsnQueryOTUDataReq();
        req.bdPort = portIndex();
        req.dataFlag = 0;
        // Data flag 0 asks for the port's OTU data. The expected powers and laser state are the
        // values from optical(5) and the stored laser.
        QAsnQueryOTUDataRsp rsp = dispatch(11537813, req);
        assertEquals(0, rsp.result.result);
        assertEquals(BigInteger.valueOf(-300), rsp.inPwr);
        assertEquals(BigInteger.valueOf(100), rsp.outPwr);
        assertEquals(BigInteger.ONE, rsp.laserState);
        // Nothing exists at port 9, so the query answers result 1 instead of data.
        req.bdPort.portID = 9;
        assertEquals(1, ((QAsnQueryOTUDataRsp) dispatch(11537813, req)).result.result);
    }

    @Test
    void wavelengthIsSetOnTheDeviceAndStored() throws Exception
    {
        // The module that optical(0) keys on gets channel 12 in the store and on the device. The
        // channel in the key object is not among the query fields.
        assertEquals(0, ((QAsnErrInfoReturn) dispatch(2621517, waveSet(0x30002, 12))).result);
        OpticalInfo stored = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(OpticalInfo.class,
            new String[] {"devID", "entPosition"}, Arrays.asList(optical(0)), false).iterator().next();
        assertEquals(12, stored.getWaveLengthChannelNum().intValue());
        assertEquals(12, onDevice(DEV, FeatureName.DEVM, new OpticalInfo()).iterator().next()
            .getWaveLengthChannelNum().intValue());
    }

    @Test
    void wavelengthIsSetOnAPortThatHadNone() throws Exception
    {
        // A module at position 3 with no channel, stored but never deployed. The set must still
        // succeed and store 20.
        OpticalInfo none = optical(0);
        none.setParentRelPosition(3);
        none.setPosition("1/0/3");
        none.setWaveLengthChannelNum(null);
        store(none);
        assertEquals(0, ((QAsnErrInfoReturn) dispatch(2621517, waveSet(0x30003, 20))).result);
        assertEquals(20, DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(OpticalInfo.class,
            new String[] {"devID", "slotID", "subSlotID", "parentRelPosition"}, Arrays.asList(none), false).iterator().next()
            .getWaveLengthChannelNum().intValue());
    }

    @Test
    void wavelengthOfAPortWithNoModuleIsReportedAsFailed() throws Exception
    {
        // No module exists for this port, so the command fails overall (1) and lists exactly one
        // error entry.
        QAsnErrInfoReturn rsp = dispatch(2621517, waveSet(0x30009, 12));
        assertEquals(1, rsp.result);
        assertEquals(1, rsp.errList.size());
    }

    @Test
    void crossConnectionsAreTheConnectedAdmPortsOfTheSubCards() throws Exception
    {
        // A card key with no port: the command is expected to walk the sub-cards of slot 1 and
        // their connected ADM ports.
        QAsnCPIndex card = new QAsnCPIndex();
        card.neID = DEV;
        card.shelfID = 0;
        card.slotID = 1;
        QAsnGetOTNXCByCPIndexListReq byCard = new QAsnGetOTNXCByCPIndexListReq();
        byCard.cpIndexList = new QAsnCPIndexList();
        byCard.cpIndexList.add(card);
        QAsnGetOTNXCByCPIndexListRsp cards = dispatch(11536752, byCard);
        // The answer holds one GetOTNXC response per card. Its first pair runs from ADM port 2 to
        // slot 3, port 4.
        QAsnOTNXCPair pair = (QAsnOTNXCPair) ((QAsnGetOTNXCRsp) cards.get(0)).xcList.get(0);
        assertEquals(2, pair.srcPort.portID);
        assertEquals(3, pair.dstPort.slotID);
        assertEquals(4, pair.dstPort.portID);

        QAsnNEPair ne = new QAsnNEPair();
        ne.neID = DEV;
        QAsnGetOTNXCReq byNe = new QAsnGetOTNXCReq();
        byNe.neIDList = new QAsnNEPairList();
        byNe.neIDList.add(ne);
        QAsnGetOTNXCRsp nes = dispatch(2621508, byNe);
        // Asked by NE, the device yields a single pair, from the one ADM port that has a relation.
        assertEquals(1, nes.xcList.size());
    }

    @Test
    void wdmPortsAreTheStoredLinksWithMappedIds() throws Exception
    {
        // The link's native port ID has the form "NE=66,PP=WDM1/0/2".
        WdmLink link = new WdmLink();
        link.setDevID(DEV);
        link.setIfName("WDM1/0/2");
        link.setPortId("NE=" + DEV + ",PP=WDM1/0/2");
        store(link);
        QAsnUniResID ne = new QAsnUniResID();
        ne.neID = DEV;
        QAsnGetWDMPortByResReq req = new QAsnGetWDMPortByResReq();
        req.lstKey = new QAsnUniResIDList();
        req.lstKey.add(ne);
        QAsnGetWDMPortByResRsp rsp = dispatch(11545933, req);
        WdmPortInfo port = (WdmPortInfo) rsp.portInfoLst.get(0);
        assertEquals("WDM1/0/2", new String(port.ifName));
        // The ID sent back has 36 characters of hex digits and dashes, so the native ID is
        // replaced by a mapped ID. The interface name passes through unchanged.
        assertTrue(new String(port.portId).matches("[0-9a-f-]{36}"));
    }

    /**
     * @return a set-OTN-port request giving the port its input wavelength
     */
    private static QAsnSetOTNPortInfoReq waveSet(int portID, int wave)
    {
        // Starts from the stored port's index and overrides only the port ID. The channel is put
        // in the line attribute's set-input-wavelength list.
        QAsnOTNPortInfo info = new QAsnOTNPortInfo();
        info.portIndex = portIndex();
        info.portIndex.portID = portID;
        info.portAttr = new QAsnOTNPortAttr();
        info.portAttr.linePortAttr.setInWaveNum.add(BigInteger.valueOf(wave));
        QAsnSetOTNPortInfoReq req = new QAsnSetOTNPortInfoReq();
        req.portInfoList = new QAsnOTNPortInfoList();
        req.portInfoList.add(info);
        return req;
    }
}
