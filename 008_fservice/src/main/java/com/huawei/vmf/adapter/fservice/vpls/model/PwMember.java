/*
 * Holds a record tagged FeatureName.L2VPN, with five nullable fields. Identity in equals and
 * hashCode is the VmfMO part plus instanceName, splitHorizonGroupName, peerIp and negotiationPwId.
 * encapsulateType is left out, so two members that differ only in it compare equal. The nested
 * class gives named Integer codes for encapsulateType, and the setter stores any value without
 * checking it against them.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PwMember extends VmfMO
{
    
    private static final long serialVersionUID = 1L;

    /**
     * Each of these five constants holds the exact text of the matching field name.
     */
    public static final String ENCAPSULATE_TYPE = "encapsulateType";

    public static final String INSTANCE_NAME = "instanceName";

    public static final String NEGOTIATION_PW_ID = "negotiationPwId";

    public static final String PEER_IP = "peerIp";

    public static final String SPLIT_HORIZON_GROUP_NAME = "splitHorizonGroupName";
    
    
    /**
     * 封装类型
     */
    private Integer encapsulateType;

    /**
     * L2VPN名称
     */
    private String instanceName;
    
    /**
     * PWID
     */
    private Long negotiationPwId;
    
    /**
     * PEER IP
     */
    private String peerIp;
    
    /**
     * 水平分割组名称
     */
    private String splitHorizonGroupName;
    

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {

        if (this == obj)
        {
            return true;
        }
        // The superclass fields are checked first, then the exact class, then the four key fields.
        // Objects.equals treats two nulls as equal, so members with no split-horizon group name
        // match each other on that field.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        PwMember other = (PwMember) obj;
        return Objects.equals(instanceName, other.instanceName)
        		&& Objects.equals(splitHorizonGroupName, other.splitHorizonGroupName)
        		&& Objects.equals(peerIp, other.peerIp)
                && Objects.equals(negotiationPwId, other.negotiationPwId);
    }
    
    /**
     * 静态内部类
     */
    public static final class ENCAPSULATE_TYPE_ENUM
    {
        /**
         * The codes run from 0 to 25 with no gaps, one constant each. VLAN is 4 and ETHERNET is 5,
         * the same two values that PwSuppressPtn.PW_ENCAP_ENUM uses.
         */
        private static final long serialVersionUID = 1L;

        public static final Integer FR = 0;

        public static final Integer ATM_AAL5_SDU = 1;

        public static final Integer ATM_TRANS_CELL = 2;

        public static final Integer HDLC = 3;

        public static final Integer VLAN = 4;

        public static final Integer ETHERNET = 5;

        public static final Integer PPP = 6;

        public static final Integer CEM = 7;

        public static final Integer ATM_NTO1_VCC = 8;

        public static final Integer ATM_NTO1_VPC = 9;

        public static final Integer IP_LAYER2 = 10;

        public static final Integer ATM_1TO1_VCC = 11;

        public static final Integer ATM_1TO1_VPC = 12;

        public static final Integer ATM_AAL5_PDU = 13;

        public static final Integer FR_PORT_MODE = 14;

        public static final Integer CESOP = 15;

        public static final Integer SATOP_E1 = 16;

        public static final Integer SATOP_T1 = 17;

        public static final Integer SATOP_E3 = 18;

        public static final Integer SATOP_T3 = 19;

        public static final Integer CESOPSN_BASIC = 20;

        public static final Integer TDMOIP_AAL1 = 21;

        public static final Integer CESOPSN_TDM = 22;

        public static final Integer TDMOIP_AAL2 = 23;

        public static final Integer FR_DLCI = 24;

        public static final Integer IP_INTERWORKING = 25;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Folds the same four fields that equals compares, with null as 0. With h =
        // super.hashCode(), only negotiationPwId set to 10L gives 923521*h + 10, because
        // Long.hashCode(10) is 10; int overflow wraps.
        int result = super.hashCode();
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((splitHorizonGroupName == null) ? 0 : splitHorizonGroupName.hashCode());
        result = prime * result + ((peerIp == null) ? 0 : peerIp.hashCode());
        result = prime * result + ((negotiationPwId == null) ? 0 : negotiationPwId.hashCode());
        return result;
    }

	public Integer getEncapsulateType() {
		return encapsulateType;
	}

	/**
	 * encapsulateType is outside equals and hashCode, so changing it on an object used as a
	 * HashMap key does not disturb lookup.
	 */
	public void setEncapsulateType(Integer encapsulateType) {
		this.encapsulateType = encapsulateType;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public Long getNegotiationPwId() {
		return negotiationPwId;
	}

	/**
	 * negotiationPwId feeds hashCode; changing it while the object is in a hash-based collection
	 * leaves the object filed under its old hash.
	 */
	public void setNegotiationPwId(Long negotiationPwId) {
		this.negotiationPwId = negotiationPwId;
	}

	public String getPeerIp() {
		return peerIp;
	}

	public void setPeerIp(String peerIp) {
		this.peerIp = peerIp;
	}

	public String getSplitHorizonGroupName() {
		return splitHorizonGroupName;
	}

	/**
	 * A null name is allowed and hashes as 0, and it equals another member's null name in equals.
	 */
	public void setSplitHorizonGroupName(String splitHorizonGroupName) {
		this.splitHorizonGroupName = splitHorizonGroupName;
	}

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2VPN;
    }
}
