package com.huawei.vmf.adapter.ifm.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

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
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import standin.launcher.Launcher;
import standin.netconf.NetconfDeviceStandIn;
import standin.web.WebContainer;

/**
 * The program started from its settings as a user starts it (Launcher.main): it reaches the devices of
 * standin.devices with the login of standin.netconf, and end of input on the console stops it.
 */
class StartFromSettingsTest
{
    @Test
    void theDevicesOfTheSettingsAreReachedAndEndOfInputStopsTheProgram() throws Exception
    {
        try (NetconfDeviceStandIn device = new NetconfDeviceStandIn("admin", "secret", "<config/>");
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

            assertEquals("{\"errInfo\":\"\",\"errCode\":\"0\"}", answer);
            assertEquals("[LoopBack7]", DeviceTestSupport.onDevice(31, FeatureName.IFM, new Interface()).stream()
                .map(Interface::getIfName).collect(Collectors.toList()).toString());
            console.close();
            main.join(60000);
            assertFalse(main.isAlive());
            assertThrows(IOException.class, () -> HttpClient.newHttpClient().send(loopback,
                HttpResponse.BodyHandlers.ofString()));
        }
    }
}
