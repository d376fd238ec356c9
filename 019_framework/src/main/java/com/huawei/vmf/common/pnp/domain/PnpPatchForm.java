package com.huawei.vmf.common.pnp.domain;

/**
 * The patch a device runs on top of its product version, for applying the matching package patch.
 */
public class PnpPatchForm
{
    private final String deviceIp;

    private final String deviceType;

    private final String productVersion;

    private final String patchVersion;

    /**
     * Values are stored as given; none is checked.
     */
    public PnpPatchForm(String deviceIp, String deviceType, String productVersion, String patchVersion)
    {
        this.deviceIp = deviceIp;
        this.deviceType = deviceType;
        this.productVersion = productVersion;
        this.patchVersion = patchVersion;
    }

    public String getDeviceIp()
    {
        return deviceIp;
    }

    public String getDeviceType()
    {
        return deviceType;
    }

    public String getProductVersion()
    {
        return productVersion;
    }

    public String getPatchVersion()
    {
        return patchVersion;
    }
}
