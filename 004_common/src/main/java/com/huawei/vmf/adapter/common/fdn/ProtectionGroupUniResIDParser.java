/*
 * Converts a protection group between its fields and an FDN made of NE, VR and a TPG segment whose
 * single fragment is the group name. serialize writes these from devID, vrID and
 * protectionGroupName. deserialize validates and parses the string with the inherited helpers,
 * sets the same fields back and returns this instance.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * TPG保护组FDN解析器
 * 
 */
public class ProtectionGroupUniResIDParser extends AbstractUniResIDParser
{
    /**
     * MOC名
     */
    public static final String MOC_TYPE = "TPG";
    
    /**
     * May be null; serialize then writes an empty fragment.
     */
    private String protectionGroupName;
    
    /**
     * 构造函数
     */
    public ProtectionGroupUniResIDParser()
    {
        
    }
    
    /**
     * 构造函数
     * @param devID
     * @param vrID
     * @param protectionGroupName 
     */
    public ProtectionGroupUniResIDParser(int devID, int vrID, String protectionGroupName)
    {
        this.devID = devID;
        this.vrID = vrID;
        this.protectionGroupName = protectionGroupName;
    }
    
    /**
     * @see com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser#deserialize()
     */
    @Override
    public Object deserialize(String fdnStr)
        throws UIDParseException
    {
        // Validation and the class check run in the inherited checkFDN and parseFdn before any
        // field is set. -1 and 0 are passed to intValue as the fallbacks for NE and VR.
        checkFDN(fdnStr);
        StrUIDParser uid = parseFdn(fdnStr, MOC_TYPE);
        
        setDevID(intValue(uid.strValue("NE"), -1));
        setVrID(intValue(uid.strValue("VR"), 0));
        StrSpliter spliter = parseFragment(uid.strValue(MOC_TYPE));
        
        // Only the first fragment is read; if the segment has none, the name keeps its previous
        // value.
        if (spliter.next())
        {
            // 保护组名称
            setProtectionGroupName(spliter.strValue());             
        }
        return this;
    }

    /**
     * @see com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser#getMOType()
     */
    @Override
    public String getMOType()
    {
        return MOC_TYPE;
    }

    /**
     * @return 保护组名称
     */
    public String getProtectionGroupName()
    {
        return protectionGroupName;
    }

    /**
     * @see com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser#serialize()
     */
    @Override
    public String serialize()
        throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();

        factory.append("NE", devID);
        // VR is always written, even when vrID is 0, unlike the QoS and PW parsers in this
        // package.
        factory.append("VR", vrID);

        StrLinker linker = new StrLinker();
        linker.append(protectionGroupName == null ? "" : protectionGroupName);

        factory.append(MOC_TYPE, linker.getStr());

        return factory.getStr();
    }

    /**
     * @param protectionGroupName 保护组名称
     */
    public void setProtectionGroupName(String protectionGroupName)
    {
        this.protectionGroupName = protectionGroupName;
    }
}
