/*
 * A request naming one interface by devID and ifName, together with a collection of
 * TrunkMemberIfInfo entries. Each entry has its own devID and ifName, and this class does not
 * compare them with its own.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import java.util.Collection;

public class TrunkMembersReq {
    private Integer devID;

    private String ifName;

    /**
     * Starts null. The setter keeps the caller's collection reference.
     */
    private Collection<TrunkMemberIfInfo> trunkMemberIfs;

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

    public Collection<TrunkMemberIfInfo> getTrunkMemberIfs() {
        return trunkMemberIfs;
    }

    public void setTrunkMemberIfs(Collection<TrunkMemberIfInfo> trunkMemberIfs) {
        this.trunkMemberIfs = trunkMemberIfs;
    }
}
