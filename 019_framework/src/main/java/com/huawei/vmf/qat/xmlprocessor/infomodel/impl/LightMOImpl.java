/*
 * Keeps one MO's state in insertion-ordered maps: raw values and display values by attribute
 * xpath, and properties by owner xpath, then by name. It also holds a list of children and a link
 * back to the parent. addChild sets that link only for LightMOImpl children, and createHeavyClone
 * follows it up to the root before copying the whole tree. Display values fall back to raw values
 * until set.
 */
package com.huawei.vmf.qat.xmlprocessor.infomodel.impl;

import com.huawei.vmf.common.schemaprocessor.infomodel.AttributeType;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.PropertyType;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A LightMO that keeps its values in maps.
 */
public class LightMOImpl implements LightMO
{
    private final MOType moType;

    /**
     * Set by the parent's addChild; null until then, which marks a root.
     */
    private LightMO parent;

    /**
     * One list for children of all types; getChildren filters it by type xpath.
     */
    private final List<LightMO> children = new ArrayList<LightMO>();

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    private final Map<String, String> displayValues = new LinkedHashMap<String, String>();

    /**
     * Owner xpath, then property name, to value.
     */
    private final Map<String, Map<String, String>> properties = new LinkedHashMap<String, Map<String, String>>();

    public LightMOImpl(MOType moType)
    {
        this.moType = moType;
    }

    @Override
    public MOType getMOType()
    {
        return moType;
    }

    @Override
    public LightMO getParent()
    {
        return parent;
    }

    @Override
    public void addChild(LightMO child)
    {
        // Duplicates are not checked: adding a child twice lists it twice, and the last parent to
        // add it becomes its parent.
        children.add(child);
        if (child instanceof LightMOImpl)
        {
            ((LightMOImpl) child).parent = this;
        }
    }

    @Override
    public List<LightMO> getChildren(String childXpath)
    {
        // A new list each time, so callers changing it leave the children untouched.
        List<LightMO> matching = new ArrayList<LightMO>();
        for (LightMO child : children)
        {
            if (child.getMOType().getXPath().equals(childXpath))
            {
                matching.add(child);
            }
        }
        return matching;
    }

    @Override
    public String getAttributeValue(String xpath)
    {
        return values.get(xpath);
    }

    @Override
    public void setAttributeValue(String xpath, String value)
    {
        values.put(xpath, value);
    }

    @Override
    public String getAttributeDisplayValue(String xpath)
    {
        // containsKey rather than a null test: a display value set to null hides a raw value of
        // "5" and returns null.
        return displayValues.containsKey(xpath) ? displayValues.get(xpath) : values.get(xpath);
    }

    @Override
    public void setAttributeDisplayValue(String xpath, String value)
    {
        displayValues.put(xpath, value);
    }

    @Override
    public String getAttributeProperty(String xpath, String propName)
    {
        Map<String, String> props = properties.get(xpath);
        return null == props ? null : props.get(propName);
    }

    @Override
    public void setPropertyValue(PropertyType propType, String value)
    {
        // The owner is the xpath up to its last '/', e.g. ".../interface/operation" gives
        // ".../interface", the key getAttributeProperty looks up. An xpath with no '/' makes
        // substring throw.
        String owner = propType.getXPath().substring(0, propType.getXPath().lastIndexOf('/'));
        properties.computeIfAbsent(owner, k -> new LinkedHashMap<String, String>()).put(propType.getName(), value);
    }

    @Override
    public void resetPasswordAttributeValue()
    {
        for (AttributeType attrType : moType.getAllAttributeTypeList())
        {
            // Only passwords that hold a value are blanked; unset ones stay null rather than
            // becoming "".
            if (attrType.isPassword() && values.containsKey(attrType.getXPath()))
            {
                values.put(attrType.getXPath(), "");
                // With the override gone, the display value falls back to the blank raw value.
                displayValues.remove(attrType.getXPath());
            }
        }
        for (LightMO child : children)
        {
            child.resetPasswordAttributeValue();
        }
    }

    @Override
    public Object createHeavyClone()
    {
        LightMOImpl root = this;
        // Stops at the first parent that is not a LightMOImpl, which is then treated as the root.
        while (root.parent instanceof LightMOImpl)
        {
            root = (LightMOImpl) root.parent;
        }
        // Keyed by identity, so each original maps to its own copy even if two MOs hold equal
        // values.
        Map<LightMO, LightMO> clones = new IdentityHashMap<LightMO, LightMO>();
        root.cloneTree(clones);
        // The whole tree is copied, but the copy of this MO is returned, not the copy of the root.
        return clones.get(this);
    }

    private LightMOImpl cloneTree(Map<LightMO, LightMO> clones)
    {
        LightMOImpl clone = new LightMOImpl(moType);
        clones.put(this, clone);
        clone.values.putAll(values);
        clone.displayValues.putAll(displayValues);
        for (Map.Entry<String, Map<String, String>> e : properties.entrySet())
        {
            // Inner maps are copied too, so changing a clone's properties leaves the original's
            // unchanged.
            clone.properties.put(e.getKey(), new LinkedHashMap<String, String>(e.getValue()));
        }
        for (LightMO child : children)
        {
            // Every child is cast to LightMOImpl, so a child of another class fails here. addChild
            // links each copy to the new parent.
            clone.addChild(((LightMOImpl) child).cloneTree(clones));
        }
        return clone;
    }

    @Override
    public String toString()
    {
        return "LightMO[" + moType.getXPath() + ", " + values + "]";
    }
}
