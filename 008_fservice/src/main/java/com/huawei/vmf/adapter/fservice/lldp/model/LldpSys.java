/*
 * Carries the LLDP on/off setting as one Integer, lldpEnable, and reports FeatureName.LLDP as its
 * feature.
 */
package com.huawei.vmf.adapter.fservice.lldp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class LldpSys extends VmfMO {
    /**
     * <p>description of lldpEnable</p>
     */
    public static final class LLDP_ENABLE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ENABLED = 1;

        public static final Integer DISABLED = 2;
    }

    private static final long serialVersionUID = 1L;

    public static final String LLDP_ENABLE = "lldpEnable";

    private Integer lldpEnable;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LLDP;
    }

    public Integer getLldpEnable() {
        return lldpEnable;
    }

    public void setLldpEnable(Integer lldpEnable) {
        this.lldpEnable = lldpEnable;
    }

}
