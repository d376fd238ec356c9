package com.huawei.vmf.adapter.fservice.dcn.service;

/**
 * 用户获取DCN协议类型接口
 * 
 */
public interface ICommProTypeService
{
    
    /**
     * 获取DCN协议类型接口
     * 
     * @param protocolType 协议类型ID
     * @return 协议类型名称
     */
    public String getCommProType(int protocolType);
}
