/*
 * Carries one inventory record under the DEVM feature. It holds the object and device identifiers,
 * chassis, slot, subslot and port numbers with their names, an operation type, a status, a
 * resource type, a card description and two further text fields. Apart from accessors, the logic
 * is identity: equals and hashCode add only objIndexFdn to the VmfMO parent's own checks. Any
 * other field can therefore change without moving an instance between hash buckets or making it
 * unequal to its earlier self. toString prints this class's own fields but not the parent's.
 */
package com.huawei.vmf.adapter.fservice.inventory.projectobj.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class ProjectObj extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    private String objIndexFdn;
    
    private Integer operType;
    
    private Integer maStatus;
    
    private String devIP;
    
    private String devName;
    
    private Integer chassisID;
    
    private Integer slotID;
    
    private Integer subSlotID;
    
    private Integer portID;
    
    private String slotName;
    
    private String subslotName;
    
    private String portName;
    
    private String portAliasName;
    
    private Integer resType;
    
    private String poCardDesc;
    
    private String nePhyID;
    
    private String oneName;
    
    public String getNePhyID()
    {
        return nePhyID;
    }
    
    public void setNePhyID(String nePhyID)
    {
        this.nePhyID = nePhyID;
    }
    
    public String getOneName()
    {
        return oneName;
    }
    
    public void setOneName(String oneName)
    {
        this.oneName = oneName;
    }
    
    /**
     * Two instances are equal when VmfMO's equality holds, the runtime classes match exactly and
     * the objIndexFdn values match. Every other field declared here is ignored. For example, two
     * records with the same parent part and objIndexFdn but different portID, maStatus or names
     * compare equal.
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
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ProjectObj other = (ProjectObj)obj;
        // A null-safe comparison, in which two null objIndexFdn values count as a match and a null
        // against a non-null value does not.
        if (objIndexFdn == null)
        {
            if (other.objIndexFdn != null)
            {
                return false;
            }
        }
        else if (!objIndexFdn.equals(other.objIndexFdn))
        {
            return false;
        }
        return true;
    }
    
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
     * The DEVM tag is fixed for every instance.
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
    
    public Integer getOperType()
    {
        return operType;
    }
    
    public String getPoCardDesc()
    {
        return poCardDesc;
    }
    
    public String getPortAliasName()
    {
        return portAliasName;
    }
    
    public Integer getPortID()
    {
        return portID;
    }
    
    public String getPortName()
    {
        return portName;
    }
    
    public Integer getResType()
    {
        return resType;
    }
    
    public Integer getSlotID()
    {
        return slotID;
    }
    
    public String getSlotName()
    {
        return slotName;
    }
    
    public Integer getSubSlotID()
    {
        return subSlotID;
    }
    
    public String getSubslotName()
    {
        return subslotName;
    }
    
    /**
     * Mixes the parent hash with objIndexFdn alone, which keeps it consistent with equals because
     * equal objects share both parts. Example: a parent hash of 7 and a null objIndexFdn give
     * 31*7+0 = 217.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((objIndexFdn == null) ? 0 : objIndexFdn.hashCode());
        return result;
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
    
    public void setOperType(Integer operType)
    {
        this.operType = operType;
    }
    
    public void setPoCardDesc(String poCardDesc)
    {
        this.poCardDesc = poCardDesc;
    }
    
    public void setPortAliasName(String portAliasName)
    {
        this.portAliasName = portAliasName;
    }
    
    public void setPortID(Integer portID)
    {
        this.portID = portID;
    }
    
    public void setPortName(String portName)
    {
        this.portName = portName;
    }
    
    public void setResType(Integer resType)
    {
        this.resType = resType;
    }
    
    public void setSlotID(Integer slotID)
    {
        this.slotID = slotID;
    }
    
    public void setSlotName(String slotName)
    {
        this.slotName = slotName;
    }
    
    public void setSubSlotID(Integer subSlotID)
    {
        this.subSlotID = subSlotID;
    }
    
    public void setSubslotName(String subslotName)
    {
        this.subslotName = subslotName;
    }
    
    /**
     * Builds one line by string concatenation, so null fields print as the word null. The devID
     * and other VmfMO values do not appear because neither the parent's toString nor its getters
     * are called.
     */
    @Override
    public String toString()
    {
        return "ProjectObj [objIndexFdn=" + objIndexFdn + ", maStatus=" + maStatus + ", devIP=" + devIP + ", devName="
            + devName + ", chassisID=" + chassisID + ", slotID=" + slotID + ", subSlotID=" + subSlotID + ", portID="
            + portID + ", slotName=" + slotName + ", subslotName=" + subslotName + ", portName=" + portName
            + ", portAliasName=" + portAliasName + ", resType=" + resType + ", poCardDesc=" + poCardDesc + ", oneName="
            + oneName + ", nePhyID=" + nePhyID + "]";
    }
}
