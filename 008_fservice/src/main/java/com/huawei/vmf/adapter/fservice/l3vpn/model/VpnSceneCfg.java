/*
 * Holds per-VPN scene settings for the L3VPN feature: a WTR time and a scene string, keyed by the
 * name of the VPN. Equality and hashing use only vrfName beyond the superclass, so scene and time
 * do not affect identity.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * VPN场景参数.
 *
 */
public class VpnSceneCfg extends VmfMO {
    private static final long serialVersionUID = 6635204279920550194L;

    public static final String WTRTIME = "wtrTime";
    
    /**
     * The scene is stored as text. VPN_SCENE_ENUM offers the text codes "5G" and "4G" and the
     * integer codes 1 and 0, and no method here converts between them.
     */
    public static final String VPN_SCENE = "vpnScene";
    
    /**
     * WTR时间.
     */
    private Integer wtrTime;
    
    /**
     * 关联VPN的名称.
     */
    private String vrfName;
    
    /**
     * 代表vpn场景是4G或者5G.
     */
    private String vpnScene;
    
    /**
     * 获取VPN名称.
     * @return VPN名称
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * 设置VPN名称.
     * @param vrfName the vrfName to set
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * 获取WTR时间.
     * @return WTR时间
     */
    public Integer getWtrTime() {
        return wtrTime;
    }
    
    /**
     * 设置WTR时间.
     * @param wtrTime WTR时间
     */
    public void setWtrTime(Integer wtrTime) {
        this.wtrTime = wtrTime;
    }
    
    /**
     * 获取VPN场景模式.
     * @return VPN场景模式
     */
    public String getVpnScene() {
        return vpnScene;
    }
    
    /**
     * 设置VPN场景模式.
     * @param vpnScene VPN场景模式
     */
    public void setVpnScene(String vpnScene) {
        this.vpnScene = vpnScene;
    }

    /**
     * VPN场景枚举类.
     *
     */
    public static final class VPN_SCENE_ENUM {
      
        public static final String MODE_5G = "5G";
        
        public static final String MODE_4G = "4G";
        
        /**
         * The integer form maps 5G to 1 and 4G to 0, the reverse of the order the text constants
         * are declared in.
         */
        public static final Integer INT_5G = 1;
        
        public static final Integer INT_4G = 0;
        
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        final int prime = 31;
        // Only vrfName is mixed in, so changing wtrTime or vpnScene keeps the hash. For example, a
        // null vrfName gives 31 × s, where s is super.hashCode().
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        // An exact class match is required, so a subclass never equals a VpnSceneCfg.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VpnSceneCfg other = (VpnSceneCfg) obj;
        // ObjectUtils.equals treats two nulls as equal, so two configs with no VPN name match when
        // the superclass agrees.
        return ObjectUtils.equals(vrfName, other.vrfName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }
    
}
