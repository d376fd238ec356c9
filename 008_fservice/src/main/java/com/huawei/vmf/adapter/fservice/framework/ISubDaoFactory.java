/*
 * Creates an IDefaultSubDao for a given Hibernate SessionFactory and StatelessSession pair.
 */
package com.huawei.vmf.adapter.fservice.framework;

import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;

public interface ISubDaoFactory
{
    public IDefaultSubDao getSubDao(SessionFactory sessionFactory, StatelessSession session);
}
