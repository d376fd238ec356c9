/*
 * Models a task record for the PM feature: a task name, a start type, and two collections of child
 * instances, TaskInstance and TaskCustomizeInstance. The setters can replace a collection
 * outright, and the add methods can grow it, creating an ArrayList on first use and skipping null
 * or empty input. Equality and hashing use the superclass comparison plus taskName and startType
 * only. The child collections therefore never affect equals or hashCode, and they can change while
 * the object sits in a hash set.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class PmsTask extends VmfMO
{
    /**
     * Each constant's text is the name of the field it stands for, such as "taskName" for
     * taskName.
     */
    public static final String TASKNAME = "taskName";
    
    public static final String  STARTTYPE ="startType";
    
    public static final String TASKINSTANCES = "taskInstances";
    
    public static final String TASKCUSTOMIZEINSTANCE = "taskCustomizeInstance";
    
    private static final long serialVersionUID = 6681017212913107744L;
    
    private String taskName;
    
    private String startType;
    
    /**
     * Stays null until it is set or first added to, and the getter returns this same reference
     * rather than a copy.
     */
    private Collection<TaskInstance> taskInstances;
    
    private Collection<TaskCustomizeInstance> taskCustomizeInstance;

    @Override
    public FeatureName getFeatureName() 
    {
        return FeatureName.PM;
    }

    public String getTaskName() 
    {
        return taskName;
    }

    public void setTaskName(String taskName) 
    {
        this.taskName = taskName;
    }

    public String getStartType() 
    {
        return startType;
    }

    public void setStartType(String startType) 
    {
        this.startType = startType;
    }

    @Override
    public int hashCode() 
    {
        final int prime = 31;
        // Example: with a superclass hash h, a null startType and taskName "a" (hash 97), the
        // result is 31 * (31 * h + 0) + 97 = 961h + 97.
        int result = super.hashCode();
        result = prime * result + ((startType == null) ? 0 : startType.hashCode());
        result = prime * result + ((taskName == null) ? 0 : taskName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) 
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Requires the exact same runtime class, so a subclass object never equals a PmsTask even
        // when its fields match.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        
        PmsTask other = (PmsTask) obj;
        if (startType == null) 
        {
            if (other.startType != null)
            {
                return false;
            }
        } 
        else if (!startType.equals(other.startType))
        {
            return false;
        }
        if (taskName == null) 
        {
            if (other.taskName != null)
            {
                return false;
            }
        } 
        else if (!taskName.equals(other.taskName))
        {
            return false;
        }
        return true;
    }

    public Collection<TaskInstance> getTaskInstances() 
    {
        return taskInstances;
    }

    public void setTaskInstances(Collection<TaskInstance> taskInstances) 
    {
        this.taskInstances = taskInstances;
    }
    
    public void addTaskInstances(Collection<TaskInstance> taskInstances) 
    {
        // Null or empty input returns early, so the field stays null instead of becoming an empty
        // list.
        if(CollectionUtils.isEmpty(taskInstances))
        {
            return;
        }
        
        if(this.taskInstances == null)
        {
            this.taskInstances = new ArrayList<>();
        }
        
        // If the field came from setTaskInstances, the new elements are appended to the caller's
        // own collection, so that collection must support addAll.
        this.taskInstances.addAll(taskInstances);
    }

    public void addTaskCustomizeInstance(Collection<TaskCustomizeInstance> taskInstances)
    {
        if(CollectionUtils.isEmpty(taskInstances))
        {
            return;
        }
        
        // Follows the same lazy rule as addTaskInstances: the list is created only when there is
        // something to add.
        if(taskCustomizeInstance == null)
        {
            taskCustomizeInstance = new ArrayList<TaskCustomizeInstance>();
        }
        
        this.taskCustomizeInstance.addAll(taskInstances);
    }
    
    public Collection<TaskCustomizeInstance> getTaskCustomizeInstance() 
    {
        return taskCustomizeInstance;
    }

    public void setTaskCustomizeInstance(Collection<TaskCustomizeInstance> taskCustomizeInstance) 
    {
        this.taskCustomizeInstance = taskCustomizeInstance;
    }
}
