/*
 * Declares an extension point that maps network element IDs to collections of tunnel TP objects,
 * and may throw VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.Map;

public interface ITunnelGroupDaoExtPoint
{
    /**
     * 根据网元ID获取隧道TP信息
     * @param neIds
     * @return
     */
    Map<String, Collection<? extends VmfMO>> getTunnelTpInfo(Collection<String> neIds) throws VMFException;
}
