/*
 * Converts an OSPF process identity (device ID, VR ID and process ID) to and from an FDN made of
 * NE, an optional VR fragment and an OSPF fragment that holds the process number. deserialize
 * fills the fields and returns null.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * OSPF fdn生成工具类.
 * 
 */
public class OspfUniResIDParser extends AbstractUniResIDParser
{
    public static final String TYPE = "OSPF";
    
    private int processId;
    
    public OspfUniResIDParser()
    {
    }
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        
        StrUIDParser parser = parseFdn(fdn, TYPE);
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        // The whole OSPF fragment is read as one integer, and it falls back to process 0 when
        // absent.
        setProcessId(intValue(parser.strValue(TYPE), 0));
        return null;
    }
    
    @Override
    public String getMOType()
    {
        return TYPE;
    }
    
    public int getProcessId()
    {
        return processId;
    }
    
    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        // append ne
        factory.append("NE", devID);
        // append vr
        if (0 != vrID)
        {
            // VR is written only when it is non-zero, which matches the 0 that deserialize uses
            // for a missing VR.
            factory.append("VR", vrID);
        }
        // append ospf
        factory.append(TYPE, processId);
        return factory.getStr();
    }
    
    public void setProcessId(int processId)
    {
        this.processId = processId;
    }
}
