/*
 * Converts an EVPN instance, named by a string, between its fields and an FDN made of NE, an
 * optional VR and an EVPN value. Like the EVPL parser, it holds its own devID and vrID fields
 * behind overridden getters and setters. serialize writes the name directly as the EVPN value,
 * while deserialize splits that value with StrSpliter.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

public class EvpnResIDParser extends AbstractUniResIDParser
{
    public static final String TYPE = "EVPN";
    
    private int devID;
    
    private int vrID;
    
    private String evpnName;

    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        // The checkFDN validation runs before parseFdn.
        checkFDN(fdn);
        StrUIDParser parser = parseFdn(fdn,TYPE);
        
        // VR is read back from the FDN; an FDN without VR leaves it at 0, as serialize omits it.
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        
        StrSpliter spliter = new StrSpliter();
        spliter.parse(parser.strValue(TYPE));
        
        // Each segment overwrites the name, so the last segment wins. With no segments, the name
        // stays as it was.
        while(spliter.next())
        {
            String str = spliter.strValue();
            setEvpnName(str);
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

    public String getEvpnName()
    {
        return evpnName;
    }

    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        
        if(0 != vrID)
        {
            factory.append("VR", vrID);
        }
        // A null name is replaced by "" and stored back in the field, so getEvpnName returns ""
        // after serialize.
        if(null == evpnName)
        {
            evpnName = "";
        }
        factory.append(TYPE, evpnName);
        
        return factory.getStr();
    }

    @Override
    public void setDevID(int devID)
    {
        this.devID = devID;
    }

    public void setEvpnName(String evpnName)
    {
        this.evpnName = evpnName;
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
    
}
