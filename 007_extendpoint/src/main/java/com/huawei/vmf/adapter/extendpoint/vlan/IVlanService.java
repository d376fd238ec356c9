package com.huawei.vmf.adapter.extendpoint.vlan;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.List;

/**
 * vlan扩展模块的对外提供的接口方法
 * 
 */
public interface IVlanService
{
    /**
     * 批量查询vlan ID列表
     * @param fdn vlan FDN
     * @return vlan ID列表
     * @throws VMFException 通用异常
     */
    List<Integer> queryVlanLst(String fdn) throws VMFException;
}
