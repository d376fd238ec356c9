/*
 * Drives NetconfCommHandler's creation and change of a device's channel arguments, read back
 * through CommunicationArgumentMgr by device IP. Before any test, a Spring context holding a
 * SessionPool and a device service is installed through Activator. After each test the arguments
 * for the IP are removed, so no test sees another's registration. Create is checked to reject a
 * null IP and auth mode 4, and modify to update the registered object in place and reject
 * parameters without an IP.
 */
package com.huawei.vmf.netconf.para.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.para.Activator;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;
import com.huawei.vmf.netconf.session.SessionPool;
import com.huawei.vmf.netconf.tool.PlatformCipherTool;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * How NETCONF parameters become the channel arguments of a device.
 */
class NetconfCommHandlerTest
{
    private static final String IP = "127.0.0.1";

    private final NetconfCommHandler handler = new NetconfCommHandler();

    /**
     * Builds valid parameters for device 1 at IP; the auth mode and port vary per call, and the
     * response timeout 2000 is the value create is checked to copy.
     */
    private static NetConfPara para(int authMode, int port)
    {
        NetConfPara para = new NetConfPara();
        para.setDevID(1);
        para.setDevIP(IP);
        para.setAuthMode(authMode);
        para.setUserName("admin");
        para.setPassword(PlatformCipherTool.encrypt("pw".getBytes()));
        para.setPort(port);
        para.setLoginTimeout(1000);
        para.setResponseTimeout(2000);
        return para;
    }

    @BeforeAll
    static void context()
    {
        // a device manager that knows no device, so no device charset applies
        GenericApplicationContext spring = new GenericApplicationContext();
        spring.registerBean(SessionPool.class);
        // The proxy answers 0 for methods returning int and null for all others.
        spring.registerBean(IDeviceService.class, () -> (IDeviceService) Proxy.newProxyInstance(
            IDeviceService.class.getClassLoader(), new Class<?>[] {IDeviceService.class},
            (proxy, method, args) -> int.class == method.getReturnType() ? 0 : null));
        spring.refresh();
        // The handler reaches its beans through this context, so it must be set before any test
        // runs.
        Activator.setContext(spring);
    }

    @AfterEach
    void clear()
    {
        // Without this removal, arguments registered by one test would be found by the next and
        // hide a failed create.
        CommunicationArgumentMgr.delCommunicateArg(IP);
    }

    @Test
    void createRejectsMissingValuesAndUnknownAuthModes()
    {
        // A null IP and auth mode 4 both return 1107498880 and register nothing, while the valid
        // call returns 0.
        assertEquals(1107498880, handler.createSessionPool(null, para(1, 830)));
        assertEquals(1107498880, handler.createSessionPool(IP, para(4, 830)));
        assertNull(CommunicationArgumentMgr.getCommunicateArg(IP));
        assertEquals(0, handler.createSessionPool(IP, para(1, 830)));
        assertEquals(2000, CommunicationArgumentMgr.getCommunicateArg(IP).getResponseTimeout());
    }

    @Test
    void modifyUpdatesTheRegisteredArgumentsInPlace()
    {
        handler.createSessionPool(IP, para(1, 830));
        CommunicateArg registered = CommunicationArgumentMgr.getCommunicateArg(IP);

        assertEquals(0, handler.modifySessionPool(para(1, 831)));

        // Modify changes the registered object rather than replacing it, so the reference taken
        // before now reads port 831.
        assertSame(registered, CommunicationArgumentMgr.getCommunicateArg(IP));
        assertEquals(831, registered.getPort());
        NetConfPara noIP = para(1, 831);
        noIP.setDevIP(null);
        // Without a device IP, modify returns 1107498879, a different code from create's
        // rejection.
        assertEquals(1107498879, handler.modifySessionPool(noIP));
    }
}
