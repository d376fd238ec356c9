package com.huawei.vmf.common.schemaprocessor.infomodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A container element of an MO type that groups attributes; they keep their own xpaths under it.
 */
public class AttributeTypeGroup extends Type
{
    private final List<Type> children = new ArrayList<Type>();

    public AttributeTypeGroup(String xpath)
    {
        super(xpath);
    }

    public void addChild(Type child)
    {
        children.add(child);
    }

    public List<Type> getDirectChildren()
    {
        // Returns the list itself, in insertion order. Adding to it adds to the group.
        return children;
    }
}
