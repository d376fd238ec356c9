/*
 * Hands out SLF4J loggers named after a "bundle" taken from the class's package, and caches one
 * logger per bundle name. A performance logger is exposed as a constant. When the class loads, the
 * static block reads conf/logger_config.cfg under the application path. loadLogConfigProperties
 * then returns those properties, or an empty set when parsing gave null.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;

import java.io.File;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RunLogger
 *
 */
public abstract class RunLogger {

    /**
     * PERF_LOGGER
     */
    public static final Logger PERF_LOGGER = LoggerFactory.getLogger("com.huawei.vmf.adapter.perf.statistics");

    /**
     * This matches the first occurrence of com.huawei.vmf followed by one package segment.
     */
    private static Pattern compile = Pattern.compile("com\\.huawei\\.vmf\\.\\w+");

    /**
     * Loggers are cached by bundle name, so classes in the same bundle share one logger.
     */
    private static Map<String, Logger> loggers = new ConcurrentHashMap<>();

    /** 
     * 从传入的类中获取包名，然后获取logger.<br>
     * 包名规则：com.huawei.vmf.*<br>
     *
     * @param clazz 获取logger所关联的class
     * @return logger
     */
    public static Logger getLogger(Class<?> clazz) {
        String bundleName = getBundleName(clazz);
        // On a cache miss the logger is created and stored. Two threads missing at once may both
        // store one, and the later put replaces the earlier.
        Logger logger = loggers.get(bundleName);
        if (null != logger) {
            return logger;
        }
        logger = LoggerFactory.getLogger(bundleName);
        loggers.put(bundleName, logger);
        return logger;
    }

    /** 
     * 从传入的类中获取包名，截取到com.huawei.vmf.*之后的下一级包作为bundle名.<br>
     * 不匹配时返回完整包名<br>
     *
     * @param clazz 所关联的class
     * @return bundle名
     */
    private static String getBundleName(Class<?> clazz) {
        String packageName = clazz.getPackage().getName();
        Matcher matcher = compile.matcher(packageName);
        // A package outside com.huawei.vmf.* uses its full package name as the bundle.
        if (!matcher.find()) {
            return packageName;
        }
        int bundleNamePrefixIndex = matcher.end();
        // For package com.huawei.vmf.adapter the match ends at the string's end, so the whole name
        // is returned.
        if (packageName.length() == bundleNamePrefixIndex) {
            return packageName;
        }
        // The search starts one past the match end, which skips the dot that follows it. For
        // com.huawei.vmf.adapter.common.utilty the match ends at 22, the next dot is at 29, and
        // the bundle is com.huawei.vmf.adapter.common.
        int bundleNameIndex = packageName.indexOf('.', bundleNamePrefixIndex + 1);
        // With no further dot, as in com.huawei.vmf.adapter.common, the full package name is the
        // bundle.
        if (bundleNameIndex < 0) {
            return packageName;
        }
        return packageName.substring(0, bundleNameIndex);
    }

    /** 
     * 日志配置文件信息
     */
    private static Properties logConfigProperties;

    /*
     * 初始化值
     */
    static {
        logConfigProperties = PropertiesFileUtility.parse(ProcessInfoHelper.APP_PATH + File.separator + "conf" + File.separator
            + "logger_config.cfg");
        // Callers never get null, because a missing or unreadable file leaves an empty Properties.
        if (null == logConfigProperties) {
            // 为null时，设置为空的Properties对象
            logConfigProperties = new Properties();
        }
    }

    /** 
     * 获取日志配置文件信息。
     * 
     * @return 日志配置文件Properties
     */
    public static Properties loadLogConfigProperties() {
        return logConfigProperties;
    }
}
