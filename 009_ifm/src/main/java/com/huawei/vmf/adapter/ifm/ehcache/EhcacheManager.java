/*
 * Keeps one process-wide Ehcache manager with two disk-backed caches, named from the procname
 * system property, for handing data from a writer to a later reader. put runs an IBeforePutPro
 * over the input and stores its list under a serial number in the main cache. get takes that entry
 * out, removes it and hands it to an IAfterGetPro to build reply rows. putBatchTemp and
 * getBatchTemp park and reclaim the unsent rest of a paged reply under a batch ID in the second
 * cache. Every method logs and swallows Ehcache load or write exceptions.
 */
package com.huawei.vmf.adapter.ifm.ehcache;

import com.huawei.vmf.adapter.ifm.ehcache.afterget.IAfterGetPro;
import com.huawei.vmf.adapter.ifm.ehcache.beforeput.IBeforePutPro;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.ehcache.Cache;
import org.ehcache.CacheManager;
import org.ehcache.config.CacheConfiguration;
import org.ehcache.config.builders.CacheConfigurationBuilder;
import org.ehcache.config.builders.CacheManagerBuilder;
import org.ehcache.config.builders.ResourcePoolsBuilder;
import org.ehcache.config.units.EntryUnit;
import org.ehcache.config.units.MemoryUnit;
import org.ehcache.spi.loaderwriter.CacheLoadingException;
import org.ehcache.spi.loaderwriter.CacheWritingException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * The third party solution doing caching: EhCache framework class, Call the ehcache interface, to realize
 * the put and get interface cache data.
 * 
 */
public final class EhcacheManager
{

    private static final Logger LOGGER = LoggerFactory.getLogger(EhcacheManager.class);


    private static final String NEMGR_VMF = "nemgr_vmf";
    private static final String APP_NAME = "appName";
    private static final String NEMGR_V8PTN = "nemgr_v8ptn";

    /**
     * Read once at class load; if the property is unset, the concatenations below produce names
     * starting with "null".
     */
    private static final String PROCNAME = System.getProperty("procname");

    private static final String CACHENAME = PROCNAME + "_cache";

    private static final String BATCH_TEMP_CACHE = CACHENAME + "_batch_temp";

    /**
     * Must stay below CACHENAME and BATCH_TEMP_CACHE: static fields initialise in textual order,
     * and the constructor runs init(), which would otherwise see those names still null.
     */
    private static final EhcacheManager EHCACHE = new EhcacheManager();

    private CacheManager manager;

    /**
     * 私有构造函数
     * 
     */
    private EhcacheManager() {
        init();
    }

    /**
     * 获取实例
     * 
     * @return EhcacheManager实例
     */
    public static EhcacheManager getInstance() {
        return EHCACHE;
    }

    /**
     * 初始化缓存
     * 
     */
    public void init() {
        String tmpPath = "/opt/backup/apps/" + PROCNAME + "_Backup";
        long heapSize = 1;
        long diskSize = 2048;

        File file = new File(tmpPath);
        // File.delete removes only a file or an empty directory, so a directory with contents
        // survives; mkdir then returns false and nothing is logged.
        if (file.exists()) {
            if (file.delete()) {
                LOGGER.info("tmpPath {} delete success!", tmpPath);
            }
        }
        if (file.mkdir()) {
            LOGGER.info("tmpPath {}  create success!", tmpPath);
        }

        // Both caches share this configuration: one entry on heap and up to 2048 MB on a
        // persistent disk tier. Values must be Serializable, which is why only ArrayList values
        // are stored.
        CacheConfiguration<String, Serializable> cacheConfiguration = CacheConfigurationBuilder
            .newCacheConfigurationBuilder(String.class, Serializable.class,
                ResourcePoolsBuilder.newResourcePoolsBuilder().heap(heapSize, EntryUnit.ENTRIES)
                    .disk(diskSize, MemoryUnit.MB, true)).build();

        manager = CacheManagerBuilder.newCacheManagerBuilder().with(CacheManagerBuilder.persistence(tmpPath))
            .withCache(CACHENAME, cacheConfiguration).withCache(BATCH_TEMP_CACHE, cacheConfiguration).build(true);
    }

    /**
     * 存入缓存
     * 
     * @param devID 设备id
     * @param type 类型
     * @param objects 数据集合
     * @param proccess IBeforePutPro
     * @param serialNo 序号
     */
    @SuppressWarnings("unchecked")
    public void put(String devID, String type, Collection<?> objects, IBeforePutPro proccess, String serialNo) {
        try {
            // Nothing is cached unless the appName system property is one of these two values.
            if ((NEMGR_VMF.equals(System.getProperty(APP_NAME)))
                || (NEMGR_V8PTN.equals(System.getProperty(APP_NAME)))) {
                Cache<String, Serializable> cache = manager.getCache(CACHENAME, String.class, Serializable.class);
                // devID and type reach only the processor; the entry is keyed by serialNo alone,
                // so a second put with the same serial number replaces the first.
                List<Object> value = proccess.beforePut(devID, type, objects, serialNo);

                // Only an ArrayList result is stored; any other List, or null, is dropped without
                // a log.
                if (value instanceof ArrayList<?>) {
                    ArrayList<Object> temp = (ArrayList<Object>) value;

                    cache.put(serialNo, temp);
                }
            }
        }
        catch (CacheWritingException e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

    /**
     * 获取缓存
     * 
     * @param devID 设备id
     * @param type 类型
     * @param proccess IAfterGetPro
     * @param serialNo 序号
     * @return List<Map<String, Object>>
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> get(String devID, String type, IAfterGetPro proccess, String serialNo) {
        List<Map<String, Object>> rtnList = null;

        try {
            Cache<String, Serializable> cache = manager.getCache(CACHENAME, String.class, Serializable.class);

            ArrayList<Object> existDatas = (ArrayList<Object>) cache.get(serialNo);
            if (existDatas != null) {
                // Removing before processing makes the entry single-use: a repeated call with the
                // same serial number gets an empty list.
                cache.remove(serialNo);
                rtnList = proccess.afterGet(devID, type, existDatas, serialNo);
            }
            else {
                rtnList = new ArrayList<Map<String, Object>>();
            }
        }
        catch (CacheLoadingException | CacheWritingException e) {
            LOGGER.error(e.getMessage(), e);
        }

        // If Ehcache throws, null is returned here, whereas a missing key gives an empty list.
        return rtnList;
    }

    /**
     * 获取缓存
     * 
     * @param batchID batchID
     * @return List<Map<String, Object>>
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getBatchTemp(String batchID) {
        List<Map<String, Object>> rtnList = null;
        try {
            Cache<String, Serializable> cache = manager.getCache(BATCH_TEMP_CACHE, String.class, Serializable.class);

            // The remainder is removed as it is read; null comes back when the batch ID has no
            // entry.
            rtnList = (List<Map<String, Object>>) cache.get(batchID);
            if (rtnList != null) {
                cache.remove(batchID);
            }
        }
        catch (CacheLoadingException | CacheWritingException e) {
            LOGGER.error(e.getMessage(), e);
        }
        return rtnList;
    }

    /**
     * 缓存数据
     * 
     * @param batchID 批id
     * @param datas 数据集合
     */
    public void putBatchTemp(String batchID, List<Map<String, Object>> datas) {
        try {
            Cache<String, Serializable> cache = manager.getCache(BATCH_TEMP_CACHE, String.class, Serializable.class);

            // A subList view is not an ArrayList, so callers must copy first or nothing is stored;
            // an existing entry for the batch ID is overwritten.
            if (datas instanceof ArrayList<?>) {
                ArrayList<Map<String, Object>> temp = (ArrayList<Map<String, Object>>)datas;

                cache.put(batchID, temp);
            }
        }
        catch (CacheWritingException e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

}
