/*
 * Plain bean holding the Ethernet port settings of one interface, keyed by its FDN; each field has
 * only a getter and a setter, so values pass through without checks or conversion.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

/**
 * Ethernet port settings of an interface: its speed, loopback, negotiation and the hold times of its
 * up and down state changes.
 */
public class EthPortInfo {
    private String fdn;
    private String speed;
    /**
     * The loopback mode, negotiation flag and hold times are boxed types, so each can stay null
     * where no value was set, unlike a primitive that would default to 0 or false.
     */
    private Integer loopbackMode;
    private Boolean negotiation;
    private Integer upHoldTime;
    private Integer downHoldTime;

    public String getFdn() {
        return fdn;
    }

    public void setFdn(String fdn) {
        this.fdn = fdn;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public Integer getLoopbackMode() {
        return loopbackMode;
    }

    public void setLoopbackMode(Integer loopbackMode) {
        this.loopbackMode = loopbackMode;
    }

    public Boolean getNegotiation() {
        return negotiation;
    }

    public void setNegotiation(Boolean negotiation) {
        this.negotiation = negotiation;
    }

    public Integer getUpHoldTime() {
        return upHoldTime;
    }

    public void setUpHoldTime(Integer upHoldTime) {
        this.upHoldTime = upHoldTime;
    }

    public Integer getDownHoldTime() {
        return downHoldTime;
    }

    public void setDownHoldTime(Integer downHoldTime) {
        this.downHoldTime = downHoldTime;
    }
}
