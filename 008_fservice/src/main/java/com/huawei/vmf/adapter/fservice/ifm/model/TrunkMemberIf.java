/*
 * Holds one member entry of a trunk, keyed by ifName and memberIfName, with weight, portPriority
 * and operBit as per-member settings. Equality and hashing use the superclass state plus that name
 * pair, so the settings never affect identity. The same memberIfName under two different ifName
 * values counts as two members. getFeatureName reports FeatureName.IFMTRUNK, the same feature as
 * TrunkIf.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TrunkMemberIf
    extends DeployableMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String MEMBER_IF_NAME = "memberIfName";
    
    public static final String WEIGHT = "weight";
    
    public static final String PORT_PRIORITY = "portPriority";

    public static final String OPER_BIT = "operBit";

    private String ifName;
    
    private String memberIfName;
    
    private Integer memberIfIndex;
    
    private Integer weight;
    
    private Integer portPriority;
    
    private Integer operBit;
    
    public TrunkMemberIf(){
        
    }
    
    public void setIfName(String ifName){
        this.ifName = ifName;
    }
    
    public String getIfName(){
        return ifName;
    }
    
    public void setMemberIfName(String memberIfName){
        this.memberIfName = memberIfName;
    }
    
    public String getMemberIfName(){
        return memberIfName;
    }
    
    public void setWeight(Integer weight){
        this.weight = weight;
    }
    
    public Integer getWeight(){
        return weight;
    }
    
    public void setPortPriority(Integer portPriority){
        this.portPriority = portPriority;
    }
    
    public Integer getPortPriority(){
        return portPriority;
    }

    public void setOperBit(Integer operBit)
    {
        this.operBit = operBit;
    }

    public Integer getOperBit()
    {
        return operBit;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.IFMTRUNK;
    }

    /**
     * Folds ifName and then memberIfName into the superclass hash, matching the fields equals
     * compares. With a superclass hash of 7 and both names null, the result is (31 * 7 + 0) * 31 +
     * 0 = 6727.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((memberIfName == null) ? 0 : memberIfName.hashCode());
        return result;
    }

    /**
     * Requires superclass equality and the same runtime class, then both names equal, with null
     * matching null. Weight, portPriority and operBit are ignored, so a changed weight is still
     * the same member.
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
        TrunkMemberIf other = (TrunkMemberIf) obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(memberIfName, other.memberIfName);
    }

	public void setMemberIfIndex(Integer memberIfIndex) {
		this.memberIfIndex = memberIfIndex;
	}
}
