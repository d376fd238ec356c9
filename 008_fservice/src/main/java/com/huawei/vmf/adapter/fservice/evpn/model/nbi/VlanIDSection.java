package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Jackson drops unknown JSON keys on read instead of failing, so extra fields in a payload never
 * abort parsing of this section.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VlanIDSection extends VmfJsonObject {

    /**
     * No Javadoc is given for this field. Like the other public fields it starts null, so an
     * absent key stays null after parsing.
     */
    @JsonProperty("poOperPri")
    public EthPri poOperPri = null;

    /**
     * 操作类型。 可选值： add(网联域帧中Insert、Add、NE、RE操作） modify（网联域帧中COS操作） delete(网联域帧中Delete操作）
     */
    @JsonProperty("action")
    public String action = null;

    /**
     * operFields下标地址。
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * VLAN ID范围（0~4095）。
     */
    @JsonProperty("vlanBound")
    public List<Integer> vlanBound = new ArrayList<Integer>();

    /**
     * VLAN组
     */
    @JsonProperty("vlanGroup")
    public VlanGroup vlanGroup = null;

    /**
     * 变量。 可选值： vlanBound：聚合子接口VLAN ID范围。 vlanGroup：聚合子接口VLAN组。
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    @JsonProperty("poOperPri")
    public EthPri getPoOperPri() {
        return poOperPri;
    }

    public void setPoOperPri(EthPri poOperPri) {
        this.poOperPri = poOperPri;
    }

    /**
     * @return 操作类型。 可选值： add(网联域帧中Insert、Add、NE、RE操作） modify（网联域帧中COS操作） delete(网联域帧中Delete操作）
     */
    @Override
    @JsonProperty("action")
    public String getAction() {
        return action;
    }

    /**
     * @param action 操作类型。 可选值： add(网联域帧中Insert、Add、NE、RE操作） modify（网联域帧中COS操作） delete(网联域帧中Delete操作）
     */
    @Override
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * @return operFields下标地址。
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    /**
     * @param poOperMask operFields下标地址。
     */
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * @return VLAN ID范围（0~4095）。
     */
    @JsonProperty("vlanBound")
    public List<Integer> getVlanBound() {
        return vlanBound;
    }

    /**
     * @param vlanBound VLAN ID范围（0~4095）。
     */
    public void setVlanBound(List<Integer> vlanBound) {
        this.vlanBound = vlanBound;
    }

    /**
     * @return VLAN组
     */
    @JsonProperty("vlanGroup")
    public VlanGroup getVlanGroup() {
        return vlanGroup;
    }

    /**
     * @param vlanGroup VLAN组
     */
    public void setVlanGroup(VlanGroup vlanGroup) {
        this.vlanGroup = vlanGroup;
    }

    /**
     * @return 变量。 可选值： vlanBound：聚合子接口VLAN ID范围。 vlanGroup：聚合子接口VLAN组。
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        return operFields;
    }

    /**
     * @param operFields 变量。 可选值： vlanBound：聚合子接口VLAN ID范围。 vlanGroup：聚合子接口VLAN组。
     */
    @Override
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }
}
