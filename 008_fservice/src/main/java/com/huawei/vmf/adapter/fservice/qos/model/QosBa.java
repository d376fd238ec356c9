/*
 * Models one BA rule entry as a VmfMO in the QoS feature. It holds a template name, a rule type, a
 * rule value, a service class and a color; the last four are Integer codes whose meanings are
 * listed in the nested constant classes. Identity is the parent's notion plus dsName, baType and
 * baValue. serviceClass and color are left out, so two entries that differ only in priority or
 * color are equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * qosBa模型<br>
 */
public class QosBa extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each of the five String constants equals the name of the matching field below.
     */
    public static final String DS_NAME = "dsName";
    
    public static final String BA_TYPE = "baType";
    
    public static final String BA_VALUE = "baValue";
    
    public static final String SERVICE_CLASS = "serviceClass";
    
    public static final String COLOR = "color";
    
    /*
     * BA规则模板名
     */
    private String dsName;
    
    /*
     * baType规则类型，取值见BA_TYPE_ENUM
     */
    private Integer baType;
    
    /*
     * baValue规则值
     */
    private Integer baValue;
    
    /*
     * serviceClass 业务优先级，取值见SERVICE_CLASS_ENUM
     */
    private Integer serviceClass;
    
    /*
     * color 颜色，取值见COLOR_ENUM
     */
    private Integer color;
    
    public void setDsName(String dsName)
    {
        this.dsName = dsName;
    }
    
    public String getDsName()
    {
        return this.dsName;
    }
    
    /**
     * Any Integer is stored, including null or a code outside BA_TYPE_ENUM; nothing here checks
     * the range.
     */
    public void setBaType(Integer baType)
    {
        this.baType = baType;
    }
    
    public Integer getBaType()
    {
        return this.baType;
    }
    
    public void setBaValue(Integer baValue)
    {
        this.baValue = baValue;
    }
    
    public Integer getBaValue()
    {
        return this.baValue;
    }
    
    /**
     * Accepts codes 0 to 8 from SERVICE_CLASS_ENUM by convention, but stores whatever is passed.
     */
    public void setServiceClass(Integer serviceClass)
    {
        this.serviceClass = serviceClass;
    }
    
    public Integer getServiceClass()
    {
        return this.serviceClass;
    }
    
    /**
     * The color code is stored without checking; COLOR_ENUM lists 0, 1 and 2.
     */
    public void setColor(Integer color)
    {
        this.color = color;
    }
    
    public Integer getColor()
    {
        return this.color;
    }
    
    /**
     * 获取Feature名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Folds the three identity fields into the parent hash in order. With 31 as the
        // multiplier, swapping baType and baValue values gives a different hash. A null field
        // contributes 0.
        int result = super.hashCode();
        result = prime * result + ((dsName == null) ? 0 : dsName.hashCode());
        result = prime * result + ((baType == null) ? 0 : baType.hashCode());
        result = prime * result + ((baValue == null) ? 0 : baValue.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The parent comparison runs first; only when it agrees are the class and the three key
        // fields checked.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        QosBa other = (QosBa)obj;
        // Objects.equals treats two nulls as equal, so entries with all three keys unset still
        // match when the parent agrees.
        return (Objects.equals(dsName, other.dsName)) && (Objects.equals(baType, other.baType))
            && (Objects.equals(baValue, other.baValue));
    }
    
    /**
     * baType 枚举值
     */
    public final static class BA_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The rule type codes run from 0 to 3. They are boxed Integer constants, so compare them
         * with equals, as this class does for its own fields.
         */
        public static final Integer BA_TYPE_ENUM_8021P = 0;
        
        public static final Integer IP_DSCP = 1;
        
        public static final Integer MPLS_EXP = 2;
        
        public static final Integer USER_PRIORITY = 3;
    }
    
    /**
     * serviceClass 枚举值
     */
    public final static class SERVICE_CLASS_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The codes rise from BE at 0 through CS7 at 7. NOT_CONFIG at 8 marks a class that is not
         * set, which is distinct from a null field.
         */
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
     * color枚举值
     */
    public final static class COLOR_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * GREEN, YELLOW and RED map to 0, 1 and 2 in that order.
         */
        public static final Integer GREEN = 0;
        
        public static final Integer YELLOW = 1;
        
        public static final Integer RED = 2;
    }
}
