/*
 * Maps cards (boards and subcards) to and from a QAsnCPIndex. encodeIndex copies device, chassis
 * and slot, plus the subslot for subcards only; it copies only non-null values, so unset fields
 * keep the index's defaults. The type helpers fall back to 37000 for boards and 38000 for subcards
 * when no type is set. The private decoders rebuild a Board or SubCard from an index: they stop
 * early at an invalid chassis or slot, and return null when the subslot shows the index belongs to
 * the other kind of card.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.cache.InventoryTypeMappingCache;

import net.commustru.fstru.FStruct;

public abstract class AbstractQAsnCPTranslator<AsnType extends FStruct, MOType> extends
        AbstractAsnTranslator<AsnType, MOType> {
    
    protected QAsnCPIndex encodeIndex(Card mo){
        QAsnCPIndex index = new QAsnCPIndex();
        index.oneID = 0;
        encodeDevID(mo, index);
        encodeChassisID(mo, index);
        encodeSlotID(mo, index);
        encodeSubSlotID(mo, index);
        return index;
    }

    private void encodeChassisID(Card mo, QAsnCPIndex index) {
        if(null != mo.getChassisID()){
            index.shelfID = mo.getChassisID();
        }
    }

    private void encodeDevID(Card mo, QAsnCPIndex index) {
        if(null != mo.getDevID()){
            index.neID = mo.getDevID();
        }

    }
    
    private void encodeSlotID(Card mo, QAsnCPIndex index){
        if(null != mo.getSlotID()){
            index.slotID = mo.getSlotID();
        }
    }
    
    /**
     * only subcardinherit from card, set
     * 
     * @param mo
     * @param index
     * @return void
     * @see
     */
    private void encodeSubSlotID(Card mo, QAsnCPIndex index) {
        if(mo instanceof SubCard && null != ((SubCard)mo).getSubSlotID()){
            index.subSlotID = ((SubCard)mo).getSubSlotID();
        }
    }
    
    /**
     * Expects a Board or a SubCard, because any Card that is not a Board is cast to SubCard. For
     * example, a Board with no board type yields 37000.
     */
    protected int getCardTypeID(Card card){
        Integer cardTypeID = -1;
        if(card instanceof Board){
            cardTypeID = ((Board)card).getBoardType();
            cardTypeID = null==cardTypeID?37000:cardTypeID.intValue();
        }else{ 
            cardTypeID = ((SubCard)card).getSubCardType();
            cardTypeID = null==cardTypeID?38000:cardTypeID.intValue();
        }
        return cardTypeID;
    }
    
    /**
     * Applies the same 37000/38000 defaults, then looks up the display name in
     * InventoryTypeMappingCache, keyed by card class and type.
     */
    protected String getCardTypeName(Card card){
        if(card instanceof Board){
            Integer boardType = ((Board)card).getBoardType();
            boardType = null==boardType?37000:boardType.intValue();
           return  InventoryTypeMappingCache.getTypeName(Board.class, boardType);
        }
        Integer subCardType = ((SubCard)card).getSubCardType();
        subCardType = null==subCardType?38000:subCardType.intValue();
        return  InventoryTypeMappingCache.getTypeName(SubCard.class, subCardType);
    }
    
    /**
     * Returns a Board holding only the device ID if the chassis is invalid, or device and chassis
     * if the slot is invalid.
     */
    private Board decodeBoardIndex(QAsnCPIndex asn) {
        Board boardIndex = new Board();
        boardIndex.setDevID(asn.neID);
        if(!decodeChassisID(boardIndex, asn)){
            return boardIndex;
        }
        if(!decodeSlotID(boardIndex, asn)){
            return boardIndex;
        }
        // A subslot of 0 or more means the index names a subcard, so no Board is produced.
        if(null != asn.subSlotID && asn.subSlotID >= 0){
            return null;
        }
        return boardIndex;
    }
    
    private boolean decodeChassisID(Card cardIndex, QAsnCPIndex asnPortIndex) {
        Integer chassisID = asnPortIndex.shelfID;
        // Null, Integer.MAX_VALUE and negative values count as unset. For example, shelfID -1
        // leaves the card's chassis untouched and returns false.
        if (null == chassisID || Integer.MAX_VALUE == chassisID || 0 > chassisID) {
            return false;
        }
        cardIndex.setChassisID(chassisID);
        return true;
    }
    
    private boolean decodeSlotID(Card cardIndex, QAsnCPIndex asnPortIndex) {
        int slotID = asnPortIndex.slotID;

        // Integer.MAX_VALUE and negative slots count as unset, and the card keeps no slot.
        if (Integer.MAX_VALUE == slotID || 0 > slotID) {
            return false;
        }
        cardIndex.setSlotID(slotID);
        return true;
    }
    
    private SubCard decodeSubCardIndex(QAsnCPIndex asn) {
        SubCard subCardIndex = new SubCard();
        subCardIndex.setDevID(asn.neID);
        if(!decodeChassisID(subCardIndex, asn)){
            return subCardIndex;
        }
        if(!decodeSlotID(subCardIndex, asn)){
            return subCardIndex;
        }
        // A subcard needs a subslot that is present and not negative; otherwise the index is not a
        // subcard and null is returned.
        if(null == asn.subSlotID || asn.subSlotID < 0){
            return null;
        }
        // A subslot of Integer.MAX_VALUE is accepted, but it is left unset on the SubCard.
        if(Integer.MAX_VALUE != asn.subSlotID){
            subCardIndex.setSubSlotID(asn.subSlotID);
        }
        return subCardIndex;
    }
}
