/*
 * Describes a dot1q termination entry as JSON: a list of VlanIDSection entries, an optional EthPri
 * held in poOperPri, and the action, poOperMask and operFields fields found on the other models.
 * The action and operFields accessors override VmfJsonObject, and unknown keys are ignored when
 * reading.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Dot1qTermination extends VmfJsonObject {


    @JsonProperty("vlanIDList")
    public List<VlanIDSection> vlanIDList;

    @JsonProperty("poOperPri")
    public EthPri poOperPri;

    @JsonProperty("action")
    public String action;

    @JsonProperty("poOperMask")
    public Integer poOperMask;

    @JsonProperty("operFields")
    public List<String> operFields;

    /**
     * vlanIDList and operFields start as empty lists and poOperMask starts at 0, but poOperPri
     * starts null. Code reading a document without the poOperPri key must therefore handle a
     * missing EthPri.
     */
    public Dot1qTermination(){
        this.vlanIDList =  new ArrayList<>();
        this.poOperPri = null;
        this.action = null;
        this.poOperMask = 0;
        this.operFields = new ArrayList<>();
    }

    @JsonProperty("vlanIDList")
    public List<VlanIDSection> getVlanIDList() {
        return vlanIDList;
    }

    public void setVlanIDList(List<VlanIDSection> vlanIDList) {
        // The list is kept by reference, so changes the caller makes to it afterwards are seen by
        // this object.
        this.vlanIDList = vlanIDList;
    }

    @JsonProperty("poOperPri")
    public EthPri getPoOperPri() {
        return poOperPri;
    }

    public void setPoOperPri(EthPri poOperPri) {
        this.poOperPri = poOperPri;
    }

    @JsonProperty("action")
    @Override
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("operFields")
    @Override
    public List<String> getOperFields() {
        return operFields;
    }

    @Override
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }

}
