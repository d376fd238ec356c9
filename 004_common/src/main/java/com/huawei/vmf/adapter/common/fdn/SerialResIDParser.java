/*
 * Represents a serial interface as a port plus optional VC4, VC12 and channel-set numbers. An
 * instance is filled either from an interface name or from a distinguished-name string. serialize
 * writes the port's own parts, followed by whichever of the VC4, VC12 and CHANNELSET parts are
 * set. The port part is held in a PortUniResIDParser, and serialization requires it.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.common.tool.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SerialResIDParser
    implements UniResIDParser
{
    public static final String TYPE_VC4 = "VC4";
    
    public static final String TYPE_VC12 = "VC12";
    
    public static final String TYPE_CHANNEL = "CHANNELSET";
    
    public static final int iMainNameIndex = 0;
    
    public static final int iVC4Index = 1;
    
    public static final int iVC12Index = 2;
    
    public static final int iChannelIndex = 3;
    
    public static final int iChannelIndexE1 = 1;
    
    /**
     * Each of these three stays null when absent; weave writes only the non-null ones.
     */
    private Integer iChannelSet = null;
    
    private Integer iVc12 = null;
    
    private Integer iVc4 = null;
    
    private Logger logger = LoggerFactory.getLogger(SerialResIDParser.class);
    
    /**
     * pp info for serial
     */
    private PortUniResIDParser ppUniResParser;
    
    public SerialResIDParser()
    {
    }
    
    /**
     * ifName is split on ':', and the first piece names the port. With two pieces, the second is
     * the channel set when the interface type is 65543, otherwise it is the VC4 number. Three
     * pieces give VC4 and VC12, and four also add the channel set, so "X:3:5:7" yields iVc4 3,
     * iVc12 5 and iChannelSet 7. Any other count is logged and leaves all three null. A
     * non-numeric piece makes Integer.parseInt throw NumberFormatException.
     */
    public SerialResIDParser(int devID, String ifName)
    {
        String[] ifNames = ifName.split(":");
        String mainName = ifNames[iMainNameIndex];
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
        if (2 == ifNames.length)
        {
            if (65543 == type) // channel type
            {
                iChannelSet = Integer.parseInt(ifNames[iChannelIndexE1]);
            }
            else
            {
                iVc4 = Integer.parseInt(ifNames[iChannelIndexE1]);
            }
        }
        else if (3 == ifNames.length)
        {
            iVc4 = Integer.parseInt(ifNames[iVC4Index]);
            iVc12 = Integer.parseInt(ifNames[iVC12Index]);
        }
        else if (4 == ifNames.length)
        {
            iVc4 = Integer.parseInt(ifNames[iVC4Index]);
            iVc12 = Integer.parseInt(ifNames[iVC12Index]);
            iChannelSet = Integer.parseInt(ifNames[iChannelIndex]);
        }
        else
        {
            logger.debug("SerialResIDParser fail:" + StringUtil.filterLog(ifName));
        }
        ppUniResParser = new PortUniResIDParser(devID, mainName);
        ppUniResParser.setPortType(null);
        ppUniResParser.setCliName(null);
    }
    
    @Override
    public Object deserialize(String fdn)
        throws UIDParseException
    {
        if (null == fdn || "".equals(fdn))
        {
            throw new UIDParseException("can't deserialize null fdn.");
        }
        StrUIDParser parser = new StrUIDParser();
        if (false == parser.parse(fdn))
        {
            throw new UIDParseException(String.format("StrUIDParser.parse(%s) fail.", fdn));
        }
        
        // Whether the port part is decoded depends only on "PP" appearing anywhere in the string,
        // including inside a value.
        decode(parser, fdn.contains("PP"));
        return null;
    }
    
    public Integer getiChannelSet()
    {
        return iChannelSet;
    }
    
    public Integer getiVc12()
    {
        return iVc12;
    }
    
    public Integer getiVc4()
    {
        return iVc4;
    }
    
    public PortUniResIDParser getPpUniResParser()
    {
        return ppUniResParser;
    }
    
    @Override
    public String serialize()
        throws UIDParseException
    {
        return weave().getStr();
    }
    
    public void setiChannelSet(Integer iChannelSet)
    {
        this.iChannelSet = iChannelSet;
    }
    
    public void setiVc12(Integer iVc12)
    {
        this.iVc12 = iVc12;
    }
    
    public void setiVc4(Integer iVc4)
    {
        this.iVc4 = iVc4;
    }
    
    public void setPpUniResParser(PortUniResIDParser ppUniResParser)
    {
        this.ppUniResParser = ppUniResParser;
    }
    
    /**
     * Rebuilds the port part first when isPP is set. It then rewinds the parser, so the scan for
     * VC4, VC12 and CHANNELSET starts from the first pair wherever the port decode left the
     * cursor. Type names match case-insensitively, values are narrowed from long to int, and types
     * not found keep their prior values.
     */
    void decode(StrUIDParser parser, boolean isPP)
    {
        // parse pp info
        if (isPP)
        {
            ppUniResParser = new PortUniResIDParser();
            ppUniResParser.decode(parser);
        }
        
        parser.setCurToFirst();
        while (parser.next())
        {
            if (TYPE_VC4.equalsIgnoreCase(parser.type())) // VC4
            {
                iVc4 = (int)(parser.intValue());
            }
            else if (TYPE_VC12.equalsIgnoreCase(parser.type())) // VC12
            {
                iVc12 = (int)(parser.intValue());
            }
            else if (TYPE_CHANNEL.equalsIgnoreCase(parser.type())) // channel type
            {
                iChannelSet = (int)(parser.intValue());
            }
        }
    }
    
    /**
     * Starts from the port's encoding and appends VC4, VC12 and CHANNELSET in that order, skipping
     * any that are null. Without a port part it throws UIDParseException, so serialize fails too.
     */
    StrUIDFactory weave()
        throws UIDParseException
    {
        StrUIDFactory factory = null;
        if (ppUniResParser != null)
        {
            factory = ppUniResParser.encode();
            if (null != iVc4)
            {
                factory.append(TYPE_VC4, iVc4.intValue());
            }
            if (null != iVc12)
            {
                factory.append(TYPE_VC12, iVc12.intValue());
            }
            if (null != iChannelSet)
            {
                factory.append(TYPE_CHANNEL, iChannelSet.intValue());
            }
        }
        else
        {
            throw new UIDParseException("this interface parent is not pp by SerialResIDParser.");
        }
        
        return factory;
    }
}
