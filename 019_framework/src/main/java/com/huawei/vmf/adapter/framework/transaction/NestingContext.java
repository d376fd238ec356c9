package com.huawei.vmf.adapter.framework.transaction;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The part of a job that goes to one device: the features and MO types to configure, in order, and
 * whether the device is configured at all or only the database written.
 */
public class NestingContext extends Context
{
    private final Integer devID;

    /**
     * The map's insertion order is the configuration order. Each feature's LinkedHashSet keeps a
     * type once, at the position where it was first added.
     */
    private final LinkedHashMap<FeatureName, Collection<Class<? extends VmfMO>>> features =
        new LinkedHashMap<FeatureName, Collection<Class<? extends VmfMO>>>();

    private Context totalContext;

    /**
     * True by default: the device is configured unless this is set false.
     */
    private boolean configDev = true;

    private Class<?> moClass;

    /**
     * @param devID the device
     * @param transaction true to keep the store writes undoable until commit
     */
    public NestingContext(Integer devID, boolean transaction)
    {
        super(transaction);
        this.devID = devID;
    }

    public Integer getDevID()
    {
        return devID;
    }

    /**
     * Adds an MO type to configure under a feature, after those already added.
     */
    public void addFeatureMoType(FeatureName feature, Class<? extends VmfMO> moClass)
    {
        features.computeIfAbsent(feature, k -> new LinkedHashSet<Class<? extends VmfMO>>()).add(moClass);
    }

    /**
     * Adds an MO type under a feature that is configured before the features already added.
     */
    public void addFeatureMoTypeFirst(FeatureName feature, Class<? extends VmfMO> moClass)
    {
        // Rebuilds the map with the feature at the head while the other features keep their
        // relative order. For example, features [A, B, C] followed by addFeatureMoTypeFirst(C, x)
        // give [C, A, B].
        Map<FeatureName, Collection<Class<? extends VmfMO>>> rest =
            new LinkedHashMap<FeatureName, Collection<Class<? extends VmfMO>>>(features);
        rest.remove(feature);
        // An absent feature starts with an empty set.
        Collection<Class<? extends VmfMO>> first = features.getOrDefault(feature,
            new LinkedHashSet<Class<? extends VmfMO>>());
        features.clear();
        features.put(feature, first);
        features.putAll(rest);
        // Within the feature, the type goes after the feature's existing types, not before them.
        addFeatureMoType(feature, moClass);
    }

    /**
     * Adds the MO type under the feature when the given MOs are not empty.
     */
    public void addFeatureMoTypeByOpertion(FeatureName feature, Class<? extends VmfMO> moClass,
        Collection<? extends VmfMO> mos)
    {
        if (null != mos && !mos.isEmpty())
        {
            addFeatureMoType(feature, moClass);
        }
    }

    /**
     * @return the MO types to configure by feature, in configuration order
     */
    public Map<FeatureName, Collection<Class<? extends VmfMO>>> getFeatures()
    {
        return features;
    }

    /**
     * @return every MO type to configure, in configuration order
     */
    public List<Class<? extends VmfMO>> getAllMoTypes()
    {
        List<Class<? extends VmfMO>> types = new ArrayList<Class<? extends VmfMO>>();
        // A type listed under two features appears twice here.
        features.values().forEach(types::addAll);
        return types;
    }

    public Context getTotalContext()
    {
        return totalContext;
    }

    public void setTotalContext(Context totalContext)
    {
        this.totalContext = totalContext;
    }

    /**
     * @return false when only the database is written
     */
    public boolean isConfigDev()
    {
        return configDev;
    }

    public void setConfigDev(boolean configDev)
    {
        this.configDev = configDev;
    }

    public Class<?> getMoClass()
    {
        return moClass;
    }

    public void setMoClass(Class<?> moClass)
    {
        this.moClass = moClass;
    }
}
