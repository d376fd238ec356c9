/*
 * Carries the outcome of a license request for one network element: an Integer element ID and a
 * boolean success flag. Both values are given to the constructor and can be read back or replaced
 * through the accessors. In JSON they appear under the keys neId and applyResult.
 */
package com.huawei.vmf.adapter.ifm.license.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

public class LicenseApplyResult {
    /**
     * 申请license时，网元的nodeId
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("neId")
    private Integer neId = null;

    /**
     * 申请结果
     */
    @Valid
    @JsonProperty("applyResult")
    private boolean applyResult = false;

    /**
     * Both values must be supplied, because this is the only constructor, and they replace the
     * field initializers null and false.
     */
    public LicenseApplyResult(Integer neId, boolean applyResult) {
        this.neId = neId;
        this.applyResult = applyResult;
    }

    public Integer getNeId() {
        return neId;
    }

    public void setNeId( Integer neId) {
        this.neId = neId;
    }

    /**
     * The getter is named getApplyResult instead of isApplyResult. The JSON key still comes from
     * the annotation on the field.
     */
    public boolean getApplyResult() {
        return this.applyResult;
    }

    public void setApplyResult(boolean applyResult) {
        this.applyResult = applyResult;
    }
}
