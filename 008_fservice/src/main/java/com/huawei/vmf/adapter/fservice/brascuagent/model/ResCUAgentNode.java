package com.huawei.vmf.adapter.fservice.brascuagent.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * UP上CU代理的使能配置。
 */
public class ResCUAgentNode extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * enableFlag is a Boolean, so null means not set, distinct from false; unboxing it directly
     * would throw.
     */
    public static final String ENABLE_FLAG = "enableFlag";

    //CU代理使能标志，true表示使能，false表示去使能
    private Boolean enableFlag;

    /**
     * Getter method for property <tt>enableFlag</tt>.
     *
     * @return enableFlag
     */
    public Boolean getEnableFlag() {
        return enableFlag;
    }

    /**
     * Setter method for property <tt>enableFlag</tt>.
     *
     * @param argEnableFlag property enableFlag
     */
    public void setEnableFlag(Boolean argEnableFlag) {
        this.enableFlag = argEnableFlag;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUAGENT;
    }
}
