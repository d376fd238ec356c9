/*
 * Describes one single-tag stacking entry: the user-side single-VLAN value, the network-side
 * double-VLAN value it is stacked into, and a name-value map for attributes that have no field of
 * their own. Each field starts out null.
 */
package com.huawei.vmf.adapter.ifm.mo;

import java.util.Map;

/**
 * 描述：单标签叠加
 */
public class QAsnStackingVlan {
    /**
     * 参数说明：用户侧单Vlan报文
     */
            // vlan id
    public String vlan;
    /**
     * 参数说明：网路侧双Vlan报文
     */
            // mapping vlan
    public String mappingVlan;
    /**
     * 参数说明：未纳入属性名描述集合
     * 取值范围：集合
     * 缺省值：无
     */
    public Map<String, String> poAttrNVSList;

    /**
     * The fields are also public, so direct access and these accessors change the same state.
     */
    public String getVlan() {
        return vlan;
    }

    public void setVlan(String vlan) {
        this.vlan = vlan;
    }

    public String getMappingVlan() {
        return mappingVlan;
    }

    public void setMappingVlan(String mappingVlan) {
        this.mappingVlan = mappingVlan;
    }

    public Map<String, String> getPoAttrNVSList() {
        return poAttrNVSList;
    }

    public void setPoAttrNVSList(Map<String, String> poAttrNVSList) {
        this.poAttrNVSList = poAttrNVSList;
    }
}
