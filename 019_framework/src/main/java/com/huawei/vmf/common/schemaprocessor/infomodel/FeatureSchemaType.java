package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * Kind of a feature schema.
 */
public enum FeatureSchemaType
{
    /**
     * The schema of the configuration and state data of a feature.
     */
    data
}
