/*
 * Holds one shared shaping profile for the QoS feature: a profile name, eight nullable per-queue
 * flags and a shared PIR value, all set and read through plain accessors. Equality needs the
 * parent's check to pass and the names to match, and hashCode uses the same name. Every flag and
 * the PIR are left out, so two objects that differ only in those settings count as the same
 * profile.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

/**
 * <p>
 * Common traffic shaping profile.
 * </p>
 */
public class HqosShareShape extends VmfMO {

    /**
     * <p>HqosShareShape serial version id</p>
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each string constant equals the name of the field it sits beside, e.g. FLOW_QUEUE_NAME is
     * "flowQueueName" for the flowQueueName field.
     */
    public static final String FLOW_QUEUE_NAME = "flowQueueName";

    public static final String BE = "be";

    public static final String AF1 = "af1";

    public static final String AF2 = "af2";

    public static final String AF3 = "af3";

    public static final String AF4 = "af4";

    public static final String EF = "ef";

    public static final String CS6 = "cs6";

    public static final String CS7 = "cs7";

    public static final String SHARE_SHAPING_PIR = "shareShapingPir";

    /**Profile name*/
    private String flowQueueName;

    /**BE DSCP queue de-queuing exclusion*/
    private Boolean be;

    /**AF1 DSCP queue de-queuing exclusion*/
    private Boolean af1;

    /**AF2 DSCP queue de-queuing exclusion*/
    private Boolean af2;

    /**AF3 DSCP queue de-queuing exclusion*/
    private Boolean af3;

    /**AF4 DSCP queue de-queuing exclusion*/
    private Boolean af4;

    /**EF DSCP queue de-queuing exclusion*/
    private Boolean ef;

    /**CS6 DSCP queue de-queuing exclusion*/
    private Boolean cs6;

    /**CS7 DSCP queue de-queuing exclusion*/
    private Boolean cs7;

    /**Share shaping PIR*/
    private BigInteger shareShapingPir;

    /**
     * Every instance reports the QoS feature, whatever its field values.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash and folds in only the name, so hash and equals agree on
        // identity; a null name adds 0, e.g. parent hash 5 and no name gives 31 * 5 = 155.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (flowQueueName == null ? 0 : flowQueueName.hashCode());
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
        // Requires the exact same runtime class, so a subclass instance is never equal to this one
        // even with the same name; the cast below relies on this check.
        if (getClass() != obj.getClass()) {
            return false;
        }
        HqosShareShape other = (HqosShareShape) obj;
        // Objects.equals makes two null names equal and does not throw when either name is null.
        return Objects.equals(this.flowQueueName, other.flowQueueName);
    }

    public void setFlowQueueName(String flowQueueName) {
        this.flowQueueName = flowQueueName;
    }

    public String getFlowQueueName() {
        return flowQueueName;
    }

    public Boolean getAf1() {
        return af1;
    }

    public void setAf1(Boolean af1) {
        this.af1 = af1;
    }

    public Boolean getAf2() {
        return af2;
    }

    public void setAf2(Boolean af2) {
        this.af2 = af2;
    }

    public Boolean getAf3() {
        return af3;
    }

    public void setAf3(Boolean af3) {
        this.af3 = af3;
    }

    public Boolean getAf4() {
        return af4;
    }

    public void setAf4(Boolean af4) {
        this.af4 = af4;
    }

    public Boolean getEf() {
        return ef;
    }

    public void setEf(Boolean ef) {
        this.ef = ef;
    }

    public Boolean getCs6() {
        return cs6;
    }

    public void setCs6(Boolean cs6) {
        this.cs6 = cs6;
    }

    public Boolean getCs7() {
        return cs7;
    }

    public void setCs7(Boolean cs7) {
        this.cs7 = cs7;
    }

    public BigInteger getShareShapingPir() {
        return shareShapingPir;
    }

    public void setShareShapingPir(BigInteger shareShapingPir) {
        this.shareShapingPir = shareShapingPir;
    }

    /**
     * Boolean wrapper, so the flag can be null as well as true or false; unboxing a null value
     * throws, so callers must handle it.
     */
    public Boolean getBe() {
        return be;
    }

    public void setBe(Boolean be) {
        this.be = be;
    }
}
