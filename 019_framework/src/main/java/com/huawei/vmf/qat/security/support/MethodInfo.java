package com.huawei.vmf.qat.security.support;

/**
 * The handler method a request key of an action is dispatched to, and the command code its right
 * is checked by (0: no command of its own).
 */
public class MethodInfo
{
    /**
     * Must name a public method of the action taking request and response, or dispatch answers
     * 404.
     */
    private final String methodName;

    private final long cmdCode;

    public MethodInfo(String methodName, long cmdCode)
    {
        this.methodName = methodName;
        this.cmdCode = cmdCode;
    }

    public String getMethodName()
    {
        return methodName;
    }

    public long getCmdCode()
    {
        return cmdCode;
    }
}
