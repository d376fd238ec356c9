/*
 * Carries two string attributes, a cluster manage sysoid and capablityType, reported under
 * FeatureName.VCCHASSIS like VCNeMember. It overrides neither equals nor hashCode, so identity
 * comes from VmfMO alone.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class VirtualClusterGlobal extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    
    public static final String CLUSTERMANAGESYSOID = "clusterManageSysoid";
    
    /**
     * The key keeps the field's spelling, capablityType, so it matches the field and its accessor
     * names.
     */
    public static final String CAPABILITYTYPE = "capablityType";
    
    
    
    private String clusterManageSysoid;
    
    private String capablityType;

    
    public String getClusterManageSysoid() {
        return clusterManageSysoid;
    }

    public void setClusterManageSysoid(String clusterManageSysoid) {
        this.clusterManageSysoid = clusterManageSysoid;
    }

    public String getCapablityType() {
        return capablityType;
    }

    public void setCapablityType(String capablityType) {
        this.capablityType = capablityType;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VCCHASSIS;
    }

    
}
