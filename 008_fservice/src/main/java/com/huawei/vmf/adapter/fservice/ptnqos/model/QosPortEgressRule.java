/*
 * Models an egress rule within a classifier, keyed by the superclass equality plus the inherited
 * policyName, classId and ruleIndex. hashCode mixes the same three fields, so equal rules hash
 * alike. It also lists the match-type codes that apply to egress rules.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.Objects;

public class QosPortEgressRule extends QosRule
{    
    private static final long serialVersionUID = 1L;

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        result = prime * result + ((classId == null) ? 0 : classId.hashCode());
        // Each step computes 31 * result + h, and a null field adds 0. For example, a superclass
        // hash of 0, a policyName hash of 1, a null classId and a ruleIndex hash of 5 give ((0 +
        // 1) * 31 + 0) * 31 + 5 = 966.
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
        // Without this check, a QosPortRule with the same keys could compare equal to an egress
        // rule.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPortEgressRule other = (QosPortEgressRule) obj;
        return Objects.equals(policyName, other.policyName) && Objects.equals(classId, other.classId)
                && Objects.equals(ruleIndex, other.ruleIndex);
    }

    /**
     * The codes run without gaps from 1 to 18 and end with UDF_ACL. The IPv6 port, next-header and
     * address codes 21 to 27 that QosPortRule and QosIngressRule define are not present here.
     */
    final public static class MATCH_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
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
        public static final Integer UDF_ACL        = 18;
    }
}
