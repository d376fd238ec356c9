/*
 * Holds an interface cost for one address family as a deployable managed object of the DIRECTRT
 * feature. Equality and hashing key on ifName and afType over the parent's identity, so one
 * interface may have one entry per family. Cost is payload, and the afType codes are listed in the
 * nested constant class.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DrIfCost extends DeployableMO {
	private static final long serialVersionUID = 1L;
	public static final String IF_NAME = "ifName";
	public static final String COST = "cost";
	public static final String AF_TYPE = "afType";
	/**
	 * Codes for afType: 1 for IPv4 unicast, 2 for IPv6 unicast. The setter stores any Integer.
	 */
	public static final class AF_TYPE_ENUM {
	  private static final long serialVersionUID = 1L;
		public static final Integer IPV4UNICAST = 1;
		public static final Integer IPV6UNICAST = 2;
	}
	private String ifName;
	private Long cost;
	private Integer afType;

	@Override
	public boolean equals(Object obj) {
	  if (this == obj)
	    return true;
	  if (!super.equals(obj))
	    return false;
	  if (getClass() != obj.getClass())
	    return false;
	  DrIfCost other = (DrIfCost)obj;
	  // Both interface and family must match, so the IPv4 and IPv6 cost entries of one interface
	  // stay distinct.
	  return Objects.equals(ifName, other.ifName) && Objects.equals(afType, other.afType);
	}



	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DIRECTRT;
	}

	public String getIfName() {
		return ifName;
	}

	public Long getCost() {
		return cost;
	}



	public Integer getAfType() {
		return afType;
	}



	@Override
	public int hashCode() {
	  final int prime = 31;
	  int result = super.hashCode();
	  // Uses the same two fields as equals, in the same order, with 0 for a null.
	  result = prime * result + ((ifName == null)? 0 : ifName.hashCode());
	  result = prime * result + ((afType == null)? 0 : afType.hashCode());
	  return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The class name is a literal here, so a subclass still prints DrIfCost. The text shows
		// deployStatus but leaves out afType and cost, so the IPv4 and IPv6 entries of one
		// interface print alike.
		builder.append("DrIfCost [devID=");
	    builder.append(getDevID());
	    builder.append(", vrID=");
	    builder.append(getVrID());
	    builder.append(", ifName=");
		builder.append(ifName);
		builder.append(", deployStatus=");
		builder.append(getDeployStatus());
		builder.append("]");
		return builder.toString();
	}

	public void setIfName(String ifName) {
		this.ifName = ifName;
	}

	public void setCost(Long cost) {
		this.cost = cost;
	}

	public void setAfType(Integer afType) {
		this.afType = afType;
	}

}
