package com.huawei.vmf.adapter.ifm.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;

import standin.launcher.Launcher;
import standin.netconf.NetconfDeviceStandIn;
import standin.web.WebContainer;

/**
 * The program started from its settings as a user starts it (Launcher.main): it reaches the devices of
 * standin.devices with the login of standin.netconf, holds the interfaces of the device's default datastore as it
 * syncs the device after the login, and end of input on the console stops it.
 */
class StartFromSettingsTest
{
    @Test
    void theDevicesOfTheSettingsAreReachedAndSyncedAndEndOfInputStopsTheProgram() throws Exception
    {
        try (NetconfDeviceStandIn device = new NetconfDeviceStandIn("admin", "secret",
            IOUtils.resourceToString("/standin/netconf-datastore.xml", StandardCharsets.UTF_8));
            PipedOutputStream console = new PipedOutputStream())
        {
            try (ServerSocket free = new ServerSocket(0))
            {
                System.setProperty("web.port", String.valueOf(free.getLocalPort()));
            }
            System.setProperty("standin.devices", "31:ne31:127.0.0.1:DEVTYPE:V1");
            System.setProperty("standin.netconf", device.start(0) + ":admin:secret");
            System.setIn(new PipedInputStream(console));
            Thread main = new Thread(() -> {
                try
                {
                    Launcher.main(new String[0]);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });
            main.start();
            HttpRequest loopback = HttpRequest.newBuilder(URI.create("http://127.0.0.1:"
                + System.getProperty("web.port") + WebContainer.ROOT + "/loopback")).POST(HttpRequest.BodyPublishers
                .ofString("{\"nativeID\":\"31\",\"operate\":\"create\",\"loopBackName\":\"LoopBack7\"}")).build();
            String answer = null;
            for (int i = 0; i < 600 && null == answer; i++)
            {
                try
                {
                    answer = HttpClient.newHttpClient().send(loopback, HttpResponse.BodyHandlers.ofString()).body();
                }
                catch (IOException e)
                {
                    Thread.sleep(100);
                }
            }

            HttpRequest queryData = HttpRequest.newBuilder(URI.create(loopback.uri().toString().replace("loopback",
                "query-data"))).POST(HttpRequest.BodyPublishers.ofString("{\"neid\":\"31\",\"type\":\"ifm\","
                + "\"batchID\":\"b1\",\"serialNo\":\"reload\",\"batchNum\":\"100\"}")).build();
            HttpClient http = HttpClient.newHttpClient();
            String stored = "";
            for (int i = 0; i < 600 && !stored.contains("\"IfName\":\"GigabitEthernet0/0/2\""); i++)
            {
                Thread.sleep(100);
                stored = http.send(queryData, HttpResponse.BodyHandlers.ofString()).body();
            }

            assertEquals("{\"errInfo\":\"\",\"errCode\":\"0\"}", answer);
            assertTrue(stored.contains("\"IfName\":\"GigabitEthernet0/0/1\"")
                && stored.contains("\"IfName\":\"GigabitEthernet0/0/2\""), stored);
            assertEquals("[GigabitEthernet0/0/1, GigabitEthernet0/0/2, LoopBack7]", DeviceTestSupport.onDevice(31,
                FeatureName.IFM, new Interface()).stream().map(Interface::getIfName).collect(Collectors.toList())
                .toString());
            console.close();
            main.join(60000);
            assertFalse(main.isAlive());
            assertThrows(IOException.class, () -> HttpClient.newHttpClient().send(loopback,
                HttpResponse.BodyHandlers.ofString()));
        }
    }
}
