/*
 * Answers the card state query by finding the cards named by the request's CP index list with the
 * inherited queryCards and encoding them with QAsnCPStateTranslator in an empty context. Result
 * setup and errors go to rsp.result, and the encoded states are appended to cpStateList.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPStateReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPStateRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPStateTranslator;

import java.util.Collection;

/**
 * Query task for card states: the admin, oper and work states of the cards the CP indexes name.
 */
public class QQueryCPStateTask extends AbstractQQueryCardTask<QAsnGetCPStateReq, QAsnGetCPStateRsp, Card>
{
    QQueryCPStateTask()
    {
        super(new QAsnCPStateTranslator());
    }

    @Override
    protected void initRspResult(QAsnGetCPStateRsp rsp)
    {
        initRspResult(rsp.result);
    }

    @Override
    protected void handleErrorResult(VMFException e, QAsnGetCPStateRsp rsp)
    {
        handleErrorResult(e, rsp.result);
    }

    @Override
    protected Collection<?> queryMoInfo(QAsnGetCPStateReq req, QAsnGetCPStateRsp rsp, Task task) throws VMFException
    {
        IAsnTranslationContext context = new AsnTranslationContext();
        // No template is set; the fields encoded are those QAsnCPStateTranslator produces by
        // default.
        return encode(queryCards(req.cpIndexList, context), context);
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetCPStateRsp rsp)
    {
        // Appended, so entries already in the list are kept.
        rsp.cpStateList.addAll(queryAsns);
    }
}
