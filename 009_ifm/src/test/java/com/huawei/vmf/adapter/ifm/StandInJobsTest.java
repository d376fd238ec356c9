/*
 * Checks that interface query commands sent through the dispatcher from IfmStart.start are
 * answered from MOs stored with store(), and port status from the device itself. start() encodes
 * two ports into an IFM datastore, serves it from a NetconfDeviceStandIn and registers its login
 * under DeviceTestSupport.IP before the dispatcher is created, so jobs can reach the device. Each
 * test builds a request, dispatches it under a command code, casts the reply to the matching
 * response type and checks what the job filled in. The helpers build MOs and request entries on
 * device DEV, VR 0. The store is shared by all tests, so a record stored by one test stays visible
 * to the others.
 */
package com.huawei.vmf.adapter.ifm;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatus;
import com.huawei.network.qasn.m_q_interface_model.QAsnVeGroup;
import com.huawei.network.qasn.m_q_interface_model.QAsnMebIfAggrIfInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnNEAndIPAddr;
import com.huawei.network.qasn.m_q_interface_model.QAsnNEAndIPAddrList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortAndIPAddr;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrIfByMebIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrIfByMebIfRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetNull0IfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetNull0IfRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortByIPAddrReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortByIPAddrRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVERelationReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVERelationRsp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAesLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetPortStatusFromDevReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetPortStatusFromDevRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTbl;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTblList;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorIndex;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorIndexList;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorInfo;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorIDReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorIDRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetTrafficDescriptorListReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetTrafficDescriptorListRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmGlobalService;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;

import java.util.Collections;
import java.util.HashMap;

import org.dom4j.Element;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.netconf.NetconfDeviceStandIn;

/**
 * Interface commands whose responses the task fills in place: queries answered from the stored MOs.
 */
class StandInJobsTest
{
    /**
     * Device ID passed as both arguments of IfmStart.start and set on every stored MO, so queries
     * by neID match them.
     */
    private static final int DEV = 141;

    /**
     * Shared by all tests: each test passes a command code and a request and casts the returned
     * object to the response type of that command.
     */
    private static TaskDispatcherMgr dispatcher;

    /**
     * Serves the two ports encoded in start(); kept so stop() can close it.
     */
    private static NetconfDeviceStandIn device;

    /**
     * Runs once before all tests; the device must be serving and its login registered before
     * IfmStart.start, since the jobs read port status from it.
     */
    @BeforeAll
    static void start() throws Exception
    {
        // The two ports differ only in oper status (1 and 2), which lets the port status test tell
        // the device's answers apart by counting.
        Element ifm = new DefaultFeatureSchemaTranslator(FeatureName.IFM).createRoot();
        DefaultFeatureSchemaTranslator.encodeMo(ifm, port("GigabitEthernet0/0/5", 1), null);
        DefaultFeatureSchemaTranslator.encodeMo(ifm, port("GigabitEthernet0/0/6", 2), null);
        // The encoded root is wrapped in a config element to form the device's datastore,
        // reachable with the admin/secret login.
        device = new NetconfDeviceStandIn("admin", "secret", "<config>" + ifm.asXML() + "</config>");
        // The port returned by device.start(0) is registered with the login under
        // DeviceTestSupport.IP, the address the jobs use for this device.
        CommunicationArgumentMgr.addCommunicateArg(new CommunicateArg(DeviceTestSupport.IP, "admin", "secret",
            device.start(0)));
        dispatcher = IfmStart.start(DEV, DEV);
    }

    @AfterAll
    static void stop() throws Exception
    {
        // The login registration is removed before the device is closed.
        CommunicationArgumentMgr.delCommunicateArg(DeviceTestSupport.IP);
        device.close();
    }

    /**
     * Builds an up port (admin status 1) with the given oper status. The tests also call it with
     * status 0 just to derive a port's FDN through InterfaceFdnParser.
     */
    private static Interface port(String name, int status)
    {
        Interface port = new Interface();
        port.setDevID(DEV);
        port.setVrID(0);
        port.setIfName(name);
        port.setIfAdminStatus(1);
        port.setIfOperStatus(status);
        return port;
    }

    /**
     * Every address gets a /24 mask; only the name and IP differ between calls.
     */
    private static Ipv4Address address(String ifName, String ip)
    {
        Ipv4Address address = new Ipv4Address();
        address.setDevID(DEV);
        address.setVrID(0);
        address.setIfName(ifName);
        address.setIpAddr(ip);
        address.setSubnetMask("255.255.255.0");
        return address;
    }

    /**
     * One request entry: an NE ID and an IP encoded with String.getBytes(), i.e. the platform
     * default charset.
     */
    private static QAsnNEAndIPAddr asked(int neID, String ip)
    {
        QAsnNEAndIPAddr asked = new QAsnNEAndIPAddr();
        asked.neID = neID;
        asked.ipAddress = ip.getBytes();
        return asked;
    }

    @Test
    void portsAreFoundByTheirAddressesWithOrWithoutTheDevice() throws Exception
    {
        // Both addresses are stored on DEV; the second is then asked with neID 0, yet the response
        // still reports DEV for it, so it is found by address alone.
        store(address("GigabitEthernet0/0/1", "10.9.1.1"), address("GigabitEthernet0/0/2", "10.9.2.1"));
        QAsnGetPortByIPAddrReq req = new QAsnGetPortByIPAddrReq();
        req.neIPAddrList = new QAsnNEAndIPAddrList();
        req.neIPAddrList.add(asked(DEV, "10.9.1.1"));
        req.neIPAddrList.add(asked(0, "10.9.2.1"));
        QAsnGetPortByIPAddrRsp rsp = (QAsnGetPortByIPAddrRsp) dispatcher.dispatch(0x00b0064b, req);
        assertEquals(2, rsp.portIPAddrList.size());
        // Results are keyed by IP so the check does not depend on the order of the response list.
        HashMap<String, Integer> found = new HashMap<String, Integer>();
        for (Object item : rsp.portIPAddrList)
        {
            QAsnPortAndIPAddr port = (QAsnPortAndIPAddr) item;
            found.put(new String(port.ipAddress), port.portIndex.neID);
        }
        assertEquals(DEV, found.get("10.9.1.1"));
        assertEquals(DEV, found.get("10.9.2.1"));
    }

    @Test
    void trafficDescriptorsAreAnsweredFromTheStoredAtmServices() throws Exception
    {
        // Two CBR services that differ only in name, both with PCR 100, give two traffic
        // descriptors on DEV.
        for (String name : new String[] {"td1", "td2"})
        {
            AtmGlobalService service = new AtmGlobalService();
            service.setDevID(DEV);
            service.setVrID(0);
            service.setAtmServiceName(name);
            service.setAtmServiceType(AtmGlobalService.ATM_SERVICE_TYPE_ENUM.CBR);
            service.setPcr(100L);
            store(service);
        }
        QAsnGetAllTrafficDescriptorIDReq ids = new QAsnGetAllTrafficDescriptorIDReq();
        ids.neID = DEV;
        // The ID query only has to count the stored services: two.
        assertEquals(2, ((QAsnGetAllTrafficDescriptorIDRsp) dispatcher.dispatch(0x00b00546, ids)).tdList.size());

        QAsnGetAllTrafficDescriptorReq all = new QAsnGetAllTrafficDescriptorReq();
        all.neID = DEV;
        QAsnGetAllTrafficDescriptorRsp described = (QAsnGetAllTrafficDescriptorRsp) dispatcher.dispatch(0x00b00547, all);
        assertEquals(0, described.result.result);
        assertEquals(2, described.tdList.size());
        QAsnTrafficDescriptorInfo first = (QAsnTrafficDescriptorInfo) described.tdList.get(0);
        // In the full description, position 2 of paraList carries the stored PCR of 100, and CBR
        // is reported as service type 2.
        assertEquals(100, first.tdAttr.paraList.get(2));
        assertEquals(2, first.tdAttr.serviceType);

        // Asks by name for td2 alone; exactly one entry comes back, and it carries that name.
        QAsnTrafficDescriptorIndex index = new QAsnTrafficDescriptorIndex();
        index.neID = DEV;
        index.poTrafficDescriptorName = "td2".getBytes();
        QAsnGetTrafficDescriptorListReq single = new QAsnGetTrafficDescriptorListReq();
        single.tdIndexList = new QAsnTrafficDescriptorIndexList();
        single.tdIndexList.add(index);
        QAsnGetTrafficDescriptorListRsp one = (QAsnGetTrafficDescriptorListRsp) dispatcher.dispatch(0x00b00548, single);
        assertEquals(1, one.tdInfoList.size());
        assertEquals("td2", new String(((QAsnTrafficDescriptorInfo) one.tdInfoList.get(0)).tdIndex.poTrafficDescriptorName));
    }

    @Test
    void statusOfEachAskedPortIsReadFromTheDevice() throws Exception
    {
        // Ports are asked by FDN, so port(name, 0) is only used to build the same FDN as the ports
        // in the device's datastore.
        QAsnGetPortStatusFromDevReq req = new QAsnGetPortStatusFromDevReq();
        req.portIndexList = new QAsnUniResIDList();
        for (String name : new String[] {"GigabitEthernet0/0/5", "GigabitEthernet0/0/6"})
        {
            QAsnUniResID index = new QAsnUniResID();
            index.neID = DEV;
            index.strFDN = new InterfaceFdnParser().getFdn(port(name, 0)).getBytes();
            req.portIndexList.add(index);
        }
        QAsnGetPortStatusFromDevRsp rsp = (QAsnGetPortStatusFromDevRsp) dispatcher.dispatch(0x00b008ac, req);
        assertEquals(0, rsp.result.result);
        assertEquals(2, rsp.portStatusList.size());
        // Replies are counted per operateStatus: one port at 1 and one at 2 is exactly the
        // datastore set up in start(), whatever the order of the list.
        HashMap<Integer, Integer> operByCount = new HashMap<Integer, Integer>();
        for (Object item : rsp.portStatusList)
        {
            operByCount.merge(((QAsnPortOAMStatus) item).operateStatus, 1, Integer::sum);
        }
        assertEquals(1, operByCount.get(1));
        assertEquals(1, operByCount.get(2));
    }

    @Test
    void storedPortTheDeviceLacksIsAnsweredNotExistByTheDevice() throws Exception
    {
        // GigabitEthernet0/0/7 is stored but absent from the device's datastore, so the device has
        // no status for it.
        store(port("GigabitEthernet0/0/7", 1));
        QAsnUniResID index = new QAsnUniResID();
        index.neID = DEV;
        index.strFDN = new InterfaceFdnParser().getFdn(port("GigabitEthernet0/0/7", 0)).getBytes();
        QAsnGetPortStatusFromDevReq req = new QAsnGetPortStatusFromDevReq();
        req.portIndexList = new QAsnUniResIDList();
        req.portIndexList.add(index);

        QAsnGetPortStatusFromDevRsp rsp = (QAsnGetPortStatusFromDevRsp) dispatcher.dispatch(0x00b008ac, req);

        // No status entry is returned; instead the first error of the result carries
        // VMF_RECORD_NOT_EXIST.
        assertEquals(0, rsp.portStatusList.size());
        assertEquals(ErrorCode.VMF_RECORD_NOT_EXIST, ((QAsnErrInfo) rsp.result.errList.get(0)).errCode);
    }

    /**
     * Builds an up virtual-ethernet port in group 1 with the given VE type.
     */
    private static Interface ve(String name, int veType)
    {
        Interface ve = port(name, 1);
        ve.setVeGroupId(1);
        ve.setVeType(veType);
        return ve;
    }

    @Test
    void veInterfaceIsAnsweredWithThePeerOfItsGroup() throws Exception
    {
        // Two VE ports in the same group, of types 2 and 3; only the first is asked.
        store(ve("Virtual-Ethernet0/0/1", 2), ve("Virtual-Ethernet0/0/2", 3));
        QAsnGetVERelationReq req = new QAsnGetVERelationReq();
        req.lstVE = new QAsnUniResIDList();
        QAsnUniResID l2 = new QAsnUniResID();
        l2.neID = DEV;
        l2.strFDN = new InterfaceFdnParser().getFdn(ve("Virtual-Ethernet0/0/1", 2)).getBytes();
        req.lstVE.add(l2);
        QAsnGetVERelationRsp rsp = (QAsnGetVERelationRsp) dispatcher.dispatch(0x00b00a71, req);
        assertEquals(1, rsp.lstVEGp.size());
        QAsnVeGroup group = (QAsnVeGroup) rsp.lstVEGp.get(0);
        // The group comes back with the asked port as source and the other member of group 1 as
        // sink.
        assertEquals(new String(l2.strFDN), new String(group.srcPortIndex.strFDN));
        assertEquals(new InterfaceFdnParser().getFdn(ve("Virtual-Ethernet0/0/2", 3)), new String(group.snkPortIndex.strFDN));
    }

    @Test
    void aggregateOfEachMemberIsAnswered() throws Exception
    {
        QAsnGetAggrIfByMebIfReq req = new QAsnGetAggrIfByMebIfReq();
        req.lstMemberIf = new QAsnUniResIDList();
        // Each pass stores one member record of Eth-Trunk1 and adds that member's FDN to the
        // request, so the request carries two members.
        for (String member : new String[] {"GigabitEthernet0/0/7", "GigabitEthernet0/0/8"})
        {
            TrunkMemberIf trunk = new TrunkMemberIf();
            trunk.setDevID(DEV);
            trunk.setVrID(0);
            trunk.setIfName("Eth-Trunk1");
            trunk.setMemberIfName(member);
            store(trunk);
            QAsnUniResID key = new QAsnUniResID();
            key.neID = DEV;
            key.strFDN = new InterfaceFdnParser().getFdn(port(member, 1)).getBytes();
            req.lstMemberIf.add(key);
        }
        QAsnGetAggrIfByMebIfRsp rsp = (QAsnGetAggrIfByMebIfRsp) dispatcher.dispatch(0x00b00b7d, req);
        assertEquals(0, rsp.result.result);
        assertEquals(2, rsp.lstAggrIfInfo.size());
        // The second answer, for GigabitEthernet0/0/8, names Eth-Trunk1 as its aggregate.
        assertEquals("Eth-Trunk1", new String(((QAsnMebIfAggrIfInfo) rsp.lstAggrIfInfo.get(1)).aggrIf.ctpName));
    }

    @Test
    void null0InterfaceOfEachDeviceIsAnswered() throws Exception
    {
        // A port named NULL0 on DEV is what the query for DEV is expected to return.
        store(port("NULL0", 1));
        QAsnGetNull0IfReq req = new QAsnGetNull0IfReq();
        req.lstNe = new QAsnNEIDList();
        req.lstNe.add(DEV);
        QAsnGetNull0IfRsp rsp = (QAsnGetNull0IfRsp) dispatcher.dispatch(0x00b008a0, req);
        assertEquals(0, rsp.oResult.result);
        assertEquals(1, rsp.lstIf.size());
        assertEquals("NULL0", new String(((QAsnPortDetailInfo) rsp.lstIf.get(0)).name));
    }

    @Test
    void serviceLinkIsDeletedAndItsTablesAnswered() throws Exception
    {
        // An ATM interface and a PVC on it with VPI 1 and VCI 32; the link below gives the same
        // VPI/VCI and the FDN of Atm0/0/1 as its source.
        AtmInterface atm = new AtmInterface();
        atm.setDevID(DEV);
        atm.setVrID(0);
        atm.setIfName("Atm0/0/1");
        AtmPvc pvc = new AtmPvc();
        pvc.setDevID(DEV);
        pvc.setVrID(0);
        pvc.setIfName("Atm0/0/1");
        pvc.setVpi(1L);
        pvc.setVci(32L);
        store(atm, pvc);
        QAsnSrvLink link = new QAsnSrvLink();
        link.linkName = "pvc1".getBytes();
        link.poAesLink = new QAsnAesLink();
        link.poAesLink.srcVpi = 1;
        link.poAesLink.srcVci = 32;
        link.srcSapKey.neID = DEV;
        link.srcSapKey.strFDN = new InterfaceFdnParser().getFdn(port("Atm0/0/1", 1)).getBytes();
        QAsnSrvFwrdTbl table = new QAsnSrvFwrdTbl();
        table.linkList.add(link);
        QAsnCreateSrvLinkReq req = new QAsnCreateSrvLinkReq();
        req.fwrdTblList = new QAsnSrvFwrdTblList();
        req.fwrdTblList.add(table);
        // The link goes out in one forwarding table through the service link command.
        QAsnCreateSrvLinkRsp rsp = (QAsnCreateSrvLinkRsp) dispatcher.dispatch(0x00b00531, req);
        assertEquals(0, rsp.result.result);
        assertEquals(1, rsp.srvFwrdTblList.size());
        // The returned link has an empty name, not the pvc1 the request carried.
        assertEquals("", new String(((QAsnSrvLink) ((QAsnSrvFwrdTbl) rsp.srvFwrdTblList.get(0)).linkList.get(0)).linkName));
        // Afterwards no AtmPvc remains stored for DEV.
        assertTrue(DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByNeID(AtmPvc.class, Collections.singletonList(DEV), false).isEmpty());
    }
}
