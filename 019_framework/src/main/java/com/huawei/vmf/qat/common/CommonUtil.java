package com.huawei.vmf.qat.common;

import java.io.File;
import java.text.Normalizer;
import java.util.Collection;
import java.util.Map;

/**
 * Helpers of the configuration-tool side: emptiness checks, file paths for logs, and text taken from
 * XML or outside input.
 */
public final class CommonUtil
{
    private CommonUtil()
    {
    }

    /**
     * Delegates to the common CommonUtil, so both sides judge emptiness the same way.
     */
    public static boolean isEmpty(String str)
    {
        return com.huawei.vmf.common.commonutil.CommonUtil.isEmpty(str);
    }

    public static boolean isEmpty(Collection<?> collection)
    {
        return com.huawei.vmf.common.commonutil.CommonUtil.isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map)
    {
        return com.huawei.vmf.common.commonutil.CommonUtil.isEmpty(map);
    }

    /**
     * @param path a file path
     * @return the path as it may be written into a log
     */
    public static String getRelativePath(String path)
    {
        return com.huawei.vmf.common.commonutil.CommonUtil.getRelativePath(path);
    }

    /**
     * @param path a file path
     * @return whether the file exists
     */
    public static boolean exists(String path)
    {
        // A null path counts as not existing instead of throwing.
        return null != path && new File(path).exists();
    }

    /**
     * Brings outside text into its canonical Unicode form (NFKC), so that look-alike characters can't
     * slip past later checks.
     *
     * @param str the text, null allowed
     * @return the normalized text, null for null
     */
    public static String normalize(String str)
    {
        // NFKC also folds compatibility forms: full-width "Ａ" becomes "A" and the ligature "ﬁ"
        // becomes "fi".
        return null == str ? null : Normalizer.normalize(str, Normalizer.Form.NFKC);
    }

    /**
     * Turns the five predefined XML entities of element text back into their characters; "&amp;" last,
     * so "&amp;lt;" gives "&lt;".
     *
     * @param str the text as written in XML, null allowed
     * @return the text, null for null
     */
    public static String decodeXml(String str)
    {
        if (null == str)
        {
            return null;
        }
        // "&amp;" must be replaced last, or "&amp;lt;" would give "<". Numeric references such as
        // "&#60;" stay as written.
        return str.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
            .replace("&amp;", "&");
    }
}
