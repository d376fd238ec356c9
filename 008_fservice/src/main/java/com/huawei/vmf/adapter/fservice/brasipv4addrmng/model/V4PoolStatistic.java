/*
 * Carries IPv4 pool counters for the BRASIPV4ADDRMNG feature: the number of pools; idle, used,
 * conflicting, excluded and total addresses; and a used percentage. Every value is a nullable
 * Integer, stored and returned as given. There is no equals, hashCode or toString override here,
 * so the inherited ones apply.
 */
package com.huawei.vmf.adapter.fservice.brasipv4addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Each key constant holds the exact name of the field it labels.
 */
public class V4PoolStatistic extends VmfMO {

    private static final long serialVersionUID = 1L;

    /** 地址池总数量 */
    public static final String POOL_NUM = "poolNum";

    /** Idle的地址总数量 */
    public static final String IDLE_TOTAL_NUM = "idleTotalNum";

    /** 已分配的地址总数量 */
    public static final String USED_TOTAL_NUM = "usedTotalNum";

    /** 地址冲突数量 */
    public static final String CONFLICT_NUM = "conflictNum";

    /** 地址排除数量 */
    public static final String EXCLUDE_NUM = "excludeNum";

    /** 地址总数量 */
    public static final String TOTAL_NUM = "totalNum";

    /** 地址池地址已用百分比 */
    public static final String USED_PERCENT = "usedPercent";

    /** 地址池总数量 */
    private Integer poolNum;

    /** Idle的地址总数量 */
    private Integer idleTotalNum;

    /** 已分配的地址总数量 */
    private Integer usedTotalNum;

    /** 地址冲突数量 */
    private Integer conflictNum;

    /** 地址排除数量 */
    private Integer excludeNum;

    /** 地址总数量 */
    private Integer totalNum;

    /** 地址池地址已用百分比 */
    private Integer usedPercent;

    public Integer getPoolNum() {
        return poolNum;
    }

    public void setPoolNum(Integer poolNum) {
        this.poolNum = poolNum;
    }

    public Integer getIdleTotalNum() {
        return idleTotalNum;
    }

    public void setIdleTotalNum(Integer idleTotalNum) {
        this.idleTotalNum = idleTotalNum;
    }

    public Integer getUsedTotalNum() {
        return usedTotalNum;
    }

    public void setUsedTotalNum(Integer usedTotalNum) {
        this.usedTotalNum = usedTotalNum;
    }

    public Integer getConflictNum() {
        return conflictNum;
    }

    public void setConflictNum(Integer conflictNum) {
        this.conflictNum = conflictNum;
    }

    public Integer getExcludeNum() {
        return excludeNum;
    }

    public void setExcludeNum(Integer excludeNum) {
        this.excludeNum = excludeNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * Each setter writes its field independently; nothing checks that totalNum agrees with the
     * idle, used, conflict or exclude counts.
     */
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getUsedPercent() {
        return usedPercent;
    }

    /**
     * The percentage is stored as supplied, not derived here from usedTotalNum and totalNum. As an
     * Integer, it holds whole percentages only.
     */
    public void setUsedPercent(Integer usedPercent) {
        this.usedPercent = usedPercent;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV4ADDRMNG;
    }

}
