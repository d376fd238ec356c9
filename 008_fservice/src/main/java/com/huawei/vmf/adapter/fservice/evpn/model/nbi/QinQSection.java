/*
 * Jackson DTO, extending VmfJsonObject, of one QinQ section: an operation mask, two integer lists
 * and a nested VlanGroup. The annotations on field and getter pin each JSON key to its exact
 * spelling.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.List;

/**
 * One QinQ VLAN section: outer VLAN IDs, inner VLAN range and VLAN group.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QinQSection extends VmfJsonObject {

    /**
     * Defaults to 0 when the input has no poOperMask key.
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * Null until set, unlike the section list of QinQTermination, so callers must check for null
     * before reading it.
     */
    @JsonProperty("sVlanID")
    public List<Integer> sVlanID = null;

    @JsonProperty("cVlanBound")
    public List<Integer> cVlanBound = null;

    @JsonProperty("vlanGroup")
    public VlanGroup vlanGroup = null;

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * The explicit name keeps the key sVlanID; Jackson's default naming from getSVlanID would
     * spell it svlanID.
     */
    @JsonProperty("sVlanID")
    public List<Integer> getSVlanID() {
        return sVlanID;
    }

    public void setSVlanID(List<Integer> sVlanID) {
        this.sVlanID = sVlanID;
    }

    /**
     * Pinned to cVlanBound for the same reason, since the default name from getCVlanBound would be
     * cvlanBound.
     */
    @JsonProperty("cVlanBound")
    public List<Integer> getCVlanBound() {
        return cVlanBound;
    }

    public void setCVlanBound(List<Integer> cVlanBound) {
        this.cVlanBound = cVlanBound;
    }

    @JsonProperty("vlanGroup")
    public VlanGroup getVlanGroup() {
        return vlanGroup;
    }

    public void setVlanGroup(VlanGroup vlanGroup) {
        this.vlanGroup = vlanGroup;
    }
}
