package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 接口的unnumbered属性If类型接口IP地址
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumberedUnnumberedIf {
    
    /**
     * 网元ID
     */
    @JsonProperty("neID")
    public Integer neID = 0;
    
    /**
     * MOC类型名
     */
    @JsonProperty("strMOC")
    public String strMOC = null;
    
    /**
     * 设备外键
     */
    @JsonProperty("poSerialNum")
    public String poSerialNum = null;
    
    /**
     * 接口名的FDN
     */
    @JsonProperty("strFDN")
    public String strFDN = null;
    
    /**
     * 网元ID
     *
     * @return neID 网元ID
     */
    @JsonProperty("neID")
    public Integer getNeID() {
        // Starts at 0 rather than null, so a missing neID in the JSON reads back as 0.
        return this.neID;
    }
    
    /**
     * 网元ID
     *
     * @param neID 网元ID
     */
    public void setNeID(Integer neID) {
        this.neID = neID;
    }
    
    /**
     * MOC类型名
     *
     * @return strMOC MOC类型名
     */
    @JsonProperty("strMOC")
    public String getStrMOC() {
        return this.strMOC;
    }
    
    /**
     * MOC类型名
     *
     * @param strMOC MOC类型名
     */
    public void setStrMOC(String strMOC) {
        this.strMOC = strMOC;
    }
    
    /**
     * 设备外键
     *
     * @return poSerialNum 设备外键
     */
    @JsonProperty("poSerialNum")
    public String getPoSerialNum() {
        return this.poSerialNum;
    }
    
    /**
     * 设备外键
     *
     * @param poSerialNum 设备外键
     */
    public void setPoSerialNum(String poSerialNum) {
        this.poSerialNum = poSerialNum;
    }
    
    /**
     * 接口名的FDN
     *
     * @return strFDN 接口名的FDN
     */
    @JsonProperty("strFDN")
    public String getStrFDN() {
        // Null until set; the string is stored and returned exactly as received, with no format
        // check.
        return this.strFDN;
    }
    
    /**
     * 接口名的FDN
     *
     * @param strFDN 接口名的FDN
     */
    public void setStrFDN(String strFDN) {
        this.strFDN = strFDN;
    }
    
}
