package com.huawei.vmf.qat.security.support;

import org.osgi.framework.BundleContext;

/**
 * An action that takes the services it needs from the OSGi registry when its bundle starts.
 */
public interface ActionExt
{
    /**
     * @param context context of the bundle
     * @throws Exception when a service the action needs is missing
     */
    void initExt(BundleContext context) throws Exception;
}
