/*
 * Declares virtual router lookups. One lists the routers of one device, given by its numeric ID.
 * The other maps each given model object to the router matching its router ID. Both may throw
 * VMFException.
 */
package com.huawei.vmf.adapter.fservice.lrvr.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.lrvr.model.VirtualRouter;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.Map;

public interface IVirtualRouterService {
    /**
     * 获取虚拟路由器列表
     *
     * @param devId 设备ID
     */
    Collection<VirtualRouter> getVrList(int devId) throws VMFException;

    /**
     * 按虚拟路由器ID获取各对象对应的虚拟路由器
     *
     * @param vmfMOs VMF模型对象
     */
    <T extends VmfMO> Map<T, VirtualRouter> getVrNameByVrID(Collection<T> vmfMOs) throws VMFException;
}
