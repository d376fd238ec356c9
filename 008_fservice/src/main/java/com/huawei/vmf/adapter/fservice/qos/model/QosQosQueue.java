/*
 * Holds one QoS queue setting, identified by interface name plus serviceClass. It carries a
 * priority code and rate limits, given either as absolute cir and pir or as cirPercent and
 * pirPercent. Nested classes list the serviceClass codes 0 to 7 and the priority codes 0 to 2.
 * Equality and hashing add only the ifName and serviceClass pair to the base class's comparison,
 * so priority and the rates never affect identity.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * QOS队列
 */
public class QosQosQueue extends VmfMO {

    public static final String IF_NAME = "ifName";

    public static final String SERVICE_CLASS = "serviceClass";

    public static final String PRIORITY = "priority";

    public static final String CIR = "cir";

    public static final String PIR = "pir";

    public static final String CIR_PERCENT = "cirPercent";

    public static final String PIR_PERCENT = "pirPercent";

    private String ifName;

    private Integer serviceClass;

    private Integer priority;

    private Long cir;

    private Long pir;

    private Integer cirPercent;

    private Integer pirPercent;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getServiceClass() {
        return serviceClass;
    }

    public void setServiceClass(Integer serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * cir and pir are Long while the percent forms are Integer. All four are stored independently,
     * exactly as set.
     */
    public Long getCir() {
        return cir;
    }

    public void setCir(Long cir) {
        this.cir = cir;
    }

    public Long getPir() {
        return pir;
    }

    public void setPir(Long pir) {
        this.pir = pir;
    }

    public Integer getCirPercent() {
        return cirPercent;
    }

    public void setCirPercent(Integer cirPercent) {
        this.cirPercent = cirPercent;
    }

    public Integer getPirPercent() {
        return pirPercent;
    }

    public void setPirPercent(Integer pirPercent) {
        this.pirPercent = pirPercent;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * Uses the same two fields as equals. For example, base hash 1, a null ifName and serviceClass
     * EF (5) give 31 * (31 * 1 + 0) + 5 = 966.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        result = prime * result + (serviceClass == null ? 0 : serviceClass.hashCode());
        return result;
    }

    /**
     * After the identity, base-class and exact-class checks, ifName and serviceClass must both
     * match, with nulls counting as equal.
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
        QosQosQueue other = (QosQosQueue) obj;
        return Objects.equals(this.ifName, other.ifName)
                && Objects.equals(this.serviceClass, other.serviceClass);
    }

    /**
     * Eight codes in ascending order, from BE as 0 through CS7 as 7.
     */
    public final static class SERVICE_CLASS_ENUM {

        public static final Integer BE = Integer.valueOf(0);

        public static final Integer AF1 = Integer.valueOf(1);

        public static final Integer AF2 = Integer.valueOf(2);

        public static final Integer AF3 = Integer.valueOf(3);

        public static final Integer AF4 = Integer.valueOf(4);

        public static final Integer EF = Integer.valueOf(5);

        public static final Integer CS6 = Integer.valueOf(6);

        public static final Integer CS7 = Integer.valueOf(7);
    }

    /**
     * Three codes: PQ is 0, WFQ 1, LPQ 2.
     */
    public final static class PRIORITY_ENUM {

        public static final Integer PQ = Integer.valueOf(0);

        public static final Integer WFQ = Integer.valueOf(1);

        public static final Integer LPQ = Integer.valueOf(2);
    }
}
