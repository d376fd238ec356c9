/*
 * Checks which requested tunnel policy names exist and marks each requested key as found or not.
 * Every request key is first added to the response as failed with a preset code. The keys are then
 * decoded into TunnelPolicy query conditions, looked up through MplsDao, and the found policies
 * are encoded back to keys. A response key is switched to success when a found key has the same
 * neID and policy name. A failure at any of the three steps logs the error, adds it to rsp.reslut
 * and returns with the remaining keys still marked failed.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicyKey;
import com.huawei.network.qasn.m_q_ip_tnl_policy.QAsnCheckTnlPolicyNameReq;
import com.huawei.network.qasn.m_q_ip_tnl_policy.QAsnCheckTnlPolicyNameRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTnlPolicyKeyTranslator;

import java.util.ArrayList;
import java.util.Collection;

/**
 * CheckTnlPolicyNameTask
 * 
 */
public class CheckTnlPolicyNameTask extends AbstractQTask<QAsnCheckTnlPolicyNameReq, QAsnCheckTnlPolicyNameRsp>
{

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractQTask#executeTask(java.lang.Object, java.lang.Object, com.huawei.commextend.taskmgr.Task)
     */
    @Override
    protected void executeTask(QAsnCheckTnlPolicyNameReq req, QAsnCheckTnlPolicyNameRsp rsp, Task task)
    {
        // The request key objects themselves are added to the response, so the poOperResult set
        // here is shared with the request list; every key starts as failed and only a later match
        // turns it to success.
        for (Object resObj : req.tnlPolicyNamelst)
        {
            QAsnTnlPolicyKey tnlPlyKey = (QAsnTnlPolicyKey)resObj;

            tnlPlyKey.poOperResult = new QAsnSingleReturn();
            tnlPlyKey.poOperResult.isSuccess = false;
            tnlPlyKey.poOperResult.retCode = 555803139;

            rsp.tnlPolicyNamelst.add(tnlPlyKey);
        }

        Collection<TunnelPolicy> conditions = new ArrayList<TunnelPolicy>(req.tnlPolicyNamelst.size());
        QAsnTnlPolicyKeyTranslator translator = new QAsnTnlPolicyKeyTranslator();
        try
        {
            // Decoding needs a translation context holding a transaction context, so a new Context
            // is attached just for this decode.
            AsnTranslationContext context = new AsnTranslationContext();
            context.setTransactionContext(new Context());
            for (Object resObj : req.tnlPolicyNamelst)
            {
                TunnelPolicy mo = translator.decode((QAsnTnlPolicyKey)resObj, context);
                conditions.add(mo);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("CheckTnlPolicyNameTask query failed!", e);
            AsnTranslatorUtil.addRspResultError(rsp.reslut, e);
            return;
        }

        // The DAO is queried once with all decoded conditions together, with the third argument
        // passed as false.
        Collection<TunnelPolicy> tnlPolicyList = null;
        try
        {
            // 根据条件查询数据库
            tnlPolicyList = MplsDao.newInstance().queryByKey(TunnelPolicy.class, conditions, false);
        }
        catch (VMFException e)
        {
            getLogger().error("CheckTnlPolicyNameTask query failed!", e);
            AsnTranslatorUtil.addRspResultError(rsp.reslut, e);
            return;
        }

        try
        {
            // Found policies are encoded with a fresh context that has no transaction context set.
            Collection<QAsnTnlPolicyKey> asns = translator.encode(tnlPolicyList, new AsnTranslationContext());

            for (QAsnTnlPolicyKey resObj : asns)
            {
                // Every response entry is checked against every found key, so duplicate names in
                // the request are all marked success once a match exists; n requested and m found
                // keys cost n times m comparisons.
                for (Object o : rsp.tnlPolicyNamelst)
                {
                    QAsnTnlPolicyKey tnlKey = (QAsnTnlPolicyKey)o;

                    if (this.isEqualsQAsnTnlPolicyKey(resObj, tnlKey))
                    {
                        tnlKey.poOperResult.isSuccess = true;
                        tnlKey.poOperResult.retCode = 0;
                    }
                }
            }

            // The overall result is set to 0 only after all three steps succeed, however many keys
            // matched.
            rsp.reslut.result = 0;
        }
        catch (VMFException e)
        {
            getLogger().error("CheckTnlPolicyNameTask query failed!", e);
            AsnTranslatorUtil.addRspResultError(rsp.reslut, e);
        }
    }

    private boolean isEqualsQAsnTnlPolicyKey(QAsnTnlPolicyKey resObj, QAsnTnlPolicyKey tnlKey)
    {
        // Keys match on equal neID and equal policy name strings, so the same name found on
        // another NE does not count.
        return resObj.neID == tnlKey.neID
            && AsnUtil.strValue(resObj.strTnlPolicyName).equals(AsnUtil.strValue(tnlKey.strTnlPolicyName));
    }
}
