/*
 * Turns a request that names several device shelves into the per-type index map that the slot-info
 * superclass queries by. The request's attribute template is put on the given context, then each
 * shelf slot ID is decoded into entity indexes, and these are merged by entity type. The
 * superclass gets the same QAsnNESlotInfoTranslator as the single-shelf task.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_inventory_slot.QAsnGetSlotInfoListReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNESlotID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnNESlotIDTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnNESlotInfoTranslator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query task for the slots (and subslots) of several shelves, each with the card in it, with the
 * fields of the request's template.
 */
public class QQuerySlotInfoListTask extends AbstractQQuerySlotInfoTask<QAsnGetSlotInfoListReq>
{
    QQuerySlotInfoListTask()
    {
        super(new QAsnNESlotInfoTranslator());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Map<Class<? extends PhyEntity>, List<? extends PhyEntity>> decodeIndexs(QAsnGetSlotInfoListReq req,
        IAsnTranslationContext context) throws VMFException
    {
        // The template is set before any decode call, so every decode below runs with it on the
        // context.
        context.setTemplate(req.attrTemplate);
        QAsnNESlotIDTranslator translator = new QAsnNESlotIDTranslator();
        Map<Class<? extends PhyEntity>, List<? extends PhyEntity>> all =
            new HashMap<Class<? extends PhyEntity>, List<? extends PhyEntity>>();
        for (Object obj : req.neSlotIDList)
        {
            Map<Class<? extends PhyEntity>, List<? extends PhyEntity>> indexes =
                new HashMap<Class<? extends PhyEntity>, List<? extends PhyEntity>>();
            // Each shelf is decoded into its own map and then appended to the combined map, so
            // entities from earlier shelves stay beside later ones of the same type.
            translator.decode((QAsnNESlotID) obj, indexes, context);
            // Lists are merged per entity class. The raw List cast is needed because a List<?
            // extends PhyEntity> cannot accept addAll, which is why the warnings are suppressed.
            // For example, two shelves giving 4 and 6 Slot entries end with one Slot list of 10.
            for (Map.Entry<Class<? extends PhyEntity>, List<? extends PhyEntity>> entry : indexes.entrySet())
            {
                ((List) all.computeIfAbsent(entry.getKey(), type -> new ArrayList())).addAll(entry.getValue());
            }
        }
        return all;
    }
}
