/*
 * Single point from which callers obtain the four persistence services: configuration storage,
 * policy queries, device change handling and data sync.
 */
package com.huawei.vmf.qat.persistence.service;

public interface ServiceFactory
{
    /**
     * 返回设备配置校验数据访问服务接口实现
     */
    public DBCommonOper getDBCommonOperService();
    
    /**
     * 返回策略数据支撑服务接口实现
     */
    public PolicyQuery getPolicyQueryService();
    
    /**
     * 返回设备变更服务接口实现
     */
    public DevChange getDevChangeService();
    
    /**
     * 返回数据同步服务接口实现
     */
    public SyncData getSyncDataService();
}
