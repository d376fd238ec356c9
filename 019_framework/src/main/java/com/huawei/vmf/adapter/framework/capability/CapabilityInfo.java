package com.huawei.vmf.adapter.framework.capability;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a device supports of a feature: the property capabilities of its MO types.
 */
public class CapabilityInfo
{
    /**
     * LinkedHashMap keeps the MO types in the order their first property capability was added.
     */
    private final Map<Class<?>, Collection<AttrCapabilityInfo>> attrCapabilities =
        new LinkedHashMap<Class<?>, Collection<AttrCapabilityInfo>>();

    public void addAttrCapabilityInfo(Class<?> moClass, AttrCapabilityInfo info)
    {
        // A second info with an already present property name is added beside the first, not in
        // its place.
        attrCapabilities.computeIfAbsent(moClass, k -> new ArrayList<AttrCapabilityInfo>()).add(info);
    }

    /**
     * @return the property capabilities of an MO type, empty when none are known
     */
    public Collection<AttrCapabilityInfo> getMoAttrCapabilityInfos(Class<?> moClass)
    {
        // A copy, so a caller changing the returned collection leaves the stored infos unchanged.
        return new ArrayList<AttrCapabilityInfo>(attrCapabilities.getOrDefault(moClass, new ArrayList<AttrCapabilityInfo>()));
    }
}
