/*
 * Extends the shared CTP fields with a flexePortKey, a group key, a bandwidth and a client ID, and
 * provides a toString that prints the whole set.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

public class FlexePortCtpModel extends BaseCtpModel {

    private String flexePortKey;

    private String groupKey;

    /**
     * Boxed, so bandwidth and clientId remain null until their setters are called.
     */
    private Long bandwidth;

    private Integer clientId;

    public FlexePortCtpModel() {}

    public String getFlexePortKey() {
        return flexePortKey;
    }

    public void setFlexePortKey(String flexePortKey) {
        this.flexePortKey = flexePortKey;
    }

    public Long getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(Long bandwidth) {
        this.bandwidth = bandwidth;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    /**
     * Unlike the channel-port model, this includes poExAttrList, printed through the map's own
     * toString, and lists the inherited devId and sliceId first.
     */
    @Override
    public String toString() {
        return "FlexePortCtpModel{" + "devId=" + devId + ", sliceId=" + sliceId + ", flexePortKey='"
                + flexePortKey + '\'' + ", groupKey='" + groupKey + '\'' + ", bandwidth="
                + bandwidth + ", clientId=" + clientId + ", poExAttrList=" + poExAttrList
                + ", poMask=" + poMask + '}';
    }
}
