/*
 * Holds the unnumbered setting of an interface as two optional nested objects, one keyed by
 * address and one keyed by interface. Jackson binds each from its own JSON key. Both start as null
 * and stay null when their key is absent. The class does not check that only one is set, so
 * readers must null-check each before use.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 接口的unnumbered属性
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumbered {
    
    /**
     * 接口的unnumbered属性Addr类型接口IP地址
     */
    @JsonProperty("unnumberedAddr")
    public ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumberedUnnumberedAddr unnumberedAddr = null;
    
    /**
     * 接口的unnumbered属性If类型接口IP地址
     */
    @JsonProperty("unnumberedIf")
    public ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumberedUnnumberedIf unnumberedIf = null;
    
    /**
     * 接口的unnumbered属性Addr类型接口IP地址
     *
     * @return unnumberedAddr 接口的unnumbered属性Addr类型接口IP地址
     */
    @JsonProperty("unnumberedAddr")
    public ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumberedUnnumberedAddr getUnnumberedAddr() {
        // Null whenever the JSON lacked unnumberedAddr.
        return this.unnumberedAddr;
    }
    
    /**
     * 接口的unnumbered属性Addr类型接口IP地址
     *
     * @param unnumberedAddr 接口的unnumbered属性Addr类型接口IP地址
     */
    public void setUnnumberedAddr(ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumberedUnnumberedAddr unnumberedAddr) {
        // Stores the reference as given; setting this does not clear unnumberedIf.
        this.unnumberedAddr = unnumberedAddr;
    }
    
    /**
     * 接口的unnumbered属性If类型接口IP地址
     *
     * @return unnumberedIf 接口的unnumbered属性If类型接口IP地址
     */
    @JsonProperty("unnumberedIf")
    public ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumberedUnnumberedIf getUnnumberedIf() {
        // Null whenever the JSON lacked unnumberedIf.
        return this.unnumberedIf;
    }
    
    /**
     * 接口的unnumbered属性If类型接口IP地址
     *
     * @param unnumberedIf 接口的unnumbered属性If类型接口IP地址
     */
    public void setUnnumberedIf(ModifySRTETnlRspOTunnelBasePoTnlIfIPPoUnnumberedUnnumberedIf unnumberedIf) {
        this.unnumberedIf = unnumberedIf;
    }
    
}
