/*
 * Describes one customized instance of a PM task: the task name, an instance type name, an
 * instance name, an indicator name, a detect mode, and two Long values, highTrValue and
 * highClearValue. Apart from accessors, its only logic is equality. Two objects match when the
 * superclass comparison succeeds and all six fields other than detectMode are equal, with null
 * matching only null. PmsTask gathers these objects through addTaskCustomizeInstance.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class TaskCustomizeInstance extends VmfMO 
{
    private static final long serialVersionUID = -2196603810059355207L;

    private String taskName;

    private String instanceTypeName;

    private String instanceName;

    private String indicatorName;

    /**
     * Left out of equals and hashCode, so changing it keeps an object's equality and its hash
     * position.
     */
    private String detectMode;

    /**
     * Boxed Long, so null means unset and is distinct from 0; equals compares these fields by
     * value with Long.equals, not by reference.
     */
    private Long highTrValue;

    private Long highClearValue;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PM;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getInstanceTypeName() {
        return instanceTypeName;
    }

    public void setInstanceTypeName(String instanceTypeName) {
        this.instanceTypeName = instanceTypeName;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public Long getHighTrValue() {
        return highTrValue;
    }

    public void setHighTrValue(Long highTrValue) {
        this.highTrValue = highTrValue;
    }

    public Long getHighClearValue() {
        return highClearValue;
    }

    public void setHighClearValue(Long highClearValue) {
        this.highClearValue = highClearValue;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Fields are folded in a fixed order, highClearValue first and taskName last, and each
        // null adds 0. Example: a superclass hash of 1 with every field null except taskName "a"
        // (hash 97) gives 31^6 + 97 = 887503778.
        int result = super.hashCode();
        result = prime * result + ((highClearValue == null) ? 0 : highClearValue.hashCode());
        result = prime * result + ((highTrValue == null) ? 0 : highTrValue.hashCode());
        result = prime * result + ((indicatorName == null) ? 0 : indicatorName.hashCode());
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((instanceTypeName == null) ? 0 : instanceTypeName.hashCode());
        result = prime * result + ((taskName == null) ? 0 : taskName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same runtime class, so an instance of a subclass is never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }

        TaskCustomizeInstance other = (TaskCustomizeInstance) obj;
        // Each field block returns false at the first mismatch, and a null field matches only a
        // null field on the other object.
        if (highClearValue == null) {
            if (other.highClearValue != null) {
                return false;
            }
        } else if (!highClearValue.equals(other.highClearValue)) {
            return false;
        }
        if (highTrValue == null) {
            if (other.highTrValue != null) {
                return false;
            }
        } else if (!highTrValue.equals(other.highTrValue)) {
            return false;
        }
        if (indicatorName == null) {
            if (other.indicatorName != null) {
                return false;
            }
        } else if (!indicatorName.equals(other.indicatorName)) {
            return false;
        }
        if (instanceName == null) {
            if (other.instanceName != null) {
                return false;
            }
        } else if (!instanceName.equals(other.instanceName)) {
            return false;
        }
        if (instanceTypeName == null) {
            if (other.instanceTypeName != null) {
                return false;
            }
        } else if (!instanceTypeName.equals(other.instanceTypeName)) {
            return false;
        }
        if (taskName == null) {
            if (other.taskName != null) {
                return false;
            }
        } else if (!taskName.equals(other.taskName)) {
            return false;
        }
        return true;
    }

    public String getDetectMode() {
        return detectMode;
    }

    public void setDetectMode(String detectMode) {
        this.detectMode = detectMode;
    }
}
