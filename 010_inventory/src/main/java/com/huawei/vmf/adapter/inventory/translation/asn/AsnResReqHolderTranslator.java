/*
 * Encodes an empty slot or subslot holder into a resource request through the parent's initResReq,
 * always with -1 as the sub type and the holder's name as the label. A SubSlot gives a subslot FDN
 * and the subslot main type. Any other holder is cast to Slot and gives a slot FDN with the slot
 * main type.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.SlotUniResIDParser;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Holder;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.fservice.inventory.model.SubSlot;
import com.huawei.vmf.adapter.inventory.compatibility.BoardTypeMgr;
import com.huawei.vmf.adapter.inventory.compatibility.SubCardTypeMgr;
import com.swimap.imap.common.asn1.common.AsnResourceReq;

/**
 * Holder --> AsnResourceReq: an empty slot or subslot as a topology resource, named by its slot FDN;
 * its sub type is -1, as no card type is known for it.
 */
public class AsnResReqHolderTranslator extends AbstractAsnResReqPhyEntityTranslator<AsnResourceReq, Holder>
{
    @Override
    public void encode(Holder mo, AsnResourceReq asn, IAsnTranslationContext context) throws VMFException
    {
        // Device and chassis become -1 when null, and both branches use these values.
        int devID = intValue(mo.getDevID(), -1);
        int chassisID = intValue(mo.getChassisID(), -1);
        if (mo instanceof SubSlot)
        {
            SubSlot subSlot = (SubSlot) mo;
            // Only the slot ID is defaulted to -1; the board ID and subslot ID go to the parser as
            // stored.
            String fdn = new SlotUniResIDParser(devID, chassisID, intValue(subSlot.getSlotID(), -1), subSlot.getBoardID(),
                subSlot.getSubSlotID()).serialize();
            initResReq(asn, fdn, SubCardTypeMgr.SUBSLOT_MAIN_TYPE, -1, mo.getName());
        }
        else
        {
            String fdn = new SlotUniResIDParser(devID, chassisID, intValue(((Slot) mo).getSlotID(), -1)).serialize();
            initResReq(asn, fdn, BoardTypeMgr.SLOT_MAIN_TYPE, -1, mo.getName());
        }
    }

    @Override
    public Class<AsnResourceReq> getAsnClass()
    {
        return AsnResourceReq.class;
    }

    @Override
    public Class<Holder> getMoClass()
    {
        return Holder.class;
    }
}
