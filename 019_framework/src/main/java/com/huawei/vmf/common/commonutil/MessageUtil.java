package com.huawei.vmf.common.commonutil;

import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.common.VmfCommonContants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Texts of the device error codes in the user's language. Each device kind has a Java properties file
 * in XML form (error code to text) under APP_ROOT/conf/res/&lt;language&gt;/; a file is read once, a
 * missing file gives no texts.
 */
public final class MessageUtil
{
    private static final Logger LOGGER = LoggerFactory.getLogger(MessageUtil.class);

    private static final String DEFAULT_LANG = "en";

    /**
     * Keyed by full path, so each language's file of a device kind is cached on its own. Only
     * files read without error are stored.
     */
    private static final Map<String, Properties> FILES = new ConcurrentHashMap<String, Properties>();

    private MessageUtil()
    {
    }

    /**
     * @param fileName the error text file of the device kind
     * @param key the error code
     * @param lang the language, null for English
     * @return the text of the error code, null if there is none
     */
    public static String getI18NNeErrorMsg(String fileName, String key, String lang)
    {
        // A null language falls back to English; for example, lang "zh" and file "x.xml" give
        // APP_ROOT/conf/res/zh/x.xml. A ".." step in the language or file name makes generate
        // throw IllegalArgumentException.
        String path = VmfCommonContants.APP_ROOT + File.separator + "conf" + File.separator + "res" + File.separator
            + (null == lang ? DEFAULT_LANG : lang) + File.separator + fileName;
        Properties msgs = FILES.get(path);
        // Two callers may both miss and both read the file; the later put replaces the earlier one
        // with the same content.
        if (null == msgs)
        {
            msgs = new Properties();
            // A missing file is not cached, so it is looked for again on each call, and each such
            // call gives null.
            if (FileGenerator.generate(path).isFile())
            {
                try (InputStream in = FileGenerator.generateInputStream(path))
                {
                    msgs.loadFromXML(in);
                    FILES.put(path, msgs);
                }
                catch (IOException e)
                {
                    // An unreadable file is not cached either; this call answers from whatever was
                    // loaded before the failure, and the next call reads the file again.
                    LOGGER.error("error text file can't be read: {}", fileName, e);
                }
            }
        }
        // Null for an unknown key.
        return msgs.getProperty(key);
    }
}
