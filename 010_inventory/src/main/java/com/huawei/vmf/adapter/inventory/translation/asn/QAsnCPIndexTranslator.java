/*
 * Turns a QAsnCPIndex into query cards for a caller-supplied list: decode may add a Board, a
 * SubCard or both, depending on which of shelf, slot and sub-slot the index carries.
 * decodeBoardIndex and decodeSubCardIndex share the chassis and slot checks in decodeChassisID and
 * decodeSlotID. Both fill the device ID from neID, then stop early at the first missing level. A
 * missing chassis marks the card to query all chassis. The sub-slot then decides which of the two
 * survives. Encoding leaves the ASN object untouched.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;

import java.util.List;

/**
 * 
 * QAsnCPIndex <--> Card or SubCard
 *
 */
public class QAsnCPIndexTranslator extends AbstractAsnTranslator<QAsnCPIndex, List<Card>>
{
    
    /**
     * Appends to mo and never clears it, so the caller owns the list. For shelf 1, slot 3 and
     * sub-slot 0, the board step returns null and only a SubCard is added. With sub-slot null or
     * -1, only a Board is added. With shelf null, both are added, each with queryAllChassisID set.
     */
    @Override
    public void decode(QAsnCPIndex asn, List<Card> mo, IAsnTranslationContext ctx) throws VMFException
    {
        Card tmpCard = null;
        tmpCard = decodeBoardIndex(asn);
        if (null != tmpCard)
        {
            mo.add(tmpCard);
        }
        tmpCard = decodeSubCardIndex(asn);
        if (null != tmpCard)
        {
            mo.add(tmpCard);
        }
    }
    
    @Override
    public void encode(List<Card> mo, QAsnCPIndex asn, IAsnTranslationContext ctx) throws VMFException
    {
        
    }
    
    @Override
    public Class<QAsnCPIndex> getAsnClass()
    {
        
        return QAsnCPIndex.class;
    }
    
    @Deprecated
    @Override
    public Class<List<Card>> getMoClass()
    {
        return null;
    }
    
    /**
     * Returns a Board holding as many index levels as are valid, or null when a non-negative
     * sub-slot shows that the index addresses a sub-card.
     */
    private Board decodeBoardIndex(QAsnCPIndex asn)
    {
        Board boardIndex = new Board();
        
        boardIndex.setDevID(asn.neID);
        
        if (!decodeChassisID(boardIndex, asn))
        {
            boardIndex.setQueryAllChassisID(true);
            return boardIndex;
        }
        
        if (!decodeSlotID(boardIndex, asn))
        {
            return boardIndex;
        }
        
        // a given sub-slot addresses a sub-card, not a board
        if (null != asn.subSlotID && asn.subSlotID >= 0)
        {
            return null;
        }
        return boardIndex;
        
    }
    
    /**
     * Treats null, Integer.MAX_VALUE and negative shelf IDs alike as "not given" and leaves the
     * card's chassis unset, so callers can fall back to querying all chassis.
     */
    private boolean decodeChassisID(Card cardIndex, QAsnCPIndex asnPortIndex)
    {
        
        Integer chassisID = asnPortIndex.shelfID;
        
        if (null == chassisID || Integer.MAX_VALUE == chassisID || chassisID < 0)
        {
            return false;
        }
        
        cardIndex.setChassisID(chassisID);
        return true;
    }
    
    private boolean decodeSlotID(Card cardIndex, QAsnCPIndex asnPortIndex)
    {
        int slotID = asnPortIndex.slotID;
        
        if (Integer.MAX_VALUE == slotID || slotID < 0)
        {
            return false;
        }
        cardIndex.setSlotID(slotID);
        return true;
    }
    
    /**
     * Mirrors decodeBoardIndex, except that a null or negative sub-slot yields null once chassis
     * and slot are valid. If chassis or slot is invalid, a partial SubCard is still returned.
     */
    private SubCard decodeSubCardIndex(QAsnCPIndex asn)
    {
        SubCard subCardIndex = new SubCard();
        
        subCardIndex.setDevID(asn.neID);
        
        if (!decodeChassisID(subCardIndex, asn))
        {
            subCardIndex.setQueryAllChassisID(true);
            return subCardIndex;
        }
        
        if (!decodeSlotID(subCardIndex, asn))
        {
            return subCardIndex;
        }
        
        // without a non-negative sub-slot the index is no sub-card
        if (null != asn.subSlotID && asn.subSlotID >= 0)
        {
            // A sub-slot of Integer.MAX_VALUE still counts as a sub-card, but the sub-slot is left
            // unset, so the SubCard carries only device, chassis and slot.
            if (Integer.MAX_VALUE != asn.subSlotID)
            {
                subCardIndex.setSubSlotID(asn.subSlotID);
            }
        }
        else
        {
            return null;
        }
        return subCardIndex;
    }
    
}
