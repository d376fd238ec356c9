/*
 * Holds a deployable L2VPN record for ARP dual-send on one interface: the interface name, whether
 * dual-send is enabled, and the switch-over expiry time. equals, hashCode and toString use the
 * inherited device and VR data plus the interface name only. Two records for the same interface
 * with different enable flags or expiry times therefore compare equal and hash the same.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ArpDualSendInterface extends DeployableMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The constants' text matches the field names they label.
     */
    public static final String INTERFACE_NAME = "interfaceName";
    
    public static final String ARP_DUALSEND_ENABLE = "arpDualSendEnable";
    
    public static final String EXPIRE_TIME = "expireTime";
    
    /***
     * 接口名
     */
    private String interfaceName;
    
    /***
     * 是否使能arp双发
     */
    private Boolean arpDualSendEnable;
    
    /***
     * 双发业务倒换时间
     */
    private Long expireTime;
    
    
    
    public ArpDualSendInterface()
    {
        super();
    }
    
    public String getInterfaceName()
    {
        return interfaceName;
    }
    
    public Boolean getArpDualSendEnable()
    {
        return arpDualSendEnable;
    }
    
    public Long getExpireTime()
    {
        return expireTime;
    }
    
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }
    
    public void setArpDualSendEnable(Boolean arpDualSendEnable)
    {
        this.arpDualSendEnable = arpDualSendEnable;
    }
    
    public void setExpireTime(Long expireTime)
    {
        this.expireTime = expireTime;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // The class name is written literally, so a subclass would still print
        // ArpDualSendInterface.
        builder.append("ArpDualSendInterface [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", interfaceName=");
        builder.append(interfaceName);
        builder.append("]");
        return builder.toString();
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // A null interface name adds 0, giving 31 times the inherited hash.
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        return result;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // An exact class match is required, so a subclass instance is never equal to an instance
        // of this class.
        if (getClass() != obj.getClass())
            return false;
        ArpDualSendInterface other = (ArpDualSendInterface) obj;
        // Objects.equals treats two null interface names as equal.
        return Objects.equals(interfaceName, other.interfaceName);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2VPN;
    }
}
