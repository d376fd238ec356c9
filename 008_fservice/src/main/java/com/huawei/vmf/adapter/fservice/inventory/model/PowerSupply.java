/*
 * Describes one power supply by its entity index and position, plus a work mode, a monitor cable
 * state and a power state. Only entIndex extends the inherited VmfMO identity in equals and
 * hashCode; the other fields are ignored there. The nested classes hold the integer codes for
 * workMode and monitorCableState, and the string constants name the three state fields.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.ObjectUtils;

public class PowerSupply extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String WORK_MODE = "workMode";
    public static final String POWER_STATE = "powerState";
    public static final String MONITORCABLE_STATE = "monitorCableState";

    /**
     * Codes for workMode. setWorkMode stores any Integer without checking it against these.
     */
    public static final class WORK_MODE_ENUM {
        
        private static final long serialVersionUID = 1L;
        public static final Integer DC = 1;
        public static final Integer AC = 2;
    }
    
    public static final class MONITOR_CABLE_STATE_ENUM {
        
        private static final long serialVersionUID = 1L;
        public static final Integer PLUG = 1;
        public static final Integer UNPLUG = 2;
    }

    private Integer entIndex;
    private String position;
    private Integer monitorCableState;
    private Integer workMode;
    private String powerState;

    public PowerSupply() {
        
    }
    
    /**
     * Assigns only the five fields declared in this class. The implicit super() call takes nothing
     * from the VmfMO part of mo. A null mo yields an object with every one of these fields left
     * null.
     */
    public PowerSupply(PowerSupply mo) {
        
        if (mo == null)
            return;
        
        this.monitorCableState = mo.getMonitorCableState();
        this.powerState = mo.getPowerState();
        this.workMode = mo.getWorkMode();
        this.position = mo.getPosition();
        this.entIndex = mo.getEntIndex();
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PowerSupply other = (PowerSupply) obj;
        // nullSafeEquals treats two null entIndex values as equal. So two supplies without an
        // index match whenever their VmfMO parts match.
        return ObjectUtils.nullSafeEquals(entIndex, other.entIndex);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes entIndex, the same field that equals compares, so equal supplies hash alike; a
        // null index adds 0.
        result = prime * result + ((entIndex == null) ? 0 : entIndex.hashCode());
        return result;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }
    

    public Integer getEntIndex() {
        return entIndex;
    }

    public void setEntIndex(Integer entIndex) {
        this.entIndex = entIndex;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getMonitorCableState() {
        return monitorCableState;
    }

    public void setMonitorCableState(Integer monitorCableState) {
        this.monitorCableState = monitorCableState;
    }

    public Integer getWorkMode() {
        return workMode;
    }

    public void setWorkMode(Integer workMode) {
        this.workMode = workMode;
    }

    public String getPowerState() {
        return powerState;
    }

    public void setPowerState(String powerState) {
        this.powerState = powerState;
    }
    
    @Override
    public String toString() {
        // Prints only entIndex and position from this class, followed by the VmfMO text.
        return "PowerSupply [entIndex=" + entIndex + ", position=" + position + "]" + super.toString();
    }

}
