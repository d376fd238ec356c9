/*
 * Carries only the four FlexE OAM status strings: defect state, alarm indication, BIP error rate
 * and CS type. They have the same names as in FlexEthOam, and all of them are stored without
 * checks. It overrides neither equals nor hashCode, so equality is whatever VmfMO provides, and
 * getFeatureName reports FeatureName.FLEXETHCROSS.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class FlexEthOamInfo extends VmfMO{
	private String defectState;
	
    private String alarmIndicate;
    
    private String bipErrRate;
    
    private String csType;

	public String getDefectState() {
		return defectState;
	}

	public void setDefectState(String defectState) {
		this.defectState = defectState;
	}

	public String getAlarmIndicate() {
		return alarmIndicate;
	}

	public void setAlarmIndicate(String alarmIndicate) {
		this.alarmIndicate = alarmIndicate;
	}

	public String getBipErrRate() {
		return bipErrRate;
	}

	public void setBipErrRate(String bipErrRate) {
		this.bipErrRate = bipErrRate;
	}

	public String getCsType() {
		return csType;
	}

	public void setCsType(String csType) {
		this.csType = csType;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.FLEXETHCROSS;
	}

}
