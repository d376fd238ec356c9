/*
 * Holds one QoS behavior that sets a port as a port-mirror source, as a VmfMO. It has a behavior
 * name, an action type whose only defined code is PORT_MIRROR (0), and an enable code whose only
 * defined value is ENABLE (0). Identity in equals and hashCode is the inherited VmfMO identity
 * plus behaviorName and actionType. enable is left out, so changing it does not alter how the
 * entry compares or hashes.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 6设置本端口为端口镜像源端口
 *
 */
public class QosActPortMirror
  extends VmfMO
{
  
  /** 类标识. */
  private static final long serialVersionUID = 1L;

  
  /** 字段名称：行为名称 */
  public static final String BEHAVIOR_NAME = "behaviorName";

  /** 字段名称：动作类型 */
  public static final String ACTION_TYPE = "actionType";
  
  /** 字段名称：是否有效 */
  public static final String ENABLE = "enable";
  
  /** 行为名称 */
  private String behaviorName;

  /** 动作类型 0、port-mirror  */
  private Integer actionType;

  /** 是否有效 0、enable */
  private Integer enable;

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
   * @return actionType 动作类型 0、port-mirror
   */
  public Integer getActionType()
  {
    return actionType;
  }
  

  /**
   * 设置 动作类型枚举  
   * @param actionType 动作类型 0、port-mirror 
   */
  public void setActionType(Integer actionType)
  {
    this.actionType = actionType;
  }
  

  /**
   * 获取 是否有效 
   * @return enable 是否有效 
   */
  public Integer getEnable()
  {
    // enable is an Integer code rather than a Boolean. The only defined value is ENABLE (0), so 0
    // here does not mean false.
    return enable;
  }
  

  /**
   * 设置 是否有效
   * @param enable 是否有效 
   */
  public void setEnable(Integer enable)
  {
    // Stores the value as given with no check against ENABLE_ENUM, including null.
    this.enable = enable;
  }
  

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = super.hashCode();
    // Combines behaviorName and then actionType with the superclass hash using multiplier 31, and
    // null adds 0. With super hash h, a null name and actionType PORT_MIRROR (0), the result is
    // 961*h.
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
    // Inherited identity is compared first, and a mismatch returns false before the class check.
    if (!super.equals(obj))
    {
      return false;
    }
    if (getClass() != obj.getClass())
    {
      return false;
    }
    QosActPortMirror other = (QosActPortMirror)obj;
    // Null names compare equal to each other through Objects.equals, and the same holds for
    // actionType below.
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
   * 0、port-mirror
   */
  public static final class ACTION_TYPE_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、port-mirror */
    public static final Integer PORT_MIRROR = 0;
  }
  
  /**
   * 是否有效
   * 0、enable
   */
  public static final class ENABLE_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、enable */
    public static final Integer ENABLE = 0;
  }
}
