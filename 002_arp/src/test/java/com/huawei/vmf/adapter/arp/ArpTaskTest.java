package com.huawei.vmf.adapter.arp;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.IP;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnQueryNEArpParamReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnQueryNEArpParamRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArpItem;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3vpnArpItem;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetArpTableReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetArpTableRsp;
import com.huawei.network.qasn.m_q_ip_security_model.QAsnIfSecuArp;
import com.huawei.network.qasn.m_q_ip_security_model.QAsnIfSecuArpList;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnGetIfSecuArpReq;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnGetIfSecuArpRsp;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnSetIfSecuArpReq;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnSetIfSecuArpRsp;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnNEArpItem;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnNEArpParam;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnNEArpParamList;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnNEArpTable;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableGetVLANReq;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableGetVLANRsp;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableReq;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableRsp;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnVerifyARPOverflowReq;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnVerifyARPOverflowRsp;
import com.huawei.network.qasn.m_q_nml_arp_model.QAsnTestCaseArpInfo;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnCreateArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnCreateArpRsp;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeleteArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeleteArpRsp;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeployArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeployArpRsp;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnGetArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnGetArpRsp;
import com.huawei.vmf.adapter.arp.common.ArpStaticInfoFdnParser;
import com.huawei.vmf.adapter.arp.task.QAsnUnDeployArpReq;
import com.huawei.vmf.adapter.arp.task.QAsnUnDeployArpRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.syncdata.ISyncFeatureInfoMgr;
import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.arp.model.ArpTable;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.rbs.model.RbsProfile;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collections;
import java.util.EnumSet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The static ARP commands, dispatched as the program runs them once the Activator has registered
 * its tasks; the device is the NETCONF stand-in on the loopback address.
 */
class ArpTaskTest
{
    /**
     * Device ID used by every request; the record stored in start pairs it with the loopback
     * address.
     */
    private static final int DEV = 21;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        DevSysInfo info = new DevSysInfo();
        info.setDevID(DEV);
        info.setDevIP(IP);
        // The record pairing DEV with IP is stored before any device access for DEV below.
        store(info);

        Context seed = new Context();
        ArpTable entry = new ArpTable();
        entry.setDevID(DEV);
        entry.setVrID(0);
        entry.setVrfName("100");
        entry.setIpAddr("10.9.9.9");
        entry.setMacAddr("00e0-fc12-3456");
        entry.setIfName("GigabitEthernet0/0/2");
        entry.setPeVid(200);
        seed.addChangeRecord(ArpTable.class).addCreate(entry);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, seed)
            .merge(Collections.singletonMap(FeatureName.ARP, Collections.singletonList(ArpTable.class)));

        GenericApplicationContext spring = new GenericApplicationContext();
        // The bean is a lambda that returns the ARP feature for whatever adapter it is given.
        spring.registerBean(ISyncFeatureInfoMgr.class, () -> adapter -> EnumSet.of(FeatureName.ARP));
        spring.refresh();
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        activator.start(null);
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Builds a create entry for the given address and MAC that belongs to test case case1 on DEV,
     * leaves through GigabitEthernet0/0/1 in vpn1 with VLAN 100, so two entries built here differ
     * only in address and MAC unless a caller changes the case key.
     */
    private static QAsnTestCaseArpInfo arp(String ip, String mac)
    {
        QAsnTestCaseArpInfo asn = new QAsnTestCaseArpInfo();
        asn.oArpFdnKey.neID = DEV;
        asn.ipAddr = ip.getBytes();
        asn.macAddr = mac.getBytes();
        asn.oCaseKey.strFDN = ("NE=" + DEV + ",TestCase=case1").getBytes();
        asn.poOutIfName = "GigabitEthernet0/0/1".getBytes();
        asn.poPVlan = 100;
        asn.poVrfName = "vpn1".getBytes();
        return asn;
    }

    private static QAsnCreateArpRsp create(QAsnTestCaseArpInfo asn) throws Exception
    {
        QAsnCreateArpReq req = new QAsnCreateArpReq();
        req.lstArpInfo.add(asn);
        // dispatch returns the task's response as a plain object, so it is cast to the type the
        // create task answers with.
        return (QAsnCreateArpRsp) dispatcher.dispatch(11537725, req);
    }

    private static QAsnUniResIDList keyOf(QAsnTestCaseArpInfo asn)
    {
        QAsnUniResIDList keys = new QAsnUniResIDList();
        // Wraps the entry's own ARP key, so deploy and undeploy address the entry built from the
        // same object.
        keys.add(asn.oArpFdnKey);
        return keys;
    }

    private static QAsnGetArpRsp get() throws Exception
    {
        // The get is keyed by test case, so the result holds the stored entries of case1 and not
        // just one address.
        QAsnGetArpReq req = new QAsnGetArpReq();
        req.lstCaseKey = new QAsnUniResIDList();
        QAsnUniResID caseKey = new QAsnUniResID();
        caseKey.strFDN = ("NE=" + DEV + ",TestCase=case1").getBytes();
        req.lstCaseKey.add(caseKey);
        return (QAsnGetArpRsp) dispatcher.dispatch(11537731, req);
    }

    /**
     * @return how many static ARP entries of the address the device holds
     */
    private static long onDevice(String ip) throws Exception
    {
        // The device's static entries for DEV are filtered by exact address text; ip is never null
        // here, so calling equals on it also copes with an entry whose address is null.
        return DeviceTestSupport.onDevice(DEV, FeatureName.ARP, new ArpStaticTable()).stream()
            .filter(a -> ip.equals(a.getIpAddr())).count();
    }

    @Test
    void staticArpIsCreatedDeployedUndeployedAndDeleted() throws Exception
    {
        QAsnTestCaseArpInfo asn = arp("10.1.1.1", "00-11-22-33-44-55");
        // A result of 0 means the create succeeded.
        assertEquals(0, create(asn).poResult.result);

        QAsnGetArpRsp got = get();
        // Exactly one entry is expected, so case1 must hold nothing else at this point.
        assertEquals(1, got.lstArpInfo.size());
        QAsnTestCaseArpInfo stored = (QAsnTestCaseArpInfo) got.lstArpInfo.get(0);
        assertEquals("10.1.1.1", new String(stored.ipAddr));
        assertEquals("00-11-22-33-44-55", new String(stored.macAddr));
        // poPVlan is a boxed value, so intValue unwraps it; 100 is the VLAN that arp() sets.
        assertEquals(100, stored.poPVlan.intValue());

        QAsnDeployArpReq deploy = new QAsnDeployArpReq();
        deploy.lstArpFdnKey = keyOf(asn);
        QAsnDeployArpRsp deployed = (QAsnDeployArpRsp) dispatcher.dispatch(11537728, deploy);
        assertEquals(0, deployed.poResult.result);
        // Deploy lists each key that succeeded; the single key sent must be listed, and the device
        // must then hold one static entry for 10.1.1.1.
        assertEquals(1, deployed.lstSucArpKey.size());
        assertEquals(1, onDevice("10.1.1.1"));

        QAsnUnDeployArpReq undeploy = new QAsnUnDeployArpReq();
        undeploy.lstArpFdnKey = keyOf(asn);
        QAsnUnDeployArpRsp undeployed = (QAsnUnDeployArpRsp) dispatcher.dispatch(11537729, undeploy);
        assertEquals(0, undeployed.poResult.result);
        // The count dropping from 1 to 0 shows undeploy removed the entry from the device.
        assertEquals(0, onDevice("10.1.1.1"));

        QAsnDeleteArpReq delete = new QAsnDeleteArpReq();
        // Delete takes the test case key rather than the ARP key, and the get afterwards checks
        // that case1 is left with no entries.
        delete.lstCaseKey = new QAsnUniResIDList();
        QAsnUniResID caseKey = new QAsnUniResID();
        caseKey.strFDN = ("NE=" + DEV + ",TestCase=case1").getBytes();
        delete.lstCaseKey.add(caseKey);
        assertEquals(0, ((QAsnDeleteArpRsp) dispatcher.dispatch(11537730, delete)).poResult.result);
        assertTrue(get().lstArpInfo.isEmpty());
    }

    @Test
    void createOfAnEntryThatConflictsWithAStoredOneFails() throws Exception
    {
        assertEquals(0, create(arp("10.2.2.2", "00-11-22-33-44-66")).poResult.result);
        // Same address and case as the stored entry but a different MAC; the create fails with a
        // fixed non-zero result and a single entry in the error list.
        QAsnCreateArpRsp conflict = create(arp("10.2.2.2", "00-11-22-33-44-77"));
        assertEquals(1107499878, conflict.poResult.result);
        assertEquals(1, conflict.poResult.errList.size());
    }

    @Test
    void createOfAConflictingAndANewEntryAnswersEachEntryOnce() throws Exception
    {
        QAsnTestCaseArpInfo stored = arp("10.4.4.4", "00-11-22-33-44-88");
        // Moved to case2 so this test's entries do not mix with the case1 entries used by the
        // other tests.
        stored.oCaseKey.strFDN = ("NE=" + DEV + ",TestCase=case2").getBytes();
        assertEquals(0, create(stored).poResult.result);
        QAsnCreateArpReq req = new QAsnCreateArpReq();
        for (QAsnTestCaseArpInfo asn : new QAsnTestCaseArpInfo[] {arp("10.4.4.4", "00-11-22-33-44-99"),
            arp("10.5.5.5", "00-11-22-33-44-aa")})
        {
            // Both new entries take case2's key, and only the first clashes with the stored
            // 10.4.4.4.
            asn.oCaseKey.strFDN = stored.oCaseKey.strFDN;
            req.lstArpInfo.add(asn);
        }
        QAsnCreateArpRsp rsp = (QAsnCreateArpRsp) dispatcher.dispatch(11537725, req);
        assertEquals(1107499878, rsp.poResult.result);
        // The request as a whole fails with the same result as a single clash, yet the response
        // lists two entries, one for each entry sent.
        assertEquals(2, rsp.lstArpInfo.size());
    }

    @Test
    void undeployOfAKeyWithoutStoredEntryReportsTheKeyFailed() throws Exception
    {
        // This entry is built but never created or stored, so its key matches nothing.
        ArpStaticTable unknown = new ArpStaticTable();
        unknown.setDevID(DEV);
        unknown.setIpAddr("10.6.6.6");
        unknown.setVrfName("vpn1");
        unknown.setMacAddr("00-11-22-33-44-bb");
        unknown.setPeVid(100);
        QAsnUnDeployArpReq undeploy = new QAsnUnDeployArpReq();
        undeploy.lstArpFdnKey = new QAsnUniResIDList();
        // The key comes from the FDN parser, in the same form a stored entry's key would take.
        undeploy.lstArpFdnKey.add(new ArpStaticInfoFdnParser().getUniResID(unknown));
        QAsnUnDeployArpRsp rsp = (QAsnUnDeployArpRsp) dispatcher.dispatch(11537729, undeploy);
        // The unknown key gives a fixed non-zero result and one failed key; the VLAN query below
        // returns the same value for an address that has no entry.
        assertEquals(1107499886, rsp.poResult.result);
        assertEquals(1, rsp.lstFailedArpKey.size());
    }

    @Test
    void vlanOfAnAddressInAVpnIsReadFromTheDevice() throws Exception
    {
        QAsnQueryARPTableGetVLANReq req = new QAsnQueryARPTableGetVLANReq();
        req.neID = DEV;
        req.vrfName = "100".getBytes();
        req.ipAddr = "10.9.9.9".getBytes();
        QAsnQueryARPTableGetVLANRsp rsp = (QAsnQueryARPTableGetVLANRsp) dispatcher.dispatch(11537375, req);
        assertEquals(0, rsp.result.result);
        assertEquals(200, rsp.vlanID);

        // an address without ARP entry
        req.ipAddr = "10.9.9.8".getBytes();
        rsp = (QAsnQueryARPTableGetVLANRsp) dispatcher.dispatch(11537375, req);
        assertEquals(1107499886, rsp.result.result);
    }

    @Test
    void arpTableOfAVpnIsReadFromTheDevice() throws Exception
    {
        // The VRF is stored so that the key built below names a known instance; its name 100
        // matches the entry written to the device in start.
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV);
        vrf.setVrID(0);
        vrf.setVrfName("100");
        store(vrf);
        QAsnGetArpTableReq req = new QAsnGetArpTableReq();
        req.l3vpnKeyList = new QAsnUniResIDList();
        req.l3vpnKeyList.add(new L3vpnInstanceFdnParser().getUniResID(vrf));
        QAsnGetArpTableRsp rsp = (QAsnGetArpTableRsp) dispatcher.dispatch(11535877, req);
        assertEquals(0, rsp.result.result);
        // The response groups ARP items under their VRF; the first item of the first group is the
        // entry written in start.
        QAsnL3vpnArpItem item = (QAsnL3vpnArpItem) rsp.arpList.get(0);
        assertEquals(100, item.vrfID);
        QAsnArpItem arp = (QAsnArpItem) item.arpItem.get(0);
        assertEquals("10.9.9.9", new String(arp.ipAddr));
        assertEquals(200, arp.poVlan.intValue());
    }

    /**
     * Sends one query parameter for DEV with the given VRF ID and text in ipAddr; that field also
     * carries other forms, as the RbpName: query below shows.
     */
    private static QAsnQueryARPTableRsp queryByIp(int vrfID, String ipAddr) throws Exception
    {
        QAsnNEArpParam param = new QAsnNEArpParam();
        param.neID = DEV;
        param.vrfID = vrfID;
        param.ipAddr = ipAddr.getBytes();
        QAsnQueryARPTableReq req = new QAsnQueryARPTableReq();
        req.neArpParamList = new QAsnNEArpParamList();
        req.neArpParamList.add(param);
        return (QAsnQueryARPTableRsp) dispatcher.dispatch(11536714, req);
    }

    @Test
    void arpEntryOfAnAddressIsReadFromTheDeviceAndBackupProfilesFromTheStore() throws Exception
    {
        // VRF ID 0 with the entry's address returns that entry from the device, including its MAC.
        QAsnQueryARPTableRsp rsp = queryByIp(0, "10.9.9.9");
        assertEquals(0, rsp.result.result);
        QAsnNEArpItem item = (QAsnNEArpItem) ((QAsnNEArpTable) rsp.arpTableList.get(0)).arpItemList.get(0);
        assertEquals("00e0-fc12-3456", new String(item.macAddr));

        RbsProfile profile = new RbsProfile();
        profile.setDevID(DEV);
        profile.setVrID(0);
        profile.setRbpName("rbp1");
        profile.setBackupId(7);
        store(profile);
        // VRF ID -1 with ipAddr of the form RbpName:<name> selects the stored backup profile
        // rather than a device entry, and the answer carries the profile name and its backup ID 7
        // as a name and value pair.
        rsp = queryByIp(-1, "RbpName:rbp1");
        assertEquals(0, rsp.result.result);
        item = (QAsnNEArpItem) ((QAsnNEArpTable) rsp.arpTableList.get(0)).arpItemList.get(0);
        QAsnNameAndValueString pair = (QAsnNameAndValueString) item.poExAttrList.get(0);
        assertEquals("rbp1", new String(pair.name));
        assertEquals("7", new String(pair.value));
    }

    @Test
    void interfaceArpSecuritySettingsAreSetAndReadBack() throws Exception
    {
        // The port is not stored; it is used only to build the FDN key of the interface.
        Interface port = new Interface();
        port.setDevID(DEV);
        port.setVrID(0);
        port.setIfName("GigabitEthernet0/0/3");
        ArpInterface settings = new ArpInterface();
        settings.setDevID(DEV);
        settings.setVrID(0);
        settings.setIfName(port.getIfName());
        store(settings);
        QAsnIfSecuArp secu = new QAsnIfSecuArp();
        secu.securityPort = new InterfaceFdnParser().getUniResID(port);
        secu.operBit = 1;
        secu.arpInfo.poOperBit = 3;
        secu.arpInfo.iArpStrictLearning = 1;
        secu.arpInfo.poArpDetectMode = 1;
        QAsnSetIfSecuArpReq set = new QAsnSetIfSecuArpReq();
        set.ifSecuArpList = new QAsnIfSecuArpList();
        set.ifSecuArpList.add(secu);
        assertEquals(0, ((QAsnSetIfSecuArpRsp) dispatcher.dispatch(11536759, set)).result.result);

        QAsnGetIfSecuArpReq get = new QAsnGetIfSecuArpReq();
        get.ifIndexList = new QAsnUniResIDList();
        get.ifIndexList.add(secu.securityPort);
        QAsnGetIfSecuArpRsp got = (QAsnGetIfSecuArpRsp) dispatcher.dispatch(11536758, get);
        QAsnIfSecuArp read = (QAsnIfSecuArp) got.ifSecuList.get(0);
        // Strict learning and detect mode both read back as the 1 they were set to.
        assertEquals(1, read.arpInfo.iArpStrictLearning);
        assertEquals(1, read.arpInfo.poArpDetectMode.intValue());
    }

    @Test
    void unsupportedQueriesAnswerTheirFixedResults() throws Exception
    {
        // Both requests are sent empty; one answers a fixed non-zero result and the other 0.
        assertEquals(1090646028,
            ((QAsnQueryNEArpParamRsp) dispatcher.dispatch(11536554, new QAsnQueryNEArpParamReq())).oReturn.result);
        assertEquals(0,
            ((QAsnVerifyARPOverflowRsp) dispatcher.dispatch(11536130, new QAsnVerifyARPOverflowReq())).result.result);
    }
}
