/*
 * Describes one Option82 relay or access line ID insertion entry for an interface, carrying the
 * mode, include and auto codes, three Boolean switches and a separator string. BasInterface keeps
 * a collection of these entries. The nested classes list the Integer codes for the mode, include
 * and auto fields. An entry is identified by the inherited identity plus interfaceName and
 * include, so its other settings do not tell entries apart.
 */
package com.huawei.vmf.adapter.fservice.brasbasicaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * OPTION82中继信息或接入线路ID插入
 * 
 * */
public class Option82RelayOrAcclineId extends VmfMO
{
    /*
     * 序列ID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Key constants repeat the field names as strings, e.g. AGENTCID is "agentCid".
     */
    public static final String INTERFACENAME="interfaceName";
    
    public static final String OPTION82ORACCESSMODE="option82OrAccessMode";
    
    public static final String INCLUDE="include";
    
    public static final String AUTO="auto";
    
    public static final String INCLUDEALLVALUE="includeAllValue";
    
    public static final String AGENTCID="agentCid";
    
    public static final String AGENTRID="agentRid";
    
    public static final String INCLUDESEPARATOR="includeSeparator";
    
    /** 
     * 接口实例名称 
     */
    private String interfaceName;

    /** OPTION82或接入线路模式 */
    private Integer option82OrAccessMode;
    
    /** 包含 */
    private Integer include;
    
    /** 自动 */
    private Integer auto;
    
    /** 包含全部取值逻辑*/
    private Boolean includeAllValue;
    
    /** circuit-id逻辑*/
    private Boolean agentCid;
    
    /** remote-id逻辑*/
    private Boolean agentRid;
    
    /** 包含分割符 */
    private String includeSeparator;

    /**
     * interfaceName的getter方法
     * 
     * @return 获取interfaceName
     */
    public String getInterfaceName()
    {
        return interfaceName;
    }

    /**
     * interfaceName的setter方法
     * 
     * @param interfaceName
     *            设置interfaceName
     */
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }
    

    /**
     * option82OrAccessMode的getter方法
     * 
     * @return 获取option82OrAccessMode
     */
    public Integer getOption82OrAccessMode()
    {
        // Codes come from OPTION82_OR_ACCESS_MODE_ENUM: 0 none, 1 Option82 relay mode, 2 access
        // line ID; the setter does not check the range.
        return option82OrAccessMode;
    }

    /**
     * option82OrAccessMode的setter方法
     * 
     * @param option82OrAccessMode
     *            设置option82OrAccessMode
     */
    public void setOption82OrAccessMode(Integer option82OrAccessMode)
    {
        this.option82OrAccessMode = option82OrAccessMode;
    }

    /**
     * include的getter方法
     * 
     * @return 获取include
     */
    public Integer getInclude()
    {
        // Coded by INCLUDE_ENUM: 0 none, 1 include, 2 dslam-id; it is part of the entry's identity
        // in equals and hashCode, so changing it on an entry already in a hash-based collection
        // leaves the entry stored under its old hash.
        return include;
    }

    /**
     * include的setter方法
     * 
     * @param include
     *            设置include
     */
    public void setInclude(Integer include)
    {
        this.include = include;
    }

    /**
     * auto的getter方法
     * 
     * @return 获取auto
     */
    public Integer getAuto()
    {
        // Coded by AUTO_ENUM: 0 none, 1 auto, 2 config; unlike include, it plays no part in
        // equality.
        return auto;
    }

    /**
     * auto的setter方法
     * 
     * @param auto
     *            设置auto
     */
    public void setAuto(Integer auto)
    {
        this.auto = auto;
    }

    /**
     * includeAllValue的getter方法
     * 
     * @return 获取includeAllValue
     */
    public Boolean getIncludeAllValue()
    {
        return includeAllValue;
    }
    
    
    /**
     * includeAllValue的setter方法
     * 
     * @param includeAllValue
     *            设置includeAllValue
     */
    public void setIncludeAllValue(Boolean includeAllValue)
    {
        this.includeAllValue = includeAllValue;
    }

    /**
     * agentCid的getter方法
     * 
     * @return 获取agentCid
     */
    public Boolean getAgentCid()
    {
        return agentCid;
    }

    /**
     * agentCid的setter方法
     * 
     * @param agentCid
     *            设置agentCid
     */
    public void setAgentCid(Boolean agentCid)
    {
        this.agentCid = agentCid;
    }

    /**
     * agentRid的getter方法
     * 
     * @return 获取agentRid
     */
    public Boolean getAgentRid()
    {
        return agentRid;
    }

    /**
     * agentRid的setter方法
     * 
     * @param agentRid
     *            设置agentRid
     */
    public void setAgentRid(Boolean agentRid)
    {
        this.agentRid = agentRid;
    }

    /**
     * includeSeparator的getter方法
     * 
     * @return 获取includeSeparator
     */
    public String getIncludeSeparator()
    {
        // Stored as given; nothing here checks the separator's length or content.
        return includeSeparator;
    }

    /**
     * includeSeparator的setter方法
     * 
     * @param includeSeparator
     *            设置includeSeparator
     */
    public void setIncludeSeparator(String includeSeparator)
    {
        this.includeSeparator = includeSeparator;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Returns the BRASBASICACCESS feature tag that every model in this package returns.
        return FeatureName.BRASBASICACCESS;
    }
    
    @Override
    public int hashCode()
    {
        // Folds interfaceName and then include into the inherited value; e.g. with both null the
        // result is 31 * 31 * super.hashCode().
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        result = prime * result + ((include == null) ? 0 : include.hashCode());
        return result;
    }
    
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
        
        Option82RelayOrAcclineId other = (Option82RelayOrAcclineId)obj;
        
        // Two entries on the same interface with include 1 and 2 are distinct, but two with the
        // same include and a different auto or separator are equal, so a HashSet keeps only one of
        // them while BasInterface's ArrayList keeps both.
        return Objects.equals(this.interfaceName, other.interfaceName)
               && Objects.equals(this.include, other.include);
    }
    
    /**
     * OPTION82或接入线路模式枚举
     */
    public static final class OPTION82_OR_ACCESS_MODE_ENUM
    {
        /** 无 */
        public static final Integer NONE = 0;
        
        /** Option82中继模式 */
        public static final Integer OPTION82_RELAY_MODE = 1;
        
        /** 接入线路ID */
        public static final Integer ACCESS_LINE_ID = 2;
    }
    
    /**
     * 包含枚举
     */
    public static final class INCLUDE_ENUM
    {
        /** 无 */
        public static final Integer NONE = 0;
        
        /** 包含 */
        public static final Integer INCLUDE = 1;
        
        /** dslam-id */
        public static final Integer DSLAM = 2;
    }
    
    /**
     * 自动枚举
     */
    public static final class AUTO_ENUM
    {
        /** 无 */
        public static final Integer NONE = 0;
        
        /** 自动 */
        public static final Integer AUTO = 1;
        
        /** config */
        public static final Integer CONFIG = 2;
    }
}
