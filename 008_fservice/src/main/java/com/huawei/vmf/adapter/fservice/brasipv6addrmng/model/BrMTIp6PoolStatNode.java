/*
 * Carries totals across all IPv6 address pools as a VmfMO: the pool count, the total, used and
 * idle address counts, and the used share as an Integer percentage. Each field has a string
 * constant holding the field's name. Values only pass through the setters and getters, and nothing
 * derives the idle count or the percentage from the other figures. The class does not override
 * equals or hashCode, so identity comes from VmfMO alone.
 */
package com.huawei.vmf.adapter.fservice.brasipv6addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class BrMTIp6PoolStatNode extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * IPv6地址池的数目
     * 
     * @see 英文名称：ipv6PoolNum
     */
    public static final String IPV6_POOL_NUM = "ipv6PoolNum";

    /**
     * IPv6地址池总的IPv6地址数目
     * 
     * @see 英文名称：allAddrTotalNum
     */
    public static final String ALL_ADDR_TOTAL_NUM = "allAddrTotalNum";

    /**
     * IPv6地址池总的已经分配的IPv6地址数目
     * 
     * @see 英文名称：allAddrUsedNum
     */
    public static final String ALL_ADDR_USED_NUM = "allAddrUsedNum";

    /**
     * IPv6地址池中总的空闲的IPv6地址数目
     * 
     * @see 英文名称：allAddrIdleNum
     */
    public static final String ALL_ADDR_IDLE_NUM = "allAddrIdleNum";

    /**
     * IPv6地址池中总的已使用IPv6地址占IPv6地址总数的百分比
     * 
     * @see 英文名称：addrUsedPercent
     */
    public static final String ADDR_USED_PERCENT = "addrUsedPercent";

    private Integer ipv6PoolNum;

    private Integer allAddrTotalNum;

    private Integer allAddrUsedNum;

    private Integer allAddrIdleNum;

    /**
     * Kept as given. No check ties it to allAddrUsedNum and allAddrTotalNum, and none bounds it to
     * 0 through 100.
     */
    private Integer addrUsedPercent;

    public Integer getIpv6PoolNum() {
        return ipv6PoolNum;
    }

    public void setIpv6PoolNum(Integer ipv6PoolNum) {
        this.ipv6PoolNum = ipv6PoolNum;
    }

    public Integer getAllAddrTotalNum() {
        return allAddrTotalNum;
    }

    public void setAllAddrTotalNum(Integer allAddrTotalNum) {
        this.allAddrTotalNum = allAddrTotalNum;
    }

    public Integer getAllAddrUsedNum() {
        return allAddrUsedNum;
    }

    public void setAllAddrUsedNum(Integer allAddrUsedNum) {
        this.allAddrUsedNum = allAddrUsedNum;
    }

    public Integer getAllAddrIdleNum() {
        return allAddrIdleNum;
    }

    public void setAllAddrIdleNum(Integer allAddrIdleNum) {
        this.allAddrIdleNum = allAddrIdleNum;
    }

    public Integer getAddrUsedPercent() {
        return addrUsedPercent;
    }

    public void setAddrUsedPercent(Integer addrUsedPercent) {
        this.addrUsedPercent = addrUsedPercent;
    }

    /**
     * Reports the same feature as the other IPv6 pool models in this package.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV6ADDRMNG;
    }

}
