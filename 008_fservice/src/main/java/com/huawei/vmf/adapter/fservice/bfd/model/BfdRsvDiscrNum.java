package com.huawei.vmf.adapter.fservice.bfd.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * How many local discriminators the device keeps reserved for BFD sessions of the BFD feature; one per
 * device, so only the inherited identity is its key.
 */
public class BfdRsvDiscrNum extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * 预留的本地标识个数
     */
    private Integer rsvDiscrNum;

    /**
     * This class adds nothing to equals or hashCode, so the count takes no part in identity.
     */
    public Integer getRsvDiscrNum() {
        return this.rsvDiscrNum;
    }

    public void setRsvDiscrNum(Integer rsvDiscrNum) {
        this.rsvDiscrNum = rsvDiscrNum;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BFD;
    }
}
