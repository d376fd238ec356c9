package com.huawei.vmf.adapter.framework.translation.schema;

/**
 * The meta information of an MO type in a device's schema.
 */
public interface ISchemaMetaInfoService
{
    /**
     * @return the schema text of a property value
     */
    String encode(String propertyName, Integer value);
}
