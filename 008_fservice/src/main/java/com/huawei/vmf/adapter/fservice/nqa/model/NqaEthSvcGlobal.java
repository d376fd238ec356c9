/*
 * Holds two Long limits for the NQA feature as a VmfMO, one for the test flow id and one for the
 * reflector id, and getFeatureName always reports FeatureName.NQA.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * This class implements 1564 globle parameters NQA MO
 */
public class NqaEthSvcGlobal extends VmfMO{
    
    private static final long serialVersionUID = 1L;
    /**
     * Each constant's text matches the name of the field it refers to, so a field rename needs its
     * constant changed to keep them matching.
     */
    public static final String NQA_TEST_MAX_FLOW_ID = "nqaTestMaxFlowId";
    public static final String NQA_REFLECTOR_MAX_ID = "nqaReflectorMaxId";
    private Long nqaTestMaxFlowId;
    private Long nqaReflectorMaxId;

    public void setNqaTestMaxFlowId(Long nqaTestMaxFlowId) {
        this.nqaTestMaxFlowId = nqaTestMaxFlowId;
    }

    public Long getNqaTestMaxFlowId() {
        return nqaTestMaxFlowId;
    }

    public void setNqaReflectorMaxId(Long nqaReflectorMaxId) {
        this.nqaReflectorMaxId = nqaReflectorMaxId;
    }

    public Long getNqaReflectorMaxId() {
        return nqaReflectorMaxId;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NQA;
    }
    
}
