package com.huawei.vmf.adapter.ifm.ehcache.beforeput;

import java.util.Collection;
import java.util.List;

/**
 * Hook run on a batch before it is put into the cache; the returned list is what gets stored.
 */
public interface IBeforePutPro {
    /**
     * 将数据放入缓存前做处理
     *
     * @param devID 网元ID
     * @param type 类型
     * @param objects 数据
     * @param serialNo 序列号
     * @return List<Object>
     */
    List<Object> beforePut(String devID, String type, Collection<?> objects, String serialNo);
}
