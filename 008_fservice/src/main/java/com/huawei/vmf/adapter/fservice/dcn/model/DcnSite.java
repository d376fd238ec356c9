/*
 * Carries the DCN settings of one network element as a VmfMO. It holds the NE id, whether the DCN
 * subnet is extended, the NE address and mask, switches for automatic route reporting and for
 * advertising the internal subnet, and a code for the NE-to-EMS connection mode. Every field is a
 * boxed value with a plain getter and setter and a string constant spelling its property name, so
 * an unset field stays null. The class defines no equals or hashCode of its own and inherits them,
 * and getFeatureName always answers FeatureName.DCN.
 */
package com.huawei.vmf.adapter.fservice.dcn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * DcnSite
 * 
 */
public class DcnSite extends VmfMO {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * neId
     */
    public static final String DCN_SITE_NEID = "neId";
    
    /**
     * 是否拓展DCN子网
     */
    public static final String DCN_SITE_DCNENABLE = "dcnEnable";
    
    /**
     * 网元IP
     */
    public static final String DCN_SITE_NEIP = "neIp";
    
    /**
     * 网元掩码
     */
    public static final String DCN_SITE_NEMASK = "neIpMask";
    
    /**
     * 路由自动上报开关
     */
    public static final String DCN_SITE_AUTOREPORT = "autoReport";
    
    /**
     * 发布DCN内部子网
     */
    public static final String DCN_SITE_ADVERTISENEIP = "advertiseNeIp";
    
    /**
     * 建立NE到EMS的SSL连接模式
     */
    public static final String DCN_SITE_CONNECTIONMODE = "connectionMode";
    
    /**
     * (必选)网元ID
     */
    private String neId;
    
    /**
     * (必选) 是否拓展DCN子网
     */
    private Boolean dcnEnable;
    
    /**
     * 网元IP
     */
    private String neIp;
    
    /**
     * 网元掩码
     */
    private String neIpMask;
    
    /**
     * 路由自动上报
     */
    private Boolean autoReport;
    
    /**
     * 是否发布DCN内部子网
     */
    private Boolean advertiseNeIp;
    
    /**
     * 建立NE到EMS的SSL连接模式
     */
    private Integer connectionMode;

    /**
     * @return 返回 neId
     */
    public String getNeId() {
        return neId;
    }

    /**
     * @param neId 对neId进行赋值
     */
    public void setNeId(String neId) {
        // Stores the value as given; nothing in this class enforces that the required neId or
        // dcnEnable is set or non-null.
        this.neId = neId;
    }

    /**
     * @return 返回 dcnEnable
     */
    public Boolean getDcnEnable() {
        return dcnEnable;
    }

    /**
     * @param dcnEnable 对dcnEnable进行赋值
     */
    public void setDcnEnable(Boolean dcnEnable) {
        this.dcnEnable = dcnEnable;
    }

    /**
     * @return 返回 neIp
     */
    public String getNeIp() {
        return neIp;
    }

    /**
     * @param neIp 对neIp进行赋值
     */
    public void setNeIp(String neIp) {
        this.neIp = neIp;
    }

    /**
     * @return 返回 neIpMask
     */
    public String getNeIpMask() {
        return neIpMask;
    }

    /**
     * @param neIpMask 对neIpMask进行赋值
     */
    public void setNeIpMask(String neIpMask) {
        this.neIpMask = neIpMask;
    }

    /**
     * @return 返回 autoReport
     */
    public Boolean getAutoReport() {
        return autoReport;
    }

    /**
     * @param autoReport 对autoReport进行赋值
     */
    public void setAutoReport(Boolean autoReport) {
        this.autoReport = autoReport;
    }

    /**
     * @return 返回 advertiseNeIp
     */
    public Boolean getAdvertiseNeIp() {
        return advertiseNeIp;
    }

    /**
     * @param advertiseNeIp 对advertiseNeIp进行赋值
     */
    public void setAdvertiseNeIp(Boolean advertiseNeIp) {
        this.advertiseNeIp = advertiseNeIp;
    }
    
    @Override
    public FeatureName getFeatureName() {

        return FeatureName.DCN;
    }
    
    /**
     * @return 返回 connectionMode
     */
    public Integer getConnectionMode() {
        // Returns the raw code, or null when it was never set; the values it is meant to hold are
        // listed in CONNECTION_MODE_ENUM.
        return connectionMode;
    }
    
    /**
     * @param connectionMode 对connectionMode进行赋值
     */
    public void setConnectionMode(Integer connectionMode) {
        this.connectionMode = connectionMode;
    }
    
    /**
     * Codes for connectionMode, declared out of numeric order: NORMAL is 1, SSL is 2 and ALL is 3.
     * They are boxed Integer values, so compare them with getConnectionMode using equals rather
     * than ==, which compares references.
     */
    public static class CONNECTION_MODE_ENUM {
        
        /**
         * SSL(2)
         */
        public static final Integer SSL = 2;
        
        /**
         * normal(1)
         */
        public static final Integer NORMAL = 1;
        
        /**
         * all(3)
         */
        public static final Integer ALL = 3;
        
    }
    
}
