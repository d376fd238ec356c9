package com.huawei.vmf.qat.extendpoint.devmgr.domain;

/**
 * A managed device: id, type, version and the patch it runs.
 */
public class DeviceInfo
{
    /**
     * Integer, so null until set; unboxing an unset id throws NullPointerException.
     */
    private Integer deviceID;

    private String deviceType;

    private String deviceVersion;

    /**
     * Kept apart although the version already includes the patch.
     */
    private String devPatchVersion;

    public Integer getDeviceID()
    {
        return deviceID;
    }

    public void setDeviceID(Integer deviceID)
    {
        this.deviceID = deviceID;
    }

    public String getDeviceType()
    {
        return deviceType;
    }

    public void setDeviceType(String deviceType)
    {
        this.deviceType = deviceType;
    }

    /**
     * @return the version, its patch included ("V100R001SPH001")
     */
    public String getDeviceVersion()
    {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion)
    {
        this.deviceVersion = deviceVersion;
    }

    /**
     * @return the patch ("SPH001"), null if none
     */
    public String getDevPatchVersion()
    {
        return devPatchVersion;
    }

    public void setDevPatchVersion(String devPatchVersion)
    {
        this.devPatchVersion = devPatchVersion;
    }
}
