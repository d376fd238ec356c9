/*
 * Holds one group instance as a VmfMO under the GVEGROUP feature. It stores a group ID and, for
 * each of an L2 and an L3 side, an interface ID, a port number, a description and an interface
 * name. All fields go through accessors that run no checks. Identity is the parent's plus
 * veGroupId alone. toString prints every field except the two interface names.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class GveGroupInstance extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Key names, each spelled like its field; l2veIfName and l3veIfName have no key constant.
     */
    public static final String VE_GROUP_ID = "veGroupId";

    public static final String L2VE_IF_ID = "l2veIfId";

    public static final String L2VE_PORT_NUM = "l2vePortNum";

    public static final String L2VE_DESCRIPTION = "l2veDescription";

    public static final String L3VE_IF_ID = "l3veIfId";

    public static final String L3VE_PORT_NUM = "l3vePortNum";

    public static final String L3VE_DESCRIPTION = "l3veDescription";

    private Integer veGroupId;

    private String l2veIfId;

    private Integer l2vePortNum;

    private String l2veDescription;

    private String l3veIfId;

    private Integer l3vePortNum;

    private String l3veDescription;

    /**
     * Neither interface name is covered by a key constant or by toString.
     */
    private String l2veIfName;

    private String l3veIfName;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.GVEGROUP;
    }

    public Integer getVeGroupId() {
        return this.veGroupId;
    }

    public void setVeGroupId(final Integer veGroupId) {
        this.veGroupId = veGroupId;
    }

    public String getL2veIfId() {
        return this.l2veIfId;
    }

    public void setL2veIfId(final String l2veIfId) {
        this.l2veIfId = l2veIfId;
    }

    public Integer getL2vePortNum() {
        return this.l2vePortNum;
    }

    public void setL2vePortNum(final Integer l2vePortNum) {
        this.l2vePortNum = l2vePortNum;
    }

    public String getL2veDescription() {
        return this.l2veDescription;
    }

    public void setL2veDescription(final String l2veDescription) {
        this.l2veDescription = l2veDescription;
    }

    public String getL3veIfId() {
        return this.l3veIfId;
    }

    public void setL3veIfId(final String l3veIfId) {
        this.l3veIfId = l3veIfId;
    }

    public Integer getL3vePortNum() {
        return this.l3vePortNum;
    }

    public void setL3vePortNum(final Integer l3vePortNum) {
        this.l3vePortNum = l3vePortNum;
    }

    public String getL3veDescription() {
        return this.l3veDescription;
    }

    public void setL3veDescription(final String l3veDescription) {
        this.l3veDescription = l3veDescription;
    }

    public void setL2veIfName(final String l2veIfName) {
        this.l2veIfName = l2veIfName;
    }

    public String getL2veIfName() {
        return this.l2veIfName;
    }

    public void setL3veIfName(final String l3veIfName) {
        this.l3veIfName = l3veIfName;
    }

    public String getL3veIfName() {
        return this.l3veIfName;
    }

    /**
     * Returns 31 times the parent hash plus the group ID hash, with a null ID adding 0. For
     * veGroupId 5 the result is 31*parent+5, since an Integer hashes to its own value.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = (prime * result) + ((this.veGroupId == null) ? 0 : this.veGroupId.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks parent equality first, then the exact class, then the group ID; the L2 and L3
        // details never affect equality.
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final GveGroupInstance other = (GveGroupInstance) obj;
        // Null-safe check: two null group IDs match, and exactly one null fails.
        if (this.veGroupId == null) {
            if (other.veGroupId != null) {
                return false;
            }
        } else if (!this.veGroupId.equals(other.veGroupId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The closing bracket is a char literal, and string concatenation prints it as ].
        return "GveGroupInstance [veGroupId=" + this.veGroupId + ", l2veIfId=" + this.l2veIfId + ", l2vePortNum="
                + this.l2vePortNum + ", l2veDescription=" + this.l2veDescription + ", l3veIfId=" + this.l3veIfId
                + ", l3vePortNum=" + this.l3vePortNum + ", l3veDescription=" + this.l3veDescription + ']';
    }

}
