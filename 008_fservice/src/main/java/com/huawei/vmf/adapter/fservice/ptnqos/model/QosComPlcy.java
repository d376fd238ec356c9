package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Common base of the PTN QoS policies; the subclasses key their equality on policyName.
 */
public abstract class QosComPlcy extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * 策略名称
     */
    public static final String POLICY_NAME = "policyName";

    /**
     * 策略名称
     */
    protected String policyName;

    public String getPolicyName() {
        return policyName;
    }

    /**
     * policyName is protected so subclasses can compare it directly in their own equals and
     * hashCode, which this class does not override.
     */
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
}
