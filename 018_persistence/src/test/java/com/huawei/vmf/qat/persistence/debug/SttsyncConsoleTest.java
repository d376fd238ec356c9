/*
 * Checks that the sttsync console command fully syncs an added device. start() starts a NETCONF
 * device with two interfaces, registers its connection arguments, starts the launcher, prepares
 * the folders and opens a command session with empty input and discarded output. The test adds the
 * device, confirms its table is empty, runs sttsync, and polls until the table can be read and has
 * rows. Then it compares the interface MTUs with the device's configuration.
 */
package com.huawei.vmf.qat.persistence.debug;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.SyncDataJobTest;
import com.huawei.vmf.qat.persistence.domain.PersistenceException;
import com.huawei.vmf.qat.persistence.domain.QueryCondition;
import com.huawei.vmf.qat.persistence.domain.RowData;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;

import standin.launcher.Launcher;
import standin.netconf.NetconfDeviceStandIn;

/**
 * The console command sttsync starts the sync threads, which fully synchronise the added device through its
 * full sync onto the file server; the lines go to the command processor of the OSGi console the launcher serves.
 */
class SttsyncConsoleTest
{
    private static final String IP = "127.0.0.1";

    private static NetconfDeviceStandIn device;

    private static Launcher launcher;

    private static Object session;

    @BeforeAll
    static void start() throws Exception
    {
        device = new NetconfDeviceStandIn("admin", "secret", "<config><ifm xmlns=\"http://www.huawei.com/netconf/vrp\">"
            + "<interfaces><interface><ifName>GE0/0/1</ifName><mtu>1500</mtu></interface>"
            + "<interface><ifName>GE0/0/2</ifName><mtu>9000</mtu></interface></interfaces></ifm></config>");
        // Registers the connection arguments under the address that adddev later uses, so the sync
        // threads reach this device.
        CommunicationArgumentMgr.addCommunicateArg(new CommunicateArg(IP, "admin", "secret", device.start(0)));
        launcher = new Launcher();
        launcher.start();
        SyncDataJobTest.prepare("sttsync");
        BundleContext context = Activator.ctx;
        Object processor = context.getService(context.getAllServiceReferences(
            "org.apache.felix.service.command.CommandProcessor", null)[0]);
        // Output goes to a buffer that is never read, because the test checks the database instead
        // of the console.
        PrintStream screen = new PrintStream(new ByteArrayOutputStream(), true);
        session = processor.getClass().getMethod("createSession", InputStream.class, OutputStream.class,
            OutputStream.class).invoke(processor, new ByteArrayInputStream(new byte[0]), screen, screen);
    }

    @AfterAll
    static void stop() throws Exception
    {
        launcher.stop();
        CommunicationArgumentMgr.delCommunicateArg(IP);
        device.close();
    }

    private static void type(String line) throws Exception
    {
        session.getClass().getMethod("execute", CharSequence.class).invoke(session, line);
    }

    private static Map<String, String> mtuByName() throws Exception
    {
        // A TreeMap keeps the names sorted, so a failed comparison prints both maps in the same
        // order.
        Map<String, String> mtus = new TreeMap<String, String>();
        for (RowData row : Activator.svcFactory.getDBCommonOperService().getAllRows(
            Activator.svcFactory.getDevChangeService().constructCfgsWithDev(new DevChange.DevIdentify(IP, 0), 0),
            Activator.svcFactory.getPolicyQueryService().getTableDesc(new PolicyQuery.DTV(SyncDataJobTest.NE_TYPE,
                SyncDataJobTest.NE_VER), "/ifm/interfaces/interface").get(0), new QueryCondition()))
        {
            mtus.put(row.cvs.get("AifName"), row.cvs.get("Amtu"));
        }
        return mtus;
    }

    /**
     * A PersistenceException counts as busy, because reads throw while the sync holds the
     * database.
     */
    private static boolean busyOrEmpty() throws Exception
    {
        try
        {
            return mtuByName().isEmpty();
        }
        catch (PersistenceException e)
        {
            return true;
        }
    }

    @Test
    void sttsyncFullySynchronisesTheAddedDevice() throws Exception
    {
        type("adddev " + SyncDataJobTest.NE_TYPE + " " + SyncDataJobTest.NE_VER + " " + IP);
        // Adding the device creates no rows. Only the sync below fills the table.
        assertEquals(Collections.emptyMap(), mtuByName());

        type("sttsync");

        // the database answers "busy" while the sync writes it
        for (int i = 0; i < 100 && busyOrEmpty(); i++)
        {
            // The loop waits up to 100 rounds of 100 ms, about 10 seconds. The final comparison
            // runs either way, and if the table is still busy it throws.
            Thread.sleep(100);
        }
        Map<String, String> expected = new TreeMap<String, String>();
        expected.put("GE0/0/1", "1500");
        expected.put("GE0/0/2", "9000");
        assertEquals(expected, mtuByName());
    }
}
