/*
 * Holds one disaster recovery configuration as a VmfMO: two integer codes, a model and a mode,
 * plus a source and a peer IP address string, each with a plain getter and setter. The string
 * constants give the field names, and two nested classes list the integer codes each code field is
 * meant to hold. getFeatureName ties the object to FeatureName.DISASTERRECOVERY. No equals or
 * hashCode is declared here, so those come from VmfMO.
 */
package com.huawei.vmf.adapter.fservice.disasterrecovery.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 容灾备份全局配置
 *
 */
public class DisasterRecoveryGlobal extends VmfMO {

    private static final long serialVersionUID = 1L;
    
    /**
     * Model and mode differ by one letter yet name separate fields with separate code tables;
     * check which one a caller means before changing either.
     */
    public static final String DISASTER_RECOVERY_MODEL = "disasterRecoveryModel";
    
    public static final String DISASTER_RECOVERY_MODE = "disasterRecoveryMode";
    
    public static final String SOURCE_IP_ADDRESS = "sourceIpAddress";
    
    public static final String PEER_IP_ADDRESS = "peerIpAddress";
    
    /**
     * The setter stores any Integer, including null; codes 1 and 2 are listed in
     * DISASTER_RECOVERY_MODEL_ENUM.
     */
    private Integer disasterRecoveryModel;
    
    /**
     * Codes 0, 1 and 2 are listed in DISASTER_RECOVERY_MODE_ENUM; 0 is the NONE value, which is
     * distinct from null.
     */
    private Integer disasterRecoveryMode;

    private String sourceIpAddress;
    
    private String peerIpAddress;
    
    /**
     * 获取 disasterRecoveryModel 
     *
     * @return disasterRecoveryModel
     */
    public Integer getDisasterRecoveryModel() {
        return disasterRecoveryModel;
    }

    /**
     * 设置 disasterRecoveryModel 
     *
     * @param disasterRecoveryModel disasterRecoveryModel to set
     */
    public void setDisasterRecoveryModel(Integer disasterRecoveryModel) {
        this.disasterRecoveryModel = disasterRecoveryModel;
    }

    /**
     * 获取 disasterRecoveryMode 
     *
     * @return disasterRecoveryMode
     */
    public Integer getDisasterRecoveryMode() {
        return disasterRecoveryMode;
    }

    /**
     * 设置 disasterRecoveryMode 
     *
     * @param disasterRecoveryMode disasterRecoveryMode to set
     */
    public void setDisasterRecoveryMode(Integer disasterRecoveryMode) {
        this.disasterRecoveryMode = disasterRecoveryMode;
    }
    
    /**
     * 获取 sourceIpAddress
     *
     * @return sourceIpAddress 
     */
    public String getSourceIpAddress() {
        return sourceIpAddress;
    }

    /**
     * 设置 sourceIpAddress 
     *
     * @param sourceIpAddress to set
     */
    public void setSourceIpAddress(String sourceIpAddress) {
        this.sourceIpAddress = sourceIpAddress;
    }

    /**
     * 获取 peerIpAddress
     *
     * @return peerIpAddress 
     */
    public String getPeerIpAddress() {
        return peerIpAddress;
    }

    /**
     * 设置 peerIpAddress 
     *
     * @param peerIpAddress to set
     */
    public void setPeerIpAddress(String peerIpAddress) {
        this.peerIpAddress = peerIpAddress;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DISASTERRECOVERY;
    }

    /**
     * Codes for disasterRecoveryModel: 1 active-standby, 2 dual-active.
     */
    public static final class DISASTER_RECOVERY_MODEL_ENUM {
        
        /**
         * 主备
         */
        public static final Integer ACTIVE_STANDBY = 1;
        
        /**
         * 双活
         */
        public static final Integer DUAL_ACTIVE = 2;
    }

    /**
     * Codes for disasterRecoveryMode: 0 none, 1 hot standby, 2 cold standby.
     */
    public static final class DISASTER_RECOVERY_MODE_ENUM {
        
        /**
         * none
         */
        public static final Integer NONE = 0;
        
        /**
         * 热备
         */
        public static final Integer HOT = 1;
        
        /**
         * 冷备
         */
        public static final Integer COLD = 2;
    }
    
}
