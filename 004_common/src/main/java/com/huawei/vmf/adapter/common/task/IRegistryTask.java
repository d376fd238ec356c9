package com.huawei.vmf.adapter.common.task;

/**
 * <p> 注册一个消息处理类到VMF环境中<br>
 */
public interface IRegistryTask
{
    /**
     * 注册一个消息处理类到VMF环境中<Br>
     * @param clazz
     */
    public void registryTask(Class<?> clazz);
}
