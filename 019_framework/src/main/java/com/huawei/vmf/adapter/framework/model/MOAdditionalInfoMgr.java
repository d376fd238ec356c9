package com.huawei.vmf.adapter.framework.model;

import com.huawei.vmf.adapter.framework.common.EFunctionType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the adapters declare about their MO types: the top MO types of each feature (the first ones
 * ahead), key references between types, password properties and the properties reported per function.
 */
public final class MOAdditionalInfoMgr
{
    /**
     * How a referencing MO relates to the referenced one.
     */
    public enum KEY_REF_TYPE_ENUM
    {
        /** The referenced MO is bound to the main MO by equal properties. */
        BOUND,
        /** The referenced MO belongs to a child of the main MO. */
        PARENT_CHILD
    }

    /**
     * One shared registry. Every method synchronizes on it, so declarations and reads do not
     * interleave.
     */
    private static final MOAdditionalInfoMgr INSTANCE = new MOAdditionalInfoMgr();

    /**
     * Per feature, types keep their declaration order and repeats are dropped.
     */
    private final Map<FeatureName, LinkedHashSet<Class<? extends VmfMO>>> featureTopMoClasses =
        new LinkedHashMap<FeatureName, LinkedHashSet<Class<? extends VmfMO>>>();

    private final Map<Class<?>, List<Object[]>> keyRefTypes = new LinkedHashMap<Class<?>, List<Object[]>>();

    /**
     * Keyed by a [type, property] list. List equality is by elements, so a fresh list finds the
     * entry.
     */
    private final Map<List<Object>, List<Object>> invalidValues = new LinkedHashMap<List<Object>, List<Object>>();

    private final Map<Class<?>, Collection<String>> passwordAttrs = new LinkedHashMap<Class<?>, Collection<String>>();

    private final Map<List<Object>, Collection<String>> syncStatusInfo = new LinkedHashMap<List<Object>, Collection<String>>();

    private MOAdditionalInfoMgr()
    {
    }

    public static MOAdditionalInfoMgr getInstance()
    {
        return INSTANCE;
    }

    /**
     * Declares an MO type a top type of a feature, after those declared before.
     */
    public synchronized void addFeatureTopMoClass(FeatureName feature, Class<? extends VmfMO> moClass)
    {
        // Declaring a type again leaves it in its first position.
        featureTopMoClasses.computeIfAbsent(feature, k -> new LinkedHashSet<Class<? extends VmfMO>>()).add(moClass);
    }

    /**
     * Declares an MO type a top type of a feature, ahead of those declared before.
     */
    public synchronized void addFeatureFristMoClass(FeatureName feature, Class<? extends VmfMO> moClass)
    {
        // The type is placed first, then the earlier ones. For example, [A, B] plus C gives [C, A,
        // B], and [A, B] plus B gives [B, A].
        LinkedHashSet<Class<? extends VmfMO>> classes = new LinkedHashSet<Class<? extends VmfMO>>();
        classes.add(moClass);
        classes.addAll(featureTopMoClasses.getOrDefault(feature, new LinkedHashSet<Class<? extends VmfMO>>()));
        featureTopMoClasses.put(feature, classes);
    }

    /**
     * @return the top MO types of a feature, in order
     */
    public synchronized List<Class<? extends VmfMO>> getFeatureTopMoClasses(FeatureName feature)
    {
        // A copy, so callers cannot change the registry. An unknown feature gives an empty list.
        return new ArrayList<Class<? extends VmfMO>>(featureTopMoClasses.getOrDefault(feature,
            new LinkedHashSet<Class<? extends VmfMO>>()));
    }

    /**
     * @return the features that declared top MO types, in order
     */
    public synchronized Set<FeatureName> getFeatures()
    {
        return new LinkedHashSet<FeatureName>(featureTopMoClasses.keySet());
    }

    /**
     * @return the features declaring the MO type (or a super type) as top type
     */
    public synchronized List<FeatureName> getFeatureNames(Class<?> moClass)
    {
        List<FeatureName> features = new ArrayList<FeatureName>();
        featureTopMoClasses.forEach((feature, classes) -> {
            // A subtype of a declared top type counts too. A feature is listed only once, however
            // many of its types match.
            if (classes.stream().anyMatch(c -> c.isAssignableFrom(moClass)))
            {
                features.add(feature);
            }
        });
        return features;
    }

    /**
     * Declares that an MO type references another.
     *
     * @param mainProperty the property (path) of the main MO matched, null for the key
     * @param refProperty the property of the referenced MO matched, null for the key
     */
    public synchronized void addMoKeyRefType(Class<? extends VmfMO> mainClass, Class<? extends VmfMO> refClass,
        KEY_REF_TYPE_ENUM type, String mainProperty, String refProperty)
    {
        // Declarations accumulate, repeats included. Each row is [refClass, type, mainProperty,
        // refProperty].
        keyRefTypes.computeIfAbsent(mainClass, k -> new ArrayList<Object[]>())
            .add(new Object[] {refClass, type, mainProperty, refProperty});
    }

    /**
     * @return the types the main MO type references
     */
    public synchronized List<Class<?>> getKeyRefMoClasses(Class<?> mainClass)
    {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        // Looked up by exact type only. A type referenced twice appears twice.
        keyRefTypes.getOrDefault(mainClass, Collections.<Object[]>emptyList()).forEach(r -> classes.add((Class<?>) r[0]));
        return classes;
    }

    /**
     * Declares a value of a property meaning "not set".
     */
    public synchronized void registerInvalidPropertyValue(Class<? extends VmfMO> moClass, String property, Object value)
    {
        // Several values may mean "not set" for the same property.
        invalidValues.computeIfAbsent(Arrays.<Object>asList(moClass, property), k -> new ArrayList<Object>())
            .add(value);
    }

    /**
     * @return whether the value of the property means "not set"
     */
    public synchronized boolean isInvalidPropertyValue(Class<?> moClass, String property, Object value)
    {
        // Matched with equals on the exact type, so an Integer 0 never matches a registered Long
        // 0.
        return invalidValues.getOrDefault(Arrays.<Object>asList(moClass, property), Collections.emptyList())
            .contains(value);
    }

    /**
     * Declares the properties of an MO type holding passwords, kept out of logs and reports.
     */
    public synchronized void addMoPasswordAttrs(Class<? extends VmfMO> moClass, Collection<String> attrs)
    {
        // Adds to the earlier declarations; a repeated name is kept once.
        passwordAttrs.computeIfAbsent(moClass, k -> new LinkedHashSet<String>()).addAll(attrs);
    }

    public synchronized Collection<String> getMoPasswordAttrs(Class<?> moClass)
    {
        return new ArrayList<String>(passwordAttrs.getOrDefault(moClass, Collections.<String>emptyList()));
    }

    /**
     * Declares the properties of an MO type whose status a function reports.
     */
    public synchronized void addMoSyncStatusInfo(Class<? extends VmfMO> moClass, EFunctionType function,
        Collection<String> attrs)
    {
        // Replaces any earlier declaration for the same type and function, and copies the given
        // properties.
        syncStatusInfo.put(Arrays.<Object>asList(moClass, function), new ArrayList<String>(attrs));
    }

    public synchronized Collection<String> getMoSyncStatusInfo(Class<?> moClass, EFunctionType function)
    {
        // A type or function never declared gives an empty collection.
        return syncStatusInfo.getOrDefault(Arrays.<Object>asList(moClass, function),
            Collections.<String>emptyList());
    }
}
