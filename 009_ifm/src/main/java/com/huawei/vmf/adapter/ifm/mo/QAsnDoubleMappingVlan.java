/*
 * Describes one double-tag VLAN mapping entry: an svlan and cvlan pair, the values each one maps
 * to, and a name-value map for attributes that have no field of their own. Every VLAN value is
 * held as a String, so one field may carry a list.
 */
package com.huawei.vmf.adapter.ifm.mo;

import java.util.Map;

/**
 * 描述：双标签映射vlan.
 */
public class QAsnDoubleMappingVlan {
            // inner svlan list
    public String svlan;
            // out svlan list
    public String mappingSvlan;
    /**
     * cvlan and mappingCvlan pair up the same way as svlan and mappingSvlan, giving a tag and the
     * value it maps to.
     */
    public String cvlan;
    public String mappingCvlan;
    /**
     * 参数说明：未纳入属性名描述集合
     * 取值范围：集合
     * 缺省值：无
     */
    public Map<String, String> poAttrNVSList;

    /**
     * The fields are also public, so direct field access and these accessors read and write the
     * same values.
     */
    public String getSvlan() {
        return svlan;
    }

    public void setSvlan(String svlan) {
        this.svlan = svlan;
    }

    public String getMappingSvlan() {
        return mappingSvlan;
    }

    public void setMappingSvlan(String mappingSvlan) {
        this.mappingSvlan = mappingSvlan;
    }

    public String getCvlan() {
        return cvlan;
    }

    public void setCvlan(String cvlan) {
        this.cvlan = cvlan;
    }

    public String getMappingCvlan() {
        return mappingCvlan;
    }

    public void setMappingCvlan(String mappingCvlan) {
        this.mappingCvlan = mappingCvlan;
    }

    /**
     * This returns the map reference itself, not a copy, so changes made by the caller show up in
     * this entry.
     */
    public Map<String, String> getPoAttrNVSList() {
        return poAttrNVSList;
    }

    public void setPoAttrNVSList(Map<String, String> poAttrNVSList) {
        this.poAttrNVSList = poAttrNVSList;
    }
}
