/*
 * Holds one deployable group record under the ETHERNET feature, with an interface name, a group ID
 * and a statistics enable flag. Equality and hashing add the interface name and group ID to the
 * parent's, so statisEnable never affects identity.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class FlowGroup extends DeployableMO {
    private static final long serialVersionUID = 1L;

    public static final String GROUP_ID = "groupId";

    public static final String IF_NAME = "ifName";

    public static final String STATIS_ENABLE = "statisEnable";

    private Integer groupId;

    private String ifName;

    /**
     * A boxed Boolean, so null means unset, which is distinct from false.
     */
    private Boolean statisEnable;

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        // Both ifName and groupId are compared null-safely, so two nulls match.
        final FlowGroup other = (FlowGroup) obj;
        return Objects.equals(this.ifName, other.ifName) && Objects.equals(this.groupId, other.groupId);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    public Integer getGroupId() {
        return this.groupId;
    }

    public String getIfName() {
        return this.ifName;
    }

    public Boolean getStatisEnable() {
        return this.statisEnable;
    }

    /**
     * Uses the same two fields as equals, in order ifName then groupId, each multiplied in with
     * 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = (prime * result) + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        result = (prime * result) + ((this.groupId == null) ? 0 : this.groupId.hashCode());
        return result;
    }

    public void setGroupId(final Integer groupId) {
        this.groupId = groupId;
    }

    public void setIfName(final String ifName) {
        this.ifName = ifName;
    }

    public void setStatisEnable(final Boolean statisEnable) {
        this.statisEnable = statisEnable;
    }

}
