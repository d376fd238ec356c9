/*
 * Holds the match and measurement settings of one dynamic flow statistics entry: address family,
 * source and destination address with masks, protocol, ports, VPN name, interface name, interval
 * and measure mode. Each public string constant holds exactly the name of one of the twelve
 * fields. Beyond plain getters and setters, the class adds value equality and hashing built on
 * VmfMO's own equals and hashCode, and a feature name fixed to IFIT.
 */
package com.huawei.vmf.adapter.fservice.ifit.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 说明: 动态流量统计类 <br>
 */

public class SetDynamicFlow extends VmfMO
{
    // 地址族
    public static final String ADDRESS_FAMILY = "addressFamily";
    
    // 源地址
    public static final String SOURCE_IP = "sourceIp";
    
    // 目的地址
    public static final String DESTINATION_IP = "destinationIp";
    
    // 源地址掩码
    public static final String SOURCE_MASK = "sourceMask";
    
    // 目的地址掩码
    public static final String DESTINATION_MASK = "destinationMask";
    
    // 协议
    public static final String PROTOCOL = "protocol";
    
    // 源端口
    public static final String SOURCE_PORT = "sourcePort";
    
    // 目的端口
    public static final String DESTINATION_PORT = "destinationPort";
    
    // vpninstance
    public static final String VPN_NAME = "vpnName";
    
    // RMT接口
    public static final String INTERFACE_NAME = "interfaceName";
    
    // 周期
    public static final String INTERVAL = "interval";
    
    // 测量模式
    public static final String MEASURE_MODE = "measureMode";

    /**
     * 地址族
     */
    private String addressFamily;
    
    /**
     * 源地址
     */
    private String sourceIp;

    /**
     * 目的地址
     */
    private String destinationIp;

    /**
     * 源地址掩码
     */
    private Integer sourceMask;

    /**
     * 目的地址掩码
     */
    private Integer destinationMask;

    /**
     * 协议
     */
    private Integer protocol;

    /**
     * 源端口
     */
    private Integer sourcePort;

    /**
     * 目的端口
     */
    private Integer destinationPort;

    /**
     * vpninstance
     */
    private String vpnName;

    /**
     * RMT接口
     */
    private String interfaceName;

    /**
     * 周期
     */
    private String interval;

    /**
     * 测量模式
     */
    private String measureMode;

    /**
     * Every accessor stores or returns the value as given. No setter checks masks, ports, protocol
     * or address strings against a range or format, and the Integer fields may hold null.
     */
    public String getAddressFamily()
    {
        return addressFamily;
    }
    
    public void setAddressFamily(String addressFamily)
    {
        this.addressFamily = addressFamily;
    }

    public String getSourceIp()
    {
        return sourceIp;
    }
    
    public void setSourceIp(String sourceIp)
    {
        this.sourceIp = sourceIp;
    }

    public String getDestinationIp()
    {
        return destinationIp;
    }
    
    public void setDestinationIp(String destinationIp)
    {
        this.destinationIp = destinationIp;
    }

    public Integer getSourceMask()
    {
        return sourceMask;
    }
    
    public void setSourceMask(Integer sourceMask)
    {
        this.sourceMask = sourceMask;
    }

    public Integer getDestinationMask()
    {
        return destinationMask;
    }
    
    public void setDestinationMask(Integer destinationMask)
    {
        this.destinationMask = destinationMask;
    }

    public Integer getProtocol()
    {
        return protocol;
    }
    
    public void setProtocol(Integer protocol)
    {
        this.protocol = protocol;
    }

    public Integer getSourcePort()
    {
        return sourcePort;
    }
    
    public void setSourcePort(Integer sourcePort)
    {
        this.sourcePort = sourcePort;
    }

    public Integer getDestinationPort()
    {
        return destinationPort;
    }
    
    public void setDestinationPort(Integer destinationPort)
    {
        this.destinationPort = destinationPort;
    }

    public String getVpnName()
    {
        return vpnName;
    }
    
    public void setVpnName(String vpnName)
    {
        this.vpnName = vpnName;
    }

    public String getInterval()
    {
        return interval;
    }

    public void setInterval(String interval)
    {
        this.interval = interval;
    }

    public String getInterfaceName()
    {
        return interfaceName;
    }
    
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }

    public String getMeasureMode()
    {
        return measureMode;
    }

    public void setMeasureMode(String measureMode)
    {
        this.measureMode = measureMode;
    }

    /**
     * Two objects are equal only when they have exactly the same runtime class, VmfMO's equals
     * accepts them, and all twelve fields match. Because of the getClass comparison, a subclass
     * instance never equals a SetDynamicFlow.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        // Inherited state is compared before the local fields, so a difference held only in VmfMO
        // still makes the objects unequal.
        if (!super.equals(o))
        {
            return false;
        }
        SetDynamicFlow that = (SetDynamicFlow)o;
        // Objects.equals treats two nulls as equal, so two entries that both leave sourcePort
        // unset still match on that field. A field added to this class must be added both here and
        // in hashCode to keep the two consistent.
        return Objects.equals(addressFamily, that.addressFamily)
            && Objects.equals(sourceIp, that.sourceIp)
            && Objects.equals(destinationIp, that.destinationIp)
            && Objects.equals(sourceMask, that.sourceMask)
            && Objects.equals(destinationMask, that.destinationMask)
            && Objects.equals(protocol, that.protocol)
            && Objects.equals(sourcePort, that.sourcePort)
            && Objects.equals(destinationPort, that.destinationPort)
            && Objects.equals(vpnName, that.vpnName)
            && Objects.equals(interfaceName, that.interfaceName)
            && Objects.equals(interval, that.interval)
            && Objects.equals(measureMode, that.measureMode);
    }

    /**
     * Folds the same twelve fields, in the same order as equals, onto VmfMO's hash, so equal
     * objects produce the same value. Reordering the calls changes the hash but not its
     * consistency with equals.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = getOneHashCode(prime,result,addressFamily);
        result = getOneHashCode(prime,result,sourceIp);
        result = getOneHashCode(prime,result,destinationIp);
        result = getOneHashCode(prime,result,sourceMask);
        result = getOneHashCode(prime,result,destinationMask);
        result = getOneHashCode(prime,result,protocol);
        result = getOneHashCode(prime,result,sourcePort);
        result = getOneHashCode(prime,result,destinationPort);
        result = getOneHashCode(prime,result,vpnName);
        result = getOneHashCode(prime,result,interfaceName);
        result = getOneHashCode(prime,result,interval);
        result = getOneHashCode(prime,result,measureMode);
        return result;
    }
    
    /**
     * One step of the usual 31-multiplier hash. With result 10 and a field whose hashCode is 5, it
     * returns 31 * 10 + 5 = 315; a null field adds 0, giving 310. Overflow wraps as int arithmetic
     * does.
     */
    private int getOneHashCode(int prime,int result,Object object)
    {
        return prime * result + ((null == object) ? 0 : object.hashCode());
    }

    /**
     * Reports the IFIT feature whatever the field values are, so every instance is classed under
     * the same feature.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFIT;
    }



}
