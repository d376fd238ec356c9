package com.huawei.vmf.adapter.fservice.service;

/**
 * 功能：mo对象的类加载器<br/>
 */
public interface IMOClassLoader {
    /**
     * 功能：返回Moclass的类的Class对象 <br/>
     *  @param moClassName
     *  @return
     *  @throws ClassNotFoundException
     */
    Class<?> loadMOClass(String moClassName) throws ClassNotFoundException;
}
