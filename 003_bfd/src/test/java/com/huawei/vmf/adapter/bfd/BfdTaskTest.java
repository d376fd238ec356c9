/*
 * Drives the BFD adapter through the task dispatcher with request objects and checks the
 * responses, the device configuration and the stored records. start starts the local device,
 * builds a Spring context from withDevices for DEV and DEV + 5, adds VrfService, and starts the
 * Activator before any dispatch is made. Helpers build link BFD requests, session models and FDN
 * keys; tests store sessions in the database, write them to the device through a deployer merge,
 * or both, and then query them by key, device, resource or local ID. Several tests use device IDs
 * offset from DEV so that device-wide queries see only their own sessions.
 */
package com.huawei.vmf.adapter.bfd;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfoEx;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdKeyForVr;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnGetBfdByResReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnGetBfdByResRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnAssignBFDLocalIDReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnAssignBFDLocalIDRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnAssignNeIDNumPairList;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnBFDAssignedPair;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnBfdRefreshSessionReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnBfdRefreshSessionRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnDeleteBfdReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnDeleteBfdRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnDeleteBfdRpt;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBFDInfoForVrReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBFDInfoForVrRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByDevIDReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByDevIDRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByKeyReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByKeyRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdSessionStatusReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdSessionStatusRsp;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnAssignNeIDNumPair;
import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResultRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnBfdDiscrmIDListQueryByIDReq;
import com.huawei.vmf.adapter.bfd.asn.AsnBfdDiscrmIDListQueryByIDRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdInfo;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdOperReq;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdQueryRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBindServiceTypeEnum;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdQueryCond;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdQueryReq;
import com.huawei.vmf.adapter.bfd.service.BfdService;
import com.huawei.vmf.adapter.bfd.task.CommandCode;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdAllSession;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.service.VrfService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The BFD commands, dispatched as the program runs them once the Activator has registered its tasks;
 * the device is the NETCONF stand-in on the loopback address.
 */
class BfdTaskTest
{
    /**
     * Base device ID; tests add offsets to it to keep device-wide queries apart.
     */
    private static final int DEV = 31;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        GenericApplicationContext spring = withDevices(DEV, DEV + 5);
        spring.registerBean(VrfService.class);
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
     * @return the configured sessions the device holds
     */
    private static long onDevice(String name) throws Exception
    {
        // Matching is by exact session name, so each link test gives its session a distinct name.
        return DeviceTestSupport.onDevice(DEV, FeatureName.BFD, new BfdCfgSession()).stream()
            .filter(s -> name.equals(s.getSessName())).count();
    }

    private static AsnEmlBfdBfdInfo linkBfd(String name, String outIf)
    {
        AsnEmlBfdBfdInfo info = new AsnEmlBfdBfdInfo();
        info.iDevID = BigInteger.valueOf(DEV);
        info.iBindServiceType = new AsnEmlBfdBindServiceTypeEnum(AsnEmlBfdBindServiceTypeEnum.IPLINK);
        info.strDetectObj = ("10.0.0.2\n--\n" + outIf + "\n10.0.0.1").getBytes();
        info.postrName = name.getBytes();
        info.poiLocalID = BigInteger.valueOf(11);
        info.poiRemoteID = BigInteger.valueOf(12);
        info.poiMinTxInterval = BigInteger.valueOf(100);
        return info;
    }

    private static AsnDmsUtilResultRsp linkCommand(int cmdCode, AsnEmlBfdBfdInfo info) throws Exception
    {
        AsnEmlBfdBfdOperReq req = new AsnEmlBfdBfdOperReq();
        req.oBfdInfo = info;
        // The dispatcher answers with a general result object; the tests expect poiTotalErrCode 0
        // in it from a successful command.
        return (AsnDmsUtilResultRsp) dispatcher.dispatch(cmdCode, req);
    }

    /**
     * Queries the IP link sessions of DEV with a single condition made of field, operator and
     * value, using the operator constants from BfdUtil.
     */
    private static AsnEmlBfdBfdQueryRsp peerIpQuery(String field, int oper, String value) throws Exception
    {
        AsnEmlBfdQueryReq req = new AsnEmlBfdQueryReq();
        req.iDevID = BigInteger.valueOf(DEV);
        req.iBindServiceType.value = AsnEmlBfdBindServiceTypeEnum.IPLINK;
        AsnEmlBfdQueryCond cond = new AsnEmlBfdQueryCond();
        cond.strField = field.getBytes();
        cond.iOperator = oper;
        cond.strValue = value.getBytes();
        req.lstCondition.add(cond);
        return (AsnEmlBfdBfdQueryRsp) dispatcher.dispatch(CommandCode.EML_BFD_PEERIP_QUERY, req);
    }

    @Test
    void linkBfdIsCreatedOnTheDeviceAndFoundByThePeerIpQuery() throws Exception
    {
        assertEquals(0, linkCommand(CommandCode.EML_BFD_PEERIP_ADD, linkBfd("lnk1", "GigabitEthernet0/0/1"))
            .oResult.poiTotalErrCode.intValue());
        assertEquals(1, onDevice("lnk1"));

        // The LIKE pattern ln?1 must match lnk1, with ? in place of the k.
        AsnEmlBfdBfdQueryRsp found = peerIpQuery(BfdUtil.FIELD_BFD_NAME, BfdUtil.BFDOPER_LIKE, "ln?1");
        assertEquals(0, found.oResult.poiTotalErrCode.intValue());
        assertEquals(1, found.lstBfdInfo.size());
        AsnEmlBfdBfdInfo info = (AsnEmlBfdBfdInfo) found.lstBfdInfo.get(0);
        assertEquals("--\n--\nGigabitEthernet0/0/1\n10.0.0.1", new String(info.strDetectObj));
        assertEquals(11, info.poiLocalID.intValue());
        assertEquals(100, info.poiMinTxInterval.intValue());
    }

    @Test
    void linkBfdTimersAreModifiedOnTheDevice() throws Exception
    {
        linkCommand(CommandCode.EML_BFD_PEERIP_ADD, linkBfd("lnk3", "GigabitEthernet0/0/3"));
        AsnEmlBfdBfdInfo modified = linkBfd("lnk3", "GigabitEthernet0/0/3");
        // Only the transmit interval changes, from 100 to 300; the name and detect object stay as
        // in the add.
        modified.poiMinTxInterval = BigInteger.valueOf(300);
        assertEquals(0, linkCommand(CommandCode.EML_BFD_MODIFY_TO_EM, modified).oResult.poiTotalErrCode.intValue());
        AsnEmlBfdBfdInfo info =
            (AsnEmlBfdBfdInfo) peerIpQuery(BfdUtil.FIELD_BFD_NAME, BfdUtil.BFDOPER_EQUAL, "lnk3").lstBfdInfo.get(0);
        assertEquals(300, info.poiMinTxInterval.intValue());
    }

    /**
     * A modify changes only the timers and process flags, so a detect object without the out interface and
     * source address lines still modifies them.
     */
    @Test
    void linkBfdTimersAreModifiedWithAShortDetectObject() throws Exception
    {
        linkCommand(CommandCode.EML_BFD_PEERIP_ADD, linkBfd("lnk4", "GigabitEthernet0/0/4"));
        AsnEmlBfdBfdInfo modified = linkBfd("lnk4", "GigabitEthernet0/0/4");
        modified.strDetectObj = "10.0.0.2\n--".getBytes();
        modified.poiMinTxInterval = BigInteger.valueOf(300);
        assertEquals(0, linkCommand(CommandCode.EML_BFD_MODIFY_TO_EM, modified).oResult.poiTotalErrCode.intValue());
        AsnEmlBfdBfdInfo info =
            (AsnEmlBfdBfdInfo) peerIpQuery(BfdUtil.FIELD_BFD_NAME, BfdUtil.BFDOPER_EQUAL, "lnk4").lstBfdInfo.get(0);
        assertEquals(300, info.poiMinTxInterval.intValue());
        // The device still has the four-line detect object from the add, so the short one sent
        // with the modify changed only the timers.
        assertEquals("--\n--\nGigabitEthernet0/0/4\n10.0.0.1", new String(info.strDetectObj));
    }

    @Test
    void linkBfdIsDeletedFromTheDevice() throws Exception
    {
        linkCommand(CommandCode.EML_BFD_PEERIP_ADD, linkBfd("lnk2", "GigabitEthernet0/0/2"));
        // The delete request is built the same way as the add, with the same name and out
        // interface.
        assertEquals(0, linkCommand(CommandCode.EML_BFD_PEERIP_DELETE, linkBfd("lnk2", "GigabitEthernet0/0/2"))
            .oResult.poiTotalErrCode.intValue());
        assertEquals(0, onDevice("lnk2"));
        assertTrue(peerIpQuery(BfdUtil.FIELD_BFD_NAME, BfdUtil.BFDOPER_EQUAL, "lnk2").lstBfdInfo.isEmpty());
    }

    /**
     * Builds a static IP session model on VR 0; name, out interface and local discriminator vary
     * per call, and VRF or tunnel name stay unset unless a test sets them.
     */
    private static BfdCfgSession session(int dev, String name, String outIf, long localDiscr)
    {
        BfdCfgSession session = new BfdCfgSession();
        session.setDevID(dev);
        session.setVrID(0);
        session.setSessName(name);
        session.setLinkType(BfdCfgSession.LINK_TYPE_ENUM.IP);
        session.setCreateType(BfdCfgSession.CREATE_TYPE_ENUM.SESS_STATIC);
        session.setOutIfName(outIf);
        session.setLocalDiscr(localDiscr);
        return session;
    }

    private static QAsnUniResID key(int dev, String name)
    {
        QAsnUniResID key = new QAsnUniResID();
        key.neID = dev;
        // The FDN is the string BfdKeyParser serializes for device and name, so a key built here
        // matches the key of a session stored with the same pair.
        key.strFDN = new BfdKeyParser(dev, name).serialize().getBytes();
        return key;
    }

    @Test
    void bfdOfAKeyIsReadFromTheDatabaseAndAMalformedKeyIsRefused() throws Exception
    {
        // Stored only in the database; the device holds no such session, yet the by-key query
        // finds it.
        store(session(DEV, "key1", "GigabitEthernet0/0/3", 21));
        QAsnGetBfdInfoByKeyReq req = new QAsnGetBfdInfoByKeyReq();
        req.lstBfdKey.add(key(DEV, "key1"));
        QAsnGetBfdInfoByKeyRsp rsp = (QAsnGetBfdInfoByKeyRsp) dispatcher.dispatch(CommandCode.QCMD_QUERYBFDBYKEY, req);
        assertEquals(0, rsp.oResult.retCode.intValue());
        assertEquals(1, rsp.lstBfdInfo.size());
        assertEquals("key1", new String(rsp.lstBfdInfo.get(0).strName));
        // iLocalID is the local discriminator 21 passed to session().
        assertEquals(21, rsp.lstBfdInfo.get(0).iLocalID);
        QAsnUniResID malformed = new QAsnUniResID();
        malformed.neID = DEV;
        // An FDN naming a VRF rather than a BFD session; added next to the valid key, it makes the
        // whole query fail with the invalid-parameter code.
        malformed.strFDN = ("NE=" + DEV + ",VRF=vpn1").getBytes();
        req.lstBfdKey.add(malformed);
        rsp = (QAsnGetBfdInfoByKeyRsp) dispatcher.dispatch(CommandCode.QCMD_QUERYBFDBYKEY, req);
        assertFalse(rsp.oResult.isSuccess);
        assertEquals(VmfErrorCode.VMF_COMMON_INVALID_PARA, rsp.oResult.retCode.intValue());
    }

    @Test
    void bfdOfADeviceIsFilteredByTheBoundService() throws Exception
    {
        // Two sessions on DEV + 1, one with VRF vpn1, so the unfiltered query returns 2 and the
        // VRF bind type returns only invrf.
        store(session(DEV + 1, "plain", "GigabitEthernet0/0/4", 22));
        BfdCfgSession inVrf = session(DEV + 1, "invrf", "GigabitEthernet0/0/5", 23);
        inVrf.setVrfName("vpn1");
        store(inVrf);
        QAsnGetBfdInfoByDevIDReq req = new QAsnGetBfdInfoByDevIDReq();
        req.neID = DEV + 1;
        QAsnGetBfdInfoByDevIDRsp all = (QAsnGetBfdInfoByDevIDRsp) dispatcher.dispatch(CommandCode.QCMD_QUERYBFDBYDEVID, req);
        assertEquals(2, all.lstBfdInfo.size());
        req.iBindServiceType = BfdUtil.BINDTYPE_V5_VRF;
        QAsnGetBfdInfoByDevIDRsp vrf = (QAsnGetBfdInfoByDevIDRsp) dispatcher.dispatch(CommandCode.QCMD_QUERYBFDBYDEVID, req);
        assertEquals(1, vrf.lstBfdInfo.size());
        assertEquals("invrf", new String(vrf.lstBfdInfo.get(0).strName));
    }

    @Test
    void bfdTrackedByAVrrpGroupIsFoundByItsLocalDiscriminator() throws Exception
    {
        // Local discriminator 77 is the value the VRRP key looks up below; 78 then matches no
        // session.
        store(session(DEV, "vr1", "GigabitEthernet0/0/6", 77));
        QAsnGetBFDInfoForVrReq req = new QAsnGetBFDInfoForVrReq();
        QAsnBfdKeyForVr key = new QAsnBfdKeyForVr();
        key.neID = DEV;
        key.iLocalID = 77;
        req.lstBfdVrKey.add(key);
        QAsnGetBFDInfoForVrRsp rsp = (QAsnGetBFDInfoForVrRsp) dispatcher.dispatch(CommandCode.QCMD_GETBFDINFOFORVR, req);
        assertEquals(0, rsp.oResult.retCode.intValue());
        assertEquals("vr1", new String(rsp.lstBfdInfo.get(0).strName));

        key.iLocalID = 78;
        rsp = (QAsnGetBFDInfoForVrRsp) dispatcher.dispatch(CommandCode.QCMD_GETBFDINFOFORVR, req);
        // An unknown local ID gives a fixed non-zero code and an empty list.
        assertEquals(1107498867, rsp.oResult.retCode.intValue());
        assertTrue(rsp.lstBfdInfo.isEmpty());
    }

    @Test
    void discriminatorsInUseOnADeviceAreListedAscending() throws Exception
    {
        // Discriminators 5, 3 and 5 are stored under the names all5, all3 and all5; the repeated 5
        // comes back once, and the answer lists 3 before 5.
        for (long discr : new long[] {5, 3, 5})
        {
            BfdAllSession running = new BfdAllSession();
            running.setDevID(DEV + 2);
            running.setVrID(0);
            running.setSessName("all" + discr);
            running.setLocalDiscr(discr);
            store(running);
        }
        AsnBfdDiscrmIDListQueryByIDReq req = new AsnBfdDiscrmIDListQueryByIDReq();
        req.iDevID = BigInteger.valueOf(DEV + 2);
        AsnBfdDiscrmIDListQueryByIDRsp rsp = (AsnBfdDiscrmIDListQueryByIDRsp) dispatcher
            .dispatch(CommandCode.EML_CMD_BFD_QUERY_DISCRIMINATORID_BY_ID, req);
        assertEquals(Arrays.asList(BigInteger.valueOf(3), BigInteger.valueOf(5)), rsp.lstDiscrmID);
    }

    @Test
    void bfdBoundToAnInterfaceIsFoundByTheInterfaceFdn() throws Exception
    {
        // Two sessions on DEV + 3 with different out interfaces; the query by the FDN of
        // GigabitEthernet0/0/9 must find only res1.
        store(session(DEV + 3, "res1", "GigabitEthernet0/0/9", 24));
        store(session(DEV + 3, "res2", "GigabitEthernet0/0/8", 25));
        Interface ifm = new Interface();
        ifm.setDevID(DEV + 3);
        ifm.setVrID(0);
        ifm.setIfName("GigabitEthernet0/0/9");
        QAsnGetBfdByResReq req = new QAsnGetBfdByResReq();
        req.lstResID.add(new InterfaceFdnParser().getUniResID(ifm));
        // The reply names the session by its BFD key, compared below with the key built for DEV +
        // 3 and res1.
        QAsnGetBfdByResRsp rsp = (QAsnGetBfdByResRsp) dispatcher.dispatch(11545870, req);
        assertEquals(1, rsp.lstBfdInfoEx.size());
        QAsnBfdInfoEx found = rsp.lstBfdInfoEx.get(0);
        assertEquals(new String(key(DEV + 3, "res1").strFDN), new String(found.oBfdKey.strFDN));
    }

    @Test
    void localIdsAreAssignedAroundTheUsedOnes() throws Exception
    {
        // Local IDs 1 and 2 are in use on DEV + 4, so a request for two IDs yields 3 and 4, the
        // next free ones.
        for (long discr : new long[] {1, 2})
        {
            storeUsedLocalId(DEV + 4, "used" + discr, discr);
        }
        QAsnAssignBFDLocalIDRsp rsp = assign(DEV + 4, 2);
        assertEquals(0, rsp.result);
        assertEquals(Arrays.asList(3, 4), ((QAsnBFDAssignedPair) rsp.lstAssignedBFDID.get(0)).lstBFDID);
    }

    private static void storeUsedLocalId(int dev, String sessName, long localDiscr) throws Exception
    {
        BfdAllSession running = new BfdAllSession();
        running.setDevID(dev);
        running.setVrID(0);
        running.setSessName(sessName);
        running.setLocalDiscr(localDiscr);
        store(running);
    }

    /**
     * Requests num local IDs for a single device; tests read the first assigned pair, which
     * belongs to that device.
     */
    private static QAsnAssignBFDLocalIDRsp assign(int dev, int num) throws Exception
    {
        QAsnAssignBFDLocalIDReq req = new QAsnAssignBFDLocalIDReq();
        QAsnAssignNeIDNumPair pair = new QAsnAssignNeIDNumPair();
        pair.neID = dev;
        pair.iAssignNum = num;
        req.lstAssignBFDIDNumPair = new QAsnAssignNeIDNumPairList();
        req.lstAssignBFDIDNumPair.add(pair);
        return (QAsnAssignBFDLocalIDRsp) dispatcher.dispatch(CommandCode.QCMD_ASSIGNBFDLOCALID, req);
    }

    @Test
    void localIdsAreAssignedFromTheStartAgainWhenTheHighestAreUsed() throws Exception
    {
        // A fresh device DEV + 9 is asked for 16383 IDs at once, and all 16383 come back.
        assertEquals(16383, ((QAsnBFDAssignedPair) assign(DEV + 9, 16383).lstAssignedBFDID.get(0)).lstBFDID.size());
        // With 16384 stored as in use, the next single assignment returns 1.
        storeUsedLocalId(DEV + 9, "top", 16384L);
        QAsnAssignBFDLocalIDRsp rsp = assign(DEV + 9, 1);
        assertEquals(0, rsp.result);
        assertEquals(Arrays.asList(1), ((QAsnBFDAssignedPair) rsp.lstAssignedBFDID.get(0)).lstBFDID);
    }

    @Test
    void sessionStateIsReadFromTheDevice() throws Exception
    {
        BfdCfgSession onDevice = session(DEV + 5, "st1", "GigabitEthernet0/0/7", 26);
        // The session goes to the device with state UP and admin down false, then is stored again
        // in the database without a state, so the state in the answer has to come from the device.
        onDevice.setSessState(BfdCfgSession.SESS_STATE_ENUM.UP);
        onDevice.setAdminDown(false);
        Context seed = new Context();
        seed.addChangeRecord(BfdCfgSession.class).addCreate(onDevice);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV + 5, seed)
            .merge(Collections.singletonMap(FeatureName.BFD, Collections.singletonList(BfdCfgSession.class)));
        store(session(DEV + 5, "st1", "GigabitEthernet0/0/7", 26));

        QAsnGetBfdSessionStatusReq req = new QAsnGetBfdSessionStatusReq();
        req.lstBfdKey.add(key(DEV + 5, "st1"));
        QAsnGetBfdSessionStatusRsp rsp =
            (QAsnGetBfdSessionStatusRsp) dispatcher.dispatch(CommandCode.QCMD_GET_BFD_SESSION_STATUS, req);
        assertEquals(0, rsp.oResult.retCode.intValue());
        QAsnBfdInfo info = rsp.lstBfdInfo.get(0);
        // The status field is the model's state value plus one, so UP is expected as
        // SESS_STATE_ENUM.UP + 1.
        assertEquals(BfdCfgSession.SESS_STATE_ENUM.UP + 1, info.iSessionStatus);
    }

    @Test
    void refreshedSessionsCarryTheStateOfTheDevice() throws Exception
    {
        // Written to the device only, with state DOWN, for the refresh to read from there.
        BfdCfgSession onDevice = session(DEV + 5, "st2", "GigabitEthernet0/0/8", 28);
        onDevice.setSessState(BfdCfgSession.SESS_STATE_ENUM.DOWN);
        onDevice.setAdminDown(false);
        Context seed = new Context();
        seed.addChangeRecord(BfdCfgSession.class).addCreate(onDevice);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV + 5, seed)
            .merge(Collections.singletonMap(FeatureName.BFD, Collections.singletonList(BfdCfgSession.class)));
        QAsnBfdRefreshSessionReq req = new QAsnBfdRefreshSessionReq();
        req.lstBfdFdn = new QAsnUniResIDList();
        req.lstBfdFdn.add(key(DEV + 5, "st2"));
        QAsnBfdRefreshSessionRsp rsp =
            (QAsnBfdRefreshSessionRsp) dispatcher.dispatch(CommandCode.QCMD_QUERYBFDSESSIONREFRESH, req);
        assertEquals(0, rsp.oResult.result);
        // The same plus-one offset as in the status query applies to DOWN.
        assertEquals(BfdCfgSession.SESS_STATE_ENUM.DOWN + 1, rsp.lstBfdInfo.get(0).iSessionStatus);
    }

    @Test
    void refreshKeepsTheFailureOfAnEarlierDeviceWhenALaterOneAnswers() throws Exception
    {
        QAsnBfdRefreshSessionReq req = new QAsnBfdRefreshSessionReq();
        req.lstBfdFdn = new QAsnUniResIDList();
        // The first key names DEV + 90, which no test sets up, and the second names st2, the
        // session the refresh test writes to DEV + 5; the overall result must stay FAIL even
        // though the later device answers.
        req.lstBfdFdn.add(key(DEV + 90, "gone"));
        req.lstBfdFdn.add(key(DEV + 5, "st2"));
        QAsnBfdRefreshSessionRsp rsp =
            (QAsnBfdRefreshSessionRsp) dispatcher.dispatch(CommandCode.QCMD_QUERYBFDSESSIONREFRESH, req);
        assertEquals(VmfErrorCode.FAIL, rsp.oResult.result);
    }

    @Test
    void peerIpQueryRefusesAnUnknownField() throws Exception
    {
        // An unknown field fails the query with FAIL instead of returning an empty success.
        AsnEmlBfdBfdQueryRsp rsp = peerIpQuery("strColour", BfdUtil.BFDOPER_EQUAL, "red");
        assertEquals(VmfErrorCode.FAIL, rsp.oResult.poiTotalErrCode.intValue());
        assertTrue(rsp.lstBfdInfo.isEmpty());
    }

    @Test
    void sessionsOfADeletedInterfaceAreUnboundAndReported() throws Exception
    {
        // Capacity 4 is more than the one report expected; add throws if reports arrive after the
        // queue is full.
        BlockingQueue<Object> reports = new ArrayBlockingQueue<Object>(4);
        // The listener is registered before the change is published, so the delete report cannot
        // arrive unheard.
        MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo())
            .addListener(CommandCode.QEVENT_BFD_DELETE, msg -> reports.add(msg.body));
        // Bound to Eth-Trunk9 with local ID 27, the value the report must carry.
        store(session(DEV, "ub1", "Eth-Trunk9", 27));
        Interface ifm = new Interface();
        ifm.setDevID(DEV);
        ifm.setVrID(0);
        ifm.setIfName("Eth-Trunk9");
        Context deletion = new Context();
        deletion.addChangeRecord(Interface.class).addDelete(ifm);
        // Publishing the interface deletion is what makes the adapter drop the sessions on that
        // interface and send the delete report; no command is dispatched.
        MOChangePublisher.getInstance().notifyChanges(deletion);

        QAsnGetBfdInfoByKeyReq req = new QAsnGetBfdInfoByKeyReq();
        req.lstBfdKey.add(key(DEV, "ub1"));
        assertTrue(((QAsnGetBfdInfoByKeyRsp) dispatcher.dispatch(CommandCode.QCMD_QUERYBFDBYKEY, req)).lstBfdInfo
            .isEmpty());
        // poll waits up to 5 seconds and returns null on timeout, which would make the next line
        // fail with a NullPointerException.
        QAsnDeleteBfdRpt report = (QAsnDeleteBfdRpt) reports.poll(5, TimeUnit.SECONDS);
        assertEquals(27, report.lstBfdInfoEx.get(0).poLocalID.intValue());
    }

    /**
     * True when the by-key query for the name on DEV returns at least one session.
     */
    private static boolean stored(String name) throws Exception
    {
        QAsnGetBfdInfoByKeyReq req = new QAsnGetBfdInfoByKeyReq();
        req.lstBfdKey.add(key(DEV, name));
        return !((QAsnGetBfdInfoByKeyRsp) dispatcher.dispatch(CommandCode.QCMD_QUERYBFDBYKEY, req)).lstBfdInfo.isEmpty();
    }

    @Test
    void sessionsOfAnUndeployedVrfAndOfARemovedTunnelAreRemovedFromTheDatabase() throws Exception
    {
        // One session tied to VRF gonevpn and one to tunnel Tunnel9, both only stored in the
        // database.
        BfdCfgSession inVrf = session(DEV, "vrfses", "GigabitEthernet0/0/11", 30);
        inVrf.setVrfName("gonevpn");
        store(inVrf);
        BfdCfgSession onTunnel = session(DEV, "tnlses", "GigabitEthernet0/0/12", 31);
        onTunnel.setTunnelName("Tunnel9");
        store(onTunnel);
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV);
        vrf.setVrfName("gonevpn");
        RsvpTeTunnel tunnel = new RsvpTeTunnel();
        tunnel.setDevID(DEV);
        tunnel.setTunnelName("Tunnel9");

        // The service is called directly, not through a command; deleteBfdForVrfFromDB returns the
        // removed sessions, here just the one in gonevpn.
        assertEquals(Arrays.asList(inVrf), new ArrayList<>(new BfdService().deleteBfdForVrfFromDB(Arrays.asList(vrf))));
        // No SR-TE tunnels and one RSVP-TE tunnel are passed, and the single session on Tunnel9 is
        // removed.
        assertEquals(1, new BfdService()
            .deleteBfdForDynamicTunnelFromDB(Collections.<SrTeTunnel>emptyList(), Arrays.asList(tunnel)).size());
        assertFalse(stored("vrfses"));
        assertFalse(stored("tnlses"));
    }

    @Test
    void deletedBfdIsTakenOutOfTheStaticFrrsOfTheVrfs() throws Exception
    {
        Context seed = new Context();
        // The session is both on the device and stored, so the delete command has something to
        // remove in each place.
        seed.addChangeRecord(BfdCfgSession.class).addCreate(session(DEV, "frrses", "GigabitEthernet0/0/13", 32));
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, seed)
            .merge(Collections.singletonMap(FeatureName.BFD, Collections.singletonList(BfdCfgSession.class)));
        store(session(DEV, "frrses", "GigabitEthernet0/0/13", 32));
        StaticFrr frr = new StaticFrr();
        frr.setDevID(DEV);
        frr.setVrID(0);
        frr.setVrfName("frrvpn");
        frr.setNextHopMaster("10.1.1.1");
        frr.setIfNameMaster("nil");
        frr.setNextHopSlave("10.9.9.9");
        frr.setIfNameSlave("nil");
        // The static FRR tracks BFD session frrses; after the delete its session name must be --.
        frr.setBfdSessionName("frrses");
        frr.setTrackEventType(StaticFrr.TRACK_EVENT_TYPE_ENUM.TRACK_BFD);
        store(frr);
        QAsnDeleteBfdReq req = new QAsnDeleteBfdReq();
        req.lstBfdKey = new QAsnUniResIDList();
        req.lstBfdKey.add(key(DEV, "frrses"));

        QAsnDeleteBfdRsp rsp = (QAsnDeleteBfdRsp) dispatcher.dispatch(CommandCode.QCMD_DELETEBFD, req);
        assertTrue(rsp.oResult.isSuccess);
        assertEquals(0, onDevice("frrses"));
        assertFalse(stored("frrses"));
        // The FRR is read back by key from the database, and -- is the name left where the deleted
        // session was.
        assertEquals("--", DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(StaticFrr.class, Arrays.asList(frr), false).iterator().next().getBfdSessionName());
    }
}
