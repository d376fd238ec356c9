/*
 * Trap configuration record for the FM feature: a trap name, a feature name and an on/off status.
 * Equality is built on the parent's identity plus the two names.
 */
package com.huawei.vmf.adapter.fservice.fm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Trap 配置
 *
 */
public class TrapCfg extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * trap 名称
     */
    public static final String TRAP_NAME = "trapName";

    /* trap 配置状态 */
    public static final String TRAP_CFG_STATUS = "trapCfgStatus";

    /* trap 功能名称 */
    public static final String TRAP_FEATURE_NAME = "trapFeatureName";

    /**
     * trap 名称
     */
    private String trapName;

    private String trapFeatureName;

    /**
     * An Integer, so it can be null as well as one of the TRAP_CFG_STATUS_ENUM codes 0, 1 and -1.
     */
    private Integer trapCfgStatus;

    public String getTrapName()
    {
        return trapName;
    }

    public void setTrapName(String trapName)
    {
        this.trapName = trapName;
    }

    public Integer getTrapCfgStatus()
    {
        return trapCfgStatus;
    }

    public void setTrapCfgStatus(Integer trapCfgStatus)
    {
        this.trapCfgStatus = trapCfgStatus;
    }

    public String getTrapFeatureName()
    {
        return trapFeatureName;
    }

    public void setTrapFeatureName(String trapFeatureName)
    {
        this.trapFeatureName = trapFeatureName;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.FM;
    }

    /**
     * Status codes for trapCfgStatus: 0 off, 1 on, -1 invalid; they are Integer constants, so
     * compare them with equals against the field.
     */
    public static final class TRAP_CFG_STATUS_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer OFF = 0;

        public static final Integer ON = 1;

        public static final Integer INVALID = -1;

    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Status is left out of both hashCode and equals, so two records that differ only in
        // trapCfgStatus are equal and hash alike; the parent's hash is folded in first with the
        // usual 31 multiplier.
        int result = super.hashCode();
        result = prime * result + (getTrapName() == null ? 0 : getTrapName().hashCode());
        result = prime * result + (getTrapFeatureName() == null ? 0 : getTrapFeatureName().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Requires an exact class match, so a subclass instance never equals a TrapCfg.
        if (getClass() != obj.getClass())
            return false;
        TrapCfg other = (TrapCfg) obj;
        // Objects.equals treats two null names as equal, which matches the 0 hash used above for a
        // null name.
        return (Objects.equals(trapName, other.trapName))
            && (Objects.equals(trapFeatureName, other.trapFeatureName));
    }
}
