/*
 * Records the MOs created, modified and deleted for one MO type, and for each modified MO the
 * properties that changed. Each of the three sets is a map from an MO to itself, so a lookup by an
 * equal MO finds the newest instance stored, while a fourth map keeps each modified MO's property
 * items by name. Every method that reads or changes the maps locks the record, and every getter
 * returns a new collection, so callers never iterate the live maps. The static copy moves one MO's
 * changes between records through the interface alone.
 */
package com.huawei.vmf.adapter.framework.notify;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Change record kept in insertion order. A later entry for an equal MO replaces the instance kept, so
 * the newest object carries the values to apply.
 *
 * @param <T> the MO type
 */
public class MOChangeRecord<T> implements IMOChangeRecord<T>
{
    /**
     * Null for a record built by the no-argument constructor; toString then prints no type name.
     */
    private final Class<T> moClass;

    private final Map<T, T> creates = new LinkedHashMap<T, T>();

    private final Map<T, T> deletes = new LinkedHashMap<T, T>();

    private final Map<T, T> modifies = new LinkedHashMap<T, T>();

    /**
     * Holds an entry for every MO in modifies: addModify creates it and cancelModify removes both
     * together, so the lookups below that use details.get(mo) without a null check are only
     * reached for modified MOs.
     */
    private final Map<T, Map<String, PropertyChangeItem>> details = new LinkedHashMap<T, Map<String, PropertyChangeItem>>();

    /**
     * A record of no particular type (e.g. a wrapper of another record).
     */
    public MOChangeRecord()
    {
        this(null);
    }

    public MOChangeRecord(Class<T> moClass)
    {
        this.moClass = moClass;
    }

    @Override
    public Class<T> getMoClass()
    {
        return moClass;
    }

    /**
     * A LinkedHashMap put on an existing key keeps the old key and its position, so removing first
     * stores the new instance and moves it to the end of the order; a null MO is ignored.
     */
    private static <T> void put(Map<T, T> map, T mo)
    {
        if (null != mo)
        {
            map.remove(mo);
            map.put(mo, mo);
        }
    }

    @Override
    public synchronized void addCreate(T mo)
    {
        put(creates, mo);
    }

    @Override
    public synchronized void addCreate(Collection<T> mos)
    {
        if (null != mos)
        {
            mos.forEach(this::addCreate);
        }
    }

    @Override
    public synchronized void addDelete(T mo)
    {
        put(deletes, mo);
    }

    @Override
    public synchronized void addDelete(Collection<T> mos)
    {
        if (null != mos)
        {
            mos.forEach(this::addDelete);
        }
    }

    @Override
    public synchronized void addModify(T mo, Collection<String> propertyNames)
    {
        if (null == mo)
        {
            return;
        }
        put(modifies, mo);
        // The entry is made even for no property names, so an MO stays modified with an empty item
        // map.
        Map<String, PropertyChangeItem> items = details.computeIfAbsent(mo, k -> new LinkedHashMap<String, PropertyChangeItem>());
        if (null != propertyNames)
        {
            for (String name : propertyNames)
            {
                // putIfAbsent keeps an earlier item of the same name, with any values it carries.
                items.putIfAbsent(name, new PropertyChangeItem<T>(name));
            }
        }
    }

    @Override
    public synchronized void addModify(T mo, PropertyChangeItem item)
    {
        // Makes sure the MO is modified and has a details entry before the item is stored, so the
        // get below cannot return null.
        addModify(mo, Collections.<String>emptyList());
        if (null != mo && null != item)
        {
            // Unlike a name alone, an item replaces the earlier one of the same name.
            details.get(mo).put(item.getPropertyName(), item);
        }
    }

    @Override
    public synchronized void addAll(IMOChangeRecord<T> other)
    {
        if (null == other)
        {
            return;
        }
        addCreate(other.getCreates());
        addDelete(other.getDeletes());
        other.getModifiesDetails().forEach((mo, items) -> {
            // An MO whose item map is null or empty is still recorded as modified.
            addModify(mo, Collections.<String>emptyList());
            if (null != items)
            {
                items.values().forEach(item -> addModify(mo, item));
            }
        });
    }

    @Override
    public synchronized Set<T> getCreates()
    {
        return new LinkedHashSet<T>(creates.values());
    }

    @Override
    public synchronized Set<T> getDeletes()
    {
        return new LinkedHashSet<T>(deletes.values());
    }

    @Override
    public synchronized Set<T> getModifies()
    {
        return new LinkedHashSet<T>(modifies.values());
    }

    @Override
    public synchronized Set<T> getAllChanges()
    {
        // Gives creates, then modifies, then deletes; an MO in several sets is listed once, at its
        // first position.
        Set<T> all = getCreates();
        all.addAll(modifies.values());
        all.addAll(deletes.values());
        return all;
    }

    @Override
    public synchronized Map<T, Map<String, PropertyChangeItem>> getModifiesDetails()
    {
        Map<T, Map<String, PropertyChangeItem>> result = new LinkedHashMap<T, Map<String, PropertyChangeItem>>();
        // Each item map is copied, but the items inside are the same objects as in this record.
        modifies.values().forEach(mo -> result.put(mo, new LinkedHashMap<String, PropertyChangeItem>(details.get(mo))));
        return result;
    }

    @Override
    public Map<T, Map<String, PropertyChangeItem>> getAllModifyProperties()
    {
        return getModifiesDetails();
    }

    @Override
    public synchronized Map<String, PropertyChangeItem> getAllPropertyChanges(T mo)
    {
        Map<String, PropertyChangeItem> items = details.get(mo);
        // An MO with no details gives an empty map rather than null, which lets the two methods
        // after it and containsPropertyChanged use the result without a check.
        return null == items ? new LinkedHashMap<String, PropertyChangeItem>() : new LinkedHashMap<String, PropertyChangeItem>(items);
    }

    @Override
    public Collection<PropertyChangeItem> getModifyPropertyItems(T mo)
    {
        return new ArrayList<PropertyChangeItem>(getAllPropertyChanges(mo).values());
    }

    @Override
    public PropertyChangeItem getPropertyChangeItem(T mo, String propertyName)
    {
        return getAllPropertyChanges(mo).get(propertyName);
    }

    @Override
    public synchronized Collection<T> getPropertyChangedMO(String... propertyNames)
    {
        Collection<T> result = new ArrayList<T>();
        for (T mo : modifies.values())
        {
            // With no names given, no MO matches and the result is empty.
            for (String name : propertyNames)
            {
                if (details.get(mo).containsKey(name))
                {
                    result.add(mo);
                    // Stops at the first matching name, so an MO is added once even if several
                    // names match.
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public boolean containsPropertyChanged(T mo, Collection<String> propertyNames)
    {
        Map<String, PropertyChangeItem> items = getAllPropertyChanges(mo);
        return null != propertyNames && propertyNames.stream().anyMatch(items::containsKey);
    }

    @Override
    public synchronized boolean isCreated(T mo)
    {
        return creates.containsKey(mo);
    }

    @Override
    public synchronized boolean isDeleted(T mo)
    {
        return deletes.containsKey(mo);
    }

    @Override
    public synchronized boolean isModified(T mo)
    {
        return modifies.containsKey(mo);
    }

    @Override
    public synchronized boolean isModified(T mo, String propertyName)
    {
        // The containsKey on modifies is tested first, so details.get is only called for an MO
        // that has an entry.
        return modifies.containsKey(mo) && details.get(mo).containsKey(propertyName);
    }

    @Override
    public boolean isChanged(T mo)
    {
        return isCreated(mo) || isModified(mo) || isDeleted(mo);
    }

    @Override
    public synchronized boolean hasCreate()
    {
        return !creates.isEmpty();
    }

    @Override
    public synchronized boolean hasDelete()
    {
        return !deletes.isEmpty();
    }

    @Override
    public synchronized boolean hasModify()
    {
        return !modifies.isEmpty();
    }

    @Override
    public boolean hasChanges()
    {
        return hasCreate() || hasDelete() || hasModify();
    }

    @Override
    public synchronized void cancelCreate(T mo)
    {
        creates.remove(mo);
    }

    @Override
    public synchronized void cancelDelete(T mo)
    {
        deletes.remove(mo);
    }

    @Override
    public synchronized void cancelModify(T mo)
    {
        modifies.remove(mo);
        details.remove(mo);
    }

    @Override
    public synchronized void cancelModify(T mo, String propertyName)
    {
        Map<String, PropertyChangeItem> items = details.get(mo);
        if (null != items)
        {
            items.remove(propertyName);
            // Dropping the last item cancels the whole modify, e.g. items {a}, cancelModify(mo,
            // "a") leaves the MO neither modified nor in details.
            if (items.isEmpty())
            {
                cancelModify(mo);
            }
        }
    }

    /**
     * Copies the change of an MO from one record to another.
     */
    public static <T> void copy(T mo, IMOChangeRecord<T> from, IMOChangeRecord<T> to)
    {
        if (from.isCreated(mo))
        {
            to.addCreate(mo);
        }
        if (from.isModified(mo))
        {
            // The empty modify marks the MO as modified in the target even when the source holds
            // no items for it; each item is then added as the same object, replacing one of equal
            // name.
            to.addModify(mo, Collections.<String>emptyList());
            from.getAllPropertyChanges(mo).values().forEach(item -> to.addModify(mo, item));
        }
        if (from.isDeleted(mo))
        {
            to.addDelete(mo);
        }
    }

    @Override
    public synchronized void clear()
    {
        creates.clear();
        deletes.clear();
        modifies.clear();
        details.clear();
    }

    @Override
    public synchronized String toString()
    {
        // Modifies are printed with their property items, creates and deletes by key only.
        return (null == moClass ? "" : moClass.getSimpleName()) + " [creates=" + creates.keySet() + ", modifies=" + details + ", deletes="
            + deletes.keySet() + "]";
    }
}
