/*
 * Models one PHB mapping entry under a DS name: for a given priority type (802.1p, IP DSCP or MPLS
 * EXP), service class and color, it holds a phbValue. All setters store values unchanged,
 * including null. Identity beyond the base class is the tuple dsName, phbType, serviceClass and
 * color. Entries that differ only in phbValue therefore compare equal and collapse to one in a
 * hash set.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosPhb extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    
    public static final String DS_NAME = "dsName";
    
    public static final String PHB_TYPE = "phbType";
    
    public static final String SERVICE_CLASS = "serviceClass";
    
    public static final String COLOR = "color";
    
    public static final String PHB_VALUE = "phbValue";
    
    /**
     * DS名称
     */
    private String dsName;
    
    /**
     * 对应的phb类型,0-802.1P, 1-IP_DSCP, 2-MPLS_EXP
     */
    private Integer phbType;
    
    /**
     * 业务等级，取值范围：0-BE, 1-AF1, 2-AF2, 3-AF3, 4-AF4, 5-EF, 6-CS6, 7-CS7, 8-NOT_CONFIG
     */
    private Integer serviceClass;
    
    /**
     * 颜色，取值范围：0-GREEN, 1-YELLOW, 2-RED
     */
    private Integer color;
    
    /**
     * 业务等级对应的值
     */
    private Integer phbValue;
    
    public void setDsName(String dsName)
    {
        this.dsName = dsName;
    }
    
    public String getDsName()
    {
        return this.dsName;
    }
    
    public void setPhbType(Integer phbType)
    {
        this.phbType = phbType;
    }
    
    public Integer getPhbType()
    {
        return this.phbType;
    }
    
    public void setServiceClass(Integer serviceClass)
    {
        this.serviceClass = serviceClass;
    }
    
    public Integer getServiceClass()
    {
        return this.serviceClass;
    }
    
    public void setColor(Integer color)
    {
        this.color = color;
    }
    
    public Integer getColor()
    {
        return this.color;
    }
    
    public void setPhbValue(Integer phbValue)
    {
        this.phbValue = phbValue;
    }
    
    public Integer getPhbValue()
    {
        return this.phbValue;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }
    
    /**
     * Folds the four key fields into the base hash in the order dsName, phbType, serviceClass,
     * color, each null adding 0. For example, with base hash h and all four null, the result is
     * 31*31*31*31*h. phbValue stays out, matching equals.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.dsName == null ? 0 : this.dsName.hashCode());
        result = prime * result + (this.phbType == null ? 0 : this.phbType.hashCode());
        result = prime * result + (this.serviceClass == null ? 0 : this.serviceClass.hashCode());
        result = prime * result + (this.color == null ? 0 : this.color.hashCode());
        return result;
    }
    
    /**
     * The base class must accept obj first, then the runtime classes must match exactly, so
     * subclasses never equal a QosPhb. The four key fields are then compared null-safely through
     * Objects.equals.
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
        QosPhb other = (QosPhb)obj;
        return Objects.equals(this.dsName, other.dsName) && Objects.equals(this.phbType, other.phbType)
            && Objects.equals(this.serviceClass, other.serviceClass) && Objects.equals(this.color, other.color);
    }
    
    /**
     * Codes for phbType. setPhbType does not restrict its argument to these three.
     */
    public static final class PHB_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer PHB_TYPE_ENUM_8021P = 0;
        
        public static final Integer IP_DSCP = 1;
        
        public static final Integer MPLS_EXP = 2;
    }
    
    /**
     * Same numbering as QosLsPortQueue.SERVICE_CLASS_ENUM. setServiceClass accepts any Integer,
     * including null.
     */
    public static final class SERVICE_CLASS_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer BE = 0;
        
        public static final Integer AF1 = 1;
        
        public static final Integer AF2 = 2;
        
        public static final Integer AF3 = 3;
        
        public static final Integer AF4 = 4;
        
        public static final Integer EF = 5;
        
        public static final Integer CS6 = 6;
        
        public static final Integer CS7 = 7;
        
        public static final Integer NOT_CONFIG = 8;
    }
    
    /**
     * Codes for color. No setter checks values against them.
     */
    public static final class COLOR_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer GREEN = 0;
        
        public static final Integer YELLOW = 1;
        
        public static final Integer RED = 2;
    }
}
