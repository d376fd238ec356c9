/*
 * Models a named WRED policy with a description and its collection of color entries. The
 * collection is filled either by setting it whole or by appending one entry or many. It is created
 * lazily on the first append and stays null until then. Identity is the policy name on top of the
 * superclass equality, so the description and colors never change equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosSvrWred extends VmfMO {

    /**
     * 搜索参数
     */
    public static final String WRED_NAME = "wredName";

    public static final String WRED_DESCRIPTION = "wredDescription";

    public static final String QOS_WRED_COLORS = "qosWredColors";

    /**
     * WRED（Weighted Random Early Detection）配置policy的名字
     */
    private String wredName;

    /**
     * WRED描述
     */
    private String wredDescription;

    /**
     * WRED配置的颜色
     */
    private Collection<QosSvrWredColor> qosSvrWredColors;

    public void setWredName(String wredName) {
        this.wredName = wredName;
    }

    public String getWredName() {
        return this.wredName;
    }

    public void setWredDescription(String wredDescription) {
        this.wredDescription = wredDescription;
    }

    public String getWredDescription() {
        return this.wredDescription;
    }

    /**
     * Keeps the caller's collection reference, so both add methods append into that collection
     * afterwards. An unmodifiable collection passed here would make them throw.
     */
    public void setQosSvrWredColors(Collection<QosSvrWredColor> qosSvrWredColors) {
        this.qosSvrWredColors = qosSvrWredColors;
    }

    public Collection<QosSvrWredColor> getQosSvrWredColors() {
        return this.qosSvrWredColors;
    }

    public void addQosSvrWredColor(QosSvrWredColor qosSvrWredColor) {
        // A null entry is ignored, so this method never puts null into the list. A non-null
        // duplicate is still added.
        if (null == qosSvrWredColor) {
            return;
        }

        if (null == qosSvrWredColors) {
            qosSvrWredColors = new ArrayList<QosSvrWredColor>();
        }

        qosSvrWredColors.add(qosSvrWredColor);
    }

    public void addQosSvrWredColors(Collection<QosSvrWredColor> qosSvrWredColors) {
        // Null and empty input both return early, so the field is not created when there is
        // nothing to add.
        if (CollectionUtils.isEmpty(qosSvrWredColors)) {
            return;
        }

        if (null == this.qosSvrWredColors) {
            this.qosSvrWredColors = new ArrayList<QosSvrWredColor>();
        }

        this.qosSvrWredColors.addAll(qosSvrWredColors);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.wredName == null ? 0 : this.wredName.hashCode());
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
        QosSvrWred other = (QosSvrWred) obj;
        return Objects.equals(this.wredName, other.wredName);
    }
}
