package com.huawei.vmf.adapter.fservice.devicemgr.service;

/**
 * <br>
 * <p>
 * Title: Qx设备相关业务<br>
 * </p>
 */
public interface IQxDeviceService {
    
    /**
     * 添加Qx设备接口
     * @param geneCfgPortInfo 端口配置信息
     * @param geneCfgCommInfo 通信配置信息
     * @return 执行结果
     */
    int sendAddGWNEMessage(Object geneCfgPortInfo, Object geneCfgCommInfo);
    
    /**
     * 删除Gne
     * @param geneAddr Gne地址
     * @return 执行结果
     */
    int sendDelGWNEMessage(Object geneAddr);
}
