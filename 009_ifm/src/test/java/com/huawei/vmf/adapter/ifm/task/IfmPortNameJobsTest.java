/*
 * Checks the interface-name queries by sending request objects through one TaskDispatcherMgr and
 * reading the typed answers field by field. The dispatcher is started once for devices DEV to DEV
 * + 9. Each test first stores interface, sub-interface, address or VLAN member records with store,
 * then builds a request with the ports, index, fdn and ip helpers and casts the reply to the
 * matching response type. Records stored by one test may still be there for another, so tests that
 * share a device id use different interface names or VLAN ids.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.fdn;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.index;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.inf;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnStrList;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnL3VEIfIndexAndVlanAggrIfIndex;
import com.huawei.network.qasn.m_q_interface_model.QAsnNEAndPortString;
import com.huawei.network.qasn.m_q_interface_model.QAsnNEAndPortStringList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortAndMember;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndString;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortMemberReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortMemberRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortFdnByResourceReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortFdnByResourceRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortIndexByStringReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortIndexByStringRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortStringInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortStringInfoRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryL3VEIfByVlanAggIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryL3VEIfByVlanAggIfRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortIpAndDescReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortIpAndDescRsp;
import com.huawei.network.qasn.m_q_ip_ae_model.QAsnAtomIfDetail;
import com.huawei.network.qasn.m_q_ip_ae_oper.QAsnGetAtomIfDetailReq;
import com.huawei.network.qasn.m_q_ip_ae_oper.QAsnGetAtomIfDetailRsp;
import com.huawei.network.qasn.m_q_ip_link_model.QAsnIPInterface;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPInterfaceReq;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPInterfaceRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPLstByDevIDReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPLstByDevIDRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnResIfIP;
import com.huawei.network.qasn.m_q_pms_oam.QAsnGetMainIFInfobyIFReq;
import com.huawei.network.qasn.m_q_pms_oam.QAsnGetMainIFbyIFRsp;
import com.huawei.network.qasn.m_q_pms_oam.QAsnIFInfo;
import com.huawei.network.qasn.m_q_pms_oam.QAsnIFInfoList;
import com.huawei.network.qasn.m_q_pms_oam.QAsnMainIFInfo;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.vlan.model.MemberPort;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The queries that turn interface names into indexes and back, and that read the addresses, descriptions, main
 * interfaces and members of the stored interfaces.
 */
class IfmPortNameJobsTest
{
    /**
     * Base device id; tests add offsets 0 to 9 to it, so most tests read a device that no other
     * test writes to.
     */
    private static final int DEV = 81;

    /**
     * Shared by every test and set once in start, which JUnit runs before any test, so the field
     * is static.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // The two bounds are DEV and DEV + 9, the lowest and highest device ids the tests use.
        dispatcher = IfmJobs.start(DEV, DEV + 9);
    }

    /**
     * Builds one entry per name, all on device dev, with each name as bytes in the platform's
     * default charset; no names gives an empty list.
     */
    private static QAsnNEAndPortStringList ports(int dev, String... names)
    {
        QAsnNEAndPortStringList ports = new QAsnNEAndPortStringList();
        for (String name : names)
        {
            QAsnNEAndPortString port = new QAsnNEAndPortString();
            port.neID = dev;
            port.portInfoStr = name.getBytes();
            ports.add(port);
        }
        return ports;
    }

    /**
     * The server and the client command answer the same.
     */
    @Test
    void indexOfAPortIsBuiltFromItsNeAndName() throws Exception
    {
        // Both codes take the same request type. A new request is built on each pass and each
        // answer is checked inside the loop, so a wrong answer from either code fails the test.
        for (int cmd : new int[] {0x00b006f7, 0x00b02804})
        {
            QAsnGetPortIndexByStringReq req = new QAsnGetPortIndexByStringReq();
            req.portStringList = ports(DEV, "GigabitEthernet0/0/1");
            QAsnGetPortIndexByStringRsp rsp = (QAsnGetPortIndexByStringRsp) dispatcher.dispatch(cmd, req);
            assertEquals(0, rsp.oResult.result);
            QAsnPortIndexAndString port = (QAsnPortIndexAndString) rsp.portInfoList.get(0);
            // This test stores nothing first, so the FDN must come from the NE id and name alone
            // and has to equal the one IfmJobs.fdn builds for the same pair.
            assertEquals(fdn(DEV, "GigabitEthernet0/0/1"), new String(port.portIndex.strFDN));
            assertEquals("GigabitEthernet0/0/1", new String(port.portInfoStr));
        }
    }

    @Test
    void nameOfAPortIsReadFromItsIndex() throws Exception
    {
        QAsnGetPortStringInfoReq req = new QAsnGetPortStringInfoReq();
        req.portIndexList = new QAsnUniResIDList();
        // The index comes from the index helper, not from the store, and the name is expected back
        // from the index alone.
        req.portIndexList.add(index(DEV, "GigabitEthernet0/0/2"));
        QAsnGetPortStringInfoRsp rsp = (QAsnGetPortStringInfoRsp) dispatcher.dispatch(0x00b006fb, req);
        QAsnPortIndexAndString port = (QAsnPortIndexAndString) rsp.portStringList.get(0);
        // Each answered entry carries its own result code, apart from any result of the whole
        // response.
        assertEquals(0, port.poOperResult.retCode.intValue());
        assertEquals("GigabitEthernet0/0/2", new String(port.portInfoStr));
    }

    @Test
    void nameOfAPackedFdnIsAnsweredWithTheFdnAsIndex() throws Exception
    {
        QAsnGetPortIndexByStringReq req = new QAsnGetPortIndexByStringReq();
        // The name sent is itself a full FDN. The answer must split it back into the plain name
        // while keeping that FDN and the NE id as the index.
        req.portStringList = ports(DEV, fdn(DEV, "GigabitEthernet0/0/3"));
        QAsnGetPortIndexByStringRsp rsp = (QAsnGetPortIndexByStringRsp) dispatcher.dispatch(0x00810313, req);
        QAsnPortIndexAndString port = (QAsnPortIndexAndString) rsp.portInfoList.get(0);
        assertEquals("GigabitEthernet0/0/3", new String(port.portInfoStr));
        assertEquals(fdn(DEV, "GigabitEthernet0/0/3"), new String(port.portIndex.strFDN));
        assertEquals(DEV, port.portIndex.neID);
    }

    /**
     * The server and the client command answer the same.
     */
    @Test
    void descriptionOfAStoredPortIsAnswered() throws Exception
    {
        // The description is set before the record is stored, so both commands below must read it
        // from the store.
        Interface port = inf(DEV + 1, "GigabitEthernet0/0/4");
        port.setIfDescr("to access");
        store(port);
        for (int cmd : new int[] {0x00b006dd, 0x00b02806})
        {
            QAsnGetPortIpAndDescReq req = new QAsnGetPortIpAndDescReq();
            req.lstPort = new QAsnUniResIDList();
            req.lstPort.add(index(DEV + 1, "GigabitEthernet0/0/4"));
            QAsnGetPortIpAndDescRsp rsp = (QAsnGetPortIpAndDescRsp) dispatcher.dispatch(cmd, req);
            assertEquals(0, rsp.result.retCode.intValue());
            // One requested index gives exactly one detail entry.
            assertEquals(1, rsp.portInfoList.size());
            assertEquals("to access", new String(((QAsnPortDetailInfo) rsp.portInfoList.get(0)).description));
        }
    }

    @Test
    void ipInterfacesOfTheNeAreItsPhysicalOnes() throws Exception
    {
        Interface port = inf(DEV + 2, "GigabitEthernet0/0/5");
        // The port and the tunnel differ only in iQIfType, 1025 against 65547; only the 1025
        // record is expected in the answer, so that field decides which interfaces are listed.
        port.setiQIfType(1025);
        Interface tunnel = inf(DEV + 2, "Tunnel1");
        tunnel.setiQIfType(65547);
        store(port, tunnel);
        QAsnGetIPInterfaceReq req = new QAsnGetIPInterfaceReq();
        req.neID = DEV + 2;
        QAsnGetIPInterfaceRsp rsp = (QAsnGetIPInterfaceRsp) dispatcher.dispatch(0x00b006e9, req);
        assertEquals(0, rsp.result.retCode.intValue());
        // The answer echoes the NE id it was asked for.
        assertEquals(DEV + 2, rsp.neID);
        assertEquals(1, rsp.polstIpInterface.size());
        assertEquals(fdn(DEV + 2, "GigabitEthernet0/0/5"),
            new String(((QAsnIPInterface) rsp.polstIpInterface.get(0)).resID.strFDN));
    }

    private static Ipv4Address ip(int dev, String ifName, String addr, int type)
    {
        Ipv4Address ip = new Ipv4Address();
        ip.setDevID(dev);
        ip.setVrID(0);
        ip.setIfName(ifName);
        ip.setIpAddr(addr);
        ip.setSubnetMask("255.255.255.0");
        ip.setAddrType(type);
        return ip;
    }

    /**
     * Asks for the primary addresses of all interfaces of one device; the device id is the only
     * input.
     */
    private static QAsnGetIfPrimaryIPLstByDevIDRsp primaryAddresses(int dev) throws Exception
    {
        QAsnGetIfPrimaryIPLstByDevIDReq req = new QAsnGetIfPrimaryIPLstByDevIDReq();
        req.iDevID = dev;
        return (QAsnGetIfPrimaryIPLstByDevIDRsp) dispatcher.dispatch(0x00b007ec, req);
    }

    @Test
    void primaryAddressesOfTheInterfacesOfTheNeAreAnswered() throws Exception
    {
        Interface port = inf(DEV + 3, "GigabitEthernet0/0/6");
        // The ifIndex 6 set here is what the answer must carry as iResID.
        port.setIfIndex(6L);
        port.setIpv4Addresss(Arrays.asList(ip(DEV + 3, "GigabitEthernet0/0/6", "10.3.3.1", 1)));
        // The second interface has no address and the answer must hold one entry, so interfaces
        // without an address are left out.
        store(port, inf(DEV + 3, "GigabitEthernet0/0/7"));
        QAsnGetIfPrimaryIPLstByDevIDRsp rsp = primaryAddresses(DEV + 3);
        assertEquals(1, rsp.lstIfIP.size());
        QAsnResIfIP found = rsp.lstIfIP.get(0);
        assertEquals("10.3.3.1", new String(found.strIPAddr));
        assertEquals(1, found.iIsPrimary.intValue());
        assertEquals(6, found.iResID.intValue());
    }

    /**
     * A secondary address after the primary one does not take the primary one's place.
     */
    @Test
    void primaryAddressOfAnInterfaceIsAnsweredBeforeItsSecondaryOne() throws Exception
    {
        Interface port = inf(DEV + 1, "GigabitEthernet0/0/11");
        // The primary address comes first in the list and the secondary one after it.
        port.setIpv4Addresss(Arrays.asList(ip(DEV + 1, "GigabitEthernet0/0/11", "10.1.1.1", 1),
            ip(DEV + 1, "GigabitEthernet0/0/11", "10.1.2.1", 2)));
        store(port);
        // Device DEV + 1 also holds GigabitEthernet0/0/4 from the description test, but that
        // record has no address, so the count of one holds whichever test runs first.
        QAsnGetIfPrimaryIPLstByDevIDRsp rsp = primaryAddresses(DEV + 1);
        assertEquals(1, rsp.lstIfIP.size());
        QAsnResIfIP found = rsp.lstIfIP.get(0);
        assertEquals("10.1.1.1", new String(found.strIPAddr));
        assertEquals(1, found.iIsPrimary.intValue());
    }

    @Test
    void indexOfAStoredPortIsFoundByItsNameAndAMissingOneIsReported() throws Exception
    {
        // Only the first of the two requested names is stored; GigabitEthernet9/9/9 is not.
        store(inf(DEV + 4, "GigabitEthernet0/0/8"));
        QAsnGetPortFdnByResourceReq req = new QAsnGetPortFdnByResourceReq();
        req.lstResource = ports(DEV + 4, "GigabitEthernet0/0/8", "GigabitEthernet9/9/9");
        QAsnGetPortFdnByResourceRsp rsp = (QAsnGetPortFdnByResourceRsp) dispatcher.dispatch(0x00b02d03, req);
        // Answers come back in request order. Entry 0 is the stored port with result 0 and entry 1
        // the missing one with VMF_RECORD_NOT_EXIST, so one missing name does not fail the other.
        QAsnPortIndexAndString found = (QAsnPortIndexAndString) rsp.lstPortIndex.get(0);
        QAsnPortIndexAndString missing = (QAsnPortIndexAndString) rsp.lstPortIndex.get(1);
        assertEquals(fdn(DEV + 4, "GigabitEthernet0/0/8"), new String(found.portIndex.strFDN));
        assertEquals(0, found.poOperResult.retCode.intValue());
        assertEquals(ErrorCode.VMF_RECORD_NOT_EXIST, missing.poOperResult.retCode.intValue());
    }

    @Test
    void mainInterfaceAndVlanOfAStoredSubInterfaceAreAnswered() throws Exception
    {
        // Only the sub-interface is stored. The main name GigabitEthernet0/0/9 is expected as the
        // sub-interface name without its .100 suffix, and the VLAN 100 comes from setVlanTypeVid.
        EthSubIf sub = new EthSubIf();
        sub.setDevID(DEV + 5);
        sub.setVrID(0);
        sub.setIfName("GigabitEthernet0/0/9.100");
        sub.setVlanTypeVid(100);
        store(sub);
        QAsnGetMainIFInfobyIFReq req = new QAsnGetMainIFInfobyIFReq();
        req.lstIFInfo = new QAsnIFInfoList();
        QAsnIFInfo info = new QAsnIFInfo();
        info.neID = DEV + 5;
        info.strIFName = "GigabitEthernet0/0/9.100".getBytes();
        // The FDN field is an empty array, which leaves the NE id and the name as the identifying
        // fields.
        info.strIFFDN = new byte[0];
        req.lstIFInfo.add(info);
        QAsnGetMainIFbyIFRsp rsp = (QAsnGetMainIFbyIFRsp) dispatcher.dispatch(0x00b00d68, req);
        // For this command the response-wide result is errMsg.errorCode rather than a retCode
        // field.
        assertEquals(0, rsp.errMsg.errorCode.intValue());
        QAsnMainIFInfo main = (QAsnMainIFInfo) rsp.lstMainIfInfo.get(0);
        assertEquals(1, main.bMainIFFlag.intValue());
        assertEquals("GigabitEthernet0/0/9", new String(main.strMainIName));
        assertEquals(100, main.isubIFVlanID.intValue());
    }

    @Test
    void layer3VeSubInterfaceOfAVlanAggregationInterfaceIsAnswered() throws Exception
    {
        // Two VE interfaces share group 3, one L2 and one L3, and each has a .5 sub-interface.
        // Asking for Virtual-Ethernet0/0/1.5 must give Virtual-Ethernet0/0/2.5, and the only links
        // between the two are group 3 and the shared .5 number.
        Interface l2 = inf(DEV + 6, "Virtual-Ethernet0/0/1");
        l2.setVeGroupId(3);
        l2.setVeType(Interface.VE_TYPE_ENUM.L2_VE);
        Interface l3 = inf(DEV + 6, "Virtual-Ethernet0/0/2");
        l3.setVeGroupId(3);
        l3.setVeType(Interface.VE_TYPE_ENUM.L3_VE);
        store(l2, l3, inf(DEV + 6, "Virtual-Ethernet0/0/1.5"), inf(DEV + 6, "Virtual-Ethernet0/0/2.5"));
        QAsnQueryL3VEIfByVlanAggIfReq req = new QAsnQueryL3VEIfByVlanAggIfReq();
        req.lstVlanAggIf = new QAsnUniResIDList();
        req.lstVlanAggIf.add(index(DEV + 6, "Virtual-Ethernet0/0/1.5"));
        QAsnQueryL3VEIfByVlanAggIfRsp rsp = (QAsnQueryL3VEIfByVlanAggIfRsp) dispatcher.dispatch(0x00b00de1, req);
        assertEquals(0, rsp.result.result);
        // Exactly one pair is expected, because only one VLAN aggregation interface was asked for.
        assertEquals(1, rsp.lstIfPair.size());
        QAsnL3VEIfIndexAndVlanAggrIfIndex pair = (QAsnL3VEIfIndexAndVlanAggrIfIndex) rsp.lstIfPair.get(0);
        assertEquals(fdn(DEV + 6, "Virtual-Ethernet0/0/2.5"), new String(pair.l3VEIfIndex.strFDN));
    }

    @Test
    void detailOfAnInterfaceIsAnsweredAndAMissingOneFails() throws Exception
    {
        // Only GigabitEthernet0/0/10 is stored, with a description and one type 1 address. Tunnel9
        // in the request is not stored.
        Interface port = inf(DEV + 7, "GigabitEthernet0/0/10");
        port.setIfDescr("uplink");
        port.setIpv4Addresss(Arrays.asList(ip(DEV + 7, "GigabitEthernet0/0/10", "10.7.7.1", 1)));
        store(port);
        QAsnGetAtomIfDetailReq req = new QAsnGetAtomIfDetailReq();
        req.iDevID = DEV + 7;
        req.ifNameLst = new QAsnStrList();
        req.ifNameLst.add("GigabitEthernet0/0/10".getBytes());
        req.ifNameLst.add("Tunnel9".getBytes());
        QAsnGetAtomIfDetailRsp rsp = (QAsnGetAtomIfDetailRsp) dispatcher.dispatch(0x00810336, req);
        // Details are read from ifDetailLst and results from the separate oResult list. By request
        // order, result 0 goes with the stored name and 603990004 with the missing Tunnel9.
        QAsnAtomIfDetail found = rsp.ifDetailLst.get(0);
        assertEquals("uplink", new String(found.strIfDesc));
        assertEquals("10.7.7.1", new String(found.strIfIP));
        assertEquals(fdn(DEV + 7, "GigabitEthernet0/0/10"), new String(found.strIfFdn));
        assertEquals(0, rsp.oResult.get(0).iResult.intValue());
        assertEquals(603990004, rsp.oResult.get(1).iResult.intValue());
    }

    /**
     * Makes a VLAN member record for one port on VR 0; the VLAN id is what the number in a Vlanif
     * query must match.
     */
    private static MemberPort member(int dev, int vlanId, String ifName)
    {
        MemberPort member = new MemberPort();
        member.setDevID(dev);
        member.setVrID(0);
        member.setVlanId(vlanId);
        member.setIfName(ifName);
        return member;
    }

    @Test
    void membersOfAVlanifAreThePortsOfItsVlan() throws Exception
    {
        // Both the member record and the port's interface record are stored. Asking for Vlanif20
        // on DEV + 8 must give GigabitEthernet0/0/11, because the 20 in the name picks the members
        // of VLAN 20 on that device.
        store(member(DEV + 8, 20, "GigabitEthernet0/0/11"), inf(DEV + 8, "GigabitEthernet0/0/11"));
        QAsnGetAggrPortMemberReq req = new QAsnGetAggrPortMemberReq();
        req.portIndexList = new QAsnUniResIDList();
        req.portIndexList.add(index(DEV + 8, "Vlanif20"));
        QAsnGetAggrPortMemberRsp rsp = (QAsnGetAggrPortMemberRsp) dispatcher.dispatch(0x00b00db5, req);
        assertEquals(0, rsp.result.result);
        // The first answered entry belongs to the only Vlanif requested.
        QAsnPortAndMember vlanif = (QAsnPortAndMember) rsp.memberInfoList.get(0);
        assertEquals(fdn(DEV + 8, "GigabitEthernet0/0/11"),
            new String(((QAsnPortMemberInfo) vlanif.memberInfoList.get(0)).memberPortIndex.strFDN));
    }

    /**
     * The port is found by the FDN stored with it; the server and the client command answer the same.
     */
    @Test
    void detailOfAStoredPortIsAnswered() throws Exception
    {
        Interface port = inf(DEV + 9, "GigabitEthernet0/0/12");
        port.setIfDescr("core");
        // The FDN stored on the record is the same one the index helper builds below, so the
        // lookup by index can match it.
        port.setFdn(fdn(DEV + 9, "GigabitEthernet0/0/12"));
        store(port);
        for (int cmd : new int[] {0x00b0063f, 0x00b02805})
        {
            QAsnGetPortDetailInfoReq req = new QAsnGetPortDetailInfoReq();
            req.portIndexList.add(index(DEV + 9, "GigabitEthernet0/0/12"));
            QAsnGetPortDetailInfoRsp rsp = (QAsnGetPortDetailInfoRsp) dispatcher.dispatch(cmd, req);
            assertEquals(0, rsp.result.retCode.intValue());
            assertEquals(1, rsp.portInfoList.size());
            QAsnPortDetailInfo detail = (QAsnPortDetailInfo) rsp.portInfoList.get(0);
            assertEquals("GigabitEthernet0/0/12", new String(detail.name));
            assertEquals("core", new String(detail.description));
        }
    }

    /**
     * A port of one name on two devices is a member only of the VLAN it is in on its own device.
     */
    @Test
    void portIsNoMemberOfAVlanItIsInOnlyOnAnotherDevice() throws Exception
    {
        // One port name is a member of VLAN 40 on DEV + 8 and of VLAN 50 on DEV + 9. The three
        // queries expect 1, 0 and 1 members in request order, so Vlanif40 on DEV + 9 must not pick
        // up the membership from DEV + 8.
        store(member(DEV + 8, 40, "GigabitEthernet0/0/13"), inf(DEV + 8, "GigabitEthernet0/0/13"),
            member(DEV + 9, 50, "GigabitEthernet0/0/13"), inf(DEV + 9, "GigabitEthernet0/0/13"));
        QAsnGetAggrPortMemberReq req = new QAsnGetAggrPortMemberReq();
        req.portIndexList = new QAsnUniResIDList();
        req.portIndexList.add(index(DEV + 8, "Vlanif40"));
        req.portIndexList.add(index(DEV + 9, "Vlanif40"));
        req.portIndexList.add(index(DEV + 9, "Vlanif50"));
        QAsnGetAggrPortMemberRsp rsp = (QAsnGetAggrPortMemberRsp) dispatcher.dispatch(0x00b00db5, req);
        // An empty member list for one Vlanif does not turn the whole result into a failure.
        assertEquals(0, rsp.result.result);
        assertEquals(1, ((QAsnPortAndMember) rsp.memberInfoList.get(0)).memberInfoList.size());
        assertEquals(0, ((QAsnPortAndMember) rsp.memberInfoList.get(1)).memberInfoList.size());
        assertEquals(1, ((QAsnPortAndMember) rsp.memberInfoList.get(2)).memberInfoList.size());
    }
}
