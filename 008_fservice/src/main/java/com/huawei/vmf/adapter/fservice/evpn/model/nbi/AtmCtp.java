package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Common information of ATM connection endpoint.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AtmCtp extends VmfJsonObject {
    /** Extended operation mask. */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /** ATM PVC list. */
    @JsonProperty("poPVCList")
    public List<AtmPVC> poPVCList = new ArrayList<AtmPVC>();

    /** Operation field forced to operate. */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    /** ATM PVP list. */
    @JsonProperty("poPVPList")
    public List<AtmPVP> poPVPList = new ArrayList<AtmPVP>();

    /** Action codes. */
    @JsonProperty("action")
    public String action = null;

    /** Connection endpoint type. */
    @JsonProperty("type")
    public Integer type = 0;

    /** Extended swap attribute information list. */
    @JsonProperty("poAttrNVSList")
    public List<NameAndValueString> poAttrNVSList = new ArrayList<NameAndValueString>();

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
        this.poOperMask = poOperMask;
    }

    /**
     * Get ATM PVC list.
     * 
     * @return poPVCList
     **/
    @JsonProperty("poPVCList")
    public List<AtmPVC> getPoPVCList() {
        // Returns the live list; an empty list, not null, until a setter stores null.
        return poPVCList;
    }

    /**
     * Set ATM PVC list.
     * 
     * @param poPVCList
     *                  The ATM PVC list.
     **/
    public void setPoPVCList(List<AtmPVC> poPVCList) {
        // Keeps the caller's list itself, so changes made through either reference show on both;
        // null replaces the empty default.
        this.poPVCList = poPVCList;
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
     * Set operation field forced to operate.
     * 
     * @param operFields
     *                   The operation field forced to operate.
     **/
    @Override
    public void setOperFields(List<String> operFields) {
        // Shared, not copied; passing null replaces the empty default list, and readers then get
        // null.
        this.operFields = operFields;
    }

    /**
     * Get ATM PVP list.
     * 
     * @return poPVPList
     **/
    @JsonProperty("poPVPList")
    public List<AtmPVP> getPoPVPList() {
        return poPVPList;
    }

    /**
     * Set ATM PVP list.
     * 
     * @param poPVPList
     *                  The ATM PVP list.
     **/
    public void setPoPVPList(List<AtmPVP> poPVPList) {
        // Same rule as the PVC list: the reference is kept, and null replaces the empty default.
        this.poPVPList = poPVPList;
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
        // action starts as null, unlike the numeric fields, which start at 0.
        this.action = action;
    }

    /**
     * Get type.
     * 
     * @return type
     **/
    @JsonProperty("type")
    public Integer getType() {
        return type;
    }

    /**
     * Set type.
     * 
     * @param type
     *             The type.
     **/
    public void setType(Integer type) {
        // type is an Integer code with no range check, so any value, null included, is kept.
        this.type = type;
    }

    /**
     * Get extended swap attribute information list.
     * 
     * @return poAttrNVSList
     **/
    @JsonProperty("poAttrNVSList")
    public List<NameAndValueString> getPoAttrNVSList() {
        return poAttrNVSList;
    }

    /**
     * Set extended swap attribute information list.
     * 
     * @param poAttrNVSList
     *                      The extended swap attribute information list.
     **/
    public void setPoAttrNVSList(List<NameAndValueString> poAttrNVSList) {
        // The list is stored by reference; null replaces the empty default.
        this.poAttrNVSList = poAttrNVSList;
    }

}
