/*
 * Binds one hop-limit entry of the path constraints to JSON as three Integers: a mask, a type and
 * a value. Each defaults to zero when its key is absent. A JSON null stores null, which would
 * throw if later unboxed to int.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstHopLimitAttr {

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    @JsonProperty("iType")
    public Integer iType = 0;

    /**
     * No range check is applied, so zero or negative values pass through exactly as read.
     */
    @JsonProperty("iValue")
    public Integer iValue = 0;

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * 跳数限制类型
     **/
    @JsonProperty("iType")
    public Integer getIType() {
        return iType;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    /**
     * 跳数限制值
     **/
    @JsonProperty("iValue")
    public Integer getIValue() {
        return iValue;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }

}
