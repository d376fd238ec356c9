package com.huawei.vmf.qat.security.support;

import java.util.regex.Pattern;

/**
 * The HTTP request parameters of the actions: the name each is sent by and the values it may hold.
 */
public enum HttpReqParaInfoEnum
{
    NE_NAME("neName", "[^<>\"'&]{1,256}"),
    NE_ID("neID", "[\\w.:-]{1,64}"),
    DEV_ID("devId", "\\d{1,10}"),
    IS_WORKSPACE("isWorkSpace", "true|false"),
    PNP_DEVICE_TYPE("pnpDeviceType", "[\\w.() -]{1,64}"),
    PNP_DEVICE_VERSION("pnpDeviceVersion", "[\\w.-]{1,64}"),
    IS_COMPATIBLE("isCompatible", "true|false"),
    FREQUENT_USED("frequentUse", "true|false");

    private final String paraName;

    private final Pattern pattern;

    /**
     * Compiled once per constant, since isValid runs on every request.
     */
    HttpReqParaInfoEnum(String paraName, String regex)
    {
        this.paraName = paraName;
        this.pattern = Pattern.compile(regex);
    }

    public String getParaName()
    {
        return paraName;
    }

    /**
     * @return whether the parameter may hold the value
     */
    public boolean isValid(String value)
    {
        // The whole value must match, not a part of it; a null value throws NullPointerException.
        return pattern.matcher(value).matches();
    }
}
