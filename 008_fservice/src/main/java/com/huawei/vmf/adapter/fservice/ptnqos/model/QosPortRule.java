/*
 * Models a port rule that is identified by the superclass equality plus the inherited policyName,
 * classId and ruleIndex. hashCode mixes the same three fields, so equal rules share a hash. The
 * nested class lists the integer match-type codes for port rules.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.Objects;

public class QosPortRule extends QosRule
{
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        result = prime * result + ((classId == null) ? 0 : classId.hashCode());
        // A null field contributes 0. For example, a superclass hash of 2 with all three fields
        // null gives ((31 * 2) * 31) * 31 = 59582.
        result = prime * result + ((ruleIndex == null) ? 0 : ruleIndex.hashCode());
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
        // Exact class comparison keeps an ingress or egress rule with the same keys from equalling
        // this one, even though all of them key on the same three fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPortRule other = (QosPortRule) obj;
        return Objects.equals(policyName, other.policyName) && Objects.equals(classId, other.classId)
                && Objects.equals(ruleIndex, other.ruleIndex);
    }

    /**
     * The values match QosIngressRule.MATCH_TYPE_ENUM, including the gap between 17 and 21, but
     * code 17 is named MPLS_LABEL here. Compared with QosPortEgressRule, this class adds codes 21
     * to 27 and lacks 18.
     */
    public final static class MATCH_TYPE_ENUM {
        public static final Integer SOURCE_IP      = 1;
        public static final Integer DEST_IP        = 2;
        public static final Integer SOURCE_MAC     = 3;
        public static final Integer DEST_MAC       = 4;
        public static final Integer PROTOCOL_TYPE  = 5;
        public static final Integer SOURCE_PORT    = 6;
        public static final Integer DEST_PORT      = 7;
        public static final Integer ICMP_CODE      = 8;
        public static final Integer DSCP           = 9;
        public static final Integer IP_PRECEDENCE  = 10;
        public static final Integer CVLAN_ID       = 11;
        public static final Integer CVLAN_PRI      = 12;
        public static final Integer SVLAN_ID       = 13;
        public static final Integer SVLAN_PRI      = 14;
        public static final Integer DEI            = 15;
        public static final Integer IPV6_TC        = 16;
        public static final Integer MPLS_LABEL     = 17;
        public static final Integer IPV6_TCPSPORT  = 21;
        public static final Integer IPV6_TCPDPORT  = 22;
        public static final Integer IPV6_UDPSPORT  = 23;
        public static final Integer IPV6_UDPDPORT  = 24;
        public static final Integer IPV6_NEXTHEADER = 25;
        public static final Integer IPV6_SADDR     = 26;
        public static final Integer IPV6_DADDR     = 27;    
    }
}
