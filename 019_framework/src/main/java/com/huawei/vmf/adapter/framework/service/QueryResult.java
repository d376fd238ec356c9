package com.huawei.vmf.adapter.framework.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The result of a query: the MOs found by type, the per-MO results and an error code.
 */
public class QueryResult extends OperResult
{
    /**
     * Separate from the per-MO results of OperResult, and keyed by the exact class passed in.
     */
    private final Map<Class<?>, Collection<?>> results = new LinkedHashMap<Class<?>, Collection<?>>();

    private int errorCode;

    /**
     * @return the MOs found of the type, empty when none
     */
    @SuppressWarnings("unchecked")
    public <T> Collection<T> getQueryResult(Class<T> clazz)
    {
        Collection<T> found = (Collection<T>) results.get(clazz);
        // A new list that is not stored, so adding to it leaves this result unchanged.
        return null == found ? new ArrayList<T>() : found;
    }

    public <T> void addQueryResult(Class<T> clazz, Collection<? extends T> mos)
    {
        @SuppressWarnings("unchecked")
        Collection<T> found = (Collection<T>) results.computeIfAbsent(clazz, k -> new ArrayList<T>());
        // Appends, so repeated adds for one type pile up, duplicates included.
        found.addAll(mos);
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }
}
