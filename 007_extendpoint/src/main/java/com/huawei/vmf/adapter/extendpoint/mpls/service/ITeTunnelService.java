package com.huawei.vmf.adapter.extendpoint.mpls.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModels;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.condition.TunnelConditions;

/**
 * TE tunnel queries against AC. Each of the three methods accepts only AuTnlTeFdn and AuNeFdn
 * conditions, and each returns its result in SrTeTunnelAcModels.
 */
public interface ITeTunnelService
{
    /**
     * 配置信息查询
     * 
     * @param conditions 查询条件 ，只支持AuTnlTeFdn，AuNeFdn
     * 
     * @return SrTeTunnelAcModels 配置信息
     * 
     * @Exception VMFException
     */
    public SrTeTunnelAcModels queryTeTunnelsCfgFromAC(TunnelConditions conditions)
        throws VMFException;
    
    /**
     * Tunnel Status查询
     * 
     * @param conditions
     *            查询条件 ，只支持AuTnlTeFdn，AuNeFdn
     * @return SrTeTunnelAcModels Tunnel运行信息
     * @Exception VMFException
     */
    public SrTeTunnelAcModels queryTeTunnelsStatusFromAC(TunnelConditions conditions)
        throws VMFException;
    
    /**
     * Tunnel Lsp查询
     * 
     * @param conditions
     *            查询条件 ，只支持AuTnlTeFdn，AuNeFdn
     * @return SrTeTunnelAcModels Tunnel关联的Lsp对象
     * @Exception VMFException
     */
    public SrTeTunnelAcModels queryTeTunnelsLspFromAC(TunnelConditions conditions)
        throws VMFException;
}
