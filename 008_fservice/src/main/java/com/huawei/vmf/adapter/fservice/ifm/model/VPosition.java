/*
 * Holds vnfcName, vBoardID and vPortID for the interface named by ifName. Only ifName and the
 * superclass state take part in equality and hashing, so two instances for the same interface with
 * different board or port IDs compare equal. getFeatureName reports FeatureName.IFM, not the trunk
 * or Ethernet feature.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VPosition extends VmfMO {
	
	public static final String MO_IFNAME = "ifName";
	
	public static final String VNFC_NAME = "vnfcName";
	
	public static final String V_BOARD_ID = "vBoardID";
	
	public static final String V_PORT_ID = "vPortID";
	
	
	private static final long serialVersionUID = -2370808988572523238L;
	
    private String ifName;
    
    private String vnfcName;
    
    /**
     * The accessors keep the lowercase v (getvBoardID, setvBoardID), in line with the key string
     * vBoardID; vPortID below is a Long while this is an Integer.
     */
    private Integer vBoardID;
    
    private Long vPortID;

	public String getIfName() {
		return ifName;
	}

	public void setIfName(String ifName) {
		this.ifName = ifName;
	}

	public String getVnfcName() {
		return vnfcName;
	}

	public void setVnfcName(String vnfcName) {
		this.vnfcName = vnfcName;
	}

	public Integer getvBoardID() {
		return vBoardID;
	}

	public void setvBoardID(Integer vBoardID) {
		this.vBoardID = vBoardID;
	}

	public Long getvPortID() {
		return vPortID;
	}

	public void setvPortID(Long vPortID) {
		this.vPortID = vPortID;
	}
	
	/**
	 * Mixes only ifName into the superclass hash, matching equals. With a superclass hash of 7 and
	 * a null ifName, the result is 217.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
	 
		result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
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
		    
	   if (getClass() != obj.getClass())
	   {
		   return false;
	   }
		    
	   VPosition other = (VPosition) obj;
	   return Objects.equals(ifName, other.ifName);
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.IFM;
	}
}
