/*
 * Carries the device details returned for one NE. GetNeInfoServlet fills it from a DevSysInfo
 * record plus a process-wide domain. Jackson finds the fields directly, because field visibility
 * is ANY while unannotated getters and setters are hidden, and the getters also carry matching
 * @JsonProperty names. Unknown JSON properties are ignored when reading, and every field starts
 * null until it is set.
 */
package com.huawei.vmf.adapter.inventory.rest.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 设备更新POP需要的信息。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeInfo {

    /**
     * Boxed Integer, so an unset device ID stays null instead of reading as zero.
     */
    @Valid
    @JsonProperty("devID")

    private Integer devID = null;

    /**
     * Copied as-is from DevSysInfo, with no format check here.
     */
    @Valid
    @JsonProperty("devIP")

    private String devIP = null;

    @Valid
    @JsonProperty("devName")

    private String devName = null;

    /**
     * Like devID, devTypeID and devVersionID are boxed, so an absent value and zero stay distinct.
     */
    @Valid
    @JsonProperty("devTypeID")

    private Integer devTypeID = null;

    @Valid
    @JsonProperty("devVersionID")

    private Integer devVersionID = null;

    @Valid
    @JsonProperty("devProductName")

    private String devProductName = null;

    /**
     * The platform, product and patch versions are separate strings, each copied one-to-one from
     * the matching DevSysInfo getter.
     */
    @Valid
    @JsonProperty("devPlatformVersion")

    private String devPlatformVersion = null;

    @Valid
    @JsonProperty("devProductVersion")

    private String devProductVersion = null;

    @Valid
    @JsonProperty("devPatchVersion")

    private String devPatchVersion = null;

    /**
     * Filled from getRealProductVersion, apart from devProductVersion, which comes from
     * getDevProductVersion, so the two can differ for the same device.
     */
    @Valid
    @JsonProperty("realProductVersion")

    private String realProductVersion = null;

    /**
     * Not taken from the device. GetNeInfoServlet sets it from getDomain to "V8PTN", "VMF" or an
     * empty string, the same value for every entry in a response.
     */
    @Valid
    @JsonProperty("domain")

    private String domain = null;

    /**
     * 设备ID
     **/
    @JsonProperty("devID")

    public Integer getDevID() {
        // Both this getter and the field are named "devID", so they map to a single JSON key, not
        // two.
        return devID;
    }

    public void setDevID(Integer devID) {
        this.devID = devID;
    }


    /**
     * IP地址
     **/
    @JsonProperty("devIP")

    public String getDevIP() {
        return devIP;
    }

    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }


    /**
     * 名称
     **/
    @JsonProperty("devName")

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }


    /**
     * 设备类型ID
     **/
    @JsonProperty("devTypeID")

    public Integer getDevTypeID() {
        return devTypeID;
    }

    public void setDevTypeID(Integer devTypeID) {
        this.devTypeID = devTypeID;
    }


    /**
     * 设备版本ID
     **/
    @JsonProperty("devVersionID")

    public Integer getDevVersionID() {
        return devVersionID;
    }

    public void setDevVersionID(Integer devVersionID) {
        this.devVersionID = devVersionID;
    }


    /**
     * 产品名称
     **/
    @JsonProperty("devProductName")

    public String getDevProductName() {
        return devProductName;
    }

    public void setDevProductName(String devProductName) {
        this.devProductName = devProductName;
    }


    /**
     * 平台版本
     **/
    @JsonProperty("devPlatformVersion")

    public String getDevPlatformVersion() {
        return devPlatformVersion;
    }

    public void setDevPlatformVersion(String devPlatformVersion) {
        this.devPlatformVersion = devPlatformVersion;
    }


    /**
     * 产品版本
     **/
    @JsonProperty("devProductVersion")

    public String getDevProductVersion() {
        return devProductVersion;
    }

    public void setDevProductVersion(String devProductVersion) {
        this.devProductVersion = devProductVersion;
    }


    /**
     * 补丁版本
     **/
    @JsonProperty("devPatchVersion")

    public String getDevPatchVersion() {
        return devPatchVersion;
    }

    public void setDevPatchVersion(String devPatchVersion) {
        this.devPatchVersion = devPatchVersion;
    }


    /**
     * 设备真实的产品版本
     **/
    @JsonProperty("realProductVersion")

    public String getRealProductVersion() {
        return realProductVersion;
    }

    public void setRealProductVersion(String realProductVersion) {
        this.realProductVersion = realProductVersion;
    }


    /**
     * 域
     **/
    @JsonProperty("domain")

    public String getDomain() {
        // The same domain value is set on every NeInfo in one response, so it can be read from any
        // entry.
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

}
