/*
 * Holds one forwarding entry: a prefix with its mask, an incoming label, an outgoing label, an
 * interface name and a next hop, each with a plain getter and setter. Identity rests on the prefix
 * and the mask alone, added on top of whatever the parent type compares. Because hashCode and
 * equals use the same two fields they agree, and entries that differ only in labels, interface or
 * next hop count as equal in sets and map keys.
 */
package com.huawei.vmf.adapter.fservice.segr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class Ipv4PrefixMplsForwTable extends VmfMO
{
    
    /**
     * Each of the six string constants spells a field name exactly, so any code that looks fields
     * up by name breaks if a field is renamed without its constant.
     */
    public static final String SR_PREFIX = "srPrefix";
    
    public static final String SR_PREFIX_MASK = "srPrefixMask";
    
    public static final String SR_LABEL = "srLabel";
    
    public static final String SR_OUT_LABEL = "srOutLabel";
    
    public static final String IF_NAME = "ifName";
    
    public static final String NEXT_HOP = "nextHop";
    
    private String srPrefix;
    
    /**
     * Boxed, so null means unset; equals and hashCode treat null as a distinct value that matches
     * only another null.
     */
    private Long srPrefixMask;
    
    private Long srLabel;
    
    private String srOutLabel;
    
    private String ifName;
    
    private String nextHop;

    /**
     * Returns the SEGR feature constant for every entry, whatever the field contents.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.SEGR;
    }
    
    public Long getSrLabel() {
        return srLabel;
    }

    public void setSrLabel(Long srLabel) {
        this.srLabel = srLabel;
    }
    
    public String getSrOutLabel() {
        return srOutLabel;
    }
    
    public void setSrOutLabel(String srOutLabel) {
        this.srOutLabel = srOutLabel;
    }
    
    public String getSrPrefix()
    {
        return srPrefix;
    }
    
    public void setSrPrefix(String srPrefix)
    {
        this.srPrefix = srPrefix;
    }
    
    public Long getSrPrefixMask()
    {
        return srPrefixMask;
    }
    
    public void setSrPrefixMask(Long srPrefixMask)
    {
        this.srPrefixMask = srPrefixMask;
    }    
    
    public String getIfName()
    {
        return ifName;
    }
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getNextHop()
    {
        return nextHop;
    }
    
    public void setNextHop(String nextHop)
    {
        this.nextHop = nextHop;
    }

    /**
     * Adds only srPrefix and srPrefixMask after the parent hash, matching equals; e.g. parent hash
     * 1, null prefix and mask 24 give 31*1+0=31, then 31*31+24=985.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((srPrefix == null) ? 0 : srPrefix.hashCode());
        result = prime * result + ((srPrefixMask == null) ? 0 : srPrefixMask.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match means an instance of a subclass never equals an instance of this
        // class, even with the same prefix and mask.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Ipv4PrefixMplsForwTable other = (Ipv4PrefixMplsForwTable)obj;
        if (srPrefix == null) {
            if (other.srPrefix != null) {
                return false;
            }
        }
        else if (!srPrefix.equals(other.srPrefix)) {
            return false;
        }
        if (srPrefixMask == null) {
            if (other.srPrefixMask != null) {
                return false;
            }
        }
        else if (!srPrefixMask.equals(other.srPrefixMask)) {
            return false;
        }
        return true;
    }
}
