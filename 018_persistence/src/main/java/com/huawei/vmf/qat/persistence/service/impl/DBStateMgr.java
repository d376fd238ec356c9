/*
 * Keeps a database's sync and lock state in a one-row state table and moves it through a fixed
 * state machine, with a one-row info table holding the flow id, device start time and delete
 * marker. Each public transition first resets the connection with cleanCN, then write-locks the
 * state table and asks canStateChg whether the current state allows the operation. Only then does
 * it write the new state (and, for shared access, the share count) and commit. Every write is an
 * unfiltered UPDATE on the single row created by init, so init must run once before any other
 * call. The caller supplies and owns the Connection and Statement.
 */
package com.huawei.vmf.qat.persistence.service.impl;

import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.domain.PersistenceException;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

/**********************************************
 * Function: DB状态机管理。状态保存在db的状态表中，状态切换前锁表并检查是否允许该操作。
 * 共享锁：同步完成后可被多次获取，计数归零时回到同步完成状态。
 * 独占锁：同步完成且无共享锁时才能获取，释放时写入同步结果。
 ***********************************************/
public class DBStateMgr
{
    /**
     * State codes stored in the state column; a null column reads as db_ok. db_deling is written
     * only to the info table's delState column, by del.
     */
    public static class State
    {
        public static final int db_ok = 1;
        public static final int db_syncing = 2;
        public static final int db_syncok = 3;
        public static final int db_dataunkown = 4;
        public static final int db_syncok_shared = 5;
        public static final int db_syncok_locked = 6;
        public static final int db_deling = 10;
    }
    
    /**
     * Operation codes passed to canStateChg, which accepts each one only from certain states.
     */
    public static class Oper
    {
        public static final int syncBegin = 1;
        public static final int syncEnd = 2;
        public static final int shareAccess = 3;
        public static final int shareRelease = 4;
        public static final int lckAccess = 5;
        public static final int lckRelease = 6;
        public static final int del = 7;
    }
    
    private static DBStateMgr inst = null;
    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one object.
     */
    public static synchronized DBStateMgr instance()
    {
        if(inst == null)
        {
            return (inst = new DBStateMgr());
        }
        return inst;
    }
    
    /**
     * Self-test against a fresh file database under testdir/DBStateMgr, whose old files are
     * deleted first. It walks the happy path, shared and exclusive lock conflicts, and share
     * counting. The assert checks only run when the JVM has assertions enabled.
     */
    public static void main(String[] args) throws Exception
    {
        File dir = new File("testdir" + File.separator + "DBStateMgr");
        if(dir.exists())
        {
            File[] fs = dir.listFiles();
            if (null != fs)
            {
                for(File f : fs)
                {
                    f.delete();
                }
            }
        }
        else
        {
            dir.mkdir();
        }
        
        class DB
        {
            Connection cn() throws Exception
            {
                // The timestamp in the database name gives each run a new database, so init's
                // CREATE TABLE statements do not hit existing tables.
                return DriverManager.getConnection("jdbc:hsqldb:file:testdir/DBStateMgr/db_"+System.currentTimeMillis(),"SA","");
            }
        }
        
        Connection cn = new DB().cn();
        Statement s = cn.createStatement();
        
        DBStateMgr mgr = DBStateMgr.instance();
        mgr.init(cn,s);
        // Reading every info column once shows the freshly inserted row holds nulls; the next
        // asserts check that getInfo returns null for them.
        Set<Map.Entry<String, String>> infoEns = mgr.infoCol2Types.entrySet();
        for(Map.Entry<String, String> entry : infoEns)
        {
            String col = entry.getKey();
            mgr.getInfo(cn, s, col);
        }
        assert mgr.getInfo(cn, s, mgr.INFO_devStartTime) == null;
        assert mgr.getInfo(cn, s, mgr.INFO_flowId) == null;
        assert mgr.getInfo(cn, s, mgr.INFO_delState) == null;
        
        mgr.setInfo(cn, s, mgr.INFO_devStartTime, "123");
        assert mgr.getInfo(cn, s, mgr.INFO_devStartTime).equals("123");
        mgr.setInfo(cn, s, mgr.INFO_flowId, "123456");
        assert mgr.getInfo(cn, s, mgr.INFO_flowId).equals("123456");
        
        int state = mgr.getState(cn,s);
        assert state == State.db_ok;
        
        //初始可以开始同步
        assert mgr.syncBegin(cn,s);
        
        state = mgr.getState(cn,s);
        assert state == State.db_syncing;
        
        assert mgr.syncEnd(cn,s,true,0,0);
        
        state = mgr.getState(cn,s);
        assert state == State.db_syncok;
        
        assert mgr.shareAccess(cn,s);
        state = mgr.getState(cn,s);
        assert state == State.db_syncok_shared;
        
        
        assert mgr.shareRelease(cn,s);
        state = mgr.getState(cn,s);
        assert state == State.db_syncok;
        
        //模拟多个线程前前后后获取shared lock
        assert mgr.shareAccess(cn,s);
        assert mgr.shareAccess(cn,s);
        assert mgr.shareRelease(cn,s);
        assert mgr.shareRelease(cn,s);
        state = mgr.getState(cn,s);
        assert state == State.db_syncok;
        
        assert mgr.lckAccess(cn,s);
        
        //获取锁之后可以更新数据
        state = mgr.getState(cn,s);
        assert state == State.db_syncok_locked;
        
        assert mgr.lckRelease(cn,s,true,0,0);
        state = mgr.getState(cn,s);
        assert state == State.db_syncok;
        
        //持有共享锁时不允许获取独占锁，也不允许同步
        assert mgr.shareAccess(cn,s);
        
        assert mgr.lckAccess(cn,s) == false;
        assert mgr.syncBegin(cn,s) == false;
        assert mgr.syncEnd(cn,s,true,0,0) == false;
        
        assert mgr.lckAccess(cn,s) == false;
        assert mgr.shareAccess(cn,s);
        assert mgr.shareRelease(cn,s);
        assert mgr.shareRelease(cn,s);
        
        //持有独占锁时只允许释放独占锁
        assert mgr.lckAccess(cn,s);
        assert mgr.shareAccess(cn,s) == false;
        assert mgr.lckAccess(cn,s) == false;
        assert mgr.syncBegin(cn,s) == false;
        assert mgr.syncEnd(cn,s,true,0,0) == false;
        
        assert mgr.lckRelease(cn,s,true,0,0) == true;

        //共享计数
        int shared = mgr.useShare(cn,s);
        assert shared == 1;
        shared = mgr.relShare(cn,s);
        assert shared == 0;
        shared = mgr.useShare(cn,s);
        shared = mgr.useShare(cn,s);
        shared = mgr.useShare(cn,s);
        assert shared == 3;
        shared = mgr.relShare(cn,s);
        shared = mgr.relShare(cn,s);
        shared = mgr.relShare(cn,s);
        assert shared == 0;
        
        mgr.del(cn,s);
        
        try{
            // With -ea this throws AssertionError, which the catch turns into "success!"; without
            // -ea the hint is printed instead.
            assert 0==1;
            System.out.println("please add -ea option to VM argument!");
        }catch(Throwable ee)
        {
            System.out.println("success!");
        }
    }
    
    /**
     * Creates both tables and inserts their single default row in one transaction. Plain CREATE
     * TABLE fails if a table already exists, and that error is rolled back, logged and rethrown,
     * so init can only succeed once per database.
     */
    public void init(Connection cn,Statement s) throws Exception
    {
        cn.setAutoCommit(false);
        try
        {
            createTBNotCommit(cn,s,stateTbName, stateCol2Types);
            createTBNotCommit(cn,s,infoTbName, infoCol2Types);
            cn.commit();
        }catch(Exception e)
        {
            failedRollAndLog(cn,"DBStateMgr.init",e);
            throw e;
        }
    }
    
    /**************************************
     * Function: 将db标记为删除状态，不加锁直接写入delState。出错时只记录日志。
     * @throws Exception 
     */
    public void del(Connection cn,Statement s) throws Exception
    {
        // The lock table and canStateChg are not used here, so this write succeeds from any state.
        cn.setAutoCommit(false);
        try
        {
            setColNotCommit(cn,s,infoTbName,INFO_delState, Integer.toString(State.db_deling));
            cn.commit();
        }catch(Exception e)
        {
            String errMsg = e + "DBStateMgr.del failed, it's a bug!!!";
            System.err.println(errMsg);
            logger.error(errMsg);
        }
    }
    
    /**
     * Allowed only from db_ok. On success the state becomes db_syncing and is committed; a refused
     * change returns false, and a database error is rolled back and rethrown.
     */
    public boolean syncBegin(Connection cn,Statement s) throws Exception
    {
        try
        {
            if(cleanCN(cn,"DBStateMgr.syncBegin") == false)
            {
                return false;
            }
            
            if(canStateChg(cn,s,Oper.syncBegin) == false)
            {
                return false;
            }
            
            setStateNotCommit(cn,s,State.db_syncing);
            cn.commit();
            return true;
        }catch(Exception e)
        {
            failedRollAndLog(cn,"DBStateMgr.syncBegin",e);
            throw e;
        }
    }
    
    public boolean syncEnd(Connection cn,Statement s,boolean success,int flowId, long devStartTime) throws Exception
    {
        // A failed sync leaves the state at db_dataunkown, which canStateChg rejects for every
        // operation.
        int to = success ? State.db_syncok : State.db_dataunkown;
        try
        {
            if(cleanCN(cn,"DBStateMgr.syncEnd") == false)
            {
                return false;
            }
            
            if(canStateChg(cn,s,Oper.syncEnd) == false)
            {
                return false;
            }
            
            // Both info values are written on every call, even when zero, unlike lckRelease, which
            // skips values that are not positive.
            setColNotCommit(cn,s,infoTbName,INFO_flowId, Integer.toString(flowId));
            
            setColNotCommit(cn,s,infoTbName,INFO_devStartTime, Long.toString(devStartTime));
            
            setStateNotCommit(cn,s,to);
            cn.commit();
            
            //将数据写入硬盘
            s.execute("CHECKPOINT");
            
            return true;
        }catch(Exception e)
        {
            failedRollAndLog(cn,"DBStateMgr.syncEnd",e);
            throw e;
        }
    }
    
    /**
     * Each successful call adds one to the shared count. Only the first holder (count 1) moves the
     * state to db_syncok_shared; later holders leave it unchanged. A database error is rolled back
     * and rethrown.
     */
    public boolean shareAccess(Connection cn,Statement s) throws Exception
    {
        try
        {
            if(cleanCN(cn,"DBStateMgr.shareAccess") == false)
            {
                return false;
            }
            
            if(canStateChg(cn,s,Oper.shareAccess) == false)
            {
                return false;
            }
            
            int shared = useShare(cn,s);
            if(shared == 1)
            {
                setStateNotCommit(cn,s,State.db_syncok_shared);
            }
            cn.commit();
            
            return true;
        }catch(Exception e)
        {
            failedRollAndLog(cn,"DBStateMgr.shareAccess",e);
            throw e;
        }
    }
    
    /**
     * Unlike the three methods above, this one and the lock methods below swallow database errors
     * after rollback and return false.
     */
    public boolean shareRelease(Connection cn,Statement s) 
    {
        try
        {
            if(cleanCN(cn,"DBStateMgr.shareRelease") == false)
            {
                return false;
            }
            
            if(canStateChg(cn,s,Oper.shareRelease) == false)
            {
                return false;
            }
            
            int shared = relShare(cn,s);
            // Example: count 2 drops to 1 and the state stays shared; count 1 drops to 0 and the
            // state returns to db_syncok. A count below zero also returns it to db_syncok.
            if(shared <= 0)
            {
                setStateNotCommit(cn,s,State.db_syncok);
            }
            cn.commit();
            
            return true;
        }catch(Exception e)
        {
            failedRollAndLog(cn,"DBStateMgr.shareRelease",e);
            return false;
        }
    }

    /**
     * Allowed only from db_syncok, so any open shared access blocks it; a refusal returns false.
     */
    public boolean lckAccess(Connection cn,Statement s)
    {
        try
        {
            if(cleanCN(cn,"DBStateMgr.lckAccess") == false)
            {
                return false;
            }

            if(canStateChg(cn,s,Oper.lckAccess) == false)
            {
                return false;
            }
            
            setStateNotCommit(cn,s,State.db_syncok_locked);
            cn.commit();
            return true;
        }catch(Exception e)
        {
            failedRollAndLog(cn,"DBStateMgr.lckAccess",e);
            return false;
        }
    }
    
    /**
     * The only way out of db_syncok_locked: success returns the state to db_syncok, failure sets
     * db_dataunkown.
     */
    public boolean lckRelease(Connection cn,Statement s,boolean success,int flowId, long devStartTime)
    {
        int to = success ? State.db_syncok : State.db_dataunkown;
        try
        {
            if(cleanCN(cn,"DBStateMgr.lckRelease") == false)
            {
                return false;
            }
            
            // canStateChg executes on s directly, so a null statement must be replaced before the
            // lock step.
            if(s == null)
            {
                s = cn.createStatement();
            }
            
            if(canStateChg(cn,s,Oper.lckRelease) == false)
            {
                return false;
            }
            
            // Non-positive values leave the stored flow id and start time as they were.
            if(flowId > 0)
            {
                setColNotCommit(cn,s,infoTbName,INFO_flowId, Integer.toString(flowId));
            }
            if(devStartTime > 0)
            {
                setColNotCommit(cn,s,infoTbName,INFO_devStartTime, Long.toString(devStartTime));
            }
            
            setStateNotCommit(cn,s,to);
            cn.commit();
            
            return true;
        }catch(Exception e)
        {
            failedRollAndLog(cn,"DBStateMgr.lckRelease",e);
            return false;
        }
    }
    
    /**
     * Writes and commits without the table lock or a state check; infName must be one of the info
     * column names.
     */
    public void setInfo(Connection cn,Statement s,String infName,String value) throws Exception
    {
        setColNotCommit(cn,s,infoTbName,infName, value);
        cn.commit();
    }
    
    public String getInfo(Connection cn,Statement s,String infName) throws Exception
    {
        return getCol(cn,s,infoTbName,infName);
    }
    
    /**
     * True only in plain db_syncok, so it is false while shared or exclusive access is held.
     */
    public boolean isDBSyncOK(Connection cn,Statement s) throws Exception
    {
        return getState(cn, s) == State.db_syncok;
    }
    
    public int getDBState(Connection cn,Statement s) throws Exception
    {
        return getState(cn,s);
    }
    
    /*================================================== 私有方法 =========================================================*/
    private void failedRollAndLog(Connection cn,String desc, Exception e)
    {
        String errMsg = "DBStateMgr.lckRelease failed! cn="+cn+",desc="+desc+"\n" + e;
        try
        {
            cn.rollback();
        }catch(Exception ee)
        {
            errMsg += "\nrollback failed!\n" + ee;
        }
        logger.error(errMsg);
        System.err.println(errMsg);
    }
    
    //切换一次自动提交模式以重置连接，最后保持手动提交
    private boolean cleanCN(Connection cn,String desc)
    {
        try
        {
            // Under JDBC, changing the auto-commit mode mid-transaction commits it. Flipping the
            // mode and then forcing it back to false ends any leftover transaction before a new
            // one starts.
            cn.setAutoCommit(!cn.getAutoCommit());
            cn.setAutoCommit(false);
        }catch(Exception e)
        {
            // The URL is only added to the error text; a failure while reading it is ignored so
            // the original error still gets logged.
            String dbUrl = "";
            try
            {
                dbUrl = cn.getMetaData().getURL();
            }catch(Exception ee)
            {}
            String errMsg = e + "\ncleanCN failed at " + desc +"!cn="+cn+", dbUrl="+dbUrl;
            System.err.println(errMsg);
            logger.error(errMsg);
            return false;
        }
        return true;
    }
    
    private boolean canStateChg(Connection cn,Statement s,int op) throws Exception
    {
        //lock table
        StringBuilder lockSql = new StringBuilder();
        lockSql.append("LOCK TABLE ");
        lockSql.append(stateTbName);
        lockSql.append(" WRITE");
        // The write lock holds within the open transaction, which the caller then commits or rolls
        // back. This keeps the read-check-write sequence from interleaving with other connections.
        s.execute(lockSql.toString());
        
        boolean ret = true;
        int curState = getState(cn,s);
        // Allowed transitions: db_ok only to syncBegin, db_syncing only to syncEnd, db_syncok to
        // lckAccess or shareAccess, db_syncok_locked only to lckRelease, db_syncok_shared to
        // shareAccess or shareRelease, and db_dataunkown to nothing.
        if(curState == DBStateMgr.State.db_ok)
        {
            if(op != Oper.syncBegin)
            {
                ret = false;
            }
        }
        else if(curState == DBStateMgr.State.db_syncing)
        {
            if(op != Oper.syncEnd)
            {
                ret = false;
            }
        }
        else if(curState == DBStateMgr.State.db_syncok)
        {
            if(op != Oper.lckAccess && op != Oper.shareAccess)
            {
                ret = false;
            }
        }
        else if(curState == DBStateMgr.State.db_syncok_locked)
        {
            if(op != Oper.lckRelease)
            {
                ret = false;
            }
        }
        else if(curState == DBStateMgr.State.db_syncok_shared)
        {
            if(op != Oper.shareRelease && op != Oper.shareAccess)
            {
                ret = false;
            }
        }
        else if(curState == DBStateMgr.State.db_dataunkown)
        {
            ret = false;
        }
        else
        {
            String errMsg = "canStateChg: unkown db state!!! it's a bug! state="+curState;
            logger.error(errMsg);
            System.err.println(errMsg);
        }
        
        // A refused operation returns false with only a warning logged; the caller's transaction
        // stays open until a later cleanCN or rollback.
        if(ret == false)
        {
            String warnMsg = "syncBegin: db state change is not permited, curState="+curState+",op="+op;
            logger.warn(warnMsg);
            System.out.println(warnMsg);
            return false;
        }
        
        return true;
    }
    
    private void setStateNotCommit(Connection cn,Statement s,int state) throws Exception
    {
        setColNotCommit(cn,s,stateTbName,STATE_state,Integer.toString(state));
    }
    private int getState(Connection cn,Statement s) throws Exception
    {
        String str = getCol(cn,s,stateTbName,STATE_state);
        // The default row leaves state null, so a new database reads as db_ok; the string "null"
        // is treated the same way.
        if(str == null || str.equals("null"))
        {
            return State.db_ok;
        }
        return Integer.parseInt(str);
    }
    
    //返回1表示使用共享锁前不存在锁，否则返回有了几把锁
    private int useShare(Connection cn,Statement s) throws Exception
    {
        // Example: a null count becomes 0, then 1, and 1 is returned. A count of 2 becomes 3. The
        // caller commits.
        String v = getCol(cn,s,stateTbName,STATE_shared);
        int getShare = 0;
        
        if(v == null || v.equals("null"))
        {
        }
        else
        {
            getShare = Integer.parseInt(v);
        }
        
        getShare += 1;
        setColNotCommit(cn,s,stateTbName, STATE_shared, Integer.toString(getShare));
        
        return getShare;
    }
    
    //返回0表示使用共享锁前只存在一把锁，已经释放，否则还有几把锁
    private int relShare(Connection cn,Statement s) throws Exception
    {
        // Example: a stored 3 becomes 2 and 2 is returned; a null count becomes -1.
        String v = getCol(cn,s,stateTbName,STATE_shared);
        int getShare = 0;

        if(v == null || v.equals("null"))
        {
        }
        else
        {
            getShare = Integer.parseInt(v);
        }
        getShare -= 1;
        setColNotCommit(cn,s,stateTbName, STATE_shared, Integer.toString(getShare));
        
        return getShare;
    }
    
    private void createTBNotCommit(Connection cn,Statement s,String tbName,Map<String, String> colTypes) throws Exception
    {
        //create table
        StringBuilder sqlCreate = new StringBuilder();
        sqlCreate.append("CREATE TABLE ");
        sqlCreate.append(tbName);
        sqlCreate.append("(");
        Set<Map.Entry<String, String>> cols = colTypes.entrySet();
        Iterator<Map.Entry<String, String>> it = cols.iterator();
        // An idx column comes first, followed by the map's columns in HashMap iteration order.
        sqlCreate.append("idx INTEGER");
        while(it.hasNext())
        {
            Map.Entry<String, String> col = it.next();
            sqlCreate.append(",");
            sqlCreate.append(col.getKey());
            sqlCreate.append(" ");
            sqlCreate.append(col.getValue());
        }
        sqlCreate.append(")");
        s.execute(sqlCreate.toString());
        
        //insert a default value
        String sqlAddLine = "INSERT INTO " +tbName+" (idx) VALUES(0)";
        s.execute(sqlAddLine);
    }
    
    /**
     * Values are placed in the SQL as literals, so callers pass numeric strings that match the
     * INTEGER and BIGINT columns.
     */
    private void setColNotCommit(Connection cn,Statement s, String tbName,String col,String value) throws Exception
    {
        if(s == null)
        {
            s = cn.createStatement();
        }
        
        //update
        StringBuilder sql = new StringBuilder();
        sql.append("UPDATE ");
        sql.append(tbName);
        sql.append(" SET ");
        sql.append(col);
        sql.append("=");
        sql.append(value);
        
        // The UPDATE has no WHERE clause, so an affected-row count other than 1 means the
        // single-row invariant is broken; that throws, and the caller rolls back.
        int result = s.executeUpdate(sql.toString());
        if(result != 1)
        {
            String errMsg = "updateCol err result="+result;
            throw new PersistenceException(errMsg);
        }
    }
    
    private String getCol(Connection cn,Statement s,String tbName,String col) throws Exception
    {
        StringBuilder sql = new StringBuilder();
        sql.append("select ");
        sql.append(col);
        sql.append(" FROM ");
        sql.append(tbName);
        
        ResultSet rst = s.executeQuery(sql.toString());
        // Only the first row is read, which is the one row init inserted.
        rst.next();
        
        return rst.getString(1);
    }
    
    //===================================================================================
    //只能单例
    private DBStateMgr()
    {
        // Column names mapped to SQL types; init builds both tables from these maps.
        stateCol2Types.put(STATE_state,"INTEGER");
        stateCol2Types.put(STATE_shared,"INTEGER");
        
        infoCol2Types.put(INFO_delState, "INTEGER");
        infoCol2Types.put(INFO_flowId,"INTEGER");
        infoCol2Types.put(INFO_devStartTime,"BIGINT");
    }
    
    private final String stateTbName = "tb__vmtdb_state";
    private final String infoTbName = "tb__vmtdb_info";
    private final String STATE_state = "state";
    private final String STATE_shared = "shared";
    private final String INFO_delState = "delState";
    private final String INFO_flowId = "flowId";
    private final String INFO_devStartTime = "devStartTime";
    
    private Map<String,String> stateCol2Types = new HashMap<String,String>();
    private Map<String,String> infoCol2Types = new HashMap<String,String>();
    
    private Logger logger = RunLogger.getRunLogger();
}
