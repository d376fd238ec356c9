// Stand-in for the platform's resource manager: reads texts from key=value resource files.
package com.huawei.uflight.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads texts from resource files of key=value lines (UTF-8), each file read once.
 */
public final class ResourceManager
{
    private static final Logger LOGGER = LoggerFactory.getLogger(ResourceManager.class);

    private static final Map<String, Properties> FILES = new ConcurrentHashMap<>();

    private ResourceManager()
    {
    }

    /**
     * @param url the resource file
     * @param key the key
     * @return the text of the key, null when the file or the key is missing
     */
    public static String getString(URL url, String key)
    {
        if (null == url)
        {
            return null;
        }
        return FILES.computeIfAbsent(url.toString(), name -> load(url)).getProperty(key);
    }

    private static Properties load(URL url)
    {
        Properties texts = new Properties();
        try (InputStream in = url.openStream())
        {
            texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            LOGGER.warn("can't read resource file {}", url);
        }
        return texts;
    }
}
