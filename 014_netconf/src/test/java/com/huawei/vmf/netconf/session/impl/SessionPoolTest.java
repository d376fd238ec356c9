/*
 * Checks the reuse and close rules of both pool kinds against a local NETCONF device. The setup
 * saves the process-wide per-device limit, and the teardown restores it. Each test sets its own
 * limit and first calls onDevDelete so sessions of earlier tests do not count. The uncached pool
 * must close on release and refuse a second holder. The cached pool must reuse a released session
 * but not one that was closed or outdated by a parameter change.
 */
package com.huawei.vmf.netconf.session.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.Netconf;
import com.huawei.vmf.netconf.session.ISession;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.netconf.NetconfDeviceStandIn;

/**
 * Reuse and close rules of the session pools, against the NETCONF device stand-in on 127.0.0.1.
 */
class SessionPoolTest
{
    private static final String IP = "127.0.0.1";

    private static final Netconf.SESSION_PRIORITY PRIORITY = Netconf.SESSION_PRIORITY.NORMAL;

    private static NetconfDeviceStandIn device;

    private static CommunicateArg arg;

    private static int maxPerDevice;

    @BeforeAll
    static void startDevice() throws Exception
    {
        // The limit is process-wide; it is restored in stopDevice.
        maxPerDevice = Netconf.getMaxConnectionPerDevice();
        device = new NetconfDeviceStandIn("admin", "secret", "<config/>");
        arg = new CommunicateArg(IP, "admin", "secret", device.start(0));
        // The login timeout bounds the wait for a place, so a full pool fails after about 2000 ms
        // instead of hanging.
        arg.setLoginTimeout(2000);
    }

    @AfterAll
    static void stopDevice() throws Exception
    {
        Netconf.setMaxConnectionPerDevice(maxPerDevice);
        device.close();
    }

    @Test
    void uncachedPoolClosesOnReleaseAndLimitsSessionsPerDevice() throws NetconfException
    {
        Netconf.setMaxConnectionPerDevice(1);
        ISessionPool pool = NoCacheSessionPool.instance();
        // Clears sessions and places left from other tests for this address.
        pool.onDevDelete(IP);
        ISession first = pool.getSession("a", arg, null, PRIORITY);
        // With limit 1 and the first session held, the second caller waits until the deadline and
        // gets SESSION_UNAVAILABLE.
        NetconfException full = assertThrows(NetconfException.class, () -> pool.getSession("b", arg, null, PRIORITY));
        assertEquals(NetconfErrCode.SESSION_UNAVAILABLE, full.getErrorCode());

        pool.releaseSession(first);
        // The uncached pool closes the session on release, which frees the single place.
        assertFalse(first.isConnected());
        ISession second = pool.getSession("b", arg, null, PRIORITY);
        assertNotSame(first, second);
        pool.releaseSession(second);
    }

    @Test
    void cachedPoolReusesReleasedSessionsButNotClosedOrOutdatedOnes() throws NetconfException
    {
        Netconf.setMaxConnectionPerDevice(2);
        ISessionPool pool = new CacheSessionPool();
        pool.onDevDelete(IP);
        ISession first = pool.getSession("a", arg, null, PRIORITY);
        pool.releaseSession(first);
        // The released session is handed out again as the same object; it is kept by "b" and not
        // released.
        assertSame(first, pool.getSession("b", arg, null, PRIORITY));
        assertTrue(first.isConnected());

        // Closing notifies the pool, which empties that place, so the next caller gets a new
        // session.
        first.close();
        ISession second = pool.getSession("c", arg, null, PRIORITY);
        assertNotSame(first, second);
        pool.releaseSession(second);

        // A parameter change closes the released, open session, so it cannot be reused.
        pool.onNetconfParameterChanged(IP);
        assertFalse(second.isConnected());
        ISession third = pool.getSession("d", arg, null, PRIORITY);
        assertNotSame(second, third);
        pool.releaseSession(third);
        // Deleting the device closes its sessions and leaves no places behind for later tests.
        pool.onDevDelete(IP);
        assertFalse(third.isConnected());
    }
}
