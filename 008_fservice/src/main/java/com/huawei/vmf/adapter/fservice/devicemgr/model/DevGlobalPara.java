/*
 * Holds a device's global parameters, the memo, version and real product version strings, as a
 * VmfMO tagged with the DEVM feature. The public constants give the field-name keys for these
 * three values. toString combines them with the inherited device ID into one text line.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 设备全局配置参数：[devMemo,devVersion,realProductVer]<br>
 */

public class DevGlobalPara extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * memo
     */
    public static final String DEVID_MEMO = "devMemo";

    /**
     * devVersion 字段名
     */
    public static final String DEVID_VERSION = "devVersion";

    /**
     * 真实产品版本号 realProductVer 字段名
     */
    public static final String DEVID_REALVERSION = "realProductVer";

    /**
     * 设备备注
     */
    private String devMemo;

    private String devVersion;

    private String realProductVer;

    public String getDevMemo() {
        return devMemo;
    }

    public String getDevVersion() {
        return devVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Fixed for the class: every DevGlobalPara reports DEVM whatever its field values, while
        // DevSysInfo reports SYSTEM.
        return FeatureName.DEVM;
    }

    public void setDevMemo(String devMemo) {
        this.devMemo = devMemo;
    }

    public void setDevVersion(String devVersion) {
        this.devVersion = devVersion;
    }

    /**
     * 获取真实的版本号
     * 
     * @return 真实的版本号
     */
    public String getRealProductVer() {
        return realProductVer;
    }

    /**
     * 设置真实的版本号
     * 
     * @param realProductVer 真实的版本号
     */
    public void setRealProductVer(String realProductVer) {
        this.realProductVer = realProductVer;
    }
    @Override
    public String toString() {
    	// Joins the values with plain string concatenation, so any unset field appears as the text
    	// "null". The device ID is read through the inherited getDevID.
    	return "DevGlobalPara [DevMemo="+devMemo+getDevID()+"="+getDevID()+"DevVersion="+devVersion+"realProductVer"+realProductVer+"]";
    	
    }
}
