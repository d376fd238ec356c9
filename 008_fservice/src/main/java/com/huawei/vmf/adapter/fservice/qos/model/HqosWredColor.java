/*
 * Holds drop settings for one color within a named WRED profile: a color code, low and high limit
 * percentages and a discard percentage. Identity combines the parent's check with the profile name
 * and the color, so entries for GREEN, YELLOW and RED under one profile name are never equal to
 * each other.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <p>
 * The BM algorithm is used to configure discarding parameters.
 * </p>
 */
public class HqosWredColor extends VmfMO {

    /**
     * <p>HqosWredColor serial version id</p>
     */
    private static final long serialVersionUID = 1L;

    public static final String FLOW_WRED_NAME = "flowWredName";

    public static final String COLOR = "color";

    public static final String LOW_LIMIT_PCT = "lowLimitPct";

    public static final String HIGH_LIMIT_PCT = "highLimitPct";

    public static final String DISCARD_PCT = "discardPct";

    /**Mapping configuration profile*/
    private String flowWredName;

    /**Color*/
    private Integer color;

    /**Traffic rate limiting lower threshold*/
    private Integer lowLimitPct;

    /**Traffic rate limiting upper threshold*/
    private Integer highLimitPct;

    /**Traffic rate limiting percentage*/
    private Integer discardPct;

    public String getFlowWredName() {
        return flowWredName;
    }

    public void setFlowWredName(String flowWredName) {
        this.flowWredName = flowWredName;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getLowLimitPct() {
        return lowLimitPct;
    }

    /**
     * Setters take any Integer; nothing here keeps a value within 0 to 100 or the low limit below
     * the high limit.
     */
    public void setLowLimitPct(Integer lowLimitPct) {
        this.lowLimitPct = lowLimitPct;
    }

    public Integer getHighLimitPct() {
        return highLimitPct;
    }

    public void setHighLimitPct(Integer highLimitPct) {
        this.highLimitPct = highLimitPct;
    }

    public Integer getDiscardPct() {
        return discardPct;
    }

    public void setDiscardPct(Integer discardPct) {
        this.discardPct = discardPct;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Color is folded in before the name; parent hash h, color RED (2) and a null name give 31
        // * (31 * h + 2) + 0 = 961h + 62.
        result = prime * result + (color == null ? 0 : color.hashCode());
        result = prime * result + (flowWredName == null ? 0 : flowWredName.hashCode());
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
        HqosWredColor other = (HqosWredColor) obj;
        // Hand-written null checks with the same outcome as Objects.equals: two null colors match,
        // and a null on one side only fails.
        if (this.color == null) {
            if (other.color != null) {
                return false;
            }
        } else if (!this.color.equals(other.color)) {
            return false;
        }
        if (this.flowWredName == null) {
            if (other.flowWredName != null) {
                return false;
            }
        } else if (!this.flowWredName.equals(other.flowWredName)) {
            return false;
        }
        return true;
    }

    /**
     * Color codes for the color field; the values GREEN 0, YELLOW 1 and RED 2 match the color
     * constants in QosActCar.
     */
    public static final class COLOR_ENUM {

        /**<p>COLOR_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer GREEN = 0;

        public static final Integer YELLOW = 1;

        public static final Integer RED = 2;
    }
}
