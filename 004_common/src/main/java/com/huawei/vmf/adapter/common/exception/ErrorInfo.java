package com.huawei.vmf.adapter.common.exception;

/**
 * Error code and message of one failed operation; code 0 means success.
 */
public class ErrorInfo
{
    private int errorCode;

    private String errorMessage;

    /**
     * Leaves code 0 and a null message, which counts as success.
     */
    public ErrorInfo()
    {
    }

    /**
     * @param errorCode error code
     */
    public ErrorInfo(int errorCode)
    {
        // The message stays null.
        this.errorCode = errorCode;
    }

    /**
     * @param errorCode error code
     * @param errorMessage error message
     */
    public ErrorInfo(int errorCode, String errorMessage)
    {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString()
    {
        return "ErrorInfo[errorCode=" + errorCode + ", errorMessage=" + errorMessage + "]";
    }
}
