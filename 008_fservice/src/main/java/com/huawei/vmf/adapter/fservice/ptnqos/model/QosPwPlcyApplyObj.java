/*
 * Describes where a policy is applied: a target identified by type, peer address, vc id, vc type
 * and direction, plus the name of the policy bound to it. The nested classes give the integer
 * codes for type, vc type and direction. Equality and hash cover the five target fields on top of
 * the superclass and leave policyName out, so two bindings of different policies to the same
 * target compare equal.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosPwPlcyApplyObj extends VmfMO {

    /**
     * 搜索参数
     */
    public static final String PW_TYPE = "pwType";
    
    public static final String PEER_IP = "peerIp";
    
    public static final String VC_ID = "vcId";
    
    public static final String VC_TYPE = "vcType";
        
    public static final String DIRECTION = "direction";
    
    public static final String POLICY_NAME = "policyName";
    

    /**
     * Every field is boxed and may stay null. hashCode and equals treat null as a value that
     * matches only null.
     */
    private Integer pwType;
    
    private String peerIp;
    
    private Integer vcId;
    
    private Integer vcType;

    private Integer direction;

    private String policyName;
    
    public void setPwType(Integer pwType) {
        this.pwType = pwType;
    }

    public Integer getPwType() {
        return this.pwType;
    }
    
    
    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    public String getPeerIp() {
        return this.peerIp;
    }
    
    
    public void setVcId(Integer vcId) {
        this.vcId = vcId;
    }

    public Integer getVcId() {
        return this.vcId;
    }

    
    public void setVcType(Integer vcType) {
        this.vcType = vcType;
    }

    public Integer getVcType() {
        return this.vcType;
    }
    
    

    public Integer getDirection() {
        return direction;
    }
    
    public void setDirection(Integer direction) {
        this.direction = direction;
    }
    
    public String getPolicyName() {
        return policyName;
    }
    
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    
    @Override
	public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
    
    public static  final class PW_TYPE_ENUM {
        
        public static final Integer VLL = 0;
        
        public static final Integer VPLS = 1;
    }

    /**
     * Codes 0 to 13 follow the order listed. The values are boxed Integers, so use equals when
     * comparing a field against them.
     */
    public static final class VC_TYPE_ENUM {
        
        public static final Integer FR = 0;
        
        public static final Integer PPP = 1;
        
        public static final Integer HDLC = 2;

        public static final Integer ETHERNET = 3;
        
        public static final Integer VLAN = 4;
        
        public static final Integer ATM_AAL5_SDU = 5;
        
        public static final Integer ATM_TRANS_CELL = 6;

        public static final Integer ATM_NTO1_VCC = 7;

        public static final Integer ATM_NTO1_VPC = 8;
        
        public static final Integer ATM_1TO1_VCC = 9;
        
        public static final Integer ATM_1TO1_VPC = 10;

        public static final Integer ATM_AAL5_PDU = 11;
        
        public static final Integer IP_INTERWORKING = 12;
        
        public static final Integer IP_LAYER2 = 13;
    }
    
    /**
     * INGRESS is 0 and EGRESS is 1. Direction is part of identity, so the same target in both
     * directions gives two distinct objects.
     */
    public static  final class DIRECTION_ENUM {
        
        public static final Integer INGRESS = 0;
        
        public static final Integer EGRESS = 1;
    }
    
    @Override
    public int hashCode() {
        // Combines the fields in declaration order as result = 31*result + h. For example, pwType
        // VPLS (1) with every other field null gives 31^5·S + 31^4, where S is the superclass
        // hash. int overflow simply wraps.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.pwType == null ? 0 : this.pwType.hashCode());
        result = prime * result + (this.peerIp == null ? 0 : this.peerIp.hashCode());
        result = prime * result + (this.vcId == null ? 0 : this.vcId.hashCode());
        result = prime * result + (this.vcType == null ? 0 : this.vcType.hashCode());
        result = prime * result + (this.direction == null ? 0 : this.direction.hashCode());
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
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        // policyName is left out here and in hashCode, so it can change while the object is held
        // in a hash set without moving it.
        QosPwPlcyApplyObj other = (QosPwPlcyApplyObj) obj;
        return Objects.equals(this.pwType, other.pwType)
            && Objects.equals(this.peerIp, other.peerIp)
            && Objects.equals(this.vcId, other.vcId)
            && Objects.equals(this.vcType, other.vcType)
            && Objects.equals(this.direction, other.direction);
    }
}
