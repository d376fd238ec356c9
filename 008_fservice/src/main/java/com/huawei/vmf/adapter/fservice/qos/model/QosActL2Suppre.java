package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 2线速速率限制模板
 *
 */
public class QosActL2Suppre
  extends VmfMO
{
  /** 类标识. */
  private static final long serialVersionUID = 1L;
  
  /** 字段名称：行为名称 */
  public static final String BEHAVIOR_NAME = "behaviorName";
  
  /** 字段名称：限制类型 */
  public static final String SUPPRESS_TYPE = "suppressType";
  
  /** 字段名称：承诺带宽 */
  public static final String CIR = "cir";
  
  /** 字段名称：突发流量大小 */
  public static final String CBS = "cbs";
  
  /** 字段名称：成功包行为 */
  public static final String GREEN_ACTION = "greenAction";
  
  /** 字段名称：队列调度方式 */
  public static final String GREEN_SERVICE_CLASS = "greenServiceClass";
  
  /** 字段名称：颜色重定义 */
  public static final String GREEN_COLOR = "greenColor";
  
  /** 字段名称：超出包行为 */
  public static final String RED_ACTION = "redAction";
  
  /** 字段名称：队列调度方式 */
  public static final String RED_SERVICE_CLASS = "redServiceClass";
  
  /** 字段名称：颜色重定义 */
  public static final String RED_COLOR = "redColor";
  
  /** 行为名称 */
  private String behaviorName;

  /** 限制类型 1、multicast； 2、broadcast 3、unknown-unicast */
  private Integer suppressType;

  /** 承诺带宽 */
  private Long cir;

  /** 突发流量大小 */
  private Long cbs;

  /** 成功包行为 0、pass； 1、discard  */
  private Integer greenAction;

  /** 队列调度方式  0、be；1、af1；2、af2；3、af3；4、af4；5、ef；6、cs6；7、cs7；8、not-config */
  private Integer greenServiceClass;

  /**  0、green；1、yellow；2、red  */
  private Integer greenColor;

  /** 超出包行为 0、pass； 1、discard  */
  private Integer redAction;

  /** 队列调度方式  0、be；1、af1；2、af2；3、af3；4、af4；5、ef；6、cs6；7、cs7；8、not-config */
  private Integer redServiceClass;

  /**  0、green；1、yellow；2、red  */
  private Integer redColor;
  



  /**
   * {@inheritDoc}
   * 
   * @return FeatureName QOS
   */
  @Override
  public FeatureName getFeatureName()
  {
    // Every QoS action model returns the QOS feature, so all of them are routed to the same
    // feature handler.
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
   * 获取 限制类型枚举  
   * @return suppressType 限制类型 1、multicast； 2、broadcast 3、unknown-unicast
   */
  public Integer getSuppressType()
  {
    return suppressType;
  }
  

  /**
   * 设置 限制类型枚举  
   * @param suppressType 限制类型 1、multicast； 2、broadcast 3、unknown-unicast
   */
  public void setSuppressType(Integer suppressType)
  {
    this.suppressType = suppressType;
  }
  

  /**
   * 获取 承诺带宽 
   * @return cir 承诺带宽 
   */
  public Long getCir()
  {
    return cir;
  }
  

  /**
   * 设置 承诺带宽 
   * @param cir 承诺带宽 
   */
  public void setCir(Long cir)
  {
    this.cir = cir;
  }
  
  /**
   * 获取 突发流量大小 
   * @return cbs 突发流量大小 
   */
  public Long getCbs()
  {
    return cbs;
  }

  /**
   * 设置 突发流量大小 
   * @param cbs 突发流量大小 
   */
  public void setCbs(Long cbs)
  {
    this.cbs = cbs;
  }

  /**
   * 获取成功包行为  
   * @return greenAction 成功包行为  0、pass； 1、discard
   */
  public Integer getGreenAction()
  {
    return greenAction;
  }

  /**
  * 设置 成功包行为  
  * @param greenAction 成功包行为  0、pass； 1、discard
   */
  public void setGreenAction(Integer greenAction)
  {
    this.greenAction = greenAction;
  }

  /**
   * 获取成功包队列调度方式
   * @return greenServiceClass 成功包队列调度方式  0、be；1、af1；2、af2；3、af3；4、af4；5、ef；6、cs6；7、cs7；8、not-config
   */
  public Integer getGreenServiceClass()
  {
    return greenServiceClass;
  }

  /**
   * 设置 成功包队列调度方式
   * @param greenServiceClass 成功包队列调度方式  0、be；1、af1；2、af2；3、af3；4、af4；5、ef；6、cs6；7、cs7；8、not-config
   */
  public void setGreenServiceClass(Integer greenServiceClass)
  {
    this.greenServiceClass = greenServiceClass;
  }

  /**
   * 获取成功包颜色重定义
   * @return greenColor 成功包颜色重定义 0、green；1、yellow；2、red
   */
  public Integer getGreenColor()
  {
    return greenColor;
  }

  /**
   * 设置 成功包颜色重定义
   * @param greenColor 成功包颜色重定义  0、green；1、yellow；2、red 
   */
  public void setGreenColor(Integer greenColor)
  {
    this.greenColor = greenColor;
  }

  /**
  * 获取 超出包行为  
  * @return redAction 超出包行为 0、pass； 1、discard  
  */
 public Integer getRedAction()
 {
   return redAction;
 }

 /**
  * 设置 超出包行为 
  * @param redAction 超出包行为 0、pass； 1、discard 
  */
 public void setRedAction(Integer redAction)
 {
   this.redAction = redAction;
 }

 /**
  * 获取超出包队列调度方式
  * @return redServiceClass 超出包队列调度方式  0、be；1、af1；2、af2；3、af3；4、af4；5、ef；6、cs6；7、cs7；8、not-config
  */
 public Integer getRedServiceClass()
 {
   return redServiceClass;
 }

 /**
  * 设置 超出包队列调度方式
  * @param redServiceClass 超出包队列调度方式  0、be；1、af1；2、af2；3、af3；4、af4；5、ef；6、cs6；7、cs7；8、not-config
  */
 public void setRedServiceClass(Integer redServiceClass)
 {
   this.redServiceClass = redServiceClass;
 }

 /**
  * 获取超出包颜色重定义
  * @return redColor 超出包颜色重定义 0、green；1、yellow；2、red
  */
 public Integer getRedColor()
 {
   return redColor;
 }

 /**
  * 设置 超出包颜色重定义
  * @param redColor 超出包颜色重定义  0、green；1、yellow；2、red 
  */
 public void setRedColor(Integer redColor)
 {
   this.redColor = redColor;
 }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    // The hash starts from the VmfMO hash, so two suppression actions only collide when they also
    // match on whatever the parent hashes.
    int result = super.hashCode();
    // Only behaviorName and suppressType enter the hash. cir, cbs and the green and red settings
    // do not, so changing a rate never moves an object between hash buckets.
    result =
        prime * result + ((null == behaviorName) ? 0 : behaviorName.hashCode());
   
    // The combination of behavior name and suppression type acts as the identity. One behavior can
    // hold a multicast, a broadcast and an unknown-unicast entry side by side.
    result =
        prime * result + ((null == suppressType) ? 0 : suppressType.hashCode());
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
    // The parent check runs first, and it decides null and cross-type handling before
    // obj.getClass() is used below.
    if (!super.equals(obj))
    {
      return false;
    }
    // The exact class is compared, so a subclass instance never equals a QosActL2Suppre even with
    // the same key fields.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    QosActL2Suppre other = (QosActL2Suppre)obj;
    // A null behaviorName equals only another null. This keeps equals consistent with the hash,
    // which maps null to 0.
    if (behaviorName == null)
    {
      if (other.behaviorName != null)
      {
        return false;
      }
    }
    else if (!behaviorName.equals(other.behaviorName))
    {
      return false;
    }
    // suppressType is compared with Integer.equals, so equal values match even when they are
    // different boxed instances.
    if (suppressType == null)
    {
      if (other.suppressType != null)
      {
        return false;
      }
    }
    else if (!suppressType.equals(other.suppressType))
    {
      return false;
    }
    // Rate, burst and colour-action fields are deliberately outside equality. Two entries that
    // differ only in cir or cbs count as the same action.
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString()
  {
    // Only the device, VR, name, type and cir are printed. cbs and the green and red settings are
    // left out of the text.
    StringBuilder builder = new StringBuilder();
    builder.append("QosActL2Suppre [getDevID()=");
    builder.append(getDevID());
    builder.append(", getVrID()=");
    builder.append(getVrID());
    builder.append(", behaviorName=");
    builder.append(behaviorName);
    builder.append(", suppressType=");
    builder.append(suppressType);
    builder.append(", cir=");
    builder.append(cir);
    builder.append("]");
    return builder.toString();
  }
  
  /**
   * 限制类型 1、multicast
   * 2、broadcast
   * 3、unknown-unicast
   */
  public static final class SUPPRESS_TYPE_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 3、unknown-unicast */
    public static final Integer UNKNOWN_UNICAST_SUPPRESSION = 3;
    
    /** 1、multicast */
    public static final Integer MULTICAST_SUPPRESSION = 1;
    
    /** 2、broadcast */
    public static final Integer BROADCAST_SUPPRESSION = 2;
  }
  
  /**
   * 成功包行为
   * 0、pass
   * 1、discard
   */
  public static final class GREEN_ACTION_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、pass */
    public static final Integer PASS = 0;
    
    /** 1、discard */
    public static final Integer DISCARD = 1;
  }
  /**
   * 队列调度方式
   * 0、be
   * 1、af1
   * 2、af2
   * 3、af3
   * 4、af4
   * 5、ef
   * 6、cs6
   * 7、cs7
   * 8、not-config
   */
  public static final class GREEN_SERVICE_CLASS_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、be */
    public static final Integer BE = 0;
    
    /** 1、af1 */
    public static final Integer AF1 = 1;
    /** 2、af2 */
    public static final Integer AF2 = 2;
    /** 3、af3 */
    public static final Integer AF3 = 3;
    /** 4、af4 */
    public static final Integer AF4 = 4;
    /** 5、ef */
    public static final Integer EF = 5;
    /** 6、cs6 */
    public static final Integer CS6 = 6;
    /** 7、cs7 */
    public static final Integer CS7 = 7;
    /** 8、not-config */
    public static final Integer NOT_CONFIG = 8;
  }
  
  /**
   * 颜色重定义
   * 0、green
   * 1、yellow
   * 2、red
   */
  public static final class GREEN_COLOR_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、green */
    public static final Integer GREEN = 0;
    
    /** 1、yellow */
    public static final Integer YELLOW = 1;
    
    /** 2、red */
    public static final Integer RED = 2;
  }
  /**
   * 超出包行为
   * 0、pass
   * 1、discard
   */
  public static final class RED_ACTION_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、pass */
    public static final Integer PASS = 0;
    
    /** 1、discard */
    public static final Integer DISCARD = 1;
  }
  
  /**
   * 队列调度方式
   * 0、be
   * 1、af1
   * 2、af2
   * 3、af3
   * 4、af4
   * 5、ef
   * 6、cs6
   * 7、cs7
   * 8、not-config
   */
  public static final class RED_SERVICE_CLASS_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、be */
    public static final Integer BE = 0;
    
    /** 1、af1 */
    public static final Integer AF1 = 1;
    /** 2、af2 */
    public static final Integer AF2 = 2;
    /** 3、af3 */
    public static final Integer AF3 = 3;
    /** 4、af4 */
    public static final Integer AF4 = 4;
    /** 5、ef */
    public static final Integer EF = 5;
    /** 6、cs6 */
    public static final Integer CS6 = 6;
    /** 7、cs7 */
    public static final Integer CS7 = 7;
    /** 8、not-config */
    public static final Integer NOT_CONFIG = 8;
  }
  
  /**
   * 颜色重定义
   * 0、green
   * 1、yellow
   * 2、red
   */
  public static final class RED_COLOR_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、green */
    public static final Integer GREEN = 0;
    
    /** 1、yellow */
    public static final Integer YELLOW = 1;
    
    /** 2、red */
    public static final Integer RED = 2;
  }
}
