package com.huawei.vmf.qat.common.json;

/**
 * The JSON-RPC request the current thread serves: the HTTP session it came in and the token in its
 * header. The request dispatcher sets it before a call and clears it afterwards.
 */
public final class JSONRPCContextHolder
{
    /**
     * Per thread: index 0 holds the session id, index 1 the token.
     */
    private static final ThreadLocal<String[]> CONTEXT = new ThreadLocal<String[]>();

    private JSONRPCContextHolder()
    {
    }

    /**
     * @param httpSessionId id of the HTTP session of the request
     * @param headerToken token from the request header
     */
    public static void setContext(String httpSessionId, String headerToken)
    {
        CONTEXT.set(new String[] {httpSessionId, headerToken});
    }

    public static void clear()
    {
        // Pooled threads serve later requests; without remove they would still see this request's
        // session and token.
        CONTEXT.remove();
    }

    /**
     * @return id of the HTTP session of the request, null outside a request
     */
    public static String getHttpSessionId()
    {
        String[] context = CONTEXT.get();
        // No context set on this thread gives null rather than an exception.
        return null == context ? null : context[0];
    }

    /**
     * @return the token of the request, null outside a request
     */
    public static String getHeaderToken()
    {
        String[] context = CONTEXT.get();
        return null == context ? null : context[1];
    }
}
