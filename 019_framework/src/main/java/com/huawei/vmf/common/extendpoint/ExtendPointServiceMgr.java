package com.huawei.vmf.common.extendpoint;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of the adapters' extension points: a feature registers its implementation of an
 * extension-point interface (one service per interface), or one of several interface-function
 * extensions of an interface, and other features look them up by that interface.
 */
public final class ExtendPointServiceMgr
{
    private static final ExtendPointServiceMgr INSTANCE = new ExtendPointServiceMgr();

    /**
     * ConcurrentHashMap takes no nulls: a null interface or service throws NullPointerException.
     */
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<Class<?>, Object>();

    private final Map<Class<?>, Collection<Object>> ifmFunctions = new ConcurrentHashMap<Class<?>, Collection<Object>>();

    private ExtendPointServiceMgr()
    {
    }

    /**
     * @return the single registry
     */
    public static ExtendPointServiceMgr getInstance()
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
    public <T> T getExtendPoitService(Class<T> extendPoint)
    {
        return (T) services.get(extendPoint);
    }

    /**
     * Adds one more interface-function extension of an extension point.
     *
     * @param extendPoint the extension-point interface
     * @param function the extension
     */
    public void registerExtendIfmFunction(Class<?> extendPoint, Object function)
    {
        // computeIfAbsent is atomic, so concurrent first registrations share one list, and the
        // copy-on-write list lets readers iterate while others register. The same extension added
        // twice appears twice.
        ifmFunctions.computeIfAbsent(extendPoint, k -> new CopyOnWriteArrayList<Object>()).add(function);
    }

    /**
     * @param extendPoint the extension-point interface
     * @return the extensions registered for it, in registration order; null when there is none
     */
    public Collection<Object> getExtendIfmFunction(Class<?> extendPoint)
    {
        // The live list is returned, so later registrations show up in it.
        return ifmFunctions.get(extendPoint);
    }
}
