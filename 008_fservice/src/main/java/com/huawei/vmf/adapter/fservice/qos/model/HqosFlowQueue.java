/*
 * Describes a named QoS flow queue made of HqosQueue parameters and HqosShareShape links. Each of
 * the two collections can be replaced through its setter or extended through its add method, and
 * each add method creates an ArrayList on first non-empty use. Equality and hashing use the
 * superclass fields plus flowQueueName only, so the queue and shape contents are not part of
 * identity.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class HqosFlowQueue extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property-name keys whose values match the fields flowQueueName, hqosQueues and
     * hqosShareShapes.
     */
    public static final String FLOW_QUEUE_NAME = "flowQueueName";

    public static final String HQOS_QUEUES = "hqosQueues";

    public static final String HQOS_SHARE_SHAPES = "hqosShareShapes";

    /**
     * 流队列名称
     */
    private String flowQueueName;

    /**
     * 队列参数
     */
    private Collection<HqosQueue> hqosQueues;

    /**
     * 队列共享shape关联集合
     */
    private Collection<HqosShareShape> hqosShareShapes;

    /**
     * @param flowQueueName
     *            the flowQueueName to set
     */
    public void setFlowQueueName(String flowQueueName) {
        this.flowQueueName = flowQueueName;
    }


    /**
     * @return the flowQueueName
     */
    public String getFlowQueueName() {
        return flowQueueName;
    }

    /**
     * @param hqosQueues
     *            the hqosQueues to set
     */
    public void setHqosQueues(Collection<HqosQueue> hqosQueues) {
        this.hqosQueues = hqosQueues;
    }

    /**
     * @return the hqosQueues
     */
    public Collection<HqosQueue> getHqosQueues() {
        return hqosQueues;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * The hash is 31 * super.hashCode() plus the name's hash, with a null name contributing 0.
     * This stays consistent with equals, which compares only flowQueueName beyond super.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((flowQueueName == null) ? 0 : flowQueueName.hashCode());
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
        // An exact runtime-class match is required, so subclasses never compare equal to this
        // type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        HqosFlowQueue other = (HqosFlowQueue) obj;
        return Objects.equals(flowQueueName, other.flowQueueName);
    }

    /**
     * 追加队列参数，空集合时不做处理
     */
    public void addHqosQueues(Collection<HqosQueue> hqosQueueLst) {
        // A null or empty list is ignored, so hqosQueues can still be null after this call.
        if (CollectionUtils.isEmpty(hqosQueueLst)) {
            return;
        }
        if (null == hqosQueues) {
            hqosQueues = new ArrayList<HqosQueue>();
        }
        // Appends in place. If the field was set to the caller's collection, that collection grows
        // too.
        hqosQueues.addAll(hqosQueueLst);
    }

    /**
     * @return the hqosShareShapes
     */
    public Collection<HqosShareShape> getHqosShareShapes() {
        return hqosShareShapes;
    }

    /**
     * @param hqosShareShapes
     *            the hqosShareShapes to set
     */
    public void setHqosShareShapes(Collection<HqosShareShape> hqosShareShapes) {
        this.hqosShareShapes = hqosShareShapes;
    }

    /**
     * 追加队列共享shape关联，空集合时不做处理
     */
    public void addHqosShareShapes(Collection<HqosShareShape> hqosShareShapes) {
        if (CollectionUtils.isEmpty(hqosShareShapes)) {
            return;
        }
        // The parameter shadows the field, so this.hqosShareShapes must be written explicitly here
        // and below. Dropping the this prefix would test and append to the argument instead.
        if (null == this.hqosShareShapes) {
            this.hqosShareShapes = new ArrayList<HqosShareShape>();
        }
        this.hqosShareShapes.addAll(hqosShareShapes);
    }
}
