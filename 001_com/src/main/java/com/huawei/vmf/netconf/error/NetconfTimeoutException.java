package com.huawei.vmf.netconf.error;

/**
 * An operation on the device (connect, hello, rpc) did not finish in its time; code TIMEOUT.
 */
public class NetconfTimeoutException extends NetconfException
{
    private static final long serialVersionUID = 6172383405290531342L;

    /**
     * @param operation what timed out, e.g. "connect"
     * @param timeout the allowed time in ms
     * @param elapsed the time waited in ms
     * @param cause the underlying error, may be null
     */
    public NetconfTimeoutException(String operation, long timeout, long elapsed, Throwable cause)
    {
        // For example "connect", 3000, 3012 gives "connect timeout: allowed 3000 ms, waited 3012
        // ms".
        super(NetconfErrCode.TIMEOUT, operation + " timeout: allowed " + timeout + " ms, waited " + elapsed + " ms",
            cause);
    }
}
