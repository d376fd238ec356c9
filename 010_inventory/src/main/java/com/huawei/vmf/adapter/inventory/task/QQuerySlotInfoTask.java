/*
 * Single-shelf form of the slot-info query. It puts the request's attribute template on the
 * translation context and decodes the one shelf slot ID into the per-type index map that the
 * superclass queries by.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_inventory_slot.QAsnGetSlotInfoReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnNESlotIDTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnNESlotInfoTranslator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query task for the slots (and subslots) of a shelf, each with the card in it, with the fields of the
 * request's template.
 */
public class QQuerySlotInfoTask extends AbstractQQuerySlotInfoTask<QAsnGetSlotInfoReq>
{
    QQuerySlotInfoTask()
    {
        super(new QAsnNESlotInfoTranslator());
    }

    @Override
    protected Map<Class<? extends PhyEntity>, List<? extends PhyEntity>> decodeIndexs(QAsnGetSlotInfoReq req,
        IAsnTranslationContext context) throws VMFException
    {
        // Set before decoding, so the decode call below already sees the template.
        context.setTemplate(req.attrTemplate);
        Map<Class<? extends PhyEntity>, List<? extends PhyEntity>> indexes =
            new HashMap<Class<? extends PhyEntity>, List<? extends PhyEntity>>();
        // The translator fills the new map in place, and that same map is returned.
        new QAsnNESlotIDTranslator().decode(req.neSlotID, indexes, context);
        return indexes;
    }
}
