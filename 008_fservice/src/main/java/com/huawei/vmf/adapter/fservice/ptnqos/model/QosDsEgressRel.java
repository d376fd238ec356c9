/*
 * Holds one egress mapping row of a differentiated-services policy. The row is keyed by dsName,
 * phbEncapType and serviceClass, and phbValue is its payload. It is a VmfMO that always reports
 * the QoS feature, with string constants naming its fields and two nested tables of numeric codes.
 * Equality first requires the inherited VmfMO equality, then an exact class match, then agreement
 * on the three key fields, and hashCode mixes the same three fields into the inherited hash.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosDsEgressRel extends VmfMO {
  
    /**
     * 差分策略名称
     */
    public static final String DS_NAME="dsName";
    
    /**
     * PHB_ENCAP_TYPE
     */
    public static final String PHB_ENCAP_TYPE="phbEncapType";
    
    /**
     * 业务类型
     */
    public static final String SERVICE_CLASS="serviceClass";
    
    /**
     * PHB_VALUE
     */
    public static final String PHB_VALUE="phbValue";
    
    /**
     * 差分策略名称
     */
    private String dsName;
    
    /**
     * PHB_ENCAP_TYPE
     */
    private Integer phbEncapType;
    
    /**
     * 业务类型
     */
    private Integer serviceClass;
    
    /**
     * PHB_VALUE
     */
    private Integer phbValue;
    
    /**
     * @param dsName the dsName to set
     */
    public void setDsName(String dsName)
    {
        this.dsName = dsName;
    }

    /**
     * @return the dsName
     */
    public String getDsName()
    {
        return dsName;
    }

    /**
     * @param phbEncapType the phbEncapType to set
     */
    public void setPhbEncapType(Integer phbEncapType)
    {
        // PHB_ENCAP_TYPE_ENUM lists codes 0 to 4, but this setter stores any Integer, including
        // null, without checking it.
        this.phbEncapType = phbEncapType;
    }

    /**
     * @return the phbEncapType
     */
    public Integer getPhbEncapType()
    {
        return phbEncapType;
    }

    /**
     * @param serviceClass the serviceClass to set
     */
    public void setServiceClass(Integer serviceClass)
    {
        // SERVICE_CLASS_ENUM lists codes 1 to 16. The value is stored unchecked, and because
        // serviceClass is a key field, changing it on an object already held in a HashSet or used
        // as a HashMap key leaves that object under its old hash, so lookups miss it.
        this.serviceClass = serviceClass;
    }

    /**
     * @return the serviceClass
     */
    public Integer getServiceClass()
    {
        return serviceClass;
    }

    /**
     * @param phbValue the phbValue to set
     */
    public void setPhbValue(Integer phbValue)
    {
        // phbValue is not part of equals or hashCode, so it can be changed on an object that sits
        // in a hash-based collection without disturbing lookups.
        this.phbValue = phbValue;
    }

    /**
     * @return the phbValue
     */
    public Integer getPhbValue()
    {
        return phbValue;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }
    
    /**
     * @param obj
     * @return
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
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
        // The classes must match exactly, so a subclass instance never equals a QosDsEgressRel.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        QosDsEgressRel other = (QosDsEgressRel)obj;
        // Two rows with the same policy, encap type and service class but different phbValue
        // compare equal, so a collection that deduplicates by equals keeps only one PHB value per
        // key.
        return Objects.equals(dsName, other.dsName) && Objects.equals(phbEncapType, other.phbEncapType)
            && Objects.equals(serviceClass, other.serviceClass);
    }

    /**
     * @return
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((dsName == null) ? 0 : dsName.hashCode());
        // Each null field adds 0, and an Integer hashes to its own value. With s =
        // super.hashCode(), dsName null, phbEncapType 3 and serviceClass 14, the steps give 31s,
        // then 961s + 3, then 29791s + 93 + 14 = 29791s + 107.
        result = prime * result + ((phbEncapType == null) ? 0 : phbEncapType.hashCode());
        result = prime * result + ((serviceClass == null) ? 0 : serviceClass.hashCode());
        return result;
    }

    /**
     * Encapsulation codes here start at 0, with CVLAN = 0. In QosDsApplyPort.TRUST_TYPE_ENUM,
     * CVLAN is 1, so the two tables cannot be used in place of each other.
     */
    public final static class PHB_ENCAP_TYPE_ENUM
    {
        /**
         * CVLAN
         */
        public static final Integer CVLAN = 0;

        /**
         * SVLAN
         */
        public static final Integer SVLAN = 1;

        /**
         * DEISVLAN
         */
        public static final Integer DEISVLAN = 2;

        /**
         * IP_DSCP
         */
        public static final Integer IP_DSCP = 3;

        /**
         * MPLS_EXP
         */
        public static final Integer MPLS_EXP = 4;

    }
    
    /**
     * Service classes run from BE = 1 up to CS7 = 16, with the twelve AF codes from 2 to 13 in
     * between. This is the reverse of the 1-to-8 service-class codes in QosEgressCosQueue and
     * QosIngressClassifier, where CS7 is 1 and BE is 8.
     */
    public final static class SERVICE_CLASS_ENUM
    {
        /**
         * BE
         */
        public static final Integer BE = 1;

        /**
         * AF11
         */
        public static final Integer AF11 = 2;

        /**
         * AF12
         */
        public static final Integer AF12 = 3;
        
        /**
         * AF13
         */
        public static final Integer AF13 = 4;
        
        /**
         * AF21
         */
        public static final Integer AF21 = 5;
        
        /**
         * AF22
         */
        public static final Integer AF22 = 6;
        
        /**
         * AF23
         */
        public static final Integer AF23 = 7;
        
        /**
         * AF31
         */
        public static final Integer AF31 = 8;
        
        /**
         * AF32
         */
        public static final Integer AF32 = 9;
        
        /**
         * AF33
         */
        public static final Integer AF33 = 10;

        /**
         * AF41
         */
        public static final Integer AF41 = 11;

        /**
         * AF42
         */
        public static final Integer AF42 = 12;

        /**
         * AF43
         */
        public static final Integer AF43 = 13;

        /**
         * EF
         */
        public static final Integer EF = 14;

        /**
         * CS6
         */
        public static final Integer CS6 = 15;

        /**
         * CS7
         */
        public static final Integer CS7 = 16;

    }

}
