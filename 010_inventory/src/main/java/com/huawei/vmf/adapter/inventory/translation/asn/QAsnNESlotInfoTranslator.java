package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_inventory_slot.QAsnNESlotInfo;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSlotInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.Holder;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.fservice.inventory.model.SubSlot;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import net.commustru.fstru.FStruct;

/**
 * Slots --> slot messages. A slot or subslot paired with the card in it (Pair of Holder and Card,
 * the card null when the slot is empty) gives a QAsnNESlotInfo of the slot's shelf holding that one
 * slot; a holder alone gives its QAsnSlotInfo, as an empty slot.
 */
public class QAsnNESlotInfoTranslator extends AbstractAsnTranslator<FStruct, Object>
{
    /** occupyState of an occupied slot. */
    public static final Integer OCCUPY_STATE = QAsnNESlotInfoForSlotChgRptTranslator.OCCUPY_STATE;

    private final QAsnNESlotInfoForSlotChgRptTranslator cardTranslator = new QAsnNESlotInfoForSlotChgRptTranslator();

    @Override
    public void decode(FStruct asn, Object mo, IAsnTranslationContext context) throws VMFException
    {
        // decoding is not supported
    }

    /**
     * The message type decides the input. A QAsnSlotInfo takes a bare Holder. Any other message
     * must be a QAsnNESlotInfo, with a Pair of Holder and Card as input.
     */
    @Override
    public void encode(Object mo, FStruct asn, IAsnTranslationContext context) throws VMFException
    {
        if (asn instanceof QAsnSlotInfo)
        {
            encodeSlot((Holder) mo, null, (QAsnSlotInfo) asn, context);
            return;
        }
        Pair<?, ?> pair = (Pair<?, ?>) mo;
        Holder holder = (Holder) pair.getKey();
        QAsnNESlotInfo neSlot = (QAsnNESlotInfo) asn;
        neSlot.neID = intValue(holder.getDevID(), -1);
        // The chassis ID is copied as it stands, with no -1 default, unlike the device ID.
        neSlot.shelfID = holder.getChassisID();
        QAsnSlotInfo slot = new QAsnSlotInfo();
        encodeSlot(holder, (Card) pair.getValue(), slot, context);
        // Each call adds exactly one slot to the NE message.
        neSlot.slotInfoList.add(slot);
    }

    /**
     * An occupied slot is given by its card (type, label); an empty one by the holder alone.
     */
    private void encodeSlot(Holder holder, Card card, QAsnSlotInfo slot, IAsnTranslationContext context)
        throws VMFException
    {
        if (null != card)
        {
            cardTranslator.encodeSlotInfo(card, slot, context);
        }
        else
        {
            // Missing IDs are written as -1. A plain slot always has subSlotID -1, which
            // QSetSlotsInfoTask reads as the slot itself.
            slot.slotID = intValue(holder instanceof SubSlot ? ((SubSlot) holder).getSlotID() : ((Slot) holder).getSlotID(), -1);
            slot.subSlotID = holder instanceof SubSlot ? intValue(((SubSlot) holder).getSubSlotID(), -1) : -1;
            slot.occupyState = QAsnNESlotInfoForSlotChgRptTranslator.UNOCCUPY_STATE;
            // No card is present, so both CP fields are empty arrays.
            slot.nePhysicCP = new byte[0];
            slot.nmInstallCP = new byte[0];
            slot.userLabel = getBytes(holder.getUserLabel());
        }
        // When the extension point is registered, it runs for occupied and empty slots alike,
        // after the slot's fields are filled.
        IInventoryUtilExtPoint extPoint = (IInventoryUtilExtPoint) ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null != extPoint)
        {
            extPoint.encodeAcceptableEqtList(slot, holder, context);
        }
    }

    @Override
    public Class<FStruct> getAsnClass()
    {
        return FStruct.class;
    }

    @Override
    public Class<Object> getMoClass()
    {
        return Object.class;
    }
}
