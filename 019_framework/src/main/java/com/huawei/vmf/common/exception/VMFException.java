package com.huawei.vmf.common.exception;

/**
 * Checked exception of the common services, carrying an error code.
 */
public class VMFException extends Exception
{
    private static final long serialVersionUID = 7163280467358826531L;

    /**
     * Fixed at construction, so it travels unchanged with the exception.
     */
    private final int errorCode;

    /**
     * @param errorCode error code
     * @param message error message
     */
    public VMFException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * @param errorCode error code
     * @param message error message
     * @param cause the cause
     */
    public VMFException(int errorCode, String message, Throwable cause)
    {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * @return the error code
     */
    public int getErrorCode()
    {
        return errorCode;
    }
}
