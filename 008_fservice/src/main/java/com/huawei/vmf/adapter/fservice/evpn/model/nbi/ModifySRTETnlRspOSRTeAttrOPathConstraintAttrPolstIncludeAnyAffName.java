/*
 * Binds one affinity-name entry to JSON: a mask, a type code, a name and an extension list. The
 * path-constraint bean uses this single class for its include-any, exclude and include-all lists.
 * The entry shape is therefore identical across all three, and a field added here appears in each.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName {

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * Null until set; an entry read without a name keeps null, not an empty string.
     */
    @JsonProperty("strName")
    public String strName = null;

    @JsonProperty("iType")
    public Integer iType = 0;

    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("strName")
    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    @JsonProperty("iType")
    public Integer getIType() {
        return iType;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    /**
     * 扩展属性列表
     **/
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        // Returns the live list, so edits made to it show up in this entry.
        return poExAttrList;
    }

    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

}
