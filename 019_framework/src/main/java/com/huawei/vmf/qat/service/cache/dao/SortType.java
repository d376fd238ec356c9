package com.huawei.vmf.qat.service.cache.dao;

/**
 * Order of a sorted table.
 */
public enum SortType
{
    /**
     * QueryServiceImpl reverses the order only for DESC. A null type sorts ascending.
     */
    ASC, DESC
}
