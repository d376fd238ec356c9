package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Special information for ip interface operation.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Address extends VmfJsonObject {
    /** Extended operation mask. */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /** Operation field forced to operate. */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    /** Action codes. */
    @JsonProperty("action")
    public String action = null;

    /** Address mode. */
    @JsonProperty("poOperMode")
    public Integer poOperMode = 0;

    /** Information about the unnumbered IP interface. */
    @JsonProperty("poUnnumbered")
    public IPUnnumbered poUnnumbered = null;

    /** IP interface extension attribute. */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

    /** Address list. */
    @JsonProperty("addrList")
    public List<IPAddress> addrList = new ArrayList<IPAddress>();

    /**
     * Get extended operation mask.
     * 
     * @return poOperMask
     **/
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    /**
     * Set extended operation mask.
     * 
     * @param poOperMask
     *                   The extended operation mask.
     */
    public void setPoOperMask(Integer poOperMask) {
        // Null overwrites the default 0; unboxing the getter's result into an int then throws
        // NullPointerException.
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
        // Returns the live list, not a copy; adding to it changes this object directly.
        return operFields;
    }

    /**
     * Set operation field forced to operate.
     * 
     * @param operFields
     *                   The operation field forced to operate.
     */
    @Override
    public void setOperFields(List<String> operFields) {
        // Keeps the caller's list itself, so later changes on either side show on both. Passing
        // null replaces the empty default list, and readers then get null instead of an empty
        // list.
        this.operFields = operFields;
    }

    /**
     * Get action.
     * 
     * @return action The action of this box.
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
     *               The action of this box.
     **/
    @Override
    public void setAction(String action) {
        // action starts as null, unlike the numeric fields here, which start at 0.
        this.action = action;
    }

    /**
     * Get address mode.
     * 
     * @return poOperMode
     **/
    @JsonProperty("poOperMode")
    public Integer getPoOperMode() {
        return poOperMode;
    }

    /**
     * Set address mode.
     * 
     * @param poOperMode
     *                   The address mode.
     */
    public void setPoOperMode(Integer poOperMode) {
        this.poOperMode = poOperMode;
    }

    /**
     * Set information about the unnumbered IP interface.
     * 
     * @param poUnnumbered
     *                     The unnumbered.
     */
    public void setPoUnnumbered(IPUnnumbered poUnnumbered) {
        // poUnnumbered defaults to null and stays null when JSON input omits the key, so readers
        // must check it before use.
        this.poUnnumbered = poUnnumbered;
    }

    /**
     * Get information about the unnumbered IP interface.
     * 
     * @return poUnnumbered
     **/
    @JsonProperty("poUnnumbered")
    public IPUnnumbered getPoUnnumbered() {
        return poUnnumbered;
    }

    /**
     * Get extended attribute list.
     * 
     * @return poExAttrList
     **/
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        return poExAttrList;
    }

    /**
     * Set extended attribute list.
     * 
     * @param poExAttrList
     *                     The extended attribute list.
     **/
    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        // The given list is shared, not copied; null replaces the empty default.
        this.poExAttrList = poExAttrList;
    }

    /**
     * Get address list.
     * 
     * @return addrList
     **/
    @JsonProperty("addrList")
    public List<IPAddress> getAddrList() {
        // Empty rather than null unless a setter stored null; callers iterating it should still
        // allow for null.
        return addrList;
    }

    /**
     * Set address list.
     * 
     * @param addrList
     *                 The address list.
     **/
    public void setAddrList(List<IPAddress> addrList) {
        this.addrList = addrList;
    }

}
