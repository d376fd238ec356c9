/*
 * Names one object that a performance task collects, under the PM feature, by task name, instance
 * type name and instance name. All three strings join the base key in equals and hashCode, so the
 * same instance name under another type or task is a separate object.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Instance a performance task collects.
 */
public class TaskInstance extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property names as strings matching the fields, for code that addresses properties by name.
     */
    public static final String TASK_NAME = "taskName";

    public static final String INSTANCE_TYPE_NAME = "instanceTypeName";

    public static final String INSTANCE_NAME = "instanceName";

    private String taskName;

    private String instanceTypeName;

    private String instanceName;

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

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same three fields as equals, combined as ((h * 31 + a) * 31 + b) * 31 + c,
        // where h is the base hash and a null field counts as 0.
        result = prime * result + ((taskName == null) ? 0 : taskName.hashCode());
        result = prime * result + ((instanceTypeName == null) ? 0 : instanceTypeName.hashCode());
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus taskName, instanceTypeName, instanceName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so a subclass object never equals a TaskInstance even
        // when the names are the same.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TaskInstance other = (TaskInstance) obj;
        return Objects.equals(taskName, other.taskName)
                && Objects.equals(instanceTypeName, other.instanceTypeName)
                && Objects.equals(instanceName, other.instanceName);
    }
}
