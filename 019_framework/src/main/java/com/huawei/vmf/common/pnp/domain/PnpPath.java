package com.huawei.vmf.common.pnp.domain;

/**
 * Where the package of a device lies: under its regular device type and version.
 */
public class PnpPath
{
    private final String regularDevType;

    private final String devVersion;

    /**
     * Both parts become folder names: PNP_DIR/regularDevType/devVersion.
     */
    public PnpPath(String regularDevType, String devVersion)
    {
        this.regularDevType = regularDevType;
        this.devVersion = devVersion;
    }

    public String getRegularDevType()
    {
        return regularDevType;
    }

    public String getDevVersion()
    {
        return devVersion;
    }
}
