package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.osgiWithDevices;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnCPIndexList;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnPortIndexList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPDomainInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPDomainInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPDomainInfoRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortSpecialInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortSpecialInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortSpecialInfo;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoRsp;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfInfo;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnGetResNameByFdnReq;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnGetResNameByFdnRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnResNameAndFdn;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.task.CommandCode;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoListRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;
import com.huawei.vmf.adaptor.inventory.asn.AsnEntityGetEntityResInfoReq;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The inventory's entity and resource-name queries, dispatched once the Activator has registered its tasks, on
 * stored chassis, cards, sub-cards and ports.
 */
class InventoryEntityTaskTest
{
    private static final int DEV = 63;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // Starting the Activator registers the inventory tasks, so the dispatcher obtained next
        // can serve them.
        new Activator().start(osgiWithDevices(DEV, DEV));
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        // Chassis position 0 named "frame0", the frame part of the expected resource names.
        Chassis chassis = new Chassis();
        chassis.setDevID(DEV);
        chassis.setParentRelPosition(0);
        chassis.setEntPosition("0");
        chassis.setName("frame0");
        store(chassis);
        // Boards in slots 1 and 2: the card list counts these two, and their names appear in the
        // domain and resource-name answers.
        for (int slot = 1; slot <= 2; slot++)
        {
            Board board = new Board();
            board.setDevID(DEV);
            board.setChassisID(0);
            board.setSlotID(slot);
            board.setEntPosition(String.valueOf(slot));
            board.setName("board" + slot);
            board.setOperStatus(1);
            store(board);
        }
        // The only subcard in slot 1, at subslot 0: the answer to the subslot queries and to
        // resource names ending in "-sub0".
        SubCard sub = new SubCard();
        sub.setDevID(DEV);
        sub.setChassisID(0);
        sub.setSlotID(1);
        sub.setSubSlotID(0);
        sub.setParentRelPosition(0);
        sub.setEntPosition("1/0");
        sub.setName("sub0");
        sub.setOperStatus(1);
        store(sub);
        // Only positions 2 and 3 are stored, so a query for position 9 finds no port and gets an
        // error code.
        for (int position = 2; position <= 3; position++)
        {
            store(port(position, "GigabitEthernet1/0/" + position));
        }
        // Named like port 2, so only port 2 carries a description and an MTU; port 3 has no
        // interface.
        Interface ifm = new Interface();
        ifm.setDevID(DEV);
        ifm.setVrID(0);
        ifm.setIfName("GigabitEthernet1/0/2");
        ifm.setIfDescr("to core");
        ifm.setIfMtu(1500);
        store(ifm);
    }

    @SuppressWarnings("unchecked")
    private static <T> T dispatch(int cmdCode, Object req) throws Exception
    {
        return (T) dispatcher.dispatch(cmdCode, req);
    }

    /**
     * A board port in slot 1 with subslot -1, whose entity position follows
     * "slot/subslot/position".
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
        port.setAdminStatus(1);
        return port;
    }

    /**
     * Holds the same key fields as port(), so an index built here finds the port stored with the
     * same position.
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
     * The list queries pass -1 for the levels they do not narrow by, and 0 for the port number.
     */
    private static AsnEntityGetEntityResInfoReq entity(int frame, int slot, int subSlot, int port)
    {
        AsnEntityGetEntityResInfoReq req = new AsnEntityGetEntityResInfoReq();
        req.iDevID = BigInteger.valueOf(DEV);
        req.iFrameNum = BigInteger.valueOf(frame);
        req.iSlotNum = BigInteger.valueOf(slot);
        req.iSubSlotNum = BigInteger.valueOf(subSlot);
        req.iPortNum = BigInteger.valueOf(port);
        return req;
    }

    private static String descr(Object info)
    {
        return new String(((AsnEmlEntityInvResInfo) info).strDescr);
    }

    private static QAsnCPIndexList card(int slot)
    {
        QAsnCPIndex index = new QAsnCPIndex();
        index.neID = DEV;
        index.shelfID = 0;
        index.slotID = slot;
        QAsnCPIndexList indexes = new QAsnCPIndexList();
        indexes.add(index);
        return indexes;
    }

    @Test
    void cardsSubCardsAndPortsAreGivenOneByOneAndPerParent() throws Exception
    {
        assertEquals("board1", descr(((AsnEmlEntityGetInvResInfoRsp) dispatch(CommandCode.INV_F_QUERY_SLOT_INFO, entity(0, 1, -1, 0)))
            .oEntityResInfo));
        AsnEmlEntityGetInvResInfoListRsp cards = dispatch(CommandCode.INV_F_QUERY_SLOTLIST_INFO, entity(-1, -1, -1, 0));
        assertEquals(2, cards.lstEntityInfo.size());

        AsnEmlEntityGetInvResInfoRsp sub = dispatch(CommandCode.INV_F_QUERY_SUBSLOT_INFO, entity(0, 1, 0, 0));
        assertEquals("sub0", descr(sub.oEntityResInfo));
        assertEquals(BigInteger.ZERO, sub.oEntityResInfo.iSubSlotNum);
        AsnEmlEntityGetInvResInfoListRsp subs = dispatch(CommandCode.INV_F_QUERY_SUBSLOTLIST_INFO, entity(0, 1, -1, 0));
        assertEquals("sub0", descr(subs.lstEntityInfo.get(0)));

        assertEquals("GigabitEthernet1/0/3", descr(((AsnEmlEntityGetInvResInfoRsp) dispatch(CommandCode.INV_F_QUERY_PORT_INFO,
            entity(0, 1, -1, 3))).oEntityResInfo));
        // Position 9 was never stored, so the answer carries the port query's error code instead
        // of a port.
        assertEquals(BigInteger.valueOf(1107498871L),
            ((AsnEmlEntityGetInvResInfoRsp) dispatch(CommandCode.INV_F_QUERY_PORT_INFO, entity(0, 1, -1, 9))).iErrCode);
        AsnAddPortMarkerFieldReq ports = new AsnAddPortMarkerFieldReq();
        ports.iDevID = BigInteger.valueOf(DEV);
        ports.iFrameNum = BigInteger.ZERO;
        ports.iSlotNum = BigInteger.ONE;
        ports.iSubSlotNum = BigInteger.valueOf(-1);
        // Both ports stored under slot 1, subslot -1 are listed.
        assertEquals(2, ((AsnEmlEntityGetInvResInfoListRsp) dispatch(CommandCode.INV_F_QUERY_PORTLIST_INFO, ports)).lstEntityInfo.size());
    }

    @Test
    void clientQueriesAnswerAsTheQueriesTheyCheckTheRightFor() throws Exception
    {
        QAsnGetShelfInfoReq shelf = new QAsnGetShelfInfoReq();
        shelf.neID = DEV;
        QAsnGetShelfInfoRsp shelves = dispatch(11544583, shelf);
        assertEquals("frame0", new String(((QAsnShelfInfo) shelves.shelfInfoList.get(0)).shelfName));

        QAsnGetCPInfoReq cp = new QAsnGetCPInfoReq();
        cp.cpIndexList = card(2);
        QAsnGetCPInfoRsp cards = dispatch(11544584, cp);
        assertEquals("board2", new String(((QAsnCPInfo) cards.cpInfoList.get(0)).name));

        QAsnGetPortInfoReq port = new QAsnGetPortInfoReq();
        port.portIndexList = new QAsnPortIndexList();
        port.portIndexList.add(portIndex(3));
        QAsnGetPortInfoRsp ports = dispatch(CommandCode.QCMD_GET_PORTINFO, port);
        assertEquals("GigabitEthernet1/0/3", new String(((QAsnPortInfo) ports.portInfoList.get(0)).name));
    }

    @Test
    void cardDomainsAreFoundByIndexOrByAPortName() throws Exception
    {
        QAsnGetCPDomainInfoReq req = new QAsnGetCPDomainInfoReq();
        req.cpIndexList = card(2);
        QAsnCPIndex byPort = new QAsnCPIndex();
        byPort.neID = DEV;
        byPort.strPortName = "GigabitEthernet1/0/3".getBytes();
        // The second index names only the device and a port name, so the card is found through the
        // port.
        req.cpIndexList.add(byPort);
        QAsnGetCPDomainInfoRsp rsp = dispatch(CommandCode.QCMD_GET_CP_DOMAIN, req);
        // Compared as a set, so order and repeats do not matter: board2 comes from the index,
        // while board1 and sub0 share slot 1 with port 3.
        assertEquals(new HashSet<String>(Arrays.asList("board1", "board2", "sub0")), rsp.cpDomainInfoList.stream()
            .map(info -> new String(((QAsnCPDomainInfo) info).cpName)).collect(Collectors.toSet()));
    }

    @Test
    void subCardWithoutOperStatusIsGiven() throws Exception
    {
        SubCard sub = new SubCard();
        sub.setDevID(DEV);
        sub.setChassisID(0);
        // No board is stored in slot 4, and no oper status is set, yet the subcard is still
        // listed.
        sub.setSlotID(4);
        sub.setSubSlotID(0);
        sub.setParentRelPosition(0);
        sub.setEntPosition("4/0");
        sub.setName("sub4");
        store(sub);
        AsnEmlEntityGetInvResInfoListRsp subs = dispatch(CommandCode.INV_F_QUERY_SUBSLOTLIST_INFO, entity(0, 4, -1, 0));
        assertEquals(Arrays.asList("sub4"), subs.lstEntityInfo.stream().map(InventoryEntityTaskTest::descr)
            .collect(Collectors.toList()));
    }

    @Test
    void mainBoardWithoutStandbyStatusHasItsDomain() throws Exception
    {
        Board mpu = new Board();
        mpu.setDevID(DEV);
        mpu.setChassisID(0);
        mpu.setSlotID(3);
        mpu.setEntPosition("3");
        mpu.setName("mpu3");
        // A main board with no standby status set must still get its domain.
        mpu.setEntityClass("mpuModule");
        store(mpu);
        QAsnGetCPDomainInfoReq req = new QAsnGetCPDomainInfoReq();
        req.cpIndexList = card(3);
        QAsnGetCPDomainInfoRsp rsp = dispatch(CommandCode.QCMD_GET_CP_DOMAIN, req);
        assertEquals("mpu3", new String(((QAsnCPDomainInfo) rsp.cpDomainInfoList.get(0)).cpName));
    }

    @Test
    void portSpecialInfoCarriesTheInterfaceOfThePort() throws Exception
    {
        QAsnGetPortSpecialInfoReq req = new QAsnGetPortSpecialInfoReq();
        req.portIndexList = new QAsnPortIndexList();
        req.portIndexList.add(portIndex(2));
        QAsnPortIndex named = portIndex(0);
        // With slot -1, index decoding stops before the slot and port number, so this port is
        // found by its CLI name alone.
        named.slotID = -1;
        named.cliname = "GigabitEthernet1/0/3".getBytes();
        req.portIndexList.add(named);
        QAsnGetPortSpecialInfoRsp rsp = dispatch(CommandCode.QCMD_GETPORTSPECIALINFO, req);
        assertEquals(2, rsp.portInfoList.size());
        QAsnPortSpecialInfo first = (QAsnPortSpecialInfo) rsp.portInfoList.get(0);
        assertEquals("to core", new String(first.ifDescr));
        assertEquals(1500, first.ifMtu);
        // Answers follow the request order: the second entry is port 3, which has no interface,
        // hence MTU -1.
        assertEquals(-1, ((QAsnPortSpecialInfo) rsp.portInfoList.get(1)).ifMtu);
    }

    @Test
    void resourceNamesJoinDeviceFrameAndCard() throws Exception
    {
        QAsnUniResID card = new QAsnUniResID();
        card.neID = DEV;
        // For example, "NE=63,FR=0,S=2" names the device, frame 0 and the card in slot 2, giving
        // "ne63-frame0-board2".
        card.strFDN = ("NE=" + DEV + ",FR=0,S=2").getBytes();
        QAsnGetResNameByFdnReq req = new QAsnGetResNameByFdnReq();
        req.fdnList = new QAsnUniResIDList();
        req.fdnList.add(card);
        QAsnGetResNameByFdnRsp rsp = dispatch(CommandCode.QCMD_GET_RES_NAME_BY_FDN, req);
        assertEquals("ne" + DEV + "-frame0-board2", new String(((QAsnResNameAndFdn) rsp.resNameAndFdnList.get(0))
            .resName));
    }

    @Test
    void resourceNamesGoOnPastAnUnknownDeviceAndNameTheCardOfASubCard() throws Exception
    {
        QAsnGetResNameByFdnReq req = new QAsnGetResNameByFdnReq();
        req.fdnList = new QAsnUniResIDList();
        // The first FDN names a device that does not exist: it is left out of the answer without
        // stopping the second.
        for (String fdn : Arrays.asList("NE=" + (DEV + 900) + ",FR=0,S=2", "NE=" + DEV + ",FR=0,S=1,SS=0"))
        {
            QAsnUniResID id = new QAsnUniResID();
            // Only the FDN is given; the device is taken from the FDN itself.
            id.strFDN = fdn.getBytes();
            req.fdnList.add(id);
        }
        QAsnGetResNameByFdnRsp rsp = dispatch(CommandCode.QCMD_GET_RES_NAME_BY_FDN, req);
        assertEquals(1, rsp.resNameAndFdnList.size());
        // The subcard's name includes the card it sits on: device, frame, card in slot 1, then the
        // subcard.
        assertEquals("ne" + DEV + "-frame0-board1-sub0", new String(((QAsnResNameAndFdn) rsp.resNameAndFdnList
            .get(0)).resName));
    }
}
