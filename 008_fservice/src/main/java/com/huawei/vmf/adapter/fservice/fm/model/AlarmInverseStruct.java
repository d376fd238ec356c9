/*
 * Pairs a port position string with an on/off state for the FM feature, with PORT_POSITION giving
 * the field name as text.
 */
package com.huawei.vmf.adapter.fservice.fm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class AlarmInverseStruct extends VmfMO{
    private static final long serialVersionUID = 1L;
    
    public static final String PORT_POSITION = "portPosition";
    
    private String portPosition = "";
    
    /**
     * This field is primitive, so it defaults to false and can never be null, unlike the boxed
     * switches in AlarmGobalParams.
     */
    private boolean state = false;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FM;
    }

    /**
     * 
     * @return portPosition
     */
    public String getPortPosition() {
        return portPosition;
    }

    /**
     * 
     * @param portPosition portPosition
     */
    public void setPortPosition(String portPosition) {
        this.portPosition = portPosition;
    }

    /**
     * 
     * @return state
     */
    public boolean isState() {
        return state;
    }

    /**
     * 
     * @param state state
     */
    public void setState(boolean state) {
        this.state = state;
    }
}
