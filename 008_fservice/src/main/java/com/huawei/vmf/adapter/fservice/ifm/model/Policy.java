/*
 * Carries one policy row: a VLAN range start and end, a match type from POLICY_TYPE_ENUM, the
 * dscpValues and value8021p strings each paired with a ToDb variant, a group id and an interface
 * name, on top of the DeployableMO base. Its identity is narrow. Beyond the base class result,
 * equals and hashCode use only ifName, policyType and vlanIdBgn. So policies that differ just in
 * VLAN end, value strings or group compare equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 *  Policy 表对应的对象
 */
public class Policy extends DeployableMO
{
    
    /**
     * This is the fixed serial form version; changing it makes instances serialized earlier fail
     * to deserialize.
     */
    private static final long serialVersionUID = -1969495881082866528L;
    
    /**
     * Each of these key strings equals the name of a field below; IFNAME holds the text of the
     * field ifName.
     */
    public static final String VLAN_ID_BGN = "vlanIdBgn";
    
    public static final String VLAN_ID_END = "vlanIdEnd";
    
    public static final String POLICY_TYPE = "policyType";
    
    public static final String DSCP_VALUES = "dscpValues";
    
    public static final String DSCP_VALUES_TO_DB = "dscpValuesToDb";
    
    public static final String VALUE_8021P = "value8021p";
    
    public static final String VALUE_8021P_TO_DB = "value8021pToDb";
    
    public static final String GROUP_ID = "groupId";
    
    public static final String IFNAME = "ifName";
    
    private Integer vlanIdBgn;
    
    private Integer vlanIdEnd;
    
    private Integer policyType;
    
    private String dscpValues;
    
    private String dscpValuesToDb;
    
    private String value8021p;
    
    private String value8021pToDb;
    
    private Integer groupId;
    
    private String ifName;
    
    /** 
     * 子类重写，返回所属微服务身份
     */
    public FeatureName getFeatureName()
    {
        // Reports ETHERNET as the owning feature for every instance, regardless of field values.
        return FeatureName.ETHERNET;
    }
    
    /**
     * @return 返回 vlanIdBgn 各对象字段描述
     */
    public Integer getVlanIdBgn()
    {
        return vlanIdBgn;
    }
    
    /**
     * @param vlanIdBgn 要设置的 各对象字段描述
     */
    public void setVlanIdBgn(Integer vlanIdBgn)
    {
        this.vlanIdBgn = vlanIdBgn;
    }
    
    /**
     * @return 返回 vlanIdEnd 各对象字段描述
     */
    public Integer getVlanIdEnd()
    {
        return vlanIdEnd;
    }
    
    /**
     * @param vlanIdEnd 要设置的 各对象字段描述
     */
    public void setVlanIdEnd(Integer vlanIdEnd)
    {
        this.vlanIdEnd = vlanIdEnd;
    }
    
    /**
     * @return 返回 policyType 各对象字段描述
     */
    public Integer getPolicyType()
    {
        return policyType;
    }
    
    /**
     * @param policyType 要设置的 各对象字段描述
     */
    public void setPolicyType(Integer policyType)
    {
        this.policyType = policyType;
    }
    
    /**
     * @return 返回 dscpValues 各对象字段描述
     */
    public String getDscpValues()
    {
        return dscpValues;
    }
    
    /**
     * @param dscpValues 要设置的 各对象字段描述
     */
    public void setDscpValues(String dscpValues)
    {
        this.dscpValues = dscpValues;
    }
    
    /**
     * @return 返回 value8021p 各对象字段描述
     */
    public String getValue8021p()
    {
        return value8021p;
    }
    
    /**
     * @param value8021p 要设置的 各对象字段描述
     */
    public void setValue8021p(String value8021p)
    {
        this.value8021p = value8021p;
    }
    
    /**
     * @return 返回 groupId 各对象字段描述
     */
    public Integer getGroupId()
    {
        return groupId;
    }
    
    /**
     * @param groupId 要设置的 各对象字段描述
     */
    public void setGroupId(Integer groupId)
    {
        this.groupId = groupId;
    }
    
    /**
     * VLAN匹配类型
     */
    public static final class POLICY_TYPE_ENUM
    {
    
        /**
         * These are the codes for policyType: POLICY_TYPE_ENUM_8021P is 1, DSCP 2, PPPO_E 3 and
         * DEFAULT 4, declared out of numeric order. setPolicyType stores any Integer without
         * checking it against them.
         */
        public static final Integer DSCP = 2;
        
        public static final Integer POLICY_TYPE_ENUM_8021P = 1;
        
        public static final Integer PPPO_E = 3;
        
        public static final Integer DEFAULT = 4;
        
    }
    
    /**
     * hashCode
     * @return
     * @see Object#hashCode()
     */
    public int hashCode()
    {
        final int prime = 31;
        // The hash uses the same three fields as equals, so equal objects get equal hashes. For
        // example, base hash 1 with all three fields null gives 31*31*31 = 29791.
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((policyType == null) ? 0 : policyType.hashCode());
        result = prime * result + ((vlanIdBgn == null) ? 0 : vlanIdBgn.hashCode());
        return result;
    }
    
    /**
     * equals
     * @param obj
     * @return
     * @see Object#equals(Object)
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The base check runs before the class check, so the base class result decides first;
        // getClass then turns away subclasses of Policy before the cast.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        Policy other = (Policy)obj;
        // A null ifName on this side fails the comparison even when the other ifName is null too,
        // so then only the same instance, caught above, counts as equal. The other side's ifName
        // is read through its getter.
        if (ifName == null || !ifName.equals(other.getIfName()))
        {
            return false;
        }
        // Unlike ifName, policyType and vlanIdBgn count two nulls as a match.
        if (policyType == null)
        {
            if (other.policyType != null)
            {
                return false;
            }
        }
        else if (!policyType.equals(other.policyType))
        {
            return false;
        }
        if (vlanIdBgn == null)
        {
            if (other.vlanIdBgn != null)
            {
                return false;
            }
        }
        else if (!vlanIdBgn.equals(other.vlanIdBgn))
        {
            return false;
        }
        return true;
    }
    
    /**
     * @return 返回 ifName 各对象字段描述
     */
    public String getIfName()
    {
        return ifName;
    }
    
    /**
     * @param ifName 要设置的 各对象字段描述
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    /**
     * @return 返回 dscpValuesToDb 各对象字段描述
     */
    public String getDscpValuesToDb()
    {
        return dscpValuesToDb;
    }
    
    /**
     * @param dscpValuesToDb 要设置的 各对象字段描述
     */
    public void setDscpValuesToDb(String dscpValuesToDb)
    {
        this.dscpValuesToDb = dscpValuesToDb;
    }
    
    /**
     * @return 返回 value8021pToDb 各对象字段描述
     */
    public String getValue8021pToDb()
    {
        return value8021pToDb;
    }
    
    /**
     * @param value8021pToDb 要设置的 各对象字段描述
     */
    public void setValue8021pToDb(String value8021pToDb)
    {
        this.value8021pToDb = value8021pToDb;
    }
    
}
