/*
 * Jackson DTO of a single outcome: a boxed success flag, a reason string and an integer return
 * code.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Result of one operation: success flag, reason text and return code. Unknown keys are ignored
 * when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SingleReturn {

    /**
     * Boxed and uninitialised, so it stays null when the input lacks isSuccess, and unboxing it
     * then throws NullPointerException.
     */
    @JsonProperty("isSuccess")
    public Boolean isSuccess;

    @JsonProperty("reason")
    public String reason;

    /**
     * Defaults to 0 when the input has no retCode key.
     */
    @JsonProperty("retCode")
    public Integer retCode = 0;

    @JsonProperty("isSuccess")
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @JsonProperty("retCode")
    public Integer getRetCode() {
        return retCode;
    }

    public void setRetCode(Integer retCode) {
        this.retCode = retCode;
    }

}
