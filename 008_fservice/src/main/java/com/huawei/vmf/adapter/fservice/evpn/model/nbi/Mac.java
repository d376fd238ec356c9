/*
 * Carries a record of an action string, an integer mask, extra name/value attributes and
 * SAPMacLimit entries for JSON exchange. Each list starts empty and the mask at 0, so input
 * missing those keys yields usable defaults instead of nulls. The action and operFields accessors
 * override the VmfJsonObject ones, tying this bean to code that handles that base type.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Mac extends VmfJsonObject
{
    @JsonProperty("action")
    public String action = null;

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

    /**
     * Starts empty; the getter hands out this same list, so entries added through it are the ones
     * written out on serialization.
     */
    @JsonProperty("poMacLimitList")
    public List<SAPMacLimit> poMacLimitList = new ArrayList<SAPMacLimit>();

    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    @Override
    @JsonProperty("action")
    public String getAction()
    {
        return action;
    }

    @Override
    public void setAction(String action)
    {
        this.action = action;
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

    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList()
    {
        return poExAttrList;
    }

    public void setPoExAttrList(List<NameAndValueString> poExAttrList)
    {
        this.poExAttrList = poExAttrList;
    }

    @JsonProperty("poMacLimitList")
    public List<SAPMacLimit> getPoMacLimitList()
    {
        return poMacLimitList;
    }

    /**
     * Replaces the list reference outright, with no copy; a null argument is stored as is.
     */
    public void setPoMacLimitList(List<SAPMacLimit> poMacLimitList)
    {
        this.poMacLimitList = poMacLimitList;
    }

    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields()
    {
        return operFields;
    }

    @Override
    public void setOperFields(List<String> operFields)
    {
        this.operFields = operFields;
    }
}
