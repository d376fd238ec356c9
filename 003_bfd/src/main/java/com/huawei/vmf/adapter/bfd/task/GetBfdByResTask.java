/*
 * For each requested resource, loads every configured session of that resource's device and
 * encodes it as a BFD info, only to read its bind service. All resource FDNs that binding names
 * are gathered into a set. When the requested FDN is in the set, the session's extended form is
 * added to the response. One translation context serves all encodes. A database failure ends the
 * whole request: the result is marked failed, and the sessions already found stay in the list.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindService;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnGetBfdByResReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnGetBfdByResRsp;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoExTranslator;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Answers the BFD sessions bound to the requested resources (interface, VRF, tunnel, PW): a session of
 * the resource's device is bound to it when the FDN of one of its bindings is the resource's FDN.
 */
public class GetBfdByResTask extends AbstractQTask<QAsnGetBfdByResReq, QAsnGetBfdByResRsp>
{
    @Override
    protected void executeTask(QAsnGetBfdByResReq req, QAsnGetBfdByResRsp rsp, Task task)
    {
        rsp.oResult.isSuccess = true;
        rsp.oResult.retCode = 0;
        QAsnBfdInfoTranslator infoTranslator = new QAsnBfdInfoTranslator();
        QAsnBfdInfoExTranslator exTranslator = new QAsnBfdInfoExTranslator();
        IAsnTranslationContext context = new AsnTranslationContext();
        // The try wraps the loop over resources, so one failed query skips all remaining resources
        // instead of only the current one.
        try
        {
            for (QAsnUniResID res : req.lstResID)
            {
                // The match below compares this text exactly with each binding FDN, so a match
                // needs an identical string.
                String fdn = AsnUtil.strValue(res.strFDN);
                for (BfdCfgSession session : DaoFactory.getInstance().getDefaultVmfDao(null)
                    .queryByNeID(BfdCfgSession.class, Collections.singletonList(res.neID), false))
                {
                    // A session is added once for each requested resource it matches; two
                    // resources of one session, such as its VRF and its out interface, put it in
                    // the list twice.
                    if (getBindFdns(infoTranslator.encode(session, context).poBfdBindService).contains(fdn))
                    {
                        rsp.lstBfdInfoEx.add(exTranslator.encode(session, context));
                    }
                }
            }
        }
        catch (VMFException e)
        {
            getLogger().error("query bfd by resource failed", e);
            rsp.oResult.isSuccess = false;
            rsp.oResult.retCode = e.getErrorCode();
        }
    }

    /**
     * @return the FDNs of the resources a binding names
     */
    private static Set<String> getBindFdns(QAsnBfdBindService bind)
    {
        // An empty set, as given for a session with no binding, matches no resource.
        Set<String> fdns = new HashSet<String>();
        if (null == bind)
        {
            return fdns;
        }
        // Each absent binding part contributes a null, which the check below skips. The VLL PW
        // part needs both it and its edge VLL to be present. The VRF IP binding gives two FDNs,
        // the VRF and the out interface, so a request for either one finds the session.
        for (QAsnUniResID id : Arrays.asList(
            null == bind.poBfdBindIpLink ? null : bind.poBfdBindIpLink.poOutInfFdn,
            null == bind.poBfdBindVrfIp ? null : bind.poBfdBindVrfIp.strVrfFdn,
            null == bind.poBfdBindVrfIp ? null : bind.poBfdBindVrfIp.poOutInfFdn,
            null == bind.poBfdBindTeTunnel ? null : bind.poBfdBindTeTunnel.strTunnelFdn,
            null == bind.poBfdBindTeLsp ? null : bind.poBfdBindTeLsp.strTunnelFdn,
            null == bind.poBfdBindVllPw || null == bind.poBfdBindVllPw.poEdgeVll ? null
                : bind.poBfdBindVllPw.poEdgeVll.poPwFdn,
            null == bind.poBfdBindVsiPw ? null : bind.poBfdBindVsiPw.poVsiPwFdn,
            null == bind.poBfdBindPwe3 ? null : bind.poBfdBindPwe3.strPwe3Fdn))
        {
            // Entries that are null, or whose FDN is null, are left out.
            if (null != id && null != id.strFDN)
            {
                fdns.add(AsnUtil.strValue(id.strFDN));
            }
        }
        return fdns;
    }
}
