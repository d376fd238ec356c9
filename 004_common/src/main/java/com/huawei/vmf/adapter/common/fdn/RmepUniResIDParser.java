/*
 * Converts a remote MEP resource between its fields and an FDN string with NE, MD, MA and RMEP
 * keys; no VR key is used. deserialize reads each name key and passes it through removeSplit,
 * which drops everything up to and including the first |. serialize writes MD and MA each as a
 * link of an empty first part and the name, and writes RMEP as it is.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

/**
 * rmep的FDN解析类
 */
public class RmepUniResIDParser extends AbstractUniResIDParser
{
    /** MA名 */
    private String strMaName;
    
    /** MD名 */
    private String strMdName;
    
    /** rmep ID */
    private String strRmepID;
    
    /** 分隔符 */
    private static String SPLIT_FLAG = "|";
    
    
    /**
     * parse Fdn
     */
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser uid = parseFdn(fdn, getMOType());
        this.setDevID(intValue(uid.strValue("NE"), -1));
        // All three values go through removeSplit, RMEP included, even though serialize writes
        // RMEP with no leading part. A | inside an RMEP value therefore also cuts off what comes
        // before it.
        setMdName(removeSplit(uid.strValue("MD")));
        setMaName(removeSplit(uid.strValue("MA")));
        setRmepID(removeSplit(uid.strValue("RMEP")));
        return null;
    }
    
    /**
     * 获取 MA名
     * @return MA名
     */
    public String getMaName()
    {
        return strMaName;
    }

    /**
     * 获取 MD名
     * @return MD名
     */
    public String getMdName()
    {
        return strMdName;
    }

    /**
     * 获取 rmep类型
     * @return rmep 类型
     */
    public String getMOType()
    {
        return "RMEP";
    }
    
    /**
     * 获取 rmep ID
     * @return rmep ID
     */
    public String getRmepID()
    {
        return strRmepID;
    }
    
    /**
     * 删除字符串中第一个 | 及其之前的内容
     * @param strInfo 需要处理的字符串
     * @return 处理后的字符串
     */
    public String removeSplit(String strInfo)
    {
        if (null == strInfo)
        {
            return null;
        }

        // Traces: "a|b|c" gives "b|c". "abc" has no bar, so indexOf gives -1 and substring(0)
        // returns the whole string. "" fails the test, since -1 is not below -1, and is returned
        // as is. "ab|", with the bar last, also fails the test and comes back unchanged.
        int fristSplit = strInfo.indexOf(SPLIT_FLAG);
        if (fristSplit < strInfo.length() -1)
        {
            strInfo = strInfo.substring(fristSplit+1, strInfo.length());
        }
        return strInfo;
    }

    /**
     * serialize to Fdn
     */
    public String serialize() throws UIDParseException
    {
        StrUIDFactory descFact = new StrUIDFactory();
        descFact.append("NE", this.devID);
        
        StrLinker linkerMd = new StrLinker();
        // The empty first part puts the name in second place within the MD value.
        linkerMd.append("");
        AsnUtil.linkFdnFragment(linkerMd, strMdName);
        descFact.append("MD", linkerMd.getStr());
        
        StrLinker linkerMa = new StrLinker();
        // The MA value is built the same way, with an empty first part before the name.
        linkerMa.append("");
        AsnUtil.linkFdnFragment(linkerMa, strMaName);
        descFact.append("MA", linkerMa.getStr());
        
        // Unlike MD and MA, RMEP gets no leading part.
        descFact.append("RMEP", strRmepID);
        return descFact.getStr();
    }
    
    /**
     * 设置 MA名
     * @param strMaName MA名
     */
    public void setMaName(String strMaName)
    {
        this.strMaName = strMaName;
    }

    /**
     * 设置 MD名
     * @param strMdName MD名
     */
    public void setMdName(String strMdName)
    {
        this.strMdName = strMdName;
    }
    
    /**
     * 设置 rmep ID
     * @param strRmepID rmepID
     */
    public void setRmepID(String strRmepID)
    {
         this.strRmepID = strRmepID;
    }
}
