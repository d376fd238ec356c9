package com.huawei.vmf.adapter.framework.dao;

import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.List;

/**
 * The parent-child relation of an MO type: the child MO types it holds in collection properties, and
 * how keys pass between a parent and its children (same-named key properties).
 */
public interface IRelationMeta
{
    /**
     * @return the MO types held by the collection properties of this type
     */
    Collection<Class> getChildrenType();

    /**
     * @return the name of the property holding children of the given type, null when none
     */
    String getChildFieldName(Class<?> childType);

    /**
     * @return a new instance of the type
     */
    <T> T newInstance(Class<T> clazz);

    /**
     * Replaces the children of the given type held by the parent.
     */
    void setChildren(VmfMO parent, Class<?> childType, List<? extends VmfMO> children);

    /**
     * Sets the parent's key properties from the same-named properties of a child.
     */
    void setParentKeyByChildKey(VmfMO parent, VmfMO child);

    /**
     * Sets a child's properties named like the parent's key properties from the parent.
     */
    <T> void setChildKeyByParentKey(Object parent, T child);
}
