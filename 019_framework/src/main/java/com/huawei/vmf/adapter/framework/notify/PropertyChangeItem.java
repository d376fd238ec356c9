package com.huawei.vmf.adapter.framework.notify;

/**
 * One changed property of a modified MO: its name and, where known, its new and old value. A name that
 * is no property of the MO (e.g. a class name) only marks the MO as changed.
 *
 * @param <T> the MO type
 */
public class PropertyChangeItem<T>
{
    private final String propertyName;

    /**
     * New and old values stay null when they are not known, and can be set after construction.
     */
    private Object newValue;

    private Object oldValue;

    public PropertyChangeItem(String propertyName)
    {
        this(propertyName, null, null);
    }

    public PropertyChangeItem(String propertyName, Object newValue, Object oldValue)
    {
        this.propertyName = propertyName;
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    public String getPropertyName()
    {
        return propertyName;
    }

    public Object getNewValue()
    {
        return newValue;
    }

    public void setNewValue(Object newValue)
    {
        this.newValue = newValue;
    }

    public Object getOldValue()
    {
        return oldValue;
    }

    public void setOldValue(Object oldValue)
    {
        this.oldValue = oldValue;
    }

    @Override
    public String toString()
    {
        // For example, "state: 1 -> 2"; unknown values print as null.
        return propertyName + ": " + oldValue + " -> " + newValue;
    }
}
