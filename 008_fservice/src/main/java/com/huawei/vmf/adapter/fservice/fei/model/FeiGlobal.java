/*
 * Holds the FEI feature's global bandwidth as a nullable Long with no checks on set;
 * BANDWIDTH_FIELD names that field as a string, and getFeatureName always returns FEI.
 */
package com.huawei.vmf.adapter.fservice.fei.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class FeiGlobal extends VmfMO {
    private static final long serialVersionUID = 1L;
    public static final String BANDWIDTH_FIELD = "bandwidth";
    /**
     * 带宽
     */
    private Long bandwidth;

    public Long getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(Long bandwidth) {
        this.bandwidth = bandwidth;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FEI;
    }
}
