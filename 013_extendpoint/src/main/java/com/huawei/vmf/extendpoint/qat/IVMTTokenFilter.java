/*
 * Checks whether an HTTP request is valid, extracts its token string, and builds a Cookie from a
 * method name.
 */
package com.huawei.vmf.extendpoint.qat;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public interface IVMTTokenFilter
{
    public boolean isValidRequest(HttpServletRequest httpRequest);

    public String getToken(HttpServletRequest httpRequest);

    public Cookie processToken(String methodName);

}
