/*
 * Unchecked exception raised when a UID cannot be parsed, carrying a detail message and, through
 * the second constructor, the underlying cause.
 */
package com.huawei.vmf.adapter.common.exception;

/**
 * 解析uid异常 
 */
public class UIDParseException extends RuntimeException {

    private static final long serialVersionUID = -4234231152403637624L;

    /**
     * @Description:构造函数 
     * @param details
     */
    public UIDParseException(String details) {
        super(details);
    }

    /**
     * @Description:构造函数 
     * @param details
     * @param e
     */
    public UIDParseException(String details, Throwable e) {
        super(details, e);
    }
    
}
