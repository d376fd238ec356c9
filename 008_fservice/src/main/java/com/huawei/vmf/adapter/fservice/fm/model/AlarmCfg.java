/*
 * Holds the alarm configuration for one alarm name: its severity level, monitoring state and a
 * list of AlarmObjInstance entries, tagged with the FM feature. The string constants give the
 * field names as text. The nested classes list the numeric codes for level and monitoring state.
 * Equality and hashing extend VmfMO's with alarmName alone, so level, monState and the instances
 * do not affect them.
 */
package com.huawei.vmf.adapter.fservice.fm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class AlarmCfg extends VmfMO {
    private static final long serialVersionUID = 1L;
    public static final String ALARM_NAME = "alarmName";

    public static final String ALARM_OBJ_INSTANCES = "alarmObjInstances";

    public static final String LEVEL = "level";

    public static final String MON_STATE = "monState";

    /**
     * These key/value pairs number severities from 1 (CRITICAL) to 4 (WARNING), while LEVEL_ENUM
     * numbers them from 0. CRITICAL is therefore 1 here and 0 there, so a level value must be read
     * against the scale it was written with.
     */
    public static final int LEVEL_CRITICAL_KEY = 1;

    public static final String LEVEL_CRITICAL_VALUE = "CRITICAL";

    public static final int LEVEL_MAJOR_KEY = 2;

    public static final String LEVEL_MAJOR_VALUE = "MAJOR";

    public static final int LEVEL_MINOR_KEY = 3;

    public static final String LEVEL_MINOR_VALUE = "MINOR";

    public static final int LEVEL_WARNING_KEY = 4;

    public static final String LEVEL_WARNING_VALUE = "WARNING";

    private String alarmName;

    private Collection<AlarmObjInstance> alarmObjInstances;

    private Integer level;

    private Integer monState;

    /**
     * Codes 0 to 3 run from most to least severe, and INCONSISTENT takes the next code, 4.
     */
    public static final class LEVEL_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer CRITICAL = 0x00;

        public static final Integer MAJOR = 0x01;

        public static final Integer MINOR = 0x02;

        public static final Integer WARNING = 0x03;

        public static final Integer INCONSISTENT = 0x04;
    }

    /**
     * Zero means monitoring is on, so a monState of 0 is ON, not unset. An unset field is null.
     */
    public static final class MON_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer INCONSISTENT = 0x02;

        public static final Integer OFF = 0x01;

        public static final Integer ON = 0x00;
    }

    /**
     * Null or empty input leaves the object untouched. Otherwise the list is created on first use
     * and the entries are appended, duplicates included, to whatever collection
     * setAlarmObjInstances stored.
     */
    public void addAlarmObjInstances(Collection<AlarmObjInstance> alarmObjInstances) {
        if (CollectionUtils.isEmpty(alarmObjInstances)) {
            return;
        }
        if (null == this.alarmObjInstances) {
            this.alarmObjInstances = new ArrayList<>();
        }
        this.alarmObjInstances.addAll(alarmObjInstances);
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
        AlarmCfg other = (AlarmCfg) obj;
        return Objects.equals(alarmName, other.alarmName);
    }

    public String getAlarmName() {
        return alarmName;
    }

    public Collection<AlarmObjInstance> getAlarmObjInstances() {
        return alarmObjInstances;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FM;
    }

    public Integer getMonState() {
        return monState;
    }

    public Integer getLevel() {
        return level;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Adds only alarmName to the inherited hash, to match equals. A null name adds 0.
        result = prime * result + (alarmName == null ? 0 : alarmName.hashCode());
        return result;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setAlarmObjInstances(Collection<AlarmObjInstance> alarmObjInstances) {
        this.alarmObjInstances = alarmObjInstances;
    }

    public void setMonState(Integer monState) {
        this.monState = monState;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
