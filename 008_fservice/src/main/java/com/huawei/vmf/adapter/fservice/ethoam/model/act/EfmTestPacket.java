/*
 * Holds an interface name with packet count, size and speed as a mutable VmfMO bean, reporting
 * FeatureName.EFM. Every field goes through a plain getter and setter with no validation. No
 * equals or hashCode override exists.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class EfmTestPacket extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String PACKET_COUNT = "packetCount";
    
    public static final String PACKET_SIZE = "packetSize";
    
    public static final String PACKET_SPEED = "packetSpeed";
    
    private String ifName;
    
    /**
     * Count, size and speed are boxed Long values that stay null until set; zero or negative
     * values pass unchecked.
     */
    private Long packetCount;
    
    private Long packetSize;
    
    private Long packetSpeed;
    
    public String getIfName()
    {
        return ifName;
    }
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public Long getPacketCount()
    {
        return packetCount;
    }
    
    public void setPacketCount(Long packetCount)
    {
        this.packetCount = packetCount;
    }
    
    public Long getPacketSize()
    {
        return packetSize;
    }
    
    public void setPacketSize(Long packetSize)
    {
        this.packetSize = packetSize;
    }
    
    public Long getPacketSpeed()
    {
        return packetSpeed;
    }
    
    public void setPacketSpeed(Long packetSpeed)
    {
        this.packetSpeed = packetSpeed;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.EFM;
    }
}
