/*
 * Converts a MEP identity (device ID, MD name, MA name and MEP ID) to and from an FDN with NE, MD,
 * MA and MEP fragments. serialize writes MD and MA after an empty leading linker field through
 * AsnUtil.linkFdnFragment, but writes the MEP ID as plain text. deserialize passes all three
 * fragments through removeSplit, which cuts each one up to its first "|". No VR is handled, and
 * deserialize returns null.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

public class MepUniResIDParser extends AbstractUniResIDParser
{
    private static String SPLIT_FLAG = "|";
    
    private static int ZERO = 0;
    
    private String strMdName;
    
    private String strMaName;
    
    private String strMepID;
    
    public MepUniResIDParser()
    {
        
    }
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser parser = parseFdn(fdn, getMOType());
        setDevID(intValue(parser.strValue("NE"), -1));
        setMdName(removeSplit(parser.strValue("MD")));
        setMaName(removeSplit(parser.strValue("MA")));
        // For a MEP ID with no "|", such as "5", indexOf gives -1, so the whole string is kept.
        setMepID(removeSplit(parser.strValue("MEP")));
        return null;
    }
    
    public String getMaName()
    {
        return strMaName;
    }
    
    public String getMdName()
    {
        return strMdName;
    }
    
    public String getMepID()
    {
        return strMepID;
    }
    
    @Override
    public String getMOType()
    {
        return "MEP";
    }
    
    public String removeSplit(String strInfo)
    {
        if (null == strInfo)
        {
            return null;
        }
        
        int fristSplit = strInfo.indexOf(SPLIT_FLAG);
        // "1|ma1" has "|" at index 1, which is below 4, so the result is "ma1". "ma|" comes back
        // unchanged because its first "|" is the last character, and "" stays "".
        if (fristSplit < strInfo.length() - 1)
        {
            strInfo = strInfo.substring(fristSplit + 1, strInfo.length());
        }
        
        return strInfo;
    }
    
    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        
        StrLinker linkerMd = new StrLinker();
        linkerMd.append("");
        AsnUtil.linkFdnFragment(linkerMd, strMdName);
        factory.append("MD", linkerMd.getStr());
        
        StrLinker linkerMa = new StrLinker();
        linkerMa.append("");
        AsnUtil.linkFdnFragment(linkerMa, strMaName);
        factory.append("MA", linkerMa.getStr());
        
        // The MEP ID goes in as a bare string with no leading empty field, unlike MD and MA.
        factory.append("MEP", strMepID);
        
        return factory.getStr();
    }
    
    public void setMaName(String strMaName)
    {
        this.strMaName = strMaName;
    }
    
    public void setMdName(String strMdName)
    {
        this.strMdName = strMdName;
    }
    
    public void setMepID(String strMepID)
    {
        this.strMepID = strMepID;
    }
    
}
