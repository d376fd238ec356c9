/*
 * Holds a deployable record tagged FeatureName.MAC for one VSI and PW name, with a suppress type
 * and two BigInteger values, cir and cbs. Identity in equals and hashCode is the DeployableMO part
 * plus vsiName, pwName and suppressType. Records for the same names with different suppress types
 * are therefore distinct, while records that differ only in cir or cbs are equal.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

public class PwSuppress extends DeployableMO
{
	@SuppressWarnings("checkstyle:VisibilityModifier")
    private static final long serialVersionUID = 1L;
	
	public static final String VSI_NAME = "vsiName";
	
	public static final String PW_NAME = "pwName";
	
	public static final String SUPPRESS_TYPE = "suppressType";
	
	public static final String CIR = "cir";
	
	public static final String CBS = "cbs";
	
	private String vsiName;
	
	private String pwName;
	
	private Integer suppressType;
	
	private BigInteger cir;
	
	private BigInteger cbs;

	/**
	 * @param vsiName the vsiName to set
	 */
	public void setVsiName(String vsiName) {
		this.vsiName = vsiName;
	}

	/**
	 * @return the vsiName
	 */
	public String getVsiName() {
		return vsiName;
	}
	
	/**
	 * @param pwName the pwName to set
	 */
	public void setPwName(String pwName) {
		this.pwName = pwName;
	}

	/**
	 * @return the pwName
	 */
	public String getPwName() {
		return pwName;
	}
	
	/**
	 * @param suppressType the suppressType to set
	 */
	public void setSuppressType(Integer suppressType) {
		this.suppressType = suppressType;
	}
	
	/**
	 * @return the suppressType
	 */
	public Integer getSuppressType() {
		return suppressType;
	}
	
	/**
	 * @param cir the cir to set
	 */
	public void setCir(BigInteger cir) {
		this.cir = cir;
	}
	
	/**
	 * @return the cir
	 */
	public BigInteger getCir() {
		return cir;
	}
	
	/**
	 * @param cbs the cbs to set
	 */
	public void setCbs(BigInteger cbs) {
		this.cbs = cbs;
	}
	
	/**
	 * @return the cbs
	 */
	public BigInteger getCbs() {
		return cbs;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.MAC;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Folds vsiName, pwName and suppressType in that order, with null as 0. With h =
		// super.hashCode(), both names null and suppressType MULTICAST (1), the result is 29791*h
		// + 1.
		int result = super.hashCode();
		result = prime * result + ((vsiName == null) ? 0 : vsiName.hashCode());
		result = prime * result + ((pwName == null) ? 0 : pwName.hashCode());
		result = prime * result + ((suppressType == null) ? 0 : suppressType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The superclass fields must match first, then the exact class; after that only the two
		// names and suppressType are compared, never cir or cbs.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PwSuppress other = (PwSuppress) obj;
		return Objects.equals(vsiName, other.vsiName) && Objects.equals(pwName, other.pwName)
				&& Objects.equals(suppressType, other.suppressType);
	}
	
	/**
	 * 
	 * PwSuppress SuppressType
	 */
	public static final class SUPPRESS_TYPE_ENUM{
	    /**
	     * The codes are BROADCAST 0, MULTICAST 1 and UNKNOWN_UNICAST 2. The suppressType field of
	     * PwSuppressPtn uses a different set of codes under the same class name.
	     */
	    private static final long serialVersionUID = 1L;
	    
		public static final Integer BROADCAST = 0;
		
		public static final Integer MULTICAST = 1;
		
		public static final Integer UNKNOWN_UNICAST = 2;
	}
}
