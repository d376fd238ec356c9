/*
 * Models an egress classifier that groups egress rules under one classifier, with the same
 * identity as QosPortClassifier: the superclass equality plus the inherited policyName and
 * classId. The rules sit in a protected collection that is set wholesale or appended to, and the
 * list is created lazily. Nested classes repeat the integer codes used by the port classifier,
 * with identical values.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosPortEgressClassifier extends QosClassifier
{
    private static final long serialVersionUID = 1L;
    
    public static final String QOS_PORTEGRESSRULES = "qosPortEgressRules";
    
    /**
     * The collection stays null until the setter is called or a non-empty collection is added, so
     * callers of the getter must handle null.
     */
    protected Collection<QosPortEgressRule> qosPortEgressRules;
    
    public Collection<QosPortEgressRule> getQosPortEgressRules()
    {
        return qosPortEgressRules;
    }
    
    public void setQosPortEgressRules(Collection<QosPortEgressRule> qosPortEgressRules)
    {
        this.qosPortEgressRules = qosPortEgressRules;
    }
    
    /**
     * The argument has the same name as the field, which is why the field is reached through this.
     * Without that prefix, the null check and addAll would act on the argument and leave the field
     * untouched.
     */
    public void addQosPortEgressRules(Collection<QosPortEgressRule> qosPortEgressRules)
    {
        if (CollectionUtils.isEmpty(qosPortEgressRules))
        {
            return;    
        }
        
        if (null == this.qosPortEgressRules)
        {
            this.qosPortEgressRules = new ArrayList<QosPortEgressRule>();
        }
        this.qosPortEgressRules.addAll(qosPortEgressRules);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With a superclass hash of 1, a policyName hash of 2 and a null classId, the result is
        // (31 * 1 + 2) * 31 + 0 = 1023.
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
        // Exact class comparison means a QosPortClassifier with the same keys is still not equal
        // to this object.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPortEgressClassifier other = (QosPortEgressClassifier) obj;
        return Objects.equals(policyName, other.policyName) && Objects.equals(classId, other.classId);
    }
    
    /**
     * The values match QosPortClassifier.SERVICE_CLASS_ENUM one for one, but the two are separate
     * classes and must be kept in step by hand.
     */
    public static final class SERVICE_CLASS_ENUM
    {
        private static final long serialVersionUID = 1L;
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
        private static final long serialVersionUID = 1L;
        public static final Integer PERMIT = 1;
        public static final Integer DENY = 2;
    }

    public static final class OPERATOR_ENUM
    {
        private static final long serialVersionUID = 1L;
        public static final Integer AND = 1;
        public static final Integer OR = 2;
    }
}
