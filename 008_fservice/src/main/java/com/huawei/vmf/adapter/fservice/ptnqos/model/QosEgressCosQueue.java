/*
 * Specialises the inherited CoS queue model for the egress side. It adds two nested code tables
 * and redefines identity: two instances are equal only if QosCosQueue's own equality holds, the
 * classes match exactly, and the inherited policyName and serviceClass fields agree.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.Objects;

public class QosEgressCosQueue extends QosCosQueue {

    /**
     * Switch codes: 1 enables and 0 disables.
     */
    public final static class QOS_BAND_WIDTH_ENABLE_ENUM
    {
        /**
         * 使能
         */
        public static final Integer ENABLE = 1;
        
        /**
         * 去使能
         */
        public static final Integer DISABLE = 0;
        
    }
    
    /**
     * Service-class codes run from CS7 = 1 down to BE = 8, with NONE = 255. This reverses the
     * BE-first 1-to-16 numbering of the differentiated-services relation classes. The value 255
     * lies outside the range Integer.valueOf is guaranteed to cache, so compare against NONE with
     * equals, not ==.
     */
    public final static class SERVICE_CLASS_ENUM
    {
        /**
         * cs7
         */
        public static final Integer CS7 = 1;
        
        /**
         * cs6
         */
        public static final Integer CS6 = 2;
        
        /**
         * ef
         */
        public static final Integer EF = 3;
        
        /**
         * af4
         */
        public static final Integer AF4 = 4;
        
        /**
         * af3
         */
        public static final Integer AF3 = 5;
        
        /**
         * af2
         */
        public static final Integer AF2 = 6;
        
        /**
         * af1
         */
        public static final Integer AF1 = 7;
        
        /**
         * be
         */
        public static final Integer BE = 8;
        
        /**
         * NONE
         */
        public static final Integer NONE = 255;
        
    }
    
    /**
     * @param obj
     * @return
     * @see com.huawei.vmf.adapter.fservice.ptnqos.model.QosCosQueue#equals(java.lang.Object)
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
        QosEgressCosQueue other = (QosEgressCosQueue)obj;
        // policyName and serviceClass are inherited from QosCosQueue. Whatever QosCosQueue.equals
        // checks must already hold before these two fields are compared.
        return Objects.equals(policyName, other.policyName) && Objects.equals(serviceClass, other.serviceClass);
    }
    
    /**
     * @return
     * @see com.huawei.vmf.adapter.fservice.ptnqos.model.QosCosQueue#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        // Null fields add 0. With s = super.hashCode() and both fields null, the result is 961 *
        // s.
        result = prime * result + ((serviceClass == null) ? 0 : serviceClass.hashCode());
        return result;
    }
    
}
