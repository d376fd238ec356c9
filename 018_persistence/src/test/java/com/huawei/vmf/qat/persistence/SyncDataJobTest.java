/*
 * Each test starts from a freshly synced device. setUp calls prepare, adds a device on the
 * loopback address, builds its configuration handle and interface table description, and runs a
 * full sync of FULL_REPLY in the order reNewCfgDB, syncBegin, createTable, syncAllFromStream,
 * syncEnd. The tests then read and change rows through the DB service, or run a new full sync in
 * the same order and close it with syncEnd. prepare, NE_TYPE, NE_VER and FULL_REPLY are shared
 * with the other persistence tests, which call prepare before adding their own device.
 */
package com.huawei.vmf.qat.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.qat.persistence.devmgr.PolicyMgr;
import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.domain.PersistenceException;
import com.huawei.vmf.qat.persistence.domain.PreciseQueryCondition;
import com.huawei.vmf.qat.persistence.domain.QueryCondition;
import com.huawei.vmf.qat.persistence.domain.RowData;
import com.huawei.vmf.qat.persistence.domain.TableDesc;
import com.huawei.vmf.qat.persistence.service.DBCommonOper;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;
import com.huawei.vmf.qat.persistence.service.SyncData;
import com.huawei.vmf.qat.persistence.syncdata.alone.SynDataRequstHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The sync jobs of the persistence bundle: a device's configuration, given as NETCONF rpc-reply, is cut
 * into table rows after the persistence policy of its type and version and kept in its HSQLDB
 * database, where the DB services read it back.
 */
public class SyncDataJobTest
{
    /**
     * NE_TYPE and NE_VER name the policy folder and form the DTV key under which the interface
     * table is looked up.
     */
    public static final String NE_TYPE = "DEVTYPE";

    public static final String NE_VER = "V1";

    /**
     * Policy: interfaces keyed by name, with an INT32 MTU carrying a "unit" property and a fixed-length
     * description.
     */
    static final String POLICY = "<cached><objects><object><xpath>/ifm/interfaces/interface</xpath><cfgAttrs>"
        + "<cfgAttr><xpath>ifName</xpath><type>VARSTR:64</type></cfgAttr>"
        + "<cfgAttr><xpath>mtu</xpath><type>INT32</type><props><prop><name>unit</name><type>VARSTR:8</type></prop>"
        + "</props></cfgAttr><cfgAttr><xpath>description</xpath><type>STR:32</type></cfgAttr></cfgAttrs>"
        + "<keys><key>ifName</key></keys></object></objects></cached>";

    /**
     * GE0/0/1 carries a unit attribute on its MTU and a description with an apostrophe and a
     * trailing blank. GE0/0/2 has no description, which reads back as an empty string.
     */
    public static final String FULL_REPLY = "<rpc-reply message-id=\"1\"><data><ifm><interfaces>\n"
        + "<interface><ifName>GE0/0/1</ifName><mtu unit=\"byte\">1500</mtu><description>it's uplink </description>"
        + "</interface>\n<interface><ifName>GE0/0/2</ifName><mtu>9000</mtu></interface>\n"
        + "</interfaces></ifm></data></rpc-reply>";

    /**
     * dev, cfg and tb are rebuilt in every setUp, so no test sees another test's handles.
     */
    private DevChange.DevInfo dev;

    private DevConfig cfg;

    private TableDesc tb;

    /**
     * Writes the policy into a new package folder, points the databases to a new folder and removes
     * every device.
     */
    public static void prepare(String name) throws Exception
    {
        // A new temporary folder on each call, so no test finds databases or policy left by an
        // earlier one.
        Path root = Files.createTempDirectory("persist-" + name);
        // The policy goes under pnpp/<type>/<version>/default/cached, the layout read from
        // PNP_DIR, in a file named ifm.xml.
        Path cached = root.resolve("pnpp").resolve(NE_TYPE).resolve(NE_VER).resolve("default").resolve("cached");
        Files.createDirectories(cached);
        Files.write(cached.resolve("ifm.xml"), POLICY.getBytes(StandardCharsets.UTF_8));
        // The database folder is given both as a system property and as the static DBFILE_DIR
        // field, and the field's folder is created at once.
        System.setProperty("persistence.dbDir", root.resolve("db").toString());
        com.huawei.vmf.qat.persistence.service.impl.DBCommonOper1Cfg1DB.DBFILE_DIR = root.resolve("db").toString();
        new File(com.huawei.vmf.qat.persistence.service.impl.DBCommonOper1Cfg1DB.DBFILE_DIR).mkdirs();
        // PNP_DIR must be set before refreshPolicy, so the refresh reads the policy just written.
        PolicyMgr.PNP_DIR = root.resolve("pnpp").toString();
        PolicyMgr.instance().refreshPolicy();
        // Initialising with an empty list removes every device, so callers must add their device
        // after prepare.
        Activator.svcFactory.getDevChangeService().init(new ArrayList<DevChange.DevInfo>());
    }

    @BeforeEach
    void setUp() throws Exception
    {
        prepare("sync");
        dev = new DevChange.DevInfo(
            new DevChange.DevIdentify(InetAddress.getLoopbackAddress().getHostAddress(), 0), NE_TYPE, NE_VER);
        Activator.svcFactory.getDevChangeService().add(dev);
        // The configuration handle for this device that every sync and DB call below takes.
        cfg = Activator.svcFactory.getDevChangeService().constructCfgsWithDev(dev.devIdentify, 0);
        tb = Activator.svcFactory.getPolicyQueryService()
            .getTableDesc(new PolicyQuery.DTV(NE_TYPE, NE_VER), "/ifm/interfaces/interface").get(0);
        SyncData sync = Activator.svcFactory.getSyncDataService();
        // The sync steps run in this order, and each must succeed.
        assertTrue(sync.reNewCfgDB(cfg));
        assertTrue(sync.syncBegin(cfg));
        assertTrue(sync.createTable(cfg));
        assertTrue(sync.syncAllFromStream(cfg, new ByteArrayInputStream(FULL_REPLY.getBytes(StandardCharsets.UTF_8))));
        // syncEnd marks the sync as successful and stores 7, which getDevBaseInfo returns later as
        // "7".
        assertTrue(sync.syncEnd(cfg, true, 7, 0L));
    }

    @AfterEach
    void tearDown()
    {
        // Removes the test's device, so the next prepare and add start empty.
        Activator.svcFactory.getDevChangeService().init(new ArrayList<DevChange.DevInfo>());
    }

    /**
     * Rows keyed by their AifName column. Column names are "A" followed by the attribute name.
     */
    private Map<String, RowData> rowsByName() throws PersistenceException
    {
        Map<String, RowData> r = new HashMap<String, RowData>();
        for (RowData row : Activator.svcFactory.getDBCommonOperService().getAllRows(cfg, tb, new QueryCondition()))
        {
            r.put(row.cvs.get("AifName"), row);
        }
        return r;
    }

    @Test
    void fullSyncKeepsEveryObjectAsRow() throws Exception
    {
        Map<String, RowData> rows = rowsByName();
        assertEquals(2, rows.size());
        RowData ge1 = rows.get("GE0/0/1");
        assertEquals("1500", ge1.cvs.get("Amtu"));
        // A property of an attribute gets its own column, named attribute column + "_1_" +
        // property name, here Amtu_1_unit.
        assertEquals("byte", ge1.cvs.get("Amtu_1_unit"));
        // trailing blanks and quotes of a fixed-length text come back as stored
        assertEquals("it's uplink ", ge1.cvs.get("Adescription"));
        // An element missing from the reply is stored as an empty string, not as null.
        assertEquals("", rows.get("GE0/0/2").cvs.get("Adescription"));
        assertEquals("7", Activator.svcFactory.getDBCommonOperService().getDevBaseInfo(cfg));
        // True after a successful syncEnd. aBrokenReplyFailsTheSync shows it false after a failed
        // one.
        assertTrue(Activator.svcFactory.getDBCommonOperService().checkDevConsist(dev.devIdentify));
    }

    @Test
    void incrementalSyncCreatesModifiesAndDeletes() throws Exception
    {
        // The difference attribute picks the action per object. The modify entry carries only the
        // changed MTU, and the delete entry only the key.
        String reply = "<rpc-reply><data><ifm><interfaces>"
            + "<interface difference=\"create\"><ifName>GE0/0/3</ifName><mtu>1600</mtu></interface>"
            + "<interface difference=\"modify\"><ifName>GE0/0/1</ifName><mtu>1400</mtu></interface>"
            + "<interface difference=\"delete\"><ifName>GE0/0/2</ifName></interface>"
            + "</interfaces></ifm></data></rpc-reply>";
        SyncData sync = Activator.svcFactory.getSyncDataService();
        // incInit has to run on the configuration before incSync.
        sync.incInit(cfg);
        assertTrue(sync.incSync(cfg, new StringBuffer(reply)));
        Map<String, RowData> rows = rowsByName();
        // Two rows remain: GE0/0/3 was created and GE0/0/2 deleted, while GE0/0/1 now has MTU
        // 1400.
        assertEquals(2, rows.size());
        assertEquals("1400", rows.get("GE0/0/1").cvs.get("Amtu"));
        assertEquals("1600", rows.get("GE0/0/3").cvs.get("Amtu"));
    }

    @Test
    void queriesSelectColumnsMatchValuesAndPage() throws Exception
    {
        DBCommonOper db = Activator.svcFactory.getDBCommonOperService();
        PreciseQueryCondition cond = new PreciseQueryCondition(1);
        Map<String, String> match = new HashMap<String, String>();
        // Only GE0/0/2 has MTU 9000, so both the count and the page return one row.
        match.put("Amtu", "9000");
        cond.addMatchCond(match);
        assertEquals(1, db.getRowNum(cfg, tb, cond));
        List<String> cols = new ArrayList<String>();
        cols.add("AifName");
        // Limits the result to AifName, which is why Amtu reads back as null below.
        cond.resetSelCols(cols);
        List<RowData> rows = new ArrayList<RowData>();
        com.huawei.vmf.qat.persistence.domain.PageQueryHandle page = db.getPageHandle(cfg, tb, cond);
        try
        {
            // The single match fits in the first page, so the first call returns true and the
            // second false.
            assertTrue(db.getNextPageRows(page, rows));
            assertFalse(db.getNextPageRows(page, rows));
        }
        finally
        {
            // Closed in finally, so the handle is released even when an assertion fails.
            db.closePageHandle(page);
        }
        assertEquals(1, rows.size());
        assertEquals("GE0/0/2", rows.get(0).cvs.get("AifName"));
        assertEquals(null, rows.get(0).cvs.get("Amtu"));
        // columns name the attributes they hold; a property column holds none
        PolicyQuery pq = Activator.svcFactory.getPolicyQueryService();
        // colName2Xpath turns a column back into the attribute's full xpath under the table's
        // xpath. A property column maps to no attribute and gives null.
        assertEquals("/ifm/interfaces/interface/mtu", pq.colName2Xpath("Amtu", "/ifm/interfaces/interface"));
        assertEquals(null, pq.colName2Xpath("Amtu_1_unit", "/ifm/interfaces/interface"));
    }

    @Test
    void writesFollowKeysAndTheDatabaseLock() throws Exception
    {
        DBCommonOper db = Activator.svcFactory.getDBCommonOperService();
        RowData dup = new RowData();
        dup.cvs.put("AifName", "GE0/0/1");
        dup.cvs.put("Amtu", "1");
        // An add with an existing key and a delete of a missing key both throw, and the stored
        // GE0/0/1 row keeps MTU 1500.
        assertThrows(PersistenceException.class, () -> db.addRow(cfg, tb, dup));
        assertThrows(PersistenceException.class, () -> db.delRowByKey(cfg, tb, "GE0/9/9"));
        assertEquals("1500", rowsByName().get("GE0/0/1").cvs.get("Amtu"));

        DBCommonOper holder = Activator.svcFactory.getDBCommonOperService();
        // While this lock is held, reads through the service throw and a second lckCfg returns
        // false.
        assertTrue(holder.lckCfg(cfg));
        try
        {
            assertThrows(PersistenceException.class, () -> db.getAllRows(cfg, tb, new QueryCondition()));
            assertFalse(db.lckCfg(cfg));
        }
        finally
        {
            // Released in finally, so a failed assertion cannot leave the database locked for the
            // delete below.
            assertTrue(holder.relCfg(cfg, true));
        }
        // After the release, writes work again and the row count drops from 2 to 1.
        db.delRowByKey(cfg, tb, "GE0/0/2");
        assertEquals(1, rowsByName().size());
    }

    @Test
    void aBatchWithAFailingRowStoresNone() throws Exception
    {
        RowData fresh = new RowData();
        fresh.cvs.put("AifName", "GE0/0/5");
        fresh.cvs.put("Amtu", "1");
        RowData dup = new RowData();
        dup.cvs.put("AifName", "GE0/0/1");
        dup.cvs.put("Amtu", "1");
        List<RowData> batch = new ArrayList<RowData>();
        batch.add(fresh);
        // The new row comes first and the duplicate second. After the failure the count is still
        // 2, so the new row was not kept either.
        batch.add(dup);
        assertThrows(PersistenceException.class,
            () -> Activator.svcFactory.getDBCommonOperService().addRows(cfg, tb, batch));
        assertEquals(2, rowsByName().size());
    }

    @Test
    void aValueWithAnEntityIsKeptWhole() throws Exception
    {
        SyncData sync = Activator.svcFactory.getSyncDataService();
        // The && stops at the first failing step, and the renewed database replaces the rows from
        // setUp.
        assertTrue(sync.reNewCfgDB(cfg) && sync.syncBegin(cfg) && sync.createTable(cfg));
        // The &amp; entity must come back decoded as a single "&" inside one value, "R&D lab".
        String reply = "<rpc-reply><data><ifm><interfaces><interface><ifName>GE0/0/1</ifName>"
            + "<description>R&amp;D lab</description></interface></interfaces></ifm></data></rpc-reply>";
        assertTrue(sync.syncAllFromStream(cfg, new ByteArrayInputStream(reply.getBytes(StandardCharsets.UTF_8))));
        assertTrue(sync.syncEnd(cfg, true, 8, 0L));
        assertEquals("R&D lab", rowsByName().get("GE0/0/1").cvs.get("Adescription"));
    }

    @Test
    void aPackageWithANestedPackageIsSyncedWhole() throws Exception
    {
        SyncData sync = Activator.svcFactory.getSyncDataService();
        assertTrue(sync.reNewCfgDB(cfg) && sync.syncBegin(cfg) && sync.createTable(cfg));
        // A nested zip, built in memory, that holds one reply with GE0/0/3.
        ByteArrayOutputStream nested = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(nested))
        {
            zip.putNextEntry(new ZipEntry("sub_2.xml"));
            zip.write(("<rpc-reply><data><ifm><interfaces><interface><ifName>GE0/0/3</ifName><mtu>1600</mtu>"
                + "</interface></interfaces></ifm></data></rpc-reply>").getBytes(StandardCharsets.UTF_8));
        }
        // The outer package holds ifm_1.xml, which is FULL_REPLY with non-ASCII text as GE0/0/1's
        // description, and the nested zip stored as sub.zip.
        Path pkg = Files.createTempDirectory("fullsync").resolve("ne_cp1.zip");
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(pkg)))
        {
            zip.putNextEntry(new ZipEntry("ifm_1.xml"));
            zip.write(FULL_REPLY.replace("it's uplink ", "\u4e0a\u884c\u53e3").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("sub.zip"));
            zip.write(nested.toByteArray());
        }
        // Three rows result: two from ifm_1.xml and one from the nested package. The test then
        // closes the sync itself with syncEnd.
        assertTrue(SynDataRequstHelper.getFullSyncData(sync, dev, pkg.toString()));
        assertTrue(sync.syncEnd(cfg, true, 9, 0L));
        Map<String, RowData> rows = rowsByName();
        assertEquals(3, rows.size());
        // The non-ASCII description must come back unchanged.
        assertEquals("\u4e0a\u884c\u53e3", rows.get("GE0/0/1").cvs.get("Adescription"));
    }

    @Test
    void aBrokenReplyFailsTheSync()
    {
        SyncData sync = Activator.svcFactory.getSyncDataService();
        assertTrue(sync.reNewCfgDB(cfg) && sync.syncBegin(cfg) && sync.createTable(cfg));
        // The reply has a non-numeric value for the INT32 mtu and its elements are never closed.
        String broken = "<rpc-reply><data><ifm><interfaces><interface><ifName>x</ifName><mtu>big</mtu></interface>";
        assertFalse(sync.syncAllFromStream(cfg, new ByteArrayInputStream(broken.getBytes(StandardCharsets.UTF_8))));
        // Ending the sync as failed, with -1 for both numbers, leaves the device marked as not
        // consistent.
        assertTrue(sync.syncEnd(cfg, false, -1, -1L));
        assertFalse(Activator.svcFactory.getDBCommonOperService().checkDevConsist(dev.devIdentify));
    }
}
