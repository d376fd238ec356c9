/*
 * Carries controller-wide settings under the CUSPCONTROLLER feature: an enable flag, the local
 * listen IP, its VPN instance, a keychain name and the echo interval. Unlike the connection
 * classes, it keeps the inherited equals and hashCode and adds no fields of its own to identity.
 */
package com.huawei.vmf.adapter.fservice.ofc.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class GlobalAttribute extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * 字段键
     */
    public static final String IS_ENABLED = "isEnabled";
    public static final String LISTEN_IP = "listenIp";
    public static final String VPN_INS_NAME = "vpnInsName";
    public static final String KEYCHAIN_NAME = "keychainName";
    public static final String ECHO_INTERVAL = "echoInterval";
    
    /**
     * 是否使能修改命令
     */
    private Boolean isEnabled;
    
    /**
     * 本地IP
     */
    private String listenIp;
    
    /**
     * vpn实例
     */
    private String vpnInsName;
    
    /**
     * KeyChain
     */
    private String keychainName;
    
    /**
     * 心跳同步间隔(s)
     */
    private Integer echoInterval;

    /**
     * The flag is a boxed Boolean and is null until set, so unboxing it directly would throw
     * NullPointerException.
     */
    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getListenIp() {
        return listenIp;
    }

    public void setListenIp(String listenIp) {
        this.listenIp = listenIp;
    }

    public String getVpnInsName() {
        return vpnInsName;
    }

    public void setVpnInsName(String vpnInsName) {
        this.vpnInsName = vpnInsName;
    }

    public String getKeychainName() {
        return keychainName;
    }

    public void setKeychainName(String keychainName) {
        this.keychainName = keychainName;
    }

    /**
     * No range is checked, so any Integer or null is stored as given.
     */
    public Integer getEchoInterval() {
        return echoInterval;
    }

    public void setEchoInterval(Integer echoInterval) {
        this.echoInterval = echoInterval;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CUSPCONTROLLER;
    }
}
