package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Interface user queue: identity is ifName plus direction; the rates and linked names are not
 * compared.
 */
public class HqosIFUserQueue extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String DIRECTION = "direction";

    public static final String CIR = "cir";

    public static final String PIR = "pir";

    public static final String FLOW_QUEUE_NAME = "flowQueueName";

    public static final String FLOW_MAPPING_NAME = "flowMappingName";

    public static final String GQ_NAME = "gqName";

    public static final String TEMPLATE_NAME = "templateName";

    /**
     * Duplicates HqosGQShaping.DIRECTION_ENUM with the same values, 0 for inbound and 1 for
     * outbound.
     */
    public static final class DIRECTION_ENUM {
        public static final Integer INBOUND = 0;

        public static final Integer OUTBOUND = 1;

        private static final long serialVersionUID = 1L;
    }

    /**
     * 接口名称
     */
    private String ifName;

    /**
     * 方向
     */
    private Integer direction;

    /**
     * CIR
     */
    private Long cir;

    /**
     * PIR
     */
    private Long pir;
    
    /**
     * 流队列名称
     */
    private String flowQueueName;
    
    /**
     * 流映射名称
     */
    private String flowMappingName;
    
    /**
     * group name名称
     */
    private String gqName;

    
    /**
     * qos模板名称
     */
    private String templateName;
    
    /**
     * @return the ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * @param ifName the ifName to set
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * @return the direction
     */
    public Integer getDirection() {
        return direction;
    }

    /**
     * @param direction the direction to set
     */
    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    /**
     * @return the cir
     */
    public Long getCir() {
        return cir;
    }

    /**
     * @param cir the cir to set
     */
    public void setCir(Long cir) {
        this.cir = cir;
    }

    /**
     * @return the pir
     */
    public Long getPir() {
        return pir;
    }

    /**
     * @param pir the pir to set
     */
    public void setPir(Long pir) {
        this.pir = pir;
    }

    /**
     * @return the flowQueueName
     */
    public String getFlowQueueName() {
        return flowQueueName;
    }

    /**
     * @param flowQueueName the flowQueueName to set
     */
    public void setFlowQueueName(String flowQueueName) {
        this.flowQueueName = flowQueueName;
    }

    /**
     * @return the flowMappingName
     */
    public String getFlowMappingName() {
        return flowMappingName;
    }

    /**
     * @param flowMappingName the flowMappingName to set, null is stored as "--"
     */
    public void setFlowMappingName(String flowMappingName) {
        // Stores null as "--", so after this call the getter never returns null; callers test for
        // "--" to detect an absent name.
        if (null == flowMappingName) {
            this.flowMappingName = "--";
        } else {
            this.flowMappingName = flowMappingName;
        }
    }

    /**
     * @return the gqName
     */
    public String getGqName() {
        return this.gqName;
    }

    /**
     * @param gqName the gqName to set, null is stored as "--"
     */
    public void setGqName(String gqName) {
        // Same "--" rule as flowMappingName: a null group name becomes "--".
        if (null == gqName) {
            this.gqName = "--";
        } else {
            this.gqName = gqName;
        }
    }

    /**
     * @return the templateName
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * @param templateName the templateName to set, null is stored as "--"
     */
    public void setTemplateName(String templateName) {
        // Same "--" rule: a null template name becomes "--".
        if (null == templateName) {
            this.templateName = "--";
        } else {
            this.templateName = templateName;
        }
    }
    
    /**
     * {@inheritDoc}

     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        // The rate, queue, mapping, group and template fields are left out, matching equals.
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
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
        HqosIFUserQueue other = (HqosIFUserQueue) obj;
        // Objects.equals handles null in either field, so two null names or directions count as
        // equal.
        return Objects.equals(ifName, other.ifName) && Objects.equals(direction, other.direction);
    }
}
