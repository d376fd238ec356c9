package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * Names a feature schema: the device type and version whose package holds it, the feature, the
 * device it was read for, the kind of schema and the application it serves.
 */
public class SchemaId
{
    private final String deviceType;

    private final String deviceVersion;

    private final String name;

    private final String devId;

    private final FeatureSchemaType schemaType;

    private final String appName;

    /**
     * There is no equals or hashCode, so ids compare by identity.
     */
    public SchemaId(String deviceType, String deviceVersion, String name, String devId,
        FeatureSchemaType schemaType, String appName)
    {
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
        this.name = name;
        this.devId = devId;
        this.schemaType = schemaType;
        this.appName = appName;
    }

    public String getDeviceType()
    {
        return deviceType;
    }

    public String getDeviceVersion()
    {
        return deviceVersion;
    }

    /**
     * @return the feature name, e.g. "ifm"
     */
    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        // Null fields are written as "null", so SchemaBuilder's default id prints
        // "null_null_ifm[devId=null,data,null]".
        return deviceType + "_" + deviceVersion + "_" + name + "[devId=" + devId + "," + schemaType + ","
            + appName + "]";
    }
}
