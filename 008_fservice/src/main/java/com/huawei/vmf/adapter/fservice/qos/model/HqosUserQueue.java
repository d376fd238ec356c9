/*
 * Holds one subscriber QoS queue profile: its name, direction, rate and burst values, and the
 * names of the flow queue, flow mapping, group queue and template it refers to. Every field is a
 * nullable wrapper set and read by plain accessors. Identity combines the parent's check with the
 * profile name and the direction, so the same name can appear once per direction value.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * <p>
 * Users QoS queue.
 * </p>
 */
public class HqosUserQueue extends VmfMO {

    /**
     * <p>HqosUserQueue serial version id</p>
     */
    private static final long serialVersionUID = 1L;

    public static final String PROFILE_NAME = "profileName";

    public static final String DIRECTION = "direction";

    public static final String CIR = "cir";

    public static final String CBS = "cbs";

    public static final String PIR = "pir";

    public static final String PBS = "pbs";

    public static final String FLOW_QUEUE_NAME = "flowQueueName";

    public static final String FLOW_MAPPING_NAME = "flowMappingName";

    public static final String GQ_NAME = "gqName";

    public static final String TEMPLATE_NAME = "templateName";

    /**Subscriber queue profile name*/
    private String profileName;

    /**Traffic direction, 0: inbound 1: outbound 2: inbound and outbound direction*/
    private Integer direction;

    /**
     * Stored as Long while the burst values cbs and pbs are Integer; no range check, and no check
     * that cir stays below pir, is made here.
     */
    private Long cir;

    private Integer cbs;

    private Long pir;

    private Integer pbs;

    private String flowQueueName;

    private String flowMappingName;

    /**
     * Name reference only; this class neither links nor checks the object it names.
     */
    private String gqName;

    private String templateName;

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setCir(Long cir) {
        this.cir = cir;
    }

    public Long getCir() {
        return cir;
    }

    public void setCbs(Integer cbs) {
        this.cbs = cbs;
    }

    public Integer getCbs() {
        return cbs;
    }

    public void setPir(Long pir) {
        this.pir = pir;
    }

    public Long getPir() {
        return pir;
    }

    public void setPbs(Integer pbs) {
        this.pbs = pbs;
    }

    public Integer getPbs() {
        return pbs;
    }

    public void setFlowQueueName(String flowQueueName) {
        this.flowQueueName = flowQueueName;
    }

    public String getFlowQueueName() {
        return flowQueueName;
    }

    public void setFlowMappingName(String flowMappingName) {
        this.flowMappingName = flowMappingName;
    }

    public String getFlowMappingName() {
        return flowMappingName;
    }

    public void setGqName(String gqName) {
        this.gqName = gqName;
    }

    public String getGqName() {
        return gqName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateName() {
        return templateName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Folds the profile name, then the direction, into the parent's hash; an Integer hashes to
        // its own value, so parent hash h, null name and direction ALL (2) give 31 * (31 * h + 0)
        // + 2 = 961h + 2.
        result = prime * result + (profileName == null ? 0 : profileName.hashCode());
        result = prime * result + (direction == null ? 0 : direction.hashCode());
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
        HqosUserQueue other = (HqosUserQueue) obj;
        // The same name in different directions is unequal: INBOUND (0) and OUTBOUND (1) profiles
        // with one name stay separate, and ALL (2) is a third distinct value that matches neither
        // of them.
        return Objects.equals(this.profileName, other.profileName)
                && Objects.equals(this.direction, other.direction);
    }

    /**
     * Lists the direction codes as Integer constants; the field is a plain Integer, so
     * setDirection also accepts values outside 0 to 2 and null.
     */
    public static final class DIRECTION_ENUM {

        /**<p>DIRECTION_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer INBOUND = 0;

        public static final Integer OUTBOUND = 1;

        public static final Integer ALL = 2;
    }
}
