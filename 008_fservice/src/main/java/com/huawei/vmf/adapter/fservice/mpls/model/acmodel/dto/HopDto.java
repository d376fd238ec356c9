/*
 * Describes one hop of a path, as read from the "hop" array of HopsDto: an index, element ids, an
 * address and a hop type, all copied from JSON without checks. Every field is boxed or a String,
 * so any key missing from the input leaves its field null rather than zero or empty.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HopDto {
    /**
     * Boxed Long, so an absent "hop-index" stays null. The order of hops is the order of the JSON
     * array, and nothing in this class sorts by this value.
     */
    @JsonProperty("hop-index")
    private Long hopIndex;
    @JsonProperty("ne-id")
    private String neId;
    @JsonProperty("ltp-id")
    private String ltpId;
    @JsonProperty("ip-address")
    private String ipAddress;
    @JsonProperty("hop-inc-type")
    private String hopIncType;
    /**
     * The field name drops the ne- prefix of the JSON key "ne-lsr-id". Java code uses getLsrId and
     * setLsrId, while the JSON uses ne-lsr-id.
     */
    @JsonProperty("ne-lsr-id")
    private String lsrId;

    public String getLsrId() {
        return lsrId;
    }

    public void setLsrId(String lsrId) {
        this.lsrId = lsrId;
    }

    public Long getHopIndex() {
        return hopIndex;
    }

    public void setHopIndex(Long hopIndex) {
        this.hopIndex = hopIndex;
    }

    public String getNeId() {
        return neId;
    }

    public void setNeId(String neId) {
        this.neId = neId;
    }

    public String getLtpId() {
        return ltpId;
    }

    public void setLtpId(String ltpId) {
        this.ltpId = ltpId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getHopIncType() {
        return hopIncType;
    }

    public void setHopIncType(String hopIncType) {
        this.hopIncType = hopIncType;
    }

    /**
     * Lists all six fields in declaration order, with lsrId last.
     */
    @Override
    public String toString() {
        return "HopDto [hopIndex=" + hopIndex + ", neId=" + neId + ", ltpId=" + ltpId + ", ipAddress=" + ipAddress
                + ", hopIncType=" + hopIncType + ", lsrId=" + lsrId + "]";
    }
}
