/*
 * Drives the NETCONF parameter tasks end to end. start() opens a local NETCONF device on a port of
 * its choosing and builds a Spring context around a proxied device service. It hands that context
 * to the Activator, then takes the dispatcher of the running process. Each test builds an ASN
 * request, dispatches it by command code and checks the response together with the rows in the
 * "ucommonDB" extend DAO. store() and stored() write and read NetConfPara rows directly, so a test
 * can seed a device or check persistence without another task. The static fields are set once and
 * shared by all tests, so each test uses its own device and template IDs to keep rows apart.
 */
package com.huawei.vmf.netconf.para.task;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.asnutil.AsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeNetConfPara;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeNetConfParaList;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetNeNetConfParaReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetNeNetConfParaRsp;
import com.huawei.network.qasn.m_q_ip_netconf_dc.QAsnGetNetConfReq;
import com.huawei.network.qasn.m_q_ip_netconf_dc.QAsnGetNetConfRsp;
import com.huawei.uflight.event.client.LocalEventManager;
import com.huawei.uflight.event.client.MapEvent;
import com.huawei.uflight.event.client.ObjectEvent;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.messagetemplet.service.MessageTempletIF;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetconfTemplate;
import com.huawei.vmf.common.tool.FrameCihperTool;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfResultListForMutil;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfTmplReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfTmplResp;
import com.huawei.vmf.nemgr.asn.netconf.AsnDelTemplReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnGetNetconfParaReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfBasePara;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfParaResp;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfReqForMutil;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfTemplResp;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfTemplate;
import com.huawei.vmf.nemgr.asn.netconf.AsnNullMsgReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnResIDLst;
import com.huawei.vmf.nemgr.asn.netconf.AsnResult;
import com.huawei.vmf.nemgr.asn.netconf.AsnTestParaReq;
import com.huawei.vmf.netconf.para.Activator;
import com.huawei.vmf.netconf.para.common.Constants;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;
import com.huawei.vmf.netconf.service.NetconfClientFactoryService;
import com.huawei.vmf.netconf.session.SessionPool;
import com.huawei.vmf.netconf.tool.PlatformCipherTool;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

import standin.netconf.NetconfDeviceStandIn;

/**
 * The jobs of the NETCONF parameter part, each a command dispatched to the task the Activator registered;
 * every device is the NETCONF stand-in on 127.0.0.1.
 */
class NetConfParaTaskTest
{
    /**
     * Every device ID resolves to this address through the proxied device service, so channel
     * registration in CommunicationArgumentMgr and its removal in stop() are keyed on it.
     */
    private static final String IP = "127.0.0.1";

    /**
     * Accepts user "admin" with password "secret", the credentials written by basePara() and
     * store(), so logins from the test task succeed against it.
     */
    private static NetconfDeviceStandIn device;

    /**
     * Port returned by device.start(0); it goes into every stored row and every basePara() so
     * logins reach the device.
     */
    private static int port;

    /**
     * Taken only after activator.start(), from the runtime process info; every test sends its
     * command through it.
     */
    private static TaskDispatcherMgr dispatcher;

    /**
     * Registered as the "eventManagerService" bean, so events published by the tasks reach
     * subscriptions made by the tests.
     */
    private static LocalEventManager events = new LocalEventManager();

    private static Activator activator = new Activator();

    @BeforeAll
    static void start() throws Exception
    {
        device = new NetconfDeviceStandIn("admin", "secret", "<config/>");
        port = device.start(0);
        // the device manager of the host: every device is at 127.0.0.1
        IDeviceService devices = (IDeviceService) Proxy.newProxyInstance(IDeviceService.class.getClassLoader(),
            new Class<?>[] {IDeviceService.class}, (proxy, method, args) -> {
                // Dispatches on the method name: getDevIPByID always gives IP, getDevNameByID
                // gives "dev" plus the ID (21 becomes "dev21"), getDevIDByIP gives 0, and any
                // other method gives null.
                switch (method.getName())
                {
                    case "getDevIPByID":
                        return IP;
                    case "getDevNameByID":
                        return "dev" + args[0];
                    case "getDevIDByIP":
                        return 0;
                    default:
                        return null;
                }
            });
        // Beans are registered before refresh(), and the context is refreshed before the Activator
        // receives it.
        GenericApplicationContext spring = new GenericApplicationContext();
        spring.registerBean(NetconfClientFactoryService.class);
        spring.registerBean(SessionPool.class);
        spring.registerBean("eventManagerService", LocalEventManager.class, () -> events);
        spring.registerBean(IDeviceService.class, () -> devices);
        // This message template service returns an empty list for any argument.
        spring.registerBean(MessageTempletIF.class, () -> info -> Collections.emptyList());
        spring.refresh();
        activator.setApplicationContext(spring);
        activator.start(null);
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        // The Activator is stopped first. The channel argument that the set-parameter test
        // registers under IP is then dropped, and the device is closed last.
        activator.stop(null);
        CommunicationArgumentMgr.delCommunicateArg(IP);
        device.close();
    }

    /**
     * Reads pass a null context; writes pass a Context carrying change records that merge()
     * applies.
     */
    private static IDao dao(Context context)
    {
        return DaoFactory.getInstance().getExtendDao("ucommonDB", context, null);
    }

    /**
     * Looks a row up by device ID alone and returns the first match, or null when none is stored.
     */
    private static NetConfPara stored(int devID) throws Exception
    {
        NetConfPara key = new NetConfPara();
        key.setDevID(devID);
        Collection<NetConfPara> rows = dao(null).queryByKey(NetConfPara.class, Arrays.asList(key), false);
        return rows.isEmpty() ? null : rows.iterator().next();
    }

    /**
     * The password is stored exactly as given, so each caller passes whatever the task under test
     * expects to find: plaintext or PlatformCipherTool ciphertext.
     */
    private static void store(int devID, String password) throws Exception
    {
        NetConfPara para = new NetConfPara();
        para.setDevID(devID);
        para.setDevIP(IP);
        para.setAuthMode(1);
        para.setUserName("admin");
        para.setPassword(password);
        para.setPort(port);
        para.setLoginTimeout(5000);
        para.setResponseTimeout(5000);
        Context context = new Context();
        // The row is only recorded as a create in the context; merge() then writes it.
        context.addChangeRecord(NetConfPara.class).addCreate(para);
        dao(context).merge(NetConfPara.class, false);
    }

    /**
     * Request-side parameters carry the password under FrameCihperTool, the cipher in which the
     * tasks receive passwords; "---" fills the private key and pass phrase.
     */
    private static AsnNetconfBasePara basePara(String devIP)
    {
        AsnNetconfBasePara asn = new AsnNetconfBasePara();
        asn.iAuthMode = BigInteger.ONE;
        asn.iLoginTimeout = BigInteger.valueOf(5000);
        asn.iResponseTimeout = BigInteger.valueOf(5000);
        asn.iPort = BigInteger.valueOf(port);
        asn.strLoginUser = "admin".getBytes();
        asn.strLoginPwd = FrameCihperTool.encrypt("secret".getBytes());
        asn.strUsePrivateKey = "---".getBytes();
        asn.passwordPhrase = "---".getBytes();
        asn.strDevName = "dev".getBytes();
        asn.strDevIP = devIP.getBytes();
        return asn;
    }

    /**
     * The device IP is left empty because a template belongs to no device; the port argument
     * overwrites the one basePara() set.
     */
    private static AsnConfNetconfTmplReq templateReq(String name, int templID, int port)
    {
        AsnConfNetconfTmplReq req = new AsnConfNetconfTmplReq();
        req.iUserID = BigInteger.ONE;
        req.oNetconfTmpl = new AsnNetconfTemplate();
        req.oNetconfTmpl.iTemplID = BigInteger.valueOf(templID);
        req.oNetconfTmpl.strTemplName = name.getBytes();
        req.oNetconfTmpl.oNetconfBasePara = basePara("");
        req.oNetconfTmpl.oNetconfBasePara.iPort = BigInteger.valueOf(port);
        return req;
    }

    /**
     * Returns the template stored under the ID, or null when none is.
     */
    private static NetconfTemplate storedTemplate(int templID) throws Exception
    {
        NetconfTemplate key = new NetconfTemplate();
        key.setTemplateID(templID);
        Collection<NetconfTemplate> rows = dao(null).queryByKey(NetconfTemplate.class, Arrays.asList(key), false);
        return rows.isEmpty() ? null : rows.iterator().next();
    }

    private static AsnResIDLst ids(int... ids)
    {
        AsnResIDLst list = new AsnResIDLst();
        Arrays.stream(ids).forEach(id -> list.add(BigInteger.valueOf(id)));
        return list;
    }

    /**
     * The device IP is sent as "unknown", so these requests reach the device only through the
     * devID lookup in the device service.
     */
    private static AsnTestParaReq testReq(int devID)
    {
        AsnTestParaReq req = new AsnTestParaReq();
        req.iUserID = BigInteger.ONE;
        req.iDevID = BigInteger.valueOf(devID);
        req.strDevIP = "unknown".getBytes();
        return req;
    }

    @Test
    void addTemplateStoresItUnderTheHashOfItsName() throws Exception
    {
        // ID -1 asks the task to assign one, and port 0 is sent on purpose.
        AsnConfNetconfTmplResp rsp = (AsnConfNetconfTmplResp) dispatcher.dispatch(Constants.VMF_ADD_NETCONF_TMPL, templateReq("tmplA", -1, 0));

        assertEquals(BigInteger.ZERO, rsp.oResult.iCode);
        // The assigned ID is the hash of the template name.
        assertEquals(BigInteger.valueOf("tmplA".hashCode()), rsp.iTemplID);
        NetconfTemplate stored = storedTemplate("tmplA".hashCode());
        // The port was sent as 0 but is stored as 22.
        assertEquals(22, stored.getPort());
        // Sent under FrameCihperTool but stored under PlatformCipherTool, so the task re-encrypts
        // the password.
        assertArrayEquals("secret".getBytes(), PlatformCipherTool.decrypt(stored.getPassword()));
    }

    @Test
    void modifyTemplateChangesTheStoredOneAndKeepsAPasswordNotSent() throws Exception
    {
        dispatcher.dispatch(Constants.VMF_ADD_NETCONF_TMPL, templateReq("tmplB", 3001, 830));
        AsnConfNetconfTmplReq req = templateReq("tmplB", 3001, 831);
        // "---" as the password leaves the stored password unchanged, while the port changes from
        // 830 to 831.
        req.oNetconfTmpl.oNetconfBasePara.strLoginPwd = "---".getBytes();

        AsnConfNetconfTmplResp rsp = (AsnConfNetconfTmplResp) dispatcher.dispatch(Constants.VMF_MOD_NETCONF_TMPL, req);

        assertEquals(BigInteger.ZERO, rsp.oResult.iCode);
        assertEquals(831, storedTemplate(3001).getPort());
        assertArrayEquals("secret".getBytes(), PlatformCipherTool.decrypt(storedTemplate(3001).getPassword()));
        // Modifying an ID that was never added (3999) returns this exact non-zero code.
        AsnConfNetconfTmplResp missing = (AsnConfNetconfTmplResp) dispatcher.dispatch(Constants.VMF_MOD_NETCONF_TMPL,
            templateReq("none", 3999, 830));
        assertEquals(BigInteger.valueOf(1107498867), missing.oResult.iCode);
    }

    @Test
    void queryTemplatesListsThemWithSecretsMasked() throws Exception
    {
        dispatcher.dispatch(Constants.VMF_ADD_NETCONF_TMPL, templateReq("tmplC", 3002, 830));
        AsnNullMsgReq req = new AsnNullMsgReq();
        req.iUserID = BigInteger.ONE;

        AsnNetconfTemplResp rsp = (AsnNetconfTemplResp) dispatcher.dispatch(Constants.VMF_GET_NETCONF_TMPL, req);

        assertEquals(BigInteger.ZERO, rsp.oResult.iCode);
        // Other tests also add templates, so the response is filtered to 3002; get() throws if
        // that template is missing.
        AsnNetconfTemplate found = rsp.oNetconfTmplLst.stream()
            .filter(t -> t.iTemplID.intValue() == 3002).findFirst().get();
        assertArrayEquals("tmplC".getBytes(), found.strTemplName);
        // The query returns passwords as "---" rather than the stored ciphertext.
        assertArrayEquals("---".getBytes(), found.oNetconfBasePara.strLoginPwd);
        assertEquals(BigInteger.valueOf(830), found.oNetconfBasePara.iPort);
    }

    @Test
    void deleteTemplateRemovesIt() throws Exception
    {
        dispatcher.dispatch(Constants.VMF_ADD_NETCONF_TMPL, templateReq("tmplD", 3003, 830));
        AsnDelTemplReq req = new AsnDelTemplReq();
        req.iUserID = BigInteger.ONE;
        req.lstTemplateID = ids(3003);

        AsnResult rsp = (AsnResult) dispatcher.dispatch(Constants.VMF_DEL_NETCONF_TMPL, req);

        assertEquals(BigInteger.ZERO, rsp.iCode);
        assertNull(storedTemplate(3003));
    }

    @Test
    void setNetconfParaStoresTheDevicesAndRegistersTheirChannel() throws Exception
    {
        List<Object> heard = new ArrayList<>();
        // The device-ID event carries the ID as an ObjectEvent, and the device-IP event carries
        // the IPs in a MapEvent under "devIP".
        events.subscribe("com.huawei.vmf.netconf.para.eventNETCONF_PARA_SUCCESS_DEVID",
            e -> heard.add(((ObjectEvent) e).getObject()));
        events.subscribe("com.huawei.vmf.netconf.para.eventNETCONF_PARA_SUCCESS_DEVIP",
            e -> heard.add(((MapEvent) e).getObject("devIP")));
        AsnNetconfReqForMutil req = new AsnNetconfReqForMutil();
        req.iUserID = BigInteger.ONE;
        req.objList = ids(21);
        req.iTemplID = BigInteger.valueOf(-1);
        // The IP is sent as "21_" plus IP, yet the stored row holds plain IP, the value the device
        // service gives for device 21.
        req.oNetconfBasePara = basePara("21_" + IP);

        AsnConfNetconfResultListForMutil rsp = (AsnConfNetconfResultListForMutil) dispatcher.dispatch(Constants.VMF_SET_NETCONF_PARA, req);

        assertEquals(1, rsp.size());
        assertEquals(BigInteger.ZERO, rsp.get(0).iCode);
        assertEquals(BigInteger.valueOf(21), rsp.get(0).iDevID);
        assertEquals(IP, stored(21).getDevIP());
        // Success also registers the channel for IP with the device's port.
        assertEquals(port, CommunicationArgumentMgr.getCommunicateArg(IP).getPort());
        // The device-ID event arrives first with 21, then the device-IP event with the list [IP].
        assertEquals(Arrays.asList(21, Arrays.asList(IP)), heard);
    }

    @Test
    void queryNetconfParaAnswersEachDeviceInRequestOrder() throws Exception
    {
        store(31, "secret");
        AsnGetNetconfParaReq req = new AsnGetNetconfParaReq();
        req.iUserID = BigInteger.ONE;
        // Device 39 has no row and 31 has one; the answer keeps request order and reports the
        // missing device with auth mode -1.
        req.lstDevID = ids(39, 31);

        AsnNetconfParaResp rsp = (AsnNetconfParaResp) dispatcher.dispatch(Constants.VMF_GET_NETCONF_PARA, req);

        assertEquals(BigInteger.ZERO, rsp.oResult.iCode);
        assertEquals(BigInteger.valueOf(-1), rsp.lstNetconfPara.get(0).iAuthMode);
        assertEquals(BigInteger.ONE, rsp.lstNetconfPara.get(1).iAuthMode);
        assertEquals(BigInteger.valueOf(port), rsp.lstNetconfPara.get(1).iPort);
        assertArrayEquals("---".getBytes(), rsp.lstNetconfPara.get(1).strLoginPwd);
    }

    @Test
    void getNetconfParaHandsThePasswordBackUnderTheFrameCipher() throws Exception
    {
        // Stored under PlatformCipherTool; the response must come back under FrameCihperTool.
        store(41, PlatformCipherTool.encrypt("secret".getBytes()));
        QAsnGetNetConfReq req = new QAsnGetNetConfReq();
        req.lstDevID = new AsnNEIDList();
        req.lstDevID.add(41);

        QAsnGetNetConfRsp rsp = (QAsnGetNetConfRsp) dispatcher.dispatch(Constants.QCMD_GET_NETCONF_PARA, req);

        assertEquals(1, rsp.lstResult.size());
        assertEquals(41, rsp.lstResult.get(0).devID);
        assertArrayEquals("secret".getBytes(), FrameCihperTool.decrypt(rsp.lstResult.get(0).password));
        assertArrayEquals(IP.getBytes(), rsp.lstResult.get(0).devIP);
    }

    @Test
    void setNeNetConfParaListStoresThePasswordUnderThePlatformCipher() throws Exception
    {
        QAsnNeNetConfPara para = new QAsnNeNetConfPara();
        para.neID = 51;
        para.devIP = IP.getBytes();
        para.authMode = 1;
        para.loginTimeout = 5000;
        para.responseTimeout = 5000;
        para.port = port;
        para.userName = "admin".getBytes();
        // Sent under FrameCihperTool; the assertion below expects PlatformCipherTool in the stored
        // row.
        para.password = FrameCihperTool.encrypt("secret".getBytes());
        para.poExAttrList = new QAsnNVSList();
        QAsnSetNeNetConfParaReq req = new QAsnSetNeNetConfParaReq();
        req.lstNetConfPara = new QAsnNeNetConfParaList();
        req.lstNetConfPara.add(para);

        QAsnSetNeNetConfParaRsp rsp = (QAsnSetNeNetConfParaRsp) dispatcher.dispatch(Constants.QCMD_SET_NENETCONF_PARA_Q, req);

        assertEquals(0, rsp.result.result);
        assertArrayEquals("secret".getBytes(), PlatformCipherTool.decrypt(stored(51).getPassword()));
        // With no private key sent, the row holds a single space.
        assertEquals(" ", stored(51).getPrivateKey());
    }

    @Test
    void parametersSetThroughTheListLogInWhenTested() throws Exception
    {
        QAsnNeNetConfPara para = new QAsnNeNetConfPara();
        para.neID = 54;
        para.devIP = IP.getBytes();
        para.authMode = 1;
        para.loginTimeout = 5000;
        para.responseTimeout = 5000;
        para.port = port;
        para.userName = "admin".getBytes();
        para.password = FrameCihperTool.encrypt("secret".getBytes());
        para.poExAttrList = new QAsnNVSList();
        QAsnSetNeNetConfParaReq set = new QAsnSetNeNetConfParaReq();
        set.lstNetConfPara = new QAsnNeNetConfParaList();
        set.lstNetConfPara.add(para);
        // A row set through the list task must be readable by the test task, so the cipher
        // conversion has to round-trip.
        assertEquals(0, ((QAsnSetNeNetConfParaRsp) dispatcher.dispatch(Constants.QCMD_SET_NENETCONF_PARA_Q, set)).result.result);

        AsnTestParaReq test = new AsnTestParaReq();
        test.iUserID = BigInteger.ONE;
        test.iDevID = BigInteger.valueOf(54);
        test.strDevIP = IP.getBytes();
        assertEquals(BigInteger.ZERO, ((AsnResult) dispatcher.dispatch(Constants.VMF_TEST_NETCONF_PARA, test)).iCode);
    }

    @Test
    void setNeNetConfParaWithoutAValidTokenChangesNothingAndFails() throws Exception
    {
        QAsnNeNetConfPara para = new QAsnNeNetConfPara();
        para.neID = 52;
        QAsnSetNeNetConfParaReq req = new QAsnSetNeNetConfParaReq();
        req.lstNetConfPara = new QAsnNeNetConfParaList();
        req.lstNetConfPara.add(para);

        // Dispatched by a literal command code with a request holding only an ID: the task stores
        // nothing and answers with this code.
        QAsnSetNeNetConfParaRsp rsp = (QAsnSetNeNetConfParaRsp) dispatcher.dispatch(11537311, req);

        assertNull(stored(52));
        assertEquals(1107498880, rsp.result.result);
    }

    @Test
    void testNetconfParaLogsInToTheDevice() throws Exception
    {
        store(61, PlatformCipherTool.encrypt("secret".getBytes()));
        AsnTestParaReq req = testReq(61);

        AsnResult rsp = (AsnResult) dispatcher.dispatch(Constants.VMF_TEST_NETCONF_PARA, req);

        assertEquals(BigInteger.ZERO, rsp.iCode);

        // The device rejects "wrong", so the test task must report a non-zero code.
        store(62, PlatformCipherTool.encrypt("wrong".getBytes()));
        req.iDevID = BigInteger.valueOf(62);
        AsnResult refused = (AsnResult) dispatcher.dispatch(Constants.VMF_TEST_NETCONF_PARA, req);
        assertNotNull(refused.iCode);
        assertNotEquals(BigInteger.ZERO, refused.iCode);
    }

    @Test
    void testNetconfParaWithTheV5V8FlagIsNotReportedAsPassed() throws Exception
    {
        store(63, PlatformCipherTool.encrypt("secret".getBytes()));
        AsnTestParaReq req = testReq(63);
        // Setting the V5V8 flag makes the task answer with this code even though the login
        // credentials are valid.
        req.iV5V8TestLogo = BigInteger.ONE;

        AsnResult rsp = (AsnResult) dispatcher.dispatch(Constants.VMF_TEST_NETCONF_PARA, req);

        assertEquals(BigInteger.valueOf(1107498880), rsp.iCode);
    }

    @Test
    void setNeNetConfParaListFailsAllWhenNoChannelCanBeMade() throws Exception
    {
        QAsnNeNetConfPara para = new QAsnNeNetConfPara();
        para.neID = 53;
        para.devIP = IP.getBytes();
        // Auth mode 9 and no password, together with an "autosync" extended attribute, keep any
        // channel from being made.
        para.authMode = 9;
        para.loginTimeout = 5000;
        para.responseTimeout = 5000;
        para.port = port;
        para.userName = "admin".getBytes();
        QAsnNameAndValueString autosync = new QAsnNameAndValueString();
        autosync.name = "autosync".getBytes();
        autosync.value = "true".getBytes();
        para.poExAttrList = new QAsnNVSList();
        para.poExAttrList.add(autosync);
        QAsnSetNeNetConfParaReq req = new QAsnSetNeNetConfParaReq();
        req.lstNetConfPara = new QAsnNeNetConfParaList();
        req.lstNetConfPara.add(para);

        QAsnSetNeNetConfParaRsp rsp = (QAsnSetNeNetConfParaRsp) dispatcher.dispatch(Constants.QCMD_SET_NENETCONF_PARA_Q, req);

        // The whole request carries one code and the failed item another.
        assertEquals(1107499878, rsp.result.result);
        assertEquals(1107498880, rsp.result.errList.get(0).errCode);
        // The row is still written even though the channel step fails.
        assertNotNull(stored(53));
    }
}
