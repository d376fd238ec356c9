/*
 * Runs a full sync and then an incremental sync of one device against a live NETCONF device on the
 * loopback address that starts with two interfaces. start() resets the policy and database folders
 * through SyncDataJobTest.prepare, starts the device, registers its connection arguments and adds
 * the device once for the whole class. Both tests share the static device and dev, so they depend
 * on that one setup. mtuByName reads the device's interface table back so each step can be checked
 * against what the device now holds.
 */
package com.huawei.vmf.qat.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;
import com.huawei.vmf.netconf.service.ErrorOperationType;
import com.huawei.vmf.netconf.service.INetconfClient;
import com.huawei.vmf.netconf.service.NetconfClientFactory;
import com.huawei.vmf.netconf.service.OperationType;
import com.huawei.vmf.netconf.service.TargetType;
import com.huawei.vmf.netconf.service.TestOperationType;
import com.huawei.vmf.qat.persistence.debug.PersistCmd;
import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.domain.QueryCondition;
import com.huawei.vmf.qat.persistence.domain.RowData;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;
import com.huawei.vmf.qat.persistence.syncdata.alone.GetSerialNumTask;
import com.huawei.vmf.qat.persistence.syncdata.alone.IncrSyncDataReqTask;
import com.huawei.vmf.qat.persistence.syncdata.alone.SynAllDevTask;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.framework.console.CommandInterpreter;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.netconf.NetconfDeviceStandIn;

/**
 * Full and incremental sync of a device's configuration into its database, over NETCONF from the device stand-in.
 */
class StandInJobsTest
{
    /**
     * Used both as the key of the registered connection arguments and as the address in the device
     * identity, so the sync tasks and the NETCONF client reach the same device.
     */
    private static final String IP = "127.0.0.1";

    /**
     * The device's starting configuration: GE0/0/1 with MTU 1500 and GE0/0/2 with MTU 9000, which
     * the first test expects back after the full sync.
     */
    private static final String IFM = "<ifm xmlns=\"http://www.huawei.com/netconf/vrp\"><interfaces>"
        + "<interface><ifName>GE0/0/1</ifName><mtu>1500</mtu></interface>"
        + "<interface><ifName>GE0/0/2</ifName><mtu>9000</mtu></interface></interfaces></ifm>";

    private static NetconfDeviceStandIn device;

    /**
     * Set once in start() and shared by both tests.
     */
    private static DevChange.DevInfo dev;

    @BeforeAll
    static void start() throws Exception
    {
        // Must come first, because prepare re-initialises the device service with an empty list
        // and would drop a device added before it.
        SyncDataJobTest.prepare("standin");
        device = new NetconfDeviceStandIn("admin", "secret", "<config>" + IFM + "</config>");
        // The value returned by device.start(0) goes into the connection arguments together with
        // the credentials, so later NETCONF clients for this address reach this device.
        CommunicationArgumentMgr.addCommunicateArg(new CommunicateArg(IP, "admin", "secret", device.start(0)));
        dev = new DevChange.DevInfo(new DevChange.DevIdentify(IP, 0), SyncDataJobTest.NE_TYPE, SyncDataJobTest.NE_VER);
        Activator.svcFactory.getDevChangeService().add(dev);
    }

    @AfterAll
    static void stop() throws Exception
    {
        // The arguments are removed before the device is closed, so nothing looks up a device that
        // is already gone.
        CommunicationArgumentMgr.delCommunicateArg(IP);
        device.close();
    }

    /**
     * Reads every row of the interface table from the device's database and maps the AifName
     * column to the Amtu column. The key is ifName, so no two rows share a name and none
     * overwrites another in the map.
     */
    private static Map<String, String> mtuByName() throws Exception
    {
        DevConfig cfg = Activator.svcFactory.getDevChangeService().constructCfgsWithDev(dev.devIdentify, 0);
        Map<String, String> mtus = new HashMap<String, String>();
        for (RowData row : Activator.svcFactory.getDBCommonOperService().getAllRows(cfg,
            Activator.svcFactory.getPolicyQueryService()
                .getTableDesc(new PolicyQuery.DTV(SyncDataJobTest.NE_TYPE, SyncDataJobTest.NE_VER),
                    "/ifm/interfaces/interface").get(0), new QueryCondition()))
        {
            mtus.put(row.cvs.get("AifName"), row.cvs.get("Amtu"));
        }
        return mtus;
    }

    @Test
    void fullSyncThenIncrementalSyncFollowTheDevice() throws Exception
    {
        // The full sync has to fill the table before the flow ID is read, so that the incremental
        // step below starts from the device's current state.
        assertTrue(new SynAllDevTask().syncAll(Activator.svcFactory.getSyncDataService(), dev));
        Map<String, String> synced = mtuByName();
        assertEquals(2, synced.size());
        assertEquals("9000", synced.get("GE0/0/2"));

        // One merge edit should raise the device's flow ID by exactly one, which the check after
        // the edit confirms.
        int before = new GetSerialNumTask().getDevFlowID(dev);
        INetconfClient client = NetconfClientFactory.getNetconfClient("test", IP, true, null);
        String change = "<ifm xmlns=\"http://www.huawei.com/netconf/vrp\"><interfaces>"
            + "<interface><ifName>GE0/0/1</ifName><mtu>1400</mtu></interface>"
            + "<interface><ifName>GE0/0/3</ifName><mtu>1600</mtu></interface></interfaces></ifm>";
        // The merge lowers GE0/0/1 to 1400, adds GE0/0/3 with 1600 and leaves GE0/0/2 untouched,
        // so three rows are expected after the incremental sync.
        assertTrue(client.editConfig(TargetType.RDB, OperationType.MERGE, ErrorOperationType.ROLLBACK_ON_ERROR,
            TestOperationType.NONE, change, change).isOK());
        NetconfClientFactory.close(client);
        int after = new GetSerialNumTask().getDevFlowID(dev);
        assertEquals(before + 1, after);

        // Syncs only the change between the two flow IDs. The result is GE0/0/1 at 1400, GE0/0/2
        // still at 9000 and GE0/0/3 at 1600, three rows in all.
        assertTrue(new IncrSyncDataReqTask().incSync(dev, before, after));
        Map<String, String> followed = mtuByName();
        assertEquals(3, followed.size());
        assertEquals("1400", followed.get("GE0/0/1"));
        assertEquals("1600", followed.get("GE0/0/3"));
    }

    @Test
    void consoleCommandFetchesTheFullSyncZipOfTheDevice() throws Exception
    {
        // The console arguments in the order the command takes them: the device address, then
        // "300".
        Iterator<String> arguments = Arrays.asList(IP, "300").iterator();
        List<String> printed = new ArrayList<String>();
        // A console that gives out the queued arguments and then null, and records each println.
        // Every other method returns null, so a call to a method with a primitive return type
        // would fail with a NullPointerException.
        CommandInterpreter console = (CommandInterpreter) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {CommandInterpreter.class}, (proxy, method, args) -> {
                if ("nextArgument".equals(method.getName()))
                {
                    return arguments.hasNext() ? arguments.next() : null;
                }
                if ("println".equals(method.getName()))
                {
                    printed.add(String.valueOf(args[0]));
                }
                return null;
            });
        new PersistCmd()._gfsz(console);
        // The printed lines go into the failure message, so a failing run shows what the command
        // actually wrote.
        assertTrue(printed.stream().anyMatch(line -> line.startsWith("getted! [" + IP + "_") && line.contains("_cp")),
            printed.toString());
    }
}
