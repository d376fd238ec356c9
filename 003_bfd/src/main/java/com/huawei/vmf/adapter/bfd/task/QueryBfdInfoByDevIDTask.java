/*
 * Reads every configured BFD session of the requested device from the database and encodes all of
 * them with the BFD info translator. It then keeps only the infos whose bind service type matches
 * the request. A marker property is placed in the translation context before encoding. A database
 * or translation error marks the result failed and passes on the exception's code.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByDevIDReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByDevIDRsp;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoTranslator;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

import java.util.Collection;
import java.util.Collections;

/**
 * Answers the configured BFD sessions of a device from the database, only those bound to the
 * requested service type when one (non-zero) is given. The PW of a VLL binding is not looked up for
 * this query.
 */
public class QueryBfdInfoByDevIDTask extends AbstractQTask<QAsnGetBfdInfoByDevIDReq, QAsnGetBfdInfoByDevIDRsp>
{
    @Override
    protected void executeTask(QAsnGetBfdInfoByDevIDReq req, QAsnGetBfdInfoByDevIDRsp rsp, Task task)
    {
        rsp.oResult.isSuccess = true;
        rsp.oResult.retCode = 0;
        IAsnTranslationContext context = new AsnTranslationContext();
        // Puts the by-device marker into the context handed to the translator below.
        context.addProperty(BfdUtil.GET_BFDINFO_BY_DEVID, BfdUtil.STRING_TRUE);
        try
        {
            Collection<BfdCfgSession> sessions = DaoFactory.getInstance().getDefaultVmfDao(null)
                .queryByNeID(BfdCfgSession.class, Collections.singletonList(req.neID), false);
            Collection<QAsnBfdInfo> asns = new QAsnBfdInfoTranslator().encode(sessions, context);
            for (QAsnBfdInfo asn : asns)
            {
                // Because && binds tighter than ||, a request type of 0 keeps every info, even one
                // without a bind service. For a request type of 3, only infos whose bind service
                // exists and has type 3 are kept.
                if (0 == req.iBindServiceType
                    || null != asn.poBfdBindService && req.iBindServiceType == asn.poBfdBindService.iBindServiceType)
                {
                    rsp.lstBfdInfo.add(asn);
                }
            }
        }
        catch (VMFException e)
        {
            getLogger().error("query bfd of device " + req.neID + " failed", e);
            rsp.oResult.isSuccess = false;
            // Both calls that can throw run before any info is added, so a failure answers no
            // sessions.
            rsp.oResult.retCode = e.getErrorCode();
        }
    }
}
