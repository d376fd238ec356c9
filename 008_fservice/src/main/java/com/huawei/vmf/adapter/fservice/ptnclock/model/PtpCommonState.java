/*
 * Holds the maximum and minimum T2-minus-T1 values as text under the clock-synchronization
 * feature, with a String attribute key for each. No equals or hashCode override exists, so
 * identity comes only from VmfMO.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * this is the design of Ptp clock source state.
 * 
 */
public class PtpCommonState extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * maxT2minusT1
     */
    public static final String MAX_T2_MINUS_T1 = "maxT2minusT1";
    
    /**
     * minT2minusT1
     */
    public static final String MIN_T2_MINUS_T1 = "minT2minusT1";

    /**
     * maxT2minusT1
     */
    private String maxT2minusT1;

    /**
     * minT2minusT1
     */
    private String minT2minusT1;
    
    
	/**
	 * Values stay as Strings; any numeric comparison of max against min must parse them first.
	 */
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
		// Same feature as the other PTP models.
		return FeatureName.CLOCKSYNC;
	}
    
}
