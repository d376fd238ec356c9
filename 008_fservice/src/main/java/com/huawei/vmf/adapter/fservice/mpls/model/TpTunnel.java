/*
 * Names one tunnel under a tunnel-policy next hop, carrying the same policy name and next-hop
 * address fields as TpNexthop plus the tunnel name, and reports the TNLM feature. Equals and
 * hashCode use all three with the inherited key, so one tunnel bound under two next hops gives two
 * distinct objects.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * One tunnel bound to a next hop of a tunnel policy.
 */
public class TpTunnel extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String TNL_POLICY_NAME = "tnlPolicyName";

    public static final String NEXTHOP_IPADDR = "nexthopIPaddr";

    public static final String TUNNEL_NAME = "tunnelName";

    private String tnlPolicyName;

    private String nexthopIPaddr;

    private String tunnelName;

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

    public String getTunnelName() {
        return tunnelName;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.TNLM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: base hash 0, policy name and address null, tunnel name "a" gives 31 * (31 * (31
        // * 0 + 0) + 0) + 97 = 97.
        result = prime * result + ((tnlPolicyName == null) ? 0 : tnlPolicyName.hashCode());
        result = prime * result + ((nexthopIPaddr == null) ? 0 : nexthopIPaddr.hashCode());
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus tnlPolicyName, nexthopIPaddr, tunnelName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match rather than instanceof, so subclasses never compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TpTunnel other = (TpTunnel) obj;
        return Objects.equals(tnlPolicyName, other.tnlPolicyName)
                && Objects.equals(nexthopIPaddr, other.nexthopIPaddr)
                && Objects.equals(tunnelName, other.tunnelName);
    }
}
