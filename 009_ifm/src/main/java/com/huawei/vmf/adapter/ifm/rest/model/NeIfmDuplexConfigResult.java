/*
 * Bean describing one port whose duplex setting failed: the NE's ID, the port's FDN, a result code
 * and an error message.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

/**
 * Failure of the duplex setting of one port.
 */
public class NeIfmDuplexConfigResult {
    /**
     * The NE ID is a boxed Integer and may be null, while the result is an int that defaults to 0.
     */
    private Integer neid;
    private String fdn;
    private int result;
    private String errorMessage;

    public Integer getNeid() {
        return neid;
    }

    public void setNeid(Integer neid) {
        this.neid = neid;
    }

    public String getFdn() {
        return fdn;
    }

    public void setFdn(String fdn) {
        this.fdn = fdn;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
