/*
 * Starts Launcher.main in a JVM of its own, configured through system properties that name a
 * device and the login of the NetconfDeviceStandIn serving netconf-datastore.xml. Over the child's
 * HTTP endpoints it creates LoopBack7 and polls query-data until both interfaces of the datastore
 * appear. It then reads the device's config directly to find the loopback. Finally it closes the
 * child's standard input and expects the process to exit and its web port to refuse connections.
 */
package com.huawei.vmf.adapter.ifm.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;

import standin.launcher.Launcher;
import standin.netconf.NetconfDeviceStandIn;
import standin.web.WebContainer;

/**
 * The program started from its settings as a user starts it (Launcher.main in a JVM of its own): it reaches the devices of
 * standin.devices with the login of standin.netconf, holds the interfaces of the device's default datastore as it
 * syncs the device after the login, and end of input on the console stops it.
 */
class StartFromSettingsTest
{
    @Test
    void theDevicesOfTheSettingsAreReachedAndSyncedAndEndOfInputStopsTheProgram() throws Exception
    {
        try (NetconfDeviceStandIn device = new NetconfDeviceStandIn("admin", "secret",
            IOUtils.resourceToString("/standin/netconf-datastore.xml", StandardCharsets.UTF_8)))
        {
            // A ServerSocket on port 0 yields a free port for the child's web server; it is closed
            // at once so the child can bind it.
            try (ServerSocket free = new ServerSocket(0))
            {
                System.setProperty("web.port", String.valueOf(free.getLocalPort()));
            }
            System.setProperty("standin.devices", "31:ne31:127.0.0.1:DEVTYPE:V1");
            // The NETCONF setting has the form port:user:password, with the port returned by
            // device.start(0).
            System.setProperty("standin.netconf", device.start(0) + ":admin:secret");
            // the program in a JVM of its own, as the README starts it: the console reads the process's standard input
            Process main = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Dweb.port=" + System.getProperty("web.port"),
                "-Dprocname=" + System.getProperty("procname") + "start", "-Dstandin.devices="
                + System.getProperty("standin.devices"), "-Dstandin.netconf=" + System.getProperty("standin.netconf"),
                Launcher.class.getName()).redirectErrorStream(true)
                .redirectOutput(Paths.get("target", "start-from-settings.log").toFile()).start();
            HttpRequest loopback = HttpRequest.newBuilder(URI.create("http://127.0.0.1:"
                + System.getProperty("web.port") + WebContainer.ROOT + "/loopback")).POST(HttpRequest.BodyPublishers
                .ofString("{\"nativeID\":\"31\",\"operate\":\"create\",\"loopBackName\":\"LoopBack7\"}")).build();
            // The first request is retried up to 600 times, 100 ms apart, while the connection
            // fails, since the child's web server may not be listening yet; answer stays null if
            // it never answers.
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
            // The sync may not have finished when the loopback answer arrives, so query-data is
            // polled for up to 600 rounds of 100 ms until GigabitEthernet0/0/2 shows up.
            for (int i = 0; i < 600 && !stored.contains("\"IfName\":\"GigabitEthernet0/0/2\""); i++)
            {
                Thread.sleep(100);
                stored = http.send(queryData, HttpResponse.BodyHandlers.ofString()).body();
            }

            assertEquals("{\"errInfo\":\"\",\"errCode\":\"0\"}", answer);
            assertTrue(stored.contains("\"IfName\":\"GigabitEthernet0/0/1\"")
                && stored.contains("\"IfName\":\"GigabitEthernet0/0/2\""), stored);
            // Registers the device's login in this JVM so that DeviceTestSupport.deviceData reads
            // the device's config directly.
            CommunicationArgumentMgr.addCommunicateArg(new CommunicateArg(DeviceTestSupport.IP, "admin", "secret",
                device.getPort()));
            assertTrue(DeviceTestSupport.deviceData("<ifm xmlns=\"urn:vmf:adapter\"/>").contains("LoopBack7"));
            // Closing the child's standard input gives its console end of input; the child must
            // then exit within 120 s, after which the loopback request fails with IOException.
            main.getOutputStream().close();
            assertTrue(main.waitFor(120, TimeUnit.SECONDS));
            assertThrows(IOException.class, () -> HttpClient.newHttpClient().send(loopback,
                HttpResponse.BodyHandlers.ofString()));
        }
    }
}
