package com.huawei.vmf.adapter.ifm.rest;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.launcher.Launcher;
import standin.web.WebContainer;

/**
 * The interface manager's servlets, served by the running program and asked over HTTP.
 */
class IfmWebTest
{
    private static final int DEV = 61;

    private static final Launcher LAUNCHER = new Launcher();

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    private static String root;

    @BeforeAll
    static void start() throws Exception
    {
        System.setProperty("web.port", "0");
        System.setProperty("standin.devices", DEV + ":ne61:127.0.0.1:DEVTYPE:V1," + (DEV + 1) + ":ne62:127.0.0.1:DEVTYPE:V1");
        LAUNCHER.start();
        root = "http://127.0.0.1:" + LAUNCHER.getWebPort() + WebContainer.ROOT;
    }

    @AfterAll
    static void stop()
    {
        LAUNCHER.stop();
    }

    static HttpResponse<String> send(String method, String path, String body) throws Exception
    {
        return HTTP.send(HttpRequest.newBuilder(URI.create(root + path))
            .method(method, HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
    }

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
        store(inf(DEV, "GE0/0/1"), inf(DEV, "GE0/0/2"), inf(DEV, "GE0/0/3"));

        String first = send("POST", "/query-data", "{\"neid\":\"" + DEV + "\",\"type\":\"ifm\",\"batchID\":\"b1\","
            + "\"serialNo\":\"reload\",\"batchNum\":\"2\"}").body();
        String rest = send("POST", "/query-data", "{\"neid\":\"" + DEV + "\",\"type\":\"ifm\",\"batchID\":\"b1\","
            + "\"serialNo\":\"b1\",\"batchNum\":\"2\"}").body();

        assertTrue(first.contains("GE0/0/1") && first.contains("GE0/0/2") && !first.contains("GE0/0/3"), first);
        assertTrue(rest.contains("GE0/0/3") && !rest.contains("GE0/0/1"), rest);
    }

    @Test
    void withoutLicenceNoDeviceGetsTheAutomationLicenceAndNothingIsCharged() throws Exception
    {
        assertEquals("[{\"neId\":" + DEV + ",\"applyResult\":false},{\"neId\":" + (DEV + 1) + ",\"applyResult\":false}]",
            send("POST", "/license-request", "[" + DEV + "," + (DEV + 1) + "]").body());
        assertEquals("[{\"licenseItemSBOM\":\"basic\",\"licenseCostSBOM\":\"0.04\",\"licenseItemBBOMs\":"
            + "[{\"licenseCostBBOM\":\"0.04\",\"licenseItemBBOM\":\"b1\"}]}]", send("POST", "/license-equivalant-sum",
                "[{\"licenseItemSBOM\":\"basic\",\"licenseItemBBOMs\":[{\"licenseItemBBOM\":\"b1\"}]}]").body());
    }
}
