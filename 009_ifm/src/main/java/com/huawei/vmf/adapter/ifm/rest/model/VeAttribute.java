/*
 * Carries a VE interface's attributes as JSON with hyphenated keys, and Jackson skips unknown
 * keys. Both the fields and the getters carry matching @JsonProperty names. Serialization uses the
 * getters, so the ve-type value written out comes from getVeType's translation rather than from
 * the raw field. An incoming "L2" is written back as the VeTypeEnum.L2VE type string, and an
 * incoming "L3" is written back as the termination value. toString, by contrast, prints the raw
 * veType field.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * Unknown JSON keys are ignored rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VeAttribute {

    /**
     * VE接口类型。
     **/

    @Valid
    @JsonProperty("ve-type")
    private String veType = null;

    /**
     * 上联接口。
     **/

    @Valid
    @JsonProperty("termination")
    private String termination = null;

    /**
     * VE接口组。
     **/
    @Min((long) 1)

    @Max((long) (8192))

    @Valid
    @JsonProperty("ve-group")
    private Integer veGroup = 0;

    /**
     * With default Jackson settings, the JSON values are the constant names "THROUGH" and
     * "LOOPBACK".
     */
    public enum VeForwardModeEnum {
        THROUGH, LOOPBACK
    }

    /**
     * VE接口下的链路转发方式。
     **/

    @JsonProperty("ve-forward-mode")
    private VeForwardModeEnum veForwardMode = null;
    /**
     * VE接口对应的联动监视组。
     **/

    @Valid
    @JsonProperty("track-monitor-group")
    private String trackMonitorGroup = null;

    /**
     * VE接口全局权重值。
     **/

    @Valid
    @JsonProperty("weight")
    private String weight = null;
    /**
     * VE接口载波延迟的时间。
     **/

    @Valid
    @JsonProperty("carrier-hold-time")
    private String carrierHoldTime = null;
    /**
     * VE接口用户接入模式。
     **/

    @Valid
    @JsonProperty("user-termination-mode")
    private String userTerminationMode = null;

    /**
     * VE接口类型。
     **/

    @JsonProperty("ve-type")
    public String getVeType() {
        // Matching is exact and case-sensitive, so "l2" falls through and is returned unchanged.
        // For "L2", the result is whatever VeTypeEnum.L2VE.getType() returns.
        if ("L2".equals(veType)) {
            VeTypeEnum veTypeEnum = VeTypeEnum.L2VE;
            return veTypeEnum.getType();
        }
        // For "L3", the termination value is returned instead of veType. For example, with
        // termination "X" the result is "X", and with termination null the result is null.
        if ("L3".equals(veType)) {
            return getTermination();
        }
        // Any other value, including null, is returned as stored.
        return veType;
    }

    public void setVeType(String veType) {
        this.veType = veType;
    }

    /**
     * 上联接口。
     **/

    @JsonProperty("termination")
    public String getTermination() {
        return termination;
    }

    public void setTermination(String termination) {
        this.termination = termination;
    }

    /**
     * VE接口组。
     **/

    @JsonProperty("ve-group")
    public Integer getVeGroup() {
        return veGroup;
    }

    public void setVeGroup(Integer veGroup) {
        this.veGroup = veGroup;
    }

    /**
     * VE接口下的链路转发方式。
     **/

    @JsonProperty("ve-forward-mode")
    public VeForwardModeEnum getVeForwardMode() {
        return veForwardMode;
    }

    public void setVeForwardMode(VeForwardModeEnum veForwardMode) {
        this.veForwardMode = veForwardMode;
    }

    /**
     * VE接口对应的联动监视组。
     **/

    @JsonProperty("track-monitor-group")
    public String getTrackMonitorGroup() {
        return trackMonitorGroup;
    }

    public void setTrackMonitorGroup(String trackMonitorGroup) {
        this.trackMonitorGroup = trackMonitorGroup;
    }

    /**
     * VE接口全局权重值。
     **/

    @JsonProperty("weight")
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * VE接口载波延迟的时间。
     **/

    @JsonProperty("carrier-hold-time")
    public String getCarrierHoldTime() {
        return carrierHoldTime;
    }

    public void setCarrierHoldTime(String carrierHoldTime) {
        this.carrierHoldTime = carrierHoldTime;
    }

    /**
     * VE接口用户接入模式。
     **/

    @JsonProperty("user-termination-mode")
    public String getUserTerminationMode() {
        return userTerminationMode;
    }

    public void setUserTerminationMode(String userTerminationMode) {
        this.userTerminationMode = userTerminationMode;
    }

    /**
     * Shows only veType, termination and veGroup. Because it prints the raw veType field, the
     * output can differ from getVeType(), for example showing 'L2' where the getter returns the
     * L2VE type string.
     */
    @Override
    public String toString() {
        return "VeAttribute{" + "veType='" + veType + '\'' + ", termination='" + termination + '\'' + ", veGroup=" + veGroup + '}';
    }
}
