/*
 * Declares a single batched hook in which every VPWS and its per-PW QoS handles arrive together in
 * one nested map, alongside the parent ASN translation context. Nothing is returned, so results
 * must go through the map's objects or that context.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.task;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyPwQos;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

import java.util.Map;

public interface IModifyPwQosTaskExtPoint {

    /**
     * @param context VMF<font color="red">入参</font>转句柄对象的映射关系。
     *          键：VPWS对象。
     *          值：
     *              键：PW对象的键值。
     *              值：句柄对象。
     * @param parentContext 句柄父级根对象。
     */
    public void decodePwQos(Map<VpwsInstance, Map<String, QAsnModifyPwQos>> context, IAsnTranslationContext parentContext);
}
