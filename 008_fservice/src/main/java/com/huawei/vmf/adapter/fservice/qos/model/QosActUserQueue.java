/*
 * Holds one user-queue action of a QoS behavior as a VmfMO that reports the QoS feature. It stores
 * a committed rate and a peak rate as Long, plus the names of a flow queue, a flow mapping, a gq
 * and a template. Equality and hashing use behaviorName on top of whatever the parent compares.
 * The rates and names play no part, so two instances that differ only in cir or templateName are
 * equal.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class QosActUserQueue extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each of the seven String constants holds the exact name of one field below, so code can name
     * an attribute without hard-coding its text.
     */
    public static final String BEHAVIOR_NAME = "behaviorName";

    public static final String CIR = "cir";

    public static final String PIR = "pir";

    public static final String FLOW_QUEUE_TEMPLNAME = "flowQueueName";

    public static final String FLOW_MAPPING_NAME = "flowMappingName";

    public static final String STRGQ_TMPLNAME = "gqName";

    public static final String STRSRV_TMPLNAME = "templateName";

    /**
     * key：QosAction的行为名称
     */
    private String behaviorName;

    /**
     * 流队列承诺速率
     */
    private Long cir;

    /**
     * 流队列峰值速率
     */
    private Long pir;

    /**
     * 流队列模板名称
     */
    private String flowQueueName;

    /**
     * 流映射表名称
     */
    private String flowMappingName;

    /**
     * 用户组队列模板名称
     */
    private String gqName;

    /**
     * 用户组流队列模板名称
     */
    private String templateName;

    public String getFlowMappingName() {
        return flowMappingName;
    }

    public void setFlowMappingName(String flowMappingName) {
        this.flowMappingName = flowMappingName;
    }

    public String getBehaviorName() {
        return behaviorName;
    }

    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    @Override
    public int hashCode() {
        // Mixes behaviorName into the parent hash with the usual multiplier of 31, where a null
        // name adds 0. This keeps the hash consistent with equals, which also compares only
        // behaviorName beyond the parent.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((behaviorName == null) ? 0 : behaviorName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Runs only after super.equals has passed, so a null obj is assumed to have been rejected
        // there. The exact class check means a subclass instance is never equal to a plain
        // QosActUserQueue.
        if (getClass() != obj.getClass())
            return false;
        QosActUserQueue other = (QosActUserQueue) obj;
        // Two null behavior names count as equal, and a null name never equals a non-null one.
        if (behaviorName == null) {
            if (other.behaviorName != null)
                return false;
        } else if (!behaviorName.equals(other.behaviorName))
            return false;
        return true;
    }

    public Long getCir() {
        return cir;
    }

    /**
     * No check that cir stays at or below pir; any Long, including null, is stored as given.
     */
    public void setCir(Long cir) {
        this.cir = cir;
    }

    public Long getPir() {
        return pir;
    }
    
    public String getFlowQueueName() {
        return flowQueueName;
    }

    public void setFlowQueueName(String flowQueueName) {
        this.flowQueueName = flowQueueName;
    }

    public void setPir(Long pir) {
        this.pir = pir;
    }

    public String getGqName() {
        return gqName;
    }

    public void setGqName(String gqName) {
        this.gqName = gqName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }


    @Override
    public FeatureName getFeatureName() {
        // Reports the QoS feature, as the other QoS model classes do.
        return FeatureName.QOS;
    }
}
