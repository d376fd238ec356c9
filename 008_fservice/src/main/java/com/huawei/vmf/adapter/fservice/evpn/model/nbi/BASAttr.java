/*
 * Holds a flat set of JSON-bound values: strings, integers, a list of field names and a list of
 * NameAndValueString pairs. Jackson reads and writes each one through its public field and its
 * annotated getter, which share one JSON name. The class extends VmfJsonObject and overrides the
 * action and operFields accessors, so code holding the base type reads and writes this class's own
 * fields. No accessor checks or converts a value; each passes its field through unchanged.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON properties are skipped when reading instead of failing the whole object, so extra
 * keys in a payload still leave the known fields bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * Representation of BASAttr.
 *        
 */
public class BASAttr extends VmfJsonObject {

    @JsonProperty("postrAccUserName")
    public String postrAccUserName = null;

    @JsonProperty("postrAccPwd")
    public String postrAccPwd = null;

    /**
     * Integer fields start at 0, not null, so a payload that omits the key still yields 0. A key
     * sent as explicit JSON null replaces the default with null, so callers that unbox must still
     * guard.
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    @JsonProperty("poiAccountingCopy")
    public Integer poiAccountingCopy = 0;

    @JsonProperty("strAuthDefaultDomain")
    public String strAuthDefaultDomain = null;

    @JsonProperty("postrAccountingCopyRadiusSvr")
    public String postrAccountingCopyRadiusSvr = null;

    /**
     * Starts as an empty list, so a missing key reads as no entries; a JSON null or the setter can
     * still put null here.
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    @JsonProperty("action")
    public String action = null;

    @JsonProperty("iAccUserType")
    public Integer iAccUserType = 0;

    @JsonProperty("poiAccPortType")
    public Integer poiAccPortType = 0;

    /**
     * Has the same empty-list default as operFields; Jackson fills it with NameAndValueString
     * items in the order the JSON array lists them.
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

    @JsonProperty("postrBasName")
    public String postrBasName = null;

    /**
     * Get postrAccUserName value.
     *        
     * @return
     */
    @JsonProperty("postrAccUserName")
    public String getPostrAccUserName() {
        return postrAccUserName;
    }

    /**
     * Set postrAccUserName value.
     *        
     * @param postrAccUserName
     */
    public void setPostrAccUserName(String postrAccUserName) {
        // Stores the reference as given, with no trimming or null check.
        this.postrAccUserName = postrAccUserName;
    }

    /**
     * Get postrAccPwd value.
     *        
     * @return
     */
    @JsonProperty("postrAccPwd")
    public String getPostrAccPwd() {
        return postrAccPwd;
    }

    /**
     * Set postrAccPwd value.
     *        
     * @param postrAccPwd
     */
    public void setPostrAccPwd(String postrAccPwd) {
        this.postrAccPwd = postrAccPwd;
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
     * Get poiAccountingCopy value.
     *        
     * @return
     */
    @JsonProperty("poiAccountingCopy")
    public Integer getPoiAccountingCopy() {
        return poiAccountingCopy;
    }

    /**
     * Set poiAccountingCopy value.
     *        
     * @param poiAccountingCopy
     */
    public void setPoiAccountingCopy(Integer poiAccountingCopy) {
        this.poiAccountingCopy = poiAccountingCopy;
    }

    /**
     * Get strAuthDefaultDomain value.
     *        
     * @return
     */
    @JsonProperty("strAuthDefaultDomain")
    public String getStrAuthDefaultDomain() {
        return strAuthDefaultDomain;
    }

    /**
     * Set strAuthDefaultDomain value.
     *        
     * @param strAuthDefaultDomain
     */
    public void setStrAuthDefaultDomain(String strAuthDefaultDomain) {
        this.strAuthDefaultDomain = strAuthDefaultDomain;
    }

    /**
     * Get postrAccountingCopyRadiusSvr value.
     *        
     * @return
     */
    @JsonProperty("postrAccountingCopyRadiusSvr")
    public String getPostrAccountingCopyRadiusSvr() {
        return postrAccountingCopyRadiusSvr;
    }

    /**
     * Set postrAccountingCopyRadiusSvr value.
     *        
     * @param postrAccountingCopyRadiusSvr
     */
    public void setPostrAccountingCopyRadiusSvr(String postrAccountingCopyRadiusSvr) {
        this.postrAccountingCopyRadiusSvr = postrAccountingCopyRadiusSvr;
    }

    /**
     * Get operFields value.
     *        
     * @return
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        // Overrides the VmfJsonObject accessor, so base-class code that calls getOperFields gets
        // this subclass's list. That is the live list object, so changes made through it appear in
        // later serialization.
        return operFields;
    }

    /**
     * Set operFields value.
     *        
     * @param operFields
     */
    @Override
    public void setOperFields(List<String> operFields) {
        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // are seen here; passing null replaces the empty default.
        this.operFields = operFields;
    }

    /**
     * Get action value.
     *        
     * @return
     */
    @Override
    @JsonProperty("action")
    public String getAction() {
        // Overridden like getOperFields, so a base-class caller reads this object's action field,
        // which is null until it is set or read from JSON.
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
     * Get iAccUserType value.
     *        
     * @return
     */
    @JsonProperty("iAccUserType")
    public Integer getIAccUserType() {
        // The JSON key iAccUserType is fixed by the annotations on both this getter and the field,
        // so the two bind to the same property.
        return iAccUserType;
    }

    /**
     * Set iAccUserType value.
     *        
     * @param iAccUserType
     */
    public void setIAccUserType(Integer iAccUserType) {
        this.iAccUserType = iAccUserType;
    }

    /**
     * Get poiAccPortType value.
     *        
     * @return
     */
    @JsonProperty("poiAccPortType")
    public Integer getPoiAccPortType() {
        return poiAccPortType;
    }

    /**
     * Set poiAccPortType value.
     *        
     * @param poiAccPortType
     */
    public void setPoiAccPortType(Integer poiAccPortType) {
        this.poiAccPortType = poiAccPortType;
    }

    /**
     * Get poExAttrList value.
     *        
     * @return
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        // Returns the live list, not a copy; adding entries through it changes what this object
        // serializes.
        return poExAttrList;
    }

    /**
     * Set poExAttrList value.
     *        
     * @param poExAttrList
     */
    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        // Shares the given list the same way setOperFields does.
        this.poExAttrList = poExAttrList;
    }

    /**
     * Get postrBasName value.
     *        
     * @return
     */
    @JsonProperty("postrBasName")
    public String getPostrBasName() {
        return postrBasName;
    }

    /**
     * Set postrBasName value.
     *        
     * @param postrBasName
     */
    public void setPostrBasName(String postrBasName) {
        // Like the other string fields, this value stays null unless it is set or present in the
        // JSON.
        this.postrBasName = postrBasName;
    }

}
