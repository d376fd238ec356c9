/*
 * Starts the Activator on an OSGi setup with device 64, which registers the inventory tasks, then
 * stores one fixture shared by every test. The fixture holds two slots, a board in slot 1 only,
 * and ports at positions 2 and 3, each with an interface of type 1025 and a description. It also
 * holds a subinterface of GE2 and an ADM port at slot 1, port 5. Each test dispatches one request
 * by command code and checks the answer against these counts. The IP-link test adds an address and
 * an ARP entry of its own.
 */
package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.osgiWithDevices;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.asnutil.AsnNEIDList;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnQueryVntLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnQueryVntLinkRsp;
import com.huawei.network.qasn.inventory_evpn_ip_link.QueriedLinkPort;
import com.huawei.network.qasn.inventory_evpn_ip_link.QueriedLinkPortList;
import com.huawei.network.qasn.inventory_evpn_ip_link.QueryLinkPortResult;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnCPIndexList;
import com.huawei.network.qasn.m_q_common.QAsnIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortTipInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortTipInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortTipInfo;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNeSlotNum;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNeStatSlotNumReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNeStatSlotNumRsp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPortBoardRes;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetL3vpnPortResReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetL3vpnPortResRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnFdnSupoortFun;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnQuerySupportFunReq;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnQuerySupportFunRsp;
import com.huawei.vmf.adapter.asn.AsnGetPortResourceInfoReq;
import com.huawei.vmf.adapter.asn.AsnGetPortResourceInfoRsp;
import com.huawei.vmf.adapter.asn.AsnPortTypeInfo;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.inventory.model.AdmPort;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.inventory.task.CommandCode;

import java.math.BigInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The inventory's port-resource queries (used ports, resources per port type, slot counts, port tips, ports for
 * L3VPN, IP links) and function support, dispatched once the Activator has registered its tasks, on stored MOs.
 */
class InventoryPortResourceTaskTest
{
    /**
     * The device of every stored record and of every request.
     */
    private static final int DEV = 64;

    /**
     * The port that carries the subinterface, which makes it the only used port.
     */
    private static final String GE2 = "GigabitEthernet1/0/2";

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // The dispatcher is fetched after the Activator has started, so the tasks it needs are
        // already registered.
        new Activator().start(osgiWithDevices(DEV, DEV));
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        // Two slots but only one board, in slot 1, which gives a total of 2 and a using count of 1
        // in the slot-count test.
        for (int slotID = 1; slotID <= 2; slotID++)
        {
            Slot slot = new Slot();
            slot.setDevID(DEV);
            slot.setChassisID(0);
            slot.setSlotID(slotID);
            slot.setEntPosition("slot" + slotID);
            store(slot);
        }
        Board board = new Board();
        board.setDevID(DEV);
        board.setChassisID(0);
        board.setSlotID(1);
        board.setEntPosition("1");
        board.setName("board1");
        board.setOperStatus(1);
        store(board);
        // Ports 2 and 3 get oper status 2 and 3, and their interfaces get the descriptions "port
        // 2" and "port 3".
        for (int position = 2; position <= 3; position++)
        {
            Port port = InventoryEntityTaskTest.port(position, "GigabitEthernet1/0/" + position);
            port.setDevID(DEV);
            port.setOperStatus(position);
            store(port);
            Interface ifm = ifm("GigabitEthernet1/0/" + position);
            ifm.setiQIfType(1025);
            ifm.setIfDescr("port " + position);
            store(ifm);
        }
        // The subinterface, with GE2 as its parent, is what makes GE2 used. Of the two GE ports, 1
        // is used and 1 is idle, which gives 50 % utilization.
        Interface sub = ifm(GE2 + ".100");
        sub.setIfParentIfName(GE2);
        store(sub);
        // Slot 1, no subslot (-1), port 5, wave band 2 and wavelength number 7, read back by the
        // port-tip test.
        AdmPort adm = new AdmPort();
        adm.setDevID(DEV);
        adm.setChassisID(0);
        adm.setSlotID(1);
        adm.setSubSlotID(-1);
        adm.setPortID(5);
        adm.setWaveBand(2);
        adm.setWaveLengthNo(7);
        store(adm);
    }

    /**
     * The FDN is computed by InterfaceFdnParser from the device, VR and name. Calling this again
     * with the same name gives the same FDN, which the tests use as their expected value.
     */
    private static Interface ifm(String name)
    {
        Interface ifm = new Interface();
        ifm.setDevID(DEV);
        ifm.setVrID(0);
        ifm.setIfName(name);
        ifm.setFdn(new InterfaceFdnParser().getFdn(ifm));
        return ifm;
    }

    /**
     * The result is cast to whatever type the caller assigns it to; a wrong type fails there with
     * a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T> T dispatch(int cmdCode, Object req) throws Exception
    {
        return (T) dispatcher.dispatch(cmdCode, req);
    }

    /**
     * An NE-level resource ID ("NE=64") for requests that cover the whole device.
     */
    private static QAsnUniResID ne()
    {
        QAsnUniResID ne = new QAsnUniResID();
        ne.neID = DEV;
        ne.strFDN = ("NE=" + DEV).getBytes();
        return ne;
    }

    @Test
    void usedPortsAreThePortsCarryingSubInterfaces() throws Exception
    {
        QAsnGetPortDetailInfoReq req = new QAsnGetPortDetailInfoReq();
        req.portIndexList.add(ne());
        // A single entry, GE2, because it is the only port with a subinterface; GE3 has none.
        QAsnGetPortDetailInfoRsp rsp = dispatch(11538344, req);
        assertEquals(1, rsp.portInfoList.size());
        assertEquals(ifm(GE2).getFdn(), new String(((QAsnPortDetailInfo) rsp.portInfoList.get(0)).portIndex.strFDN));
    }

    @Test
    void portResourcesCountUsedAndIdlePortsPerType() throws Exception
    {
        AsnGetPortResourceInfoReq req = new AsnGetPortResourceInfoReq();
        req.neList = new AsnNEIDList();
        req.neList.add(BigInteger.valueOf(DEV));
        AsnGetPortResourceInfoRsp rsp = dispatch(CommandCode.CMD_GET_PORTRESOURCEINFO, req);
        // The first entry of the first NE: 2 ports of type GE in all, 1 used, so utilization is 1
        // of 2, that is 50.
        AsnPortTypeInfo ge = rsp.portResource.get(0).portResource.get(0);
        assertEquals(2, ge.allNum);
        assertEquals(1, ge.usedNum);
        assertEquals(50, ge.utilization);
        assertEquals("GE", new String(ge.poStrPortType));
        // The same request under the second command code; its idle count is 2 - 1 = 1.
        AsnGetPortResourceInfoRsp again = dispatch(CommandCode.TECMDCODE_GET_PTN_PORTRESOURCEINFO, req);
        assertEquals(1, again.portResource.get(0).portResource.get(0).idleNum);
    }

    @Test
    void slotCountsAreTheSlotsAndTheBoardsInThem() throws Exception
    {
        QAsnNeStatSlotNumReq req = new QAsnNeStatSlotNumReq();
        req.objList = new QAsnIntList();
        req.objList.add(BigInteger.valueOf(DEV));
        QAsnNeSlotNum slots = (QAsnNeSlotNum) ((QAsnNeStatSlotNumRsp) dispatch(CommandCode.QCMD_STAT_NE_SLOT_NUM, req)).neslotNumList.get(0);
        // Slots 1 and 2 are counted, but only slot 1 holds the board.
        assertEquals(2, slots.totalSlotNum);
        assertEquals(1, slots.usingSlotNum);
        assertEquals("ne" + DEV, new String(slots.neName));
    }

    @Test
    void onlyQueryAndNameSearchAreSupportedFunctions() throws Exception
    {
        QAsnQuerySupportFunReq req = new QAsnQuerySupportFunReq();
        // Function 2003 gives 1 and function 1001 gives 0 for the same NE.
        req.funcID = 2003;
        req.fdnList = new QAsnUniResIDList();
        req.fdnList.add(ne());
        assertEquals(BigInteger.ONE, ((QAsnFdnSupoortFun) ((QAsnQuerySupportFunRsp) dispatch(CommandCode.QCMD_QUERY_SUPPORT_ALARM_FUNC, req))
            .supportFunList.get(0)).iSupport);
        req.funcID = 1001;
        assertEquals(BigInteger.ZERO, ((QAsnFdnSupoortFun) ((QAsnQuerySupportFunRsp) dispatch(CommandCode.QCMD_QUERY_SUPPORT_ALARM_FUNC, req))
            .supportFunList.get(0)).iSupport);
    }

    @Test
    void portTipsAreTheWavelengthsOfTheCardsAdmPorts() throws Exception
    {
        // Shelf 0 and slot 1 match the stored ADM port's chassis and slot; the subslot is not set
        // in the request.
        QAsnCPIndex card = new QAsnCPIndex();
        card.neID = DEV;
        card.shelfID = 0;
        card.slotID = 1;
        QAsnGetPortTipInfoReq req = new QAsnGetPortTipInfoReq();
        req.cpList = new QAsnCPIndexList();
        req.cpList.add(card);
        QAsnPortTipInfo tip = (QAsnPortTipInfo) ((QAsnGetPortTipInfoRsp) dispatch(11537408, req)).cpList.get(0);
        // The tip comes from the ADM port: port 5, band 2, wavelength number 7.
        assertEquals(5, tip.portID);
        assertEquals(BigInteger.valueOf(2), tip.waveBand);
        assertEquals(BigInteger.valueOf(7), tip.waveNo);
    }

    @Test
    void l3vpnPortsAreThePortsWithTheirInterfaces() throws Exception
    {
        QAsnGetL3vpnPortResReq req = new QAsnGetL3vpnPortResReq();
        req.neID = DEV;
        QAsnGetL3vpnPortResRsp rsp = dispatch(CommandCode.QCMD_IPPTN_GET_L3VPN_PORT_RES, req);
        // Both stored ports are listed, since each has an interface. GE2 is picked out by name,
        // and its description comes from its interface.
        assertEquals(2, rsp.availablePortList.size());
        QAsnPortBoardRes port = (QAsnPortBoardRes) rsp.availablePortList.stream()
            .filter(p -> GE2.equals(new String(((QAsnPortBoardRes) p).portName))).findFirst().get();
        assertEquals("port 2", new String(port.ifDescr));
    }

    @Test
    void ipLinksCarryTheAddressAndArpOfTheirPort() throws Exception
    {
        // An address and a static ARP entry on GE2, stored only in this test.
        Ipv4Address ip = new Ipv4Address();
        ip.setDevID(DEV);
        ip.setIfName(GE2);
        ip.setIpAddr("10.0.0.1");
        ip.setSubnetMask("255.255.255.0");
        ArpStaticTable arp = new ArpStaticTable();
        arp.setDevID(DEV);
        arp.setIfName(GE2);
        arp.setIpAddr("10.0.0.2");
        store(ip, arp);
        QueriedLinkPort port = new QueriedLinkPort();
        port.portIndex = new QAsnUniResID();
        port.portIndex.neID = DEV;
        // Built by the same FDN computation as the stored interface, so the request matches GE2.
        port.portIndex.strFDN = ifm(GE2).getFdn().getBytes();
        port.name = GE2.getBytes();
        port.vntLinkId = "link1".getBytes();
        QAsnQueryVntLinkReq req = new QAsnQueryVntLinkReq();
        req.queriedLinkPorts = new QueriedLinkPortList();
        req.queriedLinkPorts.add(port);
        QueryLinkPortResult link = (QueryLinkPortResult) ((QAsnQueryVntLinkRsp) dispatch(CommandCode.QCMD_QUERY_EVPN_IP_LINK, req))
            .lstQueryLinkPortResult.get(0);
        assertEquals("10.0.0.1", new String(link.port.ipAddress));
        assertEquals("255.255.255.0", new String(link.port.ipMask));
        // 1 because a static ARP entry exists on GE2.
        assertEquals(1, link.portVntProtocol.isArpEnable);
    }
}
