/*
 * Request body listing the objects whose state changed, read from or written to JSON under the key
 * "objectStates" with unknown keys ignored. The list starts empty, so a body without that key
 * yields an empty list.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 对象状态变化请求
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonChangeStatusReq
{
    
    /**
     *  状态发生变化的对象列表
     */
    @JsonProperty("objectStates")
    public List<ObjectStateItem> objectStates =
        new ArrayList<ObjectStateItem>();
    
    /**
     *  Get objectStates
     */
    @JsonProperty("objectStates")
    public List<ObjectStateItem> getObjectStates()
    {
        // Returns the live list itself, not a copy.
        return objectStates;
    }
    
    /**
     *  set objectStates
     *  @param newValue java.util.List<ObjectStateItem>
     */
    public void setObjectStates(List<ObjectStateItem> newValue)
    {
        this.objectStates = newValue;
    }
    
}
