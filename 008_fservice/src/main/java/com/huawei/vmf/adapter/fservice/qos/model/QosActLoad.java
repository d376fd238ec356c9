/*
 * Holds one QoS load-sharing behavior as a VmfMO. It has a behavior name, an action type whose
 * only defined code is LOAD_BALANCE (0), and a balance type coded FLOW (0) or PACKET (1) by the
 * nested constant holders. Identity for equals and hashCode is the inherited VmfMO identity plus
 * behaviorName and actionType. balanceType is left out, so two entries that differ only in balance
 * type compare equal and share a hash code.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 载荷分担
 *
 */
public class QosActLoad
  extends VmfMO
{
  /** 类标识. */
  private static final long serialVersionUID = 1L;
  
  /** 字段名称：行为名称 */
  public static final String BEHAVIOR_NAME = "behaviorName";
  
  /** 字段名称：动作类型 */
  public static final String ACTION_TYPE = "actionType";
  
  /** 字段名称：均衡类型 */
  public static final String BALANCE_TYPE = "balanceType";
  
  /** 行为名称 */
  private String behaviorName;

  /** 动作类型 */
  private Integer actionType;

  /** 均衡类型 0、flow；1、packet */
  private Integer balanceType;

  /**
   * {@inheritDoc}
   * 
   * @return FeatureName QOS
   */
  @Override
  public FeatureName getFeatureName()
  {
    // Returns the QoS feature for every instance, whatever its field values.
    return FeatureName.QOS;
  }

  /**
   * 获取行为名称
   * 
   * @return 行为名称
   */
  public String getBehaviorName()
  {
    return behaviorName;
  }

  /**
   * 设置行为名称
   * 
   * @param behaviorName 行为名称
   */
  public void setBehaviorName(String behaviorName)
  {
    this.behaviorName = behaviorName;
  }

  /**
   * 获取 动作类型枚举   
   * @return actionType 动作类型 0、load-balance
   */
  public Integer getActionType()
  {
    return actionType;
  }

  /**
   * 设置 动作类型枚举  
   * @param actionType 动作类型 0、load-balance
   */
  public void setActionType(Integer actionType)
  {
    this.actionType = actionType;
  }

  /**
   * 获取均衡类型
   * @return balanceType 0、flow；1、packet
   */
  public Integer getBalanceType()
  {
    return balanceType;
  }

  /**
   * 设置 均衡类型
   * @param balanceType 0、flow；1、packet
   */
  public void setBalanceType(Integer balanceType)
  {
    this.balanceType = balanceType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = super.hashCode();
    // Folds behaviorName and then actionType into the superclass hash with multiplier 31, and a
    // null field adds 0. With super hash h and both fields null, the result is 31*(31*h) = 961*h,
    // with int overflow wrapping.
    result =
        prime * result
            + ((behaviorName == null) ? 0 : behaviorName.hashCode());
    result =
        prime * result
            + ((actionType == null) ? 0 : actionType.hashCode());
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    // The inherited identity is checked first, so a mismatch there ends the comparison before any
    // field of this class is read.
    if (!super.equals(obj))
    {
      return false;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is not equal here,
    // which keeps equals symmetric.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    QosActLoad other = (QosActLoad)obj;
    // Objects.equals treats two nulls as equal, so two entries with unset names match on this
    // field.
    if (!Objects.equals(behaviorName, other.behaviorName))
    {
      return false;
    }
    if (!Objects.equals(actionType, other.actionType))
    {
      return false;
    }
    return true;
  }
  
  /**
   * 动作类型
   * 0、load-balance
   */
  public static final class ACTION_TYPE_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、load-balance */
    public static final Integer LOAD_BALANCE = 0;
  }
  
  /**
   * 均衡类型
   * 0、flow
   * 1、packet
   */
  public static final class BALANCE_TYPE_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、flow */
    public static final Integer FLOW = 0;
    
    /** 1、packet */
    public static final Integer PACKET = 1;
  }
}
