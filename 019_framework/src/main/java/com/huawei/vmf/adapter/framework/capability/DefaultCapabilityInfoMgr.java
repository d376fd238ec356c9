/*
 * Builds a CapabilityInfo for one feature on one device by walking MO types reflectively, starting
 * at the feature's top types. getAdapterService first rejects unknown devices, then lets add
 * recurse through the MO-typed properties, sharing one seen set so that each type is recorded only
 * once. getAttrCapabilityInfoBySchema rebuilds the whole capability on every call, device check
 * included, and then looks up one property by exact name.
 */
package com.huawei.vmf.adapter.framework.capability;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultSchemaMetaInfoServiceMgr;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.system.model.CreateFileCollectTask;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.Max;

/**
 * Gives what a device supports of a feature from the feature's schema: the top MO types the adapters
 * declared for it (MOAdditionalInfoMgr) and the MO types they hold, each with its properties, their
 * enumerations, the values a new MO has and the maxima the model declares. Every known device supports
 * that schema; an unknown one has no capability. The SYSTEM feature also gives the file collection task types (TASK_TYPE_ENUM values as strings).
 */
public class DefaultCapabilityInfoMgr implements ICapabilityInfoMgr
{
    @Override
    public CapabilityInfo getAdapterService(FeatureAdapterInfo info)
    {
        List<Class<? extends VmfMO>> tops = MOAdditionalInfoMgr.getInstance().getFeatureTopMoClasses(info.getFeatureName());
        // && binds tighter than ||, so this returns null when the feature has no top types and is
        // not SYSTEM, or when the device is unknown. When the first part is true, isKnown is not
        // called at all. A SYSTEM feature with no top types on a known device still gets a
        // capability holding only the task types.
        if (tops.isEmpty() && FeatureName.SYSTEM != info.getFeatureName() || !isKnown(info.getDevID()))
        {
            return null;
        }
        CapabilityInfo capability = new CapabilityInfo();
        // The shared set keeps a type reachable from two top types, or from itself, from being
        // walked twice, which also ends recursion on cycles.
        Set<Class<?>> seen = new HashSet<Class<?>>();
        tops.forEach(type -> add(capability, type, seen));
        if (FeatureName.SYSTEM == info.getFeatureName())
        {
            // These entries take the enumeration keys, converted with String.valueOf, whereas add
            // stores the display texts. The LinkedHashSet keeps the order in which getEnumTexts
            // returns them.
            Set<String> taskTypes = new LinkedHashSet<String>();
            DefaultSchemaMetaInfoServiceMgr.getEnumTexts(CreateFileCollectTask.class, CreateFileCollectTask.TASK_TYPE)
                .keySet().forEach(value -> taskTypes.add(String.valueOf(value)));
            // This entry is appended after the schema walk. If the walk had already recorded a
            // TASK_TYPE property for this class, the name lookup would return that earlier entry
            // first.
            capability.addAttrCapabilityInfo(CreateFileCollectTask.class,
                new AttrCapabilityInfo(CreateFileCollectTask.TASK_TYPE, taskTypes, null, null));
        }
        return capability;
    }

    /**
     * @return whether the device is one the program keeps (a stored DevSysInfo)
     */
    private static boolean isKnown(Integer devID)
    {
        // Any VMFException from the query makes the device count as unknown, so a failing DAO
        // yields a null capability instead of an error.
        try
        {
            return !DaoFactory.getInstance().getDefaultVmfDao(null)
                .queryByNeID(DevSysInfo.class, Collections.singletonList(devID), false).isEmpty();
        }
        catch (VMFException e)
        {
            return false;
        }
    }

    private static void add(CapabilityInfo capability, Class<?> type, Set<Class<?>> seen)
    {
        // Set.add returns false for a type already visited, which stops the walk there.
        if (!seen.add(type))
        {
            return;
        }
        ReflectHelper rh = ReflectHelper.getInstance();
        // An abstract type cannot be instantiated, so there is no fresh object to read the values
        // of a new MO from.
        Object fresh = Modifier.isAbstract(type.getModifiers()) ? null : rh.newInstance(type);
        for (String name : rh.getPropertyNames(type))
        {
            // For a collection property the element type is used, so a list of MOs is followed
            // into the MO type it holds.
            Class<?> element = rh.getElementType(type, name);
            Class<?> propertyType = null == element ? rh.getPropertyType(type, name) : element;
            // MO-typed properties are walked into and not recorded as properties of this type.
            if (VmfMO.class.isAssignableFrom(propertyType))
            {
                add(capability, propertyType, seen);
                continue;
            }
            // An empty text map becomes a null value set, which marks the property as not an
            // enumeration.
            Map<Object, String> texts = DefaultSchemaMetaInfoServiceMgr.getEnumTexts(type, name);
            // The @Max bound is converted to a Double, and a property without @Max gets null for
            // no upper bound.
            Max max = rh.getAnnotation(type, name, Max.class);
            capability.addAttrCapabilityInfo(type, new AttrCapabilityInfo(name,
                texts.isEmpty() ? null : new LinkedHashSet<String>(texts.values()), rh.getPropertyValue(fresh, name),
                null == max ? null : Double.valueOf(max.value())));
        }
    }

    @Override
    public AttrCapabilityInfo getAttrCapabilityInfoBySchema(Integer neID, FeatureName feature, Class<?> moClass,
        String attrName)
    {
        // Every call builds the full capability again, including the DAO query for the device.
        CapabilityInfo capability = getAdapterService(new FeatureAdapterInfo(neID, feature));
        if (null != capability)
        {
            for (AttrCapabilityInfo attr : capability.getMoAttrCapabilityInfos(moClass))
            {
                // The comparison is exact and case-sensitive; of two entries with the same name,
                // the first one added is returned.
                if (attr.getAttrName().equals(attrName))
                {
                    return attr;
                }
            }
        }
        return null;
    }
}
