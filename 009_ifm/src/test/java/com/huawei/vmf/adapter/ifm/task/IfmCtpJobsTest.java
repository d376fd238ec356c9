/*
 * Tests the jobs of sub-interfaces and CTPs by building protocol requests and dispatching them by
 * operation code through the dispatcher from IfmJobs. Every test uses its own device, from DEV to
 * DEV + 7, so the data it stores or deploys is all that job can see for that device. Query tests
 * only store data and read the response. Create and QoS tests also check the database through the
 * default DAO and the device through deviceData with an XML filter.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deviceData;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.fdn;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.index;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.inf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndString;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAesLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthVlan;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetSubInterfaceReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetSubInterfaceRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnVerifyPortVlanIDReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnVerifyPortVlanIDRsp;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPWQosPolicy;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetNemgrPortAvailVlanReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetNemgrPortAvailVlanRsp;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnSncNemgrAvailVlan;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifySrvLink;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifySrvLinkList;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkQosPolicyReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkQosPolicyRsp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnQryCtpBandwidthReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnQryCtpBandwidthRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqMapping;

import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import java.math.BigInteger;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs of sub-interfaces and service access points (CTPs): their queries, VLAN checks, creation and QoS.
 */
class IfmCtpJobsTest
{
    /**
     * Tests use DEV through DEV + 7, inside the range DEV to DEV + 9 given to IfmJobs.start.
     */
    private static final int DEV = 111;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        dispatcher = IfmJobs.start(DEV, DEV + 9);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * A VR 0 EthSubIf of VLAN flow type with a single VLAN ID; callers store it next to an
     * Interface of the same name.
     */
    private static EthSubIf vlanSubIf(int dev, String name, int vlan)
    {
        EthSubIf sub = new EthSubIf();
        sub.setDevID(dev);
        sub.setVrID(0);
        sub.setIfName(name);
        sub.setFlowType(EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE);
        sub.setVlanTypeVid(vlan);
        return sub;
    }

    @Test
    void bandwidthAndFreeBandwidthOfACtpAreAnswered() throws Exception
    {
        // Stored total bandwidth 1000 and free 400 come back as one string, total first:
        // "1000/400".
        Interface ctp = inf(DEV, "GigabitEthernet0/0/1.1");
        ctp.setIfBandwidth(1000);
        ctp.setFreeBandwidth(400);
        store(ctp);
        QAsnQryCtpBandwidthReq req = new QAsnQryCtpBandwidthReq();
        req.lstCtp = new QAsnUniResIDList();
        req.lstCtp.add(index(DEV, "GigabitEthernet0/0/1.1"));
        QAsnQryCtpBandwidthRsp rsp = (QAsnQryCtpBandwidthRsp) dispatcher.dispatch(0x00b00f86, req);
        assertEquals(0, rsp.result.result);
        assertEquals("1000/400", new String(((QAsnPortIndexAndString) rsp.lstCtpBandwidth.get(0)).portInfoStr));
    }

    @Test
    void availableVlansOfAPortLeaveOutTheVlanOfItsSubInterface() throws Exception
    {
        // The main port, its sub-interface and the sub-interface's EthSubIf on VLAN 100.
        store(inf(DEV + 1, "GigabitEthernet0/0/2"), inf(DEV + 1, "GigabitEthernet0/0/2.1"),
            vlanSubIf(DEV + 1, "GigabitEthernet0/0/2.1", 100));
        QAsnGetNemgrPortAvailVlanReq req = new QAsnGetNemgrPortAvailVlanReq();
        req.lstPortKey = new QAsnUniResIDList();
        req.lstPortKey.add(index(DEV + 1, "GigabitEthernet0/0/2"));
        QAsnGetNemgrPortAvailVlanRsp rsp = (QAsnGetNemgrPortAvailVlanRsp) dispatcher.dispatch(0x00b00e7f, req);
        assertEquals(0, rsp.oResult.result);
        QAsnSncNemgrAvailVlan vlans = (QAsnSncNemgrAvailVlan) rsp.lstAvailVlan.get(0);
        assertEquals(4093, vlans.lstVlan.size());
        // VLAN 100 is the only ID used under this port, so it is the one expected to be missing,
        // while its neighbour 101 stays available.
        assertFalse(vlans.lstVlan.contains(BigInteger.valueOf(100)));
        assertTrue(vlans.lstVlan.contains(BigInteger.valueOf(101)));
    }

    /**
     * A SAP of Ethernet CTP type 1 with one VLAN in its list. The name and the VLAN are
     * independent, so a SAP named .100 may ask for VLAN 150.
     */
    private static QAsnSAP vlanSap(int dev, String name, int vlan)
    {
        QAsnSAP sap = new QAsnSAP();
        sap.ctpKey = index(dev, name);
        sap.poLinkProtocol = new QAsnLinkProtocol();
        sap.poLinkProtocol.poEthCtp = new QAsnEthCtp();
        sap.poLinkProtocol.poEthCtp.ethCtpType = 1;
        sap.poLinkProtocol.poEthCtp.poEthVlan = new QAsnEthVlan();
        sap.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList = new QAsnTinyIntList();
        sap.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList.add(vlan);
        return sap;
    }

    @Test
    void eachSapGetsItsOwnVlanVerdict() throws Exception
    {
        // Stored: sub-interface .200 on VLAN 100. Requested: .100 with VLAN 150 and .200 with VLAN
        // 100. The .200 SAP fails even though VLAN 100 is its own sub-interface's, so the overall
        // result is nonzero while both SAPs are still answered.
        store(inf(DEV + 2, "GigabitEthernet0/0/3.200"), vlanSubIf(DEV + 2, "GigabitEthernet0/0/3.200", 100));
        QAsnVerifyPortVlanIDReq req = new QAsnVerifyPortVlanIDReq();
        req.portAndVlanList = new QAsnSAPList();
        req.portAndVlanList.add(vlanSap(DEV + 2, "GigabitEthernet0/0/3.100", 150));
        req.portAndVlanList.add(vlanSap(DEV + 2, "GigabitEthernet0/0/3.200", 100));
        QAsnVerifyPortVlanIDRsp rsp = (QAsnVerifyPortVlanIDRsp) dispatcher.dispatch(0x00b00993, req);
        assertEquals(1107499879, rsp.result.result);
        assertEquals(2, rsp.portAndVlanList.size());
        for (Object entry : rsp.portAndVlanList)
        {
            QAsnSAP sap = (QAsnSAP) entry;
            // isSuccess must be true for the .100 SAP only.
            assertEquals(fdn(DEV + 2, "GigabitEthernet0/0/3.100").equals(new String(sap.ctpKey.strFDN)),
                sap.poOperResult.isSuccess);
        }
    }

    @Test
    void subInterfacesOfAMainInterfaceAreAnsweredAsSaps() throws Exception
    {
        // GE0/0/5.1 belongs to another main port and must not be answered for
        // GigabitEthernet0/0/4.
        store(inf(DEV + 3, "GigabitEthernet0/0/4"), inf(DEV + 3, "GigabitEthernet0/0/4.1"),
            inf(DEV + 3, "GigabitEthernet0/0/5.1"));
        QAsnGetSubInterfaceReq req = new QAsnGetSubInterfaceReq();
        // operationType 1 with an empty filter SAP. The unknown port GigabitEthernet0/0/9 is asked
        // for as well, to produce the one error.
        req.operationType = 1;
        req.filterAttr = new QAsnSAP();
        req.portIndexList = new QAsnUniResIDList();
        req.portIndexList.add(index(DEV + 3, "GigabitEthernet0/0/4"));
        req.portIndexList.add(index(DEV + 3, "GigabitEthernet0/0/9"));
        QAsnGetSubInterfaceRsp rsp = (QAsnGetSubInterfaceRsp) dispatcher.dispatch(0x00b00649, req);
        assertEquals(0, rsp.result.result);
        assertEquals(1, rsp.sapList.size());
        assertEquals(fdn(DEV + 3, "GigabitEthernet0/0/4.1"), new String(((QAsnSAP) rsp.sapList.get(0)).ctpKey.strFDN));
        // the main port asked for exists, the unknown one doesn't
        assertEquals(1, rsp.result.errList.size());
        assertEquals(ErrorCode.VMF_RECORD_NOT_EXIST, ((QAsnErrInfo) rsp.result.errList.get(0)).errCode);
    }

    @Test
    void vlanGroupOfAMappedSubInterfaceIsAnswered() throws Exception
    {
        // A 1-to-1 mapping sub-interface that maps VLAN 10 to 20 in group 3. Here the
        // sub-interface itself is asked for, not a main port, and operationType is left unset.
        EthSubIf sub = vlanSubIf(DEV + 7, "GigabitEthernet0/0/8.1", 10);
        sub.setFlowType(EthSubIf.FLOW_TYPE_ENUM.MAPPING1TO1);
        QinqMapping mapping = new QinqMapping();
        mapping.setVlanId(10);
        mapping.setMappingVid(20);
        mapping.setGroupId(3);
        sub.setQinqMappings(Collections.singletonList(mapping));
        store(inf(DEV + 7, "GigabitEthernet0/0/8.1"), sub);
        QAsnGetSubInterfaceReq req = new QAsnGetSubInterfaceReq();
        req.filterAttr = new QAsnSAP();
        req.portIndexList = new QAsnUniResIDList();
        req.portIndexList.add(index(DEV + 7, "GigabitEthernet0/0/8.1"));
        QAsnGetSubInterfaceRsp rsp = (QAsnGetSubInterfaceRsp) dispatcher.dispatch(0x00b00649, req);
        // The group ID is read from the first mapping section of the answered SAP's termination.
        QAsnMappingSection section = (QAsnMappingSection) ((QAsnSAP) rsp.sapList.get(0)).poLinkProtocol.poEthCtp
            .poTerm.poMappingTermination.mappingList.get(0);
        assertEquals(3, section.poVlanGroup.vlanGrpID);
    }

    /**
     * @return a SAP as the client adds one (operation bit 0x1): MTU 1500, no sub-interface number to pick (-1)
     */
    private static QAsnSAP sap(int dev, String name, String description)
    {
        QAsnSAP sap = new QAsnSAP();
        // The CTP key is built with IfmJobs.index, the same as in the other requests.
        sap.ctpKey = index(dev, name);
        sap.description = description.getBytes();
        sap.mtu = 1500;
        sap.autopickSapID = -1;
        sap.poOperMask = 0x1;
        return sap;
    }

    @Test
    void translationTestAnswersTheSapItWasGiven() throws Exception
    {
        // Nothing is stored for DEV + 4. This dispatch code only has to answer the SAP it was
        // given, with the same FDN and description.
        QAsnCreateCTPInfoReq req = new QAsnCreateCTPInfoReq();
        req.olstCtpInfo = new QAsnSAPList();
        req.olstCtpInfo.add(sap(DEV + 4, "GigabitEthernet0/0/6.1", "probe"));
        QAsnCreateCTPInfoRsp rsp = (QAsnCreateCTPInfoRsp) dispatcher.dispatch(0x00b0066c, req);
        assertEquals(0, rsp.result.result);
        QAsnSAP back = (QAsnSAP) rsp.polstSucCtp.get(0);
        assertEquals(fdn(DEV + 4, "GigabitEthernet0/0/6.1"), new String(back.ctpKey.strFDN));
        assertEquals("probe", new String(back.description));
    }

    @Test
    void subInterfaceIsCreatedOnTheDeviceAndStored() throws Exception
    {
        // Only the main port is stored; sub-interface 7.9 does not exist before the request.
        store(inf(DEV + 5, "GigabitEthernet0/0/7"));
        QAsnCreateCTPInfoReq req = new QAsnCreateCTPInfoReq();
        req.olstCtpInfo = new QAsnSAPList();
        req.olstCtpInfo.add(sap(DEV + 5, "GigabitEthernet0/0/7.9", "new ctp"));
        QAsnCreateCTPInfoRsp rsp = (QAsnCreateCTPInfoRsp) dispatcher.dispatch(0x00b0064c, req);
        assertEquals(0, rsp.result.result);
        assertEquals(1, rsp.polstSucCtp.size());
        // The SAP's description becomes the stored interface's ifDescr.
        Interface stored = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class,
            Collections.singletonList(inf(DEV + 5, "GigabitEthernet0/0/7.9")), false).iterator().next();
        assertEquals("new ctp", stored.getIfDescr());
        // The filter names the interface by its VR and name joined with "|", so the device must
        // hold the new description for VR 0 and GigabitEthernet0/0/7.9.
        assertTrue(deviceData(
            "<ifm xmlns=\"urn:vmf:adapter\"><Interface><id>0|GigabitEthernet0/0/7.9</id></Interface></ifm>")
            .contains("new ctp"));
    }

    private static QAsnPWQosPolicy policy(String name)
    {
        QAsnPWQosPolicy policy = new QAsnPWQosPolicy();
        policy.strPolicyName = name.getBytes();
        return policy;
    }

    @Test
    void qosPoliciesOfAnAtmPvcLinkAreSetOnTheDeviceAndStored() throws Exception
    {
        // The PVC is keyed by name with VPI 1 and VCI 32. The link below names the same port and
        // pair, so it refers to this PVC.
        AtmPvc pvc = new AtmPvc();
        pvc.setDevID(DEV + 6);
        pvc.setVrID(0);
        pvc.setIfName("Atm1/0/0");
        pvc.setVpi(1L);
        pvc.setVci(32L);
        store(pvc);
        QAsnSrvLink link = new QAsnSrvLink();
        link.srcSapKey = index(DEV + 6, "Atm1/0/0");
        link.poAesLink = new QAsnAesLink();
        link.poAesLink.srcVpi = 1;
        link.poAesLink.srcVci = 32;
        // Ingress and egress policies have different names, so a swap between directions would
        // show.
        link.poIngrQosPolicy = policy("gold-in");
        link.poEgrQosPolicy = policy("gold-out");
        QAsnModifySrvLink modify = new QAsnModifySrvLink();
        // Only newLink is set on the modification.
        modify.newLink = link;
        QAsnModifySrvLinkQosPolicyReq req = new QAsnModifySrvLinkQosPolicyReq();
        req.lstSrvLink = new QAsnModifySrvLinkList();
        req.lstSrvLink.add(modify);
        QAsnModifySrvLinkQosPolicyRsp rsp = (QAsnModifySrvLinkQosPolicyRsp) dispatcher.dispatch(0x00b00541, req);
        assertEquals(0, rsp.result.result);
        AtmPvc stored = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(AtmPvc.class,
            Collections.singletonList(pvc), false).iterator().next();
        assertEquals("gold-in", stored.getAtmInServiceName());
        assertEquals("gold-out", stored.getAtmOutServiceName());
        // The device entry is filtered by VR, name, VPI and VCI joined with "|", and must carry
        // the egress policy name.
        assertTrue(deviceData("<ifmatm xmlns=\"urn:vmf:adapter\"><AtmInterface><atmPvcs><AtmPvc><id>0|Atm1/0/0|1|32</id>"
            + "</AtmPvc></atmPvcs></AtmInterface></ifmatm>")
            .contains("<atmOutServiceName>gold-out</atmOutServiceName>"));
    }
}
