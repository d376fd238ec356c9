/*
 * Adds a physical port key, a channel port key, a VLAN ID and a bandwidth to the shared CTP
 * fields, with a toString for logging them.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

public class ChannelPortCtpModel extends BaseCtpModel {

    private String phyPortKey;

    private String channelPortKey;

    private Integer vlanId;

    /**
     * A boxed Long, so bandwidth stays null until set.
     */
    private Long bandwidth;

    public ChannelPortCtpModel() {}

    public String getPhyPortKey() {
        return phyPortKey;
    }

    public void setPhyPortKey(String phyPortKey) {
        this.phyPortKey = phyPortKey;
    }

    public String getChannelPortKey() {
        return channelPortKey;
    }

    public void setChannelPortKey(String channelPortKey) {
        this.channelPortKey = channelPortKey;
    }

    public Integer getVlanId() {
        return vlanId;
    }

    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    /**
     * Prints the four own fields and the inherited devId, sliceId and poMask, reading the
     * protected fields directly; poExAttrList is not included.
     */
    @Override
    public String toString() {
        return "ChannelPortCtpModel{" + "phyPortKey='" + phyPortKey + '\'' + ", channelPortKey='"
                + channelPortKey + '\'' + ", vlanId=" + vlanId + ", bandwidth=" + bandwidth
                + ", devId=" + devId + ", sliceId=" + sliceId + ", poMask=" + poMask + '}';
    }

    public Long getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(Long bandwidth) {
        this.bandwidth = bandwidth;
    }
}
