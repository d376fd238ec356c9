/*
 * Holds one QoS behavior for mirroring and traffic policing as a VmfMO. It carries a behavior name
 * and four Long rate settings: committed and peak bandwidth, and their burst sizes. equals and
 * hashCode use only the inherited identity and behaviorName. Entries with the same name but
 * different rates therefore compare equal and return the same hash code.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 1镜像和流量监管
 */
public class QosActMirCar
  extends VmfMO
{
  /** 类标识. */
  private static final long serialVersionUID = 1L;
  
  /** 字段名称：行为名称 */
  public static final String BEHAVIOR_NAME = "behaviorName";
  
  /** 字段名称：承诺带宽 */
  public static final String CIR = "cir";
  
  /** 字段名称：峰值带宽 */
  public static final String PIR = "pir";
  
  /** 字段名称：突发流量大小 */
  public static final String CBS = "cbs";
  
  /** 字段名称：峰值突发流量大小 */
  public static final String PBS = "pbs";

  /** 行为名称 */
  private String behaviorName;

  /** 承诺带宽 */
  private Long cir;

  /** 峰值带宽 */
  private Long pir;

  /** 突发流量大小 */
  private Long cbs;

  /** 峰值突发流量大小 */
  private Long pbs;

  /**
   * {@inheritDoc}
   * 
   * @return FeatureName QOS
   */
  @Override
  public FeatureName getFeatureName()
  {
    return FeatureName.QOS;
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    // Starts from the superclass hash and adds behaviorName with multiplier 31, and a null name
    // adds 0. With super hash h and a null name, the result is 31*h.
    int result = super.hashCode();
    result =
        prime * result
            + ((behaviorName == null) ? 0 : behaviorName.hashCode());
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!super.equals(obj))
    {
      return false;
    }
    // Exact class match is required, so a subclass instance with the same name is not equal.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    QosActMirCar other = (QosActMirCar)obj;
    if (!Objects.equals(behaviorName, other.behaviorName))
    {
      return false;
    }
    return true;
  }

  public String getBehaviorName()
  {
    return behaviorName;
  }

  public void setBehaviorName(String behaviorName)
  {
    this.behaviorName = behaviorName;
  }

  public Long getCir()
  {
    return cir;
  }

  /**
   * The rate fields are boxed Longs with no range or unit check. Each setter stores its value as
   * given, including null.
   */
  public void setCir(Long cir)
  {
    this.cir = cir;
  }

  public Long getPir()
  {
    return pir;
  }

  public void setPir(Long pir)
  {
    this.pir = pir;
  }

  public Long getCbs()
  {
    return cbs;
  }

  public void setCbs(Long cbs)
  {
    this.cbs = cbs;
  }

  public Long getPbs()
  {
    return pbs;
  }

  public void setPbs(Long pbs)
  {
    this.pbs = pbs;
  }
}
