package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 
 * 隧道出接口信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspOOutgoingIfKey {

    // 标识（用于唯一的标识多网元下的对象）
    @JsonProperty("neID")
    public Integer neID = 0;

    // 对象的MOC名称
    @JsonProperty("strMOC")
    public String strMOC = null;

    // 系列号
    @JsonProperty("poSerialNum")
    public String poSerialNum = null;

    // 对象FDN
    @JsonProperty("strFDN")
    public String strFDN = null;

    /**
     * @return the neID
     */
    @JsonProperty("neID")
    public Integer getNeID() {
        // Returns the boxed Integer. It is 0 when "neID" is absent, which reads the same as an
        // input value of 0.
        return neID;
    }

    /**
     * @param neID the neID to set
     */
    public void setNeID(Integer neID) {
        this.neID = neID;
    }

    /**
     * @return the strMOC
     */
    @JsonProperty("strMOC")
    public String getStrMOC() {
        // Returns null unless "strMOC" was present in the input or set by a caller.
        return strMOC;
    }

    /**
     * @param strMOC the strMOC to set
     */
    public void setStrMOC(String strMOC) {
        this.strMOC = strMOC;
    }

    /**
     * @return the poSerialNum
     */
    @JsonProperty("poSerialNum")
    public String getPoSerialNum() {
        // Returns null unless "poSerialNum" was present or set.
        return poSerialNum;
    }

    /**
     * @param poSerialNum the poSerialNum to set
     */
    public void setPoSerialNum(String poSerialNum) {
        this.poSerialNum = poSerialNum;
    }

    /**
     * @return the strFDN
     */
    @JsonProperty("strFDN")
    public String getStrFDN() {
        // Returns null unless "strFDN" was present or set. No format is checked here.
        return strFDN;
    }

    /**
     * @param strFDN the strFDN to set
     */
    public void setStrFDN(String strFDN) {
        this.strFDN = strFDN;
    }
}
