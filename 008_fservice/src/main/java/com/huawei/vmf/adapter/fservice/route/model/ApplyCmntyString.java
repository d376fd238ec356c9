/*
 * Holds one community string value applied by a routing policy node under the RTP feature. The
 * entry is identified by its owning name and node sequence together with the string value itself.
 * Because stringValue takes part in equals and hashCode, several values under the same name and
 * node sequence remain distinct entries, for example in a HashSet.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ApplyCmntyString extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each of these constants spells exactly the name of the field it labels.
     */
    public static final String NAME = "name";

    public static final String NODE_SEQUENCE = "nodeSequence";

    public static final String STRING_VALUE = "stringValue";

    /**
     * Apply community string name key
     */
    private String name;

    /**
     * Apply community string node sequence key
     */
    private Long nodeSequence;

    /**
     * String value
     */
    private String stringValue;

    /**
     * Equal when the parent check passes, the classes match exactly, and name, nodeSequence and
     * stringValue all match, with null matching null.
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
        ApplyCmntyString other = (ApplyCmntyString) obj;
        return Objects.equals(this.name, other.name) &&
                Objects.equals(this.nodeSequence, other.nodeSequence) &&
                Objects.equals(this.stringValue, other.stringValue);
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNodeSequence(final Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    public void setStringValue(final String stringValue) {
        this.stringValue = stringValue;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    public String getName() {
        return name;
    }

    public Long getNodeSequence() {
        return nodeSequence;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * Folds name, nodeSequence and stringValue into the parent hash, multiplier 31, null adding 0.
     * For example, parent hash 0 with name null, nodeSequence 2 and stringValue null gives 31 *
     * (31 * 0 + 0 + 2) + 0 = 62.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        result = prime * result + ((stringValue == null) ? 0 : stringValue.hashCode());
        return result;
    }

    /**
     * Prints the parent's device and VR IDs, then name, node sequence and the string value, which
     * here is part of the key.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", nodeSequence=");
        builder.append(this.nodeSequence);
        builder.append(", stringValue=");
        builder.append(this.stringValue);
        builder.append("]");
        return builder.toString();
    }
}
