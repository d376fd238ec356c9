package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ATM adaptation for IPoA Description.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AtmIPoA extends VmfJsonObject {
    /** The broadcast service is enabled. */
    @JsonProperty("broadcast")
    public Boolean broadcast = false;

    /** Enable Inverse Address Resolution Protocol. */
    @JsonProperty("inarp")
    public Boolean inarp = false;

    /** Extended operation mask. */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /** Operation field forced to operate. */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    /** Action codes. */
    @JsonProperty("action")
    public String action = null;

    /** Default mapping table refresh time period (minutes). */
    @JsonProperty("interval")
    public Integer interval = 0;

    /** IP to PVC mapping list. */
    @JsonProperty("mapIPList")
    public List<AtmMapIP> mapIPList = new ArrayList<AtmMapIP>();

    /**
     * Get the broadcast.
     * 
     * @return broadcast
     **/
    @JsonProperty("broadcast")
    public Boolean getBroadcast() {
        // Boolean, not boolean: after setBroadcast(null) this returns null, and using it in an if
        // test throws NullPointerException on unboxing.
        return broadcast;
    }

    /**
     * Set broadcast boolean value for broadcast service.
     * 
     * @param broadcast
     *                  The broadcast service is enabled.
     */
    public void setBroadcast(Boolean broadcast) {
        this.broadcast = broadcast;
    }

    /**
     * Get Inverse Address Resolution Protocol.
     * 
     * @return inarp
     **/
    @JsonProperty("inarp")
    public Boolean getInarp() {
        return inarp;
    }

    /**
     * Set Inverse Address Resolution Protocol.
     * 
     * @param inarp
     *              The Inverse Address Resolution Protocol.
     */
    public void setInarp(Boolean inarp) {
        // Null is accepted and overwrites the false default; callers unboxing the result must
        // allow for it.
        this.inarp = inarp;
    }

    /**
     * Get the extended operation mask.
     * 
     * @return poOperMask
     **/
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    /**
     * Set the extended operation mask.
     * 
     * @param poOperMask
     *                   The extended operation mask.
     */
    public void setPoOperMask(Integer poOperMask) {
        // Null replaces the default 0, so unboxing the getter's result into an int would throw.
        this.poOperMask = poOperMask;
    }

    /**
     * Get operation field forced to operate.
     * 
     * @return operFields
     **/
    @JsonProperty("operFields")
    @Override
    public List<String> getOperFields() {
        return operFields;
    }

    /**
     * Operation field forced to operate.
     * 
     * @param operFields
     *                   Forced to operate operation field.
     */
    @Override
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }

    /**
     * Get action.
     * 
     * @return action The action.
     **/
    @JsonProperty("action")
    @Override
    public String getAction() {
        return action;
    }

    /**
     * Set action.
     * 
     * @param action
     *               The action.
     */
    @Override
    public void setAction(String action) {
        // action starts as null while the flags start as false and the numbers as 0.
        this.action = action;
    }

    /**
     * Get default mapping table refresh time period (minutes).
     * 
     * @return interval
     **/
    @JsonProperty("interval")
    public Integer getInterval() {
        return interval;
    }

    /**
     * Set the default mapping table refresh time period (minutes).
     * 
     * @param interval
     *                 Default mapping table refresh time period (minutes).
     */
    public void setInterval(Integer interval) {
        // In minutes per the field description; no check, so 0 (the default), negative values and
        // null are all stored.
        this.interval = interval;
    }

    /**
     * Get the IP to PVC mapping list.
     * 
     * @return mapIPList IP to PVC mapping list of information.
     **/
    @JsonProperty("mapIPList")
    public List<AtmMapIP> getMapIPList() {
        // Returns the live list; entries added here become part of this object.
        return mapIPList;
    }

    /**
     * Set IP to PVC mapping list.
     * 
     * @param mapIPList
     *                  The IP to PVC mapping list.
     */
    public void setMapIPList(List<AtmMapIP> mapIPList) {
        // The caller's list is kept, not copied; null replaces the empty default list.
        this.mapIPList = mapIPList;
    }
}
