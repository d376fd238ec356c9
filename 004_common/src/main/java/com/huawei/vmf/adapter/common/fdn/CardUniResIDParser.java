/*
 * Converts a card-slot position between its object fields and an FDN string built from the NE, FR,
 * S and CP keys. serialize fills a StrUIDFactory through encode. deserialize parses the string
 * with StrUIDParser and copies the keys back through decode, so both methods must list the same
 * keys. Positions also travel as text of the form frame/slot through getPostion and setPostion.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * 物理槽道唯一资源标识解析
 * 
 *
 */
public class CardUniResIDParser extends PhysicalEntityResIDParser
{
    public static final String TYPE = "CP";

    protected int cardID;

    protected int frameID;

    // 槽道号
    protected int slotID;

    public CardUniResIDParser()
    {
    }

    /**
     * cardID starts at -1, while frameID and slotID come from the caller.
     */
    public CardUniResIDParser(int devID, int frameID, int slotID)
    {
        this.devID = devID;
        this.frameID = frameID;
        this.slotID = slotID;
        this.cardID = -1;
    }

    /**
     * constructor
     */
    public CardUniResIDParser(int devID, String position)
    {
        // The assertion only runs when assertions are enabled; otherwise a null position fails at
        // the split call inside setPostion.
        assert (null != position) : "position is null";
        this.devID = devID;
        setPostion(position);
    }

    @Override
    public Object deserialize(String fdn)
    {
        StrUIDParser parser = new StrUIDParser();
        // A parse failure throws UIDParseException carrying the input string, before any field
        // changes.
        if (!parser.parse(fdn))
        {
            throw new UIDParseException(String.format("StrUIDParser.parse(%s) fail.", fdn));
        }

        decode(parser);

        // The result is delivered through the fields, not the return value.
        return null;
    }

    public int getCardID()
    {
        return cardID;
    }

    /**
     * 获取框号
     * 
     * @return 框号
     */
    public int getFrameID()
    {
        return this.frameID;
    }

    @Override
    public String getMOType()
    {
        return TYPE;
    }

    @Override
    public String getPostion()
    {
        // Example: frame 2 and slot 5 give "2/5", the same form that setPostion reads back.
        StringBuffer position = new StringBuffer();
        // 拼接框号
        position.append(frameID);
        position.append("/");
        // 拼接槽道号
        position.append(slotID);
        return position.toString();
    }

    /**
     * 获取槽道号
     * 
     * @return 槽道号
     */
    public int getSlotID()
    {
        return this.slotID;
    }

    @Override
    public String serialize()
    {
        StrUIDFactory oFactory = new StrUIDFactory();
        encode(oFactory);
        return oFactory.getStr();
    }

    public void setCardID(int cardID)
    {
        this.cardID = cardID;
    }

    /**
     * 设置框号
     * 
     * @param frameID 框号
     */
    public void setFrameID(int frameID)
    {
        this.frameID = frameID;
    }

    @Override
    public void setPostion(String postion)
    {
        String[] coordinate = postion.split("/");
        // One part means slot only, with frame 1: "3" gives frame 1, slot 3. Two parts such as
        // "2/5" give frame 2, slot 5. Any other part count leaves both fields unchanged, and a
        // non-numeric part throws NumberFormatException.
        if (coordinate.length == 1)
        {
            this.frameID = 1;
            this.slotID = Integer.parseInt(coordinate[0]);
        }
        else if (coordinate.length == 2)
        {
            this.frameID = Integer.parseInt(coordinate[0]);
            this.slotID = Integer.parseInt(coordinate[1]);
        }
    }

    /**
     * 设置槽道号
     * 
     * @param slotID 槽道号
     */
    public void setSlotID(int slotID)
    {
        this.slotID = slotID;
    }

    /**
     * 解析
     * 
     * @param parser
     */
    void decode(StrUIDParser parser)
    {
        // Each key is read with -1 passed as the default to intValue.
        devID = intValue(parser.strValue("NE"), -1);
        frameID = intValue(parser.strValue("FR"), -1);
        slotID = intValue(parser.strValue("S"), -1);
        cardID = intValue(parser.strValue("CP"), -1);
    }

    /**
     * 组装
     * 
     * @param factory
     */
    void encode(StrUIDFactory factory)
    {
        factory.append("NE", devID);
        factory.append("FR", frameID);
        factory.append("S", slotID);
        factory.append("CP", -1L);
    }
}
