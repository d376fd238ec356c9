/*
 * Answers a request for the tunnel bindings of a list of VRFs. Each requested resource ID is
 * parsed into an L3vpnInstance index object, the DAO is asked for the VpnInstAF records under
 * those instances, and the ASN translator encodes the same instance collection into the response's
 * binding list. The result code starts at 0 and is replaced by the exception's error code if the
 * query or the encoding throws a VMFException, in which case this call appends nothing to the
 * binding list.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnGetVrfBindingTunnelTranslator;

import java.util.Collection;
import java.util.LinkedList;

public class GetVrfBindingTunnelTask extends AbstractQTask<QAsnGetVrfBindingTunnelReq, QAsnGetVrfBindingTunnelRsp>
{
    @Override
    protected void executeTask(QAsnGetVrfBindingTunnelReq req, QAsnGetVrfBindingTunnelRsp rsp, Task task)
    {
        L3vpnInstanceFdnParser fdnParser = new L3vpnInstanceFdnParser();
        // A LinkedList keeps request order, and this one collection is handed first to the query
        // and then to encode.
        Collection<L3vpnInstance> vrfs = new LinkedList<L3vpnInstance>();
        for (Object ob : req.vrfKeyList)
        {
            vrfs.add(fdnParser.getIndexMo((QAsnUniResID)ob));
        }

        // The result holder is created only when the incoming response lacks one, so an existing
        // holder is reused.
        if (null == rsp.result)
        {
            rsp.result = new QAsnErrInfoReturn();
        }

        // 0 marks success and stays unless the catch below overwrites it.
        rsp.result.result = 0;
        try
        {
            // Must run before encode, which reads the same vrfs collection; the query's return
            // value is discarded.
            getVrfBindingTunnelPolicy(vrfs);

            encode(vrfs, rsp);
        }
        catch (VMFException e)
        {
            getLogger().error("getVrfStatusFromDev failed", e);
            rsp.result.result = e.getErrorCode();
            return;
        }
    }

    private void encode(Collection<L3vpnInstance> vrfs, QAsnGetVrfBindingTunnelRsp rsp) throws VMFException
    {
        // A fresh context per call, marked as a GET so the translator encodes for a read.
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setOperType(EOperationType.GET);
        rsp.vrfBindingTunnelList.addAll((new QAsnGetVrfBindingTunnelTranslator()).encode(vrfs, context));
    }

    private void getVrfBindingTunnelPolicy(Collection<L3vpnInstance> vrfs) throws VMFException
    {
        // Queries VpnInstAF records whose parent is each L3vpnInstance in vrfs.
        DaoFactory.getInstance().getDefaultVmfDao(null).queryByParentKey(VpnInstAF.class, L3vpnInstance.class, vrfs);
    }
}
