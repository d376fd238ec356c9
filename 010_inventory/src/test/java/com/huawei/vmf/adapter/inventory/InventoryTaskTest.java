/*
 * Starts an OSGi framework, registers a device service holding device 61 and starts the inventory
 * Activator. It then stores a chassis, a board in slot 1, port 2 of that board and the port's
 * optical info. Each test builds a request for one inventory command and sends it through the
 * shared task dispatcher. It checks the response and, for set commands, the MO read back from the
 * default DAO through the stored helper. All tests share one store, and some add MOs or change
 * labels that later tests can see.
 */
package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.asndatasource.AsnDelayLoadReq;
import com.huawei.network.qasn.asndatasource.AsnDelayLoadRsp;
import com.huawei.network.qasn.asndatasource.AsnObjectTreeNode;
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrReq;
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrRsp;
import com.huawei.network.qasn.asnotndynportres.QAsnPort;
import com.huawei.network.qasn.asnotndynportres.QAsnPortIndexInfo;
import com.huawei.network.qasn.asnotndynportres.QAsnPortList;
import com.huawei.network.qasn.asnotndynportres.QAsnPortPowerInfo;
import com.huawei.network.qasn.asnotndynportres.QAsnPortPowerInfoList;
import com.huawei.network.qasn.asnotndynportres.QAsnSetWDMPortAttrReq;
import com.huawei.network.qasn.asnotndynportres.QAsnSetWDMPortAttrRsp;
import com.huawei.network.qasn.asnotndynportres.QAsnWDMServiceAttrInfo;
import com.huawei.network.qasn.asnotndynportres.QAsnWDMServiceAttrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnCPIndexList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnIntList;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnPortIndexList;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfIndexByFDNReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPExInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfoList;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPName;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCardCfgInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetAllCardCfgInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetAllCardCfgInfoRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPNameReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPNameRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPStateReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPStateRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnQueryCPExInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnQueryCPExInfoRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnSetNECPInfoReq;
import com.huawei.network.qasn.m_q_inventory_dctools.QAsnDeviceProperties;
import com.huawei.network.qasn.m_q_inventory_dctools.QAsnDevicePropertiesLstReq;
import com.huawei.network.qasn.m_q_inventory_dctools.QAsnDevicePropertiesLstRsp;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkGetPortFDNByPortIndexReq;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkGetPortFDNByPortIndexRsp;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkPortIndexAndRes;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiBandInfo;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthReq;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthRsp;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnChangeDCUserReq;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnChangeDCUserRsp;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnDCUserInfo;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnDCUserInfoList;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnGetDCUserReq;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnGetDCUserRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortOpticalPowerReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortOpticalPowerRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortnameReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortnameRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfoList;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortNameList;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetStdPowNewReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetStdPowNewRsp;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoRsp;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnSetShelfInfoReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnSetShelfInfoRsp;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfInfo;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfInfoList;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnGetSlotInfoListReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnGetSlotInfoReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnGetSlotInfoRsp;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNESlotID;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNESlotIDList;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNESlotInfo;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSetSlotsInfoReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSlotInfo;
import com.huawei.network.qasn.m_q_inventory_slots_shelfs.QAsnGetShelfInfoByNeReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetEthPortResReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetEthPortResRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetVplsPortResReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetVplsPortResRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnOldGetEthPortResRsp;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetImportObjFdnReq;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetImportObjFdnRsp;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetProjectAlarmObjInfoReq;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetProjectAlarmObjInfoRsp;
import com.huawei.network.qasn.m_q_projectalm.QAsnImportObjInfo;
import com.huawei.network.qasn.m_q_projectalm.QAsnProjectAlarmObjInfo;
import com.huawei.network.qasn.m_q_projectalm.QAsnProjectAlarmObjInfoList;
import com.huawei.network.qasn.m_q_projectalm.QAsnSetProjectAlarmObjStatusReq;
import com.huawei.network.qasn.m_q_projectalm.QAsnSetProjectAlarmObjStatusRsp;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.fdn.CardUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.fservice.inventory.model.DeviceMMLInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.inventory.task.CommandCode;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoListRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEntityGetEntityResInfoReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnSetOpticalPowerBaseLineReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnSetOpticalPowerBaseLineRsp;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import standin.host.DeviceServiceStandIn;

/**
 * The inventory commands, dispatched as the program runs them once the Activator has registered its
 * tasks, on MOs the test stores.
 */
class InventoryTaskTest
{
    /**
     * Package-visible device ID used by every stored MO and every request; the device service
     * registers it under the name ne61.
     */
    static final int DEV = 61;

    /**
     * Kept so that stop can shut the framework down after all tests.
     */
    private static Framework framework;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        framework = InventoryJobs.startFramework();
        BundleContext context = framework.getBundleContext();
        DeviceServiceStandIn devices = new DeviceServiceStandIn();
        devices.addDevice(DEV, "ne61", "127.0.0.1", "ATN", "V8").setDevTypeID(1);
        // The device service is registered before Activator.start, so it is already in the context
        // the Activator receives.
        context.registerService(IDeviceService.class, devices, null);
        standin.host.HostProcessesStandIn.start();
        new Activator().start(context);
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        Chassis chassis = new Chassis();
        chassis.setDevID(DEV);
        chassis.setParentRelPosition(0);
        chassis.setEntPosition("0");
        chassis.setName("frame0");
        chassis.setChassisType(1);
        store(chassis);
        Board board = new Board();
        board.setDevID(DEV);
        board.setChassisID(0);
        board.setSlotID(1);
        board.setEntPosition("1");
        board.setName("board1");
        store(board);
        // Port 2 of slot 1, subslot -1, is the only stored port and the one every port test
        // addresses. It also gets a physical bandwidth of 10000000000.
        Port port = port(2, "GigabitEthernet1/0/2");
        port.setPhysicalbw(10000000000L);
        store(port);
        // Sits at the same place as port 2 (slot 1, subslot -1, relative position 2). Its vendor
        // part number appears as the SFP entry of the extended card info, and its powers -300 and
        // 200 are what the NM power query reads.
        OpticalInfo optical = new OpticalInfo();
        optical.setDevID(DEV);
        optical.setChassisID(0);
        optical.setSlotID(1);
        optical.setSubSlotID(-1);
        optical.setParentRelPosition(2);
        optical.setPosition("1/-1/2");
        optical.setVendorPN("SFP-10G");
        optical.setRxPower(-300);
        optical.setTxPower(200);
        store(optical);
    }

    @AfterAll
    static void stop() throws Exception
    {
        framework.stop();
        // Waits up to 10 seconds for the framework to stop.
        framework.waitForStop(10000);
    }

    /**
     * Builds a port of device 61 on shelf 0, slot 1, subslot -1 with the given relative position
     * and name. The entity position is "1/-1/" plus the position, so 2 gives "1/-1/2".
     */
    static Port port(int position, String name)
    {
        Port port = new Port();
        port.setDevID(DEV);
        port.setVrID(0);
        port.setChassisID(0);
        port.setSlotID(1);
        port.setSubSlotID(-1);
        port.setParentRelPosition(position);
        port.setEntPosition("1/-1/" + position);
        port.setName(name);
        port.setPortType(1025);
        port.setOperStatus(1);
        return port;
    }

    /**
     * Reads MOs of the given type from the default DAO, matching the named fields against the
     * values they hold in condition.
     */
    static <T> Collection<T> stored(Class<T> type, T condition, String... fields) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(type, fields, Arrays.asList(condition),
            false);
    }

    /**
     * Casts the dispatcher's answer to whatever type the caller assigns it to. Because of erasure,
     * a wrong type fails with ClassCastException at the caller's assignment, not inside this
     * method.
     */
    @SuppressWarnings("unchecked")
    static <T> T dispatch(int cmdCode, Object req) throws Exception
    {
        return (T) dispatcher.dispatch(cmdCode, req);
    }

    /**
     * Index of a port on the stored board: NE 61, shelf 0, slot 1, subslot -1. Position 2 names
     * the stored port, and 7 names one that does not exist.
     */
    static QAsnPortIndex portIndex(int position)
    {
        QAsnPortIndex index = new QAsnPortIndex();
        index.neID = DEV;
        index.shelfID = 0;
        index.slotID = 1;
        index.subSlotID = -1;
        index.portID = position;
        return index;
    }

    /**
     * Returns a new one-element list that names the card on shelf 0, slot 1, which is the stored
     * board.
     */
    private static QAsnCPIndexList boardIndex()
    {
        QAsnCPIndex index = new QAsnCPIndex();
        index.neID = DEV;
        index.shelfID = 0;
        index.slotID = 1;
        QAsnCPIndexList indexes = new QAsnCPIndexList();
        indexes.add(index);
        return indexes;
    }

    @Test
    void shelvesAreQueriedAndTheirLabelSet() throws Exception
    {
        QAsnGetShelfInfoReq query = new QAsnGetShelfInfoReq();
        query.neID = DEV;
        // Only the chassis stored in start exists, so one shelf comes back, named after that
        // chassis (frame0).
        QAsnGetShelfInfoRsp shelves = dispatch(CommandCode.QCMD_GETSHELFINFO, query);
        assertEquals(0, shelves.result.result);
        assertEquals(1, shelves.shelfInfoList.size());
        assertEquals("frame0", new String(((QAsnShelfInfo) shelves.shelfInfoList.get(0)).shelfName));

        // Only the user label is given, and the changed chassis is then found again by device and
        // relative position 0.
        QAsnShelfInfo label = new QAsnShelfInfo();
        label.neID = DEV;
        label.shelfID = 0;
        label.userLabel = "rack A".getBytes();
        QAsnSetShelfInfoReq set = new QAsnSetShelfInfoReq();
        set.shelfInfoList = new QAsnShelfInfoList();
        set.shelfInfoList.add(label);
        assertEquals(0, ((QAsnSetShelfInfoRsp) dispatch(CommandCode.QCMD_SETSHELFINFO, set)).oErrResult.result);
        Chassis chassis = new Chassis();
        chassis.setDevID(DEV);
        chassis.setParentRelPosition(0);
        assertEquals("rack A", stored(Chassis.class, chassis, "devID", "parentRelPosition").iterator().next().getUserLabel());

        QAsnGetShelfInfoByNeReq byNe = new QAsnGetShelfInfoByNeReq();
        byNe.neIDList = new QAsnNEIDList();
        byNe.neIDList.add(DEV);
        assertEquals(1, ((QAsnGetShelfInfoRsp) dispatch(CommandCode.QCMD_GETSHELFINFOBYNE, byNe)).shelfInfoList.size());

        // label is the element inside set's list, so changing its shelf ID to 9 changes the
        // request itself. No chassis 9 exists, so the same set now fails with MO_NOT_EXIST.
        label.shelfID = 9;
        assertEquals(VmfErrorCode.MO_NOT_EXIST, ((QAsnSetShelfInfoRsp) dispatch(CommandCode.QCMD_SETSHELFINFO, set)).oErrResult.result);
    }

    @Test
    void cardsAreQueriedWithTheirPortsAndNames() throws Exception
    {
        QAsnGetCPInfoReq query = new QAsnGetCPInfoReq();
        query.cpIndexList = boardIndex();
        QAsnGetCPInfoRsp cards = dispatch(CommandCode.TE_Q_CMD_GET_CP, query);
        assertEquals(0, cards.result.result);
        // One card, the board in slot 1, comes back with its single port, whose name is the stored
        // port's name.
        assertEquals(1, cards.cpInfoList.size());
        QAsnCPInfo card = (QAsnCPInfo) cards.cpInfoList.get(0);
        assertEquals(1, card.cpIndex.slotID);
        assertEquals(1, card.portList.size());
        assertEquals("GigabitEthernet1/0/2", new String(((QAsnPortInfo) card.portList.get(0)).name));

        QAsnGetCPNameReq names = new QAsnGetCPNameReq();
        names.cpIndexList = boardIndex();
        QAsnGetCPNameRsp named = dispatch(CommandCode.QCMD_GET_CPNAME_LIST, names);
        assertEquals("board1", new String(((QAsnCPName) named.cpNameList.get(0)).cpName));

        // The request carries no filter, and the first config returned belongs to slot 1.
        QAsnGetAllCardCfgInfoRsp configs = dispatch(CommandCode.TE_Q_CMD_GET_CP_ADDITIONAL_INFO, new QAsnGetAllCardCfgInfoReq());
        assertEquals(1, ((QAsnCardCfgInfo) configs.cardCfgInfoList.get(0)).cpIndex.slotID);
    }

    @Test
    void cardAndPortLabelsAreSetAndKeptWhenLeftOut() throws Exception
    {
        // Only the memo is filled in on the card request.
        QAsnCPInfo card = new QAsnCPInfo();
        card.cpIndex = (QAsnCPIndex) boardIndex().get(0);
        card.memo = "spare".getBytes();
        QAsnSetNECPInfoReq setCard = new QAsnSetNECPInfoReq();
        setCard.cpInfoList = new QAsnCPInfoList();
        setCard.cpInfoList.add(card);
        assertEquals(0, ((QAsnErrInfoReturn) dispatch(CommandCode.TE_Q_CMD_SET_CP_ATTRIB, setCard)).result);
        Board board = new Board();
        board.setDevID(DEV);
        board.setSlotID(1);
        assertEquals("spare", stored(Board.class, board, "devID", "slotID").iterator().next().getMemo());

        QAsnPortInfo port = new QAsnPortInfo();
        port.portIndex = portIndex(2);
        port.userLabel = "uplink".getBytes();
        QAsnSetPortInfoReq setPort = new QAsnSetPortInfoReq();
        setPort.portInfoList = new QAsnPortInfoList();
        setPort.portInfoList.add(port);
        assertEquals(0, ((QAsnErrInfoReturn) dispatch(CommandCode.TE_Q_CMD_SET_PORT_INFO, setPort)).result);
        // port(2, null) serves only as the condition, and its name is not among the matched
        // fields. The memo, left out of the port request, stays null in the store while the user
        // label changes.
        Port stored = stored(Port.class, port(2, null), "devID", "slotID", "parentRelPosition").iterator().next();
        assertEquals("uplink", stored.getUserLabel());
        assertEquals(null, stored.getMemo());
    }

    @Test
    void extendedCardInfoCarriesTheSfpsAndStatesAreQueried() throws Exception
    {
        QAsnQueryCPExInfoReq query = new QAsnQueryCPExInfoReq();
        query.cpIndexList = boardIndex();
        QAsnQueryCPExInfoRsp exInfo = dispatch(CommandCode.TE_Q_CMD_QUERY_CP_INFO, query);
        assertEquals(0, exInfo.result.result);
        // The SFP entries come from the optical info stored for the board's port, whose vendor
        // part number is SFP-10G.
        QAsnNVSList sfps = ((QAsnCPExInfo) exInfo.cpExInfoList.get(0)).sfpInfoList;
        assertEquals("SFP-10G", new String(((QAsnNameAndValueString) sfps.get(0)).value));

        QAsnGetCPStateReq states = new QAsnGetCPStateReq();
        states.cpIndexList = boardIndex();
        assertEquals(1, ((QAsnGetCPStateRsp) dispatch(CommandCode.TE_Q_CMD_GET_CP_STATE, states)).cpStateList.size());
    }

    @Test
    void slotsAreQueriedOccupiedFirstAndEmptySlotsLabelled() throws Exception
    {
        // Slots 1 and 2 are stored, and only slot 1 holds the board from start.
        for (int slotID = 1; slotID <= 2; slotID++)
        {
            Slot slot = new Slot();
            slot.setDevID(DEV);
            slot.setChassisID(0);
            slot.setSlotID(slotID);
            slot.setEntPosition("slot" + slotID);
            store(slot);
        }
        QAsnGetSlotInfoReq query = new QAsnGetSlotInfoReq();
        query.neSlotID = new QAsnNESlotID();
        query.neSlotID.neID = DEV;
        query.neSlotID.slotIDList = new QAsnTinyIntList();
        // Integer.MAX_VALUE is the only slot ID asked for, yet both stored slots come back, as the
        // checks below show.
        query.neSlotID.slotIDList.add(Integer.MAX_VALUE);
        QAsnGetSlotInfoRsp slots = dispatch(CommandCode.TE_Q_CMD_GET_SLOT, query);
        QAsnNESlotInfo shelf = (QAsnNESlotInfo) slots.neSlotInfoList.get(0);
        assertEquals(2, shelf.slotInfoList.size());
        // The occupied slot 1 is listed first with occupy state 1, followed by the empty slot 2
        // with 0.
        assertEquals(1, ((QAsnSlotInfo) shelf.slotInfoList.get(0)).occupyState);
        assertEquals(0, ((QAsnSlotInfo) shelf.slotInfoList.get(1)).occupyState);

        QAsnSlotInfo empty = (QAsnSlotInfo) shelf.slotInfoList.get(1);
        // The label is written onto the response's own slot object, which is later sent back in
        // the set request.
        empty.userLabel = "reserved".getBytes();
        QAsnGetSlotInfoListReq list = new QAsnGetSlotInfoListReq();
        list.neSlotIDList = new QAsnNESlotIDList();
        list.neSlotIDList.add(query.neSlotID);
        assertEquals(2, ((QAsnNESlotInfo) ((QAsnGetSlotInfoRsp) dispatch(CommandCode.QCMD_GETSLOTINFOLIST, list)).neSlotInfoList.get(0))
            .slotInfoList.size());
        QAsnSetSlotsInfoReq set = new QAsnSetSlotsInfoReq();
        // set shares the response's list, so removing entry 0 afterwards leaves only the empty
        // slot 2, with its new label, in the request.
        set.neSlotInfoList = slots.neSlotInfoList;
        shelf.slotInfoList.remove(0);
        assertEquals(0, ((QAsnErrInfoReturn) dispatch(CommandCode.QCMD_SET_SLOT_INFO, set)).result);
        Slot slot = new Slot();
        slot.setDevID(DEV);
        slot.setSlotID(2);
        assertEquals("reserved", stored(Slot.class, slot, "devID", "parentRelPosition").iterator().next().getUserLabel());
    }

    @Test
    void deviceUsersAreStoredAndQueried() throws Exception
    {
        QAsnDCUserInfo user = new QAsnDCUserInfo();
        user.neID = DEV;
        user.userName = "root".getBytes();
        // Connection mode 1 must come back unchanged when the stored user is queried.
        user.connMode = BigInteger.ONE;
        QAsnChangeDCUserReq set = new QAsnChangeDCUserReq();
        set.dcUserInfoList = new QAsnDCUserInfoList();
        set.dcUserInfoList.add(user);
        assertTrue(((QAsnChangeDCUserRsp) dispatch(CommandCode.QCMD_SETDCUSER, set)).result.isSuccess);
        QAsnGetDCUserReq query = new QAsnGetDCUserReq();
        query.neIDList = new QAsnNEIDList();
        query.neIDList.add(DEV);
        QAsnGetDCUserRsp users = dispatch(CommandCode.QCMD_GETDCUSER, query);
        assertEquals("root", new String(((QAsnDCUserInfo) users.dcUserInfoList.get(0)).userName));
        assertEquals(BigInteger.ONE, ((QAsnDCUserInfo) users.dcUserInfoList.get(0)).connMode);

        // The properties query is checked against a DeviceMMLInfo stored with NE name ne61, using
        // the same NE list as the user query.
        DeviceMMLInfo mml = new DeviceMMLInfo();
        mml.setDevID(DEV);
        mml.setNeName("ne61");
        store(mml);
        QAsnDevicePropertiesLstReq mmlQuery = new QAsnDevicePropertiesLstReq();
        mmlQuery.neIDList = query.neIDList;
        QAsnDevicePropertiesLstRsp mmls = dispatch(CommandCode.QCMD_QUERY_NE_COMINFO, mmlQuery);
        assertEquals("ne61", new String(((QAsnDeviceProperties) mmls.lstDeviceProperties.get(0)).neName));
    }

    @Test
    void portsForServicesAreTheEthernetPortsWithTheirIds() throws Exception
    {
        QAsnGetEthPortResReq eth = new QAsnGetEthPortResReq();
        eth.neIDList = new QAsnNEIDList();
        eth.neIDList.add(DEV);
        // The stored port is the only Ethernet port returned. Both the current and the old
        // Ethernet resource commands return it, and they take the same request object.
        assertEquals(1, ((QAsnGetEthPortResRsp) dispatch(CommandCode.QCMD_GET_ETH_PORT_RES, eth)).availablePortList.size());
        assertEquals(1, ((QAsnOldGetEthPortResRsp) dispatch(CommandCode.QCMD_GETL2VPNBOARDGRAPHBOARDRES, eth)).availablePortList.size());
        QAsnGetVplsPortResReq vpls = new QAsnGetVplsPortResReq();
        vpls.neIDList = eth.neIDList;
        // The VPLS query reuses the same NE list and must also return just the one port.
        assertEquals(1, ((QAsnGetVplsPortResRsp) dispatch(CommandCode.QCMD_GET_VPLS_PORTRES, vpls)).availablePortList.size());

        QAsnLinkGetPortFDNByPortIndexReq fdns = new QAsnLinkGetPortFDNByPortIndexReq();
        fdns.neIDList = new QAsnPortIndexList();
        fdns.neIDList.add(portIndex(2));
        QAsnLinkGetPortFDNByPortIndexRsp ids = dispatch(CommandCode.QCMD_GET_PORTRES_BY_INDEX, fdns);
        QAsnUniResID id = ((QAsnLinkPortIndexAndRes) ids.linkPortIndexAndResList.get(0)).portRes;
        // The resource ID found for port 2 carries the MO class PP. It is passed unchanged to the
        // bandwidth command below.
        assertEquals("PP", new String(id.strMOC));

        QAsnPortAvaiableBandwidthReq bandwidth = new QAsnPortAvaiableBandwidthReq();
        bandwidth.portIndexList = new QAsnUniResIDList();
        bandwidth.portIndexList.add(id);
        QAsnPortAvaiableBandwidthRsp available = dispatch(CommandCode.QCMD_ASN_PORT_AVAIABLE_BANDWIDTH, bandwidth);
        // The test expects -1 as the available bandwidth reported for this port.
        assertEquals(BigInteger.valueOf(-1),
            ((QAsnPortAvaiBandInfo) available.portAvaiBandList.get(0)).avaiBandwidth);
    }

    @Test
    void standardOpticalPowersAreSetAndStoredPowersQueried() throws Exception
    {
        QAsnPortPowerInfo power = new QAsnPortPowerInfo();
        // power.port is used without being created here, so the QAsnPortPowerInfo constructor must
        // already build it.
        power.port.neID = DEV;
        power.port.slotID = 1;
        power.port.portID = 2;
        // Only input power is given. The value -350 is stored as the receive baseline string -3.50
        // (divided by 100, two decimals), and the transmit baseline stays null.
        power.inputPower = BigInteger.valueOf(-350);
        QAsnSetStdPowNewReq set = new QAsnSetStdPowNewReq();
        set.stdPowerList = new QAsnPortPowerInfoList();
        set.stdPowerList.add(power);
        assertEquals(0, ((QAsnSetStdPowNewRsp) dispatch(CommandCode.QCMD_SET_PORTOPTICALPOWER, set)).errList.result);
        OpticalInfo optical = new OpticalInfo();
        optical.setDevID(DEV);
        optical.setParentRelPosition(2);
        OpticalInfo stored = stored(OpticalInfo.class, optical, "devID", "parentRelPosition").iterator().next();
        assertEquals("-3.50", stored.getRxUserBaseLine());
        assertEquals(null, stored.getTxUserBaseLine());

        QAsnGetPortOpticalPowerReq query = new QAsnGetPortOpticalPowerReq();
        query.portInfoList = new QAsnPortList();
        QAsnPort port = new QAsnPort();
        // The query shares power.port, so it asks for the same NE 61, slot 1, port 2.
        port.port = power.port;
        query.portInfoList.add(port);
        QAsnGetPortOpticalPowerRsp powers = dispatch(CommandCode.QCMD_GET_PORTOPTICALPOWER_NM, query);
        // The NM query returns the stored receive power of -300, not the baseline just set.
        assertEquals(BigInteger.valueOf(-300), ((QAsnPortPowerInfo) powers.portPowerList.get(0)).inputPower);

        AsnSetOpticalPowerBaseLineReq baseLine = new AsnSetOpticalPowerBaseLineReq();
        baseLine.iDevID = BigInteger.valueOf(DEV);
        baseLine.iSlotNum = BigInteger.ONE;
        baseLine.iPortNum = BigInteger.valueOf(2);
        // An output baseline of 125 sent through the baseline command is stored with the same
        // scaling, as the string 1.25.
        baseLine.iOutPowerBaseLine = BigInteger.valueOf(125);
        assertEquals(BigInteger.ZERO, ((AsnSetOpticalPowerBaseLineRsp) dispatch(CommandCode.QCMD_OPTMODULE_SET_OPTICALPOWER_BASELINE, baseLine)).iErrCode);
        assertEquals("1.25", stored(OpticalInfo.class, optical, "devID", "parentRelPosition").iterator().next()
            .getTxUserBaseLine());

        // power sits inside set's list, so changing it to port 9 changes the request. No port 9
        // exists, so the set fails with MO_NOT_EXIST.
        power.port.portID = 9;
        assertEquals(VmfErrorCode.MO_NOT_EXIST, ((QAsnSetStdPowNewRsp) dispatch(CommandCode.QCMD_SET_PORTOPTICALPOWER, set)).errList.result);
    }

    @Test
    void framesAndBoardTreeAreQueried() throws Exception
    {
        AsnEntityGetEntityResInfoReq frame = new AsnEntityGetEntityResInfoReq();
        frame.iDevID = BigInteger.valueOf(DEV);
        // Frame 0 resolves to the stored chassis, whose name frame0 comes back as the description.
        frame.iFrameNum = BigInteger.ZERO;
        AsnEmlEntityGetInvResInfoRsp info = dispatch(CommandCode.INV_F_QUERY_FRAME_INFO, frame);
        assertEquals("frame0", new String(info.oEntityResInfo.strDescr));
        // With frame number -1, the list command returns the one stored chassis.
        frame.iFrameNum = BigInteger.valueOf(-1);
        assertEquals(1, ((AsnEmlEntityGetInvResInfoListRsp) dispatch(CommandCode.INV_F_QUERY_FRAMELIST_INFO, frame)).lstEntityInfo.size());

        AsnDelayLoadReq tree = new AsnDelayLoadReq();
        // The parent FDN names the card of device 61, shelf 0, slot 1, and its first child node
        // must be the stored port.
        tree.strParentFdn = new CardUniResIDParser(DEV, 0, 1).serialize().getBytes();
        AsnDelayLoadRsp nodes = dispatch(CommandCode.OBJ_TREE_DELAY_LOAD_CMDID, tree);
        assertEquals("GigabitEthernet1/0/2", new String(((AsnObjectTreeNode) nodes.lstNode.get(0)).strName));
    }

    @Test
    void projectObjectsEnterMaintenanceAndAreQueried() throws Exception
    {
        List<Object> toFaultProcess = new CopyOnWriteArrayList<Object>();
        // Collects the bodies of messages with code 2270 sent to the process with ID '8', so the
        // test can see the message the set command causes.
        MsgProxy.getProxyService(new ProcessInfo('8')).addListener(2270, msg -> toFaultProcess.add(msg.body));
        QAsnProjectAlarmObjInfo obj = new QAsnProjectAlarmObjInfo();
        obj.objIndex = new QAsnUniResID();
        obj.objIndex.neID = DEV;
        // The object put into maintenance is the NE itself, named by the FDN "NE=61".
        obj.objIndex.strFDN = ("NE=" + DEV).getBytes();
        QAsnSetProjectAlarmObjStatusReq set = new QAsnSetProjectAlarmObjStatusReq();
        set.operType = 1;
        set.objStatusList = new QAsnProjectAlarmObjInfoList();
        set.objStatusList.add(obj);
        assertEquals(0, ((QAsnSetProjectAlarmObjStatusRsp) dispatch(CommandCode.INV_Q_SET_PROJECT_OBJ_INFO, set)).result.result);
        // The message can arrive after dispatch returns. The test therefore polls up to 100 times
        // at 10 ms, about one second, and then requires exactly one message.
        for (int i = 0; i < 100 && toFaultProcess.isEmpty(); i++)
        {
            Thread.sleep(10);
        }
        assertEquals(1, toFaultProcess.size());

        QAsnGetProjectAlarmObjInfoReq query = new QAsnGetProjectAlarmObjInfoReq();
        QAsnGetProjectAlarmObjInfoRsp objs = dispatch(CommandCode.INV_Q_QUERY_PROJECT_OBJ_INFO, query);
        // After operation type 1 the object is reported with maintenance status 16, and its FDN is
        // listed among the imported objects.
        assertEquals(16, ((QAsnProjectAlarmObjInfo) objs.objStatusList.get(0)).maStatus);
        QAsnGetImportObjFdnRsp fdns = dispatch(CommandCode.INV_Q_QUERY_PROJECT_OBJ_FDN, new QAsnGetImportObjFdnReq());
        assertEquals("NE=" + DEV, new String(((QAsnImportObjInfo) fdns.objInfoList.get(0)).fdn));
    }

    @Test
    void portNamesAreGivenByFdn() throws Exception
    {
        QAsnGetIfIndexByFDNReq byFdn = new QAsnGetIfIndexByFDNReq();
        byFdn.lstFdn = new QAsnUniResIDList();
        QAsnUniResID id = new QAsnUniResID();
        // The FDN names device 61, shelf 0, slot 1, subslot -1, port 2 together with its interface
        // name, and the answer is that name as bytes.
        id.strFDN = new PortUniResIDParser(DEV, 0, 1, -1, 2, "GigabitEthernet1/0/2").serialize().getBytes();
        byFdn.lstFdn.add(id);
        QAsnPortNameList names = dispatch(CommandCode.QCMD_QUERY_PORT_BY_FDN, byFdn);
        assertEquals("GigabitEthernet1/0/2", new String((byte[]) names.get(0)));
    }

    @Test
    void wdmPortAttributesAreReadAndOutOfRangeValuesRefused() throws Exception
    {
        // A laser with status ON is stored on port 2 before the read, and attribute 270393 is then
        // expected to read 1.
        Laser laser = new Laser();
        laser.setDevID(DEV);
        laser.setChassisID(0);
        laser.setSlotID(1);
        laser.setSubSlotID(-1);
        laser.setParentRelPosition(2);
        laser.setEntPosition("laser2");
        laser.setLaserStatus(Laser.LASER_STATUS_ENUM.ON);
        store(laser);
        QAsnGetWDMPortAttrReq query = new QAsnGetWDMPortAttrReq();
        query.port = new QAsnPort();
        query.port.port = new QAsnPortIndexInfo();
        query.port.port.neID = DEV;
        query.port.port.slotID = 1;
        query.port.port.subSlotID = -1;
        query.port.port.portID = 2;
        query.attrIDList = new QAsnIntList();
        query.attrIDList.add(BigInteger.valueOf(270393));
        // WDM attributes are read by the raw code 0x002802D0 and set by 0x002802D1.
        QAsnGetWDMPortAttrRsp attrs = dispatch(0x002802D0, query);
        assertTrue(attrs.result.isSuccess);
        assertEquals(1, ((QAsnWDMServiceAttrInfo) attrs.attrInfoList.get(0)).attrValue);

        // Adding attribute ID 1 to the same list makes the whole read fail, not just that entry.
        query.attrIDList.add(BigInteger.valueOf(1));
        assertFalse(((QAsnGetWDMPortAttrRsp) dispatch(0x002802D0, query)).result.isSuccess);

        QAsnWDMServiceAttrInfo value = new QAsnWDMServiceAttrInfo();
        value.attrID = 270393;
        // The value 7 for attribute 270393 is refused with VMF_COMMON_INVALID_PARA.
        value.attrValue = 7;
        QAsnSetWDMPortAttrReq set = new QAsnSetWDMPortAttrReq();
        set.port = query.port;
        set.attrInfoList = new QAsnWDMServiceAttrInfoList();
        set.attrInfoList.add(value);
        assertEquals(VmfErrorCode.VMF_COMMON_INVALID_PARA, ((QAsnSetWDMPortAttrRsp) dispatch(0x002802D1, set)).errorInfo.result);
    }

    @Test
    void portNamesAreGivenPerIndexEmptyForUnknownPorts() throws Exception
    {
        QAsnGetPortnameReq req = new QAsnGetPortnameReq();
        req.portIndexList = new QAsnPortIndexList();
        req.portIndexList.add(portIndex(2));
        // Index 7 has no stored port, so its name comes back as an empty byte array in the same
        // place. The names therefore stay aligned with the request's indexes.
        req.portIndexList.add(portIndex(7));
        QAsnGetPortnameRsp rsp = dispatch(CommandCode.QCMD_GET_PORTNAME, req);
        assertTrue(rsp.result.isSuccess);
        assertEquals("GigabitEthernet1/0/2", new String((byte[]) rsp.portNameList.get(0)));
        assertEquals(0, ((byte[]) rsp.portNameList.get(1)).length);
    }

    @Test
    void portsAreQueriedByLocationOrByName() throws Exception
    {
        QAsnGetPortInfoReq req = new QAsnGetPortInfoReq();
        req.portIndexList = new QAsnPortIndexList();
        req.portIndexList.add(portIndex(2));
        QAsnGetPortInfoRsp byLocation = dispatch(CommandCode.TE_Q_CMD_GET_PORT, req);
        assertEquals(1, byLocation.portInfoList.size());
        assertEquals("GigabitEthernet1/0/2", new String(((QAsnPortInfo) byLocation.portInfoList.get(0)).name));
        QAsnPortIndex named = portIndex(7);
        // A CLI name on the index takes precedence over its location: port 7 does not exist, but
        // the name still finds port 2.
        named.cliname = "GigabitEthernet1/0/2".getBytes();
        req.portIndexList.set(0, named);
        QAsnGetPortInfoRsp byName = dispatch(CommandCode.TE_Q_CMD_GET_PORT, req);
        assertEquals(2, ((QAsnPortInfo) byName.portInfoList.get(0)).portIndex.portID);
        // Without a name, the unknown port 7 is left out of the answer entirely, unlike the empty
        // entry the port name command returns.
        req.portIndexList.set(0, portIndex(7));
        assertEquals(0, ((QAsnGetPortInfoRsp) dispatch(CommandCode.TE_Q_CMD_GET_PORT, req)).portInfoList.size());
    }
}
