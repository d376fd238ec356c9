/*
 * Checked exception that carries an integer code from NetconfErrCode along with the usual message
 * and cause. Each of the four constructors mirrors one of Exception's and also stores the code,
 * which SessionImpl and SessionMgr return to their callers.
 */
package com.huawei.vmf.netconf.error;

public class NetconfException extends Exception
{
    private static final long serialVersionUID = 543890907406483040L;

    private int errorCode;

    public NetconfException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }
    
    public NetconfException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }
    
    public NetconfException(int errorCode, String message, Throwable cause)
    {
        super(message, cause);
        this.errorCode = errorCode;
    }
    
    public NetconfException(int errorCode, Throwable cause)
    {
        super(cause);
        this.errorCode = errorCode;
    }
    
    /**
     * 获取错误码
     * @return 错误码
     */
    public int getErrorCode()
    {
        return this.errorCode;
    }
}
