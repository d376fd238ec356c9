/*
 * Carries one Boolean flag, clearSys, as a VmfMO for the CLOCKSYNC feature; the flag is boxed, so
 * it may be null as well as true or false.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class SelSrcClearSys extends VmfMO {
	
    private static final long serialVersionUID = 1L;
    
    public static final String CLEAR_SYS = "clearSys";
    

    private Boolean clearSys;

    public Boolean  getClearSys() {
        return clearSys;
    }

    public void setClearSys(Boolean clearSys) {
        this.clearSys = clearSys;
    }
    
	//功能特性  时钟同步
	@Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }
}
