package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VPWSMainPW
 * 该功能用于配置VPWS(Virtual Private Wire Service)主PW的可靠性。
 *
 */
public class Reliability extends DeployableMO {

  /**
   * Model of main PW reliability settings; equality rests on instance name, instance type and
   * redundancy mode only.
   */
  private static final long serialVersionUID = 1L;

  public static final String DELAY_TIME = "delayTime";
  
  public static final String DUAL_RECEIVE = "dualReceive";
  
  public static final String DUAL_SEND = "dualSend";
  
  public static final String INSTANCE_NAME = "instanceName";
  
  public static final String INSTANCE_TYPE = "instanceType";
  
  public static final String PW_REDUNDANCY_MODE = "pwRedundancyMode";
  
  public static final String RE_ROUTE_POLICY = "reRoutePolicy";
  
  public static final String RESUME_TIME = "resumeTime";
  
  public static final String APS_ID = "apsId";
  
  public static final String APS_BIND_TYPE = "apsBindType";
  
  public static final String SWITCH_OVER = "switchover";
  
  /**
   * 主备切换枚举。
   *
   */
  public static final class PW_REDUNDANCY_MODE_ENUM {

    private static final long serialVersionUID = 1L;
    
    /**
     * MASTER_SLAVE is 0 and FRR is -1, so a null pwRedundancyMode is distinct from every constant
     * here and also from 0.
     */
    public static final Integer MASTER_SLAVE = 0;
    public static final Integer INDEPENDENT = 1;
    public static final Integer FRR = -1;
  }
  
  /**
   * 故障重路由枚举。
   *
   */
  public static final class RE_ROUTE_POLICY_ENUM {

    private static final long serialVersionUID = 1L;
    
    /**
     * The values start at 1; 0 is not one of the constants.
     */
    public static final Integer DELAY = 1;
    public static final Integer NEVER = 2;
    public static final Integer IMMEDIATELY = 3; 
  }
  
  private Long delayTime;
  
  private Boolean dualReceive;
  
  private Boolean dualSend;
  
  private String instanceName;
  
  private Integer instanceType;
  
  private Integer pwRedundancyMode;
  
  private Integer reRoutePolicy;
  
  private Long resumeTime;
  
  private Integer apsId;
  
  private Integer apsBindType;
  
  private Boolean switchover;
  /**
 * @return the switchover
 */
public Boolean getSwitchover() {
	return switchover;
}

/**
 * @param switchover the switchover to set
 */
public void setSwitchover(Boolean switchover) {
	this.switchover = switchover;
}

/**
   * <p> Equals方法，比较规则为先比较父类对象，再比较主键。 </p>
   * 
   * @param obj
   *            - 要比较的对象
   * @return true-相等，false-不相等
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The superclass check runs first, so only objects it already accepts go on to the key
    // comparison.
    if (!super.equals(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    Reliability other = (Reliability) obj;
    
    // Timers, dual send and receive, APS and switchover settings are not compared, so two objects
    // differing only in those are equal and collide in sets and maps.
    return Objects.equals(instanceName, other.instanceName)
        && Objects.equals(instanceType, other.instanceType)
        && Objects.equals(pwRedundancyMode, other.pwRedundancyMode);
  }

  /**
   * @return the delayTime
   */
  public Long getDelayTime() {
    return delayTime;
  }

  /**
   * @return the dualReceive
   */
  public Boolean getDualReceive() {
    return dualReceive;
  }

  /**
   * @return the dualSend
   */
  public Boolean getDualSend() {
    return dualSend;
  }

  /**
 * @return the apsId
 */
public Integer getApsId() {
	return apsId;
}

/**
 * @param apsId the apsId to set
 */
public void setApsId(Integer apsId) {
	this.apsId = apsId;
}

  /**
   * <p> 返回L2VPN标识 </p>
   * 
   * @see FeatureName#L2VPN
   */
  @Override
  public FeatureName getFeatureName() {
    return FeatureName.L2VPN;
  }

  /**
   * @return the instanceName
   */
  public String getInstanceName() {
    return instanceName;
  }

  /**
   * @return the instanceType
   */
  public Integer getInstanceType() {
    return instanceType;
  }

  /**
   * @return the pwRedundancyMode
   */
  public Integer getPwRedundancyMode() {
    return pwRedundancyMode;
  }

  /**
   * @return the reRoutePolicy
   */
  public Integer getReRoutePolicy() {
    return reRoutePolicy;
  }

  /**
   * @return the resumeTime
   */
  public Long getResumeTime() {
    return resumeTime;
  }

  /**
   * <p> Hash Code的主要计算因子是主键值 </p>
   * 
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // Hashes the same three key fields as equals, in the same order, with null counting as 0;
    // adding a key field to equals needs the matching line here.
    result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
    result = prime * result + ((instanceType == null) ? 0 : instanceType.hashCode());
    result = prime * result + ((pwRedundancyMode == null) ? 0 : pwRedundancyMode.hashCode());
    return result;
  }

  /**
   * <p> 打印类的对象信息  </p>
   * 
   * @return 类的对象信息
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints only the identity fields used by equals plus devID and vrID.
    builder.append("Reliability [devID=");
    builder.append(getDevID());
    builder.append(", vrID=");
    builder.append(getVrID());
    builder.append(", instanceName=");
    builder.append(instanceName);
    builder.append(", instanceType=");
    builder.append(instanceType);
    builder.append(", pwRedundancyMode=");
    builder.append(pwRedundancyMode);
    builder.append("]");
    return builder.toString();
  }

  /**
   * @param delayTime the delayTime to set
   */
  public void setDelayTime(Long delayTime) {
    this.delayTime = delayTime;
  }

  /**
   * @param dualReceive the dualReceive to set
   */
  public void setDualReceive(Boolean dualReceive) {
    this.dualReceive = dualReceive;
  }

  /**
   * @param dualSend the dualSend to set
   */
  public void setDualSend(Boolean dualSend) {
    this.dualSend = dualSend;
  }

  /**
   * @param instanceName the instanceName to set
   */
  public void setInstanceName(String instanceName) {
    this.instanceName = instanceName;
  }

  /**
   * @param instanceType the instanceType to set
   */
  public void setInstanceType(Integer instanceType) {
    this.instanceType = instanceType;
  }

  /**
   * @param pwRedundancyMode the pwRedundancyMode to set
   */
  public void setPwRedundancyMode(Integer pwRedundancyMode) {
    this.pwRedundancyMode = pwRedundancyMode;
  }

  /**
   * @param reRoutePolicy the reRoutePolicy to set
   */
  public void setReRoutePolicy(Integer reRoutePolicy) {
    this.reRoutePolicy = reRoutePolicy;
  }

  /**
   * @param resumeTime the resumeTime to set
   */
  public void setResumeTime(Long resumeTime) {
    this.resumeTime = resumeTime;
  }
  
	/**
	 * @return the apsBindType
	 */
	public Integer getApsBindType() {
	return apsBindType;
	}
	
	/**
	 * @param apsBindType the apsBindType to set
	 */
	public void setApsBindType(Integer apsBindType) {
	this.apsBindType = apsBindType;
	}
	
	 /**
	   * 通用绑定枚举。
	* 
	   */
	public static final class APS_BIND_TYPE_ENUM
    {
	   private static final long serialVersionUID = 1L;
		// 管理绑定
		public static final Integer ADMIN=1;
		public static final Integer REFERENCE=2;
    }


}
