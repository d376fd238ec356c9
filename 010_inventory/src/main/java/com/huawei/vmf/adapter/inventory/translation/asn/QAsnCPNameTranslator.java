/*
 * Fills a QAsnCPName from a Card: neID, shelf and slot, plus the card name; decode does nothing.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPName;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;

/**
 * 
 * Card --> QAsnCPName
 * 
 */
public class QAsnCPNameTranslator extends AbstractQAsnCPTranslator<QAsnCPName, Card> {

    @Override
    public void decode(QAsnCPName asn, Card mo, IAsnTranslationContext ctx) throws VMFException {
        // decoding is not supported
    }

    @Override
    public void encode(Card mo, QAsnCPName asn, IAsnTranslationContext ctx) throws VMFException {
        QAsnCPName asnObj = asn;
        Card card = mo;
        // should get cpInfo index from Card object
        asnObj.cpInfo.neID = intValue(card.getDevID(), -1);
        asnObj.cpInfo.shelfID = card.getChassisID();
        asnObj.cpInfo.slotID = intValue(card.getSlotID(), -1);

        asnObj.cpName = getBytes(card.getName());
    }

    @Override
    public Class<QAsnCPName> getAsnClass() {
        return QAsnCPName.class;
    }

    @Deprecated
    @Override
    public Class<Card> getMoClass() {
        return Card.class;
    }
}
