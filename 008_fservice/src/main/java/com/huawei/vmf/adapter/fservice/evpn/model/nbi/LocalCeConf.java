/*
 * Holds a CE IP address, a CE MAC address and two integer codes as a plain JSON bean; unlike its
 * sibling beans it extends no base class, so it has no action or operFields. Missing keys leave
 * the integers at 0 and the strings null, and unknown keys are ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalCeConf
{
    @JsonProperty("poMacBroadcast")
    public Integer poMacBroadcast = 0;

    /**
     * Kept as a raw string with no format check in this class; it is null when the key is absent
     * or explicitly null.
     */
    @JsonProperty("poCeIPAddress")
    public String poCeIPAddress = null;

    @JsonProperty("poCeMacAddress")
    public String poCeMacAddress = null;

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    @JsonProperty("poMacBroadcast")
    public Integer getPoMacBroadcast()
    {
        return poMacBroadcast;
    }

    public void setPoMacBroadcast(Integer poMacBroadcast)
    {
        this.poMacBroadcast = poMacBroadcast;
    }

    @JsonProperty("poCeIPAddress")
    public String getPoCeIPAddress()
    {
        return poCeIPAddress;
    }

    public void setPoCeIPAddress(String poCeIPAddress)
    {
        this.poCeIPAddress = poCeIPAddress;
    }

    @JsonProperty("poCeMacAddress")
    public String getPoCeMacAddress()
    {
        return poCeMacAddress;
    }

    public void setPoCeMacAddress(String poCeMacAddress)
    {
        this.poCeMacAddress = poCeMacAddress;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask()
    {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask)
    {
        this.poOperMask = poOperMask;
    }
}
