package com.huawei.vmf.adapter.mpls;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationReq;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPwTunnelInfo;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;

/**
 * The MPLS jobs that reach the services of the other features, run in the program the launcher starts.
 */
class ServicesJobsTest
{
    private static final int DEV = 181;

    private static Launcher launcher;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        launcher = new Launcher();
        launcher.start();
        store(launcher.getSpring().getBean(DeviceServiceStandIn.class).addDevice(DEV, "ne181", "127.0.0.1",
            "DEVTYPE", "V1"));
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        launcher.stop();
        stopDevice();
    }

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

        assertEquals(0, rsp.lstFailTunnelKey.size());
        assertEquals(1, rsp.lstSucTunnelKey.size());
        assertEquals(0, rsp.oResult.result);
    }

    @Test
    void relationOfAPwNotStoredIsRefusedAsChangedData() throws Exception
    {
        VpwsPw gone = onDev(new VpwsPw());
        gone.setPwType(5);
        gone.setPwId(99L);
        QAsnQuerySvrTunnelRelationReq req = new QAsnQuerySvrTunnelRelationReq();
        req.lstServiceKey = new QAsnUniResIDList();
        req.lstServiceKey.add(new VpwsPwFdnParser().getUniResID(gone));

        QAsnQuerySvrTunnelRelationRsp rsp = (QAsnQuerySvrTunnelRelationRsp) dispatcher.dispatch(0x00B00660, req);

        assertEquals(603980386, rsp.oResult.result);
        req.lstServiceKey.set(0, new VpwsPwFdnParser().getUniResID(storedPw("vll8", 8L)));
        assertEquals(0, ((QAsnQuerySvrTunnelRelationRsp) dispatcher.dispatch(0x00B00660, req)).oResult.result);
    }

    /**
     * The TP-OAM steps after the deploy stop early: no part declares MPLS-TP OAM for the devices.
     */
    @Test
    void deployedStaticTunnelIsStoredDeployed() throws Exception
    {
        StaticTunnel tunnel = onDev(new StaticTunnel());
        tunnel.setTunnelName("Tunnel5");
        tunnel.setDeployStatus(0);
        store(tunnel);
        QAsnDeployTunnelReq req = new QAsnDeployTunnelReq();
        req.lstTunnelKey = new QAsnUniResIDList();
        req.lstTunnelKey.add(MplsUtil.getStaticTunnelFdnParser().getUniResID(tunnel));

        QAsnDeployTunnelRsp rsp = (QAsnDeployTunnelRsp) dispatcher.dispatch(0x00B0F010, req);

        assertEquals(0, rsp.oResult.result);
        StaticTunnel stored = DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(StaticTunnel.class, Arrays.asList(tunnel), false).iterator().next();
        assertEquals(Integer.valueOf(1), stored.getDeployStatus());
    }
}
