package com.huawei.vmf.adapter.common.exception;

import org.springframework.util.StringUtils;

/**
 * 
 * 运维面基本异常类
 * 本异常是CheckedException，要求方法调用者必须处理
 *
 */
public class VMFException extends Exception{
    
    /**
     * Default serialVersionUID
     */
    private static final long serialVersionUID = 543890907406483040L;
    
    /**
     * 异常对于的错误类型标记
     */
    private int errorCode;
    
    /**
     * 抛给上层的详细错误消息。
     */
    private String errorMessage;
    
    /**
     * 构造函数，包装通用VMF异常
     * 
     * @param e 通用VMF异常
     */
    public VMFException(com.huawei.vmf.common.exception.VMFException e) {
        // The wrapped exception becomes the cause, and its code and message are copied so callers
        // need not unwrap it.
        super(e);
       
        this.errorCode = e.getErrorCode();
        this.errorMessage = e.getMessage();
        addTrackerInfo(VMFException.class);
    }
    
    /**
     * 构造函数
     * 
     * @param errorCode 错误码
     */
    public VMFException(int errorCode) {
        // The code is embedded in the message because no details text is given.
        super("The ErrorCode is:" + errorCode);
        this.errorCode = errorCode;
        addTrackerInfo(VMFException.class);
    }
    
    /**
     * 构造函数
     * 
     * @param errorCode 错误码
     * @param details 错误消息
     */
    public VMFException(int errorCode, String details) {
        super(details);
        this.errorCode = errorCode;
        addTrackerInfo(VMFException.class);
    }
    
    /**
     * 构造函数
     * 
     * @param errorCode 错误码
     * @param details 错误描述
     * @param cause 原异常
     */
    public VMFException(int errorCode, String details, Throwable cause) {
        super(details, cause);
        this.errorCode = errorCode;
        addTrackerInfo(VMFException.class);
    }
    
    /**
     * 构造函数
     * 
     * @param errorCode 错误码
     * @param cause 原异常
     */
    public VMFException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        addTrackerInfo(VMFException.class);
    }
    
    /**
     * 构造函数
     * 
     * @param errorCode 错误码
     * @param cause 原异常
     * @param errorMessage 错误消息
     */
    public VMFException(int errorCode, Throwable cause, String errorMessage) {
        // The cause's message becomes getMessage(), while errorMessage holds the separate text
        // passed in.
        super(cause);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        addTrackerInfo(VMFException.class);
    }
    
    /**
     * 获取错误码
     * 
     * @return int      错误码值
     */
    public int getErrorCode() {
        return errorCode;
    }
    
    /**
     * 设置错误码
     * 
     * @param errorCode   错误码值
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    
    /**
     * 获取错误消息
     * 
     * @return String
     */
    public String getErrorMessage() {
        return this.errorMessage;
    }
    
    /**
     * 设置错误消息
     * 
     * @param errorMessage   错误消息
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    
    /**
     * Records the code and message in the tracker once, only when the runtime class equals clz, so
     * a subclass constructor does not report it twice through this base call.
     */
    protected void addTrackerInfo(Class<?> clz) {
        if (this.getClass() == clz) {
            /*
             * 获取错误定位
             */
            String message = this.getErrorMessage();
            // The message falls back from errorMessage to getMessage() and then to the cause's
            // message, ending as "" when none has text.
            if (StringUtils.isEmpty(message)) {
                message = this.getMessage();
            }
         
            
            if (StringUtils.isEmpty(message)) {
                message = (this.getCause() != null ? this.getCause().getMessage() : "");
            }
           
            TrackerWrapper.getInstance().addErrorInfo2ExtInfo(this.errorCode, message);
        }
    }
    
}
