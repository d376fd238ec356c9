/*
 * Holds a deployable record tagged FeatureName.MAC. It is identified in equals and hashCode by the
 * DeployableMO part plus vsiName, peerIp, pwId and pwEncap. isEnable, suppressType and the three
 * Integer values broadcast, multicast and unicast are carried but never compared. The fields are
 * public, so they can be written directly as well as through the setters, and neither path checks
 * values. Two nested classes give named codes for suppressType and pwEncap.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PwSuppressPtn extends DeployableMO{

	private static final long serialVersionUID = 1L;

	public static final String VSI_NAME = "vsiName";
	
	public static final String PEER_IP = "peerIp";
	
	public static final String PW_ID = "pwId";
	
	/**
	 * Like the other constants, each of these holds its field's exact name.
	 */
	public static final String PWENCAP = "pwEncap";
	
	public static final String ISENABLE = "isEnable";
	
	public static final String SUPPRESSTYPE = "suppressType";
	
	public static final String BROADCAST = "broadcast";
	
	public static final String UNICAST = "unicast";
	
	public static final String MULTICAST = "multicast";
	
	/**
	 * Writing this public field directly changes hashCode just as setVsiName does. The same holds
	 * for peerIp, pwId and pwEncap.
	 */
	public String vsiName;
	
	public String peerIp;
	
	public Long pwId;
	
	public Integer pwEncap;
	
	public Boolean isEnable;
	
	public Integer suppressType;
	
	public Integer broadcast;
	
	public Integer multicast;
	
	public Integer unicast;
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The superclass fields are checked first, then the exact class, then the four key fields
		// through Objects.equals, where two nulls match.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PwSuppressPtn other = (PwSuppressPtn) obj;
		return Objects.equals(vsiName,other.vsiName) &&
			   Objects.equals(peerIp,other.peerIp) &&
			   Objects.equals(pwId,other.pwId) &&
			   Objects.equals(pwEncap, other.pwEncap);
	}

	public Integer getBroadcast() {
		return broadcast;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.MAC;
	}

	public Boolean getIsEnable() {
		return isEnable;
	}

	public Integer getMulticast() {
		return multicast;
	}

	public Integer getSuppressType() {
		return suppressType;
	}

	public Integer getUnicast() {
		return unicast;
	}

	public String getVsiName() {
		return vsiName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Folds vsiName, peerIp, pwId and pwEncap, with null as 0. With h = super.hashCode(), pwId
		// 7L, pwEncap ETHERNET (5) and both strings null, the result is 923521*h + 222.
		int result = super.hashCode();
		result = prime * result + ((vsiName == null) ? 0 : vsiName.hashCode());
		result = prime * result + ((peerIp == null) ? 0 : peerIp.hashCode());
		result = prime * result + ((pwId == null) ? 0 : pwId.hashCode());
		result = prime * result + ((pwEncap == null) ? 0 : pwEncap.hashCode());
		return result;
	}

	public void setBroadcast(Integer iBroadcast) {
		this.broadcast = iBroadcast;
	}

	/**
	 * A Boolean, so null is stored as well as true or false. It is outside equals and hashCode.
	 */
	public void setIsEnable(Boolean bIsEnable) {
		this.isEnable = bIsEnable;
	}

	public void setMulticast(Integer iMulticast) {
		this.multicast = iMulticast;
	}

	public void setSuppressType(Integer iSuppressType) {
		this.suppressType = iSuppressType;
	}

	public void setUnicast(Integer iUnicast) {
		this.unicast = iUnicast;
	}

	public void setVsiName(String strVsiName) {
		this.vsiName = strVsiName;
	}
	
	public String getPeerIp() {
		return peerIp;
	}

	public void setPeerIp(String peerIp) {
		this.peerIp = peerIp;
	}

	public Long getPwId() {
		return pwId;
	}

	public void setPwId(Long pwId) {
		this.pwId = pwId;
	}
	
	public Integer getPwEncap() {
		return pwEncap;
	}

	public void setPwEncap(Integer pwEncap) {
		this.pwEncap = pwEncap;
	}
	
	/**
	 * 
	 * PwSuppressPtn SuppressType
	 */
	public static final class SUPPRESS_TYPE_ENUM{
	    private static final long serialVersionUID = 1L;
	    
		/**
		 * PERCENT is 1 and ABSOLUTE_VALUE is 2, with no code 0, unlike the 0-to-2 list in
		 * PwSuppress.SUPPRESS_TYPE_ENUM. setSuppressType checks against neither list.
		 */
		public static final Integer PERCENT = 1;
		
		public static final Integer ABSOLUTE_VALUE = 2;
	}
	
	/**
	 * 
	 * PwSuppressPtn PwEncap
	 */
	public static final class PW_ENCAP_ENUM{
	    private static final long serialVersionUID = 1L;
		
		/**
		 * These two values equal the VLAN and ETHERNET codes of PwMember.ENCAPSULATE_TYPE_ENUM.
		 */
		public static final Integer VLAN = 4;
		
		public static final Integer ETHERNET = 5;
	}
}
