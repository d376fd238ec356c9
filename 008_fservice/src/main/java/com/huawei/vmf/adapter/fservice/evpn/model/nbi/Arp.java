package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * IP Address Resolution Protocol control parameter.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Arp {
    /** ARP request broadcast status. */
    @JsonProperty("poArpBroadcastState")
    public Integer poArpBroadcastState = 0;

    /** Whether the agent is performed. */
    @JsonProperty("poArpAgent")
    public Integer poArpAgent = 0;

    /** Backup mode. */
    @JsonProperty("poArpBackupProfile")
    public Integer poArpBackupProfile = 0;

    /** Backup mode of string. */
    @JsonProperty("poArpBackupProfileStr")
    public String poArpBackupProfileStr = null;

    /** Extended NV parameter list. */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

    /** ARP proxy. */
    @JsonProperty("poArpProxy")
    public Integer poArpProxy = 0;

    /**
     * Compound mask for operation information.
     * 
     **/
    @JsonProperty("poCompOperMask")
    public Integer poCompOperMask = 0;

    /** Limit the rate of a packet. */
    @JsonProperty("poRateLimit")
    public Integer poRateLimit = 0;

    /**
     * Get ARP request broadcast status.
     * 
     * @return poArpBroadcastState
     **/
    @JsonProperty("poArpBroadcastState")
    public Integer getPoArpBroadcastState() {
        // The 0 default holds both for new objects and for JSON input without this key, because
        // Jackson only assigns keys that are present.
        return poArpBroadcastState;
    }

    /**
     * Set ARP request broadcast status.
     * 
     * @param poArpBroadcastState
     *                            The ARP request broadcast status.
     */
    public void setPoArpBroadcastState(Integer poArpBroadcastState) {
        this.poArpBroadcastState = poArpBroadcastState;
    }

    /**
     * Get whether the agent is performed.
     * 
     * @return poArpAgent
     **/
    @JsonProperty("poArpAgent")
    public Integer getPoArpAgent() {
        // Integer, not boolean; any number or null may be stored, and nothing here limits it to 0
        // or 1.
        return poArpAgent;
    }

    /**
     * Set whether the agent.
     * 
     * @param poArpAgent
     *                   The agent is performed.
     */
    public void setPoArpAgent(Integer poArpAgent) {
        this.poArpAgent = poArpAgent;
    }

    /**
     * Get backup mode.
     * 
     * @return poArpBackupProfile
     **/
    @JsonProperty("poArpBackupProfile")
    public Integer getPoArpBackupProfile() {
        return poArpBackupProfile;
    }

    /**
     * Set backup mode.
     * 
     * @param poArpBackupProfile
     *                           The backup mode.
     */
    public void setPoArpBackupProfile(Integer poArpBackupProfile) {
        this.poArpBackupProfile = poArpBackupProfile;
    }

    /**
     * Get backup mode of string.
     * 
     * @return poArpBackupProfileStr
     **/
    @JsonProperty("poArpBackupProfileStr")
    public String getPoArpBackupProfileStr() {
        return poArpBackupProfileStr;
    }

    /**
     * Set backup mode of string.
     * 
     * @param poArpBackupProfileStr
     *                              the backup mode of string.
     **/
    public void setPoArpBackupProfileStr(String poArpBackupProfileStr) {
        // This string form sits beside the integer poArpBackupProfile; nothing here keeps the two
        // in step, so setting one leaves the other unchanged.
        this.poArpBackupProfileStr = poArpBackupProfileStr;
    }

    /**
     * Get extended NV parameter list.
     * 
     * @return poExAttrList
     **/
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        // Returns the live list; changes to it alter this object.
        return poExAttrList;
    }

    /**
     * Set extended NV parameter list.
     * 
     * @param poExAttrList
     *                     the extended NV parameter list.
     **/
    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        // Keeps the caller's list rather than a copy; a null argument replaces the empty default
        // list.
        this.poExAttrList = poExAttrList;
    }

    /**
     * Get ARP proxy.
     * 
     * @return poArpProxy
     **/
    @JsonProperty("poArpProxy")
    public Integer getPoArpProxy() {
        return poArpProxy;
    }

    /**
     * Set ARP proxy.
     * 
     * @param poArpProxy
     *                   The ARP proxy.
     */
    public void setPoArpProxy(Integer poArpProxy) {
        this.poArpProxy = poArpProxy;
    }

    /**
     * Get compound mask for operation information.
     * 
     * @return poCompOperMask
     **/
    @JsonProperty("poCompOperMask")
    public Integer getPoCompOperMask() {
        return poCompOperMask;
    }

    /**
     * Set compound mask for operation information.
     * 
     * @param poCompOperMask
     *                       The compound mask for operation information.
     **/
    public void setPoCompOperMask(Integer poCompOperMask) {
        // Null replaces the default 0; unboxing the getter's result into an int would then throw
        // NullPointerException.
        this.poCompOperMask = poCompOperMask;
    }

    /**
     * Get limit the rate of a packet.
     * 
     * @return poRateLimit
     **/
    @JsonProperty("poRateLimit")
    public Integer getPoRateLimit() {
        return poRateLimit;
    }

    /**
     * Set limit the rate of a packet.
     * 
     * @param poRateLimit
     *                    Limit the rate of a packet.
     **/
    public void setPoRateLimit(Integer poRateLimit) {
        // No range check: the default 0, negative values and null are all stored as given.
        this.poRateLimit = poRateLimit;
    }

}
