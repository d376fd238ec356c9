// Stand-in for the platform's device file transfer: a transfer failed.
package com.huawei.trans.hftp.error;

/**
 * A transfer failed.
 */
public class HFTPException extends Exception
{
    private static final long serialVersionUID = -4462305012860311857L;

    private final int errorCode;

    public HFTPException(int errorCode, String message, Throwable cause)
    {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }
}
