package com.huawei.vmf.qat.security.support;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * An action serving several requests: the request parameter "action" names the request, and its
 * handler is the public method(HttpServletRequest, HttpServletResponse) the action maps it to.
 */
public abstract class DispatchAction
{
    /**
     * Request parameter naming the request.
     */
    public static final String ACTION_PARA = "action";

    /**
     * @return the handler method of each request key
     */
    public abstract Map<String, MethodInfo> getMethodInfoMap();

    /**
     * Calls the handler of the request; answers 404 (not found) when there is none.
     *
     * @throws IOException when the handler can't write its answer
     */
    public void execute(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        // A request without the action parameter looks up the null key; with no entry it ends in
        // 404.
        MethodInfo methodInfo = getMethodInfoMap().get(request.getParameter(ACTION_PARA));
        try
        {
            if (null != methodInfo)
            {
                // Found on the runtime subclass by name with exactly these two parameters; a
                // non-public or missing handler also ends in 404.
                getClass().getMethod(methodInfo.getMethodName(), HttpServletRequest.class, HttpServletResponse.class)
                    .invoke(this, request, response);
                return;
            }
        }
        catch (NoSuchMethodException | IllegalAccessException e)
        {
            // no handler to call: not found
        }
        catch (InvocationTargetException e)
        {
            // Unwrapped so a handler's I/O failure reaches the caller as an IOException, not a
            // reflective wrapper.
            if (e.getCause() instanceof IOException)
            {
                throw (IOException) e.getCause();
            }
            // Any other handler failure leaves unchecked, with the original cause attached.
            throw new IllegalStateException(e.getCause());
        }
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
    }
}
