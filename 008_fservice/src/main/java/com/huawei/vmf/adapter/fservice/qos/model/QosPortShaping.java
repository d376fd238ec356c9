/*
 * Holds one port shaping setting of the QoS feature. It is keyed by interface name and carries
 * shapingType, shapingValue, pbs and networkheaderlength alongside. Values go in and out through
 * plain setters and getters. The string constants spell each property's name, and the nested class
 * lists the codes shapingType can take. Equality and hashing extend the base class's own
 * comparison with ifName alone.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosPortShaping extends VmfMO {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String SHAPING_TYPE = "shapingType";

    public static final String SHAPING_VALUE = "shapingValue";

    public static final String PBS = "pbs";

    /**
     * Unlike the camel-case keys above, this value is all lowercase, matching the field
     * networkheaderlength exactly.
     */
    public static final String NETWORK_HEADER_LENGTH = "networkheaderlength";

    private String ifName;

    private Integer shapingType;

    private Long shapingValue;

    private Integer pbs;

    private Integer networkheaderlength;

    /**
     * Integer constants, not a Java enum, so shapingType is compared to them with equals; the
     * codes run 0 to 2.
     */
    public final static class SHAPING_TYPE_ENUM {
        /**
         * 序列化版本号
         */
        private static final long serialVersionUID = 1L;

        public static final Integer SHAPING_TYPE_ENUM_256_K = Integer.valueOf(0);

        public static final Integer SHAPING_TYPE_ENUM_512_K = Integer.valueOf(1);

        /**
         * 其他流量
         */
        public static final Integer OTHER = Integer.valueOf(2);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * The identity check comes first, then the base class's comparison, then an exact class match,
     * then ifName alone, with two nulls counting as equal. Records that differ only in the shaping
     * numbers are therefore equal.
     */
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
        QosPortShaping other = (QosPortShaping) obj;
        return Objects.equals(this.ifName, other.ifName);
    }

    /**
     * Uses the same field as equals, so equal objects share a hash. For example, base hash 1 with
     * ifName "a" (hash 97) gives 31 * 1 + 97 = 128, and a null ifName adds 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.ifName == null ? 0 : this.ifName.hashCode());
        return result;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getShapingType() {
        return shapingType;
    }

    public void setShapingType(Integer shapingType) {
        this.shapingType = shapingType;
    }

    public Long getShapingValue() {
        return shapingValue;
    }

    public void setShapingValue(Long shapingValue) {
        this.shapingValue = shapingValue;
    }

    public Integer getPbs() {
        return pbs;
    }

    public void setPbs(Integer pbs) {
        this.pbs = pbs;
    }

    public Integer getNetworkheaderlength() {
        return networkheaderlength;
    }

    public void setNetworkheaderlength(Integer networkheaderlength) {
        this.networkheaderlength = networkheaderlength;
    }
}
