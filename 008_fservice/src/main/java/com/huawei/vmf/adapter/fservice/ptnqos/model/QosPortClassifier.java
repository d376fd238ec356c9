/*
 * Models a port classifier that groups port rules and is identified by the superclass equality
 * plus the inherited policyName and classId. The rules live in a protected collection, so
 * subclasses can reach it directly. The collection can be replaced through the setter or appended
 * to, and the list is created on the first non-empty append. Nested classes hold the integer codes
 * for service class, ACL permit or deny, and the operator.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosPortClassifier extends QosClassifier
{
    public static final String QOS_RULES = "qosRules";
    
    protected Collection<QosPortRule> qosPortRules;
    
    public void setQosPortRules(Collection<QosPortRule> qosPortRules)
    {
        this.qosPortRules = qosPortRules;
    }

    public Collection<QosPortRule> getQosPortRules()
    {
        return qosPortRules;
    }

    /**
     * Null or empty input returns early and leaves the field unchanged, even if it is null.
     * Otherwise the rules are appended to the current collection, duplicates included.
     */
    public void addQosPortRules(Collection<QosPortRule> qosPortRules)
    {
        if (CollectionUtils.isEmpty(qosPortRules))
        {
            return;    
        }
        
        if (null == this.qosPortRules)
        {
            this.qosPortRules = new ArrayList<QosPortRule>();
        }
        this.qosPortRules.addAll(qosPortRules);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        result = prime * result + ((classId == null) ? 0 : classId.hashCode());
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
        // Exact class comparison keeps a QosPortEgressClassifier, which shares the same key
        // fields, from ever equalling this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPortClassifier other = (QosPortClassifier) obj;
        return Objects.equals(policyName, other.policyName) && Objects.equals(classId, other.classId);
    }

    /**
     * Codes 1 to 8 follow the listed order, and NONE is 255, outside that range. QosPortCosQueue
     * and QosPortEgressClassifier repeat the same values in their own classes, so any change has
     * to be made in each.
     */
    public static final class SERVICE_CLASS_ENUM
    {
        public static final Integer CS7 = 1;
        public static final Integer CS6 = 2;
        public static final Integer EF = 3;
        public static final Integer AF4 = 4;
        public static final Integer AF3 = 5;
        public static final Integer AF2 = 6;
        public static final Integer AF1 = 7;
        public static final Integer BE = 8;
        public static final Integer NONE = 255;
    }

    public static final class QOS_ACL_PERMIT_OR_DENY_ENUM
    {
        public static final Integer PERMIT = 1;
        public static final Integer DENY = 2;
    }

    public static final class OPERATOR_ENUM
    {
        public static final Integer AND = 1;
        public static final Integer OR = 2;
    }

}
