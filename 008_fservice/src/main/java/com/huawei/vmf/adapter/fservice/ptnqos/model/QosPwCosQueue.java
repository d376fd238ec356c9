/*
 * Extends the inherited queue model with code tables for service class and bandwidth enable.
 * Identity is narrowed to the inherited policyName and serviceClass fields, on top of the
 * superclass equality.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.Objects;

public class QosPwCosQueue extends QosCosQueue {
    /**
     * Service class codes run from CS7 1 to BE 8, with NONE 255. AF1 to AF4 map to 7 down to 4
     * here, unlike the 0 to 3 codes in QosWfqWeight. 255 lies outside the Integer cache range Java
     * guarantees, so compare with equals.
     */
    public static final class SERVICE_CLASS_ENUM {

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

    public static final class QOS_BAND_WIDTH_ENABLE_ENUM {

        public static final Integer ENABLE = 1;

        public static final Integer DISABLE = 0;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.policyName == null ? 0 : this.policyName.hashCode());
        result = prime * result + (this.serviceClass == null ? 0 : this.serviceClass.hashCode());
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
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        QosPwCosQueue other = (QosPwCosQueue) obj;
        return Objects.equals(this.policyName, other.policyName)
            && Objects.equals(this.serviceClass, other.serviceClass);
    }
}
