/*
 * Converts a maintenance association identity (device ID, MD name and MA name) to and from an FDN
 * with NE, MD and MA fragments. serialize writes each name after an empty leading linker field
 * through AsnUtil.linkFdnFragment. deserialize takes the raw MD and MA fragments and cuts each one
 * up to its first "|" with removeSplit. vrID is neither written nor read, and deserialize returns
 * null.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

public class MAUniResIDParser extends AbstractUniResIDParser
{
    private static String SPLIT_FLAG = "|";
    
    private static final String TYPE_MD = "MD";
    
    private static final String TYPE_MA = "MA";
    
    private String strMdName;
    
    private String strMaName;
    
    public MAUniResIDParser()
    {
        
    }
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser parser = parseFdn(fdn, getMOType());
        setDevID(intValue(parser.strValue("NE"), -1));
        // Both names come from the parser built for the MA type, which also holds the MD fragment.
        setMdName(removeSplit(parser.strValue(TYPE_MD)));
        setMaName(removeSplit(parser.strValue(TYPE_MA)));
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
    
    @Override
    public String getMOType()
    {
        return TYPE_MA;
    }
    
    public String removeSplit(String strInfo)
    {
        if (null == strInfo)
        {
            return null;
        }
        
        // With no "|", indexOf gives -1, which is below length-1 for any non-empty text, so
        // substring(0) keeps the whole string. For "1|md1" the index is 1, which is below 4, so
        // the result is "md1". A string whose first "|" is its last character, such as "md|",
        // comes back unchanged, and "" stays "".
        int fristSplit = strInfo.indexOf(SPLIT_FLAG);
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
        // An empty first field goes before the name in both the MD and MA linkers.
        linkerMd.append("");
        AsnUtil.linkFdnFragment(linkerMd, strMdName);
        factory.append(TYPE_MD, linkerMd.getStr());
        
        StrLinker linkerMa = new StrLinker();
        linkerMa.append("");
        AsnUtil.linkFdnFragment(linkerMa, strMaName);
        factory.append(TYPE_MA, linkerMa.getStr());
        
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
    
}
