package com.huawei.vmf.adapter.l3vpn.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.putOnDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnPeer;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnPeerList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeer;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerEcmp;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerEcmpList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployMvpnApsReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployMvpnApsRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnPeerReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnPeerRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSetVpnPeerEcmpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSetVpnPeerEcmpRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnMvpnApssFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.Activator;

import java.util.Arrays;
import java.util.Collection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The L3VPN commands on the VPN peers and the multicast APS of a VRF, on the device stand-in.
 */
class L3vpnPeerTaskTest
{
    private static final int DEV = 65;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        GenericApplicationContext spring = withDevices(DEV, DEV);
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

    private static <T extends VmfMO> T onDev(T mo)
    {
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    private static L3vpnInstance vrfWithPeer(String name, String peerAddr, Integer peerDeployStatus)
    {
        VpnPeer peer = onDev(new VpnPeer());
        peer.setVrfName(name);
        peer.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        peer.setPeerAddr(peerAddr);
        peer.setDeployStatus(peerDeployStatus);
        VpnInstAF af = onDev(new VpnInstAF());
        af.setVrfName(name);
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        af.setVpnPeers(Arrays.asList(peer));
        L3vpnInstance vrf = onDev(new L3vpnInstance());
        vrf.setVrfName(name);
        vrf.setDeployStatus(1);
        vrf.setVpnInstAFs(Arrays.asList(af));
        return vrf;
    }

    private static QAsnUniResID vrfKey(String name)
    {
        L3vpnInstance vrf = onDev(new L3vpnInstance());
        vrf.setVrfName(name);
        return new L3vpnInstanceFdnParser().getUniResID(vrf);
    }

    private static Collection<VpnPeer> peersOnDevice() throws Exception
    {
        return onDevice(DEV, FeatureName.L3VPN, new VpnPeer());
    }

    @Test
    void ecmpIsSetOnTheVpnPeerOfTheDevice() throws Exception
    {
        putOnDevice(DEV, FeatureName.L3VPN, vrfWithPeer("ecmp", "127.0.0.6", null));
        store(vrfWithPeer("ecmp", "127.0.0.6", 1));
        QAsnVpnPeerEcmp ecmp = new QAsnVpnPeerEcmp();
        ecmp.vrfKey = vrfKey("ecmp");
        ecmp.peerLsrId = StringUtil.globalByte("127.0.0.6");
        ecmp.isEcmp = 1;
        QAsnSetVpnPeerEcmpReq req = new QAsnSetVpnPeerEcmpReq();
        req.vpnPeerEcmpList = new QAsnVpnPeerEcmpList();
        req.vpnPeerEcmpList.add(ecmp);

        QAsnSetVpnPeerEcmpRsp rsp = (QAsnSetVpnPeerEcmpRsp) dispatcher.dispatch(CommandCode.QCMD_SET_L3VPN_PEER_ECMP_ENABLE, req);

        assertEquals(0, rsp.result.result);
        assertEquals(Integer.valueOf(1), ((QAsnVpnPeerEcmp) rsp.vpnPeerEcmpList.get(0)).isEcmp);
        assertEquals(Boolean.TRUE, peersOnDevice().iterator().next().getTunnelGroupEnable());
    }

    @Test
    void deployedVpnPeerIsUndeployedFromTheDevice() throws Exception
    {
        putOnDevice(DEV, FeatureName.L3VPN, vrfWithPeer("peers", "127.0.0.7", null));
        store(vrfWithPeer("peers", "127.0.0.7", 1));
        QAsnVpnPeer peer = new QAsnVpnPeer();
        peer.peerLsrId = StringUtil.globalByte("127.0.0.7");
        peer.poIsEcmp = 0;
        QAsnL3VpnPeer vpnPeers = new QAsnL3VpnPeer();
        vpnPeers.l3vpnKey = vrfKey("peers");
        vpnPeers.vpnPeerList.add(peer);
        QAsnDeployVpnPeerReq req = new QAsnDeployVpnPeerReq();
        req.vpnPeerList = new QAsnL3VpnPeerList();
        req.vpnPeerList.add(vpnPeers);

        QAsnDeployVpnPeerRsp rsp = (QAsnDeployVpnPeerRsp) dispatcher.dispatch(CommandCode.QCMD_UNDEPLOY_VPN_PEER, req);

        assertEquals(0, rsp.result.result);
        assertTrue(peersOnDevice().stream().noneMatch(p -> "127.0.0.7".equals(p.getPeerAddr())));
        VpnPeer stored = DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByNeID(VpnPeer.class, Arrays.asList(DEV), false).stream()
            .filter(p -> "127.0.0.7".equals(p.getPeerAddr())).findFirst().get();
        assertFalse(stored.isDeployed());
    }

    @Test
    void deployedMulticastApsIsUndeployedFromTheDevice() throws Exception
    {
        MvpnAps aps = onDev(new MvpnAps());
        aps.setVrfName("aps");
        aps.setIfNameMaster("GigabitEthernet0/0/5");
        aps.setIfNameSlave("GigabitEthernet0/0/6");
        L3vpnInstance vrf = onDev(new L3vpnInstance());
        vrf.setVrfName("aps");
        vrf.setMvpnApss(Arrays.asList(aps));
        putOnDevice(DEV, FeatureName.L3VPN, vrf);
        vrf.setDeployStatus(1);
        aps.setDeployStatus(1);
        store(vrf, aps);
        QAsnDeployMvpnApsReq req = new QAsnDeployMvpnApsReq();
        req.mvpnApsKeyList.add(new L3vpnMvpnApssFdnParser().getUniResID(aps));

        QAsnDeployMvpnApsRsp rsp = (QAsnDeployMvpnApsRsp) dispatcher.dispatch(CommandCode.QCMD_UNDEPLOY_MVPNAPS, req);

        assertEquals(0, rsp.result.result);
        assertEquals(0, DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(MvpnAps.class, Arrays.asList(aps), false)
            .iterator().next().getDeployStatus().intValue());
        assertTrue(onDevice(DEV, FeatureName.L3VPN, new MvpnAps()).isEmpty());
    }
}
