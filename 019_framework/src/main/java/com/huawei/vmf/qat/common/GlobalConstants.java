package com.huawei.vmf.qat.common;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Folders of the configuration tool, from system properties: "vmf.qatRootDir" (its settings,
 * schemas and language resources under conf/qat; by default the class folder that holds conf/qat,
 * else run/qat), "vmf.qatEtcDir" (data it keeps, by default the root folder) and "vmf.tmpDataDir"
 * (files it exports, by default qat in the temporary folder).
 */
public final class GlobalConstants
{
    /**
     * Root folder of the configuration tool.
     */
    public static final String QAT_ROOT_DIR = System.getProperty("vmf.qatRootDir", defaultRootDir());

    /**
     * Folder of the data the configuration tool keeps.
     */
    public static final String QAT_ROOT_ETC_DIR = System.getProperty("vmf.qatEtcDir", QAT_ROOT_DIR);

    /**
     * Folder of exported files.
     */
    public static final String TMP_DATA_DIR =
        System.getProperty("vmf.tmpDataDir", System.getProperty("java.io.tmpdir") + File.separator + "qat");

    private GlobalConstants()
    {
    }

    /**
     * Java always evaluates this default first, even when vmf.qatRootDir is set.
     */
    private static String defaultRootDir()
    {
        URL conf = GlobalConstants.class.getResource("/conf/qat");
        try
        {
            // Only a plain folder qualifies. Inside a jar the URL isn't a file URL, and the
            // fallback below is used.
            if (null != conf && "file".equals(conf.getProtocol()))
            {
                // From conf/qat, two levels up: for /opt/x/classes/conf/qat the root is
                // /opt/x/classes.
                return new File(conf.toURI()).getParentFile().getParent();
            }
        }
        catch (URISyntaxException e)
        {
            // not a folder: the default below
        }
        // A relative path, so it is resolved against the working folder.
        return "run" + File.separator + "qat";
    }
}
