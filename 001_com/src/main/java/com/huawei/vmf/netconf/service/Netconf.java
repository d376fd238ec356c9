/*
 * Holds process-wide NETCONF settings in static fields: response and login timeouts, connection
 * limits, idle timeouts, the session-pool switch and the default transport class name. A static
 * initializer calls init() once when the class loads, which reads a properties file and overwrites
 * each field whose key is present. The setters can change values afterwards, and init(File) can be
 * called again to reload them. createTransportInstance takes a CommunicateArg's protocol name, or
 * the default name, and reflectively creates a new ITransport from it.
 */
package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.transport.ITransport;
import com.huawei.vmf.netconf.transport.SSH;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class Netconf is a help class for use netconf.<br /><br /> 
 * 1. Init or ReInit the parameters of this netconf.<br /> 
 * 2. Create ITransport.<br /> 
 */
public final class Netconf {
    /**
     * Converts the seconds given for MAX_IDLE_TIMEOUT, RPC_TIMEOUT and GET_SESSION_TIMEOUT in the
     * file into milliseconds.
     */
    private static final int BASE = 1000;

    private static final Logger LOGGER = LoggerFactory.getLogger(Netconf.class);

    /**
     * Resolves to <IMAP_ROOT>/nemgr/nemgr_vmf/conf/netconf/netconf.properties with the platform
     * separator; init() without arguments reads this file.
     */
    private static final String DEFAULT_FILE_PATH = System.getenv().get("IMAP_ROOT") + File.separator + "nemgr"
                                                    + File.separator + "nemgr_vmf" + File.separator + "conf"
                                                    + File.separator + "netconf" + File.separator + "netconf.properties";

    /**
     * Milliseconds, kept until init finds RPC_TIMEOUT or GET_SESSION_TIMEOUT, which are given in
     * seconds and scaled by BASE.
     */
    private static int defaultResponseTimeout = 60000;

    private static int defaultLoginTimeout = 30000;

    /**
     * Fully qualified class name that createTransportInstance uses when a CommunicateArg names no
     * protocol.
     */
    private static String defaultTransportType = SSH.class.getName();

    /**
     * The connection counts are read from the file unscaled.
     */
    private static int maxConnectionPerDevice = 2;

    private static int minConnectionPerDevice = 1;

    private static int maxHoldConnections = 200;

    /**
     * Not read by init; only the setter changes it.
     */
    private static int maxThreadIdleTimeout = 60000;

    /**
     * Milliseconds; a MAX_IDLE_TIMEOUT of 1200 in the file yields this same 1200000.
     */
    private static int maxIdelTimeout = 1200000;

    /**
     * true: idle sessions are cached and reused (CacheSessionPool); false: every session is closed
     * on release (NoCacheSessionPool).
     */
    private static boolean enableSessionPool = false;

    /**
     * Priority of a session request; a HIGH request marks its device as recently used, so the
     * cache keeps that device's idle sessions longer.
     */
    public enum SESSION_PRIORITY
    {
        HIGH,
        NORMAL
    }

    static {
        // If init fails, for example on a malformed number, the error is logged and the class
        // still loads. Fields assigned before the failure keep their new values; the rest keep
        // their defaults.
        try {
            init();
        }
        catch (Exception e) {
            LOGGER.error("can't init netconf.", e);
        }
    }

    private Netconf() {}

    /**
     * To create an instance of session by the category of protocol.<br />
     * @param commArg CommunicationArgument which has Netconf protodol 
     * @return The instance of protocol.<br />
     * @throws IllegalArgumentException The protocol type is illegal.
     */
    public static ITransport createTransportInstance(CommunicateArg commArg) {

        try {
            // A null commArg throws inside the try and also surfaces as IllegalArgumentException.
            String protocol = commArg.getProtocol();
            if (null == protocol) {
                protocol = defaultTransportType;
            }

            // Class.forName needs a fully qualified name, which is why init prefixes short names.
            // The class must have an accessible no-arg constructor, and each call returns a new
            // instance.
            @SuppressWarnings({"unchecked", "rawtypes"})
            Class<ITransport> clazz = (Class<ITransport>) Class.forName(protocol);
            return clazz.newInstance();
        }
        catch (Exception e) {
            throw new IllegalArgumentException("Illegal Transport Type:" + defaultTransportType, e);
        }
    }

    /**
     * @return the defaultLoginTimeout
     */
    public static int getDefaultLoginTimeout() {
        return defaultLoginTimeout;
    }

    /**
     * @param defaultLoginTimeout1 the defaultLoginTimeout to set
     */
    public static void setDefaultLoginTimeout(int defaultLoginTimeout1) {
        defaultLoginTimeout = defaultLoginTimeout1;
    }

    /**
     * Get the timeout out,which is set.
     * @return the default timeout.
     */
    public static int getDefaultResponseTimeout() {
        return defaultResponseTimeout;
    }

    /**
     * Set the timeout out.<br />
     * @param timeout the timeout to set.
     */
    public static void setDefaultResponseTimeout(int timeout) {
        defaultResponseTimeout = timeout;
    }

    public static String getDefaultTransportType() {
        return defaultTransportType;
    }

    public static void setDefaultTransportType(String defaultTransportType1) {

        defaultTransportType = defaultTransportType1;
    }

    /**
     * Returns defaultValue when properties is null or the key is absent; a value that is present
     * but not numeric throws NumberFormatException.
     */
    public static int getIntProperty(Properties properties, String key, int defaultValue) {
        int ret = defaultValue;
        if (properties != null) {

            String value = properties.getProperty(key);

            if (value != null) {
                ret = Integer.parseInt(value);
            }
        }
        return ret;
    }

    public static int getMaxConnectionPerDevice() {
        return maxConnectionPerDevice;
    }

    public static void setMaxConnectionPerDevice(int maxConnectionPerDevice) {
        Netconf.maxConnectionPerDevice = maxConnectionPerDevice;
    }

    public static int getMaxHoldConnections() {
        return maxHoldConnections;
    }

    public static void setMaxHoldConnections(int maxHoldConnections) {
        Netconf.maxHoldConnections = maxHoldConnections;
    }

    public static int getMaxIdelTimeout() {
        return maxIdelTimeout;
    }

    public static void setMaxIdelTimeout(int maxIdelTimeout) {
        Netconf.maxIdelTimeout = maxIdelTimeout;
    }

    public static boolean isEnableSessionPool() {
        return enableSessionPool;
    }

    public static void setEnableSessionPool(boolean enableSessionPool) {
        Netconf.enableSessionPool = enableSessionPool;
    }

    public static int getMaxThreadIdleTimeout() {
        return maxThreadIdleTimeout;
    }

    public static void setMaxThreadIdleTimeout(int maxThreadIdleTimeout) {
        Netconf.maxThreadIdleTimeout = maxThreadIdleTimeout;
    }

    public static int getMinConnectionPerDevice() {
        return minConnectionPerDevice;
    }

    public static void setMinConnectionPerDevice(int minConnectionPerDevice) {
        Netconf.minConnectionPerDevice = minConnectionPerDevice;
    }

    /**
     * Init or ReInit the parameters of this netconf from the default properties file.<br />
     * @throws SecurityException
     * @throws IOException
     */
    public static void init() throws SecurityException, IOException {

        File file = new File(DEFAULT_FILE_PATH);
        init(file);
    }

    /**
     * Init the parameters from the given properties file.
     * @param filePath
     * @throws SecurityException
     * @throws IOException
     */
    public static void init(File filePath) throws SecurityException, IOException {

        Properties properties = new Properties();
        FileInputStream stream = null;
        // A missing or unreadable file is swallowed here, so the finally block sees only what was
        // loaded, possibly nothing.
        try {
            stream = new FileInputStream(filePath);
            properties.load(stream);
        }
        catch (Exception e) {
            // unreadable file: the values below fall back to the current settings
        }
        finally {
            // The assignments sit in finally so they run whether or not loading succeeded. Each
            // one falls back to the field's current value, so a repeated init keeps earlier
            // settings for keys the file lacks.
            maxConnectionPerDevice = getIntProperty(properties,
                                                    "MAX_CONNECTION_PER_DEVICE",
                                                    maxConnectionPerDevice);
            minConnectionPerDevice = getIntProperty(properties,
                                                    "MIN_CONNECTION_PER_DEVICE",
                                                    minConnectionPerDevice);
            maxHoldConnections = getIntProperty(properties,
                                                "MAX_HOLD_CONNECTION",
                                                maxHoldConnections);
            // The key is checked first because a present value is seconds and must be scaled,
            // while the fallback is already in milliseconds. For example, RPC_TIMEOUT=90 gives
            // 90000, and an absent key leaves the value unchanged.
            maxIdelTimeout = properties.getProperty("MAX_IDLE_TIMEOUT") == null ? maxIdelTimeout
                             : getIntProperty(properties, "MAX_IDLE_TIMEOUT", maxIdelTimeout)
                             * BASE;
            defaultResponseTimeout = properties.getProperty("RPC_TIMEOUT") == null ? defaultResponseTimeout
                                     : getIntProperty(properties,
                                                    "RPC_TIMEOUT",
                                                    defaultResponseTimeout)
                                     * BASE;
            defaultLoginTimeout = properties.getProperty("GET_SESSION_TIMEOUT") == null ? defaultLoginTimeout
                                  : getIntProperty(properties,
                                                 "GET_SESSION_TIMEOUT",
                                                 defaultLoginTimeout)
                                  * BASE;
            // parseBoolean returns true only for "true" in any letter case; any other present
            // value turns the pool off.
            enableSessionPool = Boolean.parseBoolean(properties.getProperty("ENABLE_SESSION_POOL",
                                                                             String.valueOf(enableSessionPool)));
            defaultTransportType = properties.getProperty("DEFAULT_TRANSPORT_PROTOCOL",
                                                          defaultTransportType);
            // Only names already starting with SSH's package are left as they are; others are
            // prefixed, so a value SSH becomes that package plus ".SSH".
            if (!defaultTransportType.startsWith(SSH.class.getPackage().getName())) {
                defaultTransportType = SSH.class.getPackage().getName()
                                       + "."
                                       + defaultTransportType;
            }

            if (stream != null) {
                stream.close();
            }

        }
    }

}
