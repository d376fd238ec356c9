package com.huawei.vmf.adapter.extendpoint.mpls.service;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Map;

/**
 * 定义Tunnel的性能接口
 * 
 */
public interface ITunnelStatisticService
{
    /**
     * 处理Tunnel的性能
     * @param priod 周期
     * @param allStatistic 性能统计结果
     */
    public void queryTunnelStatistic(int priod, Map<String, Long> allStatistic)
            throws VMFException;
}
