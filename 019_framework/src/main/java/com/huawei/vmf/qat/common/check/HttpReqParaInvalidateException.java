package com.huawei.vmf.qat.common.check;

/**
 * A parameter of an HTTP request has a value outside what it may hold.
 */
public class HttpReqParaInvalidateException extends Exception
{
    private static final long serialVersionUID = 2590743651223893306L;

    /**
     * A checked exception, so every caller must handle it or declare it.
     */
    public HttpReqParaInvalidateException(String message)
    {
        super(message);
    }
}
