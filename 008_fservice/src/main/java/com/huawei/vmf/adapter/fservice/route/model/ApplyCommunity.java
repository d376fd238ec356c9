/*
 * Represents a community action in a routing policy node under the RTP feature. The action is
 * keyed by a name and node sequence and carries an operation type, a community list name with its
 * flag, and the community string entries to apply. Equality, hashing and the printed form use only
 * name and nodeSequence together with the parent's check. The operation, list settings and strings
 * therefore never affect identity. String entries arrive either as a whole through
 * setApplyCmntyStrings or in batches through addApplyCmntyStrings, which builds the list on first
 * use.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class ApplyCommunity extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each of these constants spells exactly the name of the field it labels.
     */
    public static final String APPLY_CMNTY_STRINGS = "applyCmntyStrings";

    public static final String NAME = "name";

    public static final String NODE_SEQUENCE = "nodeSequence";

    public static final String OPERATION_TYPE = "operationType";

    public static final String IS_APL_CMNTY_LIST_NAME = "isAplCmntyListName";

    public static final String CMNTY_LIST_NAME = "cmntyListName";

    /**
     * The same four codes with the same values as the operation types in ApplyAsPath: 0, 1, 2 and
     * 3.
     */
    public static final class OPERATION_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer DELETE = 0;
        public static final Integer REPLACE = 1;
        public static final Integer ADDITIVE = 2;
        public static final Integer DEL_SPECIAL = 3;
    }

    /**
     * Apply community strings
     */
    private Collection<ApplyCmntyString> applyCmntyStrings;

    /**
     * Apply community string name key
     */
    private String name;

    /**
     * Apply community string name node sequence key
     */
    private Long nodeSequence;

    /**
     * operationType字段，取值见OPERATION_TYPE_ENUM
     */
    private Integer operationType;

    /**
     * 是否应用团体属性列表名称
     */
    private Boolean isAplCmntyListName;

    /**
     * 团体属性列表名称
     */
    private String cmntyListName;

    /**
     * Equal when the parent check passes, the classes match exactly, and name and nodeSequence
     * match. operationType, the list name and flag, and the string entries are not compared.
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
        ApplyCommunity other = (ApplyCommunity) obj;
        return Objects.equals(this.name, other.name) &&
                Objects.equals(this.nodeSequence, other.nodeSequence);
    }

    public Collection<ApplyCmntyString> getApplyCmntyStrings() {
        return applyCmntyStrings;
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

    public Integer getOperationType() {
        return operationType;
    }

    /**
     * Same two fields as equals, multiplier 31, null adding 0. For example, parent hash 3 with
     * name null and nodeSequence 4 gives 31 * (31 * 3 + 0) + 4 = 2887.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        return result;
    }

    /**
     * Prints the parent's device and VR IDs, then name and node sequence only; the strings and
     * list settings are not shown.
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
        builder.append("]");
        return builder.toString();
    }

    /**
     * Keeps the given collection itself, so addApplyCmntyStrings later appends into the caller's
     * collection, and that collection must support addAll.
     */
    public void setApplyCmntyStrings(final Collection<ApplyCmntyString> applyCmntyStrings) {
        this.applyCmntyStrings = applyCmntyStrings;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNodeSequence(final Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    public void setOperationType(final Integer operationType) {
        this.operationType = operationType;
    }

    /**
     * A null or empty batch returns without creating anything, so the held collection can still be
     * null afterwards. Otherwise a new ArrayList is created when none is held, and every element
     * of the batch is appended in iteration order, duplicates kept.
     */
    public void addApplyCmntyStrings(Collection<ApplyCmntyString> applyCmntyStrings) {

        if (CollectionUtils.isEmpty(applyCmntyStrings)) {
            return;
        }

        if (null == this.applyCmntyStrings) {
            this.applyCmntyStrings = new ArrayList<>();
        }

        this.applyCmntyStrings.addAll(applyCmntyStrings);
    }

    /**
     * The flag is boxed and stays null until set, so treating it as a plain boolean needs a null
     * check first.
     */
    public Boolean getIsAplCmntyListName() {
        return isAplCmntyListName;
    }

    public void setIsAplCmntyListName(Boolean isAplCmntyListName) {
        this.isAplCmntyListName = isAplCmntyListName;
    }

    public String getCmntyListName() {
        return cmntyListName;
    }

    public void setCmntyListName(String cmntyListName) {
        this.cmntyListName = cmntyListName;
    }

}
