package com.huawei.vmf.adapter.extendpoint.pwe3.service;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Map;

/**
 * 本接口允许特性包查询L2VPN的静态信息
 */

public interface IL2vpnStaticInfoService
{
    /**
     * 查询L2VPN的静态信息
     * 
     * @param staticInfoType 查询种类
     * @param staticInfoData 查询结果
     * @throws VMFException 调用出现异常，脚本执行失败或其他异常，抛出异常
     */
    void queryL2vpnStatic(int staticInfoType,Map<String, Long> staticInfoData) throws VMFException;
}
