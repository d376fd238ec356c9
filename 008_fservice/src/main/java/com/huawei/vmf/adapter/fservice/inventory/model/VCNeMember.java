/*
 * Represents one chassis member under FeatureName.VCCHASSIS, holding a chassis ID, a sysoid
 * string, a role code and a Double memEquivalentNum. Identity is VmfMO's equality plus chassisId,
 * and hashCode combines the same two parts so equal members hash alike. A nested holder gives
 * Integer role codes.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class VCNeMember extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Keys matching the field names below; CHASSIS_MEMBER_EQUIVALEMETNUM maps to memEquivalentNum.
     */
    public static final String CHASSIS_ID = "chassisId";

    public static final String CHASSIS_ROLE = "chassisRole";

    public static final String CHASSIS_SYS_OID = "chassisSysoid";

    public static final String CHASSIS_MEMBER_EQUIVALEMETNUM = "memEquivalentNum";

    private Integer chassisId;

    private String chassisSysoid;

    /**
     * Integer code; CHASSIS_ROLE_ENUM holds Integer codes of the same type, but the setter checks
     * nothing.
     */
    private Integer chassisRole;

    private Double memEquivalentNum;

    public VCNeMember()
    {

    }

    public Integer getChassisId()
    {
        return chassisId;
    }

    public void setChassisId(Integer chassisId)
    {
        this.chassisId = chassisId;
    }

    public String getChassisSysoid()
    {
        return chassisSysoid;
    }

    public void setChassisSysoid(String chassisSysoid)
    {
        this.chassisSysoid = chassisSysoid;
    }

    public Integer getChassisRole()
    {
        return chassisRole;
    }

    public void setChassisRole(Integer chassisRole)
    {
        this.chassisRole = chassisRole;
    }

    public Double getMemEquivalentNum()
    {
        return memEquivalentNum;
    }

    public void setMemEquivalentNum(Double memEquivalentNum)
    {
        this.memEquivalentNum = memEquivalentNum;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VCCHASSIS;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Starts from VmfMO's hash and mixes in chassisId, counting null as 0; for example
        // chassisId 2 yields 31 times the parent hash plus 2.
        result = prime * result + ((chassisId == null) ? 0 : chassisId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // VmfMO's equality must hold and the classes must match exactly before chassisId is
        // compared; two null chassis IDs count as equal.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        VCNeMember other = (VCNeMember) obj;
        if (chassisId == null)
        {
            if (other.chassisId != null)
                return false;
        }
        else if (!chassisId.equals(other.chassisId))
            return false;
        return true;
    }
    
    /**
     * Boxed Integer codes 1 and 2; compare with equals rather than == when the other side is an
     * Integer.
     */
    public static final class CHASSIS_ROLE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer MASTER = 1;

        public static final Integer SLAVE = 2;
    }

}
