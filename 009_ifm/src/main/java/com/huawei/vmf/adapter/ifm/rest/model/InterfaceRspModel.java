/*
 * Bean answering a sub-interface allocation with an error code, its text and the allocated
 * sub-interfaces; it only holds values.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import java.util.Collection;

/**
 * Answer of a sub-interface allocation: the result and the sub-interfaces allocated.
 */
public class InterfaceRspModel {
    /**
     * A plain int, so an answer whose code is never set reads as 0.
     */
    private int errorCode;
    private String errorInfo;
    /**
     * Has no default, so it stays null until set.
     */
    private Collection<Interface> interfaces;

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

    public Collection<Interface> getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(Collection<Interface> interfaces) {
        this.interfaces = interfaces;
    }
}
