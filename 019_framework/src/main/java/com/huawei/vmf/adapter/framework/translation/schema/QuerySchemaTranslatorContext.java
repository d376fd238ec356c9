package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query of one device: the MOs asked for by feature (with the properties wanted, null for all) and
 * the MOs found, by type and key.
 */
public class QuerySchemaTranslatorContext extends DefaultSchemaTranslationContext
{
    private final Map<FeatureName, Collection<VmfMO>> featureMap = new LinkedHashMap<FeatureName, Collection<VmfMO>>();

    /**
     * Keyed by MO equality, so asking for a second MO equal to an earlier one replaces its
     * attributes, while featureMap keeps both.
     */
    private final Map<VmfMO, Collection<String>> queryAttributes = new LinkedHashMap<VmfMO, Collection<String>>();

    private final Map<Class, Map<Object, Object>> queryResult = new LinkedHashMap<Class, Map<Object, Object>>();

    private final List<VmfMO> decodeCache = new ArrayList<VmfMO>();

    private boolean queryByKey;

    public QuerySchemaTranslatorContext(Integer devID)
    {
        // A null transaction context, so the super constructor makes a new Context.
        super(devID, null);
    }

    /**
     * Asks for an MO (by its key when complete, else all of its type) and the properties wanted.
     */
    public void addQueryAttributes(FeatureName feature, VmfMO mo, Collection<String> attributes)
    {
        // Duplicates are kept, in the order they were added.
        featureMap.computeIfAbsent(feature, k -> new ArrayList<VmfMO>()).add(mo);
        queryAttributes.put(mo, attributes);
    }

    /**
     * @return the MOs asked for, or found by a decode, by feature
     */
    public Map<FeatureName, Collection<VmfMO>> getFeatureMap()
    {
        return featureMap;
    }

    /**
     * @return the properties wanted per MO asked for
     */
    public Map<VmfMO, Collection<String>> getQueryAttributes()
    {
        return queryAttributes;
    }

    public boolean isQueryByKey()
    {
        return queryByKey;
    }

    /**
     * @param queryByKey true to ask only for the MOs with the keys given
     */
    public void setQueryByKey(boolean queryByKey)
    {
        this.queryByKey = queryByKey;
    }

    /**
     * Gives an MO that a decode fills in place of a new one with the same key.
     */
    public void addDecodeCache(VmfMO mo)
    {
        decodeCache.add(mo);
    }

    /**
     * @return the cached MO with the key of the given one, null when none
     */
    public VmfMO getDecodeCache(VmfMO mo)
    {
        // indexOf compares with equals in a linear scan; when equal MOs were cached twice, the
        // first one is returned.
        int i = decodeCache.indexOf(mo);
        return i < 0 ? null : decodeCache.get(i);
    }

    /**
     * Adds an MO found.
     */
    public void addQueryResult(VmfMO mo)
    {
        // The MO is its own key, so a later equal MO replaces the value while the earlier key
        // object and its position stay. Grouping is by exact runtime class, so a subclass is
        // stored apart from its parent.
        queryResult.computeIfAbsent(mo.getClass(), k -> new LinkedHashMap<Object, Object>()).put(mo, mo);
    }

    /**
     * @return the MOs found by type, each by key
     */
    public Map<Class, Map<Object, Object>> getQueryResult()
    {
        return queryResult;
    }

    /**
     * @return the MOs found of a type
     */
    @SuppressWarnings("unchecked")
    public <T> Collection<T> getQueryResult(Class<T> clazz)
    {
        Map<Object, Object> found = queryResult.get(clazz);
        // Looked up by exact class. The result is a copy, so callers may change it, and a type
        // with no MOs found gives an empty list.
        return null == found ? new ArrayList<T>() : new ArrayList<T>((Collection<T>) found.values());
    }
}
