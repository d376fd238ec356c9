/*
 * Carries localized text for two locales under the JSON keys "zh_CN" and "en_US". Each locale
 * holds a list of maps from string keys to character arrays, and unknown keys are ignored on read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class I18nDataInfo
{
    
    /**
     * Jackson writes a char[] value as a JSON string and reads a string back into a char[]. Each
     * map entry therefore appears in JSON as a plain key and text pair.
     */
    @JsonProperty("zh_CN")
    public List<Map<String, char[]>> zhCN =
        new ArrayList<Map<String, char[]>>();
    
    @JsonProperty("en_US")
    public List<Map<String, char[]>> enUS =
        new ArrayList<Map<String, char[]>>();
    
    /**
     *  Get zhCN
     */
    @JsonProperty("zh_CN")
    public List<Map<String, char[]>> getZhCN()
    {
        return zhCN;
    }
    
    /**
     *  set zhCN
     *  @param newValue java.util.List<Map<String, char[]>>
     */
    public void setZhCN(List<Map<String, char[]>> newValue)
    {
        this.zhCN = newValue;
    }
    
    /**
     *  Get enUS
     */
    @JsonProperty("en_US")
    public List<Map<String, char[]>> getEnUS()
    {
        return enUS;
    }
    
    /**
     *  set enUS
     *  @param newValue java.util.List<Map<String, char[]>>
     */
    public void setEnUS(List<Map<String, char[]>> newValue)
    {
        this.enUS = newValue;
    }
    
}
