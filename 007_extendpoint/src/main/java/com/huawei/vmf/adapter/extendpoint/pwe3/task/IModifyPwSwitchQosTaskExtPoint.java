/*
 * Declares one hook that decodes QoS for a single switch PW per call. It receives the owning
 * switch instance, the QAsnModifyPwSwitchQos definition and the translation context.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.task;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyPwSwitchQos;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;

public interface IModifyPwSwitchQosTaskExtPoint {

    public void decodeSwitchPwQos(VpwsSwitchInstance switchInst, QAsnModifyPwSwitchQos definition, VpwsSwitchPw switchPw, IAsnTranslationContext context);
}
