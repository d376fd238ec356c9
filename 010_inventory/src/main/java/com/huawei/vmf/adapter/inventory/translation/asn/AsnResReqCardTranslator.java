/*
 * Encodes a Card as a resource request. A Board is identified by a card FDN built from device,
 * chassis and slot, and gets the slot main type. Any other card is treated as a SubCard,
 * identified by a subcard FDN that also takes its subslot and name, and gets the subslot main
 * type. In both cases a null type code becomes -1 as the sub type, and the card's name is the
 * label.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.CardUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SubCardUniResIDParser;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.compatibility.BoardTypeMgr;
import com.huawei.vmf.adapter.inventory.compatibility.SubCardTypeMgr;
import com.swimap.imap.common.asn1.common.AsnResourceReq;

/**
 * Card --> AsnResourceReq: a board as a slot resource (named by its card FDN, its board type as sub
 * type) or a subcard as a subslot resource (named by its subcard FDN, its subcard type as sub type).
 */
public class AsnResReqCardTranslator extends AbstractAsnResReqPhyEntityTranslator<AsnResourceReq, Card>
{
    @Override
    public void encode(Card mo, AsnResourceReq asn, IAsnTranslationContext context) throws VMFException
    {
        if (mo instanceof Board)
        {
            String fdn = new CardUniResIDParser(mo.getDevID(), mo.getChassisID(), mo.getSlotID()).serialize();
            initResReq(asn, fdn, BoardTypeMgr.SLOT_MAIN_TYPE, intValue(((Board) mo).getBoardType(), -1), mo.getName());
        }
        else
        {
            SubCard subCard = (SubCard) mo;
            // A null subslot ID is passed as -1, while device, chassis and slot go in as stored.
            String fdn = new SubCardUniResIDParser(subCard.getDevID(), subCard.getChassisID(), subCard.getSlotID(),
                intValue(subCard.getSubSlotID(), -1), subCard.getName()).serialize();
            initResReq(asn, fdn, SubCardTypeMgr.SUBSLOT_MAIN_TYPE, intValue(subCard.getSubCardType(), -1),
                subCard.getName());
        }
    }

    /**
     * The two class accessors declare the ASN type and the MO type this translator pairs.
     */
    @Override
    public Class<AsnResourceReq> getAsnClass()
    {
        return AsnResourceReq.class;
    }

    @Override
    public Class<Card> getMoClass()
    {
        return Card.class;
    }
}
