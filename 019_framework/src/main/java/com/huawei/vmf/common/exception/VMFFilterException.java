package com.huawei.vmf.common.exception;

/**
 * Makes exceptions safe to log: their messages may name files and folders of the server, so only
 * the kind of exception is written.
 */
public final class VMFFilterException
{
    private VMFFilterException()
    {
    }

    /**
     * @return the class name of the exception, "" for null
     */
    public static String filterException(Exception e)
    {
        // Gives, for example, "java.io.FileNotFoundException" only, never the message or the
        // cause.
        return null == e ? "" : e.getClass().getName();
    }
}
