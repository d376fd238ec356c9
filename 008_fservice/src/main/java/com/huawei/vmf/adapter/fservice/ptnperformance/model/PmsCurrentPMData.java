/*
 * Holds one current performance reading for the PM feature as strings: the task, the instance type
 * and name, the indicator, the value, a validity flag and a start time. toString, equals and
 * hashCode all draw on the first six of these, while startTime is only set and read through its
 * accessors. Equality also needs the superclass's equals and the exact same class.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PmsCurrentPMData extends VmfMO {
    
    /**
     * Fixed serialization id used when instances are serialized.
     */
    private static final long serialVersionUID = 5487292030861943991L;
    
    /**
     * Builds a one-line summary in a StringBuffer; null fields print as "null", and startTime is
     * not included.
     */
    @Override
    public String toString() {
        StringBuffer tmpStr = new StringBuffer();
        tmpStr.append("PmsCurrentPMData [taskName = ");
        tmpStr.append(this.taskName);
        tmpStr.append(", instanceTypeName = ");
        tmpStr.append(this.instanceTypeName);
        tmpStr.append(", instanceName = ");
        tmpStr.append(this.instanceName);
        tmpStr.append(", instanceTypeName = ");
        tmpStr.append(this.instanceTypeName);
        tmpStr.append(", indicatorName = ");
        tmpStr.append(this.indicatorName);
        tmpStr.append(", dataValue = ");
        tmpStr.append(this.dataValue);
        tmpStr.append(", dataValidFlag = ");
        tmpStr.append(this.dataValidFlag);
        tmpStr.append("]");
        return tmpStr.toString();
    }
    
    /**
     * Every field starts as null until its setter is called.
     */
    private String taskName;
    
    private String instanceTypeName;
    
    private String instanceName;
    
    private String indicatorName;
    
    /**
     * The value is kept as text, so equals compares it as a string: "1.0" and "1" are different
     * values.
     */
    private String dataValue;
    
    private String dataValidFlag;
    
    /**
     * Not part of equals, hashCode or toString, so two readings that differ only in start time are
     * equal and hash alike.
     */
    private String startTime;
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PM;
    }
    
    /**
     * @return Returns the taskName.
     */
    public String getTaskName() {
        return taskName;
    }
    
    /**
     * @param taskName The taskName to set.
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
    
    /**
     * @return Returns the instanceTypeName.
     */
    public String getInstanceTypeName() {
        return instanceTypeName;
    }
    
    /**
     * @param instanceTypeName The instanceTypeName to set.
     */
    public void setInstanceTypeName(String instanceTypeName) {
        this.instanceTypeName = instanceTypeName;
    }
    
    /**
     * @return Returns the instanceName.
     */
    public String getInstanceName() {
        return instanceName;
    }
    
    /**
     * @param instanceName The instanceName to set.
     */
    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }
    
    /**
     * @return Returns the indicatorName.
     */
    public String getIndicatorName() {
        return indicatorName;
    }
    
    /**
     * @param indicatorName The indicatorName to set.
     */
    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }
    
    /**
     * @return Returns the dataValue.
     */
    public String getDataValue() {
        return dataValue;
    }
    
    /**
     * @param dataValue The dataValue to set.
     */
    public void setDataValue(String dataValue) {
        // Changing dataValue, or any other compared field, while the object sits in a hash-based
        // collection changes its hash and can hide it from lookups.
        this.dataValue = dataValue;
    }
    
    /**
     * Folds the six compared fields, in a fixed order, into the superclass hash, each null adding
     * 0, so equal objects get equal hashes. Example: with every field null and a super hash h, the
     * result is 31^6 * h, wrapping around in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((null == dataValidFlag) ? 0 : dataValidFlag.hashCode());
        result = prime * result + ((null == dataValue) ? 0 : dataValue.hashCode());
        result = prime * result + ((null == indicatorName) ? 0 : indicatorName.hashCode());
        result = prime * result + ((null == instanceName) ? 0 : instanceName.hashCode());
        result = prime * result + ((null == instanceTypeName) ? 0 : instanceTypeName.hashCode());
        result = prime * result + ((null == taskName) ? 0 : taskName.hashCode());
        return result;
    }
    
    /**
     * Checks identity, then super.equals, then the exact class, then each of the six fields in
     * turn, where null matches only null; any mismatch returns false at once.
     */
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
        // The cast cannot throw here, because the class check above has already matched.
        PmsCurrentPMData other = (PmsCurrentPMData)obj;
        if (null == dataValidFlag) {
            if (null != other.dataValidFlag) {
                return false;
            }
        } else if (!dataValidFlag.equals(other.dataValidFlag)) {
            return false;
        }
        if (null == dataValue) {
            if (null != other.dataValue) {
                return false;
            }
        } else if (!dataValue.equals(other.dataValue)) {
            return false;
        }
        if (null == indicatorName) {
            if (null != other.indicatorName) {
                return false;
            }
        } else if (!indicatorName.equals(other.indicatorName)) {
            return false;
        }
        if (null == instanceName) {
            if (null != other.instanceName) {
                return false;
            }
        } else if (!instanceName.equals(other.instanceName)) {
            return false;
        }
        if (null == instanceTypeName) {
            if (null != other.instanceTypeName) {
                return false;
            }
        } else if (!instanceTypeName.equals(other.instanceTypeName)) {
            return false;
        }
        if (null == taskName) {
            if (null != other.taskName) {
                return false;
            }
        } else if (!taskName.equals(other.taskName)) {
            return false;
        }
        return true;
    }
    
    /**
     * @return Returns the dataValidFlag.
     */
    public String getDataValidFlag() {
        return dataValidFlag;
    }
    
    /**
     * @param dataValidFlag The dataValidFlag to set.
     */
    public void setDataValidFlag(String dataValidFlag) {
        this.dataValidFlag = dataValidFlag;
    }
    
    /**
     * @return Returns the startTime.
     */
    public String getStartTime() {
        return startTime;
    }
    
    /**
     * @param startTime The startTime to set.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
