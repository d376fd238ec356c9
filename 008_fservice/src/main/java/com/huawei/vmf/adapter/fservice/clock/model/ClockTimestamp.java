/*
 * A clock-sync managed object pairing a clock type code with a boxed timestamp value. Its identity
 * is the inherited VmfMO fields plus clockType, so the timestamp never affects equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 时钟时间戳  
 * 
 */
public class ClockTimestamp extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * 时钟类型
     */
    public static final String CLOCK_TYPE = "clockType";
    
    /**
     * 时间
     */
    public static final String TIMESTAMP = "timestamp";
    
    private Integer clockType;
    
    private Integer timestamp;
    
    public ClockTimestamp(){
        
    }
    
    /**
     * Fills the inherited device ID through its setter before setting the two local fields; any
     * argument may be null.
     */
    public ClockTimestamp(Integer devID , Integer clockType, Integer timestamp){
        this.setDevID(devID);
        this.setClockType(clockType);
        this.timestamp = timestamp;
    }
    
    public Integer getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(Integer timeStamp)
    {
        this.timestamp = timeStamp;
    }


    public Integer getClockType()
    {
        return clockType;
    }

    public void setClockType(Integer clockType)
    {
        this.clockType = clockType;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.CLOCKSYNC;
    }

	/**
	 * Objects that pass the inherited check and share a clockType are equal whatever their
	 * timestamps. So in a HashSet, add rejects a second reading with the same clockType rather
	 * than storing it.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;      
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ClockTimestamp other = (ClockTimestamp) obj;
		return Objects.equals(clockType, other.clockType);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((clockType == null) ? 0 : clockType.hashCode());
		return result;
	}
    
	
}
