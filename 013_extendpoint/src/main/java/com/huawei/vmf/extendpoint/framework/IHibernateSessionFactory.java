/*
 * Yields a Hibernate SessionFactory for a given URL and vpnId.
 */
package com.huawei.vmf.extendpoint.framework;

import java.net.URL;

import org.hibernate.SessionFactory;

public interface IHibernateSessionFactory
{
  public abstract SessionFactory getSessionFactory(URL paramURL,String vpnId);
}
