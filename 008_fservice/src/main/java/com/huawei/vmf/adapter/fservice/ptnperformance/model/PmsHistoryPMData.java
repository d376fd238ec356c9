/*
 * Holds one historical performance reading for the PM feature: the task, the instance type and
 * name, the indicator, a numeric Long value, a validity flag, and start and end times. toString,
 * equals and hashCode use the first six fields, while startTime and endTime are only stored and
 * returned. Equality also needs the superclass's equals and the exact same class.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PmsHistoryPMData extends VmfMO {
    
    /**
     * Fixed serialization id used when instances are serialized.
     */
    private static final long serialVersionUID = -1179557210711227388L;
    
    /**
     * Builds the summary in a StringBuffer from the six compared fields; nulls print as "null",
     * and neither time field is included.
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
    
    private String taskName;
    
    private String instanceTypeName;
    
    private String instanceName;
    
    private String indicatorName;
    
    /**
     * Boxed Long, so null means no value; equals compares the numbers through Long.equals, so two
     * distinct objects both holding 5 are equal, while == would compare their references.
     */
    private Long dataValue;
    
    private String dataValidFlag;
    
    /**
     * startTime and endTime are kept as strings and left out of equality and hashing, so readings
     * that differ only in their period are equal.
     */
    private String startTime;
    
    private String endTime;
    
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
    public Long getDataValue() {
        return dataValue;
    }

    /**
     * @param dataValue The dataValue to set.
     */
    public void setDataValue(Long dataValue) {
        // Changing dataValue, or any other compared field, while the object sits in a hash-based
        // collection changes its hash and can hide it from lookups.
        this.dataValue = dataValue;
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
     * Folds the six compared fields, in a fixed order, into the superclass hash, where null adds
     * 0. Example: with a super hash of 0, dataValue 3L and every other field null, the steps give
     * 0, 3, 93, 2883, 89373 and finally 2770563, which is 3 * 31^4.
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
     * Checks identity, then super.equals, then the exact class, then each compared field in turn,
     * where null matches only null; the first mismatch returns false.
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
        // The cast cannot throw here, because the exact class check above has already matched.
        PmsHistoryPMData other = (PmsHistoryPMData)obj;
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
     * Plain accessors for the period fields; no check ties startTime to endTime or fixes their
     * format.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    
}
