/*
 * Models one forwarding-table route entry read from a device: address family, destination and mask
 * length, outgoing interface, next hop, slot position, tunnel identifier, VPN instance name and
 * source address. Identity is the inherited state plus seven fields: vrfName, afType, position,
 * destination, maskLength, ifName and tunnelID. nextHop and sourceIP are stored and exposed but
 * take no part in equals, hashCode or toString. The object is a plain holder whose setters assign
 * values without validation. Unlike the route-policy models in this package, it reports
 * FeatureName.FIB.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 路由转发表项 <br/>
 * 
 */
public class FibRoute extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * afType
     */
    public static final String AF_TYPE = "afType";
    
    /**
     * destination
     */
    public static final String DESTINATION = "destination";
    
    /**
     * ifName
     */
    public static final String IF_NAME = "ifName";
    
    /**
     * maskLength
     */
    public static final String MASK_LENGTH = "maskLength";
    
    /**
     * nextHop
     */
    public static final String NEXT_HOP = "nextHop";
    
    /**
     * position
     */
    public static final String POSITION = "position";
    
    /**
     * tunnelID
     */
    public static final String TUNNEL_ID = "tunnelID";
    
    /**
     * vrfName
     */
    public static final String VRF_NAME = "vrfName";
    
    /**
     * SOURCE_IP
     */
    public static final String SOURCE_IP = "sourceIP";
    
    /**
     * 地址类型 <br/>
     * <br/>
     * afType为4，即取值为IPv4时为IPv4地址； <br/>
     * afType为6，即取值为IPv6时为IPv6地址。
     */
    private Integer afType;
    
    /**
     * 目的网络的地址 <br/>
     * 取值范围:字符串 <br/>
     */
    private String destination;
    
    /**
     * 出接口名称 <br/>
     */
    private String ifName;
    
    /**
     * 目的网络的掩码长度 <br/>
     */
    private Long maskLength;
    
    /**
     * 下一跳的IP地址 <br/>
     * 
     */
    private String nextHop;
    
    /**
     * 槽位位置索引,槽位位置信息表示的概念为X/Y/Z,其中X表示机框号，Y表示槽位号，Z表示子槽位号<br>
     * 
     */
    private String position;
    
    /**
     * 隧道标识 <br/>
     */
    private String tunnelID;
    
    /**
     * VPN实例名 <br/>
     * 取值范围:字符串 <br/>
     */
    private String vrfName;
    
    /**
     * 源IP地址 <br/>
     */
    private String sourceIP;
    
    /**
     * @return 返回 equals
     * @param obj
     *            obj
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The inherited comparison runs before the route fields, so routes with identical route
        // fields on different base objects are not equal.
        if (!super.equals(obj))
        {
            return false;
        }
        // The classes must match exactly, so a subclass instance never equals a plain FibRoute.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final FibRoute other = (FibRoute) obj;
        // Fields are compared in the same order that hashCode folds them in, and the first
        // mismatch returns false. Objects.equals treats null as equal to null for every field.
        if (!Objects.equals(vrfName, other.vrfName))
        {
            return false;
        }
        if (!Objects.equals(afType, other.afType))
        {
            return false;
        }
        if (!Objects.equals(position, other.position))
        {
            return false;
        }
        if (!Objects.equals(destination, other.destination))
        {
            return false;
        }
        // maskLength is a Long compared by value, so 24L equals 24L even when the two are
        // different boxed instances.
        if (!Objects.equals(maskLength, other.maskLength))
        {
            return false;
        }
        if (!Objects.equals(ifName, other.ifName))
        {
            return false;
        }
        // tunnelID is the last key field; nextHop and sourceIP are never compared, so two entries
        // that differ only in those fields are equal.
        if (!Objects.equals(tunnelID, other.tunnelID))
        {
            return false;
        }
        return true;
    }
    
    /**
     * getAfType
     * 
     * @return 返回afType
     */
    public Integer getAfType()
    {
        // The doc on the field gives 4 for IPv4 and 6 for IPv6, but any Integer or null can be
        // stored.
        return afType;
    }
    
    /**
     * getDestination
     * 
     * @return 返回destination
     */
    public String getDestination()
    {
        return destination;
    }
    
    /**
     * @return 返回 getFeatureName
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Returns FIB rather than the RTP used by the filter and SOO models.
        return FeatureName.FIB;
    }
    
    /**
     * getIfName
     * 
     * @return 返回ifName
     */
    public String getIfName()
    {
        return ifName;
    }
    
    /**
     * getMaskLength
     * 
     * @return 返回maskLength
     */
    public Long getMaskLength()
    {
        return maskLength;
    }
    
    /**
     * getNextHop
     * 
     * @return 返回nextHop
     */
    public String getNextHop()
    {
        // nextHop is excluded from identity, so two routes that differ only by next hop count as
        // equal.
        return nextHop;
    }
    
    /**
     * getPosition
     * 
     * @return 返回position
     */
    public String getPosition()
    {
        // position is documented as a frame/slot/subslot string and is compared as an opaque
        // string, with no parsing.
        return position;
    }
    
    /**
     * getTunnelID
     * 
     * @return 返回tunnelID
     */
    public String getTunnelID()
    {
        return tunnelID;
    }
    
    /**
     * getVrfName
     * 
     * @return 返回vrfName
     */
    public String getVrfName()
    {
        return vrfName;
    }
    
    /**
     * @return 返回hashCode
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The seven key fields are folded in the same order equals checks them, each null adding
        // 0. With all seven null the result is 31^7 * super.hashCode(), that is 27512614111 times
        // it, wrapped to int.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        result = prime * result + ((destination == null) ? 0 : destination.hashCode());
        result = prime * result + ((maskLength == null) ? 0 : maskLength.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        // Because nextHop and sourceIP are not hashed, changing them does not move a route within
        // a hash-based collection.
        result = prime * result + ((tunnelID == null) ? 0 : tunnelID.hashCode());
        return result;
    }
    
    /**
     * @return 返回 toString
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        // Prints devID, vrID and the seven key fields in the same order as equals; nextHop and
        // sourceIP do not appear.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", position=");
        builder.append(position);
        builder.append(", destination=");
        builder.append(destination);
        builder.append(", maskLength=");
        builder.append(maskLength);
        builder.append(", ifName=");
        builder.append(ifName);
        builder.append(", tunnelID=");
        builder.append(tunnelID);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * setAfType
     * 
     * @param afType
     *            要设置的afType
     */
    public void setAfType(Integer afType)
    {
        this.afType = afType;
    }
    
    /**
     * setDestination
     * 
     * @param destination
     *            要设置的destination
     */
    public void setDestination(String destination)
    {
        this.destination = destination;
    }
    
    /**
     * setIfName
     * 
     * @param ifName
     *            要设置的ifName
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    /**
     * setMaskLength
     * 
     * @param maskLength
     *            要设置的maskLength
     */
    public void setMaskLength(Long maskLength)
    {
        // Stores the mask length unchecked, so a value outside what afType allows (for example 33
        // for IPv4) is not rejected here.
        this.maskLength = maskLength;
    }
    
    /**
     * setNextHop
     * 
     * @param nextHop
     *            要设置的nextHop
     */
    public void setNextHop(String nextHop)
    {
        // Changing nextHop leaves equals and hashCode unchanged.
        this.nextHop = nextHop;
    }
    
    /**
     * setPosition
     * 
     * @param position
     *            要设置的position
     */
    public void setPosition(String position)
    {
        this.position = position;
    }
    
    /**
     * setTunnelID
     * 
     * @param tunnelID
     *            要设置的tunnelID
     */
    public void setTunnelID(String tunnelID)
    {
        this.tunnelID = tunnelID;
    }
    
    /**
     * setVrfName
     * 
     * @param vrfName
     *            要设置的vrfName
     */
    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
    
    /**
     * getSourceIP
     * 
     * @return 返回sourceIP
     */
    public String getSourceIP()
    {
        // sourceIP, like nextHop, is carried along but takes no part in identity or the toString
        // output.
        return sourceIP;
    }
    
    /**
     * setSourceIP
     * 
     * @param sourceIP
     *            要设置的sourceIP
     */
    public void setSourceIP(String sourceIP)
    {
        // Assigns directly; null clears the value without affecting identity.
        this.sourceIP = sourceIP;
    }
}
