/*
 * Holds a filter-type action of a named traffic behavior: the behavior name, an action type code
 * and a permit-or-deny code. Only the name, beside the parent's check, identifies it, so the
 * action type and filter value never affect equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * <p>
 * Shaping operation filter.
 * </p>
 */
public class QosActFilter extends VmfMO {

    /**<p>QosActFilter serial version id</p>*/
    private static final long serialVersionUID = 1L;

    public static final String BEHAVIOR_NAME = "behaviorName";

    public static final String ACTION_TYPE = "actionType";

    public static final String FILTER = "filter";

    /**Profile name*/
    private String behaviorName;

    /**Action applying type*/
    private Integer actionType;

    /**Permit or deny*/
    private Integer filter;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    public String getBehaviorName() {
        return behaviorName;
    }

    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    public Integer getActionType() {
        return actionType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public Integer getFilter() {
        return filter;
    }

    /**
     * Any Integer is stored, including null or a code not in FILTER_ENUM.
     */
    public void setFilter(Integer filter) {
        this.filter = filter;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null name adds 0, leaving 31 times the parent's hash.
        result = prime * result + (behaviorName == null ? 0 : behaviorName.hashCode());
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
        QosActFilter other = (QosActFilter) obj;
        // Only the name is compared: a PERMIT and a DENY filter with the same name are equal, so a
        // hash-based set given both keeps just one.
        if (!Objects.equals(this.behaviorName, other.behaviorName)) {
            return false;
        }
        return true;
    }

    public static final class ACTION_TYPE_ENUM {

        /**<p>ACTION_TYPE_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer FILTER = 0;
    }

    /**
     * PERMIT is 0 and DENY is 1; FILTER (0) in ACTION_TYPE_ENUM is a separate code for the
     * actionType field.
     */
    public static final class FILTER_ENUM {

        /**<p>FILTER_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer PERMIT = 0;

        public static final Integer DENY = 1;
    }
}
