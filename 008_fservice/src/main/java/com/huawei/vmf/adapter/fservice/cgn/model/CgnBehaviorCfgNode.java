/*
 * Links a behavior name to an instance, given by name and type code, for the CGN feature. All
 * three fields take part in equals and hashCode after the VmfMO comparison, so changing any of
 * them changes the node's identity. A node held in a hash set or used as a map key should not be
 * changed while it is stored there.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class CgnBehaviorCfgNode extends VmfMO{

    private static final long serialVersionUID = 1L;
    
    public static final String BEHAVIOR_NAME   = "behaviorName";
    public static final String SZ_INSTANCE_NAME = "szInstanceName";
    public static final String UC_INST_TYPE = "ucInstType";
    
    private String behaviorName;
    private String szInstanceName;
    private Integer ucInstType;
    
    public String getBehaviorName() {
        return behaviorName;
    }
    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }
    public String getSzInstanceName() {
        return szInstanceName;
    }
    public void setSzInstanceName(String szInstanceName) {
        this.szInstanceName = szInstanceName;
    }
    public Integer getUcInstType() {
        return ucInstType;
    }
    public void setUcInstType(Integer ucInstType) {
        this.ucInstType = ucInstType;
    }
    
    /**
     * ucInstType codes; only NAT = 1 is defined.
     */
    public static final class UC_INST_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer NAT = 1;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }
    
    @Override
    public int hashCode() {
        // Every field feeds the hash, with null counting as 0. With a super hash of 2,
        // behaviorName null, szInstanceName null and ucInstType 1, the steps are 62, then 1922,
        // then 59583.
        final Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + ((behaviorName == null) ? 0 : behaviorName.hashCode());
        result = prime * result + ((szInstanceName == null) ? 0 : szInstanceName.hashCode());
        result = prime * result + ((ucInstType == null) ? 0 : ucInstType.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Field comparison is reached only when the VmfMO check passes.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CgnBehaviorCfgNode other = (CgnBehaviorCfgNode) obj;
        return Objects.equals(behaviorName, other.behaviorName)
                && Objects.equals(szInstanceName, other.szInstanceName)
                && Objects.equals(ucInstType, other.ucInstType);
    }
}
