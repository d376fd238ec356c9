/*
 * Contract for a data-access helper that reads entities of a given class through a Hibernate
 * SessionFactory. It returns either all rows or those matching given key objects, optionally with
 * locking.
 */
package com.huawei.vmf.adapter.fservice.framework;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Collection;

import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;

public interface IDefaultSubDao
{
    <T> Collection<T> queryAll(SessionFactory hibernateSession, Class<T> entityClass, boolean useLock) throws VMFException;

    <T> Collection<T> queryAll(SessionFactory hibernateSession, Class<T> entityClass) throws VMFException;

    <T> Collection<T> queryByKey(SessionFactory hibernateSession, Class<T> entityClass, Collection<T> keys, boolean useLock)
        throws VMFException;

    /**
     * Sets the helper up with a SessionFactory and a StatelessSession, and may throw VMFException.
     */
    void init(SessionFactory sf, StatelessSession session) throws VMFException;
}
