package com.huawei.vmf.adapter.extendpoint.pwe3.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

import java.util.Collection;
import java.util.Map;

/**
 * 本接口允许特性包通过tunnel-key查询VPWS/VSI
 */

public interface IVpwsByTnlService
{
    /**
     * 查询L2VPN VSI/VPWS
     * 
     * @param staticTunnels Collection<StaticTunnel>
     * @return Map<StaticTunnel, Collection<VmfMO>>
     * @throws VMFException 调用出现异常，脚本执行失败或其他异常，抛出异常
     */
    Map<StaticTunnel, Collection<VmfMO>> getVpwsByTunnelKey(Collection<StaticTunnel> staticTunnels)
        throws VMFException;
    
    /**
     * 根据RsvpTe隧道查询L2VPN VSI/VPWS
     * 
     * @param rsvpTeTunnels RsvpTe隧道集合
     * 
     * @param rsvpTeInIsAll 是否查询全部
     * 
     * @return Map<RsvpTeTunnel, Collection<VmfMO>>
     * 
     * @throws VMFException 调用出现异常，脚本执行失败或其他异常，抛出异常
     */
    Map<RsvpTeTunnel, Collection<VmfMO>> getVpwsByRsvpTeTunnelKey(Collection<RsvpTeTunnel> rsvpTeTunnels,
        Boolean rsvpTeInIsAll) throws VMFException;
    
    /**
     * 根据SrTe隧道查询L2VPN VSI/VPWS
     * 
     * @param srTeTunnels SrTe隧道集合
     * 
     * @param srTwoIsAll 是否查询全部
     * 
     * @return Map<SrTeTunnel, Collection<VmfMO>>
     * 
     * @throws VMFException 调用出现异常，脚本执行失败或其他异常，抛出异常
     */
    Map<SrTeTunnel, Collection<VmfMO>> getVpwsBySrTeTunnelKey(Collection<SrTeTunnel> srTeTunnels,
        Boolean srTwoIsAll) throws VMFException;
}
