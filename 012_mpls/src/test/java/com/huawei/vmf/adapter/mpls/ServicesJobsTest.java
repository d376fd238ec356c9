/*
 * Tests MPLS request handlers that reach into other features (PWs, TP-OAM MEGs, deployment) by
 * dispatching ASN requests through the task dispatcher of the program launched with device 181.
 * Each test stores its own objects with store(), sends one request, then checks the response.
 * Where the handler changes state, the test reads it back from the default DAO or from the device
 * with onDevice. All tests share one launcher, device and database, so each uses its own tunnel
 * names, PW IDs and ring IDs to stay apart.
 */
package com.huawei.vmf.adapter.mpls;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.launchWithDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMAttr;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfoList;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnModifySPRingOAMReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnModifySPRingOAMRsp;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationReq;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationRsp;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnTunnelSvrRelationInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedRsp;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.Ring;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPwTunnelInfo;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.tpoam.model.Meg;
import com.huawei.vmf.adapter.fservice.tpoam.model.RingMe;
import com.huawei.vmf.adapter.mpls.task.MplsTask;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;

import java.math.BigInteger;
import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.launcher.Launcher;

/**
 * The MPLS jobs that reach the services of the other features, run in the program the launcher starts.
 */
class ServicesJobsTest
{
    /**
     * Every object built through onDev is placed on this device, the one launched in start.
     */
    private static final int DEV = 181;

    private static Launcher launcher;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        launcher = launchWithDevice(DEV);
        // Looked up after the launch, from the runtime process info, and used by every test to
        // dispatch its request.
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        // The launcher is stopped before the device it was launched with.
        launcher.stop();
        stopDevice();
    }

    /**
     * Sets device DEV and VR 0 and returns the same object, so construction can be chained while
     * the caller keeps the concrete type.
     */
    private static <T extends VmfMO> T onDev(T mo)
    {
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    /**
     * @return a stored LDP PW of a stored VPWS instance
     */
    private static VpwsPw storedPw(String instanceName, long pwId) throws Exception
    {
        // The instance and the PW carry the same name and the LDP instance type, so the PW belongs
        // to the instance; both are stored in one call.
        VpwsInstance instance = onDev(new VpwsInstance());
        instance.setInstanceName(instanceName);
        instance.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_LDP);
        VpwsPw pw = onDev(new VpwsPw());
        pw.setInstanceName(instanceName);
        pw.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_LDP);
        pw.setPwRole(1);
        pw.setPwType(5);
        pw.setPwId(pwId);
        pw.setPeerIp("127.0.0.2");
        store(instance, pw);
        return pw;
    }

    /**
     * A tunnel that a PW uses is refused too, but its message comes from a resource template the build lacks.
     */
    @Test
    void staticTunnelNoPwGoesOverIsFree() throws Exception
    {
        // Tunnel7 is stored, and then a PW is stored whose tunnel info names Tunnel6. No PW goes
        // over Tunnel7, so the query must report it as free.
        StaticTunnel tunnel = onDev(new StaticTunnel());
        tunnel.setTunnelName("Tunnel7");
        store(tunnel);
        VpwsPw pw = storedPw("vll7", 7L);
        VpwsPwTunnelInfo info = onDev(new VpwsPwTunnelInfo());
        info.setInstanceName(pw.getInstanceName());
        info.setInstanceType(pw.getInstanceType());
        info.setPwRole(pw.getPwRole());
        info.setTunnelKey("Tunnel6");
        info.setTunnelName("Tunnel6");
        store(info);
        QAsnQueryTunnelISUsedReq req = new QAsnQueryTunnelISUsedReq();
        req.lstTunnelKey = new QAsnUniResIDList();
        req.lstTunnelKey.add(MplsUtil.getStaticTunnelFdnParser().getUniResID(tunnel));

        QAsnQueryTunnelISUsedRsp rsp = (QAsnQueryTunnelISUsedRsp) dispatcher.dispatch(0x00B0F024, req);

        // With one key sent, the response has no failures, one success and an overall result of 0.
        assertEquals(0, rsp.lstFailTunnelKey.size());
        assertEquals(1, rsp.lstSucTunnelKey.size());
        assertEquals(0, rsp.oResult.result);
    }

    @Test
    void rsvpTeTunnelsStoredOrNotAreBothFree() throws Exception
    {
        // Tunnel41 is stored with deploy status 0; Tunnel42 is only built and never stored.
        RsvpTeTunnel tunnel = onDev(new RsvpTeTunnel());
        tunnel.setTunnelName("Tunnel41");
        tunnel.setDeployStatus(0);
        store(tunnel);
        RsvpTeTunnel unknown = onDev(new RsvpTeTunnel());
        unknown.setTunnelName("Tunnel42");
        QAsnQueryTunnelISUsedReq req = new QAsnQueryTunnelISUsedReq();
        req.lstTunnelKey = new QAsnUniResIDList();
        req.lstTunnelKey.add(new RsvpTeTunnelFdnParser().getUniResID(tunnel));
        req.lstTunnelKey.add(new RsvpTeTunnelFdnParser().getUniResID(unknown));

        QAsnQueryTunnelISUsedRsp rsp = (QAsnQueryTunnelISUsedRsp) dispatcher.dispatch(0x00B0F024, req);

        // Both keys succeed, so a key with no stored tunnel is reported as free rather than
        // failed.
        assertEquals(0, rsp.lstFailTunnelKey.size());
        assertEquals(2, rsp.lstSucTunnelKey.size());
    }

    @Test
    void relationOfAPwNotStoredIsRefusedAndOfAStoredPwIsTheTunnelTheDeviceHoldsItOn() throws Exception
    {
        // PW 99 is never stored, so the whole request is answered with the error code 603980386
        // instead of 0.
        VpwsPw gone = onDev(new VpwsPw());
        gone.setPwType(5);
        gone.setPwId(99L);
        QAsnQuerySvrTunnelRelationReq req = new QAsnQuerySvrTunnelRelationReq();
        req.lstServiceKey = new QAsnUniResIDList();
        req.lstServiceKey.add(new VpwsPwFdnParser().getUniResID(gone));

        QAsnQuerySvrTunnelRelationRsp rsp = (QAsnQuerySvrTunnelRelationRsp) dispatcher.dispatch(0x00B00660, req);

        assertEquals(603980386, rsp.oResult.result);
        // The second half of the test uses a stored PW vll8 and a stored tunnel Tunnel33.
        VpwsPw pw = storedPw("vll8", 8L);
        RsvpTeTunnel tunnel = onDev(new RsvpTeTunnel());
        tunnel.setTunnelName("Tunnel33");
        store(tunnel);
        VpwsInstance held = onDev(new VpwsInstance());
        held.setInstanceName("vll8");
        held.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_LDP);
        // The tunnel name is set on pw after it has been stored, and the instance carrying pw is
        // then deployed to the device under L2VPN.
        pw.setTunnelName("Tunnel33");
        held.addVpwsPws(Arrays.asList(pw));
        deploy(DEV, FeatureName.L2VPN, held);
        // The request is reused, with its single key replaced by the key of the stored PW.
        req.lstServiceKey.set(0, new VpwsPwFdnParser().getUniResID(pw));
        rsp = (QAsnQuerySvrTunnelRelationRsp) dispatcher.dispatch(0x00B00660, req);
        assertEquals(0, rsp.oResult.result);
        assertEquals(1, rsp.lstTunnelVrfRelationInfo.size());
        QAsnTunnelSvrRelationInfo relation = rsp.lstTunnelVrfRelationInfo.get(0);
        // The relation names Tunnel33 as the tunnel and echoes the requested PW key as the service
        // key.
        assertTrue(new String(relation.oTunnelKey.strFDN).contains("Tunnel33"));
        assertEquals(new String(req.lstServiceKey.get(0).strFDN), new String(relation.serviceKey.strFDN));
    }

    /**
     * The TP-OAM steps after the deploy stop early: no part declares MPLS-TP OAM for the devices.
     */
    @Test
    void deployedStaticTunnelIsStoredDeployed() throws Exception
    {
        // Tunnel5 starts out stored with deploy status 0; after the deploy request, the stored
        // copy must have status 1.
        StaticTunnel tunnel = onDev(new StaticTunnel());
        tunnel.setTunnelName("Tunnel5");
        tunnel.setDeployStatus(0);
        store(tunnel);
        QAsnDeployTunnelReq req = new QAsnDeployTunnelReq();
        req.lstTunnelKey = new QAsnUniResIDList();
        req.lstTunnelKey.add(MplsUtil.getStaticTunnelFdnParser().getUniResID(tunnel));

        QAsnDeployTunnelRsp rsp = (QAsnDeployTunnelRsp) dispatcher.dispatch(0x00B0F010, req);

        assertEquals(0, rsp.oResult.result);
        // Read back by key through the default DAO; iterator().next() throws
        // NoSuchElementException if the tunnel is not found.
        StaticTunnel stored = DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(StaticTunnel.class, Arrays.asList(tunnel), false).iterator().next();
        assertEquals(Integer.valueOf(1), stored.getDeployStatus());
    }

    /**
     * @return the Y.1731 OAM of the east direction of a ring, switched from Y.1711, set active with the CC
     *     interval of 100 ms (Y.1711 detect frequency 4) and CC EXP 5
     */
    private static QAsnSPRingOAMInfo y1731(int ringId)
    {
        // Only the ring ID varies between calls. The ring is on DEV, and its key is the unique
        // resource ID from the ring FDN parser.
        MplsRing ring = onDev(new MplsRing());
        ring.setRingId(ringId);
        QAsnSPRingOAMInfo info = new QAsnSPRingOAMInfo();
        info.sprFDN = new MplsRingFdnParser().getUniResID(ring);
        info.direction = Ring.RING_DIRECTION_ENUM.EAST;
        info.oamInfo = new QAsnSPRingOAMAttr();
        info.oamInfo.mode = 2;
        info.oamInfo.poOperMask = 4;
        info.oamInfo.oamState = 1;
        info.oamInfo.checkFreque = 4;
        info.oamInfo.checkMsgType = -1;
        info.oamInfo.sd = -1;
        info.oamInfo.sf = -1;
        info.oamInfo.poExp = 5;
        return info;
    }

    /**
     * A ring switched to Y.1731 has the stored MEG of its ring ME configured and changed on the device and in
     * the database, and loses its Y.1711 OAM; a ring without MEG is refused.
     */
    @Test
    void ringOamSwitchedToY1731ChangesTheMegOfTheRing() throws Exception
    {
        // Ring 31 is stored in three forms with three ID types: the Y.1711 Ring with a BigInteger,
        // the MplsRing with an int and the RingMe with a long, all in the east direction.
        Ring y1711 = onDev(new Ring());
        y1711.setRingId(BigInteger.valueOf(31));
        y1711.setRingDirection(Ring.RING_DIRECTION_ENUM.EAST);
        MplsRing ring = onDev(new MplsRing());
        ring.setRingId(31);
        ring.setOamType(MplsRing.OAM_TYPE_ENUM.OAM);
        // The MEG starts at a 1000 ms CC interval with ID m31, so the later checks show that the
        // interval changed and the ID was kept.
        Meg meg = onDev(new Meg());
        meg.setMegName("ring31");
        meg.setMegId("m31");
        meg.setMeType(Meg.ME_TYPE_ENUM.RING);
        meg.setCcInterval(Meg.CC_INTERVAL_ENUM.INTERVAL1000MS);
        RingMe me = onDev(new RingMe());
        me.setMegName("ring31");
        me.setRingId(31L);
        me.setRingDirection(RingMe.RING_DIRECTION_ENUM.EAST);
        store(y1711, ring, meg, me);
        QAsnModifySPRingOAMReq req = new QAsnModifySPRingOAMReq();
        req.modifyOAMList = new QAsnSPRingOAMInfoList();
        // Ring 31 has a MEG, while nothing is stored for ring 32, giving one success and one
        // refusal in the same request.
        req.modifyOAMList.add(y1731(31));
        req.modifyOAMList.add(y1731(32));

        QAsnModifySPRingOAMRsp rsp = (QAsnModifySPRingOAMRsp) dispatcher.dispatch(MplsTask.QCMD_MODIFY_RING_OAM, req);

        // The overall result is POK even though ring 32 fails. Failures for each ring come back in
        // that entry's poResult, which is null on success.
        assertEquals(VmfErrorCode.POK, rsp.result.result);
        assertNull(((QAsnSPRingOAMInfo) rsp.modifyOAMList.get(0)).poResult);
        assertEquals(VmfErrorCode.MO_NOT_EXIST, ((QAsnSPRingOAMInfo) rsp.modifyOAMList.get(1)).poResult.errCode);
        Meg stored = DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(Meg.class, Arrays.asList(meg), false).iterator().next();
        // The stored MEG takes its interval, active state and CC EXP from the y1731 request, while
        // its MEG ID stays m31.
        assertEquals(Meg.CC_INTERVAL_ENUM.INTERVAL100MS, stored.getCcInterval());
        assertEquals(Meg.OAM_ACTIVE_STATE_ENUM.ACTIVE, stored.getOamActiveState());
        assertEquals(Integer.valueOf(5), stored.getCcExp());
        assertEquals("m31", stored.getMegId());
        // The MPLS-TP OAM configuration on the device must match the database: its first MEG has
        // 100 ms and m31.
        Meg configured = onDevice(DEV, FeatureName.MPLSTPOAM, new Meg()).iterator().next();
        assertEquals(Meg.CC_INTERVAL_ENUM.INTERVAL100MS, configured.getCcInterval());
        assertEquals("m31", configured.getMegId());
        // The Y.1711 Ring record is deleted, and the MplsRing's OAM type becomes TPOAM.
        assertTrue(DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(Ring.class, Arrays.asList(y1711), false).isEmpty());
        assertEquals(MplsRing.OAM_TYPE_ENUM.TPOAM, DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(MplsRing.class, Arrays.asList(ring), false).iterator().next().getOamType());
    }
}
