package com.huawei.vmf.qat.common.check;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Answers a request with invalid parameters: a forged request ends the session it came in.
 */
public final class HttpReqParaExceptionHandler
{
    private HttpReqParaExceptionHandler()
    {
    }

    /**
     * Invalidates the session of the request and answers 400 (bad request).
     */
    public static void invalidSession(HttpServletRequest request, HttpServletResponse response)
    {
        // false: no session is created just to end it.
        HttpSession session = request.getSession(false);
        if (null != session)
        {
            session.invalidate();
        }
        // Only the status is set. No body is written, and the response isn't committed here.
        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
    }
}
