package com.huawei.vmf.qat.security.util;

import com.huawei.vmf.qat.common.check.HttpReqParaInvalidateException;
import com.huawei.vmf.qat.security.support.HttpReqParaInfoEnum;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the parameters of HTTP requests, each checked against what it may hold.
 */
public final class HttpReqUtil
{
    private HttpReqUtil()
    {
    }

    /**
     * @return the value of the parameter, null when the request has none
     * @throws HttpReqParaInvalidateException when the value is not one the parameter may hold
     */
    public static String getPara(HttpReqParaInfoEnum para, HttpServletRequest request)
        throws HttpReqParaInvalidateException
    {
        String value = request.getParameter(para.getParaName());
        // An absent parameter is returned as null unchecked; a present one must match whole, so an
        // empty string fails every pattern here.
        if (null != value && !para.isValid(value))
        {
            throw new HttpReqParaInvalidateException("invalid value of request parameter " + para.getParaName());
        }
        return value;
    }
}
