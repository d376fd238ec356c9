/*
 * Declares one encode hook that takes a switch instance as the source and a QAsnModifyPwSwitchTnl
 * as the target for the tunnel key, plus the ASN translation context.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.translation.asn;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyPwSwitchTnl;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;

public interface IQAsnModifyPwSwitchTnlTranslatorExtPoint {

    public void encodeTnlKey(VpwsSwitchInstance pwSwitch, QAsnModifyPwSwitchTnl tnlInfoSpec, IAsnTranslationContext translateContext);

}
