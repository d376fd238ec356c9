/*
 * Describes one deployable record as a DeployableMO under the ETHERNET feature. It holds an
 * interface name, a VLAN ID range given as a begin and an end, and also 802.1p, DSCP, Ether type,
 * group ID and segment index values. Identity adds the interface name and both VLAN bounds to
 * whatever the parent compares. toString lists all eight fields declared here. OPER_TYPE_ENUM
 * holds the create and delete operation names.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

public class FlowDot1q extends DeployableMO {
    private static final long serialVersionUID = 1L;

    /**
     * Key names, each spelled exactly like the field it matches.
     */
    public static final String DOT1Q8021P = "dot1q8021p";

    public static final String DSCP = "dscp";

    public static final String ETH_TYPE = "ethType";

    public static final String GROUP_ID = "groupId";

    public static final String IF_NAME = "ifName";

    public static final String SEG_INDEX = "segIndex";

    public static final String VLAN_ID_BGN = "vlanIdBgn";

    public static final String VLAN_ID_END = "vlanIdEnd";

    private Integer dot1q8021p;

    private Integer dscp;

    private Integer ethType;

    private Integer groupId;

    private String ifName;

    /**
     * A BigInteger, so the index is not limited to the long range.
     */
    private BigInteger segIndex;

    /**
     * The range begin is a Long and the range end an Integer. Each is compared only with its own
     * counterpart, and nothing checks that the begin is no greater than the end.
     */
    private Long vlanIdBgn;

    private Integer vlanIdEnd;

    /**
     * Plain string operation names, kept as static constants.
     */
    public static final class OPER_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final String CREATE = "create";

        public static final String DELETE = "delete";
    }

    /**
     * Parent equality is checked first, so the parent's identity fields must already match before
     * the three local fields are read.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass never matches.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final FlowDot1q other = (FlowDot1q) obj;
        // Only ifName and the two VLAN bounds decide; dot1q8021p, dscp, ethType, groupId and
        // segIndex may differ between equal objects.
        return Objects.equals(this.ifName, other.ifName) && Objects.equals(this.vlanIdBgn, other.vlanIdBgn)
                && Objects.equals(this.vlanIdEnd, other.vlanIdEnd);
    }

    public Integer getDot1q8021p() {
        return this.dot1q8021p;
    }

    public Integer getDscp() {
        return this.dscp;
    }

    public Integer getEthType() {
        return this.ethType;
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

    public BigInteger getSegIndex() {
        return this.segIndex;
    }

    public Long getVlanIdBgn() {
        return this.vlanIdBgn;
    }

    public Integer getVlanIdEnd() {
        return this.vlanIdEnd;
    }

    /**
     * Hashes the same three fields that equals reads, in order ifName, vlanIdBgn, vlanIdEnd, on
     * top of the parent hash with the factor 31; a null field adds 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = (prime * result) + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        result = (prime * result) + ((this.vlanIdBgn == null) ? 0 : this.vlanIdBgn.hashCode());
        result = (prime * result) + ((this.vlanIdEnd == null) ? 0 : this.vlanIdEnd.hashCode());
        return result;
    }

    public void setDot1q8021p(final Integer dot1q8021p) {
        this.dot1q8021p = dot1q8021p;
    }

    public void setDscp(final Integer dscp) {
        this.dscp = dscp;
    }

    public void setEthType(final Integer ethType) {
        this.ethType = ethType;
    }

    public void setGroupId(final Integer groupId) {
        this.groupId = groupId;
    }

    public void setIfName(final String ifName) {
        this.ifName = ifName;
    }

    public void setSegIndex(final BigInteger value) {
        this.segIndex = value;
    }

    public void setVlanIdBgn(final Long vlanIdBgn) {
        this.vlanIdBgn = vlanIdBgn;
    }

    public void setVlanIdEnd(final Integer vlanIdEnd) {
        this.vlanIdEnd = vlanIdEnd;
    }

    /**
     * Prints only the fields declared here, not parent state.
     */
    @Override
    public String toString() {
        return "FlowDot1q [dot1q8021p=" + this.dot1q8021p + ", dscp=" + this.dscp + ", ethType=" + this.ethType
                + ", groupId=" + this.groupId + ", ifName=" + this.ifName + ", segIndex=" + this.segIndex
                + ", vlanIdBgn=" + this.vlanIdBgn + ", vlanIdEnd=" + this.vlanIdEnd + "]";
    }

}
