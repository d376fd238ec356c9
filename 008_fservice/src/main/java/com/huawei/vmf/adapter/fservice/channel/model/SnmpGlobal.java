/*
 * Carries the global SNMP engine settings, namely an engine ID, a maximum message size and a code
 * for the enabled versions, and reports FeatureName.SNMP as its feature. equals and hashCode add
 * engineID alone to the VmfMO base identity, so two objects that differ only in version or message
 * size compare equal. VERSION_ENUM lists the version codes as Integer constants.
 */
package com.huawei.vmf.adapter.fservice.channel.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Snmp全局基本信息实体类
 */
public class SnmpGlobal extends VmfMO
{
    /**
     * 字段ENGINE_ID的key
     */
    public static final String ENGINE_ID = "engineID";
    
    /**
     * Key string for engineMaxMessageSize, spelled exactly like the field name, as the other key
     * constants here are.
     */
    public static final String ENGINE_MAX_MESSAGE_SIZE = "engineMaxMessageSize";
    
    /**
     * 字段VERSION的key
     */
    public static final String VERSION = "version";
    
    /**
     * The Constant serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    private String engineID;
    
    /**
     * Stored as any Integer or null, with no bounds check in this class.
     */
    private Integer engineMaxMessageSize;
    
    /**
     * Expects a code from VERSION_ENUM. The single versions are 1, 2 and 4, and each combined code
     * is their sum: V1V2C is 1+2=3, V1V3 is 1+4=5, V2V3 is 2+4=6, ALL is 1+2+4=7, and NONE is 0.
     */
    private Integer version;
    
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
        SnmpGlobal other = (SnmpGlobal)obj;
        // engineID alone decides equality beyond the base check, and a null engineID on both sides
        // counts as equal.
        return Objects.equals(this.engineID, other.engineID);
    }
    
    public Integer getVersion()
    {
        return version;
    }
    
    /**
     * 获取vmf底层的功能ID
     * @return 功能名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.SNMP;
    }
    
    public String getEngineID()
    {
        return engineID;
    }
    
    public Integer getEngineMaxMessageSize()
    {
        return engineMaxMessageSize;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes engineID only, matching equals, so equal objects get equal hashes; a null
        // engineID adds 0.
        result = prime * result + ((this.engineID == null) ? 0 : this.engineID.hashCode());
        return result;
    }
    
    public void setVersion(Integer version)
    {
        this.version = version;
    }
    
    public void setEngineID(String engineID)
    {
        this.engineID = engineID;
    }
    
    public void setEngineMaxMessageSize(Integer engineMaxMessageSize)
    {
        this.engineMaxMessageSize = engineMaxMessageSize;
    }
    
    /**
     * 版本枚举类
     */
    public static final class VERSION_ENUM
    {
        
        /**
         * The Constant serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 全部
         */
        public static final Integer ALL = 7;
        
        /**
         * 作废
         */
        public static final Integer NONE = 0;
        
        /**
         * 版本1
         */
        public static final Integer V1 = 1;
        
        /**
         * 版本1V2c
         */
        public static final Integer V1V2C = 3;
        
        /**
         * 版本1V3
         */
        public static final Integer V1V3 = 5;
        
        /**
         * 版本2c
         */
        public static final Integer V2C = 2;
        
        /**
         * 版本2cV3
         */
        public static final Integer V2V3 = 6;
        
        /**
         * 版本3
         */
        public static final Integer V3 = 4;
    }
    
}
