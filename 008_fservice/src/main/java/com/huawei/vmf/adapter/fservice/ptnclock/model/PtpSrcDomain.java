/*
 * Carries a single nullable Integer domain value for the CLOCKSYNC feature on top of VmfMO. It
 * keeps the inherited equals and hashCode and adds no source-name key.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtpSrcDomain extends VmfMO {
	private static final long serialVersionUID = 1L;

	public static final String PTP_SRC_DOMAIN_VALUE = "ptpSrcDomainValue";

	private Integer ptpSrcDomainValue;

	public void setPtpSrcDomainValue(Integer ptpSrcDomainValue) {
		this.ptpSrcDomainValue = ptpSrcDomainValue;
	}

	public Integer getPtpSrcDomainValue() {
		return ptpSrcDomainValue;
	}

	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

}
