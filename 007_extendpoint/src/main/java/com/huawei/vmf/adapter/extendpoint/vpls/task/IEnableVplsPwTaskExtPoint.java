package com.huawei.vmf.adapter.extendpoint.vpls.task;

import com.huawei.network.qasn.m_q_ip_vpls_op.QAsnEnableVplsPwReq;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;

/**
 * 接口实现描述： VPLS 配置下发逻辑处理扩展接口，处理VPLS PW的使能
 */
public interface IEnableVplsPwTaskExtPoint
{
    /**
     * 处理VPLS配置下发时PW的使能
     * @param enablePw 请求报文
     * @param context 翻译上下文
     */
    void processVplsPwEnable(QAsnEnableVplsPwReq enablePw, final IAsnTranslationContext context);
}
