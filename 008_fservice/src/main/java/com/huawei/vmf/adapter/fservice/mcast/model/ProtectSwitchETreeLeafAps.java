/*
 * Model object for a protection-switch request on one E-Tree leaf APS entry. The entry is
 * addressed by its leaf APS id together with an instance id, while instanceName is carried as an
 * extra attribute and the command sits in protectSwitchType. The String constants give the
 * attribute keys for the four fields. equals checks the parent, the leaf id and the instance id,
 * while hashCode mixes in only the leaf id. The command and the instance name play no part in
 * identity, and getFeatureName files the object under L2VPN.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ProtectSwitchETreeLeafAps extends VmfMO {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * protectSwitchType属性的key
     */
    public static final String PROTECT_SWITCH_TYPE = "protectSwitchType";

    /**
     * eTreeLeafApsId属性的key
     */
    public static final String ETREE_LEAF_APS_ID = "eTreeLeafApsId";
    
    /**
     * instanceName属性的key
     */
    public static final String INSTANCE_NAME = "instanceName";
    
    /**
     * instanceId属性的key
     */
    public static final String INSTANCE_ID_STRING = "instanceId";

    /**
     * Definition of field protectSwitchType
     */
    private Integer protectSwitchType;

    /**
     * Field definition of eTree-leaf-aps-id
     */
    private Integer eTreeLeafApsId;

    /**
     * Field definition of instance-name
     */
    private String instanceName;

    /**
     * Field definition of instance-id
     */
    private Integer instanceId;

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
        // The check compares exact classes, so ProtectSwitchMcETreeLeafAps never equals this
        // class, even though it has the same fields and values.
        if (getClass() != obj.getClass()) {

            return false;
        }
        ProtectSwitchETreeLeafAps other = (ProtectSwitchETreeLeafAps) obj;
        // Both ids must match. For example, leaf id 3 in instance 1 and leaf id 3 in instance 2
        // are different objects, and null equals null through Objects.equals.
        return Objects.equals(this.eTreeLeafApsId, other.eTreeLeafApsId)
                && Objects.equals(this.instanceId, other.instanceId);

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
        // hashCode uses a subset of the fields that equals compares, so equal objects still get
        // equal hashes. Leaf 3 of instance 1 and leaf 3 of instance 2 share a hash bucket but stay
        // distinct. A parent hash of 7 with id 3 gives 31*7+3 = 220.
        result = prime * result
                + ((this.eTreeLeafApsId == null) ? 0 : this.eTreeLeafApsId.hashCode());
        return result;
    }

    /**
     * @return the protectSwitchType
     */
    public Integer getProtectSwitchType() {

        return protectSwitchType;
    }

    /**
     * @param protectSwitchType the protectSwitchType to set
     */
    public void setProtectSwitchType(final Integer protectSwitchType) {

        this.protectSwitchType = protectSwitchType;
    }

    /**
     * @return the eTreeLeafApsId
     */
    public Integer geteTreeLeafApsId() {

        return eTreeLeafApsId;
    }

    /**
     * @param eTreeLeafApsId the eTreeLeafApsId to set
     */
    public void seteTreeLeafApsId(final Integer eTreeLeafApsId) {

        this.eTreeLeafApsId = eTreeLeafApsId;
    }

    /**
     * @return the instanceName
     */
    public String getInstanceName() {

        return instanceName;
    }

    /**
     * @param instanceName the instanceName to set
     */
    public void setInstanceName(final String instanceName) {

        this.instanceName = instanceName;
    }

    /**
     * @return the instanceId
     */
    public Integer getInstanceId() {

        return instanceId;
    }

    /**
     * @param instanceId the instanceId to set
     */
    public void setInstanceId(final Integer instanceId) {

        this.instanceId = instanceId;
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
 * Leaf switch command codes run from 1 to 6: manual switch, forced switch, lock, clear, manual to
 * working and manual to protection. There is no code 0 and no exercise command, unlike the
 * group-level enum, where CLEAR is 0.
 */
public static final class PROTECT_SWITCH_TYPE_ENUM {
    
  /**
   * 序列化
   */
  private static final long serialVersionUID = 1L;
    
  /**
   *  人工切换锁定状态
   */
  public static final Integer MANUAL = 1;
    
  /**
   *  强制切换锁定状态
   */
  public static final Integer FORCE = 2;
    
  /**
   *  锁定
   */
  public static final Integer LOCK = 3;
    
  /**
   *  清除倒换
   */
  public static final Integer CLEAR = 4;
    
  /**
   *  人工切换工作通道状态
   */
  public static final Integer MANUAL_TO_WORK = 5;
    
  /**
   *  人工切换保护通道状态
   */
  public static final Integer MANUAL_TO_PROTECT = 6;
}
}
