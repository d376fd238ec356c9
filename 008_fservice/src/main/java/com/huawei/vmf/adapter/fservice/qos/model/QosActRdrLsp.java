/*
 * Holds one QoS redirect-to-LSP behavior as a VmfMO. It has a behavior name, an action type whose
 * only defined code is REDIRECT_LSP (0), and a config type that chooses among DEST_ADDR (0), NHP
 * (1), INTERFACE (2) and SECONDARY (3). There is one field per choice: destAddr, nextHop, ifName
 * and secondary. Nothing in the class ties the config type to which of those fields is filled, and
 * each setter stores its value on its own. equals and hashCode use the inherited identity plus
 * behaviorName and actionType, so configType and the target fields never affect identity.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 3、重定向到LSP
 *
 */
public class QosActRdrLsp
  extends VmfMO
{
  /** 类标识. */
  private static final long serialVersionUID = 1L;
  
  /** 字段名称：行为名称 */
  public static final String BEHAVIOR_NAME = "behaviorName";
  
  /** 字段名称：动作类型 */
  public static final String ACTION_TYPE = "actionType";
  
  /** 字段名称：配置类型 */
  public static final String CONFIG_TYPE = "configType";
  
  /** 字段名称：目的地址 */
  public static final String DEST_ADDR = "destAddr";
  
  /** 字段名称：下一跳地址 */
  public static final String NEXT_HOP = "nextHop";
  
  /** 字段名称：接口 */
  public static final String IF_NAME = "ifName";
  
  /** 字段名称：secondary */
  public static final String SECONDARY = "secondary";
  
  /** 行为名称 */
  private String behaviorName;

  /** 动作类型 */
  private Integer actionType;

  /** 配置类型   */
  private Integer configType;

  /** 目的地址 */
  private String destAddr;

  /** 下一跳地址 */
  private String nextHop;

  /** 接口 */
  private String ifName;

  /** secondary 0、enable */
  private Integer secondary;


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
    // Adds behaviorName and then actionType to the superclass hash with multiplier 31, and null
    // adds 0. With super hash h, a null name and actionType REDIRECT_LSP (0), the result is 961*h.
    result =
        prime * result
            + ((behaviorName == null) ? 0 : behaviorName.hashCode());
    result =
        prime * result
            + ((actionType == null) ? 0 : actionType.hashCode());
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
    // An exact class match is required, so a subclass instance is never equal at this step.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    QosActRdrLsp other = (QosActRdrLsp)obj;
    // Only name and action type are compared, so two entries pointing at different LSP targets are
    // equal when those two fields match.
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

  public String getBehaviorName()
  {
    return behaviorName;
  }

  public void setBehaviorName(String behaviorName)
  {
    this.behaviorName = behaviorName;
  }

  public Integer getActionType()
  {
    return actionType;
  }

  public void setActionType(Integer actionType)
  {
    this.actionType = actionType;
  }

  public Integer getConfigType()
  {
    return configType;
  }

  /**
   * Changing the config type leaves the other fields as they are. A destAddr, nextHop or ifName
   * set earlier stays in place after the type changes.
   */
  public void setConfigType(Integer configType)
  {
    this.configType = configType;
  }

  public String getDestAddr()
  {
    return destAddr;
  }

  /**
   * Addresses and the interface name are stored as raw Strings with no format check.
   */
  public void setDestAddr(String destAddr)
  {
    this.destAddr = destAddr;
  }

  public String getNextHop()
  {
    return nextHop;
  }

  public void setNextHop(String nextHop)
  {
    this.nextHop = nextHop;
  }

  public String getIfName()
  {
    return ifName;
  }

  public void setIfName(String ifName)
  {
    this.ifName = ifName;
  }

  public Integer getSecondary()
  {
    return secondary;
  }

  /**
   * secondary holds a SECONDARY_ENUM code whose only defined value is ENABLE (0). The setter
   * accepts any Integer, including null.
   */
  public void setSecondary(Integer secondary)
  {
    this.secondary = secondary;
  }
  
  /**
   * 动作类型
   * 0、redirect-lsp
   */
  public static final class ACTION_TYPE_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、redirect-lsp */
    public static final Integer REDIRECT_LSP = 0;
  }
  
  /**
   * 配置类型Enum
   * 0、dest-addr
   * 1、nhp
   * 2、interface
   * 3、secondary
   */
  public static final class CONFIG_TYPE_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、dest-addr  */
    public static final Integer DEST_ADDR = 0;
    
    /** 1、nhp  */
    public static final Integer NHP = 1;
    
    /** 2、接口 */
    public static final Integer INTERFACE = 2;
    
    /** 3、secondary */
    public static final Integer SECONDARY = 3;
  }
  
  /**
   * secondary
   * 0、enable
   */
  public static final class SECONDARY_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、enable  */
    public static final Integer ENABLE = 0;
  }
}
