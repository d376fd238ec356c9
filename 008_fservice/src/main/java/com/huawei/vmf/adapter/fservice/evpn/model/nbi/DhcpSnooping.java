/*
 * Models DHCP snooping settings as a small JSON object holding an action, poOperMask, a list of
 * NameAndValueString attributes and operFields. The action and operFields accessors override
 * VmfJsonObject, and unknown JSON keys are ignored on read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DhcpSnooping extends VmfJsonObject {

    @JsonProperty("action")
    public String action;

    @JsonProperty("poOperMask")
    public Integer poOperMask;

    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList;

    @JsonProperty("operFields")
    public List<String> operFields;

    /**
     * With these defaults, a document such as {"action":"x"} deserializes with poOperMask at 0 and
     * both lists empty instead of null, because Jackson sets only the keys it finds.
     */
    public DhcpSnooping() {
        this.action = null;
        this.poOperMask = 0;
        this.poExAttrList = new ArrayList<>();
        this.operFields = new ArrayList<>();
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

    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        return poExAttrList;
    }

    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        // The list is kept by reference, and the getter returns the same object, so edits made
        // through either one are seen by this instance.
        this.poExAttrList = poExAttrList;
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
