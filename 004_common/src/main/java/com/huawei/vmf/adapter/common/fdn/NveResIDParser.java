/*
 * Converts an NVE identity (device ID, VR ID and NVE name) to and from an FDN made of NE, an
 * optional VR fragment and an NVE fragment. The class declares its own devID and vrID fields,
 * which hide the inherited fields of the same names. Its overridden getters and setters read and
 * write these copies, including the setDevID and setVrID calls in deserialize. deserialize returns
 * null.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * NVE fdn生成工具类.
 * 
 */
public class NveResIDParser extends AbstractUniResIDParser
{
    public static final String TYPE = "NVE";
    
    private int devID;
    
    private int vrID;
    
    private String nveName;
    
    public NveResIDParser()
    {
    }
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        
        StrUIDParser parser = parseFdn(fdn, TYPE);
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        
        // nve
        StrSpliter spliter = new StrSpliter();
        // The boolean result of parse is not checked. serialize writes nveName as plain text, with
        // no linker fields.
        spliter.parse(parser.strValue(TYPE));
        while (spliter.next())
        {
            // Each field overwrites nveName, so the last field wins: with fields "a" and "b", the
            // name becomes "b".
            String str = spliter.strValue();
            // vrID is taken from the VR fragment above and stays 0 when the fragment is absent.
            setNveName(str);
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
    
    public String getNveName()
    {
        return nveName;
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
            // Only 0 suppresses the VR fragment, so -1 is written out.
            factory.append("VR", vrID);
        }
        
        // append NVE
        factory.append(TYPE, nveName);
        
        return factory.getStr();
    }
    
    @Override
    public void setDevID(int devID)
    {
        this.devID = devID;
    }
    
    public void setNveName(String nveName)
    {
        this.nveName = nveName;
    }
    
    @Override
    public int getVrID()
    {
        return this.vrID;
    }
    
    @Override
    public void setVrID(int vrID)
    {
        this.vrID = vrID;
    }
    
}
