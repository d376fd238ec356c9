package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

/**
 * The QAsnCPIndex and Port object translator class.
 *
 *
 */
public class QAsnCPIndex2PortTranslator extends
        AbstractAsnTranslator<QAsnCPIndex, Port>
{
    @Override
    public void decode(QAsnCPIndex t, Port mo,
            IAsnTranslationContext tCtx) throws VMFException
    {
        Port portIndex = mo;

        // The device ID is set before validation, so it stays on the port even if the later checks
        // fail.
        portIndex.setDevID(t.neID);
        // Each stage stops decoding on an invalid value, so a bad chassis leaves slot and subslot
        // untouched on the port.
        if (!decodeChassisID(portIndex, t))
        {
            return;
        }
        if (!decodeSlotID(portIndex, t))
        {
            return;
        }

        this.decodeSubSlotID(portIndex, t);
    }

    @Override
    public void encode(Port mo, QAsnCPIndex asn,
            IAsnTranslationContext tCtx) throws VMFException
    {

    }

    /**
     * Get the clazz of ASN side
     *
     * @return the instance of Class<T> whose type is QAsnCPIndex
     */
    public Class<QAsnCPIndex> getAsnClass()
    {
        return QAsnCPIndex.class;
    }

    /**
     * Get the clazz of MO side
     *
     * @return the instance of Class<T> whose type is Port
     */
    public Class<Port> getMoClass()
    {
        return Port.class;
    }

    /**
     * Decoding for chassisID,This method to validate the chassisID from ASN
     * object,check the value invalid
     *
     * @param portIndex the port index domin object
     * @param asnPortIndex the asn structure port index CPIndex
     * @return true if concert the entity successfully,or return false.
     */
    private boolean decodeChassisID(Port portIndex,
            QAsnCPIndex asnPortIndex)
    {
        Integer chassisID = asnPortIndex.shelfID;
        // MAX_VALUE is treated as invalid alongside null and negatives.
        if (null == chassisID || Integer.MAX_VALUE == chassisID
                || chassisID < 0)
        {
            return false;
        }

        portIndex.setChassisID(chassisID);
        return true;
    }

    /**
     * Decoding for slotID,This method to validate the slotID from ASN
     * object,check the value invalid
     *
     * @param portIndex the port index domin object
     * @param asnPortIndex the asn structure port index CPIndex
     * @return true if concert the entity successfully,or return false.
     */
    private boolean decodeSlotID(Port portIndex,
            QAsnCPIndex asnPortIndex)
    {
        int slotID = asnPortIndex.slotID;
        if (Integer.MAX_VALUE == slotID || slotID < 0)
        {
            return false;
        }
        portIndex.setSlotID(slotID);
        return true;
    }

    /**
     * Decoding for subslotID,This method to validate the subSlotID from ASN
     * object,check the value invalid
     *
     * @param portIndex the port index domin object
     * @param asnPortIndex the asn structure port index CPIndex
     *
     */
    private void decodeSubSlotID(Port portIndex,
            QAsnCPIndex asnPortIndex)
    {
        Integer subSlotID = asnPortIndex.subSlotID;
        IInventoryUtilExtPoint interfaceUtilExtPoint = (IInventoryUtilExtPoint) ExtendPointServiceMgr
                .getInstance().getExtendPoitService(
                        IInventoryUtilExtPoint.class);
        if (null != interfaceUtilExtPoint)
        {
            // negative sub-slot IDs are accepted when the extension point is present
            if (null == subSlotID || Integer.MAX_VALUE == subSlotID)
            {
                return;
            }
        }
        else
        {
            // Without the extension point, negative subslots are rejected too; an invalid subslot
            // just leaves the port field as it was.
            if (null == subSlotID || subSlotID < 0
                    || Integer.MAX_VALUE == subSlotID)
            {
                return;
            }
        }

        portIndex.setSubSlotID(subSlotID);
    }
}
