/*
 * Registers a task by its Class object rather than by an instance.
 */
package com.huawei.vmf.extendpoint.framework;

public interface IRegistryTask
{
  public abstract void registryTask(Class<?> taskClass);
}
