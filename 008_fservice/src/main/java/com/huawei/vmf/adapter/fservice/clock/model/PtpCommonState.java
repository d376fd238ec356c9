/*
 * Carries the queried local clock state under the clock-sync feature: the maximum and minimum T2
 * minus T1 values, each paired with a constant naming its field.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 本地时钟状态查询 Bean
 */
public class PtpCommonState extends VmfMO {

    private static final long serialVersionUID = 7518949338739714325L;

    public static final String MAX_T2_MINUS_T1 = "maxT2minusT1";

    public static final String MIN_T2_MINUS_T1 = "minT2minusT1";

    /**
     * Both values are kept as strings, so this class does no parsing and accepts any text.
     */
    private String maxT2minusT1;

    private String minT2minusT1;

    public String getMaxT2minusT1() {
        return maxT2minusT1;
    }

    public void setMaxT2minusT1(String maxT2minusT1) {
        this.maxT2minusT1 = maxT2minusT1;
    }

    public String getMinT2minusT1() {
        return minT2minusT1;
    }

    public void setMinT2minusT1(String minT2minusT1) {
        this.minT2minusT1 = minT2minusT1;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }

}
