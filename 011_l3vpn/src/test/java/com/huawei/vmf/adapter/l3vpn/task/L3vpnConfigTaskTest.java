/*
 * Drives the whole-VRF L3VPN commands through the task dispatcher that L3vpnJobs starts for device
 * 64. Each test seeds the DAO with store() and, where the VRF should already be on the device,
 * also calls deploy(). It then dispatches one request by command code and casts the response to
 * its type. Finally it checks for result code 0 and inspects the stored VRF, the device data, or
 * both. The dispatcher and device are started once for the class and stopped after all tests, so
 * the tests share the device and each uses its own VRF name.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArpItemList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnIsisInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnMultiCastVpnApsList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnOspfInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnStaticRouteList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeleteL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeleteL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnModifyL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnModifyL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnUndeployL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnUndeployL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpInstanceList;
import com.huawei.vmf.adapter.arp.service.ArpService;
import com.huawei.vmf.adapter.bfd.service.BfdService;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.dhcp.service.DhcpService;
import com.huawei.vmf.adapter.framework.capability.DefaultCapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.arp.service.IArpService;
import com.huawei.vmf.adapter.fservice.bfd.service.IBfdService;
import com.huawei.vmf.adapter.fservice.devicemgr.service.ILicense3Service;
import com.huawei.vmf.adapter.fservice.dhcp.service.IDhcpService;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.license.License3Service;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;
import com.huawei.vmf.adapter.mpls.service.MplsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The L3VPN commands that deploy, undeploy and delete whole VRFs, on the device stand-in.
 */
class L3vpnConfigTaskTest
{
    /**
     * Device id passed to L3vpnJobs.start and set on every VRF and family built here.
     */
    private static final int DEV = 64;

    /**
     * Created in start() and shared by all tests; dispatch() returns a response that each test
     * casts to the type of its command.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // The lambda registers one implementation per listed service interface, each supplied
        // through its no-arg constructor.
        dispatcher = L3vpnJobs.start(DEV, DEV, spring ->
        {
            spring.registerBean(IInterfaceService.class, InterfaceService::new);
            spring.registerBean(IDhcpService.class, DhcpService::new);
            spring.registerBean(IArpService.class, ArpService::new);
            spring.registerBean(ICapabilityInfoMgr.class, DefaultCapabilityInfoMgr::new);
            spring.registerBean(IBfdService.class, BfdService::new);
            spring.registerBean(IMplsService.class, MplsService::new);
            spring.registerBean(ILicense3Service.class, License3Service::new);
        });
    }

    @AfterAll
    static void stop() throws Exception
    {
        // Stops the device once every test of the class has run.
        stopDevice();
    }

    /**
     * A null deployStatus is used for key-only copies passed to queries and FDN parsing; the tests
     * that store a VRF set 0 or 1.
     */
    private static L3vpnInstance vrf(String name, Integer deployStatus)
    {
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV);
        vrf.setVrID(0);
        vrf.setVrfName(name);
        vrf.setDeployStatus(deployStatus);
        return vrf;
    }

    /**
     * Reads the stored VRF by key with a null context; an empty result means the row is gone.
     */
    private static Collection<L3vpnInstance> stored(String name) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(L3vpnInstance.class, Arrays.asList(vrf(name, null)), false);
    }

    private static boolean onTheDevice(String name) throws Exception
    {
        // Reads every L3vpnInstance held under the L3VPN feature and matches by name, so VRFs left
        // on the shared device by other tests do not affect the answer.
        return onDevice(DEV, FeatureName.L3VPN, new L3vpnInstance()).stream().anyMatch(v -> name.equals(v.getVrfName()));
    }

    private static QAsnUniResIDList keys(String name)
    {
        // One-element key list holding the uni res ID the FDN parser derives for the VRF; the
        // undeploy, delete and enable requests all take this form.
        QAsnUniResIDList keys = new QAsnUniResIDList();
        keys.add(new L3vpnInstanceFdnParser().getUniResID(vrf(name, null)));
        return keys;
    }

    @Test
    void storedVrfIsDeployedToTheDevice() throws Exception
    {
        // Stored with deployStatus 0 and not put on the device; the deploy request names it only
        // by its key.
        store(vrf("dep", 0));
        QAsnRoutingInstance instance = new QAsnRoutingInstance();
        instance.l3vpnKey = new L3vpnInstanceFdnParser().getUniResID(vrf("dep", null));
        QAsnDeployL3vpnReq req = new QAsnDeployL3vpnReq();
        req.l3vpnList = new QAsnRoutingInstanceList();
        req.l3vpnList.add(instance);

        QAsnDeployL3vpnRsp rsp = (QAsnDeployL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_DEPLOY_L3VPN, req);

        assertEquals(0, rsp.result.result);
        // Both the stored deploy state and the device must reflect the deploy.
        assertTrue(stored("dep").iterator().next().isDeployed());
        assertTrue(onTheDevice("dep"));
    }

    @Test
    void deployedVrfIsUndeployedFromTheDeviceAndKept() throws Exception
    {
        // Puts the VRF on the device and stores it with deployStatus 1 before the undeploy.
        deploy(DEV, FeatureName.L3VPN, vrf("undep", null));
        store(vrf("undep", 1));
        QAsnUndeployL3vpnReq req = new QAsnUndeployL3vpnReq();
        req.l3vpnKeyList = keys("undep");

        QAsnUndeployL3vpnRsp rsp = (QAsnUndeployL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_UNDEPLOY_L3VPN, req);

        assertEquals(0, rsp.result.result);
        // The stored row survives with isDeployed() false, while the device no longer holds the
        // VRF.
        assertFalse(stored("undep").iterator().next().isDeployed());
        assertFalse(onTheDevice("undep"));
    }

    @Test
    void undeployedVrfIsDeleted() throws Exception
    {
        // A stored VRF, with deployStatus 0, that was never put on the device; deleting it must
        // remove the row.
        store(vrf("gone", 0));
        QAsnDeleteL3vpnReq req = new QAsnDeleteL3vpnReq();
        req.l3vpnKeyList = keys("gone");

        QAsnDeleteL3vpnRsp rsp = (QAsnDeleteL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_DELETE_L3VPN, req);

        assertEquals(0, rsp.result.result);
        assertTrue(stored("gone").isEmpty());
    }

    @Test
    void dualStackAddsTheIpv6FamilyToTheVrfOnTheDevice() throws Exception
    {
        L3vpnInstance vrf = vrf("dual", 1);
        VpnInstAF ipv4 = new VpnInstAF();
        ipv4.setDevID(DEV);
        ipv4.setVrID(0);
        ipv4.setVrfName("dual");
        ipv4.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        // The family list is copied into an ArrayList, which can grow, unlike the fixed-size list
        // Arrays.asList returns.
        vrf.setVpnInstAFs(new ArrayList<VpnInstAF>(Arrays.asList(ipv4)));
        // The VRF with only its IPv4 family is put on the device and stored with deployStatus 1
        // before the enable command.
        deploy(DEV, FeatureName.L3VPN, vrf);
        store(vrf);
        QAsnEnableL3vpnReq req = new QAsnEnableL3vpnReq();
        req.l3vpnKeyList = keys("dual");

        QAsnEnableL3vpnRsp rsp = (QAsnEnableL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_ENABLEDUALIPSTACK, req);

        assertEquals(0, rsp.result.result);
        // Passes when any VpnInstAF of the feature on the device belongs to dual and is IPv6
        // unicast.
        assertTrue(onDevice(DEV, FeatureName.L3VPN, new VpnInstAF()).stream()
            .anyMatch(af -> "dual".equals(af.getVrfName()) && VpnInstAF.AF_TYPE_ENUM.IPV6UNI.equals(af.getAfType())));
    }

    @Test
    void modifiedDescriptionOfAnUndeployedVrfIsStored() throws Exception
    {
        // Stored with deployStatus 0 and description old; the modify request carries the new
        // description.
        L3vpnInstance vrf = vrf("mod", 0);
        vrf.setVrfDescription("old");
        store(vrf);
        QAsnRoutingInstance instance = new QAsnRoutingInstance();
        instance.l3vpnKey = new L3vpnInstanceFdnParser().getUniResID(vrf("mod", null));
        instance.vrfName = StringUtil.globalByte("mod");
        instance.description = StringUtil.globalByte("new");
        // Each nested list of the routing instance is set to an empty list instead of being left
        // null.
        instance.arpItemList = new QAsnArpItemList();
        instance.bgpInstList = new QAsnBgpInstanceList();
        instance.isisInstList = new QAsnIsisInstanceList();
        instance.multiCastVpnApsList = new QAsnMultiCastVpnApsList();
        instance.ospfInstList = new QAsnOspfInstanceList();
        instance.staticRouteList = new QAsnStaticRouteList();
        QAsnModifyL3vpnReq req = new QAsnModifyL3vpnReq();
        req.vrfList = new QAsnRoutingInstanceList();
        req.vrfList.add(instance);

        QAsnModifyL3vpnRsp rsp = (QAsnModifyL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_MODIFY_L3VPN, req);

        assertEquals(0, rsp.result.result);
        // The stored VRF must now hold the new description; the device is not checked here.
        assertEquals("new", stored("mod").iterator().next().getVrfDescription());
    }
}
