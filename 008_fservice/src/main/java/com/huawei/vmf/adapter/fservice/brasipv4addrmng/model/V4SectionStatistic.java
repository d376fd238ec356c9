/*
 * Holds one row of IPv4 address-section statistics as a VmfMO. It has ten nullable fields for the
 * section's position, its address range and its allocation counts, and each field has a public
 * string constant that holds the field's own name. Callers fill the object through the setters,
 * and nothing is computed from the counts. getFeatureName ties every instance to
 * FeatureName.BRASIPV4ADDRMNG. Identity is the superclass state plus sectionIndex, poolIndex and
 * poolName.
 */
package com.huawei.vmf.adapter.fservice.brasipv4addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class V4SectionStatistic extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * 节段索引
     * 
     * @see 英文名称：sectionIndex
     */
    public static final String SECTION_INDEX = "sectionIndex";
    /**
     * 节段的地址范围的大小
     * 
     * @see 英文名称：length
     */
    public static final String LENGTH = "length";
    /**
     * 节段中已分配的地址数目
     * 
     * @see 英文名称：usedNum
     */
    public static final String USED_NUM = "usedNum";

    /**
     * 节段中冲突的地址数目
     * 
     * @see 英文名称：conflict
     */
    public static final String CONFLICT = "conflict";
    /**
     * 节段中无效的地址数目
     * 
     * @see 英文名称：invalid
     */
    public static final String INVALID = "invalid";

    /**
     * 节段中可用地址数目
     * 
     * @see 英文名称：availableNum
     */
    public static final String AVAILABLE_NUM = "availableNum";
    /**
     * 地址池索引
     * 
     * @see 英文名称：poolIndex
     */
    public static final String POOL_INDEX = "poolIndex";
    /**
     * 地址池的名称
     * 
     * @see 英文名称：poolName
     */
    public static final String POOL_NAME = "poolName";
    /**
     * 节段起始地址
     * 
     * @see 英文名称：lowIP
     */
    public static final String LOW_IP = "lowIP";
    /**
     * 节段结束地址
     * 
     * @see 英文名称：highIP
     */
    public static final String HIGH_IP = "highIP";

    /**
     * Fields are boxed, so each stays null until its setter runs. equals treats two nulls as a
     * match, and hashCode maps a null to 0.
     */
    private Integer sectionIndex;

    /**
     * The counts are stored as given. Nothing here checks that usedNum, conflict, invalid and
     * availableNum fit within length.
     */
    private Integer length;

    private Integer usedNum;

    private Integer conflict;

    private Integer invalid;

    private Integer availableNum;

    private Integer poolIndex;

    private String poolName;

    /**
     * lowIP and highIP are plain strings with no parsing or ordering check, so a range whose lowIP
     * is above highIP is kept as is.
     */
    private String lowIP;

    private String highIP;

    public Integer getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionIndex(Integer sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(Integer usedNum) {
        this.usedNum = usedNum;
    }

    public Integer getConflict() {
        return conflict;
    }

    public void setConflict(Integer conflict) {
        this.conflict = conflict;
    }

    public Integer getInvalid() {
        return invalid;
    }

    public void setInvalid(Integer invalid) {
        this.invalid = invalid;
    }

    public Integer getAvailableNum() {
        return availableNum;
    }

    public void setAvailableNum(Integer availableNum) {
        this.availableNum = availableNum;
    }

    public Integer getPoolIndex() {
        return poolIndex;
    }

    public void setPoolIndex(Integer poolIndex) {
        this.poolIndex = poolIndex;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public String getLowIP() {
        return lowIP;
    }

    public void setLowIP(String lowIP) {
        this.lowIP = lowIP;
    }

    public String getHighIP() {
        return highIP;
    }

    public void setHighIP(String highIP) {
        this.highIP = highIP;
    }

    /**
     * The value is fixed for the class, not set per instance, so every section statistic reports
     * the same feature.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV4ADDRMNG;
    }

    @Override
    public int hashCode() {
        // Folds the superclass hash together with the same three key fields that equals compares,
        // so equal objects hash alike. Example: with superclass hash h, sectionIndex null,
        // poolIndex 5 and poolName null, the result is ((31h + 0) * 31 + 5) * 31 + 0 = 29791h +
        // 155, wrapping on int overflow.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((sectionIndex == null) ? 0 : sectionIndex.hashCode());
        result = prime * result + ((poolIndex == null) ? 0 : poolIndex.hashCode());
        result = prime * result + ((poolName == null) ? 0 : poolName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass check runs first, so its state must match before the class and the key
        // fields are compared.
        if (!super.equals(obj)) {
            return false;
        }
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // V4SectionStatistic.
        if (getClass() != obj.getClass()) {
            return false;
        }
        V4SectionStatistic other = (V4SectionStatistic) obj;
        // length, the counts and the address range take no part here. Two snapshots of the same
        // section with different usage figures therefore compare equal.
        return Objects.equals(sectionIndex, other.sectionIndex) && Objects.equals(poolIndex, other.poolIndex)
            && Objects.equals(poolName, other.poolName);
    }

}
