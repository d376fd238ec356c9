/*
 * Jackson DTO of an address and mask string pair; both stay null when their keys are missing from
 * the input.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Address a tunnel interface borrows when it is unnumbered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumberedUnnumberedAddr {

    @JsonProperty("address")
    public String address = null;

    @JsonProperty("mask")
    public String mask = null;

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
}
