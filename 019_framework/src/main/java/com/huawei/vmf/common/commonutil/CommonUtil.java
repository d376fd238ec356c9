package com.huawei.vmf.common.commonutil;

import com.huawei.vmf.common.common.VmfCommonContants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Common helpers: emptiness checks, and paths and times written into logs and file names.
 */
public final class CommonUtil
{
    private CommonUtil()
    {
    }

    /**
     * @param array an array
     * @return whether it is null or has no element
     */
    public static boolean isEmpty(Object[] array)
    {
        return null == array || 0 == array.length;
    }

    /**
     * @param str a string
     * @return whether it is null or ""
     */
    public static boolean isEmpty(String str)
    {
        return null == str || str.isEmpty();
    }

    /**
     * @param collection a collection
     * @return whether it is null or has no element
     */
    public static boolean isEmpty(Collection<?> collection)
    {
        return null == collection || collection.isEmpty();
    }

    /**
     * @param map a map
     * @return whether it is null or has no entry
     */
    public static boolean isEmpty(Map<?, ?> map)
    {
        return null == map || map.isEmpty();
    }

    /**
     * @param array the elements
     * @return a set of them, in array order
     */
    public static <T> Set<T> array2Set(T[] array)
    {
        // LinkedHashSet keeps first-seen order and drops duplicates: {b, a, b} gives [b, a]. A
        // null or empty array gives a new, empty, modifiable set.
        return isEmpty(array) ? new LinkedHashSet<T>() : new LinkedHashSet<T>(Arrays.asList(array));
    }

    /**
     * Gives the path to write into a log without the installation's absolute folders: relative to
     * the root folder, or only the file name for a path outside it.
     *
     * @param absolutePath a path
     * @return the path to log, "" for null
     */
    public static String getRelativePath(String absolutePath)
    {
        if (null == absolutePath)
        {
            return "";
        }
        // The separator is part of the prefix, so "/opt/app2/x" is not cut as if it lay inside the
        // root "/opt/app".
        String root = VmfCommonContants.APP_ROOT + File.separator;
        // With APP_ROOT "/opt/app", "/opt/app/log/a.txt" gives "log/a.txt" and "/tmp/b.txt" gives
        // "b.txt". Matching is by plain string prefix; no ".." is resolved.
        return absolutePath.startsWith(root) ? absolutePath.substring(root.length()) : new File(absolutePath)
            .getName();
    }

    /**
     * @param file a file
     * @return its path to log, "" for null
     */
    public static String getRelativePath(File file)
    {
        // The absolute form resolves a relative file against the working folder before the root
        // prefix is compared.
        return null == file ? "" : getRelativePath(file.getAbsolutePath());
    }

    /**
     * @return the current time as yyyyMMddHHmmssSSS, for file names
     */
    public static String getDatetimeStr()
    {
        // A new formatter is made on every call, since SimpleDateFormat is not thread-safe; the
        // result is 17 digits in the default time zone.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }
}
