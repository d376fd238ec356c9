/*
 * Models one pseudowire member of a redundancy protection group. Instance name, signal value and
 * group name tie it to its RedundancyProtectGroup, and it also holds the peer address, negotiated
 * PW id and a preference. Identity is the base object's equals and hashCode plus five of these
 * fields; preference is left out, so changing it never affects equality or hashing.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RpgPwMember extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * These three key names repeat those in RedundancyProtectGroup, and both classes hold
     * same-named fields for them.
     */
    public static final String INSTANCE_NAME = "instanceName";

    public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";

    public static final String PROTECT_GROUP_NAME = "protectGroupName";

    public static final String PEER_IP = "peerIp";

    public static final String NEGOTIATION_PW_ID = "negotiationPwId";

    public static final String PREFERENCE = "preference";

    /**
     * instance name. Type:String
     */
    private String instanceName;

    /**
     * PW signal type. Type:Integer
     */
    private Integer vplsPwLdpSignal;

    /**
     * RedundancyProtectGroup name. Type:String
     */
    private String protectGroupName;

    /**
     * The PW peer IP address. Type:String
     */
    private String peerIp;

    /**
     * The PW ID. Type:Long
     */
    private Long negotiationPwId;

    /**
     * protect PW's preference value. Type:Long
     */
    private Long preference;

    /**
     * The instance, signal and group fields here carry the values that match the owning group's
     * key.
     */
    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getInstanceName() {
        return this.instanceName;
    }

    public void setVplsPwLdpSignal(Integer vplsPwLdpSignal) {
        this.vplsPwLdpSignal = vplsPwLdpSignal;
    }

    public Integer getVplsPwLdpSignal() {
        return this.vplsPwLdpSignal;
    }

    public void setProtectGroupName(String protectGroupName) {
        this.protectGroupName = protectGroupName;
    }

    public String getProtectGroupName() {
        return this.protectGroupName;
    }

    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    public String getPeerIp() {
        return this.peerIp;
    }

    public void setNegotiationPwId(Long negotiationPwId) {
        this.negotiationPwId = negotiationPwId;
    }

    public Long getNegotiationPwId() {
        return this.negotiationPwId;
    }

    public void setPreference(Long preference) {
        this.preference = preference;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    public Long getPreference() {
        return this.preference;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds the five fields that equals compares into the base hash, multiplying by 31 at each
        // step. A null field adds 0, and preference never enters the hash.
        int result = super.hashCode();
        result = prime * result + ((this.instanceName == null) ? 0 : this.instanceName.hashCode());
        result = prime * result + ((this.vplsPwLdpSignal == null) ? 0 : this.vplsPwLdpSignal.hashCode());
        result = prime * result + ((this.protectGroupName == null) ? 0 : this.protectGroupName.hashCode());
        result = prime * result + ((this.peerIp == null) ? 0 : this.peerIp.hashCode());
        result = prime * result + ((this.negotiationPwId == null) ? 0 : this.negotiationPwId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs first, so a mismatch there returns false before any field of
        // this class is read.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same class, so subclasses never compare equal to an RpgPwMember.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RpgPwMember other = (RpgPwMember) obj;
        // Group key, peer address and PW id decide equality. Two members that differ only in
        // preference are equal, so a hash-based set keeps just one of them.
        return (Objects.equals(instanceName, other.instanceName))
            && (Objects.equals(vplsPwLdpSignal, other.vplsPwLdpSignal))
            && (Objects.equals(protectGroupName, other.protectGroupName)) && (Objects.equals(peerIp, other.peerIp))
            && (Objects.equals(negotiationPwId, other.negotiationPwId));
    }

}
