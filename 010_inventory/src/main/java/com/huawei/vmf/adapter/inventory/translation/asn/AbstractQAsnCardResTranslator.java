/*
 * Supplies the FDN and MOC bytes for card resources. A Board gets a CardUniResIDParser ID and the
 * class "CP". Any other object is treated as a subcard, with a SubCardUniResIDParser ID and the
 * class "SC".
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.fdn.CardUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SubCardUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.UniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;

import net.commustru.fstru.FStruct;

public abstract class AbstractQAsnCardResTranslator<AsnType extends FStruct, MOType> extends
        AbstractQAsnResTranslator<AsnType, MOType> {
    

    @Override
    protected byte[] creatFDN(Object mo) {
        // A null object yields AsnUtil's invalid-value bytes rather than failing.
        if(null==mo){
            return AsnUtil.BYTE_ARRAY_INVALID_VALUE;
        }
        
        UniResIDParser idFactory = null;
        if(mo instanceof Board){
            Card card = (Card)mo;
            idFactory = new CardUniResIDParser(card.getDevID(),card.getChassisID(),card.getSlotID());
        }else{
            SubCard card = (SubCard)mo;
            idFactory = new SubCardUniResIDParser(card.getDevID(), card.getChassisID(), card.getSlotID(), AsnUtil
                    .intValue(card.getSubSlotID()), card.getName());
            // When a subcard has no subslot but has an entity position, the position is set on the
            // parser so that the serialized ID carries it.
            if(null == card.getSubSlotID() && null != card.getEntPosition()){
                SubCardUniResIDParser scp = (SubCardUniResIDParser)idFactory;
                scp.setPostion(card.getEntPosition());
            }
        }
        return  StringUtil.globalByte(idFactory.serialize());
    }

    @Override
    protected byte[] creatMOC() {
        // The no-argument form encodes "CP" with plain getBytes, while creatMOC(Object) goes
        // through StringUtil.globalByte.
        return "CP".getBytes();
    }
    
    @Override
    protected byte[] creatMOC(Object mo) {
        if(mo instanceof Board){
            return StringUtil.globalByte("CP");
        }
        return StringUtil.globalByte("SC");
    }
}
