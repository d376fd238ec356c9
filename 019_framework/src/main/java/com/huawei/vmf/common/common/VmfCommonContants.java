package com.huawei.vmf.common.common;

import java.io.File;

/**
 * Settings of the running application: its name and folders, read from the system properties
 * (or the environment) the host starts it with.
 */
public final class VmfCommonContants
{
    /**
     * Name of the application process, system property "appName".
     */
    public static final String APP_NAME = System.getProperty("appName", "nemgr_vmf");

    /**
     * Root folder of the installation: APP_ROOT as system property or environment, else the
     * working folder.
     */
    public static final String APP_ROOT = appRoot();

    /**
     * Folder of the application: the root folder followed by the application name.
     */
    public static final String APP_PATH = APP_ROOT + File.separator + APP_NAME;

    /**
     * Folder of the common building block inside the application folder: its plugins, and its
     * conf/res language resources.
     */
    public static final String CBB_APP_PATH = APP_PATH + File.separator + "cbb";

    /**
     * Database that keeps the reliable events until they are delivered.
     */
    public static final String DB_NAME = "vmfdb";

    /**
     * Name of this sub-system, the section of its user settings.
     */
    public static final String SUB_SYSTEM_NAME = "VMF";

    /**
     * Most entries a cache of parsed files keeps (system property "vmf.lruMapMaxSize").
     */
    public static final int LRUMAP_MAX_SIZE = Integer.getInteger("vmf.lruMapMaxSize", 100);

    private VmfCommonContants()
    {
    }

    /**
     * Runs during class initialisation. APP_PATH reads APP_ROOT and APP_NAME, so both must stay
     * declared above it, or APP_PATH would see null.
     */
    private static String appRoot()
    {
        // The system property wins over the environment variable, and with neither the working
        // folder is used; for example, APP_ROOT=/opt/x gives APP_PATH /opt/x/nemgr_vmf under the
        // default name.
        String root = System.getProperty("APP_ROOT", System.getenv("APP_ROOT"));
        return null == root ? System.getProperty("user.dir") : root;
    }

    /**
     * An independent deployment runs without the network manager around it (system property
     * "deployment.independent").
     *
     * @return whether the deployment is independent
     */
    public static boolean isDeploymentIndependent()
    {
        // True only when the property is "true", ignoring case; a missing property or any other
        // value gives false.
        return Boolean.getBoolean("deployment.independent");
    }

    /**
     * @return whether the application runs on its own, without the device manager of the network
     *         manager: the same as an independent deployment
     */
    public static boolean isIndependence()
    {
        return isDeploymentIndependent();
    }
}
