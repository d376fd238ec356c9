package com.huawei.vmf.adapter.common.utilty;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * convert need cover all of the convert action.
 *
 */

public class StringUtil {

    /**
     * invalid string
     */
    public static final String INVALID_STRING = "--";
    
    /**
     * empty string
     */
    public static final String EMPTY_STRING = "";

    /**
     * re BACKSLASH string
     */
    public static final String RE_BACKSLASH = "\\";

    /**
     * Static-only utility.
     */
    private StringUtil() {

    }

    /**
     * judge obj is Double or not
     * 
     * @param str double str
     * @return obj instance of Double to return obj transfer by double
     */
    public static Double getDouble(String str) {
        // Only strings accepted by the external isNumeric are parsed; anything else returns null
        // instead of throwing.
        if (com.huawei.vmf.common.tool.StringUtil.isNumeric(str)) {
            return Double.valueOf(str);
        } else {
            return null;
        }
    }

    /**
     * judge obj is Integer or not
     * 
     * @param str integer str
     * @return obj instance of Integer to return obj transfer by integer
     */
    public static Integer getInteger(String str) {
        // A digit string too large for int can still throw NumberFormatException here; isInteger
        // guards against that case.
        if (com.huawei.vmf.common.tool.StringUtil.isNumeric(str)) {
            return Integer.valueOf(str);
        } else {
            return null;
        }
    }

    /**
     * global function to byte.
     * 
     * @param str string
     * @return return byte with UTF-8, if str is null return new byte[0]
     */
    public static byte[] globalByte(String str) {
        byte[] bytes = null;
        if (str == null) {
            bytes = new byte[0];
        } else {
            try {
                // UTF-8 is always supported, so the empty-array fallback in the catch is not
                // reached in practice.
                bytes = str.getBytes("UTF-8");
            } catch (UnsupportedEncodingException ee) {
                bytes = new byte[0];
            }
        }
        return bytes;
    }

    /**
     * global trim string.
     * 
     * @param str string
     * @return if str is null, return "", else return trim(str)
     */
    public static String globalTrim(String str) {
        String result = "";
        if (str != null) {
            result = str.trim();
        }
        return result;
    }

    /**
     * global string.
     * 
     * @param bytes byte Array
     * @return if bytes is null, return null, else return string with UTF-8
     */
    public static String globalString(byte[] bytes) {
        String result = null;
        if (bytes == null) {
            result = null;
        } else {
            try {
                result = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException ee) {
                // Falls back to the platform default charset; with UTF-8 this branch does not run.
                result = new String(bytes);
            }
        }

        return result;
    }

    /**
     * The fist letter lowercase.
     *
     * @param name name
     * @return string
     */
    public static String toLowerFirst(String name) {
        if ((name == null) || (name.length() == 0)) {
            return name;
        }

        String tmp = null;
        if (name.length() == 1) {
            // Uses the default locale, so results can differ by locale (for example, the Turkish
            // dotted and dotless i).
            tmp = name.toLowerCase(Locale.getDefault());
            return tmp;
        }
        tmp = name.substring(0, 1);
        tmp = tmp.toLowerCase(Locale.getDefault());
        return tmp + name.substring(1);
    }

    /**
     * The fist letter uppercase
     *
     * @param name name
     * @return string
     */
    public static String toUpperFirst(String name) {
        if ((name == null) || (name.length() == 0)) {
            return name;
        }

        if (name.length() == 1) {
            return name.toUpperCase(Locale.getDefault());
        }
        String tmp = name.substring(0, 1);
        tmp = tmp.toUpperCase(Locale.getDefault());
        return tmp + name.substring(1);
    }
    /**
     * 是否是空字符串
     *
     * @param str str
     * @return boolean
     */
    public static boolean isEmpty(String str) {
        return null == str || str.isEmpty();
    }

    /**
     * 补转义字符\
     * @param reKeyWord reKeyWord
     * @return 结果
     */
    public static String encodeReKeyWord(String reKeyWord){
        // Prefixes a single backslash so a regex metacharacter is matched literally, e.g. "."
        // becomes "\.".
        return RE_BACKSLASH + reKeyWord;
    }

    /**
     * 判断是否是数字
     * @param str str
     * @return true  str is not empty and is numeric (len>=1 && digit)<br>
     * false  str is null or empty or (len>=1 && not digit)
     */
    public static boolean isNumeric(String str){
        // StringUtils.isNumeric accepts only Unicode digits, so signs, decimal points and spaces
        // give false.
        return !StringUtils.isEmpty(str) && StringUtils.isNumeric(str);
    }

    /**
     * 判断是否是整数
     * @param str str
     * @return true  str is not empty and is integer (len>=1 && digit)<br>
     * false  str is null or empty or (len>=1 && not integer)
     */
    public static boolean isInteger(String str){
        // Digits alone are not enough; values outside the int range, e.g. "9999999999", fail
        // parseInt and return false.
        boolean isNumeric = !StringUtils.isEmpty(str) && StringUtils.isNumeric(str);
        if(!isNumeric){
            return isNumeric;
        }
        try{
            Integer.parseInt(str);
        }catch (NumberFormatException e){
            return false;
        }
        return isNumeric;
    }
}
