/*
 * Drives the BFD create, modify and PW query commands through the task dispatcher against a device
 * started by the test support, then checks the responses, the stored sessions and what the device
 * holds. One device and one database are set up once in start() and shared by every test. Sessions
 * that one test stores or deploys therefore stay visible to the others, and the assertions are
 * written to tolerate that.
 */
package com.huawei.vmf.adapter.bfd.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindIpLink;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindService;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfoList;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnCreateBfdReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnCreateBfdRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnModifyBfdReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnModifyBfdRsp;
import com.huawei.vmf.adapter.bfd.Activator;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdInfo;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdQueryRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBindServiceTypeEnum;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdQueryReq;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.service.VrfService;
import com.huawei.vmf.adapter.mpls.service.MplsService;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The BFD session commands of the server side: create, modify and the PW session query.
 */
class BfdSessionTaskTest
{
    /**
     * Device ID used for every session, request and device lookup in these tests.
     */
    private static final int DEV = 37;

    /**
     * Set once in start() and shared by all tests.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // Started first; stop() shuts it down after all tests have run.
        startDevice();
        // Both services are registered before refresh() so they are part of the context that the
        // activator receives.
        GenericApplicationContext spring = withDevices(DEV, DEV);
        spring.registerBean(VrfService.class);
        spring.registerBean(IMplsService.class, MplsService::new);
        spring.refresh();
        // The activator gets the refreshed context before start(), which is called with null.
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        activator.start(null);
        // Fetched after the activator has started; every test dispatches its command through this
        // dispatcher.
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        // Only the device is stopped; the database content written by the tests is not removed
        // here.
        stopDevice();
    }

    /**
     * Builds a session in stored form on DEV with VR 0, discriminators 41 and 42 and a minimum TX
     * interval of 100; the tests vary only the name and the link type.
     */
    private static BfdCfgSession session(String name, int linkType)
    {
        BfdCfgSession session = new BfdCfgSession();
        session.setDevID(DEV);
        session.setVrID(0);
        session.setSessName(name);
        session.setLinkType(linkType);
        session.setLocalDiscr(41L);
        session.setRemoteDiscr(42L);
        session.setMinTxInt(100);
        return session;
    }

    private static QAsnBfdInfo ipLinkInfo(String name, int minTx)
    {
        QAsnBfdInfo info = new QAsnBfdInfo();
        info.neID = DEV;
        info.strName = StringUtil.globalByte(name);
        info.bfdFdn.neID = DEV;
        info.bfdFdn.strFDN = new BfdKeyParser(DEV, name).serialize().getBytes();
        info.strDescription = StringUtil.globalByte(name + " session");
        info.isProcessPst = false;
        info.iLocalID = 51;
        info.iRemoteID = 52;
        info.iMinTxInterval = minTx;
        info.iMinRxInterval = 100;
        info.iDetectMult = 3;
        info.poBfdBindService = new QAsnBfdBindService();
        info.poBfdBindService.iBindServiceType = 1;
        info.poBfdBindService.poBfdBindIpLink = new QAsnBfdBindIpLink();
        info.poBfdBindService.poBfdBindIpLink.poRemoteIp = StringUtil.globalByte("10.0.0.2");
        info.poBfdBindService.poBfdBindIpLink.poSourceIp = StringUtil.globalByte("10.0.0.1");
        return info;
    }

    /**
     * Reads the sessions held on the device and returns their names sorted, so comparisons do not
     * depend on the order the device returns them in.
     */
    private static List<String> namesOnDevice() throws Exception
    {
        return onDevice(DEV, FeatureName.BFD, new BfdCfgSession()).stream().map(BfdCfgSession::getSessName).sorted()
            .collect(Collectors.toList());
    }

    @Test
    void newSessionIsCreatedOnTheDeviceAndAnExistingNameRefused() throws Exception
    {
        // 'taken' is stored only in the database and not on the device, so the create refuses it
        // while 'fresh' goes through.
        store(session("taken", 0));
        QAsnCreateBfdReq req = new QAsnCreateBfdReq();
        req.lstBfdDetailInfo = new QAsnBfdInfoList();
        req.lstBfdDetailInfo.add(ipLinkInfo("fresh", 100));
        req.lstBfdDetailInfo.add(ipLinkInfo("taken", 100));

        QAsnCreateBfdRsp rsp = (QAsnCreateBfdRsp) dispatcher.dispatch(CommandCode.QCMD_CREATEBFD, req);

        // A single refused entry makes the whole result fail, even though the other entry is still
        // created.
        assertFalse(rsp.oResult.isSuccess);
        // 'mod' is filtered out because the modify test deploys it on the same shared device, and
        // the order in which the tests run is not fixed.
        assertEquals(Arrays.asList("fresh"), namesOnDevice().stream().filter(n -> !"mod".equals(n)).collect(Collectors.toList()));
        QAsnBfdInfo refused = ((List<?>) rsp.lstBfdDetailInfo).stream().map(QAsnBfdInfo.class::cast)
            .filter(i -> "taken".equals(StringUtil.globalString(i.strName))).findFirst().get();
        // The refused entry carries its own operation result, which is checked against the code
        // this test expects.
        assertEquals(42715, refused.poOperResult.retCode);
    }

    @Test
    void modifiedIntervalIsStoredAndOnTheDevice() throws Exception
    {
        // The session is both deployed on the device and stored, so the modify starts from the
        // same state in both places.
        deploy(DEV, FeatureName.BFD, session("mod", 0));
        store(session("mod", 0));
        QAsnModifyBfdReq req = new QAsnModifyBfdReq();
        req.lstBfdDetailInfo = new QAsnBfdInfoList();
        QAsnBfdInfo changed = ipLinkInfo("mod", 300);
        // The modify entry carries operation mask 8; the test expects the minimum TX interval to
        // change from 100 to 300.
        changed.poOperMask = 8;
        req.lstBfdDetailInfo.add(changed);

        QAsnModifyBfdRsp rsp = (QAsnModifyBfdRsp) dispatcher.dispatch(CommandCode.QCMD_MODIFYBFD, req);

        assertEquals(0, rsp.oResult.retCode);
        // Looks the session up using a freshly built 'mod' session as the key, so only its key
        // fields matter.
        BfdCfgSession stored = DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(BfdCfgSession.class, Arrays.asList(session("mod", 0)), false).iterator().next();
        assertEquals(Integer.valueOf(300), stored.getMinTxInt());
        // The same new value must also be read back from the device, not only from the database.
        assertEquals(Integer.valueOf(300), onDevice(DEV, FeatureName.BFD, new BfdCfgSession()).stream()
            .filter(d -> "mod".equals(d.getSessName())).findFirst().get().getMinTxInt());
    }

    @Test
    void pwQueryAnswersOnlyThePwSessionsOfTheDevice() throws Exception
    {
        // One VLL PW session and one IP session are stored. query() turns VLLPW into a VLL_PW link
        // type condition, so only pw1 matches, and encode maps VLL_PW back to VLLPW.
        store(session("pw1", BfdCfgSession.LINK_TYPE_ENUM.VLL_PW), session("ip1", BfdCfgSession.LINK_TYPE_ENUM.IP));
        AsnEmlBfdQueryReq req = new AsnEmlBfdQueryReq();
        req.iDevID = BigInteger.valueOf(DEV);
        req.iBindServiceType.value = AsnEmlBfdBindServiceTypeEnum.VLLPW;

        AsnEmlBfdBfdQueryRsp rsp = (AsnEmlBfdBfdQueryRsp) dispatcher.dispatch(CommandCode.EML_BFD_PW_QUERY, req);

        assertEquals(0, rsp.oResult.poiTotalErrCode.intValue());
        assertEquals(1, rsp.lstBfdInfo.size());
        AsnEmlBfdBfdInfo pw = (AsnEmlBfdBfdInfo) rsp.lstBfdInfo.get(0);
        assertEquals("pw1", new String(pw.postrName));
        assertEquals(AsnEmlBfdBindServiceTypeEnum.VLLPW, pw.iBindServiceType.value);
    }
}
