package com.huawei.vmf.common.pnp.domain;

/**
 * The plug-and-play package a device is managed with: the device type and version of the package,
 * and whether it is compatible with the device (if not, the id of the reason).
 */
public class PnpForm
{
    private final String deviceType;

    private final String deviceVersion;

    private final boolean compatible;

    private final int compatibleReasonId;

    /**
     * A compatible package.
     */
    public PnpForm(String deviceType, String deviceVersion)
    {
        // Compatible, with reason 0.
        this(deviceType, deviceVersion, true);
    }

    public PnpForm(String deviceType, String deviceVersion, boolean compatible)
    {
        // The reason id is 0 whether or not the package is compatible, so 0 alone does not mean
        // compatible.
        this(deviceType, deviceVersion, compatible, 0);
    }

    public PnpForm(String deviceType, String deviceVersion, boolean compatible, int compatibleReasonId)
    {
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
        this.compatible = compatible;
        this.compatibleReasonId = compatibleReasonId;
    }

    public String getDeviceType()
    {
        return deviceType;
    }

    public String getDeviceVersion()
    {
        return deviceVersion;
    }

    public boolean isCompatible()
    {
        return compatible;
    }

    /**
     * @return why the package is not compatible, 0 when it is
     */
    public int getCompatibleReasonId()
    {
        return compatibleReasonId;
    }
}
