/*
 * Converts a MIP identity (device ID and interface name) to and from an FDN with NE and MIP
 * fragments. serialize links an empty leading field and the name through AsnUtil.linkFdnFragment.
 * deserialize removes a leading "|" from the MIP fragment. No VR is written or read, and
 * deserialize returns null.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

public class MIPUniResIDParser extends AbstractUniResIDParser
{
    private static int FIRST_SPLIT_POSITION = 0;
    private static String SPLIT_FLAG = "|";
    
    private static final String TYPE = "MIP";
    
    private String strIFName;
    
    public MIPUniResIDParser()
    {
        
    }
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser parser = parseFdn(fdn, getMOType());
        setDevID(intValue(parser.strValue("NE"), -1));
        setIFName(removeSplit(parser.strValue(TYPE)));
        return null;
    }
    
    public String getIFName()
    {
        return strIFName;
    }
    
    @Override
    public String getMOType()
    {
        return TYPE;
    }
    
    public String removeSplit(String strInfo)
    {
        if (null == strInfo)
        {
            return null;
        }
        
        int fristSplit = strInfo.indexOf(SPLIT_FLAG);
        // Only a "|" at index 0 is removed: "|eth1" becomes "eth1", while "a|b" and text without
        // any "|" come back unchanged.
        if (FIRST_SPLIT_POSITION == fristSplit)
        {
            return strInfo.substring(fristSplit + 1, strInfo.length());
        }
        
        return strInfo;
    }
    
    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        
        StrLinker linkerMd = new StrLinker();
        // An empty field is placed ahead of the interface name.
        linkerMd.append("");
        AsnUtil.linkFdnFragment(linkerMd, strIFName);
        factory.append(TYPE, linkerMd.getStr());
        
        return factory.getStr();
    }
    
    public void setIFName(String strIFName)
    {
        this.strIFName = strIFName;
    }
    
}
