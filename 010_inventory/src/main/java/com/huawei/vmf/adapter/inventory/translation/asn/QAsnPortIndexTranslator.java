package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

/**
 * QAsnPortIndex <--> Port: the port's place (device, chassis, slot, subslot, port number and split
 * number) and its CLI name.
 */
public class QAsnPortIndexTranslator extends AbstractQAsnPortTranslator<QAsnPortIndex, Port>
{
    /** The upper 12 bits of a port ID that packs a split number (see EntityInfoUtil.getBigPortID). */
    private static final int SPLIT_PORT_FLAG = 4095;

    /**
     * Sets the device always; chassis and slot while each is valid (not negative, not
     * Integer.MAX_VALUE), stopping at the first invalid one; the subslot as given (-1 for a board's own
     * ports), unless Integer.MAX_VALUE; the port number, unpacking a split port's split number; and the
     * name when a CLI name is given.
     */
    @Override
    public void decode(QAsnPortIndex asn, Port mo, IAsnTranslationContext context) throws VMFException
    {
        mo.setDevID(asn.neID);
        // The name is set before any position check, so a CLI name is kept even when the shelf or
        // slot is invalid and decoding stops early.
        if (null != asn.cliname && asn.cliname.length > 0)
        {
            mo.setName(new String(asn.cliname));
        }
        if (!isValid(asn.shelfID))
        {
            return;
        }
        mo.setChassisID(asn.shelfID);
        if (!isValid(asn.slotID))
        {
            return;
        }
        mo.setSlotID(asn.slotID);
        // Unlike shelf, slot and port, the subslot is not checked with isValid, so a negative
        // subslot such as -1 for a board's own ports is kept.
        if (null != asn.subSlotID && Integer.MAX_VALUE != asn.subSlotID)
        {
            mo.setSubSlotID(asn.subSlotID);
        }
        if (!isValid(asn.portID))
        {
            return;
        }
        // A port ID whose upper 16 bits equal 4095 packs the split number in bits 8 to 15 and the
        // port number in bits 0 to 7. For example, 268370435 (0x0FFF0203) gives split 2 and
        // position 3. Negative IDs never reach this point, because isValid rejects them.
        if (SPLIT_PORT_FLAG == asn.portID >> 16)
        {
            mo.setSplitID((asn.portID >> 8) & 0xFF);
            mo.setParentRelPosition(asn.portID & 0xFF);
        }
        else
        {
            mo.setParentRelPosition(asn.portID);
        }
    }

    /**
     * Fills the index of the port, as the port reports give it.
     */
    @Override
    public void encode(Port mo, QAsnPortIndex asn, IAsnTranslationContext context) throws VMFException
    {
        // The fields are copied one by one because asn is the caller's object; assigning the new
        // index to the parameter would not reach the caller.
        QAsnPortIndex index = encodeIndex(mo);
        asn.oneID = index.oneID;
        asn.neID = index.neID;
        asn.shelfID = index.shelfID;
        asn.slotID = index.slotID;
        asn.subSlotID = index.subSlotID;
        asn.portID = index.portID;
        asn.cliname = index.cliname;
    }

    /**
     * Null, negative values and Integer.MAX_VALUE all count as "not given".
     */
    private static boolean isValid(Integer id)
    {
        return null != id && id >= 0 && Integer.MAX_VALUE != id;
    }

    @Override
    public Class<QAsnPortIndex> getAsnClass()
    {
        return QAsnPortIndex.class;
    }

    @Override
    public Class<Port> getMoClass()
    {
        return Port.class;
    }
}
