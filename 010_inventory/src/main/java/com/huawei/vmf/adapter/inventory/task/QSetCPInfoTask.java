/*
 * Gives the set-task base the cards to update, each with the names of the properties changed on
 * it, through decode; results are reported through getResult. Each card index may decode to
 * several keys. Each key is looked up in storage either as a subcard, matched on four fields, or
 * as a board, matched on three.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnSetNECPInfoReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPIndexTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets the user label, memo and owner of cards (boards, or subcards when the index names a subslot);
 * a value the request leaves out is kept.
 */
public class QSetCPInfoTask extends AbstractQSetTask
{
    private final QAsnSetNECPInfoReq req;

    /**
     * Error result handed back by getResult.
     */
    private final QAsnErrInfoReturn rsp;

    public QSetCPInfoTask(QAsnSetNECPInfoReq req, QAsnErrInfoReturn rsp)
    {
        this.req = req;
        this.rsp = rsp;
    }

    @Override
    protected QAsnErrInfoReturn getResult()
    {
        return rsp;
    }

    @Override
    protected Map<Object, Collection<String>> decode(IDao dao) throws VMFException
    {
        // A LinkedHashMap keeps the cards in the order the request lists them.
        Map<Object, Collection<String>> changes = new LinkedHashMap<Object, Collection<String>>();
        QAsnCPIndexTranslator indexTranslator = new QAsnCPIndexTranslator();
        for (Object obj : req.cpInfoList)
        {
            QAsnCPInfo cpInfo = (QAsnCPInfo) obj;
            List<Card> keys = new ArrayList<Card>();
            // One index can decode to more than one key, and each key receives the same values
            // from this card info.
            indexTranslator.decode(cpInfo.cpIndex, keys, null);
            for (Card key : keys)
            {
                // A SubCard key also matches on subSlotID; any other card matches on device, shelf
                // and slot only.
                Card card = key instanceof SubCard
                    ? findStored(dao, key, "devID", "chassisID", "slotID", "subSlotID")
                    : findStored(dao, key, "devID", "chassisID", "slotID");
                // Only fields present in the request are set and listed. For example, a request
                // with a userLabel and an owner but no memo changes those two and lists
                // [userLabel, owner].
                List<String> properties = new ArrayList<String>();
                if (null != cpInfo.userLabel)
                {
                    card.setUserLabel(new String(cpInfo.userLabel));
                    properties.add("userLabel");
                }
                if (null != cpInfo.memo)
                {
                    card.setMemo(new String(cpInfo.memo));
                    properties.add("memo");
                }
                if (null != cpInfo.owner)
                {
                    card.setOwner(new String(cpInfo.owner));
                    properties.add("owner");
                }
                // A card with no fields given is still added, with an empty property list.
                changes.put(card, properties);
            }
        }
        return changes;
    }
}
