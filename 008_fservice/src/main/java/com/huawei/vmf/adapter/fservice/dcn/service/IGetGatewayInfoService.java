package com.huawei.vmf.adapter.fservice.dcn.service;

import com.huawei.network.qasn.m_q_ip_netconf_dc.QAsnNeNetConfPara;

import java.util.List;

/**
 * 用于获取网关信息接口
 * 
 */
public interface IGetGatewayInfoService {
    
    /**
     * 根据输入的网元id信息,输出对应的网关信息
     * 
     * @param netconfPara 通道信息和网元信息。
     * @return true_获取网关信息成功，false_获取网关信息失败
     */
    public boolean getGatewayInfoForNetconfPara(QAsnNeNetConfPara netconfPara);
    
    /**
     * 根据输入的网元id列表,输出对应的网关信息列表
     * 
     * @param netconfParas 通道信息和网元信息列表
     * @param failedIds error 返回不能连接的id列表
     * @return true_获取网关信息成功，false_获取网关信息失败
     */
    public boolean batchGetGatewayInfoForNetconfPara(List<QAsnNeNetConfPara> netconfParas,
            List<Integer> failedIds);
}
