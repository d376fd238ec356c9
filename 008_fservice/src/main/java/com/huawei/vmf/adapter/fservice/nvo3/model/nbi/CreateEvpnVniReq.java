/*
 * Request body for creating EVPN VNIs: Jackson maps the JSON keys lstEvpnVni and strTaskFlag onto
 * the two public fields, and it skips unknown keys instead of failing the read.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateEvpnVniReq {
    /**
     * Starts as an empty list, so a request without this key yields no entries rather than null.
     */
    @JsonProperty("lstEvpnVni")
    public List<EvpnVniInfo> lstEvpnVni = new ArrayList<>();
    @JsonProperty("strTaskFlag")
    public String strTaskFlag = null;

    @JsonProperty("lstEvpnVni")
    public List<EvpnVniInfo> getLstEvpnVni() {
        return lstEvpnVni;
    }

    public void setLstEvpnVni(List<EvpnVniInfo> lstEvpnVni) {
        this.lstEvpnVni = lstEvpnVni;
    }

    @JsonProperty("strTaskFlag")
    public String getStrTaskFlag() {
        return strTaskFlag;
    }

    public void setStrTaskFlag(String strTaskFlag) {
        this.strTaskFlag = strTaskFlag;
    }
}
