/*
 * Declares hooks for querying static CR tunnels: the field names to filter, capability flags for
 * RSVP-TE, combined RSVP-TE and static CR, and running status, plus an extended bandwidth query
 * over a tunnel collection.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

import java.util.Collection;

public interface IQueryStaticCRTask
{
    /**
     * 获取需过滤的字段名
     * @return
     */
    String[] getFiterFieldNames();
    
    /**
     * 是否支持隧道配置静态信息类型
     */
    boolean isSupportRsvpTeAndStaticCR();
    
    /**
     * 是否支持动态Tunnel
     * 
     * @return
     */
    boolean isSupportRsvpTe();
    
    /**
     * 查询隧道扩展带宽
     * @param colStaticTunnel 隧道集合
     */
    void queryExtendBandWidth(Collection<StaticTunnel> colStaticTunnel) throws VMFException;
    
    /**
     * 是否支持隧道运行状态
     */
    boolean isSupportStaticTnlRunningStatus();
}
