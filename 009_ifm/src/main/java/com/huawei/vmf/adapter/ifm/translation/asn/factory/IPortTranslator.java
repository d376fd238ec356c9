package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Vector;

/**
 * 接口类.
 * 
 */
public interface IPortTranslator
{
    /**
     * 解码.
     * 
     * @param ifm 接口
     * @param asn 端口信息
     * @param context 转换上下文
     */
    public void decode(Interface ifm, QAsnPortDetailInfo asn, IAsnTranslationContext context);
    
    /**
     * 编码.
     * 
     * @param ifm 接口
     * @param asn 端口信息
     * @param context 转换上下文
     */
    public void encode(Interface ifm, QAsnPortDetailInfo asn, IAsnTranslationContext context);
    
    /**
     * 获得SAP对应的类型.
     * 
     * @return SAP对应的类型
     */
    public Vector<Integer> getType();
}
