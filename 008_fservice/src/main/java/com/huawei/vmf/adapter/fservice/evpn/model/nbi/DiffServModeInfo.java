/*
 * Holds DiffServ mode settings for JSON exchange. Unlike the DHCP models, most values here are
 * Strings rather than Integers, including poEnableState and the ingress, egress and trust types,
 * so they pass through as text and no value is checked or converted. Each field and its getter
 * carry the same @JsonProperty key, unknown keys are skipped when reading, and action and
 * operFields override the VmfJsonObject accessors.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DiffServModeInfo extends VmfJsonObject {

    @JsonProperty("poEnableState")
    public String poEnableState;

    @JsonProperty("poOperMask")
    public Integer poOperMask;

    @JsonProperty("poSplitMode")
    public String poSplitMode;

    @JsonProperty("poTrustType")
    public String poTrustType;

    @JsonProperty("color")
    public String color;

    @JsonProperty("poEgressType")
    public String poEgressType;

    @JsonProperty("operFields")
    public List<String> operFields;

    @JsonProperty("domain")
    public String domain;

    @JsonProperty("action")
    public String action;

    @JsonProperty("phb")
    public String phb;

    @JsonProperty("type")
    public String type;

    @JsonProperty("poIngressType")
    public String poIngressType;

    /**
     * Only poOperMask starts at 0 and only operFields starts as an empty list; the other ten
     * fields start null. After reading JSON that omits them, those fields stay null, so calling a
     * method on them, such as domain.equals(...), throws NullPointerException.
     */
    public DiffServModeInfo() {
        this.poEnableState = null;
        this.poOperMask = 0;
        this.poSplitMode = null;
        this.poTrustType = null;
        this.color = null;
        this.poEgressType = null;
        this.operFields = new ArrayList<>();
        this.domain = null;
        this.action = null;
        this.phb = null;
        this.type = null;
        this.poIngressType = null;
    }

    @JsonProperty("poEnableState")
    public String getPoEnableState() {
        return poEnableState;
    }

    public void setPoEnableState(String poEnableState) {
        this.poEnableState = poEnableState;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    /**
     * Accepts null, which replaces the default 0 that the constructor set.
     */
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("poSplitMode")
    public String getPoSplitMode() {
        return poSplitMode;
    }

    public void setPoSplitMode(String poSplitMode) {
        this.poSplitMode = poSplitMode;
    }

    @JsonProperty("poTrustType")
    public String getPoTrustType() {
        return poTrustType;
    }

    public void setPoTrustType(String poTrustType) {
        this.poTrustType = poTrustType;
    }

    @JsonProperty("color")
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @JsonProperty("poEgressType")
    public String getPoEgressType() {
        return poEgressType;
    }

    public void setPoEgressType(String poEgressType) {
        this.poEgressType = poEgressType;
    }

    @JsonProperty("operFields")
    @Override
    public List<String> getOperFields() {
        // Returns the live list, so adding a field name through it changes what this object
        // serializes.
        return operFields;
    }

    @Override
    public void setOperFields(List<String> operFields) {
        // Keeps the given list reference with no copy and no null check, so a null argument makes
        // getOperFields return null.
        this.operFields = operFields;
    }

    @JsonProperty("domain")
    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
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

    @JsonProperty("phb")
    public String getPhb() {
        return phb;
    }

    public void setPhb(String phb) {
        this.phb = phb;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Stores type exactly as given, with no check against any fixed set of values.
        this.type = type;
    }

    @JsonProperty("poIngressType")
    public String getPoIngressType() {
        return poIngressType;
    }

    public void setPoIngressType(String poIngressType) {
        this.poIngressType = poIngressType;
    }

}
