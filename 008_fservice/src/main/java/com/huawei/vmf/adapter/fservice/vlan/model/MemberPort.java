/*
 * Holds one VLAN member port entry under the VLAN feature: a VLAN id, an interface name and an
 * access type. Identity is the base VmfMO identity plus vlanId and ifName, and equals and hashCode
 * use the same fields. accessType is a plain attribute outside identity. toString prints the
 * device and VR ids from the base class along with the two identity fields.
 */
package com.huawei.vmf.adapter.fservice.vlan.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MemberPort（成员端口）是VLAN下的成员端口表，
 * <p>是一对多关系，挂在VLAN下面
 * <p>属于特性VLAN配置
 */
public class MemberPort extends VmfMO {
    private static final long serialVersionUID = -5763565601432828660L;
    
    /** {@link #vlanId} */
    public static final String VLAN_ID = "vlanId";
    
    /** {@link #ifName} */
    public static final String IF_NAME = "ifName";
    
    /** {@link #accessType} */
    public static final String ACCESS_TYPE = "accessType";
    
    /** VLAN配置使用 */
    private Integer vlanId;

    /** VLAN配置使用 */
    private String ifName;

    /** VLAN配置使用 */
    private Integer accessType;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base class comparison runs first, so obj.getClass() below is reached only after
        // super.equals has returned true.
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class match, not instanceof, so a subclass instance never equals a
        // MemberPort and equality stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MemberPort other = (MemberPort) obj;
        // accessType is not compared, so two ports that differ only in access type are equal.
        return Objects.equals(this.vlanId, other.vlanId)
            && Objects.equals(this.ifName, other.ifName);
    }
    
    /**
     * @return accessType
     */
    
    public Integer getAccessType() {
        return accessType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VLAN;
    }
    
    /**
     * @return ifName
     */
    
    public String getIfName() {
        return ifName;
    }
    
    /**
     * @return vlanId
     */
    
    public Integer getVlanId() {
        return vlanId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same fields as equals. For example, a base hash h with vlanId 10 and ifName
        // null gives 31 * (31 * h + 10) + 0.
        result = prime * result + (vlanId == null ? 0 : vlanId.hashCode());
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * @param accessType 接入类型
     */
    public void setAccessType(Integer accessType) {
        this.accessType = accessType;
    }
    
    /**
     * @param ifName 端口名
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    /**
     * @param vlanId vlan的id
     */
    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints only the identity parts; accessType is left out of the text.
        builder.append("MemberPort [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vlanId=");
        builder.append(vlanId);
        builder.append(", ifName=");
        builder.append(ifName);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * 接入类型枚举
     */
    public static final class ACCESS_TYPE_ENUM {
        /**
         * These are boxed Integer codes, so compare them with equals or Objects.equals; ==
         * compares references.
         */
        public static final Integer ACCESS = 0;
        
        public static final Integer TRUNK = 1;
        
        public static final Integer HYBRID = 2;
        
        public static final Integer DOT1QTUNNEL = 3;
    }
}
