/*
 * Converts an EVPL object between its fields and an FDN made of NE, an optional VR and an EVPL
 * fragment of two segments, ID then mode. The class keeps its own devID and vrID fields and
 * overrides their getters and setters, so both directions go through these fields. A missing ID or
 * mode is serialized as -1, and deserialize passes -1 as the default when reading them.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

public class EvplResIDParser extends AbstractUniResIDParser
{
    public static final String TYPE = "EVPL";
    
    private static final int EVPL_ID_INDEX = 0;
    
    private static final int EVPL_MODE_INDEX = 1;
    
    private Integer evplId;
    
    private int devID;
    
    private int vrID;
    
    private Integer evplMode;

    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        // The checkFDN validation runs before parseFdn.
        checkFDN(fdn);
        StrUIDParser parser = parseFdn(fdn,TYPE);
        
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        
        StrSpliter spliter = new StrSpliter();
        spliter.parse(parser.strValue(TYPE));
        
        int i = 0;
        // Segment 0 is the ID and segment 1 is the mode. The loop stops after the mode, so later
        // segments are never read.
        while(spliter.next())
        {
            String str = spliter.strValue();
            if(EVPL_ID_INDEX == i)
            {
                setEvplId(intValue(str, -1));
            }else if(EVPL_MODE_INDEX == i)
            {
                setEvplMode(intValue(str, -1));
                break;
            }
            ++i;
        }
        return null;
    }

    @Override
    public int getDevID()
    {
        return devID;
    }

    @Override
    public String getMOType()
    {
        return TYPE;
    }

    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        
        // VR is left out only when it is 0, the value deserialize uses when VR is absent; -1 is
        // still written.
        if(0 != vrID)
        {
            factory.append("VR", vrID);
        }
        
        StrLinker linker = new StrLinker();
        // Example: ID 10 with no mode set gives segments 10 and -1. deserialize then reads the
        // mode back as -1 rather than null.
        if(null != getEvplId())
        {
            linker.append(getEvplId().intValue());
        }else
        {
            linker.append(-1L);
        }
        
        if(null!=getEvplMode())
        {
            linker.append(getEvplMode().intValue());
        }else
        {
            linker.append(-1L);
        }
        factory.append(TYPE, linker.getStr());
        
        return factory.getStr();
    }

    @Override
    public void setDevID(int devID)
    {
        this.devID = devID;
    }

    public Integer getEvplId()
    {
        return evplId;
    }

    public void setEvplId(Integer evplId)
    {
        this.evplId = evplId;
    }

    @Override
    public int getVrID()
    {
        return vrID;
    }

    @Override
    public void setVrID(int vrID)
    {
        this.vrID = vrID;
    }

    public Integer getEvplMode()
    {
        return evplMode;
    }

    public void setEvplMode(Integer evplMode)
    {
        this.evplMode = evplMode;
    }
    
    
}
