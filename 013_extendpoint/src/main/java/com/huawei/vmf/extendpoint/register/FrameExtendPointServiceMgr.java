package com.huawei.vmf.extendpoint.register;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the framework extension points: a product registers its implementation of an
 * extension-point interface, and the common code looks it up by that interface.
 */
public final class FrameExtendPointServiceMgr
{
    private static final FrameExtendPointServiceMgr INSTANCE = new FrameExtendPointServiceMgr();

    /**
     * ConcurrentHashMap lets products register and common code look up from different threads
     * without a lock. It rejects null keys and values, so registering a null interface or
     * implementation throws NullPointerException.
     */
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<Class<?>, Object>();

    private FrameExtendPointServiceMgr()
    {
    }

    /**
     * @return the single registry
     */
    public static FrameExtendPointServiceMgr getInstance()
    {
        return INSTANCE;
    }

    /**
     * Registers the implementation of an extension point, replacing an earlier one.
     *
     * @param extendPoint the extension-point interface
     * @param service its implementation
     */
    public void registerExtendPoitService(Class<?> extendPoint, Object service)
    {
        services.put(extendPoint, service);
    }

    /**
     * @param extendPoint the extension-point interface
     * @return the registered implementation, or null when none is registered
     */
    @SuppressWarnings("unchecked")
    public <T> T getExtendPoitService(Class<?> extendPoint)
    {
        // Unchecked cast: T is inferred at the call site, so a wrong target type fails with
        // ClassCastException where the caller assigns the result, not here.
        return (T) services.get(extendPoint);
    }
}
