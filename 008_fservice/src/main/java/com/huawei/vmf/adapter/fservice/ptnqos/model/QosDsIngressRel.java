/*
 * Holds one ingress mapping row of a differentiated-services policy. The row is keyed by dsName,
 * baEncapType and baValue, and serviceClass is its payload. This mirrors QosDsEgressRel, where the
 * service class is part of the key and the PHB value is the payload. It is a VmfMO that always
 * reports the QoS feature, with string constants naming its fields and two nested tables of
 * numeric codes. Equality first requires the inherited VmfMO equality and an exact class match,
 * and hashCode mixes the three key fields into the inherited hash.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosDsIngressRel extends VmfMO {
    /**
     * 差分策略名称
     */
    public static final String DS_NAME="dsName";

    /**
     * 入口映射类型
     */
    public static final String BA_ENCAP_TYPE="baEncapType";
	 
    /**
     * BA_VALUE
     */
    public static final String BA_VALUE="baValue";
    
    /**
     * 业务类型
     */
    public static final String SERVICE_CLASS="serviceClass";
    
    /**
     * 差分策略名称
     */
    private String dsName;

    /**
     * 入口映射类型
     */
    private Integer baEncapType;

    /**
     * BA_VALUE
     */
    private Integer baValue;

    /**
     * 业务类型
     */
    private Integer serviceClass;
    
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
     * @param baEncapType the baEncapType to set
     */
    public void setBaEncapType(Integer baEncapType)
    {
        // BA_ENCAP_TYPE_ENUM lists codes 0 to 4, but this setter stores any Integer, including
        // null, without checking it.
        this.baEncapType = baEncapType;
    }

    /**
     * @return the baEncapType
     */
    public Integer getBaEncapType()
    {
        return baEncapType;
    }

    /**
     * @param baValue the baValue to set
     */
    public void setBaValue(Integer baValue)
    {
        // baValue is a key field. Changing it, or dsName or baEncapType, on an object already held
        // in a HashSet or used as a HashMap key leaves that object under its old hash, so lookups
        // miss it.
        this.baValue = baValue;
    }

    /**
     * @return the baValue
     */
    public Integer getBaValue()
    {
        return baValue;
    }

    /**
     * @param serviceClass the serviceClass to set
     */
    public void setServiceClass(Integer serviceClass)
    {
        // serviceClass is not part of equals or hashCode, so it can be changed on an object in a
        // hash-based collection without disturbing lookups. Its codes come from
        // SERVICE_CLASS_ENUM, 1 to 16, and are not checked.
        this.serviceClass = serviceClass;
    }

    /**
     * @return the serviceClass
     */
    public Integer getServiceClass()
    {
        return serviceClass;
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
        // The classes must match exactly, so a subclass instance never equals a QosDsIngressRel.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        QosDsIngressRel other = (QosDsIngressRel)obj;
        // Suppose two rows both have dsName "p1", baEncapType 3 and baValue 5, but one has
        // serviceClass 1 and the other 14. They compare equal, so a collection that deduplicates
        // by equals keeps only one service class per incoming value.
        return Objects.equals(dsName, other.dsName) && Objects.equals(baEncapType, other.baEncapType)
            && Objects.equals(baValue, other.baValue);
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
        result = prime * result + ((baEncapType == null) ? 0 : baEncapType.hashCode());
        // With s = super.hashCode() and d = dsName.hashCode(), or 0 when dsName is null, the
        // result is 29791s + 961d + 31 * baEncapType + baValue. For baEncapType 3 and baValue 5,
        // the last two terms add 93 + 5 = 98.
        result = prime * result + ((baValue == null) ? 0 : baValue.hashCode());
        return result;
    }
 
    /**
     * These are the same 0-to-4 codes as PHB_ENCAP_TYPE_ENUM in QosDsEgressRel, so an ingress and
     * an egress row for the same encapsulation carry the same number.
     */
    public final static class BA_ENCAP_TYPE_ENUM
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
     * This table is identical to QosDsEgressRel.SERVICE_CLASS_ENUM, running from BE = 1 to CS7 =
     * 16, which lets ingress and egress rows be matched on serviceClass directly.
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
