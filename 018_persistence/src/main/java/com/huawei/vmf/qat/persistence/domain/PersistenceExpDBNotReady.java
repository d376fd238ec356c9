/*
 * Signals that the database cannot serve yet, with a fixed message.
 */
package com.huawei.vmf.qat.persistence.domain;

/**
 * 数据库没准备好, 暂时不能提供服务
 *
 */
public class PersistenceExpDBNotReady extends PersistenceException
{
    public PersistenceExpDBNotReady()
    {
        super("db is not ready!");
    }
}
