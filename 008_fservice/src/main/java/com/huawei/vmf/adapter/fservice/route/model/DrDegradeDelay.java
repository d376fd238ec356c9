/*
 * Holds the degrade-delay settings for one interface as a deployable managed object of the
 * DIRECTRT feature. The interface name is the only key added to the parent's identity: equals,
 * hashCode and toString use ifName. costChange and timeDelay are carried values that never affect
 * equality.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DrDegradeDelay extends DeployableMO{
	private static final long serialVersionUID = 1L;
	/**
	 * Each constant equals the name of the field it labels.
	 */
	public static final String IF_NAME = "ifName";
	public static final String COST_CHANGE = "costChange";
	public static final String TIME_DELAY = "timeDelay";
	private String ifName;
	private Long costChange;
	private Long timeDelay;

	@Override
	public boolean equals(Object obj) {
	  if (this == obj)
	    return true;
	  if (!super.equals(obj))
	    return false;
	  if (getClass() != obj.getClass())
	    return false;
	  DrDegradeDelay other = (DrDegradeDelay)obj;
	  // Objects with the same parent identity and interface but a different cost change or delay
	  // are equal, so a hash set holds only one of them.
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

	public Long getTimeDelay() {
    return timeDelay;
  }

  @Override
	public int hashCode() {
	  final int prime = 31;
	  int result = super.hashCode();
	  // Only ifName is folded in, matching equals; a null name adds 0, giving 31 times the parent
	  // hash.
	  result = prime * result + ((ifName == null)? 0 : ifName.hashCode());
	  return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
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

	public void setTimeDelay(Long timeDelay) {
    this.timeDelay = timeDelay;
  }

  public void setIfName(String ifName) {
		this.ifName = ifName;
	}

	public void setCostChange(Long costChange) {
	  this.costChange = costChange;
  }

}
