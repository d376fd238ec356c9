package com.huawei.vmf.adapter.framework.dao;

import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The rows of one named database, by MO type; a row is a copy of the stored MO, found by its key
 * (equals). The key properties of a type are those its equals compares.
 */
final class MemoryStore
{
    /**
     * Shared by every store and filled outside the instance lock, so it is concurrent. Each type's
     * entry is found once and kept, an empty one too.
     */
    private static final Map<Class<?>, String[]> KEY_NAMES = new ConcurrentHashMap<Class<?>, String[]>();

    /**
     * Per type, the row is both key and value, so any MO equal to it finds it. Types keep
     * insertion order and are never removed. Guarded by this object's lock.
     */
    private final Map<Class<?>, Map<Object, Object>> tables = new LinkedHashMap<Class<?>, Map<Object, Object>>();

    /**
     * @return copies of the rows of the type and its sub types
     */
    synchronized List<Object> rows(Class<?> clazz)
    {
        // Copies, so callers may change the results without changing the stored rows.
        List<Object> rows = new ArrayList<Object>();
        tables.forEach((type, table) -> {
            if (clazz.isAssignableFrom(type))
            {
                table.values().forEach(row -> rows.add(copy(row)));
            }
        });
        return rows;
    }

    /**
     * @return the types stored as rows (also when their rows are removed since)
     */
    synchronized List<Class<?>> types()
    {
        return new ArrayList<Class<?>>(tables.keySet());
    }

    /**
     * @return a copy of the stored row with the key of the given MO, null when none
     */
    synchronized Object get(Object key)
    {
        // Looked up by the exact class of the key, so a key of a sub or super type of the stored
        // row finds nothing.
        Map<Object, Object> table = tables.get(key.getClass());
        Object row = null == table ? null : table.get(key);
        return null == row ? null : copy(row);
    }

    /**
     * Stores a copy of the MO, replacing the row with its key.
     *
     * @return the replaced row, null when none
     */
    synchronized Object put(Object mo)
    {
        Map<Object, Object> table = tables.computeIfAbsent(mo.getClass(), k -> new LinkedHashMap<Object, Object>());
        // Removed first because putting an equal key keeps the old key object; this way the new
        // copy is both key and value.
        Object old = table.remove(mo);
        Object row = copy(mo);
        table.put(row, row);
        return old;
    }

    /**
     * @return the removed row, null when none
     */
    synchronized Object remove(Object key)
    {
        Map<Object, Object> table = tables.get(key.getClass());
        return null == table ? null : table.remove(key);
    }

    static Object copy(Object mo)
    {
        // Only VmfMOs are cloned; other objects are stored and returned as given.
        return mo instanceof VmfMO ? ((VmfMO) mo).clone() : mo;
    }

    /**
     * @return whether two MOs have equal values in the named properties
     */
    static boolean sameValues(Object a, Object b, String[] names)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        for (String name : names)
        {
            if (!CompareOperator.EQ.matches(rh.getPropertyValue(a, name), rh.getPropertyValue(b, name)))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * @return the names of the properties of simple object type (no primitives, no collections) the
     *         MO sets, so that a partial key is matched on these only
     */
    static String[] setNames(Object mo)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        // Primitives are left out because they always hold a value, so set cannot be told from
        // unset. Types with no sample value, such as collections, are left out too.
        return rh.getPropertyNames(mo.getClass()).stream().filter(name -> null != rh.getPropertyValue(mo, name)
            && !rh.getPropertyType(mo.getClass(), name).isPrimitive()
            && null != sample(rh.getPropertyType(mo.getClass(), name), 1)).toArray(String[]::new);
    }

    /**
     * @return the key property names of a type, in declaration order; empty when they cannot be found
     */
    static String[] keyNames(Class<?> clazz)
    {
        return KEY_NAMES.computeIfAbsent(clazz, MemoryStore::findKeyNames);
    }

    /**
     * A property is a key when changing only that property makes equals false. Every property
     * first gets its first sample value, then each in turn gets its second. For example, an equals
     * over devID finds devID, since 1 and 2 differ.
     */
    private static String[] findKeyNames(Class<?> clazz)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        List<String> names = new ArrayList<String>();
        try
        {
            Object base = sampleInstance(clazz, null);
            for (String name : rh.getPropertyNames(clazz))
            {
                if (null != sample(rh.getPropertyType(clazz, name), 2) && !base.equals(sampleInstance(clazz, name)))
                {
                    names.add(name);
                }
            }
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
            // Any failure, such as a missing no-argument constructor, gives no key names, and that
            // result is cached.
            names.clear();
        }
        return names.toArray(new String[0]);
    }

    private static Object sampleInstance(Class<?> clazz, String changed) throws ReflectiveOperationException
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        Object mo = clazz.getDeclaredConstructor().newInstance();
        for (String name : rh.getPropertyNames(clazz))
        {
            rh.setPropertyValue(mo, name, sample(rh.getPropertyType(clazz, name), name.equals(changed) ? 2 : 1));
        }
        return mo;
    }

    /**
     * Gives two distinct values per supported type for n of 1 or 2, e.g. "k1"/"k2", true/false, or
     * the first/second enum constant. Any other type gets null, so a property of that type can
     * never be a key.
     */
    private static Object sample(Class<?> type, int n)
    {
        if (String.class == type)
        {
            return "k" + n;
        }
        if (Integer.class == type || int.class == type)
        {
            return n;
        }
        if (Long.class == type || long.class == type)
        {
            return (long) n;
        }
        if (Short.class == type || short.class == type)
        {
            return (short) n;
        }
        if (Byte.class == type || byte.class == type)
        {
            return (byte) n;
        }
        if (Boolean.class == type || boolean.class == type)
        {
            return 1 == n;
        }
        if (Double.class == type || double.class == type)
        {
            return (double) n;
        }
        if (Float.class == type || float.class == type)
        {
            return (float) n;
        }
        if (BigInteger.class == type)
        {
            return BigInteger.valueOf(n);
        }
        if (BigDecimal.class == type)
        {
            return BigDecimal.valueOf(n);
        }
        if (Date.class == type)
        {
            return new Date(n);
        }
        if (null != type && type.isEnum() && type.getEnumConstants().length > 1)
        {
            return type.getEnumConstants()[n - 1];
        }
        return null;
    }

    /**
     * @return the values of the named properties of an MO, null for a property it lacks
     */
    static Object[] values(Object mo, String[] names)
    {
        Object[] values = new Object[names.length];
        for (int i = 0; i < names.length; i++)
        {
            values[i] = ReflectHelper.getInstance().getPropertyValue(mo, names[i]);
        }
        return values;
    }
}
