package com.huawei.vmf.qat.common;

import com.huawei.vmf.common.common.FileGenerator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Texts of the configuration tool in the user's language. Each resource file is a Java properties
 * file in XML form under QAT_ROOT_DIR/conf/qat/res/&lt;language&gt;/: the general messages in
 * qatmsg.xml, the labels of a device's function tree, schemas, tabs and alarms in files named after
 * device type, version and feature. A file is read once; a missing file gives no texts.
 */
public final class MessageUtil
{
    /**
     * Language of texts asked for without one.
     */
    public static final String DEFAULT_LANG = "en";

    private static final String MSG_FILE = "qatmsg.xml";

    private static final Logger LOGGER = LoggerFactory.getLogger(MessageUtil.class);

    /**
     * Caches read files by full path, so each language of a file is its own entry.
     */
    private static final Map<String, Properties> FILES = new ConcurrentHashMap<String, Properties>();

    private MessageUtil()
    {
    }

    /**
     * @return the general message in the default language, null if there is none
     */
    public static String getI18NMsg(String key)
    {
        return getI18NMsg(key, DEFAULT_LANG);
    }

    /**
     * @return the general message, null if there is none
     */
    public static String getI18NMsg(String key, String lang)
    {
        // A missing key and a missing file both give null.
        return getMsgs(MSG_FILE, lang).getProperty(key);
    }

    /**
     * @return the label of a schema element or value, null if there is none
     */
    public static String getI18NSchemaMsg(String fileName, String key, String lang)
    {
        return getMsgs(fileName, lang).getProperty(key);
    }

    /**
     * @return the title of a tab, null if there is none
     */
    public static String getI18NTabtitleMsg(String fileName, String key, String lang)
    {
        return getMsgs(fileName, lang).getProperty(key);
    }

    /**
     * @return the text of an alarm in the default language, null if there is none
     */
    public static String getI18NAlarmMsg(String fileName, String key)
    {
        return getMsgs(fileName, DEFAULT_LANG).getProperty(key);
    }

    /**
     * @return all labels of a function tree, by key
     */
    public static Map<Object, Object> getI18NTreeInfoMsgCollection(String fileName, String lang)
    {
        // Returns the cached Properties itself, so any change the caller makes is seen by every
        // later lookup.
        return getMsgs(fileName, lang);
    }

    private static Properties getMsgs(String fileName, String lang)
    {
        // A null language means DEFAULT_LANG. For example, "zh" and "qatmsg.xml" give
        // QAT_ROOT_DIR/conf/qat/res/zh/qatmsg.xml.
        String path = GlobalConstants.QAT_ROOT_DIR + File.separator + "conf" + File.separator + "qat" + File.separator
            + "res" + File.separator + (null == lang ? DEFAULT_LANG : lang) + File.separator + fileName;
        // Two threads may both miss here and read the same file. Each still gets a fully loaded
        // Properties.
        Properties msgs = FILES.get(path);
        if (null != msgs)
        {
            return msgs;
        }
        msgs = new Properties();
        File file = FileGenerator.generate(path);
        // A missing file isn't cached, so it is looked for again on each call and is picked up
        // once added.
        if (!file.isFile())
        {
            return msgs;
        }
        try (InputStream in = FileGenerator.generateInputStream(path))
        {
            msgs.loadFromXML(in);
            // Cached only after a complete load, so a file that failed is read again on the next
            // call.
            FILES.put(path, msgs);
        }
        catch (IOException e)
        {
            // Only the file name is logged, not the full path.
            LOGGER.error("resource file can't be read: {}", fileName, e);
        }
        return msgs;
    }
}
