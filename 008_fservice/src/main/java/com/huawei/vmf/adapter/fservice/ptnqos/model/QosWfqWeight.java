/*
 * Models one WFQ weight as a row of policy name, class-of-service code and weight. The row is
 * identified by the name and code on top of the superclass equality, so the weight itself never
 * affects equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosWfqWeight extends VmfMO {

    public static final String WFQ_NAME = "wfqName";

    public static final String QOS_COS = "qosCoS";

    public static final String QOS_WEIGHT = "qosWeight";

    private String wfqName;

    /**
     * 该WFQ策略的CoS
     */
    private Integer qosCoS;

    /**
     * QoS权重值
     */
    private Long qosWeight;

    public void setWfqName(String wfqName) {
        this.wfqName = wfqName;
    }

    public String getWfqName() {
        return this.wfqName;
    }

    public void setQosCoS(Integer qosCoS) {
        this.qosCoS = qosCoS;
    }

    public Integer getQosCoS() {
        return this.qosCoS;
    }

    public void setQosWeight(Long qosWeight) {
        this.qosWeight = qosWeight;
    }

    public Long getQosWeight() {
        return this.qosWeight;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * AF1 to AF4 are coded 0 to 3 here, not 7 down to 4 as in QosPwCosQueue's service class table,
     * so convert values rather than copy them between the two.
     */
    public static final class QOS_CO_S_ENUM {

        public static final Integer AF1 = 0;

        public static final Integer AF2 = 1;

        public static final Integer AF3 = 2;

        public static final Integer AF4 = 3;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.wfqName == null ? 0 : this.wfqName.hashCode());
        // A qosCoS of AF1, coded 0, adds the same 0 as null, but equals still tells the two apart.
        result = prime * result + (this.qosCoS == null ? 0 : this.qosCoS.hashCode());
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
        QosWfqWeight other = (QosWfqWeight) obj;
        return Objects.equals(this.wfqName, other.wfqName) && Objects.equals(this.qosCoS, other.qosCoS);
    }
}
