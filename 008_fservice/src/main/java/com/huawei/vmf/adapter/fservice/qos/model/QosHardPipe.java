/*
 * Holds hard pipe settings for one interface as a QoS model object: an interface name, a bandwidth
 * value and a queue mode code. Every setter stores its argument unchanged, nulls included.
 * Equality and hashing depend on the superclass state and ifName only. Two objects for the same
 * interface with different bandwidth or mode therefore compare equal.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosHardPipe extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    /**
     * The value is the lower-case "bandwidth", matching the field name, although the constant is
     * spelled BAND_WIDTH.
     */
    public static final String BAND_WIDTH = "bandwidth";

    public static final String QOS_HARD_PIPE_MODE = "qosHardPipeMode";

    /**
     * qos接口名称
     */
    private String ifName;

    /**
     * qos带宽
     */
    private Long bandwidth;

    /**
     * qos队列模式
     */
    private Integer qosHardPipeMode;

    /**
     * @return 返回 ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * @return 返回 bandwidth
     */
    public Long getBandwidth() {
        return bandwidth;
    }

    /**
     * @param bandwidth 要设置的 bandwidth
     */
    public void setBandwidth(Long bandwidth) {
        // Stored without a range or unit check.
        this.bandwidth = bandwidth;
    }

    /**
     * @param ifName 要设置的 ifName
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * @return 返回 qosHardPipeMode
     */
    public Integer getQosHardPipeMode() {
        return qosHardPipeMode;
    }

    /**
     * @param qosHardPipeMode 要设置的 qosHardPipeMode
     */
    public void setQosHardPipeMode(Integer qosHardPipeMode) {
        // Nothing checks that the value is one of QOS_HARD_PIPE_MODE_ENUM's codes, 3 or 4.
        this.qosHardPipeMode = qosHardPipeMode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With super hash s and interface hash i, the result is 31*s+i; a null ifName contributes
        // 0.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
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
        QosHardPipe other = (QosHardPipe) obj;

        if (!Objects.equals(ifName, other.ifName)) {
            return false;
        }
        // bandwidth and qosHardPipeMode are not compared, consistent with hashCode.
        return true;
    }

    /**
     * qos硬管道队列调度模式
     */
    public static final class QOS_HARD_PIPE_MODE_ENUM {
        /**
         * Mode codes start at 3: SHARE_MODE is 3 and EXCLUSIVE_MODE is 4. No constant here uses 0,
         * 1 or 2.
         */
        private static final long serialVersionUID = 1L;

        /**
         * share
         */
        public static final Integer SHARE_MODE = 3;

        /**
         * exclusive
         */
        public static final Integer EXCLUSIVE_MODE = 4;
    }

}
