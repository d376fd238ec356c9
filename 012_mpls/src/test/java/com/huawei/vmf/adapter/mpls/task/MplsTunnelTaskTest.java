/*
 * Tests the RSVP-TE create, deploy and modify commands and the SR-TE create command on device DEV.
 * Each test checks both the stored tunnel, read back through the default DAO, and what the device
 * holds, read with onDevice. Every test uses its own tunnel name (Tunnel101, 102, 103, 109, 111),
 * so the tests share one device and one store without seeing each other's tunnels. tunnelRequest
 * builds the request that both create and modify take.
 */
package com.huawei.vmf.adapter.mpls.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRTETunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRTETunnelInfoList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRsvpTnlReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRsvpTnlRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRTETnlReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRTETnlRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyRsvpTnlRsp;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The tunnel commands: create, deploy and modify, on the device stand-in.
 */
class MplsTunnelTaskTest
{
    private static final int DEV = 86;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // Only one device is started: DEV is both bounds.
        dispatcher = MplsJobs.start(DEV, DEV);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Sets only the key fields (device, vrID 0 and name), which is enough for the FDN parser and
     * for the key lookup in stored.
     */
    private static RsvpTeTunnel rsvp(String name)
    {
        RsvpTeTunnel tunnel = new RsvpTeTunnel();
        tunnel.setDevID(DEV);
        tunnel.setVrID(0);
        tunnel.setTunnelName(name);
        return tunnel;
    }

    private static RsvpTeTunnel stored(String name) throws Exception
    {
        // Looks the tunnel up by the key of rsvp(name); next() throws NoSuchElementException when
        // nothing is stored under that key, which fails the test.
        return DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(RsvpTeTunnel.class, Arrays.asList(rsvp(name)), false).iterator().next();
    }

    private static boolean onTheDevice(String name) throws Exception
    {
        // Reads every RSVP-TE tunnel of the MPLS feature on DEV and matches by name, so a tunnel
        // that is only stored does not count.
        return onDevice(DEV, FeatureName.MPLS, new RsvpTeTunnel()).stream().anyMatch(t -> name.equals(t.getTunnelName()));
    }

    private static QAsnCreateRsvpTnlReq tunnelRequest(String name, int tunnelId, String description)
    {
        QAsnRSVPTunnelInfo info = new QAsnRSVPTunnelInfo();
        // The tunnel key is the unique resource id the RSVP-TE FDN parser builds from the device,
        // vrID and name.
        info.oTunnelBase.oTunnelKey = new RsvpTeTunnelFdnParser().getUniResID(rsvp(name));
        info.oTunnelBase.iTunnelID = tunnelId;
        // Deploy status 0 in the request; the first test expects such a tunnel to be stored but
        // not deployed.
        info.oTunnelBase.iDeployStatus = 0;
        info.oTunnelBase.strIngressLsrID = StringUtil.globalByte("127.0.0.1");
        info.oTunnelBase.strDestinationIP = StringUtil.globalByte("127.0.0.2");
        info.oTunnelBase.strDescription = StringUtil.globalByte(description);
        QAsnCreateRsvpTnlReq req = new QAsnCreateRsvpTnlReq();
        req.lstRSVPTunnelInfo = new Vector<QAsnRSVPTunnelInfo>(Arrays.asList(info));
        return req;
    }

    @Test
    void tunnelCreatedWithoutDeployIsOnlyStored() throws Exception
    {
        QAsnCreateRsvpTnlRsp rsp =
            (QAsnCreateRsvpTnlRsp) dispatcher.dispatch(MplsTask.QCMD_CREATE_RSVP_TNL, tunnelRequest("Tunnel101", 101, "d1"));

        assertEquals(0, rsp.oResult.result);
        // The entry in lstFail carries the key of the tunnel just created; parsing that key back
        // gives the name that was sent.
        assertEquals("Tunnel101", new RsvpTeTunnelFdnParser().getIndexMo(rsp.lstFail.get(0).oTunnelKey).getTunnelName());
        RsvpTeTunnel tunnel = stored("Tunnel101");
        // The request's tunnel id, 101, is stored as the MPLS tunnel index.
        assertEquals(Integer.valueOf(101), tunnel.getMplsTunnelIndex());
        assertFalse(tunnel.isDeployed());
        assertFalse(onTheDevice("Tunnel101"));
    }

    @Test
    void storedTunnelIsDeployedToTheDevice() throws Exception
    {
        RsvpTeTunnel tunnel = rsvp("Tunnel102");
        tunnel.setMplsTunnelIndex(102);
        tunnel.setMplsTunnelIngressLSRId("127.0.0.1");
        tunnel.setDeployStatus(0);
        // The tunnel is put straight into the store without the create command, so only the deploy
        // command can bring it to the device.
        store(tunnel);
        QAsnDeployTunnelReq req = new QAsnDeployTunnelReq();
        req.lstTunnelKey = new QAsnUniResIDList();
        // The deploy request carries only the key; everything else must come from the stored
        // tunnel.
        req.lstTunnelKey.add(new RsvpTeTunnelFdnParser().getUniResID(rsvp("Tunnel102")));

        QAsnDeployTunnelRsp rsp = (QAsnDeployTunnelRsp) dispatcher.dispatch(MplsTask.QCMD_DEPLOY_TUNNEL, req);

        assertEquals(0, rsp.oResult.result);
        // After deploying, the status reported for the tunnel is 1.
        assertEquals(1, rsp.lstTunnelFail.get(0).iDeployStatus);
        assertTrue(stored("Tunnel102").isDeployed());
        assertTrue(onTheDevice("Tunnel102"));
    }

    @Test
    void tunnelNotStoredIsReportedAndNotDeployed() throws Exception
    {
        QAsnDeployTunnelReq req = new QAsnDeployTunnelReq();
        req.lstTunnelKey = new QAsnUniResIDList();
        // Tunnel109 is never stored anywhere in this class, so deploy must report it rather than
        // push it.
        req.lstTunnelKey.add(new RsvpTeTunnelFdnParser().getUniResID(rsvp("Tunnel109")));

        QAsnDeployTunnelRsp rsp = (QAsnDeployTunnelRsp) dispatcher.dispatch(MplsTask.QCMD_DEPLOY_TUNNEL, req);

        assertEquals(MplsUtil.TUNNEL_NOT_EXIST, rsp.lstTunnelFail.get(0).result.errCode);
        assertFalse(onTheDevice("Tunnel109"));
    }

    @Test
    void modifiedDescriptionIsStored() throws Exception
    {
        RsvpTeTunnel tunnel = rsvp("Tunnel103");
        tunnel.setMplsTunnelIndex(103);
        tunnel.setStrDescription("old");
        // The tunnel is stored with "old"; the modify request below uses the same name and id and
        // carries "new".
        store(tunnel);

        // The modify command takes the same request type as create, built by tunnelRequest.
        QAsnModifyRsvpTnlRsp rsp =
            (QAsnModifyRsvpTnlRsp) dispatcher.dispatch(MplsTask.QCMD_MODIFY_RSVP_TNL, tunnelRequest("Tunnel103", 103, "new"));

        assertEquals(0, rsp.oResult.result);
        assertEquals("new", stored("Tunnel103").getStrDescription());
    }

    @Test
    void srTeTunnelIsCreatedOnTheDevice() throws Exception
    {
        SrTeTunnel key = new SrTeTunnel();
        key.setDevID(DEV);
        key.setVrID(0);
        key.setTunnelName("Tunnel111");
        QAsnSRTETunnelInfo info = new QAsnSRTETunnelInfo();
        info.oTunnelBase = new QAsnTunnelBase();
        // The SR-TE key is built by the SR-TE FDN parser for the ROUTER SBI type.
        info.oTunnelBase.oTunnelKey = new SRTeTunnelFdnParser<SrTeTunnel>(SRTeTunnelFdnParser.SBI_TYPE.ROUTER).getUniResID(key);
        info.oTunnelBase.iTunnelID = 111;
        info.oTunnelBase.strDestinationIP = StringUtil.globalByte("127.0.0.2");
        QAsnCreateSRTETnlReq req = new QAsnCreateSRTETnlReq();
        req.lstSRTETunnel = new QAsnSRTETunnelInfoList();
        req.lstSRTETunnel.add(info);

        QAsnCreateSRTETnlRsp rsp = (QAsnCreateSRTETnlRsp) dispatcher.dispatch(MplsTask.QCMD_CREATE_SR_TE_TNL, req);

        assertEquals(0, rsp.oResult.result);
        // Takes the first SR-TE tunnel on DEV; only this test creates SR-TE tunnels on DEV, so one
        // is expected.
        SrTeTunnel onDevice = onDevice(DEV, FeatureName.MPLS, new SrTeTunnel()).iterator().next();
        assertEquals("Tunnel111", onDevice.getTunnelName());
        // The request's destination IP is expected to show up on the device as the egress LSR id.
        assertEquals("127.0.0.2", onDevice.getMplsTunnelEgressLSRId());
    }
}
