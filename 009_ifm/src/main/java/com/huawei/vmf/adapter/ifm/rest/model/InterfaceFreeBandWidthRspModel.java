/*
 * Holds the result of a free-bandwidth query: an integer error code with optional error text, a
 * collection of per-FDN results, and a collection of per-FDN failures. Each result pairs an FDN
 * string with an Integer free bandwidth, and each failure pairs an FDN with its error text. Both
 * nested classes have only a two-argument constructor, so callers supply both values at creation.
 * By default errorCode is 0, errorInfo is null, interfaces is an empty ArrayList and errorMap is
 * null.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import java.util.ArrayList;
import java.util.Collection;

public class InterfaceFreeBandWidthRspModel {
    private int errorCode = 0;
    private String errorInfo = null;
    /**
     * Starts as an empty ArrayList, so callers can add results without a null check. setInterfaces
     * replaces the whole collection and can set it to null.
     */
    private Collection<FdnRstModel> interfaces = new ArrayList<>();
    /**
     * Unlike interfaces, this starts null, so readers must check for null before iterating.
     */
    private Collection<FdnErrModel> errorMap = null;

    public Collection<FdnRstModel> getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(Collection<FdnRstModel> interfaces) {
        this.interfaces = interfaces;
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

    public Collection<FdnErrModel> getErrorMap() {
        return errorMap;
    }

    public void setErrorMap(Collection<FdnErrModel> errorMap) {
        this.errorMap = errorMap;
    }

    public static class FdnRstModel {
        private String fdn;
        private Integer freeBandwidth;

        public String getFdn() {
            return fdn;
        }

        public void setFdn(String fdn) {
            this.fdn = fdn;
        }

        public Integer getFreeBandwidth() {
            return freeBandwidth;
        }

        public void setFreeBandwidth(Integer freeBandwidth) {
            this.freeBandwidth = freeBandwidth;
        }

        /**
         * Neither value is checked, and freeBandwidth is a boxed Integer that may be null.
         */
        public FdnRstModel(String fdn, Integer freeBandwidth) {
            this.fdn = fdn;
            this.freeBandwidth = freeBandwidth;
        }
    }

    public static class FdnErrModel {
        private String fdn;
        private String errorInfo;

        /**
         * Stores both values as given; there is no no-argument constructor.
         */
        public FdnErrModel(String fdn, String errorInfo) {
            this.fdn = fdn;
            this.errorInfo = errorInfo;
        }

        public String getFdn() {
            return fdn;
        }

        public void setFdn(String fdn) {
            this.fdn = fdn;
        }

        public String getErrorInfo() {
            return errorInfo;
        }

        public void setErrorInfo(String errorInfo) {
            this.errorInfo = errorInfo;
        }
    }
}
