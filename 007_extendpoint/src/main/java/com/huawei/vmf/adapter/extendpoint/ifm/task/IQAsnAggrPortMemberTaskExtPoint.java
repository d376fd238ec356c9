/*
 * Hooks for ASN queries of aggregate ports: fetching LAG and member LAG data into rsp, decoding a
 * request into a translation context for an operation type, and encoding the response from that
 * context.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import net.commustru.fstru.FStruct;

/**
 * ASN查询聚合口扩展点
 * 
 */
public interface IQAsnAggrPortMemberTaskExtPoint {

    public void getAggrPortLag(FStruct req, FStruct rsp, Task stask);

    /**
     * Member counterpart of getAggrPortLag, with the same parameters.
     */
    public void getAggrPortMemberLag(FStruct req, FStruct rsp, Task stask);

    /**
     * 组帧处理函数扩展点。
     * 
     * @param request
     *            请求
     * @param tCtx
     *            转换上下文
     */
    void decode(FStruct request, IAsnTranslationContext tCtx,
            EOperationType operation);

    /**
     * 反向转换结果组帧扩展点。
     * 
     * @param response
     *            应答
     * @param content
     *            上下文
     */
    void encodeRsp(FStruct response, IAsnTranslationContext content);

}
