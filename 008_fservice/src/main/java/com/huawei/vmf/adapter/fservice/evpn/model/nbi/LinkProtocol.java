/*
 * Carries one link-protocol record as a JSON-bound bean, with Jackson mapping each named key to
 * the public field of the same name. It holds four optional nested objects (poFRCtp, poAtmCtp,
 * poEthCtp, poCesCtp) that start as null, three lists that start empty, and integer codes that
 * start at 0, so a key absent from the input leaves that default in place. The action and
 * operFields accessors override ones declared by VmfJsonObject, so code working through that base
 * type reads and writes the same fields as this class.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown keys are skipped, so input may carry properties this bean does not declare without
 * making deserialization throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkProtocol extends VmfJsonObject
{
    @JsonProperty("poFRCtp")
    public FRCtp poFRCtp = null;

    /**
     * Starts as an empty list, not null, so callers can iterate or add without a null check unless
     * a setter or the input replaces it with null.
     */
    @JsonProperty("poAPList")
    public List<APInfo> poAPList = new ArrayList<APInfo>();

    @JsonProperty("poAtmCtp")
    public AtmCtp poAtmCtp = null;

    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    /**
     * Defaults to 0 rather than null, so an absent key reads as 0, while an explicit JSON null
     * still stores null in this Integer.
     */
    @JsonProperty("poCompOperMask")
    public Integer poCompOperMask = 0;

    @JsonProperty("action")
    public String action = null;

    @JsonProperty("type")
    public Integer type = 0;

    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

    @JsonProperty("poEthCtp")
    public EthCtp poEthCtp = null;

    @JsonProperty("poCesCtp")
    public CesCtp poCesCtp = null;

    @JsonProperty("poFRCtp")
    public FRCtp getPoFRCtp()
    {
        return poFRCtp;
    }

    public void setPoFRCtp(FRCtp poFRCtp)
    {
        this.poFRCtp = poFRCtp;
    }

    @JsonProperty("poAPList")
    public List<APInfo> getPoAPList()
    {
        return poAPList;
    }

    /**
     * Stores the given reference as is, with no copy and no null check; passing null makes
     * getPoAPList return null.
     */
    public void setPoAPList(List<APInfo> poAPList)
    {
        this.poAPList = poAPList;
    }

    @JsonProperty("poAtmCtp")
    public AtmCtp getPoAtmCtp()
    {
        return poAtmCtp;
    }

    public void setPoAtmCtp(AtmCtp poAtmCtp)
    {
        this.poAtmCtp = poAtmCtp;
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

    @JsonProperty("type")
    public Integer getType()
    {
        return type;
    }

    public void setType(Integer type)
    {
        this.type = type;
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

    @JsonProperty("poEthCtp")
    public EthCtp getPoEthCtp()
    {
        return poEthCtp;
    }

    public void setPoEthCtp(EthCtp poEthCtp)
    {
        this.poEthCtp = poEthCtp;
    }

    @JsonProperty("poCesCtp")
    public CesCtp getPoCesCtp()
    {
        return poCesCtp;
    }

    public void setPoCesCtp(CesCtp poCesCtp)
    {
        this.poCesCtp = poCesCtp;
    }
}
