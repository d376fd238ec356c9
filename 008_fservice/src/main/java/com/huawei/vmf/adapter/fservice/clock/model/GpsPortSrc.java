/*
 * A clock-sync managed object describing one satellite clock source port. It holds the physical
 * source name used as its key, PTP priorities and domain, a PTP clock ID string, and three Boolean
 * flags for reception and lock state. Equality and hashing use the inherited VmfMO fields plus
 * phySrcName only, so every other attribute can change without altering identity. The string
 * constants are attribute keys whose values match field names, even where the constant's own name
 * differs.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 卫星端口
 * 
 */
public class GpsPortSrc extends VmfMO
{

    private static final long serialVersionUID = 4995845088803716196L;

    /**
     * 用于命令下发，实际的物理接口名
     */
    public static final String PHY_SRC_NAME = "phySrcName";
    
    /**
     * PTP的PRIORITY1
     */
    public static final String GPS_SFP_PTP_PRIORITY1 = "gpsSfpPtpPriority1";
    
    /**
     * PTP的PRIORITY2
     */
    public static final String GPS_SFP_PTP_PRIORITY2 = "gpsSfpPtpPriority2";

    /**
     * PTP域 
     */
    public static final String GPS_SFP_PTP_DOMAIN = "gpsSfpPtpDomain";
    
    /**
     * 类型已接收PTP报文  
     */
    public static final String GPS_SFP_PTP_ONLINE = "gpsSfpOnline";
    
    /**
     * PTP时间锁定状态  
     */
    public static final String GPS_SFP_IS_TIMELOCK = "gpsSfpIsTimeLock";
    /**
     * PTP频率锁定状态  
     */
    public static final String GPS_SFP_IS_FREPLOCK = "gpsSfpIsFreqLock";
    
    /**
     * PTP时钟ID  
     */
    public static final String GPS_PTP_CLK_ID = "gpsPtpClkId";
    
    /**
     * Identity key of the port; a null value is allowed and counts as equal to another null.
     */
    private String phySrcName;

    private Integer gpsSfpPtpPriority1;

    private Integer gpsSfpPtpPriority2;

    private Integer gpsSfpPtpDomain;

    /**
     * These three flags are Boolean objects, so an unset flag reads as null; unbox only after a
     * null check.
     */
    private Boolean gpsSfpOnline;

    private Boolean gpsSfpIsTimeLock;

    private Boolean gpsSfpIsFreqLock;
    
    /**
     * Clock ID is held as a String rather than a number, unlike the priority and domain fields.
     */
    private String gpsPtpClkId;
   
        
    public String getPhySrcName() {
		return phySrcName;
	}

	public void setPhySrcName(String phySrcName) {
		this.phySrcName = phySrcName;
	}

	public Integer getGpsSfpPtpPriority1()
    {
        return gpsSfpPtpPriority1;
    }

    public void setGpsSfpPtpPriority1(Integer gpsSfpPtpPriority1)
    {
        this.gpsSfpPtpPriority1 = gpsSfpPtpPriority1;
    }

    public Integer getGpsSfpPtpPriority2()
    {
        return gpsSfpPtpPriority2;
    }

    public void setGpsSfpPtpPriority2(Integer gpsSfpPtpPriority2)
    {
        this.gpsSfpPtpPriority2 = gpsSfpPtpPriority2;
    }
    

    public Integer getGpsSfpPtpDomain()
    {
        return gpsSfpPtpDomain;
    }

    public void setGpsSfpPtpDomain(Integer gpsSfpPtpDomain)
    {
        this.gpsSfpPtpDomain = gpsSfpPtpDomain;
    }

    public Boolean getGpsSfpOnline()
    {
        return gpsSfpOnline;
    }

    public void setGpsSfpOnline(Boolean gpsSfpOnline)
    {
        this.gpsSfpOnline = gpsSfpOnline;
    }

    public Boolean getGpsSfpIsTimeLock()
    {
        return gpsSfpIsTimeLock;
    }

    public void setGpsSfpIsTimeLock(Boolean gpsSfpIsTimeLock)
    {
        this.gpsSfpIsTimeLock = gpsSfpIsTimeLock;
    }

    public Boolean getGpsSfpIsFreqLock()
    {
        return gpsSfpIsFreqLock;
    }

    public void setGpsSfpIsFreqLock(Boolean gpsSfpIsFreqLock)
    {
        this.gpsSfpIsFreqLock = gpsSfpIsFreqLock;
    }

    

    public String getGpsPtpClkId()
    {
        return gpsPtpClkId;
    }

    public void setGpsPtpClkId(String gpsPtpClkId)
    {
        this.gpsPtpClkId = gpsPtpClkId;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.CLOCKSYNC;
    }

	/**
	 * Adds phySrcName to the inherited hash, with null counting as 0. Example: super hash 2 and
	 * name hash 10 give 31 * 2 + 10 = 72.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((phySrcName == null) ? 0 : phySrcName.hashCode());
		return result;
	}

	/**
	 * Priorities, domain, flags and clock ID are ignored; only the inherited check, the exact
	 * class and phySrcName decide.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		GpsPortSrc other = (GpsPortSrc) obj;
		return Objects.equals(phySrcName, other.phySrcName);
	}
	
	
    
    
}
