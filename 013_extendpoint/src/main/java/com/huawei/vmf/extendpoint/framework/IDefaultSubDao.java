/*
 * Declares generic queries that read entities of a given class through a Hibernate SessionFactory,
 * either all of them or those matching given keys.
 */
package com.huawei.vmf.extendpoint.framework;

import java.util.Collection;

import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;

public interface IDefaultSubDao {
    public <T> Collection<T> queryAll(SessionFactory sessionFactory, Class<T> type, boolean isLoadSubTag);

    public <T> Collection<T> queryAll(SessionFactory sessionFactory, Class<T> type);

    /**
     * Keys are typed as the entity class itself.
     */
    public <T> Collection<T> queryByKey(SessionFactory sessionFactory, Class<T> type, Collection<T> keys, boolean isLoadSubTag);

    void init(SessionFactory sessionFactory, StatelessSession statelSess);
}
