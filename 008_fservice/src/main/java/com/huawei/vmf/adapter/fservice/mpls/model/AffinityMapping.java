/*
 * Models an MPLS affinity mapping entry that pairs an attribute name with an Integer bit sequence,
 * reported under FeatureName.MPLS. Identity rests on the VmfMO state plus attributeName alone.
 * equals and hashCode both ignore bitSequence, so two mappings that differ only in bitSequence are
 * equal, hash alike, and a hash set keeps just one of them. toString shows the device and VR ids
 * plus both fields.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Affinity Mapping Property
 */
public class AffinityMapping extends VmfMO {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    public static final String ATTRIBUTE_NAME = "attributeName";

    /**
     * 序号
     */
    public static final String BIT_SEQUENCE = "bitSequence";

    /**
     * 名称
     */
    private String attributeName;

    /**
     * 序号
     */
    private Integer bitSequence;

    /**
     * getAttributeName
     * 
     * @return String getAttributeName
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * setAttributeName
     * 
     * @param attributeName
     *            attributeName
     */
    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    /**
     * getBitSequence
     * 
     * @return Integer getBitSequence
     */
    public Integer getBitSequence() {
        return bitSequence;
    }

    /**
     * setBitSequence
     * 
     * @param bitSequence
     *            bitSequence
     */
    public void setBitSequence(Integer bitSequence) {
        this.bitSequence = bitSequence;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Unlike AdministrativeNameGroup, no space comes before the bracket, giving output such as
        // AffinityMapping[devID=..., vrID=..., attributeName=..., bitSequence=...].
        builder.append(getClass().getSimpleName()).append("[");
        builder.append("devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", attributeName=");
        builder.append(attributeName);
        builder.append(", bitSequence=");
        builder.append(bitSequence);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Inherited state decides first; only when it matches is the attribute name compared.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AffinityMapping other = (AffinityMapping) obj;
        // Only attributeName is compared, null-safely, and bitSequence plays no part in equality.
        return Objects.equals(attributeName, other.attributeName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds in only attributeName, matching equals, so equal objects keep equal hashes; a null
        // name adds 0.
        int result = super.hashCode();
        result = prime * result + ((attributeName == null) ? 0 : attributeName.hashCode());
        return result;
    }

}
