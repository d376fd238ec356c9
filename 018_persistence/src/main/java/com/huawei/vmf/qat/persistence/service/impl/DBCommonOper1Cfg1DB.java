/*
 * Persists device configuration tables in embedded HSQLDB file databases, one per configuration,
 * placed in a two-level folder derived from the device IP's hash code or device id and named from
 * the configuration string plus a hex suffix; an empty ".hw" marker file is what lookups scan for.
 * Most operations map the configuration to a JDBC URL, borrow a pooled connection, reset its
 * transaction, take a shared or exclusive DBStateMgr lock unless a sync session is open, run
 * generated SQL, then commit or roll back and return lock and connection. Instance flags carry
 * state between calls, so addCfg comes first, syncBegin/syncEnd and lckCfg/relCfg pair up, and
 * page handles must be closed.
 */
package com.huawei.vmf.qat.persistence.service.impl;

import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.debug.TimeRecStack;
import com.huawei.vmf.qat.persistence.devmgr.DevMgr;
import com.huawei.vmf.qat.persistence.devmgr.PolicyMgr;
import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.domain.PageQueryHandle;
import com.huawei.vmf.qat.persistence.domain.PersistenceException;
import com.huawei.vmf.qat.persistence.domain.PreciseQueryCondition;
import com.huawei.vmf.qat.persistence.domain.QueryCondition;
import com.huawei.vmf.qat.persistence.domain.RowData;
import com.huawei.vmf.qat.persistence.domain.TableDesc;
import com.huawei.vmf.qat.persistence.service.DBCommonOper;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

public class DBCommonOper1Cfg1DB implements DBCommonOper {
    /**
     * Folder of the databases, from the system property "persistence.dbDir", by default run/vmtDB under
     * the working directory; it is created at class load.
     */
    public static String DBFILE_DIR = System.getProperty("persistence.dbDir", "run" + File.separator + "vmtDB");
    /**
     * Row count handed to HSQLDB's SET SESSION RESULT MEMORY ROWS in beforeConnectionQuery, right
     * before every full or paged query, so larger result sets are held on disk by HSQLDB rather
     * than in memory.
     */
    public static int MAX_LINE_MEMORY = 1000 * 1;// 缓存最大记录数
    /**
     * Marker appended to every value written to a fixed-length STR (CHAR) column and cut at its
     * last occurrence on read, so the space padding CHAR adds can be stripped: "ab" in CHAR(5) is
     * stored as "ab.  " and read back as "ab". A CHAR column must therefore fit the value plus
     * this one character.
     */
    private static char FIXED_STR_END = '.';
    /**
     * Extension of the empty marker file addCfg creates beside each database; cfg2DBUrlEx counts a
     * database as present only when this file exists, and dbUrl2Files lists it first for deletion.
     */
    private static String DBURL_IDFILE_SUFFIX = ".hw";
    static {
        // Runs once when the class loads, so the JDBC driver is registered, the root folder exists
        // and the pool's delete callbacks are set before any instance touches a database.
        init();
    }

    /**
     * Self-test built on assert statements, so it checks nothing unless the JVM runs with -ea; it
     * points the policy and database folders at test directories, builds one interface table in a
     * fresh configuration and exercises insert, query, delete, update, paging and teardown in that
     * order.
     */
    public static void main(String[] args) throws Exception {
        // DBFILE_DIR is read on every folder lookup, so reassigning these statics here redirects
        // every later lookup and policy load in this run.
        PolicyMgr.PNP_DIR = ".\\testdir\\pnpp";
        DBFILE_DIR = ".\\testdir\\testdb";
        PolicyMgr.instance().refreshPolicy();
        DBCommonOper1Cfg1DB db = new DBCommonOper1Cfg1DB();
        // 建表测试
        PolicyQuery pq = Activator.svcFactory.getPolicyQueryService();
        PolicyQuery.DTV dtv = new PolicyQuery.DTV("NE5000E", "V856L955Z86QWF017");
        List<TableDesc> ts = pq.getTableDesc(dtv,
                "/ifm/interfaces/interface");
        assert (ts.size() == 1);
        TableDesc tbDesc = ts.get(0);
        // 建配置
        DevChange.DevIdentify devIdent = new DevChange.DevIdentify("203.0.113.1",
                0x300036);
        DevConfig cfg = DevConfig.newVRConfig(devIdent, 0);
        db.addCfg(cfg);// 新建配置
        // The sync session pins the URL just created and makes the following table and row calls
        // skip DBStateMgr locking until syncEnd.
        db.syncBegin(cfg);
        assert (db.cfg2DBUrl(cfg, false) != null);// 查询配置
        db.addTB(cfg, tbDesc);
        // 添加一条记录
        RowData rowData = new RowData();
        String ifName = "Ethernet 1/1/1";
        rowData.cvs.put(pq.relXpath2ColName("ifName"), ifName);
        rowData.cvs.put(pq.relXpath2ColName("phyType"), "1");
        // The Java literal holds two backslashes and an "a"; the assert further down checks it
        // round-trips unchanged, since normalstr2Sqlstr only doubles single quotes.
        String desc = "\\\\a";
        rowData.cvs.put(pq.relXpath2ColName("description"), desc);
        db.addRow(cfg, tbDesc, rowData);
        // 查询行号
        int num = db.getRowNum(cfg, tbDesc, new PreciseQueryCondition());
        assert (num == 1);
        // 全量查询
        List<RowData> rows = db.getAllRows(cfg, tbDesc,
                new PreciseQueryCondition());
        assert (rows.size() == 1);
        assert (rows.get(0).cvs.get(pq.relXpath2ColName("ifName")).equals(
                ifName));
        assert (rows.get(0).cvs.get(pq.relXpath2ColName("description"))
                .equals(desc));
        // 重新建表
        db.drpTB(cfg, tbDesc);
        db.addTB(cfg, tbDesc);
        // 批量添加
        db.addRows(cfg, tbDesc, rows);
        // 查询记录 测试查询条件
        PreciseQueryCondition cond = new PreciseQueryCondition();
        List<String> cols = new ArrayList<String>();
        cols.add(pq.relXpath2ColName("ifName"));
        // Restricting the select list to ifName leaves the other columns out of each returned
        // RowData, which the null check on phyType confirms.
        cond.resetSelCols(cols);
        rows = db.getAllRows(cfg, tbDesc, cond);
        assert (rows.size() == 1);
        assert (rows.get(0).cvs.get(pq.relXpath2ColName("phyType")) == null);
        Map<String, String> match = new HashMap<String, String>();
        match.put(pq.relXpath2ColName("ifName"), "-unkown");
        // Adding a match group with an ifName that was never inserted turns the query into a WHERE
        // clause that matches nothing, hence zero rows.
        cond.or.add(match);
        rows = db.getAllRows(cfg, tbDesc, cond);
        assert (rows.size() == 0);
        // 根据key删除一条记录，再次查询
        db.delRowByKey(cfg, tbDesc, ifName);
        rows = db.getAllRows(cfg, tbDesc, new PreciseQueryCondition());
        assert (rows.size() == 0);
        // 再次添加
        db.addRow(cfg, tbDesc, rowData);
        // 修改记录
        String mdfDesc = "modify description!";
        String mdfPhyType = "2";
        rowData.cvs.put(pq.relXpath2ColName("description"), mdfDesc);
        rowData.cvs.put(pq.relXpath2ColName("phyType"), mdfPhyType);
        // rowData still carries ifName, which genMdfRowSql needs to build its key WHERE clause;
        // only the other two columns change.
        db.mdfRow(cfg, tbDesc, rowData);
        // A plain QueryCondition adds no WHERE clause, so every row is read back.
        rows = db.getAllRows(cfg, tbDesc, new QueryCondition());
        assert (rows.size() == 1);
        assert (rows.get(0).cvs.get(pq.relXpath2ColName("description"))
                .equals(mdfDesc));
        assert (rows.get(0).cvs.get(pq.relXpath2ColName("phyType"))
                .equals(mdfPhyType));
        // 再次修改记录
        String mdfDesc2 = "22modify description!";
        String mdfPhyType2 = "22";
        rowData.cvs.put(pq.relXpath2ColName("description"), mdfDesc2);
        rowData.cvs.put(pq.relXpath2ColName("phyType"), mdfPhyType2);
        // 批量修改
        rows.clear();
        rows.add(rowData);
        db.mdfRows(cfg, tbDesc, rows);
        // 重新建表
        db.drpTB(cfg, tbDesc);
        db.addTB(cfg, tbDesc);
        // 测试翻页查询
        class TestGetNext {
            public void test(DBCommonOper1Cfg1DB db, DevConfig cfg,
                    TableDesc tbDesc, RowData rowData, int total, int pageSize)
                    throws Exception {
                for (int i = 0; i < total; i++) {
                    rowData.cvs.put(pq.relXpath2ColName("ifName"),
                            "Ethernet 1/1/1." + i);
                    db.addRow(cfg, tbDesc, rowData);
                }
                QueryCondition cond = new PreciseQueryCondition(pageSize);
                List<RowData> rt = new ArrayList<RowData>();
                PageQueryHandle handle = db
                        .getPageHandle(cfg, tbDesc, cond);
                try {
                    boolean ret = db.getNextPageRows(handle, rt);
                    if (total < pageSize) {
                        assert (rt.size() == total);
                    } else if (total == pageSize) {
                        assert (rt.size() == total);
                    } else if (total > pageSize) {
                        assert (rt.size() == pageSize);
                        // Each further call appends to rt and returns true only while it filled a
                        // whole page; with 5 rows and a page size of 2 the calls add 2, 2 and 1.
                        while (ret) {// 多次查询
                            ret = db.getNextPageRows(handle, rt);
                        }
                        assert (rt.size() == total);
                    }
                } finally {
                    db.closePageHandle(handle);
                }
            }
        }
        TestGetNext getnext = new TestGetNext();
        getnext.test(db, cfg, tbDesc, rowData, 51, 50);
        db.drpTB(cfg, tbDesc);
        db.addTB(cfg, tbDesc);
        getnext.test(db, cfg, tbDesc, rowData, 10, 10);
        db.drpTB(cfg, tbDesc);
        db.addTB(cfg, tbDesc);
        getnext.test(db, cfg, tbDesc, rowData, 5, 2);
        db.drpTB(cfg, tbDesc);
        db.addTB(cfg, tbDesc);
        getnext.test(db, cfg, tbDesc, rowData, 5, 11);

        // 删除配置 delCfg
        db.syncEnd(cfg, true, 0, 0L);
        db.delCfg(cfg);

        // 延迟连接关闭测试
        try {
            // Waits 2000 times ConnectionPoolMgr.DELAY_DEL_TIMER milliseconds so the pool's
            // delayed connection handling has time to run before the process ends.
            Thread.sleep(1000 * ConnectionPoolMgr.DELAY_DEL_TIMER * 2);
        } catch (Exception e) {
        }

        // assert(false) throws an AssertionError only when assertions are enabled, so reaching the
        // println means none of the earlier asserts were evaluated.
        try {
            assert (false);
            System.out.println("please add -ea option to VM argument!");
        } catch (Throwable e) {
            System.out.println("success!");
        }
    }

    /**
     * Passed to DBStateMgr.lckRelease, together with devStartTime, on every exclusive-lock
     * release; both are plain public fields the caller sets.
     */
    public int flowId = 0;
    public long devStartTime = 0l;
    private Logger logger = RunLogger.getRunLogger();
    /**
     * Only the read paths (getAllRows, getRowNum, getPageHandle, closePageHandle) test this flag;
     * table and row writes still take their lock.
     */
    private boolean isDebug = false;// 控制命令在调试模式下，不受锁定进行控制
    /**
     * When true, cfg2DBUrl reuses lastDBUrl for lookups of the same configuration instead of
     * scanning its folder; set through useLastDBUrl.
     */
    private volatile boolean isUseLastDBUrl = false;
    /**
     * Same effect as isUseLastDBUrl but owned by the sync session: syncBegin sets it, and syncEnd
     * or getDevBaseInfo clear it.
     */
    private volatile boolean forceUseLastDBUrl = false;
    /**
     * True between a successful syncBegin and the next syncEnd or getDevBaseInfo; while set, table
     * and row operations run without taking DBStateMgr locks.
     */
    private volatile boolean syncBeginButNotEnd = false;
    /**
     * URL most recently created or found by cfg2DBUrlEx; leaveOneMode releases lastCon under this
     * URL.
     */
    private String lastDBUrl = "";
    /**
     * While true, releaseRes leaves the connection open and checked out and getConnection hands
     * lastCon back, so consecutive calls share one connection and its transaction until
     * leaveOneMode.
     */
    private boolean oneMode = false;// 多个短连接操作复用一个全局连接
    /**
     * Last connection handed out by getConnection or opened by addCfg; releaseRes clears it when
     * it returns that same connection to the pool outside one-connection mode.
     */
    private Connection lastCon = null;
    /**
     * Process-wide pool singleton; persistAll synchronizes on it and newConAndAdd2Pool locks it
     * while storing and fetching a new connection.
     */
    private ConnectionPoolMgr<Connection> poolMgr = ConnectionPoolMgr
            .<Connection> instance();

    /** isUseLastDBUrl为true时,由cfg2DBUrl方法返回上次返回同样的DBUrl。 **/
    @Override
    public void useLastDBUrl(boolean isUse) {
        // The reuse applies only while lastDBUrl contains the configuration's string, so a lookup
        // for a different configuration still scans its folder.
        this.isUseLastDBUrl = isUse;
    }

    /**
     * Creates the database for a new configuration: a fresh suffix yields a new URL, the
     * connection is opened without ifexists so HSQLDB creates the files, tuning settings and
     * DBStateMgr state are written and committed, then the ".hw" marker is created. Without that
     * marker cfg2DBUrlEx would never find this database again. Any failure is thrown as
     * PersistenceException.
     */
    @Override
    public final void addCfg(DevConfig cfg) throws PersistenceException {
        String dbUrl = cfg2DBUrl(cfg, true);
        Connection cn = null;
        Statement s = null;
        try {
            // forceUseExist false omits ;ifexists=true, which lets HSQLDB create a new database at
            // this URL.
            cn = newConAndAdd2Pool(dbUrl, false);
            lastCon = cn;
            if (!cleanCN(dbUrl, cn, "addCfg"))
                throw new PersistenceException("cleanCN failed!");
            s = cn.createStatement();
            initTargetDB(cn, s);
            DBStateMgr.instance().init(cn, s);
            cn.commit();
        } catch (Exception e) {
            String errMsg = e + "addCfg: new db failed! dbUrl=" + dbUrl
                    + ",cn=" + cn;
            System.err.println(errMsg);
            logger.error(errMsg);
            throw new PersistenceException(errMsg);
        } finally {
            // The connection goes back to the pool in finally, whether or not the setup statements
            // succeeded.
            releaseRes(dbUrl, cn, null, null, "addCfg");
        }

        // 产生配置标识文件，便于按后缀查找和删除配置
        String idFileName = dbUrl2FnPrefix(dbUrl);
        String dbdir = judgeDBDirByDevIdentify(cfg.getIdentify());
        File f = new File(dbdir + File.separator + idFileName
                + DBURL_IDFILE_SUFFIX);
        try {
            f.createNewFile();
        } catch (Exception e) {
            // When the marker cannot be written, the configuration's pooled connections are
            // dropped through the pool before the error is thrown.
            poolMgr.delAllConnection(dbUrl);
            String errMsg = e
                    + "\naddCfg: open connection error! exception message:\ndbUrl="
                    + dbUrl;
            logger.error(errMsg);
            System.err.println(errMsg);
            throw new PersistenceException(errMsg);
        }
        logger.info("addCfg: cfg=" + cfg + ", dbUrl=" + dbUrl);
    }

    /**
     * Returns quietly when no database exists for the configuration; otherwise asks the pool to
     * drop every connection for the URL. HSQLDBDelConBackCall, registered with the pool at class
     * load, provides the hooks for closing connections, shutting a database down and deleting its
     * files.
     */
    @Override
    public final void delCfg(DevConfig cfg) throws PersistenceException {
        String dbUrl = cfg2DBUrl(cfg, false);
        if (dbUrl == null) {
            return;
        }
        Connection cn = null;
        Statement s = null;
        try {
            poolMgr.delAllConnection(dbUrl);
        } catch (Exception e) {
            String errMsg = e + "\ndelCfg failed! dbUrl=" + dbUrl;
            logger.error(errMsg);
            throw new PersistenceException(errMsg);
        } finally {
            releaseRes(dbUrl, cn, s, null, "delCfg");
        }

        logger.info("delCfg: cfg=" + cfg + ", dbUrl=" + dbUrl);
    }

    /**
     * Starts a sync session: forceUseLastDBUrl is set before the lookup so this and later calls
     * keep resolving to the same URL, and DBStateMgr.syncBegin records the state in the database.
     * On failure the pin is removed and false returned; on success syncBeginButNotEnd makes later
     * table and row operations skip locking until syncEnd.
     */
    @Override
    public final boolean syncBegin(DevConfig cfg) {
        forceUseLastDBUrl = true;
        String dbUrl = cfg2DBUrl(cfg, false);
        boolean r = false;
        Connection cn = null;
        Statement s = null;
        try {
            cn = getConnection(dbUrl);
            if (!cleanCN(dbUrl, cn, "syncBegin"))
                throw new PersistenceException("cleanCN failed!");
            s = cn.createStatement();
            r = DBStateMgr.instance().syncBegin(cn, s);
            cn.commit();
        } catch (Exception e) {
            String errMsg = e + "\nsyncBegin failed! dbUrl=" + dbUrl + ",cn="
                    + cn;
            System.err.println(errMsg);
            logger.error(errMsg);
        } finally {
            releaseRes(dbUrl, cn, s, null, "syncBegin");
        }
        if (!r) {
            forceUseLastDBUrl = false;
        } else {
            syncBeginButNotEnd = true;
        }
        return r;
    }

    /**
     * Returns false when the configuration has no database. Otherwise records outcome, flow id and
     * start time through DBStateMgr.syncEnd and commits; the URL pin and the sync flag are cleared
     * whatever happens, so even a failed end leaves the object out of sync mode.
     */
    @Override
    public final boolean syncEnd(DevConfig cfg, boolean success, int flowId,
            long devStartTime) {
        String dbUrl = cfg2DBUrl(cfg, false);
        if (dbUrl == null) {
            String errMsg = "syncEnd: there is no db of cfg, cfg=" + cfg
                    + ",success=" + success + ",flowId=" + flowId
                    + ",devStartTime=" + devStartTime;
            logger.error(errMsg);
            System.err.println(errMsg);
            return false;
        }
        boolean r = false;
        Connection cn = null;
        Statement s = null;
        try {
            cn = getConnection(dbUrl);
            if (!cleanCN(dbUrl, cn, "syncEnd"))
                throw new PersistenceException("cleanCN failed!");
            s = cn.createStatement();
            r = DBStateMgr.instance().syncEnd(cn, s, success, flowId,
                    devStartTime);
            cn.commit();
        } catch (Exception e) {
            String errMsg = e + "\nsyncEnd failed!!! cn=" + cn + ",s=" + s
                    + ",r=" + r + ",dbUrl=" + dbUrl + "success=" + success
                    + ",flowId=" + flowId + ",devStartTime=" + devStartTime;
            System.err.println(errMsg);
            logger.error(errMsg);
        } finally {
            forceUseLastDBUrl = false;
            releaseRes(dbUrl, cn, s, null, "syncBegin");
        }
        syncBeginButNotEnd = false;
        return r;
    }

    /**
     * 若DB不存在或其他异常，返回""
     **/
    @Override
    public final String getDevBaseInfo(DevConfig cfg) {
        // Reads the "flowId" entry through DBStateMgr.getInfo. Like syncEnd it then clears
        // forceUseLastDBUrl and syncBeginButNotEnd, so calling it inside a sync session ends that
        // session's URL pin and lock bypass.
        String dbUrl = cfg2DBUrl(cfg, false);
        String strInfo = "";
        Connection cn = null;
        Statement s = null;
        try {
            cn = getConnection(dbUrl);
            if (!cleanCN(dbUrl, cn, "getDevBaseInfo"))
                throw new PersistenceException("cleanCN failed!");
            s = cn.createStatement();
            strInfo = DBStateMgr.instance().getInfo(cn, s, "flowId");
            cn.commit();
        } catch (Exception e) {
            String errMsg = e + "\ngetDevBaseInfo failed!!! cn=" + cn + ",s="
                    + s + ",strInfo=" + strInfo + ",dbUrl=" + dbUrl + ",cfg="
                    + cfg;
            System.err.println(errMsg);
            logger.error(errMsg);
        } finally {
            forceUseLastDBUrl = false;
            releaseRes(dbUrl, cn, s, null, "getDevBaseInfo");
        }
        syncBeginButNotEnd = false;
        return strInfo;
    }

    @Override
    public final void addTB(DevConfig cfg, TableDesc tbDesc)
            throws PersistenceException {
        // addTB runs under the shared DBStateMgr lock; laddTB below is the same operation under
        // the exclusive lock.
        _addTB(cfg, tbDesc, true);
    }

    @Override
    public final void laddTB(DevConfig cfg, TableDesc tbDesc)
            throws PersistenceException {
        _addTB(cfg, tbDesc, false);
    }

    /**
     * Shared body of addTB and laddTB. Outside a sync session it first acquires the shared
     * (isShareAccess) or exclusive lock and throws "db busy" if refused; finally releases the lock
     * only if it was acquired, and an exclusive release also reports whether the CREATE TABLE
     * committed, with flowId and devStartTime. Timings go onto the thread's TimeRecStack.
     */
    private void _addTB(DevConfig cfg, TableDesc tbDesc, boolean isShareAccess)
            throws PersistenceException {
        TimeRecStack rc = TimeRecStack.getCurThreadRc();
        // The id of this outer timer lets stop2id in finally close it together with any inner
        // timer an exception left running.
        String rc_start_id = rc.start("addTB-all");
        rc.appendInfo(tbDesc.toString());
        String dbUrl = cfg2DBUrl(cfg, false);
        Connection cn = null;
        Statement s = null;
        boolean canExe = false;
        boolean result = false;
        try {
            rc.start("getConn");
            cn = getConnection(dbUrl);
            rc.stop();
            // cleanCN commits any open transaction and turns auto-commit off, so the statement
            // below starts a fresh transaction.
            if (!cleanCN(dbUrl, cn, "_addTB"))
                throw new PersistenceException("cleanCN failed!");
            s = cn.createStatement();
            if (!syncBeginButNotEnd) {
                if (isShareAccess) {
                    canExe = DBStateMgr.instance().shareAccess(cn, s);
                } else {
                    canExe = DBStateMgr.instance().lckAccess(cn, s);
                }
                if (!canExe)
                    throw new PersistenceException(
                            "db busy, cann't exe this action!,cn=" + cn
                                    + "dbUrl=" + dbUrl);
            }
            StringBuffer sql = genAddTbSql(tbDesc);
            rc.start("exe sql");
            s.execute(sql.toString());
            cn.commit();
            rc.stop();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = e + "\naddTB failed!\ntbDesc=" + tbDesc + "\ncfg="
                    + cfg + "\ndbUrl=" + dbUrl + ",cn=" + cn;
            logger.error(errMsg);
            System.err.println(errMsg);
            throw new PersistenceException(errMsg);
        } finally {
            rc.stop2id(rc_start_id);
            if (canExe) {
                if (isShareAccess) {
                    DBStateMgr.instance().shareRelease(cn, s);
                } else {
                    DBStateMgr.instance().lckRelease(cn, s, result, flowId,
                            devStartTime);
                }
            }
            releaseRes(dbUrl, cn, s, null, "delCfg");
        }
        logger.info("addTB: cfg=" + cfg + ", tbDesc=" + tbDesc);
    }

    @Override
    public void drpTB(DevConfig cfg, TableDesc tbDesc)
            throws PersistenceException {
        _drpTB(cfg, tbDesc, true);
    }

    @Override
    public void ldrpTB(DevConfig cfg, TableDesc tbDesc)
            throws PersistenceException {
        _drpTB(cfg, tbDesc, false);
    }

    /**
     * Same lock, commit and release pattern as _addTB, executing DROP TABLE; dropping a table that
     * does not exist makes HSQLDB throw, which surfaces as PersistenceException.
     */
    private void _drpTB(DevConfig cfg, TableDesc tbDesc, boolean isShareAccess)
            throws PersistenceException {
        String dbUrl = cfg2DBUrl(cfg, false);
        Connection cn = null;
        Statement s = null;
        boolean canExe = false;
        boolean result = false;
        try {
            cn = getConnection(dbUrl);
            if (!cleanCN(dbUrl, cn, "_drpTB"))
                throw new PersistenceException("cleanCN failed!");
            s = cn.createStatement();
            if (!syncBeginButNotEnd) {
                if (isShareAccess) {
                    canExe = DBStateMgr.instance().shareAccess(cn, s);
                } else {
                    canExe = DBStateMgr.instance().lckAccess(cn, s);
                }
                if (!canExe)
                    throw new PersistenceException(
                            "db busy, cann't exe this action!,cn=" + cn
                                    + "dbUrl=" + dbUrl);
            }
            String sql = genDrpTbSql(tbDesc);
            s.execute(sql);
            cn.commit();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = e + "\ndrpTB failed! \ntbDesc=" + tbDesc + ",cn="
                    + cn + "dbUrl=" + dbUrl;
            logger.error(errMsg);
            System.err.println(errMsg);
            throw new PersistenceException(errMsg);
        } finally {
            if (canExe) {
                if (isShareAccess) {
                    DBStateMgr.instance().shareRelease(cn, s);
                } else {
                    DBStateMgr.instance().lckRelease(cn, s, result, flowId,
                            devStartTime);
                }
            }
            releaseRes(dbUrl, cn, s, null, "drpTB");
        }
        logger.info("drpTB: cfg=" + cfg + ", tbDesc=" + tbDesc);
    }

    /**
     * Wraps the single row in a list so single and batch inserts share _addRows and its
     * all-or-nothing transaction.
     */
    @Override
    public final void addRow(DevConfig cfg, TableDesc tbDesc, RowData rowData)
            throws PersistenceException {
        List<RowData> rows = new ArrayList<RowData>();
        rows.add(rowData);
        _addRows(cfg, tbDesc, rows, true);
    }

    @Override
    public final void laddRow(DevConfig cfg, TableDesc tbDesc, RowData rowData)
            throws PersistenceException {
        List<RowData> rows = new ArrayList<RowData>();
        rows.add(rowData);
        _addRows(cfg, tbDesc, rows, false);
    }

    @Override
    public final void addRows(DevConfig cfg, TableDesc tbDesc, List<RowData> rows)
            throws PersistenceException {
        _addRows(cfg, tbDesc, rows, true);
    }

    @Override
    public final void laddRows(DevConfig cfg, TableDesc tbDesc,
            List<RowData> rows) throws PersistenceException {
        _addRows(cfg, tbDesc, rows, false);
    }

    /**
     * Inserts every row inside one transaction: each INSERT must report exactly one affected row,
     * the commit comes only after the last row, and if anything fails before that, result stays
     * false and finally rolls back, so none of the batch persists. An empty list writes nothing
     * and succeeds.
     */
    private void _addRows(DevConfig cfg, TableDesc tbDesc, List<RowData> rows,
            boolean isShareAccess) throws PersistenceException {
        String dbUrl = cfg2DBUrl(cfg, false);
        Connection cn = null;
        Statement s = null;
        boolean canExe = false;
        StringBuffer sql = new StringBuffer();
        int r = 0;
        boolean result = false;
        try {
            cn = getConnection(dbUrl);
            if (!cleanCN(dbUrl, cn, "_addRows"))
                throw new PersistenceException("cleanCN failed!");
            s = cn.createStatement();

            if (!syncBeginButNotEnd) {
                if (isShareAccess) {
                    canExe = DBStateMgr.instance().shareAccess(cn, s);
                } else {
                    canExe = DBStateMgr.instance().lckAccess(cn, s);
                }
                if (!canExe)
                    throw new PersistenceException(
                            "db busy, cann't exe this action!,cn=" + cn
                                    + "dbUrl=" + dbUrl);
            }
            cn.setAutoCommit(false);
            for (RowData rd : rows) {
                sql = genAddRowSql(tbDesc, rd);
                r = s.executeUpdate(sql.toString());
                // A count other than 1 throws an empty-message PersistenceException, which the
                // first catch rethrows as is without logging.
                if (r != 1) {
                    throw new PersistenceException("");
                }
            }
            cn.commit();
            result = true;
        } catch (PersistenceException e) {
            throw e;
        } catch (Exception e) {
            StringBuffer errMsg = new StringBuffer();
            errMsg.append(e);
            int closed = 0;
            // isClosed can itself throw on a broken connection; that is logged as -1, so the
            // message still tells open (0), closed (1) and unknown apart.
            try {
                closed = cn.isClosed() ? 1 : 0;
            } catch (Exception ee) {
                closed = -1;
            }
            errMsg.append("\naddRows failed! r=" + r + ",dbUrl=" + dbUrl
                    + ",cn=" + cn + ",closed=" + closed + "\nlastSql=" + sql
                    + "\ntbDesc=" + tbDesc + "\nrows:");
            logger.error(errMsg.toString());
            System.err.println(errMsg);
            for (RowData rowData : rows) {
                logger.error(rowData.toString());
                System.err.println(rowData.toString());
            }
            throw new PersistenceException(errMsg.toString());
        } finally {
            // Rollback runs before the lock release and before releaseRes, whose commit would
            // otherwise persist part of the batch.
            if (!result)
                rollbackCN(cn);
            if (canExe) {
                if (isShareAccess) {
                    DBStateMgr.instance().shareRelease(cn, s);
                } else {
                    DBStateMgr.instance().lckRelease(cn, s, result, flowId,
                            devStartTime);
                }
            }
            releaseRes(dbUrl, cn, s, null, "addRows");
        }
        logger.info("addRows: dbUrl=" + dbUrl + ", tbDesc=" + tbDesc
                + ", rows:");
        // Rows are rendered to the log only when debug is enabled, avoiding toString on large
        // batches otherwise.
        if (logger.isDebugEnabled())
            for (RowData rowData : rows) {
                logger.debug(rowData.toString());
            }
    }

    /**
     * A single key value is treated as the value of the table's first key column, as
     * genDelRowByKeySql pairs values with keys by position.
     */
    @Override
    public final void delRowByKey(DevConfig cfg, TableDesc tbDesc, String key)
            throws PersistenceException {
        List<String> keys = new ArrayList<String>();
        keys.add(key);
        delRowByKeys(cfg, tbDesc, keys);
    }

    @Override
    public final void ldelRowByKey(DevConfig cfg, TableDesc tbDesc, String key)
            throws PersistenceException {
        List<String> keys = new ArrayList<String>();
        keys.add(key);
        ldelRowByKeys(cfg, tbDesc, keys);
    }

    @Override
    public final void delRowByKeys(DevConfig cfg, TableDesc tbDesc,
            List<String> keys) throws PersistenceException {
        _delRowByKeys(cfg, tbDesc, keys, true);
    }

    @Override
    public final void ldelRowByKeys(DevConfig cfg, TableDesc tbDesc,
            List<String> keys) throws PersistenceException {
        _delRowByKeys(cfg, tbDesc, keys, false);
    }

    /**
     * Runs one DELETE built from the key values and throws unless it removed at least one row, so
     * deleting an absent key fails. keys holds one value per table key column, in key order;
     * giving fewer values matches every row sharing those leading values, and all such rows are
     * removed.
     */
    private void _delRowByKeys(DevConfig cfg, TableDesc tbDesc,
            List<String> keys, boolean isShareAccess)
            throws PersistenceException {
        String dbUrl = cfg2DBUrl(cfg, false);
        Connection cn = null;
        Statement s = null;
        boolean canExe = false;
        int r = 1;
        StringBuffer sql = new StringBuffer();
        boolean result = false;
        try {
            cn = getConnection(dbUrl);
            if (!cleanCN(dbUrl, cn, "_delRowByKeys"))
                throw new PersistenceException("cleanCN failed!");
            s = cn.createStatement();
            if (!syncBeginButNotEnd) {
                if (isShareAccess) {
                    canExe = DBStateMgr.instance().shareAccess(cn, s);
                } else {
                    canExe = DBStateMgr.instance().lckAccess(cn, s);
                }
                if (!canExe)
                    throw new PersistenceException(
                            "db busy, cann't exe this action!,cn=" + cn
                                    + "dbUrl=" + dbUrl);
            }
            // Example: table keys [ifName], a VARSTR column, and keys ["Ethernet 1/1/1"] give
            // DELETE FROM <table> WHERE (ifName='Ethernet 1/1/1').
            sql = genDelRowByKeySql(tbDesc, keys);
            r = s.executeUpdate(sql.toString());
            if (r < 1) {
                throw new PersistenceException("");
            }
            cn.commit();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            StringBuffer errMsg = new StringBuffer();
            errMsg.append(e);
            errMsg.append("\ndelRowByKeys failed! r=" + r + ",dbUrl=" + dbUrl
                    + ",cn=" + cn + "\ntbDesc=" + tbDesc + "\nkey=");
            for (String k : keys) {
                errMsg.append(k + ",");
            }
            errMsg.append("\nsql=");
            errMsg.append(sql.toString());
            logger.error(errMsg.toString());
            System.err.println(errMsg);
            throw new PersistenceException(errMsg.toString());
        } finally {
            if (canExe) {
                if (isShareAccess) {
                    DBStateMgr.instance().shareRelease(cn, s);
                } else {
                    DBStateMgr.instance().lckRelease(cn, s, result, flowId,
                            devStartTime);
                }
            }
            releaseRes(dbUrl, cn, s, null, "delRowByKeys");
        }
        StringBuffer sb = new StringBuffer(50);
        sb.append("[");
        for (String k : keys) {
            sb.append(k);
            sb.append(",");
        }
        sb.append("]");
        logger.info("delRowByKeys: cfg=" + cfg + ", tbDesc=" + tbDesc
                + ", keys:" + sb);
    }

    /**
     * Wraps the single row so single and batch updates share _mdfRows.
     */
    @Override
    public final void mdfRow(DevConfig cfg, TableDesc tbDesc, RowData rowData)
            throws PersistenceException {
        List<RowData> rows = new ArrayList<RowData>();
        rows.add(rowData);
        mdfRows(cfg, tbDesc, rows);
    }

    @Override
    public final void lmdfRow(DevConfig cfg, TableDesc tbDesc, RowData rowData)
            throws PersistenceException {
        List<RowData> rows = new ArrayList<RowData>();
        rows.add(rowData);
        lmdfRows(cfg, tbDesc, rows);
    }

    @Override
    public final void mdfRows(DevConfig cfg, TableDesc tbDesc, List<RowData> rows)
            throws PersistenceException {
        _mdfRows(cfg, tbDesc, rows, true);
    }

    @Override
    public final void lmdfRows(DevConfig cfg, TableDesc tbDesc,
            List<RowData> rows) throws PersistenceException {
        _mdfRows(cfg, tbDesc, rows, false);
    }

    /**
     * Updates each row by its full primary key within one transaction; every UPDATE must hit
     * exactly one row, so a row whose key is not stored aborts the batch and finally rolls back
     * everything done before it. The commit follows the last row.
     */
    private void _mdfRows(DevConfig cfg, TableDesc tbDesc, List<RowData> rows,
            boolean isShareAccess) throws PersistenceException {
        String dbUrl = cfg2DBUrl(cfg, false);
        Connection cn = null;
        Statement s = null;
        boolean canExe = false;
        int r = 0;
        StringBuffer sql = null;
        boolean result = false;
        try {
            cn = getConnection(dbUrl);
            if (!cleanCN(dbUrl, cn, "_mdfRows"))
                throw new PersistenceException("cleanCN failed!");
            s = cn.createStatement();
            if (!syncBeginButNotEnd) {
                if (isShareAccess) {
                    canExe = DBStateMgr.instance().shareAccess(cn, s);
                } else {
                    canExe = DBStateMgr.instance().lckAccess(cn, s);
                }
                if (!canExe)
                    throw new PersistenceException(
                            "db busy, cann't exe this action!,cn=" + cn
                                    + ",dbUrl=" + dbUrl);
            }
            for (RowData rowData : rows) {
                sql = genMdfRowSql(tbDesc, rowData);
                r = s.executeUpdate(sql.toString());
                if (r != 1) {
                    throw new PersistenceException("");
                }
            }
            cn.commit();
            result = true;
        } catch (Exception e) {
            StringBuffer errMsg = new StringBuffer();
            errMsg.append("mdfRows failed! last r=" + r + ",dbUrl=" + dbUrl
                    + ",cn=" + cn);
            errMsg.append("\ntbDesc=");
            errMsg.append(tbDesc);
            errMsg.append("\nlast sql=");
            errMsg.append(sql);
            for (RowData rd : rows) {
                errMsg.append('\n');
                errMsg.append(rd);
            }
            logger.error(errMsg.toString());
            System.err.println(errMsg);
            throw new PersistenceException(errMsg.toString());
        } finally {
            if (!result)
                rollbackCN(cn);
            if (canExe) {
                if (isShareAccess) {
                    DBStateMgr.instance().shareRelease(cn, s);
                } else {
                    DBStateMgr.instance().lckRelease(cn, s, result, flowId,
                            devStartTime);
                }
            }
            releaseRes(dbUrl, cn, s, null, "mdfRows");
        }
        logger.info("delRowByKeys: cfg=" + cfg + ", tbDesc=" + tbDesc);
        if (logger.isDebugEnabled())
            for (RowData rd : rows) {
                logger.debug(rd.toString());
            }
    }

    /**
     * Returns an empty list when the configuration has no database. An empty select list is first
     * filled with every table column, the query runs under the shared lock unless in debug or sync
     * mode, and every result row is converted with getRowDataFromRst and held in memory, unlike
     * the paged API.
     */
    @Override
    public final List<RowData> getAllRows(DevConfig cfg, TableDesc tbDesc,
            QueryCondition cond) throws PersistenceException {
        logger.info("begin getAllRows: cfg=" + cfg + ", tbDesc=" + tbDesc);
        String dbUrl = cfg2DBUrl(cfg, false);
        List<RowData> r = new ArrayList<RowData>();
        if (null == dbUrl) {
            return r;
        }
        preProcessCondition(tbDesc, cond);
        Connection cn = null;
        Statement s = null;
        boolean canExe = false;
        ResultSet rst = null;
        StringBuffer sql = null;
        try {
            cn = getConnection(dbUrl);
            s = cn.createStatement();
            if (!isDebug && !syncBeginButNotEnd) {
                canExe = DBStateMgr.instance().shareAccess(cn, s);
                if (!canExe)
                    throw new PersistenceException(
                            "db busy, cann't exe this action!,cn=" + cn
                                    + ",dbUrl=" + dbUrl);
            }
            // Applies the in-memory row limit to this session right before the SELECT, so large
            // tables need not fit in memory while being read.
            beforeConnectionQuery(s);
            sql = genGetAllRowSql(tbDesc, cond);
            rst = s.executeQuery(sql.toString());
            while (rst.next()) {
                RowData rd = getRowDataFromRst(tbDesc, rst, cond);
                r.add(rd);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = e + "\ngetAllRows failed! dbUrl=" + dbUrl + ",cn="
                    + cn + "\ntbDesc=" + tbDesc + "\ncond=" + cond + "\nsql="
                    + sql;
            logger.error(errMsg);
            System.err.println(errMsg);
            throw new PersistenceException(errMsg);
        } finally {
            if (canExe) {
                DBStateMgr.instance().shareRelease(cn, s);
            }
            releaseRes(dbUrl, cn, s, rst, "getAllRows");
        }
        logger.info("end getAllRows: cfg=" + cfg + ", tbDesc=" + tbDesc);
        return r;
    }

    /**
     * Counts matching rows with SELECT COUNT(*) under the same locking rules as getAllRows; the
     * single value is read as a string and parsed to int. Failures are logged at debug level only,
     * then rethrown.
     */
    @Override
    public final int getRowNum(DevConfig cfg, TableDesc tbDesc,
            QueryCondition cond) throws PersistenceException {
        String dbUrl = cfg2DBUrl(cfg, false);
        int r = 0;
        preProcessCondition(tbDesc, cond);
        Connection cn = null;
        Statement s = null;
        boolean canExe = false;
        ResultSet rst = null;
        try {
            cn = getConnection(dbUrl);
            s = cn.createStatement();
            if (!isDebug && !syncBeginButNotEnd) {
                canExe = DBStateMgr.instance().shareAccess(cn, s);
                if (!canExe)
                    throw new PersistenceException(
                            "db busy, cann't exe this action!,cn=" + cn
                                    + ",dbUrl=" + dbUrl);
            }
            StringBuffer sql = genGetRowNumSql(tbDesc, cond);
            rst = s.executeQuery(sql.toString());
            rst.next();
            String rStr = rst.getString(1);
            r = Integer.parseInt(rStr);
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = e + "\ngetRowNum failed!\ntbDesc=" + tbDesc
                    + ",cn=" + cn + ",dbUrl=" + dbUrl + "\ncond=" + cond;
            logger.debug(errMsg);
            throw new PersistenceException(errMsg);
        } finally {
            if (canExe) {
                DBStateMgr.instance().shareRelease(cn, s);
            }
            releaseRes(dbUrl, cn, s, rst, "getRowNum");
        }
        logger.info("getRowNum: cfg=" + cfg + ", tbDesc=" + tbDesc);
        return r;
    }

    /**
     * Opens the query and stores connection, statement, result set and condition in a handle
     * instead of closing them, so the shared lock and pooled connection stay held until
     * closePageHandle; on failure it releases lock and connection itself before throwing. Rows are
     * then read by repeated getNextPageRows calls.
     */
    @Override
    public final PageQueryHandle getPageHandle(DevConfig cfg, TableDesc tbDesc,
            QueryCondition cond) throws PersistenceException {
        String dbUrl = cfg2DBUrl(cfg, false);
        preProcessCondition(tbDesc, cond);
        Connection cn = null;
        Statement s = null;
        boolean canExe = false;
        ResultSet rst = null;
        try {
            cn = getConnection(dbUrl);
            s = cn.createStatement();
            if (!isDebug && !syncBeginButNotEnd) {
                canExe = DBStateMgr.instance().shareAccess(cn, s);
                if (!canExe)
                    throw new PersistenceException(
                            "db busy, cann't exe this action!,cn=" + cn
                                    + ",dbUrl=" + dbUrl);
            }
            beforeConnectionQuery(s);
            StringBuffer sql = genGetAllRowSql(tbDesc, cond);
            rst = s.executeQuery(sql.toString());
            PageQueryHandleImpl r = new PageQueryHandleImpl(dbUrl, cn, s, rst,
                    tbDesc, cond);
            return r;
        } catch (Throwable e) {
            if (canExe) {
                DBStateMgr.instance().shareRelease(cn, s);
            }
            releaseRes(dbUrl, cn, s, null, "getPageHandle");
            String errMsg = e + "\ngetPageHandle releaseRes failed!\ndbUrl="
                    + dbUrl + ",cn=" + cn + "\ntbDesc=" + tbDesc + "\ncond="
                    + cond;
            logger.debug(errMsg);
            System.err.println(errMsg);
            throw new PersistenceException(errMsg);
        }
    }

    /**
     * State kept between page reads: the open result set is the cursor that getNextPageRows
     * advances in place, and nextPageIdx from PageQueryHandle counts the calls made.
     */
    private static final class PageQueryHandleImpl extends PageQueryHandle {
        public String dbUrl;
        public Connection cn;
        public QueryCondition cond;
        public ResultSet rst;
        public Statement s;
        public TableDesc tbDesc;

        public PageQueryHandleImpl(String dbUrl, Connection cn, Statement s,
                ResultSet rst, TableDesc tbDesc, QueryCondition cond) {
            this.cond = cond;
            this.rst = rst;
            this.dbUrl = dbUrl;
            this.tbDesc = tbDesc;
            this.s = s;
            this.cn = cn;
        }

        @Override
        public int getPageSize() {
            // Page size comes from the condition passed to getPageHandle.
            return this.cond.getPageSize();
        }

        public void incPageIdx() {
            nextPageIdx++;
        }
    }

    /**
     * Releases the shared lock under the same debug/sync test getPageHandle used to take it, using
     * a new statement on the held connection, then closes result set and statement and returns the
     * connection. The cast throws for handles not created by this class.
     */
    @Override
    public final void closePageHandle(PageQueryHandle handle)
            throws PersistenceException {
        PageQueryHandleImpl hd = (PageQueryHandleImpl) handle;
        try {
            try {
                Statement s = hd.cn.createStatement();
                if (!isDebug && !syncBeginButNotEnd)
                    DBStateMgr.instance().shareRelease(hd.cn, s);
            } catch (SQLException e) {
                String errMsg = "closePageHandle: DBStateMgr.instance().shareRelease(hd.cn, s);,cn="
                        + hd.cn + ",dbUrl=" + hd.dbUrl;
                System.err.println(errMsg);
                logger.error(errMsg);
            }
            releaseRes(hd.dbUrl, hd.cn, hd.s, hd.rst, "closePageHandle");
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = e + "\nclosePageHandle failed!" + ",cn=" + hd.cn
                    + ",dbUrl=" + hd.dbUrl;
            logger.debug(errMsg);
            throw new PersistenceException(errMsg);
        }
    }

    /**
     * Appends up to one page of rows to rt and returns true only when a full page was read,
     * meaning more rows may remain; with 10 rows and a page size of 10 the first call returns true
     * and a second returns false, adding nothing. rt is not cleared, so results pile up across
     * calls. A page size of 0 or less still reads one row per call, because the size check follows
     * the add.
     */
    @Override
    public final boolean getNextPageRows(PageQueryHandle handle, List<RowData> rt)
            throws PersistenceException {
        PageQueryHandleImpl hd = (PageQueryHandleImpl) handle;
        try {
            ResultSet rst = hd.rst;
            final int PAGE_SIZE = hd.getPageSize();
            int idx = 0;
            while (rst.next()) {
                RowData rd = getRowDataFromRst(hd.tbDesc, hd.rst, hd.cond);
                rt.add(rd);
                if (++idx >= PAGE_SIZE)
                    break;
            }
            // The page index advances on every call, including one that read no rows.
            hd.incPageIdx();
            return idx >= PAGE_SIZE;
        } catch (Exception e) {
            String errMsg = e + "\ngetNextPageRows failed!" + ",cn=" + hd.cn
                    + ",dbUrl=" + hd.dbUrl;
            logger.debug(errMsg);
            System.err.println(errMsg);
            throw new PersistenceException(errMsg);
        }
    }

    /**
     * Looks up the existing database URL only and never creates one; the result may be null when
     * no database is found.
     */
    @Override
    public final String cfg2DBInfo(DevConfig cfg) {
        return cfg2DBUrl(cfg, false);
    }

    /** 本方法依赖于ConnectionPoolMgr的内部实现 */
    @Override
    public final boolean persistAll(boolean force, boolean haltPersist) {
        // With haltPersist the pool is halted first. A normal persist delegates to closeAllCon; a
        // forced one, while holding the pool's monitor, opens a new ifexists connection to every
        // URL the pool knows and issues SHUTDOWN, which makes HSQLDB write and close that database
        // for all its connections. A failure on one URL makes the result false but the loop goes
        // on.
        boolean ret = true;
        if (haltPersist) {
            poolMgr.halt();
        }
        if (!force) {
            ret = poolMgr.closeAllCon();
        } else {
            synchronized (poolMgr) {
                Map<String, List<ConnectionPoolMgr.ConData<Connection>>> infos = poolMgr.getInfo();
                Set<String> dbUrls = infos.keySet();
                for (String dbUrl : dbUrls) {
                    Connection cn = null;
                    try {
                        cn = newCon(dbUrl, true);
                        cn.createStatement().execute("SHUTDOWN");
                        cn.close();
                    } catch (Exception e) {
                        String errMsg = e + "\nforce persist failed!" + "dbUrl="
                                + dbUrl;
                        System.err.println(errMsg);
                        logger.error(errMsg);
                        ret = false;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Only sets the flag: from now on getConnection reuses lastCon whenever it is set, and
     * releaseRes stops returning connections to the pool.
     */
    @Override
    public final void enterOneMode() {
        oneMode = true;
    }

    @Override
    public final void leaveOneMode() {
        // Clearing the flag first lets releaseRes commit lastCon and give it back to the pool.
        oneMode = false;
        releaseRes(lastDBUrl, lastCon, null, null, "leaveOneMode");
    }

    /**
     * Enters one-connection mode before taking the exclusive DBStateMgr lock, so the locked
     * connection stays in lastCon for the calls that follow; if the lock is not obtained the mode
     * is left again. Returns whether the lock was taken; relCfg is the matching release.
     */
    @Override
    public boolean lckCfg(DevConfig cfg) {
        String dbUrl = cfg2DBUrl(cfg, false);
        Connection cn = null;
        Statement s = null;
        boolean locked = false;
        try {
            enterOneMode();// 先设置一连接多事务
            cn = getConnection(dbUrl);
            if (!cleanCN(dbUrl, cn, "lckCfg"))
                throw new PersistenceException("cleanCN failed!");
            s = cn.createStatement();
            locked = DBStateMgr.instance().lckAccess(cn, s);// 后加锁
        } catch (Exception e) {
            String errMsg = "lckCfg failed! dbUrl=" + dbUrl;
            logger.error(errMsg);
            System.err.println(errMsg);
            return locked;
        } finally {
            if (!locked) {// 若加锁失败则离开一连接多事务模式
                leaveOneMode();
            }
            // With oneMode still on after a successful lock, this only closes the statement and
            // leaves the connection held.
            releaseRes(dbUrl, cn, s, null, "lckCfg");
        }
        return locked;
    }

    /**
     * Returns true with nothing to do when no connection is held or one-connection mode is off.
     * Otherwise releases the exclusive lock on the held connection, passing opResult, flowId and
     * devStartTime, then leaves the mode, which commits and returns the connection. An exception
     * during the release is logged and gives false.
     */
    @Override
    public boolean relCfg(DevConfig cfg, boolean opResult) {
        if (lastCon == null) {
            return true;
        }
        if (!oneMode) {
            return true;
        }
        boolean r = false;
        Statement s = null;
        try {
            s = lastCon.createStatement();
            r = DBStateMgr.instance().lckRelease(lastCon, s, opResult, flowId,
                    devStartTime);
        } catch (Exception e) {
            String errMsg = "relCfg failed! cfg=" + cfg;
            logger.error(errMsg);
            System.err.println(errMsg);
        }
        leaveOneMode();
        return r;
    }

    public final void delShadowDB() {
    }

    /**
     * Checks every persisted configuration of every device known to DevMgr with checkConsist.
     * recover always returns false, so each inconsistent configuration is logged and ends up in
     * the returned list.
     */
    @Override
    public List<DevConfig> getUnConsistentCfg(boolean recover) {
        List<DevConfig> r = new ArrayList<DevConfig>();
        List<DevChange.DevInfo> devs = DevMgr.instance().getAllDev();
        for (DevChange.DevInfo dev : devs) {
            List<DevConfig> allCfg = DevMgr.instance().getPersistDevCfg(
                    dev.devIdentify);
            for (DevConfig cfg : allCfg) {
                boolean isConsist = checkConsist(cfg);
                if (isConsist) {
                    continue;
                } else {
                    String warnMsg = "debug-info: cfg<" + cfg
                            + "> is not consistence, try to recover!";
                    System.out.println(warnMsg);
                    logger.error(warnMsg);
                    if (recover(cfg)) {
                        warnMsg = "\tGood! recover success.";
                        System.out.println(warnMsg);
                        logger.error(warnMsg);
                    } else {
                        warnMsg = "\tbad luck! recover failed.";
                        System.out.println(warnMsg);
                        logger.error(warnMsg);
                        r.add(cfg);
                    }
                }
            }
        }
        if (r.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("getUnConsistentCfg! the following cfg is not consistent:");
            for (DevConfig cfg : r) {
                sb.append("\n\t");
                sb.append(cfg);
            }
            logger.info(sb.toString());
        } else {
            logger.info("getUnConsistentCfg, all cfg is consistent!");
        }
        return r;
    }

    /**
     * Returns true only if every persisted configuration of the device passes checkConsist; a
     * device with no persisted configurations counts as consistent.
     */
    @Override
    public boolean checkDevConsist(DevChange.DevIdentify dv) {
        List<DevConfig> r = new ArrayList<DevConfig>();
        List<DevConfig> allCfg = DevMgr.instance().getPersistDevCfg(dv);
        for (DevConfig cfg : allCfg) {
            boolean isConsist = checkConsist(cfg);
            if (isConsist) {
                continue;
            } else {
                r.add(cfg);
            }
        }
        if (r.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("checkDevConsist! the following cfg is not consistent:");
            for (DevConfig cfg : r) {
                sb.append("\n\t");
                sb.append(cfg);
            }
            logger.info(sb.toString());
            return false;
        } else {
            logger.info("checkDevConsist, all cfg is consistent!");
            return true;
        }
    }

    /** 设置为调试模式 **/
    public void setDebugMode(boolean isDebug) {
        this.isDebug = isDebug;
    }

    /** config级别一致性校验 */
    private boolean checkConsist(DevConfig cfg) {
        // Asks DBStateMgr whether the stored sync state is good, without taking any access lock;
        // any exception yields false.
        boolean r = false;
        String dbUrl = cfg2DBUrl(cfg, false);
        Connection cn = null;
        Statement s = null;
        try {
            cn = getConnection(dbUrl);
            s = cn.createStatement();
            r = DBStateMgr.instance().isDBSyncOK(cn, s);
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = e + "\ncheckConsist failed! \n,cn=" + cn
                    + "dbUrl=" + dbUrl;
            logger.error(errMsg);
            System.err.println(errMsg);
            return r;
        } finally {
            releaseRes(dbUrl, cn, s, null, "checkConsist");
        }
        return r;
    }

    /**
     * Loads the HSQLDB JDBC driver class, creates the root folder and registers
     * HSQLDBDelConBackCall with the pool; errors are printed and not rethrown, so class loading
     * still completes.
     */
    public static void init() {
        try {
            Class.forName("org.hsqldb.jdbc.JDBCDriver");
            File dbDir = new File(DBFILE_DIR);
            if (!dbDir.exists()) {
                // Only the top directory and its parents are created here; the two sub-levels are
                // created on demand.
                if (dbDir.mkdirs()) {
                }
            }
            setDelConnectionBackCallToPoolMgr();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes everything after the last File.separator; for ".../12/345/<cfg>.+<suffix>+." it yields
     * "<cfg>.+<suffix>+.", the base name HSQLDB gives the database's files. Without a separator
     * the whole string comes back.
     */
    public static String dbUrl2FnPrefix(String dbUrl) {
        int start = dbUrl.lastIndexOf(File.separator);
        String fnPrefix = dbUrl.substring(start + 1);
        return fnPrefix;
    }

    /**
     * Runs HSQLDB's CHECKPOINT DEFRAG, which writes pending changes and compacts the data file,
     * then commits; a statement is created when none is passed.
     */
    public static void checkpoint(Connection cn, Statement s) throws Exception {
        if (s == null)
            s = cn.createStatement();
        s.execute("CHECKPOINT DEFRAG");
        cn.commit();
    }

    /**
     * Called from init; the callback keeps no link to any instance, and its methods that need this
     * class's helpers build their own DBCommonOper1Cfg1DB.
     */
    protected static void setDelConnectionBackCallToPoolMgr() {
        ConnectionPoolMgr.<Connection>instance().setDelConnectionBackCall(
                new HSQLDBDelConBackCall());
    }

    /**
     * Generates increasing database suffixes: a counter seeded with the current time in
     * milliseconds at class load, printed as lowercase hex and left-padded with zeros to 16
     * characters, so string order matches numeric order; a counter of 255 gives fourteen zeros
     * followed by "ff". synchronized keeps concurrent callers from receiving the same value.
     */
    private static class DBSuffixMgr {
        private static volatile long dbSuffix = System.currentTimeMillis();

        public static synchronized String gen() {
            StringBuffer sb = new StringBuffer(16);
            String cur = Long.toHexString(dbSuffix);
            int len = cur.length();
            for (int i = 0; i < 16 - len; i++) {
                sb.append("0");
            }
            sb.append(cur);
            dbSuffix++;
            return sb.toString();
        }
    }

    /**
     * 从dbUrl中解析出设备的ip和devId
     * */
    private static DevChange.DevIdentify getDevIdentifyFromDBUrl(String dbUrl) {
        // Recovers the device identity from the database file name, which must start with
        // "ip=<ip>,devId=<number>"; any other form, or a devId that does not parse as an int,
        // returns null. This depends on the configuration's string beginning that way.
        String fnPrefix = dbUrl2FnPrefix(dbUrl);
        String[] splitDBUrl = fnPrefix.split(",");
        if (splitDBUrl.length >= 2 && splitDBUrl[0].startsWith("ip=")
                && (splitDBUrl[1].startsWith("devId="))) {
            String ip = splitDBUrl[0].substring("ip=".length());
            String devIdStr = splitDBUrl[1].substring("devId=".length());
            int devId = 0;
            try {
                devId = Integer.parseInt(devIdStr);
            } catch (Exception e) {
                return null;
            }
            return new DevChange.DevIdentify(ip, devId);
        }
        return null;
    }

    /**
     * A non-empty IP picks the folder through its String hash code; only without an IP is a
     * non-zero devId used; with neither the result is null, which cfg2DBUrlEx reports as a lookup
     * failure.
     */
    private static String judgeDBDirByDevIdentify(DevChange.DevIdentify id) {
        String ip = id.getIp();
        if (ip != null && !ip.equals("")) {
            return judgeDBDirByIpHashCode(ip.hashCode());
        }
        int devId = id.getDevID();
        if (devId != 0) {
            return judgeDBDirByDevId(devId);
        }
        return null;
    }

    /**
     * The devId goes through the same bucketing as an IP hash code, so a devId equal to some IP's
     * hash code lands in the same folder.
     */
    private static String judgeDBDirByDevId(int id) { return judgeDBDirByIpHashCode(id); }

    /**
     * 按id划分为两级目录：一级目录为bulkId/MODE，二级目录为bulkId%MODE，目录不存在则创建，创建失败返回null
     * */
    private static String judgeDBDirByIpHashCode(int id) {
        // Worked example: id 5000 gives bulkId 5000, level-one folder 5000/4096 = 1 and level-two
        // folder 5000%4096 = 904, so DBFILE_DIR/1/904. Java's % keeps the sign, so a negative hash
        // code such as -5000 gives folders -1 and -904. Each level is made with mkdir, which needs
        // its parent to exist already.
        StringBuilder sb = new StringBuilder();
        final int MODE = 4096;// 2^12
        final int BULKS = 8456502;
        // For non-negative ids bulkId stays below BULKS, which keeps the level-one folder number
        // at most 2064 and the level-two number below 4096.
        int bulkId = id % BULKS;
        int level1Id = bulkId / MODE;
        int level2Id = bulkId % MODE;
        sb.append(DBFILE_DIR);
        sb.append(File.separator);
        sb.append(level1Id);
        sb.append(File.separator);
        sb.append(level2Id);
        File level1Dir = new File(DBFILE_DIR + File.separator + level1Id);
        if (!level1Dir.exists()) {
            if (!level1Dir.mkdir()) {
                return null;
            }
        }
        File level2Dir = new File(DBFILE_DIR + File.separator + level1Id
                + File.separator + level2Id);
        if (!level2Dir.exists()) {
            if (!level2Dir.mkdir()) {
                return null;
            }
        }
        return sb.toString();
    }

    /** 测试IP生成 **/
    private static class Get {
        /**
         * Odometer of dotted four-field strings for ipStrHashCodeTest: the last field counts 1 to
         * 255, and each overflow resets it to 1 and carries into the field to its left.
         */
        static long i = 1;
        static long j = 1;
        static long k = 1;
        static long kk = 1;

        static String ip() {
            String r = kk + "." + k + "." + j + "." + i;
            i += 1;
            if (i > 255) {
                i = 1;
                j += 1;
            }
            if (j > 255) {
                j = 1;
                k += 1;
            }
            if (k > 255) {
                k = 1;
                kk += 1;
            }
            return r;
        }
    }

    /**
     * Generates 255^4 = 4,228,250,625 dotted strings, buckets the absolute value of each String
     * hash code into TOTAL/MAX = 8,456,501 buckets, counts entries per bucket, and for buckets
     * above MAX prints how many exceed it by each whole multiple; progress is printed every
     * 999,999 strings.
     */
    private void ipStrHashCodeTest() throws Exception {
        final long TOTAL = 255L * 255 * 255 * 255;
        final long MAX = 500;
        final long BULKS = TOTAL / MAX;
        Map<Long, Long> hash = new HashMap<Long, Long>();
        for (long i = 0; i < TOTAL; i++) {
            String cfg = Get.ip();
            long code = Math.abs(cfg.hashCode());
            code %= BULKS;
            Long elmNum = hash.get(code);
            if (elmNum == null) {
                hash.put(code, new Long(1));
            } else {
                hash.put(code, new Long(elmNum + 1));
            }
            if (i % 999999 == 0) {
                System.out.println(i / (float) TOTAL);
            }
        }
        System.out.println("total=" + new Long(TOTAL) + ", MAX=" + new Long(MAX)
                + ", bulks=" + hash.size());
        Map<Long, Long> overs = new HashMap<Long, Long>();
        Set<Map.Entry<Long, Long>> bulks = hash.entrySet();
        for (Map.Entry<Long, Long> bulk : bulks) {
            long size = bulk.getValue();
            if (size > MAX) {
                long m = size / MAX;
                Long num = overs.get(m);
                if (num == null) {
                    overs.put(m, new Long(1));
                } else {
                    overs.put(m, new Long(num + 1));
                }
            }
        }
        Set<Map.Entry<Long, Long>> os = overs.entrySet();
        for (Map.Entry<Long, Long> o : os) {
            System.out.println("M=" + o.getKey() + ", NUM=" + o.getValue());
        }
        return;
    }

    /**
     * HSQLDB settings applied once to a new database: data written to disk at most every 6000 ms,
     * no incremental backup, no log file, disk-cached tables by default, and in-memory limits of
     * 1000 result rows and 500 cached rows. Subclasses may override it.
     */
    protected void initTargetDB(Connection cn, Statement s) throws Exception {
        s.execute("SET FILES WRITE DELAY 6000 MILLIS");
        s.execute("SET FILES BACKUP INCREMENT FALSE");// 不采用增量备份
        s.execute("SET FILES LOG FALSE");
        s.execute("SET DATABASE DEFAULT TABLE TYPE CACHED");
        s.execute("SET DATABASE DEFAULT RESULT MEMORY ROWS 1000");
        s.execute("SET FILES CACHE ROWS 500");// 缓存行限定
    }

    /**
     * Applied right before each full or paged SELECT on the same connection, so the limit holds
     * for that query's session.
     */
    protected void beforeConnectionQuery(Statement s) throws Exception {
        s.execute("SET SESSION RESULT MEMORY ROWS " + MAX_LINE_MEMORY);
    }

    /**
     * Plain lookup or creation, without collecting shadow URLs.
     */
    protected String cfg2DBUrl(DevConfig cfg, boolean isCreate) {
        return cfg2DBUrlEx(cfg, isCreate, null);
    }

    /**
     * 根据cfg查找唯一可用DB。
     * 若找到多个则使用后缀最大的(表示是最后更新的)，所有后缀的url由dbUrlShadows持有。
     * */
    protected String cfg2DBUrlEx(DevConfig cfg, boolean isCreate,
            List<String> dbUrlShadows) {
        // The base URL is "jdbc:hsqldb:file:" plus folder, separator and configuration string;
        // appendSuffix adds ".+<suffix>+.". With isCreate a new suffix is always generated.
        // Otherwise a pinned lastDBUrl for the same configuration is returned, else the folder is
        // scanned and, among ".hw" marker files starting with the configuration string, the
        // greatest suffix is used. Both found and created URLs become lastDBUrl.
        StringBuilder dbUrl = new StringBuilder(50);
        String dbdir = judgeDBDirByDevIdentify(cfg.getIdentify());
        if (dbdir == null) {
            String errMsg = "cfg2DBUrl: get dbdir failed!!! cfg=" + cfg;
            System.err.println(errMsg);
            logger.error(errMsg);
            return null;
        }
        dbUrl.append("jdbc:hsqldb:file:" + dbdir + File.separator + cfg);
        if (isCreate == true) {// 以新后缀创建DB
            appendSuffix(dbUrl, DBSuffixMgr.gen());
            lastDBUrl = dbUrl.toString();
            return lastDBUrl;
        } else {
            if (!lastDBUrl.equals("")) {
                if ((isUseLastDBUrl || forceUseLastDBUrl)
                        && lastDBUrl.contains(cfg.toString())) {
                    return lastDBUrl;
                }
            }
            String minSuffix = "0000000000000000";
            String maxSuffix = minSuffix;
            File dbDirFile = new File(dbdir);
            String[] fns = dbDirFile.list();
            for (String fn : fns) {
                // Example: marker "<cfg>.+000000000000002a+..hw" splits into "<cfg>.",
                // "000000000000002a" and "..hw". A name that splits into any other number of parts
                // is skipped.
                String[] splits = fn.split("\\+");
                if (splits.length == 3) {
                    String suffix = splits[1];
                    if (dbUrlShadows != null) {// 如果指定了影子容器，则将所有后缀的url加入容器
                        StringBuilder shadowSb = new StringBuilder();
                        shadowSb.append(dbUrl);
                        appendSuffix(shadowSb, suffix);
                        dbUrlShadows.add(shadowSb.toString());
                    }
                    if (fn.endsWith(DBURL_IDFILE_SUFFIX)
                            && fn.startsWith(cfg.toString())) {
                        // Fixed-width lowercase hex makes compareTo match numeric order, so the
                        // most recently created database wins.
                        if (maxSuffix.compareTo(suffix) < 0) {
                            maxSuffix = suffix;
                        }
                    }
                }
            }
            // maxSuffix stays at its starting value only when no marker for this configuration was
            // found, and the lookup then reports null.
            if (maxSuffix.equals(minSuffix)) {// 未找到
                return null;
            } else {
                appendSuffix(dbUrl, maxSuffix);
                lastDBUrl = dbUrl.toString();
                return lastDBUrl;
            }
        }
    }

    /**
     * ";shutdown=true" makes HSQLDB close the database when its last connection closes;
     * ";ifexists=true" refuses to open a database that does not exist instead of creating an empty
     * one. It connects with HSQLDB's default SA account.
     */
    protected Connection newCon(String dbUrl, boolean forceUseExist)
            throws Exception {
        String option = ";shutdown=true" + (forceUseExist ? ";ifexists=true" : "");
        return DriverManager.getConnection(dbUrl + option, "SA", "");
    }

    /**
     * dbUrl对应的所有DB文件名
     * */
    protected List<String> dbUrl2Files(String dbUrl){
        // The marker comes first, so delDBFiles removes it before any HSQLDB file; once it is gone
        // cfg2DBUrlEx no longer finds the database, even if a later deletion fails.
        List<String> r = new ArrayList<String>();
        String fnPrefix = dbUrl2FnPrefix(dbUrl);
        r.add(fnPrefix + DBURL_IDFILE_SUFFIX);
        r.add(fnPrefix + ".lck");
        r.add(fnPrefix + ".data");
        r.add(fnPrefix + ".lobs");
        r.add(fnPrefix + ".script");
        r.add(fnPrefix + ".properties");
        r.add(fnPrefix + ".log");
        r.add(fnPrefix + ".backup");
        return r;
    }

    /**
     * Recomputes the folder from the identity parsed out of the URL, then deletes each listed file
     * that exists, stopping with false at the first one that cannot be deleted; files already
     * absent are skipped.
     */
    protected boolean delDBFiles(String dbUrl) {
        DevChange.DevIdentify id = getDevIdentifyFromDBUrl(dbUrl);
        if(id==null){
            String errMsg = "receive error dburl while delete db file!!! dbUrl="
                + dbUrl;
            logger.error(errMsg);
            System.err.println(errMsg);
            return false;
        }
        String dbdir = judgeDBDirByDevIdentify(id);
        if (dbdir == null) {
            return false;
        }
        boolean r = true;
        List<String> fnList = dbUrl2Files(dbUrl);
        for (String fn : fnList) {
            File file = new File(dbdir + File.separator + fn);
            if (file.exists()) {
                if (!file.delete()) {
                    r = false;
                    String errMsg = "HSQLDBDelConBackCall del db file failed! fn="
                            + fn + ", dbdir=" + dbdir;
                    System.err.println(errMsg);
                    logger.error(errMsg);
                    return false;
                }
            }
        }
        return r;
    }

    private boolean recover(DevConfig cfg) {
        // 暂不支持恢复
        return false;
    }

    /**
     * Example: ".../<cfg>" with suffix "000000000000002a" becomes ".../<cfg>.+000000000000002a+.";
     * the '+' characters are what cfg2DBUrlEx splits file names on.
     */
    private void appendSuffix(StringBuilder dbUrl, String suffix) {
        dbUrl.append(".+");
        dbUrl.append(suffix);
        dbUrl.append("+.");
    }

    // ----------------------------
    // sql 生成函数
    // ----------------------------
    private StringBuffer genAddRowSql(TableDesc tbDesc, RowData rowData) {
        // Builds one INSERT from the row's own columns, skipping names unknown to the table with a
        // warning. String values are quoted and escaped; other values are left out when empty, so
        // the column keeps its default, and INT32 values must parse as numbers. Example with
        // ifName VARSTR and mtu INT32 holding "it's" and " 9 ": INSERT INTO t (ifName,mtu)
        // VALUES('it''s',9), columns in the map's iteration order.
        StringBuffer sb = new StringBuffer(300);
        StringBuffer cols = new StringBuffer(100);
        StringBuffer values = new StringBuffer(100);
        Map<String, TableDesc.ColType> colInfos = tbDesc.getColInfos();
        Set<String> colSet = rowData.cvs.keySet();
        boolean first = true;
        for (String col : colSet) {
            TableDesc.ColType colType = colInfos.get(col);
            if (colType == null) {
                logger.warn("maybe a a error! col(" + col
                        + ") does not exist int table(" + tbDesc.getName()
                        + ")!");
                continue;
            }
            if (colType.type == TableDesc.ColType.TYPE.STR
                    || colType.type == TableDesc.ColType.TYPE.VARSTR) {
                if (first != true) {
                    cols.append(",");
                    values.append(",");
                }
                StringBuilder v = new StringBuilder();
                v.append("\'");
                v.append(normalstr2Sqlstr(rowData.cvs.get(col), colType.type));
                v.append("\'");
                cols.append(col);
                values.append(v);
                first = false;
            } else {
                String v = rowData.cvs.get(col);
                if (!v.equals("")) {
                    if (first != true) {
                        cols.append(",");
                        values.append(",");
                    }
                    values.append(nonStrValue2Sql(v, colType.type));
                    cols.append(col);
                    first = false;
                }
            }
        }
        sb.append("INSERT INTO " + tbDesc.getName() + " (" + cols + ") VALUES("
                + values + ")");
        values = null;
        cols = null;
        return sb;
    }

    /**
     * Columns follow the table description's index order; types other than INT32, STR and VARSTR
     * become VARCHAR of PolicyQuery1Cfg1DB.DEFAULT_STR_LEN. A non-null key list adds a PRIMARY KEY
     * clause naming the keys in order.
     */
    private StringBuffer genAddTbSql(TableDesc tbDesc) {
        // eg: "CREATE TABLE aa (intCol INT,strCol CHAR(88))"
        StringBuffer sb = new StringBuffer(100);
        sb.append("CREATE TABLE " + tbDesc.getName() + " (");
        int colNum = tbDesc.getAllCols().size();
        for (int idx = 0; idx < colNum; idx++) {
            if (idx != 0)
                sb.append(",");
            TableDesc.ColType ct = tbDesc.getColType(idx);
            if (ct.type == TableDesc.ColType.TYPE.INT32) {
                sb.append(tbDesc.getColName(idx) + " INT");
            } else if (ct.type == TableDesc.ColType.TYPE.STR) {
                sb.append(tbDesc.getColName(idx) + " CHAR(" + ct.len + ")");
            } else if (ct.type == TableDesc.ColType.TYPE.VARSTR) {
                sb.append(tbDesc.getColName(idx) + " VARCHAR(" + ct.len + ")");
            } else {
                sb.append(tbDesc.getColName(idx) + " VARCHAR("
                        + PolicyQuery1Cfg1DB.DEFAULT_STR_LEN + ")");
            }
        }
        List<String> tbKeys = tbDesc.getKeys();
        if (tbKeys != null) {
            int keyNum = tbKeys.size();
            sb.append(",PRIMARY KEY (");
            for (int idx = 0; idx < keyNum; idx++) {
                if (idx != 0)
                    sb.append(",");
                sb.append(tbKeys.get(idx));
            }
            sb.append(")");
        }
        sb.append(")");
        return sb;
    }

    /**
     * keys需按表主键的顺序给出
     * */
    private StringBuffer genDelRowByKeySql(TableDesc tbDesc, List<String> keys) {
        // A table without keys yields an empty SQL string, with a warning if keys were given.
        // Values beyond the table's key count are ignored with a warning; fewer values match on
        // the leading key columns only. With an empty keys list genWhereSql adds no WHERE clause,
        // so the statement becomes a bare DELETE FROM the table.
        StringBuffer sb = new StringBuffer(50);
        sb.append("DELETE FROM ");
        sb.append(tbDesc.getName());
        PreciseQueryCondition cond = new PreciseQueryCondition();
        Map<String, String> match = new HashMap<String, String>();
        List<String> tbKeys = tbDesc.getKeys();
        if (tbKeys.size() == 0) {
            if (keys != null && keys.size() != 0) {
                logger.warn("the talbe has no key, but query condition contain key!");
            }
            return new StringBuffer();
        }
        int queryKeyNum = keys.size();
        int tbKeyNum = tbKeys.size();
        if (queryKeyNum > tbKeyNum) {
            logger.warn("queryKeyNum > tbKeyNum!");
        }
        for (int idx = 0; idx < queryKeyNum && idx < tbKeyNum; idx++) {
            match.put(tbKeys.get(idx), keys.get(idx));
        }
        cond.or.add(match);
        sb.append(genWhereSql(tbDesc, cond));
        return sb;
    }

    // "DROP TABLE aa"
    private String genDrpTbSql(TableDesc tbDesc) {
        return "DROP TABLE " + tbDesc.getName();
    }

    /**
     * Only a PreciseQueryCondition adds a WHERE clause; a plain QueryCondition selects every row.
     * The select list must be non-empty, which preProcessCondition ensures before each caller
     * builds the query.
     */
    private StringBuffer genGetAllRowSql(TableDesc tbDesc, QueryCondition cond) {
        logger.info("begin genGetAllRowSql, tbDesc=" + tbDesc);
        StringBuffer sb = new StringBuffer(100);
        sb.append("SELECT ");
        StringBuffer selColSql = genSelColSql(cond);
        sb.append(selColSql);
        sb.append(" FROM ");
        sb.append(tbDesc.getName());
        if (cond instanceof PreciseQueryCondition) {
            sb.append(genWhereSql(tbDesc, (PreciseQueryCondition) cond));
        }
        logger.info("end genGetAllRowSql, tbDesc=" + tbDesc);
        return sb;
    }

    /**
     * Same WHERE handling as genGetAllRowSql, counting rows instead of selecting columns.
     */
    private StringBuffer genGetRowNumSql(TableDesc tbDesc, QueryCondition cond) {
        StringBuffer sb = new StringBuffer("SELECT COUNT(*) FROM ");
        sb.append(tbDesc.getName());
        if (cond instanceof PreciseQueryCondition) {
            sb.append(genWhereSql(tbDesc, (PreciseQueryCondition) cond));
        }
        return sb;
    }

    /**
     * Updates by primary key only: every key column must have a value in the row, or
     * PersistenceException is thrown, and those values form the WHERE clause. The SET list names
     * every known column of the row, keys included, each with the row's value; unknown columns are
     * skipped with a warning, and an empty row is rejected. Example: row {ifName:"e1",
     * description:"x"} of VARSTR columns gives UPDATE t SET ifName='e1',description='x' followed
     * by the key clause, in map order.
     */
    private StringBuffer genMdfRowSql(TableDesc tbDesc, RowData rowData)
            throws PersistenceException {
        // "UPDATE aa SET intCol=2"
        // "UPDATE aa SET intCol=2 WHERE pKey='11'"
        if (rowData.cvs.size() == 0) {
            String errMsg = "no rowData int genMdfRowSql!";
            throw new PersistenceException(errMsg);
        }
        // 生成where子句
        StringBuffer sb = new StringBuffer(100);
        Map<String, TableDesc.ColType> colInfos = tbDesc.getColInfos();
        List<String> keys = tbDesc.getKeys();
        PreciseQueryCondition cond = new PreciseQueryCondition();
        Map<String, String> match = new HashMap<String, String>();
        for (String key : keys) {
            String value = rowData.cvs.get(key);
            if (value == null) {
                String errMsg = "genMdfRowSql can only support modify by key! but key("
                        + key + ") is not in rowdata";
                throw new PersistenceException(errMsg);
            } else {
                match.put(key, value);
            }
        }
        cond.addMatchCond(match);
        StringBuffer whereSql = genWhereSql(tbDesc, cond);
        sb.append("UPDATE ");
        sb.append(tbDesc.getName());
        sb.append(" SET ");
        Set<String> cols = rowData.cvs.keySet();
        int idx = 0;
        for (String col : cols) {
            TableDesc.ColType colType = colInfos.get(col);
            if (null == colType) {
                logger.warn("maybe a error! col(" + col
                        + ") does not exist int table(" + tbDesc.getName()
                        + ")!");
                continue;
            }
            if (idx != 0)
                sb.append(",");
            sb.append(col);
            sb.append('=');
            String colValue = rowData.cvs.get(col);
            if (colType.type == TableDesc.ColType.TYPE.STR
                    || colType.type == TableDesc.ColType.TYPE.VARSTR) {
                sb.append('\'');
                colValue = normalstr2Sqlstr(colValue, colType.type);
                sb.append(colValue);
                sb.append('\'');
            } else {
                sb.append(nonStrValue2Sql(colValue, colType.type));
            }
            idx++;
        }
        sb.append(whereSql);
        return sb;
    }

    /**
     * Comma-joins the selected column names in list order, with no quoting.
     */
    private StringBuffer genSelColSql(QueryCondition cond) {
        StringBuffer r = new StringBuffer(100);
        int idx = 0;
        for (String col : cond.getSelCols()) {
            if (idx != 0)
                r.append(",");
            r.append(col);
            idx++;
        }
        return r;
    }

    /**
     * Each map in cond.or becomes one parenthesized group whose columns are ANDed, and groups are
     * ORed. Columns unknown to the table and non-string columns with empty values are dropped, and
     * a group left with no column is omitted; if no group remains the result is empty and no WHERE
     * is added. Example with VARSTR ifName: [{ifName:e1},{ifName:e2}] gives " WHERE (ifName='e1')
     * OR (ifName='e2')".
     */
    private StringBuffer genWhereSql(TableDesc tbDesc, PreciseQueryCondition cond) {
        PreciseQueryCondition cd = cond;
        StringBuffer sb = new StringBuffer(100);
        sb.append(" WHERE ");
        Map<String, TableDesc.ColType> colInfos = tbDesc.getColInfos();
        boolean firstOr = true;
        for (Map<String, String> orCond : cd.or) {
            Set<String> cols = orCond.keySet();
            if (cols == null)
                continue;
            if (firstOr != true) {
                sb.append(" OR ");
            }
            boolean firstAndCol = true;
            StringBuilder sbOneOr = new StringBuilder();
            sbOneOr.append("(");
            for (String col : cols) {
                TableDesc.ColType colType = colInfos.get(col);
                if (null != colType) {
                    // v is written only for string columns, where STR values carry the '.' marker
                    // just as they were stored; for other types it serves only the empty-value
                    // test, and nonStrValue2Sql supplies the written value.
                    String v = normalstr2Sqlstr(orCond.get(col), colType.type);
                    if (colType.type == TableDesc.ColType.TYPE.STR
                            || colType.type == TableDesc.ColType.TYPE.VARSTR) {
                        if (firstAndCol != true) {
                            sbOneOr.append(" AND ");
                        }
                        sbOneOr.append(col);
                        sbOneOr.append("='");
                        sbOneOr.append(v);
                        sbOneOr.append("'");
                        firstAndCol = false;
                    } else if (!v.equals("")) {
                        if (firstAndCol != true) {
                            sbOneOr.append(" AND ");
                        }
                        sbOneOr.append(col);
                        sbOneOr.append("=");
                        sbOneOr.append(nonStrValue2Sql(orCond.get(col),
                                colType.type));
                        firstAndCol = false;
                    }
                }
            }
            sbOneOr.append(")");
            if (firstAndCol == false) {
                sb.append(sbOneOr);// 保证了不会生成空()
                firstOr = false;
            }
        }
        return firstOr ? new StringBuffer() : sb;// 若无有效列，则返回空
    }

    /**
     * Reads each selected column by name from the current row; SQL NULL becomes "", and STR values
     * lose their '.' marker and padding. Every selected column must be present in the table
     * description.
     */
    private RowData getRowDataFromRst(TableDesc tbDesc, ResultSet rst,
            QueryCondition cond) throws Exception {
        RowData r = new RowData();
        Map<String, TableDesc.ColType> colInfos = tbDesc.getColInfos();
        for (String col : cond.getSelCols()) {
            TableDesc.ColType.TYPE t = colInfos.get(col).type;
            String value = rst.getString(col);
            if (value == null) {
                value = "";
            } else {
                value = sqlstr2Normalstr(value, t);
            }
            r.cvs.put(col, value);
        }
        return r;
    }

    /**
     * Example: "it's" becomes "it''s" for VARSTR and "it''s." for STR; the caller adds the
     * surrounding quotes.
     */
    private String normalstr2Sqlstr(String normal, TableDesc.ColType.TYPE t) {
        int normalLen = normal.length();
        StringBuffer sb = new StringBuffer(normalLen + 20);
        char c;
        for (int idx = 0; idx < normalLen; idx++) {
            c = normal.charAt(idx);
            if (c == '\'') {
                // SQL中单引号以两个单引号转义
                sb.append('\'');
            }
            sb.append(c);
        }
        if (t == TableDesc.ColType.TYPE.STR) {
            sb.append(FIXED_STR_END);
        }
        return sb.toString();
    }

    /**
     * INT32 text is trimmed and parsed as a long, so " 42 " becomes 42 and non-numeric text throws
     * NumberFormatException; other non-string types are quoted and escaped like strings.
     */
    private String nonStrValue2Sql(String v, TableDesc.ColType.TYPE t) {
        if (t == TableDesc.ColType.TYPE.INT32) {
            return String.valueOf(Long.parseLong(v.trim()));
        }
        return "'" + normalstr2Sqlstr(v, t) + "'";
    }

    /**
     * Cuts at the last '.', dropping both the marker and the CHAR padding after it: "ab.  "
     * becomes "ab", while "a.b.  " becomes "a.b" because only the final dot counts.
     */
    private String sqlstr2Normalstr(String sqlstr, TableDesc.ColType.TYPE t) {
        if (t == TableDesc.ColType.TYPE.STR) {
            int idx = sqlstr.lastIndexOf(FIXED_STR_END);
            return sqlstr.substring(0, idx);
        } else {
            return sqlstr;
        }
    }

    /**
     * Fills a missing or empty select list with all table columns, so generated SELECTs and row
     * conversion always have columns to work on.
     */
    private void preProcessCondition(TableDesc tbDesc, QueryCondition cond) {
        List<String> cols = cond.getSelCols();
        if (cols == null || cols.size() == 0) {
            cond.resetSelCols(tbDesc.getAllCols());
        }
    }

    /**
     * Callbacks given to ConnectionPoolMgr for closing pooled connections, shutting a database
     * down and deleting its files.
     */
    protected static class HSQLDBDelConBackCall implements
            ConnectionPoolMgr.DBBackCallFromConPool<Connection> {
        private Logger logger = RunLogger.getRunLogger();

        /**
         * 关闭DB，无连接时先创建一个连接
         * */
        public boolean shutdownDB(String dbUrl, Connection cn) {
            // Without a connection, incPoolSize is called and a connection is opened with
            // ifexists, so no empty database is created just to be shut down. SHUTDOWN then closes
            // the database for every connection to it. Failures are logged and reported as false.
            DBCommonOper1Cfg1DB db = new DBCommonOper1Cfg1DB();
            int poolSize = 0;
            try {
                if (cn == null) {
                    poolSize = ConnectionPoolMgr.instance().incPoolSize();
                    cn = db.newConAndAdd2Pool(dbUrl, true);
                }
                cn.createStatement().execute("SHUTDOWN");
            } catch (Exception e) {
                String errMsg = e
                        + "\nHSQLDBDelConBackCall: shutdowndb failed! dbUrl="
                        + dbUrl + ",poolSize=" + poolSize;
                logger.error(errMsg);
                System.err.println(errMsg);
                return false;
            }
            return true;
        }

        /** 返回值true可以从容器中删除 **/
        public boolean delCnFromPoolCB(String dbUrl, Connection cn) {
            // 判断一前是否已close,若close则返回true,否则close
            try {
                cn.commit();// 需要先commit，保证数据不会丢
                cn.close();
                return true;
            } catch (Exception e) {
                String errMsg = e + "\n";
                // When commit or close fails, the connection still counts as removable if it is
                // already closed or fails isValid within 5 seconds; a live connection that could
                // not be closed returns false.
                int closed = -1;
                int valid = -1;
                try {
                    closed = cn.isClosed() ? 1 : 0;
                    if (closed == 1) {// 已经close
                        valid = 0;
                    } else {
                        valid = cn.isValid(5) ? 1 : 0;// 5为超时
                    }
                } catch (Exception ee) {
                    // If the checks themselves throw, the message is replaced and closed and valid
                    // stay -1, so false is returned.
                    errMsg = ee + "\n";
                }
                errMsg += "\nHSQLDBDelConBackCall failed! closed=" + closed
                        + ",valid=" + valid + ",cn=" + cn + ",dbUrl=" + dbUrl;
                System.err.println(errMsg);
                logger.error(errMsg);
                if (closed == 1 || valid == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /** 删除实体db **/
        public boolean delDBCB(String dbUrl) {
            // Delegates to delDBFiles on a fresh instance, since the callback holds no instance of
            // its own.
            DBCommonOper1Cfg1DB db = new DBCommonOper1Cfg1DB();
            return db.delDBFiles(dbUrl);
        }
    }

    /**
     * Flipping auto-commit and then setting it false commits any open transaction, since JDBC
     * commits when auto-commit changes mid-transaction, and leaves the connection in manual-commit
     * mode. Returns false, after logging, if the driver rejects either call.
     */
    private boolean cleanCN(String dbUrl, Connection cn, String desc) {
        try {
            cn.setAutoCommit(!cn.getAutoCommit());
            cn.setAutoCommit(false);
            return true;
        } catch (Exception e) {
            String errMsg = e + "\ncleanCN failed at " + desc + "!cn=" + cn
                    + ", dbUrl=" + dbUrl;
            System.err.println(errMsg);
            logger.error(errMsg);
        }
        return false;
    }

    /**
     * Null-safe rollback; a failure is logged rather than thrown so it cannot replace the
     * exception that led here.
     */
    private void rollbackCN(Connection cn) {
        if (cn == null)
            return;
        try {
            cn.rollback();
        } catch (Exception e) {
            String errMsg = e + "\nrollback failed! cn=" + cn;
            System.err.println(errMsg);
            logger.error(errMsg);
        }
    }

    /** 释放资源，失败返回false **/
    private boolean releaseRes(String dbUrl, Connection cn, Statement s,
            ResultSet rst, String when) {
        // Closes result set and statement; outside one-connection mode it also commits, restores
        // auto-commit and gives the connection back to the pool, that last step in finally so the
        // connection returns even if the commit throws. Errors are logged and reported as false,
        // never thrown. In one-connection mode the connection stays checked out.
        try {
            if (rst != null)
                rst.close();
            if (s != null)
                s.close();
            if (!oneMode && cn != null) {
                try {
                    cn.commit();
                    cn.setAutoCommit(true);
                } finally {
                    poolMgr.releaseConnection(dbUrl, cn);
                    if (lastCon == cn)
                        lastCon = null;
                }
            }
            return true;
        } catch (Throwable e) {
            String errMsg = e + "\nreleaseRes failed! dbUrl=" + dbUrl
                    + "\n\twhen=" + when;
            System.err.println(errMsg);
            logger.error(errMsg);
        }
        return false;
    }

    /**
     * Prefers the held connection in one-connection mode, then a pooled one, and only then opens a
     * new one with ifexists, so this path never creates a database. Whatever it returns becomes
     * lastCon.
     */
    private Connection getConnection(String dbUrl) throws PersistenceException {
        if (oneMode && lastCon != null) {
            return lastCon;
        }
        Connection cn = poolMgr.getConnection(dbUrl);
        if (cn != null) {
            String info = "debugInfo: get a connection(" + cn + ") dbUrl="
                    + dbUrl;
            logger.info(info);
            lastCon = cn;
            return lastCon;
        }
        lastCon = newConAndAdd2Pool(dbUrl, true);
        return lastCon;
    }

    /** 申请到槽后创建连接(失败时重试)，并放入poolMgr；申请不到槽则抛出异常 */
    private Connection newConAndAdd2Pool(String dbUrl, boolean forceUseExist) throws PersistenceException {
        // Waits for a pool slot (the pool call gets true and 2000 ms), then tries to open the
        // connection up to six times, pausing 500 ms after each failure. If all fail, the slot is
        // handed back with a null connection and PersistenceException carries the last error; on
        // success the connection is stored in the slot and the caller gets whatever the pool's
        // getConnection then returns.
        Connection cn = null;
        boolean occupied = poolMgr.occupyOneSlot(true, 2000l);
        if (occupied) {// 在限时内申请到一个槽
            int times = 6;
            Exception lastE = null;
            do {
                try {
                    cn = newCon(dbUrl, forceUseExist);
                } catch (Exception e) {
                    lastE = e;
                    try {
                        Thread.sleep(500);
                    } catch (Exception ee) {
                    }
                }
                if (cn != null)
                    break;
            } while (--times > 0);
            if (cn == null) {
                poolMgr.putCon2Slot(dbUrl, null);// cn为null连接池中无数据
                String errMsg = "\ncreate a connection failed! dbUrl="
                        + dbUrl + ",forceUseExist=" + forceUseExist
                        + ", last exp is:\n" + lastE;
                throw new PersistenceException(errMsg);
            }
            String info = "debugInfo: create a connection(" + cn + ") dbUrl="
                    + dbUrl + ",forceUseExist=" + forceUseExist;
            logger.info(info);
            ConnectionPoolMgr.instance().logCn(dbUrl, cn, "new");
            synchronized (poolMgr) {
                poolMgr.putCon2Slot(dbUrl, cn);// 创建成功后，放入槽中
                cn = poolMgr.getConnection(dbUrl);
                return cn;
            }
        } else {
            throw new PersistenceException("db connection pool is full!");
        }
    }
}
