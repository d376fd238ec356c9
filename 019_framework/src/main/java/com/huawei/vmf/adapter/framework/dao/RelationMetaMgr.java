/*
 * Builds once per MO type, and caches, a relation found by reflection: each property whose element
 * type (for a collection) or own type is an MO type names a child type. setChildren writes
 * children back into that property, as a single MO, a set or a list, and both key copies use the
 * key names MemoryStore finds for the parent type, so a type whose key names cannot be found
 * copies nothing.
 */
package com.huawei.vmf.adapter.framework.dao;

import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the parent-child relations of the MO types, found from their MO properties and collection
 * properties of MO elements.
 */
public class RelationMetaMgr
{
    private final Map<Class<?>, IRelationMeta> metas = new ConcurrentHashMap<Class<?>, IRelationMeta>();

    /**
     * @return the relation of an MO type as parent
     */
    public IRelationMeta getRelationMeta(Class<?> clazz)
    {
        return metas.computeIfAbsent(clazz, RelationMeta::new);
    }

    /**
     * Relation found by reflection.
     */
    private static final class RelationMeta implements IRelationMeta
    {
        private final Class<?> type;

        /**
         * Child type to the property holding it, in property order; putIfAbsent keeps the first
         * property when two hold the same type.
         */
        private final Map<Class, String> children = new LinkedHashMap<Class, String>();

        RelationMeta(Class<?> type)
        {
            this.type = type;
            ReflectHelper rh = ReflectHelper.getInstance();
            for (String name : rh.getPropertyNames(type))
            {
                Class<?> element = rh.getElementType(type, name);
                // A property that is not a collection counts too, so a single MO-typed property is
                // a child holder.
                element = null == element ? rh.getPropertyType(type, name) : element;
                if (null != element && VmfMO.class.isAssignableFrom(element))
                {
                    children.putIfAbsent(element, name);
                }
            }
        }

        @Override
        public Collection<Class> getChildrenType()
        {
            return new ArrayList<Class>(children.keySet());
        }

        @Override
        public String getChildFieldName(Class<?> childType)
        {
            return children.get(childType);
        }

        @Override
        public <T> T newInstance(Class<T> clazz)
        {
            return ReflectHelper.getInstance().newInstance(clazz);
        }

        @Override
        public void setChildren(VmfMO parent, Class<?> childType, List<? extends VmfMO> children)
        {
            String name = getChildFieldName(childType);
            if (null == name)
            {
                return;
            }
            // The declared property type picks the shape: an MO-typed property gets the first
            // child, or null for an empty list; a Set gets an insertion-ordered set; anything else
            // gets a list.
            Class<?> holder = ReflectHelper.getInstance().getPropertyType(type, name);
            if (VmfMO.class.isAssignableFrom(holder))
            {
                ReflectHelper.getInstance().setPropertyValue(parent, name, children.isEmpty() ? null : children.get(0));
                return;
            }
            Collection<VmfMO> value = Set.class.isAssignableFrom(holder) ? new LinkedHashSet<VmfMO>() : new ArrayList<VmfMO>();
            value.addAll(children);
            ReflectHelper.getInstance().setPropertyValue(parent, name, value);
        }

        @Override
        public void setParentKeyByChildKey(VmfMO parent, VmfMO child)
        {
            copyKey(child, parent);
        }

        @Override
        public <T> void setChildKeyByParentKey(Object parent, T child)
        {
            copyKey(parent, child);
        }

        private void copyKey(Object from, Object to)
        {
            ReflectHelper rh = ReflectHelper.getInstance();
            // Only names present on both objects are copied. If the parent's key names are devID
            // and vrID and the child has just devID, only devID is set.
            for (String name : MemoryStore.keyNames(type))
            {
                if (rh.hasProperty(from.getClass(), name) && rh.hasProperty(to.getClass(), name))
                {
                    rh.setPropertyValue(to, name, rh.getPropertyValue(from, name));
                }
            }
        }
    }
}
