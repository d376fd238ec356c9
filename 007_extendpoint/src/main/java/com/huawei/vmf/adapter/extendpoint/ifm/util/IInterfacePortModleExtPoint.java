/*
 * Extension point that produces a port-model string from one Interface model.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.util;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

public interface IInterfacePortModleExtPoint {

    
    /**
     * 
     * @param intf
     * @return
     */
    public String interfaceGetPortModle(Interface intf);
    
}
