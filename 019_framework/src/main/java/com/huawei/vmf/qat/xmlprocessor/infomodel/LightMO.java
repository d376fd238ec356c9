package com.huawei.vmf.qat.xmlprocessor.infomodel;

import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.PropertyType;

import java.util.List;

/**
 * One managed object of a feature schema as the configuration tool shows it: its attribute values by
 * attribute xpath, the values shown for them, the properties of its attributes, and its place in the MO
 * tree.
 */
public interface LightMO
{
    /**
     * PubtypeCustomTypeFactoryImpl walks the attributes of this type, and LightMOTree follows its
     * direct child types.
     */
    MOType getMOType();

    /**
     * @return the MO this one was added to, null for a root
     */
    LightMO getParent();

    void addChild(LightMO child);

    /**
     * @param childXpath xpath of a child MO type
     * @return the children of that type, in the order they were added
     */
    List<LightMO> getChildren(String childXpath);

    /**
     * @return the value, null if not set
     */
    String getAttributeValue(String xpath);

    /**
     * Values are strings keyed by attribute xpath. QueryServiceImpl sorts by them as text.
     */
    void setAttributeValue(String xpath, String value);

    /**
     * @return the value to show, the attribute value when none was set
     */
    String getAttributeDisplayValue(String xpath);

    void setAttributeDisplayValue(String xpath, String value);

    /**
     * @param xpath xpath of an attribute, or of the MO itself
     * @param propName name of the property
     * @return the value, null if not set
     */
    String getAttributeProperty(String xpath, String propName);

    /**
     * Sets a property; it belongs to what the property's xpath without its name denotes.
     */
    void setPropertyValue(PropertyType propType, String value);

    /**
     * Clears the values of the password attributes of this MO and its children.
     */
    void resetPasswordAttributeValue();

    /**
     * @return the copy of this MO in a copy of its whole MO tree
     */
    Object createHeavyClone();
}
