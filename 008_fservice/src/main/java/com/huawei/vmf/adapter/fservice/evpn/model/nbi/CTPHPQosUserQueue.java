package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown keys are ignored on read, so added fields from the peer do not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * Representation of CTPHPQosUserQueue.
 *        
 */
public class CTPHPQosUserQueue extends VmfJsonObject {

    /**
     * Rates are kept as strings, so no number parsing or range check happens here.
     */
    @JsonProperty("poCir")
    public String poCir = null;

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * Stays null unless the message carries it, so check it before reading.
     */
    @JsonProperty("poOperResult")
    public SingleReturn poOperResult = null;

    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    @JsonProperty("poPir")
    public String poPir = null;

    /**
     * Starts as an empty list, so an absent key reads as empty; JSON null or the setter can still
     * make it null.
     */
    @JsonProperty("poQosPolicy")
    public List<CTPQosPolicy> poQosPolicy = new ArrayList<CTPQosPolicy>();

    /**
     * Overrides the base class member, so the base class reads and writes this field.
     */
    @JsonProperty("action")
    public String action = null;

    /**
     * The getter returns this list itself, so changes by callers go straight into the object.
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

    /**
     * Defaults to 0, so a freshly built object sends 0 unless it is set.
     */
    @JsonProperty("poEnableBfL2")
    public Integer poEnableBfL2 = 0;

    /**
     * Get poCir value.
     *        
     * @return
     */
    @JsonProperty("poCir")
    public String getPoCir() {
        // Returns the raw string unchanged; an empty or null value is passed through as it is.
        return poCir;
    }

    /**
     * Set poCir value.
     *        
     * @param poCir
     */
    public void setPoCir(String poCir) {
        this.poCir = poCir;
    }

    /**
     * Get poOperMask value.
     *        
     * @return
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    /**
     * Set poOperMask value.
     *        
     * @param poOperMask
     */
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * Get poOperResult value.
     *        
     * @return
     */
    @JsonProperty("poOperResult")
    public SingleReturn getPoOperResult() {
        return poOperResult;
    }

    /**
     * Set poOperResult value.
     *        
     * @param poOperResult
     */
    public void setPoOperResult(SingleReturn poOperResult) {
        this.poOperResult = poOperResult;
    }

    /**
     * Get operFields value.
     *        
     * @return
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        // Returns the live list, which the base class contract also exposes.
        return operFields;
    }

    /**
     * Set operFields value.
     *        
     * @param operFields
     */
    @Override
    public void setOperFields(List<String> operFields) {
        // Stores the caller's list without copying it, and null is accepted.
        this.operFields = operFields;
    }

    /**
     * Get poPir value.
     *        
     * @return
     */
    @JsonProperty("poPir")
    public String getPoPir() {
        return poPir;
    }

    /**
     * Set poPir value.
     *        
     * @param poPir
     */
    public void setPoPir(String poPir) {
        this.poPir = poPir;
    }

    /**
     * Get poQosPolicy value.
     *        
     * @return
     */
    @JsonProperty("poQosPolicy")
    public List<CTPQosPolicy> getPoQosPolicy() {
        return poQosPolicy;
    }

    /**
     * Set poQosPolicy value.
     *        
     * @param poQosPolicy
     */
    public void setPoQosPolicy(List<CTPQosPolicy> poQosPolicy) {
        // Replaces the list reference itself, so later changes to the caller's list appear here.
        this.poQosPolicy = poQosPolicy;
    }

    /**
     * Get action value.
     *        
     * @return
     */
    @Override
    @JsonProperty("action")
    public String getAction() {
        return action;
    }

    /**
     * Set action value.
     *        
     * @param action
     */
    @Override
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Get poExAttrList value.
     *        
     * @return
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        return poExAttrList;
    }

    /**
     * Set poExAttrList value.
     *        
     * @param poExAttrList
     */
    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

    /**
     * Get poEnableBfL2 value.
     *        
     * @return
     */
    @JsonProperty("poEnableBfL2")
    public Integer getPoEnableBfL2() {
        return poEnableBfL2;
    }

    /**
     * Set poEnableBfL2 value.
     *        
     * @param poEnableBfL2
     */
    public void setPoEnableBfL2(Integer poEnableBfL2) {
        this.poEnableBfL2 = poEnableBfL2;
    }

}
