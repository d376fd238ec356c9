/*
 * Holds one tunnel assignment for a peer address within a VRF and an address family type, named by
 * tunnelName. All four fields, together with the superclass state, take part in equals and
 * hashCode. Changing only the tunnel name therefore makes a different object. getFeatureName
 * reports FeatureName.L3VPN.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class PeerTunnel extends VmfMO {

    /**
     * Each constant spells the name of one field below.
     */
    public static final String AF_TYPE = "afType";

    public static final String PEER_ADDR = "peerAddr";

    public static final String VRF_NAME = "vrfName";

    public static final String TUNNEL_NAME = "tunnelName";

    private Integer afType;

    private String peerAddr;

    private String vrfName;

    private String tunnelName;

    public String getTunnelName() {
        return tunnelName;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public Integer getAfType() {
        return afType;
    }

    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    public String getPeerAddr() {
        return peerAddr;
    }

    public void setPeerAddr(String peerAddr) {
        this.peerAddr = peerAddr;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Folds in all four fields with null counting as 0, the same set that equals compares.
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((peerAddr == null) ? 0 : peerAddr.hashCode());
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PeerTunnel other = (PeerTunnel) obj;
        // Commons Lang ObjectUtils.equals is null-safe: two nulls match, and null never matches a
        // value.
        return ObjectUtils.equals(afType, other.afType) && ObjectUtils.equals(vrfName, other.vrfName)
                && ObjectUtils.equals(peerAddr, other.peerAddr) && ObjectUtils.equals(tunnelName, other.tunnelName);
    }

    @Override
    public String toString() {
        // The text is labelled VpnTunnelPeer and leaves out tunnelName even though equals compares
        // it. Two unequal objects can therefore print the same text.
        return "VpnTunnelPeer [afType=" + afType + ", peerAddr=" + peerAddr + ", vrfName=" + vrfName + "]";
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

}
