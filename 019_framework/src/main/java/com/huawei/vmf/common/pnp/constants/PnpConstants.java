package com.huawei.vmf.common.pnp.constants;

import java.io.File;

/**
 * Locations of the plug-and-play packages (one folder per device type and version) and of the FTP
 * parameters, taken from the system properties "vmf.pnpDir" and "vmf.ftpParameters" with defaults
 * under the working directory "run/".
 */
public final class PnpConstants
{
    /**
     * Root folder of the packages: PNP_DIR/<device type>/<version>/...
     */
    public static final String PNP_DIR = System.getProperty("vmf.pnpDir", "run" + File.separator + "pnpp");

    /**
     * Properties file with the FTP server the devices upload their files to.
     */
    public static final String FTP_PARAMETERS =
        System.getProperty("vmf.ftpParameters", "run" + File.separator + "conf" + File.separator + "ftp.properties");

    private PnpConstants()
    {
    }

    /**
     * @return the folder of the packages of this application
     */
    public static String getPnppAppNamePath()
    {
        // The same folder as PNP_DIR; a relative value such as the default "run/pnpp" is resolved
        // against the working folder when used.
        return PNP_DIR;
    }
}
