package com.huawei.vmf.qat.service.util;

import com.huawei.vmf.common.schemaprocessor.infomodel.FeatureSchemaType;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaId;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;

/**
 * Helpers of the feature pages: their schema and the names of their resource files.
 */
public final class ConfigFrameUtil
{
    private ConfigFrameUtil()
    {
    }

    /**
     * The systems (domains) of a device are reached through the device's own address, so its form
     * serves every domain.
     *
     * @param domain the domain of the feature
     * @return the form of the device in that domain
     */
    public static DeviceForm getDeviceFormByDomain(DeviceForm deviceForm, String domain)
    {
        // Returns the same instance, not a copy, so changes made through the result change the
        // caller's form.
        return deviceForm;
    }

    /**
     * @return the id of the schema of the page's feature in the device's package
     */
    public static SchemaId genSchemaId(DeviceForm deviceForm, FeatureForm featureForm)
    {
        return new SchemaId(deviceForm.getDeviceType(), deviceForm.getDeviceVersion(), featureForm.getFeatureName(),
            deviceForm.getDevId(), FeatureSchemaType.data, "vmf");
    }

    /**
     * @return name of the labels file of the schema, type_version_feature
     */
    public static String getSchemaResFileName(SchemaId schemaId)
    {
        // For type T, version V and schema name ifm, this gives "T_V_ifm".
        return schemaId.getDeviceType() + "_" + schemaId.getDeviceVersion() + "_" + schemaId.getName();
    }

    /**
     * @return name of the alarm texts file of the device type and version, type_version_alarm
     */
    public static String getAlarmResFileName(SchemaId schemaId)
    {
        return schemaId.getDeviceType() + "_" + schemaId.getDeviceVersion() + "_alarm";
    }

    /**
     * @return the feature of an xpath, its first step: "ifm" for "/ifm/interfaces/interface"
     */
    public static String getFeauterNameFromXpath(String xpath)
    {
        // The leading "/" leaves steps[0] empty, so steps[1] is the first name. "ifm" has one step
        // and comes back whole, "ifm/a" gives "a", "" gives "", and null throws.
        String[] steps = xpath.split("/");
        return steps.length > 1 ? steps[1] : xpath;
    }
}
