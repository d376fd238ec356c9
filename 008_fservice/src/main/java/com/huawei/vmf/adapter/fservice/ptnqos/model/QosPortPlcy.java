/*
 * Models a port policy that aggregates four child collections: CoS queues, classifiers, egress
 * classifiers and the ports the policy is applied to. Each collection has a setter that stores the
 * given reference, a getter that returns the field as it is, and an add method that appends to it
 * after creating the list on first use. Equality and hashing use only the superclass state and
 * policyName, so two policies with the same name but different children count as equal.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosPortPlcy extends QosComPlcy
{
    
    public static final String HQOS_QUEUES = "hqosQueues";
    
    public static final String QOS_CBS = "qosCbs";
    
    /**
     * These fields stay null until a setter runs or a non-empty add succeeds, so each getter may
     * return null.
     */
    private Collection<QosPortCosQueue> qosPortCosQueues;
    private Collection<QosPortClassifier> qosPortClassifiers;
    private Collection<QosPortEgressClassifier> qosPortEgressClassifiers;
    private Collection<QosPortPlcyApplyPort> qosPortPlcyApplyPorts;
    
    public void setQosPortCosQueues(Collection<QosPortCosQueue> qosCosQueues)
    {
        this.qosPortCosQueues = qosCosQueues;
    }
    
    public Collection<QosPortCosQueue> getQosPortCosQueues()
    {
        return qosPortCosQueues;
    }
    
    /**
     * The parameter name differs from the field name, so the plain qosPortCosQueues refers to the
     * field. Null or empty input is ignored, and duplicates are kept.
     */
    public void addQosPortCosQueues(Collection<QosPortCosQueue> qosCosQueues)
    {
        if (CollectionUtils.isEmpty(qosCosQueues))
        {
            return;    
        }
        
        if (null == qosPortCosQueues)
        {
            qosPortCosQueues = new ArrayList<QosPortCosQueue>();
        }
        qosPortCosQueues.addAll(qosCosQueues);
    }
    
    public void setQosPortClassifiers(Collection<QosPortClassifier> qosClassifiers)
    {
        this.qosPortClassifiers = qosClassifiers;
    }
    
    public Collection<QosPortClassifier> getQosPortClassifiers()
    {
        return qosPortClassifiers;
    }
    
    /**
     * This method follows the same pattern as the queue adder: empty input does nothing, and
     * otherwise the items are appended to the existing collection, which may be the one stored by
     * the setter.
     */
    public void addQosPortClassifiers(Collection<QosPortClassifier> qosClassifiers)
    {
        if (CollectionUtils.isEmpty(qosClassifiers))
        {
            return;    
        }
        
        if (null == qosPortClassifiers)
        {
            qosPortClassifiers = new ArrayList<QosPortClassifier>();
        }
        qosPortClassifiers.addAll(qosClassifiers);
    }
    
    public Collection<QosPortEgressClassifier> getQosPortEgressClassifiers()
    {
        return qosPortEgressClassifiers;
    }

    public void setQosPortEgressClassifiers(Collection<QosPortEgressClassifier> qosPortEgressClassifiers)
    {
        this.qosPortEgressClassifiers = qosPortEgressClassifiers;
    }
    
    /**
     * Here the parameter shadows the field, so every field access needs the this qualifier.
     * Without it, the argument would be checked and added to itself.
     */
    public void addQosPortEgressClassifiers(Collection<QosPortEgressClassifier> qosPortEgressClassifiers)
    {
        if (CollectionUtils.isEmpty(qosPortEgressClassifiers))
        {
            return;    
        }
        
        if (null == this.qosPortEgressClassifiers)
        {
            this.qosPortEgressClassifiers = new ArrayList<QosPortEgressClassifier>();
        }
        this.qosPortEgressClassifiers.addAll(qosPortEgressClassifiers);
    }
    
    public void setQosPortPlcyApplyPorts(Collection<QosPortPlcyApplyPort> qosPortPlcyApplyPorts)
    {
        this.qosPortPlcyApplyPorts = qosPortPlcyApplyPorts;
    }
    
    public Collection<QosPortPlcyApplyPort> getQosPortPlcyApplyPorts()
    {
        return qosPortPlcyApplyPorts;
    }
    
    /**
     * The ports are appended in the given order with no duplicate check, so adding the same
     * binding twice keeps both copies.
     */
    public void addQosPortPlcyApplyPorts(Collection<QosPortPlcyApplyPort> qosPortPlcyApplyPorts)
    {
        if (CollectionUtils.isEmpty(qosPortPlcyApplyPorts))
        {
            return;    
        }
        
        if (null == this.qosPortPlcyApplyPorts)
        {
            this.qosPortPlcyApplyPorts = new ArrayList<QosPortPlcyApplyPort>();
        }
        this.qosPortPlcyApplyPorts.addAll(qosPortPlcyApplyPorts);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // None of the four child collections is mixed in, which keeps the hash stable while
        // children are added.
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
        QosPortPlcy other = (QosPortPlcy) obj;
        return Objects.equals(policyName, other.policyName);
    }
    
    /**
     * As in QosIngressPlcy, ENABLE is 2 and DISABLE is 1.
     */
    public static final class  SHARE_MODE_ENUM
    {
        public static final Integer ENABLE = 2;
        public static final Integer DISABLE = 1;
    }
}
