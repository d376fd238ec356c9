package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * <一句话功能简述> ISIS TE model
 */
public class IsisTE extends VmfMO {

    /**
     * An ISIS TE entry is identified by process ID and interface level; the enable flag is only
     * state.
     */
    private static final long serialVersionUID = 1L;

    public static final String ENABLE = "enable";

    public static final String INT_LEVEL = "intLevel";

    public static final String PROCESS_ID = "processID";

    // WRITEONLY:whether or not ISIS TE is enabled
    private Boolean enable;

    // WRITEONLY:ISIS interface TE level
    private Long intLevel;

    // WRITEONLY:ISIS instance PID
    private Long processID;

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        IsisTE other = (IsisTE) obj;
        // Toggling enable never changes equality, so the same process and level pair stays one
        // entry.
        return Objects.equals(processID, other.processID) && Objects.equals(intLevel, other.intLevel);
    }

    /**
     * 获取 enable
     * 
     * @return 返回 enable
     */
    public Boolean getEnable()
    {
        return enable;
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    /**
     * 获取 intLevel
     * 
     * @return 返回 intLevel
     */
    public Long getIntLevel()
    {
        return intLevel;
    }

    /**
     * 获取 processID
     * 
     * @return 返回 processID
     */
    public Long getProcessID()
    {
        return processID;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same two keys as equals, so the enable flag does not affect the hash either.
        result = prime * result + (processID == null ? 0 : processID.hashCode());
        result = prime * result + (intLevel == null ? 0 : intLevel.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", enable=");
        builder.append(enable);
        builder.append(", intLevel=");
        builder.append(intLevel);
        builder.append(", processID=");
        builder.append(processID);
        builder.append("]");
        return builder.toString();
    }

    /**
     * 设置 enable
     * 
     * @param enable 设置 enable
     */
    public void setEnable(Boolean enable)
    {
        // Null is accepted and kept as unset, separate from false.
        this.enable = enable;
    }

    /**
     * 设置 intLevel
     * 
     * @param intLevel 设置 intLevel
     */
    public void setIntLevel(Long intLevel)
    {
        this.intLevel = intLevel;
    }

    /**
     * 设置 processID
     * 
     * @param processID 设置 processID
     */
    public void setProcessID(Long processID)
    {
        this.processID = processID;
    }

}
