// Stand-in for the platform's remote-service failure.
package com.huawei.bsp.remoteservice.exception;

/**
 * A call to a remote service could not be made.
 */
public class ServiceException extends Exception
{
    private static final long serialVersionUID = 3150498724715093460L;

    public ServiceException(String message)
    {
        super(message);
    }

    public ServiceException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
