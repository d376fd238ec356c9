/*
 * Holds one service interface as a deployable L2VPN object: its interface name and a trackPwState
 * flag. Equality and hashing both build on the DeployableMO result and then add the interface name
 * alone, so trackPwState never affects identity.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * ServiceInterface
 * 声明PW标签服务端口
 */
public class ServiceInterface extends DeployableMO {

  private static final long serialVersionUID = 1L;

  /**
   * String keys equal to the two property names below.
   */
  public static final String INTERFACE_NAME  = "interfaceName";

  public static final String TRACK_PW_STATE = "trackPwState";

  private String interfaceName;
  
  private Boolean trackPwState;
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
    if (!super.equals(obj)) {
      return false;
    }
    // Requiring the exact class means a subclass instance never equals a ServiceInterface.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ServiceInterface other = (ServiceInterface) obj;
    // Only interfaceName is compared here; two objects differing only in trackPwState are equal,
    // and Objects.equals treats two null names as equal.
    return Objects.equals(interfaceName, other.interfaceName);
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
   * @return the interfaceName
   */
  public String getInterfaceName() {
    return interfaceName;
  }
  
  /**
   * @return the trackPwState
   */
  public Boolean getTrackPwState() {
    return trackPwState;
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
    // Mirrors equals by folding in interfaceName only, with null contributing 0; a field added to
    // equals must be added here too.
    result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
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
    builder.append("ServiceInterface [devID=");
    builder.append(getDevID());
    builder.append(", vrID=");
    builder.append(getVrID());
    builder.append(", interfaceName=");
    builder.append(interfaceName);
    // trackPwState is not printed.
    builder.append(", deployStatus=");
    builder.append(getDeployStatus());
    builder.append("]");
    return builder.toString();
  }

  /**
   * @param interfaceName the interfaceName to set
   */
  public void setInterfaceName(String interfaceName) {
    this.interfaceName = interfaceName;
  }
  
  /**
   * @param trackPwState the trackPwState to set
   */
  public void setTrackPwState(Boolean trackPwState) {
    this.trackPwState = trackPwState;
  }

}
