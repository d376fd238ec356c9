package com.huawei.vmf.qat.common.rsp;

/**
 * An operation of the configuration tool failed: the error code tells the client why.
 */
public class QatOperException extends Exception
{
    /**
     * Fixed so serialised instances stay readable while the fields don't change.
     */
    private static final long serialVersionUID = -4711394730958624018L;

    /**
     * Code of a failure without a code of its own.
     */
    public static final int UNKNOWN_ERROR = -1;

    private final int errorCode;

    public QatOperException(int errorCode)
    {
        // The message is built from the code: code 12 gives "error 12".
        this(errorCode, "error " + errorCode);
    }

    public QatOperException(String message)
    {
        // A message alone carries code -1, UNKNOWN_ERROR.
        this(UNKNOWN_ERROR, message);
    }

    public QatOperException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }
}
