package com.huawei.vmf.adapter.mpls.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPwOamAttr;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3ModifyPwOam;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifyPwOamReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifyPwOamRsp;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMAttr;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfoList;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnModifySPRingOAMReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnModifySPRingOAMRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnInterfaceMplsInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnQueryProtectStatusAndReason;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteUltimateSRTETnlReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteUltimateSRTETnlRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnEnableInterfaceMplsReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnEnableInterfaceMplsRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectStatusAndReasonReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectStatusAndReasonRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnUnDeployTunnelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnUnDeployTunnelRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamPw;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.Ring;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;

/**
 * The MPLS commands that enable MPLS on interfaces, undeploy and delete tunnels, read their protection status
 * and modify the OAM of PWs and rings, in the program the launcher starts, on the device stand-in.
 */
class MplsMoreTaskTest
{
    /**
     * Device ID used in the system property, in the MOs and in every request key.
     */
    private static final int DEV = 87;

    /**
     * One launcher for the whole class, started in start and stopped in stop.
     */
    private static final Launcher LAUNCHER = new Launcher();

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        System.setProperty("standin.devices", DEV + ":ne" + DEV + ":127.0.0.1:DEVTYPE:V1");
        LAUNCHER.start();
        store(LAUNCHER.getSpring().getBean(DeviceServiceStandIn.class).getDevSysInfo(DEV));
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        LAUNCHER.stop();
        stopDevice();
    }

    /**
     * Sets device and VR 0 on the MO and returns the same object, so callers can build and tag an
     * MO in one expression.
     */
    private static <T extends VmfMO> T onDev(T mo)
    {
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    /**
     * Reads the stored MOs of the type that match the given key from the default DAO.
     */
    private static <T extends VmfMO> Collection<T> stored(Class<T> type, T key) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(type, Arrays.asList(key), false);
    }

    /**
     * A name-only RSVP-TE tunnel on this device; keys built from it depend only on device, VR and
     * name.
     */
    private static RsvpTeTunnel rsvp(String name)
    {
        RsvpTeTunnel tunnel = onDev(new RsvpTeTunnel());
        tunnel.setTunnelName(name);
        return tunnel;
    }

    @Test
    void mplsIsEnabledOnAnInterface() throws Exception
    {
        Interface inf = onDev(new Interface());
        inf.setIfName("GigabitEthernet0/0/4");
        QAsnInterfaceMplsInfo info = new QAsnInterfaceMplsInfo();
        // iInterfaceKey is filled in place, not assigned, so the info object must already hold it
        // when it is created.
        info.iInterfaceKey.neID = DEV;
        info.iInterfaceKey.strFDN = new InterfaceFdnParser().getFdn(inf).getBytes();
        // The MPLS enable flag and the operation mask are both 1 for this request.
        info.iInterfaceMpls = 1;
        info.poOperMask = 1;
        QAsnEnableInterfaceMplsReq req = new QAsnEnableInterfaceMplsReq();
        req.lstInterfaceMplsInfo = new Vector<QAsnInterfaceMplsInfo>(Arrays.asList(info));

        QAsnEnableInterfaceMplsRsp rsp = (QAsnEnableInterfaceMplsRsp) dispatcher.dispatch(MplsTask.QCMD_ENABLE_INTERFACE_MPLS, req);

        assertEquals(0, rsp.oResult.result);
        // One interface key is answered for the one interface asked.
        assertEquals(1, rsp.lstInterfaceKey.size());
        MplsInterface key = onDev(new MplsInterface());
        key.setInterfaceName("GigabitEthernet0/0/4");
        // The job must store an MPLS interface found by device, VR and name, and must also place
        // it on the device.
        assertEquals(1, stored(MplsInterface.class, key).size());
        assertTrue(onDevice(DEV, FeatureName.MPLS, new MplsInterface()).stream()
            .anyMatch(i -> "GigabitEthernet0/0/4".equals(i.getInterfaceName())));
    }

    @Test
    void deployedTunnelIsUndeployedFromTheDeviceAndKept() throws Exception
    {
        // The device holds a name-only copy, while the store holds a copy with index 601 and
        // deploy status 1.
        deploy(DEV, FeatureName.MPLS, rsvp("Tunnel601"));
        RsvpTeTunnel tunnel = rsvp("Tunnel601");
        tunnel.setMplsTunnelIndex(601);
        tunnel.setDeployStatus(1);
        store(tunnel);
        QAsnUnDeployTunnelReq req = new QAsnUnDeployTunnelReq();
        req.lstTunnelKey = new QAsnUniResIDList();
        // The key comes from a fresh name-only tunnel, so it matches the stored copy by name.
        req.lstTunnelKey.add(new RsvpTeTunnelFdnParser().getUniResID(rsvp("Tunnel601")));

        QAsnUnDeployTunnelRsp rsp = (QAsnUnDeployTunnelRsp) dispatcher.dispatch(MplsTask.QCMD_UN_DEPLOY_TUNNEL, req);

        assertEquals(0, rsp.oResult.result);
        // The tunnel stays stored but no longer counts as deployed, and the device no longer has
        // it.
        assertFalse(stored(RsvpTeTunnel.class, rsvp("Tunnel601")).iterator().next().isDeployed());
        assertTrue(onDevice(DEV, FeatureName.MPLS, new RsvpTeTunnel()).stream()
            .noneMatch(t -> "Tunnel601".equals(t.getTunnelName())));
    }

    @Test
    void srTeTunnelIsDeletedFromStoreAndDevice() throws Exception
    {
        SrTeTunnel tunnel = onDev(new SrTeTunnel());
        tunnel.setTunnelName("Tunnel602");
        // The same SR-TE tunnel is both deployed and stored, so the deletion must reach both.
        deploy(DEV, FeatureName.MPLS, tunnel);
        store(tunnel);
        QAsnDeleteUltimateSRTETnlReq req = new QAsnDeleteUltimateSRTETnlReq();
        req.lstTunnelKey = new QAsnUniResIDList();
        // The key is built with the parser's ROUTER type.
        req.lstTunnelKey.add(new SRTeTunnelFdnParser<SrTeTunnel>(SRTeTunnelFdnParser.SBI_TYPE.ROUTER).getUniResID(tunnel));

        QAsnDeleteUltimateSRTETnlRsp rsp =
            (QAsnDeleteUltimateSRTETnlRsp) dispatcher.dispatch(MplsTask.QCMD_DELETE_ULTIMATE_SRTE_TNL, req);

        assertEquals(0, rsp.oResult.result);
        // The tunnel must be gone from the store by key and from the device by name.
        assertTrue(stored(SrTeTunnel.class, tunnel).isEmpty());
        assertTrue(onDevice(DEV, FeatureName.MPLS, new SrTeTunnel()).stream()
            .noneMatch(t -> "Tunnel602".equals(t.getTunnelName())));
    }

    @Test
    void hotStandbyTunnelAnswersTheDeviceStatusAndAnotherNone() throws Exception
    {
        RsvpTeTunnel onDevice = rsvp("Tunnel603");
        // Only Tunnel603's device copy carries working LSP type 2 and the reason "manual".
        onDevice.setWorkingLspType(2);
        onDevice.setHotStandbySwitchReason("manual");
        deploy(DEV, FeatureName.MPLS, onDevice);
        RsvpTeTunnelAdv adv = onDev(new RsvpTeTunnelAdv());
        adv.setTunnelName("Tunnel603");
        adv.setHotStandbyEnable(true);
        // Tunnel603 is stored with an advanced record that enables hot standby; Tunnel604 is
        // stored without one.
        store(rsvp("Tunnel603"), adv, rsvp("Tunnel604"));
        QAsnQueryProtectStatusAndReasonReq req = new QAsnQueryProtectStatusAndReasonReq();
        req.lstTunnelKey = new QAsnUniResIDList();
        req.lstTunnelKey.add(new RsvpTeTunnelFdnParser().getUniResID(rsvp("Tunnel603")));
        req.lstTunnelKey.add(new RsvpTeTunnelFdnParser().getUniResID(rsvp("Tunnel604")));

        QAsnQueryProtectStatusAndReasonRsp rsp = (QAsnQueryProtectStatusAndReasonRsp) dispatcher
            .dispatch(MplsTask.QCMD_QUERY_PROTECT_STATUS_AND_REASON, req);

        assertEquals(0, rsp.oResult.result);
        assertEquals(2, rsp.lstProtectStatusAndReason.size());
        // Each answer is matched by parsing its key back to a tunnel name, so the checks do not
        // depend on the order of the answers.
        for (Object item : rsp.lstProtectStatusAndReason)
        {
            QAsnQueryProtectStatusAndReason status = (QAsnQueryProtectStatusAndReason) item;
            boolean standby = "Tunnel603".equals(new RsvpTeTunnelFdnParser().getIndexMo(status.oTnlKey).getTunnelName());
            // Tunnel603 answers status 2 from the device; Tunnel604 answers -1.
            assertEquals(standby ? 2 : -1, status.iBackUpStatus);
            // A null reason is read as empty, so Tunnel604 passes with either no reason or an
            // empty one.
            assertEquals(standby ? "manual" : "", null == status.strSwitchReanson ? "" : new String(status.strSwitchReanson));
        }
    }

    @Test
    void ringOamFrequencyIsModifiedOnTheDevice() throws Exception
    {
        Ring ring = onDev(new Ring());
        ring.setRingId(BigInteger.valueOf(21));
        ring.setRingDirection(1);
        // Ring 21 starts on both the device and the store with detect frequency 3.
        ring.setDetectFrequence(3);
        deploy(DEV, FeatureName.MPLSOAM, ring);
        store(ring);
        MplsRing mplsRing = onDev(new MplsRing());
        // The key is built from an MplsRing with the same ring ID 21, given as an int rather than
        // the Ring's BigInteger.
        mplsRing.setRingId(21);
        QAsnSPRingOAMInfo info = new QAsnSPRingOAMInfo();
        info.sprFDN = new MplsRingFdnParser().getUniResID(mplsRing);
        info.direction = 1;
        info.oamInfo = new QAsnSPRingOAMAttr();
        info.oamInfo.mode = 1;
        // The frequency goes from 3 to 5; the other OAM attributes are sent as -1 and are not
        // checked.
        info.oamInfo.checkFreque = 5;
        info.oamInfo.oamState = -1;
        info.oamInfo.checkMsgType = -1;
        info.oamInfo.sd = -1;
        info.oamInfo.sf = -1;
        QAsnModifySPRingOAMReq req = new QAsnModifySPRingOAMReq();
        req.modifyOAMList = new QAsnSPRingOAMInfoList();
        req.modifyOAMList.add(info);

        QAsnModifySPRingOAMRsp rsp = (QAsnModifySPRingOAMRsp) dispatcher.dispatch(MplsTask.QCMD_MODIFY_RING_OAM, req);

        // This response carries its result in result, not oResult.
        assertEquals(0, rsp.result.result);
        // Both the stored ring and the device's ring must read 5 afterwards.
        assertEquals(Integer.valueOf(5), stored(Ring.class, ring).iterator().next().getDetectFrequence());
        assertEquals(Integer.valueOf(5), onDevice(DEV, FeatureName.MPLSOAM, new Ring()).iterator().next().getDetectFrequence());
    }

    @Test
    void oamIsTurnedOnForADeployedPw() throws Exception
    {
        VpwsInstance instance = onDev(new VpwsInstance());
        instance.setInstanceName("vll9");
        // Instance and PW share the name vll9 and the type VPWS_LDP, which ties the PW to the
        // instance.
        instance.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_LDP);
        VpwsPw pw = onDev(new VpwsPw());
        pw.setInstanceName("vll9");
        pw.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_LDP);
        pw.setPwRole(1);
        pw.setPwType(5);
        pw.setPwId(9L);
        pw.setPeerIp("127.0.0.2");
        // Deploy status 1 gives a PW already marked deployed before OAM is turned on.
        pw.setDeployStatus(1);
        store(instance, pw);
        QAsnPwe3ModifyPwOam oam = new QAsnPwe3ModifyPwOam();
        oam.pwKey = new VpwsPwFdnParser().getUniResID(pw);
        oam.newPwOamAttr = new QAsnPwOamAttr();
        // The operation bit marks the OAM state as the attribute being changed, here to 1.
        oam.newPwOamAttr.poOperBit = ModifyPwOAMTask.PWOAMATTR_OAMSTATE_CHG;
        oam.newPwOamAttr.oamState = 1;
        QAsnModifyPwOamReq req = new QAsnModifyPwOamReq();
        req.pwOamInfoList = new Vector<QAsnPwe3ModifyPwOam>(Arrays.asList(oam));

        QAsnModifyPwOamRsp rsp = (QAsnModifyPwOamRsp) dispatcher.dispatch(MplsTask.QCMD_MODIFY_PW_OAM, req);

        assertEquals(0, rsp.result.result);
        // Afterwards the store must hold one OAM PW record for this NE, and the device must hold
        // one as well.
        assertEquals(1, DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByNeID(MplsOamPw.class, Arrays.asList(DEV), false).size());
        assertEquals(1, onDevice(DEV, FeatureName.MPLSOAM, new MplsOamPw()).size());
    }
}
