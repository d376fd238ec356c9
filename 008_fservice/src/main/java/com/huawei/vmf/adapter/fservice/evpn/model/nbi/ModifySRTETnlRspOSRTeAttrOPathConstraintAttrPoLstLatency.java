/*
 * Binds one latency entry of the path constraints to JSON as a mask, a type and a value. All three
 * are Integers that default to zero and are stored without range checks.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPoLstLatency {

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    @JsonProperty("iType")
    public Integer iType = 0;

    /**
     * As an Integer count of microseconds it holds at most 2147483647 µs, about 35.8 minutes;
     * Jackson rejects a larger JSON number rather than wrapping it.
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

    @JsonProperty("iType")
    public Integer getIType() {
        return iType;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    /**
     * 延时值(单位：微秒)
     **/
    @JsonProperty("iValue")
    public Integer getIValue() {
        return iValue;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }

}
