package com.huawei.vmf.qat.persistence.service;

import com.huawei.vmf.qat.persistence.domain.DevConfig;

import java.io.InputStream;

/**
 * Writes device configuration content into the database, as a full load from a stream or as
 * incremental steps.
 */
public interface SyncData
{

    /**
     * The whole configuration is read from content; the caller owns the stream.
     */
    boolean syncAllFromStream(DevConfig cfg, InputStream content);

    /**
     * 打开同步流开始同步
     */
    public void incInit(DevConfig cfg);
    
    /**
     * 增量同步设备配置
     */
    public boolean incSync(DevConfig cfg, StringBuffer errMsg);
    
    boolean createTable(DevConfig cfg);

    /**
     * 数据库开始同步
     * @param cfg 将要进行同步的设备配置
     * @return 成功为true，别的为false。如果返回false该设备必须不能同步
     */
    public boolean syncBegin(DevConfig cfg);
    
    /**
     * 操作结束后调用，用于恢复同步状态 。
     * @param cfg 将要进行同步的设备配置
     * @param suc 是否成功
     * @return 是否操作成功。
     */
    boolean syncEnd(DevConfig cfg, boolean suc, int status, long lock);

    /**
     * Returns false on failure instead of throwing, like the other methods here.
     */
    boolean reNewCfgDB(DevConfig cfg);
}
