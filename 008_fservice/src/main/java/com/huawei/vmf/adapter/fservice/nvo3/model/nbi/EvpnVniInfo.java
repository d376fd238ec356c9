/*
 * One VNI entry, used in create requests and responses and in the by-NE query reply. It carries
 * the VNI id, its key, a peer mode whose Member holds the protocol mode and peer addresses, an
 * operation type and a per-entry result. The action and operFields accessors override
 * VmfJsonObject members. Code that calls them through that base type therefore reads and writes
 * the two fields declared here.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EvpnVniInfo extends VmfJsonObject {
    @JsonProperty("poPeerMode")
    public Member poPeerMode = null;
    /**
     * Defaults to -1, unlike iVniID, so an entry whose JSON lacks iOperType can be told apart from
     * one that sent 0.
     */
    @JsonProperty("iOperType")
    public Integer iOperType = -1;
    @JsonProperty("poResult")
    public com.huawei.vmf.adapter.fservice.evpn.model.nbi.SingleReturn poResult = null;
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();
    @JsonProperty("action")
    public String action = null;
    @JsonProperty("oVniKey")
    public com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID oVniKey = null;
    /**
     * Defaults to 0, so an absent key cannot be told apart from an explicit 0.
     */
    @JsonProperty("iVniID")
    public Integer iVniID = 0;

    /**
     * The explicit name pins the JSON key to poPeerMode. The accessors' lower-case "po" after
     * get/set departs from the pattern the other properties use.
     */
    @JsonProperty("poPeerMode")
    public Member getpoPeerMode() {
        return poPeerMode;
    }

    public void setpoPeerMode(Member peerMode) {
        this.poPeerMode = peerMode;
    }

    @JsonProperty("iOperType")
    public Integer getIOperType() {
        return iOperType;
    }

    public void setIOperType(Integer operType) {
        this.iOperType = operType;
    }

    @JsonProperty("poResult")
    public com.huawei.vmf.adapter.fservice.evpn.model.nbi.SingleReturn getPoResult() {
        return poResult;
    }

    public void setPoResult(com.huawei.vmf.adapter.fservice.evpn.model.nbi.SingleReturn poResult) {
        this.poResult = poResult;
    }

    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        return operFields;
    }

    @Override
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }

    @Override
    @JsonProperty("action")
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("oVniKey")
    public com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID getOVniKey() {
        return oVniKey;
    }

    public void setOVniKey(com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID oVniKey) {
        this.oVniKey = oVniKey;
    }

    @JsonProperty("iVniID")
    public Integer getIVniID() {
        return iVniID;
    }

    public void setIVniID(Integer iVniID) {
        this.iVniID = iVniID;
    }
}
