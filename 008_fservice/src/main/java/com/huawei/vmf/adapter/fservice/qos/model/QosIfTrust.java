/*
 * Holds one QoS trust setting for an interface: a trust type code, a direction code, and
 * optionally a DS name, a VLAN mode flag, a sub-interface VLAN and a group ID. Setters store
 * values as given, except setIfName, which replaces null with "--". equals and hashCode build on
 * the base class's checks and add ifName, trustType, directType, vlanMode and groupId, so dsName
 * and vlanId never affect identity. The nested constant classes give the integer codes that
 * trustType and directType hold, and getFeatureName always reports QOS.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosIfTrust extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * 接口名称
     */
    public static final String IF_NAME = "ifName";
    
    /**
     * 信任方式
     */
    public static final String TRUST_TYPE = "trustType";
    
    /**
     * 方向
     */
    public static final String DIRECT_TYPE = "directType";
    
    /**
     * PDB变量名称
     */
    public static final String DS_NAME = "dsName";
    
    /**
     * 是否是vlan模式
     */
    public static final String VLAN_MODE = "vlanMode";
    
    /**
     * 子接口vlan
     */
    public static final String VLAN_ID = "vlanId";
    
    /**
     * 组ID
     */
    public static final String GROUP_ID = "groupId";
    
    /**
     * 接口名称
     */
    private String ifName;
    
    /**
     * 信任方式
     */
    private Integer trustType;
    
    /**
     * 方向：0-入方向, 1-出方向, 2-双向
     */
    private Integer directType;
    
    /**
     * PDB变量名称
     */
    private String dsName;
    
    /**
     * 是否是vlan模式
     */
    private Boolean vlanMode;
    
    /**
     * 子接口vlan
     */
    private String vlanId;
    
    /**
     * 组ID
     */
    private Integer groupId;
    
    /**
     * Null is stored as "--", so getIfName returns non-null once this setter has run; a field that
     * was never set still reads null.
     */
    public void setIfName(String name)
    {
        if (null == name)
        {
            this.ifName = "--";
        }
        else
        {
            this.ifName = name;
        }
    }
    
    public String getIfName()
    {
        return this.ifName;
        
    }
    
    public void setTrustType(Integer trustType)
    {
        this.trustType = trustType;
    }
    
    public Integer getTrustType()
    {
        return this.trustType;
    }
    
    public void setDirectType(Integer directType)
    {
        this.directType = directType;
    }
    
    public Integer getDirectType()
    {
        return this.directType;
    }
    
    public void setDsName(String dsName)
    {
        this.dsName = dsName;
    }
    
    public String getDsName()
    {
        return this.dsName;
    }
    
    public void setVlanMode(Boolean vlanMode)
    {
        this.vlanMode = vlanMode;
    }
    
    public Boolean getVlanMode()
    {
        return this.vlanMode;
    }
    
    public String getVlanId()
    {
        return vlanId;
    }
    
    public void setVlanId(String vlanId)
    {
        this.vlanId = vlanId;
    }
    
    public void setGroupId(Integer groupId)
    {
        this.groupId = groupId;
    }
    
    public Integer getGroupId()
    {
        return this.groupId;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }
    
    /**
     * Starts from the base class hash and folds in each identity field with multiplier 31, a null
     * field adding 0. For example, with base hash h and all five fields null, the result is
     * 31*31*31*31*31*h, wrapping on int overflow. It uses exactly the fields that equals compares,
     * so equal objects hash alike.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        result = prime * result + (trustType == null ? 0 : trustType.hashCode());
        result = prime * result + (directType == null ? 0 : directType.hashCode());
        result = prime * result + (vlanMode == null ? 0 : vlanMode.hashCode());
        result = prime * result + (groupId == null ? 0 : groupId.hashCode());
        return result;
    }
    
    /**
     * The base class must accept obj first, then the runtime classes must match exactly, so a
     * subclass instance never equals a QosIfTrust. dsName and vlanId are not compared, so two
     * trusts that differ only there are equal.
     */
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
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        QosIfTrust other = (QosIfTrust)obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(trustType, other.trustType)
            && Objects.equals(directType, other.directType) && Objects.equals(vlanMode, other.vlanMode)
            && Objects.equals(groupId, other.groupId);
    }
    
    /**
     * Integer codes 0 to 3 for trustType. setTrustType does not check its argument against them
     * and accepts null.
     */
    public static final class TRUST_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer TRUST_TYPE_ENUM_8021P = 0;
        
        public static final Integer DS = 1;
        
        public static final Integer INNER_8021P = 2;
        
        public static final Integer OUTER_8021P = 3;
        
    }
    
    /**
     * Integer codes for directType. setDirectType accepts any Integer, including null or values
     * outside 0 to 2.
     */
    public static final class DIRECT_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer INBOUND = 0;
        
        public static final Integer OUTBOUND = 1;
        
        public static final Integer IN_OUTBOUND = 2;
    }
}
