/*
 * Carries one OSPF default-route advertisement setting for a device as a managed object of the
 * OSPFV2 feature. Identity is the parent's identity plus processId, version and topoName, and
 * equals, hashCode and toString use only those three. Cost, type, flag, delay timer, route policy
 * and the boolean switches are payload that never changes equality. version starts from OspfSite's
 * version-2 constant when the object is built, and flag and type are stored as plain Integer codes
 * described by the nested constant classes.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DefaultRouteMT extends VmfMO{
	private static final long serialVersionUID = 1L;
	/**
	 * Each constant equals the name of one field below.
	 */
	public static final String CONFIG_COST = "configCost";
	public static final String CONFIG_TYPE = "configType";
	public static final String COST = "cost";
	public static final String DEF_ROUT_ENABLE_FLAG = "defRoutEnableFlag";
	public static final String DELAY_TIMER = "delayTimer";
	public static final String FLAG = "flag";
	public static final String PERMIT_CALCULATE_OTHER = "permitCalculateOther";
	public static final String PROCESS_ID = "processId";
	public static final String ROUTE_POLICY_NAME = "routePolicyName";
	public static final String TOPO_NAME = "topoName";
	public static final String TYPE = "type";
	public static final String VERSION = "version";

	/**
	 * Codes for the flag field: 0, 1 and 2. setFlag stores any Integer without checking it against
	 * these.
	 */
	public static final class FLAG_ENUM {
	  private static final long serialVersionUID = 1L;
	    public static final Integer DEF_RT_ADV = 0;
	    public static final Integer ALWAYS = 1;
	    public static final Integer SUMMARY = 2;
	}
	/**
	 * Codes for the type field: TYPE1 is 0 and TYPE2 is 1. A zero in type therefore means TYPE1,
	 * not unset; unset is null.
	 */
	public static final class TYPE_ENUM {
	  private static final long serialVersionUID = 1L;
	  public static final Integer TYPE1 = 0;
	  public static final Integer TYPE2 = 1;
	}
	
	/**
	 * These flags are Boolean objects, so each has three states: true, false, and null when never
	 * set.
	 */
	private Boolean configCost;
	private Boolean configType;
	private Long cost;
	private Boolean defRoutEnableFlag;
	private Long delayTimer;
	private Integer flag;
	private Boolean permitCalculateOther;
	private Long processId;
	private String routePolicyName;
	private String topoName;
	private Integer type;
	/**
	 * Initialized from OspfSite's constant at construction, so a fresh object already has a
	 * non-null version and takes part in equality with that value.
	 */
	private Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

	
	@Override
	public boolean equals(Object obj) {
	  if (this == obj)
	    return true;
	  if (!super.equals(obj))
	    return false;
	  if (getClass() != obj.getClass())
	    return false;
	  DefaultRouteMT other = (DefaultRouteMT)obj;
	  // Compares only the three key fields. Two objects with different cost or route policy but
	  // the same process, version and topology are equal.
	  return Objects.equals(processId, other.processId)
	      && Objects.equals(version, other.version)
	      && Objects.equals(topoName, other.topoName);
	}



	public Boolean getConfigCost() {
		return configCost;
	}

	public Boolean getConfigType() {
		return configType;
	}

	public Long getCost() {
		return cost;
	}
	
	public Boolean getDefRoutEnableFlag() {
		return defRoutEnableFlag;
	}
	public Long getDelayTimer() {
		return delayTimer;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.OSPFV2;
	}

	public Integer getFlag() {
		return flag;
	}

	public Boolean getPermitCalculateOther() {
		return permitCalculateOther;
	}

	public Long getProcessId() {
		return processId;
	}

	public String getRoutePolicyName() {
		return routePolicyName;
	}

	public String getTopoName() {
		return topoName;
	}

	public Integer getType() {
		return type;
	}

	public Integer getVersion() {
		return version;
	}

	@Override
	public int hashCode() {
	  final int prime = 31;
	  int result = super.hashCode();
	  // Hashes the same three fields as equals, in the same order, and a null contributes 0. For
	  // example, a null processId and topoName with version v and parent hash h give 31 * (961 * h
	  // + v).
	  result = prime * result + ((processId == null)? 0 : processId.hashCode());
	  result = prime * result + ((version == null)? 0 : version.hashCode());
	  result = prime * result + ((topoName == null)? 0 : topoName.hashCode());
	  return result;
	}

	@Override
	public String toString() {
		// Prints the runtime class name, devID, vrID and the three key fields only.
		StringBuilder builder = new StringBuilder();
		builder.append(getClass().getSimpleName());
	    builder.append("[devID=");
	    builder.append(getDevID());
	    builder.append(", vrID=");
	    builder.append(getVrID());
	    builder.append(", processId=");
		builder.append(processId);
		builder.append(", version=");
		builder.append(version);
		builder.append(", topoName=");
		builder.append(topoName);
		builder.append("]");
		return builder.toString();
	}

	public void setConfigCost(Boolean configCost) {
		this.configCost = configCost;
	}

	public void setConfigType(Boolean configType) {
		this.configType = configType;
	}
	
	public void setCost(Long cost) {
	  this.cost = cost;
	}

	public void setDefRoutEnableFlag(Boolean defRoutEnableFlag) {
	  this.defRoutEnableFlag = defRoutEnableFlag;
	}
	
	public void setDelayTimer(Long delayTimer) {
		this.delayTimer = delayTimer;
	}
	
	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public void setPermitCalculateOther(Boolean permitCalculateOther) {
		this.permitCalculateOther = permitCalculateOther;
	}

	public void setProcessId(Long processId) {
		this.processId = processId;
	}

	public void setRoutePolicyName(String routePolicyName) {
		this.routePolicyName = routePolicyName;
	}

	public void setTopoName(String topoName) {
		this.topoName = topoName;
	}
	
	public void setType(Integer type) {
		this.type = type;
	}
	
	public void setVersion(Integer version) {}
	
}
