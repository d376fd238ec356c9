package com.huawei.vmf.common.common;

/**
 * Defaults of the running application.
 */
public final class DefaultConstants
{
    private DefaultConstants()
    {
    }

    /**
     * @return name of the application process
     */
    public static String getAppName()
    {
        return VmfCommonContants.APP_NAME;
    }

    /**
     * @return whether the program runs on Windows
     */
    public static boolean isWindowsOS()
    {
        // A missing os.name gives "" and so false; "Windows 10" lowercased starts with "windows"
        // and gives true.
        return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }
}
