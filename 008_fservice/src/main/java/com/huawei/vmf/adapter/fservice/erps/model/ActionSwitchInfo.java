/*
 * Base for the manual ERPS switch command models. It carries only the ring ID and reports the ERPS
 * feature for itself and for subclasses that keep this method.
 */
package com.huawei.vmf.adapter.fservice.erps.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 功能描述: 人工倒换命令的公共结构
 *
 */
public class ActionSwitchInfo extends VmfMO {
	private Integer ringID;

    public Integer getRingID() {
		return ringID;
	}

	public void setRingID(Integer ringID) {
		this.ringID = ringID;
	}
    
	@Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ERPS;
    }

}
