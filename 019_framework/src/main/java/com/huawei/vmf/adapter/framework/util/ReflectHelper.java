package com.huawei.vmf.adapter.framework.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bean property access by name: a property is a field with a getter (getX/isX); its setter is optional.
 * Properties come in declaration order, super classes first. A dotted name ("l3vpnIfs.ifName") walks
 * into the value, and through each element of a collection.
 */
public final class ReflectHelper
{
    private static final ReflectHelper INSTANCE = new ReflectHelper();

    /**
     * Each class is scanned once for the life of the helper; entries are never dropped.
     */
    private final Map<Class<?>, Map<String, Property>> cache = new ConcurrentHashMap<Class<?>, Map<String, Property>>();

    private ReflectHelper()
    {
    }

    public static ReflectHelper getInstance()
    {
        return INSTANCE;
    }

    /**
     * @return the getter name of a property, in the JavaBeans form ("ifName" gives "getIfName",
     *         "iQIfType" gives "getiQIfType")
     */
    public static String getterName(String propertyName)
    {
        return "get" + accessorSuffix(propertyName);
    }

    private static String accessorSuffix(String name)
    {
        // JavaBeans rule: a second upper-case letter keeps the name as is ("iQIfType"); otherwise
        // the first letter is raised ("a" gives "A"). An empty name throws.
        if (name.length() > 1 && Character.isUpperCase(name.charAt(1)))
        {
            return name;
        }
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * @return the property names of a class, in declaration order
     */
    public List<String> getPropertyNames(Class<?> clazz)
    {
        return new ArrayList<String>(properties(clazz).keySet());
    }

    /**
     * @return the declared type of a property, null when the class has no such property
     */
    public Class<?> getPropertyType(Class<?> clazz, String name)
    {
        Property p = properties(clazz).get(name);
        return null == p ? null : p.field.getType();
    }

    /**
     * @return the element type of a collection property (e.g. List&lt;X&gt; gives X), null otherwise
     */
    public Class<?> getElementType(Class<?> clazz, String name)
    {
        Property p = properties(clazz).get(name);
        if (null == p || !Collection.class.isAssignableFrom(p.field.getType())
            || !(p.field.getGenericType() instanceof ParameterizedType))
        {
            return null;
        }
        // Only the first type argument counts. A wildcard or type variable (List<? extends X>,
        // List<T>) gives null, as does a raw List.
        Type arg = ((ParameterizedType) p.field.getGenericType()).getActualTypeArguments()[0];
        return arg instanceof Class ? (Class<?>) arg : null;
    }

    /**
     * @return a new instance made by the no-argument constructor
     */
    public <T> T newInstance(Class<T> clazz)
    {
        try
        {
            // Needs a no-argument constructor this class can access. A missing, inaccessible or
            // throwing one ends up as IllegalStateException.
            return clazz.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    /**
     * @return the annotation of that type on the field of a property, null when absent
     */
    public <A extends Annotation> A getAnnotation(Class<?> clazz, String name, Class<A> type)
    {
        Property p = properties(clazz).get(name);
        return null == p ? null : p.field.getAnnotation(type);
    }

    public boolean hasProperty(Class<?> clazz, String name)
    {
        return properties(clazz).containsKey(name);
    }

    /**
     * @return the value of a property (or dotted path), null when absent
     */
    public Object getPropertyValue(Object bean, String name)
    {
        if (null == bean || null == name)
        {
            return null;
        }
        // Splits at the first dot only and recurses on the rest: "a.b.c" reads a, then "b.c" on
        // its value.
        int dot = name.indexOf('.');
        String head = dot < 0 ? name : name.substring(0, dot);
        Property p = properties(bean.getClass()).get(head);
        Object value = null == p ? null : p.get(bean);
        if (dot < 0 || null == value)
        {
            return value;
        }
        String rest = name.substring(dot + 1);
        // A collection yields a list with one value per element, nulls included, and a collection
        // inside a collection gives nested lists. A Map is no Collection and is read as a bean.
        if (value instanceof Collection)
        {
            List<Object> values = new ArrayList<Object>();
            for (Object element : (Collection<?>) value)
            {
                values.add(getPropertyValue(element, rest));
            }
            return values;
        }
        return getPropertyValue(value, rest);
    }

    /**
     * Sets a property; a property without setter or of another class is left alone.
     */
    public void setPropertyValue(Object bean, String name, Object value)
    {
        // No dotted paths here: a name with a dot matches no property, and nothing is set.
        Property p = null == bean ? null : properties(bean.getClass()).get(name);
        if (null != p)
        {
            p.set(bean, value);
        }
    }

    /**
     * @return per bean, the values of the given properties
     */
    public Object[][] getPropertyValue(Class<?> clazz, Collection<?> beans, String[] names)
    {
        Object[][] values = new Object[beans.size()][];
        int i = 0;
        for (Object bean : beans)
        {
            Object[] row = new Object[names.length];
            for (int j = 0; j < names.length; j++)
            {
                row[j] = getPropertyValue(bean, names[j]);
            }
            values[i++] = row;
        }
        return values;
    }

    /**
     * @return per bean, a map of the given properties (all when names is null) to their values
     */
    public List<Map<String, Object>> getAllPropertyValues(Class<?> clazz, Collection<?> beans, String[] names)
    {
        List<String> keys = null == names ? getPropertyNames(clazz) : Arrays.asList(names);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Object bean : beans)
        {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            // Keys keep the given order. With names null, a bean of a subclass still only gets the
            // properties of clazz.
            keys.forEach(key -> row.put(key, getPropertyValue(bean, key)));
            rows.add(row);
        }
        return rows;
    }

    private Map<String, Property> properties(Class<?> clazz)
    {
        return cache.computeIfAbsent(clazz, ReflectHelper::scan);
    }

    private static Map<String, Property> scan(Class<?> clazz)
    {
        List<Class<?>> hierarchy = new ArrayList<Class<?>>();
        for (Class<?> c = clazz; null != c && Object.class != c; c = c.getSuperclass())
        {
            hierarchy.add(c);
        }
        // Super classes first, so their fields lead the map. A field hidden by a same-named
        // subclass field keeps the super class's position but gets the subclass's entry.
        Collections.reverse(hierarchy);
        Map<String, Property> found = new LinkedHashMap<String, Property>();
        for (Class<?> c : hierarchy)
        {
            for (Field field : c.getDeclaredFields())
            {
                // Static and synthetic fields (such as an inner class's reference to its outer
                // instance) are no properties.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic())
                {
                    continue;
                }
                // Getters come from clazz's public methods, inherited ones included, so a private
                // super class field counts when a public getter exists.
                Method getter = method(clazz, "get" + accessorSuffix(field.getName()));
                // isX is tried only for boolean or Boolean fields, and only when getX is absent.
                if (null == getter && (boolean.class == field.getType() || Boolean.class == field.getType()))
                {
                    getter = method(clazz, "is" + accessorSuffix(field.getName()));
                }
                if (null != getter)
                {
                    Method setter = null;
                    for (Method m : clazz.getMethods())
                    {
                        // Any public one-argument setX whose parameter takes the field type or a
                        // super type qualifies. When several match, the last one getMethods
                        // returns wins, and that order is unspecified.
                        if (m.getName().equals("set" + accessorSuffix(field.getName())) && 1 == m.getParameterCount()
                            && m.getParameterTypes()[0].isAssignableFrom(field.getType()))
                        {
                            setter = m;
                        }
                    }
                    found.put(field.getName(), new Property(field, getter, setter));
                }
            }
        }
        return found;
    }

    /**
     * Finds public no-argument methods only; a getter taking arguments is not found.
     */
    private static Method method(Class<?> clazz, String name)
    {
        try
        {
            return clazz.getMethod(name);
        }
        catch (NoSuchMethodException e)
        {
            return null;
        }
    }

    /**
     * One bean property.
     */
    private static final class Property
    {
        private final Field field;

        private final Method getter;

        private final Method setter;

        Property(Field field, Method getter, Method setter)
        {
            this.field = field;
            this.getter = getter;
            this.setter = setter;
        }

        Object get(Object bean)
        {
            try
            {
                return getter.invoke(bean);
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException("Cannot read " + field.getName(), e);
            }
        }

        void set(Object bean, Object value)
        {
            // A null for a primitive property is skipped rather than left for invoke to reject.
            if (null == setter || null == value && field.getType().isPrimitive())
            {
                return;
            }
            try
            {
                setter.invoke(bean, value);
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException("Cannot write " + field.getName(), e);
            }
        }
    }
}
