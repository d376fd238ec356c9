package com.huawei.vmf.adapter.framework.notify;

import com.huawei.vmf.adapter.framework.transaction.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Delivers the change records of a context to the registered listeners that track the changed types.
 * The pre-handlers and the listeners' prepareChangeRecord run first, then each listener's
 * handleChanges; a failing listener is logged and does not stop the others.
 */
public final class MOChangePublisher
{
    private static final Logger LOGGER = LoggerFactory.getLogger(MOChangePublisher.class);

    private static final MOChangePublisher INSTANCE = new MOChangePublisher();

    /**
     * Copy-on-write, so a listener can be added or removed while notifyChanges iterates without
     * disturbing that loop.
     */
    private final List<AbstractMOChangeListener> listeners = new CopyOnWriteArrayList<AbstractMOChangeListener>();

    private final List<IMOChangeNotifyPreHandler> preHandlers = new CopyOnWriteArrayList<IMOChangeNotifyPreHandler>();

    private MOChangePublisher()
    {
    }

    public static MOChangePublisher getInstance()
    {
        return INSTANCE;
    }

    /**
     * Registers a listener; a listener already registered is not added twice.
     */
    public void registry(AbstractMOChangeListener listener)
    {
        // Duplicates are detected by equals; a null listener is ignored.
        if (null != listener && !listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    public void unRegistry(AbstractMOChangeListener listener)
    {
        listeners.remove(listener);
    }

    public void registerMOChangeNotifyPreHandler(IMOChangeNotifyPreHandler handler)
    {
        // Pre-handlers are not checked for duplicates, so each registration runs on every context.
        preHandlers.add(handler);
    }

    /**
     * Delivers the changes of a configuration or synchronisation.
     */
    public void notifyChanges(Context context)
    {
        if (null == context)
        {
            return;
        }
        // Pre-handlers run before tracking is checked, so their changes to the records decide
        // which listeners hear the context.
        preHandlers.forEach(handler -> handler.prepareChangeRecord(context));
        List<AbstractMOChangeListener> hearing = new CopyOnWriteArrayList<AbstractMOChangeListener>();
        // Every prepareChangeRecord finishes before any handleChanges starts, so all listeners see
        // the records in their prepared state. An exception here is not caught and ends the
        // delivery.
        for (AbstractMOChangeListener listener : listeners)
        {
            if (tracks(listener, context))
            {
                listener.prepareChangeRecord(context);
                hearing.add(listener);
            }
        }
        // The hearing set is fixed above; changes one listener adds during handleChanges do not
        // bring in further listeners.
        for (AbstractMOChangeListener listener : hearing)
        {
            try
            {
                listener.handleChanges(context);
            }
            catch (Exception e)
            {
                LOGGER.error("MO change listener {} failed.", listener.getClass().getName(), e);
            }
        }
    }

    /**
     * Delivers the changes a device alarm brought; they reach the same listeners.
     */
    public void notifyAlarmChanges(Context context)
    {
        notifyChanges(context);
    }

    private static boolean tracks(AbstractMOChangeListener listener, Context context)
    {
        // A listener whose tracked types are null never hears anything.
        if (null == listener.getTrackMoType())
        {
            return false;
        }
        for (Object type : listener.getTrackMoType())
        {
            // A tracked type also matches records of its subclasses, in both the normal and the DB
            // changes. A record without changes does not count.
            if (changed((Class<?>) type, context.getAllChanges()) || changed((Class<?>) type, context.getAllDBChanges()))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean changed(Class<?> type, Map<Class<?>, IMOChangeRecord> records)
    {
        return records.entrySet().stream()
            .anyMatch(e -> type.isAssignableFrom(e.getKey()) && e.getValue().hasChanges());
    }
}
