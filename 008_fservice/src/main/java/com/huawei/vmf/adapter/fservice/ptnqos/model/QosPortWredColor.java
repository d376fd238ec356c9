/*
 * Holds one color entry of a port WRED setting: the WRED name it refers to, a color code, low and
 * high limits and a maximum discard percentage, plus string keys that name those properties.
 * Identity is the pair of WRED name and color, added on top of the superclass equality, so the
 * limits and the discard percentage never affect equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosPortWredColor extends VmfMO {

    /**
     * 搜索参数
     */
    public static final String WRED_NAME = "wredName";

    /**
     * Each key string spells the name of its field exactly, so a renamed field needs its key
     * changed with it.
     */
    public static final String COLOR = "color";

    public static final String LOW_LIMIT = "lowLimit";

    public static final String HIGH_LIMIT = "highLimit";

    public static final String DISCARD_PCT = "discardPct";

    /**
     * 引用的WRED策略
     */
    private String wredName;

    /**
     * 彩色
     */
    private Integer color;

    /**
     * 起始门限值
     */
    private Long lowLimit;

    /**
     * 终止门限值
     */
    private Long highLimit;

    /**
     * 最大丢弃率（%）
     */
    private Long discardPct;

    public void setWredName(String wredName) {
        this.wredName = wredName;
    }

    public String getWredName() {
        return this.wredName;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getColor() {
        return this.color;
    }

    public void setLowLimit(Long lowLimit) {
        this.lowLimit = lowLimit;
    }

    public Long getLowLimit() {
        return this.lowLimit;
    }

    public void setHighLimit(Long highLimit) {
        this.highLimit = highLimit;
    }

    public Long getHighLimit() {
        return this.highLimit;
    }

    public void setDiscardPct(Long discardPct) {
        this.discardPct = discardPct;
    }

    public Long getDiscardPct() {
        return this.discardPct;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * Color codes for the color field: GREEN 0, YELLOW 1, RED 2. They are boxed Integer constants,
     * so compare a color against them with equals rather than ==.
     */
    public static final class COLOR_ENUM {
        public static final Integer GREEN = 0;

        public static final Integer YELLOW = 1;

        public static final Integer RED = 2;
    }

    @Override
    public int hashCode() {
        // Folds the superclass hash with wredName and then color, multiplying by 31 each time. A
        // null field adds 0, and so does color GREEN, because Integer 0 hashes to 0; equals still
        // tells null from 0, so the two only share a bucket.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.wredName == null ? 0 : this.wredName.hashCode());
        result = prime * result + (this.color == null ? 0 : this.color.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass check runs first, and the exact-class test below then keeps subclasses
        // and other models from matching even when the superclass accepts them.
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        QosPortWredColor other = (QosPortWredColor) obj;
        // Changing wredName or color while the object sits in a hash-based set or map breaks
        // lookups, since both fields feed hashCode.
        return Objects.equals(this.wredName, other.wredName) && Objects.equals(this.color, other.color);
    }
}
