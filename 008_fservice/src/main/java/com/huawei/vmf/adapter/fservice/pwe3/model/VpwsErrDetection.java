package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 该功能用于配置VPWS主备PW的互相监控，以切换PW业务。
 *
 */
@Deprecated
public class VpwsErrDetection extends VmfMO {

  /**
   * Deprecated model; equality beyond the superclass rests on instance name and type, and
   * bitErrorDetection is not compared.
   */
  private static final long serialVersionUID = 1L;

  public static final String BIT_ERROR_DETECTION = "bitErrorDetection";
  
  public static final String INSTANCE_NAME = "instanceName";
  
  public static final String INSTANCE_TYPE = "instanceType";
  
  
  private Boolean bitErrorDetection;
  
  private String instanceName;
  
  private Integer instanceType;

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
    if (getClass() != obj.getClass()) {
      return false;
    }
    VpwsErrDetection other = (VpwsErrDetection) obj;
    
    // Both fields use Objects.equals, so null matches null in each.
    return Objects.equals(instanceName, other.instanceName)
        && Objects.equals(instanceType, other.instanceType);
  }

  /**
   * @return the bitErrorDetection
   */
  public Boolean getBitErrorDetection() {
    return bitErrorDetection;
  }

  /**
   * <p> 返回L2VPN标识 </p>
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
   * <p> Hash Code的主要计算因子是主键值 </p>
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // Same fields as equals in the same order with prime 31, null giving 0, keeping hashCode
    // consistent with equals.
    result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
    result = prime * result + ((instanceType == null) ? 0 : instanceType.hashCode());
    return result;
  }

  /** 
   * @param bitErrorDetection the bitErrorDetection to set
   */
  public void setBitErrorDetection(Boolean bitErrorDetection) {
    this.bitErrorDetection = bitErrorDetection;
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
}
