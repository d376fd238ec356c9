/*
 * Converts a network element identity, which is only a device ID, to and from an FDN with a single
 * NE fragment. The position is fixed at "0" and the position setter ignores its input. The default
 * constructor sets devID to -1, so serialize throws until a non-negative ID is set. Both
 * conversions build ToStringBuilder text that becomes the exception message on failure.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NEUniResIDParser extends PhysicalEntityResIDParser
{
    private static final Logger LOGGER = LoggerFactory.getLogger(NEUniResIDParser.class);
    
    public static final String TYPE = "NE";
    
    public NEUniResIDParser()
    {
        this.devID = -1;
    }
    
    public NEUniResIDParser(int devID)
    {
        this.devID = devID;
    }
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        ToStringBuilder buf = new ToStringBuilder("deserialize ne fdn");
        buf.append("FDN", fdn);
        
        try
        {
            StrUIDParser parser = new StrUIDParser();
            if (!parser.parse(fdn))
            {
            	buf.append("RESULT", "parse fail");
                throw new UIDParseException(buf.toString());
            }
            // A missing NE value gives -1. This path does no negative check, unlike serialize.
            devID = intValue(parser.strValue(TYPE), -1);
        }
        catch (Exception e)
        {
        	buf.append("RESULT", "exception");
            // The parse-fail exception thrown inside the try block also lands here, so it is
            // wrapped again, with RESULT appended a second time.
            throw new UIDParseException(buf.toString(), e);
        }
        
        return this;
    }
    
    @Override
    public String getMOType()
    {
        return TYPE;
    }
    
    @Override
    public final String getPostion()
    {
        return "0";
    }
    
    @Override
    public String serialize() throws UIDParseException
    {
        ToStringBuilder buf = new ToStringBuilder("serialize ne to fdn");
        buf.append("DEVID", devID);
        
        // Every negative ID is rejected, including the -1 set by the default constructor.
        if (devID < 0)
        {
            buf.append("RESULT", "illegal");
            throw new UIDParseException(buf.toString());
        }
        
        StrUIDFactory factory = new StrUIDFactory();
        // ne
        factory.append(TYPE, devID);
        String fdn = factory.getStr();
        buf.append("RESULT", fdn);
        
        // Only a successful result is logged, at debug level.
        LOGGER.debug(buf.toString());
        return fdn;
    }
    
    @Override
    public final void setPostion(String position)
    {
    }
    
}
