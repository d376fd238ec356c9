/*
 * Converts a frame, identified by device and frame number, to and from an FDN with NE and FR keys.
 * It also converts to and from a position text that is just the frame number. serialize refuses
 * negative IDs and returns an empty string for them. deserialize walks every key with
 * StrUIDParser.next, keeps NE and FR, and ignores the rest.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrameUniResIDParser extends PhysicalEntityResIDParser
{
    private static final Logger logger = LoggerFactory.getLogger(FrameUniResIDParser.class);
    
    private int frameID;

    public FrameUniResIDParser()
    {
        // -1 marks both IDs as unset, so serialize on a fresh instance returns "".
        this.devID = -1;
        this.frameID = -1;
    }

    public FrameUniResIDParser(int devID, int frameID)
    {
        this.devID = devID;
        this.frameID = frameID;
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        ToStringBuilder buf = new ToStringBuilder("deserialize frame fdn");
        buf.append("FDN", fdn);

        try
        {
            StrUIDParser parser = new StrUIDParser();
            // The failure is thrown inside the try block, so the catch below wraps it in a second
            // UIDParseException carrying the ToStringBuilder text.
            if (!parser.parse(fdn))
            {
                buf.append("RESULT", "parse fail");
                throw new UIDParseException(buf.toString());
            }

            while (parser.next())
            {
                String type = parser.type();

                if ("NE".equals(type))
                {
                    setDevID((int)parser.intValue());
                }

                if ("FR".equals(type))
                {
                    setFrameID((int)parser.intValue());
                }
            }

            // Unlike the other parsers here, this method returns the parser itself with its fields
            // filled.
            return this;
        }
        catch (Exception e)
        {
            buf.append("RESULT", "exception");
            throw new UIDParseException(buf.toString(), e);
        }
    }

    public int getFrameID()
    {
        return this.frameID;
    }

    @Override
    public String getMOType()
    {
        return "FR";
    }

    @Override
	public final String getPostion()
	{
		return String.valueOf(this.frameID);
	}

    @Override
    public String serialize()
    {        
        ToStringBuilder buf = new ToStringBuilder("serialize frame to fdn");
        buf.append("DEVID", this.devID);
        buf.append("FRAME", this.frameID);

        // Example: devID 3 with frameID -1 returns "" without logging. devID 3 with frameID 2
        // produces the NE/FR string, which is logged at info level.
        if (this.devID < 0 || this.frameID < 0)
        {
            buf.append("RESULT", "illegal");
            return "";
        }
        
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", this.devID);
        factory.append("FR", this.frameID);
        
        String fdn = factory.getStr();        
        buf.append("RESULT", fdn);
        logger.info(buf.toString());
        
        return fdn;
    }

    public void setFrameID(int frameID)
    {
        this.frameID = frameID;
    }

    @Override
    public final void setPostion(String postion)
	{
		// The whole text must be a number: "2" gives frame 2, while "2/5" throws
		// NumberFormatException.
		this.frameID = Integer.parseInt(postion);
	}
}
