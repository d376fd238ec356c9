/*
 * Holds usage statistics for one IPv6 address pool as a VmfMO: the pool name and index plus total,
 * used and free address counts and a used percentage. Each field has a string constant holding its
 * name. The accessors store and return values as given, and no count is derived from another.
 * Identity is the superclass state plus poolName only.
 */
package com.huawei.vmf.adapter.fservice.brasipv6addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class V6PoolStatusStatistic extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * 地址池名称
     * 
     * @see 英文名称：poolName
     */
    public static final String POOL_NAME = "poolName";
    /**
     * 地址总数
     * 
     * @see 英文名称：ip6AddrTotal
     */
    public static final String IP6_ADDR_TOTAL = "ip6AddrTotal";

    /**
     * 已用地址数
     * 
     * @see 英文名称：ip6AddrUsed
     */
    public static final String IP6_ADDR_USED = "ip6AddrUsed";

    /**
     * 空闲地址数
     * 
     * @see 英文名称：ip6AddrFree
     */
    public static final String IP6_ADDR_FREE = "ip6AddrFree";
    /**
     * 已用地址百分比
     * 
     * @see 英文名称：ip6AddrUsedPerc
     */
    public static final String IP6_ADDR_USED_PERC = "ip6AddrUsedPerc";
    /**
     * 地址池索引
     * 
     * @see 英文名称：poolIndex
     */
    public static final String POOL_INDEX = "poolIndex";

    private String poolName;

    /**
     * Counts are Integer, so each is null until set. Nothing here keeps ip6AddrUsed plus
     * ip6AddrFree equal to ip6AddrTotal.
     */
    private Integer ip6AddrTotal;

    private Integer ip6AddrUsed;

    private Integer ip6AddrFree;

    /**
     * Stored as supplied, not computed from ip6AddrUsed and ip6AddrTotal.
     */
    private Integer ip6AddrUsedPerc;

    /**
     * Left out of equals and hashCode, unlike poolIndex in V4SectionStatistic. Two entries with
     * one pool name and different indexes therefore compare equal.
     */
    private Integer poolIndex;

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public Integer getIp6AddrTotal() {
        return ip6AddrTotal;
    }

    public void setIp6AddrTotal(Integer ip6AddrTotal) {
        this.ip6AddrTotal = ip6AddrTotal;
    }

    public Integer getIp6AddrUsed() {
        return ip6AddrUsed;
    }

    public void setIp6AddrUsed(Integer ip6AddrUsed) {
        this.ip6AddrUsed = ip6AddrUsed;
    }

    public Integer getIp6AddrFree() {
        return ip6AddrFree;
    }

    public void setIp6AddrFree(Integer ip6AddrFree) {
        this.ip6AddrFree = ip6AddrFree;
    }

    public Integer getIp6AddrUsedPerc() {
        return ip6AddrUsedPerc;
    }

    public void setIp6AddrUsedPerc(Integer ip6AddrUsedPerc) {
        this.ip6AddrUsedPerc = ip6AddrUsedPerc;
    }

    public Integer getPoolIndex() {
        return poolIndex;
    }

    public void setPoolIndex(Integer poolIndex) {
        this.poolIndex = poolIndex;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV6ADDRMNG;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only poolName joins the superclass hash, matching equals. A null name adds 0, giving 31
        // times the superclass hash.
        result = prime * result + ((poolName == null) ? 0 : poolName.hashCode());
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
        // Uses an exact class match, so subclass instances never compare equal to a plain
        // V6PoolStatusStatistic.
        if (getClass() != obj.getClass()) {
            return false;
        }
        V6PoolStatusStatistic other = (V6PoolStatusStatistic) obj;
        return Objects.equals(poolName, other.poolName);
    }

}
