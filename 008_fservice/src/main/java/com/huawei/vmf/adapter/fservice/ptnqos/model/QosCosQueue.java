/*
 * Holds one queue setting of the QoS feature under a policy name and a service class. It adds a
 * bandwidth enable flag, four Long values cir, pir, cbs and pbs, a tail drop threshold and a
 * wredName. Identity is the superclass comparison plus policyName and serviceClass, so bandwidth
 * and threshold values never affect equals or hashCode. The nested classes list the codes for
 * serviceClass and qosBandWidthEnable.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosCosQueue extends VmfMO
{
    /**
     * Each constant's text is the name of the field it stands for, such as "wredName" for
     * WRED_NAME.
     */
    public static final String POLICY_NAME = "policyName";
    
    public static final String SERVICE_CLASS = "serviceClass";
    
    public static final String QOS_BAND_WIDTH_ENABLE = "qosBandWidthEnable";

    public static final String CIR = "cir";

    public static final String PIR = "pir";
    
    public static final String CBS = "cbs";

    public static final String PBS = "pbs";
    
    public static final String TAIL_DROP_THRESHOLD = "tailDropThreshold";
    
    public static final String WRED_NAME = "wredName";
    
    /**
     * Fields are protected, so subclasses can assign them directly without the setters.
     */
    protected String policyName;

    protected Integer serviceClass;
    
    /**
     * Null, ENABLE (1) and DISABLE (0) are three distinct states for this boxed field.
     */
    protected Integer qosBandWidthEnable; //使能标记

    protected Long cir;
    
    protected Long pir;

    protected Long cbs;
    
    protected Long pbs;

    protected Integer tailDropThreshold;
    
    protected String wredName;
    
    public QosCosQueue()
    {
        super();
    }
  
    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }

    
    public String getPolicyName()
    {
        return policyName;
    }

    
    public void setServiceClass(Integer serviceClass)
    {
        this.serviceClass = serviceClass;
    }

    
    public Integer getServiceClass()
    {
        return serviceClass;
    }

    
    public void setQosBandWidthEnable(Integer qosBandWidthEnable)
    {
        this.qosBandWidthEnable = qosBandWidthEnable;
    }

    
    public Integer getQosBandWidthEnable()
    {
        return qosBandWidthEnable;
    }

    
    public void setCir(Long cir)
    {
        this.cir = cir;
    }

    
    public Long getCir()
    {
        return cir;
    }

    
    public void setPir(Long pir)
    {
        this.pir = pir;
    }

    
    public Long getPir()
    {
        return pir;
    }

    
    public void setPbs(Long pbs)
    {
        this.pbs = pbs;
    }

    
    public Long getPbs()
    {
        return pbs;
    }

    
    public void setCbs(Long cbs)
    {
        this.cbs = cbs;
    }

    
    public Long getCbs()
    {
        return cbs;
    }

    
    public void setTailDropThreshold(Integer tailDropThreshold)
    {
        this.tailDropThreshold = tailDropThreshold;
    }

    
    public Integer getTailDropThreshold()
    {
        return tailDropThreshold;
    }

    
    public void setWredName(String wredName)
    {
        this.wredName = wredName;
    }

    
    public String getWredName()
    {
        return wredName;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() 
    {
        final int prime = 31;
        // Example: a superclass hash of 1, policyName "p" (hash 112) and serviceClass 8 give 31 *
        // (31 * 1 + 112) + 8 = 4441.
        int result = super.hashCode();
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        result = prime * result + ((serviceClass == null) ? 0 : serviceClass.hashCode());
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
        // Requires the exact same runtime class, so an instance of a subclass is never equal.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        QosCosQueue other = (QosCosQueue) obj;
        // Objects.equals lets null keys match null keys and compares the boxed serviceClass by
        // value.
        return Objects.equals(policyName, other.policyName) && Objects.equals(serviceClass, other.serviceClass);
    }
  
    
    /**
     * <pre>SERVICE_CLASS</pre>
     * 
     */
    public static final class SERVICE_CLASS_ENUM
    {
        /**
         * The same numbers as the service-class code classes in QosCar: 1 to 8 in list order, and
         * NONE at 255.
         */
        public static final Integer CS7 = 1;
        public static final Integer CS6 = 2;
        public static final Integer EF = 3;
        public static final Integer AF4 = 4;
        public static final Integer AF3 = 5;
        public static final Integer AF2 = 6;
        public static final Integer AF1 = 7;
        public static final Integer BE = 8;
        /**
         * 255 is outside the Integer cache range, so compare boxed values against this constant
         * with equals, not ==.
         */
        public static final Integer NONE = 255;
    }
    
    
    /**
     * <pre>QOS_BAND_WIDTH_ENABLE</pre>
     * 
     */
    public static final class QOS_BAND_WIDTH_ENABLE_ENUM
    {
        /**
         * Unlike the other code classes in this package, which start at 1, this flag uses 1 for
         * enabled and 0 for disabled.
         */
        public static final Integer ENABLE = 1;
        public static final Integer DISABLE = 0;
    }
    
    
}
