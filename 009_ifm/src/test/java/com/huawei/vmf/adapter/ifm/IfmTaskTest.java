/*
 * Runs interface commands end to end. Each test stores model objects through
 * DeviceTestSupport.store, builds an ASN request, hands it with its command code to the dispatcher
 * that IfmStart returns, and checks the fields of the answer. The dispatcher starts once for all
 * tests. Each test works on its own device number above DEV, except the two on DEV + 3, which use
 * different interface names, so data one test stores does not change another's answer. Byte fields
 * are compared as strings built from them, since arrays compare by identity.
 */
package com.huawei.vmf.adapter.ifm;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnVeGroup;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByL2VEReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByL2VERsp;
import com.huawei.network.qasn.m_q_common.QAsnIntList;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfLstByDevIDAndAbstractTypeReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfLstByDevIDAndAbstractTypeRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnQueryResIf;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnDetailReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnDetailRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnListReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnListRsp;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndString;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetPortVlanInfoReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetPortVlanInfoRsp;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import java.util.Arrays;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatus;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortStatusReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortStatusRsp;
import com.huawei.network.qasn.m_q_ip_if_ext.AsnEmlNeIfGetCommonIfReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetDetailDefaultReq;
import com.huawei.network.qasn.m_q_ip_inventory_interface.AsnResModifyInfoParaReq;
import com.huawei.network.qasn.m_q_ip_inventory_interface.AsnResModifyInfoParaRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfCommonInfo;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetCommonIfDetailRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetCommonIfRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfNetLayerEnum;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import java.util.Collections;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetLoopBackIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetLoopBackIfRsp;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.asn.common.AsnQueryFdnReq;
import com.huawei.vmf.adapter.asn.common.AsnQueryFdnRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.math.BigInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The interface commands, dispatched as the program runs them once the Activator has registered its tasks.
 */
class IfmTaskTest
{
    /**
     * Base device number; the tests add offsets 0 to 8 to it.
     */
    private static final int DEV = 41;

    /**
     * Shared by all tests and set only in start, which JUnit runs before any test.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // IfmStart stores the ten devices DEV to DEV + 9 and starts the part with them.
        dispatcher = IfmStart.start(DEV, DEV + 9);
    }

    /**
     * Builds a bare interface carrying only its key fields: device, VR 0 and name. Tests store it
     * as is or fill more fields on it first.
     */
    private static Interface inf(int dev, String name)
    {
        Interface inf = new Interface();
        inf.setDevID(dev);
        inf.setVrID(0);
        inf.setIfName(name);
        return inf;
    }

    @Test
    void fdnOfAnInterfaceIsBuiltFromDeviceVrAndName() throws Exception
    {
        // The request names the interface by the same three key fields that inf uses.
        AsnQueryFdnReq req = new AsnQueryFdnReq();
        req.iDevID = BigInteger.valueOf(DEV);
        req.iVrID = BigInteger.ZERO;
        req.strIfName = "GigabitEthernet0/0/1".getBytes();
        AsnQueryFdnRsp rsp = (AsnQueryFdnRsp) dispatcher.dispatch(0x00eedea6, req);
        assertEquals(0, rsp.oResult.retCode.intValue());
        // The expected FDN comes from InterfaceFdnParser on an equal interface, so the test
        // follows the parser's format instead of fixing a string.
        assertEquals(new InterfaceFdnParser().getFdn(inf(DEV, "GigabitEthernet0/0/1")), new String(rsp.strFdn));
    }

    @Test
    void loopBackInterfacesOfTheNesAreReadFromTheDatabase() throws Exception
    {
        // Two interfaces sit on one device, and only one of them is a loopback. The answer must
        // hold just LoopBack0, with the device as the NE of its port index.
        store(inf(DEV + 1, "LoopBack0"));
        store(inf(DEV + 1, "GigabitEthernet0/0/2"));
        QAsnGetLoopBackIfReq req = new QAsnGetLoopBackIfReq();
        req.lstNe = new QAsnNEIDList();
        req.lstNe.add(DEV + 1);
        QAsnGetLoopBackIfRsp rsp = (QAsnGetLoopBackIfRsp) dispatcher.dispatch(0x00b00899, req);
        assertEquals(0, rsp.oResult.result);
        assertEquals(1, rsp.lstIf.size());
        QAsnPortDetailInfo found = (QAsnPortDetailInfo) rsp.lstIf.get(0);
        assertEquals("LoopBack0", new String(found.name));
        assertEquals(DEV + 1, found.portIndex.neID);
    }

    /**
     * Builds the port index the requests use: the NE is the device and the FDN comes from
     * InterfaceFdnParser, while strMOC is left unset.
     */
    private static QAsnUniResID index(Interface inf)
    {
        QAsnUniResID index = new QAsnUniResID();
        index.neID = inf.getDevID();
        index.strFDN = new InterfaceFdnParser().getFdn(inf).getBytes();
        return index;
    }

    @Test
    void statusOfThePortsIsReadFromTheDatabase() throws Exception
    {
        Interface up = inf(DEV + 2, "GigabitEthernet0/0/3");
        // Admin status 1 and operational status 2 are distinct values, so swapping the two fields
        // in the answer would break the asserts below.
        up.setIfAdminStatus(1);
        up.setIfOperStatus(2);
        store(up);
        QAsnGetPortStatusReq req = new QAsnGetPortStatusReq();
        req.portIndexList = new QAsnUniResIDList();
        req.portIndexList.add(index(up));
        QAsnGetPortStatusRsp rsp = (QAsnGetPortStatusRsp) dispatcher.dispatch(0x00b00640, req);
        // The answer's port index holds the FDN of the asked port, which ties each status to its
        // port.
        assertEquals(0, rsp.result.result);
        assertEquals(1, rsp.portStatusList.size());
        QAsnPortOAMStatus status = (QAsnPortOAMStatus) rsp.portStatusList.get(0);
        assertEquals(1, status.adminStatus);
        assertEquals(2, status.operateStatus);
        assertEquals(new String(index(up).strFDN), new String(status.portIndex.strFDN));
    }

    /**
     * Fills the fields the common interface answers carry: index 7, a MAC, a speed of 1000000000,
     * an IPv4 address with its mask, and isL2SwitchPort false, for which the test expects layer 3.
     */
    private static Interface l3If(int dev, String name, String ip)
    {
        Interface inf = inf(dev, name);
        inf.setIfIndex(7L);
        inf.setIfMac("00e0-fc12-3456");
        inf.setIfOperSpeed(BigInteger.valueOf(1000000000L));
        inf.setIfIpAddr(ip);
        inf.setSubnetMask("255.255.255.0");
        inf.setIsL2SwitchPort(false);
        return inf;
    }

    @Test
    void commonInterfacesOfADeviceAreAnsweredToTheClient() throws Exception
    {
        store(l3If(DEV + 4, "GigabitEthernet0/0/4", "10.1.1.1"));
        AsnEmlNeIfGetCommonIfReq req = new AsnEmlNeIfGetCommonIfReq();
        req.iUserID = BigInteger.ONE;
        req.iDevID = BigInteger.valueOf(DEV + 4);
        AsnEmlRouterNeIfGetCommonIfRsp rsp = (AsnEmlRouterNeIfGetCommonIfRsp) dispatcher.dispatch(0x0000c30a, req);
        assertEquals(0, rsp.oResult.poiTotalErrCode.intValue());
        // The answer repeats the asked device, and its single entry stands for the one interface
        // stored there.
        assertEquals(DEV + 4, rsp.iDevID.intValue());
        assertEquals(1, rsp.lstIfInfo.size());
        AsnEmlRouterNeIfCommonInfo info = (AsnEmlRouterNeIfCommonInfo) rsp.lstIfInfo.get(0);
        assertEquals("GigabitEthernet0/0/4", new String(info.oBaseInfo.strIfName));
        assertEquals(7, info.oBaseInfo.iIfIndex.intValue());
        // The speed comes back as text, so 1000000000 is compared as the string of its digits.
        assertEquals("1000000000", new String(info.poIfCommonPhysicalInfo.iSpeed));
        assertEquals("00e0-fc12-3456", new String(info.poIfCommonPhysicalInfo.strMacAddr));
        assertEquals(AsnEmlRouterNeIfNetLayerEnum.L3, info.poIfCommonLinkProtocolInfo.iPortSwitch.value);
        assertEquals("10.1.1.1", new String(info.poIfCommonLinkProtocolInfo.poIfIPProtocolInfo.postrIpAddress));
    }

    /**
     * Asks for the detail of one interface of a device by name and returns the answer whatever its
     * result code.
     */
    private static AsnEmlRouterNeIfGetCommonIfDetailRsp detail(int dev, String name) throws Exception
    {
        AsnEmlRouterNeIfGetDetailDefaultReq req = new AsnEmlRouterNeIfGetDetailDefaultReq();
        req.iUserID = BigInteger.ONE;
        req.iDevID = BigInteger.valueOf(dev);
        req.strIfName = name.getBytes();
        return (AsnEmlRouterNeIfGetCommonIfDetailRsp) dispatcher.dispatch(0x0000c30b, req);
    }

    @Test
    void oneCommonInterfaceIsAnsweredOrReportedMissing() throws Exception
    {
        store(l3If(DEV + 3, "GigabitEthernet0/0/5", "10.1.2.1"));
        AsnEmlRouterNeIfGetCommonIfDetailRsp found = detail(DEV + 3, "GigabitEthernet0/0/5");
        assertEquals(0, found.oResult.poiTotalErrCode.intValue());
        assertEquals("10.1.2.1", new String(found.oIfInfo.poIfCommonLinkProtocolInfo.poIfIPProtocolInfo.postrIpAddress));
        // An unknown name does not raise an exception; the answer carries
        // ErrorCode.VMF_RECORD_NOT_EXIST as its total error code.
        assertEquals(ErrorCode.VMF_RECORD_NOT_EXIST, detail(DEV + 3, "GigabitEthernet9/9/9").oResult.poiTotalErrCode.intValue());
    }

    @Test
    void memoOfAnInterfaceIsStoredAndAnsweredToTheClient() throws Exception
    {
        store(l3If(DEV + 3, "GigabitEthernet0/0/6", "10.1.3.1"));
        AsnResModifyInfoParaReq req = new AsnResModifyInfoParaReq();
        req.iDevID = BigInteger.valueOf(DEV + 3);
        req.strIfName = "GigabitEthernet0/0/6".getBytes();
        req.strMemo = "to core".getBytes();
        // The memo goes in through this command and is then checked twice: in the detail answer
        // and in the stored row.
        AsnResModifyInfoParaRsp rsp = (AsnResModifyInfoParaRsp) dispatcher.dispatch(0x0000be82, req);
        assertEquals(0, rsp.oResult.poiTotalErrCode.intValue());
        assertEquals("to core", new String(detail(DEV + 3, "GigabitEthernet0/0/6").oIfInfo.postrMemo));
        // The row is read back by device and name with the default DAO, so the memo must have
        // reached the database, not only the answer.
        Interface stored = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(Interface.class,
            new String[] {"devID", "ifName"}, Collections.singletonList(inf(DEV + 3, "GigabitEthernet0/0/6")), false)
            .iterator().next();
        assertEquals("to core", stored.getStrMemo());
    }

    /**
     * Builds a dot1q sub-interface whose flows come from begin/end pairs, so the arguments 10, 12
     * give one flow from VLAN 10 to 12. The count must be even, because vlanRanges[i + 1] is read
     * for each begin and an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static EthSubIf dot1qSubIf(int dev, String name, long... vlanRanges)
    {
        EthSubIf sub = new EthSubIf();
        sub.setDevID(dev);
        sub.setVrID(0);
        sub.setIfName(name);
        java.util.List<FlowDot1q> flows = new java.util.ArrayList<FlowDot1q>();
        for (int i = 0; i < vlanRanges.length; i += 2)
        {
            FlowDot1q flow = new FlowDot1q();
            flow.setDevID(dev);
            flow.setVrID(0);
            flow.setIfName(name);
            flow.setVlanIdBgn(vlanRanges[i]);
            flow.setVlanIdEnd((int) vlanRanges[i + 1]);
            flows.add(flow);
        }
        sub.setFlowDot1qs(flows);
        return sub;
    }

    @Test
    void vlansTheSubInterfacesOfAPortUseAreAnsweredInListForm() throws Exception
    {
        Interface port = inf(DEV + 5, "GigabitEthernet0/0/7");
        store(port);
        // Each sub-interface is stored both as a plain interface and, below, as an EthSubIf with
        // its flows.
        store(inf(DEV + 5, "GigabitEthernet0/0/7.1"));
        store(inf(DEV + 5, "GigabitEthernet0/0/7.2"));
        store(dot1qSubIf(DEV + 5, "GigabitEthernet0/0/7.1", 10, 12));
        store(dot1qSubIf(DEV + 5, "GigabitEthernet0/0/7.2", 20, 20));
        QAsnGetPortVlanInfoReq req = new QAsnGetPortVlanInfoReq();
        req.lstPortKey = new QAsnUniResIDList();
        req.lstPortKey.add(index(port));
        QAsnGetPortVlanInfoRsp rsp = (QAsnGetPortVlanInfoRsp) dispatcher.dispatch(0x00b02c72, req);
        assertEquals(0, rsp.oResult.result);
        assertEquals(1, rsp.lstPortVlan.size());
        QAsnPortIndexAndString vlans = (QAsnPortIndexAndString) rsp.lstPortVlan.get(0);
        // The flows 10 to 12 and 20 to 20 come back as "10-12,20": a one-VLAN range is written as
        // its single number, and ranges are joined by commas.
        assertEquals("10-12,20", new String(vlans.portInfoStr));
        assertEquals(new String(index(port).strFDN), new String(vlans.portIndex.strFDN));
    }

    @Test
    void vrfsOfADeviceAndTheRdOfOneAreAnsweredToTheClient() throws Exception
    {
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV + 6);
        vrf.setVrID(0);
        vrf.setVrfName("vpn1");
        vrf.setVrfDescription("blue");
        // The RD is stored on the address family (type 1) and the description on the instance, so
        // the detail answer below must bring both together.
        VpnInstAF af = new VpnInstAF();
        af.setDevID(DEV + 6);
        af.setVrID(0);
        af.setVrfName("vpn1");
        af.setAfType(1);
        af.setVrfRD("100:1");
        vrf.setVpnInstAFs(Arrays.asList(af));
        store(vrf);

        AsnEmlL3vpnListReq list = new AsnEmlL3vpnListReq();
        list.iUserID = BigInteger.ONE;
        list.iDevID = BigInteger.valueOf(DEV + 6);
        // First the VRF names of the device are asked, then the detail of one VRF by name.
        AsnEmlL3vpnListRsp names = (AsnEmlL3vpnListRsp) dispatcher.dispatch(0x0000ca95, list);
        assertEquals(0, names.oResult.poiTotalErrCode.intValue());
        assertEquals(1, names.lstVrfName.size());
        assertEquals("vpn1", new String((byte[]) names.lstVrfName.get(0)));

        AsnEmlL3vpnDetailReq one = new AsnEmlL3vpnDetailReq();
        one.iUserID = BigInteger.ONE;
        one.iDevID = BigInteger.valueOf(DEV + 6);
        one.strVrfName = "vpn1".getBytes();
        AsnEmlL3vpnDetailRsp detail = (AsnEmlL3vpnDetailRsp) dispatcher.dispatch(0x0000ca94, one);
        assertEquals(0, detail.oResult.poiTotalErrCode.intValue());
        assertEquals("100:1", new String(detail.postrRD));
        assertEquals("blue", new String(detail.postrDescription));
    }

    /**
     * Asks for the interfaces of a device having any of the given abstract types. The names are
     * returned in a sorted set so the asserts do not depend on the order of the answer.
     */
    private static Set<String> ifsOfAbstractTypes(int dev, int... abstractTypes) throws Exception
    {
        QAsnGetIfLstByDevIDAndAbstractTypeReq req = new QAsnGetIfLstByDevIDAndAbstractTypeReq();
        req.iDevID = dev;
        req.lstIfType = new QAsnIntList();
        for (int type : abstractTypes)
        {
            req.lstIfType.add(BigInteger.valueOf(type));
        }
        QAsnGetIfLstByDevIDAndAbstractTypeRsp rsp =
            (QAsnGetIfLstByDevIDAndAbstractTypeRsp) dispatcher.dispatch(0x00b007eb, req);
        Set<String> names = new TreeSet<String>();
        for (QAsnQueryResIf inf : rsp.lstResIf)
        {
            names.add(new String(inf.strIfName));
        }
        return names;
    }

    /**
     * The client asks by abstract type: 2 Ethernet (with its sub-interfaces), 8 VLANIF, 14 tunnel.
     */
    @Test
    void interfacesOfADeviceAreFoundByTheirAbstractType() throws Exception
    {
        for (String name : Arrays.asList("GigabitEthernet0/0/8", "GigabitEthernet0/0/8.1", "Tunnel1", "Vlanif10",
            "LoopBack1"))
        {
            Interface inf = inf(DEV + 7, name);
            // Each interface's type is set from its name through U2KInterfaceTypeMapping, so the
            // queries below select on those types.
            inf.setiQIfType(com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(name));
            store(inf);
        }
        // LoopBack1 matches none of the asked types and never appears, while type 2 brings the
        // sub-interface along with its Ethernet port.
        assertEquals(new TreeSet<String>(Arrays.asList("Tunnel1")), ifsOfAbstractTypes(DEV + 7, 14));
        assertEquals(new TreeSet<String>(Arrays.asList("Tunnel1", "Vlanif10")), ifsOfAbstractTypes(DEV + 7, 8, 14));
        assertEquals(new TreeSet<String>(Arrays.asList("GigabitEthernet0/0/8", "GigabitEthernet0/0/8.1")),
            ifsOfAbstractTypes(DEV + 7, 2));
    }

    /**
     * Builds a virtual Ethernet interface with a VE group and a VE type; only interfaces of the
     * same group pair up.
     */
    private static Interface ve(int dev, String name, int group, Integer type)
    {
        Interface ve = inf(dev, name);
        ve.setVeGroupId(group);
        ve.setVeType(type);
        return ve;
    }

    @Test
    void layer3VeOfTheGroupOfALayer2VeIsAnswered() throws Exception
    {
        Interface l2 = ve(DEV + 8, "Virtual-Ethernet0/0/1", 1, Interface.VE_TYPE_ENUM.L2_VE);
        Interface l3 = ve(DEV + 8, "Virtual-Ethernet0/0/2", 1, Interface.VE_TYPE_ENUM.L3_VE);
        // This L2 VE is alone in group 2, with no layer 3 VE to pair with.
        Interface alone = ve(DEV + 8, "Virtual-Ethernet0/0/3", 2, Interface.VE_TYPE_ENUM.L2_VE);
        store(l2);
        store(l3);
        store(alone);
        QAsnGetL3VERelationByL2VEReq req = new QAsnGetL3VERelationByL2VEReq();
        req.lstL2VE = new QAsnUniResIDList();
        // Both L2 VEs go in one request, so the answer must drop one and keep the other.
        req.lstL2VE.add(index(l2));
        req.lstL2VE.add(index(alone));
        QAsnGetL3VERelationByL2VERsp rsp = (QAsnGetL3VERelationByL2VERsp) dispatcher.dispatch(0x00b00e7a, req);
        assertEquals(0, rsp.result.result);
        // Only the group 1 pair is answered; the L2 VE without a partner yields no entry rather
        // than an empty one.
        assertEquals(1, rsp.lstVEGp.size());
        QAsnVeGroup group = (QAsnVeGroup) rsp.lstVEGp.get(0);
        assertEquals(new String(index(l2).strFDN), new String(group.srcPortIndex.strFDN));
        // The source of the pair is the asked L2 VE and the sink is its layer 3 VE.
        assertEquals(new String(index(l3).strFDN), new String(group.snkPortIndex.strFDN));
    }
}
