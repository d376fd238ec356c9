/*
 * Holds one inventory record as a plain bean of nullable fields: text identifiers for an object
 * and its device, integer chassis, soltID, subslot and port positions, a status and a resource
 * type. Every setter stores its argument unchanged and every getter returns the stored value.
 * Callers can fill and read the fields in any order, and nothing here validates, defaults or links
 * one field to another.
 */
package com.huawei.vmf.adapter.fservice.inventory.projectobj;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * This class overrides neither equals nor hashCode, so comparing or hashing two instances uses
 * whatever VmfMO defines.
 */
public class ProjectObj extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    private String objIndexFdn;
    
    /**
     * All numeric fields are boxed Integers, so an unset value reads back as null rather than
     * zero, and unboxing it throws NullPointerException.
     */
    private Integer maStatus;
    
    private String devIP;
    
    private String devName;
    
    private Integer chassisID;
    
    private Integer soltID;
    
    private Integer subslotID;
    
    private Integer portID;
    
    private String objName;
    
    private Integer resType;
    
    public Integer getChassisID()
    {
        return chassisID;
    }
    
    public String getDevIP()
    {
        return devIP;
    }
    
    public String getDevName()
    {
        return devName;
    }
    
    /**
     * Every instance reports the DEVM feature, whatever its field values.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DEVM;
    }
    
    public Integer getMaStatus()
    {
        return maStatus;
    }
    
    public String getObjIndexFdn()
    {
        return objIndexFdn;
    }
    
    public String getObjName()
    {
        return objName;
    }
    
    public Integer getPortID()
    {
        return portID;
    }
    
    public Integer getResType()
    {
        return resType;
    }
    
    public Integer getSoltID()
    {
        return soltID;
    }
    
    public Integer getSubslotID()
    {
        return subslotID;
    }
    
    public void setChassisID(Integer chassisID)
    {
        this.chassisID = chassisID;
    }
    
    public void setDevIP(String devIP)
    {
        this.devIP = devIP;
    }
    
    public void setDevName(String devName)
    {
        this.devName = devName;
    }
    
    public void setMaStatus(Integer maStatus)
    {
        this.maStatus = maStatus;
    }
    
    public void setObjIndexFdn(String objIndexFdn)
    {
        this.objIndexFdn = objIndexFdn;
    }
    
    public void setObjName(String objName)
    {
        this.objName = objName;
    }
    
    public void setPortID(Integer portID)
    {
        this.portID = portID;
    }
    
    public void setResType(Integer resType)
    {
        this.resType = resType;
    }
    
    public void setSoltID(Integer soltID)
    {
        this.soltID = soltID;
    }
    
    public void setSubslotID(Integer subslotID)
    {
        this.subslotID = subslotID;
    }
    
}
