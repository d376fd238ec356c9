/*
 * Models one MPLS ILM label-stack entry as a VmfMO for the MPLS feature, with a type, an in-label,
 * a label-stack value, a level, an out interface and an out label. Identity is narrower than the
 * data: equals and hashCode combine the VmfMO parts with only inLabel, labelStack and level. Two
 * entries that differ just in type, outIfName or outLabel therefore compare equal. Both methods
 * use the same three fields, which keeps equal objects hashing alike as long as VmfMO's own pair
 * agrees. toString prints every field.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * mpls ilm label stack info
 */
public class MplsIlmLabelStack extends VmfMO {

    private static final long serialVersionUID = 1L;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    /**
     * type
     */
    public static final String TYPE = "type";

    /**
     * inLabel
     */
    public static final String IN_LABEL = "inLabel";

    /**
     * labelStack
     */
    public static final String LABEL_STACK = "labelStack";

    /**
     * level
     */
    public static final String LEVEL = "level";

    /**
     * outIfName
     */
    public static final String OUT_IF_NAME = "outIfName";

    /**
     * out label
     */
    public static final String OUT_LABEL = "outLabel";

    /**
     * type
     */
    private String type;

    /**
     * in label
     */
    private Integer inLabel;

    /**
     * labelStack
     */
    private Integer labelStack;

    /**
     * level
     */
    private Integer level;

    /**
     * out interface
     */
    private String outIfName;

    /**
     * out label
     */
    private Integer outLabel;

    @Override
    public int hashCode() {
        // Folds the VmfMO hash h with inLabel, labelStack and level in that order, and a null
        // field adds 0. For example, inLabel 16, labelStack null and level 1 give
        // ((31h+16)*31+0)*31+1 = 29791h+15377, wrapping silently on int overflow.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((inLabel == null) ? 0 : inLabel.hashCode());
        result = prime * result + ((labelStack == null) ? 0 : labelStack.hashCode());
        result = prime * result + ((level == null) ? 0 : level.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unlike equals, the output includes all six fields, so two entries can print differently
        // yet still be equal.
        builder.append(this.getClass().getSimpleName()).append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", outIfName=");
        builder.append(this.outIfName);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", inLabel=");
        builder.append(this.inLabel);
        builder.append(", labelStack=");
        builder.append(this.labelStack);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", outLabel=");
        builder.append(this.outLabel);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // A same-reference check returns at once, before any field comparison.
        if (this == obj) {
            return true;
        }
        // The VmfMO comparison runs first, so a mismatch in its fields returns false before any
        // label field is read.
        if (!super.equals(obj)) {
            return false;
        }
        // The check uses an exact class match rather than instanceof, so a subclass instance is
        // never equal to a plain MplsIlmLabelStack.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MplsIlmLabelStack other = (MplsIlmLabelStack) obj;
        // Objects.equals treats two null values as equal, which matches hashCode using 0 for a
        // null field.
        if (!Objects.equals(inLabel, other.inLabel)) {
            return false;
        }
        if (!Objects.equals(labelStack, other.labelStack)) {
            return false;
        }
        if (!Objects.equals(level, other.level)) {
            return false;
        }
        return true;
    }

    /**
     * @return the inLabel
     */
    public Integer getInLabel() {
        return inLabel;
    }

    /**
     * @param inLabel
     *            the inLabel to set
     */
    public void setInLabel(Integer inLabel) {
        this.inLabel = inLabel;
    }

    /**
     * @return the labelStack
     */
    public Integer getLabelStack() {
        return labelStack;
    }

    /**
     * @param labelStack
     *            the labelStack to set
     */
    public void setLabelStack(Integer labelStack) {
        this.labelStack = labelStack;
    }

    /**
     * @return the level
     */
    public Integer getLevel() {
        return level;
    }

    /**
     * @param level
     *            the level to set
     */
    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * @return the outIfName
     */
    public String getOutIfName() {
        return outIfName;
    }

    /**
     * @param outIfName
     *            the outIfName to set
     */
    public void setOutIfName(String outIfName) {
        this.outIfName = outIfName;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the outLabel
     */
    public Integer getOutLabel() {
        return outLabel;
    }

    /**
     * @param outLabel
     *            the outLabel to set
     */
    public void setOutLabel(Integer outLabel) {
        this.outLabel = outLabel;
    }
}
