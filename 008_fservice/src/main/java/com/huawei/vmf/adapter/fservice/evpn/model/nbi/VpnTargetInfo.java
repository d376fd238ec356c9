package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are ignored, so new device attributes do not break deserialization of this
 * target.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VpnTargetInfo extends VmfJsonObject {

    /**
     * 操作类型。  可选值：  add：增加  modify：修改  delete：删除
     */
    @JsonProperty("action")
    public String action = null;

    /**
     * operFields下标地址。
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = -1;

    /**
     * 该属性仅用于磁盘格式的XML文件中，表现Route Target value格式，取值范围：能成功获取ExtLongValid、ExtAddr 时，取值可能为以下值。如果未获取，则取值为 RT_RAW_DATA，不支持RMB前缀。  0x00000000:0x____0000通过接口获取此属性值。  0x0000:0x00000000:____0000通过接口获取此属性值。
     */
    @JsonProperty("type")
    public String type = null;

    /**
     * 未识别的私有属性列表，支持修改。
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

    /**
     * 十六进制发布路由到指定设备，设备号。
     */
    @JsonProperty("value")
    public String value = null;

    /**
     * 变量 vpnTargetValue：获取VPN目标属性。
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    /**
     * @return 操作类型。  可选值：  add：增加  modify：修改  delete：删除
     */
    @Override
    @JsonProperty("action")
    public String getAction() {
        return action;
    }

    /**
     * @param action 操作类型。  可选值：  add：增加  modify：修改  delete：删除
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
     * @return 该属性仅用于磁盘格式的XML文件中，表现Route Target value格式，取值范围：能成功获取ExtLongValid、ExtAddr 时，取值可能为以下值。如果未获取，则取值为 RT_RAW_DATA，不支持RMB前缀。  0x00000000:0x____0000通过接口获取此属性值。  0x0000:0x00000000:____0000通过接口获取此属性值。
     */
    @JsonProperty("type")
    public String getType() {
        return type;
    }

    /**
     * @param type 该属性仅用于磁盘格式的XML文件中，表现Route Target value格式，取值范围：能成功获取ExtLongValid、ExtAddr 时，取值可能为以下值。如果未获取，则取值为 RT_RAW_DATA，不支持RMB前缀。  0x00000000:0x____0000通过接口获取此属性值。  0x0000:0x00000000:____0000通过接口获取此属性值。
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return 未识别的私有属性列表，支持修改。
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        return poExAttrList;
    }

    /**
     * @param poExAttrList 未识别的私有属性列表，支持修改。
     */
    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

    /**
     * @return 十六进制发布路由到指定设备，设备号。
     */
    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    /**
     * @param value 十六进制发布路由到指定设备，设备号。
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return 变量 vpnTargetValue：获取VPN目标属性。
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        return operFields;
    }

    /**
     * @param operFields 变量 vpnTargetValue：获取VPN目标属性。
     */
    @Override
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }
}
