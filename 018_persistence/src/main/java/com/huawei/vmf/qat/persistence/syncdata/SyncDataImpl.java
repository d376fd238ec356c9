package com.huawei.vmf.qat.persistence.syncdata;

import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.devmgr.DevMgr;
import com.huawei.vmf.qat.persistence.devmgr.PolicyMgr;
import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.domain.PersistenceException;
import com.huawei.vmf.qat.persistence.domain.PreciseQueryCondition;
import com.huawei.vmf.qat.persistence.domain.RowData;
import com.huawei.vmf.qat.persistence.domain.TableDesc;
import com.huawei.vmf.qat.persistence.service.DBCommonOper;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;
import com.huawei.vmf.qat.persistence.service.SyncData;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;

/**
 * Writes device configuration into the device's database: the configuration comes as an rpc-reply
 * (data of a get or of a sync file), is cut into table rows by {@link RDScan} after the persistence
 * policy of the device type and version, and is stored through one {@link DBCommonOper}, so the rows
 * written between syncBegin and syncEnd go to the database being synced.
 */
public class SyncDataImpl implements SyncData
{
    private final Logger logger = RunLogger.getRunLogger();

    /**
     * Both services are taken from Activator.svcFactory when the object is built, so the factory
     * must be set before then.
     */
    private final DBCommonOper db = Activator.svcFactory.getDBCommonOperService();

    private final PolicyQuery policyQry = Activator.svcFactory.getPolicyQueryService();

    /**
     * Scanner of the incremental sync opened by incInit.
     */
    private RDScan incScan;

    /**
     * Self check; the asserts run only with -ea. Policy and device as in the other self checks.
     */
    public static void main(String[] args) throws Exception
    {
        // Windows-style relative path, resolved against the working directory.
        PolicyMgr.PNP_DIR = ".\\testdir\\pnpp";
        PolicyMgr.instance().refreshPolicy();
        DevChange.DevInfo dev =
            new DevChange.DevInfo(new DevChange.DevIdentify("203.0.113.1", 0), "NE5000E", "V867E727O60VMW378");
        DevMgr.instance().addDev(dev);
        DevConfig cfg = DevConfig.newVRConfig(dev.devIdentify, 0);
        SyncData sync = new SyncDataImpl();
        // The database is renewed, the sync begins and the tables are created, all before any rows
        // are written.
        assert sync.reNewCfgDB(cfg) && sync.syncBegin(cfg) && sync.createTable(cfg);
        String reply = "<rpc-reply><data><ifm><interfaces><interface><ifName>Ethernet 1/1/1</ifName><phyType>1</phyType>"
            + "<description>d</description></interface></interfaces></ifm></data></rpc-reply>";
        assert sync.syncAllFromStream(cfg, new ByteArrayInputStream(reply.getBytes(StandardCharsets.UTF_8)));
        assert sync.syncEnd(cfg, true, 1, 0L);
        TableDesc tb = Activator.svcFactory.getPolicyQueryService()
            .getTableDesc(new PolicyQuery.DTV(dev.neType, dev.ver), "/ifm/interfaces/interface").get(0);
        assert Activator.svcFactory.getDBCommonOperService().getRowNum(cfg, tb, new PreciseQueryCondition()) == 1;
        // With -ea, assert false throws an AssertionError that is caught, so "success!" prints
        // only when the asserts above really ran.
        try
        {
            assert false;
            System.out.println("please add -ea option to VM argument!");
        }
        catch (Throwable e)
        {
            System.out.println("success!");
        }
    }

    @Override
    public boolean syncAllFromStream(DevConfig cfg, InputStream content)
    {
        try
        {
            // Rows come grouped by object xpath. Every object is written to each table mapped to
            // it, with one addRows call per table.
            RDScan scan = scan(new RDScan(getDTV(cfg), false), content);
            for (Map.Entry<String, List<RDScan.RD>> objRds : scan.getResultXpath2RDList().entrySet())
            {
                for (TableDesc tb : scan.getObjXpath2Tbs().get(objRds.getKey()))
                {
                    List<RowData> rows = new ArrayList<RowData>();
                    for (RDScan.RD rd : objRds.getValue())
                    {
                        rows.add(toRowData(tb, rd));
                    }
                    db.addRows(cfg, tb, rows);
                }
            }
            return true;
        }
        catch (Exception e)
        {
            // Rows already added before the failure are not removed here.
            logger.error("syncAllFromStream failed! cfg=" + cfg, e);
            return false;
        }
    }

    @Override
    public void incInit(DevConfig cfg)
    {
        incScan = new RDScan(getDTV(cfg), true);
    }

    /**
     * Applies one incremental reply, opened by incInit: created rows are added, deleted ones removed
     * by key, modified ones updated by key, in the order the reply closes them.
     *
     * @param content the rpc-reply of the incremental sync
     */
    @Override
    public boolean incSync(DevConfig cfg, StringBuffer content)
    {
        try
        {
            // The scanner is set up anew for each reply, so results of an earlier reply are not
            // applied again.
            incScan.init(getDTV(cfg), true, false);
            scan(incScan, new ByteArrayInputStream(content.toString().getBytes(StandardCharsets.UTF_8)));
            for (RDScan.RD rd : incScan.getResultRDList())
            {
                for (TableDesc tb : incScan.getObjXpath2Tbs().get(rd.xpath))
                {
                    RowData row = toRowData(tb, rd);
                    if (rd.t == RDScan.RD.T.add)
                    {
                        db.addRow(cfg, tb, row);
                    }
                    else if (rd.t == RDScan.RD.T.mdf)
                    {
                        db.mdfRow(cfg, tb, row);
                    }
                    else if (rd.t == RDScan.RD.T.del)
                    {
                        // Key values are collected in the table's key order. A key that is missing
                        // from the row gives null.
                        List<String> keys = new ArrayList<String>();
                        for (String key : tb.getKeys())
                        {
                            keys.add(row.cvs.get(key));
                        }
                        db.delRowByKeys(cfg, tb, keys);
                    }
                }
            }
            return true;
        }
        catch (Exception e)
        {
            logger.error("incSync failed! cfg=" + cfg, e);
            return false;
        }
    }

    @Override
    public boolean createTable(DevConfig cfg)
    {
        try
        {
            DevMgr.instance().addCfgTbs(getDTV(cfg), cfg, db);
            return true;
        }
        catch (PersistenceException e)
        {
            logger.error("createTable failed! cfg=" + cfg, e);
            return false;
        }
    }

    @Override
    public boolean syncBegin(DevConfig cfg)
    {
        return db.syncBegin(cfg);
    }

    @Override
    public boolean syncEnd(DevConfig cfg, boolean suc, int status, long lock)
    {
        return db.syncEnd(cfg, suc, status, lock);
    }

    /**
     * Replaces the database of the configuration by a new, empty one.
     */
    @Override
    public boolean reNewCfgDB(DevConfig cfg)
    {
        try
        {
            // The old database is deleted before the new one is added. If delCfg throws, the old
            // one may still stand and false is returned.
            db.delCfg(cfg);
            db.addCfg(cfg);
            return true;
        }
        catch (PersistenceException e)
        {
            logger.error("reNewCfgDB failed! cfg=" + cfg, e);
            return false;
        }
    }

    private PolicyQuery.DTV getDTV(DevConfig cfg)
    {
        return DevMgr.instance().getDTVByIdentify(cfg.getIdentify());
    }

    private static RDScan scan(RDScan scan, InputStream content) throws Exception
    {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // A reply carrying a DOCTYPE fails to parse, so no DTD or external entity is read; the
        // sync then returns false.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.newSAXParser().parse(content, scan);
        return scan;
    }

    /**
     * Turns the values of a scanned object, keyed by absolute xpath ("xpath]prop" for properties),
     * into a row keyed by the table's column names; values without a column are left out.
     */
    private RowData toRowData(TableDesc tb, RDScan.RD rd)
    {
        String objXpath = tb.getObjXpath();
        Map<String, TableDesc.ColType> cols = tb.getColInfos();
        RowData row = new RowData();
        for (Map.Entry<String, String> cv : rd.rd.cvs.entrySet())
        {
            String absXpath = PolicyMgr.ObjPolicy.getPropXpath(cv.getKey());
            // The table's object xpath ends in "/", so a value keyed by the object's own path
            // (absXpath "/a/b" for object xpath "/a/b/") has no column and is skipped.
            if (objXpath.equals(absXpath + "/"))
            {
                continue;
            }
            String relXpath = TableDesc.getRelXpathFromAbsXpath(absXpath, objXpath);
            String propName = PolicyMgr.ObjPolicy.getPropName(cv.getKey());
            // Properties map through "relXpath + prop" to a column, plain leaves through their
            // relative xpath.
            String col = null == propName ? policyQry.relXpath2ColName(relXpath)
                : policyQry.propStr2ColName(PolicyMgr.ObjPolicy.constructProp(relXpath, propName));
            if (cols.containsKey(col))
            {
                row.cvs.put(col, cv.getValue());
            }
        }
        return row;
    }
}
