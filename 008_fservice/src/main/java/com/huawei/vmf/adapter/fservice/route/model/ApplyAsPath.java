/*
 * Represents an AS-path action in a routing policy node under the RTP feature. The action is keyed
 * by a name and node sequence and carries an operation type, an additive flag and the AS-path
 * strings to apply. Identity, hashing and the printed form rest on name and nodeSequence alone
 * plus the parent's check. The operation, flag and strings can therefore be edited without
 * changing which entry this is. The strings are either replaced as a whole by setAsPathStrings or
 * appended in batches by addAsPathStrings, which creates the list on first use.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class ApplyAsPath extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each of these constants spells exactly the name of the field it labels.
     */
    public static final String ADDITIVE_FLAG = "additiveFlag";

    public static final String AS_PATH_STRINGS = "asPathStrings";

    public static final String NAME = "name";

    public static final String NODE_SEQUENCE = "nodeSequence";

    public static final String OPERATION_TYPE = "operationType";

    /**
     * ADDITIVE_FLAG_ENUM below gives DELETE, REPLACE and ADDITIVE the same codes 0, 1 and 2; only
     * this set adds DEL_SPECIAL at 3.
     */
    public static final class OPERATION_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer DELETE = 0;
        public static final Integer REPLACE = 1;
        public static final Integer ADDITIVE = 2;
        public static final Integer DEL_SPECIAL = 3;
    }

    public static final class ADDITIVE_FLAG_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer ADDITIVE = 2;
        public static final Integer DELETE = 0;
        public static final Integer REPLACE = 1;
    }

    /**
     * additiveFlag字段，取值见ADDITIVE_FLAG_ENUM
     */
    private Integer additiveFlag;

    /**
     * operationType字段，取值见OPERATION_TYPE_ENUM
     */
    private Integer operationType;

    /**
     * AS Path String
     */
    private Collection<AsPathString> asPathStrings;

    /**
     * AS Path string name key
     */
    private String name;

    /**
     * AS Path string node sequence key
     */
    private Long nodeSequence;

    /**
     * Equal when the parent check passes, the classes match exactly, and name and nodeSequence
     * match. operationType, additiveFlag and the strings are ignored, so two entries with the same
     * key but different AS-path strings compare equal.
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
        ApplyAsPath other = (ApplyAsPath) obj;
        return Objects.equals(this.name, other.name) &&
                Objects.equals(this.nodeSequence, other.nodeSequence);
    }

    public Integer getAdditiveFlag() {
        return additiveFlag;
    }

    public Collection<AsPathString> getAsPathStrings() {
        return asPathStrings;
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

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public Integer getOperationType() {
        return operationType;
    }

    /**
     * Same two fields as equals, multiplier 31, null adding 0. For example, parent hash h with
     * name null and nodeSequence 5 gives 31 * (31h + 0) + 5 = 961h + 5.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        return result;
    }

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
        builder.append("]");
        return builder.toString();
    }

    /**
     * Appends a batch to the held strings. A null or empty batch returns at once, leaving a null
     * collection null. Otherwise a new ArrayList is created on first need, and each element is
     * added in the batch's iteration order, duplicates included. A collection installed earlier
     * through setAsPathStrings is appended to in place, so it must support addAll.
     */
    public void addAsPathStrings(Collection<AsPathString> asPathStrings) {

        if (CollectionUtils.isEmpty(asPathStrings)) {
            return;
        }

        if (null == this.asPathStrings) {
            this.asPathStrings = new ArrayList<>();
        }

        this.asPathStrings.addAll(asPathStrings);
    }

    public void setAdditiveFlag(final Integer additiveFlag) {
        this.additiveFlag = additiveFlag;
    }

    /**
     * Stores the given collection itself rather than a copy, so later addAsPathStrings calls
     * change the caller's collection and the caller's changes show here.
     */
    public void setAsPathStrings(final Collection<AsPathString> asPathStrings) {
        this.asPathStrings = asPathStrings;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNodeSequence(final Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }
}
