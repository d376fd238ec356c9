/*
 * Holds MPLS TE site-wide settings under the MPLS feature: an auto-FRR flag, a CSPF flag and a
 * compositeType code whose values the nested constants class lists. Only compositeType, with the
 * inherited state, takes part in equals and hashCode, so the two Boolean flags can change without
 * affecting equality.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 *〈MPLS TE站点全局配置〉
 * 
 */
public class MplsTeSite extends VmfMO
{
    /**
     *〈序列号〉
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The text of each key is exactly the name of one field below.
     */
    public static final String AUTO_FRR_ENABLE = "autoFrrEnable";
    
    public static final String COMPOSITE_TYPE = "compositeType";
    
    public static final String ENABLE_CSPF = "enableCspf";
    
    /**
     *〈自动绑定FRR〉
     */
    private Boolean autoFrrEnable;
    
    /**
     *〈TE站点特性〉
     */
    private Integer compositeType;
    
    /**
     *〈启动CSPF〉
     */
    private Boolean enableCspf;
    
    /**
     * Two sites with the same compositeType and the same inherited state are equal, whatever their
     * autoFrrEnable and enableCspf values. Two null types count as equal.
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        MplsTeSite other = (MplsTeSite)obj;
        return Objects.equals(this.compositeType, other.compositeType);
    }
    
    public Boolean getAutoFrrEnable()
    {
        return autoFrrEnable;
    }
    
    public Integer getCompositeType()
    {
        return compositeType;
    }
    
    public Boolean getEnableCspf()
    {
        return enableCspf;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    /**
     * Prints every field, including the two flags that equality ignores, so two equal sites can
     * print differently.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", autoFrrEnable=");
        builder.append(this.autoFrrEnable);
        builder.append(", compositeType=");
        builder.append(this.compositeType);
        builder.append(", enableCspf=");
        builder.append(this.enableCspf);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Matches equals by hashing only compositeType. For example, an inherited hash of 3 and a type
     * of 1 give 31 * 3 + 1 = 94, and a null type adds 0.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.compositeType == null) ? 0 : this.compositeType.hashCode());
        return result;
    }
    
    public void setAutoFrrEnable(Boolean autoFrrEnable)
    {
        this.autoFrrEnable = autoFrrEnable;
    }
    
    /**
     * The nested class lists 0 as CSPF_CFG and 1 as MPLS_TE_SITE; this setter does not check the
     * value against them and accepts null.
     */
    public void setCompositeType(Integer compositeType)
    {
        this.compositeType = compositeType;
    }
    
    public void setEnableCspf(Boolean enableCspf)
    {
        this.enableCspf = enableCspf;
    }
    
    /**
     *〈TE站点特性取值类型〉
     */
    public static final class COMPOSITE_TYPE_ENUM
    {
        /**
         * 〈序列号〉
         */
        private static final long serialVersionUID = 1L;
        
        /**
         *〈支持CSPF配置〉
         */
        public static final Integer CSPF_CFG = 0;
        
        /**
         *〈支持TE站点配置〉
         */
        public static final Integer MPLS_TE_SITE = 1;
    }
}
