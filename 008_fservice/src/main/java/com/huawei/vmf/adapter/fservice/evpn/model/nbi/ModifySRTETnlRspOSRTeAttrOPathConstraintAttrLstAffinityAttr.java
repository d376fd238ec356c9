/*
 * Describes one affinity entry in the path-constraint lists and binds it to JSON through Jackson.
 * It holds a type code, a mask and a value, with the mask and value kept as strings, plus its own
 * extension list. Mask and value start as null, so an entry read without them carries nulls rather
 * than empty strings.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstAffinityAttr {

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * Held as a string, so no numeric or format check applies when it is read.
     */
    @JsonProperty("strMask")
    public String strMask = null;

    @JsonProperty("iType")
    public Integer iType = 0;

    @JsonProperty("strValue")
    public String strValue = null;

    /**
     * Empty by default; a JSON null replaces it with null.
     */
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * 链路属性掩码
     **/
    @JsonProperty("strMask")
    public String getStrMask() {
        return strMask;
    }

    public void setStrMask(String strMask) {
        this.strMask = strMask;
    }

    @JsonProperty("iType")
    public Integer getIType() {
        return iType;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    /**
     * 链路属性值（只适用于数字）
     **/
    @JsonProperty("strValue")
    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    /**
     * 扩展属性列表
     **/
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        return poExAttrList;
    }

    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

}
