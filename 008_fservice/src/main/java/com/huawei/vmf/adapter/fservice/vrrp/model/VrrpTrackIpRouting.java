/*
 * Models a VRRP group tracking an IP route, plus a priorityChange value. The group is named by
 * vrrpId and ifName, and the route by VPN name, address and mask. Identity is the parent's plus
 * those five keys, leaving priorityChange out, so two entries for the same route that differ only
 * in priorityChange compare equal. Address and mask are kept as strings with no parsing or format
 * check.
 */
package com.huawei.vmf.adapter.fservice.vrrp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class VrrpTrackIpRouting extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String VRRP_ID = "vrrpId";
    public static final String IF_NAME = "ifName";
    public static final String VPN_NAME = "vpnName";
    public static final String IP_ADDRESS = "ipAddress";
    public static final String IP_MASK = "ipMask";
    public static final String PRIORITY_CHANGE = "priorityChange";
    
    
    private Integer vrrpId;
    
    private String ifName;
    
    private String vpnName;
    
    private String ipAddress;
    
    private String ipMask;
    
    private Integer priorityChange;
    
    public void setVrrpId(Integer vrrpId){
        this.vrrpId = vrrpId;
    }
    public Integer getVrrpId(){
        return this.vrrpId;
    }
    
    public void setIfName(String ifName){
        this.ifName = ifName;
    }
    public String getIfName(){
        return this.ifName;
    }
    
    public String getVpnName(){
        return this.vpnName;
    }
    public void setVpnName(String vpnName){
        this.vpnName = vpnName;
    }
    
    public String getIpAddress(){
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress){
        this.ipAddress = ipAddress;
    }
    
    public String getIpMask(){
        return this.ipMask;
    }
    public void setIpMask(String ipMask){
        this.ipMask = ipMask;
    }
    
    public Integer getPriorityChange(){
        return this.priorityChange;
    }
    public void setPriorityChange(Integer priorityChange){
        this.priorityChange = priorityChange;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the five key fields in the order equals compares them, with 0 standing for null,
        // so any two objects equals accepts also hash alike.
        result = prime * result + ((this.vrrpId == null) ? 0 : this.vrrpId.hashCode());
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        result = prime * result + ((this.vpnName == null) ? 0 : this.vpnName.hashCode());
        result = prime * result + ((this.ipAddress == null) ? 0 : this.ipAddress.hashCode());
        result = prime * result + ((this.ipMask == null) ? 0 : this.ipMask.hashCode());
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
        VrrpTrackIpRouting other = (VrrpTrackIpRouting) obj;
        // ObjectUtils.equals from commons-lang3 treats two nulls as equal and a null against a
        // non-null as unequal, so an entry with no vpnName matches only another entry with no
        // vpnName.
        return ObjectUtils.equals(vrrpId, other.vrrpId)
                && ObjectUtils.equals(ifName, other.ifName)
                && ObjectUtils.equals(vpnName, other.vpnName)
                && ObjectUtils.equals(ipAddress, other.ipAddress)
                && ObjectUtils.equals(ipMask, other.ipMask);
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VRRP;
    }
}
