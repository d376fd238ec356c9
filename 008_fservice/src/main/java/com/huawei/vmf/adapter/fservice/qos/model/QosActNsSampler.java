/*
 * Holds one QoS NetStream sampling behavior as a VmfMO. It has a behavior name, a flow type coded
 * IPV4 (0) or IPV6 (1), a sample type coded FIX_PACKETS (0), FIX_TIME (1) or RANDOM_PACKETS (2),
 * and a sample value. equals and hashCode combine the inherited identity with behaviorName and
 * flowType. Two entries with the same name but different flow types are distinct, while sampleType
 * and sampleValue never affect identity.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * NetStream Sample配置项
 */
public class QosActNsSampler
  extends VmfMO
{
  /** 类标识. */
  private static final long serialVersionUID = 1L;
  
  /** 字段名称：行为名称 */
  public static final String BEHAVIOR_NAME = "behaviorName";
  
  /** 字段名称：流类型 */
  public static final String FLOW_TYPE = "flowType";
  
  /** 字段名称：Sample类型 */
  public static final String ASMPLE_TYPE = "sampleType";
  
  /** 字段名称：Sample值 */
  public static final String ASMPLE_VALUE = "sampleValue";

  /** 行为名称 */
  private String behaviorName;

  /** 流类型 */
  private Integer flowType;

  /** Sample类型 */
  private Integer sampleType;

  /** Sample值 */
  private Integer sampleValue;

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
    int result = super.hashCode();
    // Mixes behaviorName and then flowType into the superclass hash with multiplier 31, and null
    // adds 0. With super hash h, a null name and flowType IPV6 (an Integer 1, whose hash is 1),
    // the result is 31*(31*h)+1 = 961*h+1.
    result =
        prime * result
            + ((behaviorName == null) ? 0 : behaviorName.hashCode());
    result =
        prime * result
            + ((flowType == null) ? 0 : flowType.hashCode());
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
    // Inherited identity must match before this class compares its own fields.
    if (!super.equals(obj))
    {
      return false;
    }
    if (getClass() != obj.getClass())
    {
      return false;
    }
    QosActNsSampler other = (QosActNsSampler)obj;
    if (!Objects.equals(behaviorName, other.behaviorName))
    {
      return false;
    }
    // flowType is compared as well, matching the two fields hashCode uses, so equal objects always
    // have equal hashes.
    if (!Objects.equals(flowType, other.flowType))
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

  public Integer getFlowType()
  {
    return flowType;
  }

  public void setFlowType(Integer flowType)
  {
    this.flowType = flowType;
  }

  public Integer getSampleType()
  {
    return sampleType;
  }

  /**
   * The setter stores any Integer, including null and values outside the SAMPLE_TYPE_ENUM codes.
   */
  public void setSampleType(Integer sampleType)
  {
    this.sampleType = sampleType;
  }

  public Integer getSampleValue()
  {
    return sampleValue;
  }

  /**
   * sampleValue is stored unchecked, and no check ties it to the chosen sampleType.
   */
  public void setSampleValue(Integer sampleValue)
  {
    this.sampleValue = sampleValue;
  }
  
  /**
   * 流类型
   * 0、ipv4
   * 1、ipv6
   */
  public static final class FLOW_TYPE_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、ipv4 */
    public static final Integer IPV4 = 0;
    
    /** 1、ipv6 */
    public static final Integer IPV6 = 1;
  }

  /**
   * Sample类型
   * 0、fix-packets
   * 1、fix-time
   * 2、random-packets
   */
  public static final class SAMPLE_TYPE_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、fix-packets */
    public static final Integer FIX_PACKETS = 0;
    
    /** 1、fix-time */
    public static final Integer FIX_TIME = 1;
    
    /** 2、random-packets */
    public static final Integer RANDOM_PACKETS = 2;
  }
}
