/*
 * Resolves MO class names through plain Class.forName.
 */
package com.huawei.vmf.adapter.fservice.service.impl;

import com.huawei.vmf.adapter.fservice.service.IMOClassLoader;

/**
 * 功能：对于默认的mo的class的加载接口的实现<br/>
 */
public class MOClassLoaderImpl implements IMOClassLoader {

    /**
     * {@inheritDoc}
     * @see com.huawei.vmf.adapter.fservice.service.IMOClassLoader#loadMOClass(java.lang.String)
     */
    @Override
    public Class<?> loadMOClass(String moClassName) throws ClassNotFoundException {
        // Uses this class's own loader and initialises the loaded class; an unknown name throws
        // ClassNotFoundException.
        return Class.forName(moClassName);
    }

}
