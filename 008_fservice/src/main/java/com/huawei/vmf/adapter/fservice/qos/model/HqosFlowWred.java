/*
 * Models a named QoS flow WRED profile: a queue depth plus a collection of HqosWredColor
 * parameters. The colour parameters can be replaced through the setter or appended through
 * addHqosWredColors, which creates the list lazily and ignores empty input. Identity rests on the
 * superclass fields and flowWredName alone. Two profiles with the same name but different depths
 * or colours are equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class HqosFlowWred extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property-name keys whose values match the fields flowWredName, queueDepth and
     * hqosWredColors.
     */
    public static final String FLOW_WRED_NAME = "flowWredName";

    public static final String QUEUE_DEPTH = "queueDepth";

    public static final String HQOS_WRED_COLORS = "hqosWredColors";

    /**
     * 流WRED名称
     */
    private String flowWredName;

    /**
     * 队列深度
     */
    private Long queueDepth;

    /**
     * 颜色WRED参数
     */
    private Collection<HqosWredColor> hqosWredColors;

    /**
     * @return the flowWredName
     */
    public String getFlowWredName() {
        return flowWredName;
    }

    /**
     * @param flowWredName
     *            the flowWredName to set
     */
    public void setFlowWredName(String flowWredName) {
        this.flowWredName = flowWredName;
    }

    /**
     * @return the queueDepth
     */
    public Long getQueueDepth() {
        return queueDepth;
    }

    /**
     * @param queueDepth
     *            the queueDepth to set
     */
    public void setQueueDepth(Long queueDepth) {
        this.queueDepth = queueDepth;
    }

    /**
     * @return the hqosWredColors
     */
    public Collection<HqosWredColor> getHqosWredColors() {
        return hqosWredColors;
    }

    /**
     * @param hqosWredColors
     *            the hqosWredColors to set
     */
    public void setHqosWredColors(Collection<HqosWredColor> hqosWredColors) {
        this.hqosWredColors = hqosWredColors;
    }

    /**
     * 追加颜色WRED参数，空集合时不做处理
     * 
     * @param hqosWredColorLst 待追加的颜色WRED参数
     */
    public void addHqosWredColors(Collection<HqosWredColor> hqosWredColorLst) {
        // An empty or null argument leaves the field untouched, including leaving it null.
        if (CollectionUtils.isEmpty(hqosWredColorLst)) {
            return;
        }
        // The list is created only here or by the setter. Until then, getHqosWredColors returns
        // null.
        if (null == hqosWredColors) {
            hqosWredColors = new ArrayList<HqosWredColor>();
        }
        hqosWredColors.addAll(hqosWredColorLst);
    }

    /**
     * Mixes only flowWredName into the superclass hash, with null contributing 0. queueDepth and
     * the colour list are left out to match equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((flowWredName == null) ? 0 : flowWredName.hashCode());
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
        HqosFlowWred other = (HqosFlowWred) obj;
        // A null name equals only another null name. A non-null name is compared with
        // String.equals.
        if (flowWredName == null) {
            if (other.flowWredName != null) {
                return false;
            }
        } else if (!flowWredName.equals(other.flowWredName)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
}
