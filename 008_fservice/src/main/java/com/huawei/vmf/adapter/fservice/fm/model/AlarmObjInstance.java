/*
 * Fault-management object pairing an alarm name with an object instance. Both strings extend the
 * superclass identity, so one alarm set for several instances yields several distinct objects.
 */
package com.huawei.vmf.adapter.fservice.fm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Object instance an alarm configuration applies to.
 */
public class AlarmObjInstance extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Key strings spelled exactly like the alarmName and objInstance fields they name.
     */
    public static final String ALARM_NAME = "alarmName";

    public static final String OBJ_INSTANCE = "objInstance";

    private String alarmName;

    private String objInstance;

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getObjInstance() {
        return objInstance;
    }

    public void setObjInstance(String objInstance) {
        this.objInstance = objInstance;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The superclass hash seeds the result, then alarmName and objInstance are folded in with
        // multiplier 31, null counting as 0; for example a base hash of 2 with both null gives 62,
        // then 1922.
        int result = super.hashCode();
        result = prime * result + ((alarmName == null) ? 0 : alarmName.hashCode());
        result = prime * result + ((objInstance == null) ? 0 : objInstance.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus alarmName, objInstance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison comes first, then the exact-class check, so a subclass
        // instance never equals this one even when alarmName and objInstance match.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AlarmObjInstance other = (AlarmObjInstance) obj;
        return Objects.equals(alarmName, other.alarmName)
                && Objects.equals(objInstance, other.objInstance);
    }
}
