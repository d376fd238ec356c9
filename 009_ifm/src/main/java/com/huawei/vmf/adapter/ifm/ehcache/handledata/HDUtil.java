/*
 * Static helpers shared by the cache handlers: placeholder conversions for absent values, and
 * builders for the hyphen-joined keys that index their per-device maps.
 */
package com.huawei.vmf.adapter.ifm.ehcache.handledata;

import org.apache.commons.lang3.StringUtils;

public class HDUtil {

    /**
     * 连接符
     */
    public static final String SEPARATOR = "-";
    /**
     * 默认vrid
     */
    public static final Integer DEFAULT_VR_ID = 0;
    /**
     * 接口地址主辅
     * 1代表main
     */
    public static final Integer DEFAULT_ADDR_TYPE = 1;

    /**
     * 初始容量
     */
    public static final Integer DEFAULT_CAPACITY = 10;

    public static final long VAL = 1000L;

    public static final int INT = 1000;

    /*
     * 将空数据转化为NA
     */
    public static String convertNull(String s) {
        // Null and empty both become "NA"; filterDefaultValue(String) maps "NA" back to null.
        return (null == s || s.isEmpty()) ? "NA" : s;
    }

    /*
     * 将空数据转化为--
     */
    public static String convertSplit(String s) {
        return (null == s || s.isEmpty()) ? "--" : s;
    }

    /*
     * 将空数据转化为-1
     */
    public static String convertNull(Number number) {
        return (null == number) ? "-1" : String.valueOf(number);
    }

    /*
     *过滤默认值,数字
     */
    public static String filterDefaultValue(Number number) {
        // Uses intValue, so any number that truncates to -1 counts as the default and yields null,
        // as null does.
        return (null == number || number.intValue() == -1) ? null : String.valueOf(number);
    }

    /*
     *过滤默认值,字符串
     */
    public static String filterDefaultValue(String s) {
        // Reverses convertNull and convertSplit: empty, "--", "NA" and "-1" all give null.
        return (StringUtils.isEmpty(s) || "--".equals(s) || "NA".equals(s) || "-1".equals(s)) ? null : s;
    }

    /*
     * 将空数据转化为-1
     */
    public static Integer convertNullToInteger(Integer number) {
        return ((null == number) ? -1 : number);
    }

    /*
     * devId，...组合键，中间是连接符拼接的
     */
    public static String combineKey(Integer devId, Object key) {
        // Example: devId 5 and key "GE0/0/1" give "5-GE0/0/1"; a null devId is appended as the
        // text "null".
        return new StringBuilder(12)
                .append(devId)
                .append(SEPARATOR)
                .append(key)
                .toString();
    }

    /*
     * devId，vrId，组合键，中间是连接符拼接的
     */
    public static String combineKey(Integer devId, Integer vrId, Object ifKeyExp) {
        // Example: devId 5, vrId 0 and "GE0/0/1" give "5-0-GE0/0/1"; lookups must build their keys
        // the same way or they miss.
        return new StringBuilder(20)
                .append(devId)
                .append(SEPARATOR)
                .append(vrId)
                .append(SEPARATOR)
                .append(ifKeyExp)
                .toString();
    }
}
