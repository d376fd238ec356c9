/*
 * Models one hop entry of an explicit path for a CSPF request, adding four hop attributes (address
 * type, index, IP address, hop type) to the path fields inherited from BaseCspfPreCal. Equality
 * and hashing start from the superclass result and then use eighteen inherited and own fields. Of
 * the hop attributes, only hopIndex is among those fields, so address type, IP address and hop
 * type never affect either result. toString prints only device, VR and the four hop attributes, so
 * two unequal instances can print the same text.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import java.util.Objects;

/**
 * hopIndex is protected while the other hop fields are private, so subclasses may read or write it
 * directly. Each string constant below spells a field name exactly.
 */
public class BaseCspfPrechop extends BaseCspfPreCal
{
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 表明下一跳IP地址的类型。
     */
    public static final String HOP_ADDR_TYPE = "hopAddrType";
    
    /**
     * CSPF RPC请求中“hops”部分数组中的一个条目，该条目主要标识显式路径中的下一跳节点。
     */
    public static final String HOP_INDEX = "hopIndex";
    
    /**
     * 下一跳的IP地址值。
     */
    public static final String HOP_IP_ADDRESS = "hopIpAddress";
    
    /**
     * 表明下一跳为Prefer还是Strict。
     */
    public static final String HOP_TYPE = "hopType";

    /**
     * 表明下一跳IP地址的类型。
     */
    private Integer hopAddrType;
    
    /**
     * CSPF RPC请求中“hops”部分数组中的一个条目，该条目主要标识显式路径中的下一跳节点。
     */
    protected Long hopIndex;
    
    /**
     * 下一跳的IP地址值。
     */
    private String hopIpAddress;
    
    /**
     * 表明下一跳为Prefer还是Strict。
     */
    private Integer hopType;
    
    public Integer getHopAddrType()
    {
        return hopAddrType;
    }
    
    public Long getHopIndex()
    {
        return hopIndex;
    }
    
    public String getHopIpAddress()
    {
        return hopIpAddress;
    }
    
    public Integer getHopType()
    {
        return hopType;
    }
    
    /**
     * Starts from the superclass hash and folds in each field as 31 * result + field hash, with
     * null counting as 0. For example, a superclass hash of 1 and a null destination give 31 * 1 +
     * 0 = 31 before the next field. The field set matches equals exactly, so equal objects hash
     * alike.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.destination == null) ? 0 : this.destination.hashCode());
        result = prime * result + ((this.explicitPathName == null) ? 0 : this.explicitPathName.hashCode());
        result = prime * result + ((this.ct0Bandwidth == null) ? 0 : this.ct0Bandwidth.hashCode());
        result = prime * result + ((this.priority == null) ? 0 : this.priority.hashCode());
        result = prime * result + ((this.hopLimit == null) ? 0 : this.hopLimit.hashCode());
        result = prime * result + ((this.includeAny == null) ? 0 : this.includeAny.hashCode());
        result = prime * result + ((this.excludeAny == null) ? 0 : this.excludeAny.hashCode());
        result = prime * result
                + ((this.srlgStrictExcludeExpPathName == null) ? 0 : this.srlgStrictExcludeExpPathName.hashCode());
        result = prime * result + ((this.tiebreaking == null) ? 0 : this.tiebreaking.hashCode());
        result = prime * result + ((this.pathMetricType == null) ? 0 : this.pathMetricType.hashCode());
        // hopIndex is the only hop attribute in the hash; hopAddrType, hopIpAddress and hopType
        // are left out, matching equals.
        result = prime * result + ((this.hopIndex == null) ? 0 : this.hopIndex.hashCode());
        result = prime * result + ((this.isHsbPathCalc == null) ? 0 : this.isHsbPathCalc.hashCode());
        result = prime * result + ((this.hsbExplicitPathName == null) ? 0 : this.hsbExplicitPathName.hashCode());
        result = prime * result + ((this.isHsbOverlap == null) ? 0 : this.isHsbOverlap.hashCode());
        result = prime * result + ((this.hsbHopLimit == null) ? 0 : this.hsbHopLimit.hashCode());
        result = prime * result + ((this.hsbIncludeAny == null) ? 0 : this.hsbIncludeAny.hashCode());
        result = prime * result + ((this.hsbExcludeAny == null) ? 0 : this.hsbExcludeAny.hashCode());
        result = prime * result + ((this.hsbSrlgPathCalcMode == null) ? 0 : this.hsbSrlgPathCalcMode.hashCode());
        return result;
    }
    
    /**
     * The superclass check runs before the class check, so the cast below happens only after both
     * pass. Exact class matching means a subclass instance never equals a plain BaseCspfPrechop.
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
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        BaseCspfPrechop that = (BaseCspfPrechop) obj;
        // Compares the same eighteen fields the hash uses, in a different order; Objects.equals
        // treats two nulls as equal and a single null as unequal.
        return Objects.equals(this.destination, that.destination)
                && Objects.equals(this.explicitPathName, that.explicitPathName)
                && Objects.equals(this.ct0Bandwidth, that.ct0Bandwidth)
                && Objects.equals(this.priority, that.priority) && Objects.equals(this.hopLimit, that.hopLimit)
                && Objects.equals(this.excludeAny, that.excludeAny)
                && Objects.equals(this.srlgStrictExcludeExpPathName, that.srlgStrictExcludeExpPathName)
                && Objects.equals(this.tiebreaking, that.tiebreaking)
                && Objects.equals(this.pathMetricType, that.pathMetricType)
                && Objects.equals(this.hopIndex, that.hopIndex)
                && Objects.equals(this.isHsbPathCalc, that.isHsbPathCalc)
                && Objects.equals(this.hsbExplicitPathName, that.hsbExplicitPathName)
                && Objects.equals(this.isHsbOverlap, that.isHsbOverlap)
                && Objects.equals(this.includeAny, that.includeAny)
                && Objects.equals(this.hsbHopLimit, that.hsbHopLimit)
                && Objects.equals(this.hsbIncludeAny, that.hsbIncludeAny)
                && Objects.equals(this.hsbExcludeAny, that.hsbExcludeAny)
                && Objects.equals(this.hsbSrlgPathCalcMode, that.hsbSrlgPathCalcMode);
    }
    
    /**
     * Uses the runtime simple class name, so subclasses print their own name; the inherited path
     * fields such as destination or priority are not printed.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", hopAddrType=");
        builder.append(this.hopAddrType);
        builder.append(", hopIndex=");
        builder.append(this.hopIndex);
        builder.append(", hopIpAddress=");
        builder.append(this.hopIpAddress);
        builder.append(", hopType=");
        builder.append(this.hopType);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Setters store the value as given, with no range or null check; this one, setHopIpAddress and
     * setHopType leave equals and hashCode unchanged.
     */
    public void setHopAddrType(Integer hopAddrType)
    {
        this.hopAddrType = hopAddrType;
    }
    
    /**
     * Changing hopIndex changes equals and hashCode, so an instance held as a key in a hash-based
     * collection would no longer be found under its old hash.
     */
    public void setHopIndex(Long hopIndex)
    {
        this.hopIndex = hopIndex;
    }
    
    public void setHopIpAddress(String hopIpAddress)
    {
        this.hopIpAddress = hopIpAddress;
    }
    
    public void setHopType(Integer hopType)
    {
        this.hopType = hopType;
    }
    
}
