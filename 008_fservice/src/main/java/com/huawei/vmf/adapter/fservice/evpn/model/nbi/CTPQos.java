/*
 * Carries the QoS block nested in CTPInfo.poQos and is bound to JSON through Jackson in the same
 * way: named fields, getters repeating each name, and unannotated setters. Ingress and egress
 * settings sit in parallel pairs of fields (CTPQosCar, CTPHPQosUserQueue and a CTPQosPolicy list),
 * so changing one direction leaves the other untouched. Lists start empty and objects start null,
 * and no method validates or copies what it stores.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown keys are ignored, so JSON carrying extra QoS attributes still deserializes into this
 * class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CTPQos extends VmfJsonObject {

    @JsonProperty("poDiffServMode")
    public DiffServModeInfo poDiffServMode = null;

    /**
     * Of the two Integer fields this one alone defaults to -1, while poOperMask defaults to 0. An
     * absent key therefore reads back as -1 here and as 0 there.
     */
    @JsonProperty("poDefaultSrvClass")
    public Integer poDefaultSrvClass = -1;

    @JsonProperty("poQosCarEgress")
    public CTPQosCar poQosCarEgress = null;

    @JsonProperty("poOperResult")
    public SingleReturn poOperResult = null;

    @JsonProperty("poHPQosUQueueIngress")
    public CTPHPQosUserQueue poHPQosUQueueIngress = null;

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    @JsonProperty("poPhbDisable")
    public PHBDisable poPhbDisable = null;

    /**
     * Ingress and egress policies are separate lists that each start empty, so code can append
     * without creating them. An explicit JSON null still leaves the field null.
     */
    @JsonProperty("poQosPolicyIngress")
    public List<CTPQosPolicy> poQosPolicyIngress = new ArrayList<CTPQosPolicy>();

    /**
     * operFields and action back the overridden accessors below, so code working through a
     * VmfJsonObject reference reaches these fields of the QoS block.
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    @JsonProperty("action")
    public String action = null;

    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

    @JsonProperty("poQosCarIngress")
    public CTPQosCar poQosCarIngress = null;

    @JsonProperty("poQosPolicyEgress")
    public List<CTPQosPolicy> poQosPolicyEgress = new ArrayList<CTPQosPolicy>();

    @JsonProperty("poHPQosUQueueEgress")
    public CTPHPQosUserQueue poHPQosUQueueEgress = null;

    @JsonProperty("poPortQueueInfoList")
    public List<PortQueueInfo> poPortQueueInfoList = new ArrayList<PortQueueInfo>();

    @JsonProperty("poDiffServMode")
    public DiffServModeInfo getPoDiffServMode() {
        return poDiffServMode;
    }

    public void setPoDiffServMode(DiffServModeInfo poDiffServMode) {
        this.poDiffServMode = poDiffServMode;
    }

    @JsonProperty("poDefaultSrvClass")
    public Integer getPoDefaultSrvClass() {
        return poDefaultSrvClass;
    }

    public void setPoDefaultSrvClass(Integer poDefaultSrvClass) {
        this.poDefaultSrvClass = poDefaultSrvClass;
    }

    @JsonProperty("poQosCarEgress")
    public CTPQosCar getPoQosCarEgress() {
        return poQosCarEgress;
    }

    public void setPoQosCarEgress(CTPQosCar poQosCarEgress) {
        this.poQosCarEgress = poQosCarEgress;
    }

    @JsonProperty("poOperResult")
    public SingleReturn getPoOperResult() {
        return poOperResult;
    }

    public void setPoOperResult(SingleReturn poOperResult) {
        this.poOperResult = poOperResult;
    }

    @JsonProperty("poHPQosUQueueIngress")
    public CTPHPQosUserQueue getPoHPQosUQueueIngress() {
        return poHPQosUQueueIngress;
    }

    public void setPoHPQosUQueueIngress(CTPHPQosUserQueue poHPQosUQueueIngress) {
        this.poHPQosUQueueIngress = poHPQosUQueueIngress;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("poPhbDisable")
    public PHBDisable getPoPhbDisable() {
        return poPhbDisable;
    }

    public void setPoPhbDisable(PHBDisable poPhbDisable) {
        this.poPhbDisable = poPhbDisable;
    }

    @JsonProperty("poQosPolicyIngress")
    public List<CTPQosPolicy> getPoQosPolicyIngress() {
        return poQosPolicyIngress;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list show up in this
     * block.
     */
    public void setPoQosPolicyIngress(List<CTPQosPolicy> poQosPolicyIngress) {
        this.poQosPolicyIngress = poQosPolicyIngress;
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

    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        return poExAttrList;
    }

    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

    @JsonProperty("poQosCarIngress")
    public CTPQosCar getPoQosCarIngress() {
        return poQosCarIngress;
    }

    public void setPoQosCarIngress(CTPQosCar poQosCarIngress) {
        this.poQosCarIngress = poQosCarIngress;
    }

    @JsonProperty("poQosPolicyEgress")
    public List<CTPQosPolicy> getPoQosPolicyEgress() {
        return poQosPolicyEgress;
    }

    public void setPoQosPolicyEgress(List<CTPQosPolicy> poQosPolicyEgress) {
        this.poQosPolicyEgress = poQosPolicyEgress;
    }

    @JsonProperty("poHPQosUQueueEgress")
    public CTPHPQosUserQueue getPoHPQosUQueueEgress() {
        return poHPQosUQueueEgress;
    }

    public void setPoHPQosUQueueEgress(CTPHPQosUserQueue poHPQosUQueueEgress) {
        this.poHPQosUQueueEgress = poHPQosUQueueEgress;
    }

    @JsonProperty("poPortQueueInfoList")
    public List<PortQueueInfo> getPoPortQueueInfoList() {
        return poPortQueueInfoList;
    }

    /**
     * Passing null replaces the empty default, so readers of getPoPortQueueInfoList must then
     * handle null.
     */
    public void setPoPortQueueInfoList(List<PortQueueInfo> poPortQueueInfoList) {
        this.poPortQueueInfoList = poPortQueueInfoList;
    }
}
