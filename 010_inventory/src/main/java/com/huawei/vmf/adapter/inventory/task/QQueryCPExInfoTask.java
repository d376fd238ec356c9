/*
 * Answers the extended card info query by pairing each card with a module. The inherited
 * queryCards finds the cards named by the request's CP index list. Each card is paired with the
 * RuModuleInfo stored for the same device whose physical index equals the card's entity index, and
 * QAsnCPExInfoTranslator encodes the pairs. One translation context carrying the request's
 * attribute template is shared by the card lookup and the encoding. Result setup and errors go to
 * rsp.result, and encoded entries are appended to cpExInfoList.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnQueryCPExInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnQueryCPExInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPExInfoTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Query task for the extended card info (versions, serial, BOM...): each card the CP indexes name with
 * its RU module (the module of the card's device whose physical index is the card's entity index),
 * encoded with the fields of the request's template.
 */
public class QQueryCPExInfoTask
    extends AbstractQQueryCardTask<QAsnQueryCPExInfoReq, QAsnQueryCPExInfoRsp, Pair<Card, RuModuleInfo>>
{
    QQueryCPExInfoTask()
    {
        super(new QAsnCPExInfoTranslator());
    }

    @Override
    protected void initRspResult(QAsnQueryCPExInfoRsp rsp)
    {
        initRspResult(rsp.result);
    }

    @Override
    protected void handleErrorResult(VMFException e, QAsnQueryCPExInfoRsp rsp)
    {
        handleErrorResult(e, rsp.result);
    }

    @Override
    protected Collection<?> queryMoInfo(QAsnQueryCPExInfoReq req, QAsnQueryCPExInfoRsp rsp, Task task)
        throws VMFException
    {
        // Both queryCards and encode receive this one context, so the template set next applies to
        // both steps.
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTemplate(req.attrTemplate);
        // One DAO, fetched without a Context, serves the module lookup of every card.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        List<Pair<Card, RuModuleInfo>> pairs = new ArrayList<Pair<Card, RuModuleInfo>>();
        for (Card card : queryCards(req.cpIndexList, context))
        {
            // The lookup key sets only devID and phyIndex, the two fields named in the query.
            RuModuleInfo condition = new RuModuleInfo();
            condition.setDevID(card.getDevID());
            // The card's entity index is matched against the module's physical index.
            condition.setPhyIndex(card.getEntIndex());
            Collection<RuModuleInfo> modules = dao.queryByFields(RuModuleInfo.class, new String[] {"devID", "phyIndex"},
                Arrays.asList(condition), false);
            // If several modules match, the first the DAO returns is used; with none, the card is
            // still paired, with null.
            pairs.add(new Pair<Card, RuModuleInfo>(card, modules.isEmpty() ? null : modules.iterator().next()));
        }
        // One pair per card, in the order queryCards returned them.
        return encode(pairs, context);
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnQueryCPExInfoRsp rsp)
    {
        // Appended, so entries already in the list are kept.
        rsp.cpExInfoList.addAll(queryAsns);
    }
}
