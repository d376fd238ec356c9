/*
 * Plain holder for a northbound reply. Equality and hashing cover both fields and allow nulls, and
 * toString prints both fields.
 */
package com.huawei.vmf.adapter.fservice.antitheft.model.nbi;

import java.util.Objects;

/**
 * Northbound reply: an error code (0 for success) and its error text.
 */
public class ResponseModel {

    private Integer errorCode;

    private String errorInfo;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null or any other class, subclasses included, is unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResponseModel that = (ResponseModel) o;
        return Objects.equals(errorCode, that.errorCode) && Objects.equals(errorInfo, that.errorInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the same two fields as equals and accepts nulls.
        return Objects.hash(errorCode, errorInfo);
    }

    @Override
    public String toString() {
        // errorInfo is printed in quotes; a null value prints as null.
        return "ResponseModel{" + "errorCode=" + errorCode + ", errorInfo='" + errorInfo + '\'' + '}';
    }
}
