/*
 * Describes one address segment of an IPv4 pool: an index plus low and high bounds held as
 * strings, along with the pool's name, type and flags. Accessors store and return values
 * unchanged. Identity is the parent's plus poolName, sectionIndex, lowIp and highIp, so segments
 * sharing an index but not bounds are distinct, while poolType, ruiType and overlapType do not
 * affect equality. toString lists the getDevID and getVrID values and all seven fields of this
 * class.
 */
package com.huawei.vmf.adapter.fservice.brasipv4addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Each key constant holds the exact name of the field it labels.
 */
public class Section extends VmfMO {

    private static final long serialVersionUID = 1L;

    /** 地址池名称 */
    public static final String POOL_NAME = "poolName";

    /** 地址池类型 */
    public static final String POOL_TYPE = "poolType";

    /** RUI类型 */
    public static final String RUI_TYPE = "ruiType";

    /** 地址重叠类型 */
    public static final String OVERLAP_TYPE = "overlapType";

    /** 网段索引 */
    public static final String SECTION_INDEX = "sectionIndex";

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

    /** 网段索引 */
    private Integer sectionIndex;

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

    public Integer getSectionIndex() {
        return sectionIndex;
    }

    /**
     * A null index still takes part in equality and hash, matching only another null index.
     */
    public void setSectionIndex(Integer sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public Integer getPoolType() {
        return poolType;
    }

    public void setPoolType(Integer poolType) {
        this.poolType = poolType;
    }

    public Boolean getOverlapType() {
        return overlapType;
    }

    public void setOverlapType(Boolean overlapType) {
        this.overlapType = overlapType;
    }

    public Boolean getRuiType() {
        return ruiType;
    }

    public void setRuiType(Boolean ruiType) {
        this.ruiType = ruiType;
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
        int prime = 31;
        int result = super.hashCode();
        // The four fields fold in a fixed order, each null adding 0 at its step. With parent hash
        // h, index 1 and the other three fields null, the result is 923521*h+961 in wrapping int
        // arithmetic.
        result = prime * result + (poolName == null ? 0 : poolName.hashCode());
        result = prime * result + (sectionIndex == null ? 0 : sectionIndex.hashCode());
        result = prime * result + (lowIp == null ? 0 : lowIp.hashCode());
        result = prime * result + (highIp == null ? 0 : highIp.hashCode());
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
        Section other = (Section) obj;
        // Objects.equals is null-safe, so two segments with all four key fields null and equal
        // parents compare equal.
        return Objects.equals(this.poolName, other.poolName)
                && Objects.equals(this.sectionIndex, other.sectionIndex)
                && Objects.equals(this.lowIp, other.lowIp)
                && Objects.equals(this.highIp, other.highIp);
    }

    /**
     * Bounds print exactly as stored, with no formatting or validation.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Section [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", poolName=");
        builder.append(poolName);
        builder.append(", poolType=");
        builder.append(poolType);
        builder.append(", ruiType=");
        builder.append(ruiType);
        builder.append(", overlapType=");
        builder.append(overlapType);
        builder.append(", sectionIndex=");
        builder.append(sectionIndex);
        builder.append(", lowIp=");
        builder.append(lowIp);
        builder.append(", highIp=");
        builder.append(highIp);
        builder.append("]");
        return builder.toString();
    }

}
