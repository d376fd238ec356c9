/*
 * Records one static IPv4 adjacency SID for a link, given by its local and remote IPv4 addresses,
 * as a deployable MO of the SEGR feature. Identity comes from the base key and the two addresses.
 * segmentId is payload left out of equals and hashCode. The same link with a different segment ID
 * therefore compares equal, and changing segmentId does not move an object within a hash-based
 * collection.
 */
package com.huawei.vmf.adapter.fservice.segr.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Static IPv4 adjacency SID of a link between a local and a remote address. Identity is the base key plus both addresses.
 */
public class StaticIpv4Adj extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String LOCAL_IP_ADDRESS = "localIpAddress";

    public static final String REMOTE_IP_ADDRESS = "remoteIpAddress";

    public static final String SEGMENT_ID = "segmentId";

    private String localIpAddress;

    private String remoteIpAddress;

    private Long segmentId;

    public String getLocalIpAddress() {
        return localIpAddress;
    }

    public void setLocalIpAddress(String localIpAddress) {
        this.localIpAddress = localIpAddress;
    }

    public String getRemoteIpAddress() {
        return remoteIpAddress;
    }

    public void setRemoteIpAddress(String remoteIpAddress) {
        this.remoteIpAddress = remoteIpAddress;
    }

    public Long getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(Long segmentId) {
        this.segmentId = segmentId;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.SEGR;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Each address folds in as 31 * result + hash, with null counting as 0. With a base hash
        // of 2 and both addresses null the result is 2 * 961 = 1922.
        result = prime * result + ((localIpAddress == null) ? 0 : localIpAddress.hashCode());
        result = prime * result + ((remoteIpAddress == null) ? 0 : remoteIpAddress.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus localIpAddress, remoteIpAddress.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base class's check runs first, so the addresses are compared only when it already
        // holds.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StaticIpv4Adj other = (StaticIpv4Adj) obj;
        return Objects.equals(localIpAddress, other.localIpAddress)
                && Objects.equals(remoteIpAddress, other.remoteIpAddress);
    }
}
