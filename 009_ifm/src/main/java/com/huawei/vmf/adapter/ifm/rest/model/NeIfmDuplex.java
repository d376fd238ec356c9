/*
 * Describes one port's duplex, speed and work mode for JSON exchange. Jackson is told to bind
 * directly to the private fields by their @JsonProperty names and to ignore getters and setters,
 * so the accessors serve only Java callers. The three enums fix the values each setting may take.
 * With default mapper settings, enum values travel as their constant names, for example "FULL" or
 * "SPEED_ENUM_10G".
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * With getter and setter detection turned off, Jackson reads and writes the fields themselves.
 * Unknown JSON keys are skipped instead of causing a failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeIfmDuplex {

    /**
     * Under default Jackson settings, the JSON value must match a constant name exactly, and any
     * other value fails deserialization.
     */
    public enum DuplexEnum {
        INVALID, FULL, HALF, AUTO
    }

    /**
     * 端口速率
     **/
    public enum SpeedEnum {
        /**
         * Constant order does not follow speed. SPEED_ENUM_AUTO sits between SPEED_ENUM_100G and
         * SPEED_ENUM_1G, and SPEED_ENUM_0G comes last, so ordinal() cannot be used to compare
         * speeds.
         */
        SPEED_ENUM_10M, SPEED_ENUM_100M, SPEED_ENUM_155M, SPEED_ENUM_622M, SPEED_ENUM_1000M, SPEED_ENUM_2500M, SPEED_ENUM_10G, SPEED_ENUM_40G, SPEED_ENUM_100G, SPEED_ENUM_AUTO, SPEED_ENUM_1G, SPEED_ENUM_2G, SPEED_ENUM_3G, SPEED_ENUM_4G, SPEED_ENUM_1_25G, SPEED_ENUM_2_5G, SPEED_ENUM_3_75G, SPEED_ENUM_5G, SPEED_ENUM_15G, SPEED_ENUM_20G, SPEED_ENUM_25G, SPEED_ENUM_30G, SPEED_ENUM_35G, SPEED_ENUM_45G, SPEED_ENUM_50G, SPEED_ENUM_55G, SPEED_ENUM_60G, SPEED_ENUM_65G, SPEED_ENUM_70G, SPEED_ENUM_75G, SPEED_ENUM_80G, SPEED_ENUM_85G, SPEED_ENUM_90G, SPEED_ENUM_95G, SPEED_ENUM_0G
    }

    /**
     * 工作模式
     **/
    public enum WorkModeEnum {
        /**
         * This order is not by speed either: FULL10M and FULL100M come after FULL200G and AUTO.
         */
        FULL1000M, FULL10G, FULL40G, FULL50G, FULL100G, FULL200G, FULL10M, AUTO, FULL100M
    }

    @Valid
    @JsonProperty("fdn")
    private String fdn = null;

    @JsonProperty("duplex")
    private DuplexEnum duplex = null;

    @JsonProperty("speed")
    private SpeedEnum speed = null;

    /**
     * The JSON key is hyphenated as "work-mode", unlike the Java field name.
     */
    @JsonProperty("work-mode")
    private WorkModeEnum workMode = null;

    public String getFdn() {
        return fdn;
    }

    public void setFdn(String fdn) {
        this.fdn = fdn;
    }

    public DuplexEnum getDuplex() {
        return duplex;
    }

    public void setDuplex(DuplexEnum duplex) {
        this.duplex = duplex;
    }

    /**
     * 端口速率
     **/

    public SpeedEnum getSpeed() {
        return speed;
    }

    public void setSpeed(SpeedEnum speed) {
        this.speed = speed;
    }

    /**
     * 工作模式
     **/

    public WorkModeEnum getWorkMode() {
        return workMode;
    }

    public void setWorkMode(WorkModeEnum workMode) {
        this.workMode = workMode;
    }

}
