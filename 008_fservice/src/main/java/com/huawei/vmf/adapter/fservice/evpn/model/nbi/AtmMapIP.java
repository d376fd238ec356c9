package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ATM IP to PVC mapping relation.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AtmMapIP extends VmfJsonObject {
    /** Broadcast default side. */
    @JsonProperty("broadcast")
    public Boolean broadcast = false;

    /** Action. */
    @JsonProperty("action")
    public String action = null;

    /** Extended operation mask. */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /** IP address with mask. */
    @JsonProperty("address")
    public IPAddress address = null;

    /** Operation field forced to operate. */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    /**
     * Get broadcast.
     * 
     * @return broadcast The IP bridge broadcast default side.
     **/
    @JsonProperty("broadcast")
    public Boolean getBroadcast() {
        // Boolean, not boolean: a stored null makes unboxing in a condition throw
        // NullPointerException.
        return broadcast;
    }

    /**
     * Set broadcast default side.
     * 
     * @param broadcast
     *                  The IP bridge broadcast default side.
     */
    public void setBroadcast(Boolean broadcast) {
        this.broadcast = broadcast;
    }

    /**
     * Get action.
     * 
     * @return action The action.
     **/
    @JsonProperty("action")
    @Override
    public String getAction() {
        // null until set, also when JSON input omits the key.
        return action;
    }

    /**
     * Set action.
     * 
     * @param action
     *               the action.
     **/
    @Override
    public void setAction(String action) {
        this.action = action;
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
     *                   extended operation mask.
     **/
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * Get IP address with a mask.
     * 
     * @return address
     **/
    @JsonProperty("address")
    public IPAddress getAddress() {
        // May be null: the field starts as null and JSON input without the key leaves it null.
        return address;
    }

    /**
     * Set IP address with a mask.
     * 
     * @param address
     *                The IP address with a mask.
     **/
    public void setAddress(IPAddress address) {
        // Stored by reference, so later changes to the given IPAddress show through this mapping.
        this.address = address;
    }

    /**
     * Get operation field forced to operate.
     * 
     * @return operFields
     **/
    @JsonProperty("operFields")
    @Override
    public List<String> getOperFields() {
        // Returns the live list; changes to it alter this object.
        return operFields;
    }

    /**
     * Set operation field forced to operate.
     * 
     * @param operFields
     *                   The operation field forced to operate.
     **/
    @Override
    public void setOperFields(List<String> operFields) {
        // The caller's list is kept rather than copied; null replaces the empty default.
        this.operFields = operFields;
    }
}
