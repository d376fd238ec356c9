/*
 * Represents a master device in a virtual cluster for the VCLUSTER feature, holding an admin IP, a
 * role number and an enable flag, each with a string constant that names its field. It keeps
 * equals and hashCode from the superclass. Its toString shows getDevID, getVrID, adminIp and
 * masterRole but not vclusterEnable.
 */
package com.huawei.vmf.adapter.fservice.vcluster.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <p>
 * Description: 虚拟化集群Master对象
 * </p>
 */
public class VclusterMaster extends VmfMO
{
    
    public static final String ADMIN_IP = "adminIp";
    
    public static final String MASTER_ROLE = "masterRole";
    
    public static final String VCLUSTER_ENABLE = "vclusterEnable";
    
    private String adminIp;
    
    /**
     * Nothing here limits it to MASTER_ROLE_ENUM values; any Integer or null is stored.
     */
    private Integer masterRole;
    
    private Boolean vclusterEnable;
    
    /**
     * @return the adminIp
     */
    public String getAdminIp()
    {
        return adminIp;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VCLUSTER;
    }
    
    /**
     * @return the masterRole
     */
    public Integer getMasterRole()
    {
        return masterRole;
    }
    
    /**
     * @return the vclusterEnable
     */
    public Boolean getVclusterEnable()
    {
        return vclusterEnable;
    }
    
    /**
     * @param adminIp the adminIp to set
     */
    public void setAdminIp(String adminIp)
    {
        this.adminIp = adminIp;
    }
    
    /**
     * @param masterRole the masterRole to set
     */
    public void setMasterRole(Integer masterRole)
    {
        this.masterRole = masterRole;
    }
    
    /**
     * @param vclusterEnable the vclusterEnable to set
     */
    public void setVclusterEnable(Boolean vclusterEnable)
    {
        this.vclusterEnable = vclusterEnable;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("VclusterMaster [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", adminIp=");
        builder.append(adminIp);
        builder.append(", role=");
        // Prints the raw role number, such as 2, rather than an enum name.
        builder.append(masterRole);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Numbers AP as 1 and MASTER as 2, the reverse of VaccessCommon.VA_ROLE_ENUM; DEFAULT is 0 in
     * both.
     */
    public static final class MASTER_ROLE_ENUM
    {
        public static final Integer AP = 1;
        
        public static final Integer DEFAULT = 0;
        
        public static final Integer MASTER = 2;
    }
}
