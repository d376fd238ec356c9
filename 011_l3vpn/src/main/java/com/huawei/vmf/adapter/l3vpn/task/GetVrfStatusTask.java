/*
 * Queries VRF instances by the requested resource IDs and writes them into the caller-supplied
 * routing-instance list and result holder. It reuses the generic FDN query task with the L3VPN
 * instance parser and the routing-instance ASN translator, and adds nothing beyond the
 * constructor.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfStatusReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfStatusRsp;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;

import java.util.Collection;

public class GetVrfStatusTask
    extends DefaultQueryByFDNTask<QAsnGetVrfStatusReq, QAsnGetVrfStatusRsp, L3vpnInstance>
{
    public GetVrfStatusTask(Collection<QAsnUniResID> fdns, QAsnRoutingInstanceList l3vpnList,
        QAsnErrInfoReturn operResult)
    {
        // The same arguments, null and both true flags included, that GetVrfTask passes to the
        // base task.
        super(fdns, new L3vpnInstanceFdnParser(), null, new QAsnRoutingInstanceTranslator(), l3vpnList, operResult,
            true, true);
    }
}
