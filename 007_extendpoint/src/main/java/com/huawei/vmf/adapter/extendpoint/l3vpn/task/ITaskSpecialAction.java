/*
 * Declares two L3VPN task hooks. One takes a routing instance list, a context, an operation type
 * and an error-return object, and returns void. The other is a boolean capability check.
 */
package com.huawei.vmf.adapter.extendpoint.l3vpn.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public interface ITaskSpecialAction
{
    void configL3vpnIfIp(
            QAsnRoutingInstanceList qAsnRoutingInstanceList,
            IAsnTranslationContext context,
            EOperationType modify,
            QAsnErrInfoReturn ret);

    boolean isSupportIfmEnableStatus();
}
