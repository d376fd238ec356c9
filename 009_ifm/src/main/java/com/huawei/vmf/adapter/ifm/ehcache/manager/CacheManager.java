package com.huawei.vmf.adapter.ifm.ehcache.manager;

import java.util.Collection;

/**
 * 缓存管理接口
 */
public interface CacheManager {
    /**
     * 缓存数据
     * @param devID 设备id
     * @param objects mo数据列表
     * @param serialNo serialNo
     */
    void put(String devID, Collection<?> objects, String serialNo);

    /**
     * 缓存数据
     * @param devID 设备id
     * @param objects mo数据列表
     * @param isModify 是否修改ethif数据处理
     * @param serialNo serialNo
     */
    default void put(String devID, Collection<?> objects, boolean isModify, String serialNo) {
    }
}
