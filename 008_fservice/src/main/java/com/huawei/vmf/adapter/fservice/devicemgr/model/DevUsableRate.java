/*
 * Managed-object record carrying three uptime values for one device as unparsed strings, stored
 * exactly as they are set. Identity comes from the device id inherited from VmfMO: equals compares
 * only that id, and hashCode mixes it into the parent's hash.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class DevUsableRate extends VmfMO
{
	private static final long serialVersionUID = 1L;
	
	public static final String DEVCHANGETOUPTIME_FEILD = "devChangeToUpTime";
	public static final String DEVLASTUPTIME_FEILD = "devLastUpTime";
	public static final String DEVSUMUPTIME_FEILD = "devSumUpTime";
	
	
	/**
	 * Returns null instead of a feature name, so this record reports no feature.
	 */
	@Override
	public FeatureName getFeatureName()
	{
		
		return null;
	}

	private String  devSumUpTime;         /*设备历史总的运行时间*/
	
	private String  devChangeToUpTime;       /*设备变成正常时的时间*/
	
	private String	 devLastUpTime;        /*设备最后一次running的时间*/

	/**
	 * The other object's device id is the receiver of equals, so that id must be non-null. All
	 * three uptime strings are ignored.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		DevUsableRate  devUsableRate = (DevUsableRate)obj;
		if (!devUsableRate.getDevID().equals(this.getDevID()))
		{
			return false;
		}
		
		return true;
	}

	public String getDevChangeToUpTime()
	{
		return devChangeToUpTime;
	}

	public String getDevLastUpTime()
	{
		return devLastUpTime;
	}

	public String getDevSumUpTime()
	{
		return devSumUpTime;
	}

	/**
	 * The device id must be non-null here, because intValue() is called on it.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + getDevID().intValue();
		return result;
	}

	public void setDevChangeToUpTime(String devChangeToUpTime)
	{
		this.devChangeToUpTime = devChangeToUpTime;
	}

	public void setDevLastUpTime(String devLastUpTime)
	{
		this.devLastUpTime = devLastUpTime;
	}

	public void setDevSumUpTime(String devSumUpTime)
	{
		this.devSumUpTime = devSumUpTime;
	}

	@Override
	public String toString()
	{
		return "DevUsableRate [iDevSumUpTime=" + devSumUpTime + ", iDevChangeToUpTime=" + devChangeToUpTime + ", iLastUpTime="
				+ devLastUpTime + ", getDevID()=" + getDevID() + "]";
	}
     
}
