package com.huawei.vmf.adapter.ifm.ehcache.handledata;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Each handler loads one device's rows with handleData, then fills per-interface fields with
 * genInfo. All methods default to doing nothing or returning null.
 */
public interface HandleData<T> {

    /**
     * 填充数据到内存
     *
     * @param collection 数据
     * @param devId      网元ID
     */
    default void handleData(Collection<T> collection, Integer devId) {

    }

    /**
     * Used with genClasses; list entry i holds the rows for class i.
     */
    default void handleData(List<Collection<T>> list, Integer devId) {

    }

    /**
     * 生成数据类类型
     *
     * @return 数据类类型
     */
    default Class<T> genClass() {
        return null;
    }

    /**
     * The order must match the list order that handleData(List, Integer) reads.
     */
    default Class<T>[] genClasses() {
        return null;
    }

    /**
     * 封装接口信息到map
     *
     * @param newMap 需填充的数据集合
     * @param ifKey  接口名称
     * @param devId     网元ID
     */
    default void genInfo(Map<String, Object> newMap, String ifKey, Integer devId) {

    }

    default void genInfo(Map<String, Object> newMap, String ifKey, String ifKeyExp, Integer devId) {

    }

    /**
     * No shown handler overrides this overload.
     */
    default void genInfo(Map<String, Object> newMap, String ifKey, Integer devID, Object vrID) {

    }

    /**
     * 生成查询字段名
     *
     * @param devId 网元ID
     * @return 字段名
     */
    default String[] genFieldNames(Integer devId) {
        return null;
    }

    /**
     * 生成查询条件模型
     *
     * @param devId 网元ID
     * @return 查询条件
     */
    default Collection<T> genModel(Integer devId) {
        return null;
    }

}
