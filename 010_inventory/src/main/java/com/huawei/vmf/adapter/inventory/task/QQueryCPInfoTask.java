/*
 * Answers the card info query by finding the cards named by the request's CP index list with the
 * inherited queryCards. QAsnCPInfoTranslator encodes them under the request's attribute template.
 * Result setup and errors go to rsp.result, and encoded entries are appended to cpInfoList.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPInfoTranslator;

import java.util.Collection;

/**
 * Query task for card info: the cards the CP indexes name, with the fields of the request's template.
 */
public class QQueryCPInfoTask extends AbstractQQueryCardTask<QAsnGetCPInfoReq, QAsnGetCPInfoRsp, Card>
{
    QQueryCPInfoTask()
    {
        super(new QAsnCPInfoTranslator());
    }

    @Override
    protected void initRspResult(QAsnGetCPInfoRsp rsp)
    {
        initRspResult(rsp.result);
    }

    @Override
    protected void handleErrorResult(VMFException e, QAsnGetCPInfoRsp rsp)
    {
        handleErrorResult(e, rsp.result);
    }

    @Override
    protected Collection<?> queryMoInfo(QAsnGetCPInfoReq req, QAsnGetCPInfoRsp rsp, Task task) throws VMFException
    {
        IAsnTranslationContext context = new AsnTranslationContext();
        // The template must be in the context before queryCards and encode read it.
        context.setTemplate(req.attrTemplate);
        // Tells the translator that the card name is asked for by this query.
        context.addProperty("QQueryCPInfoTask", "QAsnGetCPInfoReq");
        // The same context carries both the template and the property set above through the lookup
        // and the encoding.
        return encode(queryCards(req.cpIndexList, context), context);
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetCPInfoRsp rsp)
    {
        // Appended, so entries already in the list are kept.
        rsp.cpInfoList.addAll(queryAsns);
    }
}
