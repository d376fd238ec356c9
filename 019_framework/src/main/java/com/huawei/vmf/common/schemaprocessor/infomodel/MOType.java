package com.huawei.vmf.common.schemaprocessor.infomodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A managed-object type of a feature schema: a list element with keys, holding attributes, groups of
 * attributes, properties and child MO types, each by its schema xpath.
 */
public class MOType extends Type
{
    /**
     * Set only by addType of the parent, so it stays null for a root.
     */
    private MOType parent;

    private Schema schema;

    /**
     * Keyed by xpath in insertion order, which is schema order when SchemaBuilder fills it.
     * Re-adding an xpath replaces the type but keeps its first position.
     */
    private final Map<String, Type> types = new LinkedHashMap<String, Type>();

    private final List<PropertyType> propTypes = new ArrayList<PropertyType>();

    public MOType(String xpath)
    {
        super(xpath);
    }

    /**
     * Adds an attribute, a group or a child MO type, which gets this type as parent.
     */
    public void addType(Type type)
    {
        types.put(type.getXPath(), type);
        // Only MO types get a parent. Attributes and groups keep none.
        if (type instanceof MOType)
        {
            ((MOType) type).parent = this;
        }
    }

    public void addPropType(PropertyType propType)
    {
        propTypes.add(propType);
    }

    public MOType getParent()
    {
        return parent;
    }

    /**
     * @return the schema of this type, which the root type holds
     */
    public Schema getSchema()
    {
        // Walks up the parents to the first type holding a schema, which is the root when
        // SchemaBuilder built it. Gives null if none holds one.
        return null == schema && null != getParent() ? getParent().getSchema() : schema;
    }

    public void setSchema(Schema schema)
    {
        this.schema = schema;
    }

    /**
     * @return the direct attributes, groups and child MO types by xpath
     */
    public Map<String, Type> getAllTypesMap()
    {
        // Returns the map itself. Putting into it bypasses the parent link that addType sets.
        return types;
    }

    public List<PropertyType> getPropTypeList()
    {
        return propTypes;
    }

    /**
     * @param xpath xpath of a property
     * @return the property, null if this type has none of that xpath
     */
    public PropertyType getPropType(String xpath)
    {
        // Linear scan; the first property with that xpath wins.
        for (PropertyType propType : propTypes)
        {
            if (propType.getXPath().equals(xpath))
            {
                return propType;
            }
        }
        return null;
    }

    /**
     * @param xpath xpath of a child MO type
     * @return the child MO type, null if this type has none of that xpath
     */
    public MOType getDirectChildMOType(String xpath)
    {
        Type type = types.get(xpath);
        // An attribute or group with that xpath also gives null.
        return type instanceof MOType ? (MOType) type : null;
    }

    public List<MOType> getDirectChildrenMOType()
    {
        // A new list on each call, in schema order.
        List<MOType> children = new ArrayList<MOType>();
        for (Type type : types.values())
        {
            if (type instanceof MOType)
            {
                children.add((MOType) type);
            }
        }
        return children;
    }

    /**
     * @param xpath xpath of an attribute of this type, directly or in one of its groups
     * @return the attribute, null if this type has none of that xpath
     */
    public AttributeType getAttrType(String xpath)
    {
        for (AttributeType attrType : getAllAttributeTypeList())
        {
            if (attrType.getXPath().equals(xpath))
            {
                return attrType;
            }
        }
        return null;
    }

    /**
     * @return the attributes of this type, those in groups included, in schema order
     */
    public List<AttributeType> getAllAttributeTypeList()
    {
        List<AttributeType> attrs = new ArrayList<AttributeType>();
        // Groups are entered one level deep only, and child MO types are left out.
        for (Type type : types.values())
        {
            if (type instanceof AttributeType)
            {
                attrs.add((AttributeType) type);
            }
            else if (type instanceof AttributeTypeGroup)
            {
                for (Type child : ((AttributeTypeGroup) type).getDirectChildren())
                {
                    if (child instanceof AttributeType)
                    {
                        attrs.add((AttributeType) child);
                    }
                }
            }
        }
        return attrs;
    }
}
