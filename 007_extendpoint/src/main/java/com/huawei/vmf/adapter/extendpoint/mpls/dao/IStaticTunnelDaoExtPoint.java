package com.huawei.vmf.adapter.extendpoint.mpls.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;

import java.util.Collection;

/**
 * Extension point for static tunnel data access. Each method receives the tunnels or instances to
 * work on and hands back, or fills in, the loaded tunnel data. Callers go only through this
 * interface, so any implementation can be swapped in.
 */
public interface IStaticTunnelDaoExtPoint
{
    /**
     * 获取需过滤的字段名
     * @return
     */
    String[] getFiterFieldNames();
    
    /**
     * 是否需要计算隧道名称
     * @return
     */
    boolean isNeedCalTunnelName();
    
    /**
     * 根据FDN加载隧道信息
     * 
     * @param tunnels
     * @return
     * @throws VMFException
     */
    Collection<StaticTunnel> queryStaticTunnelByFdnKeys(Collection<StaticTunnel> tunnels, boolean nesdConfig)
            throws VMFException;
    
    /**
     * 加载隧道接口名称
     * 
     * @param tunnels
     * @param nesdConfig : true网络级配置 false网元级配置
     * @throws VMFException
     */
    void loadInterface(Collection<StaticTunnel> tunnels, boolean nesdConfig)
            throws VMFException;
    
    /**
     * 加载VPWS-PW隧道
     * 
     * @param instances
     * @param neIds
     * @throws VMFException
     */
    Collection<VpwsInstance> loadVpwsPwTunnel(Collection<VpwsInstance> instances, Collection<String> neIds)
            throws VMFException;
    
    /**
     * 加载VPWS-Switch隧道
     * 
     * @param instances
     * @param neIds
     */
    Collection<VpwsSwitchInstance> loadVpwsSpwTunnel(Collection<VpwsSwitchInstance> instances, Collection<String> neIds)
            throws VMFException;
    
    /**
     * 加载VRF-PW隧道信息
     * 
     * @param instances
     * @throws VMFException
     */
    Collection<L3vpnInstance> loadVrfTunnel(Collection<L3vpnInstance> instances)
            throws VMFException;
}
