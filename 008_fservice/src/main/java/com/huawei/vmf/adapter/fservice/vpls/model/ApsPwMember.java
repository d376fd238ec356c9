/*
 * Model of one pseudowire member of an APS protection group in the L2VPN feature, kept as nullable
 * wrapper fields with a string key per field. Identity comes from equals and hashCode, which fold
 * the same seven fields on top of the VmfMO identity and leave pwState out. Natural ordering is by
 * pwRole code only, so a sorted collection puts lower role codes first, for example PRIMARY (0)
 * before BACKUP (1). The nested classes hold the integer codes that pwRole, encapsulateType and
 * pwState take.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ApsPwMember extends VmfMO implements
		Comparable<ApsPwMember> {

	private static final long serialVersionUID = 1L;

	/**
	 * Each key string spells the name of the matching private field below exactly, one key per
	 * field.
	 */
	public static final String ENCAPSULATE_TYPE = "encapsulateType";

	public static final String INSTANCE_NAME = "instanceName";

	public static final String PEER_IP = "peerIp";

	public static final String PROTECT_GROUP_NAME = "protectGroupName";

	public static final String PW_ID = "pwId";

	public static final String PW_ROLE = "pwRole";

    public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";
    
    public static final String PW_STATE = "pwState";

	/**
	 * Holds one of the ENCAPSULATE_TYPE_ENUM codes; the setter stores whatever value it is given.
	 */
	private Integer encapsulateType;

	private String instanceName;

	private String peerIp;

	private String protectGroupName;

	private Integer pwId;

	/**
	 * Holds one of the PW_ROLE_ENUM codes and is the only field compareTo orders by.
	 */
	private Integer pwRole;

    private Integer vplsPwLdpSignal;
    
    /**
     * Not part of equals or hashCode, so two members that differ only in state, for example UP
     * versus DOWN, are equal and hash the same.
     */
    private Integer pwState;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// The same reference returns true before the parent comparison and the field checks run.
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Exact class match, so an instance of a subclass never equals an ApsPwMember even with
		// identical fields.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ApsPwMember other = (ApsPwMember) obj;
		// Objects.equals treats two nulls as equal, matching the null-to-0 rule in hashCode.
		return Objects.equals(instanceName, other.instanceName)
				&& Objects.equals(vplsPwLdpSignal, other.vplsPwLdpSignal)
				&& Objects.equals(protectGroupName, other.protectGroupName)
				&& Objects.equals(peerIp, other.peerIp)
				&& Objects.equals(pwId, other.pwId)
				&& Objects.equals(encapsulateType, other.encapsulateType)
				&& Objects.equals(pwRole, other.pwRole);
	}

	/**
	 * @return the encapsulateType
	 */
	public Integer getEncapsulateType() {
		return encapsulateType;
	}

	@Override
	public FeatureName getFeatureName() {
		// Every member reports the L2VPN feature, whatever its field values.
		return FeatureName.L2VPN;
	}

	/**
	 * @return the instanceName
	 */
	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * @return the peerIp
	 */
	public String getPeerIp() {
		return peerIp;
	}

	/**
	 * @return the protectGroupName
	 */
	public String getProtectGroupName() {
		return protectGroupName;
	}

	/**
	 * @return the pwId
	 */
	public Integer getPwId() {
		return pwId;
	}

	/**
	 * @return the pwRole
	 */
	public Integer getPwRole() {
		return pwRole;
	}
	
	/**
     * @return the vplsPwLdpSignal
     */
	public Integer getVplsPwLdpSignal() {
        return vplsPwLdpSignal;
    }
	
	/**
	 * @return the pwState
	 */
	public Integer getPwState() {
		return pwState;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the parent hash and folds in the same seven fields equals compares, in the
		// same order, with 31 as multiplier and 0 for a null field; with every field null the
		// result is the parent hash times 31 to the seventh power, with int overflow wrapping.
		int result = super.hashCode();
		result = prime * result
				+ ((instanceName == null) ? 0 : instanceName.hashCode());
		result = prime
				* result
				+ ((vplsPwLdpSignal == null) ? 0 : vplsPwLdpSignal.hashCode());
		result = prime
				* result
				+ ((protectGroupName == null) ? 0 : protectGroupName.hashCode());
		result = prime * result + ((peerIp == null) ? 0 : peerIp.hashCode());
		result = prime * result + ((pwId == null) ? 0 : pwId.hashCode());
		result = prime * result
				+ ((encapsulateType == null) ? 0 : encapsulateType.hashCode());
		result = prime * result + ((pwRole == null) ? 0 : pwRole.hashCode());
		return result;
	}

	/**
	 * @param encapsulateType
	 *            the encapsulateType to set
	 */
	public void setEncapsulateType(Integer encapsulateType) {
		this.encapsulateType = encapsulateType;
	}

	/**
	 * @param instanceName
	 *            the instanceName to set
	 */
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	/**
	 * @param peerIp
	 *            the peerIp to set
	 */
	public void setPeerIp(String peerIp) {
		this.peerIp = peerIp;
	}

	/**
	 * @param protectGroupName
	 *            the protectGroupName to set
	 */
	public void setProtectGroupName(String protectGroupName) {
		this.protectGroupName = protectGroupName;
	}

	/**
	 * @param pwId
	 *            the pwId to set
	 */
	public void setPwId(Integer pwId) {
		this.pwId = pwId;
	}

	/**
	 * @param pwRole
	 *            the pwRole to set
	 */
	public void setPwRole(Integer pwRole) {
		this.pwRole = pwRole;
	}
	
	/**
	 * @param vplsPwLdpSignal
	 *            the vplsPwLdpSignal to set
	 */
	public void setVplsPwLdpSignal(Integer vplsPwLdpSignal) {
        this.vplsPwLdpSignal = vplsPwLdpSignal;
    }
    
    /**
     * @param pwState
     *            the pwState to set
     */
	public void setPwState(Integer pwState) {
		this.pwState = pwState;
	}

	/**
	 * Integer codes for pwRole, 0 to 8; because compareTo sorts by these numbers, their values
	 * also fix the sort order of members.
	 */
	public static final class PW_ROLE_ENUM {
		/**
		 * The serialVersionUID.
		 */
		private static final long serialVersionUID = 1L;

		public static final Integer AC_BYPASS = 3;

		public static final Integer ADMIN = 8;

		public static final Integer BACKUP = 1;

		public static final Integer BYPASS = 2;

		public static final Integer MULTI_HOP_OTHER_SIDE_BACKUP = 7;

		public static final Integer MULTI_HOP_OTHER_SIDE_PRIMARY = 6;

		public static final Integer MULTI_HOP_ONE_SIDE_PRIMARY = 5;

		public static final Integer PRIMARY = 0;

		public static final Integer PW_BYPASS = 4;
	}

	/**
	 * Integer codes for encapsulateType; declared out of numeric order, they cover each value from
	 * 0 to 25 exactly once.
	 */
	public static final class ENCAPSULATE_TYPE_ENUM {
        /**
         * The serialVersionUID.
         */
        private static final long serialVersionUID = 1L;

	    public static final Integer ATM_1TO1_VCC = 11;

	    public static final Integer ATM_1TO1_VPC = 12;

	    public static final Integer ATM_AAL5_PDU = 13;

	    public static final Integer ATM_AAL5_SDU = 1;

	    public static final Integer ATM_TRANS_CELL = 2;

	    public static final Integer ATM_NTO1_VCC = 8;

	    public static final Integer ATM_NTO1_VPC = 9;

		public static final Integer CEM = 7;

		public static final Integer CESOP = 15;
		
		public static final Integer CESOPSN_BASIC = 20;
		
		public static final Integer CESOPSN_TDM = 22;

		public static final Integer ETHERNET = 5;
		
		public static final Integer HDLC = 3;

		public static final Integer FR = 0;
		
		public static final Integer FR_DLCI = 24;
		
		public static final Integer FR_PORT_MODE = 14;

		public static final Integer IP_INTERWORKING = 25;
		
		public static final Integer IP_LAYER2 = 10;

		public static final Integer PPP = 6;

		public static final Integer VLAN = 4;
		
		public static final Integer SATOP_E1 = 16;

		public static final Integer SATOP_E3 = 18;

		public static final Integer SATOP_T1 = 17;

		public static final Integer SATOP_T3 = 19;

		public static final Integer TDMOIP_AAL1 = 21;

		public static final Integer TDMOIP_AAL2 = 23;
	}
	
	/**
	 * Integer codes for pwState: DOWN is 0, UP is 1 and BACKUP is 2.
	 */
	public static final class PW_STATE_ENUM {
		/**
         * The serialVersionUID.
         */
        private static final long serialVersionUID = 1L;

        public static final Integer DOWN = 0;
        
        public static final Integer UP = 1;
        
        public static final Integer BACKUP = 2;
        
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(ApsPwMember apsLspMember) {
		// Members with a missing device or role, or a missing instance name on the argument,
		// compare as equal rather than throwing.
		if (null == apsLspMember || null == apsLspMember.getDevID()
				|| null == this.getDevID()
				|| null == apsLspMember.getInstanceName()
				|| null == this.getPwRole() || null == apsLspMember.getPwRole()) {
			// Only the argument's instanceName is checked here; this member's instanceName may be
			// null and the comparison still goes on to the roles.
			return 0;
		}

		// pwRole is unboxed by equals and compareTo without a null check, so the guard above
		// requires both members to have a role set.
		if (!this.getPwRole().equals(apsLspMember.getPwRole())) {
			// Integer.compareTo returns -1, 0 or 1; for example this role PRIMARY (0) against
			// BACKUP (1) gives -1, so the primary sorts first.
			return this.getPwRole().compareTo(apsLspMember.getPwRole());
		}

		// Equal roles give 0 whatever the devID, instance name or any other field, so compareTo
		// can return 0 for members that equals treats as different.
		return 0;
	}
}
