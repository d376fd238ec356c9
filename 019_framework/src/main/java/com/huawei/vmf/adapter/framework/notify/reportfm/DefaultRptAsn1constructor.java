package com.huawei.vmf.adapter.framework.notify.reportfm;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Finds the list of a report struct that receives the encoded MOs, by its field path ("lstA" or
 * "/lstA/" or "/a/lstB/"; "/" for a report that is the list itself), creating missing structs on the way.
 */
public class DefaultRptAsn1constructor
{
    private final String[] path;

    /**
     * @param path the field path of the list
     */
    public DefaultRptAsn1constructor(String path)
    {
        // Slashes at the ends are stripped and repeated slashes act as one. "/a//lstB/" gives [a,
        // lstB], while "/" gives no names, so getList returns the report itself.
        String names = path.replaceAll("^/+|/+$", "");
        this.path = names.isEmpty() ? new String[0] : names.split("/+");
    }

    /**
     * @param report the report struct
     * @return the list in it, created when unset
     * @throws ReflectiveOperationException the path names no list of the struct
     */
    @SuppressWarnings("unchecked")
    public Collection<Object> getList(Object report) throws ReflectiveOperationException
    {
        Object holder = report;
        for (String name : path)
        {
            // getField finds public fields only, inherited ones included.
            Field field = holder.getClass().getField(name);
            Object value = field.get(holder);
            if (null == value)
            {
                // A missing struct needs a no-arg constructor that is accessible. It is set into
                // the holder, so the report keeps it.
                value = field.getType().getDeclaredConstructor().newInstance();
                field.set(holder, value);
            }
            holder = value;
        }
        // A holder that is not a Collection fails here with ClassCastException, not
        // ReflectiveOperationException.
        return (Collection<Object>) holder;
    }
}
