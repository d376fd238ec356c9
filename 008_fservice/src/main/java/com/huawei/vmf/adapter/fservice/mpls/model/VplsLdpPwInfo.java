/*
 * Holds a pseudowire record under the MPLS feature, keyed by tunnel name, VSI name, negotiated PW
 * ID and peer IP together with the superclass fields. equals, hashCode and toString all use these
 * four values, and each is set and read through plain accessors with no validation.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VplsLdpPwInfo
    extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * tunnelName
     */
    public static final String TUNNEL_NAME = "tunnelName";

    /**
     * vsiName
     */
    public static final String VSI_NAME = "vsiName";

    /**
     * 协商PW ID
     */
    public static final String NEGOTIATION_PW_ID = "negotiationPwId";

    /**
     * PW对端IP
     */
    public static final String PEER_IP = "peerIp";

    // 声明关键字属性
    // 隧道名称
    private String tunnelName;

    // VSI
    private String vsiName;

    // 协商PW ID
    private Long negotiationPwId;

    // PW对端IP
    private String peerIp;

    /**
     * All four keys must match, each compared null-safely, after superclass equality and an exact
     * class check; for example, records with the same tunnel, VSI and peer but PW IDs 100 and 101
     * are different.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        if (getClass() != obj.getClass()) return false;

        VplsLdpPwInfo other = (VplsLdpPwInfo)obj;
        return Objects.equals(tunnelName, other.tunnelName) && Objects.equals(vsiName, other.vsiName)
            && Objects.equals(negotiationPwId, other.negotiationPwId) && Objects.equals(peerIp, other.peerIp);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    public Long getNegotiationPwId() {

        return negotiationPwId;
    }

    public String getPeerIp() {

        return peerIp;
    }

    public String getTunnelName() {

        return tunnelName;
    }

    public String getVsiName() {

        return vsiName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName()).append(" [");
        builder.append("devID=").append(getDevID());
        builder.append(", vrID=").append(getVrID());
        builder.append(", peerIp=").append(peerIp);
        builder.append(", tunnelName=").append(tunnelName);
        builder.append(", vsiName=").append(vsiName);
        builder.append(", negotiationPwId=").append(negotiationPwId);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Folds the same four keys into the superclass hash, matching the fields equals compares; each
     * null key adds 0. With all four null the result is the superclass hash times 31^4 = 923521,
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        result = prime * result + ((vsiName == null) ? 0 : vsiName.hashCode());
        result = prime * result + ((negotiationPwId == null) ? 0 : negotiationPwId.hashCode());
        result = prime * result + ((peerIp == null) ? 0 : peerIp.hashCode());
        return result;
    }

    public void setNegotiationPwId(Long negotiationPwId) {

        this.negotiationPwId = negotiationPwId;
    }

    public void setPeerIp(String peerIp) {

        this.peerIp = peerIp;
    }

    /**
     * Each of the four setters changes a key used by equals and hashCode, so a record already
     * stored in a hash-based collection must be removed before the change and re-added after it.
     */
    public void setTunnelName(String tunnelName) {

        this.tunnelName = tunnelName;
    }

    public void setVsiName(String vsiName) {

        this.vsiName = vsiName;
    }

}
