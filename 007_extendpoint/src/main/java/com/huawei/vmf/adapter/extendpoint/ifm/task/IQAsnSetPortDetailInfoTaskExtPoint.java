/*
 * Set-port-detail hooks: supply a composite service per MO class, decode the request and a map
 * from each port-detail record to its Interface into the translation context, then encode the
 * response from that context.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Map;

import net.commustru.fstru.FStruct;

/**
 * CreatePort的封装端口信息
 * 
 */
public interface IQAsnSetPortDetailInfoTaskExtPoint {

    /**
     * Keyed by MO class, so each class maps to exactly one service.
     */
    public Map<Class<? extends VmfMO>, ICompositeService> getMoCompositeService();

    /**
     * 组帧处理函数扩展点。
     * 
     * @param request
     *            请求
     * @param tCtx
     *            转换上下文
     */
    void decode(FStruct request,
            Map<QAsnPortDetailInfo, Interface> portInterfaces,
            IAsnTranslationContext tCtx);

    /**
     * 反向转换结果组帧扩展点。
     * 
     * @param response
     *            应答
     * @param content
     *            上下文
     */
    void encode(FStruct response, IAsnTranslationContext content);
}
