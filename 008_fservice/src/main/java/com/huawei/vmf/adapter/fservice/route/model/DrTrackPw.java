/*
 * Holds a cost change tied to one interface as a deployable managed object of the DIRECTRT
 * feature. ifName is the sole key beyond the parent's identity, and equals, hashCode and toString
 * use it. costChange is carried along without affecting equality.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DrTrackPw extends DeployableMO {
	private static final long serialVersionUID = 1L;
	/**
	 * Each constant equals the name of the field it labels.
	 */
	public static final String IF_NAME = "ifName";
	public static final String COST_CHANGE = "costChange";
	private String ifName;
	private Long costChange;

	@Override
	public boolean equals(Object obj) {
	  if (this == obj)
	    return true;
	  if (!super.equals(obj))
	    return false;
	  if (getClass() != obj.getClass())
	    return false;
	  DrTrackPw other = (DrTrackPw)obj;
	  // costChange is not compared, so two entries for the same interface with different cost
	  // changes are equal.
	  return Objects.equals(ifName, other.ifName);
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DIRECTRT;
	}

	public String getIfName() {
		return ifName;
	}

	public Long getCostChange() {
    return costChange;
  }

  @Override
	public int hashCode() {
	  final int prime = 31;
	  int result = super.hashCode();
	  // Mirrors equals by hashing only ifName; a null name adds 0.
	  result = prime * result + ((ifName == null)? 0 : ifName.hashCode());
	  return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the runtime class name, devID, vrID and ifName; costChange is left out.
		builder.append(getClass().getSimpleName());
	    builder.append("[devID=");
	    builder.append(getDevID());
	    builder.append(", vrID=");
	    builder.append(getVrID());
	    builder.append(", ifName=");
		builder.append(ifName);
		builder.append("]");
		return builder.toString();
	}

	public void setIfName(String ifName) {
		this.ifName = ifName;
	}

	public void setCostChange(Long costChange) {
    this.costChange = costChange;
  }

}
