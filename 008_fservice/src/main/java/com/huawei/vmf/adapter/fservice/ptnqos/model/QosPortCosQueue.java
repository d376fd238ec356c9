/*
 * Models a queue within a port policy, identified by the superclass equality plus the inherited
 * policyName and serviceClass. It carries integer codes for the service class and for enabling
 * bandwidth.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.Objects;

public class QosPortCosQueue extends QosCosQueue
{

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        // Because serviceClass is part of the key, two queues of the same policy with different
        // service classes never compare equal.
        result = prime * result + ((serviceClass == null) ? 0 : serviceClass.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPortCosQueue other = (QosPortCosQueue) obj;
        return Objects.equals(policyName, other.policyName) && Objects.equals(serviceClass, other.serviceClass);
    }

    public static  final class SERVICE_CLASS_ENUM
    {
        public static final Integer CS7 = 1;
        public static final Integer CS6 = 2;
        public static final Integer EF = 3;
        public static final Integer AF4 = 4;
        public static final Integer AF3 = 5;
        public static final Integer AF2 = 6;
        public static final Integer AF1 = 7;
        public static final Integer BE = 8;
        public static final Integer NONE = 255;
    }

    /**
     * Here ENABLE is 1 and DISABLE is 0, but the SHARE_MODE_ENUM classes in the policy models use
     * 2 and 1, so the codes cannot be swapped between them.
     */
    public static  final class QOS_BAND_WIDTH_ENABLE_ENUM
    {
        public static final Integer ENABLE = 1;
        public static final Integer DISABLE = 0;
    }
}
