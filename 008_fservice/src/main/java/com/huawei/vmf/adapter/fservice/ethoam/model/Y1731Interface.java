/*
 * Describes one interface entry for the Y1731 feature: ifName, mdName, mipLevel, mipId, a mac
 * string and a configType code, each set and read through plain accessors without checks. Equality
 * is the parent's result plus ifName alone, so two entries with the same interface name match even
 * when level, MAC or config type differ. hashCode mixes in only ifName so that it stays consistent
 * with equals.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Y1731Interface extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /**
     * Each public String constant's value is the name of one field below.
     */
    public static final String IF_NAME = "ifName";

    public static final String MIP_LEVEL = "mipLevel";

    public static final String MAC = "mac";

    public static final String CONFIG_TYPE = "configType";

    public static final String MD_NAME = "mdName";

    public static final String MIP_ID = "mipId";

    /**
     * 接口名称
     */
    private String ifName;

    /**
     * MIP level
     */
    private Integer mipLevel;

    private String mac;

    /**
     * The setter accepts any Integer or null; CONFIG_TYPE_ENUM lists 0 for AUTO and 1 for MANUAL.
     */
    private Integer configType;

    /**
     * 维护域名称
     */
    private String mdName;

    private Integer mipId;

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getIfName()
    {
        return ifName;
    }

    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }

    public String getMdName()
    {
        return mdName;
    }

    public void setMipLevel(Integer mipLevel)
    {
        this.mipLevel = mipLevel;
    }

    public Integer getMipLevel()
    {
        return mipLevel;
    }

    public void setMipId(Integer mipId)
    {
        this.mipId = mipId;
    }

    public Integer getMipId()
    {
        return mipId;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }

    public String getMac()
    {
        return mac;
    }

    public void setConfigType(Integer configType)
    {
        this.configType = configType;
    }

    public Integer getConfigType()
    {
        return configType;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }

    /**
     * <默认构造函数>
     */
    public Y1731Interface()
    {
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // A null ifName adds 0, so the result is then 31·h for a parent hash h.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!super.equals(obj))
        {
            return false;
        }
        // Because of this exact-class check, a subclass instance never equals a Y1731Interface,
        // even with the same ifName.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        Y1731Interface other = (Y1731Interface)obj;
        return Objects.equals(ifName, other.ifName);
    }

    /**
     * Integer codes for configType; they are plain constants, so nothing stops other values from
     * being stored in the field.
     */
    public static final class CONFIG_TYPE_ENUM
    {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;

        public static final Integer AUTO = 0;

        public static final Integer MANUAL = 1;

        /**
         * <默认构造函数>
         */
        public CONFIG_TYPE_ENUM()
        {
        }

    }

}
