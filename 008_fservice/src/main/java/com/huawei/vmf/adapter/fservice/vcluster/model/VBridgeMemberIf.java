/*
 * Describes one member interface inside a bridge for the VCLUSTER feature, giving both the bridge
 * interface and the member interface by index and by name. Both indices start at -1 until set.
 * Equality and hashing combine the superclass result with the two names only, so the indices play
 * no part when these objects are compared or kept in hash-based collections.
 */
package com.huawei.vmf.adapter.fservice.vcluster.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <p>
 * Description: 桥内接口相关配置
 * </p>
 */
public class VBridgeMemberIf extends VmfMO {
    
    private static final long serialVersionUID = 1L;

    public static final String IF_VBRIDGE_INDEX = "vbridgeIfIndex";
    
    public static final String IF_VBRIDGE_NAME = "vbridgeIfName";
    
    public static final String IF_MEMBER_INDEX = "memberIfIndex";
    
    public static final String IF_MEMBER_NAME = "memberIfName";
    
    /**
     * -1 marks an index not yet assigned, but the setter also accepts null, so callers may see
     * either value.
     */
    private Integer vbridgeIfIndex = -1;
    
    private String vbridgeIfName;
    
    private Integer memberIfIndex = -1;
    
    private String memberIfName;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VCLUSTER;
    }

    /**
     * @return the vbridgeIfIndex
     */
    public Integer getVbridgeIfIndex() {
        return vbridgeIfIndex;
    }

    /**
     * @param vbridgeIfIndex the vbridgeIfIndex to set
     */
    public void setVbridgeIfIndex(Integer vbridgeIfIndex) {
        this.vbridgeIfIndex = vbridgeIfIndex;
    }

    /**
     * @return the memberIfIndex
     */
    public Integer getMemberIfIndex() {
        return memberIfIndex;
    }

    /**
     * @param memberIfIndex the memberIfIndex to set
     */
    public void setMemberIfIndex(Integer memberIfIndex) {
        this.memberIfIndex = memberIfIndex;
    }

    /**
     * @return the memberIfName
     */
    public String getMemberIfName() {
        return memberIfName;
    }

    /**
     * @param memberIfName the memberIfName to set
     */
    public void setMemberIfName(String memberIfName) {
        this.memberIfName = memberIfName;
    }

    /**
     * @return the vbridgeIfName
     */
    public String getVbridgeIfName() {
        return vbridgeIfName;
    }

    /**
     * @param vbridgeIfName the vbridgeIfName to set
     */
    public void setVbridgeIfName(String vbridgeIfName) {
        this.vbridgeIfName = vbridgeIfName;
    }
    
    /**
     * Folds memberIfName and then vbridgeIfName into the superclass hash with factor 31, counting
     * a null name as 0. For example, with super hash h and both names null, the result is
     * 31*(31*h) = 961h.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
                + ((memberIfName == null) ? 0 : memberIfName.hashCode());
        result = prime * result
                + ((vbridgeIfName == null) ? 0 : vbridgeIfName.hashCode());
        return result;
    }

    /**
     * Agrees with hashCode: two objects with equal superclass state and equal names are equal even
     * if, say, one has memberIfIndex 3 and the other 7.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The exact getClass comparison above means this cast cannot fail, and an instance of a
        // subclass never equals a plain VBridgeMemberIf.
        VBridgeMemberIf other = (VBridgeMemberIf) obj;
        if (memberIfName == null) {
            if (other.memberIfName != null) {
                return false;
            }
        } else if (!memberIfName.equals(other.memberIfName)) {
            return false;
        }
        if (vbridgeIfName == null) {
            if (other.vbridgeIfName != null) {
                return false;
            }
        } else if (!vbridgeIfName.equals(other.vbridgeIfName)) {
            return false;
        }
        return true;
    }

}
