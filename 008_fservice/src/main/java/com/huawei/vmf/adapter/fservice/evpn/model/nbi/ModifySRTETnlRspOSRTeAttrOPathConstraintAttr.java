/*
 * Groups the path constraints of the parent tree as several typed lists plus three Integer
 * settings, bound to JSON by Jackson. Jackson fills each list from a JSON array, building one
 * element bean per array entry, and leaves the list empty when the key is absent. The include-any,
 * exclude and include-all lists share one element class, so any change to that class alters the
 * shape of all three. Because unknown keys are ignored, a misspelled key in a payload is dropped
 * without any error.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttrOPathConstraintAttr {

    /**
     * This element type is shared with polstExcludeAffName and polstIncludeAllAffName; the three
     * lists differ only by their JSON key.
     */
    @JsonProperty("polstIncludeAnyAffName")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName> polstIncludeAnyAffName = new ArrayList<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName>();

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * Uses the same element class as the include lists, so nothing inside an entry marks it as an
     * exclusion; only the key it came under does.
     */
    @JsonProperty("polstExcludeAffName")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName> polstExcludeAffName = new ArrayList<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName>();

    @JsonProperty("polstIncludeAllAffName")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName> polstIncludeAllAffName = new ArrayList<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName>();

    /**
     * Each entry pairs a type with a value; nothing here limits how many entries arrive or rejects
     * repeated types.
     */
    @JsonProperty("lstHopLimitAttr")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstHopLimitAttr> lstHopLimitAttr = new ArrayList<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstHopLimitAttr>();

    @JsonProperty("poLstLatency")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPoLstLatency> poLstLatency = new ArrayList<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPoLstLatency>();

    @JsonProperty("lstTunnelExPathAttr")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstTunnelExPathAttr> lstTunnelExPathAttr = new ArrayList<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstTunnelExPathAttr>();

    /**
     * Defaults to zero, which is also the value left in place when a payload omits the key.
     */
    @JsonProperty("iTieBreakingType")
    public Integer iTieBreakingType = 0;

    @JsonProperty("lstAffinityAttr")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstAffinityAttr> lstAffinityAttr = new ArrayList<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstAffinityAttr>();

    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    /**
     * Its element class declares no properties, so every entry read from JSON comes out empty and
     * only the number of entries survives.
     */
    @JsonProperty("lstTunnelExpathHopAttr")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstTunnelExpathHopAttr> lstTunnelExpathHopAttr = new ArrayList<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstTunnelExpathHopAttr>();

    /**
     * Plain Integer defaulting to zero; a JSON null stores null instead.
     */
    @JsonProperty("poPathDisjoint")
    public Integer poPathDisjoint = 0;

    /**
     * 包含属性掩码（只适用于数字）
     **/
    @JsonProperty("polstIncludeAnyAffName")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName> getPolstIncludeAnyAffName() {
        // Returns the live list, so callers that add or remove entries change this object
        // directly.
        return polstIncludeAnyAffName;
    }

    /**
     * Stores the given reference as is, null included, so a later getter call may return null.
     */
    public void setPolstIncludeAnyAffName(List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName> polstIncludeAnyAffName) {
        this.polstIncludeAnyAffName = polstIncludeAnyAffName;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * 排除属性掩码（只适用于数字）
     **/
    @JsonProperty("polstExcludeAffName")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName> getPolstExcludeAffName() {
        return polstExcludeAffName;
    }

    public void setPolstExcludeAffName(List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName> polstExcludeAffName) {
        this.polstExcludeAffName = polstExcludeAffName;
    }

    /**
     * 包含所有属性掩码（只适用于数字）
     **/
    @JsonProperty("polstIncludeAllAffName")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName> getPolstIncludeAllAffName() {
        return polstIncludeAllAffName;
    }

    public void setPolstIncludeAllAffName(List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPolstIncludeAnyAffName> polstIncludeAllAffName) {
        this.polstIncludeAllAffName = polstIncludeAllAffName;
    }

    /**
     * 存放跳数限制列表
     **/
    @JsonProperty("lstHopLimitAttr")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstHopLimitAttr> getLstHopLimitAttr() {
        return lstHopLimitAttr;
    }

    public void setLstHopLimitAttr(List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstHopLimitAttr> lstHopLimitAttr) {
        this.lstHopLimitAttr = lstHopLimitAttr;
    }

    /**
     * 存放时延属性列表
     **/
    @JsonProperty("poLstLatency")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPoLstLatency> getPoLstLatency() {
        return poLstLatency;
    }

    public void setPoLstLatency(List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrPoLstLatency> poLstLatency) {
        this.poLstLatency = poLstLatency;
    }

    /**
     * 存放隧道扩展属性列表
     **/
    @JsonProperty("lstTunnelExPathAttr")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstTunnelExPathAttr> getLstTunnelExPathAttr() {
        return lstTunnelExPathAttr;
    }

    public void setLstTunnelExPathAttr(List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstTunnelExPathAttr> lstTunnelExPathAttr) {
        this.lstTunnelExPathAttr = lstTunnelExPathAttr;
    }

    @JsonProperty("iTieBreakingType")
    public Integer getITieBreakingType() {
        return iTieBreakingType;
    }

    /**
     * Accepts any Integer, null included; this class holds no mapping from codes to meanings.
     */
    public void setITieBreakingType(Integer iTieBreakingType) {
        this.iTieBreakingType = iTieBreakingType;
    }

    /**
     * 隧道链路属性列表
     **/
    @JsonProperty("lstAffinityAttr")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstAffinityAttr> getLstAffinityAttr() {
        return lstAffinityAttr;
    }

    public void setLstAffinityAttr(List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstAffinityAttr> lstAffinityAttr) {
        this.lstAffinityAttr = lstAffinityAttr;
    }

    /**
     * 扩展信息列表
     **/
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        return poExAttrList;
    }

    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

    /**
     * 存放跳扩展属性列表
     **/
    @JsonProperty("lstTunnelExpathHopAttr")
    public List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstTunnelExpathHopAttr> getLstTunnelExpathHopAttr() {
        // Because the entries carry no fields, this list conveys nothing but its size.
        return lstTunnelExpathHopAttr;
    }

    public void setLstTunnelExpathHopAttr(List<ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstTunnelExpathHopAttr> lstTunnelExpathHopAttr) {
        this.lstTunnelExpathHopAttr = lstTunnelExpathHopAttr;
    }

    @JsonProperty("poPathDisjoint")
    public Integer getPoPathDisjoint() {
        return poPathDisjoint;
    }

    public void setPoPathDisjoint(Integer poPathDisjoint) {
        this.poPathDisjoint = poPathDisjoint;
    }

}
