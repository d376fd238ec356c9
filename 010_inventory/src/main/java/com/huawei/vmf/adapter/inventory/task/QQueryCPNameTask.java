/*
 * Answers the card name query by finding the cards named by the request's CP index list with the
 * inherited queryCards and encoding them with QAsnCPNameTranslator. Unlike the other card queries,
 * results and errors are written to rsp.errInfo.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPNameReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPNameRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPNameTranslator;

import java.util.Collection;

/**
 * Query task for card names: the names of the cards the CP indexes name.
 */
public class QQueryCPNameTask extends AbstractQQueryCardTask<QAsnGetCPNameReq, QAsnGetCPNameRsp, Card>
{
    QQueryCPNameTask()
    {
        super(new QAsnCPNameTranslator());
    }

    @Override
    protected void initRspResult(QAsnGetCPNameRsp rsp)
    {
        // This response keeps its result in errInfo, not in a field named result.
        initRspResult(rsp.errInfo);
    }

    @Override
    protected void handleErrorResult(VMFException e, QAsnGetCPNameRsp rsp)
    {
        handleErrorResult(e, rsp.errInfo);
    }

    @Override
    protected Collection<?> queryMoInfo(QAsnGetCPNameReq req, QAsnGetCPNameRsp rsp, Task task) throws VMFException
    {
        // No template is set; the request carries none here, and the translator alone decides the
        // encoded fields.
        IAsnTranslationContext context = new AsnTranslationContext();
        return encode(queryCards(req.cpIndexList, context), context);
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetCPNameRsp rsp)
    {
        // Appended, so entries already in the list are kept.
        rsp.cpNameList.addAll(queryAsns);
    }
}
