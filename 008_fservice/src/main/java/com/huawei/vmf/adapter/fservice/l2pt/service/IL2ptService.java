package com.huawei.vmf.adapter.fservice.l2pt.service;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnL2ProtocolTunnelList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig;

import java.util.Collection;

/**
 * L2pt模块相关业务处理抽象
 * 
 */
public interface IL2ptService
{
        
    /**
     * 解析L2pt消息
     * 
     * @param l2ptList L2pt消息
     * @param l2ptIf L2ptIfConfig
     * @param context 上下文信息
     * @throws VMFException VMFException
     */
    public void decodeL2ptIfConfig(QAsnL2ProtocolTunnelList l2ptList, L2ptIfConfig l2ptIf, Object context)
        throws VMFException;
    
    /**
     * 编码L2pt消息
     * 
     * @param l2ptIf L2ptIfConfig
     * @param l2ptCfgList QAsnL2ProtocolTunnelList
     * @param context 上下文信息
     * @throws VMFException VMFException
     */
    public void encodeL2ptIfConfig(L2ptIfConfig l2ptIf, QAsnL2ProtocolTunnelList l2ptCfgList, Object context)
        throws VMFException;
    
    /**
     * 处理接口相关二层协议的配置
     * 
     * @param ifMoList ifMoList
     * @param context 上下文信息
     * @return L2pt配置集合
     * @throws VMFException VMFException
     */
    public Collection<L2ptIfConfig> processSapL2pt(Collection<Interface> ifMoList, Object context)
        throws VMFException;
    
}
