/*
 * Carries DHCP relay settings exchanged as JSON, nesting lists of DhcpAddress, Option82Conf and
 * NameAndValueString, so one relay serializes with all its child entries in a single document.
 * Each field and its getter share the same @JsonProperty key, so Jackson treats each pair as one
 * property, and unknown keys are skipped on read. The action and operFields accessors override
 * VmfJsonObject, as they do in DhcpAddress and DhcpSnooping, so code working on the base type
 * reads them the same way here.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DhcpRelay extends VmfJsonObject {

    @JsonProperty("enableState")
    public Integer enableState;

    @JsonProperty("poOption82Mode")
    public Integer poOption82Mode;

    @JsonProperty("poEnableVlanBroadcast")
    public Integer poEnableVlanBroadcast;

    /**
     * serverAddrList and ipRelayGiaddrList both hold DhcpAddress entries, so each list item
     * carries its own action, poOperMask and operFields alongside the relay's own.
     */
    @JsonProperty("serverAddrList")
    public List<DhcpAddress> serverAddrList;

    @JsonProperty("lstOption82Conf")
    public List<Option82Conf> lstOption82Conf;

    @JsonProperty("ipRelayGiaddrList")
    public List<DhcpAddress> ipRelayGiaddrList;

    @JsonProperty("poOperMask")
    public Integer poOperMask;

    @JsonProperty("relayBoundLimit")
    public Integer relayBoundLimit;

    @JsonProperty("operFields")
    public List<String> operFields;

    @JsonProperty("serverSelectPolicy")
    public Integer serverSelectPolicy;

    @JsonProperty("postrIPRelaySourceIPAddr")
    public String postrIPRelaySourceIPAddr;

    @JsonProperty("poIpttlValue")
    public Integer poIpttlValue;

    @JsonProperty("action")
    public String action;

    @JsonProperty("tos")
    public Integer tos;

    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList;

    /**
     * All eight Integers start at 0, the two strings at null and each of the five lists as a new
     * empty ArrayList. After deserialization, any key missing from the JSON still reads as 0 or as
     * an empty list rather than null. Only an explicit JSON null, or a null passed to a setter,
     * makes them null.
     */
    public DhcpRelay() {
        this.enableState = 0;
        this.poOption82Mode = 0;
        this.poEnableVlanBroadcast = 0;
        // Each list gets its own new ArrayList, so two DhcpRelay objects built here share no list
        // until a setter hands the same reference to both.
        this.serverAddrList = new ArrayList<>();
        this.lstOption82Conf = new ArrayList<>();
        this.ipRelayGiaddrList = new ArrayList<>();
        this.poOperMask = 0;
        this.relayBoundLimit = 0;
        this.operFields = new ArrayList<>();
        this.serverSelectPolicy = 0;
        this.postrIPRelaySourceIPAddr = null;
        this.poIpttlValue = 0;
        this.action = null;
        this.tos = 0;
        this.poExAttrList = new ArrayList<>();
    }

    @JsonProperty("enableState")
    public Integer getEnableState() {
        return enableState;
    }

    public void setEnableState(Integer enableState) {
        this.enableState = enableState;
    }

    @JsonProperty("poOption82Mode")
    public Integer getPoOption82Mode() {
        return poOption82Mode;
    }

    public void setPoOption82Mode(Integer poOption82Mode) {
        this.poOption82Mode = poOption82Mode;
    }

    @JsonProperty("poEnableVlanBroadcast")
    public Integer getPoEnableVlanBroadcast() {
        return poEnableVlanBroadcast;
    }

    public void setPoEnableVlanBroadcast(Integer poEnableVlanBroadcast) {
        this.poEnableVlanBroadcast = poEnableVlanBroadcast;
    }

    @JsonProperty("serverAddrList")
    public List<DhcpAddress> getServerAddrList() {
        // Returns the live list, not a copy, so adding an entry through this getter changes what
        // this relay serializes.
        return serverAddrList;
    }

    public void setServerAddrList(List<DhcpAddress> serverAddrList) {
        // Stores the caller's list reference directly, so later changes the caller makes to that
        // list show up in this object. Passing null makes the getter return null.
        this.serverAddrList = serverAddrList;
    }

    @JsonProperty("lstOption82Conf")
    public List<Option82Conf> getLstOption82Conf() {
        return lstOption82Conf;
    }

    public void setLstOption82Conf(List<Option82Conf> lstOption82Conf) {
        // Like the other list setters, this keeps the Option82Conf list by reference without
        // copying or checking it for null.
        this.lstOption82Conf = lstOption82Conf;
    }

    @JsonProperty("ipRelayGiaddrList")
    public List<DhcpAddress> getIpRelayGiaddrList() {
        return ipRelayGiaddrList;
    }

    public void setIpRelayGiaddrList(List<DhcpAddress> ipRelayGiaddrList) {
        this.ipRelayGiaddrList = ipRelayGiaddrList;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("relayBoundLimit")
    public Integer getRelayBoundLimit() {
        return relayBoundLimit;
    }

    public void setRelayBoundLimit(Integer relayBoundLimit) {
        this.relayBoundLimit = relayBoundLimit;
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

    @JsonProperty("serverSelectPolicy")
    public Integer getServerSelectPolicy() {
        return serverSelectPolicy;
    }

    public void setServerSelectPolicy(Integer serverSelectPolicy) {
        this.serverSelectPolicy = serverSelectPolicy;
    }

    @JsonProperty("postrIPRelaySourceIPAddr")
    public String getPostrIPRelaySourceIPAddr() {
        return postrIPRelaySourceIPAddr;
    }

    public void setPostrIPRelaySourceIPAddr(String postrIPRelaySourceIPAddr) {
        this.postrIPRelaySourceIPAddr = postrIPRelaySourceIPAddr;
    }

    @JsonProperty("poIpttlValue")
    public Integer getPoIpttlValue() {
        return poIpttlValue;
    }

    public void setPoIpttlValue(Integer poIpttlValue) {
        this.poIpttlValue = poIpttlValue;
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

    @JsonProperty("tos")
    public Integer getTos() {
        return tos;
    }

    public void setTos(Integer tos) {
        this.tos = tos;
    }

    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        return poExAttrList;
    }

    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

}
