/*
 * Extends the card identifier with subslot and subcard parts. decode and encode first delegate to
 * the card parent for its parts, then read or write SS and SC. serialize and deserialize wrap
 * these with a fresh factory or parser, and the position string takes the form frame/slot/subslot.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

public class SubCardUniResIDParser extends CardUniResIDParser
{

    public static final String TYPE = "SC";

    private int subSlotID;

    private int subCardID;

    public SubCardUniResIDParser()
    {
    }

    /**
     * A non-null subCardName containing " 0/" after its first character sets the slot to 0.
     * subCardID always starts at -1.
     */
    public SubCardUniResIDParser(int devID, int frameID, int slotID, int subSlotID, String subCardName)
    {

        int iSlotNum = slotID;

        if(null != subCardName && (subCardName.indexOf(" 0/") > 0))
        {
            iSlotNum = 0;
        }

        this.devID = devID;
        this.frameID = frameID;
        this.slotID = iSlotNum;
        this.subSlotID = subSlotID;
        this.subCardID = -1;
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        StrUIDParser parser = new StrUIDParser();
        if(false == parser.parse(fdn))
        {
            throw new UIDParseException(String.format("StrUIDParser.parse(%s) fail.", fdn));
        }
        decode(parser);
        // Returns this instance, now filled from the parsed parts.
        return this;
    }

    @Override
    public String getMOType()
    {
        return TYPE;
    }

    public Integer getSubCardID()
    {
        return subCardID;
    }

    public Integer getSubSlotID()
    {
        return subSlotID;
    }

    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory oFactory = new StrUIDFactory();
        encode(oFactory);
        return oFactory.getStr();
    }

    public void setSubCardID(Integer subCardID)
    {
        this.subCardID = subCardID;
    }

    public void setSubSlotID(Integer subSlotID)
    {
        this.subSlotID = subSlotID;
    }

    @Override
    void decode(StrUIDParser parser)
    {
        super.decode(parser);
        subSlotID = intValue(parser.strValue("SS"), -1);
        subCardID = intValue(parser.strValue("SC"), -1);
    }

    @Override
    void encode(StrUIDFactory factory)
    {
        super.encode(factory);
        factory.append("SS", subSlotID);
        // SC is always written as -1, whatever subCardID holds.
        factory.append("SC", -1L);
    }

    @Override
    public String getPostion()
    {
        StringBuffer position = new StringBuffer();
        // For example, frame 1, slot 3 and subslot 2 give "1/3/2".
        position.append(frameID).append("/").append(slotID).append("/").append(subSlotID);
        return position.toString();
    }

    @Override
    public void setPostion(String position)
    {
        // Two parts mean slot/subslot with frame 1 assumed, and three mean frame/slot/subslot, so
        // "2/3/4" sets frame 2, slot 3 and subslot 4. Any other count changes nothing. A
        // non-numeric part makes Integer.parseInt throw NumberFormatException.
        String[] coordinate = position.split("/");
        if(coordinate.length == 2)
        {
            this.frameID = 1;
            this.slotID = Integer.parseInt(coordinate[0]);
            this.subSlotID = Integer.parseInt(coordinate[1]);
        }
        else if(coordinate.length == 3)
        {
            this.frameID = Integer.parseInt(coordinate[0]);
            this.slotID = Integer.parseInt(coordinate[1]);
            this.subSlotID = Integer.parseInt(coordinate[2]);
        }
    }

}
