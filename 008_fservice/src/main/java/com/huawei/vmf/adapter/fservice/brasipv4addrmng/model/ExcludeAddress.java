/*
 * Represents an address range excluded from an IPv4 pool, bounded by lowIp and highIp held as
 * plain strings. Nothing here parses the addresses or checks that lowIp is at or below highIp.
 * Equality and hash build on the parent's result and add poolName, lowIp and highIp, leaving
 * poolType, ruiType and overlapType out of identity. There is no toString override here, so the
 * inherited one applies.
 */
package com.huawei.vmf.adapter.fservice.brasipv4addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Each key constant holds the exact name of the field it labels.
 */
public class ExcludeAddress extends VmfMO {

    private static final long serialVersionUID = 1L;

    /** 地址池名称 */
    public static final String POOL_NAME = "poolName";

    /** 地址池类型 */
    public static final String POOL_TYPE = "poolType";

    /** RUI类型 */
    public static final String RUI_TYPE = "ruiType";

    /** 地址重叠类型 */
    public static final String OVERLAP_TYPE = "overlapType";

    /** 地址下限 */
    public static final String LOW_IP = "lowIp";

    /** 地址上限 */
    public static final String HIGH_IP = "highIp";

    /** 地址池名称 */
    private String poolName;

    /** 地址池类型 */
    private Integer poolType;

    /** RUI类型 */
    private Boolean ruiType;

    /** 地址重叠类型 */
    private Boolean overlapType;

    /** 地址下限 */
    private String lowIp;

    /** 地址上限 */
    private String highIp;

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public Integer getPoolType() {
        return poolType;
    }

    public void setPoolType(Integer poolType) {
        this.poolType = poolType;
    }

    public Boolean getRuiType() {
        return ruiType;
    }

    public void setRuiType(Boolean ruiType) {
        this.ruiType = ruiType;
    }

    public Boolean getOverlapType() {
        return overlapType;
    }

    public void setOverlapType(Boolean overlapType) {
        this.overlapType = overlapType;
    }

    public String getLowIp() {
        return lowIp;
    }

    public void setLowIp(String lowIp) {
        this.lowIp = lowIp;
    }

    public String getHighIp() {
        return highIp;
    }

    public void setHighIp(String highIp) {
        this.highIp = highIp;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV4ADDRMNG;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((poolName == null) ? 0 : poolName.hashCode());
        result = prime * result + ((lowIp == null) ? 0 : lowIp.hashCode());
        result = prime * result + ((highIp == null) ? 0 : highIp.hashCode());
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
        // The exact class check keeps subclass instances from equaling this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ExcludeAddress other = (ExcludeAddress) obj;
        // Objects.equals is null-safe, so a null bound matches only another null bound.
        return (Objects.equals(this.poolName, other.poolName)
                && Objects.equals(this.lowIp, other.lowIp)
                && Objects.equals(this.highIp, other.highIp));
    }

}
