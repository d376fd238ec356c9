/*
 * Keeps the single in-memory registry of known devices, mapping each device identity to its info,
 * and keeps the sync stub, the per-device-type policy cache and the database in step with it.
 * Adding a device caches its type/version policy through PolicyMgr, stores it and registers it
 * with Stub; deleting reverses this and removes its device-level config row. initDev replaces the
 * whole registry with a given list, adding newcomers, dropping and cleaning up absent devices,
 * then marks the manager initialised. In "independent" deployment mode, addDev and verChg block
 * until that has happened. Every method that touches the map synchronizes on the instance.
 */
package com.huawei.vmf.qat.persistence.devmgr;

import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.debug.TimeRecStack;
import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.domain.PersistenceException;
import com.huawei.vmf.qat.persistence.domain.TableDesc;
import com.huawei.vmf.qat.persistence.service.DBCommonOper;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.DevChange.DevIdentify;
import com.huawei.vmf.qat.persistence.service.DevChange.DevInfo;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;
import com.huawei.vmf.qat.persistence.service.PolicyQuery.DTV;
import com.huawei.vmf.qat.persistence.service.impl.DBCommonOper1Cfg1DB;
import com.huawei.vmf.qat.persistence.syncdata.alone.AloneDeploySchedule;
import com.huawei.vmf.qat.persistence.syncdata.alone.AloneDeploySchedule.SYNC_STATUS_ENUM;
import com.huawei.vmf.qat.persistence.syncdata.alone.Stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;

/**
 * 单例
 * 管理设备信息
 */
public final class DevMgr
{
    /**
     * Created lazily by instance() under the class lock.
     */
    private static DevMgr inst = null;

    /**
     * initDev swaps in a whole new map, so every read and write of this field goes through code
     * synchronized on this instance.
     */
    private Map<DevChange.DevIdentify, DevChange.DevInfo> identify2info =
        new HashMap<DevChange.DevIdentify, DevChange.DevInfo>();

    /**
     * Volatile because waitForInit polls it without the lock while initDev sets it under the lock.
     */
    private volatile boolean isInited = false;

    private Logger logger = RunLogger.getRunLogger();

    /**
     * Resolved once at construction; only addCfgTbs uses it.
     */
    private PolicyQuery policyQry = Activator.svcFactory.getPolicyQueryService();

    public static synchronized DevMgr instance()
    {
        if (inst != null)
        {
            return inst;
        }
        inst = new DevMgr();
        return inst;
    }

    /**
     * 新增设备
     */
    public void addDev(DevInfo dev)
        throws PersistenceException
    {
        // start returns an id; stop2id in the finally block closes every record opened since then,
        // even after the early duplicate return or an exception.
        TimeRecStack rc = TimeRecStack.getCurThreadRc();
        String rc_start_id = rc.start("DevMgr.addDev");
        try
        {
            // Must wait before taking the monitor: only initDev, which is synchronized, sets
            // isInited, so polling while holding the lock would never end.
            waitForInit();
            synchronized (this)
            {
                rc.start("check-identify");
                // A device with an identity already present is only logged; nothing is re-cached
                // or re-registered with the stub.
                if (identify2info.containsKey(dev.devIdentify))
                {
                    logger.debug("add dumplement device! new=" + dev + ",old=" + identify2info.get(dev.devIdentify));
                    rc.stop();
                    return;
                }
                rc.stop();

                // 缓存设备类型
                rc.start("cache-policy");
                // PolicyMgr returns at once for a type/version it already holds, so repeated
                // device types cost a map lookup.
                PolicyMgr.instance().cacheDTVPolicy(new DTV(dev.neType, dev.ver));
                identify2info.put(dev.devIdentify, new DevChange.DevInfo(dev));
                rc.stop();

                // 设备同步以及缓冲
                rc.start("put-to-sub");
                Stub.instance().addDev(dev);
                rc.stop();
            }
        }
        finally
        {
            rc.stop2id(rc_start_id);
        }
    }

    /**
     * 删除设备
     */
    public synchronized void delDev(DevInfo dev)
        throws PersistenceException
    {
        // The stub is told first, then the map entry goes, then the device-level config (VR id 0,
        // the case isPersistDevCfg recognises) is deleted from the database.
        Stub.instance().delDev(dev);
        DBCommonOper1Cfg1DB db = new DBCommonOper1Cfg1DB();
        db.useLastDBUrl(false);
        identify2info.remove(dev.devIdentify);
        db.delCfg(DevConfig.newVRConfig(dev.devIdentify, 0));
    }

    /**
     * 强制全部同步
     */
    public synchronized void forceSyncAllDev(DevInfo dev)
        throws PersistenceException
    {
        Stub.instance().forceSyncAll(dev);
    }

    /**
     * 强制增量同步
     */
    public synchronized void forceIncrSyncDev(DevInfo dev)
        throws PersistenceException
    {

        Stub.instance().forceIncrSync(dev);
    }

    /**
     * 根据设备ID，返回全部的持久化配置
     */
    public synchronized List<DevConfig> getPersistDevCfg(DevIdentify devId)
    {
        List<DevConfig> ret = new ArrayList<DevConfig>();
        DevInfo dev = identify2info.get(devId);
        // Falls back to a scan only when the exact key misses and the identity is partial (ID 0 or
        // empty IP); a full identity that misses yields an empty list.
        if (dev == null && (devId.getDevID() == 0 || devId.getIp().equals("")))
        {
            dev = getDevByIPORDevID(devId);
        }
        if (null != dev)
        {
            // Yields exactly one config, the device-level one with VR id 0.
            ret = constructCfgsFromDev(dev);
        }
        return ret;
    }

    public synchronized DevInfo getDevByIPORDevID(DevIdentify devId)
    {
        // With neither an IP nor an ID there is nothing to match on.
        if (devId.getDevID() == 0 && devId.getIp().equals(""))
        {
            return null;
        }
        Set<Entry<DevIdentify, DevInfo>> entrys = identify2info.entrySet();
        for (Entry<DevIdentify, DevInfo> entry : entrys)
        {
            DevIdentify k = entry.getKey();
            // First entry matching either the non-empty IP or the non-zero ID wins; e.g. a query
            // (ip "", id 7) returns any device with ID 7. If several match, HashMap iteration
            // order decides.
            if ((!devId.getIp().equals("") && k.getIp().equals(devId.getIp()))
                || (devId.getDevID() != 0 && k.getDevID() == devId.getDevID()))
            {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * 是否是设备持久化配置
     */
    public boolean isPersistDevCfg(DevConfig cfg)
    {
        // VR id 0 marks the device's own config, as built by constructCfgsFromDev and deleted in
        // delDev.
        return (cfg.getVRId() == 0);
    }

    /**
     * 获取Dtv
     */
    public synchronized DTV getDTVByIdentify(DevIdentify devIdentify)
    {
        DevInfo dev = identify2info.get(devIdentify);
        if (dev == null && (devIdentify.getDevID() == 0 || devIdentify.getIp().equals("")))
        {
            dev = getDevByIPORDevID(devIdentify);
        }
        if (dev == null)
        {
            return null;
        }
        // Built fresh from the stored type and version on each call.
        return new DTV(dev.neType, dev.ver);
    }

    public synchronized void initDev(List<DevInfo> devs)
        throws PersistenceException
    {
        Map<DevIdentify, DevInfo> identify2InfoNew = new HashMap<DevIdentify, DevInfo>();

        for (DevInfo d : devs)
        {
            // Only devices missing from the current map get their policy cached, the stub
            // registration and, outside "independent" mode, a sync-schedule entry with -1 and
            // SYNC_OK; known devices are just carried over.
            if (!identify2info.containsKey(d.devIdentify))
            {
                // 缓存设备类型
                PolicyMgr.instance().cacheDTVPolicy(new DTV(d.neType, d.ver));
                // 设备同步以及缓冲
                Stub.instance().addDev(d);
                if (!"independent".equals(System.getProperty("deploymentMode")))
                {
                    AloneDeploySchedule.addDevToDevMap(d, -1, SYNC_STATUS_ENUM.SYNC_OK);
                }
            }
            identify2InfoNew.put(d.devIdentify, new DevInfo(d));
        }

        // Devices absent from the new list lose their configs and stub registration. This runs
        // before the swap because delAllCfg looks the device up in the old map.
        for (DevIdentify devIdentify : identify2info.keySet())
        {
            if (!identify2InfoNew.containsKey(devIdentify))
            {
                delAllCfg(identify2info.get(devIdentify));
                DevInfo dev = identify2info.get(devIdentify);
                Stub.instance().delDev(dev);
            }
        }
        // isInited is set last, so waiters in waitForInit see the complete new map.
        identify2info = identify2InfoNew;
        isInited = true;
    }

    public void verChg(DevInfo dev)
        throws PersistenceException
    {
        // In independent mode, waits for initDev outside the monitor first, so addDev does not
        // poll while the lock is held. The delete and add then run under one monitor, because
        // synchronized methods are reentrant.
        waitForInit();
        synchronized (this)
        {
            // Deleting first removes the identity, so addDev does not treat the device as a
            // duplicate and recaches the policy for its new type and version.
            delDev(dev);
            addDev(dev);
        }
    }

    private void waitForInit()
    {
        // Outside "independent" mode this returns immediately.
        if ("independent".equals(System.getProperty("deploymentMode")))
        {
            // Polls once a second; any exception from sleep is caught and the loop keeps waiting.
            while (!isInited)
            {
                try
                {
                    Thread.sleep(1000);
                    logger.debug("wait for DevMgr inited!");
                }
                catch (Exception e)
                {

                }
            }
        }
    }

    public synchronized List<DevInfo> getAllDev()
    {
        // A snapshot; later registry changes do not show in the returned list.
        List<DevInfo> ret = new ArrayList<DevInfo>();
        Set<Entry<DevIdentify, DevInfo>> entrys = identify2info.entrySet();
        for (Entry<DevIdentify, DevInfo> entry : entrys)
        {
            ret.add(entry.getValue());
        }
        return ret;
    }

    public synchronized void addCfgTbs(DTV dtv, DevConfig cfg, DBCommonOper db)
        throws PersistenceException
    {
        List<TableDesc> tbs = policyQry.getTableDesc(dtv);
        // No table descriptions for this type/version means no tables are added.
        if (tbs == null)
        {
            return;
        }
        db.useLastDBUrl(true);
        for (TableDesc tb : tbs)
        {
            db.addTB(cfg, tb);
        }
    }

    public synchronized void delAllCfg(DevInfo dev)
        throws PersistenceException
    {
        DBCommonOper1Cfg1DB db = new DBCommonOper1Cfg1DB();
        db.useLastDBUrl(false);
        // Goes through getPersistDevCfg, so it finds configs only while the device can still be
        // found in the map, and at present yields just the VR 0 config.
        List<DevConfig> cfgList = getPersistDevCfg(dev.devIdentify);

        for (DevConfig cfg : cfgList)
        {
            db.delCfg(cfg);
        }
    }

    private DevMgr()
    {
    }

    private List<DevConfig> constructCfgsFromDev(DevInfo dev)
    {
        List<DevConfig> ret = new ArrayList<DevConfig>();
        DevIdentify devId = new DevIdentify(dev.devIdentify.getIp(), dev.devIdentify.getDevID());

        DevConfig devCfg = DevConfig.newVRConfig(devId, 0);
        ret.add(devCfg);

        return ret;
    }

}
