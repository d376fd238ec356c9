/*
 * Describes one VLAN mapping entry: the source VLAN set as a string, the VLAN it maps to, and a
 * flag for whether it acts as the default VLAN of a single-VLAN access interface. A name-value map
 * holds attributes that have no field of their own.
 */
package com.huawei.vmf.adapter.ifm.mo;

import java.util.Map;

/**
 * 描述：vlan映射参数.
 */
public class QAsnMappingVlan {
    /**
     * 参数说明：所在VLAN的ID
     * 取值范围：逗号以及连续分割的下划线组成的集合
     * 缺省值：无
     */
            // vlan id
    public String vlan;
    /**
     * 参数说明：vlan 映射ID
     * 取值范围：整型1~4095
     * 缺省值：无
     */
            // mapping vlan
    public String poMappingVlan;
    /**
     * 参数说明：是否作为单vlan接入接口的缺省vlan
     * 取值范围：整型，MNS_Disable(0)表示不使能
     * 缺省值：无
     */
    public Integer poDefaultVlanEnable;
    /**
     * 参数说明：未纳入属性名描述集合
     * 取值范围：集合
     * 缺省值：无
     */
    public Map<String, String> poAttrNVSList;

    /**
     * A single string may describe several VLAN IDs, written as a set as the field's documentation
     * says. Nothing here parses or checks that string.
     */
    public String getVlan() {
        return vlan;
    }

    public void setVlan(String vlan) {
        this.vlan = vlan;
    }

    /**
     * The target VLAN is kept as a String even though its documented range is the integers 1 to
     * 4095.
     */
    public String getPoMappingVlan() {
        return poMappingVlan;
    }

    public void setPoMappingVlan(String poMappingVlan) {
        this.poMappingVlan = poMappingVlan;
    }

    /**
     * This returns null when the flag was never set, and 0 means disabled. Check for null before
     * comparing against 0, because unboxing null throws.
     */
    public Integer getPoDefaultVlanEnable() {
        return poDefaultVlanEnable;
    }

    public void setPoDefaultVlanEnable(Integer poDefaultVlanEnable) {
        this.poDefaultVlanEnable = poDefaultVlanEnable;
    }

    public Map<String, String> getPoAttrNVSList() {
        return poAttrNVSList;
    }

    public void setPoAttrNVSList(Map<String, String> poAttrNVSList) {
        this.poAttrNVSList = poAttrNVSList;
    }
}
