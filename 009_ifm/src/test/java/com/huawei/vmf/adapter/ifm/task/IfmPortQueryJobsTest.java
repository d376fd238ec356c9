/*
 * Tests the query jobs that the dispatcher from IfmJobs.start answers for stored ports, trunks,
 * bridges and VEs. Each test first calls store with model objects, then builds a request and
 * dispatches it by its numeric code. It then checks the result code and the lists in the response,
 * so store has to run before dispatch. Each test keeps its objects on its own device number from
 * DEV to DEV + 7, and queries only that number. The fdns and names helpers turn response lists
 * into strings so that whole lists can be compared at once.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.fdn;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.index;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.inf;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnIDAndValueInt;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortAndMember;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnVeGroup;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortMemberReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortMemberRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAllBridgesByNeIDReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAllBridgesByNeIDRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfIndexByFDNReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfIndexByFDNRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByEthTrunkReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByEthTrunkRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryVlanAggIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryVlanAggIfRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnIfIndex;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetCesFreeBoardMapReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetCesFreeBoardMapRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAlarmCtpReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAlarmCtpRsp;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.vcluster.model.VbridgeIf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The queries of ports, trunks, bridges and VEs of the stored interfaces.
 */
class IfmPortQueryJobsTest
{
    /**
     * Base device number; IfmJobs.start is given DEV and DEV + 9, and the tests here use DEV up to
     * DEV + 7.
     */
    private static final int DEV = 71;

    /**
     * Created once in start and shared by every test in the class.
     */
    private static TaskDispatcherMgr dispatcher;

    /**
     * Runs once before any test; JUnit requires this method to be static under its default
     * per-method lifecycle.
     */
    @BeforeAll
    static void start() throws Exception
    {
        dispatcher = IfmJobs.start(DEV, DEV + 9);
    }

    /**
     * Keeps the response order and decodes each strFDN with the platform default charset; an
     * element that is not a QAsnUniResID throws ClassCastException.
     */
    private static List<String> fdns(List<?> indexes)
    {
        List<String> fdns = new ArrayList<String>();
        for (Object index : indexes)
        {
            fdns.add(new String(((QAsnUniResID) index).strFDN));
        }
        return fdns;
    }

    @Test
    void ifIndexOfEachStoredPortIsAnswered() throws Exception
    {
        Interface port = inf(DEV, "GigabitEthernet0/0/1");
        // The value the response must echo back as ifIndex for this port.
        port.setIfIndex(17L);
        store(port);
        QAsnGetIfIndexByFDNReq req = new QAsnGetIfIndexByFDNReq();
        req.lstFdn = new QAsnUniResIDList();
        req.lstFdn.add(index(DEV, "GigabitEthernet0/0/1"));
        // GigabitEthernet0/0/9 is never stored, so the expected answer has one entry and result 0:
        // an unknown FDN is left out and does not fail the whole request.
        req.lstFdn.add(index(DEV, "GigabitEthernet0/0/9"));
        // The numeric code selects the job; dispatch returns a plain object that is cast to the
        // matching response type.
        QAsnGetIfIndexByFDNRsp rsp = (QAsnGetIfIndexByFDNRsp) dispatcher.dispatch(0x00b00a65, req);
        assertEquals(0, rsp.errMsg.result);
        assertEquals(1, rsp.lstIfIndex.size());
        QAsnIfIndex found = (QAsnIfIndex) rsp.lstIfIndex.get(0);
        assertEquals(17, found.ifIndex);
        assertEquals(fdn(DEV, "GigabitEthernet0/0/1"), new String(found.portIndex.strFDN));
    }

    /**
     * Every E1 port goes on DEV + 1, and the same position string is set as both entPosition and
     * position.
     */
    private static E1t1Port e1(int entIndex, String position)
    {
        E1t1Port port = new E1t1Port();
        port.setDevID(DEV + 1);
        port.setEntIndex(entIndex);
        port.setEntPosition(position);
        port.setPosition(position);
        return port;
    }

    @Test
    void freeE1PortsAreCountedBySlot() throws Exception
    {
        // Two ports sit in slot 1 and one in slot 2, so the expected pairs are slot 1 with 2 free
        // ports and slot 2 with 1.
        store(e1(1, "1/0/0"), e1(2, "1/0/1"), e1(3, "2/0/0"));
        QAsnGetCesFreeBoardMapReq req = new QAsnGetCesFreeBoardMapReq();
        req.neID = DEV + 1;
        QAsnGetCesFreeBoardMapRsp rsp = (QAsnGetCesFreeBoardMapRsp) dispatcher.dispatch(0x00b006d8, req);
        assertEquals(0, rsp.result.result);
        assertEquals(2, rsp.lstFreeBoard.size());
        QAsnIDAndValueInt slot1 = (QAsnIDAndValueInt) rsp.lstFreeBoard.get(0);
        QAsnIDAndValueInt slot2 = (QAsnIDAndValueInt) rsp.lstFreeBoard.get(1);
        // Flattened as id, value, id, value; the list comparison also fixes slot 1 as answered
        // before slot 2.
        assertEquals(Arrays.asList(1, 2, 2, 1), Arrays.asList(slot1.id, slot1.value, slot2.id, slot2.value));
    }

    @Test
    void bridgesOfTheNeAreAnsweredAsInterfaceIndexes() throws Exception
    {
        VbridgeIf bridge = new VbridgeIf();
        bridge.setDevID(DEV + 2);
        bridge.setVrID(0);
        bridge.setVbridgeIfName("Vbridge1");
        store(bridge);
        QAsnGetAllBridgesByNeIDReq req = new QAsnGetAllBridgesByNeIDReq();
        req.neID = DEV + 2;
        QAsnGetAllBridgesByNeIDRsp rsp = (QAsnGetAllBridgesByNeIDRsp) dispatcher.dispatch(0x00b00c32, req);
        assertEquals(0, rsp.result.result);
        // The expected FDN is built by fdn from the device and the bridge name, the same way the
        // job is expected to build it.
        assertEquals(Arrays.asList(fdn(DEV + 2, "Vbridge1")), fdns(rsp.lstBridge));
    }

    /**
     * Same approach as fdns, but it reads the name bytes of each QAsnPortDetailInfo.
     */
    private static List<String> names(List<?> details)
    {
        List<String> names = new ArrayList<String>();
        for (Object detail : details)
        {
            names.add(new String(((QAsnPortDetailInfo) detail).name));
        }
        return names;
    }

    @Test
    void vlanAggregationInterfacesAreTheVeSubInterfaces() throws Exception
    {
        // Only the VE sub-interface should match: the main VE has no sub-number, and the
        // GigabitEthernet sub-interface is not a VE.
        store(inf(DEV + 3, "Virtual-Ethernet0/0/1"), inf(DEV + 3, "Virtual-Ethernet0/0/1.10"),
            inf(DEV + 3, "GigabitEthernet0/0/1.10"));
        QAsnQueryVlanAggIfReq req = new QAsnQueryVlanAggIfReq();
        req.lstNe = new QAsnNEIDList();
        req.lstNe.add(DEV + 3);
        QAsnQueryVlanAggIfRsp rsp = (QAsnQueryVlanAggIfRsp) dispatcher.dispatch(0x00b00aaa, req);
        assertEquals(0, rsp.result.result);
        assertEquals(Arrays.asList("Virtual-Ethernet0/0/1.10"), names(rsp.lstVlanAggIf));
    }

    private static Interface ve(int dev, String name, int group, Integer type)
    {
        Interface ve = inf(dev, name);
        ve.setVeGroupId(group);
        ve.setVeType(type);
        return ve;
    }

    @Test
    void layer3VeOfTheLayer2VeBoundToATrunkIsAnswered() throws Exception
    {
        // The layer 2 VE in group 1 is tied to the trunk through packIfName; the layer 3 VE shares
        // group 1 but names no trunk.
        Interface l2 = ve(DEV + 4, "Virtual-Ethernet0/0/1", 1, Interface.VE_TYPE_ENUM.L2_VE);
        l2.setPackIfName("Eth-Trunk1");
        store(inf(DEV + 4, "Eth-Trunk1"), l2, ve(DEV + 4, "Virtual-Ethernet0/0/2", 1, Interface.VE_TYPE_ENUM.L3_VE));
        QAsnGetL3VERelationByEthTrunkReq req = new QAsnGetL3VERelationByEthTrunkReq();
        req.lstEthTrunk = new QAsnUniResIDList();
        req.lstEthTrunk.add(index(DEV + 4, "Eth-Trunk1"));
        QAsnGetL3VERelationByEthTrunkRsp rsp =
            (QAsnGetL3VERelationByEthTrunkRsp) dispatcher.dispatch(0x00b00e7b, req);
        assertEquals(0, rsp.result.result);
        assertEquals(1, rsp.lstVEGp.size());
        QAsnVeGroup group = (QAsnVeGroup) rsp.lstVEGp.get(0);
        // The source of the pair is the layer 2 VE and the sink is the layer 3 VE found through
        // the shared group id.
        assertEquals(fdn(DEV + 4, "Virtual-Ethernet0/0/1"), new String(group.srcPortIndex.strFDN));
        assertEquals(fdn(DEV + 4, "Virtual-Ethernet0/0/2"), new String(group.snkPortIndex.strFDN));
    }

    @Test
    void alarmCtpsOfAPortAreItsSubInterfaces() throws Exception
    {
        // GigabitEthernet0/0/2.1 is a sub-interface of a different port, so only
        // GigabitEthernet0/0/1.1 may be answered.
        store(inf(DEV + 5, "GigabitEthernet0/0/1"), inf(DEV + 5, "GigabitEthernet0/0/1.1"),
            inf(DEV + 5, "GigabitEthernet0/0/2.1"));
        QAsnGetAlarmCtpReq req = new QAsnGetAlarmCtpReq();
        req.lstPort = new QAsnUniResIDList();
        req.lstPort.add(index(DEV + 5, "GigabitEthernet0/0/1"));
        QAsnGetAlarmCtpRsp rsp = (QAsnGetAlarmCtpRsp) dispatcher.dispatch(0x00b00e6a, req);
        assertEquals(0, rsp.result.result);
        assertEquals(Arrays.asList(fdn(DEV + 5, "GigabitEthernet0/0/1.1")), fdns(rsp.lstCtp));
    }

    @Test
    void trunksOfTheNeAreAnsweredWithoutTheOtherPorts() throws Exception
    {
        store(inf(DEV + 6, "Eth-Trunk2"), inf(DEV + 6, "Ip-Trunk1"), inf(DEV + 6, "GigabitEthernet0/0/3"));
        QAsnGetAggrPortReq req = new QAsnGetAggrPortReq();
        req.lstNe = new QAsnNEIDList();
        req.lstNe.add(DEV + 6);
        QAsnGetAggrPortRsp rsp = (QAsnGetAggrPortRsp) dispatcher.dispatch(0x00b0062a, req);
        // This response reports its result through retCode rather than a plain result field.
        assertEquals(0, rsp.result.retCode.intValue());
        List<String> names = names(rsp.portInfoList);
        // The test does not check response order, so the names are sorted in natural order before
        // the comparison.
        names.sort(null);
        assertEquals(Arrays.asList("Eth-Trunk2", "Ip-Trunk1"), names);
    }

    @Test
    void membersOfAStoredTrunkAreAnswered() throws Exception
    {
        // The member repeats the trunk's devID, vrID and ifName, and adds memberIfName for the
        // port inside the trunk.
        TrunkIf trunk = new TrunkIf();
        trunk.setDevID(DEV + 7);
        trunk.setVrID(0);
        trunk.setIfName("Eth-Trunk3");
        TrunkMemberIf member = new TrunkMemberIf();
        member.setDevID(DEV + 7);
        member.setVrID(0);
        member.setIfName("Eth-Trunk3");
        member.setMemberIfName("GigabitEthernet0/0/4");
        // Wrapped in a new ArrayList, so the trunk holds a list that can grow rather than the
        // fixed-size list from Arrays.asList.
        trunk.setTrunkMemberIfs(new ArrayList<TrunkMemberIf>(Arrays.asList(member)));
        store(trunk);
        QAsnGetAggrPortMemberReq req = new QAsnGetAggrPortMemberReq();
        req.portIndexList = new QAsnUniResIDList();
        req.portIndexList.add(index(DEV + 7, "Eth-Trunk3"));
        QAsnGetAggrPortMemberRsp rsp = (QAsnGetAggrPortMemberRsp) dispatcher.dispatch(0x00b00645, req);
        assertEquals(0, rsp.result.result);
        assertEquals(1, rsp.memberInfoList.size());
        QAsnPortAndMember found = (QAsnPortAndMember) rsp.memberInfoList.get(0);
        assertEquals(fdn(DEV + 7, "Eth-Trunk3"), new String(found.portIndex.strFDN));
        // The member's FDN is built from memberIfName on the trunk's device.
        assertEquals(fdn(DEV + 7, "GigabitEthernet0/0/4"),
            new String(((QAsnPortMemberInfo) found.memberInfoList.get(0)).memberPortIndex.strFDN));
    }
}
