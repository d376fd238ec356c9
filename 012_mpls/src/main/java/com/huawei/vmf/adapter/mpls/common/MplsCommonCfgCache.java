package com.huawei.vmf.adapter.mpls.common;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.syncdata.INEUploadHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.sync.model.DataSyncSNNode;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of the MPLS LSR ID of each device, read from the stored MPLS common configurations and kept
 * up to date by their changes; a device upload makes it read them again on next use.
 */
public final class MplsCommonCfgCache extends AbstractMOChangeListener implements INEUploadHandler
{
    private static final MplsCommonCfgCache INSTANCE = new MplsCommonCfgCache();

    /**
     * The map holds only non-empty LSR IDs, because put removes a device whose ID is empty instead
     * of storing it.
     */
    private final Map<Integer, String> lsrIds = new ConcurrentHashMap<Integer, String>();

    /**
     * Volatile, so a flag set by an upload notification on one thread is seen by readers on
     * others.
     */
    private volatile boolean needInitCache = true;

    private MplsCommonCfgCache()
    {
    }

    public static MplsCommonCfgCache getInstance()
    {
        return INSTANCE;
    }

    /**
     * @return whether the cache must be read again from the stored configurations
     */
    public Boolean isNeedInitCache()
    {
        return needInitCache;
    }

    /**
     * Reads the cache again from the stored configurations; on failure it stays to be read again.
     */
    public synchronized void againInitMplsCommonCfgCache()
    {
        try
        {
            Collection<MplsCommonCfg> cfgs = DaoFactory.getInstance().getDefaultVmfDao(null).queryAll(MplsCommonCfg.class);
            // The map is cleared before refilling, so devices whose configurations are no longer
            // stored drop out.
            lsrIds.clear();
            cfgs.forEach(this::put);
            // The flag is cleared only after a successful read. On a VMFException it stays true,
            // and the next check reads the configurations again.
            needInitCache = false;
        }
        catch (VMFException e)
        {
            getLogger().error("init MPLS common configuration cache failed.", e);
        }
    }

    /**
     * @return the LSR ID of the device, null when unknown
     */
    public String getLsrIdByDevID(Integer devID)
    {
        return null == devID ? null : lsrIds.get(devID);
    }

    /**
     * @return the device with the LSR ID, null when none
     */
    public Integer getDevIDByLsrId(String lsrId)
    {
        // This is a linear scan. If several devices share an LSR ID, whichever the map iterates
        // first is returned. A null lsrId matches nothing and gives null.
        for (Map.Entry<Integer, String> entry : lsrIds.entrySet())
        {
            if (entry.getValue().equals(lsrId))
            {
                return entry.getKey();
            }
        }
        return null;
    }

    private void put(MplsCommonCfg cfg)
    {
        if (StringUtil.isEmpty(cfg.getMplsLsrID()))
        {
            lsrIds.remove(cfg.getDevID());
        }
        else
        {
            lsrIds.put(cfg.getDevID(), cfg.getMplsLsrID());
        }
    }

    @Override
    public Collection<Class<MplsCommonCfg>> getTrackMoType()
    {
        return Arrays.asList(MplsCommonCfg.class);
    }

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        IMOChangeRecord<MplsCommonCfg> record = context.getChangeRecord(MplsCommonCfg.class);
        if (null == record)
        {
            return;
        }
        // Creates and modifies both go through put, so a modify that empties the LSR ID drops the
        // device.
        record.getCreates().forEach(this::put);
        record.getModifies().forEach(this::put);
        record.getDeletes().forEach(cfg -> lsrIds.remove(cfg.getDevID()));
    }

    @Override
    public void neUploadNotify(DataSyncSNNode node, Context context)
    {
        // This only marks the cache stale. Nothing here reloads it; callers check isNeedInitCache
        // and call againInitMplsCommonCfgCache.
        needInitCache = true;
    }
}
