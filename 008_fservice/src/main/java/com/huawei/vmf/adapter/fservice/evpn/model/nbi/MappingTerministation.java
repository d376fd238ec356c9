/*
 * Groups a list of MappingSection entries with an action, an operFields list and an integer mask
 * into one JSON object. mappingList starts empty and is returned by reference, so callers can
 * append sections to it directly; unknown keys in input are ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MappingTerministation extends VmfJsonObject
{
    /**
     * Defaults to 0, so after reading, a missing key and an explicit 0 look the same.
     */
    @JsonProperty("poCompOperMask")
    public Integer poCompOperMask = 0;

    @JsonProperty("action")
    public String action = null;

    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    @JsonProperty("mappingList")
    public List<MappingSection> mappingList = new ArrayList<MappingSection>();

    @JsonProperty("poCompOperMask")
    public Integer getPoCompOperMask()
    {
        return poCompOperMask;
    }

    public void setPoCompOperMask(Integer poCompOperMask)
    {
        this.poCompOperMask = poCompOperMask;
    }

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

    @JsonProperty("mappingList")
    public List<MappingSection> getMappingList()
    {
        return mappingList;
    }

    /**
     * Stores the given list itself, so later changes to the caller's list show up here.
     */
    public void setMappingList(List<MappingSection> mappingList)
    {
        this.mappingList = mappingList;
    }
}
