/*
 * Holds a static adjacency SID bound to an interface and a remote address, as a deployable MO of
 * the SEGR feature. The SID value itself stays out of equals and hashCode. The adjSid of an object
 * for a given interface and remote address can therefore change without it becoming a different
 * key.
 */
package com.huawei.vmf.adapter.fservice.segr.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Static adjacency SID of an interface towards a remote address. Identity is the base key plus the interface and the remote address.
 */
public class SrStaticAdjSid extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String REMOTE_IP_ADDR = "remoteIpAddr";

    public static final String ADJ_SID = "adjSid";

    private String ifName;

    private String remoteIpAddr;

    private Long adjSid;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getRemoteIpAddr() {
        return remoteIpAddr;
    }

    public void setRemoteIpAddr(String remoteIpAddr) {
        this.remoteIpAddr = remoteIpAddr;
    }

    public Long getAdjSid() {
        return adjSid;
    }

    public void setAdjSid(Long adjSid) {
        this.adjSid = adjSid;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.SEGR;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same two fields as equals. For a base hash of 1 with ifName and remoteIpAddr
        // both null the result is 961.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((remoteIpAddr == null) ? 0 : remoteIpAddr.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus ifName, remoteIpAddr.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class check, not instanceof, so a subclass instance never equals an
        // SrStaticAdjSid even when its fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SrStaticAdjSid other = (SrStaticAdjSid) obj;
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(remoteIpAddr, other.remoteIpAddr);
    }
}
