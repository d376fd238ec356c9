/*
 * Models an ingress policy that holds a collection of ingress classifiers on top of the inherited
 * policy data. Classifiers are attached in one of two ways: the setter replaces the collection,
 * and the add method appends to it. Two policies match when the superclass equality holds and the
 * inherited policyName is equal. The classifiers play no part in equality or hashing.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosIngressPlcy extends QosComPlcy {
    
    public static final String QOS_CBS = "qosCbs";
    
    private Collection<QosIngressClassifier> qosIngressClassifiers;
    
    public void setQosIngressClassifiers(Collection<QosIngressClassifier> qosIngressClassifiers) {
        this.qosIngressClassifiers = qosIngressClassifiers;
    }
    
    public Collection<QosIngressClassifier> getQosIngressClassifiers() {
        return qosIngressClassifiers;
    }
    
    /**
     * Null or empty input is ignored, so the field stays null until something is added. Otherwise
     * the items are appended, with duplicates kept, to the collection already held. That
     * collection may be the very one passed to the setter, which then changes too.
     */
    public void addQosIngressClassifiers(Collection<QosIngressClassifier> qosIngressClassifiers) {
        if (CollectionUtils.isEmpty(qosIngressClassifiers)) {
            return;
        }
        
        if (null == this.qosIngressClassifiers) {
            this.qosIngressClassifiers = new ArrayList<QosIngressClassifier>();
        }
        this.qosIngressClassifiers.addAll(qosIngressClassifiers);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null name adds 0, so with a superclass hash of 7 and no name the result is 31 * 7 + 0
        // = 217.
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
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
        QosIngressPlcy other = (QosIngressPlcy) obj;
        return Objects.equals(policyName, other.policyName);
    }
    
    /**
     * Here ENABLE is 2 and DISABLE is 1, not 1 and 0.
     */
    final public static class SHARE_MODE_ENUM {
        public static final Integer ENABLE = 2;
        public static final Integer DISABLE = 1;
    }
}
