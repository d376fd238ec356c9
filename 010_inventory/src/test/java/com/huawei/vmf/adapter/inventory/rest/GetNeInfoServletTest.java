/*
 * Starts the whole program with two configured devices and checks the device information endpoint
 * over HTTP: known devices are listed in the order asked, unknown IDs are left out, and an empty
 * body gets status 400.
 */
package com.huawei.vmf.adapter.inventory.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
 * The device information servlet, served by the running program and asked over HTTP.
 */
class GetNeInfoServletTest
{
    private static final Launcher LAUNCHER = new Launcher();

    @BeforeAll
    static void start() throws Exception
    {
        // Port 0 lets the system pick a free port, which post reads back from the launcher.
        System.setProperty("web.port", "0");
        System.setProperty("standin.devices", "71:ne71:127.0.0.1:DEVTYPE:V1,72:ne72:127.0.0.1:DEVTYPE:V2");
        LAUNCHER.start();
    }

    @AfterAll
    static void stop()
    {
        LAUNCHER.stop();
    }

    /**
     * Posts the body to the ne-info path under the web root and returns the response with its body
     * as text.
     */
    static HttpResponse<String> post(String body) throws Exception
    {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:"
            + LAUNCHER.getWebPort() + WebContainer.ROOT + "/ne-info")).POST(HttpRequest.BodyPublishers.ofString(body))
            .build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void knownDevicesAreDescribedAndUnknownOnesLeftOut() throws Exception
    {
        String rsp = post("{\"neids\":[{\"neid\":72},{\"neid\":99},{\"neid\":71}]}").body();

        // Asked 72, 99, 71: 99 is not configured and is dropped, and the other two keep the asked
        // order.
        assertEquals("{\"neInfos\":[" + ne(72, "V2") + "," + ne(71, "V1") + "]}", rsp);
        assertEquals(400, post("").statusCode());
    }

    static String ne(int devID, String version)
    {
        // The exact JSON expected for one device. The check is a string match, so field order,
        // null fields and the empty domain must all match.
        return "{\"devID\":" + devID + ",\"devIP\":\"127.0.0.1\",\"devName\":\"ne" + devID + "\",\"devTypeID\":0,"
            + "\"devVersionID\":0,\"devProductName\":null,\"devPlatformVersion\":null,\"devProductVersion\":\""
            + version + "\",\"devPatchVersion\":null,\"realProductVersion\":\"" + version + "\",\"domain\":\"\"}";
    }
}
