/*
 * Holds one QoS entry named by wredName, with a queueDepth and a collection of QosWredColor items.
 * The collection can be replaced with setQosWredColors or extended with addQosWredColors, which
 * creates it on first use. Equality and hashing add only wredName to the base class's comparison.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class QosPortWred extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * wred名称
     */
    public static final String WRED_NAME = "wredName";

    /**
     * 门限深度
     */
    public static final String QUEUE_DEPTH = "queueDepth";

    public static final String QOS_WRED_COLORS = "qosWredColors";

    private String wredName;

    private Long queueDepth;

    private Collection<QosWredColor> qosWredColors;

    public String getWredName() {
        return wredName;
    }

    public void setWredName(String wredName) {
        this.wredName = wredName;
    }

    public Long getQueueDepth() {
        return queueDepth;
    }

    public void setQueueDepth(Long queueDepth) {
        this.queueDepth = queueDepth;
    }

    public Collection<QosWredColor> getQosWredColors() {
        return qosWredColors;
    }

    public void setQosWredColors(Collection<QosWredColor> qosWredColors) {
        this.qosWredColors = qosWredColors;
    }

    /**
     * Null or empty input returns at once, leaving a null field null. Otherwise a missing
     * collection is first created as an ArrayList. An existing one, possibly handed in through the
     * setter, receives the items through addAll and must accept additions. Duplicates are kept.
     */
    public void addQosWredColors(Collection<QosWredColor> qosWredColors) {
        if (CollectionUtils.isEmpty(qosWredColors)) {
            return;
        }
        if (null == this.qosWredColors) {
            this.qosWredColors = new ArrayList<>();
        }
        this.qosWredColors.addAll(qosWredColors);
    }

    /**
     * Matches equals by folding only wredName into the base hash; a null name adds 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.wredName == null ? 0 : this.wredName.hashCode());
        return result;
    }

    /**
     * After the identity, base-class and exact-class checks, wredName alone decides. The explicit
     * null branch makes two null names match, while a null and a non-null name do not.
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
        QosPortWred other = (QosPortWred) obj;
        if (this.wredName == null) {
            if (other.wredName != null) {
                return false;
            }
        } else if (!this.wredName.equals(other.wredName)) {
            return false;
        }
        return true;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
}
