/*
 * Interface IP statistics settings exchanged as JSON: an enable value, a mode value and a list of
 * NameAndValueString extension attributes, with unknown keys ignored. Unlike most of the models
 * beside it, the two Integer fields start at null. A read that lacks their keys therefore leaves
 * them null.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口IP统计配置
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IfIPStatistic
{
    
    /**
     *  统计使能
     */
    @JsonProperty("ifIpStatiEnable")
    public Integer ifIpStatiEnable = null;
    
    /**
     *  扩展属性
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList =
        new ArrayList<NameAndValueString>();
    
    /**
     *  统计模式
     */
    @JsonProperty("ifIpStatiMode")
    public Integer ifIpStatiMode = null;
    
    /**
     *  Get ifIpStatiEnable
     */
    @JsonProperty("ifIpStatiEnable")
    public Integer getIfIpStatiEnable()
    {
        // May return null, both by default and after a JSON null, so unbox only after a check.
        return ifIpStatiEnable;
    }
    
    /**
     *  set ifIpStatiEnable
     *  @param newValue Integer
     */
    public void setIfIpStatiEnable(Integer newValue)
    {
        this.ifIpStatiEnable = newValue;
    }
    
    /**
     *  Get poExAttrList
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList()
    {
        return poExAttrList;
    }
    
    /**
     *  set poExAttrList
     *  @param newValue java.util.List<NameAndValueString>
     */
    public void setPoExAttrList(List<NameAndValueString> newValue)
    {
        this.poExAttrList = newValue;
    }
    
    /**
     *  Get ifIpStatiMode
     */
    @JsonProperty("ifIpStatiMode")
    public Integer getIfIpStatiMode()
    {
        // Has the same null default as the enable value. The mode is stored even when enable is
        // null or 0, since no cross-check exists here.
        return ifIpStatiMode;
    }
    
    /**
     *  set ifIpStatiMode
     *  @param newValue Integer
     */
    public void setIfIpStatiMode(Integer newValue)
    {
        this.ifIpStatiMode = newValue;
    }
    
}
