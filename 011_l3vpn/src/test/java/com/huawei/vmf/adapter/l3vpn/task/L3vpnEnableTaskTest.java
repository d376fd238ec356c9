/*
 * Sends L3VPN enable, disable, deploy and undeploy commands through the task dispatcher, all
 * against one device. The commands bring interfaces (CTPs) and the interfaces bound to VRFs up and
 * down, and remove and re-add a VRF's interface binding. Each test first puts its starting state
 * on the device with deploy and in the database with store. It then builds a QAsn request whose
 * keys come from the FDN parsers, dispatches it by command code, and checks the response result
 * together with what onDevice and the DAO read back. The tests share one device, dispatcher and
 * launcher, and JUnit fixes no order among them, so each test uses its own interface and VRF
 * names.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnSap;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnSapList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnSapReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnSapRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnCtpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnCtpRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnCtpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnCtpRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.launcher.Launcher;

/**
 * The L3VPN commands that bring the interfaces of VRFs up and down and undeploy their bindings, on the device
 * stand-in.
 */
class L3vpnEnableTaskTest
{
    /**
     * The only device that launch registers; every MO, key and device read in these tests is built
     * with this ID.
     */
    private static final int DEV = 71;

    /**
     * Set once in start and shared by all tests; dispatch takes a command code and a request and
     * returns a response that each test casts to the type matching the command.
     */
    private static TaskDispatcherMgr dispatcher;

    private static final Launcher LAUNCHER = new Launcher();

    @BeforeAll
    static void start() throws Exception
    {
        // launch starts the device before the launcher and stores the device's system data, so the
        // dispatcher is ready to use as soon as it returns.
        dispatcher = L3vpnJobs.launch(LAUNCHER, DEV);
    }

    @AfterAll
    static void stop() throws Exception
    {
        // Stops the launcher before the device, the reverse of the order launch started them in.
        LAUNCHER.stop();
        stopDevice();
    }

    /**
     * The admin status may be null, as key and stored pass it, because there only the identity
     * fields (device, VR 0, name) are needed.
     */
    private static Interface inf(String name, Integer adminStatus)
    {
        Interface inf = new Interface();
        inf.setDevID(DEV);
        inf.setVrID(0);
        inf.setIfName(name);
        inf.setIfAdminStatus(adminStatus);
        return inf;
    }

    private static QAsnUniResID key(String ifName)
    {
        QAsnUniResID key = new QAsnUniResID();
        key.neID = DEV;
        // The FDN string that InterfaceFdnParser builds from the interface's fields is put into
        // the key as bytes in the platform default charset.
        key.strFDN = new InterfaceFdnParser().getFdn(inf(ifName, null)).getBytes();
        return key;
    }

    private static Interface stored(String ifName) throws Exception
    {
        // iterator().next() throws NoSuchElementException when no row matches, so a missing row
        // fails the test instead of yielding null.
        return DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(Interface.class, Arrays.asList(inf(ifName, null)), false).iterator().next();
    }

    private static Integer adminStatusOnDevice(String ifName) throws Exception
    {
        // Reads every IFM interface on the device and picks one by name; get() throws if the
        // device has no interface of that name.
        return onDevice(DEV, FeatureName.IFM, new Interface()).stream().filter(i -> ifName.equals(i.getIfName()))
            .findFirst().get().getIfAdminStatus();
    }

    /**
     * Builds a VRF marked deployed (status 1) holding one binding to ifName with the given deploy
     * status; callers either keep the binding in the tree or detach it and store it on its own.
     */
    private static L3vpnInstance vrfWithIf(String vrfName, String ifName, Integer ifDeployStatus)
    {
        L3vpnIf vrfIf = new L3vpnIf();
        vrfIf.setDevID(DEV);
        vrfIf.setVrID(0);
        vrfIf.setVrfName(vrfName);
        vrfIf.setIfName(ifName);
        vrfIf.setDeployStatus(ifDeployStatus);
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV);
        vrf.setVrID(0);
        vrf.setVrfName(vrfName);
        vrf.setDeployStatus(1);
        vrf.setL3vpnIfs(Arrays.asList(vrfIf));
        return vrf;
    }

    /**
     * Returns a fresh list each call, holding one VRF key made by L3vpnInstanceFdnParser, so two
     * requests never share the same list.
     */
    private static QAsnUniResIDList vrfKeys(String vrfName)
    {
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV);
        vrf.setVrID(0);
        vrf.setVrfName(vrfName);
        QAsnUniResIDList keys = new QAsnUniResIDList();
        keys.add(new L3vpnInstanceFdnParser().getUniResID(vrf));
        return keys;
    }

    @Test
    void ctpIsBroughtUpAndDownOnTheDevice() throws Exception
    {
        // The interface starts admin-down both on the device and in the store, so the enable
        // command has to change both.
        deploy(DEV, FeatureName.IFM, inf("GigabitEthernet0/0/1", Interface.IF_ADMIN_STATUS_ENUM.DOWN));
        store(inf("GigabitEthernet0/0/1", Interface.IF_ADMIN_STATUS_ENUM.DOWN));
        QAsnEnableL3vpnCtpReq up = new QAsnEnableL3vpnCtpReq();
        up.ctpKeyList = new QAsnUniResIDList();
        up.ctpKeyList.add(key("GigabitEthernet0/0/1"));

        QAsnEnableL3vpnCtpRsp upRsp = (QAsnEnableL3vpnCtpRsp) dispatcher.dispatch(CommandCode.QCMD_ENABLE_L3VPN_CTP, up);

        // A result of 0 is success, and the single key gives one SAP in the answer.
        assertEquals(0, upRsp.result.result);
        assertEquals(1, upRsp.sapList.size());
        // Both the stored row and the device are checked, so the task has to update each of them,
        // not only one.
        assertEquals(Interface.IF_ADMIN_STATUS_ENUM.UP, stored("GigabitEthernet0/0/1").getIfAdminStatus());
        assertEquals(Interface.IF_ADMIN_STATUS_ENUM.UP, adminStatusOnDevice("GigabitEthernet0/0/1"));

        QAsnDisableL3vpnCtpReq down = new QAsnDisableL3vpnCtpReq();
        // The same key list serves the disable request, bringing down the interface the enable
        // just raised.
        down.ctpKeyList = up.ctpKeyList;
        QAsnDisableL3vpnCtpRsp downRsp =
            (QAsnDisableL3vpnCtpRsp) dispatcher.dispatch(CommandCode.QCMD_DISABLE_L3VPN_CTP, down);

        assertEquals(0, downRsp.result.result);
        assertEquals(Interface.IF_ADMIN_STATUS_ENUM.DOWN, stored("GigabitEthernet0/0/1").getIfAdminStatus());
        assertEquals(Interface.IF_ADMIN_STATUS_ENUM.DOWN, adminStatusOnDevice("GigabitEthernet0/0/1"));
    }

    @Test
    void loopbackCtpIsNotShutDown() throws Exception
    {
        // LoopBack3 is only stored, never deployed; the disable command has to answer with the
        // logic-port error and leave the stored status UP.
        store(inf("LoopBack3", Interface.IF_ADMIN_STATUS_ENUM.UP));
        QAsnDisableL3vpnCtpReq req = new QAsnDisableL3vpnCtpReq();
        req.ctpKeyList = new QAsnUniResIDList();
        req.ctpKeyList.add(key("LoopBack3"));

        QAsnDisableL3vpnCtpRsp rsp = (QAsnDisableL3vpnCtpRsp) dispatcher.dispatch(CommandCode.QCMD_DISABLE_L3VPN_CTP, req);

        assertEquals(ErrorCode.VMF_ADP_L3VPN_PTN_LOGICPORT_CANNOT_SHUTDOWN, rsp.result.result);
        assertEquals(Interface.IF_ADMIN_STATUS_ENUM.UP, stored("LoopBack3").getIfAdminStatus());
    }

    @Test
    void interfacesOfAVrfAreBroughtUpAndDown() throws Exception
    {
        deploy(DEV, FeatureName.IFM, inf("GigabitEthernet0/0/2", Interface.IF_ADMIN_STATUS_ENUM.DOWN));
        // the binding stored as a row of its own
        L3vpnInstance vrf = vrfWithIf("upvpn", "GigabitEthernet0/0/2", 1);
        // The binding is taken out of the tree and the VRF's list is cleared, so store receives
        // the VRF and the binding as two separate objects.
        L3vpnIf vrfIf = vrf.getL3vpnIfs().iterator().next();
        vrf.setL3vpnIfs(null);
        store(inf("GigabitEthernet0/0/2", Interface.IF_ADMIN_STATUS_ENUM.DOWN), vrf, vrfIf);
        QAsnEnableL3vpnReq up = new QAsnEnableL3vpnReq();
        up.l3vpnKeyList = vrfKeys("upvpn");

        QAsnEnableL3vpnRsp upRsp = (QAsnEnableL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_ENABLE_L3VPN, up);

        assertEquals(0, upRsp.result.result);
        // vrfName arrives as bytes and is decoded here with the default charset.
        assertEquals("upvpn", new String(((QAsnRoutingInstance) upRsp.l3vpnList.get(0)).vrfName));
        // The request names only the VRF, yet its bound interface has to come up on the device.
        assertEquals(Interface.IF_ADMIN_STATUS_ENUM.UP, adminStatusOnDevice("GigabitEthernet0/0/2"));

        QAsnDisableL3vpnReq down = new QAsnDisableL3vpnReq();
        down.l3vpnKeyList = vrfKeys("upvpn");
        QAsnDisableL3vpnRsp downRsp = (QAsnDisableL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_DISABLE_L3VPN, down);

        assertEquals(0, downRsp.result.result);
        assertEquals(Interface.IF_ADMIN_STATUS_ENUM.DOWN, adminStatusOnDevice("GigabitEthernet0/0/2"));
    }

    @Test
    void disablingAnUnknownVrfAnswersItDoesNotExist() throws Exception
    {
        // No row is stored for "novpn", so the answer has to carry the VRF-not-exist code instead
        // of 0.
        QAsnDisableL3vpnReq req = new QAsnDisableL3vpnReq();
        req.l3vpnKeyList = vrfKeys("novpn");

        assertEquals(ErrorCode.VRF_ERROE_VRF_NOT_EXIST, ((QAsnDisableL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_DISABLE_L3VPN, req)).result.result);
    }

    @Test
    void boundSapIsDeployedBesideASapTheVrfDoesNotBind() throws Exception
    {
        // The device gets the VRF without any binding, while the store keeps the binding to
        // GigabitEthernet0/0/5 marked not deployed (0).
        L3vpnInstance onDev = vrfWithIf("twosap", "GigabitEthernet0/0/5", null);
        onDev.setL3vpnIfs(null);
        deploy(DEV, FeatureName.L3VPN, onDev);
        store(inf("GigabitEthernet0/0/5", null), vrfWithIf("twosap", "GigabitEthernet0/0/5", 0));
        QAsnL3VpnSap sap = new QAsnL3VpnSap();
        sap.l3vpnKey = (QAsnUniResID) vrfKeys("twosap").get(0);
        sap.vpnSapList = new QAsnSAPList();
        // GigabitEthernet0/0/6 has neither an interface row nor a binding stored, yet the request
        // must still succeed.
        for (String ifName : Arrays.asList("GigabitEthernet0/0/5", "GigabitEthernet0/0/6"))
        {
            QAsnSAP ctp = new QAsnSAP();
            ctp.ctpKey = key(ifName);
            sap.vpnSapList.add(ctp);
        }
        QAsnDeployVpnSapReq req = new QAsnDeployVpnSapReq();
        req.sapList = new QAsnL3VpnSapList();
        req.sapList.add(sap);

        QAsnDeployVpnSapRsp rsp = (QAsnDeployVpnSapRsp) dispatcher.dispatch(CommandCode.QCMD_DEPLOY_L3VPN_CTP, req);

        assertEquals(0, rsp.result.result);
        // Only the bound interface is checked on the device, where it has to appear after the
        // deploy.
        assertTrue(onDevice(DEV, FeatureName.L3VPN, new L3vpnIf()).stream()
            .anyMatch(i -> "GigabitEthernet0/0/5".equals(i.getIfName())));
    }

    @Test
    void deployedSapIsUndeployedAndDeployedAgain() throws Exception
    {
        // The device holds the VRF with its binding, and the store marks the binding deployed (1),
        // so the undeploy has something to remove.
        deploy(DEV, FeatureName.L3VPN, vrfWithIf("sapvpn", "GigabitEthernet0/0/3", null));
        // the binding kept in the VRF's tree, as createL3vpn stores it
        store(inf("GigabitEthernet0/0/3", null), vrfWithIf("sapvpn", "GigabitEthernet0/0/3", 1));
        QAsnSAP ctp = new QAsnSAP();
        ctp.ctpKey = key("GigabitEthernet0/0/3");
        QAsnL3VpnSap sap = new QAsnL3VpnSap();
        sap.l3vpnKey = (QAsnUniResID) vrfKeys("sapvpn").get(0);
        sap.vpnSapList = new QAsnSAPList();
        sap.vpnSapList.add(ctp);
        QAsnDeployVpnSapReq req = new QAsnDeployVpnSapReq();
        req.sapList = new QAsnL3VpnSapList();
        req.sapList.add(sap);

        // Undeploy uses the same request type as deploy, and only the command code differs.
        QAsnDeployVpnSapRsp rsp = (QAsnDeployVpnSapRsp) dispatcher.dispatch(CommandCode.QCMD_UNDEPLOY_L3VPN_CTP, req);

        assertEquals(0, rsp.result.result);
        assertTrue(onDevice(DEV, FeatureName.L3VPN, new L3vpnIf()).stream()
            .noneMatch(i -> "GigabitEthernet0/0/3".equals(i.getIfName())));
        // vrfWithIf serves only as the parent VRF "sapvpn"; the first binding read under it has to
        // be left stored but no longer deployed.
        assertFalse(DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByParentKey(L3vpnIf.class, L3vpnInstance.class, Arrays.asList(vrfWithIf("sapvpn", "", null)))
            .iterator().next().isDeployed());

        // The unchanged request is sent again with the deploy code, so the binding has to go back
        // onto the device from the undeployed state the first step left.
        rsp = (QAsnDeployVpnSapRsp) dispatcher.dispatch(CommandCode.QCMD_DEPLOY_L3VPN_CTP, req);

        assertEquals(0, rsp.result.result);
        assertTrue(onDevice(DEV, FeatureName.L3VPN, new L3vpnIf()).stream()
            .anyMatch(i -> "GigabitEthernet0/0/3".equals(i.getIfName())));
    }
}
