/*
 * Holds one QoS redirect behavior as a VmfMO. It has a behavior name, a redirect type coded 0 to 4
 * by RDR_TYPE_ENUM, three Boolean switches, and a collection of QosRdrNhp next hops. The next hops
 * can be replaced as a whole with setQosRdrNhps, or grown with addQosRdrNhps, which creates an
 * ArrayList on first use. equals and hashCode use only the inherited identity, behaviorName and
 * rdrType, so the switches and next hops never affect identity.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 3、重定向
 *
 */
public class QosActRdrMhp
  extends VmfMO
{
  /** 类标识. */
  private static final long serialVersionUID = 1L;
  
  /** 字段名称：行为名称 */
  public static final String BEHAVIOR_NAME = "behaviorName";

  /** 字段名称：重定向类型 */
  public static final String RDR_TYPE = "rdrType";
  
  /** 字段名称：负载均衡 */
  public static final String LOAD_BALANCE = "loadBalance";
  
  /** 字段名称：filter default */
  public static final String FILTER_DEFAULT = "filterDefault";
  
  /** 字段名称：filterBlackhole */
  public static final String FILTER_BLACKHOLE = "filterBlackhole";
  
  /** 字段名称：qosRdrNhps */
  public static final String QOS_RDR_NHPS = "qosRdrNhps";
  
  /** 行为名称 */
  private String behaviorName;

  /** 重定向类型 */
  private Integer rdrType;

  /** 负载均衡 */
  private Boolean loadBalance;

  /** filter default */
  private Boolean filterDefault;

  /** filterBlackhole */
  private Boolean filterBlackhole;

  /** qosRdrNhps */
  private Collection<QosRdrNhp> qosRdrNhps;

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
    // Adds behaviorName and then rdrType to the superclass hash with multiplier 31, and null adds
    // 0. With super hash h, a null name and rdrType BACKUP (1), the result is 961*h+1.
    result =
        prime * result
            + ((behaviorName == null) ? 0 : behaviorName.hashCode());
    result =
        prime * result
            + ((rdrType == null) ? 0 : rdrType.hashCode());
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
    if (getClass() != obj.getClass())
    {
      return false;
    }
    QosActRdrMhp other = (QosActRdrMhp)obj;
    if (!Objects.equals(behaviorName, other.behaviorName))
    {
      return false;
    }
    // The next-hop collection is not compared, so entries with different hop lists are equal when
    // name and redirect type match.
    if (!Objects.equals(rdrType, other.rdrType))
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

  public Integer getRdrType()
  {
    return rdrType;
  }

  public void setRdrType(Integer rdrType)
  {
    this.rdrType = rdrType;
  }

  public Boolean getLoadBalance()
  {
    return loadBalance;
  }

  /**
   * The switches are boxed Booleans, so null is a third state besides true and false. Unboxing a
   * null value throws NullPointerException.
   */
  public void setLoadBalance(Boolean loadBalance)
  {
    this.loadBalance = loadBalance;
  }

  public Boolean getFilterDefault()
  {
    return filterDefault;
  }

  public void setFilterDefault(Boolean filterDefault)
  {
    this.filterDefault = filterDefault;
  }

  public Boolean getFilterBlackhole()
  {
    return filterBlackhole;
  }

  public void setFilterBlackhole(Boolean filterBlackhole)
  {
    this.filterBlackhole = filterBlackhole;
  }

  public Collection<QosRdrNhp> getQosRdrNhps()
  {
    // Returns the stored reference itself, which is null until a set or a non-empty add has
    // happened.
    return qosRdrNhps;
  }

  public void setQosRdrNhps(Collection<QosRdrNhp> qosRdrNhps)
  {
    // Keeps the caller's collection reference, and later addQosRdrNhps calls append into that same
    // object. If an unmodifiable collection is passed, those calls throw
    // UnsupportedOperationException.
    this.qosRdrNhps = qosRdrNhps;
  }

  /**
   * 追加下一跳集合，空集合忽略
   * 
   * @param qosRdrNhps 待追加的下一跳
   */
  public void addQosRdrNhps(Collection<QosRdrNhp> qosRdrNhps)
  {
    // CollectionUtils.isEmpty is true for both null and empty input. Either case returns early and
    // leaves the current field unchanged, even when it is null.
    if(CollectionUtils.isEmpty(qosRdrNhps))
    {
      return;
    }
    // The list is created only when there is something to add. Adding two hops to a fresh object
    // gives an ArrayList of size 2, and a later call with three more gives 5. Duplicates are kept.
    if(null == this.qosRdrNhps)
    {
      this.qosRdrNhps = new ArrayList<QosRdrNhp>();
    }
    this.qosRdrNhps.addAll(qosRdrNhps);
  }
  
  /**
   * 重定向类型Enum
   * 0、direct
   * 1、backup
   * 2、backup-vpn
   * 3、backup-nqa
   * 4、backup-vpn-nqa
   */
  public static final class RDR_TYPE_ENUM
  {
    /** 类标识. */
    private static final long serialVersionUID = 1L;
    
    /** 0、direct  */
    public static final Integer DIRECT = 0;
    
    /** 1、backup  */
    public static final Integer BACKUP = 1;
    
    /** 2、backup-vpn */
    public static final Integer BACKUP_VPN = 2;
    
    /** 3、backup-nqa */
    public static final Integer BACKUP_NQA = 3;
    
    /** 4、backup-vpn-nqa */
    public static final Integer BACKUP_VPN_NQA = 4;
  }
}
