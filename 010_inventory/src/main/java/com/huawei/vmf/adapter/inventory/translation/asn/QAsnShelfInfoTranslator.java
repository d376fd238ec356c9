package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;

/**
 * Chassis <--> QAsnShelfInfo: the shelf is the chassis at its position in the device.
 */
public class QAsnShelfInfoTranslator extends AbstractAsnTranslator<QAsnShelfInfo, Chassis>
{
    /**
     * Sets the chassis key (device, position) and its user label when one is given.
     */
    @Override
    public void decode(QAsnShelfInfo asn, Chassis mo, IAsnTranslationContext context) throws VMFException
    {
        mo.setDevID(asn.neID);
        // The shelf ID is the chassis' position within the device, kept as its parent-relative
        // position.
        mo.setParentRelPosition(asn.shelfID);
        // A null label leaves the chassis' label as it was; empty bytes set an empty label.
        if (null != asn.userLabel)
        {
            mo.setUserLabel(new String(asn.userLabel));
        }
    }

    /**
     * A missing position or type is sent as -1.
     */
    @Override
    public void encode(Chassis mo, QAsnShelfInfo asn, IAsnTranslationContext context) throws VMFException
    {
        asn.neID = intValue(mo.getDevID(), -1);
        // Encoding reads the same parent-relative position that decode sets, so a decoded key
        // encodes back to the same shelf ID.
        asn.shelfID = intValue(mo.getParentRelPosition(), -1);
        asn.shelfType = intValue(mo.getChassisType(), -1);
        asn.shelfName = getBytes(mo.getName());
        asn.userLabel = getBytes(mo.getUserLabel());
    }

    @Override
    public Class<QAsnShelfInfo> getAsnClass()
    {
        return QAsnShelfInfo.class;
    }

    @Override
    public Class<Chassis> getMoClass()
    {
        return Chassis.class;
    }
}
