package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 下联设备option82下发参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Option82Conf extends VmfJsonObject {
    
    /**
     * 配置下发动作
     */
    @JsonProperty("action")
    public String action = null;
    
    /**
     * 操作标识符
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    
    /**
     * option82参数单子项
     */
    @JsonProperty("code")
    public Integer code = 0;
    
    /**
     * option82参数
     */
    @JsonProperty("value")
    public String value = null;
    
    /**
     * 操作结果
     */
    @JsonProperty("poOperResult")
    public SingleReturn poOperResult = null;
    
    /**
     * createParams 表示属性列表为必选项，modifyParams 表示属性列表为可选项。
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<>();
    
    /**
     * 配置下发动作
     *
     * @return action 配置下发动作
     */
    @Override
    @JsonProperty("action")
    public String getAction() {
        // Overrides the VmfJsonObject accessor, so code that works through the base type reads
        // this class's own field.
        return this.action;
    }
    
    /**
     * 配置下发动作
     *
     * @param action 配置下发动作
     */
    @Override
    public void setAction(String action) {
        // Writes this class's field, not any field the base class may hold, since the override
        // replaces the base setter.
        this.action = action;
    }
    
    /**
     * 操作标识符
     *
     * @return poOperMask 操作标识符
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return this.poOperMask;
    }
    
    /**
     * 操作标识符
     *
     * @param poOperMask 操作标识符
     */
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }
    
    /**
     * option82参数单子项
     *
     * @return code option82参数单子项
     */
    @JsonProperty("code")
    public Integer getCode() {
        // The default is 0, so an absent code key deserializes to 0 rather than null.
        return this.code;
    }
    
    /**
     * option82参数单子项
     *
     * @param code option82参数单子项
     */
    public void setCode(Integer code) {
        this.code = code;
    }
    
    /**
     * option82参数
     *
     * @return value option82参数
     */
    @JsonProperty("value")
    public String getValue() {
        return this.value;
    }
    
    /**
     * option82参数
     *
     * @param value option82参数
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * 操作结果
     *
     * @return poOperResult 操作结果
     */
    @JsonProperty("poOperResult")
    public SingleReturn getPoOperResult() {
        // Null until the response fills it in; no default SingleReturn object is created.
        return this.poOperResult;
    }
    
    /**
     * 操作结果
     *
     * @param poOperResult 操作结果
     */
    public void setPoOperResult(SingleReturn poOperResult) {
        this.poOperResult = poOperResult;
    }
    
    /**
     * createParams 表示属性列表为必选项。modifyParams 表示属性列表为可选项。
     *
     * @return operFields createParams 表示属性列表为必选项。modifyParams 表示属性列表为可选项。
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        // The live list is returned, so callers that add createParams or modifyParams names change
        // the serialized request.
        return this.operFields;
    }
    
    /**
     * createParams 表示属性列表为必选项。modifyParams 表示属性列表为可选项。
     *
     * @param operFields createParams 表示属性列表为必选项。modifyParams 表示属性列表为可选项。
     */
    @Override
    public void setOperFields(List<String> operFields) {
        // A null argument replaces the empty default list, so later readers must allow for null.
        this.operFields = operFields;
    }
    
}
