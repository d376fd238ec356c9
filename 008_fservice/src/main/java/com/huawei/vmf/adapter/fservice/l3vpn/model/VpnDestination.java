/*
 * Holds one L3VPN destination entry (address family type, destination string, mask, VRF name and
 * minimum active link count) on top of the state inherited from VmfMO, and binds to JSON directly
 * through its fields. Equality and hashing look only at afType, destination and vrfName besides
 * the parent's own comparison, so entries that differ only in mask or minActiveLink count as the
 * same. The accessors store and return values unchecked, so any field may be null.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Jackson reads and writes the fields directly whatever their visibility and ignores getters and
 * setters, so the accessors play no part in the JSON mapping; unknown JSON properties are skipped
 * rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VpnDestination extends VmfMO
{
    
    public static final String AF_TYPE = "afType";
    
    public static final String DESTINATION = "destination";
    
    public static final String VRF_NAME = "vrfName";
    
    public static final String MIN_ACTIVE_LINK = "minActiveLink";
    
    private Integer afType;
    
    /**
     * The JSON name equals the field name, so this annotation does not change the key used for the
     * field.
     */
    @JsonProperty("destination")
    private String destination;
    
    private String vrfName;
    
    @JsonProperty("mask")
    private Integer mask;
    
    @JsonProperty("minActiveLink")
    private Integer minActiveLink;
    
    public Integer getMinActiveLink()
    {
        return minActiveLink;
    }
    
    public void setMinActiveLink(Integer minActiveLink)
    {
        this.minActiveLink = minActiveLink;
    }
    
    public Integer getAfType()
    {
        return afType;
    }
    
    public void setAfType(Integer afType)
    {
        this.afType = afType;
    }
    
    public String getDestination()
    {
        return destination;
    }
    
    public void setDestination(String destination)
    {
        this.destination = destination;
    }
    
    public String getVrfName()
    {
        return vrfName;
    }
    
    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
    
    public Integer getMask()
    {
        return mask;
    }
    
    public void setMask(Integer mask)
    {
        this.mask = mask;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // The same three fields that equals compares are folded in, with 31 times the running
        // value plus each field hash and 0 for a null; mask and minActiveLink are left out on both
        // sides, so equal objects still hash alike.
        int result = super.hashCode();
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((destination == null) ? 0 : destination.hashCode());
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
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
        VpnDestination other = (VpnDestination)obj;
        // ObjectUtils.equals is null-safe, so two null values count as equal here.
        if (!ObjectUtils.equals(this.afType, other.afType))
        {
            return false;
        }
        if (!ObjectUtils.equals(this.vrfName, other.vrfName))
        {
            return false;
        }
        if (!ObjectUtils.equals(this.destination, other.destination))
        {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString()
    {
        // The text shows afType, destination, vrfName and minActiveLink, but neither mask nor the
        // inherited devID and vrID.
        return "VpnDestination [afType=" + afType + ", destination=" + destination + ", vrfName="
            + vrfName + ",minActiveLink" + minActiveLink + "]";
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L3VPN;
    }
}
