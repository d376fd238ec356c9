/*
 * A policy model that holds a collection of queue entries next to its inherited fields, with an
 * append method that creates the list on first use. Equality and hash rest on the inherited
 * policyName beyond the superclass check, so the queues never affect them.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosPwPlcy extends QosComPlcy {

    public static final String HQOS_QUEUES = "hqosQueues";

    private Collection<QosPwCosQueue> qosPwCosQueues;

    /**
     * Stores the given reference itself, so later appends through addQosPwCosQueues change the
     * caller's collection.
     */
    public void setQosPwCosQueues(Collection<QosPwCosQueue> qosPwCosQueues) {
        this.qosPwCosQueues = qosPwCosQueues;
    }

    public Collection<QosPwCosQueue> getQosPwCosQueues() {
        return qosPwCosQueues;
    }

    public void addQosPwCosQueues(Collection<QosPwCosQueue> qosPwCosQueues) {
        // A null or empty argument does nothing and leaves a null field null. The append does not
        // filter duplicates.
        if (CollectionUtils.isEmpty(qosPwCosQueues)) {
            return;
        }

        if (null == this.qosPwCosQueues) {
            this.qosPwCosQueues = new ArrayList<QosPwCosQueue>();
        }

        this.qosPwCosQueues.addAll(qosPwCosQueues);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.policyName == null ? 0 : this.policyName.hashCode());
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
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        QosPwPlcy other = (QosPwPlcy) obj;
        return Objects.equals(this.policyName, other.policyName);
    }
}
