/*
 * Tests L3VPN commands by building request objects, sending each through the process-wide task
 * dispatcher and checking the result code and the lists in the response. Records the handlers need
 * are put into the database with store before each dispatch, and some tests read them back with
 * queryByKey. Setup runs in a fixed order: device support starts, the standin.devices property
 * describes the device, the launcher starts, the device's system info is stored, and only then is
 * the dispatcher fetched. Nothing is removed between tests, and each test uses its own VRF and
 * interface names. The helpers inf, key, create and deploySap build the models and keys the tests
 * share.
 */
package com.huawei.vmf.adapter.l3vpn;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnCtpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnCtpRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnSap;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnSapList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnCreateL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnCreateL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnSapReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnSapRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.l3vpn.task.CommandCode;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;

/**
 * L3VPN commands that rest on the adapter framework, dispatched once the launcher has started the parts.
 */
class FrameworkJobsTest
{
    /**
     * Device ID given to every stored record and to the neID of every key built here; it also
     * names the device in the standin.devices property.
     */
    private static final int DEV = 91;

    private static final int UNKNOWN_DEV = 99;

    /**
     * Set once in start and shared by all tests; dispatch returns a generic response that each
     * test casts to the response type of its command code.
     */
    private static TaskDispatcherMgr dispatcher;

    private static final Launcher LAUNCHER = new Launcher();

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        System.setProperty("standin.devices", DEV + ":ne" + DEV + ":127.0.0.1:DEVTYPE:V1");
        LAUNCHER.start();
        // Runs after LAUNCHER.start because the DeviceServiceStandIn bean comes from the
        // launcher's Spring context.
        store(LAUNCHER.getSpring().getBean(DeviceServiceStandIn.class).getDevSysInfo(DEV));
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        // Stops in the reverse of the start order: launcher first, then device support.
        LAUNCHER.stop();
        stopDevice();
    }

    /**
     * Builds an interface on DEV and virtual router 0; callers may overwrite the device ID
     * afterwards, as deploySap does.
     */
    private static Interface inf(String name)
    {
        Interface inf = new Interface();
        inf.setDevID(DEV);
        inf.setVrID(0);
        inf.setIfName(name);
        return inf;
    }

    /**
     * The FDN comes from InterfaceFdnParser and is turned into bytes with the platform default
     * charset; neID is always DEV, whatever device the interface names.
     */
    private static QAsnUniResID key(Interface inf)
    {
        QAsnUniResID key = new QAsnUniResID();
        key.neID = DEV;
        key.strFDN = new InterfaceFdnParser().getFdn(inf).getBytes();
        return key;
    }

    @Test
    void ctpsAreAnsweredAsSapsOfTheStoredInterfaces() throws Exception
    {
        // Both interfaces are stored first; the request keys come from fresh Interface objects
        // with the same names, so their FDNs match the stored records.
        store(inf("GigabitEthernet0/0/1"), inf("GigabitEthernet0/0/2"));
        QAsnGetL3vpnCtpReq req = new QAsnGetL3vpnCtpReq();
        req.ctpKeyList = new QAsnUniResIDList();
        req.ctpKeyList.add(key(inf("GigabitEthernet0/0/1")));
        req.ctpKeyList.add(key(inf("GigabitEthernet0/0/2")));

        QAsnGetL3vpnCtpRsp rsp = (QAsnGetL3vpnCtpRsp) dispatcher.dispatch(CommandCode.QCMD_GET_L3VPN_CTP, req);
        assertEquals(0, rsp.result.result);
        // Two keys in, two SAPs out; the first SAP's ctpKey carries device 91.
        assertEquals(2, rsp.sapList.size());
        assertEquals(DEV, ((QAsnSAP) rsp.sapList.get(0)).ctpKey.neID);
    }

    /**
     * Encodes a VRF on DEV, router 0, with the routing instance translator and sends it as the
     * only entry of a create request.
     */
    private static QAsnCreateL3vpnRsp create(String vrfName) throws Exception
    {
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV);
        vrf.setVrID(0);
        vrf.setVrfName(vrfName);
        QAsnCreateL3vpnReq req = new QAsnCreateL3vpnReq();
        req.vrfList = new QAsnRoutingInstanceList();
        QAsnRoutingInstance asn = new QAsnRoutingInstanceTranslator().encode(vrf, new AsnTranslationContext());
        // Every public field of QAsnRoutingInstance whose type is a Vector or a subclass and is
        // still null after encoding gets a new empty instance from its no-argument constructor, so
        // the message carries empty lists instead of nulls.
        for (Field list : QAsnRoutingInstance.class.getFields())
        {
            if (Vector.class.isAssignableFrom(list.getType()) && null == list.get(asn))
            {
                list.set(asn, list.getType().getDeclaredConstructor().newInstance());
            }
        }
        req.vrfList.add(asn);
        return (QAsnCreateL3vpnRsp) dispatcher.dispatch(CommandCode.QCMD_CREATE_L3VPN, req);
    }

    @Test
    void createdVrfIsAnsweredAndASecondOfTheSameNameIsRefused() throws Exception
    {
        QAsnCreateL3vpnRsp rsp = create("newvpn");
        assertEquals(0, rsp.result.result);
        // One VRF was sent, so exactly one comes back, and its name bytes decode to the same text.
        assertEquals(1, rsp.l3vpnList.size());
        assertEquals("newvpn", new String(((QAsnRoutingInstance) rsp.l3vpnList.get(0)).vrfName));

        // A second create with the same name must answer a nonzero result.
        assertNotEquals(0, create("newvpn").result.result);
    }

    /**
     * Stores a deployed VRF (status 1), an undeployed binding of the interface to it (status 0)
     * and the interface, then asks to deploy one SAP keyed by that interface under the VRF's key.
     */
    private static QAsnDeployVpnSapRsp deploySap(int dev, String vrfName, String ifName) throws Exception
    {
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(dev);
        vrf.setVrID(0);
        vrf.setVrfName(vrfName);
        vrf.setDeployStatus(1);
        L3vpnIf vrfIf = new L3vpnIf();
        vrfIf.setDevID(dev);
        vrfIf.setVrID(0);
        vrfIf.setVrfName(vrfName);
        vrfIf.setIfName(ifName);
        vrfIf.setDeployStatus(0);
        Interface inf = inf(ifName);
        inf.setDevID(dev);
        store(vrf, vrfIf, inf);
        QAsnL3VpnSap sap = new QAsnL3VpnSap();
        sap.l3vpnKey = new L3vpnInstanceFdnParser().getUniResID(vrf);
        sap.vpnSapList = new QAsnSAPList();
        QAsnSAP ctp = new QAsnSAP();
        ctp.ctpKey = key(inf);
        sap.vpnSapList.add(ctp);
        QAsnDeployVpnSapReq req = new QAsnDeployVpnSapReq();
        req.sapList = new QAsnL3VpnSapList();
        req.sapList.add(sap);
        return (QAsnDeployVpnSapRsp) dispatcher.dispatch(CommandCode.QCMD_DEPLOY_L3VPN_CTP, req);
    }

    @Test
    void vpnSapIsDeployedWithTheStoredBindingOfTheVrf() throws Exception
    {
        QAsnDeployVpnSapRsp rsp = deploySap(DEV, "sapvpn", "GigabitEthernet0/0/7");
        assertEquals(0, rsp.result.result);
        assertEquals(1, rsp.sapList.size());
        // Deploy status is 1 both in the answered SAP and in the stored binding read back below.
        assertEquals(1, ((QAsnSAP) rsp.sapList.get(0)).deployStatus);
        L3vpnIf vrfIf = new L3vpnIf();
        vrfIf.setDevID(DEV);
        vrfIf.setVrID(0);
        vrfIf.setVrfName("sapvpn");
        vrfIf.setIfName("GigabitEthernet0/0/7");
        // The lookup object carries only the key fields; queryByKey returns a collection and
        // next() takes its first record.
        assertEquals(1, DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(L3vpnIf.class, Arrays.asList(vrfIf), false)
            .iterator().next().getDeployStatus().intValue());
    }

    @Test
    void vpnSapOfAnUnparsableVrfKeyAnswersTheFailure() throws Exception
    {
        // The FDN is plain text that does not resolve to a VRF, and the SAP list is empty; the
        // answer must be FAIL with exactly one error entry.
        QAsnL3VpnSap sap = new QAsnL3VpnSap();
        sap.l3vpnKey = new QAsnUniResID();
        sap.l3vpnKey.neID = DEV;
        sap.l3vpnKey.strFDN = "no vrf".getBytes();
        sap.vpnSapList = new QAsnSAPList();
        QAsnDeployVpnSapReq req = new QAsnDeployVpnSapReq();
        req.sapList = new QAsnL3VpnSapList();
        req.sapList.add(sap);
        QAsnDeployVpnSapRsp rsp = (QAsnDeployVpnSapRsp) dispatcher.dispatch(CommandCode.QCMD_DEPLOY_L3VPN_CTP, req);
        assertEquals(VmfErrorCode.FAIL, rsp.result.result);
        assertEquals(1, rsp.result.errList.size());
    }

    @Test
    void getVrfAnswersTheStoredVrfAndSkipsAnUnparsableKey() throws Exception
    {
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV);
        vrf.setVrID(0);
        vrf.setVrfName("getvpn");
        vrf.setDeployStatus(1);
        store(vrf);
        // The bad key comes first and a good one second; only one VRF is answered, so the bad key
        // is passed over without losing the good one.
        QAsnUniResID garbage = new QAsnUniResID();
        garbage.neID = DEV;
        garbage.strFDN = "no vrf".getBytes();
        QAsnGetVrfReq req = new QAsnGetVrfReq();
        // l3vpnKeyList is not assigned here, unlike ctpKeyList above, so QAsnGetVrfReq's
        // constructor must have created it.
        req.l3vpnKeyList.add(garbage);
        req.l3vpnKeyList.add(new L3vpnInstanceFdnParser().getUniResID(vrf));

        QAsnGetVrfRsp rsp = (QAsnGetVrfRsp) dispatcher.dispatch(CommandCode.QCMD_GET_VRF, req);
        assertEquals(1, rsp.l3vpnList.size());
        assertEquals("getvpn", new String(((QAsnRoutingInstance) rsp.l3vpnList.get(0)).vrfName));
    }
}
