/*
 * Answers lookups between LSR ID and device ID, in both directions, from the shared MPLS config
 * cache singleton.
 */
package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.fservice.mpls.service.IMplsCommonCfgCacheService;
import com.huawei.vmf.adapter.mpls.common.MplsCommonCfgCache;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;

public class MplsCommonCfgCacheService implements IMplsCommonCfgCacheService
{

    /**
     * Rebuilds the cache first when isNeedInitCache says so, then reads from it. getLsrIdByDevID
     * follows the same order.
     */
    @Override
    public Integer getDevIDByLsrId(String lsrId)
    {
        Boolean isNeedInitCache = MplsCommonCfgCache.getInstance().isNeedInitCache();
        if (MplsUtil.parseBoolean(isNeedInitCache)){
            MplsCommonCfgCache.getInstance().againInitMplsCommonCfgCache();}
        return MplsCommonCfgCache.getInstance().getDevIDByLsrId(lsrId);
    }

    @Override
    public String getLsrIdByDevID(Integer devID)
    {
        Boolean isNeedInitCache = MplsCommonCfgCache.getInstance().isNeedInitCache();
        if (MplsUtil.parseBoolean(isNeedInitCache)){
            MplsCommonCfgCache.getInstance().againInitMplsCommonCfgCache();}
        return MplsCommonCfgCache.getInstance().getLsrIdByDevID(devID);
    }

}
