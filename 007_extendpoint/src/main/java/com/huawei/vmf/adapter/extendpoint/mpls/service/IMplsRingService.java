package com.huawei.vmf.adapter.extendpoint.mpls.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.transaction.Context;

/**
 * 
 * MPLS 项目定制的Ring服务接口
 * 
 */
public interface IMplsRingService
{
    /**
     * 修改Tunnle OAM告警
     * 
     * @param context
     * @Exception throws VMFException
     */
    public void modifyOam(Context context)
        throws VMFException;
}
