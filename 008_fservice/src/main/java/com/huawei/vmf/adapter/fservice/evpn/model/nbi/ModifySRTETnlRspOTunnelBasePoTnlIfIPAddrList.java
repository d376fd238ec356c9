/*
 * Jackson DTO of one address entry: address and mask strings plus an integer flag, mapped under
 * their own names and with unknown keys skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One IP address of a tunnel interface.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOTunnelBasePoTnlIfIPAddrList {

    @JsonProperty("address")
    public String address = null;

    @JsonProperty("mask")
    public String mask = null;

    /**
     * Integer flag defaulting to 0 when the key is absent; the code gives no other meaning to its
     * values.
     */
    @JsonProperty("isMaster")
    public Integer isMaster = 0;

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("mask")
    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    @JsonProperty("isMaster")
    public Integer getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(Integer isMaster) {
        this.isMaster = isMaster;
    }
}
