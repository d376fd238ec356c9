package com.huawei.vmf.adapter.ifm.rest.model;

/**
 * Result of a batch interface operation: an error code, 0 for success, and its text.
 */
public class IfmResponseModel {
    /**
     * A new model holds 0 and null, so an unset result reads as success.
     */
    private int errorCode;
    private String errorInfo;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
