package com.huawei.vmf.qat.common.xpath;

import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.pnp.constants.PnpConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The schema xpaths a device package gives for named nodes, read from xpath.properties in the
 * package folder (PNP_DIR/type/version). A key the package doesn't name is its feature and node
 * joined by "_": "fei_hardDiff" stands for "/fei/hardDiff".
 */
public enum XpathManager
{
    INSTANCE;

    private static final Logger LOGGER = LoggerFactory.getLogger(XpathManager.class);

    private final Map<String, Properties> xpaths = new ConcurrentHashMap<String, Properties>();

    /**
     * @param key name of the node, feature_node
     * @return the xpath of the node in the package of the device type and version
     */
    public String getPnpXpath(String deviceType, String deviceVersion, String key)
    {
        // Loaded once per type and version and kept for the process; a missing or unreadable file
        // caches an empty set, so only defaults apply until restart.
        Properties pnpXpaths = xpaths.computeIfAbsent(deviceType + File.separator + deviceVersion, this::load);
        // Every underscore becomes a slash, so a node name holding one needs its own entry in the
        // file. A null key throws NullPointerException.
        return pnpXpaths.getProperty(key, "/" + key.replace('_', '/'));
    }

    private Properties load(String typeAndVersion)
    {
        Properties pnpXpaths = new Properties();
        String path = PnpConstants.PNP_DIR + File.separator + typeAndVersion + File.separator + "xpath.properties";
        if (FileGenerator.generate(path).isFile())
        {
            try (InputStream in = FileGenerator.generateInputStream(path))
            {
                pnpXpaths.load(in);
            }
            catch (IOException e)
            {
                // Keys read before the failure stay; the others fall back to the default.
                LOGGER.error("xpath file can't be read", e);
            }
        }
        return pnpXpaths;
    }
}
