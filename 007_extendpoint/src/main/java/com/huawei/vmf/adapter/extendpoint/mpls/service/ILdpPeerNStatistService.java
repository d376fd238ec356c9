package com.huawei.vmf.adapter.extendpoint.mpls.service;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Map;

/**
 * 定义LDPPeer的性能接口
 * 
 */
public interface ILdpPeerNStatistService
{
 /**
     * 处理LDPpeer的性能
     * @param priod 周期
     * @param allStatistic 性能统计结果
     */
    public void queryLdpPeerStatistic(int priod, Map<String, Long> allStatistic)
        throws VMFException;
}
