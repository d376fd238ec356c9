/*
 * Holds an interface name with a secEnable flag and a secRateLimit value as a deployable object
 * under the CPUDEFEND feature. It has plain getters and setters and does no checking.
 */
package com.huawei.vmf.adapter.fservice.cpudefend.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class SecArpCarValue extends DeployableMO {

    private static final long serialVersionUID = 1L;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CPUDEFEND;
    }

    private String secIfName;
    
    /**
     * These fields are boxed and may be null. Unboxing getSecEnable or getSecRateLimit into a
     * primitive while they are null throws NullPointerException.
     */
    private Boolean secEnable;
    
    private Integer secRateLimit;
    
    /**
     * These key strings spell the field names declared above exactly.
     */
    public static final String SEC_IF_NAME = "secIfName";
    
    public static final String SEC_ENABLE = "secEnable";
    
    public static final String SEC_RATE_LIMIT = "secRateLimit";
    
    /**
     * @return the secIfName
     */
    public String getSecIfName() {
        return secIfName;
    }

    /**
     * @param secIfName
     *            the secIfName to set
     */
    public void setSecIfName(String secIfName) {
        this.secIfName = secIfName;
    }

    /**
     * @return the secEnable
     */
    public Boolean getSecEnable() {
        return secEnable;
    }

    /**
     * @param secEnable
     *            the secEnable to set
     */
    public void setSecEnable(Boolean secEnable) {
        this.secEnable = secEnable;
    }

    /**
     * @return the secRateLimit
     */
    public Integer getSecRateLimit() {
        return secRateLimit;
    }

    /**
     * @param secRateLimit
     *            the secRateLimit to set
     */
    public void setSecRateLimit(Integer secRateLimit) {
        this.secRateLimit = secRateLimit;
    }
}
