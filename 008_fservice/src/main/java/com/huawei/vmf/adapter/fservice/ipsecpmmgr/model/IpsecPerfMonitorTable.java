/*
 * Holds one row under the IPSECPMMGR feature, keyed by a slot string and a CPU number. equals and
 * hashCode add exactly these two fields to the VmfMO parent's checks. The two public string
 * constants hold the exact names of those fields, so any rename must change both together.
 */
package com.huawei.vmf.adapter.fservice.ipsecpmmgr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class IpsecPerfMonitorTable extends VmfMO
{

    private static final long serialVersionUID = 1L;

    public static final String SLOT_ID_STR = "slotIdStr";
    
    public static final String CPU_ID = "cpuId";
    
    private String slotIdStr;

    private Integer cpuId;

    public Integer getCpuId()
    {
        return cpuId;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.IPSECPMMGR;
    }

    public String getSlotIdStr()
    {
        return slotIdStr;
    }

    public void setCpuId(Integer cpuId)
    {
        this.cpuId = cpuId;
    }

    public void setSlotIdStr(String slotIdStr)
    {
        this.slotIdStr = slotIdStr;
    }
    
    /**
     * Uses Objects.equals for both fields, so nulls are handled. Two rows with the same slotIdStr
     * and both cpuId null are equal, provided VmfMO's check also passes.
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
        IpsecPerfMonitorTable other = (IpsecPerfMonitorTable)obj;
        
        return Objects.equals(slotIdStr, other.slotIdStr)
                && Objects.equals(cpuId, other.cpuId);
                
    }
    
    /**
     * Folds slotIdStr and then cpuId into the parent hash with multiplier 31. For a parent hash of
     * 1, a null slotIdStr and cpuId 2, the result is (31*1+0)*31+2 = 963.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((slotIdStr == null) ? 0 : slotIdStr.hashCode());
        result = prime * result + ((cpuId == null) ? 0 : cpuId.hashCode());
        return result;
    }

    /**
     * A class of Integer constants, not a Java enum, naming cpuId codes 0 to 3. setCpuId accepts
     * any Integer, including null, without checking it against these.
     */
    public static final class CPU_ID_ENUM
    {

        private static final long serialVersionUID = 1L;
        
        public static final Integer ENGINE0 = 0;
        public static final Integer ENGINE1 = 1;
        public static final Integer CARD0 = 2;
        public static final Integer CARD1 = 3;
        
    }

}
