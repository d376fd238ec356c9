package com.huawei.vmf.adapter.framework.dao;

import com.huawei.vmf.adapter.framework.util.ReflectHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.hibernate.SessionFactory;

/**
 * A query over the MO types of a database: the selected objects or properties, inner joins, AND-joined
 * conditions, group by and count. It is run by the DAO it is given to (DefaultDao.executeQuery).
 */
public final class SQLHelper
{
    private final Class<?> root;

    /**
     * Each entry is {type, property}. A null property selects the whole object, and COUNT selects
     * the row count.
     */
    private final List<Object[]> selects = new ArrayList<Object[]>();

    private final List<Object[]> joins = new ArrayList<Object[]>();

    /**
     * Each condition tests one joined row, a map of MO type to row.
     */
    private final List<Predicate<Map<Class<?>, Object>>> conditions = new ArrayList<Predicate<Map<Class<?>, Object>>>();

    private final List<Object[]> groupBy = new ArrayList<Object[]>();

    private SQLHelper(Class<?> root)
    {
        this.root = root;
    }

    /**
     * Starts a query on an MO type.
     *
     * @param clazz the MO type rows are read from
     * @param sf the session factory of the database (the DAO running the query reads its own store)
     * @return the query
     */
    public static SQLHelper query(Class<?> clazz, SessionFactory sf)
    {
        // The factory is not used; rows are read from the store given to rows, objects or values.
        return new SQLHelper(clazz);
    }

    /**
     * @return the key property names of an MO type
     */
    public static String[] getIdentifierPropertyName(Class<?> clazz, SessionFactory sf)
    {
        // Cloned so the caller cannot change the cached key names.
        return MemoryStore.keyNames(clazz).clone();
    }

    /**
     * @return per MO, the values of its key properties
     */
    public static Object[][] getIdentifierPropertyValues(Class<?> clazz, Collection<?> mos, SessionFactory sf)
    {
        return getPropertyValues(clazz, MemoryStore.keyNames(clazz), mos);
    }

    /**
     * @return per MO, the values of the named properties
     */
    public static Object[][] getPropertyValues(Class<?> clazz, String[] names, Collection<?> mos)
    {
        return ReflectHelper.getInstance().getPropertyValue(clazz, mos, names);
    }

    /**
     * Limits the rows to those with the keys of the given MOs.
     */
    public SQLHelper initQueryByKey(Class<?> clazz, Collection<?> keys)
    {
        String[] names = MemoryStore.keyNames(clazz);
        return where(clazz, names, eqs(names.length), getPropertyValues(clazz, names, keys), names.length);
    }

    /**
     * Limits the rows to those of the given devices.
     */
    public SQLHelper initQueryByNeID(Class<?> clazz, Collection<Integer> neIDs)
    {
        // Devices are matched on the devID property of the type.
        return whereIn(clazz, "devID", neIDs);
    }

    /**
     * Limits the rows to those equal to one row of values in the named properties.
     */
    public SQLHelper initQueryByField(Class<?> clazz, String[] names, Object[][] values)
    {
        return where(clazz, names, eqs(names.length), values, names.length);
    }

    private static CompareOperator[] eqs(int n)
    {
        CompareOperator[] ops = new CompareOperator[n];
        Arrays.fill(ops, CompareOperator.EQ);
        return ops;
    }

    public SQLHelper selectAll(Class<?> clazz)
    {
        selects.add(new Object[] {clazz, null});
        return this;
    }

    public SQLHelper select(Class<?> clazz, String name)
    {
        selects.add(new Object[] {clazz, name});
        return this;
    }

    public SQLHelper select(Class<?> clazz, List<String> names)
    {
        names.forEach(name -> select(clazz, name));
        return this;
    }

    /**
     * Selects the number of rows (of each group).
     */
    public SQLHelper selectCount(Class<?> clazz)
    {
        selects.add(new Object[] {clazz, COUNT});
        return this;
    }

    public SQLHelper clearSelect()
    {
        selects.clear();
        return this;
    }

    /**
     * Joins the next condition; conditions are always AND-joined.
     */
    public SQLHelper where(CompareOperator connector)
    {
        return this;
    }

    public SQLHelper where(Class<?> clazz, String name, CompareOperator op, Object value)
    {
        conditions.add(row -> op.matches(value(row, clazz, name), value));
        return this;
    }

    /**
     * An equality condition, or membership when the value is a collection.
     */
    public SQLHelper where(Class<?> clazz, String name, Object value)
    {
        // An empty collection matches no row.
        return value instanceof Collection ? whereIn(clazz, name, (Collection<?>) value)
            : where(clazz, name, CompareOperator.EQ, value);
    }

    /**
     * Conditions on several properties at once; the values are one row, or rows (Object[][]) of which one
     * must match.
     */
    public SQLHelper where(Class<?> clazz, String[] names, CompareOperator[] ops, Object[] values, int count)
    {
        List<Object[]> rows = new ArrayList<Object[]>();
        // Rows of values are told apart from a single row by the first element being an array.
        if (values.length > 0 && values[0] instanceof Object[])
        {
            for (Object row : values)
            {
                rows.add((Object[]) row);
            }
        }
        else if (values.length > 0 || 0 == count)
        {
            // A single row is kept when it has values or when count is 0. With count 0 it matches
            // every row; with count above 0 and no values, no row matches.
            rows.add(values);
        }
        // A row passes when one values row matches it in the first count properties; later names,
        // operators and values are never read.
        conditions.add(row -> rows.stream().anyMatch(vals -> {
            for (int i = 0; i < count; i++)
            {
                if (!ops[i].matches(value(row, clazz, names[i]), vals[i]))
                {
                    return false;
                }
            }
            return true;
        }));
        return this;
    }

    public SQLHelper whereIn(Class<?> clazz, String name, Collection<?> values)
    {
        conditions.add(row -> values.stream().anyMatch(v -> CompareOperator.EQ.matches(value(row, clazz, name), v)));
        return this;
    }

    public SQLHelper whereNotIn(Class<?> clazz, String name, Collection<?> values)
    {
        // With no values every row passes, whereas whereIn passes none.
        conditions.add(row -> values.stream().noneMatch(v -> CompareOperator.EQ.matches(value(row, clazz, name), v)));
        return this;
    }

    /**
     * Keeps the rows that have a row of another type with equal values in the paired properties.
     */
    public SQLHelper innerJoin(Class<?> left, Class<?> right, String[] leftNames, String[] rightNames)
    {
        // Joins run in order, and the left type is looked up in the joined row, so a later join
        // may start from a type joined earlier.
        joins.add(new Object[] {left, right, leftNames, rightNames});
        return this;
    }

    public SQLHelper groupBy(Class<?> clazz, String name)
    {
        groupBy.add(new Object[] {clazz, name});
        return this;
    }

    /**
     * Compared by identity, so only selectCount makes a count column, not a property with that
     * name.
     */
    private static final String COUNT = "count(*)";

    private static Object value(Map<Class<?>, Object> row, Class<?> clazz, String name)
    {
        return ReflectHelper.getInstance().getPropertyValue(object(row, clazz), name);
    }

    /**
     * The first entry of an assignable type wins. Root comes first, so a type matching both the
     * root and a joined type gives the root row. Null when no type matches.
     */
    private static Object object(Map<Class<?>, Object> row, Class<?> clazz)
    {
        for (Map.Entry<Class<?>, Object> e : row.entrySet())
        {
            if (clazz.isAssignableFrom(e.getKey()))
            {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * @return the joined rows meeting every condition, each a map of MO type to row
     */
    List<Map<Class<?>, Object>> rows(MemoryStore store)
    {
        List<Map<Class<?>, Object>> rows = new ArrayList<Map<Class<?>, Object>>();
        for (Object mo : store.rows(root))
        {
            rows.add(new LinkedHashMap<Class<?>, Object>(Collections.singletonMap(root, mo)));
        }
        for (Object[] join : joins)
        {
            // Read once per join, as copies.
            List<Object> others = store.rows((Class<?>) join[1]);
            List<Map<Class<?>, Object>> joined = new ArrayList<Map<Class<?>, Object>>();
            for (Map<Class<?>, Object> row : rows)
            {
                Object left = object(row, (Class<?>) join[0]);
                for (Object other : others)
                {
                    // A row is repeated for each matching row of the other type and dropped when
                    // none matches.
                    if (pairsMatch(left, (String[]) join[2], other, (String[]) join[3]))
                    {
                        Map<Class<?>, Object> joinedRow = new LinkedHashMap<Class<?>, Object>(row);
                        // Keyed by the join's right type; if that type is already in the row, its
                        // row is replaced.
                        joinedRow.put((Class<?>) join[1], other);
                        joined.add(joinedRow);
                    }
                }
            }
            rows = joined;
        }
        // Applied after every join, so conditions may name joined types.
        rows.removeIf(row -> !conditions.stream().allMatch(c -> c.test(row)));
        return rows;
    }

    private static boolean pairsMatch(Object left, String[] leftNames, Object right, String[] rightNames)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        for (int i = 0; i < leftNames.length; i++)
        {
            if (!CompareOperator.EQ.matches(rh.getPropertyValue(left, leftNames[i]), rh.getPropertyValue(right, rightNames[i])))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * @return the selected objects of a type; when only properties of it are selected, new objects holding
     *         just those
     */
    <T> List<T> objects(MemoryStore store, Class<T> clazz) throws ReflectiveOperationException
    {
        List<T> result = new ArrayList<T>();
        // A whole object is returned when nothing is selected or any whole object is selected.
        // Otherwise a new object of the type gets the selected properties by name, which needs a
        // no-argument constructor.
        boolean whole = selects.isEmpty() || selects.stream().anyMatch(s -> null == s[1]);
        for (Map<Class<?>, Object> row : rows(store))
        {
            Object mo = object(row, clazz);
            if (whole)
            {
                result.add(clazz.cast(mo));
                continue;
            }
            T part = clazz.getDeclaredConstructor().newInstance();
            for (Object[] s : selects)
            {
                ReflectHelper.getInstance().setPropertyValue(part, (String) s[1], value(row, (Class<?>) s[0], (String) s[1]));
            }
            result.add(part);
        }
        return result;
    }

    /**
     * @return per row (or group), the selected values; a selected whole object is given as such
     */
    List<Object[]> values(MemoryStore store)
    {
        List<Map<Class<?>, Object>> rows = rows(store);
        List<List<Map<Class<?>, Object>>> groups = new ArrayList<List<Map<Class<?>, Object>>>();
        // Groups follow the first appearance of their key values. A count with no group by makes
        // one group of all rows; otherwise each row is its own group.
        if (!groupBy.isEmpty())
        {
            Map<List<Object>, List<Map<Class<?>, Object>>> byKey = new LinkedHashMap<List<Object>, List<Map<Class<?>, Object>>>();
            for (Map<Class<?>, Object> row : rows)
            {
                List<Object> key = new ArrayList<Object>();
                groupBy.forEach(g -> key.add(value(row, (Class<?>) g[0], (String) g[1])));
                byKey.computeIfAbsent(key, k -> new ArrayList<Map<Class<?>, Object>>()).add(row);
            }
            groups.addAll(byKey.values());
        }
        else if (selects.stream().anyMatch(s -> COUNT == s[1]))
        {
            groups.add(rows);
        }
        else
        {
            rows.forEach(row -> groups.add(Collections.singletonList(row)));
        }
        List<Object[]> result = new ArrayList<Object[]>();
        for (List<Map<Class<?>, Object>> group : groups)
        {
            // Only an ungrouped count over no rows gives an empty group; its count is 0, e.g. [0]
            // for selectCount alone.
            Map<Class<?>, Object> first = group.isEmpty() ? Collections.<Class<?>, Object>emptyMap() : group.get(0);
            Object[] values = new Object[selects.size()];
            for (int i = 0; i < values.length; i++)
            {
                Object[] column = selects.get(i);
                values[i] = COUNT == column[1] ? Long.valueOf(group.size())
                    : null == column[1] ? object(first, (Class<?>) column[0])
                        : value(first, (Class<?>) column[0], (String) column[1]);
            }
            result.add(values);
        }
        return result;
    }
}
