/*
 * Models a named WFQ policy with a description and one weight each for AF1 through AF4, each in
 * its own field, and string constants that spell those field names. Equality and hash depend on
 * wfqName beyond the superclass, so editing a weight keeps the object equal to its earlier state
 * and leaves its hash unchanged.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosWfq extends VmfMO {

    /**
     * The key strings spell the field names exactly, including qosAf1Weight through qosAf4Weight.
     */
    public static final String WFQ_NAME = "wfqName";

    public static final String WFQ_DESCRIPTION = "wfqDescription";

    public static final String QOS_AF1_WEIGHT = "qosAf1Weight";

    public static final String QOS_AF2_WEIGHT = "qosAf2Weight";

    public static final String QOS_AF3_WEIGHT = "qosAf3Weight";

    public static final String QOS_AF4_WEIGHT = "qosAf4Weight";

    private String wfqName;

    /**
     * 该WFQ策略的描述
     */
    private String wfqDescription;

    /**
     * QoS AF1的权重值
     */
    private Long qosAf1Weight;

    /**
     * QoS AF2的权重值
     */
    private Long qosAf2Weight;

    /**
     * QoS AF3的权重值
     */
    private Long qosAf3Weight;

    /**
     * QoS AF4的权重值
     */
    private Long qosAf4Weight;

    public void setWfqName(String wfqName) {
        this.wfqName = wfqName;
    }

    public String getWfqName() {
        return this.wfqName;
    }

    public void setWfqDescription(String wfqDescription) {
        this.wfqDescription = wfqDescription;
    }

    public String getWfqDescription() {
        return this.wfqDescription;
    }

    /**
     * The weights are boxed Long values and null means unset. Nothing in this class checks their
     * range or their sum.
     */
    public void setQosAf1Weight(Long qosAf1Weight) {
        this.qosAf1Weight = qosAf1Weight;
    }

    public Long getQosAf1Weight() {
        return this.qosAf1Weight;
    }

    public void setQosAf2Weight(Long qosAf2Weight) {
        this.qosAf2Weight = qosAf2Weight;
    }

    public Long getQosAf2Weight() {
        return this.qosAf2Weight;
    }

    public void setQosAf3Weight(Long qosAf3Weight) {
        this.qosAf3Weight = qosAf3Weight;
    }

    public Long getQosAf3Weight() {
        return this.qosAf3Weight;
    }

    public void setQosAf4Weight(Long qosAf4Weight) {
        this.qosAf4Weight = qosAf4Weight;
    }

    public Long getQosAf4Weight() {
        return this.qosAf4Weight;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: wfqName "a" gives 31S + 97, where S is the superclass hash and 97 is the hash
        // of the one-character string.
        result = prime * result + (this.wfqName == null ? 0 : this.wfqName.hashCode());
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
        // The exact-class test keeps a QosWfq distinct from other models whose superclass state
        // might match.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        QosWfq other = (QosWfq) obj;
        return Objects.equals(this.wfqName, other.wfqName);
    }
}
