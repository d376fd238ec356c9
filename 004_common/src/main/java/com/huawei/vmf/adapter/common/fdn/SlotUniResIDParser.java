/*
 * Converts a slot resource between a distinguished-name string and device, frame and slot numbers,
 * with optional card and subslot parts. deserialize parses NE, FR, S, CP and SS into the fields.
 * serialize always writes NE, FR and S, and adds CP and SS only while cardID is non-null, so a
 * null cardID is what keeps the card parts out of the string.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

public class SlotUniResIDParser
    extends AbstractUniResIDParser
{
    // slot Infos
    private int frameID;
    
    private int slotID;
    
    private Integer cardID;
    
    private Integer subSlotID;
    
    public SlotUniResIDParser()
    {
    }
    
    public SlotUniResIDParser(int devID, int frameID, int slotID)
    {
        this.devID = devID;
        this.frameID = frameID;
        this.slotID = slotID;
    }
    
    public SlotUniResIDParser(int devID, int frameID, int slotID, Integer cardID, Integer subSlotID)
    {
        this.devID = devID;
        this.frameID = frameID;
        this.slotID = slotID;
        this.cardID = cardID;
        this.subSlotID = subSlotID;
    }
    
    /**
     * subCardName must be non-null. When it contains " 0/" after its first character, slotID is
     * set to 0 whatever was passed, so a name such as "A 0/1" gives slot 0.
     */
    public SlotUniResIDParser(int devID, int frameID, int slotID, Integer cardID, Integer subSlotID, String subCardName)
    {
        this.devID = devID;
        this.frameID = frameID;
        this.slotID = slotID;
        this.cardID = cardID;
        this.subSlotID = subSlotID;
        if (subCardName.indexOf(" 0/") > 0)
        {
            this.slotID = 0;
        }
    }
    
    @Override
    public Object deserialize(String fdn)
    {
        StrUIDParser parser = new StrUIDParser();
        // A parse failure throws UIDParseException; after that, each value is read through
        // intValue with -1 as its default.
        if (false == parser.parse(fdn))
        {
            throw new UIDParseException(String.format("StrUIDParser.parse(%s) fail.", fdn));
        }
        devID = intValue(parser.strValue("NE"), -1);
        frameID = intValue(parser.strValue("FR"), -1);
        slotID = intValue(parser.strValue("S"), -1);
        // CP stays null when missing, so serialize adds CP and SS only when they were present.
        String cardPart = parser.strValue("CP");
        cardID = (null == cardPart) ? null : Integer.valueOf(intValue(cardPart, -1));
        // Unlike cardID, subSlotID is never left null here; it takes the -1 default instead.
        subSlotID = intValue(parser.strValue("SS"), -1);
        return null;
    }
    
    public Integer getCardID()
    {
        return cardID;
    }
    
    public int getFrameID()
    {
        return frameID;
    }
    
    @Override
    public String getMOType()
    {
        return "SS";
    }
    
    public int getSlotID()
    {
        return slotID;
    }
    
    public Integer getSubSlotID()
    {
        return subSlotID;
    }
    
    @Override
    public String serialize()
    {
        StrUIDFactory oFactory = new StrUIDFactory();
        oFactory
            .append("NE", devID)
            .append("FR", frameID)
            .append("S", slotID);
        // CP is written as -1 whatever cardID holds, and SS falls back to -1 when subSlotID is
        // null. For example, devID 5, frame 1, slot 3, cardID 0 and subSlotID 2 give NE 5, FR 1, S
        // 3, CP -1 and SS 2.
        if (null != cardID) // a card is present: add card and subslot parts
        {
            if (null == subSlotID)
            {
                oFactory
                .append("CP", -1l)
                .append("SS", -1l);
            }
            else
            {
                oFactory
                .append("CP", -1l)
                .append("SS", subSlotID.intValue());
            }
        }
        return oFactory.getStr();
    }
    
    public void setCardID(Integer cardID)
    {
        this.cardID = cardID;
    }
    
    public void setFrameID(int frameID)
    {
        this.frameID = frameID;
    }
    
    public void setSlotID(int slotID)
    {
        this.slotID = slotID;
    }
    
    public void setSubSlotID(Integer subSlotID)
    {
        this.subSlotID = subSlotID;
    }
}
