/*
 * Model object for a protection-switch request on an E-Tree APS group. It carries the group id and
 * a switch command taken from PROTECT_SWITCH_TYPE_ENUM, and the two String constants name the
 * attribute keys for those fields. equals and hashCode combine the parent's result with eTreeApsId
 * alone, so two requests for the same group with different commands count as the same object.
 * getFeatureName files the object under L2VPN.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ProtectSwitchETreeAps extends VmfMO {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * eTreeApsId属性的key
     */
    public static final String ETREE_APS_ID = "eTreeApsId";

    /**
     * protectSwitchType属性的key
     */
    public static final String PROTECT_SWITCH_TYPE = "protectSwitchType";

    /**
     * Field definition of eTree-aps-id
     */
    private Integer eTreeApsId;

    /**
     * Definition of field protectSwitchType
     */
    private Integer protectSwitchType;

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {

            return true;
        }
        if (!super.equals(obj)) {

            return false;
        }
        // The check compares exact classes, so an instance of a subclass never equals a
        // ProtectSwitchETreeAps, even when its id matches.
        if (getClass() != obj.getClass()) {

            return false;
        }
        ProtectSwitchETreeAps other = (ProtectSwitchETreeAps) obj;
        // protectSwitchType is not compared, so a LOCK request and a FORCE request on the same
        // group id compare equal.
        return Objects.equals(this.eTreeApsId, other.eTreeApsId);

    }

    /*
     * (non-Javadoc)
     * 
     * @see VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {

        return FeatureName.L2VPN;
    }

    /**
     * @return the protectSwitchType
     */
    public Integer getProtectSwitchType() {

        return protectSwitchType;
    }

    /**
     * @return the eTree-aps-id
     */
    public Integer geteTreeApsId() {

        return eTreeApsId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        final int prime = 31;
        int result = super.hashCode();

        // Only eTreeApsId is mixed in, which matches equals. With a parent hash of 7 and an id of
        // 5 the result is 31*7+5 = 222, and a null id adds 0, the same as an id of 0.
        result = prime * result + ((this.eTreeApsId == null) ? 0 : this.eTreeApsId.hashCode());

        return result;
    }

    /**
     * @param protectSwitchType the protectSwitchType to set
     */
    public void setProtectSwitchType(final Integer protectSwitchType) {

        this.protectSwitchType = protectSwitchType;
    }

    /**
     * @param eTreeApsId the eTree-aps-id to set
     */
    public void seteTreeApsId(final Integer eTreeApsId) {

        this.eTreeApsId = eTreeApsId;
    }

    
/**
 * Switch command codes run from 0 to 5: clear, lockout of protection, forced switch, manual switch
 * to working, manual switch to protection, and exercise. The leaf APS classes number their
 * commands differently, with CLEAR at 4.
 */
public static final class PROTECT_SWITCH_TYPE_ENUM {
    
  /**
   * 序列化
   */
  private static final long serialVersionUID = 1L;
    
  /**
   *  清除倒换
   */
  public static final Integer CLEAR = 0;
    
  /**
   *  锁定保护
   */
  public static final Integer LOCK = 1;
    
  /**
   *  强制倒换
   */
  public static final Integer FORCE = 2;
    
  /**
   *  人工切换到工作通道
   */
  public static final Integer MANUAL_TO_WORK = 3;
    
  /**
   *  人工切换到保护通道
   */
  public static final Integer MANUAL_TO_PROTECT = 4;
    
  /**
   *  人工演示
   */
  public static final Integer EXERCISE = 5;
}
}
