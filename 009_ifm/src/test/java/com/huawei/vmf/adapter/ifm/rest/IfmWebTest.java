/*
 * Starts the program on a free web port with two devices, then drives the interface manager's
 * servlets with java.net.http and checks answers as exact JSON or substrings. Requests go through
 * send with the root URL set once in start. Data reaches the program either through store, which
 * writes to the database, or through DeviceTestSupport.deploy onto the device. Results are read
 * back with onDevice. All tests share one launcher and mostly one device, so each test uses
 * interface names of its own; GE0/0/3 is stored on DEV + 1 in one test and deployed on DEV in
 * another.
 */
package com.huawei.vmf.adapter.ifm.rest;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.vlan.IVlanService;
import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexEClientRelation;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeClient;
import com.huawei.vmf.adapter.fservice.flexe.model.GroupFlexePhyInfo;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.PhyInterfaceCapability;

import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.sync.service.ISyncService;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;
import standin.web.WebContainer;

/**
 * The interface manager's servlets, served by the running program and asked over HTTP.
 */
class IfmWebTest
{
    /**
     * DEV and DEV + 1 are both listed in the devices property. Only DEV is also added to the
     * device service in start.
     */
    private static final int DEV = 61;

    private static final Launcher LAUNCHER = new Launcher();

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    /**
     * Set once in start, after the launcher has bound its port.
     */
    private static String root;

    @BeforeAll
    static void start() throws Exception
    {
        // Port 0 lets the container choose a free port; the real port is read back with
        // getWebPort.
        System.setProperty("web.port", "0");
        // Two device entries in one comma-separated property, with their values in the same order
        // as the addDevice call below.
        System.setProperty("standin.devices", DEV + ":ne61:127.0.0.1:DEVTYPE:V1," + (DEV + 1) + ":ne62:127.0.0.1:DEVTYPE:V1");
        // Device support is started before the launcher and stopped after it.
        DeviceTestSupport.startDevice();
        LAUNCHER.start();
        store(new DeviceServiceStandIn().addDevice(DEV, "ne61", DeviceTestSupport.IP, "DEVTYPE", "V1"));
        root = "http://127.0.0.1:" + LAUNCHER.getWebPort() + WebContainer.ROOT;
    }

    @AfterAll
    static void stop() throws Exception
    {
        LAUNCHER.stop();
        DeviceTestSupport.stopDevice();
    }

    /**
     * Sends any method with a string body, which is empty for DELETE and for the no-body cases,
     * and returns the answer as text.
     */
    static HttpResponse<String> send(String method, String path, String body) throws Exception
    {
        return HTTP.send(HttpRequest.newBuilder(URI.create(root + path))
            .method(method, HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Builds a VR 0 interface whose FDN comes from InterfaceFdnParser, so a test can compute the
     * same FDN the servlets use to find it.
     */
    static Interface inf(int dev, String name)
    {
        Interface inf = new Interface();
        inf.setDevID(dev);
        inf.setVrID(0);
        inf.setIfName(name);
        inf.setFdn(new InterfaceFdnParser().getFdn(inf));
        return inf;
    }

    @Test
    void interfacesOfADeviceAreReloadedFromTheDatabaseAndHandedOutInBatches() throws Exception
    {
        // No other test here stores on DEV + 1, so these three are the device's only interfaces.
        int dev = DEV + 1;
        store(inf(dev, "GE0/0/1"), inf(dev, "GE0/0/2"), inf(dev, "GE0/0/3"));

        // With serialNo "reload" the interfaces are read from the database, and batchNum 2 returns
        // the first two. Passing the batch id "b1" as serialNo then fetches the rest: 3 interfaces
        // give 2 and then 1.
        String first = send("POST", "/query-data", "{\"neid\":\"" + dev + "\",\"type\":\"ifm\",\"batchID\":\"b1\","
            + "\"serialNo\":\"reload\",\"batchNum\":\"2\"}").body();
        String rest = send("POST", "/query-data", "{\"neid\":\"" + dev + "\",\"type\":\"ifm\",\"batchID\":\"b1\","
            + "\"serialNo\":\"b1\",\"batchNum\":\"2\"}").body();

        assertTrue(first.contains("GE0/0/1") && first.contains("GE0/0/2") && !first.contains("GE0/0/3"), first);
        assertTrue(rest.contains("GE0/0/3") && !rest.contains("GE0/0/1"), rest);
    }

    @Test
    void withoutLicenceNoDeviceGetsTheAutomationLicenceAndNothingIsCharged() throws Exception
    {
        // With no licence set, both devices get applyResult false.
        assertEquals("[{\"neId\":" + DEV + ",\"applyResult\":false},{\"neId\":" + (DEV + 1) + ",\"applyResult\":false}]",
            send("POST", "/license-request", "[" + DEV + "," + (DEV + 1) + "]").body());
        // Each item is echoed with cost 0.04 filled in, both on the SBOM and on its one BBOM.
        assertEquals("[{\"licenseItemSBOM\":\"basic\",\"licenseCostSBOM\":\"0.04\",\"licenseItemBBOMs\":"
            + "[{\"licenseCostBBOM\":\"0.04\",\"licenseItemBBOM\":\"b1\"}]}]", send("POST", "/license-equivalant-sum",
                "[{\"licenseItemSBOM\":\"basic\",\"licenseItemBBOMs\":[{\"licenseItemBBOM\":\"b1\"}]}]").body());
    }

    @Test
    void interfacesAreCreatedOnTheDeviceAndDeletedByTheirId() throws Exception
    {
        // The loopback servlet reports success as the string errCode "0", while /interface answers
        // a numeric errorCode 0.
        assertTrue(send("POST", "/loopback", "{\"nativeID\":\"" + DEV + "\",\"operate\":\"create\","
            + "\"loopBackName\":\"LoopBack7\"}").body().contains("\"errCode\":\"0\""));
        assertEquals("{\"errorCode\":0,\"errorInfo\":\"\"}", send("POST", "/interface", "[{\"fdn\":\""
            + inf(DEV, "LoopBack8").getFdn() + "\",\"description\":\"uplink\"}]").body());
        // The reply is not checked; LoopBack9 exists only so that it can be deleted by its ifId
        // "uuid-9".
        send("POST", "/interfaces/", "{\"interface\":{\"devId\":" + DEV + ",\"ifName\":\"LoopBack9\","
            + "\"ifId\":\"uuid-9\",\"description\":\"nine\"}}");
        assertEquals(200, send("DELETE", "/interfaces/uuid-9", "").statusCode());
        assertEquals(200, send("POST", "/interface-nbi", "{\"devId\":" + DEV + ",\"ifName\":\"LoopBack10\","
            + "\"ifId\":\"uuid-10\",\"description\":\"10\"}").statusCode());
        // a change names its interface by the FDN alone
        assertEquals("{\"errorCode\":0,\"errorInfo\":\"\"}", send("PATCH", "/interface-nbi", "{\"devId\":" + DEV
            + ",\"ifFdn\":\"" + inf(DEV, "LoopBack10").getFdn() + "\",\"description\":\"ten\"}").body());

        // LoopBack7 has no description, LoopBack8 and LoopBack10 carry the ones that were set, and
        // LoopBack9 is gone after its delete.
        assertEquals("[LoopBack7:, LoopBack8:uplink, LoopBack10:ten]", DeviceTestSupport.onDevice(DEV, FeatureName.IFM,
            new Interface()).stream().map(i -> i.getIfName() + ":" + i.getIfDescr()).collect(Collectors.toList())
            .toString());
    }

    @Test
    void freeResourcesAndSubInterfacesAreAnsweredForStoredInterfacesOnly() throws Exception
    {
        Interface ge = inf(DEV, "GE0/0/9");
        ge.setFreeBandwidth(400);
        store(ge);

        // The second entry has no parentKey, so it lands in errList under its device's ID, while
        // the stored port is still answered with free range 2-4094 and retCode stays 0.
        assertEquals("{\"retCode\":0,\"strOperDesc\":\"\",\"errList\":[{\"objID\":\"" + DEV + "\",\"errCode\":1107499865,"
            + "\"strOperDesc\":\"Invalid parameter.\"}],\"resultList\":[{\"devId\":" + DEV + ",\"parentKey\":\"" + ge.getFdn() + "\","
            + "\"freeRes\":\"2-4094\"}]}", send("POST", "/rssslice/freevlanid", "[{\"devId\":" + DEV + ",\"parentKey\":\""
                + ge.getFdn() + "\"},{\"devId\":" + DEV + "}]").body());
        // GE0/0/8 is never stored, so its FDN must come back in errorMap.
        String missing = inf(DEV, "GE0/0/8").getFdn();

        // Partial failure: the stored FDN is answered with free bandwidth 400, the missing one is
        // listed in errorMap, and errorCode is not zero.
        assertEquals("{\"errorCode\":1107499878,\"errorInfo\":null,\"interfaces\":[{\"fdn\":\"" + ge.getFdn()
            + "\",\"freeBandwidth\":400}],\"errorMap\":[{\"fdn\":\"" + missing + "\",\"errorInfo\":\"Interface does "
            + "not exist.\"}]}", send("POST", "/interface-free-bandwidth", "{\"fdns\":[\"" + ge.getFdn() + "\",\""
                + missing + "\"]}").body());
        // GE0/0/7 is not stored either. The failing interface is listed in errorInfo as
        // "dev:name;" and interfaces is null.
        assertEquals("{\"errorCode\":1107499878,\"errorInfo\":\"" + DEV + ":GE0/0/7;\",\"interfaces\":null}",
            send("POST", "/allocate-subif", "{\"interfaces\":[{\"devID\":" + DEV + ",\"vrID\":0,"
                + "\"ifName\":\"GE0/0/7\"}]}").body());
    }

    @Test
    void aPortWhoseVlanLookupFailsIsAnsweredWithTheFailureNotAsAllFree() throws Exception
    {
        Interface ge = inf(DEV, "GE0/0/6");
        store(ge);
        // The registered VLAN service throws for this port's FDN and returns an empty list for any
        // other. Nothing in this class unregisters it.
        FrameExtendPointServiceMgr.getInstance().registerExtendPoitService(IVlanService.class, (IVlanService) fdn -> {
            if (ge.getFdn().equals(fdn))
            {
                throw new VMFException(1107499878, "vlan query failed");
            }
            return new ArrayList<Integer>();
        });

        String rsp = send("POST", "/rssslice/freevlanid", "[{\"devId\":" + DEV + ",\"parentKey\":\"" + ge.getFdn()
            + "\"}]").body();

        // The service's error code must become retCode, and no free range may be reported for the
        // port.
        assertTrue(rsp.startsWith("{\"retCode\":1107499878,") && !rsp.contains("2-4094"), rsp);
    }

    @Test
    void duplexOfAPortIsReadThroughItsInterface() throws Exception
    {
        // The interface and the Ethernet port share position "0/0/5", and the duplex in the answer
        // is the port's HALF.
        Interface ge = inf(DEV, "GE0/0/5");
        ge.setIfPosition("0/0/5");
        EthernetPort port = new EthernetPort();
        port.setDevID(DEV);
        port.setPosition("0/0/5");
        port.setDuplex(EthernetPort.DUPLEX_ENUM.HALF);
        store(ge, port);

        String rsp = send("POST", "/ifm-duplex-query", "{\"nesIfmDuplex\":[{\"neid\":" + DEV + ",\"port\":[{\"fdn\":\""
            + ge.getFdn() + "\"}]}]}").body();

        // Only the start is matched, so fields after duplex are allowed.
        assertTrue(rsp.startsWith("{\"nesIfmDuplex\":[{\"neid\":" + DEV + ",\"port\":[{\"fdn\":\"" + ge.getFdn()
            + "\",\"duplex\":\"HALF\""), rsp);
    }

    @Test
    void portCapacityIsWhatTheDeviceReportsAfterASync() throws Exception
    {
        Interface ge = inf(DEV, "GE0/0/3");
        PhyInterfaceCapability channel = new PhyInterfaceCapability();
        channel.setVrID(0);
        channel.setIfName("GE0/0/3");
        channel.setCapability(PhyInterfaceCapability.CAPABILITY_ENUM.CHANNELPHYSICALPORT);
        PhyInterfaceCapability flexE = (PhyInterfaceCapability) channel.clone();
        flexE.setCapability(PhyInterfaceCapability.CAPABILITY_ENUM.FLEXEPORT);
        // the device keeps the port's capabilities inside its interface, and so does the sync in the store
        ge.setPhyInterfaceCapabilitys(Arrays.asList(channel, flexE));
        // Deploy puts the interface and both capabilities on the device only. singleFeatureSync
        // then brings the IFM feature into the store and completes the future with its result
        // code.
        DeviceTestSupport.deploy(DEV, FeatureName.IFM, ge);
        CompletableFuture<Integer> synced = new CompletableFuture<Integer>();
        LAUNCHER.getSpring().getBean(ISyncService.class).singleFeatureSync(DEV, FeatureName.IFM,
            (neID, feature, result, status) -> synced.complete(result));
        // Waits at most 30 seconds. A result of 0 is needed before the query, because the query is
        // answered from the synced data.
        assertEquals(0, synced.get(30, TimeUnit.SECONDS));

        // The two capabilities come back in one string, "1,3", for the port's FDN.
        assertEquals("{\"retCode\":0,\"strOperDesc\":null,\"errList\":[],\"resultList\":[{\"devId\":" + DEV
            + ",\"ctpKey\":\"" + ge.getFdn() + "\",\"capacity\":\"1,3\"}]}", send("POST", "/rssslice/queryportcapacity",
                "[{\"devId\":" + DEV + ",\"ctpKey\":\"" + ge.getFdn() + "\"}]").body());
    }

    @Test
    void aFlexEClientKeepsTheSlotsItAlreadyHoldsOnAGroupPort() throws Exception
    {
        // Group 7 has the one physical port 1/0/1, where client index 1 already holds slots 1-2
        // with sub-slots disabled.
        GroupFlexePhyInfo phy = new GroupFlexePhyInfo();
        phy.setDevID(DEV);
        phy.setGroupIndex(7);
        phy.setFlexePhyPortName("1/0/1");
        FlexEClientRelation held = new FlexEClientRelation();
        held.setDevID(DEV);
        held.setClientIndex(1);
        held.setFlexePhyIfName("1/0/1");
        held.setTsInfo("1-2");
        held.setSubTsEnable("disabled");
        store(phy, held);

        // 10G is two slots, both already held by client index 1 on the group's only port
        String rsp = send("POST", "/netslice/flexeport", "[{\"devId\":" + DEV + ",\"poMask\":1,\"sliceId\":3,"
            + "\"groupKey\":\"NE=" + DEV + ",FLEXEGROUP=7\",\"bandwidth\":10000000,\"clientId\":5}]").body();

        // The reply must not carry code 1090593323, and the device must end with only the held
        // slots 1-2 on 1/0/1.
        assertTrue(!rsp.contains("1090593323"), rsp);
        assertEquals("[1/0/1:1-2]", DeviceTestSupport.onDevice(DEV, FeatureName.FLEXE, new FlexeClient()).stream()
            .flatMap(c -> c.getFlexEClientRelations().stream()).map(r -> r.getFlexePhyIfName() + ":" + r.getTsInfo())
            .collect(Collectors.toList()).toString());
    }

    @Test
    void incompleteRequestsAreRefused() throws Exception
    {
        // A PATCH with devId but no ifFdn is refused with 400 and errorCode 1107499878.
        HttpResponse<String> patch = send("PATCH", "/interface-nbi", "{\"devId\":" + DEV + "}");
        assertEquals(400, patch.statusCode());
        assertEquals("{\"errorCode\":1107499878,\"errorInfo\":null}", patch.body());
        // An empty array is refused with result 1107499865 and a null errList.
        assertEquals("{\"result\":1107499865,\"strOperDesc\":null,\"errList\":null}",
            send("POST", "/netslice/phyport", "[]").body());
    }

    @Test
    void requestsWithoutABodyAreAnsweredWithTheirModelAnd400() throws Exception
    {
        // An empty body on each of these paths must give 400 and a JSON object rather than an
        // empty or plain-text answer.
        for (String path : Arrays.asList("/allocate-subif", "/interface-free-bandwidth", "/ifm-duplex-config"))
        {
            HttpResponse<String> rsp = send("POST", path, "");
            assertEquals(400, rsp.statusCode(), path);
            assertTrue(rsp.body().startsWith("{\""), path + " " + rsp.body());
        }
    }
}
