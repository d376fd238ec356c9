/*
 * Describes one trunk member entry: a devID, an ifName, a memberIfName and a portPriority. All are
 * boxed types that stay null until set.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

public class TrunkMemberIfInfo {
    private Integer devID;

    private String ifName;

    private String memberIfName;

    /**
     * An Integer with no range check here; null means the value was not given.
     */
    private Integer portPriority;

    public Integer getDevID() {
        return devID;
    }

    public void setDevID(Integer devID) {
        this.devID = devID;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getMemberIfName() {
        return memberIfName;
    }

    public void setMemberIfName(String memberIfName) {
        this.memberIfName = memberIfName;
    }

    public Integer getPortPriority() {
        return portPriority;
    }

    public void setPortPriority(Integer portPriority) {
        this.portPriority = portPriority;
    }
}
