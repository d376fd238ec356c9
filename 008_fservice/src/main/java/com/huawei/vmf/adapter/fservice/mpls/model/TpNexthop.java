/*
 * Describes one next hop of a tunnel policy under the TNLM feature, not MPLS, with two Boolean
 * switches and the TpTunnel objects bound to it. Identity uses the inherited key plus policy name
 * and next-hop address. The switches and the tunnel collection take no part, so next-hop objects
 * that differ only in bound tunnels compare equal. Tunnels arrive through setTpTunnels, which
 * stores the given collection, or addTpTunnels, which appends to the held one.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Next hop of a tunnel policy with the tunnels bound to it.
 */
public class TpNexthop extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String TNL_POLICY_NAME = "tnlPolicyName";

    public static final String NEXTHOP_IPADDR = "nexthopIPaddr";

    public static final String DOWN_SWITCH = "downSwitch";

    public static final String IGNORE_DEST_CHECK = "ignoreDestCheck";

    public static final String TP_TUNNELS = "tpTunnels";

    private String tnlPolicyName;

    private String nexthopIPaddr;

    /**
     * Boxed Booleans, so each may be null as well as true or false; neither affects equals or
     * hashCode.
     */
    private Boolean downSwitch;

    private Boolean ignoreDestCheck;

    /**
     * Null until set or first appended to; excluded from equality and hashing.
     */
    private Collection<TpTunnel> tpTunnels;

    public String getTnlPolicyName() {
        return tnlPolicyName;
    }

    public void setTnlPolicyName(String tnlPolicyName) {
        this.tnlPolicyName = tnlPolicyName;
    }

    public String getNexthopIPaddr() {
        return nexthopIPaddr;
    }

    public void setNexthopIPaddr(String nexthopIPaddr) {
        this.nexthopIPaddr = nexthopIPaddr;
    }

    public Boolean getDownSwitch() {
        return downSwitch;
    }

    public void setDownSwitch(Boolean downSwitch) {
        this.downSwitch = downSwitch;
    }

    public Boolean getIgnoreDestCheck() {
        return ignoreDestCheck;
    }

    public void setIgnoreDestCheck(Boolean ignoreDestCheck) {
        this.ignoreDestCheck = ignoreDestCheck;
    }

    public Collection<TpTunnel> getTpTunnels() {
        return tpTunnels;
    }

    public void setTpTunnels(Collection<TpTunnel> tpTunnels) {
        this.tpTunnels = tpTunnels;
    }

    /**
     * Appends to the list, created on first use; a null or empty argument is ignored.
     */
    public void addTpTunnels(Collection<TpTunnel> tpTunnels) {
        // Returns early for null or empty input, so no list is created when there is nothing to
        // add.
        if (CollectionUtils.isEmpty(tpTunnels)) {
            return;
        }
        if (null == this.tpTunnels) {
            this.tpTunnels = new ArrayList<TpTunnel>();
        }
        // Appends after any tunnels already held; in a list created here, order follows the
        // argument and duplicates remain.
        this.tpTunnels.addAll(tpTunnels);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.TNLM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Exactly the two fields equals compares, in the same order, each 0 when null.
        result = prime * result + ((tnlPolicyName == null) ? 0 : tnlPolicyName.hashCode());
        result = prime * result + ((nexthopIPaddr == null) ? 0 : nexthopIPaddr.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus tnlPolicyName, nexthopIPaddr.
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
            // Exact class comparison, so subclass instances never match.
            return false;
        }
        TpNexthop other = (TpNexthop) obj;
        return Objects.equals(tnlPolicyName, other.tnlPolicyName)
                && Objects.equals(nexthopIPaddr, other.nexthopIPaddr);
    }
}
