package com.huawei.vmf.common.exec;

/**
 * The outcome of an operating system command: its exit code and its output.
 */
public class CmdResult
{
    private final int errorCode;

    private final String errorMessage;

    /**
     * errorMessage holds the command's whole output, on success as well. The code -1 also marks a
     * command that could not start or an interrupted wait.
     */
    public CmdResult(int errorCode, String errorMessage)
    {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * @return the command's exit code, 0 for success
     */
    public int getErrorCode()
    {
        return errorCode;
    }

    /**
     * @return what the command printed
     */
    public String getErrorMessage()
    {
        return errorMessage;
    }

    @Override
    public String toString()
    {
        return "CmdResult[" + errorCode + ", " + errorMessage + "]";
    }
}
