package com.huawei.vmf.adapter.ifm.rest.model;

/**
 * Result of an interface REST operation: an error code, 0 for success, and its text.
 */
public class ResponseModel {
    private int errorCode;
    private String errorInfo;

    public ResponseModel() {
    }

    /**
     * @param args values filling the "{}" places of the error text, in order
     */
    public ResponseModel(int errorCode, String errorInfo, Object... args) {
        this.errorCode = errorCode;
        String text = errorInfo;
        for (Object arg : args) {
            // Each argument replaces the first remaining "{}", and quoteReplacement keeps "$" and
            // "\" in it literal. E.g. "Interface {} does not exist." with "a" gives "Interface a
            // does not exist.". Extra arguments are dropped, and a null text stays null.
            text = null == text ? null : text.replaceFirst("\\{\\}", java.util.regex.Matcher.quoteReplacement(String.valueOf(arg)));
        }
        this.errorInfo = text;
    }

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
